/*
 * Turns taps on registered views into menu-overlay requests posted on the bus. bind sets this
 * object as the view's click listener and records the item position, KPI number and settings
 * against a weak reference to the view. onClick finds the entry whose referent is the tapped view
 * and posts a ShowMenuOverlayEvent at the view's centre. rebind replaces one entry, and clear
 * drops them all.
 */
package com.fendetix.retailapp.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.classes.MenuOverlaySettings;
import com.fendetix.retailapp.events.ShowMenuOverlayEvent;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ActionsHelper implements View.OnClickListener {

    /**
     * Status bar height in pixels, shared by all instances; -1 means it has not been found yet.
     */
    private static int statusBarHeight = -1;

    private final MainThreadBus bus;
    /**
     * WeakReference keeps default identity equality, so a view cannot be used as a direct lookup
     * key. Every lookup scans the keys and compares each referent with the view.
     */
    private Map<WeakReference<View>, ItemInfo> bindings;

    @Inject
    public ActionsHelper(MainThreadBus bus) {
        this.bus = bus;
        this.bindings = new HashMap<>();
    }

    public void bind(View view, int item, int kpiNumber) {
        bind(view, item, kpiNumber, new MenuOverlaySettings());
    }

    /**
     * Binding the same view twice without rebind leaves two entries; onClick then uses whichever
     * entry the scan reaches first.
     */
    public void bind(View view, int item, int kpiNumber, MenuOverlaySettings settings) {
        view.setOnClickListener(this);
        bindings.put(new WeakReference<>(view), ItemInfo.get(item, kpiNumber, settings));
    }

    public void rebind(View view, int item, int kpiNumber) {
        for (WeakReference<View> weakReference : bindings.keySet()) {
            if (view == weakReference.get()) {
                // The break right after removal ensures the key-set iterator is not advanced after
                // the map has changed.
                bindings.remove(weakReference);
                break;
            }
        }

        // The new binding always gets a default MenuOverlaySettings, so custom settings from an
        // earlier bind are not carried over.
        bind(view, item, kpiNumber);
    }

    @Override
    public void onClick(View view) {
        for (WeakReference<View> weakReference : bindings.keySet()) {
            if (view == weakReference.get()) {
                final Rect viewRect = new Rect();
                view.getGlobalVisibleRect(viewRect);

                final ItemInfo itemInfo = bindings.get(weakReference);

                // Example: a visible rect spanning y 200 to 300 has a centre of 250; with a
                // 63-pixel status bar the event's y is 187.
                bus.post(new ShowMenuOverlayEvent(
                        viewRect.centerX(),
                        viewRect.centerY() - getStatusBarHeight(view.getContext()),
                        itemInfo.position,
                        itemInfo.kpiNumber,
                        itemInfo.settings));

                break;
            }
        }
    }

    /**
     * Looks up the platform dimension once and caches it in the static field. If no resource id is
     * found, the field stays -1 and the lookup repeats on the next call.
     */
    private int getStatusBarHeight(Context context) {
        if (statusBarHeight == -1) {
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
        }

        return statusBarHeight;
    }

    public void clear() {
        // Views keep this object as their click listener, so later taps on them find no entry and
        // post nothing.
        bindings.clear();
    }

    public static class ItemInfo {
        public final int position;
        public final int kpiNumber;
        public final MenuOverlaySettings settings;

        /**
         * Settings default to a fresh MenuOverlaySettings.
         */
        public ItemInfo(int position, int kpiNumber) {
            this.position = position;
            this.kpiNumber = kpiNumber;
            this.settings = new MenuOverlaySettings();
        }

        public ItemInfo(int position, int kpiNumber, MenuOverlaySettings settings) {
            this.position = position;
            this.kpiNumber = kpiNumber;
            this.settings = settings;
        }

        public static ItemInfo get(int position, int kpiNumber) {
            return new ItemInfo(position, kpiNumber);
        }

        public static ItemInfo get(int position, int kpiNumber, MenuOverlaySettings settings) {
            return new ItemInfo(position, kpiNumber, settings);
        }
    }
}

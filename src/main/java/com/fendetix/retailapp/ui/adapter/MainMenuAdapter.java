/*
 * Renders menu titles as list rows, each row's font chosen by whether it is activated and a marker
 * shown only on the notifications entry. getView reuses the row and its ViewHolder through the
 * view tag, loads a typeface from assets, and reads a static flag that setShowNotificationMarker
 * updates before asking for a redraw.
 */
package com.fendetix.retailapp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendetix.retailapp.R;

import java.util.List;

public class MainMenuAdapter extends ArrayAdapter<String> {

    /**
     * Static, so the value is shared by every MainMenuAdapter instance, not only the one whose
     * setter was called.
     */
    public static boolean showMarker = false;

    private final LayoutInflater inflater;

    public MainMenuAdapter(@NonNull Context context, @NonNull List<String> objects) {
        super(context, 0, objects);

        inflater = LayoutInflater.from(context);
    }

    @NonNull @Override public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.li_main_menu, parent, false);
            // The holder goes into the tag once at inflation, so recycled rows skip the view
            // lookups.
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        String item = getItem(position);
        Typeface titleTypeface = getTitleTypeface(view.isActivated());
        holder.menuItemTitle.setTypeface(titleTypeface);
        holder.menuItemTitle.setText(item);
        // Visible only when both hold: the item text equals the notifications string and
        // showMarker is true.
        holder.notificationMarker.setVisibility(item.equals(getContext().getString(R.string.notifications)) && showMarker ? View.VISIBLE : View.GONE);
        return view;
    }

    public void setShowNotificationMarker(boolean show) {
        showMarker = show;
        notifyDataSetChanged();
    }

    /**
     * Activated rows get the regular face and the rest the light one; the two string resources are
     * used as asset paths.
     */
    private Typeface getTitleTypeface(boolean activated) {
        return getTypefaceFromAssets(activated ?
                getContext().getString(R.string.proximanova_regular) :
                getContext().getString(R.string.proximanova_light));
    }

    private Typeface getTypefaceFromAssets(String typefaceName) {
        return Typeface.createFromAsset(getContext().getAssets(), typefaceName);
    }

    public class ViewHolder {

        @BindView(R.id.menu_item_title) TextView menuItemTitle;
        @BindView(R.id.menu_item_notification_marker) View notificationMarker;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

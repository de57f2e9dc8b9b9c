package com.fendetix.retailapp.drawerscreens;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.main.MainActivityN;
import com.fendetix.retailapp.presentation.menu.adapters.MenuItemAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens screens through the drawer menu as a user does, and reads lists the way they are drawn. */
public final class Drawer {

    private Drawer() {
    }
    /** The texts of the drawn rows of a list, one string (its texts joined by " | ") a row. */
    public static List<String> rows(RecyclerView list) {
        frame();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" | ", TestApp.texts(list.getChildAt(i))));
        }
        return out;
    }

    /** Lets a frame pass: posted work runs and views are laid out. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

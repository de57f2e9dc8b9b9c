/*
 * Drives the favourites list end to end against a local backend. The entity screen that login
 * opens first has a star button that adds that entity, and the drawer's KPIs submenu then opens
 * the list. The one test stars the entity, checks the single drawn row and taps it to reopen the
 * entity. It then deletes the entry and expects the empty-list message both on the same screen and
 * on a freshly opened one. Each test starts its own backend in setUp and stops it in tearDown.
 */
package com.fendetix.retailapp.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fendetix.retailapp.R;
import com.fendetix.retailapp.TestApp;
import com.fendetix.retailapp.drawerscreens.Drawer;
import com.fendetix.retailapp.models.MenuItem;
import com.fendetix.retailapp.models.SubMenuItem;
import com.fendetix.retailapp.presentation.entity.EntityFragment;
import com.fendetix.retailapp.presentation.favorites.FavoritesFragment;
import com.fendetix.retailapp.presentation.main.MainActivityN;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** Favourites (drawer KPIs > Favorites): entities starred on their KPI screen. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    private BackendServer server;
    private MainActivityN main;

    @Before
    public void setUp() throws Exception {
        server = TestApp.startBackend();
        main = TestApp.login();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void starredEntityIsListedOpenedAndRemoved() {
        EntityFragment entity = TestApp.waitForScreen(main, EntityFragment.class);
        // Starring happens on the entity screen that login shows first, so the favourites list
        // must hold exactly this one entity.
        entity.requireView().findViewById(R.id.toolbarFavoriteBtnImageView).performClick();

        FavoritesFragment favorites = open();
        RecyclerView list = favorites.requireView().findViewById(R.id.favoritesRecyclerView);
        assertEquals(Arrays.asList("Demo Retail Co."), Drawer.rows(list));

        // Taps the row's content area rather than its delete button, which should open the
        // favourite's entity screen.
        list.getChildAt(0).findViewById(R.id.favoriteRelativeLayout).performClick();
        EntityFragment opened = TestApp.waitForScreen(main, EntityFragment.class);
        TestApp.waitUntil("entity shown", () -> TestApp.texts(opened.getView()).contains("Demo Retail Co."));

        favorites = open();
        list = favorites.requireView().findViewById(R.id.favoritesRecyclerView);
        list.getChildAt(0).findViewById(R.id.favouriteDeleteBtnImageView).performClick();
        Drawer.frame();
        View empty = favorites.requireView().findViewById(R.id.favoritesEmptyListMsgTextView);
        assertTrue(empty.isShown());
        // Opening the list again from the drawer checks that the deletion outlives the current
        // view, not only that the row was hidden.
        assertTrue(open().requireView().findViewById(R.id.favoritesEmptyListMsgTextView).isShown());
    }

    private FavoritesFragment open() {
        TestApp.tapSubmenu(main, MenuItem.KPIS, SubMenuItem.FAVOURITES);
        return TestApp.waitForScreen(main, FavoritesFragment.class);
    }
}

/*
 * Robolectric tests for Home_menu: each numbered button must start its own lesson screen, and back
 * must open an exit dialog whose buttons cancel, exit, rate the app or open two app links.
 * openDialog presses back and returns the dialog that is showing. handle registers a viewer
 * activity for a single URI scheme, which lets the tests check both the store intent and its web
 * fallback.
 */
package com.dalvevan.preschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    private Home_menu home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(Home_menu.class).setup().get();
    }

    @Test
    public void eachButtonOpensItsOwnScreen() {
        // Index i pairs with button btn(i+1); for example i = 3 looks up btn4 and expects
        // a4_Alphabet.
        Class<?>[] screens = {a1_Animal.class, a2_Bird.class, a3_Vehicles.class, a4_Alphabet.class,
                a5_Number.class, a6_Colour.class, a7_Shap.class, a8_Flag.class, a1_Animal_sound.class,
                a2_Bird_sound.class};
        for (int i = 0; i < screens.length; i++) {
            home.findViewById(home.getResources().getIdentifier("btn" + (i + 1), "id", home.getPackageName())).performClick();
            // getNextStartedActivity takes one started intent per call, so each pass of the loop
            // reads the intent from its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsTheExitDialogAndCancelClosesIt() {
        Dialog dialog = openDialog();
        for (int id : new int[] {R.id.AppAds1, R.id.AppAds2, R.id.btnCancel, R.id.btnExit, R.id.btnrate}) {
            assertTrue(dialog.findViewById(id).hasOnClickListeners());
        }
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog; the home screen must not begin finishing.
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitClosesTheDialogAndLeaves() {
        Dialog dialog = openDialog();
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreApp() {
        handle("market");
        openDialog().findViewById(R.id.btnrate).performClick();
        assertEquals(home.getString(R.string.bintang), ShadowToast.getTextOfLatestToast());
        Intent store = shadowOf(home).getNextStartedActivity();
        // The toast is expected before the store intent, and the flags are masked so extra flags
        // on the intent do not fail the test.
        assertEquals("market://details?id=com.dalvevan.preschool", store.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        assertEquals(flags, store.getFlags() & flags);
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNothingHandlesMarket() {
        // Only an http viewer exists, so starting the market intent fails and the test expects the
        // web store URL instead.
        handle("http");
        openDialog().findViewById(R.id.btnrate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.dalvevan.preschool",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void appAdsShowTheToastAndOpenTheirLinks() {
        Dialog dialog = openDialog();
        dialog.findViewById(R.id.AppAds1).performClick();
        assertEquals(home.getString(R.string.bintang), ShadowToast.getTextOfLatestToast());
        // Each link is read from its string resource, so the test follows whatever those resources
        // hold.
        assertEquals(home.getString(R.string.app_ads_1_link), shadowOf(home).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.AppAds2).performClick();
        assertEquals(home.getString(R.string.app_ads_2_link), shadowOf(home).getNextStartedActivity().getDataString());
    }

    private Dialog openDialog() {
        // Back on Home_menu is expected to open home.dialog instead of leaving the screen.
        home.onBackPressed();
        assertTrue(home.dialog.isShowing());
        return home.dialog;
    }

    // Only a viewer of the given scheme is installed; starting anything else throws.
    private void handle(String scheme) {
        // With activity checking on, starting an intent that no registered activity resolves
        // throws instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName viewer = new ComponentName("viewer", "viewer.View");
        ShadowPackageManager packageManager = shadowOf(home.getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // CATEGORY_DEFAULT is required because an implicit startActivity only matches filters that
        // declare it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }
}

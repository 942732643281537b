/*
 * Starts the app's launcher activity under Robolectric and gives the test classes helpers to read
 * a TextView, choose an item from a popup menu and run the work waiting on the main looper. start
 * and launch build the activity from the intent the package manager returns for this package and
 * run it through setup, so it is created, started and resumed before a test touches it. launch
 * keeps the controller, so a test can later drive the same activity through pause, stop and
 * destroy.
 */
package com.alvolor.free.it.translator;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** Starts MainActivity the way the launcher does, from the manifest, and drives its views. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static MainActivity start() {
        return launch().get();
    }

    static ActivityController<MainActivity> launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alvolor.free.it.translator");
        return Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the label, then picks the popup item with this title; answers the popup's titles. */
    static String[] pick(MainActivity activity, int labelId, String title) {
        activity.findViewById(labelId).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        String[] titles = new String[popup.getMenu().size()];
        MenuItem picked = null;
        for (int i = 0; i < titles.length; i++) {
            titles[i] = popup.getMenu().getItem(i).getTitle().toString();
            // If no title matches, picked stays null; if two titles match, the later one wins.
            picked = titles[i].equals(title) ? popup.getMenu().getItem(i) : picked;
        }
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(picked);
        return titles;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

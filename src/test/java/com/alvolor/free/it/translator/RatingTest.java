/*
 * Checks the rating dialog: the like icon shows it on demand, each of its three buttons does its
 * job, and the automatic prompt appears only from the second launch onward.
 */
package com.alvolor.free.it.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RatingTest extends AppTest {
    /** Taps the like icon and then the rating dialog's button; answers the dialog. */
    private static AlertDialog likeAndTap(MainActivity activity, int button) {
        activity.findViewById(R.id.ic_like).performClick();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // Idling afterwards lets the button's click handling finish before the caller checks the
        // dialog, including the dismissal that follows the click.
        rating.getButton(button).performClick();
        idle();
        return rating;
    }

    @Test
    public void likeIconShowsTheRatingDialogAtOnce() {
        MainActivity activity = start();
        likeAndTap(activity, DialogInterface.BUTTON_NEUTRAL);
        // The Feedback button starts a mail intent carrying the contact address, subject and text
        // that MainActivity passed to the rating dialog.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@contact.example", mail.getDataString());
        assertEquals("write a subject", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("write a description", mail.getStringExtra(Intent.EXTRA_TEXT));

        likeAndTap(activity, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alvolor.free.it.translator", store.getDataString());

        // Close only dismisses the dialog; the test checks just that it is no longer showing.
        assertFalse(likeAndTap(activity, DialogInterface.BUTTON_NEGATIVE).isShowing());
    }

    @Test
    public void ratingPromptShowsFromTheSecondStart() {
        start();
        assertNull(ShadowDialog.getLatestDialog());
        // The launch counter kept in shared preferences survives the first start within this test,
        // so the second start counts two launches and the dialog appears.
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Drives the Translate button through language identification, model download and translation. It
 * checks the result field, the toasts and the progress dialog both before and after idle() lets
 * the callbacks run.
 */
package com.alvolor.free.it.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TranslateTest extends AppTest {
    /** Types the source text and taps Translate; answers the progress dialog, before any callback runs. */
    private static Dialog tapTranslate(MainActivity activity, String source) {
        ((EditText) activity.findViewById(R.id.edit_text)).setText(source);
        activity.findViewById(R.id.btn_translate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void translatesFromTheChosenSourceLanguage() {
        MainActivity activity = start();
        pick(activity, R.id.status, "Italian");
        Dialog progress = tapTranslate(activity, "Buongiorno a tutti");
        assertTrue(progress.isShowing());
        // The dialog's box holds the spinner first and the label second, so child 1 is the text.
        ViewGroup box = (ViewGroup) ((ViewGroup) progress.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Downloading…", ((TextView) box.getChildAt(1)).getText().toString());
        idle();
        // The source code "it" comes from the chosen Italian and the target "en" from the default
        // English; both mark the source text.
        assertEquals("[it->en] Buongiorno a tutti", text(activity, R.id.EditText_Result));
        assertEquals("Translation successful", ShadowToast.getTextOfLatestToast());
        assertFalse(progress.isShowing());

        // A second activity is destroyed while its translation is still pending. Destroying it
        // closes the progress dialog, and idling then runs the pending callbacks against the
        // destroyed activity, which must throw nothing for the test to pass.
        ActivityController<MainActivity> screen = launch();
        pick(screen.get(), R.id.status, "Italian");
        progress = tapTranslate(screen.get(), "Buongiorno");
        screen.pause().stop().destroy();
        assertFalse(progress.isShowing());
        idle();
    }

    @Test
    public void detectsTheSourceLanguageOnThePlaceholder() {
        MainActivity activity = start();
        pick(activity, R.id.target_lan_tv, "French");
        // With the source left on automatic detection, the English sentence is identified as "en".
        tapTranslate(activity, "The weather is lovely today and we are going outside");
        idle();
        assertEquals("[en->fr] The weather is lovely today and we are going outside",
                text(activity, R.id.EditText_Result));
    }

    @Test
    public void undeterminedLanguageAndFailedDownloadTranslateNothing() {
        MainActivity activity = start();
        // The detector finds no language in empty text and answers "und", so the app shows a toast
        // and leaves the result empty.
        tapTranslate(activity, "");
        idle();
        assertEquals("Unable to identify language", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.EditText_Result));

        // The language identified for this Basque text is not among the codes Translator's
        // download accepts, so the download fails and the dialog closes.
        tapTranslate(activity, "Kaixo, zer moduz zaude gaur? Eguraldi ona dago gaur.");
        idle();
        assertEquals("Error downloading translation model", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(activity, R.id.EditText_Result));
    }
}

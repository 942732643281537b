/*
 * Checks the main screen's controls without translating anything: the two language popups, the
 * copy and clear buttons beside the source and result fields, and the counter under the result.
 * Each test starts its own activity and sets a field's text directly before it clicks a button. It
 * then reads the clipboard, the field, the counter or the latest toast.
 */
package com.alvolor.free.it.translator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScreenTest extends AppTest {
    private static String clipboard(MainActivity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the clipboard's primary clip, which a copy button
        // has just set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static void tapWith(MainActivity activity, int fieldId, String fieldText, int buttonId) {
        ((EditText) activity.findViewById(fieldId)).setText(fieldText);
        activity.findViewById(buttonId).performClick();
    }

    @Test
    public void picksTheTargetLanguage() {
        MainActivity activity = start();
        String[] titles = pick(activity, R.id.target_lan_tv, "German");
        // The popup has 58 languages, the same number as the language codes Translator's download
        // accepts, and the list begins with Afrikaans.
        assertEquals(58, titles.length);
        assertEquals("Afrikaans", titles[0]);
        assertEquals("German", text(activity, R.id.target_lan_tv));
    }

    @Test
    public void picksTheSourceLanguageAndBackToTheAutomaticDetection() {
        MainActivity activity = start();
        String[] titles = pick(activity, R.id.status, "Spanish");
        // The source popup puts the automatic detection entry ahead of the languages.
        assertArrayEquals(new String[] {"Detect Language Automatically", "Afrikaans"},
                new String[] {titles[0], titles[1]});
        assertEquals("Spanish", text(activity, R.id.status));
        // Picking the detection entry again puts its text back on the label.
        pick(activity, R.id.status, "Detect Language Automatically");
        assertEquals("Detect Language Automatically", text(activity, R.id.status));
    }

    @Test
    public void copiesTheSourceText() {
        MainActivity activity = start();
        tapWith(activity, R.id.edit_text, "Ciao", R.id.btnCopy);
        assertEquals("Ciao", clipboard(activity));
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copiesTheResult() {
        MainActivity activity = start();
        tapWith(activity, R.id.EditText_Result, "Hello", R.id.btnCopyResult);
        assertEquals("Hello", clipboard(activity));
        assertEquals("Text copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearsTheSourceText() {
        MainActivity activity = start();
        tapWith(activity, R.id.edit_text, "Ciao", R.id.btnClear);
        // Clearing leaves an empty field and announces it in a toast.
        assertEquals("", text(activity, R.id.edit_text));
        assertEquals("Text removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearsTheResult() {
        MainActivity activity = start();
        tapWith(activity, R.id.EditText_Result, "Hello", R.id.btnClearResult);
        assertEquals("", text(activity, R.id.EditText_Result));
        assertEquals("Text removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countsTheResultWithTheCountInBold() {
        MainActivity activity = start();
        ((EditText) activity.findViewById(R.id.EditText_Result)).setText("Hello world!");
        Spanned counter = (Spanned) ((TextView) activity.findViewById(R.id.textCounter)).getText();
        // "Hello world!" has 12 characters, so the counter reads 12 out of 5000.
        assertEquals("12/5000", counter.toString());
        // The first StyleSpan is bold and covers exactly the count "12", offsets 0 to 2.
        StyleSpan bold = counter.getSpans(0, counter.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("12", counter.subSequence(counter.getSpanStart(bold), counter.getSpanEnd(bold)).toString());
        activity.findViewById(R.id.btnClearResult).performClick();
        // Clearing the result also resets the counter to 0.
        assertEquals("0/5000", text(activity, R.id.textCounter));
    }
}

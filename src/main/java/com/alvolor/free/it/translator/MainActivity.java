/*
 * Runs a single-screen translator on Google ML Kit. The user types text, picks a target language
 * and optionally a source language from popup menus, and taps translate. translateText either maps
 * the chosen source name to a code or asks language identification for one. translate then
 * downloads the model if needed, translates the text held in source_text and writes it into the
 * result field, whose TextWatcher refreshes the character counter. The chosen languages live only
 * as the text of two TextViews, which getLanguageCodeFromTextView turns back into codes, while
 * other buttons copy or clear either field and a rating prompt is configured at startup.
 */
package com.alvolor.free.it.translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.oxylabs.easyrate.EasyRate;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {
    MaterialButton btnTranslate,copyresult,copysource,clearsource,clearresult;
    LinearLayout lan_pop,lan_source;
    EditText editText, EditText_Result;
    ConstraintLayout load;
    TextView status;
    TextView target_lan_tv;
    TextView textCounter;
    /**
     * Text captured by translateText when translate is tapped; translate reads this field rather
     * than the input box, so edits made while the model downloads do not change what is
     * translated.
     */
    String source_text;
    TemplateView templateView;
    ImageView ic_like;
    /**
     * Holds the most recent dialog created by translate so onDestroy can dismiss it; an earlier
     * dialog replaced here is still dismissed by its own callbacks.
     */
    ACProgressFlower progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id looked up in initializeMainActivity, or findViewById
        // returns null and the listener setup that follows fails on that field.
        setContentView(R.layout.activity_main2);
        initializeMainActivity();
    }

    /**
     * Looks up views, wires listeners, then configures the rating prompt; setUpEventHandlers must
     * run after the lookups because it dereferences these fields.
     */
    private void initializeMainActivity() {
        btnTranslate = findViewById(R.id.btn_translate);
        editText = findViewById(R.id.edit_text);
        EditText_Result = findViewById(R.id.EditText_Result);
        status = findViewById(R.id.status);
        target_lan_tv = findViewById(R.id.target_lan_tv);
        load = findViewById(R.id.load);
        copyresult = findViewById(R.id.btnCopyResult);
        copysource = findViewById(R.id.btnCopy);
        clearsource = findViewById(R.id.btnClear);
        clearresult = findViewById(R.id.btnClearResult);
        ic_like = findViewById(R.id.ic_like);
        lan_pop = findViewById(R.id.lan_pop);
        lan_source = findViewById(R.id.lan_source);


        setUpEventHandlers();

        // The counter follows the result field, not the input: each change passes the full new
        // text length, including setText from a finished translation or from clearResult.
        EditText_Result.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence c, int start, int before, int count) {
                updateTextCounter(c.toString().length());
            }
            public void afterTextChanged(Editable c) {
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

        });



        // Rating prompt setup with a launch delay of 2 and a day delay of 0; the close and
        // feedback callbacks are empty, so those actions do nothing on this screen.
        EasyRate.init(this)
                .setMailingContact("feedback@contact.example",
                                         "write a subject",
                                         "write a description")
                .setLaunchesDelay(2)
                .setDaysDelay(0)
                .setOnCloseClickListener(new EasyRate.OnCloseClick() {
                    @Override
                    public void onCloseClickListener() {
                    }
                })
                .setOnFeedbackClickListener(new EasyRate.OnFeedbackClick() {
                            @Override
                            public void onFeedBackClickListener() {

                            }
                        }
                )
                .build();



    }

    private void setUpEventHandlers() {
        btnTranslate.setOnClickListener(view -> translateText());
        copyresult.setOnClickListener(view -> copyToClipboardResult());
        copysource.setOnClickListener(view -> copyToClipboardSource());
        // The method references hand the tapped view to the popup builders, so each menu anchors
        // to the label it will overwrite.
        target_lan_tv.setOnClickListener(this::showLanguageSelection);
        status.setOnClickListener(this::showSourceLanguageSelection);
        clearsource.setOnClickListener(view -> clearSource());
        clearresult.setOnClickListener(view -> clearResult());
        // Unlike the startup configuration, this builds a prompt and calls show immediately, so it
        // is requested on every tap of the like icon.
        ic_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EasyRate.init(MainActivity.this)
                        .setMailingContact("feedback@contact.example",
                                                 "write a subject",
                                                 "write a description")
                        .show();
            }
        });
    }


    /**
     * Builds "length/5000" with only the digits before the slash in bold; for length 42 the text
     * is "42/5000" and the span covers indices 0 to 2. The 5000 is only displayed, and nothing in
     * this method limits the length.
     */
    private void updateTextCounter(int length) {
        String counterText = length + "/5000";
        SpannableString spannableString = new SpannableString(counterText);
        spannableString.setSpan(
                new StyleSpan(Typeface.BOLD),
                0,
                String.valueOf(length).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The counter view is looked up again on each call instead of being cached.
        TextView textCounter = findViewById(R.id.textCounter);
        textCounter.setText(spannableString);
    }

    /**
     * Reads the source text once into source_text, then picks a path from the source label: an
     * explicit language skips detection, while the placeholder string triggers identification.
     */
    private void translateText() {
        source_text = editText.getText().toString();
        String sourceLanguage = status.getText().toString();

        String notSourceLanguage = getString(R.string.select_source_language);

        // Any label other than the placeholder is treated as a chosen language;
        // getLanguageCodeFromTextView turns names it does not know into "en".
        if (!notSourceLanguage.equals(sourceLanguage)) {
            String sourceLanguageCode = getLanguageCodeFromTextView(sourceLanguage);
            String targetLanguageCode = getLanguageCodeFromTextView(target_lan_tv.getText().toString());
            // translate takes the target code first and the source code second.
            translate(targetLanguageCode, sourceLanguageCode);
        } else {
            // A fresh identifier is created per tap and closed in the complete listener, so it is
            // released after either success or failure.
            LanguageIdentifier languageIdentifier = LanguageIdentification.getClient();
            languageIdentifier.identifyLanguage(source_text)
                    .addOnSuccessListener(this::performTranslation)
                    .addOnFailureListener(e -> showToast(getString(R.string.error_identifying_language)))
                    .addOnCompleteListener(task -> languageIdentifier.close());
        }
    }

    /**
     * Receives the code from language identification; "und" means no language was determined, so
     * no translation starts and only a toast is shown.
     */
    private void performTranslation(String languageCode) {
        if ("und".equals(languageCode)) {
            Toast.makeText(getApplicationContext(), "Unable to identify language", Toast.LENGTH_SHORT).show();
        } else {
            String targetLanguage = getLanguageCodeFromTextView(target_lan_tv.getText().toString());
            translate(targetLanguage, languageCode);
        }
    }

    /**
     * Rebuilds the name-to-code map on each call from string resources, so keys follow the current
     * locale's strings and the lookup is an exact match on the displayed label. An unrecognized
     * label returns "en".
     */
    private String getLanguageCodeFromTextView(String languageName) {
        Map<String, String> languageMap = new HashMap<>();
        // This key is a literal rather than a resource, so it matches only that exact English
        // text, and it maps to "Detect" rather than to a two-letter code.
        languageMap.put("Detect Language Automatically", "Detect");
        languageMap.put(getString(R.string.afrikaans), "af");
        languageMap.put(getString(R.string.arabic), "ar");
        languageMap.put(getString(R.string.belarusian), "be");
        languageMap.put(getString(R.string.bulgarian), "bg");
        languageMap.put(getString(R.string.bengali), "bn");
        languageMap.put(getString(R.string.catalan), "ca");
        languageMap.put(getString(R.string.czech), "cs");
        languageMap.put(getString(R.string.welsh), "cy");
        languageMap.put(getString(R.string.danish), "da");
        languageMap.put(getString(R.string.german), "de");
        languageMap.put(getString(R.string.greek), "el");
        languageMap.put(getString(R.string.english), "en");
        languageMap.put(getString(R.string.esperanto), "eo");
        languageMap.put(getString(R.string.spanish), "es");
        languageMap.put(getString(R.string.estonian), "et");
        languageMap.put(getString(R.string.persian), "fa");
        languageMap.put(getString(R.string.finnish), "fi");
        languageMap.put(getString(R.string.french), "fr");
        languageMap.put(getString(R.string.irish), "ga");
        languageMap.put(getString(R.string.galician), "gl");
        languageMap.put(getString(R.string.gujarati), "gu");
        languageMap.put(getString(R.string.hebrew), "he");
        languageMap.put(getString(R.string.hindi), "hi");
        languageMap.put(getString(R.string.croatian), "hr");
        languageMap.put(getString(R.string.haitian), "ht");
        languageMap.put(getString(R.string.hungarian), "hu");
        languageMap.put(getString(R.string.indonesian), "id");
        languageMap.put(getString(R.string.icelandic), "is");
        languageMap.put(getString(R.string.italian), "it");
        languageMap.put(getString(R.string.japanese), "ja");
        languageMap.put(getString(R.string.georgian), "ka");
        languageMap.put(getString(R.string.kannada), "kn");
        languageMap.put(getString(R.string.korean), "ko");
        languageMap.put(getString(R.string.lithuanian), "lt");
        languageMap.put(getString(R.string.latvian), "lv");
        languageMap.put(getString(R.string.macedonian), "mk");
        languageMap.put(getString(R.string.marathi), "mr");
        languageMap.put(getString(R.string.malay), "ms");
        languageMap.put(getString(R.string.maltese), "mt");
        languageMap.put(getString(R.string.dutch), "nl");
        languageMap.put(getString(R.string.polish), "pl");
        languageMap.put(getString(R.string.portuguese), "pt");
        languageMap.put(getString(R.string.romanian), "ro");
        languageMap.put(getString(R.string.russian), "ru");
        languageMap.put(getString(R.string.slovak), "sk");
        languageMap.put(getString(R.string.slovenian), "sl");
        languageMap.put(getString(R.string.albanian), "sq");
        languageMap.put(getString(R.string.swedish), "sv");
        languageMap.put(getString(R.string.swahili), "sw");
        languageMap.put(getString(R.string.tamil), "ta");
        languageMap.put(getString(R.string.telugu), "te");
        languageMap.put(getString(R.string.thai), "th");
        languageMap.put(getString(R.string.tagalog), "tl");
        languageMap.put(getString(R.string.turkish), "tr");
        languageMap.put(getString(R.string.ukrainian), "uk");
        languageMap.put(getString(R.string.urdu), "ur");
        languageMap.put(getString(R.string.vietnamese), "vi");
        languageMap.put(getString(R.string.chinese), "zh");
        String languageCode = languageMap.get(languageName);
        return languageCode != null ? languageCode : "en";
    }

    /**
     * Shows a progress dialog, downloads the model for the source and target pair if needed, then
     * translates source_text. Every terminal path, whether download failure, translation failure
     * or success, dismisses this dialog and closes the translator, so any new path must do both.
     */
    private void translate(String languageTo, String languageFrom) {

        // The dialog stays in a local for the callbacks and is also stored in progressDialog for
        // onDestroy.
        ACProgressFlower dialog = new ACProgressFlower.Builder(this)
                .direction(100)
                .themeColor(Color.WHITE)
                .text(getString(R.string.downloading))
                .fadeColor(Color.DKGRAY).build();
        dialog.show();
        progressDialog = dialog;
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(languageFrom)
                .setTargetLanguage(languageTo)
                .build();
        // A new client is created on every translation and closed in each terminal callback.
        final Translator translator = Translation.getClient(options);

        // A default DownloadConditions sets no extra requirement on the download.
        DownloadConditions conditions = new DownloadConditions.Builder().build();
        translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(unused -> translator.translate(source_text)
                        .addOnSuccessListener(translatedText -> {
                            // Setting the result text fires the TextWatcher registered in
                            // initializeMainActivity, which updates the counter.
                            EditText_Result.setText(translatedText);
                            showToast(getString(R.string.translation_successful));
                            dialog.dismiss();
                            translator.close();
                        })
                        .addOnFailureListener(e -> {
                            showToast(getString(R.string.failed_to_translate_text));
                            dialog.dismiss();
                            translator.close();
                        }))
                .addOnFailureListener(e -> {
                    showToast(getString(R.string.error_downloading_translation_model));
                    dialog.dismiss();
                    translator.close();
                });
    }

    /**
     * Both copy methods label the clip "translated text", even when copying the source.
     */
    private void copyToClipboardSource() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translated text", editText.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast(getString(R.string.text_copied_to_clipboard));
    }
    /**
     * Clearing the input leaves the result field and the counter unchanged, because the counter
     * follows the result.
     */
    private void clearSource() {
        editText.setText("");
        showToast(getString(R.string.text_removed));
    }

    /**
     * Emptying the result also resets the counter to 0/5000 through the TextWatcher.
     */
    private void clearResult() {
        EditText_Result.setText("");
        showToast(getString(R.string.text_removed));
    }

    private void copyToClipboardResult() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translated text", EditText_Result.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast(getString(R.string.text_copied_to_clipboard));
    }
    /**
     * The chosen item's title becomes the target label, which translate later reads back through
     * getLanguageCodeFromTextView; returning true marks the click as handled.
     */
    private void showLanguageSelection(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.lan, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            target_lan_tv.setText(item.getTitle());
            return true;
        });
        popupMenu.show();
    }


    /**
     * Same pattern for the source label, whose text alone decides in translateText whether
     * language identification runs.
     */
    private void showSourceLanguageSelection(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        popupMenu.getMenuInflater().inflate(R.menu.source_lan, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            status.setText(item.getTitle());
            return true;
        });
        popupMenu.show();
    }
    @Override
    protected void onDestroy() {
        // A download still running keeps its callbacks, but its dialog must not outlive the window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Uses the activity as context, whereas performTranslation's toast uses the application
     * context.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

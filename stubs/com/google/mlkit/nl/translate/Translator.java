// Stand-in for ML Kit's on-device translator, which no registry serves; no translation model can be
// had here. The download succeeds only for the languages the app offers, and translate answers the
// text marked with the language pair, e.g. "[it->en] Buongiorno".
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.util.Arrays;
import java.util.List;

public class Translator {
    private static final List<String> LANGUAGES = Arrays.asList("af", "ar", "be", "bg", "bn", "ca",
            "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa", "fi", "fr", "ga", "gl", "gu",
            "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn", "ko", "lt", "lv", "mk",
            "mr", "ms", "mt", "nl", "pl", "pt", "ro", "ru", "sk", "sl", "sq", "sv", "sw", "ta", "te",
            "th", "tl", "tr", "uk", "ur", "vi", "zh");
    private final TranslatorOptions options;
    private boolean downloaded;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
        // The DownloadConditions are ignored, unlike ML Kit, which waits for conditions such as
        // Wi-Fi before it downloads; here a code outside LANGUAGES fails at once.
        for (String code : new String[] {options.sourceLanguage, options.targetLanguage}) {
            if (!LANGUAGES.contains(code)) {
                return Tasks.forException(new IllegalArgumentException("No translation model for " + code));
            }
        }
        downloaded = true;
        return Tasks.forResult(null);
    }

    public Task<String> translate(String text) {
        if (!downloaded) {
            return Tasks.forException(new IllegalStateException("The translation model is not downloaded"));
        }
        return Tasks.forResult("[" + options.sourceLanguage + "->" + options.targetLanguage + "] " + text);
    }

    /** Releases the model; a closed client must download it again before it translates. */
    public void close() {
        downloaded = false;
    }
}

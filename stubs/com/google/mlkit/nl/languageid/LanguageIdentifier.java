// Stand-in for ML Kit's language identifier, which no registry serves: it hands the text on to
// optimaize's language detector (its built-in profiles) and answers the ISO 639-1 code, or "und".
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Optional;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.i18n.LdLocale;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;

import java.io.IOException;

public class LanguageIdentifier {
    private static LanguageDetector detector;

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        try {
            Optional<LdLocale> found = detector()
                    .detect(CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            // Answers an already completed task, whereas ML Kit's identifier finishes on a
            // background thread; a text with no language found becomes "und", as in ML Kit.
            return Tasks.forResult(found.isPresent() ? found.get().getLanguage() : "und");
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** The detector is shared by all clients, so a client holds nothing of its own to release. */
    public void close() {
    }

    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard())
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn())
                    .build();
        }
        return detector;
    }
}

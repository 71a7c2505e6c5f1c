/*
 * Immutable event value; isLanguageSet treats null and "" alike as no language, and
 * BKStandardApplicationTest shows a null code leaving the app's current language unchanged.
 */
package de.syritia.blaetterkatalog.android.codebase.app.language.event;

import de.syritia.blaetterkatalog.android.codebase.app.utils.StringUtils;

/**
 * Posted on the event bus when the user picks another language. The code may be missing.
 */
public class LanguageChangedEvent {

    private final String languageCode;

    public LanguageChangedEvent(String languageCode) {
        this.languageCode = languageCode;
    }

    public boolean isLanguageSet() {
        return StringUtils.isNotEmpty(languageCode);
    }

    public String getLanguageCode() {
        return languageCode;
    }
}

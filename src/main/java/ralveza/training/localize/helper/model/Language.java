/*
 * Only the selection can change after construction: it starts false and is changed through
 * setSelected. Because the whole object is serialized, a flag set before sending arrives with it.
 */
package ralveza.training.localize.helper.model;

import java.io.Serializable;

/**
 * One row of the language picker: a language code ("de", "in", "zh_TW"), its name as shown, and
 * whether the row is selected. Serializable because it travels inside DataAds.
 */
public class Language implements Serializable {
    private final String languageCode;
    private final String languageName;
    private boolean selected;

    /**
     * Neither value is checked, so a null code or name is kept as given.
     */
    public Language(String languageCode, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

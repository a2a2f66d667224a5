/*
 * Offers only create(), which returns a new instance with no fields on each call, so every caller
 * gets its own object.
 */
package app.viewoptionbuilder;

/**
 * How one text of a native ad template is styled (the maker's view-option library, missing from the tree).
 * The app asks only for the defaults, which leave the template's text as it is.
 */
public class TextViewOptions {

    public static TextViewOptions create() {
        return new TextViewOptions();
    }
}

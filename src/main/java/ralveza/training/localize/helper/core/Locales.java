/*
 * Holds the set of right-to-left language codes, built once when the class loads.
 */
package ralveza.training.localize.helper.core;

import java.util.Set;

import unnamed.ObjectHashSet;

public class Locales {
    // Language codes written right-to-left
    public static final Set<String> RTL;

    static {
        ObjectHashSet<String> rtl = new ObjectHashSet<>();
        rtl.add("ar");
        rtl.add("dv");
        rtl.add("fa");
        rtl.add("ha");
        rtl.add("he");
        // "iw" and "ji" are the legacy forms of "he" and "yi" that Java's Locale may report.
        rtl.add("iw");
        rtl.add("ji");
        rtl.add("ps");
        rtl.add("sd");
        rtl.add("ug");
        rtl.add("ur");
        rtl.add("yi");
        RTL = rtl;
    }
}

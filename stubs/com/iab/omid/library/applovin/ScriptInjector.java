// Stand-in for the IAB Open Measurement SDK's script injector (see Omid): with measurement inactive the ad
// HTML is left as it is.
package com.iab.omid.library.applovin;

public final class ScriptInjector {
    private ScriptInjector() {
    }

    public static String injectScriptContentIntoHtml(String script, String html) {
        return html;
    }
}

/*
 * Holds final fields for a module's name, integer version, URL and tag set; the set reference is
 * kept as given.
 */
package unnamed;

import java.util.Set;

public final class ModuleSpec {
    public final int version;

    public final String name;

    public final String url;
    public final Set tags;

    public ModuleSpec(String theName, int theVer, String theUrl, Set theTags) {
        super();
        this.version = theVer;
        this.name = theName;
        this.url = theUrl;
        this.tags = theTags;
    }
}

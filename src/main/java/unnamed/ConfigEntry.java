/*
 * Immutable value pairing a string name and value with an integer version.
 */
package unnamed;

public final class ConfigEntry {
    public final String name;
    public final String value;
    public final int version;

    public ConfigEntry(String str, String str2, int i) {
        this.name = str;
        this.value = str2;
        this.version = i;
    }
}

package unnamed;

/**
 * Holds the Android SDK level read by reflection, or null when it is not available.
 */
public abstract class SdkVersion {

  public static final Integer sdkInt = getSdkInt();

  private static Integer getSdkInt() {
    Integer sdkInt = null;

    try {
        Object sdk = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        if (sdk instanceof Integer) {
            sdkInt = (Integer) sdk;
        }
    } catch (Throwable e) {
        // Build.VERSION is not reachable; report no SDK level.
    }

        // A zero or negative level is reported as null, the same as a missing or non-Integer
        // field.
        return sdkInt == null || sdkInt <= 0 ? null : sdkInt;
    }
}

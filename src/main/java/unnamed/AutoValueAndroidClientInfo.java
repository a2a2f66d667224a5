/*
 * Immutable value holding device and client details, each field possibly null and exposed through
 * the matching AndroidClientInfo getter. equals, hashCode and toString are all built from the same
 * twelve fields in the same order: sdkVersion, model, hardware, device, product, osBuild,
 * manufacturer, fingerprint, locale, country, mccMnc, applicationBuild. Equality is by value, so
 * two instances built from equal arguments compare equal and hash the same.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;

public final class AutoValueAndroidClientInfo extends AndroidClientInfo
{
  public final Integer sdkVersion;
  public final String model;
  public final String hardware;
  public final String device;
  public final String product;
  public final String osBuild;
  public final String manufacturer;
  public final String fingerprint;
  public final String locale;
  public final String country;
  public final String mccMnc;
  public final String applicationBuild;

  /**
   * Stores the arguments as given; no argument is checked, so any of them may be null.
   */
  public AutoValueAndroidClientInfo(Integer sdkVersion, String model, String hardware, String device,
                             String product, String osBuild, String manufacturer, String fingerprint,
                             String locale, String country, String mccMnc, String applicationBuild)
  {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public final boolean equals(Object obj)
  {
    // Starts true and ends false on every path where a field differs or the other object is not an
    // AndroidClientInfo.
    boolean result = true;
    if (obj == this) {
      return true;
    }

    // Any AndroidClientInfo is compared, not only this class, and the other side is read through
    // its getters, so another implementation with the same values also counts as equal.
    if (obj instanceof AndroidClientInfo) {
      AndroidClientInfo that = (AndroidClientInfo)obj;

      // Each field test is null-aware: two nulls match, and a null against a non-null value fails
      // without calling equals. The first mismatch falls through to the false result.
      if (this.sdkVersion == null ? that.getSdkVersion() == null : this.sdkVersion.equals(that.getSdkVersion())) {
        if (this.model == null ? that.getModel() == null : this.model.equals(that.getModel())) {
          if (this.hardware == null ? that.getHardware() == null : this.hardware.equals(that.getHardware())) {
            if (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice())) {
              if (this.product == null ? that.getProduct() == null : this.product.equals(that.getProduct())) {
                if (this.osBuild == null ? that.getOsBuild() == null : this.osBuild.equals(that.getOsBuild())) {
                  if (this.manufacturer == null ? that.getManufacturer() == null : this.manufacturer.equals(that.getManufacturer())) {
                    if (this.fingerprint == null ? that.getFingerprint() == null : this.fingerprint.equals(that.getFingerprint())) {
                      if (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale())) {
                        if (this.country == null ? that.getCountry() == null : this.country.equals(that.getCountry())) {
                          if (this.mccMnc == null ? that.getMccMnc() == null : this.mccMnc.equals(that.getMccMnc())) {
                            if (this.applicationBuild == null ? that.getApplicationBuild() == null :
                                    this.applicationBuild.equals(that.getApplicationBuild())) {
                              return result;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Reached when some field differed.
      result = false;
    }
    else
      result = false;
    return result;
  }

  /**
   * Each getter returns its field unchanged, including null.
   */
  @Override
  public final String getApplicationBuild()
  {
    return applicationBuild;
  }

  @Override
  public final String getCountry()
  {
    return country;
  }

  @Override
  public final String getDevice()
  {
    return device;
  }

  @Override
  public final String getFingerprint()
  {
    return fingerprint;
  }

  @Override
  public final String getHardware()
  {
    return hardware;
  }

  @Override
  public final String getLocale()
  {
    return locale;
  }

  @Override
  public final String getManufacturer()
  {
    return this.manufacturer;
  }

  @Override
  public final String getMccMnc()
  {
    return mccMnc;
  }

  @Override
  public final String getModel()
  {
    return model;
  }

  @Override
  public final String getOsBuild()
  {
    return osBuild;
  }

  @Override
  public final String getProduct()
  {
    return product;
  }

  @Override
  public final Integer getSdkVersion()
  {
    return this.sdkVersion;
  }

  @Override
  public final int hashCode()
  {
    // Used as the contribution of a null applicationBuild, giving it the same 0 that a null field
    // gets everywhere else.
    int hashCode = 0;
    Integer hashValue = this.sdkVersion;
    // Each field's hash, or 0 for null, is XORed into the running value, which is then multiplied
    // by 1000003 in int arithmetic that wraps on overflow. For example, with sdkVersion 29 the
    // first step is (29 ^ 1000003) * 1000003. The last field is XORed in without a further
    // multiply.
    int result = (((hashValue == null ? 0 : hashValue.hashCode()) ^ 1000003) * 1000003);
    result = (result ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
    result = (result ^ (this.hardware == null ? 0 : this.hardware.hashCode())) * 1000003;
    result = (result ^ (this.device == null ? 0 : this.device.hashCode())) * 1000003;
    result = (result ^ (this.product == null ? 0 : this.product.hashCode())) * 1000003;
    result = (result ^ (this.osBuild == null ? 0 : this.osBuild.hashCode())) * 1000003;
    result = (result ^ (this.manufacturer == null ? 0 : this.manufacturer.hashCode())) * 1000003;
    result = (result ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode())) * 1000003;
    result = (result ^ (this.locale == null ? 0 : this.locale.hashCode())) * 1000003;
    result = (result ^ (this.country == null ? 0 : this.country.hashCode())) * 1000003;
    result = (result ^ (this.mccMnc == null ? 0 : this.mccMnc.hashCode())) * 1000003;
    String buildValue = this.applicationBuild;
    result = (result ^ (buildValue == null ? hashCode : buildValue.hashCode()));
    return result;
  }

  @Override
  public final String toString()
  {
    // Builds text such as AndroidClientInfo{sdkVersion=29, model=..., applicationBuild=...}. Null
    // fields print as null, because StringBuilder.append renders a null reference that way.
    StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
    sb.append(this.sdkVersion);
    sb.append(", model=");
    sb.append(this.model);
    sb.append(", hardware=");
    sb.append(this.hardware);
    sb.append(", device=");
    sb.append(this.device);
    sb.append(", product=");
    sb.append(this.product);
    sb.append(", osBuild=");
    sb.append(this.osBuild);
    sb.append(", manufacturer=");
    sb.append(this.manufacturer);
    sb.append(", fingerprint=");
    sb.append(this.fingerprint);
    sb.append(", locale=");
    sb.append(this.locale);
    sb.append(", country=");
    sb.append(this.country);
    sb.append(", mccMnc=");
    sb.append(this.mccMnc);
    sb.append(", applicationBuild=");

    // The final field and the closing brace are appended by CacheUtils.appendTwoAndGet, whose
    // string is returned.
    return CacheUtils.appendTwoAndGet(sb, this.applicationBuild, "}");
  }
}

/*
 * Immutable value holding nineteen device and app attributes passed at construction. Equality
 * compares every field, and hashCode folds every field with a multiplier of 31 in declaration
 * order. toString prints each value under a short label such as s0 or s20 rather than its field
 * name. Every String argument is checked for null in the constructor, which throws on a null one;
 * the primitives need no check.
 */
package sqip.internal.request;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoRequest {

    private final String deviceId;

    private final boolean isRooted;

    private final boolean isTablet;

    private final String model;

    private final String brand;

    private final String manufacturer;

    private final String osVersion;

    private final int screenWidth;

    private final int screenHeight;

    private final int dpi;

    private final boolean isLandscape;

    private final float scale;

    private final String locale;

    private final String timeZone;

    private final boolean isCharging;

    private final String carrier;

    private final String networkType;

    private final String appVersion;

    private final String sdkVersion;

    /**
     * The names passed to the null checks are the same s-labels toString uses, so a failure
     * message names s0 rather than deviceId; the labels s5 and s11 do not appear anywhere.
     */
    public DeviceInfoRequest(String deviceId, boolean isRooted, boolean isTablet, String model, String brand, String manufacturer, String osVersion, int screenWidth, int screenHeight, int dpi, boolean isLandscape, float scale, String locale, String timeZone, boolean isCharging, String carrier, String networkType, String appVersion, String sdkVersion) {
        Intrinsics.checkParameterIsNotNull(deviceId, "s0");
        Intrinsics.checkParameterIsNotNull(model, "s3");
        Intrinsics.checkParameterIsNotNull(brand, "s4");
        Intrinsics.checkParameterIsNotNull(manufacturer, "s6");
        Intrinsics.checkParameterIsNotNull(osVersion, "s7");
        Intrinsics.checkParameterIsNotNull(locale, "s14");
        Intrinsics.checkParameterIsNotNull(timeZone, "s15");
        Intrinsics.checkParameterIsNotNull(carrier, "s17");
        Intrinsics.checkParameterIsNotNull(networkType, "s18");
        Intrinsics.checkParameterIsNotNull(appVersion, "s19");
        Intrinsics.checkParameterIsNotNull(sdkVersion, "s20");
        this.deviceId = deviceId;
        this.isRooted = isRooted;
        this.isTablet = isTablet;
        this.model = model;
        this.brand = brand;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.dpi = dpi;
        this.isLandscape = isLandscape;
        this.scale = scale;
        this.locale = locale;
        this.timeZone = timeZone;
        this.isCharging = isCharging;
        this.carrier = carrier;
        this.networkType = networkType;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // DeviceInfoRequest and match field by field, and the first mismatch returns false.
        if (this != obj) {
            if (obj instanceof DeviceInfoRequest) {
                DeviceInfoRequest other = (DeviceInfoRequest) obj;
                if (Intrinsics.areEqual(this.deviceId, other.deviceId) && this.isRooted == other.isRooted && this.isTablet == other.isTablet && Intrinsics.areEqual(this.model, other.model) && Intrinsics.areEqual(this.brand, other.brand) && Intrinsics.areEqual(this.manufacturer, other.manufacturer) && Intrinsics.areEqual(this.osVersion, other.osVersion)) {
                    if (this.screenWidth == other.screenWidth) {
                        if (this.screenHeight == other.screenHeight) {
                            if (this.dpi == other.dpi) {
                                if (this.isLandscape == other.isLandscape) {
                                    // Float.compare treats two NaN scales as equal and 0.0f and
                                    // -0.0f as different, which agrees with the floatToIntBits
                                    // used in hashCode, so equal objects always hash alike.
                                    if (Float.compare(this.scale, other.scale) == 0 && Intrinsics.areEqual(this.locale, other.locale) && Intrinsics.areEqual(this.timeZone, other.timeZone)) {
                                        if (!(this.isCharging == other.isCharging) || !Intrinsics.areEqual(this.carrier, other.carrier) || !Intrinsics.areEqual(this.networkType, other.networkType) || !Intrinsics.areEqual(this.appVersion, other.appVersion) || !Intrinsics.areEqual(this.sdkVersion, other.sdkVersion)) {
                                            return false;
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String deviceId = this.deviceId;
        int i = 0;
        // Each step adds a field's hash to the running value and multiplies by 31; true counts as
        // 1, false as 0, ints as themselves, and int overflow wraps silently.
        int hashCode = (deviceId != null ? deviceId.hashCode() : 0) * 31;
        boolean isRooted = this.isRooted;
        if (isRooted) {
            isRooted = true;
        }
        int i2 = (hashCode + (isRooted ? 1 : 0)) * 31;
        boolean isTablet = this.isTablet;
        if (isTablet) {
            isTablet = true;
        }
        int i3 = (i2 + (isTablet ? 1 : 0)) * 31;
        String model = this.model;
        int hashCode2 = (i3 + (model != null ? model.hashCode() : 0)) * 31;
        String brand = this.brand;
        int hashCode3 = (hashCode2 + (brand != null ? brand.hashCode() : 0)) * 31;
        String manufacturer = this.manufacturer;
        int hashCode4 = (hashCode3 + (manufacturer != null ? manufacturer.hashCode() : 0)) * 31;
        String osVersion = this.osVersion;
        int hashCode5 = ((((hashCode4 + (osVersion != null ? osVersion.hashCode() : 0)) * 31 + this.screenWidth) * 31 + this.screenHeight) * 31 + this.dpi) * 31;
        boolean isLandscape = this.isLandscape;
        if (isLandscape) {
            isLandscape = true;
        }
        // The scale enters as its raw bit pattern, so 1.0f adds 1065353216 rather than 1 before
        // the next multiply.
        int floatToIntBits = (((hashCode5 + (isLandscape ? 1 : 0)) * 31) + Float.floatToIntBits(this.scale)) * 31;
        String locale = this.locale;
        int hashCode6 = (floatToIntBits + (locale != null ? locale.hashCode() : 0)) * 31;
        String timeZone = this.timeZone;
        int hashCode7 = (hashCode6 + (timeZone != null ? timeZone.hashCode() : 0)) * 31;
        boolean isCharging = this.isCharging;
        if (isCharging) {
            isCharging = true;
        }
        // isCharging is followed by four more multiplications, so two requests differing only in
        // charging state differ in hash by 31^4, which is 923521.
        int i4 = (hashCode7 + (isCharging ? 1 : 0)) * 31;
        String carrier = this.carrier;
        int hashCode8 = (i4 + (carrier != null ? carrier.hashCode() : 0)) * 31;
        String networkType = this.networkType;
        int hashCode9 = (hashCode8 + (networkType != null ? networkType.hashCode() : 0)) * 31;
        String appVersion = this.appVersion;
        int hashCode10 = (hashCode9 + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String sdkVersion = this.sdkVersion;
        if (sdkVersion != null) {
            i = sdkVersion.hashCode();
        }
        // sdkVersion is added last, without a further multiply.
        return hashCode10 + i;
    }

    @Override
    public String toString() {
        // Values print in declaration order under the null-check labels, and the float scale
        // prints in Float's standard form, such as 2.0.
        return "DeviceInfoRequest(s0=" + this.deviceId + ", s1=" + this.isRooted + ", s2=" + this.isTablet + ", s3=" + this.model + ", s4=" + this.brand + ", s6=" + this.manufacturer + ", s7=" + this.osVersion + ", s8=" + this.screenWidth + ", s9=" + this.screenHeight + ", s10=" + this.dpi + ", s12=" + this.isLandscape + ", s13=" + this.scale + ", s14=" + this.locale + ", s15=" + this.timeZone + ", s16=" + this.isCharging + ", s17=" + this.carrier + ", s18=" + this.networkType + ", s19=" + this.appVersion + ", s20=" + this.sdkVersion + ")";
    }
}

/*
 * Gathers a snapshot of the device and app environment into a DeviceInfoRequest. collectDeviceInfo
 * calls each private helper once, reading display metrics, the sticky battery broadcast, debugger
 * state, build fields, time zone, locale, Android ID and CPU architecture. It passes these, with
 * the injected installer package name and device ID, to the request constructor. The locale
 * provider is read twice per call, once for the locale name and once for the time zone display
 * name. When no battery broadcast is available, the battery values fall back to -1 and not
 * plugged.
 */
package sqip.internal;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import sqip.internal.request.DeviceInfoRequest;

public  final class  DeviceInfoCollector {
   private final String installerPackageName;
   private final javax.inject.Provider<Locale> locale;
   private final Application application;
   private final String squareDeviceId;
   public static final DeviceInfoCollector.Companion companion = new DeviceInfoCollector.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   /**
    * Installer packages that count as a store install; the match is exact, so a null installer
    * name matches none of them.
    */
   private static final List<String> installerPackages = kotlin.collections.CollectionsKt.listOf(new String[]{"com.android.packageinstaller", "com.google.android.packageinstaller", "com.android.vending"});

   /**
    * Every value is read fresh on each call, so two calls can differ in battery level, plug state
    * or time zone.
    */
   public DeviceInfoRequest collectDeviceInfo() {
      DisplayMetrics displayMetrics = this.getDisplayMetrics();
      Intent batteryIntent = this.getBatteryIntent();
      boolean isDebugging = Debug.isDebuggerConnected();
      boolean installedByStore = this.isInstalledByStore();
      String manufacturer = Build.MANUFACTURER;
      Intrinsics.checkExpressionValueIsNotNull(manufacturer, "Build.MANUFACTURER");
      String model = Build.MODEL;
      Intrinsics.checkExpressionValueIsNotNull(model, "Build.MODEL");
      String timeZoneName = this.getTimeZoneName();
      String localeName = this.locale.get().toString();
      Intrinsics.checkExpressionValueIsNotNull(localeName, "locale.get().toString()");
      int widthPixels = displayMetrics.widthPixels;
      int heightPixels = displayMetrics.heightPixels;
      int densityDpi = displayMetrics.densityDpi;
      boolean plugged = this.isPlugged(batteryIntent);
      float batteryLevel = this.getBatteryLevel(batteryIntent);
      String deviceId = this.squareDeviceId;
      String packageName = this.getAppPackageName();
      Intrinsics.checkExpressionValueIsNotNull(packageName, "getPackageName()");
      boolean emulatorCheck = this.isEmulator();
      String installer = this.installerPackageName;
      String androidId = this.getAndroidId();
      String cpuArch = this.getCpuArch();
      String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
      // The first argument fixes the platform string. The rest must follow the constructor's
      // parameter order, since neighbours share types (three ints, several Strings) and a swap
      // would still compile.
      return new DeviceInfoRequest("android", isDebugging, installedByStore, manufacturer, model, timeZoneName, localeName, widthPixels, heightPixels, densityDpi, plugged, batteryLevel, deviceId, packageName, emulatorCheck, installer, androidId, cpuArch, sdkVersion);
   }

   private final DisplayMetrics getDisplayMetrics() {
       Resources res = this.application.getResources();
       Intrinsics.checkExpressionValueIsNotNull(res, "application.resources");
       return res.getDisplayMetrics();
   }

   @SuppressLint({"HardwareIds"})
   private final String getAndroidId() {
       // Settings.Secure.getString can return null; that case is sent as the text "null" instead
       // of a null field.
       String androidId = Settings.Secure.getString(this.application.getContentResolver(), Settings.Secure.ANDROID_ID);
      return androidId != null?androidId:"null";
   }

   private final String getCpuArch() {
       String arch = System.getProperty("os.arch");
       Intrinsics.checkExpressionValueIsNotNull(arch, "System.getProperty(\"os.arch\")");
      return arch;
   }


   private final String getAppPackageName() {
       return this.application.getPackageName();
   }

   private final String getTimeZoneName() {
       TimeZone timeZone = TimeZone.getDefault();
       Locale currentLocale = this.locale.get();
       // The display name is localized by the given locale, for example a long name such as
       // Pacific Standard Time for an English locale.
       String displayName = timeZone.getDisplayName(currentLocale);
       Intrinsics.checkExpressionValueIsNotNull(displayName, "TimeZone.getDefault().getDisplayName(locale.get())");
       return displayName;
   }

   
   /**
    * Returns level divided by scale, so level 45 with scale 100 gives 0.45. It returns -1 when the
    * intent or either extra is missing.
    */
   private final float getBatteryLevel(Intent batteryIntent) {
 
	   if (batteryIntent == null)
	      return -1.0E0F;
	   else {
		    int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
		    int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
		    return level != -1 && scale != -1?(float)level / (float)scale:-1.0E0F;
	   }

	     
   }

   /**
    * True only when the installer name equals one of the listed packages exactly.
    */
   private final boolean isInstalledByStore() {
      return installerPackages.contains(this.installerPackageName);
   }

   private final Intent getBatteryIntent() {
       IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
       // Registering a null receiver for ACTION_BATTERY_CHANGED registers nothing. It only returns
       // the last sticky battery broadcast, or null if there is none.
       return this.application.registerReceiver((BroadcastReceiver) null, batteryFilter);
   }

   private final boolean isPlugged(Intent batteryIntent) {
       // A missing intent maps to -1 and a missing extra to 0, so both count as not plugged; any
       // positive plug type counts as plugged.
       int chargePlug = batteryIntent != null?batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0):-1;
      return chargePlug > 0;
   }

   // Returns true when any of the emulator signatures below matches.
   private final boolean isEmulator() {
      // Each check returns true as soon as it matches; reaching the end needs every check to
      // fail.
      String value = Build.FINGERPRINT;
      Intrinsics.checkExpressionValueIsNotNull(value, "Build.FINGERPRINT");
      // Every check is case-sensitive because ignoreCase is false; a model containing "emulator"
      // in lower case does not match "Emulator".
      if(!kotlin.text.StringsKt.startsWith(value, "generic", false)) {
         value = Build.FINGERPRINT;
         Intrinsics.checkExpressionValueIsNotNull(value, "Build.FINGERPRINT");
         if(!kotlin.text.StringsKt.startsWith(value, "unknown", false)) {
            value = Build.MODEL;
            Intrinsics.checkExpressionValueIsNotNull(value, "Build.MODEL");
            if(!kotlin.text.StringsKt.contains((CharSequence) value, (CharSequence) "google_sdk", false)) {
               value = Build.MODEL;
               Intrinsics.checkExpressionValueIsNotNull(value, "Build.MODEL");
               if(!kotlin.text.StringsKt.contains((CharSequence) value, (CharSequence) "Emulator", false)) {
                  value = Build.MODEL;
                  Intrinsics.checkExpressionValueIsNotNull(value, "Build.MODEL");
                  if(!kotlin.text.StringsKt.contains((CharSequence) value, (CharSequence) "Android SDK built for x86", false)) {
                     value = Build.MANUFACTURER;
                     Intrinsics.checkExpressionValueIsNotNull(value, "Build.MANUFACTURER");
                     if(!kotlin.text.StringsKt.contains((CharSequence) value, (CharSequence) "Genymotion", false)) {
                        value = Build.BRAND;
                        Intrinsics.checkExpressionValueIsNotNull(value, "Build.BRAND");
                        // Returns true only when brand and device both match "generic". A brand
                        // match alone falls through to the product check.
                        if(kotlin.text.StringsKt.startsWith(value, "generic", false)) {
                           value = Build.DEVICE;
                           Intrinsics.checkExpressionValueIsNotNull(value, "Build.DEVICE");
                           if(kotlin.text.StringsKt.startsWith(value, "generic", false)) {
                              return true;
                           }
                        }

                        // This is the last check: the result is true only when the product equals
                        // "google_sdk".
                        value = Build.PRODUCT;
                        return value.equals("google_sdk");
                     }
                  }
               }
            }
         }
      }

      // This is reached when any of the first six checks matched and cut the nested chain short.
      return true;
   }
   

	 /**
	  * No argument is checked here; a null installer name goes into the request as is and is not a
	  * store install.
	  */
	 public DeviceInfoCollector(String installerPackageName, javax.inject.Provider<Locale> locale, Application application,
			  String  squareDeviceId) {
		 this.installerPackageName = installerPackageName;
		 this.locale = locale;
		 this.application = application;
		 this.squareDeviceId = squareDeviceId;
		 
	 }

   /**
    * The companion has no members; the static field creates it through the public marker
    * constructor, which delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

   }
}

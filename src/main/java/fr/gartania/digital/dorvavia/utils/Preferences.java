/*
 * Stores app flags, timestamps and consent choices in Android SharedPreferences through static
 * getter and setter pairs. Every call reopens its file by name, so the class holds no cached
 * state. Most keys live in one private file and are written with apply. The two consent pairs each
 * use their own file and write with commit. One timestamp key is prefixed with the current member
 * id, so its value is kept per member, and reset clears a chosen subset of keys from the main file
 * while leaving both consent files untouched.
 */
package fr.gartania.digital.dorvavia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import fr.gartania.digital.dorvavia.legacyauthentif.code_pin_screens.MyAccountPersonalDataFragment;

public class Preferences {

    private static String FIRST_IMAGE_LOADED = "first_image_loaded";
    
    
    /**
     * In production the stored flag is never read and the check is always on; elsewhere it stays
     * off until setCheckAppVersionEnable stores true.
     */
    public static boolean getCheckAppVersionEnable(Context context) {
        if (MaifEnvironment.isProd()) {
            return true;
        } else {
            SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
            return prefs.getBoolean("checkLastVersionEnable", false);
        }
    }

    /**
     * This writes even in production, where getCheckAppVersionEnable ignores the value. apply
     * updates the in-memory map at once and flushes to disk in the background, so a read right
     * after sees the new value.
     */
    public static void setCheckAppVersionEnable(Context context, boolean checkAppVersionEnable) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("checkLastVersionEnable", checkAppVersionEnable);
        editor.apply();
    }

    /**
     * Defaults to false, so the app counts as unblocked until true is stored; reset removes the
     * key and restores that default.
     */
    public static boolean getBlockApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("blockApp", false);
    }

    public static void setBlockApp(Context context, boolean blockApp) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("blockApp", blockApp);
        editor.apply();
    }

    /**
     * Returns 0 when nothing has been stored or after reset; the unit is whatever the caller
     * passed to setLastPinCodeAskTime.
     */
    public static long getLastPinCodeAskTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getLong("lastPinCodeAsk", 0);
    }

    public static void setLastPinCodeAskTime(Context context, long lastPinCodeAskTime) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("lastPinCodeAsk", lastPinCodeAskTime);
        editor.apply();
    }

    /**
     * The primitive read is boxed into a Boolean that is never null here. An absent key counts as
     * first time, and reset does not remove this key.
     */
    public static Boolean getNautisFirstTimeValue(Context context) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return application_prefs.getBoolean("firstTimeApp", true);
    }

    public static void saveNautisFirstTimeValue(@NonNull Context context, boolean value) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = application_prefs.edit();

        editor.putBoolean("firstTimeApp", value);
        editor.apply();
    }

    /**
     * Defaults to false and is cleared by reset, unlike the first-time flag above.
     */
    public static Boolean getNautisTrackingValue(Context context) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return application_prefs.getBoolean("hasnautis", false);
    }

    public static void saveNautisTrackingValue(@NonNull Context context, boolean value) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = application_prefs.edit();

        editor.putBoolean("hasnautis", value);
        editor.apply();
    }

    /**
     * Kept across reset; getNotificationToken returns an empty string until a token has been
     * stored.
     */
    public static void setNotificationToken(Context context, String notificationToken) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("notificationToken", notificationToken);
        editor.apply();
    }

    /**
     * Stored in the main file under its own key, which reset leaves in place.
     */
    public static void setNotificationTokenRefreshed(Context context, boolean notificationTokenRefreshed) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("notificationTokenRefreshed", notificationTokenRefreshed);
        editor.apply();
    }

    public static String getNotificationToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getString("notificationToken", "");
    }

    /**
     * Returns 0 when no check has been recorded, or after reset removes the key.
     */
    public static long getLastVersionCheckTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getLong("lastVersionCheck", 0);
    }

    public static void setLastVersionCheckTime(Context context, long lastVersionCheckTime) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("lastVersionCheck", lastVersionCheckTime);
        editor.apply();
    }

    /**
     * Returns an empty string until setLastVersion stores a value; reset does not clear it.
     */
    public static String getLastVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getString("lastVersion", "");
    }

    public static void setLastVersion(Context context, String lastVersion) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("lastVersion", lastVersion);
        editor.apply();
    }

    /**
     * Defaults to true, so the popup shows until false is stored; reset brings that default back.
     */
    public static boolean getShowPincodePopin(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("showPincodePopin", true);
    }

    public static void setShowPincodePopin(Context context, boolean showPincodePopin) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("showPincodePopin", showPincodePopin);
        editor.apply();
    }

    /**
     * Defaults to false, and reset removes it, so fingerprint use has to be enabled again after a
     * reset.
     */
    public static boolean getUseFingerprint(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("useFingerPrint", false);
    }

    public static void setUseFingerprint(Context context, boolean usePrint) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("useFingerPrint", usePrint);
        editor.apply();
    }

    /**
     * The key is the member id followed by a fixed suffix, so id 123 reads
     * 123notation_config_timestamp. Each member therefore keeps a separate timestamp, and a member
     * with none gets 0.
     */
    public static Long getNotationConfigTimeStamp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getLong(MaifEnvironment.getInstance().getMemberId() + "notation_config_timestamp", 0);
    }

    /**
     * The same member must be current here as when reading, because the id is part of the key. A
     * null time fails when it is unboxed for putLong.
     */
    public static void saveNotationConfigTimeStamp(@NonNull Context context, Long time) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = application_prefs.edit();

        editor.putLong(MaifEnvironment.getInstance().getMemberId() + "notation_config_timestamp", time);
        editor.apply();
    }

    /**
     * Unlike the other first-time flag, an absent key reads as false here.
     */
    public static Boolean getSinistreFirstTimeValue(Context context) {
        SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return application_prefs.getBoolean("firstTimeSinistre", false);
    }

    /**
     * A null context makes this a silent no-op; no other setter in this class checks for null.
     */
    public static void saveSinistreFirstTimeValue(Context context, boolean value) {
        if (context != null) {
            SharedPreferences application_prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = application_prefs.edit();

            editor.putBoolean("firstTimeSinistre", value);
            editor.apply();
        }
    }

    /**
     * Defaults to true and is not touched by reset.
     */
    public static boolean getFabric(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("fabric", true);
    }

    public static void setFabric(@NonNull Context context, boolean fabric) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("fabric", fabric);
        editor.apply();
    }

    /**
     * Uses a separate file and commit, which writes synchronously on the calling thread, and the
     * boolean success result is dropped. The key string comes from the fragment's enum value.
     */
    public static void setUserNumberTrackingAllowedByUser(@NonNull Context context, boolean userIdTrackingAllowedByUser) {
        SharedPreferences prefs = context.getSharedPreferences("authorization_rgpd", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(MyAccountPersonalDataFragment.AutorizationRGPD.Autorisation.getValue(), userIdTrackingAllowedByUser).commit();
    }

    /**
     * An absent key reads as not allowed.
     */
    public static Boolean getUserNumberTrackingAllowedByUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("authorization_rgpd", Context.MODE_PRIVATE);
        return prefs.getBoolean(MyAccountPersonalDataFragment.AutorizationRGPD.Autorisation.getValue(), false);
    }

    /**
     * Follows the same pattern as the user-number consent, but uses yet another file and its own
     * enum key.
     */
    public static void setFullTrackingAllowedByUser(@NonNull Context context, boolean fullTrackingAllowedByUser) {
        SharedPreferences prefs = context.getSharedPreferences("authorization_rgpd_full_tracking", Context.MODE_PRIVATE);
        prefs.edit().putBoolean(MyAccountPersonalDataFragment.AutorizationRGPD.AutorisationRGPDFullTracking.getValue(), fullTrackingAllowedByUser).commit();
    }

    /**
     * Defaults to true, so full tracking counts as allowed until false is stored.
     */
    public static Boolean getFullTrackingAllowedByUser(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("authorization_rgpd_full_tracking", Context.MODE_PRIVATE);
        return prefs.getBoolean(MyAccountPersonalDataFragment.AutorizationRGPD.AutorisationRGPDFullTracking.getValue(), true);
    }

    /**
     * Removes only the listed keys from the main file. The notification token and its refreshed
     * flag, the last version, the version-check switch and two other flags stay, and both consent
     * files are untouched.
     */
    public static void reset(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("MaifPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        editor.remove("useFingerPrint");
        editor.remove("lastVersionCheck");
        editor.remove("blockApp");
        editor.remove("pinCodeAttempts");
        editor.remove("lastPinCodeAsk");
        // Removes only the timestamp of the member who is current at call time; entries stored
        // under other member ids remain.
        editor.remove(MaifEnvironment.getInstance().getMemberId() + "notation_config_timestamp");
        editor.remove("showPincodePopin");
        editor.remove("hasnautis");
        editor.remove("firstTimeSinistre");
        editor.apply();
    }


}

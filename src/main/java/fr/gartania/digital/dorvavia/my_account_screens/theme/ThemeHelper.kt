/*
 * Maps stored theme strings to AppCompat night modes and keeps the user's choice in the default
 * SharedPreferences under one key. initTheme reads the stored value and applies it. The settings
 * screen saves a choice with setPreferencesTheme and then calls applyTheme.
 * getPreferencesThemeForAdapter turns the stored string into a list index.
 */
package fr.gartania.digital.dorvavia.my_account_screens.theme

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.preference.PreferenceManager

import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {

        private const val THEME_PREF = "themePref"
        const val LIGHT_MODE = "light"
        const val DARK_MODE = "dark"
        const val DEFAULT_MODE = "default"
        /**
         * Computed once, when the object is first used.
         */
        private val isAtLeastQ =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        fun applyTheme(themePref: String) {

            when (themePref) {
                LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                DEFAULT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                else -> {
                    // Any unknown string follows the system setting on Android 10 (API 29) and
                    // above, and uses the battery-saver night mode below that.
                    if (isAtLeastQ) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
                }
            }
        }

        /**
         * True only when the current configuration's night bits equal UI_MODE_NIGHT_YES, so an
         * undefined night mode counts as false.
         */
        fun hasDarkMode(context: Context) =
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        fun initTheme(context: Context) {
            applyTheme(getPreferencesTheme(context))
        }

        fun getPreferencesTheme(context: Context): String {
            val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // With no stored value the default mode is returned, so a fresh install gives
            // "default".
            return preference.getString(THEME_PREF, DEFAULT_MODE)!!
        }

        fun setPreferencesTheme(context: Context, theme: String) {
            val preference: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // apply() writes to disk in the background, but later reads in this process see the
            // new value at once.
            preference.edit().putString(THEME_PREF, theme).apply()
        }

        /**
         * Any value other than light or dark maps to 2, and that includes default and unknown
         * strings.
         */
        fun getPreferencesThemeForAdapter(context: Context): Int {
            return when (getPreferencesTheme(context)) {
                LIGHT_MODE -> 0
                DARK_MODE -> 1
                else -> 2
            }
        }
}

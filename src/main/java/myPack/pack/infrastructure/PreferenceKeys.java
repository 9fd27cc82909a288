/*
 * Holds the DataStore preference keys for a first-launch flag, a voted song string, a theme string
 * and an integer stored under OneTrust. The keys are static finals set once in the static
 * initializer. The getters return them as raw Preferences.Key types.
 */
package myPack.pack.infrastructure;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.jetbrains.annotations.NotNull;

public final class PreferenceKeys {
   @NotNull
   public static final PreferenceKeys INSTANCE = new PreferenceKeys();
   @NotNull
   public static final Preferences.Key<Boolean> IS_FIRST_LAUNCH;
   @NotNull
   public static final Preferences.Key<String> VOTED_RED_PHONE_SONG;
   @NotNull
   public static final Preferences.Key<String> APP_THEME;
   @NotNull
   public static final Preferences.Key<Integer> ONE_TRUST_INITIALIZATION;

   private PreferenceKeys() {
   }

   /**
    * The return type is raw, so callers lose the Boolean type argument and must cast the values
    * they read.
    */
   public static Preferences.Key getIS_FIRST_LAUNCH() {
      return IS_FIRST_LAUNCH;
   }

   public static Preferences.Key getVOTED_RED_PHONE_SONG() {
      return VOTED_RED_PHONE_SONG;
   }

   public static Preferences.Key getAPP_THEME() {
      return APP_THEME;
   }

   public static Preferences.Key getONE_TRUST_INITIALIZATION() {
      return ONE_TRUST_INITIALIZATION;
   }

   static {
      IS_FIRST_LAUNCH = PreferencesKeys.booleanKey("isFirstLaunch");
      VOTED_RED_PHONE_SONG = PreferencesKeys.stringKey("votedRedPhoneSong");
      APP_THEME = PreferencesKeys.stringKey("appTheme");
      ONE_TRUST_INITIALIZATION = PreferencesKeys.intKey("OneTrust");
   }
}

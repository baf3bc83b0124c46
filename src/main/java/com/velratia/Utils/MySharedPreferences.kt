/*
 * Wraps one private SharedPreferences file that holds string and boolean settings and the login
 * session, under the key names in the companion object. Reads go straight to the store. Writes use
 * apply, so a later read in the app sees the new value at once while the disk write finishes in
 * the background.
 */
package com.velratia.Utils

import android.content.Context
import android.content.SharedPreferences

/** The app's saved settings and session. getString gives null for a key never stored. */
class MySharedPreferences private constructor(context: Context) {

    /**
     * Using applicationContext stops the instance from holding on to the activity that created it.
     */
    private val preferences: SharedPreferences =
            context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * Returns defaultValue only when the key is absent. The result is still nullable, because
     * SharedPreferences may return the default as given.
     */
    fun getString(key: String, defaultValue: String): String? = preferences.getString(key, defaultValue)

    /**
     * A null value removes the key, so a later getString returns null or the default passed in.
     */
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    /**
     * Returns false for a key that was never stored.
     */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    companion object {
        private const val PREFERENCES_NAME = "velratia_preferences"

        // These strings are the names stored on the device. Renaming one leaves any values already
        // saved under the old name unreachable.
        const val KEY_TOKEN = "KEY_TOKEN"
        const val KEY_EXPIRATION = "KEY_EXPIRATION"
        const val KEY_IS_LOGIN = "KEY_IS_LOGIN"
        const val KEY_EMAIL_ID = "KEY_EMAIL_ID"
        const val KEY_PASSWORD = "KEY_PASSWORD"
        const val USER_ID = "USER_ID"
        const val KEY_USER_ID = "KEY_USER_ID"
        const val KEY_SELECTED_LANGUAGE = "KEY_SELECTED_LANGUAGE"
        const val KEY_LOGIN_SPIPPED = "KEY_LOGIN_SPIPPED"
        const val STATIC_KEY_TOKEN = "STATIC_KEY_TOKEN"
        const val KEY_MOBILE = "KEY_MOBILE"
        const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        const val KEY_LAST_NAME = "KEY_LAST_NAME"
        const val KEY_CIVIL_ID = "KEY_CIVIL_ID"
        const val KEY_FILE_NUMBER = "KEY_FILE_NUMBER"
        const val KEY_HasDependants = "KEY_HasDependants"
        const val KEY_IS_ASSISTANT_LOGIN = "KEY_IS_ASSISTANT_LOGIN"
        const val KEY_MEMBER_FULL_NAME = "KEY_MEMBER_FULL_NAME"
        const val KEY_REG_DATE = "KEY_REG_DATE"

        /** Android keeps one SharedPreferences per name, so every instance reads the same store. */
        fun getInstance(context: Context): MySharedPreferences = MySharedPreferences(context)
    }
}

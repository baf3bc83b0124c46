/*
 * Lets the user choose Arabic or English, then applies that choice and sends them to the login
 * screen. A tap calls language_chnages_method, which saves the code in shared preferences and in
 * AppConstants.current_lang. It then sets the process default locale and this activity's resource
 * configuration. Finally it starts LoginActivity in a fresh task.
 */
package com.velratia.MainUI.Language

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.velratia.MainUI.Login.LoginActivity
import com.velratia.Utils.AppConstants
import com.velratia.Utils.MySharedPreferences
import com.velratia.databinding.ActivityLanguageBinding
import java.util.Locale

class LanguageActivity : AppCompatActivity() {


    private var binding: ActivityLanguageBinding? = null

    private var mySharedPreferences: MySharedPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        mySharedPreferences = MySharedPreferences.getInstance(this)

        binding!!.tvArabic.setOnClickListener {
            // "Ar" and "Eng" are stored as they are and passed straight to Locale.
            // AppConstants.current_lang is compared against "Ar" to pick the Arabic API flag.
            language_chnages_method("Ar")
        }
        binding!!.tvEngc.setOnClickListener {
            language_chnages_method("Eng")
        }
    }
    private fun language_chnages_method(language: String) {
        try {
            mySharedPreferences!!.putString(MySharedPreferences.KEY_SELECTED_LANGUAGE, language)
            // The skip-login key is written as "0" on every language change, whatever it held
            // before.
            mySharedPreferences!!.putString(MySharedPreferences.KEY_LOGIN_SPIPPED, "0")
            AppConstants.current_lang = language
            Log.i("Default Locale: ", language)

            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
            )

            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, including this
            // one. The login screen therefore opens alone, and Back cannot return to screens built
            // in the old language.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            overridePendingTransition(0, 0)
        } catch (e: Exception) {
            Log.e("DeviceID:- Error", e.toString())

        }
    }
}

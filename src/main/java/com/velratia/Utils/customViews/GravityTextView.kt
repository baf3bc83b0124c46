/*
 * Sets the text gravity once, when the view is built: START when AppConstants.current_lang equals
 * "Ar", and END for every other value.
 */
package com.velratia.Utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.google.android.material.textview.MaterialTextView
import com.velratia.Utils.AppConstants

class GravityTextView(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs) {
    init {
        // The match must be exact, so any other spelling of the language falls to END.
        if (AppConstants.current_lang.equals("Ar")) {
            gravity = Gravity.START
        } else {
            gravity = Gravity.END
        }
    }
}

package com.velratia.Utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object CommonUtils {

    fun showSnack(activity: Activity, context: Context, message: String, view: View) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: View(activity)
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Reads a UTC date in inPattern and writes it in local time in outPattern; unreadable text comes back as it was. */
    fun getAbbreviatedFromUTC(value: String, inPattern: String, outPattern: String): String {
        val input = SimpleDateFormat(inPattern, Locale.ENGLISH)
        input.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            SimpleDateFormat(outPattern, Locale.getDefault()).format(input.parse(value)!!)
        } catch (e: ParseException) {
            value
        }
    }

    /** Downloads an image; call it off the main thread. Null when it cannot be read. */
    fun getBitmapFromURL(url: String?): Bitmap? {
        return try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        }
    }

    /** Saves the bitmap as "<name>.jpg" in the temporary (cache) folder. */
    fun saveBitmapToFile(bitmap: Bitmap, name: String): File {
        val file = File(System.getProperty("java.io.tmpdir"), "$name.jpg")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }
}

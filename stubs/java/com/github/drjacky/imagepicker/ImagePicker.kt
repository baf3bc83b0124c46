// Stand-in for the drjacky image picker (com.github.Drjacky:ImagePicker,
// com.github.drjacky.imagepicker.ImagePicker), which no registry serves here. It builds a plain
// pick-an-image intent (ACTION_GET_CONTENT, image/*, limited to the gallery MIME types given) and
// hands it to the caller's callback; there is no camera choice and no resizing.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.constant.ImageProvider

class ImagePicker {

    companion object {
        fun with(activity: Activity): Builder = Builder()
    }

    class Builder {
        private var mimeTypes = arrayOf("image/*")

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean = false): Builder = this

        fun galleryMimeTypes(mimeTypes: Array<String>): Builder {
            this.mimeTypes = mimeTypes
            return this
        }

        fun provider(imageProvider: ImageProvider): Builder = this

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes))
        }
    }
}

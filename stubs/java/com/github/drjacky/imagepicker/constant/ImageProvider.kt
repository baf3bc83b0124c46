// Stand-in for the drjacky image picker's com.github.drjacky.imagepicker.constant.ImageProvider,
// which no registry serves here.
package com.github.drjacky.imagepicker.constant

enum class ImageProvider {
    BOTH
}

/*
 * Holds one logo value as nullable text; nothing else is stored.
 */
package com.velratia.MainUI.Data

class Slider {
    var logo: String? = null
}

/*
 * Holds a reply made of a success flag and a result, both nullable text.
 */
package com.velratia.MainUI.Data

class ActivateSeekerResponseData {
    var success: String? = null
    var result: String? = null
}

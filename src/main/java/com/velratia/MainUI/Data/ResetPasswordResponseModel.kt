/*
 * Holds a password-reset reply as read-only success and result strings, which stay null unless set
 * during deserialization.
 */
package com.velratia.MainUI.Data

class ResetPasswordResponseModel {
    val success: String? = null
    val result: String? = null
}

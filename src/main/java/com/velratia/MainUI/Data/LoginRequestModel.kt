/*
 * Carries an email and password pair to send; both start null.
 */
package com.velratia.MainUI.Data

class LoginRequestModel {
    var email: String? = null
    var password: String? = null
}

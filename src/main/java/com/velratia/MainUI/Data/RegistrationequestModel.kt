/*
 * Carries registration fields to send: email, password and its confirmation, names, phone, and an
 * active flag as text.
 */
package com.velratia.MainUI.Data

class RegistrationequestModel {
    var email: String? = null
    var password: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var phoneNumber: String? = null
    var confirmpassword: String? = null
    var active: String? = null
}

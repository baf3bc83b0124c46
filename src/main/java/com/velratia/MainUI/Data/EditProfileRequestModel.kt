/*
 * Carries a first name, last name and mobile number to send; each may be null.
 */
package com.velratia.MainUI.Data

class EditProfileRequestModel {
    var firstname: String? = null
    var lastname: String? = null
    var mobile: String? = null
}

/*
 * Carries old, new and confirmation passwords as non-null strings defaulting to empty.
 */
package com.velratia.MainUI.Data

class ChangePasswordRequestModel {

    var oldPassword: String = ""

    var newPassword: String = ""

    var confirmNewPassword: String = ""
}

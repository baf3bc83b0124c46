/*
 * Carries a user id and a key to send; both start null.
 */
package com.velratia.MainUI.Data

class RefreshTokenRequestmodel {
    var userId: String? = null
    var key: String? = null
}

/*
 * Holds a reply that carries only a success flag, as nullable text rather than a Boolean.
 */
package com.velratia.MainUI.Data

class HelpRegistrationResponse {
    var success: String? = null
}

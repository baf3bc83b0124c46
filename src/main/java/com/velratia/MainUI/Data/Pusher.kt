/*
 * Pairs a required action string with an optional type, and the one-argument constructor leaves
 * type null.
 */
package com.velratia.MainUI.Data

class Pusher {
    var action: String
    var type: String? = null

    constructor(action: String) {
        this.action = action
    }

    constructor(action: String, type: String?) {
        this.action = action
        this.type = type
    }
}

/*
 * Holds a deactivation reply whose success and result strings default to empty rather than null.
 */
package com.velratia.MainUI.Data

class SeekereDeactivationResponse {

    var success : String =""
    var result : String =""
}

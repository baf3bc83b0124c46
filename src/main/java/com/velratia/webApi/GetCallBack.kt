package com.velratia.webApi

/** Result of a ViewModel call: (success, HTTP code or 1 when no response came, payload). */
fun interface GetCallBack {
    fun getCallBack(isOk: Boolean, requestCode: Int, response: Any?)
}

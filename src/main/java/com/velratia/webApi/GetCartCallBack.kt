package com.velratia.webApi

/** Reports the number of items in the cart. */
fun interface GetCartCallBack {
    fun cartCount(count: Int)
}

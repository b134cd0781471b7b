/*
 * Request body for one page of coupons with the given status.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class CouponParams(val status: Int, val page: Int, val size: Int)

/*
 * Voucher record from the server, with amounts and times kept as the strings sent.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class VoucherBean {
    var name: String? = null
    var denomination: String? = null
    var mix_money: String? = null
    var stime: String? = null
    var etime: String? = null
    var desc: String? = null
    /** 1 used, 2 usable, 5 expired. */
    var status: Int? = null
}

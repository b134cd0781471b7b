/*
 * Gives MD5 hex digests; each call builds its own MessageDigest, so concurrent calls share no
 * state.
 */
package com.telvatia.common.utils

import java.security.MessageDigest

object SecurityUtils {
    /**
     * MD5 of the UTF-8 bytes of s as 32 lowercase hex digits.
     */
    fun getMD5Str(s: String): String =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

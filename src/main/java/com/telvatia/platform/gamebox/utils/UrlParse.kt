/*
 * Splits a url into the part before '?' and an ordered map of its query parameters, with nothing
 * decoded.
 */
package com.telvatia.platform.gamebox.utils

object UrlParse {
    /**
     * Query parameters in their order, values as written (not decoded).
     * Example: "a://b?id=3&x" gives {id=3, x=}.
     */
    fun getUrlParams(url: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        // A url without '?' gives "", which splits into one empty piece that the filter drops, so
        // the map comes back empty.
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            // Only the first '=' splits, so "a=b=c" maps a to "b=c". A repeated key keeps its
            // first position but takes the last value.
            params[it.substringBefore('=')] = it.substringAfter('=', "")
        }
        return params
    }

    /**
     * The url without its query.
     */
    fun getUrlHostAndPath(url: String): String = url.substringBefore('?')
}

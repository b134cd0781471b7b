/*
 * Body for calls without arguments; Gson writes it as {}.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class NoDataParams

/*
 * Request body naming one game; a null appid is left out.
 */
package com.telvatia.platform.gamebox.model.protocol.params

class GameParams(val appid: String?)

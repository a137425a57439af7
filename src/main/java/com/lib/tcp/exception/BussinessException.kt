/*
 * Runtime exception with an optional business code; when Constants.IS_DEBUG is set, printing it
 * also logs code and message as JSON.
 */
package com.lib.tcp.exception

import android.util.Log
import com.lib.tcp.Constants
import com.lib.tcp.enums.BussinessDefinition
import org.json.JSONObject

class BussinessException : RuntimeException {

    protected var code: Int? = null

    constructor(code: Int, message: String) : super(message) {
        this.code = code
        // Runs after code is set so the logged JSON includes it; reporting happens at
        // construction, before any catch.
        printStackTrace()
    }

    constructor(definition: BussinessDefinition) : super(definition.bMessage) {
        code = definition.bCode
        printStackTrace()
    }

    /**
     * Cause-based constructors leave code null and report nothing on construction.
     */
    constructor(cause: Throwable) : super(cause)

    constructor(message: String, cause: Throwable) : super(message, cause)


    override fun printStackTrace() {
        if (Constants.IS_DEBUG) {
            super.printStackTrace()
            val jo = JSONObject()
            jo.put("code", code)
            jo.put("message", message)
            Log.e("BussinessException", jo.toString())
        }
    }

    companion object {
        private val serialVersionUID = -5887614766085105133L
    }

}

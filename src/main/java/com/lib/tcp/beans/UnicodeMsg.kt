/*
 * Immutable pair of a messageId and an integer result.
 */
package com.lib.tcp.beans

class UnicodeMsg(val messageId: Int, val result: Int)

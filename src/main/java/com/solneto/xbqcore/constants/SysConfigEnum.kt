/*
 * Config entries, each holding the string key it is stored under.
 */
package com.solneto.xbqcore.constants

enum class SysConfigEnum(val keyName: String) {
    IS_CHARGE("is_charge"),
    KEFU_QQ("kefu_qq")
}

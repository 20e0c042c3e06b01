/*
 * A mutable holder for a single sex value, 0 until set.
 */
package com.bravilin.dailyyoga.data.bean

/** 引导页选择的性别 */
class UserInfo {
    var sex: Int = 0
}

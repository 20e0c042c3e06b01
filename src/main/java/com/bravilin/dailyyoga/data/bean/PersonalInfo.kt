package com.bravilin.dailyyoga.data.bean

/**
 * 个人信息，以 Gson JSON 存在 "personal_info" 下。sex 0 男 / 1 女，其余为数字文本。
 */
class PersonalInfo {
    var sex: Int = 0
    var height: String = ""
    var weight: String = ""
    var intWeight: String = ""
    var targetWeight: String = ""
}

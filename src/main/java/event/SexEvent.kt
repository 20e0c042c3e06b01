package event

import com.bravilin.dailyyoga.data.bean.UserInfo

/** 引导页选择性别后发出的事件 */
class SexEvent(val userInfo: UserInfo)

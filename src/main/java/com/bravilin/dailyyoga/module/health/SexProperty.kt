package com.bravilin.dailyyoga.module.health

import com.bravilin.dailyyoga.data.bean.PersonalInfo

/** 性别字段，供 updateField 修改 */
val SexProperty = PersonalInfo::sex

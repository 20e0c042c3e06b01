package com.bravilin.dailyyoga.module.home_tab

/** 空操作回调 */
internal val NoOpCallback: () -> Unit = {}

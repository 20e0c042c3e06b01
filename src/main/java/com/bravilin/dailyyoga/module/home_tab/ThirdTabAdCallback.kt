package com.bravilin.dailyyoga.module.home_tab

/** 第三个 Tab 插屏广告回调（无额外操作） */
internal val ThirdTabAdCallback: () -> Unit = {}

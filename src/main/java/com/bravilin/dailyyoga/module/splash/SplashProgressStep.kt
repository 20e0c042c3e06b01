/*
 * Adds 10 per run, capped at the bar's max, so 95 of 100 becomes 100.
 */
package com.bravilin.dailyyoga.module.splash

/** 启动页进度：每次执行把进度条向前推进一格 */
class SplashProgressStep(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.progressBar?.let { it.progress = (it.progress + 10).coerceAtMost(it.max) }
    }
}

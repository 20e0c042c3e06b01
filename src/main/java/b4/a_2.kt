package b4

import com.bravilin.dailyyoga.module.splash.SplashActivity

/** 启动页进度：每次执行把进度条向前推进一格 */
class a_2(private val activity: SplashActivity) : Runnable {
    override fun run() {
        activity.progressBar?.let { it.progress = (it.progress + 10).coerceAtMost(it.max) }
    }
}

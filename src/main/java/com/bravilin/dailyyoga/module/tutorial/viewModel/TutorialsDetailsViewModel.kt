package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.bravilin.dailyyoga.MyApplication
import com.bravilin.dailyyoga.data.bean.TutorialsBean
import com.bravilin.dailyyoga.module.base.MYBaseViewModel
import com.bravilin.dailyyoga.util.Tutorials
import com.rainy.dialog.DialogFactory
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class TutorialsDetailsViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    /**
     * Null when no bean was passed. Only then does the timer task advance to the next tutorial.
     */
    val tutorialsBean = bundle.getParcelable<TutorialsBean>("tutorials_bean")
    var position = bundle.getInt("tutorials_position")
    val tutorialLiveData: MutableLiveData<TutorialsBean> = MutableLiveData()
    val playState = MutableLiveData(0)
    val statusText = MutableLiveData("准备")
    val remainingSeconds = MutableLiveData(0)
    val currentIndex = MutableLiveData(0)  // 当前动作序号
    //计时器
    val timer = Timer()
    /** 计时任务只排一次：再来一轮的"准备"沿用已在运行的 timerTask */
    var timerScheduled = false
    /**
     * A snapshot taken at construction. The page reads MyApplication.durationType directly instead.
     */
    val durationType = MutableLiveData(MyApplication.durationType.value)
    //是否自动播放
    val autoPlay = MutableLiveData(MyApplication.autoNext.value)
    val timerTask = TutorialTimerTask(this)
    class TutorialTimerTask(private val viewModel: TutorialsDetailsViewModel) : TimerTask() {
        override fun run() {
            // Ticks do nothing unless playState is 1.
            viewModel.launch {
                // 每秒倒数一次，仅在 playState 为 1 时
                if (viewModel.playState.value == 1) {
                    // At zero it sets state 3, then may advance the index.
                    if (viewModel.remainingSeconds.value!! <= 0) {
                        // With auto-play the page's goToNext() moves on from state 3 (countdown, then play,
                        // or the VIP dialog); only past the last tutorial does the index advance here.
                        val advancedByPage = viewModel.autoPlay.value == true && viewModel.currentIndex.value!! < Tutorials.get().size - 1
                        //当时间为0的时候
                        viewModel.playState.value = 3

                        // 未传入 tutorialsBean 时才会切换到下一个动作
                        if (viewModel.tutorialsBean == null && !advancedByPage) {
                            // The index stops growing at the list size, so it can equal the size.
                            if (viewModel.currentIndex.value!! < Tutorials.get().size) {
                                viewModel.currentIndex.value = viewModel.currentIndex.value!! + 1
                            }
                        }

                    } else {
                        // The countdown holds once the index reaches the list size.
                        if (viewModel.currentIndex.value!! < Tutorials.get().size) {
                            viewModel.remainingSeconds.value = viewModel.remainingSeconds.value!! - 1
                        }
                    }

                }
            }
        }
    }


    /** 页面关闭时停止计时器 */
    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    /**
     * 显示五秒倒计时对话框，结束后回调 onFinished
     */
    fun showCountdownDialog(fragmentActivity: FragmentActivity, onFinished:()-> Unit) {

        // 设置倒计时的初始时间（例如：5秒）
        val timeLeftInMillis = Ref.LongRef()

        // 5000 ms gives five ticks at the timer's 1000 ms interval.
        timeLeftInMillis.element = 5000

        DialogFactory.create(
            CountdownDialogConfigAction(timeLeftInMillis, this, onFinished)
        ).show(fragmentActivity)

    }
}

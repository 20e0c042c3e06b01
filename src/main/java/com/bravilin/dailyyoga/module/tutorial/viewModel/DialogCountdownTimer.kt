/*
 * Counts down in one-second ticks from the ref's value, read when the timer is built. Each tick
 * writes the remaining time back to the ref and shows whole seconds plus one, so 4200 ms shows 5.
 * When done it runs onFinished, then cancels the dialog.
 */
package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.app.Dialog
import android.os.CountDownTimer
import com.bravilin.dailyyoga.databinding.DialogCountdown2LayoutBinding
import kotlin.jvm.internal.Ref

class DialogCountdownTimer(
    private val timeLeftRef: Ref.LongRef,
    private val viewModel: TutorialsDetailsViewModel,
    private val binding: DialogCountdown2LayoutBinding,
    private val onFinished: () -> Unit,
    private val countdownDialog: Dialog?
) : CountDownTimer(timeLeftRef.element, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        timeLeftRef.element = millisUntilFinished
        // 更新UI
        binding.tvCountdown.text = String.format("%1d", timeLeftRef.element / 1000 % 60 + 1)
    }

    override fun onFinish() {
        onFinished()
        // 取消对话框
        countdownDialog?.cancel()
    }
}

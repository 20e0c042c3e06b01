package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.app.Dialog
import com.bravilin.dailyyoga.databinding.DialogCountdown2LayoutBinding
import kotlin.jvm.internal.Ref

class StartCountdownAction(
    private val timeLeftInMillis: Ref.LongRef,
    private val viewModel: TutorialsDetailsViewModel,
    private val onFinished: () -> Unit
) : (DialogCountdown2LayoutBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCountdown2LayoutBinding, dialog: Dialog) {
        val countdownTimer = DialogCountdownTimer(
            timeLeftInMillis,
            viewModel,
            binding,
            onFinished,
            dialog
        )
        // Starts on each invoke. The dialog is passed so the timer cancels it after
        // onFinished runs.
        countdownTimer.start()
    }
}

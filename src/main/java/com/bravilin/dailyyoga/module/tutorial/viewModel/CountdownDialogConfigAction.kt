/*
 * Sets up the full-width, centered countdown dialog with the countdown layout, which outside taps
 * cannot close. Its view-created hook starts the timer through StartCountdownAction, which gets
 * the same time-left ref. So the countdown begins only once the dialog's view exists.
 */
package com.bravilin.dailyyoga.module.tutorial.viewModel

import android.view.Gravity
import com.bravilin.dailyyoga.R
import com.bravilin.dailyyoga.databinding.DialogCountdown2LayoutBinding
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref

class CountdownDialogConfigAction(
    private val timeLeftInMillis: Ref.LongRef,
    private val viewModel: TutorialsDetailsViewModel,
    private val onFinished: () -> Unit
) : (CommonBindDialog<DialogCountdown2LayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCountdown2LayoutBinding>) {
        dialog.layoutId = R.layout.dialog_countdown2_layout
        dialog.setWidthPercent(1.0f)
        dialog.x = 1.0f
        dialog.B = 1
        dialog.setGravity(Gravity.CENTER)
        dialog.setCancelOutside(false)
        dialog.setOnViewCreated(StartCountdownAction(timeLeftInMillis, viewModel, onFinished))
    }
}

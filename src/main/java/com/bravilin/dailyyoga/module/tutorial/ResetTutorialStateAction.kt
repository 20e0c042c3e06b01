package com.bravilin.dailyyoga.module.tutorial

/**
 * Resets to the first tutorial and sets playState to 1, the state the timer task counts in.
 */
class ResetTutorialStateAction(private val fragment: TutorialsDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.currentIndex.value = 0 // Back to the first tutorial
        fragment.viewModel.playState.value = 1 // Start counting down

    }
}

package com.seltevio.access.ui.help

/**
 * Back stays inside help only for a knowledge base item, or a tutorial reached from another step.
 */
fun HelpViewModel.State.canHandleBack(): Boolean =
    when (step) {
        is HelpViewModel.Step.Uninitialized,
        is HelpViewModel.Step.Loading,
        is HelpViewModel.Step.Loaded,
        is HelpViewModel.Step.LoadingFailed -> false
        is HelpViewModel.Step.ShowingKbItem -> true
        // The tutorial can only go back if it was opened from another step
        is HelpViewModel.Step.ShowingGesturesTutorial ->
            (step as HelpViewModel.Step.ShowingGesturesTutorial).prevStep !is HelpViewModel.Step.Uninitialized
    }

/*
 * Rewinds a Lottie animation to its beginning, then plays the current composition for the given
 * number of iterations, suspending while the animation runs.
 */
package de.brinolia.wl.ui.former.renter

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.resetToBeginning

suspend fun LottieLoopCoroutine(animatable: LottieAnimatable, iterations: Int, composition: LottieCompositionResult) {
    animatable.resetToBeginning()
    animatable.animate(composition.value, iterations = iterations)
}

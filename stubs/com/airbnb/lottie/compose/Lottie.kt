// Stand-in for Lottie for Compose: the loaded animation (LottieComposition), the result of loading
// it (LottieCompositionResult), and the animatable that plays it (LottieAnimatable).
package com.airbnb.lottie.compose

/** An animation with its frame range and frame rate. */
class LottieComposition(val startFrame: Float, val endFrame: Float, val frameRate: Float) {
    /** Duration of one iteration in milliseconds. */
    val duration: Float get() = (endFrame - startFrame) / frameRate * 1000f
}

interface LottieCompositionResult {
    /** The composition once loaded, null before that or after a failure. */
    val value: LottieComposition?
}

interface LottieAnimatable {
    val composition: LottieComposition?
    val progress: Float
    val iteration: Int
    val iterations: Int

    /** Plays [composition] [iterations] times from the current progress; suspends until done. */
    suspend fun animate(
        composition: LottieComposition?,
        iteration: Int = this.iteration,
        iterations: Int = this.iterations,
        speed: Float = 1f,
        initialProgress: Float = progress,
        continueFromPreviousAnimate: Boolean = false,
    )

    /** Jumps to [progress] of [iteration] without playing. */
    suspend fun snapTo(
        composition: LottieComposition? = this.composition,
        progress: Float = this.progress,
        iteration: Int = this.iteration,
        resetLastFrameNanos: Boolean = progress != this.progress,
    )
}

/** Back to the first frame of the first iteration. */
suspend fun LottieAnimatable.resetToBeginning() {
    snapTo(progress = 0f, iteration = 1)
}

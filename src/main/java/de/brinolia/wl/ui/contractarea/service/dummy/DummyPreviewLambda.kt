package de.brinolia.wl.ui.contractarea.service.dummy

import androidx.compose.runtime.s_2

/**
 * The bodies of the design-time previews in [DummyPreviews]; [index] tells them apart. They take
 * (composer, changed) like every compiled composable lambda and show no app content: the previews
 * are never part of a running screen.
 */
class DummyPreviewLambda(@JvmField val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as s_2
        if ((changed as Number).toInt() and 3 == 2 && c.D()) c.Q()
        return Unit
    }

    companion object {
        @JvmField val ZERO = DummyPreviewLambda(0)
        @JvmField val ONE = DummyPreviewLambda(1)
        @JvmField val TWO = DummyPreviewLambda(2)
        @JvmField val THREE = DummyPreviewLambda(3)
        @JvmField val FOUR = DummyPreviewLambda(4)
        @JvmField val FIVE = DummyPreviewLambda(5)
        @JvmField val SIX = DummyPreviewLambda(6)
        @JvmField val SEVEN = DummyPreviewLambda(7)
        @JvmField val EIGHT = DummyPreviewLambda(8)
        @JvmField val NINE = DummyPreviewLambda(9)
    }
}

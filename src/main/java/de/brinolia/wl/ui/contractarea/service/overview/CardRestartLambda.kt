/*
 * Keeps the former renter card's arguments so the composition can call FormerRenterCard again with
 * them when it recomposes that card.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import app.ui.compose3.FormerRenterCard
import kotlin.jvm.functions.Function0
import formerrenter.FormerRenterInfo
import painting.ImagePainter

/** Composes the former renter card again with the same arguments. */
class CardRestartLambda(
    val modifier: r_2?,
    val formerRenterInfo: FormerRenterInfo,
    val image: ImagePainter,
    val onClick: Function0<Unit>,
    val changed: Int,
) : Function2<o_2, Int, Unit> {
    /**
     * The force argument is ignored, and changed is passed on with its lowest bit set.
     */
    override fun invoke(composer: o_2, force: Int) = FormerRenterCard(modifier, formerRenterInfo, image, onClick, composer, changed or 1)
}

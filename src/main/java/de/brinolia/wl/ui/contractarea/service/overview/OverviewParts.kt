package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.r_2
import info.uiImage
import info.uiNode
import info.uiText
import licenses.LicenseInfo

/** The inside of an icon button: icon and text in a row that calls [onClick]. */
class IconTextButtonContent(
    private val modifier: r_2?,
    private val contentColor: Boolean,
    private val onClick: () -> Unit,
    private val icon: Painter,
    private val text: String,
) : Function0<Unit>, Function2<Any?, Any?, Unit> {
    override fun invoke() {
        uiNode("Button", modifier, mapOf("onClick" to onClick)) {
            uiImage(icon)
            uiText(text)
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = invoke()
}

/** Key of a list item, by [kind]: 10 a licence's key; the district and chat lists key by the item. */
class ItemKeySelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        10 -> (item as LicenseInfo).key
        else -> item
    }
}

object ProgressIndicators {
    /** A row of [stepCount] steps; the first [currentStep] of them are done. */
    @JvmStatic
    fun stepIndicator(
        currentStep: Int,
        modifier: r_2?,
        activeColor: Any?,
        inactiveColor: Any?,
        mutedColor: Any?,
        stepCount: Int,
        height: Float,
        spacing: Float,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        uiNode("StepIndicator", modifier, mapOf("text" to "$currentStep/$stepCount", "step" to currentStep, "count" to stepCount))
    }
}

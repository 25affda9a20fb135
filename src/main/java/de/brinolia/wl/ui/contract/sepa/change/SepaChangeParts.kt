package de.brinolia.wl.ui.contract.sepa.change

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/** The SEPA mandate change screen. */
object SepaChangeScreenDestination : DirectionDestinationSpec {
    override val route: String = "sepa_change_screen"

    override fun DestinationScope<Unit>.Content() {
        emitNode(null, "Screen", info = mapOf("route" to route))
    }
}

/**
 * The list of the SEPA change form: account owner and IBAN (their current values in [owner] and
 * [iban]), BIC, and the confirmation checkbox; each reports its change to its callback.
 */
class SepaChangeContentBuilder(
    val model: Any?,
    private val onOwnerChange: Function1<*, *>?,
    private val onIbanChange: Function1<*, *>?,
    private val onBicChange: Function1<*, *>?,
    private val onConfirmChange: Function1<*, *>?,
    private val owner: State<*>,
    private val iban: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = field("Account owner", owner.value, onOwnerChange))
        scope.item(content = field("IBAN", iban.value, onIbanChange))
        scope.item(content = field("BIC", null, onBicChange))
        scope.item(content = { _: Any?, _: Any?, _: Any? ->
            emitNode(null, "Checkbox", info = mapOf("text" to "I agree to the SEPA mandate", "onCheckedChange" to onConfirmChange))
        })
    }

    private fun field(label: String, value: Any?, onChange: Function1<*, *>?) = { _: Any?, _: Any?, _: Any? ->
        emitNode(null, "TextField", info = mapOf("placeholder" to label, "text" to (value?.toString() ?: ""), "onValueChange" to onChange))
        Unit
    }
}

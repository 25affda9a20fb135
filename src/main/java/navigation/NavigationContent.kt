package navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode

/** Composable lambdas of the navigation area of a screen; variant 12 is the back button of a top bar. */
class NavigationContent(val onClick: Function0<*>, val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitNode(composer as Composer, "IconButton", info = mapOf("contentDescription" to "Back", "onClick" to onClick))
        return Unit
    }
}

object FormComposables {
    /** The two phone number fields: prefix and number, each with its change handler. */
    @JvmStatic
    fun PhoneNumberFields(
        prefix: String,
        number: String,
        onPrefixChange: Function1<*, *>,
        onNumberChange: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        emitNode(composer, "Row") {
            emitNode(composer, "TextField", info = mapOf("text" to prefix, "onValueChange" to onPrefixChange))
            emitNode(composer, "TextField", info = mapOf("text" to number, "onValueChange" to onNumberChange))
        }
    }
}

package app.callbacks

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import model.ValueWrapper

/**
 * Opens and closes an empty group, then yields the wrapped value.
 */
object ContentLambda : Function3<ValueWrapper, Composer, Int, Any?> {
    override fun invoke(item: ValueWrapper, composer: Composer, changed: Int): Any? {
        // W with this fixed key and q(false) stay paired around nothing before returning.
        composer.W(198785206)
        composer.q(false)
        return item.value
    }
}

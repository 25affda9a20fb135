// Stand-in for Coil for Compose under its machine names: w.b is AsyncImage (an Image node that
// names what it shows), i is the state of an image request as a painter reports it, m_2 and s_2
// are collectors that pass each value of a painter's flow on to the collector they wrap.
package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import kotlinx.coroutines.flow.FlowCollector

object w {
    /**
     * AsyncImage(model, contentDescription, modifier, contentScale): an Image node carrying the
     * model it loads and its description.
     */
    @JvmStatic
    fun b(
        model: Any?,
        contentDescription: String?,
        modifier: Any?,
        contentScale: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        emitNode(
            composer as? Composer,
            "Image",
            (modifier as? r_2).asModifier(),
            mapOf("contentDescription" to contentDescription, "model" to model),
        )
    }
}

/** The state of an image request: still loading, done with a result, or failed. */
open class i(@JvmField val result: Any?)

class m_2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

class s_2(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}

// Stand-in for Compose material's pull-to-refresh: the state a pull drives (r_2, also known by
// its real name PullRefreshState), its nested-scroll connection (m_2), the indicator (i.a) and
// rememberPullRefreshState (t_2.a). Pulling past the threshold and releasing calls onRefresh.
package androidx.compose.material.pullrefresh

import androidx.compose.foundation.rememberIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode

/** The state of a pull to refresh: how far it is pulled and whether it is refreshing. */
class r_2(refreshing: Boolean, onRefresh: Function0<*>?, threshold: Float = 80f) {
    @JvmField var onRefresh: Function0<*>? = onRefresh
    @JvmField var _refreshing: Boolean = refreshing
    @JvmField var _threshold: Float = threshold
    @JvmField var distancePulled: Float = 0f
    @JvmField var _position: Float = 0f

    /** The pull with resistance applied: half of what was pulled. */
    val adjustedDistancePulled: Float get() = distancePulled * 0.5f

    val refreshing: Boolean get() = _refreshing
    val progress: Float get() = adjustedDistancePulled / _threshold

    /** Applies a pull of [pullDelta]; returns how much of it was used. */
    fun onPull(pullDelta: Float): Float {
        if (_refreshing) return 0f
        val newOffset = (distancePulled + pullDelta).coerceAtLeast(0f)
        val consumed = newOffset - distancePulled
        distancePulled = newOffset
        _position = adjustedDistancePulled
        return consumed
    }

    /** Ends a pull: refreshes when it went past the threshold; returns the velocity used. */
    fun onRelease(velocity: Float): Float {
        if (_refreshing) return 0f
        if (adjustedDistancePulled > _threshold) onRefresh?.invoke()
        val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
        distancePulled = 0f
        _position = 0f
        return consumed
    }

    internal fun update(refreshing: Boolean, onRefresh: Function0<*>?) {
        _refreshing = refreshing
        this.onRefresh = onRefresh
        if (refreshing) _position = _threshold
    }
}

/** r_2 under its real name. */
typealias PullRefreshState = r_2

/** rememberPullRefreshState(refreshing, onRefresh). */
object t_2 {
    @JvmStatic
    fun a(refreshing: Boolean, onRefresh: Function0<*>?, composer: Any?, changed: Int): r_2 {
        val state = rememberIn(composer, -174977512) { r_2(refreshing, onRefresh) }
        state.update(refreshing, onRefresh)
        return state
    }
}

fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState = t_2.a(refreshing, onRefresh, null, 0)

/** A function reference to r_2.onRelease: [receiver] is the state. */
class k_2(
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : Function1<Any?, Any?> {
    override fun invoke(velocity: Any?): Any? = (receiver as r_2).onRelease((velocity as Number).toFloat())
}

/** The nested-scroll connection of a pull to refresh: hands pulls to [onPull] and the fling at the end to [onRelease]. */
class m_2(
    @JvmField val onPull: Function1<*, *>,
    @JvmField val onRelease: Function1<*, *>,
    @JvmField val enabled: Boolean,
)

/** PullRefreshIndicator: a node while refreshing. */
object i {
    @JvmStatic
    fun a(
        refreshing: Boolean,
        state: r_2,
        modifier: ModifierType?,
        backgroundColor: Long,
        contentColor: Long,
        scale: Boolean,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        if (refreshing) emitNode(composer as? Composer, "PullRefreshIndicator", modifier.asModifier())
    }
}

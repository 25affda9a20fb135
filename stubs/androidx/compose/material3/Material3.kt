// Stand-in for Compose material3 under its machine names (h6_2 Text, C1_2 Icon, b5 Surface,
// o_2 Card/Button/DropdownMenuItem and their defaults, a3_2 Scaffold, w1_2 FloatingActionButton,
// w5_2 Switch, n4_2 Slider). Each widget is a node with what a user sees and uses: its text, its
// click or change handler, its checked state or value, whether it is enabled.
package androidx.compose.material3

import androidx.compose.foundation.interaction.l_2
import androidx.compose.foundation.invokeContent
import androidx.compose.foundation.isDefault
import androidx.compose.foundation.layout.G_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2 as ModifierType
import androidx.compose.ui.node.emitNode
import kotlin.coroutines.Continuation

/** A Text node. */
internal fun emitText(composer: Composer?, text: Any?, modifier: ModifierType) {
    emitNode(composer, "Text", modifier, mapOf("text" to text?.toString()))
}

/** A node that a user can click, with its content inside. */
internal fun emitClickable(
    composer: Composer?,
    kind: String,
    modifier: ModifierType,
    onClick: Any?,
    enabled: Boolean,
    content: () -> Unit,
) {
    val info = LinkedHashMap<String, Any?>()
    info["onClick"] = onClick
    if (!enabled) info["enabled"] = false
    emitNode(composer, kind, modifier, info, content)
}

/** Text(text, modifier, color, fontSize, ..., style) with its defaults mask. */
object h6_2 {
    @JvmStatic
    fun b(
        text: String?,
        modifier: ModifierType?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: Any?,
        fontFamily: Any?,
        letterSpacing: Long,
        textDecoration: Any?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Any?,
        style: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = emitText(composer as? Composer, text, modifier.asModifier())
}

/** Icon(painter, contentDescription, modifier, tint). */
object C1_2 {
    @JvmStatic
    fun a(
        painter: Any?,
        contentDescription: String?,
        modifier: ModifierType?,
        tint: Long,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        emitNode(composer as? Composer, "Icon", modifier.asModifier(), mapOf("contentDescription" to contentDescription))
    }
}

/** Surface, plain (a) and clickable (b). */
object b5 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: ModifierType?,
        shape: Any?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitNode(c, "Surface", modifier.asModifier()) { invokeContent(content, c) }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
     * shadowElevation, border, interactionSource, content); bit 2 of [defaults] leaves enabled
     * out (true).
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>?,
        modifier: ModifierType?,
        enabled: Boolean,
        shape: Any?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitClickable(c, "Surface", modifier.asModifier(), onClick, isDefault(defaults, 2) || enabled) {
            invokeContent(content, c)
        }
    }
}

/** The colors of a card (CardColors). */
class g0_2(
    @JvmField val containerColor: Any?,
    @JvmField val contentColor: Any?,
    @JvmField val disabledContainerColor: Any?,
    @JvmField val disabledContentColor: Any?,
)

/** The elevation of a card (CardElevation), in dp. */
class CardElevation(@JvmField val defaultElevation: Float)

/** The colors of a switch (SwitchColors). */
class SwitchColors(@JvmField val colors: List<Long>)

/** The colors of a slider (SliderColors). */
class SliderColors(@JvmField val colors: List<Long>)

/** Card, Button, DropdownMenuItem and their defaults. */
object o_2 {
    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun b(
        modifier: ModifierType?,
        shape: Any?,
        colors: g0_2?,
        elevation: Any?,
        border: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitNode(c, "Card", modifier.asModifier()) { invokeContent(content, c, G_2.a) }
    }

    /**
     * Card(onClick, modifier, enabled, shape, colors, elevation, border, interactionSource,
     * content); bit 2 of [defaults] leaves enabled out (true).
     */
    @JvmStatic
    fun c(
        onClick: Function0<*>?,
        modifier: ModifierType?,
        enabled: Boolean,
        shape: Any?,
        colors: g0_2?,
        elevation: Any?,
        border: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitClickable(c, "Card", modifier.asModifier(), onClick, isDefault(defaults, 2) || enabled) {
            invokeContent(content, c, G_2.a)
        }
    }

    /**
     * DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
     * contentPadding, interactionSource); bit 5 of [defaults] leaves enabled out (true).
     */
    @JvmStatic
    fun e(
        text: Any?,
        onClick: Function0<*>?,
        modifier: ModifierType?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        enabled: Boolean,
        colors: Any?,
        contentPadding: Any?,
        interactionSource: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitClickable(c, "MenuItem", modifier.asModifier(), onClick, isDefault(defaults, 5) || enabled) {
            invokeContent(leadingIcon, c)
            invokeContent(text, c)
            invokeContent(trailingIcon, c)
        }
    }

    /**
     * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource, content); bit 2 of [defaults] leaves enabled out (true).
     */
    @JvmStatic
    fun o(
        onClick: Function0<*>?,
        modifier: ModifierType?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        elevation: Any?,
        border: Any?,
        contentPadding: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitClickable(c, "Button", modifier.asModifier(), onClick, isDefault(defaults, 2) || enabled) {
            invokeContent(content, c, Y_2.c)
        }
    }

    /** CardDefaults.cardColors(containerColor, contentColor, disabledContainerColor); left-out colors are 0 (unspecified). */
    @JvmStatic
    fun r(containerColor: Long, contentColor: Long, disabledContainerColor: Long, composer: Any?, changed: Int, defaults: Int): g0_2 =
        g0_2(
            if (isDefault(defaults, 0)) 0L else containerColor,
            if (isDefault(defaults, 1)) 0L else contentColor,
            if (isDefault(defaults, 2)) 0L else disabledContainerColor,
            0L,
        )

    /** CardDefaults.cardElevation(defaultElevation). */
    @JvmStatic
    fun s(defaultElevation: Number, composer: Any?, defaults: Int): CardElevation =
        CardDefaults.cardElevation(if (isDefault(defaults, 0)) 1f else defaultElevation.toFloat())

    /** SwitchDefaults.colors(checked thumb, track, border, icon..., unchecked ...). */
    @JvmStatic
    fun t(
        checkedThumbColor: Long,
        checkedTrackColor: Long,
        checkedBorderColor: Long,
        checkedIconColor: Long,
        checkedOutlineColor: Long,
        uncheckedThumbColor: Long,
        uncheckedTrackColor: Long,
        uncheckedBorderColor: Long,
        uncheckedIconColor: Long,
        uncheckedOutlineColor: Long,
        composer: Any?,
    ): SwitchColors = SwitchColors(
        listOf(
            checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor, checkedOutlineColor,
            uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor, uncheckedOutlineColor,
        ),
    )
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content). */
object a3_2 {
    @JvmStatic
    fun b(
        modifier: ModifierType?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitNode(c, "Scaffold", modifier.asModifier()) {
            invokeContent(topBar, c)
            invokeContent(content, c, y0_2(0f, 0f, 0f, 0f))
            invokeContent(bottomBar, c)
            invokeContent(snackbarHost, c)
            invokeContent(floatingActionButton, c)
        }
    }
}

/** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content). */
object w1_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>?,
        modifier: ModifierType?,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        elevation: Any?,
        interactionSource: Any?,
        content: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        emitClickable(c, "FloatingActionButton", modifier.asModifier(), onClick, true) { invokeContent(content, c) }
    }
}

/** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource). */
object w5_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: ModifierType?,
        thumbContent: Any?,
        enabled: Boolean,
        colors: SwitchColors?,
        interactionSource: Any?,
        composer: Any?,
        changed: Int,
        defaults: Int,
    ) {
        val c = composer as? Composer
        val info = linkedMapOf<String, Any?>("checked" to checked, "onCheckedChange" to onCheckedChange)
        if (!(isDefault(defaults, 4) || enabled)) info["enabled"] = false
        emitNode(c, "Switch", modifier.asModifier(), info) { invokeContent(thumbContent, c) }
    }
}

/** SliderDefaults.colors(thumb, activeTrack, ...). */
object r3_2 {
    @JvmStatic
    fun f(
        activeTrackColor: Long,
        thumbColor: Long,
        inactiveTrackColor: Long,
        activeTickColor: Long,
        inactiveTickColor: Long,
        composer: Any?,
    ): SliderColors = SliderColors(listOf(activeTrackColor, thumbColor, inactiveTrackColor, activeTickColor, inactiveTickColor))
}

/**
 * Slider(value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
 * interactionSource, steps, thumb, track, valueRange); bit 3 of [defaults] leaves enabled out (true).
 */
object n4_2 {
    @JvmStatic
    fun e(
        value: Float,
        onValueChange: Function1<*, *>?,
        modifier: ModifierType?,
        enabled: Boolean,
        onValueChangeFinished: Function0<*>?,
        colors: SliderColors?,
        interactionSource: Any?,
        steps: Int,
        thumb: Any?,
        track: Any?,
        valueRange: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val info = linkedMapOf<String, Any?>("value" to value, "onValueChange" to onValueChange, "valueRange" to valueRange)
        if (!(isDefault(defaults, 3) || enabled)) info["enabled"] = false
        emitNode(composer as? Composer, "Slider", modifier.asModifier(), info)
    }
}

/** How raised a button is while it is pressed, focused or dragged: the interaction it shows. */
class s1_2 {
    @Volatile
    @JvmField
    var a: l_2? = null
}

/** Moves [target] to show [interaction] (the coroutine a button runs when its interactions change). */
class n1_2(
    private val target: s1_2,
    private val interaction: l_2?,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        target.a = interaction
        return Unit
    }
}

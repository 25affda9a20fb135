/*
 * Defines text styles that differ only by font weight, corner-radius shapes for cards, sheets and
 * buttons, and the holder of the component style that buttons use. Several style names are aliases
 * of the same D_2 object.
 */
package theme

import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import shapes.RoundedShape
import style.ComponentStyle

/**
 * Only the weight is set; every other property stays at D_2's defaults.
 */
private fun style(weight: FontWeight) = D_2(fontWeight = weight)

/** The app's text styles. */
class AppTextStyleLocal {
    @JvmField val display = style(FontWeight.Bold)
    @JvmField val headline = style(FontWeight.Bold)
    // heading, bodyLarge, bodySmall, caption and labelMedium are the same objects as the fields
    // they copy, not separate styles, so changing one changes the others.
    @JvmField val heading = headline
    @JvmField val title = style(FontWeight.SemiBold)
    @JvmField val subtitle = style(FontWeight.Medium)
    @JvmField val emphasis = subtitle
    @JvmField val body = style(FontWeight.Normal)
    @JvmField val bodyLarge = body
    @JvmField val bodySmall = body
    @JvmField val caption = body
    @JvmField val label = style(FontWeight.Medium)
    @JvmField val labelMedium = label
    @JvmField val labelSelected = style(FontWeight.Bold)
}

typealias AppTypography = AppTextStyleLocal
typealias AppTypographyScheme = AppTextStyleLocal

/** The app's shapes: the corner radii of cards, sheets and buttons. */
class AppShapes {
    @JvmField val card: RoundedShape = 12.dp
    @JvmField val bottomSheet: RoundedShape = 24.dp
    @JvmField val cornerShape: RoundedShape = 8.dp
}

/** The style buttons take their container from. */
class AppStyleLocal(@JvmField val style: ComponentStyle = ComponentStyle())

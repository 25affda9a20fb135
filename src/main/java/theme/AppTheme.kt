/*
 * Builds the app theme from AppThemeLocal's colours plus typography and shapes, and exposes it
 * through composition locals. AppTheme(colors, typography, content) provides a new instance under
 * AppThemeLocals.localTheme. theme() reads that local from the given composer or from the current
 * one. The companion's accessors and most locals here derive from theme(), so they follow the
 * innermost provided theme.
 */
package theme

import androidx.compose.foundation.invokeContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.K1_2
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.s_2
import androidx.compose.ui.asModifier
import androidx.compose.ui.r_2
import androidx.compose.ui.text.D_2

/** The whole theme: its colours (it is an [AppThemeLocal]), text styles, shapes and button styles. */
class AppTheme(
    accent: Long = 0xFF0A6E8AL,
    neutral: Long = 0xFF5F6B73L,
    @JvmField val typography: AppTypography = AppTypography(),
    @JvmField val shapes: AppShapes = AppShapes(),
) : AppThemeLocal(accent, neutral) {
    /**
     * Inside the class, colors resolves to the inherited ColorScheme field, not to the companion's
     * colors getter.
     */
    @JvmField val colorScheme = colors
    /**
     * This is the label style recoloured with the accent role's content colour, which is white
     * unless a role sets another.
     */
    @JvmField val interactiveButtonTextStyle = typography.label.copy(color = this.accent.content)
    @JvmField val disabledButtonTextStyle = typography.label
    @JvmField val disabledButtonTextColor = text.disabled
    @JvmField val buttonBorderStyle = this.accent.main
    @JvmField val disabledButtonBorderStyle = this.neutral.disabled
    @JvmField val buttonBackgroundStyle = this.accent.main
    @JvmField val disabledButtonBackgroundColor = this.neutral.background
    @JvmField val buttonShadowStyle = 2f

    companion object {
        /**
         * Each default comes from theme(), so an unprovided local reports the theme held in
         * localTheme.
         */
        val LocalColors: ProvidableCompositionLocal<AppColors> = compositionLocalOf { theme() }
        val LocalTypography: ProvidableCompositionLocal<AppTypography> = compositionLocalOf { theme().typography }
        val LocalShapes: ProvidableCompositionLocal<AppShapes> = compositionLocalOf { theme().shapes }

        /**
         * These getters use the current thread's composer; the functions below read from the
         * composer passed in when it is an s_2.
         */
        val colors: AppColors get() = theme()
        val typography: AppTypography get() = theme().typography

        fun colors(composer: Any?): AppColors = theme(composer)
        fun typography(composer: Any?): AppTypography = theme(composer).typography
        fun shapes(composer: Any?): AppShapes = theme(composer).shapes

        /** A surface in [color] (a colour or a colour role) holding [content]. */
        @JvmStatic
        fun ThemedContainer(color: Any?, modifier: r_2?, content: Any?, composer: Any?, changed: Int) {
            // A ColorRole is reduced to its main colour; any other value reaches Surface as it is.
            val fill = if (color is ColorRole) color.main else color
            Surface(modifier.asModifier(), color = fill) { invokeContent(content, composer as? Composer) }
        }
    }
}

/** The theme in force where [composer] (or the composer on this thread) composes. */
internal fun theme(composer: Any? = null): AppTheme =
    ((composer as? s_2) ?: s_2.current()).k(AppThemeLocals.localTheme) as AppTheme

/** Provides a theme with [colors] (and [typography]) to [content]. */
fun AppTheme(colors: ColorScheme, typography: AppTypography?, content: () -> Unit) {
    // primary becomes the accent and onSurfaceVariant becomes the neutral; a null typography falls
    // back to the default styles.
    val theme = AppTheme(colors.primary, colors.onSurfaceVariant, typography ?: AppTypography())
    CompositionLocalProvider(AppThemeLocals.localTheme provides theme, content = content)
}

/** The theme's composition locals. Only [localTheme] is provided; the others read from it. */
object AppThemeLocals {
    @JvmField val localTheme = K1_2 { AppTheme() }
    /**
     * These locals are computed from localTheme, so providing one of them directly does not change
     * what theme() returns.
     */
    @JvmField val localAppTheme = K1_2 { theme() }
    @JvmField val colors = K1_2 { theme() }
    /**
     * This is the same object as colors, so providing any of these three names provides all of
     * them.
     */
    @JvmField val colorsLocal = colors
    @JvmField val localColors = colors
    @JvmField val typography = K1_2 { theme().typography }
    @JvmField val textStylesLocal = typography
    @JvmField val localTypography = typography
    @JvmField val shapes = K1_2 { theme().shapes }
    @JvmField val styleLocal = K1_2 { AppStyleLocal() }
    @JvmField val contentColor = K1_2 { theme().text.main }
    val LocalColors = AppTheme.LocalColors
    val LocalTypography = AppTheme.LocalTypography
    val current: AppTheme get() = theme()
}

/**
 * Shorter names for AppThemeLocals' K1_2 locals, which are distinct from the compositionLocalOf
 * locals in AppTheme's companion.
 */
object ThemeLocals {
    val colors = AppThemeLocals.colors
    val typography = AppThemeLocals.typography
    val shapes = AppThemeLocals.shapes
    val LocalColors = colors
    val LocalTypography = typography
    val LocalShapes = shapes
}

/**
 * The LocalApp values are the companion's compositionLocalOf locals, while LocalColors and
 * LocalTypography here are K1_2 locals; providing one kind leaves the other unchanged.
 */
val LocalAppColors = AppTheme.LocalColors
val LocalAppTypography = AppTheme.LocalTypography
val LocalAppShapes = AppTheme.LocalShapes
val LocalColors = AppThemeLocals.colors
val LocalTypography = AppThemeLocals.typography

fun appColors(composer: Any?): AppColors = theme(composer)
fun appTypography(composer: Any?): AppTypography = theme(composer).typography

/** Gives [content] the content colour [color] (and text style [style]). */
fun ProvideContentColor(color: Long, style: D_2?, content: () -> Unit) =
    CompositionLocalProvider(AppThemeLocals.contentColor provides color, content = content)

fun ProvideContentColor(color: Long, style: D_2?, content: Any?, composer: Any?, changed: Int) =
    ProvideContentColor(color, style) { invokeContent(content, composer as? Composer) }

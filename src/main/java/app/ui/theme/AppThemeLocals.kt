package app.ui.theme

import androidx.compose.runtime.K1_2

/** One colour role of the theme: its [primary] tone and a [secondary] one. */
class ColorPair(@JvmField val primary: Long, @JvmField val secondary: Long)

/** The theme's colours as the dialogs read them. */
class AppThemeLocal(@JvmField val accent: ColorPair)

object AppThemeLocals {
    /** The colours of the app theme in force (theme.AppThemeLocals.localTheme). */
    @JvmField
    val LocalAppTheme = K1_2 {
        val accent = theme.AppThemeLocals.current.accent
        AppThemeLocal(ColorPair(accent.primary, accent.secondary))
    }
}

/*
 * Defines the colour model as Long values. ColorRole expands one main colour into named tones,
 * mixing it with white or lowering its opacity through lighten() and alpha(). AppThemeLocal builds
 * roles for accent, neutral, text, warning and error, plus many alias fields that point at them.
 */
package theme

private const val WHITE = 0xFFFFFFFFL

/** [color] at [alpha] opacity. */
internal fun alpha(color: Long, alpha: Float): Long = androidx.compose.ui.graphics.r_2.b(alpha, color)

/** [color] mixed with white: [amount] 0 keeps it, 1 is white. */
internal fun lighten(color: Long, amount: Float): Long = androidx.compose.ui.graphics.r_2.a(alpha(WHITE, amount), color)

/** The tones of one colour role, derived from its [main] colour and the [content] colour drawn on it. */
class ColorRole(@JvmField val main: Long, @JvmField val content: Long = WHITE) {
    // All these fields equal main, so screens reading different names get one value.
    @JvmField val primary = main
    @JvmField val strong = main
    @JvmField val emphasis = main
    @JvmField val foreground = main
    @JvmField val accent = main
    @JvmField val active = main
    @JvmField val title = main
    @JvmField val body = main
    @JvmField val bar = main
    @JvmField val line = main
    // Higher amounts sit nearer white, from medium at 0.4 up to background at 0.92; secondary and
    // tertiary instead keep main at 0.7 and 0.5 opacity.
    @JvmField val secondLine = lighten(main, 0.5f)
    @JvmField val secondary = alpha(main, 0.7f)
    @JvmField val tertiary = alpha(main, 0.5f)
    @JvmField val medium = lighten(main, 0.4f)
    @JvmField val light = lighten(main, 0.75f)
    @JvmField val muted = lighten(main, 0.6f)
    @JvmField val container = lighten(main, 0.85f)
    @JvmField val background = lighten(main, 0.92f)
    @JvmField val highlight = lighten(main, 0.9f)
    // This is the one darker tone: black at 0.2 opacity mixed over main, in the same way lighten
    // mixes in white.
    @JvmField val variant = androidx.compose.ui.graphics.r_2.a(alpha(0xFF000000L, 0.2f), main)
    @JvmField val onContainer = main
    @JvmField val icon = main
    @JvmField val disabled = alpha(main, 0.38f)
    @JvmField val inactive = alpha(main, 0.38f)
    @JvmField val border = alpha(main, 0.12f)
    // These surfaces are white, and positive, negative and neutral are fixed colours, whatever
    // main is.
    @JvmField val card = WHITE
    /** The background behind a whole screen. */
    @JvmField val screen = main
    @JvmField val sheet = WHITE
    @JvmField val elevated = WHITE
    @JvmField val indicator = WHITE
    @JvmField val positive = 0xFF2E7D32L
    @JvmField val negative = 0xFFC62828L
    @JvmField val neutral = 0xFF757575L
}

typealias TextColors = ColorRole
typealias SurfaceColors = ColorRole
typealias StatusColors = ColorRole
typealias OutlineColors = ColorRole
typealias ProgressColors = ColorRole

/** The few colours in Material's scheme terms. */
class ColorScheme(@JvmField val primary: Long, @JvmField val surface: Long, @JvmField val onSurfaceVariant: Long)

/** The app's colours: every role the screens read. */
open class AppThemeLocal(
    accent: Long = 0xFF0A6E8AL,
    neutral: Long = 0xFF5F6B73L,
    text: Long = 0xFF1B1F22L,
    warning: Long = 0xFFE08A00L,
    error: Long = 0xFFC62828L,
) {
    /**
     * In these initializers a bare accent, neutral, text, warning or error is the Long constructor
     * parameter; this. selects the field of that name.
     */
    @JvmField val primary = accent
    @JvmField val iconColor = neutral
    @JvmField val iconDefault = neutral
    @JvmField val outline = alpha(neutral, 0.4f)
    @JvmField val secondaryBackground = lighten(neutral, 0.92f)
    /**
     * Fields initialise in order, so the aliases below can read this.accent only after this line.
     */
    @JvmField val accent = ColorRole(accent)
    @JvmField val brand = this.accent
    @JvmField val actionColors = this.accent
    @JvmField val button = this.accent
    @JvmField val highlight = this.accent
    @JvmField val chart = this.accent
    @JvmField val indicator = this.accent
    @JvmField val tint = this.accent
    @JvmField val neutral = ColorRole(neutral)
    /**
     * These are white roles whose content colour is the text colour.
     */
    @JvmField val background = ColorRole(WHITE, text)
    @JvmField val surface = ColorRole(WHITE, text)
    @JvmField val surfaces = surface
    @JvmField val text = ColorRole(text)
    @JvmField val textColors = this.text
    @JvmField val state = this.text
    @JvmField val outlines = this.neutral
    @JvmField val progress = this.neutral
    @JvmField val status = this.neutral
    @JvmField val signal = this.neutral
    @JvmField val warning = ColorRole(warning)
    @JvmField val error = ColorRole(error)
    @JvmField val badge = this.error
    /**
     * This scheme is built from the raw parameters; AppTheme(colors, ...) reads primary back as
     * the accent and onSurfaceVariant back as the neutral.
     */
    @JvmField val colors = ColorScheme(accent, WHITE, neutral)
}

typealias AppColors = AppThemeLocal
typealias AppColorScheme = AppThemeLocal

package help

import com.ramcosta.composedestinations.spec.Direction

/** The help screens. */
object HelpDestinations {
    @JvmField
    val faq: Direction = Direction("faq_screen")
}

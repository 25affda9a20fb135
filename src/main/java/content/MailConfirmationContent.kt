package content

import androidx.activity.compose.BackHandler

/** BackHandler in compiled form: [defaults] bit 0 set means [enabled] was left out (true). */
object MailConfirmationContent {
    @JvmStatic
    fun Content(enabled: Boolean, onBack: kotlin.jvm.functions.Function0<Unit>, composer: Any?, changed: Int, defaults: Int) =
        BackHandler(if (defaults and 1 != 0) true else enabled) { onBack.invoke() }
}

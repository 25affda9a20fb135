/*
 * Calls MailConfirmationContent.Content again with the stored enabled, onBack and default values,
 * and with changed with its lowest bit set; the Int argument is ignored and Unit is returned.
 */
package androidx.activity.compose

import androidx.compose.runtime.o_2
import content.MailConfirmationContent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class g_2(
	private val enabled: Boolean,
	private val onBack: Function0<Unit>,
	private val changed: Int,
	private val default: Int,
) : Lambda<Any>(2),
	Function2<o_2, Int, Any> {
	override fun invoke(composer: o_2, i: Int): Any {
		MailConfirmationContent.Content(enabled, onBack, composer, changed or 1, default)
		return Unit
	}
}

package mailconfirmation

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import navoptions.popUpTo

/**
 * Navigation options that pop the back stack up to [mailDestination] (a destination, graph,
 * Direction or route text), [resultConverter] setting how (e.g. inclusive).
 */
fun MailConfirmationDialog(it: NavOptionsBuilder, mailDestination: Any, resultConverter: (Any?) -> Any?) {
    it.popUpTo(mailDestination) { resultConverter(this as PopUpToBuilder) }
}

/*
 * Bundles many one-argument callbacks into one Function1 type whose integer kind picks the branch
 * that invoke runs. Most kinds only cast the argument and return Unit. A few kinds restore a
 * WebViewState from a map, return a ListItem key, or act on semantics receivers. Most navigation
 * kinds come in pairs: an even kind calls popUpToDestination with a new ActionLambda of the next
 * kind, and that lambda then runs on the builder's options object.
 */
package de.brinolia.wl.ui.common

import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebView
import contractdetail.ContractDetailDestination
import app.alrolia.nav.ContractOfferPlainDestination
import app.alrolia.nav.ContractOfferWebViewDestination
import de.brinolia.wl.ui.contract.offers.AlroLiaDestination
import listing.ListItem
import navigation.popUpToDestination
import navoptions.NavigationOptions
import profile.ProfileDestination
import profile.SettingsDestination
import sepa.SepaChangeEvent

/** Single-argument lambdas merged into one class; [kind] selects the body. */
class ActionLambda(val kind: Int) : Function1<Any, Any> {
    /**
     * The casts in the no-op kinds still check the argument, so a value of another type throws
     * ClassCastException instead of being ignored. Every branch yields a non-null value because
     * the declared result type is Any.
     */
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            p0 as String
            Unit
        }
        1 -> {
            p0 as MailTo
            Unit
        }
        2 -> {
            p0 as Uri
            Unit
        }
        3 -> {
            p0 as ValueCallback<*>
            Unit
        }
        4 -> {
            p0 as WebView
            Unit
        }
        5 -> {
            // Restores a saved web view state from its map form
            val map = p0 as Map<*, *>
            // apply returns the new WebViewState itself, so that state is the branch result. A
            // missing key leaves its field null, while a value of another type throws on its cast.
            WebViewState().apply {
                pageTitle.value = map["pagetitle"] as String?
                lastLoadedUrl.value = map["lastloaded"] as String?
                viewState = map["bundle"] as Bundle?
            }
        }
        6 -> {
            p0 as WebView
            Unit
        }
        7 -> {
            p0 as androidx.compose.ui.focus.r_2
            Unit
        }
        8 -> {
            p0 as String
            Unit
        }
        9 -> {
            p0 as String
            Unit
        }
        10 -> {
            p0 as String
            Unit
        }
        11 -> {
            p0 as androidx.compose.ui.layout.Z_2
            Unit
        }
        12 -> {
            val receiver = p0 as androidx.compose.ui.semantics.x_2
            (receiver as androidx.compose.ui.semantics.j).d(androidx.compose.ui.semantics.t_2.q, Unit)
            Unit
        }
        13 -> {
            p0 as androidx.compose.ui.focus.r_2
            Unit
        }
        14 -> {
            val receiver = p0 as androidx.compose.ui.semantics.x_2
            androidx.compose.ui.semantics.v_2.g(receiver, 0)
            Unit
        }
        15 -> {
            p0 as androidx.compose.ui.text.A_2
            Unit
        }
        16 -> {
            val builder = p0 as androidx.navigation.b0_2
            // Passes ActionLambda(17) as the options block for popping back to ProfileDestination.
            // Kinds 18, 20, 23, 26 and 28 repeat this pattern, each with its own destination and
            // the kind that follows it.
            popUpToDestination(builder, ProfileDestination, ActionLambda(17))
            Unit
        }
        17 -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
        18 -> {
            popUpToDestination(p0 as androidx.navigation.b0_2, SettingsDestination, ActionLambda(19))
            Unit
        }
        19 -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
        20 -> {
            val builder = p0 as androidx.navigation.b0_2
            popUpToDestination(builder, AlroLiaDestination, ActionLambda(21))
            Unit
        }
        21 -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
        22 -> {
            val builder = p0 as androidx.navigation.b0_2
            // Unlike the other pop-up kinds, this one passes the shared NavigationOptions value
            // instead of a fresh ActionLambda.
            popUpToDestination(builder, ContractOfferPlainDestination, NavigationOptions)
            Unit
        }
        23 -> {
            val builder = p0 as androidx.navigation.b0_2
            popUpToDestination(builder, ContractOfferWebViewDestination, ActionLambda(24))
            Unit
        }
        24 -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
        // Only this kind returns data rather than Unit: the ListItem's key.
        25 -> (p0 as ListItem).key
        26 -> {
            val builder = p0 as androidx.navigation.b0_2
            popUpToDestination(builder, SepaChangeEvent, ActionLambda(27))
            Unit
        }
        27 -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
        28 -> {
            val builder = p0 as androidx.navigation.b0_2
            // Kind 29, created here, has no branch of its own, so it falls to else. Any kind above
            // 29 or below 0 also falls there, and every such kind runs the same options body.
            popUpToDestination(builder, ContractDetailDestination, ActionLambda(29))
            Unit
        }
        else -> {
            (p0 as androidx.navigation.o0_2).a = true
            Unit
        }
    }
}

/*
 * One invokable class holds many one-argument callbacks, and the kind number chosen at
 * construction picks which one runs. Kinds 0 and 1 turn a Context into a single-element list
 * holding one data migration. Some kinds set flags on a PopUpToBuilder. Others call
 * MailConfirmationContent.popUpTo with a route and a nested ActionHandler whose kind configures
 * that pop-up. Every kind except 0 and 1 returns Unit.
 */
package de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import telvavia.AppointmentsDestination
import coil.decode.q
import de.brinolia.wl.ui.Routes
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsDestination
import de.brinolia.wl.ui.apartmentsearcharea.start.StartDestination
import dialogs.DialogDestination
import mail.MailConfirmationContent
import rentable.RentableObjectDetailsDestination
import screens.toSingletonList

/**
 * One-argument actions sharing a single class; [kind] selects the action.
 */
class ActionHandler(private val kind: Int) : (Any?) -> Any {

    /**
     * The arg is cast to the type each kind expects, so passing the wrong type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val context = arg as Context
                return toSingletonList(LegacyPreferencesMigration(context))
            }

            // Only the two listed keys are copied from the SharedPreferences that q(context, 2)
            // produces.
            1 -> {
                val context = arg as Context
                return toSingletonList(
                    SharedPreferencesMigration(
                        produceSharedPreferences = q(context, 2),
                        keysToMigrate = setOf(
                            "prefs_tenant_app_onboarding_finished",
                            "prefs_apartment_search_onboarding",
                        ),
                    ),
                )
            }

            // These kinds pop the target route as well and discard its saved state.
            2, 5, 6, 7, 8, 9, 10 -> {
                val builder = arg as PopUpToBuilder
                builder.inclusive = true
                builder.saveState = false
            }

            // The nested kinds used by the popUpTo calls fall into the inclusive-only groups. For
            // example, 3 uses 12 and 11 uses 4. Kind 28 uses 29, which reaches the else branch and
            // also only sets inclusive.
            3 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, Routes.popUpRoute, ActionHandler(12))

            4, 12, 17, 20, 22, 25, 26 -> (arg as PopUpToBuilder).inclusive = true

            11 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, Routes.popUpRoute, ActionHandler(4))

            // These kinds keep the popped entries' state so it can be restored later.
            13, 14 -> (arg as PopUpToBuilder).saveState = true

            // These kinds only check the type by casting and then return Unit; the cast value is
            // not used.
            15, 27 -> arg as Int

            16 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, AppointmentsDestination, ActionHandler(17))

            18 -> arg as String

            19 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, DetailsDestination, ActionHandler(20))

            21 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, RentableObjectDetailsDestination, ActionHandler(22))

            23 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, DialogDestination, ActionHandler(26))

            24 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, DialogDestination, ActionHandler(25))

            28 -> MailConfirmationContent.popUpTo(arg as NavOptionsBuilder, StartDestination, ActionHandler(29))

            else -> (arg as PopUpToBuilder).inclusive = true
        }
        // All branches except 0 and 1 fall through to here.
        return Unit
    }
}

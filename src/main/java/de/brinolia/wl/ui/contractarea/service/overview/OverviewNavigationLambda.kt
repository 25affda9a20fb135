/*
 * Turns an integer kind into one small callback over an untyped value. Kinds 0, 10, 15, 16 and 17
 * cast the value to an item type and return its id. Kind 1 returns U_2.a, and kinds 11 to 14
 * return Unit. Kinds 2, 4, 5, 6, 18, 20, 22, 24, 26 and 28 take a b0_2 and call
 * MailConfirmationContent.popUpTo with a route and a nested instance. That nested instance's kind
 * sets a to true on its o0_2 argument.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import advertisements.Advertisement
import androidx.compose.foundation.lazy.staggeredgrid.U_2
import androidx.navigation.b0_2
import androidx.navigation.o0_2
import cards.CardItem
import categories.CategoryItem
import de.brinolia.wl.ui.contractarea.start.ContractAreaStart
import de.brinolia.wl.ui.district.DistrictStart
import home.HomeScreen
import members.MemberItem
import model.DataItem
import navigation.MailConfirmationContent
import app.destinations2.SimpleScreens

/**
 * Each instance keeps one fixed kind. A value of the wrong type for that kind throws
 * ClassCastException, and any kind outside 0 to 28 falls to the else branch, which expects an
 * o0_2.
 */
class OverviewNavigationLambda(val kind: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val item = value as DataItem
            item.id
        }
        1 -> {
            // The argument is ignored, so every call returns the same U_2.a.
            U_2.a
        }
        2 -> {
            val builder = value as b0_2
            // Kind 3 is the nested callback for kind 2. The other pairings are 4 with 9, 5 with 8,
            // 6 with 7, and then 18 with 19 and so on up to 28 with 29.
            MailConfirmationContent.popUpTo(builder, SimpleScreens.contractTermination, OverviewNavigationLambda(3))
            Unit
        }
        3 -> {
            (value as o0_2).a = true
            Unit
        }
        4 -> {
            val builder = value as b0_2
            MailConfirmationContent.popUpTo(builder, ContractAreaStart.route, OverviewNavigationLambda(9))
            Unit
        }
        5 -> {
            val builder = value as b0_2
            MailConfirmationContent.popUpTo(builder, ContractAreaStart.route, OverviewNavigationLambda(8))
            Unit
        }
        6 -> {
            val builder = value as b0_2
            MailConfirmationContent.popUpTo(builder, ContractAreaStart.route, OverviewNavigationLambda(7))
            Unit
        }
        7, 8, 9 -> {
            (value as o0_2).a = true
            Unit
        }
        10 -> {
            val item = value as CardItem
            item.id
        }
        // These kinds never cast their value, so any value, including null, is accepted and Unit
        // is returned.
        11, 12, 13, 14 -> Unit
        15 -> {
            val categoryItem = value as CategoryItem
            categoryItem.id
        }
        16 -> {
            val advertisement = value as Advertisement
            advertisement.id
        }
        17 -> {
            val member = value as MemberItem
            member.id
        }
        18 -> {
            MailConfirmationContent.popUpTo(value as b0_2, DistrictStart.route, OverviewNavigationLambda(19))
            Unit
        }
        19 -> {
            (value as o0_2).a = true
            Unit
        }
        20 -> {
            MailConfirmationContent.popUpTo(value as b0_2, DistrictStart.route, OverviewNavigationLambda(21))
            Unit
        }
        21 -> {
            (value as o0_2).a = true
            Unit
        }
        22 -> {
            MailConfirmationContent.popUpTo(value as b0_2, DistrictStart.route, OverviewNavigationLambda(23))
            Unit
        }
        23 -> {
            (value as o0_2).a = true
            Unit
        }
        24 -> {
            val builder = value as b0_2
            MailConfirmationContent.popUpTo(builder, HomeScreen.route, OverviewNavigationLambda(25))
            Unit
        }
        25 -> {
            (value as o0_2).a = true
            Unit
        }
        26 -> {
            val builder = value as b0_2
            MailConfirmationContent.popUpTo(builder, HomeScreen.route, OverviewNavigationLambda(27))
            Unit
        }
        27 -> {
            (value as o0_2).a = true
            Unit
        }
        28 -> {
            val builder = value as b0_2
            // Kind 29 has no branch of its own, so the nested call lands in the else branch below,
            // which sets a just as 25 and 27 do.
            MailConfirmationContent.popUpTo(builder, HomeScreen.route, OverviewNavigationLambda(29))
            Unit
        }
        else -> {
            (value as o0_2).a = true
            Unit
        }
    }
}

/*
 * Configures Navigation Compose option and argument builders, with each caseIndex fixing one
 * behavior. Case 0 pops the back stack to the survey list inclusively, and most other cases set an
 * argument's type, nullability and default.
 */
package de.brinolia.wl.ui.surveys.state

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import de.brinolia.wl.ui.surveys.SurveyListDestination
import navargs.BundleArgReader
import navargtypes.ArgSerializers
import navargtypes.ArgTypeHolder
import navoptions.popUpTo

// Navigation option and argument builders, selected by caseIndex.
class SurveyNavArgsBuilder constructor(
    val caseIndex: Int
) : Function1<Any?, Unit> {

    /**
     * p1 is cast to the builder type the case expects, and any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> invoke(p1 as NavOptionsBuilder)
            1 -> invoke(p1 as PopUpToBuilder)
            // Callbacks that ignore their argument
            2, 8 -> Unit
            3, 4, 5, 6, 7, 9, 10, 11, 16, 20, 23, 28 -> (p1 as NavArgumentBuilder).type = BundleArgReader.STRING_TYPE
            // Optional string arguments, which may be absent from the route and then read as null.
            12, 14 -> with(p1 as NavArgumentBuilder) {
                type = BundleArgReader.STRING_TYPE
                nullable = true
                defaultValue = null
            }
            // Boolean flags default to false when the route omits them, unlike cases 18 and 19,
            // which set no default.
            13, 15 -> with(p1 as NavArgumentBuilder) {
                type = BundleArgReader.BOOL_TYPE
                defaultValue = false
            }
            17 -> with(p1 as NavArgumentBuilder) {
                type = ArgSerializers.optionalType
                nullable = true
                defaultValue = null
            }
            18, 19 -> (p1 as NavArgumentBuilder).type = BundleArgReader.BOOL_TYPE
            21, 22, 24, 25, 26, 27 -> with(p1 as NavArgumentBuilder) {
                type = BundleArgReader.STRING_TYPE
                nullable = true
            }
            else -> (p1 as NavArgumentBuilder).type = ArgTypeHolder.type
        }
    }

    private fun invoke(p1: NavOptionsBuilder) {
        // The nested builder with caseIndex 1 sets inclusive, so SurveyListDestination itself is
        // removed as well.
        p1.popUpTo(SurveyListDestination, SurveyNavArgsBuilder(1))
    }

    private fun invoke(p1: PopUpToBuilder) {
        p1.inclusive = true
    }
}

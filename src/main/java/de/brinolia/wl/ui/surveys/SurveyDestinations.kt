package de.brinolia.wl.ui.surveys

import androidx.compose.runtime.s_2
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import navroute.routeOf
import surveystart.SurveyStartScreen

/** The survey flow's screens, as one graph to pop: the survey intro is where it starts. */
object SurveyDestination : Direction {
    override val route: String get() = routeOf(alsator.SurveyIntroDestination)
}

/** The list of surveys, which the survey flow returns to. */
object SurveyListDestination : Direction {
    override val route: String get() = SurveysScreenDestination.route
}

/** The surveys of the contract area: the list the survey start screen shows. */
object SurveysScreenDestination : DirectionDestinationSpec {
    override val route: String = "surveys_screen"

    override fun DestinationScope<Unit>.Content() {
        SurveyStartScreen(null, s_2.current(), 0)
    }
}

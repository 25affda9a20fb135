package de.brinolia.wl.ui.surveys

import com.ramcosta.composedestinations.spec.Direction
import navroute.routeOf

/** The survey flow's screens, as one graph to pop: the survey intro is where it starts. */
object SurveyDestination : Direction {
    override val route: String get() = routeOf(alsator.SurveyIntroDestination)
}

/** The list of surveys (the survey start screen), which the survey flow returns to. */
object SurveyListDestination : Direction {
    override val route: String get() = alsator.SurveyStartDestination.a()
}

/** The surveys of the contract area: the survey start screen with the list. */
val SurveysScreenDestination: Direction get() = alsator.SurveyStartDestination

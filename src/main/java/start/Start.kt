package start

import com.ramcosta.composedestinations.spec.Direction
import login.LoginScreenDestination

/** The graph of the area before sign-in. */
val StartGraph: Direction get() = de.brinolia.wl.ui.StartGraph.root

/** The first screen of that graph. */
val StartDestination: Direction get() = LoginScreenDestination

package app.screens

import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.ui.profile.state.ProfileDataState
import de.brinolia.wl.ui.profile.state.ProfileErrorState

/** The failed submit's reason as the loading error the profile screen shows. */
val ProfileErrorState.error: LoadingError get() = LoadingError(reason)

/** The form state's error, if it carries a reason, as a loading error. */
val ProfileDataState.error: LoadingError? get() = errorReason?.let { LoadingError(it) }

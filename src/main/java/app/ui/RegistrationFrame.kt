package app.ui

import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import info.uiButton
import info.uiText
import scaffold.ScreenFrame
import scaffold.rememberErrorUiState

/**
 * The frame of the registration screens: a back button (when [onBack] is given), the [title], the
 * [content], a progress indicator while [isLoading] and [error] until dismissed.
 */
internal fun RegistrationFrame(
    title: String,
    onBack: (() -> Unit)?,
    isLoading: Boolean = false,
    error: Any? = null,
    content: () -> Unit,
) = ScreenFrame(
    errorState = rememberErrorUiState(error),
    isLoading = isLoading,
    topBar = {
        if (onBack != null) uiButton(stringResource(R.string.app2_back), onBack, kind = "NavigationIcon")
        uiText(title)
    },
    content = content,
)

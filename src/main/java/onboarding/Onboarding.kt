package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.offboarding.onboarding.common.PageItem
import de.brinolia.wl.ui.district.ViewModelActionReference
import de.brinolia.wl.ui.offboarding.onboarding.common.state.PagedStateHolder
import info.uiButton
import info.uiImage
import info.uiNode
import info.uiText

/** The head of an action section: the terms link ([onPrimaryClick]) and the close button ([onSecondaryClick]). */
@Composable
fun ActionSectionHeader(modifier: Modifier = Modifier, onSecondaryClick: () -> Unit, onPrimaryClick: () -> Unit) {
    uiNode("Row", modifier) {
        uiButton(stringResource(R.string.terms_and_conditions_button), onPrimaryClick, kind = "TextButton")
        uiNode("IconButton", info = mapOf("contentDescription" to stringResource(R.string.account_deletion_close_button), "onClick" to onSecondaryClick))
    }
}

/** The on- or offboarding pages one at a time: back, the page's image, title and text, and next (done on the last page). */
@Composable
fun OnboardingContent(viewModel: PagedStateHolder) {
    val state = viewModel.state.collectAsState().value
    val page = state.pages.getOrNull(state.index) as PageItem?
    uiNode("Column") {
        val back = ViewModelActionReference(0, viewModel, PagedStateHolder::class.java, "onNavigationIconPressed", "onNavigationIconPressed()V", 0, 19)
        uiNode("IconButton", info = mapOf("contentDescription" to "Back", "onClick" to back))
        if (page != null) {
            page.image?.let { uiImage(painterResource(it)) }
            uiText(page.title)
            uiText(page.text)
            uiButton(stringResource(R.string.onboarding_next_button), { viewModel.onNextClick() }, enabled = !state.isSubmitting)
        } else {
            uiNode("CircularProgressIndicator")
        }
    }
}

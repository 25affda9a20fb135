package topbars

import androidx.compose.runtime.Composer
import androidx.compose.runtime.n0_2
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import topbar.TopBars

private fun backButton(c: Composer?, onBack: (() -> Unit)?) =
    emitNode(c, "IconButton", info = mapOf("contentDescription" to "Back", "onClick" to onBack))

/** A top bar with only the navigation icon ([index] 21). */
class NavIconTopBar(private val onNavIconClick: (() -> Unit)?, private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        TopBars.BackNavigationBar(false, onNavIconClick, composer as? Composer, 0, 1)
        return Unit
    }
}

/** The navigation icon slot of a top bar ([index] 11). */
class NavIconSlot(private val onNavIconClick: (() -> Unit)?, private val index: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        backButton(composer as? Composer, onNavIconClick)
        return Unit
    }
}

/** A conversation's top bar: back, and the menu entries that open the block and close dialogs ([index] 26). */
class ConversationTopBar(
    private val state: Any?, private val onNavIconClick: (() -> Unit)?,
    private val blockDialogVisible: n0_2, private val closeDialogVisible: n0_2, private val index: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as? Composer
        emitNode(c, "TopAppBar") {
            backButton(c, onNavIconClick)
            emitNode(c, "MenuItem", info = mapOf("text" to stringResource(R.string.conversation_block_user), "onClick" to { blockDialogVisible.value = true }))
            emitNode(c, "MenuItem", info = mapOf("text" to stringResource(R.string.conversation_close), "onClick" to { closeDialogVisible.value = true }))
        }
        return Unit
    }
}

/** The room climate onboarding page: back, its title and the button to go on ([index] 4). */
class OnboardingBody(private val onContinueClick: (() -> Unit)?, private val onNavIconClick: (() -> Unit)?, private val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as? Composer
        emitNode(c, "Column") {
            backButton(c, onNavIconClick)
            emitNode(c, "Text", info = mapOf("text" to stringResource(R.string.room_climate_header)))
            emitNode(c, "Button", info = mapOf("onClick" to onContinueClick)) {
                emitNode(c, "Text", info = mapOf("text" to stringResource(R.string.onboarding_next_button)))
            }
        }
        return Unit
    }
}

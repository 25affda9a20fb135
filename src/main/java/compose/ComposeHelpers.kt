package compose

import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.DetailsActionFunction
import de.brinolia.wl.ui.common.DocumentOptions
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import info.uiButton
import info.uiNode
import info.uiText
import items.ItemWithCount

object ComposeHelpers {
    /** What a preferences store reads as when its file cannot be read: no values at all. */
    @JvmStatic
    fun createPreferencesDataStore(): Preferences = emptyPreferences()

    /** Asks to go on with [item] (title, text, count): the item opens through [onItemClick], continue through [onProceedClick]. */
    @JvmStatic
    fun ProceedDialog(item: ItemWithCount, onProceedClick: () -> Unit, onItemClick: (ItemWithCount) -> Unit, modifier: r_2?, composer: Any?, changed: Int) {
        uiNode("Dialog", modifier) {
            uiNode("ListItem", info = mapOf("text" to item.item.title, "onClick" to { onItemClick(item) })) {
                uiText(item.item.title)
                uiText(item.item.description)
                if (item.count > 0) uiNode("Badge", info = mapOf("text" to item.count.toString()))
            }
            uiButton(stringResource(R.string.app2_continue), onProceedClick)
        }
    }

    /**
     * The PDF at [url] under [title] (else the options' title): back, the document, and share and
     * download as [options] allow, both handing the url to the system through the model's url events.
     */
    @JvmStatic
    fun PdfDocumentRoute(viewModel: CommonWebViewModel, url: String?, title: String?, options: DocumentOptions, composer: Any?, changed: Int) {
        uiNode("Column") {
            uiNode("TopBar") {
                uiButton(stringResource(R.string.app2_back), DetailsActionFunction(0, viewModel, CommonWebViewModel::class.java, "navigateUp", "navigateUp()V", 0, 18), kind = "NavigationIcon")
                uiText(title ?: options.title)
            }
            uiNode("PdfView", info = mapOf("url" to url))
            if (url != null) {
                if (options.canShare) uiNode("IconButton", info = mapOf("contentDescription" to "share", "onClick" to { viewModel.urlEvents.h(url) }))
                if (options.canDownload) uiNode("IconButton", info = mapOf("contentDescription" to "download", "onClick" to { viewModel.urlEvents.h(url) }))
            }
        }
    }
}

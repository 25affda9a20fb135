package de.brinolia.wl.ui.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import info.uiButton
import notificationmodel.NotificationOption

/** Content type of the settings option rows. */
class SettingsOptionType(private val options: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "option"
}

/** Content type of the settings detail rows. */
class SettingsDetailType(private val options: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "detail"
}

/** A switch row of a notification option; toggling hands the option with its new value to [onChange]. */
class SettingsOptionItem(private val options: List<*>, private val onChange: (Any?) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        optionRow(options[index], onChange)
    }
}

/** A row of the settings detail list, opened by [onClick]. */
class SettingsDetailItem(private val options: List<*>, private val onClick: (Any?) -> Unit) :
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = options[index]
        uiButton(if (option is NotificationOption) option.key else option.toString(), { onClick(option) }, kind = "ListItem")
    }
}

private fun optionRow(option: Any?, onChange: (Any?) -> Unit) {
    if (option is NotificationOption) {
        uiButton(option.key, { onChange(option.copy(enabled = !option.enabled)) }, kind = "Switch")
    } else {
        uiButton(option.toString(), { onChange(option) }, kind = "ListItem")
    }
}

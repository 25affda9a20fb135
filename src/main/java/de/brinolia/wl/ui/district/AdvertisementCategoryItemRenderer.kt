/*
 * Draws one advertisement category row as clickable text. Each call compares scope and index with
 * the last composition and skips when nothing changed and the composer is skipping. Otherwise it
 * reads the category at the index, takes body typography and text colours from the theme, and
 * remembers a click lambda bound to that category. The lambda goes through r_2.j into the modifier
 * that h6_2.b receives with the category name and primary text colour.
 */
package de.brinolia.wl.ui.district

import advertisements.AdvertisementCategory
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.r_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import theme.AppThemeLocals

@OptIn(InternalComposeApi::class)
class AdvertisementCategoryItemRenderer(
    private val items: List<AdvertisementCategory>,
    private val onAdvertisementCategoryItemClick: (AdvertisementCategory) -> Unit

    ) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Scope is compared only when the caller left these bits clear; otherwise the caller's
        // bits are kept. With changed 0 and nothing different, dirty becomes 2, then 2 or 16 = 18.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither scope nor index changed and the composer allows it
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceableGroup(1088526663)
            val text = item.name
            val textStyle = (composer.consume(AppThemeLocals.typography) as theme.AppTypography).body
            val textColors = (composer.consume(AppThemeLocals.colors) as theme.AppColors).text

            val modifier = Modifier

            composer.startReplaceableGroup(866405852)
            // Kotlin's Boolean or does not short-circuit, so both the callback and the item are
            // compared on every pass.
            val onClick = composer.changed(onAdvertisementCategoryItemClick) or composer.changedInstance(item)
            val value = composer.rememberedValue()
            val clickAction: () -> Unit

            // A new lambda is built and stored only when a compared value differs or nothing is
            // remembered yet; otherwise the stored instance is reused across recompositions.
            if (onClick || value == Composer.Empty){
                clickAction = { onAdvertisementCategoryItemClick(item) }
                composer.updateRememberedValue(clickAction)
            } else{
                @Suppress("UNCHECKED_CAST")
                clickAction = value as () -> Unit
            }
            composer.endReplaceableGroup()

            val modifier2 = r_2.j(7, modifier, clickAction, false)

            h6_2.b(text, modifier2, textColors.primary, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)

            composer.endReplaceableGroup()
        }
    }
}

/*
 * Draws one forum post row as an answer/edit card. After the same scope and index skip check, it
 * picks the message and colour from the ordinal of the post's type. Ordinal 0 formats the
 * answered-post string with the post name in the highlight primary colour, ordinal 1 formats the
 * own-post string in the accent variant colour, and any other ordinal throws. It then remembers
 * one lambda per button, each bound to this post, and passes text, colour, post and both lambdas
 * to AnswerEditCards.AnswerEditCard.
 */
package de.brinolia.wl.ui.district

import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import cards.AnswerEditCards
import de.brinolia.wl.R
import posts.ForumPost
import theme.AppThemeLocals

@OptIn(InternalComposeApi::class)
class AnswerEditItemRenderer(
    private val items: List<ForumPost>,
    private val onAnswerButtonClick: (ForumPost) -> Unit,
    private val onEditButtonClick: (ForumPost) -> Unit

) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when neither scope nor index changed and the composer allows it
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning right after skipToGroupEnd keeps the row's previous content and never
            // reads items.
            return
        }

        // An index outside the list throws here, before any group is opened.
        val item = items[index]
        composer.startReplaceableGroup(-84953286)
        // Worked case: a post whose type ordinal is 1 gets the own-post message and the accent
        // variant colour. Each branch opens its own group with a distinct key.
        val ordinal = item.type.ordinal
        val name: String = item.name
        val text: String
        val color: Color
        when (ordinal) {
            0 -> {
                composer.startReplaceableGroup(-84819398)
                val highlight = (composer.consume(AppThemeLocals.colors) as theme.AppColors).highlight
                // The post name is the only format argument passed with the string resource.
                text = android.support.v4.media.session.b_2.Q(
                    R.string.someone_has_answered_your_post, arrayOf<Any>(name), composer)
                composer.endReplaceableGroup()
                color = Color(highlight.primary)
            }
            1 -> {
                composer.startReplaceableGroup(-84428488)
                val accent = (composer.consume(AppThemeLocals.colors) as theme.AppColors).accent
                text = android.support.v4.media.session.b_2.Q(
                    R.string.own_post_message_format, arrayOf<Any>(name), composer)
                composer.endReplaceableGroup()
                color = Color(accent.variant)
            }
            else -> throw androidx.compose.ui.graphics.colorspace.r_2.w(1798377154, composer, false)
        }

        val modifier = androidx.compose.foundation.layout.b_2.s(
            J0_2.e(Modifier, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7)

        composer.startReplaceableGroup(1798416535)
        // Both comparisons always run because or does not short-circuit. The answer lambda is
        // rebuilt only when the callback or the post differs from the last pass, or when nothing
        // is stored yet.
        val onAccept = composer.changed(onAnswerButtonClick) or composer.changedInstance(item)
        val value = composer.rememberedValue()
        val answerAction: () -> Unit

        if (onAccept || value == Composer.Empty){
            answerAction = { onAnswerButtonClick(item) }
            composer.updateRememberedValue(answerAction)
        } else{
            @Suppress("UNCHECKED_CAST")
            answerAction = value as () -> Unit
        }
        composer.endReplaceableGroup()

        // Same remember pattern for the edit button, kept in a separate group so the two cached
        // lambdas occupy separate slots.
        composer.startReplaceableGroup(1798419189)
        val onEdit = composer.changed(onEditButtonClick) or composer.changedInstance(item)
        val value2 = composer.rememberedValue()
        val editAction: () -> Unit

        if (onEdit || value2 == Composer.Empty){
            editAction = { onEditButtonClick(item) }
            composer.updateRememberedValue(editAction)
        } else{
            @Suppress("UNCHECKED_CAST")
            editAction = value2 as () -> Unit
        }
        composer.endReplaceableGroup()

        // Both lambdas passed here are the remembered ones, so their identity changes only when a
        // callback or the post does.
        AnswerEditCards.AnswerEditCard(modifier, text, color, item,
            answerAction, editAction, composer, 6)
        composer.endReplaceableGroup()
    }
}

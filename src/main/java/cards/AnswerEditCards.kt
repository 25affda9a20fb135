package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import posts.ForumPost

object AnswerEditCards {
    /**
     * A post notice of the district forum: its [text] in [color]; an answer to the user's post
     * offers to answer back, the user's own post offers to edit it.
     */
    @JvmStatic
    fun AnswerEditCard(
        modifier: r_2?, text: String, color: Any?, item: ForumPost,
        onAnswerClick: () -> Unit, onEditClick: () -> Unit,
        composer: Composer?, changed: Int,
    ) {
        emitNode(composer, "Card", modifier.asModifier(), mapOf("color" to color)) {
            emitNode(composer, "Text", info = mapOf("text" to text))
            val (label, onClick) = when (item.type) {
                ForumPost.Type.ANSWER -> stringResource(R.string.district_post_answer_button) to onAnswerClick
                ForumPost.Type.OWN -> stringResource(R.string.district_post_edit_button) to onEditClick
            }
            emitNode(composer, "Button", info = mapOf("text" to label, "onClick" to onClick))
        }
    }
}

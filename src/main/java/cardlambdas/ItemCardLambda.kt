package cardlambdas

import info.InfoItem
import info.uiImage
import info.uiText
import androidx.compose.ui.res.painterResource

/** The inside of an item's card (scope, composer, changed): its icon, title and description. */
class ItemCardLambda(private val item: InfoItem, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        item.icon?.let { uiImage(painterResource(it)) }
        uiText(item.title)
        uiText(item.description)
        return Unit
    }
}

/*
 * Renders the contact area as a callable that takes a composer and a change mask. When state is a
 * LoadedContactState, it emits in a fixed order: three texts, up to five TextActionRow entries
 * (the first two gated by showFirstAction and showSecondAction), two closing texts and a clickable
 * link text. Any other state goes to r_2.y instead. Each click handler is wrapped in ActionLambda
 * or CallbackLambda only when f reports a changed input or M returns n_2.a; otherwise the value
 * from M is reused. The link string is picked from darkLink or lightLink on every pass.
 */
package ui.contractarea.contact

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.style.i

import de.brinolia.wl.ui.common.CallbackLambda
import de.brinolia.wl.ui.contractarea.service.contact.state.ContactState
import de.brinolia.wl.ui.contractarea.service.contact.state.LoadedContactState

import rows.TextActionRow
import stateactions.ActionLambda
import theme.AppTheme

/**
 * Content of the contact area: introduction texts, the action rows and an underlined link.
 */
class ContactAreaContent(
    val state: ContactState,
    val showFirstAction: Boolean,
    val onFirstAction: () -> Unit,
    val showSecondAction: Boolean,
    val onSecondAction: () -> Unit,
    val onThirdAction: () -> Unit,
    val onFourthAction: () -> Unit,
    val onFifthAction: () -> Unit,
    val onLinkClick: (String, String) -> Unit
) : (Any?, Any?) -> Any? {

    /**
     * composerArg must be an o_2 that is also an s_2, and changed must be a Number; other argument
     * types fail the casts with ClassCastException. The low two bits of changed drive the skip
     * check: changed = 6 gives 6 and 3 = 2, so the body is skipped when D() is true, while changed
     * = 7 gives 3 and always runs the body.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as o_2
        // Skips the content when nothing changed since the last composition
        if (((changed as Number).toInt() and 3) == 2 && (composer as s_2).D()) {
            (composer as s_2).Q()
        } else {
            // state is tested once here. The later casts to LoadedContactState when picking the
            // link rely on this check, because they run only inside the loaded branch.
            val state = this.state
            val isLoaded = state is LoadedContactState
            val modifier = androidx.compose.ui.o_2.c
            if (isLoaded) {
                val composerImpl = composer as s_2
                composerImpl.W(-330204019)
                // Width fraction 1.0f; the non-loaded branch applies the same fraction.
                val fillWidth = J0_2.c(modifier, 1.0f)
                // The 16f value has three uses below: the second padding argument, the gap after
                // each shown optional row, and the value given to r_2.p for the fourth and fifth
                // labels.
                val spacing = 16f
                // r_2.t combines the padded modifier with r_2.r(composerImpl), and the result
                // feeds u_2.m below.
                val scrollModifier = androidx.compose.foundation.r_2.t(
                    androidx.compose.foundation.layout.b_2.p(fillWidth, 24f, spacing),
                    androidx.compose.foundation.r_2.r(composerImpl)
                )
                composerImpl.X(-483455358)
                // Built from l_2.c and b_2.l. It is passed to e_2.E together with the local map
                // before any child content is emitted.
                val measurePolicy = E_2.a(l_2.c, androidx.compose.ui.b_2.l, composerImpl)
                composerImpl.X(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val constructor = androidx.compose.ui.node.l_2.b
                val content = u_2.m(scrollModifier)
                composerImpl.a0()
                // O selects whether l(constructor) or j0() runs before the measure policy and
                // local map are handed to e_2.E.
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.j0()
                }
                androidx.compose.runtime.e_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
                androidx.compose.runtime.e_2.E(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
                val setKeyHash = androidx.compose.ui.node.l_2.f
                // c_2.t is called with the key hash when O is true or when M returns a value other
                // than compositeKeyHash; otherwise the call is skipped.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    androidx.compose.animation.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.animation.c_2.u(0, content, c1_2(composerImpl), composerImpl, 2058660585)

                // The title, intro and subtitle take the title, body and subtitle styles of
                // AppTheme.typography, and all of them use colors.text.primary.
                val title = android.support.v4.media.session.b_2.P(2131886324, composerImpl)
                val titleStyle = AppTheme.typography(composerImpl).title
                val titleColors = AppTheme.colors(composerImpl).text
                // Every h6_2.b call in this branch passes i(5) as the alignment argument and 65018
                // as its last argument, except the link call.
                val titleAlign = i(5)
                h6_2.b(title, null, titleColors.primary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 0, 0, 65018)
                // r_2.p gets 14f for the intro and for the text after the heading; the subtitle
                // gets 38f and the heading 52f.
                val textSpacing = 14f
                val intro = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, textSpacing, composerImpl, 2131886323,
                    composerImpl)
                val introStyle = AppTheme.typography(composerImpl).body
                val introColors = AppTheme.colors(composerImpl).text
                val introAlign = i(5)
                h6_2.b(intro, null, introColors.primary, 0L, null, null, null, 0L, null, introAlign, 0L, 0, false, 0, 0,
                    null, introStyle, composerImpl, 0, 0, 65018)
                val subtitle = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, 38f, composerImpl, 2131886325,
                    composerImpl)
                val subtitleStyle = AppTheme.typography(composerImpl).subtitle
                val subtitleColors = AppTheme.colors(composerImpl).text
                val subtitleAlign = i(5)
                h6_2.b(subtitle, null, subtitleColors.primary, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false,
                    0, 0, null, subtitleStyle, composerImpl, 0, 0, 65018)
                // A fixed 18f gap follows the subtitle, whether or not the optional rows are
                // shown.
                androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifier, 18f))
                composerImpl.W(-111396138)
                // Compared by identity with the value returned by M before each click wrapper is
                // reused.
                val empty = n_2.a
                // When showFirstAction is false, neither the row nor its 16f gap is emitted, so
                // the next row follows the 18f gap directly.
                if (showFirstAction) {
                    val firstLabel = android.support.v4.media.session.b_2.P(2131886332, composerImpl)
                    composerImpl.W(-111390194)
                    val firstAction = this.onFirstAction
                    val firstChanged = composerImpl.f(firstAction)
                    var firstRemembered = composerImpl.M()
                    // A new ActionLambda is built and passed to g0 when f reports that
                    // onFirstAction differs or when M yields empty. Otherwise the earlier wrapper
                    // from M is cast and reused. Every row repeats this rule.
                    if (firstChanged || firstRemembered === empty) {
                        firstRemembered = ActionLambda(firstAction, 5)
                        composerImpl.g0(firstRemembered)
                    }
                    val firstClick = firstRemembered as () -> Unit
                    composerImpl.q(false)
                    // No description is passed. The rows that have a description (second and
                    // fourth) pass 2 as the last argument instead of 6.
                    TextActionRow(firstLabel, null, null, firstClick, composerImpl, 0, 6)
                    androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifier, spacing))
                }
                composerImpl.q(false)
                composerImpl.W(-111385384)
                // Same gating as the first row: false drops both the row and its following 16f
                // gap.
                if (showSecondAction) {
                    val secondLabel = android.support.v4.media.session.b_2.P(2131886329, composerImpl)
                    val secondDescription = android.support.v4.media.session.b_2.P(2131886328, composerImpl)
                    composerImpl.W(-111375565)
                    val secondAction = this.onSecondAction
                    val secondChanged = composerImpl.f(secondAction)
                    var secondRemembered = composerImpl.M()
                    if (secondChanged || secondRemembered === empty) {
                        secondRemembered = ActionLambda(secondAction, 6)
                        composerImpl.g0(secondRemembered)
                    }
                    val secondClick = secondRemembered as () -> Unit
                    composerImpl.q(false)
                    TextActionRow(secondLabel, null, secondDescription, secondClick, composerImpl, 0, 2)
                    androidx.compose.foundation.layout.b_2.d(composerImpl, J0_2.m(modifier, spacing))
                }
                composerImpl.q(false)
                // Rows three to five are not gated by any flag.
                val thirdLabel = android.support.v4.media.session.b_2.P(2131886330, composerImpl)
                composerImpl.W(-111366054)
                val thirdAction = this.onThirdAction
                val thirdChanged = composerImpl.f(thirdAction)
                var thirdRemembered = composerImpl.M()
                if (thirdChanged || thirdRemembered === empty) {
                    // Each row's wrapper carries a distinct second argument, 5 through 9 in row
                    // order, alongside its callback.
                    thirdRemembered = ActionLambda(thirdAction, 7)
                    composerImpl.g0(thirdRemembered)
                }
                val thirdClick = thirdRemembered as () -> Unit
                composerImpl.q(false)
                TextActionRow(thirdLabel, null, null, thirdClick, composerImpl, 0, 6)
                // The fourth and fifth labels come from r_2.p with the 16f value, whereas the
                // first three come from b_2.P.
                val fourthLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, spacing, composerImpl, 2131886327,
                    composerImpl)
                val fourthDescription = android.support.v4.media.session.b_2.P(2131886326, composerImpl)
                composerImpl.W(-111353609)
                val fourthAction = this.onFourthAction
                val fourthChanged = composerImpl.f(fourthAction)
                var fourthRemembered = composerImpl.M()
                if (fourthChanged || fourthRemembered === empty) {
                    fourthRemembered = ActionLambda(fourthAction, 8)
                    composerImpl.g0(fourthRemembered)
                }
                val fourthClick = fourthRemembered as () -> Unit
                composerImpl.q(false)
                TextActionRow(fourthLabel, null, fourthDescription, fourthClick, composerImpl, 0, 2)
                val fifthLabel = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, spacing, composerImpl, 2131886331,
                    composerImpl)
                composerImpl.W(-111344622)
                val fifthAction = onFifthAction
                val fifthChanged = composerImpl.f(fifthAction)
                var fifthRemembered = composerImpl.M()
                if (fifthChanged || fifthRemembered === empty) {
                    fifthRemembered = ActionLambda(fifthAction, 9)
                    composerImpl.g0(fifthRemembered)
                }
                val fifthClick = fifthRemembered as () -> Unit
                composerImpl.q(false)
                TextActionRow(fifthLabel, null, null, fifthClick, composerImpl, 0, 6)
                // The heading gets 52f in r_2.p and uses the heading style of AppTheme.typography.
                val heading = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, 52f, composerImpl, 2131886322,
                    composerImpl)
                val headingStyle = AppTheme.typography(composerImpl).heading
                val headingColors = AppTheme.colors(composerImpl).text
                val headingAlign = i(5)
                h6_2.b(heading, null, headingColors.primary, 0L, null, null, null, 0L, null, headingAlign, 0L, 0, false, 0,
                    0, null, headingStyle, composerImpl, 0, 0, 65018)
                val headingText = androidx.compose.ui.graphics.colorspace.r_2.p(modifier, textSpacing, composerImpl,
                    2131886321, composerImpl)
                val headingTextStyle = AppTheme.typography(composerImpl).body
                val headingTextColors = AppTheme.colors(composerImpl).text
                val headingTextAlign = i(5)
                h6_2.b(headingText, null, headingTextColors.primary, 0L, null, null, null, 0L, null, headingTextAlign, 0L,
                    0, false, 0, 0, null, headingTextStyle, composerImpl, 0, 0, 65018)
                // linkTitle is one of the three inputs checked before the link wrapper is rebuilt.
                val linkTitle = android.support.v4.media.session.b_2.P(2131887525, composerImpl)
                // Chooses between the two link variants of the loaded state
                val link: String
                // r_2.p(composerImpl) is read again on each pass: true picks darkLink and false
                // picks lightLink. The chosen string joins the change check below, so switching
                // between the two yields a new CallbackLambda.
                if (androidx.compose.foundation.r_2.p(composerImpl)) {
                    link = (state as LoadedContactState).darkLink
                } else {
                    link = (state as LoadedContactState).lightLink
                }
                composerImpl.W(-111307937)
                val linkAction = onLinkClick
                // Non-short-circuit or: f runs for the action, the title and the link on every
                // pass, even when an earlier input has already changed.
                val linkChanged = composerImpl.f(linkAction) or composerImpl.f(linkTitle) or composerImpl.f(link)
                var linkRemembered = composerImpl.M()
                if (linkChanged || linkRemembered === empty) {
                    // The wrapper captures onLinkClick together with linkTitle and the chosen
                    // link, with 6 as its last argument.
                    linkRemembered = CallbackLambda(linkAction, linkTitle, link, 6)
                    composerImpl.g0(linkRemembered)
                }
                val linkClick = linkRemembered as () -> Unit
                composerImpl.q(false)
                // Built by r_2.j from 7, the base modifier and linkClick. It is the only modifier
                // passed to an h6_2.b call in this file.
                val linkModifier = androidx.compose.foundation.r_2.j(7, modifier, linkClick, false)
                val linkText = android.support.v4.media.session.b_2.P(2131886320, composerImpl)
                // D_2.a derives this style from the label style with j.c and 16773119, so the link
                // text is styled differently from the other texts.
                val linkStyle = D_2.a(AppTheme.typography(composerImpl).label, 0L, 0L, null, null, 0L,
                    androidx.compose.ui.text.style.j.c, 0L, null, null, 16773119)
                val linkColors = AppTheme.colors(composerImpl).text
                val linkAlign = i(5)
                // The last argument is 65016 here, against 65018 in the other text calls, which
                // pass null for the modifier.
                h6_2.b(linkText, linkModifier, linkColors.primary, 0L, null, null, null, 0L, null, linkAlign, 0L, 0, false,
                    0, 0, null, linkStyle, composerImpl, 0, 0, 65016)
                androidx.compose.animation.c_2.y(composerImpl, false, true, false, false)
                composerImpl.q(false)
            } else {
                // Any non-loaded state takes this branch, and none of the action flags or
                // callbacks are used here.
                val composerImpl = composer as s_2
                composerImpl.W(-325709639)
                androidx.compose.ui.graphics.colorspace.r_2.y(composerImpl, J0_2.c(modifier, 1.0f), composerImpl, 0, false)
            }
        }
        // Returns Unit in every case, including the skipped path.
        return Unit
    }
}

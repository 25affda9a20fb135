/*
 * Emits the content of one pager page. invoke receives four untyped arguments: a scope value, the
 * page index, the composer and a flags value. It looks up pages at that index, and kind decides
 * how the element is read. Kind 0 treats the element as a GalleryImage and hands its url and
 * description to NavArgs.NetworkImage. Kind 1 reads an InfoPage and any other kind an InfoSlide,
 * and both lay out an image from imageRes, a title from titleRes and a body from bodyRes, styled
 * with typography and text colors read from AppThemeLocals.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.gallery

import androidx.compose.foundation.layout.E_2
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.pager.F_2
import androidx.compose.material3.h6_2
import androidx.compose.runtime.c1_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.s_2
import androidx.compose.ui.layout.u_2
import composables.NavArgs
import media.GalleryImage
import pagecontent.InfoPage
import app.util.ComposeUtilsKt
import slidecontent.InfoSlide
import theme.AppColorScheme
import theme.AppThemeLocals
import theme.AppTypographyScheme

// Page content for the horizontal pagers, selected by [kind].
class GalleryPageContent(
    val pages: List<Any?>,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
  /**
   * pageIndex and flags must both be Numbers, and both are converted with toInt. For kind 0 the
   * pages lookup happens before anything is emitted. Kinds 1 and higher only reach the lookup
   * after the layout setup calls have begun. An index outside pages throws
   * IndexOutOfBoundsException at that lookup.
   */
  override fun invoke(plannedPaddingValue: Any?, pageIndex: Any?, composer: Any?, flags: Any?) {
    when (kind) {
      0 -> {
        plannedPaddingValue as F_2
        val page = (pageIndex as Number).toInt()
        // Kind 0 casts the composer to o_2, while the other branches cast it to s_2. A composer of
        // the wrong type for the chosen kind fails here with a ClassCastException.
        val c = composer as o_2
        (flags as Number).toInt()
        // The element is cast once per field, so a page that is not a GalleryImage throws before
        // NetworkImage is called.
        val imageUrl = (pages[page] as GalleryImage).url
        // Despite the variable name, this holds the image description, which becomes the sixth
        // argument of NetworkImage.
        val clickable = (pages[page] as GalleryImage).description
        NavArgs.NetworkImage(
            J0_2.c(androidx.compose.ui.o_2.c, 1f),
            imageUrl,
            0f,
            0f,
            androidx.compose.foundation.r_2.r(c),
            clickable,
            c,
            6,
        )
      }
      // Kind 1 differs from the fallback branch in two ways. It passes 16f to J0_2.m and b_2.d
      // before the image, and its body text uses textColors.primary where the fallback uses
      // textColors.secondary.
      1 -> {
        plannedPaddingValue as F_2
        val page = (pageIndex as Number).toInt()
        val c = composer as s_2
        (flags as Number).toInt()
        val modifier1 = androidx.compose.foundation.r_2.t(androidx.compose.ui.o_2.c, androidx.compose.foundation.r_2.r(c))
        val alignment = androidx.compose.ui.b_2.m
        // The calls from here through the c_2.u call are repeated verbatim, with the same
        // constants, in the fallback branch, so a change to one should be mirrored in the other.
        c.X(-483455358)
        val measureLambda = E_2.a(androidx.compose.foundation.layout.l_2.c, alignment, c)
        c.X(-1323940314)
        val localDensity = c.P
        val currentCompositeKeyHashCode = c.m()
        val materializerOf = u_2.m(modifier1)
        c.a0()
        if (c.O) {
          c.l(androidx.compose.ui.node.l_2.b)
        } else {
          c.j0()
        }
        androidx.compose.runtime.e_2.E(c, measureLambda, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(c, currentCompositeKeyHashCode, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (c.O || c.M() != localDensity) {
          androidx.compose.animation.c_2.t(localDensity, c, localDensity, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializerOf, c1_2(c), c, 2058660585)
        val modifier2 = androidx.compose.ui.o_2.c
        val spacerSize = J0_2.m(modifier2, 16f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize)
        val modifier3 = J0_2.c(androidx.compose.ui.o_2.c, 1f)
        // The pages element is first read here, after the setup calls, and an element that is not
        // an InfoPage throws at this cast.
        val painter = ComposeUtilsKt.painterResource((pages[page] as InfoPage).imageRes, c)
        val scaleFit = androidx.compose.ui.layout.k_2.a
        androidx.compose.foundation.r_2.c(
            painter,
            null,
            modifier3,
            null,
            scaleFit,
            0f,
            null,
            c,
            25008,
            104,
        )
        val spacerSize2 = J0_2.m(modifier2, 32f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize2)
        // Title and body both pass text style i(5) and a J0_2.e width of 1.0f. They differ in
        // typography, with bodyLarge for the title and labelMedium for the body.
        val text = android.support.v4.media.session.b_2.P((pages[page] as InfoPage).titleRes, c)
        val scheme = AppThemeLocals.localTypography
        // scheme holds the localTypography key and is reused below to read labelMedium, so both
        // texts come from the same typography scheme.
        val bodyLarge = (c.k(scheme) as AppTypographyScheme).bodyLarge
        val colorScheme = (c.k(AppThemeLocals.localColors) as AppColorScheme).textColors.primary
        val fillMaxWidth = J0_2.e(modifier2, 1.0f)
        h6_2.b(
            text,
            fillMaxWidth,
            colorScheme,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.i(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyLarge,
            c,
            48,
            0,
            65016,
        )
        val spacerSize3 = J0_2.m(modifier2, 16f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize3)
        val text2 = android.support.v4.media.session.b_2.P((pages[page] as InfoPage).bodyRes, c)
        val labelMedium = (c.k(scheme) as AppTypographyScheme).labelMedium
        val colorScheme2 = (c.k(AppThemeLocals.localColors) as AppColorScheme).textColors.primary
        val fillMaxWidth2 = J0_2.e(modifier2, 1.0f)
        h6_2.b(
            text2,
            fillMaxWidth2,
            colorScheme2,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.i(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelMedium,
            c,
            48,
            0,
            65016,
        )
        val spacerSize4 = J0_2.m(modifier2, 40f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize4)
        // The same four c.q calls, in the same order, also end the fallback branch.
        c.q(false)
        c.q(true)
        c.q(false)
        c.q(false)
      }
      else -> {
        // Any kind other than 0 and 1 lands here, so both 2 and a negative kind render an
        // InfoSlide.
        plannedPaddingValue as F_2
        val page = (pageIndex as Number).toInt()
        val c = composer as s_2
        (flags as Number).toInt()
        val modifier1 = androidx.compose.foundation.r_2.t(androidx.compose.ui.o_2.c, androidx.compose.foundation.r_2.r(c))
        val alignment = androidx.compose.ui.b_2.m
        c.X(-483455358)
        val measureLambda = E_2.a(androidx.compose.foundation.layout.l_2.c, alignment, c)
        c.X(-1323940314)
        val localDensity = c.P
        val currentCompositeKeyHashCode = c.m()
        val materializerOf = u_2.m(modifier1)
        c.a0()
        if (c.O) {
          c.l(androidx.compose.ui.node.l_2.b)
        } else {
          c.j0()
        }
        androidx.compose.runtime.e_2.E(c, measureLambda, androidx.compose.ui.node.l_2.e)
        androidx.compose.runtime.e_2.E(c, currentCompositeKeyHashCode, androidx.compose.ui.node.l_2.d)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
        if (c.O || c.M() != localDensity) {
          androidx.compose.animation.c_2.t(localDensity, c, localDensity, setCompositeKeyHash)
        }
        androidx.compose.animation.c_2.u(0, materializerOf, c1_2(c), c, 2058660585)
        val modifier2 = androidx.compose.ui.o_2.c
        val modifier3 = J0_2.c(modifier2, 1f)
        // Unlike kind 1, nothing is placed before the image here, and the pages element must be an
        // InfoSlide or this cast throws.
        val painter = ComposeUtilsKt.painterResource((pages[page] as InfoSlide).imageRes, c)
        val scaleFit = androidx.compose.ui.layout.k_2.a
        androidx.compose.foundation.r_2.c(
            painter,
            null,
            modifier3,
            null,
            scaleFit,
            0f,
            null,
            c,
            25008,
            104,
        )
        val spacerSize = J0_2.m(modifier2, 32f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize)
        val text = android.support.v4.media.session.b_2.P((pages[page] as InfoSlide).titleRes, c)
        val scheme = AppThemeLocals.localTypography
        val bodyLarge = (c.k(scheme) as AppTypographyScheme).bodyLarge
        val colorScheme = (c.k(AppThemeLocals.localColors) as AppColorScheme).textColors.primary
        val fillMaxWidth = J0_2.e(modifier2, 1.0f)
        h6_2.b(
            text,
            fillMaxWidth,
            colorScheme,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.i(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyLarge,
            c,
            48,
            0,
            65016,
        )
        val spacerSize2 = J0_2.m(modifier2, 16f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize2)
        val text2 = android.support.v4.media.session.b_2.P((pages[page] as InfoSlide).bodyRes, c)
        val labelMedium = (c.k(scheme) as AppTypographyScheme).labelMedium
        // The secondary text color is what sets this body apart from kind 1's, which reads
        // textColors.primary.
        val colorScheme2 = (c.k(AppThemeLocals.localColors) as AppColorScheme).textColors.secondary
        val fillMaxWidth2 = J0_2.e(modifier2, 1.0f)
        h6_2.b(
            text2,
            fillMaxWidth2,
            colorScheme2,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.i(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelMedium,
            c,
            48,
            0,
            65016,
        )
        val spacerSize3 = J0_2.m(modifier2, 40f)
        androidx.compose.foundation.layout.b_2.d(c, spacerSize3)
        c.q(false)
        c.q(true)
        c.q(false)
        c.q(false)
      }
    }
  }
}

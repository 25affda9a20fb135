/*
 * Supplies the header row of the status list as a lazy-item lambda: a title from a string
 * resource, coloured and styled through the app theme locals, with 48 dp of space below it.
 */
package de.brinolia.wl.ui.contractarea.contract.conclusion.status

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppThemeLocals

object StatusHeaderItem {

    val instance: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(2131886349),
            modifier = Modifier.padding(bottom = 48.dp),
            color = AppThemeLocals.LocalColors.current.text.primary,
            style = AppThemeLocals.LocalTypography.current.title
        )
    }
}

/*
 * Draws the header rows of a lazy list for a former renter's resignation, and the variant selects
 * which row is drawn. Variant 0 draws a fixed-height box in which a progress chart of completed
 * against total steps sits under a pager of the state's pages. Below the box it shows either
 * completion texts or a progress summary, chosen by status. Any other variant draws only the
 * resignation title. Both branches cast state to RenterState, so any other RenterStateBase subtype
 * throws a ClassCastException.
 */
package de.brinolia.wl.ui.former.renter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import charts.ProgressChart
import de.brinolia.wl.ui.former.renter.state.RenterState
import de.brinolia.wl.ui.former.renter.state.RenterStateBase
import pager.FormerRenterPager
import resignation.RenterStatus
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography

class RenterStateItem(val state: RenterStateBase, val variant: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Only when flag 16 of changed is set and flag 1 is clear, and the composer is
                // skipping, is the row's previous output reused instead of being redrawn.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val s = state as RenterState
                    // Header with the progress chart on top of the pager
                    Box(
                        Modifier
                            .height(286.dp)
                            .padding(top = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The chart and the text below it read their counts from the same
                        // resignation, so both show the same progress.
                        val resignation = s.resignation
                        // The positional arguments after the two counts are fixed literals and
                        // theme colors, and their meaning is defined by ProgressChart.
                        ProgressChart(
                            Modifier.padding(top = 32.dp, bottom = 54.dp),
                            resignation.completedCount,
                            resignation.totalCount,
                            0,
                            0,
                            200,
                            40,
                            AppTheme.colors.accent.main,
                            AppTheme.colors.neutral.light,
                            0f,
                        )
                        // The pager is emitted after the chart inside the same centered Box, so it
                        // is drawn on top of the chart.
                        FormerRenterPager(s.pages)
                    }
                    val resignation = s.resignation
                    // COMPLETED shows two fixed texts. Every other status shows the counts line
                    // instead.
                    if (resignation.status == RenterStatus.COMPLETED) {
                        // This is the accent-colored headline. The body text after it uses the
                        // secondary text color.
                        Text(
                            stringResource(2131886662),
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp)
                                .padding(bottom = 4.dp),
                            color = AppTheme.colors.accent.main,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.headline,
                        )
                        Text(
                            stringResource(2131886663),
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                            color = AppTheme.colors.text.secondary,
                            textAlign = TextAlign.Start,
                            style = AppTheme.typography.body,
                        )
                    } else {
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 24.dp),
                        ) {
                            // The counts are formatted into the resource as strings. For example,
                            // 3 of 7 done passes "3" and "7".
                            Text(
                                stringResource(
                                    2131886660,
                                    resignation.completedCount.toString(),
                                    resignation.totalCount.toString(),
                                ),
                                Modifier.padding(end = 1.dp),
                                color = if (resignation.status == RenterStatus.CREATED) {
                                    // CREATED gets the lighter accent. Any other status that is
                                    // not completed gets the main accent.
                                    AppTheme.colors.accent.light
                                } else {
                                    AppTheme.colors.accent.main
                                },
                                textAlign = TextAlign.Start,
                                style = AppTheme.typography.body,
                            )
                            // This text follows the counts text in the same row, kept 1dp away by
                            // the counts text's end padding.
                            Text(
                                stringResource(2131886661),
                                color = AppTheme.colors.text.secondary,
                                textAlign = TextAlign.Start,
                                style = AppTheme.typography.body,
                            )
                        }
                    }
                    // The 16dp gap follows the header whichever status branch ran.
                    Spacer(Modifier.height(16.dp))
                }
            }
            else -> {
                // The title row uses the same skip check as variant 0.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val textModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                    val title = (state as RenterState).resignation.title
                    // This branch reads typography and colors straight from the composition
                    // locals, whereas variant 0 goes through AppTheme.
                    val style = LocalAppTypography.current.title
                    Text(
                        title,
                        textModifier,
                        color = LocalAppColors.current.text.secondary,
                        textAlign = TextAlign.Start,
                        style = style,
                    )
                }
            }
        }
    }
}

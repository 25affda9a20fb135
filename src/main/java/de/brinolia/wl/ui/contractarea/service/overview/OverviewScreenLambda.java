/*
 * Builds the service overview screen by handing NavigationHelper.OverviewScaffold three pieces.
 * The first is a title combined from two string resources, the second a header built from the
 * contract header state, and the third a content part that receives the overview state, the list
 * state and all remaining callbacks. The fourteen fields are fixed at construction, and each
 * invocation that is not skipped creates new lambda objects from them.
 */
package de.brinolia.wl.ui.contractarea.service.overview;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.g_2;

import com.ramcosta.composedestinations.result.m_2;

import de.brinolia.wl.R;
import de.brinolia.wl.ui.apartmentsearcharea.start.OverviewContentLambda;
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState;
import de.brinolia.wl.ui.contractarea.contracts.contract.ContractHeaderLambda;
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceListState;
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import wl.ui.composables.NavigationHelper;
import app.ui.compose3.ComposeHelpers;

public final class OverviewScreenLambda implements Function2 {
    public final ContractHeaderState headerState;
    public final ServiceOverviewState overviewState;
    public final Function0 onBack;
    public final m_2 resultNavigator;
    public final Function1 onSelect;
    public final ServiceListState listState;
    public final Function5 content;
    public final Function0 onRefresh;
    public final Function1 onFilter;
    public final Function2 onSearch;
    public final Function2 onSort;
    public final Function1 onOpen;
    public final Function1 onDismiss;
    public final Function0 onRetry;

    public OverviewScreenLambda(ContractHeaderState headerState, ServiceOverviewState overviewState, Function0 onBack, m_2 resultNavigator, Function1 onSelect, ServiceListState listState, Function5 content, Function0 onRefresh, Function1 onFilter, Function2 onSearch, Function2 onSort, Function1 onOpen, Function1 onDismiss, Function0 onRetry) {
        this.headerState = headerState;
        this.overviewState = overviewState;
        this.onBack = onBack;
        this.resultNavigator = resultNavigator;
        this.onSelect = onSelect;
        this.listState = listState;
        this.content = content;
        this.onRefresh = onRefresh;
        this.onFilter = onFilter;
        this.onSearch = onSearch;
        this.onSort = onSort;
        this.onOpen = onOpen;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The group is skipped only when the low two changed bits equal 2 and the composer reports
        // skipping; the cast to ComposerImpl happens only after the first test passes.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both resource strings are read through b_2.P and then joined by
            // ComposeHelpers.combineTexts into one text value used as the scaffold title.
            androidx.compose.ui.text.f_2 title = ComposeHelpers.combineTexts(b_2.P(R.string.service_exit, composer), b_2.P(R.string.service_exit_text, composer));
            ContractHeaderState headerState = this.headerState;
            // headerState feeds only the header; ContractHeaderLambda receives it together with
            // the integer 1.
            androidx.compose.runtime.internal.f_2 header = g_2.c(1805504153, new ContractHeaderLambda(headerState, 1), composer);
            final Function1 onDismiss = this.onDismiss;
            final Function0 onRetry = this.onRetry;
            final ServiceOverviewState overviewState = this.overviewState;
            final Function0 onBack = this.onBack;
            final m_2 resultNavigator = this.resultNavigator;
            final Function1 onSelect = this.onSelect;
            final ServiceListState listState = this.listState;
            final Function5 content = this.content;
            final Function0 onRefresh = this.onRefresh;
            final Function1 onFilter = this.onFilter;
            final Function2 onSearch = this.onSearch;
            final Function2 onSort = this.onSort;
            final Function1 onOpen = this.onOpen;
            // OverviewContentLambda receives the other thirteen fields in constructor order with
            // headerState left out, so adding or reordering a constructor parameter means updating
            // this call at the same position.
            NavigationHelper.OverviewScaffold(title, header, g_2.c(314264794, new OverviewContentLambda(overviewState, onBack, resultNavigator, onSelect, listState, content, onRefresh, onFilter, onSearch, onSort, onOpen, onDismiss, onRetry), composer), composer, 432);
        }
        return Unit.INSTANCE;
    }
}

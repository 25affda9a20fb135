/*
 * Renders a part of the service-detail screen from one ServiceDetailState, with kind choosing
 * which part. Kind 0 emits a ContentScaffold titled by the loaded detail, embedding a
 * ComposableLambdaFunction built around the retry callback. Any other kind derives a refreshing
 * flag from the state, feeds it and the retry callback to t_2.a, and places a PullRefreshBox whose
 * inner content is a StateContentLambda over the same state. Both branches first let a skipping
 * composer skip the group.
 */
package de.brinolia.wl.ui.contractarea.service.detail;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.material.pullrefresh.r_2;
import androidx.compose.material.pullrefresh.t_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.g_2;

import content.StateContentLambda;
import de.brinolia.wl.ui.contractarea.service.callback.ComposableLambdaFunction;
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailErrorState;
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailLoadedState;
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailLoadingState;
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState;
import app.ui.support.UiHelpers;
import app.ui.compose3.ComposeScreensKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailContent implements Function2 {
    public final int kind;
    public final ServiceDetailState state;
    /**
     * Used by both branches: it is wrapped for the scaffold in kind 0 and passed to t_2.a
     * otherwise.
     */
    public final Function0 onRetry;

    public DetailContent(ServiceDetailState detailState, Function0 retry, int kind) {
        this.kind = kind;
        this.state = detailState;
        this.onRetry = retry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Function0 retry = this.onRetry;
        ServiceDetailState detailState = this.state;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Loading, error, null or any other state draws nothing in this branch; only a
                // loaded state produces the scaffold.
                if (detailState instanceof ServiceDetailLoadedState) {
                    UiHelpers.ContentScaffold(null, ((ServiceDetailLoadedState) detailState).detail.title, null, g_2.c(920944999, new ComposableLambdaFunction(retry, 5), composer), null, composer, 3072, 21);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                boolean refreshing;
                // Loading maps to true and error to false, while loaded uses its own isRefreshing
                // flag, so a loaded state with isRefreshing true still shows refreshing.
                if (detailState instanceof ServiceDetailLoadingState) {
                    refreshing = true;
                } else if (detailState instanceof ServiceDetailErrorState) {
                    refreshing = false;
                } else {
                    // A null state or any other subtype fails every instanceof test and ends in
                    // NoWhenBranchMatchedException, unlike branch 0, which simply draws nothing.
                    if (!(detailState instanceof ServiceDetailLoadedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    refreshing = ((ServiceDetailLoadedState) detailState).isRefreshing;
                }
                // The same refreshing value goes to both t_2.a and PullRefreshBox, so both see one
                // flag for this composition.
                r_2 pullRefreshState = t_2.a(refreshing, retry, composer, 0);
                ComposeScreensKt.PullRefreshBox(J0_2.c(androidx.compose.ui.o_2.c, 1.0f), pullRefreshState, refreshing, false, g_2.c(-476172772, new StateContentLambda(detailState, 20), composer), composer, 24646, 8);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Three actions on a RentableDetailsActions view model, selected by kind. Kind 0 builds the
 * object's details flow, kind 1 leaves the details and navigates to Screen.INSTANCE, and any other
 * value starts a contact request and opens DetailsContactScreen. Kind 0 returns the built flow and
 * the other kinds return Unit. Both navigating kinds hand their coroutine to G_2.m with
 * W_2.i(viewModel) before calling the navigator.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel;

import androidx.lifecycle.W_2;

import de.brinolia.wl.functionality.common.entities.loading.LoadingError;
import de.brinolia.wl.functionality.common.entities.loading.LoadingState2;
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.G_2;
import kotlinx.coroutines.flow.K_2;

import model.ContactInfo;

import wl.ui.composables.NavigationHelper;

import screens.DetailsContactScreen;
import ui.state.Screen;

public final class DetailsViewModelActions implements Function0 {
    public final int kind;
    public final RentableDetailsActions viewModel;

    public DetailsViewModelActions(RentableDetailsActions rentableDetailsActions, int kind) {
        this.kind = kind;
        this.viewModel = rentableDetailsActions;
    }

    @Override
    public final Object invoke() {
        Object result;
        int kind = this.kind;
        RentableDetailsActions rentableDetailsActions = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String objectId = rentableDetailsActions.navArgs.objectId;
                if (objectId != null) {
                    // Combines repository.dataFlow with an ObjectDetailsFlowLambda for this
                    // objectId via m_2.D, then wraps the result in K_2 together with a
                    // ProfileDataSyncLambda.
                    result = new K_2(kotlinx.coroutines.flow.m_2.D(rentableDetailsActions.repository.dataFlow, new ObjectDetailsFlowLambda(null, rentableDetailsActions, objectId)), new ProfileDataSyncLambda(rentableDetailsActions, null), 1);
                    break;
                } else {
                    // no object id: emit an error state instead of loading
                    result = new EnvironmentFlow(new LoadingError(new LoadingState2(null, 3)), 9);
                    break;
                }
            case 1:
                // LeaveDetailsCoroutine is passed to G_2.m first, and navigation follows within
                // the same call.
                G_2.m(W_2.i(rentableDetailsActions), null, null, new LeaveDetailsCoroutine(rentableDetailsActions, null), 3);
                NavigationHelper.navigate(rentableDetailsActions.navigator, Screen.INSTANCE);
                return unit;
            default:
                // ContactRequestCoroutine is passed to G_2.m even when the checks below stop
                // navigation.
                G_2.m(W_2.i(rentableDetailsActions), null, null, new ContactRequestCoroutine(rentableDetailsActions, null), 3);
                String objectIdForContact = rentableDetailsActions.navArgs.objectId;
                // Navigation needs both a non-null objectId and a non-null current contactInfo
                // value. If either is missing, Unit is returned and no screen opens.
                if (objectIdForContact != null) {
                    ContactInfo contactInfo = (ContactInfo) rentableDetailsActions.contactInfo.getValue();
                    if (contactInfo != null) {
                        boolean isFirstType = true;
                        // A contact type ordinal of 0 gives true and an ordinal of 1 gives false.
                        // Any other ordinal throws NoWhenBranchMatchedException before navigating.
                        int ordinal = contactInfo.type.ordinal();
                        if (ordinal == 0) {
                            isFirstType = true;
                        } else if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        } else {
                            isFirstType = false;
                        }
                        DetailsContactScreen contactScreen = new DetailsContactScreen(objectIdForContact, isFirstType);
                        NavigationHelper.navigate(rentableDetailsActions.navigator, contactScreen);
                        return unit;
                    }
                    return unit;
                }
                return unit;
        }
        return result;
    }
}

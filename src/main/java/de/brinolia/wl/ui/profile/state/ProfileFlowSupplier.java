/*
 * Hands a flow to a ProfileViewModel on each invoke, with the kind of flow fixed by the classId
 * given at construction. One branch passes the interactor's profileState and a ProfileFlowLambda
 * bound to that interactor to m_2.D. The other calls logout() on the view model's logout
 * repository and wraps the result, together with a ProfileLogoutFlowLambda bound to the view
 * model, in a new K_2.
 */
package de.brinolia.wl.ui.profile.state;

import de.brinolia.wl.functionality.profile.ProfileFlowLambda;
import de.brinolia.wl.functionality.profile.ProfileInteractor;
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.m_2;

public final class ProfileFlowSupplier implements Function0 {
    public final int classId;
    public final ProfileViewModel owner;

    public ProfileFlowSupplier(ProfileViewModel viewModel, int i) {
        this.classId = i;
        this.owner = viewModel;
    }

    // 0 supplies the profile flow, any other id the logout flow
    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                ProfileInteractor interactor = this.owner.profileInteractor;
                return m_2.D(interactor.profileRepository.profileState, new ProfileFlowLambda(null, interactor));
            }
            default: {
                ProfileViewModel viewModel = this.owner;
                // logout() runs again on every invoke of this branch. The repository must be a
                // LogoutRepository, or the cast throws ClassCastException.
                K_2 logoutFlow = ((LogoutRepository) viewModel.logoutInteractor.logoutRepository).logout();
                ProfileLogoutFlowLambda lambda = new ProfileLogoutFlowLambda(viewModel, null);
                return new K_2(logoutFlow, lambda, 1);
            }
        }
    }
}

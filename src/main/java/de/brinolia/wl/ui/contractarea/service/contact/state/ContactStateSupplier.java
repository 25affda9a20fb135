/*
 * Builds, on each call, a flow pipeline over one of a ContactViewModel's repositories, chosen by
 * kind. Kind 0 starts from the additional-cost store's state flow and any other kind from the
 * rental-contract store's. The chosen flow is wrapped, passed together with a repository-bound
 * transform to m_2.D, and the result is handed to K_2 along with a collector bound to the same
 * view model. Nothing is cached, so every invoke returns a fresh object.
 */
package de.brinolia.wl.ui.contractarea.service.contact.state;

import de.brinolia.wl.functionality.badge.counter.MappedFlow;
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostFlowTransform;
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostRepository;
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractFlow;
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractFlowTransform;
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractRepository;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.internal.o_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.m_2;

public final class ContactStateSupplier implements Function0 {
    public final int kind;
    public final ContactViewModel state;

    public ContactStateSupplier(ContactViewModel viewModel, int kind) {
        this.kind = kind;
        this.state = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContactViewModel viewModel = this.state;
        switch (i) {
            case 0: {
                AdditionalCostRepository additionalCostRepository = viewModel.additionalCostRepository;
                Flow costFlow = additionalCostRepository.store.stateFlow;
                // MappedFlow is tagged with 2, while the transform and AdditionalCostCollector
                // each receive null plus the repository or view model they work on.
                o_2 latestCosts = m_2.D(new MappedFlow(costFlow, 2), new AdditionalCostFlowTransform(null, additionalCostRepository));
                return new K_2(latestCosts, new AdditionalCostCollector(viewModel, null), 1);
            }
            // Every kind other than 0, such as 1 or -1, takes the rental-contract branch.
            default: {
                RentalContractRepository rentalContractRepository = viewModel.rentalContractRepository;
                Flow contractFlow = rentalContractRepository.store.stateFlow;
                o_2 latestContracts = m_2.D(new RentalContractFlow(contractFlow, 0), new RentalContractFlowTransform(null, rentalContractRepository));
                return new K_2(latestContracts, new RentalContractCollector(viewModel, null), 1);
            }
        }
    }
}

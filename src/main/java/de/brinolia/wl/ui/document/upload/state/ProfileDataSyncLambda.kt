package de.brinolia.wl.ui.document.upload.state

import de.brinolia.wl.functionality.app.startup.LoadingStateLambda
import de.brinolia.wl.functionality.common.entities.loading.ErrorReason
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractFlow
import de.brinolia.wl.functionality.delete.user.DeleteUserResultCollector
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserApi
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserFetcher
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserRequest
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.former.renter.BankAccountFetcher
import de.brinolia.wl.functionality.former.renter.ContactFetcher
import de.brinolia.wl.functionality.former.renter.FormerRenterStateFetcher
import de.brinolia.wl.functionality.former.renter.MeterReadingFetcher
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.OptinRequest
import de.brinolia.wl.functionality.optin.data.api.OptinRequestFetcher
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.resolver.RedirectResolverFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.functionality.survey.SurveyFetcher
import de.brinolia.wl.functionality.survey.SurveyState
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsCollector
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsState
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoCollector
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoState
import de.brinolia.wl.ui.former.renter.contact.state.ContactCollector
import de.brinolia.wl.ui.former.renter.contact.state.ContactState
import de.brinolia.wl.ui.former.renter.documents.hints.state.DocumentsHintsCollector
import de.brinolia.wl.ui.former.renter.documents.hints.state.DocumentsHintsState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingCollector
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingState
import de.brinolia.wl.ui.optins.state.OptinsCollector
import de.brinolia.wl.ui.optins.state.OptinsState
import de.brinolia.wl.ui.profile.state.DeleteUserCollector
import de.brinolia.wl.ui.profile.state.DeleteUserState
import de.brinolia.wl.ui.registration.state.StateLambda
import de.brinolia.wl.functionality.app.startup.startupState
import de.brinolia.wl.ui.splash.state.LaunchResultFlow
import de.brinolia.wl.ui.splash.state.LoadingStateCollector
import de.brinolia.wl.ui.splash.state.SplashViewModel
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.m_2
import optin.OptinResponseHolder

/**
 * Builds the flow or descriptor selected by [kind] for the [captured] owner.
 */
class ProfileDataSyncLambda(
    val captured: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Each kind expects captured to be the type its branch casts to, and a mismatched pair throws
     * ClassCastException instead of returning. Kinds 0 to 7 (the ones the view models pass), 10 and
     * 26 to 28 have their own branch. Every other value, negative ones included, reaches the final
     * branch.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = captured as DocumentUploadViewModel
                run {
                    val data = state.arguments
                    val erId = data.erId
                    // Documents load only when both erId and contractId are present. If either is
                    // null, control leaves these checks and the error flow below is returned
                    // instead of throwing.
                    if (erId != null) {
                        val contractId = data.contractId
                        if (contractId != null) {
                            // The ids are read once here, so later changes to the arguments do not
                            // reach this flow.
                            val documents = state.documentRepository.load(erId, contractId)
                            val fetcher = de.brinolia.wl.ui.document.upload.state.DocumentUploadFetcher(state, null)
                            val combined = documents
                            val lambda = fetcher
                            // Every branch that pairs a source with a collector passes 1 as the
                            // third argument, and branches built the same way should do likewise.
                            return K_2(combined, lambda, 1)
                        }
                    }
                    // Reached only when erId or contractId is null, so the caller gets a flow
                    // carrying a LoadingError rather than an exception.
                    val reason = ErrorReason("Documents need an erId and a contractId")
                    val errorFlow = LoadingError(
                        reason
                    )
                    val flow = EnvironmentFlow(
                        errorFlow, 9
                    )
                    return flow
                }
            }

            1 -> {
                val state = captured as HintsState
                run {
                    // Kinds 1 and 4 share this shape and differ only in the state and collector
                    // types.
                    val hints = state.hintsRepository.observeHints(
                        state.arguments.erId
                    )
                    val collector = HintsCollector(state, null)
                    val combined = hints
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            2 -> {
                val state = captured as BankAccountInfoState
                val useCase = state.bankAccountInfoUseCase
                // The fetcher captures erId when the flow is built, not when it is collected.
                // Kinds 3 and 5 follow the same pattern.
                val fetcher = BankAccountFetcher(
                    null, useCase, state.arguments.erId
                )
                run {
                    val contracts = useCase.contractRepository.contracts
                    // Contracts pass through RentalContractFlow and then the fetcher, and the
                    // collector is attached to that result rather than to the raw contracts.
                    val flow = m_2.D(RentalContractFlow(contracts, 3), fetcher)
                    val collector = BankAccountInfoCollector(state, null)
                    val combined = flow
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            3 -> {
                val state = captured as ContactState
                val useCase = state.contactUseCase
                val fetcher = ContactFetcher(
                    null, useCase, state.arguments.erId
                )
                run {
                    val contracts = useCase.contractRepository.contracts
                    val flow = m_2.D(RentalContractFlow(contracts, 5), fetcher)
                    val collector = ContactCollector(state, null)
                    val combined = flow
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            4 -> {
                val state = captured as DocumentsHintsState
                run {
                    val hints = state.hintsRepository.observeHints(
                        state.arguments.erId
                    )
                    val collector = DocumentsHintsCollector(state, null)
                    val combined = hints
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            5 -> {
                val state = captured as MeterReadingState
                val useCase = state.meterReadingUseCase
                val fetcher = MeterReadingFetcher(
                    null, useCase, state.arguments.erId
                )
                run {
                    val contracts = useCase.contractRepository.contracts
                    val flow = m_2.D(RentalContractFlow(contracts, 7), fetcher)
                    val collector = MeterReadingCollector(state, null)
                    val combined = flow
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            6 -> {
                val state = captured as de.brinolia.wl.ui.former.renter.state.FormerRenterViewModel
                run {
                    val useCase = state.formerRenterUseCase
                    // Unlike kinds 2, 3 and 5, no collector is attached: the mapped flow itself is
                    // returned, so the caller decides how it is collected. This fetcher takes no
                    // erId.
                    val fetcher = FormerRenterStateFetcher(null, useCase)
                    val contracts = useCase.contractRepository.contracts
                    return m_2.D(RentalContractFlow(contracts, 9), fetcher)
                }
            }

            7 -> {
                val state = captured as OptinsState

                // Both casts run before any request is built, so a repository holding a different
                // data source or api type fails here with ClassCastException.
                val api = (state.optinRepository.optinDataSource as OptinResponseHolder).api as OptinApi
                val request = OptinRequest(
                    2,
                    null
                )

                val fetcher = OptinRequestFetcher(
                    api, null
                )

                return K_2(
                    NetworkFlows.requestFlow(
                        request, fetcher
                    ), OptinsCollector(
                        state, null
                    ), 1
                )
            }

            10 -> {
                val state = captured as DeleteUserState

                val repository = state.deleteUserRepository
                // Only the api is cast. The repository itself is passed on below to the result
                // collector.
                val api = repository.dataSource.api as DeleteUserApi

                // The request flow is first wrapped with DeleteUserResultCollector, which holds
                // the repository. The state's DeleteUserCollector is then attached to that wrapped
                // flow rather than to the raw request.
                return K_2(
                    m_2.D(
                        NetworkFlows.requestFlow(
                            DeleteUserRequest(
                                2,
                                null
                            ), DeleteUserFetcher(
                                api, null
                            )
                        ), DeleteUserResultCollector(
                            repository, null
                        )
                    ), DeleteUserCollector(
                        state, null
                    ), 1
                )
            }

            26 -> {
                val flow = captured as SplashViewModel

                val startup = flow.startupUseCase
                // Startup state is first mapped through LoadingStateLambda with the app startup,
                // and the splash view model's collector is then attached to the mapped flow.
                val delegate = m_2.D(
                    startup.startupState,
                    LoadingStateLambda(startup)
                )

                return K_2(
                    LaunchResultFlow(delegate), LoadingStateCollector(
                        flow
                    ), 1
                )
            }

            27 -> {
                val state = captured as SurveyState
                // Contracts go through RedirectResolverFlow here rather than RentalContractFlow,
                // and the mapped flow is returned without a collector.
                return m_2.D(
                    RedirectResolverFlow(state.contractRepository.contracts, 3),
                    SurveyFetcher(null, state)
                )
            }

            28 -> {
                val holder = captured as he.b_2
                // Builds a descriptor with the serial name kotlinx.serialization.Polymorphic
                // around a StateLambda over the holder.
                return je.b_2(
                    O3.d_2.w(
                        "kotlinx.serialization.Polymorphic",
                        je.c_2.c, arrayOf<je.d_2>(),
                        StateLambda(
                            holder, 10
                        )
                    ), holder.a
                )
            }

            else -> {
                // Fallback for any kind not handled above. captured must be a je.e_2 here, or the
                // cast throws.
                val descriptor = captured as je.e_2
                val names = descriptor.i_2
                val result = ke.e_2.b(
                    descriptor, names
                )
                return result
            }
        }
    }
}

/*
 * Maps an integer kind and a captured owner to a flow, or to a value pairing a source flow with a
 * handler, for many different screen states. invoke casts captured to the type the kind expects
 * and builds the result from that owner's repositories, use cases and arguments. Most kinds pass
 * three things to K_2: a source flow, a handler built on the same owner (usually with a trailing
 * null), and 1. Several kinds return only the source, and kind 28 and the else branch call the je
 * helpers instead. A kind paired with the wrong owner fails at its first cast, and invoke keeps no
 * state between calls.
 */
package de.brinolia.wl.ui.document.upload.state

import contract.ContractIdType
import de.brinolia.wl.functionality.app.startup.LoadingStateLambda
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingState
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractFlow
import de.brinolia.wl.functionality.delete.user.DeleteUserResultCollector
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserApi
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserFetcher
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserRequest
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersFetcher
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersRequest
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.former.renter.BankAccountFetcher
import de.brinolia.wl.functionality.former.renter.ContactFetcher
import de.brinolia.wl.functionality.former.renter.FormerRenterStateFetcher
import de.brinolia.wl.functionality.former.renter.MeterReadingFetcher
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.OptinRequest
import de.brinolia.wl.functionality.optin.data.api.OptinRequestFetcher
import de.brinolia.wl.functionality.optin.data.api.OptinSettingsFetcher
import de.brinolia.wl.functionality.optin.data.api.OptinSettingsRequest
import de.brinolia.wl.functionality.room.climate.RoomClimateDetailsFetcher
import de.brinolia.wl.functionality.room.climate.SensorFetcher
import de.brinolia.wl.functionality.room.climate.SensorInformationFetcher
import de.brinolia.wl.functionality.room.climate.SensorListFetcher
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.ConsentMapper
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.RoomClimateFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsEditFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsEditRequest
import de.brinolia.wl.functionality.settings.data.api.SettingsSyncFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsSyncRequest
import de.brinolia.wl.functionality.settings.data.api.SettingsUpdateFetcher
import de.brinolia.wl.functionality.settings.data.api.SettingsUpdateRequest
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApiFetcher
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApiRequest
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository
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
import de.brinolia.wl.ui.former.renter.state.FormerRenterState
import de.brinolia.wl.ui.optins.state.OptinsCollector
import de.brinolia.wl.ui.optins.state.OptinsState
import de.brinolia.wl.ui.profile.state.AddressTypeUpdateLambda
import de.brinolia.wl.ui.profile.state.DeleteUserCollector
import de.brinolia.wl.ui.profile.state.DeleteUserState
import de.brinolia.wl.ui.profile.state.PartnerSyncLambda
import de.brinolia.wl.ui.profile.state.ProfileLoadState
import de.brinolia.wl.ui.profile.state.ProfileState2
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationCollector
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import de.brinolia.wl.ui.registration.state.ContractValidationUpdater
import de.brinolia.wl.ui.registration.state.RegistrationHelpLoadingCollector
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenViewModel
import de.brinolia.wl.ui.registration.state.RegistrationLoadingSuccessLambda
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.registration.state.RegistrationViewModel2
import de.brinolia.wl.ui.registration.state.StartScreenLoadingCollector
import de.brinolia.wl.ui.registration.state.StartScreenViewModel
import de.brinolia.wl.ui.registration.state.StateLambda
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditCollector
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListCollector
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationState
import de.brinolia.wl.ui.settings.state.OptinSettingsCollector
import de.brinolia.wl.ui.settings.state.OptinSettingsState
import de.brinolia.wl.ui.settings.state.SettingsEditCollector
import de.brinolia.wl.ui.settings.state.SettingsEditState
import de.brinolia.wl.ui.settings.state.SettingsState
import de.brinolia.wl.ui.settings.state.SettingsUpdateCollector
import de.brinolia.wl.ui.settings.state.SettingsUpdateState
import de.brinolia.wl.ui.settings.state.SettingsUsersState
import de.brinolia.wl.functionality.app.startup.startupState
import de.brinolia.wl.ui.splash.state.LaunchResultFlow
import de.brinolia.wl.ui.splash.state.LoadingStateCollector
import de.brinolia.wl.ui.splash.state.SplashViewModel
import entry.SettingsTarget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.K_2
import registrationform.RegistrationStateUpdate
import kotlinx.coroutines.flow.m_2
import optin.OptinResponseHolder
import settings.SettingsDataHolder
import users.ApiResponseHolder

/**
 * Builds the flow or descriptor selected by [kind] for the [captured] owner.
 */
class ProfileDataSyncLambda(
    val captured: Any?,
    val kind: Int
) : () -> Any? {

    /**
     * Every branch returns directly, which is why the result type is Any?: the branches yield
     * flows, K_2 values and the results of other helpers. All casts are to non-null types, so a
     * null captured also fails at the first cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val state = captured as DocumentUploadViewModel
                run {
                    val data = state.arguments
                    val erId = data.erId
                    // Both screen arguments must be present. With erId and contractId set, the
                    // documents for that pair are loaded and paired with DocumentUploadFetcher. If
                    // either is null, for example erId set but contractId null, control skips past
                    // this block to the error fallback.
                    if (erId != null) {
                        val contractId = data.contractId
                        if (contractId != null) {
                            val documents = state.documentRepository.load(erId, contractId)
                            val fetcher = de.brinolia.wl.ui.document.upload.state.DocumentUploadFetcher(state, null)
                            val combined = documents
                            val lambda = fetcher
                            return K_2(combined, lambda, 1)
                        }
                    }
                    // This fallback is reached only when an id is missing, because the success
                    // path returns early. The LoadingState built from 15 and three nulls is
                    // wrapped in LoadingError and then in EnvironmentFlow with 9, and returned.
                    // Callers therefore receive a value here rather than an exception, and must
                    // handle this result as well as the document pairing.
                    val loadingState = LoadingState(
                        15,
                        null,
                        null,
                        null
                    )
                    val errorFlow = LoadingError(
                        loadingState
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
                    // Hints are keyed by erId alone, with no contract id or contract flow
                    // involved. Kind 4 builds the identical source for DocumentsHintsState and
                    // differs only in its collector.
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
                // The fetcher gets the use case and the screen's erId, and the use case's
                // contractRepository supplies the contracts flow it is joined with through m_2.D.
                // Kinds 2, 3, 5 and 18 share this shape. They differ only in use case, fetcher,
                // collector and the number given to RentalContractFlow: 3, 5, 7 and 17
                // respectively.
                val fetcher = BankAccountFetcher(
                    null, useCase, state.arguments.erId
                )
                run {
                    val contracts = useCase.contractRepository.contracts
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
                // The steps are identical to kind 2, using ContactFetcher and ContactCollector;
                // only the use case and the number 5 passed below change.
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
                // The same steps as kinds 2 and 3, with 7 passed to RentalContractFlow.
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
                    // Unlike kinds 2, 3 and 5, the fetcher gets no erId, and the combined flow is
                    // returned without a handler.
                    val fetcher = FormerRenterStateFetcher(null, useCase)
                    val contracts = useCase.contractRepository.contracts
                    return m_2.D(RentalContractFlow(contracts, 9), fetcher)
                }
            }

            7 -> {
                val state = captured as OptinsState

                // The data source must be an OptinResponseHolder whose api is an OptinApi; kind 24
                // makes the same two casts on optinSettingsRepository. A data source of another
                // type throws ClassCastException while the result is being built, before
                // NetworkFlows.requestFlow is called.
                val api = (state.optinRepository.optinDataSource as OptinResponseHolder).api as OptinApi
                // Each of the nine kinds that call NetworkFlows.requestFlow (7, 8, 10, 16, 21, 22,
                // 23, 24 and 25) builds its request object from 2 and null. Only the request type
                // and the fetcher tell them apart.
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

            8 -> {
                val state = captured as ProfileState2

                // This is the only network kind that takes the api without a cast. Its result is
                // paired with AddressTypeUpdateLambda on ProfileState2 instead of a collector.
                val api = state.formerRenterRepository.dataSource.api
                val request = FormerRenterApiRequest(
                    2,
                    null
                )

                val fetcher = FormerRenterApiFetcher(
                    api, null
                )

                return K_2(
                    NetworkFlows.requestFlow(
                        request, fetcher
                    ), AddressTypeUpdateLambda(
                        state, null
                    ), 1
                )
            }

            9 -> {
                val state = captured as ProfileLoadState
                // The source is observe() on the profile data source, with no request, fetcher or
                // contract flow in between. It is paired with PartnerSyncLambda on the same state.
                val profileFlow = state.profileRepository.dataSource.observe()
                return K_2(
                    profileFlow, PartnerSyncLambda(state, null), 1
                )
            }

            10 -> {
                val state = captured as DeleteUserState

                val repository = state.deleteUserRepository
                // The cast to DeleteUserApi throws if the data source exposes a different api
                // type.
                val api = repository.dataSource.api as DeleteUserApi

                // Two handlers are nested here. m_2.D first joins the request flow with
                // DeleteUserResultCollector, built on the repository. That result is then given to
                // K_2 with DeleteUserCollector, built on the state, so the repository-level
                // handler sits inside the screen-level one.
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

            11 -> {
                val state = captured as CodeGenerationState
                run {
                    val idType = ContractIdType.CONTRACT_NUMBER
                    // Kind 14 builds the same contractIdFlow source for RegistrationViewModel2 and
                    // pairs it with ContractValidationUpdater; here CodeGenerationCollector is
                    // paired with it instead.
                    val contractIds = state.contractRepository.contractIdFlow()
                    val collector = CodeGenerationCollector(state, null)
                    val combined = contractIds
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            12 -> {
                val event = captured as StartScreenViewModel

                // Kinds 12 and 15 each cast the logout use case's repository to
                // LogoutRepository and log out through it. Any other repository type throws
                // ClassCastException before the request starts.
                val repository = event.logoutUseCase.repository as LogoutRepository
                // logout() is called during invoke itself, and whatever it returns becomes the
                // source paired with StartScreenLoadingCollector.
                return K_2(
                    repository.logout(),
                    StartScreenLoadingCollector(
                        event, null
                    ),
                    1
                )
            }

            13 -> {
                val viewModel = captured as RegistrationViewModel

                // The registration request with the form's values (StateLambda 0).
                val request = StateLambda(viewModel, 0).invoke(RegistrationStateUpdate(viewModel.inquiryForm.value)) as Flow<*>
                // inquiryForm.value is read once, when invoke runs, and wrapped in
                // RegistrationStateUpdate before the call. The as Flow<*> cast throws if that call
                // returns anything other than a non-null flow. The request is paired with
                // RegistrationLoadingSuccessLambda.
                return K_2(
                    request,
                    RegistrationLoadingSuccessLambda(viewModel, null),
                    1
                )
            }

            14 -> {
                val viewModel = captured as RegistrationViewModel2
                run {
                    val idType = ContractIdType.CONTRACT_NUMBER

                    val contractIds = viewModel.contractRepository.contractIdFlow()
                    val updater = ContractValidationUpdater(viewModel, null)
                    val combined = contractIds

                    return K_2(combined, updater, 1)
                }
            }

            15 -> {
                val viewModel = captured as RegistrationHelpScreenViewModel

                val repository = viewModel.logoutUseCase.repository as LogoutRepository
                // This mirrors kind 12: logout() is called during invoke, and its result is paired
                // with RegistrationHelpLoadingCollector.
                return K_2(
                    repository.logout(),
                    RegistrationHelpLoadingCollector(
                        viewModel, null
                    ),
                    1
                )
            }

            16 -> {
                val state = captured as RoomClimateConsentState
                // Returns the bare request flow with no handler. ConsentMapper fills the request
                // position that the other network kinds fill with a Request type. The client comes
                // from casting the room-climate data source to RoomClimateDataSource.
                return NetworkFlows.requestFlow(
                    ConsentMapper(
                        2,
                        null
                    ), RoomClimateFetcher(
                        (state.roomClimateRepository.dataSource as RoomClimateDataSource).client, null
                    )
                )
            }

            17 -> {
                val state = captured as RoomClimateDetailsState
                val useCase = state.roomClimateUseCase
                val fetcher = RoomClimateDetailsFetcher(
                    null, useCase, state.arguments.erId
                )
                run {
                    val contracts = useCase.contractRepository.contracts
                    // The same contract-plus-fetcher chain as kind 2, with 19 and the screen's
                    // erId, but returned without a handler, like kind 6.
                    return m_2.D(RentalContractFlow(contracts, 19), fetcher)
                }
            }

            18 -> {
                val state = captured as SensorEditState
                val useCase = state.sensorUseCase
                val fetcher = SensorFetcher(
                    null, useCase, state.arguments.erId
                )
                val contracts = useCase.contractRepository.contracts
                // The same steps as kinds 2, 3 and 5, written without run.
                val flow = m_2.D(RentalContractFlow(contracts, 17), fetcher)
                val collector = SensorEditCollector(state, null)
                val combined = flow
                val lambda = collector
                return K_2(combined, lambda, 1)
            }

            19 -> {
                val state = captured as SensorListState
                val useCase = state.sensorListUseCase
                // SensorListFetcher gets the use case but no erId, unlike SensorFetcher in kind
                // 18.
                val fetcher = SensorListFetcher(
                    null,
                    useCase
                )
                run {
                    val contracts = useCase.contractRepository.contracts
                    val flow = m_2.D(RentalContractFlow(contracts, 21), fetcher)
                    val collector = SensorListCollector(state, null)
                    val combined = flow
                    val lambda = collector
                    return K_2(combined, lambda, 1)
                }
            }

            20 -> {
                val state = captured as de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationViewModel
                run {
                    val useCase = state.sensorInformationUseCase
                    val contracts = useCase.contractRepository.contracts
                    // As in kind 6, the fetcher has no erId and the combined flow is returned
                    // without a handler.
                    return m_2.D(
                        RentalContractFlow(contracts, 22),
                        SensorInformationFetcher(
                            null,
                            useCase
                        )
                    )
                }
            }

            21 -> {
                val state = captured as SettingsUsersState

                // Returns the bare request flow. The data source must be an ApiResponseHolder
                // whose api is a DistrictUsersApi, or ClassCastException is thrown here.
                val api = (state.districtUsersRepository.dataSource as ApiResponseHolder).api as DistrictUsersApi
                val request = DistrictUsersRequest(
                    2,
                    null
                )

                val fetcher = DistrictUsersFetcher(
                    api, null
                )

                return NetworkFlows.requestFlow(
                    request, fetcher
                )
            }

            22 -> {
                val event = captured as SettingsUpdateState

                // The target depends only on fromSettings: true gives SettingsTarget.SETTINGS and
                // false gives SettingsTarget.LOGIN. It reaches SettingsUpdateFetcher alone, so
                // both cases send the same request object and differ only in the fetcher.
                val idType = if (event.arguments.fromSettings)
                    SettingsTarget.SETTINGS
                else
                    SettingsTarget.LOGIN

                val api = (event.settingsRepository.dataSource.api as SettingsApi)
                val request = SettingsUpdateRequest(
                    2,
                    null,
                )

                val fetcher = SettingsUpdateFetcher(
                    api, idType, null
                )

                return K_2(
                    NetworkFlows.requestFlow(
                        request, fetcher
                    ), SettingsUpdateCollector(
                        event, null
                    ), 1
                )
            }

            23 -> {
                val state = captured as SettingsEditState
                // The same SettingsApi cast as kind 22, but with no target; the result is paired
                // with SettingsEditCollector.
                val api = ((state.settingsRepository.dataSource.api as SettingsApi))
                val request = SettingsEditRequest(
                    2,
                    null
                )

                val fetcher = SettingsEditFetcher(
                    api, null
                )

                return K_2(
                    NetworkFlows.requestFlow(
                        request, fetcher
                    ), SettingsEditCollector(
                        state, null
                    ), 1
                )
            }

            24 -> {
                val state = captured as OptinSettingsState

                // The same two casts as kind 7, applied to optinSettingsRepository.
                val api = (state.optinSettingsRepository.dataSource as OptinResponseHolder).api as OptinApi
                val request = OptinSettingsRequest(
                    2,
                    null
                )

                return K_2(
                    NetworkFlows.requestFlow(
                        request, OptinSettingsFetcher(
                            api, null
                        )
                    ), OptinSettingsCollector(
                        state, null
                    ), 1
                )
            }

            25 -> {
                val state = captured as SettingsState

                // The api is read from syncSource cast to SettingsDataHolder, not from dataSource
                // as in kinds 22 and 23. Both casts must succeed for their kinds to build, and
                // this kind returns the bare request flow.
                val api = ((state.settingsRepository.syncSource as SettingsDataHolder).api) as SettingsApi
                val request = SettingsSyncRequest(
                    2, null
                )

                val fetcher = SettingsSyncFetcher(
                    api, "", null
                )

                return NetworkFlows.requestFlow(
                    request, fetcher
                )
            }

            26 -> {
                val flow = captured as SplashViewModel

                val startup = flow.startupUseCase
                // startupState is joined by m_2.D with LoadingStateLambda on the same use case,
                // wrapped in LaunchResultFlow, and paired with LoadingStateCollector. This is the
                // only handler here built without a trailing null.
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
                // Contracts pass through RedirectResolverFlow with 3 instead of
                // RentalContractFlow. SurveyFetcher receives the state itself rather than a use
                // case, and no handler is attached.
                return m_2.D(
                    RedirectResolverFlow(state.contractRepository.contracts, 3),
                    SurveyFetcher(null, state)
                )
            }

            28 -> {
                val holder = captured as he.b_2
                // Passes four arguments to O3.d_2.w: the serial name
                // kotlinx.serialization.Polymorphic, je.c_2.c, an empty je.d_2 array, and a
                // StateLambda of kind 10 on the holder. That result and holder.a are then handed
                // to je.b_2.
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
                // Every kind outside 0 to 28 lands here, negatives included; kind 29 and kind -1
                // both take this path. captured is cast to je.e_2, its i_2 value is passed with it
                // to ke.e_2.b, and that result is returned unchanged.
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

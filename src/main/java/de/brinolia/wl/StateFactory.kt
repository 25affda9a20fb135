/*
 * Builds Android view models by number, so that one class can serve as the InstanceProvider for
 * many screens. get() switches on the index fixed at construction and assembles the chosen view
 * model from the ServiceComponent c (its navigator, repositories, typed bindings keyed by
 * ServiceFactory constants, and APIs created from the Retrofit binding) and from the
 * DependencyProvider m (its savedStateHandle and its static create… factories). The companion's
 * classes list maps an index to a view model class. indexOf maps a class back to an index, and
 * providerOf returns the StateFactory for an index. A few private helpers read navigation
 * arguments out of the saved state handle and turn Retrofit responses into plain values or
 * IOExceptions.
 */
package de.brinolia.wl

import androidx.lifecycle.ViewModel
import advertisements.AdvertisementCategory
import androidx.media3.exoplayer.N_2
import app.notifications.NotificationParams
import blockusers.BlockUserViewModel
import com.google.common.collect.b0_2
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingRepository
import de.brinolia.wl.functionality.former.renter.offboarding.ParkingOffboardingFlags
import de.brinolia.wl.functionality.former.renter.offboarding.RenterOffboardingFlags
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsSource
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsState
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationApartment
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationViewModel
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsEditState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputContract
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyInputState
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel
import de.brinolia.wl.functionality.service.BuildInfoRepository
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.service.BuildMetadataUseCase
import environment.ValidEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o8.AuthDataSource
import de.brinolia.wl.ui.district.state.CategoryScreenState
import de.brinolia.wl.ui.document.upload.state.DocumentRepository
import de.brinolia.wl.ui.document.upload.state.DocumentUploadViewModel
import de.brinolia.wl.ui.document.upload.state.UriConverter
import de.brinolia.wl.ui.former.renter.app.hints.state.FormerRenterHintsViewModel
import de.brinolia.wl.ui.former.renter.app.hints.state.HintsRepository
import de.brinolia.wl.ui.former.renter.documents.hints.state.DocumentsHintsState
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState
import de.brinolia.wl.ui.offboarding.state.OffboardingViewModel
import de.brinolia.wl.ui.onboarding.state.OnboardingConfig
import de.brinolia.wl.ui.onboarding.state.OnboardingViewModel
import de.brinolia.wl.ui.registration.state.RegistrationViewModel2
import de.brinolia.wl.ui.document.list.DocumentsViewModel
import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import de.brinolia.wl.ui.dependency.licenses.LicensesViewModel
import kotlinx.coroutines.CoroutineScope
import offboardingconfig.OffboardingConfig
import config.EnvironmentProvider
import de.brinolia.wl.functionality.app.startup.StartupDependencies
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.district.users.data.users.UsersRepository
import de.brinolia.wl.functionality.district.advertisement.DistrictAdvertisementsRepository
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi
import de.brinolia.wl.ui.apartmentsearcharea.common.SessionInfo
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationApi
import model.ReservationDetail
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationInfo
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationSource
import java.util.Date
import java.time.OffsetDateTime
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentSlot
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentGroup
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsSource
import de.brinolia.wl.ui.apartmentsearcharea.saved.SavedAction
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedScreenNavArgs
import retrofit2.Retrofit
import de.brinolia.wl.functionality.shared.apartment.search.data.apartment.search.api.ApartmentSearchApi
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService
import de.brinolia.wl.functionality.district.conversation.ConversationRepository
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiDataSource
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiService
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.ApiMoreApartmentSearchAreaDataSource
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.OptinApiService
import de.brinolia.wl.functionality.partner.PartnerRepository
import de.brinolia.wl.functionality.settings.data.SettingsRepository
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsApiService
import de.brinolia.wl.functionality.shared.credential.manager.CredentialManager
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsRepository
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.picker.PickerLoader
import de.brinolia.wl.functionality.badge.counter.BadgeCounterUseCase
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
import identity.IdentityLock
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.forgot.data.api.ForgotPasswordApi
import de.brinolia.wl.functionality.registration.RegistrationService
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyViewModel
import de.brinolia.wl.ui.forgot.password.state.ResetPasswordViewModel
import de.brinolia.wl.ui.optins.state.OptInsViewModel
import de.brinolia.wl.ui.optins.state.OptinRepository
import de.brinolia.wl.ui.registration.state.RegistrationCodeViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCodeEntryViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel2
import de.brinolia.wl.ui.registration.state.RegistrationEmailViewModel
import de.brinolia.wl.ui.registration.state.RegistrationCompletionViewModel
import de.brinolia.wl.functionality.registration.RegistrationModule
import holders.ValueHolder
import optin.OptinResponseHolder
import notificationcenter.NotificationHolder.Interactor
import provider.ApiProvider
import providers.InstanceProvider
import providers.ValueProvider
import session.SessionStore
import settings.SettingsRepositoryHolder
import app.contact.overview.ContactOverviewViewModel
import appointmentselection.AppointmentSelectionViewModel
import appointmentthankyou.AppointmentThankYouViewModel
import contract.ContractViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ProfileDataViewModel
import de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ProfileIncomeViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.DocumentViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsInfo
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import java.io.IOException
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingDetails
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.RentableObjectDetailsArgs
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectSource
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsRepository
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableObjectDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedApartmentSearchViewModel
import de.brinolia.wl.ui.apartmentsearcharea.saved.state.SavedViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartState
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchStartViewModel
import de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.ApartmentSearchViewModel
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackResultViewModel
import de.brinolia.wl.ui.app.rating.feedback.state.FeedbackViewModel
import de.brinolia.wl.ui.common.state.CommonWebViewModel
import de.brinolia.wl.ui.contract.deposit.state.DepositViewModel
import de.brinolia.wl.functionality.contract.offers.data.api.ContractOffersApi
import de.brinolia.wl.ui.contract.offers.state.AlroLiaViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferAcceptViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferConfirmViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDetailViewModel
import de.brinolia.wl.ui.contract.offers.state.ContractOfferDialogViewModel
import de.brinolia.wl.ui.contract.offers.state.OffersViewModel
import de.brinolia.wl.ui.contract.picker.state.ContractPickerState2
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeFormState
import de.brinolia.wl.ui.contract.sepa.change.state.SepaChangeState
import de.brinolia.wl.ui.contractarea.common.state.ConfirmationViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinalViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.ContractFinishViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionDocumentViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusViewModel
import de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ConclusionStatusState
import de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.WelcomeState
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractPickerViewModel
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountState
import de.brinolia.wl.ui.contractarea.contracts.account.state.AccountViewModel
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementDetailState
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AgreementAvailability
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsActions
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsNavigation
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsState
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionChartViewModel
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionDetailViewModel
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionState
import de.brinolia.wl.ui.contractarea.contracts.consumption.state.ConsumptionViewModel
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractDetailsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyBudgetBillingState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractsViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyDocumentState
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyReadingViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyTariffViewModel
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyValueState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentSuccessState
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentResultViewModel
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentStateHolder
import de.brinolia.wl.ui.contractarea.contracts.prepayment.state.PrepaymentViewModel
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalContractViewModel
import de.brinolia.wl.ui.contractarea.contracts.rental.state.RentalState
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatStateHolder
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.SepaRepeatViewModel
import de.brinolia.wl.ui.contractarea.inbox.state.InboxState
import de.brinolia.wl.ui.contractarea.paymentmethod.state.ContractHolder
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentHolder
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodResultViewModel
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodViewModel
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsViewModel
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotViewModel
import de.brinolia.wl.ui.contractarea.service.contact.state.ContactServiceViewModel
import de.brinolia.wl.ui.contractarea.service.contact.state.LoadingStateCollector
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewViewModel
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceWebViewViewModel
import de.brinolia.wl.ui.contractarea.service.termination.state.TerminationStateViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartMenuViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartOptionsViewModel
import de.brinolia.wl.ui.contractarea.start.state.ContractStartViewModel
import de.brinolia.wl.ui.district.chat.conversation.ConversationViewModel
import de.brinolia.wl.ui.district.chat.overview.ChatOverviewViewModel
import de.brinolia.wl.ui.district.chat.overview.NewChatViewModel
import de.brinolia.wl.ui.district.state.DistrictAdvertisementViewModel
import de.brinolia.wl.ui.district.state.DistrictDetailViewModel
import de.brinolia.wl.ui.district.state.DistrictMapViewModel
import de.brinolia.wl.ui.district.state.DistrictSearchViewModel
import de.brinolia.wl.ui.district.state.DistrictViewModel
import de.brinolia.wl.ui.environment.state.EnvironmentViewModel
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordResultViewModel
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordViewModel
import de.brinolia.wl.ui.forgot.password.state.RecoveryActions
import de.brinolia.wl.ui.former.renter.bank.account.info.state.BankAccountInfoState
import de.brinolia.wl.ui.former.renter.contact.state.ContactFormViewModel
import de.brinolia.wl.ui.former.renter.contact.state.ContactState
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingViewModel
import de.brinolia.wl.ui.former.renter.state.FormerRenterViewModel
import de.brinolia.wl.ui.landingpage.state.LandingPageViewModel
import de.brinolia.wl.ui.login.state.LoginViewModel
import de.brinolia.wl.ui.pdf.state.PdfViewModel
import de.brinolia.wl.ui.privacypolicy.state.PrivacyPolicyViewModel
import de.brinolia.wl.ui.profile.state.ChangeEmailViewModel
import de.brinolia.wl.ui.profile.state.ChangePasswordViewModel
import de.brinolia.wl.ui.profile.state.DeleteUserState
import de.brinolia.wl.ui.profile.state.ProfileActionsViewModel
import de.brinolia.wl.functionality.profile.ProfileInteractor
import de.brinolia.wl.ui.profile.state.ProfileContactViewModel
import de.brinolia.wl.ui.profile.state.ProfileEditState
import de.brinolia.wl.ui.profile.state.ProfileFormViewModel
import de.brinolia.wl.ui.profile.state.ProfileInitViewModel
import de.brinolia.wl.ui.profile.state.ProfileMenuViewModel
import de.brinolia.wl.ui.profile.state.ProfileRouteViewModel
import de.brinolia.wl.ui.profile.state.ProfileSetupViewModel
import de.brinolia.wl.ui.profile.state.ProfileViewModel
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel
import de.brinolia.wl.ui.registration.state.EmailNotConfirmedViewModel
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenViewModel
import de.brinolia.wl.ui.registration.state.RegistrationHelpSuccessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationOverviewViewModel
import de.brinolia.wl.ui.registration.state.RegistrationProcessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationProcessViewModel2
import de.brinolia.wl.ui.registration.state.RegistrationSuccessViewModel
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.registration.state.StartScreenViewModel
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.EditRoomSensorResultViewModel
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import de.brinolia.wl.ui.room.climate.onboarding.state.RoomClimateOnboardingViewModel
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState
import de.brinolia.wl.ui.room.climate.sensor.code.scanner.state.CodeScannerState
import de.brinolia.wl.ui.room.climate.state.RoomClimateViewModel
import de.brinolia.wl.ui.room.climate.tips.state.ClimateTipsState
import de.brinolia.wl.ui.room.climate.tips.state.TipsState
import de.brinolia.wl.ui.settings.state.OptinSettingsState
import de.brinolia.wl.ui.settings.state.SettingsEditState
import de.brinolia.wl.ui.settings.state.SettingsState
import de.brinolia.wl.ui.settings.state.SettingsUpdateState
import de.brinolia.wl.ui.settings.state.SettingsUsersState
import de.brinolia.wl.ui.settings.state.SettingsViewModel
import de.brinolia.wl.ui.state.IdentityViewModel
import de.brinolia.wl.ui.state.MainViewModel
import de.brinolia.wl.ui.state.OffersDetails
import de.brinolia.wl.ui.state.OffersScreenState
import de.brinolia.wl.functionality.survey.SurveyState
import de.brinolia.wl.functionality.survey.data.api.SurveyApiService
import de.brinolia.wl.ui.surveys.state.SurveyBackHolder
import de.brinolia.wl.ui.surveys.state.SurveyFlowHolder
import de.brinolia.wl.ui.surveys.state.SurveyStateHolder
import de.brinolia.wl.ui.surveys.state.SurveyThankYouHolder
import de.brinolia.wl.ui.surveys.state.SurveyViewModel
import navigateup.NavigateUpViewModel
import notificationcenter.NotificationHolder
import rentadjustment.RentAdjustmentViewModel
import screens.ScreenViewModel
import ui.viewmodel.ContactDetailViewModel
/**
 * Builds view model [index] of the view model scope [m]: one branch per index DependencyProvider
 * passes. Everything a view model takes comes from [c] (the app's bindings) or from [m] (the saved
 * state handle of this view model, the scope's factory methods).
 */
class StateFactory(
    private val c: ServiceComponent,
    private val m: DependencyProvider,
    private val index: Int,
) : InstanceProvider {

    /**
     * Each call evaluates the chosen branch's construction expression again, so two calls on the
     * same factory build two separate view models from freshly fetched dependencies. The index
     * never changes after construction, so a given factory always takes the same branch. An index
     * with no branch, such as a negative one, reaches the else and throws IllegalStateException
     * naming that index. Arguments read from the saved state handle are read here, at build time,
     * so values written into the handle afterwards do not reach those arguments.
     */
    override fun get(): ViewModel = when (index) {
        // Screens that need nothing but navigation take just the navigator. c.navigator.get() is
        // called on every build, and the view model keeps whatever it returns at that moment.
        0 -> ContactOverviewViewModel(navigator = c.navigator.get())
        // The apartment search API is produced on each build by calling Retrofit.create on the
        // Retrofit binding, which returns an implementation of the ApartmentSearchApi interface
        // that uses that Retrofit's base URL and converters. The appointments API, by contrast,
        // comes ready-made from its own typed binding.
        1 -> AppointmentSelectionViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle,
            searchApi = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java),
            appointmentsApi = c.typed<AppointmentsApi>(ServiceFactory.APPOINTMENTS_API).get())
        // The thank-you screen reads its navigation arguments through m.savedStateHandle, the
        // saved state handle of this view model's scope.
        2 -> AppointmentThankYouViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        3 -> ContractViewModel(navigator = c.navigator.get())
        // The source is a lambda, so nothing is fetched while get() runs. Each time the view model
        // queries the source, the lambda creates the API, loads the viewings through loadedOrThrow
        // and regroups them, and a failed load surfaces as an IOException inside that query.
        // groupBy keeps groups in the order each title first appears and keeps slots in list
        // order. For example, viewings titled A, B, A give group A with two slots followed by
        // group B with one. A viewing whose title is null lands in the group keyed by the empty
        // string.
        4 -> AppointmentsViewModel(navigator = c.navigator.get(), source = AppointmentsSource {
            // Each slot's date text must be ISO-8601 with an offset, as OffsetDateTime.parse
            // requires. Any other format throws DateTimeParseException out of the source, while a
            // null date simply stays a null Date. Date.from keeps only the instant, so the
            // original offset is not preserved once the value is converted.
            val api = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java)
            // The user's booked viewings, one group per apartment.
            loadedOrThrow { api.getViewings() }.groupBy { it.title.orEmpty() }.map { (title, viewings) ->
                AppointmentGroup(title, viewings.map { v ->
                    AppointmentSlot(v.id, v.title, v.date?.let { Date.from(OffsetDateTime.parse(it).toInstant()) }, v.location, v.objectId)
                })
            }
        })
        // Filtering gets the favorites API from its typed binding, the same binding the
        // saved-searches, saved and search view models use.
        5 -> FilterViewModel(navigator = c.navigator.get(), favoritesApi = c.typed<FavoritesApi>(ServiceFactory.FAVORITES_API).get())
        // Two classes share the simple name FileUploadLambda in different packages, so fully
        // qualified names keep them apart both here and in classes. The two MoreViewModel classes
        // and the two SplashViewModel classes are handled the same way.
        6 -> de.brinolia.wl.ui.apartmentsearcharea.more.state.FileUploadLambda(navigator = c.navigator.get())
        // SessionInfo is a lambda that reads currentSession.value each time it is asked, not once
        // at build time. A login or logout after this view model was created is therefore
        // reflected in its answer, and a null session reads as signed out. The same lambda shape
        // is repeated for the saved and search view models.
        7 -> de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreViewModel(
            navigator = c.navigator.get(),
            session = SessionInfo { c.userAuthRepository.get().currentSession.value != null },
            dataSource = c.typed<ApiMoreApartmentSearchAreaDataSource>(ServiceFactory.MORE_APARTMENT_SEARCH_DATA_SOURCE).get(),
            profileApi = c.typed<ProfileApiService>(ServiceFactory.PROFILE_API).get(),
            contractsRepository = c.rentalContractsRepository.get(),
            logoutRepository = c.logoutRepository.get(),
        )
        // The profile API binding is looked up again for this build; the more-area view model
        // above receives the same binding under a different parameter name.
        8 -> ProfileDataViewModel(navigator = c.navigator.get(), profileApi = c.typed<ProfileApiService>(ServiceFactory.PROFILE_API).get())
        // A new IncomeApiDataSource is wrapped around the income service on every build, so this
        // view model never shares its data source object with another build.
        9 -> ProfileIncomeViewModel(navigator = c.navigator.get(), dataSource = IncomeApiDataSource(c.typed<IncomeApiService>(ServiceFactory.INCOME_API).get()))
        // Document and details-info screens below take only the navigator; their content must
        // therefore come through navigation or the navigator itself.
        10 -> DocumentViewModel(navigator = c.navigator.get())
        11 -> RentableDetailsInfo(navigator = c.navigator.get())
        // Saved searches take the favorites API directly, with no session check and no search API,
        // unlike the saved view model that follows.
        12 -> SavedApartmentSearchViewModel(navigator = c.navigator.get(), api = c.typed<FavoritesApi>(ServiceFactory.FAVORITES_API).get())
        // selectedTab is read with a safe cast. When the key is missing or holds something other
        // than a SavedAction, the args carry null instead of the build failing. The value is read
        // once here, so a tab written into the handle later is not seen by these args.
        13 -> SavedViewModel(
            navigator = c.navigator.get(),
            api = c.typed<FavoritesApi>(ServiceFactory.FAVORITES_API).get(),
            session = SessionInfo { c.userAuthRepository.get().currentSession.value != null },
            args = SavedScreenNavArgs(m.savedStateHandle.get<Any>("selectedTab") as? SavedAction),
            searchApi = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java),
        )
        // The two start-screen view models take only the navigator; the search itself lives in the
        // next index.
        14 -> ApartmentSearchStartState(navigator = c.navigator.get())
        15 -> ApartmentSearchStartViewModel(navigator = c.navigator.get())
        // The search view model combines a search API created from Retrofit for this build, the
        // shared favorites binding and the same call-time session lambda used for the saved and
        // more-area screens.
        16 -> ApartmentSearchViewModel(
            navigator = c.navigator.get(),
            searchApi = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java),
            favoritesApi = c.typed<FavoritesApi>(ServiceFactory.FAVORITES_API).get(),
            session = SessionInfo { c.userAuthRepository.get().currentSession.value != null },
        )
        // Feedback, its result screen and the common web view take only the navigator.
        17 -> FeedbackResultViewModel(navigator = c.navigator.get())
        18 -> FeedbackViewModel(navigator = c.navigator.get())
        19 -> CommonWebViewModel(navigator = c.navigator.get())
        // The deposit screen reads its arguments from the saved state handle and talks to the
        // former-renter API binding, which the compensation, SEPA-repeat and hints branches also
        // use.
        20 -> DepositViewModel(navigator = c.navigator.get(), api = c.typed<FormerRenterApi2>(ServiceFactory.FORMER_RENTER_API).get(), savedStateHandle = m.savedStateHandle)
        // offersApi() creates a ContractOffersApi from the Retrofit binding each time it is
        // called, so this view model and the accept view model each receive their own instance.
        // Both also get the rental contracts repository and the saved state handle.
        21 -> AlroLiaViewModel(navigator = c.navigator.get(), contracts = c.rentalContractsRepository.get(), api = offersApi(), savedStateHandle = m.savedStateHandle)
        // Accepting an offer takes the same four collaborators as the previous index, passed in a
        // different argument order; named arguments make that order irrelevant.
        22 -> ContractOfferAcceptViewModel(
            navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, contracts = c.rentalContractsRepository.get(), api = offersApi(),
        )
        // The confirm, detail and dialog offer screens and the offers list take only the
        // navigator.
        23 -> ContractOfferConfirmViewModel(navigator = c.navigator.get())
        24 -> ContractOfferDetailViewModel(navigator = c.navigator.get())
        25 -> ContractOfferDialogViewModel(navigator = c.navigator.get())
        26 -> OffersViewModel(navigator = c.navigator.get())
        // The contract picker state reads contracts from the rental contracts repository, the
        // collaborator most branches in this contract area share.
        27 -> ContractPickerState2(navigator = c.navigator.get(), repository = c.rentalContractsRepository.get())
        // RentAccountApi is created from Retrofit for this build and named with its full package.
        // The same expression recurs for the account, instalment, prepayment, rental and
        // payment-method view models, and each of them gets its own instance.
        28 -> SepaChangeFormState(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java))
        29 -> SepaChangeState(navigator = c.navigator.get())
        // Confirmation reads its arguments from the saved state handle and uses the prospect
        // collection service binding, shared with the conclusion document, contract start and
        // conclusion status state branches.
        30 -> ConfirmationViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, service = c.typed<ProspectCollectionService>(ServiceFactory.PROSPECT_COLLECTION_SERVICE).get())
        // ServiceComponent.createSettingsRepository(c) is called afresh for this build and wrapped
        // in a SettingsRepositoryHolder. The settings-state branches instead wrap its result in
        // SettingsRepository.
        31 -> ContractFinalViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, settings = SettingsRepositoryHolder(ServiceComponent.createSettingsRepository(c)))
        // contractService is filled by DependencyProvider.createLogoutViewModel(m). The same
        // factory also supplies parameters named dependencies, logoutInteractor, logoutUseCase and
        // repository in other branches, so its result has to fit each of those parameter types.
        // Changing that factory's return type therefore affects all of these view models at once.
        32 -> ContractFinishViewModel(navigator = c.navigator.get(), contractService = DependencyProvider.createLogoutViewModel(m), savedStateHandle = m.savedStateHandle)
        33 -> ConclusionDocumentViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, service = c.typed<ProspectCollectionService>(ServiceFactory.PROSPECT_COLLECTION_SERVICE).get())
        // The conclusion status loader comes from DependencyProvider.createContractConclusion(m),
        // built per call of get().
        34 -> ConclusionStatusViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, loader = DependencyProvider.createContractConclusion(m))
        // The welcome state reads its arguments from the saved state handle and takes no
        // repository.
        35 -> WelcomeState(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The header state and the picker view model below both read the rental contracts
        // repository. The picker takes no navigator at all.
        36 -> ContractHeaderState(navigator = c.navigator.get(), repository = c.rentalContractsRepository.get())
        37 -> ContractPickerViewModel(repository = c.rentalContractsRepository.get())
        // AccountState takes only the navigator, while AccountViewModel below gets the contracts
        // repository and its own RentAccountApi.
        38 -> AccountState(navigator = c.navigator.get())
        39 -> AccountViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java))
        // The agreement detail state takes the modernization data source from c and a confirmation
        // flow from DependencyProvider.createModernizationFlow(m). The navigation variant below
        // uses the same data source but has no confirmation and no saved state handle.
        40 -> AdditionalAgreementDetailState(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, contractsRepository = c.rentalContractsRepository.get(), dataSource = c.modernizationDataSource.get(), confirmation = DependencyProvider.createModernizationFlow(m))
        41 -> AdditionalAgreementNavigation(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), dataSource = c.modernizationDataSource.get())
        // Agreement availability takes only the navigator.
        42 -> AgreementAvailability(navigator = c.navigator.get())
        // The three additional-cost view models receive the same AdditionalCostApiService binding,
        // written with its full package because that type is not imported. The edit state later in
        // the list gets it as well.
        43 -> AdditionalCostsActions(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), service = c.typed<de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService>(ServiceFactory.ADDITIONAL_COST_API).get())
        44 -> AdditionalCostsNavigation(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), service = c.typed<de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService>(ServiceFactory.ADDITIONAL_COST_API).get())
        // tutorialId is read once at build time and is null when the route passed no such
        // argument. The state must therefore handle a missing tutorial itself.
        45 -> AdditionalCostsState(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), service = c.typed<de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService>(ServiceFactory.ADDITIONAL_COST_API).get(), tutorialId = m.savedStateHandle.get<String>("tutorialId"))
        // Compensation claims use the former-renter API together with the rental contracts
        // repository.
        46 -> CompensationClaimState(navigator = c.navigator.get(), api = c.typed<FormerRenterApi2>(ServiceFactory.FORMER_RENTER_API).get(), contracts = c.rentalContractsRepository.get())
        // ConsumptionChartViewModel is built with no arguments at all, not even the navigator.
        47 -> ConsumptionChartViewModel()
        48 -> ConsumptionDetailViewModel(navigator = c.navigator.get())
        // The consumption loader comes from DependencyProvider.createConsumption(m).
        // selectedConsumption is read once and may be null when no consumption was chosen on the
        // way in.
        49 -> ConsumptionState(navigator = c.navigator.get(), loader = DependencyProvider.createConsumption(m), selected = m.savedStateHandle.get<String>("selectedConsumption"))
        50 -> ConsumptionViewModel(navigator = c.navigator.get())
        51 -> ContractDetailsViewModel(navigator = c.navigator.get())
        // The budget billing state combines the rental contracts repository, the energy contract
        // repository binding and the saved state handle.
        52 -> EnergyBudgetBillingState(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get(), savedStateHandle = m.savedStateHandle)
        // ServiceComponent.createFileDownloader(c) is called anew for this build. The energy,
        // additional-costs edit and documents branches do the same, so no two of these view models
        // share a downloader object created here.
        53 -> EnergyContractViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get(), savedStateHandle = m.savedStateHandle, fileDownloader = ServiceComponent.createFileDownloader(c))
        54 -> EnergyContractsViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get())
        // The energy document, energy value and instalment payment states are constructed with no
        // arguments.
        55 -> EnergyDocumentState()
        56 -> EnergyReadingViewModel(navigator = c.navigator.get())
        57 -> EnergyTariffViewModel(navigator = c.navigator.get())
        58 -> EnergyValueState()
        59 -> InstalmentPaymentState()
        60 -> InstalmentPaymentSuccessState(navigator = c.navigator.get())
        // Instalment payment gets its own RentAccountApi from Retrofit, like the account,
        // prepayment, rental and payment-method view models.
        61 -> InstalmentPaymentViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java))
        62 -> PrepaymentResultViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The prepayment state holder takes the user auth repository itself, not a session lambda.
        63 -> PrepaymentStateHolder(navigator = c.navigator.get(), auth = c.userAuthRepository.get())
        // isNavigatedFromContactScreen falls back to false when the route did not pass the key, so
        // only an explicit true changes the view model's behaviour.
        64 -> PrepaymentViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java), isNavigatedFromContactScreen = m.savedStateHandle.get<Boolean>("isNavigatedFromContactScreen") ?: false)
        65 -> RentalContractViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get())
        66 -> RentalState(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java))
        // The SEPA repeat holder takes only the navigator, while the view model below works over
        // the former-renter API and the contracts repository.
        67 -> SepaRepeatStateHolder(navigator = c.navigator.get())
        68 -> SepaRepeatViewModel(navigator = c.navigator.get(), api = c.typed<FormerRenterApi2>(ServiceFactory.FORMER_RENTER_API).get(), contracts = c.rentalContractsRepository.get())
        // The inbox state and the contract-area MoreViewModel take only the navigator; this
        // MoreViewModel is a different class from the apartment-search one at index 7.
        69 -> InboxState(navigator = c.navigator.get())
        70 -> de.brinolia.wl.ui.contractarea.more.state.MoreViewModel(navigator = c.navigator.get())
        // The contract and payment holders take only the navigator.
        71 -> ContractHolder(navigator = c.navigator.get())
        72 -> PaymentHolder(navigator = c.navigator.get())
        73 -> PaymentMethodResultViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        74 -> PaymentMethodViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), api = c.typed<retrofit2.Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.contract.account.data.account.api.RentAccountApi::class.java))
        // Both the appointment loader and the bookings repository come from DependencyProvider
        // factories, one call each per build.
        75 -> AppointmentViewModel(navigator = c.navigator.get(), loader = DependencyProvider.createAppointments(m), bookings = DependencyProvider.createAppointmentsRepository(m))
        // The three callback view models share the call-center API binding. Only the callback view
        // model also needs the contracts repository, and only the time-slot view model reads the
        // saved state handle.
        76 -> CallbackViewModel(navigator = c.navigator.get(), api = c.typed<CallCenterApiService>(ServiceFactory.CALL_CENTER_API).get(), contracts = c.rentalContractsRepository.get())
        77 -> CallbackReasonsViewModel(navigator = c.navigator.get(), api = c.typed<CallCenterApiService>(ServiceFactory.CALL_CENTER_API).get())
        78 -> TimeSlotViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, api = c.typed<CallCenterApiService>(ServiceFactory.CALL_CENTER_API).get())
        // Contact service takes only the navigator.
        79 -> ContactServiceViewModel(navigator = c.navigator.get())
        // ServiceComponent.createServiceRepository(c) is called separately for this build, for the
        // service detail view model and for the contract overview view model, so each receives its
        // own repository object from that call.
        80 -> LoadingStateCollector(navigator = c.navigator.get(), serviceRepository = ServiceComponent.createServiceRepository(c), contracts = c.rentalContractsRepository.get())
        81 -> ServiceDetailViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, serviceRepository = ServiceComponent.createServiceRepository(c))
        82 -> ServiceOverviewViewModel(navigator = c.navigator.get(), dependencies = DependencyProvider.createLogoutViewModel(m), savedStateHandle = m.savedStateHandle)
        83 -> ServiceWebViewViewModel(navigator = c.navigator.get())
        // Termination reads its arguments from the saved state handle only.
        84 -> TerminationStateViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The contract-area splash wraps the rental contracts repository in a new PickerLoader.
        // The main, offers-details and offers-screen branches build one the same way.
        85 -> de.brinolia.wl.ui.contractarea.splash.state.SplashViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, contracts = PickerLoader(c.rentalContractsRepository.get()))
        86 -> ContractStartMenuViewModel(navigator = c.navigator.get())
        87 -> ContractStartOptionsViewModel(navigator = c.navigator.get())
        // Contract start combines the contracts repository with the prospect collection service.
        88 -> ContractStartViewModel(navigator = c.navigator.get(), repository = c.rentalContractsRepository.get(), collections = c.typed<ProspectCollectionService>(ServiceFactory.PROSPECT_COLLECTION_SERVICE).get())
        // A new ConversationRepository is built over the conversation API for each conversation
        // view model, while the district users API is passed straight from its binding.
        89 -> ConversationViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, repository = ConversationRepository(c.typed<ConversationApiService>(ServiceFactory.CONVERSATION_API).get()), usersApi = c.typed<DistrictUsersApi>(ServiceFactory.DISTRICT_USERS_API).get())
        90 -> ChatOverviewViewModel(navigator = c.navigator.get(), api = c.typed<ConversationApiService>(ServiceFactory.CONVERSATION_API).get())
        // The advertisement API is handed to l_2 before it reaches a new
        // DistrictAdvertisementsRepository, which also receives the contracts repository. The l_2
        // wrapping is repeated in the later advertisement and request branches.
        91 -> DistrictAdvertisementViewModel(navigator = c.navigator.get(), repository = DistrictAdvertisementsRepository(com.google.android.gms.internal.location.l_2(c.typed<AdvertisementApi>(ServiceFactory.ADVERTISEMENT_API).get()), c.rentalContractsRepository.get()), savedStateHandle = m.savedStateHandle)
        92 -> DistrictDetailViewModel(navigator = c.navigator.get())
        93 -> DistrictMapViewModel(navigator = c.navigator.get())
        94 -> DistrictSearchViewModel(navigator = c.navigator.get())
        // The district overview needs the categories API; the detail, map and search screens above
        // take only the navigator.
        95 -> DistrictViewModel(navigator = c.navigator.get(), categoriesApi = c.typed<CategoriesApi>(ServiceFactory.CATEGORIES_API).get())
        // The environment view model takes no navigator. Its repository comes from calling
        // c.createEnvironmentRepository(), a method call made on each build rather than a get() on
        // a binding.
        96 -> EnvironmentViewModel(repository = c.createEnvironmentRepository())
        97 -> ForgotPasswordResultViewModel(navigator = c.navigator.get())
        // The forgot-password view model talks to the ForgotPasswordApi binding, which the
        // reset-password branch also wraps.
        98 -> ForgotPasswordViewModel(navigator = c.navigator.get(), api = c.typed<ForgotPasswordApi>(ServiceFactory.FORGOT_PASSWORD_API).get())
        99 -> RecoveryActions(navigator = c.navigator.get())
        // The bank account, contact form, contact, meter reading and former-renter view models
        // each call DependencyProvider.createFormerRenter(m) once per build and receive the result
        // under different parameter names.
        100 -> BankAccountInfoState(navigator = c.navigator.get(), bankAccountInfoUseCase = DependencyProvider.createFormerRenter(m), savedStateHandle = m.savedStateHandle)
        101 -> ContactFormViewModel(navigator = c.navigator.get(), contactUseCase = DependencyProvider.createFormerRenter(m), savedStateHandle = m.savedStateHandle)
        102 -> ContactState(navigator = c.navigator.get(), contactUseCase = DependencyProvider.createFormerRenter(m), savedStateHandle = m.savedStateHandle)
        103 -> MeterReadingViewModel(navigator = c.navigator.get(), meterReadingUseCase = DependencyProvider.createFormerRenter(m), savedStateHandle = m.savedStateHandle)
        104 -> FormerRenterViewModel(navigator = c.navigator.get(), formerRenterUseCase = DependencyProvider.createFormerRenter(m))
        105 -> LandingPageViewModel(navigator = c.navigator.get())
        // Login combines the auth repository wrapped in ValueProvider, an OptinApi wrapped around
        // the opt-in service and the startup dependencies binding that the app splash at index 149
        // also uses.
        106 -> LoginViewModel(navigator = c.navigator.get(), authRepository = ValueProvider(c.userAuthRepository.get()), optinApi = OptinApi(c.typed<OptinApiService>(ServiceFactory.OPTIN_API).get()), startupUseCase = c.typed<StartupDependencies>(ServiceFactory.STARTUP_DEPENDENCIES).get())
        107 -> PdfViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The privacy policy reads the static config binding; the FAQ view model near the end of
        // the list takes the same binding and nothing else.
        108 -> PrivacyPolicyViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, staticConfig = c.typed<StaticConfigProvider>(ServiceFactory.STATIC_CONFIG_PROVIDER).get())
        // Email change, password change and user deletion each obtain their collaborator from a
        // DependencyProvider factory called with m.
        109 -> ChangeEmailViewModel(navigator = c.navigator.get(), loader = DependencyProvider.createEmailChangeFlow(m))
        110 -> ChangePasswordViewModel(passwordService = DependencyProvider.createPasswordChange(m), navigator = c.navigator.get())
        111 -> DeleteUserState(navigator = c.navigator.get(), deleteUserRepository = DependencyProvider.createDeleteUser(m))
        112 -> ProfileActionsViewModel(navigator = c.navigator.get())
        // Partner contact data comes from DependencyProvider.createPartner(m).
        113 -> ProfileContactViewModel(navigator = c.navigator.get(), partnerService = DependencyProvider.createPartner(m))
        114 -> ProfileEditState(navigator = c.navigator.get())
        // The profile form takes two collaborators from DependencyProvider, a form-state one and a
        // flow one, both created per build.
        115 -> ProfileFormViewModel(renterFormService = DependencyProvider.createFormerRenterState(m), renterService = DependencyProvider.createFormerRenterFlow(m), navigator = c.navigator.get())
        // The profile loader comes from DependencyProvider.createProfile(m), the same factory that
        // ProfileViewModel wraps in a ProfileInteractor below.
        116 -> ProfileInitViewModel(navigator = c.navigator.get(), profileLoader = DependencyProvider.createProfile(m))
        117 -> ProfileMenuViewModel(navigator = c.navigator.get())
        118 -> ProfileRouteViewModel(navigator = c.navigator.get())
        119 -> ProfileSetupViewModel(navigator = c.navigator.get())
        // Both interactors are assigned by apply after the constructor has finished. Constructor
        // code and init blocks of ProfileViewModel therefore run before either is set and see
        // whatever initial values those properties hold. Code that needs the interactors must not
        // rely on them during construction.
        120 -> ProfileViewModel(navigator = c.navigator.get()).apply {
            profileInteractor = ProfileInteractor(DependencyProvider.createProfile(m))
            logoutInteractor = DependencyProvider.createLogoutViewModel(m)
        }
        // As with the profile view model, contractRepository and registrationApi are set by apply
        // only after CodeGenerationState's constructor has run. Use of them during construction
        // would see their initial values instead.
        121 -> CodeGenerationState(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle).apply {
            contractRepository = c.rentalContractsRepository.get()
            registrationApi = RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())
        }
        // Mini registration gets a new PartnerRepository that combines
        // ServiceComponent.createPartnerRepository(c) with a fresh RegistrationApi over the
        // registration service.
        122 -> MiniRegistrationViewModel(partnerRepository = PartnerRepository(ServiceComponent.createPartnerRepository(c), RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())), navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        123 -> EmailNotConfirmedViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The help screen and the start screen both take the session store binding and a logout
        // use case from DependencyProvider.createLogoutViewModel(m).
        124 -> RegistrationHelpScreenViewModel(navigator = c.navigator.get(), sessionStore = c.typed<SessionStore>(ServiceFactory.SESSION_STORE).get(), logoutUseCase = DependencyProvider.createLogoutViewModel(m))
        125 -> RegistrationHelpSuccessViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // Registration overview and success take only the navigator; the two process view models
        // read the saved state handle as well.
        126 -> RegistrationOverviewViewModel(navigator = c.navigator.get())
        127 -> RegistrationProcessViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        128 -> RegistrationProcessViewModel2(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        129 -> RegistrationSuccessViewModel(navigator = c.navigator.get())
        // apply runs on the object that DependencyProvider.createLogoutViewModel(m) returns and
        // assigns its e property before RegistrationViewModel receives that object. Because the
        // object itself is modified, any other holder of the same object would observe the
        // assignment too.
        130 -> RegistrationViewModel(navigator = c.navigator.get(), repository = DependencyProvider.createLogoutViewModel(m).apply {
            e = holder.ServiceHolder(RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get()))
        })
        131 -> StartScreenViewModel(navigator = c.navigator.get(), sessionStore = c.typed<SessionStore>(ServiceFactory.SESSION_STORE).get(), savedStateHandle = m.savedStateHandle, logoutUseCase = DependencyProvider.createLogoutViewModel(m))
        // The room-climate consent, details, sensor edit, onboarding, sensor list and overview
        // branches each call DependencyProvider.createRoomClimate(m) for their collaborator, one
        // separate call per build.
        132 -> RoomClimateConsentState(navigator = c.navigator.get(), repository = DependencyProvider.createRoomClimate(m))
        133 -> RoomClimateDetailsState(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, linkRepository = DependencyProvider.createRoomClimate(m))
        // The edit-sensor result screen reads only navigation arguments.
        134 -> EditRoomSensorResultViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        135 -> SensorEditState(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, repository = DependencyProvider.createRoomClimate(m))
        136 -> RoomClimateOnboardingViewModel(navigator = c.navigator.get(), repository = DependencyProvider.createRoomClimate(m))
        137 -> SensorListState(navigator = c.navigator.get(), sensorListUseCase = DependencyProvider.createRoomClimate(m))
        // The code scanner and the two tips states take only the navigator.
        138 -> CodeScannerState(navigator = c.navigator.get())
        139 -> RoomClimateViewModel(navigator = c.navigator.get(), repository = DependencyProvider.createRoomClimate(m))
        140 -> ClimateTipsState(navigator = c.navigator.get())
        141 -> TipsState(navigator = c.navigator.get())
        // This FileUploadLambda is the settings-package class, distinct from the apartment-search
        // one at index 6.
        142 -> de.brinolia.wl.ui.settings.state.FileUploadLambda(navigator = c.navigator.get())
        // A new OptinApi is wrapped around the opt-in service for this settings state; the login
        // and opt-ins branches wrap the same binding separately.
        143 -> OptinSettingsState(navigator = c.navigator.get(), api = OptinApi(c.typed<OptinApiService>(ServiceFactory.OPTIN_API).get()))
        // SettingsApi wraps the settings service; the update state below wraps it again for itself
        // and adds the saved state handle.
        144 -> SettingsEditState(navigator = c.navigator.get(), api = SettingsApi(c.typed<SettingsApiService>(ServiceFactory.SETTINGS_API).get()))
        // A SettingsRepository is built over ServiceComponent.createSettingsRepository(c), created
        // for this build.
        145 -> SettingsState(navigator = c.navigator.get(), settingsRepository = SettingsRepository(ServiceComponent.createSettingsRepository(c)))
        146 -> SettingsUpdateState(navigator = c.navigator.get(), api = SettingsApi(c.typed<SettingsApiService>(ServiceFactory.SETTINGS_API).get()), savedStateHandle = m.savedStateHandle)
        // District users for settings go through UsersRepository over an ApiProvider around the
        // district users API.
        147 -> SettingsUsersState(navigator = c.navigator.get(), usersRepository = UsersRepository(ApiProvider(c.typed<DistrictUsersApi>(ServiceFactory.DISTRICT_USERS_API).get())))
        148 -> SettingsState(navigator = c.navigator.get(), settingsRepository = SettingsRepository(ServiceComponent.createSettingsRepository(c)))
        // The app splash takes the startup dependencies binding and no saved state.
        149 -> de.brinolia.wl.ui.splash.state.SplashViewModel(navigator = c.navigator.get(), startupUseCase = c.typed<StartupDependencies>(ServiceFactory.STARTUP_DEPENDENCIES).get())
        // The Binding lambda builds a new StateFactory for index 164 each time it is invoked. This
        // yields a fresh ContractsViewModel rather than reading m's provider field for that index.
        // The cast relies on index 164 building a ContractsViewModel; renumbering the branches
        // without updating the 164 here turns it into a ClassCastException at call time.
        150 -> IdentityViewModel(environmentProvider = EnvironmentProvider(c.createEnvironmentRepository()), identityLock = c.typed<IdentityLock>(ServiceFactory.IDENTITY_LOCK).get(), contractStateProvider = Binding { StateFactory(c, m, 164).get() as ContractsViewModel })
        // The main view model builds a new PickerLoader and a new BadgeCounterUseCase over their
        // repositories, and it alone also takes the last-visited area updater binding.
        151 -> MainViewModel(navigator = c.navigator.get(), contractsUseCase = PickerLoader(c.rentalContractsRepository.get()), badgeCounterUseCase = BadgeCounterUseCase(c.badgeCounterRepository.get()), userAuthRepository = c.userAuthRepository.get(), notificationsRepository = c.typed<NotificationsRepository>(ServiceFactory.NOTIFICATIONS_REPOSITORY).get(), lastVisitedAreaUpdater = c.typed<LastVisitedAreaUpdater>(ServiceFactory.LAST_VISITED_AREA_UPDATER).get())
        // The offers details state and the offers screen state below take the same five
        // collaborators as the main view model, minus the last-visited area updater.
        152 -> OffersDetails(navigator = c.navigator.get(), contractsUseCase = PickerLoader(c.rentalContractsRepository.get()), badgeCounterUseCase = BadgeCounterUseCase(c.badgeCounterRepository.get()), userAuthRepository = c.userAuthRepository.get(), notificationsRepository = c.typed<NotificationsRepository>(ServiceFactory.NOTIFICATIONS_REPOSITORY).get())
        153 -> OffersScreenState(navigator = c.navigator.get(), contractsUseCase = PickerLoader(c.rentalContractsRepository.get()), badgeCounterUseCase = BadgeCounterUseCase(c.badgeCounterRepository.get()), userAuthRepository = c.userAuthRepository.get(), notificationsRepository = c.typed<NotificationsRepository>(ServiceFactory.NOTIFICATIONS_REPOSITORY).get())
        // The survey back holder receives a new SurveyState built from the contracts repository
        // and the survey API binding.
        154 -> SurveyBackHolder(navigator = c.navigator.get(), surveyState = SurveyState(c.rentalContractsRepository.get(), c.typed<SurveyApiService>(ServiceFactory.SURVEY_API).get()))
        // The survey flow uses the survey API directly, while the state and thank-you holders read
        // only navigation arguments.
        155 -> SurveyFlowHolder(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, api = c.typed<SurveyApiService>(ServiceFactory.SURVEY_API).get())
        156 -> SurveyStateHolder(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        157 -> SurveyThankYouHolder(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The survey view model gets a settings data holder from
        // DependencyProvider.createConfigDependency(m).
        158 -> SurveyViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, settingsDataHolder = DependencyProvider.createConfigDependency(m))
        159 -> NavigateUpViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // The notification holder has no navigator; its Interactor wraps the notifications
        // repository binding, which the main and offers branches also use.
        160 -> NotificationHolder(interactor = Interactor(c.typed<NotificationsRepository>(ServiceFactory.NOTIFICATIONS_REPOSITORY).get()))
        // Named arguments let savedStateHandle come first here without affecting the call.
        161 -> RentAdjustmentViewModel(savedStateHandle = m.savedStateHandle, navigator = c.navigator.get())
        162 -> ScreenViewModel(navigator = c.navigator.get())
        163 -> ContactDetailViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        // ContractsViewModel combines the contracts repository, energy repository, auth repository
        // and identity lock. This is the branch the identity view model's Binding builds through
        // its own StateFactory.
        164 -> ContractsViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get(), authRepository = c.userAuthRepository.get(), identityLock = c.typed<IdentityLock>(ServiceFactory.IDENTITY_LOCK).get())
        // Energy gets its own downloader from ServiceComponent.createFileDownloader(c), just as
        // the energy contract view model does.
        165 -> EnergyViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get(), savedStateHandle = m.savedStateHandle, fileDownloader = ServiceComponent.createFileDownloader(c))
        // Opt-ins nest three wrappers built here: OptinApi over the service, OptinResponseHolder
        // over that API and OptinRepository over the holder.
        166 -> OptInsViewModel(navigator = c.navigator.get(), optinRepository = OptinRepository(OptinResponseHolder(OptinApi(c.typed<OptinApiService>(ServiceFactory.OPTIN_API).get()))), savedStateHandle = m.savedStateHandle)
        // Reset password wraps the forgot-password API in two ValueHolder layers, both created per
        // build.
        167 -> ResetPasswordViewModel(navigator = c.navigator.get(), resetHolder = ValueHolder(ValueHolder(c.typed<ForgotPasswordApi>(ServiceFactory.FORGOT_PASSWORD_API).get())), savedStateHandle = m.savedStateHandle)
        // Registration code gets a RegistrationService over a new RegistrationApi.
        168 -> RegistrationCodeViewModel(registrationService = RegistrationService(RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())), navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        169 -> BlockUserViewModel(navigator = c.navigator.get())
        // required("ticketId") is evaluated while get() runs, so a route without a ticket id fails
        // at build time with the mandatory-argument RuntimeException. The source reloads every
        // viewing on each query and returns null when none has the requested id, which the view
        // model must treat as not found.
        170 -> AppointmentDetailsViewModel(navigator = c.navigator.get(), args = AppointmentDetailsState(required("ticketId")), source = AppointmentDetailsSource { ticketId ->
            val api = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java)
            // The booked viewing with this ticket, from the user's viewings.
            loadedOrThrow { api.getViewings() }.firstOrNull { it.id == ticketId }?.let { v ->
                AppointmentSlot(v.id, v.title, v.date?.let { Date.from(OffsetDateTime.parse(it).toInstant()) }, v.location, v.objectId)
            }
        })
        // objectId may be null here; in that case reservationOffers answers null without calling
        // the server.
        171 -> ReservationViewModel(
            navigator = c.navigator.get(),
            apartment = ReservationApartment(m.savedStateHandle.get<String>("objectId")),
            source = reservationOffers(),
            api = c.typed<ReservationApi>(ServiceFactory.RESERVATION_API).get(),
        )
        // categoryId is required and converted with toInt, so "42" gives 42 while "4a" throws
        // NumberFormatException during the build. A missing categoryName becomes the empty string,
        // and districtType() picks the advertisement type from the route.
        172 -> CategoryScreenState(navigator = c.navigator.get(), category = AdvertisementCategory(required("categoryId").toInt(), m.savedStateHandle.get<String>("categoryName").orEmpty()), categoriesApi = c.typed<CategoriesApi>(ServiceFactory.CATEGORIES_API).get(), advertisementApi = c.typed<AdvertisementApi>(ServiceFactory.ADVERTISEMENT_API).get(), contracts = c.rentalContractsRepository.get(), type = districtType())
        // The single required energyContractId fills both fields of EnergyInputContract, and no
        // meter is preset. A new energy contract repository from the functionality package
        // combines the rental contracts repository with the energy repository binding.
        173 -> EnergyInputState(navigator = c.navigator.get(), contract = required("energyContractId").let { EnergyInputContract(it, it) }, meter = null,
            repository = de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepository(c.rentalContractsRepository.get(), c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get()))
        // The file requester comes from DependencyProvider.createFilePicker(m).
        174 -> FileChooserViewModel(player = N_2(), fileRequester = DependencyProvider.createFilePicker(m), navigator = c.navigator.get())
        // invoiceId is required, so the edit state cannot be built without it. The state shares
        // the additional-cost service binding with the three additional-cost branches and gets its
        // own file downloader.
        175 -> AdditionalCostsEditState(navigator = c.navigator.get(), invoiceId = required("invoiceId"), contractsRepository = c.rentalContractsRepository.get(), service = c.typed<de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService>(ServiceFactory.ADDITIONAL_COST_API).get(), fileDownloader = ServiceComponent.createFileDownloader(c))
        // View models whose own files still wait for their collaborators to compile.
        176 -> DocumentUploadViewModel(navigator = c.navigator.get(), documentRepository = c.typed<DocumentRepository>(ServiceFactory.DOCUMENT_REPOSITORY).get(), uriConverter = c.typed<UriConverter>(ServiceFactory.URI_CONVERTER).get(), savedStateHandle = m.savedStateHandle)
        // hints(lawsuit = false) serves both this view model and the documents hints state, while
        // the lawsuit hints state passes true. Each call builds its own HintsRepository over the
        // former-renter API, the contracts repository and the app coroutine scope.
        177 -> FormerRenterHintsViewModel(navigator = c.navigator.get(), hintsRepository = hints(lawsuit = false), savedStateHandle = m.savedStateHandle)
        178 -> DocumentsHintsState(navigator = c.navigator.get(), hintsRepository = hints(lawsuit = false), savedStateHandle = m.savedStateHandle)
        179 -> LawsuitHintsState(navigator = c.navigator.get(), hintsRepository = hints(lawsuit = true), savedStateHandle = m.savedStateHandle)
        // c.onboardingDataStore.get() is called twice, once for the notification parameters and
        // once for the opt-in holder. The onboarding config comes from its typed binding.
        180 -> OnboardingViewModel(
            navigator = c.navigator.get(),
            notificationParams = NotificationParams(b0_2(c.onboardingDataStore.get()), 0),
            optinHolder = OptinResponseHolder(c.onboardingDataStore.get()),
            onboardingConfig = c.typed<OnboardingConfig>(ServiceFactory.ONBOARDING_CONFIG).get(),
            savedStateHandle = m.savedStateHandle,
        )
        // Offboarding builds an OffboardingRepository and a RenterFormService from the renter
        // repository, calling c.renterRepository.get() once for each, and reads separate renter
        // and parking offboarding flag bindings.
        181 -> OffboardingViewModel(
            navigator = c.navigator.get(),
            offboardingConfig = c.typed<OffboardingConfig>(ServiceFactory.OFFBOARDING_CONFIG).get(),
            offboardingService = OffboardingRepository(c.renterRepository.get(), c.rentalContractsRepository.get()),
            renterFormService = RenterFormService(c.renterRepository.get(), 0),
            renterFlags = c.typed<RenterOffboardingFlags>(ServiceFactory.RENTER_OFFBOARDING_FLAGS).get(),
            parkingFlags = c.typed<ParkingOffboardingFlags>(ServiceFactory.PARKING_OFFBOARDING_FLAGS).get(),
            savedStateHandle = m.savedStateHandle,
        )
        // The second registration view model combines the session store, the redirect resolver
        // binding passed through b0_2 and the contracts repository.
        182 -> RegistrationViewModel2(sessionStore = c.typed<SessionStore>(ServiceFactory.SESSION_STORE).get(), redirectResolver = b0_2(c.typed<RedirectResolver>(ServiceFactory.REDIRECT_RESOLVER).get()), navigator = c.navigator.get(), contractRepository = c.rentalContractsRepository.get())
        // Documents combine the contracts and energy repositories with their own file downloader.
        183 -> DocumentsViewModel(navigator = c.navigator.get(), contractsRepository = c.rentalContractsRepository.get(), energyRepository = c.typed<EnergyContractRepository>(ServiceFactory.ENERGY_CONTRACT_REPOSITORY).get(), fileDownloader = ServiceComponent.createFileDownloader(c))
        // c.module.payload is cast to android.content.Context to reach its resources; a payload
        // that is not a Context makes this cast throw ClassCastException during the build.
        184 -> LicensesViewModel(navigator = c.navigator.get(), resources = (c.module.payload as android.content.Context).resources)
        // c.navigator.get() is called twice, once for appNavigator and once for navigator. The
        // BuildInfoRepository lambda runs runBlocking only when the repository is asked, blocking
        // its caller until environmentFlow emits a first value. An environment that is not a
        // ValidEnvironment yields an empty name.
        185 -> ContractOverviewViewModel(
            appNavigator = c.navigator.get(),
            serviceRepository = ServiceComponent.createServiceRepository(c),
            authSource = AuthDataSource(c.userAuthRepository.get()),
            contractsHolder = com.google.android.gms.internal.location.h_2(c.rentalContractsRepository.get()),
            buildMetadataUseCase = BuildMetadataUseCase(BuildInfoRepository {
                (runBlocking { c.createEnvironmentRepository().environmentFlow.first() } as? ValidEnvironment)?.environment?.name.orEmpty()
            }),
            savedStateHandle = m.savedStateHandle,
            repository = DependencyProvider.createLogoutViewModel(m),
            navigator = c.navigator.get(),
        )
        // The details view model takes its args from detailsArgs(), its data from
        // rentableObjects() and booking arguments that thankYouArgs reads from the same saved
        // state handle.
        186 -> RentableObjectDetailsViewModel(navigator = c.navigator.get(), args = detailsArgs(), source = rentableObjects(), booked = appointmentthankyou.thankYouArgs(m.savedStateHandle))
        // The actions view model wraps a second, separate rentableObjects() source in a
        // RentableDetailsRepository, so it does not share its source object with the details view
        // model.
        187 -> RentableDetailsActions(navigator = c.navigator.get(), navArgs = detailsArgs(), repository = RentableDetailsRepository(rentableObjects()))
        // A new chat needs both the district users API and the conversation API.
        188 -> NewChatViewModel(navigator = c.navigator.get(), usersApi = c.typed<DistrictUsersApi>(ServiceFactory.DISTRICT_USERS_API).get(), api = c.typed<ConversationApiService>(ServiceFactory.CONVERSATION_API).get())
        // The conclusion status state starts with an empty item list and fills it through the
        // prospect collection service.
        189 -> ConclusionStatusState(items = emptyList(), navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, service = c.typed<ProspectCollectionService>(ServiceFactory.PROSPECT_COLLECTION_SERVICE).get())
        190 -> help.FaqViewModel(staticConfig = c.typed<StaticConfigProvider>(ServiceFactory.STATIC_CONFIG_PROVIDER).get())
        191 -> welcome.WelcomeViewModel(navigator = c.navigator.get())
        // Registration code entry wraps a new RegistrationApi in RegistrationModule and passes the
        // redirect resolver binding through b0_2 as its cache.
        192 -> RegistrationCodeEntryViewModel(modules = RegistrationModule(RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())), navigator = c.navigator.get(), registrationApiCache = b0_2(c.typed<RedirectResolver>(ServiceFactory.REDIRECT_RESOLVER).get()), savedStateHandle = m.savedStateHandle)
        // The completion form validator is built from validation.FieldsValid. The redirect
        // resolver is passed directly, without the wrapping used by the code-entry branch.
        193 -> RegistrationCompletionViewModel(navigator = c.navigator.get(), formValidator = form.FormValidator(validation.FieldsValid), savedStateHandle = m.savedStateHandle, redirectResolver = c.typed<RedirectResolver>(ServiceFactory.REDIRECT_RESOLVER).get())
        194 -> RegistrationEmailViewModel(locationClient = com.google.android.gms.internal.location.h_2(RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())), navigator = c.navigator.get())
        // A block body lets one RegistrationApi be created before the view model; the value of the
        // block is the view model on its last line.
        195 -> {
            val api = RegistrationApi(c.typed<RegistrationApiService>(ServiceFactory.REGISTRATION_API).get())
            // The lambda casts its argument to GenerateCodeRequest before calling generateCode, so
            // passing null or any other type throws at the cast instead of reaching the API.
            val generateCode: suspend (Any?) -> Any = { request -> api.generateCode(request as registrationrequest.GenerateCodeRequest) }
            RegistrationCompletionViewModel2(service = com.google.android.gms.internal.location.l_2(generateCode), navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle)
        }
        // The district user view model reads its arguments from the saved state handle and the
        // district users API.
        196 -> de.brinolia.wl.ui.district.DistrictUserViewModel(navigator = c.navigator.get(), savedStateHandle = m.savedStateHandle, usersApi = c.typed<DistrictUsersApi>(ServiceFactory.DISTRICT_USERS_API).get())
        // The request view model gets a NavigateAction built from a ServiceRequestApi created from
        // Retrofit and the contracts repository, plus a NavigateAction.Rows item mapper. Both
        // NavigateAction and FileRequests are created anew for each build.
        197 -> de.brinolia.wl.ui.contractarea.service.request.RequestViewModel(
            savedStateHandle = m.savedStateHandle,
            repository = com.google.android.gms.internal.location.g_2(de.brinolia.wl.functionality.shared.file.picker.FileRequests()),
            navigator = c.navigator.get(),
            service = de.brinolia.wl.functionality.service.NavigateAction(
                c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(de.brinolia.wl.functionality.service.data.ServiceRequestApi::class.java),
                c.rentalContractsRepository.get(),
            ),
            itemMapper = com.google.android.gms.internal.location.l_2(de.brinolia.wl.functionality.service.NavigateAction.Rows()),
        )
        // advertisementId is required and converted with toLong, so a non-numeric id throws
        // NumberFormatException during the build. The advertisement starts with an empty string
        // for its second field and the route's districtType(). Two repositories are built, each
        // with its own wrapped AdvertisementApi and the contracts repository, and one also takes
        // an advertisement store over createProfile(m).
        198 -> de.brinolia.wl.ui.district.state.AdvertisementViewModel(
            navigator = c.navigator.get(),
            advertisement = advertisements.Advertisement(required("advertisementId").toLong(), "", districtType()),
            repository = de.brinolia.wl.functionality.district.advertisement.AdvertisementRepository(
                com.google.android.gms.internal.location.l_2(c.typed<AdvertisementApi>(ServiceFactory.ADVERTISEMENT_API).get()),
                de.brinolia.wl.functionality.district.advertisement.advertisementStore(DependencyProvider.createProfile(m)), c.rentalContractsRepository.get(),
            ),
            detailsRepository = de.brinolia.wl.functionality.district.advertisement.AdvertisementDetailsRepository(
                com.google.android.gms.internal.location.l_2(c.typed<AdvertisementApi>(ServiceFactory.ADVERTISEMENT_API).get()), c.rentalContractsRepository.get(),
            ),
            usersApi = c.typed<DistrictUsersApi>(ServiceFactory.DISTRICT_USERS_API).get(),
            conversationApi = c.typed<ConversationApiService>(ServiceFactory.CONVERSATION_API).get(),
        )
        else -> throw IllegalStateException("View model binding $index has nothing to build")
    }

    /** The apartment of the details route. */
    private fun detailsArgs() = RentableObjectDetailsArgs(
        m.savedStateHandle.get<Any>("rentableObjectId")?.toString(),
        m.savedStateHandle.get<Any>("isNavigatedFromSavedScreen")?.toString() == "true",
    )

    /** An apartment's details from the server. */
    private fun rentableObjects() = RentableObjectSource { id ->
        val api = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ApartmentSearchApi::class.java)
        // The object is loaded first and the viewing slots second, one after the other. If the
        // object call fails, its IOException leaves the lambda and the slots are never requested.
        ViewingDetails(loadedOrThrow { api.getObject(id) }, loadedOrThrow { api.getViewingSlots(id) })
    }

    /**
     * NetworkFlows.load runs the call with an identity mapper, and the result is unwrapped by
     * kind. The when has no else branch, so these three kinds must cover every result load can
     * return, and a new kind would stop this from compiling. Every failure reaches callers as an
     * IOException, which keeps their error handling to one exception type.
     */
    private suspend fun <T> loadedOrThrow(call: suspend () -> retrofit2.Response<T>): T =
        when (val loaded = NetworkFlows.load({ found: T -> found }, call)) {
            is LoadingSuccess -> loaded.value
            is LoadingError -> throw IOException(loaded.reason.message)
            // LoadingFailure carries no reason, so it gets a fixed message, while a LoadingError
            // passes its reason's message on.
            LoadingFailure -> throw IOException("No connection to the server")
        }

    /** The reservation an apartment offers, from the server (which says why when there is none). */
    private fun reservationOffers() = ReservationSource { id ->
        val api = c.typed<ReservationApi>(ServiceFactory.RESERVATION_API).get()
        // A null id returns null before any request, which ReservationViewModel receives when the
        // route had no objectId.
        if (id == null) return@ReservationSource null
        // A failed reservation request surfaces from the source as an IOException through
        // loadedOrThrow.
        val offer = loadedOrThrow { api.getReservation(id) }
        // A null date text gives a null Date. Text without an ISO-8601 offset makes
        // OffsetDateTime.parse throw out of the source.
        fun date(text: String?) = text?.let { Date.from(OffsetDateTime.parse(it).toInstant()) }
        // details are mapped one for one into ReservationDetail, so a null list stays null and an
        // empty list stays empty. The start and end dates go through the local date helper.
        ReservationInfo(
            offer.title, offer.description, offer.details?.map { ReservationDetail(it.label, it.value) }, date(offer.startDate),
            date(offer.endDate), offer.buttonLabel, offer.confirmationTitle, offer.confirmationMessage, offer.confirmationButtonText,
        )
    }

    /** A navigation argument the destination always passes; its absence is a wiring fault. */
    private fun offersApi(): ContractOffersApi = c.typed<Retrofit>(ServiceFactory.RETROFIT).get().create(ContractOffersApi::class.java)

    /**
     * Any stored value is turned into text with toString, so a numeric id stored as a Long still
     * works. A missing key, or a key that maps to null, throws RuntimeException naming that key
     * while get() builds the view model.
     */
    private fun required(key: String): String = m.savedStateHandle.get<Any>(key)?.toString()
        ?: throw RuntimeException("'$key' argument is mandatory, but was not present!")

    /** The advertisement type of a district route (its type argument), Offer when it has none. */
    private fun districtType() = advertisements.AdvertisementType.values().firstOrNull { it.name == m.savedStateHandle.get<Any>("type")?.toString() }
        ?: advertisements.AdvertisementType.OFFER

    /** The hints of the former renter's checklist items, over the former-renter API. */
    private fun hints(lawsuit: Boolean) = HintsRepository(
        c.typed<FormerRenterApi2>(ServiceFactory.FORMER_RENTER_API).get(),
        c.rentalContractsRepository.get(),
        c.typed<CoroutineScope>(ServiceFactory.APP_SCOPE).get(),
        lawsuit,
    )

    /**
     * The companion ties classes, indexOf and providerOf together: a class's position in classes
     * is the index that get() and providerOf expect for it. Inserting or removing an entry shifts
     * every later index, so the when branches in get(), the provider fields of m and the 164 used
     * by the identity binding would need to move with it.
     */
    companion object {
        /** The view model class each index builds, by index. */
        @JvmField
        val classes: List<Class<out ViewModel>> = listOf(
            ContactOverviewViewModel::class.java,
            AppointmentSelectionViewModel::class.java,
            AppointmentThankYouViewModel::class.java,
            ContractViewModel::class.java,
            AppointmentsViewModel::class.java,
            FilterViewModel::class.java,
            de.brinolia.wl.ui.apartmentsearcharea.more.state.FileUploadLambda::class.java,
            de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreViewModel::class.java,
            ProfileDataViewModel::class.java,
            ProfileIncomeViewModel::class.java,
            DocumentViewModel::class.java,
            RentableDetailsInfo::class.java,
            SavedApartmentSearchViewModel::class.java,
            SavedViewModel::class.java,
            ApartmentSearchStartState::class.java,
            ApartmentSearchStartViewModel::class.java,
            ApartmentSearchViewModel::class.java,
            FeedbackResultViewModel::class.java,
            FeedbackViewModel::class.java,
            CommonWebViewModel::class.java,
            DepositViewModel::class.java,
            AlroLiaViewModel::class.java,
            ContractOfferAcceptViewModel::class.java,
            ContractOfferConfirmViewModel::class.java,
            ContractOfferDetailViewModel::class.java,
            ContractOfferDialogViewModel::class.java,
            OffersViewModel::class.java,
            ContractPickerState2::class.java,
            SepaChangeFormState::class.java,
            SepaChangeState::class.java,
            ConfirmationViewModel::class.java,
            ContractFinalViewModel::class.java,
            ContractFinishViewModel::class.java,
            ConclusionDocumentViewModel::class.java,
            ConclusionStatusViewModel::class.java,
            WelcomeState::class.java,
            ContractHeaderState::class.java,
            ContractPickerViewModel::class.java,
            AccountState::class.java,
            AccountViewModel::class.java,
            AdditionalAgreementDetailState::class.java,
            AdditionalAgreementNavigation::class.java,
            AgreementAvailability::class.java,
            AdditionalCostsActions::class.java,
            AdditionalCostsNavigation::class.java,
            AdditionalCostsState::class.java,
            CompensationClaimState::class.java,
            ConsumptionChartViewModel::class.java,
            ConsumptionDetailViewModel::class.java,
            ConsumptionState::class.java,
            ConsumptionViewModel::class.java,
            ContractDetailsViewModel::class.java,
            EnergyBudgetBillingState::class.java,
            EnergyContractViewModel::class.java,
            EnergyContractsViewModel::class.java,
            EnergyDocumentState::class.java,
            EnergyReadingViewModel::class.java,
            EnergyTariffViewModel::class.java,
            EnergyValueState::class.java,
            InstalmentPaymentState::class.java,
            InstalmentPaymentSuccessState::class.java,
            InstalmentPaymentViewModel::class.java,
            PrepaymentResultViewModel::class.java,
            PrepaymentStateHolder::class.java,
            PrepaymentViewModel::class.java,
            RentalContractViewModel::class.java,
            RentalState::class.java,
            SepaRepeatStateHolder::class.java,
            SepaRepeatViewModel::class.java,
            InboxState::class.java,
            de.brinolia.wl.ui.contractarea.more.state.MoreViewModel::class.java,
            ContractHolder::class.java,
            PaymentHolder::class.java,
            PaymentMethodResultViewModel::class.java,
            PaymentMethodViewModel::class.java,
            AppointmentViewModel::class.java,
            CallbackViewModel::class.java,
            CallbackReasonsViewModel::class.java,
            TimeSlotViewModel::class.java,
            ContactServiceViewModel::class.java,
            LoadingStateCollector::class.java,
            ServiceDetailViewModel::class.java,
            ServiceOverviewViewModel::class.java,
            ServiceWebViewViewModel::class.java,
            TerminationStateViewModel::class.java,
            de.brinolia.wl.ui.contractarea.splash.state.SplashViewModel::class.java,
            ContractStartMenuViewModel::class.java,
            ContractStartOptionsViewModel::class.java,
            ContractStartViewModel::class.java,
            ConversationViewModel::class.java,
            ChatOverviewViewModel::class.java,
            DistrictAdvertisementViewModel::class.java,
            DistrictDetailViewModel::class.java,
            DistrictMapViewModel::class.java,
            DistrictSearchViewModel::class.java,
            DistrictViewModel::class.java,
            EnvironmentViewModel::class.java,
            ForgotPasswordResultViewModel::class.java,
            ForgotPasswordViewModel::class.java,
            RecoveryActions::class.java,
            BankAccountInfoState::class.java,
            ContactFormViewModel::class.java,
            ContactState::class.java,
            MeterReadingViewModel::class.java,
            FormerRenterViewModel::class.java,
            LandingPageViewModel::class.java,
            LoginViewModel::class.java,
            PdfViewModel::class.java,
            PrivacyPolicyViewModel::class.java,
            ChangeEmailViewModel::class.java,
            ChangePasswordViewModel::class.java,
            DeleteUserState::class.java,
            ProfileActionsViewModel::class.java,
            ProfileContactViewModel::class.java,
            ProfileEditState::class.java,
            ProfileFormViewModel::class.java,
            ProfileInitViewModel::class.java,
            ProfileMenuViewModel::class.java,
            ProfileRouteViewModel::class.java,
            ProfileSetupViewModel::class.java,
            ProfileViewModel::class.java,
            CodeGenerationState::class.java,
            MiniRegistrationViewModel::class.java,
            EmailNotConfirmedViewModel::class.java,
            RegistrationHelpScreenViewModel::class.java,
            RegistrationHelpSuccessViewModel::class.java,
            RegistrationOverviewViewModel::class.java,
            RegistrationProcessViewModel::class.java,
            RegistrationProcessViewModel2::class.java,
            RegistrationSuccessViewModel::class.java,
            RegistrationViewModel::class.java,
            StartScreenViewModel::class.java,
            RoomClimateConsentState::class.java,
            RoomClimateDetailsState::class.java,
            EditRoomSensorResultViewModel::class.java,
            SensorEditState::class.java,
            RoomClimateOnboardingViewModel::class.java,
            SensorListState::class.java,
            CodeScannerState::class.java,
            RoomClimateViewModel::class.java,
            ClimateTipsState::class.java,
            TipsState::class.java,
            de.brinolia.wl.ui.settings.state.FileUploadLambda::class.java,
            OptinSettingsState::class.java,
            SettingsEditState::class.java,
            SettingsState::class.java,
            SettingsUpdateState::class.java,
            SettingsUsersState::class.java,
            SettingsViewModel::class.java,
            de.brinolia.wl.ui.splash.state.SplashViewModel::class.java,
            IdentityViewModel::class.java,
            MainViewModel::class.java,
            OffersDetails::class.java,
            OffersScreenState::class.java,
            SurveyBackHolder::class.java,
            SurveyFlowHolder::class.java,
            SurveyStateHolder::class.java,
            SurveyThankYouHolder::class.java,
            SurveyViewModel::class.java,
            NavigateUpViewModel::class.java,
            NotificationHolder::class.java,
            RentAdjustmentViewModel::class.java,
            ScreenViewModel::class.java,
            ContactDetailViewModel::class.java,
            ContractsViewModel::class.java,
            EnergyViewModel::class.java,
            OptInsViewModel::class.java,
            ResetPasswordViewModel::class.java,
            RegistrationCodeViewModel::class.java,
            BlockUserViewModel::class.java,
            AppointmentDetailsViewModel::class.java,
            ReservationViewModel::class.java,
            CategoryScreenState::class.java,
            EnergyInputState::class.java,
            FileChooserViewModel::class.java,
            AdditionalCostsEditState::class.java,
            DocumentUploadViewModel::class.java,
            FormerRenterHintsViewModel::class.java,
            DocumentsHintsState::class.java,
            LawsuitHintsState::class.java,
            OnboardingViewModel::class.java,
            OffboardingViewModel::class.java,
            RegistrationViewModel2::class.java,
            DocumentsViewModel::class.java,
            LicensesViewModel::class.java,
            ContractOverviewViewModel::class.java,
            RentableObjectDetailsViewModel::class.java,
            RentableDetailsActions::class.java,
            NewChatViewModel::class.java,
            ConclusionStatusState::class.java,
            help.FaqViewModel::class.java,
            welcome.WelcomeViewModel::class.java,
            RegistrationCodeEntryViewModel::class.java,
            RegistrationCompletionViewModel::class.java,
            RegistrationEmailViewModel::class.java,
            RegistrationCompletionViewModel2::class.java,
            de.brinolia.wl.ui.district.DistrictUserViewModel::class.java,
            de.brinolia.wl.ui.contractarea.service.request.RequestViewModel::class.java,
            de.brinolia.wl.ui.district.state.AdvertisementViewModel::class.java,
        )

        /** The index that builds [modelClass], or -1 when the graph has none. */
        @JvmStatic
        fun indexOf(modelClass: Class<*>): Int = classes.indexOf(modelClass)

        /** The provider field of [m] for [index]. */
        @JvmStatic
        fun providerOf(m: DependencyProvider, index: Int): StateFactory = when (index) {
            // For indices 0 through 177, providerOf returns whatever the matching providerN field
            // of m holds, so repeated requests for one of those indices read the same field rather
            // than building a factory here.
            0 -> m.provider0
            1 -> m.provider1
            2 -> m.provider2
            3 -> m.provider3
            4 -> m.provider4
            5 -> m.provider5
            6 -> m.provider6
            7 -> m.provider7
            8 -> m.provider8
            9 -> m.provider9
            10 -> m.provider10
            11 -> m.provider11
            12 -> m.provider12
            13 -> m.provider13
            14 -> m.provider14
            15 -> m.provider15
            16 -> m.provider16
            17 -> m.provider17
            18 -> m.provider18
            19 -> m.provider19
            20 -> m.provider20
            21 -> m.provider21
            22 -> m.provider22
            23 -> m.provider23
            24 -> m.provider24
            25 -> m.provider25
            26 -> m.provider26
            27 -> m.provider27
            28 -> m.provider28
            29 -> m.provider29
            30 -> m.provider30
            31 -> m.provider31
            32 -> m.provider32
            33 -> m.provider33
            34 -> m.provider34
            35 -> m.provider35
            36 -> m.provider36
            37 -> m.provider37
            38 -> m.provider38
            39 -> m.provider39
            40 -> m.provider40
            41 -> m.provider41
            42 -> m.provider42
            43 -> m.provider43
            44 -> m.provider44
            45 -> m.provider45
            46 -> m.provider46
            47 -> m.provider47
            48 -> m.provider48
            49 -> m.provider49
            50 -> m.provider50
            51 -> m.provider51
            52 -> m.provider52
            53 -> m.provider53
            54 -> m.provider54
            55 -> m.provider55
            56 -> m.provider56
            57 -> m.provider57
            58 -> m.provider58
            59 -> m.provider59
            60 -> m.provider60
            61 -> m.provider61
            62 -> m.provider62
            63 -> m.provider63
            64 -> m.provider64
            65 -> m.provider65
            66 -> m.provider66
            67 -> m.provider67
            68 -> m.provider68
            69 -> m.provider69
            70 -> m.provider70
            71 -> m.provider71
            72 -> m.provider72
            73 -> m.provider73
            74 -> m.provider74
            75 -> m.provider75
            76 -> m.provider76
            77 -> m.provider77
            78 -> m.provider78
            79 -> m.provider79
            80 -> m.provider80
            81 -> m.provider81
            82 -> m.provider82
            83 -> m.provider83
            84 -> m.provider84
            85 -> m.provider85
            86 -> m.provider86
            87 -> m.provider87
            88 -> m.provider88
            89 -> m.provider89
            90 -> m.provider90
            91 -> m.provider91
            92 -> m.provider92
            93 -> m.provider93
            94 -> m.provider94
            95 -> m.provider95
            96 -> m.provider96
            97 -> m.provider97
            98 -> m.provider98
            99 -> m.provider99
            100 -> m.provider100
            101 -> m.provider101
            102 -> m.provider102
            103 -> m.provider103
            104 -> m.provider104
            105 -> m.provider105
            106 -> m.provider106
            107 -> m.provider107
            108 -> m.provider108
            109 -> m.provider109
            110 -> m.provider110
            111 -> m.provider111
            112 -> m.provider112
            113 -> m.provider113
            114 -> m.provider114
            115 -> m.provider115
            116 -> m.provider116
            117 -> m.provider117
            118 -> m.provider118
            119 -> m.provider119
            120 -> m.provider120
            121 -> m.provider121
            122 -> m.provider122
            123 -> m.provider123
            124 -> m.provider124
            125 -> m.provider125
            126 -> m.provider126
            127 -> m.provider127
            128 -> m.provider128
            129 -> m.provider129
            130 -> m.provider130
            131 -> m.provider131
            132 -> m.provider132
            133 -> m.provider133
            134 -> m.provider134
            135 -> m.provider135
            136 -> m.provider136
            137 -> m.provider137
            138 -> m.provider138
            139 -> m.provider139
            140 -> m.provider140
            141 -> m.provider141
            142 -> m.provider142
            143 -> m.provider143
            144 -> m.provider144
            145 -> m.provider145
            146 -> m.provider146
            147 -> m.provider147
            148 -> m.provider148
            149 -> m.provider149
            150 -> m.provider150
            151 -> m.provider151
            152 -> m.provider152
            153 -> m.provider153
            154 -> m.provider154
            155 -> m.provider155
            156 -> m.provider156
            157 -> m.provider157
            158 -> m.provider158
            159 -> m.provider159
            160 -> m.provider160
            161 -> m.provider161
            162 -> m.provider162
            163 -> m.provider163
            // This field is what m hands out for ContractsViewModel, whereas the identity view
            // model's Binding bypasses it and builds its own StateFactory for index 164.
            164 -> m.provider164
            165 -> m.provider165
            166 -> m.provider166
            167 -> m.provider167
            168 -> m.provider168
            169 -> m.provider169
            170 -> m.provider170
            171 -> m.provider171
            172 -> m.provider172
            173 -> m.provider173
            174 -> m.provider174
            175 -> m.provider175
            176 -> m.provider176
            // Index 177 is the last one served by a provider field. From 178 up to the end of
            // classes, a new StateFactory is built on each call with m.component as its
            // ServiceComponent, and any other index, including the -1 that indexOf returns for an
            // unknown class, throws IndexOutOfBoundsException.
            177 -> m.provider177
            // Past the scope's provider fields: a factory of its own for each request.
            in 178 until classes.size -> StateFactory(m.component, m, index)
            else -> throw IndexOutOfBoundsException("No view model binding $index")
        }
    }
}

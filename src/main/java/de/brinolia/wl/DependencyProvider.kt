/*
 * Builds the feature objects for the app's screens (loaders, stores, services and routers) from
 * repositories and API handles held by a ServiceComponent. Each companion function takes a
 * DependencyProvider, reads its component, calls get() on the component's providers or its static
 * ServiceComponent helpers, wraps API clients where needed, and returns one newly constructed
 * object. Two instance methods, createPicker and createFormerRenterStore, do the same from inside
 * the instance, and the former-renter flow factories call the second of them. Alongside these, 178
 * StateFactory fields each pair the same component and this provider with an integer index from 0
 * to 177. The saved-state handle passed at construction is kept unchanged and handed out again by
 * getSavedStateHandle.
 */
package de.brinolia.wl

import android.content.Context
import androidx.lifecycle.T_2
import app.notifications.NotificationParams
import util.ProvisionChecks
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.h_2
import com.google.android.gms.internal.location.l_2
import com.google.common.collect.b0_2
import de.brinolia.wl.functionality.app.rating.AppRatingPromptStore
import de.brinolia.wl.functionality.app.rating.AppRatingStore
import de.brinolia.wl.functionality.badge.counter.CounterBadgeLoader
import de.brinolia.wl.functionality.call.center.CallCenterService
import de.brinolia.wl.functionality.change.email.EmailChangeLoader
import de.brinolia.wl.functionality.change.email.data.change.email.api.EmailChangeApiClient
import de.brinolia.wl.functionality.change.password.PasswordService
import de.brinolia.wl.functionality.change.password.data.change.password.api.PasswordApiClient
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostFlow
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostGateway
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostPlanLoader
import de.brinolia.wl.functionality.contract.additional.cost.AdditionalCostStore
import de.brinolia.wl.functionality.contract.additional.cost.CostBadgeLoader
import de.brinolia.wl.functionality.contract.additional.cost.CostDetailsLoader
import de.brinolia.wl.functionality.contract.additional.cost.CostItemLoader
import de.brinolia.wl.functionality.contract.additional.cost.CostOverviewLoader
import de.brinolia.wl.functionality.contract.additional.cost.CostSummaryLoader
import de.brinolia.wl.functionality.contract.conclusion.ConclusionStep
import de.brinolia.wl.functionality.contract.conclusion.ConclusionStore
import de.brinolia.wl.functionality.contract.conclusion.ContractConclusionLoader
import de.brinolia.wl.functionality.contract.consumption.ConsumptionLoader
import de.brinolia.wl.functionality.contract.modernization.ModernizationConfirmationHolder
import de.brinolia.wl.functionality.contract.modernization.ModernizationContractHolder
import de.brinolia.wl.functionality.contract.modernization.ModernizationNavigator
import de.brinolia.wl.functionality.contract.modernization.ModernizationStepsLoader
import de.brinolia.wl.functionality.contract.modernization.ModernizationTaskSource
import de.brinolia.wl.functionality.contract.rental.contract.RentalContractStore
import de.brinolia.wl.functionality.delete.user.DeleteUserRepository
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserApi
import de.brinolia.wl.functionality.former.renter.RenterFormService
import de.brinolia.wl.functionality.former.renter.RenterFormStore
import de.brinolia.wl.functionality.former.renter.RenterLoader
import de.brinolia.wl.functionality.former.renter.RenterService
import de.brinolia.wl.functionality.former.renter.RenterStateHolder
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.functionality.partner.PartnerService
import de.brinolia.wl.functionality.partner.PartnerSession
import de.brinolia.wl.functionality.picker.PickerLoader
import de.brinolia.wl.functionality.profile.ProfileLoader
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiClient
import de.brinolia.wl.functionality.room.climate.RoomClimateLoader
import de.brinolia.wl.functionality.service.appointments.ServiceAppointmentsLoader
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApiClient
import de.brinolia.wl.functionality.shared.file.picker.FilePickerSource
import de.brinolia.wl.functionality.start.StartLoader
import de.brinolia.wl.functionality.start.StartRouter
import files.FileCacheSource
import repository.RepositoryHolder
import settings.SettingsDataHolder
import adapter.ApiAdapter
import contracts.ContractNumberSource
import optin.OptinResponseHolder
import booking.AppointmentBookingHolder
import booking.AppointmentBookingLoader
import injection.DependencyHost
import components.ComponentOwner

/**
 * Holds the component that every factory reads and the saved-state handle. applicationModule is a
 * plain constructor parameter rather than a property, so nothing below can reach it after
 * construction.
 */
class DependencyProvider(
    val component: ServiceComponent,
    applicationModule: ApplicationModule,
    val savedStateHandle: T_2
) : DependencyHost, ComponentOwner {

    companion object {
        /**
         * Wraps the profile API in a ProfileApiClient and passes that through l_2. The
         * rental-contracts repository goes in as the second argument.
         */
        @JvmStatic fun createProfile(m: DependencyProvider): ProfileLoader {
            val component = m.component
            return ProfileLoader(
                l_2(ProfileApiClient(component.profileApi.get())),
                component.rentalContractsRepository.get()
            )
        }

        /**
         * Takes the conclusion repository first and the rental-contracts repository second, so the
         * call must keep ContractConclusionLoader's parameter order.
         */
        @JvmStatic fun createContractConclusion(m: DependencyProvider): ContractConclusionLoader {
            val component = m.component
            return ContractConclusionLoader(
                component.contractConclusionRepository.get(), component.rentalContractsRepository.get()
            )
        }

        /**
         * The only factory that uses createEnvironmentRepository, which is a method on the
         * component itself rather than a provider read with get().
         */
        @JvmStatic fun createCostTracker(m: DependencyProvider): RepositoryHolder {
            return RepositoryHolder(m.component.createEnvironmentRepository())
        }

        /**
         * RenterLoader gets only the two repositories. The RenterService and RenterFormStore
         * factories further down additionally build a RenterStateHolder.
         */
        @JvmStatic fun createFormerRenter(m: DependencyProvider): RenterLoader {
            val component = m.component
            return RenterLoader(
                component.renterRepository.get(),
                component.rentalContractsRepository.get()
            )
        }

        /**
         * createAdditionalCostRepository and createFileDownloader are static helpers called again
         * on every invocation. Whether two results share one repository therefore depends on those
         * helpers, not on this code.
         */
        @JvmStatic fun createAdditionalCost(m: DependencyProvider): AdditionalCostFlow {
            val component = m.component
            return AdditionalCostFlow(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component),
                ServiceComponent.createFileDownloader(component)
            )
        }

        /**
         * Takes the same two inputs as the cost plan, item, summary, details and input factories
         * below, and in the same order: contracts first, additional costs second.
         */
        @JvmStatic fun createCostCalculator(m: DependencyProvider): AdditionalCostStore {
            val component = m.component
            return AdditionalCostStore(
                component.rentalContractsRepository.get(), ServiceComponent.createAdditionalCostRepository(component)
            )
        }

        /**
         * Takes exactly the same two repositories, in the same order, as createStartRouter.
         */
        @JvmStatic fun createStart(m: DependencyProvider): StartLoader {
            val component = m.component
            return StartLoader(component.startRepository.get(), component.rentalContractsRepository.get())
        }

        /**
         * createPartnerRepository is also called by createPartnerFlow and createCallCenter. Each
         * call here asks the helper afresh.
         */
        @JvmStatic fun createPartner(m: DependencyProvider): PartnerService {
            return PartnerService(ServiceComponent.createPartnerRepository(m.component))
        }

        /**
         * The trailing 0 is passed through unchanged to RenterFormService's second parameter.
         */
        @JvmStatic fun createFormerRenterState(m: DependencyProvider): RenterFormService {
            return RenterFormService(m.component.renterRepository.get(), 0)
        }

        /**
         * Pairs the conclusion repository with a file downloader from the static helper, while
         * ContractConclusionLoader above pairs it with the contracts repository.
         */
        @JvmStatic fun createConclusionFlow(m: DependencyProvider): ConclusionStore {
            val component = m.component
            return ConclusionStore(
                component.contractConclusionRepository.get(), ServiceComponent.createFileDownloader(component)
            )
        }

        /**
         * Builds the same type as createConclusionStep. The two differ only in the integer passed,
         * 0 here and 1 there, so swapping them swaps which variant each caller receives.
         */
        @JvmStatic fun createConclusionDetails(m: DependencyProvider): ConclusionStep {
            return ConclusionStep(m.component.contractConclusionRepository.get(), 0)
        }

        /**
         * Feature flags go first and the contracts repository second. This is the reverse of the
         * order most other factories use for their two repositories.
         */
        @JvmStatic fun createRentalContract(m: DependencyProvider): RentalContractStore {
            val component = m.component
            return RentalContractStore(
                component.rentalContractFeatures.get(), component.rentalContractsRepository.get()
            )
        }

        /**
         * Wraps the appointments API once in h_2. createAppointmentsRepository wraps a separate
         * client twice, so the two results share no client instance.
         */
        @JvmStatic fun createAppointments(m: DependencyProvider): ServiceAppointmentsLoader {
            val component = m.component
            return ServiceAppointmentsLoader(
                h_2(AppointmentsApiClient(component.appointmentsApi.get())),
                component.rentalContractsRepository.get()
            )
        }

        /**
         * Exposes the static configuration provider's current value inside a SettingsDataHolder.
         */
        @JvmStatic fun createConfigDependency(m: DependencyProvider): SettingsDataHolder {
            return SettingsDataHolder(m.component.staticConfigProvider.get())
        }

        /**
         * Returns a ContractNumberSource despite the name. It is built with the no-argument
         * constructor and its logoutRepository property is set in apply, so the object is only
         * complete once this function returns.
         */
        @JvmStatic fun createLogoutViewModel(m: DependencyProvider): ContractNumberSource {
            val logoutRepository = m.component.logoutRepository.get()
            return ContractNumberSource().apply { this.logoutRepository = logoutRepository }
        }

        /**
         * Returns the same handle given to the constructor, without copying it.
         */
        @JvmStatic fun getSavedStateHandle(m: DependencyProvider): T_2 {
            return m.savedStateHandle
        }

        /**
         * One of three factories returning g_2, next to createFilePicker and createFileStore.
         * Callers therefore tell them apart by which function they call, not by the returned type.
         */
        @JvmStatic fun createCachedInstance(m: DependencyProvider): g_2 {
            return g_2(m.component.dataClient.get())
        }

        /**
         * The component module's payload must be a Context; any other value, null included, makes
         * the non-null cast throw before the picker source is built.
         */
        @JvmStatic fun createFilePicker(m: DependencyProvider): g_2 {
            val component = m.component
            // The payload is read on each call, so the picker always gets whatever the module
            // currently holds.
            val context = component.module.payload as Context
            ProvisionChecks.checkProvidedNotNull(context)
            return g_2(
                FilePickerSource(
                    context,
                    component.fileResolver.get(),
                    component.imageTransformer.get()
                )
            )
        }

        /**
         * Same Context rule as createFilePicker. FileCacheSource gets only the context and the
         * file resolver, without the image transformer.
         */
        @JvmStatic fun createFileStore(m: DependencyProvider): g_2 {
            val component = m.component
            val context = component.module.payload as Context
            ProvisionChecks.checkProvidedNotNull(context)
            return g_2(
                FileCacheSource(
                    context, component.fileResolver.get(),
                )
            )
        }

        /**
         * Takes the same four inputs in the same order as createModernizationFlow, which builds a
         * ModernizationConfirmationHolder instead.
         */
        @JvmStatic fun createContractModernization(m: DependencyProvider): ModernizationNavigator {
            val component = m.component
            return ModernizationNavigator(
                component.modernizationDataSource.get(),
                component.rentalContractsRepository.get(),
                component.badgeCounterRepository.get(),
                component.rentalContractFeatures.get()
            )
        }

        /**
         * Mirrors createStart's inputs exactly, but builds a StartRouter rather than a
         * StartLoader.
         */
        @JvmStatic fun createStartRouter(m: DependencyProvider): StartRouter {
            val component = m.component
            return StartRouter(component.startRepository.get(), component.rentalContractsRepository.get())
        }

        /**
         * Adds the badge-counter repository to the usual contracts and additional-cost pair, in
         * the third position.
         */
        @JvmStatic fun createCostBadge(m: DependencyProvider): CostBadgeLoader {
            val component = m.component
            return CostBadgeLoader(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component),
                component.badgeCounterRepository.get()
            )
        }

        /**
         * The persistent store is wrapped in NotificationParams and the onboarding store in the
         * one-argument b0_2 constructor. createTimerSource uses the two-argument form of b0_2.
         */
        @JvmStatic fun createLastVisited(m: DependencyProvider): LastVisitedAreaUpdater {
            val component = m.component
            return LastVisitedAreaUpdater(
                NotificationParams(component.lastVisitedPersistentStore.get()),
                b0_2(component.onboardingDataStore.get())
            )
        }

        /**
         * The conclusion repository is read first and then assigned to field c of an instance
         * built with the no-argument l_2 constructor.
         */
        @JvmStatic fun createConclusionRepository(m: DependencyProvider): l_2 {
            val contractConclusionRepository = m.component.contractConclusionRepository.get()
            return l_2().apply { c = contractConclusionRepository }
        }

        /**
         * Passes 1. createAppointmentSearchC builds the same type from the same repository with 0.
         */
        @JvmStatic fun createAppointmentSearchA(m: DependencyProvider): AppointmentBookingHolder {
            return AppointmentBookingHolder(m.component.appointmentsRepository.get(), 1)
        }

        /**
         * Same inputs and order as createAppRatingPrompt, which builds an AppRatingPromptStore
         * instead.
         */
        @JvmStatic fun createAppRating(m: DependencyProvider): AppRatingStore {
            val component = m.component
            return AppRatingStore(
                component.ratingClient.get(), component.rentalContractsRepository.get()
            )
        }

        /**
         * Calls the instance method createFormerRenterStore, so every RenterService comes with a
         * freshly built RenterStateHolder that reads four more repositories from the component.
         */
        @JvmStatic fun createFormerRenterFlow(m: DependencyProvider): RenterService {
            val component = m.component
            return RenterService(
                component.renterRepository.get(),
                component.rentalContractsRepository.get(),
                m.createFormerRenterStore()
            )
        }

        /**
         * The integer 1 is the only difference from createConclusionDetails.
         */
        @JvmStatic fun createConclusionStep(m: DependencyProvider): ConclusionStep {
            return ConclusionStep(m.component.contractConclusionRepository.get(), 1)
        }

        /**
         * Builds its own ApiAdapter around a new EmailChangeApiClient. The instance inside an
         * EmailChangeLoader from createEmailChangeFlow is a separate one.
         */
        @JvmStatic fun createEmailChange(m: DependencyProvider): l_2 {
            return l_2(
                ApiAdapter(EmailChangeApiClient(m.component.emailChangeApi.get()))
            )
        }

        /**
         * Room-climate data source first, then contracts, then badge counter. Keep this order if
         * RoomClimateLoader's parameters change.
         */
        @JvmStatic fun createRoomClimate(m: DependencyProvider): RoomClimateLoader {
            val component = m.component
            return RoomClimateLoader(
                component.roomClimateDataSource.get(), component.rentalContractsRepository.get(),
                component.badgeCounterRepository.get()
            )
        }

        /**
         * The password API client is wrapped in g_2, while the logout repository is passed
         * directly as the first argument.
         */
        @JvmStatic fun createPasswordChange(m: DependencyProvider): PasswordService {
            val component = m.component
            return PasswordService(
                component.logoutRepository.get(),
                g_2(PasswordApiClient(component.passwordApi.get()))
            )
        }

        /**
         * Built from the same static partner-repository helper as createPartner, but produces a
         * PartnerSession.
         */
        @JvmStatic fun createPartnerFlow(m: DependencyProvider): PartnerSession {
            return PartnerSession(ServiceComponent.createPartnerRepository(m.component))
        }

        /**
         * Identical argument list to createContractModernization.
         */
        @JvmStatic fun createModernizationFlow(m: DependencyProvider): ModernizationConfirmationHolder {
            val component = m.component
            return ModernizationConfirmationHolder(
                component.modernizationDataSource.get(), component.rentalContractsRepository.get(),
                component.badgeCounterRepository.get(), component.rentalContractFeatures.get()
            )
        }

        /**
         * Builds a new ApiAdapter around a new email client on each call and pairs it with the
         * logout repository.
         */
        @JvmStatic fun createEmailChangeFlow(m: DependencyProvider): EmailChangeLoader {
            val component = m.component
            return EmailChangeLoader(
                ApiAdapter(EmailChangeApiClient(component.emailChangeApi.get())),
                component.logoutRepository.get()
            )
        }

        /**
         * Like createFormerRenterFlow, it builds a new RenterStateHolder through
         * createFormerRenterStore as its third argument, but returns a RenterFormStore.
         */
        @JvmStatic fun createFormerRenterFlowB(m: DependencyProvider): RenterFormStore {
            val component = m.component
            return RenterFormStore(
                component.renterRepository.get(), component.rentalContractsRepository.get(),
            m.createFormerRenterStore())
        }

        /**
         * Nests h_2 inside h_2 around a fresh AppointmentsApiClient. createAppointments uses a
         * single layer.
         */
        @JvmStatic fun createAppointmentsRepository(m: DependencyProvider): h_2 {
            return h_2(
                h_2(AppointmentsApiClient(m.component.appointmentsApi.get()))
            )
        }

        /**
         * Calls createPartnerRepository a third time, alongside the call-center repository from
         * its own static helper and the contracts repository.
         */
        @JvmStatic fun createCallCenter(m: DependencyProvider): CallCenterService {
            val component = m.component
            return CallCenterService(
                ServiceComponent.createCallCenterRepository(component),
                component.rentalContractsRepository.get(),
                ServiceComponent.createPartnerRepository(component)
            )
        }

        /**
         * Passes 0. createAppointmentSearchE builds the same type from the same repository with 1.
         */
        @JvmStatic fun createAppointmentSearchB(m: DependencyProvider): AppointmentBookingLoader {
            return AppointmentBookingLoader(m.component.appointmentsRepository.get(), 0)
        }

        /**
         * The delete-user API is wrapped in DeleteUserApi and then in l_2. It is the second
         * argument, after the logout repository.
         */
        @JvmStatic fun createDeleteUser(m: DependencyProvider): DeleteUserRepository {
            val component = m.component
            return DeleteUserRepository(
                component.logoutRepository.get(),
                l_2(DeleteUserApi(component.deleteUserApi.get()))
            )
        }

        /**
         * Same two inputs as createModernizationTask, which returns a ModernizationTaskSource.
         */
        @JvmStatic fun createModernizationSteps(m: DependencyProvider): ModernizationStepsLoader {
            val component = m.component
            return ModernizationStepsLoader(
                component.modernizationDataSource.get(), component.rentalContractsRepository.get()
            )
        }

        /**
         * Adds a file downloader from the static helper to the modernization data source and
         * contracts repository.
         */
        @JvmStatic fun createModernizationPlan(m: DependencyProvider): ModernizationContractHolder {
            val component = m.component
            return ModernizationContractHolder(
                component.modernizationDataSource.get(),
                component.rentalContractsRepository.get(),
                ServiceComponent.createFileDownloader(component)
            )
        }

        @JvmStatic fun createModernizationTask(m: DependencyProvider): ModernizationTaskSource {
            val component = m.component
            return ModernizationTaskSource(
                component.modernizationDataSource.get(), component.rentalContractsRepository.get()
            )
        }

        /**
         * The additional-cost repository is fetched into a local before construction, so the
         * helper runs before the contracts repository is read. The other cost factories read the
         * contracts repository first.
         */
        @JvmStatic fun createAdditionalCostPlan(m: DependencyProvider): AdditionalCostPlanLoader {
            val component = m.component
            val additionalCostRepository = ServiceComponent.createAdditionalCostRepository(component)
            return AdditionalCostPlanLoader(
                component.rentalContractsRepository.get(),
                additionalCostRepository
            )

        }

        /**
         * Same two inputs and order as createCostCalculator.
         */
        @JvmStatic fun createCostItem(m: DependencyProvider): CostItemLoader {
            val component = m.component
            return CostItemLoader(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component)
            )

        }

        /**
         * The only cost factory besides createAdditionalCost that also receives a file downloader,
         * passed as the third argument.
         */
        @JvmStatic fun createCostOverview(m: DependencyProvider): CostOverviewLoader {
            val component = m.component
            return CostOverviewLoader(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component),
                ServiceComponent.createFileDownloader(component)
            )

        }

        /**
         * Same contracts-plus-additional-cost pair as createCostItem, building a
         * CostSummaryLoader.
         */
        @JvmStatic fun createCostSummary(m: DependencyProvider): CostSummaryLoader {
            val component = m.component
            return CostSummaryLoader(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component)
            )

        }

        /**
         * Same pair again, building a CostDetailsLoader.
         */
        @JvmStatic fun createCostDetails(m: DependencyProvider): CostDetailsLoader {
            val component = m.component
            return CostDetailsLoader(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component)
            )

        }

        /**
         * Same pair again. The result type is AdditionalCostGateway, not a loader.
         */
        @JvmStatic fun createCostInput(m: DependencyProvider): AdditionalCostGateway {
            val component = m.component
            return AdditionalCostGateway(
                component.rentalContractsRepository.get(),
                ServiceComponent.createAdditionalCostRepository(component)
            )

        }

        /**
         * Mirrors createAppRating's inputs.
         */
        @JvmStatic fun createAppRatingPrompt(m: DependencyProvider): AppRatingPromptStore {
            val component = m.component
            return AppRatingPromptStore(
                component.ratingClient.get(),
                component.rentalContractsRepository.get()
            )
        }

        /**
         * Counterpart of createAppointmentSearchA with 0 instead of 1.
         */
        @JvmStatic fun createAppointmentSearchC(m: DependencyProvider): AppointmentBookingHolder {
            return AppointmentBookingHolder(m.component.appointmentsRepository.get(), 0)
        }

        /**
         * Builds an OptinResponseHolder from the appointments repository. createConsumption builds
         * the same type from the consumption API.
         */
        @JvmStatic fun createAppointmentSearchD(m: DependencyProvider): OptinResponseHolder {
            return OptinResponseHolder(m.component.appointmentsRepository.get())
        }

        /**
         * Counterpart of createAppointmentSearchB with 1 instead of 0.
         */
        @JvmStatic fun createAppointmentSearchE(m: DependencyProvider): AppointmentBookingLoader {
            return AppointmentBookingLoader(m.component.appointmentsRepository.get(), 1)
        }

        /**
         * The only factory that reads userAuthRepository. It is passed third, after the
         * badge-counter and contracts repositories.
         */
        @JvmStatic fun createCounterBadge(m: DependencyProvider): CounterBadgeLoader {
            val component = m.component
            return CounterBadgeLoader(
                component.badgeCounterRepository.get(),
                component.rentalContractsRepository.get(),
                component.userAuthRepository.get()
            )
        }

        /**
         * Passes the call-center repository with the literal 8 to the two-argument b0_2
         * constructor. The literal goes in unchanged.
         */
        @JvmStatic fun createTimerSource(m: DependencyProvider): b0_2 {
            return b0_2(ServiceComponent.createCallCenterRepository(m.component), 8)
        }

        /**
         * The contracts repository is read into a local before the consumption API. That is the
         * reverse of the order the constructor arguments appear in.
         */
        @JvmStatic fun createConsumption(m: DependencyProvider): ConsumptionLoader {
            val component = m.component
            val rentalContractsRepository = component.rentalContractsRepository.get()
            return ConsumptionLoader(
                OptinResponseHolder(component.consumptionApi.get()),
                rentalContractsRepository
            )
        }
    }

    /**
     * These initializers run in declaration order while the provider is still being built and each
     * receives this. At that moment any provider field declared after it, and anything assigned
     * later, is still unset.
     */
    val provider0 = StateFactory(component, this, 0)

    val provider1 =
        StateFactory(component, this, 1)

    val provider2 =
        StateFactory(component, this, 2)

    val provider3 =
        StateFactory(component, this, 3)

    val provider4 =
        StateFactory(component, this, 4)

    val provider5 =
        StateFactory(component, this, 5)

    val provider6 =
        StateFactory(component, this, 6)

    val provider7 =
        StateFactory(component, this, 7)

    val provider8 =
        StateFactory(component, this, 8)

    val provider9 =
        StateFactory(component, this, 9)

    val provider10 =
        StateFactory(component, this, 10)

    val provider11 =
        StateFactory(component, this, 11)

    val provider12 =
        StateFactory(component, this, 12)

    /**
     * Declared before provider13, so provider14's StateFactory is created first. The index passed,
     * not the field's position, is what differs between them.
     */
    val provider14 =
        StateFactory(component, this, 14)

    /**
     * Index 13 sits between 12 and 15 numerically even though its field comes after provider14.
     */
    val provider13 =
        StateFactory(component, this, 13)

    val provider15 =
        StateFactory(component, this, 15)

    val provider16 =
        StateFactory(component, this, 16)

    val provider17 =
        StateFactory(component, this, 17)

    val provider18 =
        StateFactory(component, this, 18)

    val provider19 =
        StateFactory(component, this, 19)

    val provider20 =
        StateFactory(component, this, 20)

    val provider21 =
        StateFactory(component, this, 21)

    val provider22 =
        StateFactory(component, this, 22)

    val provider23 =
        StateFactory(component, this, 23)

    val provider24 =
        StateFactory(component, this, 24)

    val provider25 =
        StateFactory(component, this, 25)

    val provider26 =
        StateFactory(component, this, 26)

    val provider27 =
        StateFactory(component, this, 27)

    val provider28 =
        StateFactory(component, this, 28)

    val provider29 =
        StateFactory(component, this, 29)

    /**
     * Every field from provider0 onward passes the same component and this provider. Only the
     * trailing index changes.
     */
    val provider30 =
        StateFactory(component, this, 30)

    val provider31 =
        StateFactory(component, this, 31)

    val provider32 =
        StateFactory(component, this, 32)

    val provider33 =
        StateFactory(component, this, 33)

    val provider34 =
        StateFactory(component, this, 34)

    val provider35 =
        StateFactory(component, this, 35)

    val provider36 =
        StateFactory(component, this, 36)

    val provider37 =
        StateFactory(component, this, 37)

    val provider38 =
        StateFactory(component, this, 38)

    val provider39 =
        StateFactory(component, this, 39)

    val provider40 =
        StateFactory(component, this, 40)

    val provider41 =
        StateFactory(component, this, 41)

    val provider42 =
        StateFactory(component, this, 42)

    val provider43 =
        StateFactory(component, this, 43)

    val provider44 =
        StateFactory(component, this, 44)

    val provider45 =
        StateFactory(component, this, 45)

    val provider46 =
        StateFactory(component, this, 46)

    val provider47 =
        StateFactory(component, this, 47)

    val provider48 =
        StateFactory(component, this, 48)

    val provider49 =
        StateFactory(component, this, 49)

    val provider50 =
        StateFactory(component, this, 50)

    val provider51 =
        StateFactory(component, this, 51)

    val provider52 =
        StateFactory(component, this, 52)

    val provider53 =
        StateFactory(component, this, 53)

    val provider54 =
        StateFactory(component, this, 54)

    val provider55 =
        StateFactory(component, this, 55)

    val provider56 =
        StateFactory(component, this, 56)

    val provider57 =
        StateFactory(component, this, 57)

    val provider58 =
        StateFactory(component, this, 58)

    val provider59 =
        StateFactory(component, this, 59)

    val provider60 =
        StateFactory(component, this, 60)

    val provider61 =
        StateFactory(component, this, 61)

    val provider62 =
        StateFactory(component, this, 62)

    val provider63 =
        StateFactory(component, this, 63)

    val provider64 =
        StateFactory(component, this, 64)

    val provider65 =
        StateFactory(component, this, 65)

    val provider66 =
        StateFactory(component, this, 66)

    val provider67 =
        StateFactory(component, this, 67)

    val provider68 =
        StateFactory(component, this, 68)

    val provider69 =
        StateFactory(component, this, 69)

    val provider70 =
        StateFactory(component, this, 70)

    val provider71 =
        StateFactory(component, this, 71)

    val provider72 =
        StateFactory(component, this, 72)

    val provider73 =
        StateFactory(component, this, 73)

    val provider74 =
        StateFactory(component, this, 74)

    val provider75 =
        StateFactory(component, this, 75)

    val provider76 =
        StateFactory(component, this, 76)

    val provider77 =
        StateFactory(component, this, 77)

    val provider78 =
        StateFactory(component, this, 78)

    val provider79 =
        StateFactory(component, this, 79)

    val provider80 =
        StateFactory(component, this, 80)

    val provider81 =
        StateFactory(component, this, 81)

    val provider82 =
        StateFactory(component, this, 82)

    val provider83 =
        StateFactory(component, this, 83)

    val provider84 =
        StateFactory(component, this, 84)

    val provider85 =
        StateFactory(component, this, 85)

    val provider86 =
        StateFactory(component, this, 86)

    val provider87 =
        StateFactory(component, this, 87)

    val provider88 =
        StateFactory(component, this, 88)

    val provider89 =
        StateFactory(component, this, 89)

    val provider90 =
        StateFactory(component, this, 90)

    val provider91 =
        StateFactory(component, this, 91)

    val provider92 =
        StateFactory(component, this, 92)

    val provider93 =
        StateFactory(component, this, 93)

    val provider94 =
        StateFactory(component, this, 94)

    val provider95 =
        StateFactory(component, this, 95)

    val provider96 =
        StateFactory(component, this, 96)

    val provider97 =
        StateFactory(component, this, 97)

    val provider98 =
        StateFactory(component, this, 98)

    val provider99 =
        StateFactory(component, this, 99)

    val provider100 =
        StateFactory(component, this, 100)

    val provider101 =
        StateFactory(component, this, 101)

    val provider102 =
        StateFactory(component, this, 102)

    val provider103 =
        StateFactory(component, this, 103)

    val provider104 =
        StateFactory(component, this, 104)

    val provider105 =
        StateFactory(component, this, 105)

    val provider106 =
        StateFactory(component, this, 106)

    val provider107 =
        StateFactory(component, this, 107)

    val provider108 =
        StateFactory(component, this, 108)

    val provider109 =
        StateFactory(component, this, 109)

    val provider110 =
        StateFactory(component, this, 110)

    val provider111 =
        StateFactory(component, this, 111)

    val provider112 =
        StateFactory(component, this, 112)

    val provider113 =
        StateFactory(component, this, 113)

    val provider114 =
        StateFactory(component, this, 114)

    val provider115 =
        StateFactory(component, this, 115)

    val provider116 =
        StateFactory(component, this, 116)

    val provider117 =
        StateFactory(component, this, 117)

    val provider118 =
        StateFactory(component, this, 118)

    val provider119 =
        StateFactory(component, this, 119)

    val provider120 =
        StateFactory(component, this, 120)

    val provider121 =
        StateFactory(component, this, 121)

    val provider122 =
        StateFactory(component, this, 122)

    val provider123 =
        StateFactory(component, this, 123)

    val provider124 =
        StateFactory(component, this, 124)

    val provider125 =
        StateFactory(component, this, 125)

    val provider126 =
        StateFactory(component, this, 126)

    val provider127 =
        StateFactory(component, this, 127)

    val provider128 =
        StateFactory(component, this, 128)

    val provider129 =
        StateFactory(component, this, 129)

    val provider130 =
        StateFactory(component, this, 130)

    val provider131 =
        StateFactory(component, this, 131)

    val provider132 =
        StateFactory(component, this, 132)

    val provider133 =
        StateFactory(component, this, 133)

    val provider134 =
        StateFactory(component, this, 134)

    val provider135 =
        StateFactory(component, this, 135)

    val provider136 =
        StateFactory(component, this, 136)

    val provider137 =
        StateFactory(component, this, 137)

    val provider138 =
        StateFactory(component, this, 138)

    val provider139 =
        StateFactory(component, this, 139)

    val provider140 =
        StateFactory(component, this, 140)

    val provider141 =
        StateFactory(component, this, 141)

    val provider142 =
        StateFactory(component, this, 142)

    val provider143 =
        StateFactory(component, this, 143)

    val provider144 =
        StateFactory(component, this, 144)

    val provider145 =
        StateFactory(component, this, 145)

    val provider146 =
        StateFactory(component, this, 146)

    val provider147 =
        StateFactory(component, this, 147)

    val provider148 =
        StateFactory(component, this, 148)

    val provider149 =
        StateFactory(component, this, 149)

    val provider150 =
        StateFactory(component, this, 150)

    val provider151 =
        StateFactory(component, this, 151)

    val provider152 =
        StateFactory(component, this, 152)

    val provider153 =
        StateFactory(component, this, 153)

    val provider154 =
        StateFactory(component, this, 154)

    val provider155 =
        StateFactory(component, this, 155)

    val provider156 =
        StateFactory(component, this, 156)

    val provider157 =
        StateFactory(component, this, 157)

    val provider158 =
        StateFactory(component, this, 158)

    val provider159 =
        StateFactory(component, this, 159)

    val provider160 =
        StateFactory(component, this, 160)

    val provider161 =
        StateFactory(component, this, 161)

    val provider162 =
        StateFactory(component, this, 162)

    val provider163 =
        StateFactory(component, this, 163)

    val provider164 =
        StateFactory(component, this, 164)

    val provider165 =
        StateFactory(component, this, 165)

    val provider166 =
        StateFactory(component, this, 166)

    val provider167 =
        StateFactory(component, this, 167)

    val provider168 =
        StateFactory(component, this, 168)

    val provider169 =
        StateFactory(component, this, 169)

    val provider170 =
        StateFactory(component, this, 170)

    val provider171 =
        StateFactory(component, this, 171)

    val provider172 =
        StateFactory(component, this, 172)

    val provider173 =
        StateFactory(component, this, 173)

    val provider174 =
        StateFactory(component, this, 174)

    val provider175 =
        StateFactory(component, this, 175)

    val provider176 =
        StateFactory(component, this, 176)

    /**
     * provider177 carries the highest index. The indices run from 0 to 177 without gaps or
     * repeats.
     */
    val provider177 =
        StateFactory(component, this, 177)

    /**
     * Instance method, not static, so it reads the property directly. The PickerLoader gets only
     * the contracts repository.
     */
    fun createPicker(): PickerLoader {
        // The local copies the component property once and shadows it for the rest of the method.
        val component = component
        return PickerLoader(component.rentalContractsRepository.get())
    }

    /**
     * Shared by createFormerRenterFlow and createFormerRenterFlowB. Each call reads four
     * repositories and builds a new holder.
     */
    fun createFormerRenterStore(): RenterStateHolder {
        val component = component
        // The repositories are fetched in the order renter, contracts, badge, start.
        val renterRepository = component.renterRepository.get()
        val rentalContractsRepository = component.rentalContractsRepository.get()
        val badgeCounterRepository = component.badgeCounterRepository.get()
        val startRepository = component.startRepository.get()
        // Arguments are passed as badge, contracts, renter, start, which differs from the fetch
        // order above. The constructor call must follow RenterStateHolder's parameter order, not
        // the order of the locals.
        return RenterStateHolder(
            badgeCounterRepository,
            rentalContractsRepository,
            renterRepository,
            startRepository
        )
    }

}

/*
 * Holds one InstanceProvider field per integer id and builds repositories, data sources and
 * holders from what those providers yield. Each field is built during construction from this
 * component and its id, through r_2.B, r_2.h, or a ServiceFactory wrapped by CachingProviders.of
 * or SingleProviders.of. The create functions call get() on fields, cast each result with as, and
 * pass it to a constructor. A provider that yields the wrong type therefore fails only when that
 * function runs. The companion object exposes some private fields to outside callers, and the
 * payload of the module parameter supplies the Context that two factories need.
 */
package de.brinolia.wl

import android.content.Context
import androidx.compose.ui.graphics.colorspace.r_2
import callcenter.ApiResponseHolder
import checks.ProvidedValueChecks
import dashboard.DashboardFirestoreStorage
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiDataSource
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractApiService
import de.brinolia.wl.functionality.data.service.ServiceDataSource
import de.brinolia.wl.functionality.data.service.ServiceFirestoreStorage
import de.brinolia.wl.functionality.data.service.ServiceRemoteStorage
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.conversation.data.ConversationRepository
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService
import de.brinolia.wl.functionality.environment.data.EnvironmentFlow
import de.brinolia.wl.functionality.environment.data.EnvironmentRepository
import de.brinolia.wl.functionality.environment.data.store.EnvironmentDataStore
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiDataSource
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiService
import de.brinolia.wl.functionality.optin.data.api.OptinApi
import de.brinolia.wl.functionality.optin.data.api.OptinApiService
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import de.brinolia.wl.functionality.service.data.ServiceRepository
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsApiService
import de.brinolia.wl.functionality.shared.file.downloader.data.FileDownloader
import de.brinolia.wl.functionality.shared.partner.data.partner.api.PartnerApiService
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
import de.brinolia.wl.functionality.survey.data.api.SurveyApiService
import environment.WhitelabelEnvironments
import holders.OptinResponseHolder
import modules.ComponentModule
import app.notifications.NotificationParams
import providers.CachingProviders
import providers.InstanceProvider
import providers.SingleProviders
import registration.RegistrationRepository
import repositories.ApiRepository
import settings.SettingsDataHolder
import slots.ValueSlot

/**
 * The payload of module must be a Context, because createFileDownloader and
 * createServiceRepository cast it with as and throw otherwise.
 */
class ServiceComponent(
    val environment: ComponentModule,
    val module: NotificationParams
) : ApplicationComponent() {

    /**
     * Kotlin runs property initializers from top to bottom, so this self-reference must stay above
     * the provider fields. If it were declared below them, it would still be null when they read
     * it, and every provider would receive null.
     */
    private val serviceComponent: ServiceComponent = this

    /**
     * Ids run from 0 to 165 and each occurs in exactly one of the 166 fields, but not in
     * declaration order: this field takes 6 and the next takes 5. A new field needs an unused id,
     * and changing an id changes what r_2 or ServiceFactory receives for that field.
     */
    private val providerD: InstanceProvider = r_2.B(serviceComponent, 6)

    private val providerE: InstanceProvider = r_2.h(serviceComponent, 5)

    /**
     * Made available outside the class through getProviderF in the companion object.
     */
    private val providerF: InstanceProvider = r_2.h(serviceComponent, 8)

    private val providerG: InstanceProvider = r_2.h(serviceComponent, 7)

    /**
     * Unlike the r_2 fields around it, this builds a ServiceFactory for its id and wraps it with
     * CachingProviders.of. Other fields wrap the same factory type with SingleProviders.of, so the
     * wrapper is the only difference between those two kinds in this class.
     */
    private val providerH: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 10))

    private val providerI: InstanceProvider = r_2.h(serviceComponent, 11)

    /**
     * createEnvironmentRepository casts what this yields to WhitelabelEnvironments, so id 11 must
     * produce that type.
     */
    private val providerJ: InstanceProvider = r_2.h(serviceComponent, 12)

    /**
     * Read by createEnvironmentRepository as an EnvironmentDataStore, and the cast there throws
     * for any other type.
     */
    private val providerK: InstanceProvider = r_2.h(serviceComponent, 9)

    private val providerL: InstanceProvider = r_2.h(serviceComponent, 4)

    private val providerM: InstanceProvider = r_2.B(serviceComponent, 3)

    private val providerN: InstanceProvider = r_2.h(serviceComponent, 2)

    private val providerO: InstanceProvider = r_2.h(serviceComponent, 13)

    private val providerP: InstanceProvider = r_2.h(serviceComponent, 1)

    private val providerQ: InstanceProvider = r_2.h(serviceComponent, 0)

    private val providerR: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 23))

    private val providerS: InstanceProvider = r_2.h(serviceComponent, 22)

    private val providerT: InstanceProvider = r_2.h(serviceComponent, 21)

    private val providerU: InstanceProvider = r_2.B(serviceComponent, 20)

    private val providerV: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 19))

    private val providerW: InstanceProvider = r_2.h(serviceComponent, 18)

    private val providerX: InstanceProvider = r_2.h(serviceComponent, 17)

    private val providerY: InstanceProvider = r_2.B(serviceComponent, 16)

    private val providerZ: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 15))

    private val serviceA: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 26))

    private val serviceB: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 25))

    private val serviceC: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 27))

    private val serviceD: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 24))

    private val serviceE: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 14))

    private val serviceF: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 28))

    private val serviceG: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 29))

    private val serviceH: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 31))

    private val serviceI: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 30))

    private val serviceJ: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 34))

    private val serviceK: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 35))

    private val serviceL: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 33))

    /**
     * Read in two places: getServiceM hands out the provider itself, and
     * createRegistrationRepository casts its result to RedirectResolver.
     */
    private val serviceM: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 36))

    /**
     * Wrapped with SingleProviders.of; createIncomeModule casts its result to IncomeApiService.
     */
    private val serviceN: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 38))

    private val serviceO: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 37))

    private val serviceP: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 32))

    private val serviceQ: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 42))

    private val serviceR: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 41))

    private val serviceS: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 40))

    private val serviceT: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 39))

    private val serviceU: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 43))

    private val serviceV: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 44))

    private val serviceW: InstanceProvider = r_2.B(serviceComponent, 47)

    private val serviceX: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 46))

    private val serviceY: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 45))

    private val serviceZ: InstanceProvider = r_2.B(serviceComponent, 49)

    private val providerA0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 48))

    private val providerB0: InstanceProvider = r_2.B(serviceComponent, 52)

    private val providerC0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 51))

    private val providerD0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 50))

    private val providerE0: InstanceProvider = r_2.B(serviceComponent, 54)

    /**
     * createAdditionalCostRepository casts what this yields to AdditionalCostApiService.
     */
    private val providerF0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 53))

    private val providerG0: InstanceProvider = r_2.B(serviceComponent, 55)

    private val providerH0: InstanceProvider = r_2.h(serviceComponent, 56)

    private val providerI0: InstanceProvider = r_2.B(serviceComponent, 59)

    private val providerJ0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 58))

    private val providerK0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 57))

    private val providerL0: InstanceProvider = r_2.h(serviceComponent, 61)

    private val providerM0: InstanceProvider = r_2.h(serviceComponent, 60)

    private val providerN0: InstanceProvider = r_2.h(serviceComponent, 62)

    private val providerO0: InstanceProvider = r_2.h(serviceComponent, 67)

    private val providerP0: InstanceProvider = r_2.h(serviceComponent, 66)

    private val providerQ0: InstanceProvider = r_2.B(serviceComponent, 65)

    private val providerR0: InstanceProvider = r_2.h(serviceComponent, 64)

    private val providerS0: InstanceProvider = r_2.h(serviceComponent, 63)

    private val providerT0: InstanceProvider = r_2.B(serviceComponent, 68)

    private val providerU0: InstanceProvider = r_2.B(serviceComponent, 71)

    private val providerV0: InstanceProvider = r_2.h(serviceComponent, 70)

    private val providerW0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 69))

    /**
     * Source of the CallCenterApiService used by createCallCenterRepository.
     */
    private val providerX0: InstanceProvider = r_2.B(serviceComponent, 72)

    private val providerY0: InstanceProvider = r_2.B(serviceComponent, 74)

    /**
     * Shared by createPartnerRepository and createRegistrationRepository, which both cast it to
     * PartnerApiService, so whatever id 73 yields must fit both.
     */
    private val providerZ0: InstanceProvider = r_2.h(serviceComponent, 73)

    private val serviceA0: InstanceProvider = r_2.B(serviceComponent, 76)

    private val serviceB0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 75))

    private val serviceC0: InstanceProvider = r_2.B(serviceComponent, 79)

    private val serviceD0: InstanceProvider = r_2.h(serviceComponent, 78)

    private val serviceE0: InstanceProvider = r_2.h(serviceComponent, 77)

    /**
     * createSettingsRepository reads this as a SettingsApiService.
     */
    private val serviceF0: InstanceProvider = r_2.B(serviceComponent, 80)

    private val serviceG0: InstanceProvider = r_2.B(serviceComponent, 82)

    private val serviceH0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 81))

    private val serviceI0: InstanceProvider = r_2.B(serviceComponent, 84)

    private val serviceJ0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 83))

    private val serviceK0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 85))

    private val serviceL0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 87))

    private val serviceM0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 86))

    /**
     * The three fields starting here feed createServiceRepository: this one as
     * ServiceFirestoreStorage, the next as ServiceRemoteStorage and the one after as
     * DashboardFirestoreStorage.
     */
    private val serviceN0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 88))

    private val serviceO0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 89))

    private val serviceP0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 90))

    private val serviceQ0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 92))

    /**
     * createEnergyContractRepository casts its result to EnergyContractApiService.
     */
    private val serviceR0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 91))

    private val serviceS0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 94))

    /**
     * createConversationRepository casts its result to ConversationApiService.
     */
    private val serviceT0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 93))

    private val serviceU0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 96))

    private val serviceV0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 95))

    private val serviceW0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 98))

    private val serviceX0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 97))

    private val serviceY0: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 100))

    /**
     * createAdvertisementDataSource casts its result to AdvertisementApi.
     */
    private val serviceZ0: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 99))

    private val providerA1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 101))

    private val providerB1: InstanceProvider = r_2.h(serviceComponent, 102)

    private val providerC1: InstanceProvider = r_2.B(serviceComponent, 105)

    private val providerD1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 104))

    private val providerE1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 103))

    private val providerF1: InstanceProvider = r_2.B(serviceComponent, 106)

    private val providerG1: InstanceProvider = r_2.B(serviceComponent, 109)

    private val providerH1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 108))

    private val providerI1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 107))

    private val providerJ1: InstanceProvider = r_2.h(serviceComponent, 110)

    private val providerK1: InstanceProvider = r_2.B(serviceComponent, 112)

    private val providerL1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 111))

    private val providerM1: InstanceProvider = r_2.B(serviceComponent, 115)

    private val providerN1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 114))

    private val providerO1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 113))

    private val providerP1: InstanceProvider = r_2.B(serviceComponent, 117)

    private val providerQ1: InstanceProvider = r_2.h(serviceComponent, 116)

    private val providerR1: InstanceProvider = r_2.B(serviceComponent, 119)

    private val providerS1: InstanceProvider = r_2.h(serviceComponent, 118)

    private val providerT1: InstanceProvider = r_2.h(serviceComponent, 120)

    private val providerU1: InstanceProvider = r_2.h(serviceComponent, 121)

    /**
     * createOptInRepository casts what this yields to OptinApiService.
     */
    private val providerV1: InstanceProvider = r_2.B(serviceComponent, 122)

    private val providerW1: InstanceProvider = r_2.B(serviceComponent, 124)

    private val providerX1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 123))

    private val providerY1: InstanceProvider = r_2.B(serviceComponent, 126)

    private val providerZ1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 125))

    private val serviceA1: InstanceProvider = r_2.B(serviceComponent, 127)

    private val serviceB1: InstanceProvider = r_2.B(serviceComponent, 128)

    private val serviceC1: InstanceProvider = r_2.B(serviceComponent, 129)

    private val serviceD1: InstanceProvider = r_2.B(serviceComponent, 130)

    private val serviceE1: InstanceProvider = r_2.B(serviceComponent, 132)

    private val serviceF1: InstanceProvider = r_2.B(serviceComponent, 133)

    /**
     * createRegistrationRepository takes its RegistrationApiService from here.
     */
    private val serviceG1: InstanceProvider = r_2.h(serviceComponent, 131)

    private val serviceH1: InstanceProvider = r_2.B(serviceComponent, 134)

    private val serviceI1: InstanceProvider = r_2.B(serviceComponent, 136)

    private val serviceJ1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 135))

    private val serviceK1: InstanceProvider = r_2.B(serviceComponent, 137)

    private val serviceL1: InstanceProvider = r_2.h(serviceComponent, 138)

    private val serviceM1: InstanceProvider = r_2.B(serviceComponent, 141)

    private val serviceN1: InstanceProvider = r_2.h(serviceComponent, 140)

    private val serviceO1: InstanceProvider = r_2.h(serviceComponent, 139)

    private val serviceP1: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 143))

    private val serviceQ1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 142))

    private val serviceR1: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 145))

    private val serviceS1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 146))

    private val serviceT1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 144))

    private val serviceU1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 147))

    private val serviceV1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 148))

    private val serviceW1: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 151))

    private val serviceX1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 150))

    private val serviceY1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 152))

    private val serviceZ1: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 149))

    private val providerA2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 155))

    private val providerB2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 154))

    private val providerC2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 153))

    private val providerD2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 158))

    private val providerE2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 157))

    private val providerF2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 156))

    private val providerG2: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 161))

    private val providerH2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 160))

    private val providerI2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 159))

    private val providerJ2: InstanceProvider = SingleProviders.of(ServiceFactory(serviceComponent, 163))

    private val providerK2: InstanceProvider = CachingProviders.of(ServiceFactory(serviceComponent, 162))

    private val providerL2: InstanceProvider = r_2.B(serviceComponent, 165)

    /**
     * Last field, holding the highest id; createSurveyRepository casts its result to
     * SurveyApiService.
     */
    private val providerM2: InstanceProvider = r_2.h(serviceComponent, 164)

    /**
     * Builds the repository from two providers. The WhitelabelEnvironments from providerI goes
     * into an EnvironmentFlow, which is stored in a new ValueSlot. That slot and the
     * EnvironmentDataStore from providerJ then go to the EnvironmentRepository constructor. Unlike
     * the companion factories, this is a member function that reads the fields directly, and each
     * call builds a new slot, flow and repository.
     */
    fun createEnvironmentRepository(): EnvironmentRepository {
        // This cast runs first, so a wrong type from providerI throws before anything else is
        // built.
        val whitelabelEnvironments = providerI.get() as WhitelabelEnvironments
        val environmentSource = ValueSlot()
        // The slot is filled before it is passed on, so the repository receives it already holding
        // the flow.
        environmentSource.value = EnvironmentFlow(whitelabelEnvironments, 9)
        val environmentDataStore = providerJ.get() as EnvironmentDataStore
        return EnvironmentRepository(environmentSource, environmentDataStore)
    }

    /**
     * Builds a NotificationParams around an IncomeApiDataSource for the IncomeApiService from
     * serviceN. NotificationParams is also the type of the module constructor parameter, whose
     * payload the other factories cast to Context.
     */
    fun createIncomeModule(): NotificationParams {
        return NotificationParams(
            IncomeApiDataSource(serviceN.get() as IncomeApiService),
            8
        )
    }

    /**
     * These factories take the component as a parameter instead of using this, and they read its
     * private fields, which a companion object may do for its own class.
     */
    companion object {

        /**
         * This and the following six getters return the provider field itself, not its value, so
         * callers decide when to call get().
         */
        fun getProviderF(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.providerF
        }

        fun getServiceV(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceV
        }

        fun getServiceP(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceP
        }

        fun getServiceT(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceT
        }

        fun getServiceO(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceO
        }

        fun getServiceM(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceM
        }

        fun getServiceU(serviceComponent: ServiceComponent): InstanceProvider {
            return serviceComponent.serviceU
        }

        /**
         * Wraps the AdditionalCostApiService in an ApiRepository; createSurveyRepository builds
         * the same ApiRepository type from a SurveyApiService.
         */
        fun createAdditionalCostRepository(serviceComponent: ServiceComponent): ApiRepository {
            return ApiRepository(serviceComponent.providerF0.get() as AdditionalCostApiService)
        }

        /**
         * Two layers: the CallCenterApiService goes into a CallCenterApiDataSource, which goes
         * into an ApiResponseHolder.
         */
        fun createCallCenterRepository(serviceComponent: ServiceComponent): ApiResponseHolder {
            return ApiResponseHolder(
                CallCenterApiDataSource(serviceComponent.providerX0.get() as CallCenterApiService)
            )
        }

        /**
         * Unlike the other factories, this creates the object with no arguments and assigns the
         * AdvertisementApi to it after construction. App builds the same type by passing itself as
         * the argument.
         */
        fun createAdvertisementDataSource(serviceComponent: ServiceComponent): com.google.android.gms.internal.location.l_2 {
            // The API is read before the object is created, so a failing cast leaves no partly set
            // object behind.
            val advertisementDataSource = serviceComponent.serviceZ0.get() as AdvertisementApi
            val repository = com.google.android.gms.internal.location.l_2()
            repository.c = advertisementDataSource
            return repository
        }

        fun createConversationRepository(serviceComponent: ServiceComponent): ConversationRepository {
            return ConversationRepository(serviceComponent.serviceT0.get() as ConversationApiService)
        }

        /**
         * Returns the same OptinResponseHolder type as createOptInRepository, but through a
         * one-argument constructor that takes the EnergyContractApiService directly instead of an
         * OptinApi plus a number.
         */
        fun createEnergyContractRepository(serviceComponent: ServiceComponent): OptinResponseHolder {
            return OptinResponseHolder(serviceComponent.serviceR0.get() as EnergyContractApiService)
        }

        /**
         * The Context comes from the module payload and is passed to
         * ProvidedValueChecks.checkProvided before FileDownloader receives it. The as cast throws
         * if the payload is another type.
         */
        fun createFileDownloader(serviceComponent: ServiceComponent): FileDownloader {
            val context = serviceComponent.module.payload as Context
            ProvidedValueChecks.checkProvided(context)
            return FileDownloader(context)
        }

        /**
         * Wraps the OptinApiService in an OptinApi and hands it, together with the number 16, to
         * the two-argument OptinResponseHolder constructor.
         */
        fun createOptInRepository(serviceComponent: ServiceComponent): OptinResponseHolder {
            return OptinResponseHolder(
                OptinApi(serviceComponent.providerV1.get() as OptinApiService),
                16
            )
        }

        /**
         * Builds the g_2 object around the PartnerApiService from providerZ0, which is the same
         * provider createRegistrationRepository reads.
         */
        fun createPartnerRepository(serviceComponent: ServiceComponent): com.google.android.gms.internal.location.g_2 {
            return com.google.android.gms.internal.location.g_2(serviceComponent.providerZ0.get() as PartnerApiService)
        }

        /**
         * Combines three providers in constructor order: the registration API service, the partner
         * API service and the redirect resolver. Each cast throws on its own if its provider
         * yields another type.
         */
        fun createRegistrationRepository(serviceComponent: ServiceComponent): RegistrationRepository {
            return RegistrationRepository(
                serviceComponent.serviceG1.get() as RegistrationApiService,
                serviceComponent.providerZ0.get() as PartnerApiService,
                serviceComponent.serviceM.get() as RedirectResolver
            )
        }

        /**
         * Data flows in two stages. The Context, ServiceFirestoreStorage and ServiceRemoteStorage
         * form a ServiceDataSource, which is then paired with a DashboardFirestoreStorage in the
         * ServiceRepository. The Context is cast and checked before any provider is read, so a
         * payload that is not a Context fails before serviceN0, serviceO0 or serviceP0 are
         * touched.
         */
        fun createServiceRepository(serviceComponent: ServiceComponent): ServiceRepository {
            val context = serviceComponent.module.payload as Context
            ProvidedValueChecks.checkProvided(context)
            // Both storages are fetched before the data source is built, and the dashboard storage
            // is read only after ServiceDataSource exists.
            val firestoreStorage = serviceComponent.serviceN0.get() as ServiceFirestoreStorage
            val remoteStorage = serviceComponent.serviceO0.get() as ServiceRemoteStorage
            val service = ServiceDataSource(context, firestoreStorage, remoteStorage)
            val dashboardFirestoreStorage = serviceComponent.serviceP0.get() as DashboardFirestoreStorage
            return ServiceRepository(service, dashboardFirestoreStorage)
        }

        /**
         * The SettingsApiService from serviceF0 is wrapped in a SettingsApi, which is then wrapped
         * in a SettingsDataHolder.
         */
        fun createSettingsRepository(serviceComponent: ServiceComponent): SettingsDataHolder {
            return SettingsDataHolder(SettingsApi(serviceComponent.serviceF0.get() as SettingsApiService))
        }

        /**
         * Same ApiRepository type as createAdditionalCostRepository, here built from the
         * SurveyApiService in providerM2.
         */
        fun createSurveyRepository(serviceComponent: ServiceComponent): ApiRepository {
            return ApiRepository(serviceComponent.providerM2.get() as SurveyApiService)
        }
    }
}

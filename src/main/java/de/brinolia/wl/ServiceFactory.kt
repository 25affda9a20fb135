/*
 * Builds the value for one binding index of the app graph each time get is called, choosing the
 * branch by that index. Constructing the factory registers it in the component's binding array,
 * and wrappedBy replaces that entry with the wrapper. As a result, a branch that reads another
 * binding through dep goes through whatever provider is bound there at that moment. Every Retrofit
 * API comes from the RETROFIT binding, which itself needs the OkHttp client, Moshi and the current
 * environment's base URL; repositories then read those APIs the same way. The companion fixes the
 * index numbers shared with ApplicationComponent and ServiceComponent.
 */
package de.brinolia.wl

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.google.android.gms.internal.location.h_2
import com.squareup.moshi.Moshi
import dashboard.DashboardFirestoreStorage
import de.brinolia.wl.functionality.apartment.search.appointments.data.appointments.api.ApartmentAppointmentsApi
import de.brinolia.wl.functionality.apartment.search.favorites.data.favorites.api.FavoritesApi
import de.brinolia.wl.functionality.apartment.search.reservation.data.reservation.api.ReservationApi
import de.brinolia.wl.functionality.app.startup.StartupDependencies
import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.call.center.data.call.center.api.CallCenterApiService
import de.brinolia.wl.functionality.change.email.data.change.email.api.ChangeEmailApi
import de.brinolia.wl.functionality.change.password.data.change.password.api.ChangePasswordApi
import de.brinolia.wl.functionality.config.data.StaticConfigProvider
import de.brinolia.wl.functionality.config.data.api.StaticConfigApi
import de.brinolia.wl.functionality.contract.additional.cost.data.additional.cost.api.AdditionalCostApiService
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ConclusionDataSource
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ProspectCollectionService
import de.brinolia.wl.functionality.contract.consumption.data.consumption.api.ConsumptionApi
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractApiService
import de.brinolia.wl.functionality.contract.energy.contract.data.energy.contract.api.EnergyContractRepository
import de.brinolia.wl.functionality.data.service.ServiceApi
import de.brinolia.wl.functionality.data.service.ServiceFirestoreStorage
import de.brinolia.wl.functionality.data.service.ServiceRemoteStorage
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserApi2
import de.brinolia.wl.functionality.document.upload.ContentUriConverter
import de.brinolia.wl.functionality.document.upload.ProspectDocumentRepository
import de.brinolia.wl.functionality.former.renter.offboarding.ParkingOffboardingFlags
import de.brinolia.wl.functionality.former.renter.offboarding.RenterOffboardingFlags
import de.brinolia.wl.ui.offboarding.onboarding.common.PageConfigs
import de.brinolia.wl.functionality.district.advertisement.data.advertisement.api.AdvertisementApi
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationApiService
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.environment.data.store.EnvironmentDataStore
import de.brinolia.wl.functionality.environment.data.store.PreferencesDataStoreDelegate
import de.brinolia.wl.functionality.forgot.data.api.ForgotPasswordApi
import de.brinolia.wl.functionality.income.data.income.api.IncomeApiService
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSource
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSourceImpl
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.WhiteLabelAuthApi
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.ApiMoreApartmentSearchAreaDataSource
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.MoreApartmentSearchApi
import de.brinolia.wl.functionality.optin.data.api.OptinApiService
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApiService
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.room.climate.data.room.climate.api.RoomClimateApi2
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApiClient
import de.brinolia.wl.functionality.settings.data.api.SettingsApiService
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.RentalContractsApi
import de.brinolia.wl.functionality.shared.credential.manager.CredentialManager
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterApi2
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ModernizationApi
import de.brinolia.wl.functionality.shared.notifications.data.NotificationsRepository
import de.brinolia.wl.functionality.shared.notifications.data.api.NotificationsApi
import de.brinolia.wl.functionality.shared.partner.data.partner.api.PartnerApiService
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectResolver
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectStore
import de.brinolia.wl.functionality.survey.data.api.SurveyApiService
import environment.ValidEnvironment
import environment.WhitelabelEnvironments
import identity.IdentityLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigationevent.Navigator
import okhttp3.OkHttpClient
import providers.InstanceProvider
import providers.WrappedProvider
import retrofit2.Retrofit
import session.SessionStore
import storage.LastVisitedRepository
import java.io.File
import java.util.function.Supplier

/**
 * Builds binding [index] of [component]: one branch per index ServiceComponent passes. A binding
 * that needs another one reads it through the component, so it gets the instance that binding's
 * field keeps.
 */
class ServiceFactory(private val component: ServiceComponent, private val index: Int) : WrappedProvider {

    /**
     * Registering in init makes the binding reachable as soon as the factory exists; a later
     * wrappedBy call overwrites this entry.
     */
    init {
        component.bind(index, this)
    }

    /**
     * Points this index at the wrapper instead of the factory, so later dep calls for the index go
     * through the wrapper.
     */
    override fun wrappedBy(wrapper: InstanceProvider) = component.bind(index, wrapper)

    /**
     * The other binding is looked up at call time through the component. An index that has no
     * provider yet throws IllegalStateException from binding.
     */
    private fun <T> dep(index: Int): T = component.typed<T>(index).get()

    /**
     * The module's payload is read as an Android Context on every use, not once.
     */
    private val context: Context get() = component.module.payload as Context

    /**
     * Each call fetches the Retrofit from RETROFIT and creates an implementation of interface T
     * from it, so all API bindings share that Retrofit's client, converter and base URL.
     */
    private inline fun <reified T> api(): T = dep<Retrofit>(RETROFIT).create(T::class.java)

    /**
     * Every branch constructs a new value; whether a value is shared depends on what holds this
     * factory. An index with no branch, such as 59 or 65, reaches else and throws.
     */
    override fun get(): Any? = when (index) {
        NAVIGATOR -> Navigator()
        // Each time it runs, the lambda reads the current session from USER_AUTH_REPOSITORY and
        // yields "Bearer " followed by the access token, or null when there is no session.
        OK_HTTP_CLIENT -> component.environment.okHttpClient {
            dep<UserAuthRepository>(USER_AUTH_REPOSITORY).currentSession.value?.let { "Bearer ${it.accessToken}" }
        }
        MOSHI -> component.environment.moshi()
        // currentBaseUrl reads the stored environment at build time, so the base URL is fixed for
        // the Retrofit that this call returns.
        RETROFIT -> component.environment.retrofit(dep(OK_HTTP_CLIENT), dep<Moshi>(MOSHI), currentBaseUrl())
        IO_DISPATCHER -> Dispatchers.IO
        // With a SupervisorJob, a failing child coroutine does not cancel the scope's other
        // children.
        APP_SCOPE -> CoroutineScope(SupervisorJob() + Dispatchers.Default)
        WHITELABEL_ENVIRONMENTS -> component.environment.environments()
        ENVIRONMENT_DATA_STORE -> EnvironmentDataStore(context)

        // These branches differ only in the interface type passed to api; each builds its
        // implementation from the RETROFIT binding.
        RENTAL_CONTRACTS_API -> api<RentalContractsApi>()
        FORMER_RENTER_API -> api<FormerRenterApi2>()
        MODERNIZATION_API -> api<ModernizationApi>()
        PROSPECT_COLLECTION_SERVICE -> api<ProspectCollectionService>()
        WHITE_LABEL_AUTH_API -> api<WhiteLabelAuthApi>()
        ROOM_CLIMATE_API -> api<RoomClimateApi2>()
        PROFILE_API -> api<ProfileApiService>()
        APPOINTMENTS_API -> api<AppointmentsApi>()
        CHANGE_EMAIL_API -> api<ChangeEmailApi>()
        CHANGE_PASSWORD_API -> api<ChangePasswordApi>()
        DELETE_USER_API -> api<DeleteUserApi2>()
        STATIC_CONFIG_API -> api<StaticConfigApi>()
        FAVORITES_API -> api<FavoritesApi>()
        MORE_APARTMENT_SEARCH_API -> api<MoreApartmentSearchApi>()
        NOTIFICATIONS_API -> api<NotificationsApi>()
        FORGOT_PASSWORD_API -> api<ForgotPasswordApi>()
        CATEGORIES_API -> api<CategoriesApi>()
        DISTRICT_USERS_API -> api<DistrictUsersApi>()
        RESERVATION_API -> api<ReservationApi>()
        APARTMENT_APPOINTMENTS_API -> api<ApartmentAppointmentsApi>()
        SERVICE_API -> api<ServiceApi>()
        INCOME_API -> api<IncomeApiService>()
        ADDITIONAL_COST_API -> api<AdditionalCostApiService>()
        CALL_CENTER_API -> api<CallCenterApiService>()
        PARTNER_API -> api<PartnerApiService>()
        SETTINGS_API -> api<SettingsApiService>()
        ENERGY_CONTRACT_API -> api<EnergyContractApiService>()
        CONVERSATION_API -> api<ConversationApiService>()
        ADVERTISEMENT_API -> api<AdvertisementApi>()
        OPTIN_API -> api<OptinApiService>()
        REGISTRATION_API -> api<RegistrationApiService>()
        SURVEY_API -> api<SurveyApiService>()

        // Repositories get their API by index through dep, which may in turn build the Retrofit
        // chain behind that API.
        RENTAL_CONTRACTS_REPOSITORY -> RentalContractsRepository(dep(RENTAL_CONTRACTS_API))
        BADGE_COUNTER_REPOSITORY -> BadgeCounterRepository()
        FORMER_RENTER_REPOSITORY -> FormerRenterRepository(dep(FORMER_RENTER_API))
        MODERNIZATION_DATA_SOURCE -> ApiModernizationDataSource(dep(MODERNIZATION_API))
        // The dispatcher comes from IO_DISPATCHER, which builds Dispatchers.IO.
        CONCLUSION_DATA_SOURCE ->
            ConclusionDataSource(context, dep(PROSPECT_COLLECTION_SERVICE), dep<CoroutineDispatcher>(IO_DISPATCHER))
        // The auth API is passed as a Supplier, so building the repository does not also build the
        // Retrofit, OkHttp client and environment lookup behind that API; the lookup waits until
        // the repository asks for it.
        USER_AUTH_REPOSITORY -> UserAuthRepository(Supplier { dep<WhiteLabelAuthApi>(WHITE_LABEL_AUTH_API) })
        // The trailing lambda clears four other bindings: rental contracts, notifications, the
        // service storage and the dashboard storage. It looks each one up when it runs, not when
        // the repository is built.
        LOGOUT_REPOSITORY -> LogoutRepository(dep(USER_AUTH_REPOSITORY)) {
            dep<RentalContractsRepository>(RENTAL_CONTRACTS_REPOSITORY).clear()
            dep<NotificationsRepository>(NOTIFICATIONS_REPOSITORY).clear()
            dep<ServiceFirestoreStorage>(SERVICE_FIRESTORE_STORAGE).clear()
            dep<DashboardFirestoreStorage>(DASHBOARD_FIRESTORE_STORAGE).clear()
        }
        ROOM_CLIMATE_DATA_SOURCE -> RoomClimateDataSource(dep(ROOM_CLIMATE_API))
        // h_2 receives a client built over APPOINTMENTS_API rather than the API itself.
        APPOINTMENTS_REPOSITORY -> h_2(AppointmentsApiClient(dep(APPOINTMENTS_API)))
        STATIC_CONFIG_PROVIDER -> StaticConfigProvider(dep(STATIC_CONFIG_API))
        REDIRECT_RESOLVER -> RedirectResolver(RedirectStore(context), dep(REGISTRATION_API))
        SERVICE_FIRESTORE_STORAGE -> ServiceFirestoreStorage()
        SERVICE_REMOTE_STORAGE -> ServiceRemoteStorage(dep(SERVICE_API))
        DASHBOARD_FIRESTORE_STORAGE -> DashboardFirestoreStorage()
        LAST_VISITED_PERSISTENT_STORE -> PersistentLastVisitedAreaDataSourceImpl(context)
        LAST_VISITED_REPOSITORY -> LastVisitedRepository(dep<PersistentLastVisitedAreaDataSource>(LAST_VISITED_PERSISTENT_STORE))
        // Calls the delegate's getValue directly, the way a Kotlin property delegate is read, with
        // the Context and this property reference. The same companion delegate serves every build
        // of this binding.
        ONBOARDING_DATA_STORE -> onboardingStore.getValue(context, ::onboardingStore)
        // Both arguments read their stores by index while this branch runs, so building the
        // updater also resolves LAST_VISITED_PERSISTENT_STORE and ONBOARDING_DATA_STORE.
        LAST_VISITED_AREA_UPDATER -> LastVisitedAreaUpdater(
            app.notifications.NotificationParams(dep<PersistentLastVisitedAreaDataSource>(LAST_VISITED_PERSISTENT_STORE)),
            com.google.common.collect.b0_2(dep<Any>(ONBOARDING_DATA_STORE))
        )
        // Startup resolves the config, auth, last-visited and redirect bindings through the
        // component, and each of them may build its own dependencies in turn.
        STARTUP_DEPENDENCIES -> StartupDependencies(
            dep(STATIC_CONFIG_PROVIDER), dep(USER_AUTH_REPOSITORY), dep(LAST_VISITED_REPOSITORY), dep(REDIRECT_RESOLVER)
        )
        // Returns a function rather than a name; the name is worked out by displayName only when
        // the function is applied to a Uri.
        FILE_RESOLVER -> { uri: Uri -> displayName(uri) }
        // A function that hands back its argument unchanged.
        IMAGE_TRANSFORMER -> { file: File -> file }
        IDENTITY_LOCK -> IdentityLock()
        SESSION_STORE -> SessionStore(dep(USER_AUTH_REPOSITORY))
        CREDENTIAL_MANAGER -> CredentialManager(context)
        MORE_APARTMENT_SEARCH_DATA_SOURCE -> ApiMoreApartmentSearchAreaDataSource(dep(MORE_APARTMENT_SEARCH_API))
        // The scope comes from APP_SCOPE, whose SupervisorJob runs on Dispatchers.Default.
        NOTIFICATIONS_REPOSITORY -> NotificationsRepository(dep(APP_SCOPE), dep(NOTIFICATIONS_API), dep(BADGE_COUNTER_REPOSITORY))
        // The same delegate call as ONBOARDING_DATA_STORE, but using the app_rating delegate.
        RATING_CLIENT -> ratingStore.getValue(context, ::ratingStore)
        // Not a separate client: this returns what OK_HTTP_CLIENT yields, including its
        // session-based Authorization header lambda.
        DATA_CLIENT -> dep<OkHttpClient>(OK_HTTP_CLIENT)
        CONSUMPTION_API -> api<ConsumptionApi>()
        ENERGY_CONTRACT_REPOSITORY -> EnergyContractRepository(dep(ENERGY_CONTRACT_API))
        ONBOARDING_CONFIG -> PageConfigs.onboarding(context)
        OFFBOARDING_CONFIG -> PageConfigs.offboarding(context)
        RENTER_OFFBOARDING_FLAGS -> RenterOffboardingFlags()
        PARKING_OFFBOARDING_FLAGS -> ParkingOffboardingFlags()
        // Reads PROSPECT_COLLECTION_SERVICE by the same index as CONCLUSION_DATA_SOURCE does.
        DOCUMENT_REPOSITORY -> ProspectDocumentRepository(context, dep<ProspectCollectionService>(PROSPECT_COLLECTION_SERVICE))
        URI_CONVERTER -> ContentUriConverter(context)
        else -> throw IllegalStateException("Binding $index has nothing to build")
    }

    /** The base URL of the environment the app is set to (production when none is chosen). */
    private fun currentBaseUrl(): String {
        // runBlocking holds the calling thread until the environment flow emits its first value,
        // so building RETROFIT waits for that read.
        val environment = runBlocking { component.createEnvironmentRepository().environmentFlow.first() }
        // Any first emission that is not a ValidEnvironment falls back to environmentProd from the
        // WHITELABEL_ENVIRONMENTS binding.
        val config = (environment as? ValidEnvironment)?.environment
            ?: dep<WhitelabelEnvironments>(WHITELABEL_ENVIRONMENTS).environmentProd
        return config.baseUrl
    }

    /** The name a content or file Uri shows for itself, or its last path segment. */
    private fun displayName(uri: Uri): String? {
        if (uri.scheme == "content") {
            // use closes the cursor even on the early return. A null cursor, an empty result or a
            // null name column all fall through to the last path segment.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) return cursor.getString(0)
            }
        }
        return uri.lastPathSegment
    }

    /**
     * These constants address ApplicationComponent's array, so each must be unique and below
     * COUNT; two constants with the same value would overwrite each other's provider.
     */
    companion object {
        /** Indexes 0..165 as ServiceComponent passes them; a new binding takes [COUNT] and raises it. */
        const val COUNT = 166

        // Indexes fixed by what ServiceComponent casts their fields to.
        const val WHITELABEL_ENVIRONMENTS = 11
        const val ENVIRONMENT_DATA_STORE = 12
        const val REDIRECT_RESOLVER = 36
        const val INCOME_API = 38
        const val ADDITIONAL_COST_API = 53
        const val CALL_CENTER_API = 72
        const val PARTNER_API = 73
        const val SETTINGS_API = 80
        const val SERVICE_FIRESTORE_STORAGE = 88
        const val SERVICE_REMOTE_STORAGE = 89
        const val DASHBOARD_FIRESTORE_STORAGE = 90
        const val ENERGY_CONTRACT_API = 91
        const val CONVERSATION_API = 93
        const val ADVERTISEMENT_API = 99
        const val OPTIN_API = 122
        const val REGISTRATION_API = 131
        const val SURVEY_API = 164

        /**
         * These run from 0 to 52 and skip 11, 12, 36 and 38, which the fixed group above already
         * uses.
         */
        const val OK_HTTP_CLIENT = 0
        const val MOSHI = 1
        const val RETROFIT = 2
        const val IO_DISPATCHER = 3
        const val RENTAL_CONTRACTS_API = 4
        const val RENTAL_CONTRACTS_REPOSITORY = 5
        const val BADGE_COUNTER_REPOSITORY = 6
        const val FORMER_RENTER_API = 7
        const val NAVIGATOR = 8
        const val FORMER_RENTER_REPOSITORY = 9
        const val MODERNIZATION_API = 10
        const val MODERNIZATION_DATA_SOURCE = 13
        const val PROSPECT_COLLECTION_SERVICE = 14
        const val CONCLUSION_DATA_SOURCE = 15
        const val WHITE_LABEL_AUTH_API = 16
        const val USER_AUTH_REPOSITORY = 17
        const val LOGOUT_REPOSITORY = 18
        const val ROOM_CLIMATE_API = 19
        const val ROOM_CLIMATE_DATA_SOURCE = 20
        const val PROFILE_API = 21
        const val APPOINTMENTS_API = 22
        const val APPOINTMENTS_REPOSITORY = 23
        const val CHANGE_EMAIL_API = 24
        const val CHANGE_PASSWORD_API = 25
        const val DELETE_USER_API = 26
        const val STATIC_CONFIG_API = 27
        const val STATIC_CONFIG_PROVIDER = 28
        const val LAST_VISITED_PERSISTENT_STORE = 29
        const val LAST_VISITED_REPOSITORY = 30
        const val ONBOARDING_DATA_STORE = 31
        const val LAST_VISITED_AREA_UPDATER = 32
        const val STARTUP_DEPENDENCIES = 33
        const val FILE_RESOLVER = 34
        const val IMAGE_TRANSFORMER = 35
        const val IDENTITY_LOCK = 37
        const val SESSION_STORE = 39
        const val CREDENTIAL_MANAGER = 40
        const val FAVORITES_API = 41
        const val MORE_APARTMENT_SEARCH_API = 42
        const val MORE_APARTMENT_SEARCH_DATA_SOURCE = 43
        const val NOTIFICATIONS_API = 44
        const val FORGOT_PASSWORD_API = 45
        const val CATEGORIES_API = 46
        const val DISTRICT_USERS_API = 47
        const val RESERVATION_API = 48
        const val APARTMENT_APPOINTMENTS_API = 49
        const val SERVICE_API = 50
        const val APP_SCOPE = 51
        const val NOTIFICATIONS_REPOSITORY = 52

        // Read by the view model scope and kept untyped by their holders: the preferences where the
        // app rating (and its prompt) is remembered, the HTTP client createCachedInstance wraps,
        // and the consumption API ConsumptionLoader holds.
        const val RATING_CLIENT = 54
        /**
         * This is the same value as OK_HTTP_CLIENT, kept under a second index for its untyped
         * holder.
         */
        const val DATA_CLIENT = 55
        const val CONSUMPTION_API = 56

        // Free indexes given to what the view models need.
        const val ENERGY_CONTRACT_REPOSITORY = 57
        const val ONBOARDING_CONFIG = 58
        /**
         * 60 follows 58 directly; 59 has no constant and no branch, so building it throws from
         * get's else branch.
         */
        const val OFFBOARDING_CONFIG = 60
        const val RENTER_OFFBOARDING_FLAGS = 61
        const val PARKING_OFFBOARDING_FLAGS = 62
        const val DOCUMENT_REPOSITORY = 63
        const val URI_CONVERTER = 64
        // Still free (ServiceComponent builds them, nothing reads them yet): 66, 67, 69, 70.

        private val onboardingStore = PreferencesDataStoreDelegate("onboarding")
        /**
         * Each delegate is created once with its own name and shared by every ServiceFactory
         * instance, so repeated builds go through the same delegate.
         */
        private val ratingStore = PreferencesDataStoreDelegate("app_rating")
    }
}

/*
 * Holds the app graph's providers in an array indexed by ServiceFactory's constants and hands them
 * out as typed Binding properties. A ServiceFactory registers itself through bind when it is
 * constructed, and it registers again when wrappedBy is called, so the later entry replaces the
 * earlier one. Each property getter returns a lambda that looks up the provider only when get is
 * called. Reading a property before its index is bound therefore works, but calling get on it
 * before then throws.
 */
package de.brinolia.wl

import de.brinolia.wl.ServiceFactory.Companion as B
import de.brinolia.wl.functionality.badge.counter.BadgeCounterRepository
import de.brinolia.wl.functionality.change.email.data.change.email.api.ChangeEmailApi
import de.brinolia.wl.functionality.change.password.data.change.password.api.ChangePasswordApi
import de.brinolia.wl.functionality.contract.conclusion.data.contract.conclusion.api.ConclusionDataSource
import de.brinolia.wl.functionality.delete.user.data.delete.user.api.DeleteUserApi2
import de.brinolia.wl.functionality.lastvisited.LastVisitedAreaUpdater
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSource
import de.brinolia.wl.functionality.profile.data.profile.api.ProfileApiService
import de.brinolia.wl.functionality.room.climate.data.RoomClimateDataSource
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.shared.contract.picker.data.RentalContractsRepository
import de.brinolia.wl.functionality.shared.former.renter.data.former.renter.api.FormerRenterRepository
import de.brinolia.wl.functionality.shared.logout.data.LogoutRepository
import de.brinolia.wl.functionality.shared.modernization.data.modernization.api.ApiModernizationDataSource
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import android.net.Uri
import com.google.android.gms.internal.location.h_2
import java.io.File
import navigationevent.Navigator
import providers.InstanceProvider

/** One binding of the graph, typed as its readers use it. */
fun interface Binding<T> {
    /**
     * Each call goes back to the component's array, so the value comes from whatever provider is
     * bound at that moment.
     */
    fun get(): T
}

/**
 * The app component's bindings by index and by the names the view model scope reads them under.
 * Each ServiceFactory enters itself here when built and again through the wrapper that keeps its
 * value, so a name reaches the very provider field ServiceComponent holds for that index.
 */
abstract class ApplicationComponent : ApplicationInjector {
    /**
     * There is one slot for each index from 0 to B.COUNT - 1. A slot stays null until bind fills
     * it, and an index outside that range throws ArrayIndexOutOfBoundsException in bind or
     * binding.
     */
    private val bindings = arrayOfNulls<InstanceProvider>(B.COUNT)

    /**
     * A later call for the same index overwrites the earlier provider; this is how a wrapper takes
     * the place of the factory it holds.
     */
    internal fun bind(index: Int, provider: InstanceProvider) {
        bindings[index] = provider
    }

    /** The provider of binding [index] (the kept one where the field wraps its factory). */
    fun binding(index: Int): InstanceProvider =
        bindings[index] ?: throw IllegalStateException("Binding $index is not provided by this component")

    /**
     * The cast is unchecked because of erasure, so a wrong T is not caught here. It fails with
     * ClassCastException only where the caller uses the value as a concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> typed(index: Int): Binding<T> = Binding { binding(index).get() as T }

    /**
     * Each getter builds a new Binding, but because the lookup happens on every get, a Binding
     * that is held on to still reaches the provider bound later.
     */
    val navigator: Binding<Navigator> get() = typed(B.NAVIGATOR)
    val rentalContractsRepository: Binding<RentalContractsRepository> get() = typed(B.RENTAL_CONTRACTS_REPOSITORY)
    val badgeCounterRepository: Binding<BadgeCounterRepository> get() = typed(B.BADGE_COUNTER_REPOSITORY)
    val renterRepository: Binding<FormerRenterRepository> get() = typed(B.FORMER_RENTER_REPOSITORY)
    val modernizationDataSource: Binding<ApiModernizationDataSource> get() = typed(B.MODERNIZATION_DATA_SOURCE)
    val contractConclusionRepository: Binding<ConclusionDataSource> get() = typed(B.CONCLUSION_DATA_SOURCE)
    /**
     * ServiceFactory builds this binding as an h_2 around an AppointmentsApiClient, hence the
     * type.
     */
    val appointmentsRepository: Binding<h_2> get() = typed(B.APPOINTMENTS_REPOSITORY)
    val logoutRepository: Binding<LogoutRepository> get() = typed(B.LOGOUT_REPOSITORY)
    val userAuthRepository: Binding<UserAuthRepository> get() = typed(B.USER_AUTH_REPOSITORY)
    /**
     * Bindings typed Any leave the cast to their callers.
     */
    val startRepository: Binding<Any> get() = typed(B.STARTUP_DEPENDENCIES)
    /**
     * Reads the same index as staticConfigProvider, so both names give what the
     * STATIC_CONFIG_PROVIDER provider returns.
     */
    val rentalContractFeatures: Binding<Any> get() = typed(B.STATIC_CONFIG_PROVIDER)
    val staticConfigProvider: Binding<Any> get() = typed(B.STATIC_CONFIG_PROVIDER)
    val ratingClient: Binding<Any> get() = typed(B.RATING_CLIENT)
    val dataClient: Binding<Any> get() = typed(B.DATA_CLIENT)
    val consumptionApi: Binding<Any> get() = typed(B.CONSUMPTION_API)
    /**
     * The value is a function, not a name. ServiceFactory makes it return the content resolver's
     * display name or else the Uri's last path segment, and null when neither exists.
     */
    val fileResolver: Binding<(Uri) -> String?> get() = typed(B.FILE_RESOLVER)
    /**
     * ServiceFactory builds this as a function that returns the very File it is given.
     */
    val imageTransformer: Binding<(File) -> File> get() = typed(B.IMAGE_TRANSFORMER)
    val emailChangeApi: Binding<ChangeEmailApi> get() = typed(B.CHANGE_EMAIL_API)
    val passwordApi: Binding<ChangePasswordApi> get() = typed(B.CHANGE_PASSWORD_API)
    val deleteUserApi: Binding<DeleteUserApi2> get() = typed(B.DELETE_USER_API)
    val appointmentsApi: Binding<AppointmentsApi> get() = typed(B.APPOINTMENTS_API)
    val profileApi: Binding<ProfileApiService> get() = typed(B.PROFILE_API)
    val roomClimateDataSource: Binding<RoomClimateDataSource> get() = typed(B.ROOM_CLIMATE_DATA_SOURCE)
    val lastVisitedPersistentStore: Binding<PersistentLastVisitedAreaDataSource> get() = typed(B.LAST_VISITED_PERSISTENT_STORE)
    val onboardingDataStore: Binding<Any> get() = typed(B.ONBOARDING_DATA_STORE)
    val lastVisitedAreaUpdaterProvider: Binding<LastVisitedAreaUpdater> get() = typed(B.LAST_VISITED_AREA_UPDATER)
}

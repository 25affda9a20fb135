/*
 * Wraps one untyped `payload` whose real type is picked by the constructor, and a `kind` tag that
 * only `toString` and `accept` read. Most of the code reads a notification data Bundle:
 * `getString` resolves a key and falls back from the "gcm.n." prefix to "gcm.notification.", and
 * the typed getters parse its text, logging and returning null on bad input. Other methods treat
 * the payload as a preference store, a state flow, a deque of scopes, a Parcel, a ContentInfo or a
 * remote request. Each method casts `payload` to the type it needs, so it may only be called on an
 * instance built by the matching constructor.
 */
package app.notifications

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.o_2
import androidx.compose.foundation.gestures.p_2
import androidx.compose.foundation.gestures.q
import androidx.compose.runtime.J1_2
import androidx.compose.runtime.o0_2
import androidx.datastore.core.X_2
import androidx.datastore.core.a0_2
import androidx.datastore.core.k0_2
import androidx.datastore.core.m0_2
import androidx.lifecycle.e0_2
import androidx.lifecycle.h0_2
import androidx.paging.i1_2
import callback.TaskResultBinder
import com.google.android.gms.internal.fido.r0_2
import com.google.android.gms.internal.fido.s0_2
import creation.CreationExtras
import de.brinolia.wl.functionality.change.password.data.ContractSepaChangeRepository
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.LastVisitedPreferencesUpdate
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSource
import de.brinolia.wl.functionality.lastvisited.data.lastvisited.persistent.PersistentLastVisitedAreaDataSourceImpl
import de.brinolia.wl.functionality.more.apartmentsearch.data.api.ApiMoreApartmentSearchAreaDataSource
import de.brinolia.wl.functionality.shared.apartment.search.data.persistent.google.services.data.source.GoogleServicesPreferencesUpdate
import de.brinolia.wl.functionality.shared.apartment.search.data.persistent.google.services.data.source.PersistentGoogleServicesDataSource
import dispatch.MessageDispatcher
import emoji.EmojiLoader
import emojistatus.FontLoadCallback
import googleservices.GoogleServicesRepository
import java.io.IOException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.Objects
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import lastvisitedmodel.LastVisitedArea
import org.json.JSONArray
import org.json.JSONException
import parcel.ParcelableData
import preferences.PreferencesEditing
import provider.ViewModelProviderImpl
import remote.RemoteCall
import requestdata.ServiceRequest
import requests.FidoRequestOptions
import service.ParcelCodec
import service.ServiceClient
import service.ServiceInterface
import service.TaskCallback
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskCompletionSource
import units.PackedUnit
import units.UnitType

class NotificationParams : RemoteCall, q, androidx.compose.foundation.lazy.layout.g_2,
    androidx.core.view.e_2, OnCompleteListener {
    /**
     * Used by `getInstance`; the store is prepared and then preloaded, in that order, before it is
     * stored, so `clearPreferences` always sees a prepared store.
     */
    constructor(context: Context?) {
        payload = PreferencesStore.getInstance(context).also {
            it.prepare()
            it.preload()
        }
        kind = 0
    }

    /**
     * Only kind 23, the ContentInfo constructor, prints the wrapped value; every other kind falls
     * back to the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            23 -> "ContentInfoCompat{" + payload as ContentInfo + "}"
            else -> super.toString()
        }
    }

    /**
     * Set by a constructor and cast on every use; calling a method whose cast doesn't match the
     * stored type fails at run time with a cast error.
     */
    var payload: Any? = null
    /**
     * Fixed at construction; distinguishes ContentInfo instances (23) in `toString` and selects
     * the transaction branch (2 or any other) in `accept`.
     */
    val kind: Int


    /**
     * Kind 24 starts a state flow at `m0_2.b` for `getState`/`updateState`; kind 28 starts an
     * empty deque with capacity 16 for the scope checks; any other kind stores `p_2.b`.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            24 -> payload = MutableStateFlow(m0_2.b)
            28 -> payload = ArrayDeque<Any?>(16)
            else -> payload = p_2.b
        }
    }

    /**
     * Leaves `payload` null, so every cast of it fails until a value is assigned through the
     * public setter.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }


    /**
     * Base constructor that every delegating constructor below funnels into, pairing a payload
     * with its kind tag.
     */
    constructor(p: Any?, i: Int) {
        kind = i
        payload = p
    }

    /**
     * Only `data` and `kind` are kept; the `api` argument is not stored.
     */
    constructor(
        api: com.google.android.gms.common.api.g_2,
        data: ParcelableData,
        kind: Int
    ) : this(data, kind) {
    }

    /**
     * Stored with kind 15.
     */
    constructor(contractSepaChangeRepository: ContractSepaChangeRepository) :
            this(contractSepaChangeRepository, 15)

    /**
     * Stored with kind 13.
     */
    constructor(apiMoreApartmentSearchAreaDataSource: ApiMoreApartmentSearchAreaDataSource) :
            this(apiMoreApartmentSearchAreaDataSource, 13)

    /**
     * Stored with kind 10.
     */
    constructor(persistentLastVisitedAreaDataSource: PersistentLastVisitedAreaDataSource) :
            this(persistentLastVisitedAreaDataSource, 10)

    /**
     * Copies the Bundle so later changes to the caller's Bundle do not show up here; a null
     * argument throws NullPointerException with message "data".
     */
    constructor(b: Bundle?) : this(Bundle(b ?: throw NullPointerException("data")), 14)


    /**
     * Builds the view model provider from the three arguments and stores it with kind 25.
     */
    constructor(
        storeOwner: h0_2,
        factory: e0_2,
        defaultCreationExtras: CreationExtras
    ) : this(
        ViewModelProviderImpl(storeOwner, factory, defaultCreationExtras),
        25
    ) {
    }


    /**
     * Kind 23 makes `toString` print the wrapped ContentInfo.
     */
    constructor(info: ContentInfo) : this(info, 23)

    /**
     * Holds the dispatcher's lock so the `enabled` check and the send happen together with respect
     * to other code taking the same lock; nothing is sent while disabled.
     */
    fun sendPendingMessage() {
        synchronized((payload as MessageDispatcher).lock) {
            val dispatcher = payload as MessageDispatcher
            if (dispatcher.enabled) {
                dispatcher.handler.obtainMessage(2131362385)
                    .sendToTarget()
            }
        }
    }

    /**
     * Here and in the two methods below, `count` only gates the call: zero or negative counts do
     * nothing, and any positive count triggers the same single call.
     */
    fun notifyItemsChanged(count: Int) {
        val holder = (payload as i1_2).a
        if (count > 0) {
            androidx.paging.compose.c_2.a(holder.items as androidx.paging.compose.c_2)
        }
    }

    fun notifyItemsInserted(count: Int) {
        val holder = (payload as i1_2).a
        if (count > 0) {
            androidx.paging.compose.c_2.a(holder.items as androidx.paging.compose.c_2)
        }
    }

    fun notifyItemsRemoved(count: Int) {
        val holder = (payload as i1_2).a
        if (count > 0) {
            androidx.paging.compose.c_2.a(holder.items as androidx.paging.compose.c_2)
        }
    }


    /**
     * Keeps only keys starting with "google.c.a." plus "from", working on a copy so the stored
     * Bundle is untouched; e.g. {from, google.c.a.e, gcm.n.title} becomes {from, google.c.a.e}.
     */
    fun filterExtras(): Bundle {
        val original = payload as Bundle
        val result = Bundle(original)
        for (key in original.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                result.remove(key)
            }
        }
        return result
    }

    /**
     * Resolves the data store through the source's first delegated property with the source's own
     * context, then applies the update for `area` through `PreferencesEditing.edit`.
     */
    suspend fun saveLastVisited(area: LastVisitedArea) {
        val dataSource = payload as PersistentLastVisitedAreaDataSourceImpl
        val context = dataSource.context
        val property = PersistentLastVisitedAreaDataSourceImpl.delegatedProperties[0]
        PreferencesEditing.edit(
            dataSource.dataStoreDelegate.getValue(context, property) as androidx.datastore.core.k_2,
            LastVisitedPreferencesUpdate(area, null)
        )
    }

    /**
     * Compare-and-set loop: it re-reads and retries whenever another writer changed the flow in
     * between. `a0_2` or `m0_2.b` is always replaced; a `c_2` is replaced only by a larger `a`
     * (current 3, new 5 gives new; new 2 keeps current); an `X_2` is never replaced.
     */
    fun updateState(newState: k0_2) {
        do {
            val curValue = getState()
            val newValue = when (curValue) {
                is a0_2 -> newState
                m0_2.b -> newState
                is androidx.datastore.core.c_2 -> {
                    if (newState.a > curValue.a) {
                        newState
                    } else {
                        curValue
                    }
                }

                is X_2 -> curValue
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!(payload as MutableStateFlow<k0_2>).compareAndSet(curValue, newValue))
    }

    /**
     * Takes both this object's monitor and the store's own lock; `apply` queues the write
     * asynchronously, and the `finally` releases the lock even if editing throws.
     */
    @Synchronized
    fun clearPreferences() {
        val sharedPreferencesStore = payload as PreferencesStore

        val prefsLock = sharedPreferencesStore.lock

        prefsLock.lock()
        try {
            sharedPreferencesStore.preferences.edit().clear().apply()
        } finally {
            prefsLock.unlock()
        }
    }

    /**
     * Throws if any scope is still on the deque; the message gives the deque size and the scope at
     * its head.
     */
    @Throws(IOException::class)
    fun verifyScopeClosed() {
        val payloadQueue = payload as ArrayDeque<Long>
        if (!payloadQueue.isEmpty()) {
            throw IOException(
                "data item not completed, stackSize: " + payloadQueue.size +
                        " scope: " + currentScope
            )
        }
    }

    /**
     * Returns quietly when the scopes match; an empty deque reads as 0, so an expected 0 passes
     * with no open scope.
     */
    @Throws(IOException::class)
    fun verifyScope(expectedScope: Long) {
        val currentScope = currentScope
        if (currentScope != expectedScope) {
            // only the -1 and -2 scopes are reported as a mismatch
            if (currentScope != -1L && currentScope != -2L) {
                return
            }
            throw IOException(
                "expected non-string scope or scope $expectedScope but found $currentScope"
            )
        }
    }

    /**
     * The deque's head, as returned by `peek`, or 0 when the deque is empty.
     */
    val currentScope: Long
        get() {
            val payloadQueue = payload as ArrayDeque<Long>
            if (payloadQueue.isEmpty()) return 0L
            return payloadQueue.peek()
        }

    /**
     * Reads the clip through `f()`, so the payload must be a ContentInfo.
     */
    override fun a(): ClipData? {
        val info = this.f()
        val c = info.clip
        return c
    }


    /**
     * Returns the part of `value` that pushes past `maxPx`. With maxPx 20: value 10, dx 5 gives
     * offset 15, so 0; value 10, dx 15 gives offset 25, so 5; value -10, dx 25 gives offset 15, so
     * -5; value -10, dx 35 gives offset 25, so 0.
     */
    override fun b(
        value: Float,
        dx: Float,
        maxPx: Float,
    ): Float {
        val newOffset = dx + value
        val consumed = when {
            value >= 0 && newOffset <= maxPx -> 0f
            value < 0 && newOffset > maxPx -> 0f
            abs(value) < abs(newOffset - maxPx) -> value
            else -> newOffset - maxPx
        }
        return consumed
    }


    override fun c(): o_2 {
        return payload as f0_2
    }

    /**
     * Flags of the wrapped ContentInfo.
     */
    override fun d(): Int {
        val c = this.f()
        val a = c.flags
        return a
    }

    /**
     * Payload must be a Parcel; used with `writeFloat2` by `writePackedValue`.
     */
    fun writeByte2(value: Byte) {
        val parcel = payload as android.os.Parcel
        parcel.writeByte(value)
    }


    /**
     * Shared cast behind `a`, `d` and `g`.
     */
    override fun f() = payload as ContentInfo

    /**
     * Source value of the wrapped ContentInfo.
     */
    override fun g(): Int {
        val c = this.f()
        val a = c.source
        return a
    }

    fun writeFloat2(value: Float) {
        val parcel = payload as android.os.Parcel
        parcel.writeFloat(value)
    }


    /**
     * Writes one tag byte, then the float value unless the type equals 0L. Types 0L, 4294967296L
     * and 8589934592L give bytes 0, 1 and 2; any other type also gives 0. A reader must consume
     * the same layout.
     */
    fun writePackedValue(packed: Long) {
        val type = PackedUnit.type(packed)
        writeByte2(
            when {
                UnitType.equal(type, 0L) -> 0
                UnitType.equal(type, 4294967296L) -> 1
                UnitType.equal(type, 8589934592L) -> 2
                else -> 0
            }.toByte()
        )

        if (UnitType.equal(PackedUnit.type(packed), 0L)) {
            // we don't have to pack a value in this case: the absence of a value is the type
            return
        }
        writeFloat2(PackedUnit.value(packed))
    }


    /**
     * True for "1" or any case of "true"; a missing key gives null, which `parseBoolean` treats as
     * false.
     */
    fun getBoolean(key: String): Boolean {
        val string = getString(key)
        return "1" == string || java.lang.Boolean.parseBoolean(string)
    }

    /**
     * Payload must be the flow created by the kind 24 constructor.
     */
    fun getState(): k0_2 {
        return (payload as MutableStateFlow<k0_2>).value
    }

    /**
     * When the loader reports state 1, returns a state fixed at true; otherwise returns a mutable
     * state starting at false and registers a callback that receives that state and this object.
     */
    fun createPlatformState(): J1_2 {
        val emojiLoader = EmojiLoader.getInstance()
        val fontLoadState =
            if (emojiLoader.getLoadState() == 1) androidx.compose.ui.text.platform.j(true)
            else {
                val loadedState = androidx.compose.runtime.e_2.z(java.lang.Boolean.FALSE, o0_2.e)
                emojiLoader.registerInitCallback(FontLoadCallback(loadedState, this))
                loadedState
            }

        return fontLoadState
    }

    /**
     * Returns null for a missing, empty or non-numeric value; a parse failure is logged with the
     * "gcm.n." prefix stripped from the key.
     */
    fun getInteger(key: String): Int? {
        val valueString = getString(key)
        if (!TextUtils.isEmpty(valueString)) {
            try {
                return Integer.parseInt(valueString)
            } catch (e: NumberFormatException) {
                Log.w(TAG, "Couldn't parse value of " + stripPrefix(key) + "(" + valueString + ") into an int")
            }

        }

        return null
    }

    /**
     * Kind 2 builds the Parcel by hand: interface token, callback binder, a 1 marker before the
     * options, then transaction code 1. `readException` rethrows any error sent back in the reply,
     * and both Parcels are recycled in `finally` even if it throws. Every other kind sends a
     * ServiceRequest through the service's own Parcel with code 2.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        when (kind) {
            2 -> {
                val fidoClient = client as r0_2
                val source = completionSource as TaskCompletionSource
                val callback = TaskResultBinder(source)
                val service = fidoClient.q() as s0_2
                val data = Parcel.obtain()
                data.writeInterfaceToken(service.d)
                com.google.android.gms.internal.fido.l_2.a
                data.writeStrongBinder(callback)
                val options = payload as FidoRequestOptions
                data.writeInt(1)
                options.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    service.c.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }

            else -> {
                val serviceClient = client as ServiceClient
                val source = completionSource as TaskCompletionSource
                val callback = TaskCallback(source, 0)
                val service = serviceClient.q() as ServiceInterface
                val request = payload as ServiceRequest
                val data = service.obtainData()
                ParcelCodec.codecId
                data.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(data, request)
                service.transact(data, 2)
            }
        }
    }

    /**
     * Only a failed task is forwarded, as an exception on the completion source; `requireNonNull`
     * throws if a failed task carries no exception, and success does nothing here.
     */
    override fun onComplete(task: Task) {
        if (!task.isSuccessful()) {
            val e: Exception = Objects.requireNonNull(task.getException())
            (payload as TaskCompletionSource).setException(e)
        }
    }


    /**
     * Expects exactly [color, int, int]; e.g. ["#FF0000", 100, 200] gives [red ARGB, 100, 200]. An
     * unparsable color, including the empty string `optString` gives for a missing entry, throws
     * IllegalArgumentException, which is logged and yields null.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings") ?: return null
        val lightSettingsArr = IntArray(3)
        try {
            if (lightSettings.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val color = lightSettings.optString(0)
            val argb = Color.parseColor(color)
            if (argb == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettingsArr[0] = argb
            lightSettingsArr[1] = lightSettings.optInt(1)
            lightSettingsArr[2] = lightSettings.optInt(2)
            return lightSettingsArr
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
            )
        } catch (e: IllegalArgumentException) {
            Log.w(
                TAG, "LightSettings is invalid: " + lightSettings + ". " + e.message + ". " +
                        "Skipping setting LightSettings"
            )
        }

        return null
    }

    /**
     * Returns null for a missing, empty or malformed value, so callers can treat null as "not
     * set".
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    TAG, "Malformed JSON for key " + stripPrefix(key) + ": " + value +
                            ", falling back to default"
                )
            }

        }

        return null
    }

    /**
     * Each element is turned into text by `optString`, e.g. [5, "a"] becomes ["5", "a"]; a missing
     * or bad array gives null.
     */
    fun getLocArgs(keyPrefix: String): Array<out Any?>? {
        val localizationArgs = getJsonArray(keyPrefix + "_loc_args")
            ?: return null
        val argsLength = localizationArgs.length()
        val args = arrayOfNulls<String>(argsLength)
        for (i in 0 until argsLength) {
            args[i] = localizationArgs.optString(i)
        }
        return args
    }


    fun getLocKey(keyPrefix: String): String? {
        return getString(keyPrefix + "_loc_key")
    }

    /**
     * Same pattern as `getInteger`, parsing to a Long: missing, empty or non-numeric values give
     * null.
     */
    fun getEventTime(): Long? {
        val eventTime = getString("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                return java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG, "Couldn't parse value of " +
                            stripPrefix("gcm.n.event_time") + "(" + eventTime + ") into a long"
                )
            }

        }

        return null
    }

    /**
     * A literal value under `keyPrefix` wins. Otherwise its "_loc_key" names a string resource in
     * `packageName`: id 0 means not found and gives null, and if "_loc_args" is present the
     * resource is formatted with those args; a missing format argument is logged and gives null.
     */
    fun getLocalizedString(resources: Resources, packageName: String,
                           keyPrefix: String): String? {
        val key = getString(keyPrefix)
        if (!TextUtils.isEmpty(key)) {
            return key
        }
        val locKey = getLocKey(keyPrefix)
        val locKeyBlank = TextUtils.isEmpty(locKey)
        if (locKeyBlank) {
            return null
        }
        val resourceId = resources.getIdentifier(locKey, "string", packageName)
        if (resourceId == 0) {
            Log.w(
                TAG,
                stripPrefix(keyPrefix + "_loc_key") + " resource not found: " +
                        keyPrefix + " Default value will be used."
            )
            return null
        }
        val formatArgs = getLocArgs(keyPrefix)
        var localizedString: String? = null
        if (formatArgs == null) {
            localizedString = resources.getString(resourceId)
        } else {
            try {
                localizedString = resources.getString(resourceId, *formatArgs)
            } catch (e: MissingFormatArgumentException) {
                Log.w(
                    TAG, "Missing format argument for " +
                            stripPrefix(keyPrefix) + ": " + Arrays.toString(formatArgs) +
                            " Default value will be used.", e
                )
            }

        }

        return localizedString
    }

    /**
     * E.g. for "gcm.n.title" with only "gcm.notification.title" present, the long key is read;
     * when neither key is present the short key is looked up and null comes back.
     */
    fun getString(key: String): String? {
        val bundle = payload as Bundle
        var lookupKey = key
        // fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Needs at least two entries; `optLong` yields 0 for an entry that isn't a number, so [0, "x",
     * 100] gives [0, 0, 100].
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimingsArr = LongArray(vibrateTimings.length())
            for (i in vibrateTimingsArr.indices) {
                vibrateTimingsArr[i] = vibrateTimings.optLong(i)
            }
            return vibrateTimingsArr

        } catch (e: JSONException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
        } catch (e: NumberFormatException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
        }

        return null
    }

    /**
     * Payload must be a GoogleServicesRepository whose data source is the persistent one; the flag
     * goes through the same delegated-property and edit path as `saveLastVisited`.
     */
    suspend fun updateGoogleServicesFlag(value: Boolean) {
        val dataSource =
            (payload as GoogleServicesRepository).dataSource as PersistentGoogleServicesDataSource
        val context = dataSource.context
        val property = PersistentGoogleServicesDataSource.delegatedProperties[0]
        PreferencesEditing.edit(
            dataSource.dataStoreDelegate.getValue(context, property) as androidx.datastore.core.k_2,
            GoogleServicesPreferencesUpdate(value, null)
        )
    }

    companion object {
        private const val TAG = "NotificationParams"

        /**
         * Shared instance, read and written under the class lock in `getInstance`.
         */
        @JvmField
        var instance: NotificationParams? = null

        /**
         * 6 is the length of "gcm.n.", so "gcm.n.title" becomes "title"; other keys pass through
         * unchanged.
         */
        @JvmStatic
        fun stripPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        @JvmStatic
        fun getInstance(context: Context): NotificationParams {
            val applicationContext = context.applicationContext
            synchronized(NotificationParams::class.java) {
                var current = instance
                if (current == null) {
                    current = NotificationParams(applicationContext)
                    instance = current
                }
                return current
            }
        }

        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") ||
                    "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }
    }
}

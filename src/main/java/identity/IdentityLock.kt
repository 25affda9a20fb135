package identity

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is locked until the user confirms their identity again. */
class IdentityLock {
    private val locked = MutableStateFlow(false)

    val isLocked: StateFlow<Boolean> = locked.asStateFlow()

    fun lock() {
        locked.value = true
    }

    /** After a successful confirmation, or when the lock is reset on leaving the locked screens. */
    fun unlock() {
        locked.value = false
    }
}

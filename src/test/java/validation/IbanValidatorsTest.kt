/*
 * Checks isValidIban on a German IBAN: surrounding spaces are accepted, while a changed check
 * digit and lowercase letters are rejected.
 */
package validation

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IbanValidatorsTest {
    @Test
    fun checksTheGermanIbanChecksum() {
        assertTrue(isValidIban(" DE89370400440532013000 "))
        assertFalse(isValidIban("DE88370400440532013000"))
        assertFalse(isValidIban("de89370400440532013000"))
    }
}

package de.brinolia.wl.services

import backend.obj
import components.ComponentHolder
import de.brinolia.wl.AppDriver
import de.brinolia.wl.ServiceComponent
import de.brinolia.wl.TestBackend
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import navigationevent.ToTarget
import navtarget.FormerRenterArea
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The former renter of contract C-0877: the checklist, the deposit payout, the meter reading and the bank account. */
@RunWith(RobolectricTestRunner::class)
class FormerRenterTest {
    private val app = AppDriver()

    @After
    fun close() = app.close()

    @Test
    fun checklistItemsAreSentToTheServer() {
        app.launch()
        app.type("E-mail", "lena.hofmann@example.org")
        app.type("Password", "Mieterin2024")
        app.click("Log in")
        app.waitForText("Lindenstraße 12, 10969 Berlin")
        val component = (RuntimeEnvironment.getApplication() as ComponentHolder).component() as ServiceComponent
        // entry: the contract picker's former contract C-0877, then the former renter area
        val contracts = component.rentalContractsRepository.get()
        contracts.select((contracts.state.value as LoadingSuccess).value.contracts.first { it.contractNumber == "100-0877-03" })
        component.navigator.get().send(ToTarget(FormerRenterArea))
        app.idle()
        app.waitForText("Tobias Weber")
        app.click("Deposit")
        app.waitForText("1.362,15 EUR")
        app.type("Account holder", "Lena Hofmann")
        app.type("IBAN", "DE00 1234")
        app.click("Change bank details")
        app.waitForText("The IBAN is not valid")
        app.type("IBAN", "DE89 3704 0044 0532 0130 00")
        app.click("Change bank details")
        app.waitUntil("the deposit done") { r -> r.flatten().any { it.info["text"] == "Deposit" && it.info["checked"] == true } }
        val deposit = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-0877" }).obj("formerRenter").obj("deposit")
        assertEquals("NOTHING", deposit["action"])
        app.click("Meter reading")
        app.waitForText("312,4")
        app.type("The number is on the meter's front.", "318,9")
        app.click("Submit reading")
        app.waitForText("Keys returned")
        val meter = TestBackend.server.store.data(TestBackend.server.store.contracts.first { it["id"] == "C-0877" }).obj("formerRenter").obj("meterReading")
        assertEquals("318,9", meter["lastReading"])

        app.click("Bank account")
        app.waitForText("DE89 3704 0044 0532 0130 00")
        app.type("IBAN", "DE02 1203 0000 0000 2020 51")
        app.click("Save")
        app.waitUntil("the bank account done") { r -> r.flatten().any { it.info["text"] == "Bank account" && it.info["checked"] == true } }

        app.click("New address")
        app.waitForText("Lena")
        app.type("Street", "Seestraße 3")
        app.type("Postal code", "13353")
        app.type("City", "Berlin")
        app.click("Save")
        app.waitUntil("the address done") { r -> r.flatten().any { it.info["text"] == "New address" && it.info["checked"] == true } }

        app.click("Keys returned")
        app.waitForText("Confirm that you returned all keys.")
        app.click("Confirm")
        app.click("Confirm")
        app.waitUntil("the keys confirmed") { r -> r.flatten().any { it.info["text"] == "Keys returned" && it.info["checked"] == true } }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            TestBackend.server
        }
    }
}

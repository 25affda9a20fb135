/*
 * Holds the app's single root navigation graph, built from a name, a start lambda, a flat
 * destination list and a list of nested graphs. The three lambda bodies run only when AreaNavGraph
 * invokes them, so the destination objects they name are not read when root itself is created.
 */
package rootgraph

import app.navigation.ContractAreaServiceGraph
import app.settings.destinations.DigitalContractsDestination
import app.settings.destinations.DigitalContractsSuccessDestination
import app.settings.destinations.SettingsDestination
import app.navigation.screens.ForceUpdateDestination
import app.navigation.screens.MaintenanceDestination
import app.registration.RegistrationNavGraph
import contractdestinations.EnergyContractDestination
import de.brinolia.wl.ui.contractarea.contracts.consumption.ConsumptionListDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsReceiptsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsTutorialsDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.AdditionalCostsVideoDestination
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyBudgetBillingDestination
import de.brinolia.wl.ui.contractarea.contracts.energy.EnergyContractsDestination
import de.brinolia.wl.ui.room.climate.EditRoomSensorResultDestination
import de.brinolia.wl.ui.contract.sepa.change.PaymentMethodResultDestination
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeFormDestination
import de.brinolia.wl.ui.contract.sepa.change.SepaChangeScreenDestination
import destinations.EnergyInvoicesDestination
import destinations.EnergyMeterReadingDestination
import destinations.PrepaymentDestination
import destinations.PrepaymentSuccessDestination
import destinations.RentAdjustmentDestination
import de.brinolia.wl.ui.ApartmentSearchAreaGraph
import de.brinolia.wl.ui.AreaNavGraph
import de.brinolia.wl.ui.ContractAreaGraph
import de.brinolia.wl.ui.contract.picker.ContractPickerScreenDestination
import de.brinolia.wl.ui.document.list.DocumentsScreenDestination
import de.brinolia.wl.ui.pdf.PdfScreenDestination
import de.brinolia.wl.ui.common.DocumentWebViewDestination
import de.brinolia.wl.ui.dependency.licenses.LicensesScreenDestination
import legal.LegalScreenDestination
import de.brinolia.wl.ui.document.upload.DocumentUploadScreenDestination
import de.brinolia.wl.ui.contractarea.inbox.MessageDetailScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.rental.RentalContractScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AdditionalAgreementScreenDestination
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AdditionalAgreementsScreenDestination
import de.brinolia.wl.ui.StartGraph
import de.brinolia.wl.ui.apartmentsearcharea.reservation.ProfileIncomeScreenDestination
import de.brinolia.wl.ui.apartmentsearcharea.reservation.ReservationScreenDestination
import de.brinolia.wl.ui.district.DistrictAdvertisementEditScreenDestination
import de.brinolia.wl.ui.district.DistrictChatOverviewScreenDestination
import de.brinolia.wl.ui.district.DistrictConversationScreenDestination
import de.brinolia.wl.ui.district.DistrictAdvertisementScreenDestination
import de.brinolia.wl.ui.district.DistrictCategoryScreenDestination
import de.brinolia.wl.ui.district.DistrictScreenDestination
import de.brinolia.wl.ui.contractarea.splash.ContractAreaSplashDestination
import de.brinolia.wl.ui.room.climate.RoomClimateDestination
import forgotpassword.ForgotPasswordDestinations
import optinscreens.OptInScreenDestination
import profile.ChangePasswordDestination
import profile.ChangePasswordSuccessDestination
import profile.DeleteAccountDestination
import profile.ProfileDestination
import profilemail.ProfileMailDestinations
import searchfilter.SearchFilterScreenDestination

/**
 * The app's root graph, as compose-destinations generates it: the start area, the two signed-in
 * areas, the original nested graphs, and every other destination of the app.
 */
object RootNavGraph {
    /**
     * As a property of an object, root is created on the first access to RootNavGraph and then
     * shared. The name passed is "root". The start lambda returns StartGraph.root, which also
     * appears among the nested graphs in the last lambda.
     */
    val root = AreaNavGraph(
        "root",
        { StartGraph.root },
        {
            // Typed List<Any>, so the compiler accepts any value here without a type check. That
            // includes enum entries such as ContractOfferPlainDestination.INTRODUCTION, a Spec
            // member and SettingsDestination properties next to plain destination objects. The
            // group comments only sort entries for reading, and the list is passed on in the order
            // written.
            listOf<Any>(
                // start, login, registration
                ForgotPasswordDestinations.RequestCodeDestination, ForgotPasswordDestinations.CodeSentDestination,
                ForgotPasswordDestinations.EnterNewPasswordDestination, OptInScreenDestination, ContractAreaSplashDestination,
                ForceUpdateDestination, MaintenanceDestination, welcome.WelcomeScreenDestination, onboarding.OnboardingScreenDestination,

                // contract area
                ContractPickerScreenDestination,
                AdditionalAgreementsScreenDestination, AdditionalAgreementScreenDestination,
                MessageDetailScreenDestination, RentalContractScreenDestination,

                // services
                services.ServicesScreenDestination,

                // costs, consumption, energy, payments, room climate
                EnergyContractsDestination, EnergyContractDestination, EnergyBudgetBillingDestination, EnergyMeterReadingDestination, EnergyInvoicesDestination,
                de.brinolia.wl.ui.contractarea.contracts.energy.EnergyTerminationDestination,
                PrepaymentDestination, PrepaymentSuccessDestination, EditRoomSensorResultDestination, AdditionalCostsDestination, AdditionalCostsReceiptsDestination,
                ConsumptionListDestination, AdditionalCostsTutorialsDestination, AdditionalCostsVideoDestination,
                SepaChangeScreenDestination, SepaChangeFormDestination, PaymentMethodResultDestination, payment.PaymentMethodRoute,
                RentAdjustmentDestination,
                de.brinolia.wl.ui.contractarea.contracts.instalment.payment.InstalmentPaymentDestination,

                // district, apartment search, offers, surveys
                DistrictScreenDestination, DistrictCategoryScreenDestination, DistrictAdvertisementScreenDestination,
                DistrictAdvertisementEditScreenDestination, DistrictChatOverviewScreenDestination, DistrictConversationScreenDestination,
                app.navigation.destinations.RentableObjectLocationDestination, app.navigation.destinations.FullscreenGalleryDestination,
                app.navigation.destinations.AppointmentSelectionDestination, app.navigation.destinations.AppointmentThankYouDestination,
                telvavia.AppointmentDetailsDestination,
                conclusiondestinations.ContractConclusionWelcomeDestination, conclusiondestinations.ContractConclusionDestination,
                conclusiondestinations.ContractConclusionPendingDestination,
                conclusiondestinations.ContractConclusionFinalDestination,
                de.brinolia.wl.ui.district.DistrictUserScreenDestination,
                de.brinolia.wl.ui.apartmentsearcharea.profiledata.ProfileDataScreenDestination,
                // offers, surveys
                app.alrolia.nav.AlroLiaScreenDestination, app.alrolia.nav.ContractOfferDetailDestination,
                app.alrolia.nav.ContractOfferWebViewDestination, app.alrolia.nav.ContractOfferPlainDestination.INTRODUCTION,
                app.alrolia.nav.ContractOfferPlainDestination.THANK_YOU, offerdetails.ContractOfferScreenDestination.Spec,
                alsator.SurveyStartDestination, alsator.SurveyIntroDestination, alsator.SurveyQuestionDestination,
                alsator.SurveyThankYouDestination, alsator.SurveyWebViewDestination,
                app.settings.destinations.SettingsDestination.blockUsersScreen,
                SearchFilterScreenDestination, app.navigation.destinations.RentableObjectDetailsDestination,
                ReservationScreenDestination, ProfileIncomeScreenDestination,
                de.brinolia.wl.ui.surveys.SurveysScreenDestination,
                de.brinolia.wl.ui.district.DistrictNewChatScreenDestination,
                de.brinolia.wl.ui.district.DistrictAdvertisementDetailsScreenDestination,
                contactconclusion.ContractWelcomeDestination, conclusiondestinations.ConclusionSepaPaymentDestination,
                conclusiondestinations.ConclusionConfirmationDestination,
                conclusiondestinations.ConclusionSendByPostDestination,

                // profile, settings, former renter, documents
                SettingsDestination.settingsScreen, SettingsDestination.notificationsScreen,
                SettingsDestination.optinScreen, SettingsDestination.blockUsersScreen,
                DigitalContractsDestination, DigitalContractsSuccessDestination,
                DocumentsScreenDestination, PdfScreenDestination, DocumentWebViewDestination, LegalScreenDestination,
                intro.IntroScreenDestination, help.FaqScreenDestination, searchinfo.SearchInfoScreenDestination,
                profilemail.ChangeMailAddressConfirmationDestination, datarequest.DataRequestScreenDestination,
                datarequest.DataRequestResultScreenDestination,
                LicensesScreenDestination,
                ProfileDestination,
                ProfileMailDestinations.changeMailAddress, ChangePasswordDestination, ChangePasswordSuccessDestination,
                DeleteAccountDestination,
                DocumentUploadScreenDestination,
                de.brinolia.wl.ui.former.renter.TransferableDepositScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterMeterReadingDestination,
                de.brinolia.wl.ui.former.renter.BankAccountInfoScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterContactScreenDestination,
                de.brinolia.wl.ui.former.renter.FormerRenterHintsScreenDestination,
                account.AccountScreenDestination, app.navigation.screens.OffboardingScreenDestination,
                de.brinolia.wl.ui.former.renter.LawsuitHintsScreenDestination, de.brinolia.wl.ui.former.renter.CompensationClaimScreenDestination,
                de.brinolia.wl.ui.former.renter.CompensationClaimFormScreenDestination, de.brinolia.wl.ui.former.renter.SepaRepeatScreenDestination,
            )
        },
        {
            // Six nested graphs are given: three root properties of area graph objects and three
            // INSTANCE singletons. Among the singletons, RoomClimateDestination is listed here as
            // a graph rather than in the flat destination list. The element type is inferred from
            // these six values.
            listOf(
                StartGraph.root, ContractAreaGraph.root, ApartmentSearchAreaGraph.root,
                RegistrationNavGraph.INSTANCE, ContractAreaServiceGraph.INSTANCE, RoomClimateDestination.INSTANCE,
            )
        },
    )
}

/*
 * Holds a component and a module handed in at construction, and builds one StateHolder from that
 * component. It also supplies a lookup keyed by class-name strings: provideStates builds a fresh
 * map on every call, pairs 177 names with Boolean.TRUE, and wraps the result in a ClassKeyMap.
 * Nothing in this class reads the map or the stored fields back; callers reach them through the
 * public fields and the interfaces it implements.
 */
package de.brinolia.wl;

import com.google.common.collect.l0_2;
import com.google.common.collect.s_2;

import de.brinolia.wl.ui.ScreenEntryPoint;

import entrypoints.BuilderEntryPoint;
import entrypoints.ComponentEntryPoint;
import factories.FactoryEntryPoint;
import keys.ClassKeyMap;
import maps.MapBuilder;

public final class ScreenStateProvider implements ComponentEntryPoint, BuilderEntryPoint, FactoryEntryPoint, ScreenEntryPoint {
    /**
     * Stored as given; it is also the object that stateHolder is built from.
     */
    public final ServiceComponent appState;
    /**
     * Created once per provider in the constructor, so every caller of this provider shares the
     * same holder.
     */
    public final StateHolder stateHolder;
    /**
     * Stored as given and not used anywhere else in this class.
     */
    public final ApplicationModule repository;

    /**
     * Both arguments are stored unchanged. The holder is built from the appState parameter
     * directly, so the order of the three assignments makes no difference.
     */
    public ScreenStateProvider(ServiceComponent appState, ApplicationModule repository) {
        this.appState = appState;
        this.repository = repository;
        // Built from the same object that is stored in appState, and both fields are final, so
        // they keep referring to that one instance.
        stateHolder = new StateHolder(appState);
    }

    // Class names mapped to TRUE
    public final ClassKeyMap provideStates() {
        // The literal 177 here and in the builder below equals the number of put calls that
        // follow; adding or removing an entry means changing both numbers.
        s_2.c(177, "expectedSize");
        // A new builder is created on each call, so each call produces a separately built map
        // rather than a cached one.
        MapBuilder builder = new MapBuilder(177);
        // One shared Boolean.TRUE is the value of every entry, so only the set of keys tells
        // entries apart.
        Boolean value = Boolean.TRUE;
        // Keys are plain string literals, not class references, so the compiler does not check
        // them. Renaming or moving any listed class leaves its old name here until someone edits
        // it by hand.
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.k", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.m", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.t", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.l", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.w", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.E", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.I", value);
        // Names from different packages are interleaved, so one package's entries are not all next
        // to each other. Search the whole list before adding a name, to avoid a duplicate key.
        builder.put("de.brinolia.wl.ui.state.e", value);
        builder.put("de.brinolia.wl.ui.app.rating.state.h", value);
        builder.put("de.brinolia.wl.ui.state.k", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.appointments.state.l", value);
        // If these strings are meant to match Class.getName(), a nested class has to be written
        // with $ before its simple name, not a dot.
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.a", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.e", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.appointments.state.v", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.appointment.state.j", value);
        builder.put("de.brinolia.wl.ui.contractarea.start.state.g", value);
        // Some keys, like this one, do not start with the prefix that most entries share; each is
        // stored exactly as written.
        builder.put("gc.a", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.callback.reasons.f", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.callback.time.m", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.callback.k", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.g", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.contact.state.j", value);
        builder.put("de.brinolia.wl.ui.contractarea.splash.state.k", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.g", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.f", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.o", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.n", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.A", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.K", value);
        builder.put("de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.d", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.consumption.state.k", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.consumption.state.x", value);
        builder.put("de.brinolia.wl.ui.contract.deposit.state.i", value);
        builder.put("de.brinolia.wl.ui.contract.deposit.state.n", value);
        builder.put("de.brinolia.wl.ui.contract.offers.state.e", value);
        builder.put("de.brinolia.wl.ui.contract.offers.state.f", value);
        builder.put("de.brinolia.wl.ui.contract.offers.state.j", value);
        builder.put("de.brinolia.wl.ui.contract.offers.state.l", value);
        builder.put("de.brinolia.wl.ui.contract.offers.state.t", value);
        builder.put("de.brinolia.wl.ui.contract.picker.state.i", value);
        builder.put("de.brinolia.wl.ui.contract.sepa.change.state.b", value);
        builder.put("de.brinolia.wl.ui.contract.sepa.change.state.l", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.termination.state.e", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.contract.state.q", value);
        builder.put("de.brinolia.wl.ui.district.chat.conversation.q", value);
        builder.put("de.brinolia.wl.ui.district.chat.overview.m", value);
        builder.put("de.brinolia.wl.ui.district.state.i", value);
        builder.put("de.brinolia.wl.ui.district.state.p", value);
        builder.put("de.brinolia.wl.ui.dependency.licenses.state.j", value);
        builder.put("de.brinolia.wl.ui.district.state.E", value);
        builder.put("de.brinolia.wl.ui.district.state.F", value);
        builder.put("de.brinolia.wl.ui.document.upload.state.M", value);
        builder.put("de.brinolia.wl.ui.district.state.N", value);
        builder.put("de.brinolia.wl.ui.room.climate.edit.room.sensor.state.e", value);
        builder.put("de.brinolia.wl.ui.room.climate.edit.room.sensor.state.k", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.g", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.l", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.t", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.x", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.y", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.F", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.O", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.energy.state.Q", value);
        builder.put("de.brinolia.wl.ui.environment.state.j", value);
        builder.put("hb.a", value);
        builder.put("de.brinolia.wl.ui.app.rating.feedback.state.f", value);
        builder.put("de.brinolia.wl.ui.app.rating.feedback.state.k", value);
        builder.put("Rc.a", value);
        builder.put("de.brinolia.wl.ui.forgot.password.state.g", value);
        builder.put("de.brinolia.wl.ui.forgot.password.state.j", value);
        builder.put("de.brinolia.wl.ui.forgot.password.state.q", value);
        builder.put("de.brinolia.wl.ui.forgot.password.state.r", value);
        builder.put("de.brinolia.wl.ui.former.renter.app.hints.state.g", value);
        builder.put("de.brinolia.wl.ui.former.renter.bank.account.info.state.e", value);
        builder.put("de.brinolia.wl.ui.former.renter.bank.account.info.state.k", value);
        builder.put("de.brinolia.wl.ui.former.renter.contact.state.j", value);
        builder.put("de.brinolia.wl.ui.former.renter.documents.hints.state.e", value);
        builder.put("de.brinolia.wl.ui.former.renter.lawsuit.hints.state.h", value);
        builder.put("de.brinolia.wl.ui.former.renter.meter.reading.state.h", value);
        builder.put("de.brinolia.wl.ui.former.renter.state.n", value);
        builder.put("de.brinolia.wl.ui.contractarea.inbox.state.t", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.e", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.i", value);
        builder.put("de.brinolia.wl.ui.landingpage.state.g", value);
        builder.put("de.brinolia.wl.ui.login.state.h", value);
        builder.put("Rc.b", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.more.state.n", value);
        builder.put("de.brinolia.wl.ui.contractarea.more.state.f", value);
        builder.put("Sc.b", value);
        builder.put("de.brinolia.wl.ui.offboarding.state.b", value);
        builder.put("de.brinolia.wl.ui.onboarding.state.g", value);
        builder.put("de.brinolia.wl.ui.optins.state.e", value);
        builder.put("de.brinolia.wl.ui.contractarea.paymentmethod.state.u", value);
        builder.put("de.brinolia.wl.ui.contractarea.paymentmethod.state.B", value);
        builder.put("de.brinolia.wl.ui.contractarea.paymentmethod.state.C", value);
        builder.put("de.brinolia.wl.ui.pdf.state.c", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.prepayment.state.h", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.prepayment.state.m", value);
        builder.put("de.brinolia.wl.ui.privacypolicy.state.g", value);
        builder.put("de.brinolia.wl.ui.profile.state.e", value);
        builder.put("de.brinolia.wl.ui.profile.state.k", value);
        builder.put("de.brinolia.wl.ui.profile.state.p", value);
        builder.put("de.brinolia.wl.ui.profile.state.u", value);
        builder.put("de.brinolia.wl.ui.profile.state.z", value);
        builder.put("de.brinolia.wl.ui.profile.state.F", value);
        builder.put("de.brinolia.wl.ui.profile.state.M", value);
        builder.put("de.brinolia.wl.ui.profile.state.W", value);
        builder.put("de.brinolia.wl.ui.profile.state.X", value);
        builder.put("de.brinolia.wl.ui.profile.state.c0", value);
        // Several names end in the same short suffix under different packages, such as
        // profile.state.j0 and registration.state.j0. Keys compare as whole strings, so these are
        // separate entries.
        builder.put("de.brinolia.wl.ui.profile.state.j0", value);
        builder.put("de.brinolia.wl.ui.profile.state.l0", value);
        builder.put("de.brinolia.wl.ui.profile.state.q0", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.k", value);
        builder.put("de.brinolia.wl.ui.profile.state.v0", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.i", value);
        builder.put("de.brinolia.wl.ui.profile.state.D0", value);
        builder.put("de.brinolia.wl.ui.contractarea.start.state.m", value);
        builder.put("de.brinolia.wl.ui.registration.state.g", value);
        builder.put("de.brinolia.wl.ui.registration.state.n", value);
        builder.put("de.brinolia.wl.ui.registration.state.q", value);
        builder.put("de.brinolia.wl.ui.registration.state.s", value);
        builder.put("de.brinolia.wl.ui.registration.state.y", value);
        builder.put("de.brinolia.wl.ui.registration.code.generation.state.l", value);
        builder.put("de.brinolia.wl.ui.registration.mini.registration.state.g", value);
        builder.put("de.brinolia.wl.ui.registration.state.D", value);
        builder.put("de.brinolia.wl.ui.registration.state.I", value);
        builder.put("de.brinolia.wl.ui.registration.state.U", value);
        builder.put("de.brinolia.wl.ui.registration.state.X", value);
        builder.put("de.brinolia.wl.ui.registration.state.b0", value);
        builder.put("de.brinolia.wl.ui.registration.state.i0", value);
        builder.put("de.brinolia.wl.ui.registration.state.j0", value);
        builder.put("de.brinolia.wl.ui.registration.state.p0", value);
        builder.put("de.brinolia.wl.ui.registration.state.u0", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.rentadjustment.state.f", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.x", value);
        builder.put("Sa.c", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.account.state.h", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.rental.state.j", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.dummy.x", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.reservation.state.h", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.reservation.state.l", value);
        builder.put("de.brinolia.wl.ui.room.climate.consent.state.g", value);
        builder.put("de.brinolia.wl.ui.room.climate.onboarding.state.e", value);
        builder.put("de.brinolia.wl.ui.room.climate.details.state.g", value);
        builder.put("de.brinolia.wl.ui.room.climate.onboarding.state.f", value);
        builder.put("de.brinolia.wl.ui.room.climate.tips.state.e", value);
        builder.put("de.brinolia.wl.ui.room.climate.state.l", value);
        builder.put("de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.i", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.saved.state.F", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.filter.state.E", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.d", value);
        builder.put("de.brinolia.wl.ui.room.climate.sensor.information.state.g", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.e", value);
        builder.put("de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.m", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.overview.state.d", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.detail.state.g", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.request.x", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.overview.state.p", value);
        builder.put("de.brinolia.wl.ui.contractarea.service.overview.state.x", value);
        builder.put("de.brinolia.wl.ui.settings.state.g", value);
        builder.put("de.brinolia.wl.ui.settings.state.n", value);
        builder.put("de.brinolia.wl.ui.settings.state.r", value);
        builder.put("de.brinolia.wl.ui.settings.state.A", value);
        builder.put("de.brinolia.wl.ui.settings.state.J", value);
        builder.put("de.brinolia.wl.ui.settings.state.Q", value);
        builder.put("de.brinolia.wl.ui.splash.state.h", value);
        builder.put("de.brinolia.wl.ui.apartmentsearcharea.start.viewmodel.v", value);
        builder.put("de.brinolia.wl.ui.contractarea.start.state.z", value);
        builder.put("de.brinolia.wl.ui.surveys.state.c", value);
        builder.put("de.brinolia.wl.ui.surveys.state.o", value);
        builder.put("de.brinolia.wl.ui.surveys.state.v", value);
        builder.put("de.brinolia.wl.ui.surveys.state.y", value);
        builder.put("de.brinolia.wl.ui.surveys.state.I", value);
        builder.put("pc.b", value);
        builder.put("kb.a", value);
        builder.put("de.brinolia.wl.ui.contractarea.contractheader.state.g", value);
        // This is the last of the 177 entries counted against the expected size at the top of the
        // method.
        builder.put("de.brinolia.wl.ui.common.state.j", value);
        // Built only after every put, so the returned map holds all of the entries; the builder is
        // local and is not reused.
        l0_2 map = builder.build();
        // Wraps the newly built map in a new ClassKeyMap on every call.
        return new ClassKeyMap(map, 0);
    }
}

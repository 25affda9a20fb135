package de.brinolia.wl.ui.contractarea.service.dummy

/** A secondary action that does nothing; [kind] tells the call sites apart. */
class DummyAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** A close callback that does nothing; [kind] tells the call sites apart. */
class DummyCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

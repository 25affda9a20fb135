// Stand-in for Jetpack Compose's runtime: ComposerImpl (machine name s_2), headless.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

/** A group of the slot table: its key, its remembered slots, its child groups and its node. */
internal class Group(val key: Int) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    var node: LayoutNode? = null
    var locals: PersistentLocals? = null
}

internal class Frame(val group: Group, val isNode: Boolean, val fresh: Boolean) {
    var slot = 0
    var child = 0
    var skipped = false
}

typealias PersistentLocals = Map<CompositionLocal<*>, Any?>

/**
 * The machine-named members: X/W/Y open a group, q(false) closes one and q(true) closes a node;
 * a0 opens a node group, l(factory) creates its node, j0 reuses it; M/g0 read and write the slot
 * at the current place; f/g/h/d/e/j tell whether a value differs from the one seen here last time.
 */
open class s_2 internal constructor(internal val composition: Composition) : o_2 {
    private val root = Group(0)
    private val frames = ArrayList<Frame>()
    private val nodes = ArrayList<LayoutNode>()
    private val localsStack = ArrayList<PersistentLocals>()
    /** Observers remembered in this pass: as in Compose, told only once the pass is applied. */
    private val remembered = ArrayList<RememberObserver>()

    /** True while the current group was created in this pass (nothing to reuse). */
    @JvmField
    var O: Boolean = false

    /** Hash of the keys of the open groups. */
    @JvmField
    var P: Int = 0

    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val inserting: Boolean get() = O
    override val compoundKeyHash: Int get() = P

    internal fun composeRoot(rootNode: LayoutNode, locals: PersistentLocals, content: (Composer, Int) -> Unit) {
        frames.clear(); nodes.clear(); localsStack.clear()
        localsStack.add(locals)
        frames.add(Frame(root, false, false))
        nodes.add(rootNode)
        rootNode.children.clear()
        P = 0
        val previous = current.get()
        current.set(this)
        try {
            content(this, 0)
        } finally {
            current.set(previous)
        }
        // Close what the content left open (a throwing body), then drop what was not revisited.
        while (frames.size > 1) endGroup(false)
        finish(frames.removeAt(0))
        val told = ArrayList(remembered)
        remembered.clear()
        for (o in told) o.onRemembered()
    }

    internal fun disposeAll() {
        forget(root)
        root.slots.clear(); root.children.clear()
    }

    private fun top() = frames[frames.size - 1]

    internal fun startGroup(key: Int, isNode: Boolean = false) {
        val parent = top()
        val children = parent.group.children
        var index = -1
        for (i in parent.child until children.size) {
            if (children[i].key == key) { index = i; break }
        }
        val fresh: Boolean
        val group: Group
        if (index < 0) {
            group = Group(key); children.add(parent.child, group); fresh = true
        } else {
            group = children[index]
            if (index != parent.child) { children.removeAt(index); children.add(parent.child, group) }
            fresh = false
        }
        parent.child++
        frames.add(Frame(group, isNode, fresh))
        O = fresh
        P = Integer.rotateLeft(P, 3) xor key
    }

    internal fun endGroup(isNode: Boolean) {
        if (frames.size <= 1) return
        val frame = frames.removeAt(frames.size - 1)
        if (frame.isNode && nodes.size > 1) nodes.removeAt(nodes.size - 1)
        if (frame.group.locals != null && localsStack.size > 1) {
            localsStack.removeAt(localsStack.size - 1)
            frame.group.locals = null
        }
        finish(frame)
        P = Integer.rotateRight(P xor frame.group.key, 3)
        O = false
    }

    private fun finish(frame: Frame) {
        if (frame.skipped) return
        val g = frame.group
        while (g.slots.size > frame.slot) forgetValue(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > frame.child) forget(g.children.removeAt(g.children.size - 1))
    }

    private fun forget(g: Group) {
        for (i in g.slots.indices.reversed()) forgetValue(g.slots[i])
        for (c in g.children.reversed()) forget(c)
    }

    private fun forgetValue(v: Any?) {
        if (v is RememberObserver && !remembered.remove(v)) v.onForgotten()
    }

    // ---- groups

    override fun X(key: Int) = startGroup(key)
    override fun W(key: Int) = startGroup(key)
    override fun Y(key: Int): s_2 { startGroup(key); return this }
    override fun q(node: Boolean) = endGroup(node)
    override fun v(): H0_2? { endGroup(false); return null }
    /** startDefaults / endDefaults: plain groups. */
    fun S() = startGroup(-127)
    fun r() = endGroup(false)
    /** Whether defaults must be computed again: always, since nothing is skipped. */
    override fun B(): Boolean = true
    override fun D(): Boolean = false
    /** Skips the rest of the current group, keeping what it held. */
    override fun Q() { top().skipped = true }

    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup(false)
    override fun startRestartGroup(key: Int): Composer { startGroup(key); return this }
    override fun endRestartGroup(): H0_2? = v()
    override fun skipToGroupEnd() = Q()

    // ---- nodes

    /** Opens the group of a node; l or j0 follows. */
    fun a0() = startGroup(125, true)

    /** The applier: what nodes of this composition are (a map applier for map compositions). */
    @JvmField
    var a: Any? = null

    /** Set by compiled bodies before a node is created (nodeExpected). */
    @JvmField
    var q: Boolean = false

    /** Opens a node group (start(key, objectKey, kind, data)); l or j0 follows. */
    fun R(objectKey: Any?, key: Int, kind: Int, data: Any?) = startGroup(key, true)

    fun l(factory: Function0<*>) {
        q = false
        // Nodes of other appliers (map markers) ride in a LayoutNode under the key "node".
        val made = factory.invoke()
        val node = made as? LayoutNode ?: LayoutNode().also {
            it.kind = made?.javaClass?.simpleName ?: "Node"
            it.info["node"] = made
        }
        top().group.node = node
        pushNode(node)
    }

    fun j0() {
        q = false
        val node = top().group.node ?: LayoutNode().also { top().group.node = it }
        pushNode(node)
    }

    private fun pushNode(node: LayoutNode) {
        node.children.clear()
        nodes[nodes.size - 1].children.add(node)
        nodes.add(node)
        O = false
    }

    /** The node the innermost open node group holds. */
    val currentNode: LayoutNode get() = nodes[nodes.size - 1]

    /** Composer.apply(value, block): runs block on the current node with value. */
    fun <V> b(value: V, block: Function2<LayoutNode, V, Unit>) = block.invoke(currentNode, value)

    // ---- slots

    override fun M(): Any? {
        val f = top()
        val slots = f.group.slots
        if (f.slot < slots.size) return slots[f.slot++]
        slots.add(n_2.a)
        f.slot++
        return n_2.a
    }

    override fun g0(value: Any?) {
        val f = top()
        val slots = f.group.slots
        if (f.slot == 0) { slots.add(0, value); f.slot = 1 } else {
            val old = slots[f.slot - 1]
            slots[f.slot - 1] = value
            if (old !== value) forgetValue(old)
        }
        if (value is RememberObserver) remembered.add(value)
    }

    private fun changedValue(value: Any?, identity: Boolean): Boolean {
        val f = top()
        val slots = f.group.slots
        if (f.slot < slots.size) {
            val old = slots[f.slot]
            f.slot++
            val same = if (identity) old === value else old == value
            if (same) return false
            slots[f.slot - 1] = value
            return true
        }
        slots.add(value); f.slot++
        return true
    }

    override fun f(value: Any?): Boolean = changedValue(value, false)
    override fun h(value: Any?): Boolean = changedValue(value, true)
    override fun g(value: Boolean): Boolean = changedValue(value, false)
    override fun d(value: Int): Boolean = changedValue(value, false)
    override fun e(value: Long): Boolean = changedValue(value, false)
    override fun j(value: Float): Boolean = changedValue(value, false)
    override fun c(value: Double): Boolean = changedValue(value, false)
    /** changed(Float) under the name some compiled callers give it. */
    fun c(value: Float): Boolean = changedValue(value, false)

    override fun rememberedValue(): Any? = M()
    override fun updateRememberedValue(value: Any?) = g0(value)
    override fun changed(value: Any?): Boolean = f(value)
    override fun changed(value: Int): Boolean = d(value)
    override fun changed(value: Boolean): Boolean = g(value)
    override fun changed(value: Long): Boolean = e(value)
    override fun changed(value: Float): Boolean = j(value)
    override fun changedInstance(value: Any?): Boolean = h(value)

    // ---- composition locals

    /** The composition locals in force here. */
    fun m(): PersistentLocals = localsStack[localsStack.size - 1]

    @Suppress("UNCHECKED_CAST")
    fun <T> k(local: CompositionLocal<T>): T {
        val map = m()
        return if (map.containsKey(local)) map[local] as T else local.defaultValue()
    }

    override fun <T> consume(key: CompositionLocal<T>): T = k(key)

    /** Opens a group in which [values] are provided; closed by [endProviders]. */
    fun startProviders(values: Array<out ProvidedValue<*>>) {
        startGroup(201)
        val map = LinkedHashMap(m())
        for (v in values) map[v.local] = v.value
        localsStack.add(map)
        top().group.locals = map
    }

    fun endProviders() = endGroup(false)

    /** The coroutine scope of the composition, for effects. */
    val scope get() = composition.scope

    companion object {
        internal val current = ThreadLocal<s_2?>()

        /** The composer composing on this thread, for composables written without one. */
        @JvmStatic
        fun current(): ComposerImpl =
            (current.get() ?: error("not in a composition")) as ComposerImpl
    }
}

class ComposerImpl internal constructor(composition: Composition) : s_2(composition)

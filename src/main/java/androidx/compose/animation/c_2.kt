/*
 * Static helpers with no state of their own. Hash combiners add a value's hashCode to a base and
 * multiply, with Int overflow wrapping. StringBuilder helpers append values in a fixed order.
 * Factory helpers pass a new object to composer.g0 before returning it, and sequence helpers issue
 * composer calls in a fixed order. Builders passed in are changed in place.
 */
package androidx.compose.animation

import androidx.compose.runtime.c1_2
import coroutinesupport.ScopeWithContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics

object c_2 {
	@JvmStatic
	fun A(
		sb: StringBuilder,
		size: Int,
		guarded: String?,
		maxSize: String?,
		message: String?,
	) {
		// The four values are appended in order and the text goes to e_2.H; NullPointerException
		// is thrown if that call returns.
		sb.append(size)
		sb.append(guarded)
		sb.append(maxSize)
		sb.append(message)
		androidx.compose.runtime.e_2.H(sb.toString())
		throw NullPointerException()
	}

	@JvmStatic
	fun a(b: Float, i1: Int, i2: Int): Int =
		(i1 + b.hashCode()) * i2.hashCode()

	/**
	 * Int.hashCode is the value itself, so b(2, 3, 4) is (3 + 2) * 4 = 20.
	 */
	@JvmStatic
	fun b(l2: Int, i1: Int, i2: Int): Int =
		(i1 + l2.hashCode()) * i2.hashCode()

	/**
	 * Long.hashCode xors the high and low 32 bits, so c(3, 31, 5L) is (3 + 5) * 31 = 248.
	 */
	@JvmStatic
	fun c(l: Int, i: Int, l2: Long): Int =
		(l + l2.hashCode()) * i

	@JvmStatic
	fun d(i: Int, l: Int, t: androidx.compose.ui.text.D_2): Int =
		(i + t.hashCode()) * l

	@JvmStatic
	fun e(base: Int, multiplier: Int, aux: String): Int =
		(base + aux.hashCode()) * multiplier

	/**
	 * Boolean.hashCode is 1231 for true and 1237 for false, so f(0, 31, true) is 38161.
	 */
	@JvmStatic
	fun f(i: Int, i2: Int, z: Boolean): Int =
		(i + z.hashCode()) * i2

	/**
	 * Like h, this makes a new instance on every call and returns the same object it gave to
	 * composer.g0.
	 */
	@JvmStatic
	fun g(composer: androidx.compose.runtime.s_2): androidx.compose.foundation.interaction.o_2 {
		val interactionSource = androidx.compose.foundation.interaction.o_2()
		composer.g0(interactionSource)
		return interactionSource
	}

	@JvmStatic
	fun h(
		scope: ScopeWithContext,
		composer: androidx.compose.runtime.s_2,
	): androidx.compose.runtime.D_2 {
		val scopeHolder = androidx.compose.runtime.D_2(scope)
		composer.g0(scopeHolder)
		return scopeHolder
	}

	@JvmStatic
	fun i(value: Any): ClassCastException {
		value.javaClass
		return ClassCastException()
	}

	@JvmStatic
	fun j(
		value1: Int,
		value2: Int,
		prefix: String,
		middle: String?,
		suffix: String?,
	): String =
		StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)
			.toString()

	@JvmStatic
	fun k(value: Int, prefix: String, suffix: String?): String =
		StringBuilder(prefix).append(value).append(suffix).toString()

	@JvmStatic
	fun l(
		part1: String,
		value1: Int,
		part2: String?,
		value2: Int,
	): String =
		StringBuilder(part1).append(value1).append(part2).append(value2).toString()

	@JvmStatic
	fun m(first: String, second: String?, third: String?): String =
		StringBuilder(first).append(second).append(third).toString()

	/**
	 * n, o and p append to the caller's builder, so that builder keeps the added text after the
	 * string is returned.
	 */
	@JvmStatic
	fun n(
		sb: StringBuilder,
		value: Int,
		suffix: String?,
	): String {
		return sb.append(value).append(suffix).toString()
	}

	@JvmStatic
	fun o(
		sb: StringBuilder,
		value: String?,
		suffix: Char,
	): String {
		sb.append(value)
		return sb.append(suffix).toString()
	}

	@JvmStatic
	fun p(
		sb: StringBuilder,
		prefix: String?,
		suffix: String?,
	): String {
		val sb2 = sb
		sb2.append(prefix)
		return sb2.append(suffix).toString()
	}

	/**
	 * Same text as j, but the builder is returned so more can be appended.
	 */
	@JvmStatic
	fun q(
		value1: Int,
		value2: Int,
		prefix: String,
		middle: String?,
		suffix: String?,
	): StringBuilder =
		StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

	/**
	 * The returned builder is always empty; prefix and suffix go only to Intrinsics.checkNotNull.
	 */
	@JvmStatic
	fun r(prefix: String?, suffix: String?): StringBuilder {
		Intrinsics.checkNotNull(prefix, suffix)
		return StringBuilder()
	}

	@JvmStatic
	fun s(prefix: String, suffix: String?, value: Long): StringBuilder {
		val sb = StringBuilder(prefix)
		sb.append(value)
		return sb.append(suffix)
	}

	/**
	 * X_2 passes the composite key hash as both modifier and updateCount: the value goes to
	 * composer.g0, then composer.b with the updater.
	 */
	@JvmStatic
	fun t(
		modifier: Int,
		composer: androidx.compose.runtime.s_2,
		updateCount: Int,
		updater: androidx.compose.ui.node.k_2,
	) {
		val modifier = modifier
		composer.g0(modifier)
		composer.b(updateCount, updater)
	}

	@JvmStatic
	fun u(
		i: Int,
		content: androidx.compose.runtime.internal.f_2,
		invocation: c1_2,
		i2: androidx.compose.runtime.s_2,
		changed: Int,
	) {
		content.c(invocation, i2, i)
		i2.X(changed)
	}

	@JvmStatic
	fun v(
		i: Int,
		l: Function2<androidx.compose.runtime.o_2, Int, Unit>,
		i2: androidx.compose.runtime.s_2,
		t: Boolean,
		z: Boolean,
	) {
		l.invoke(i2, i)
		i2.q(t)
		i2.q(z)
	}

	@JvmStatic
	fun w(c: Long, comma: String?, x: StringBuilder) {
		x.append(androidx.compose.ui.graphics.r_2.i(c) as Any?)
		x.append(comma)
	}

	@JvmStatic
	fun x(
		endToggles: androidx.compose.runtime.s_2,
		endToggles2: Boolean,
		endToggles3: Boolean,
		endToggles4: Boolean,
	) {
		// Passes the flags to q in argument order; X_2 uses true, false, false, and y does the
		// same with four.
		endToggles.q(endToggles2)
		endToggles.q(endToggles3)
		endToggles.q(endToggles4)

	}

	@JvmStatic
	fun y(
		endToggles: androidx.compose.runtime.s_2,
		endToggles2: Boolean,
		endToggles3: Boolean,
		endToggles4: Boolean,
		endToggles5: Boolean,
	) {
		endToggles.q(endToggles2)
		endToggles.q(endToggles3)
		endToggles.q(endToggles4)
		endToggles.q(endToggles5)

	}

	/**
	 * Appends four values and returns nothing, so the caller reads the result from its builder.
	 */
	@JvmStatic
	fun z(
		builder: StringBuilder,
		startValue: Int,
		maybeOffset: String?,
		effectiveOffset: String?,
		availableWidth: String?,
	) {
		builder.append(startValue)
		builder.append(maybeOffset)
		builder.append(effectiveOffset)
		builder.append(availableWidth)

	}

}

package references

/**
 * A bound reference to the (Float) -> Float method [name] of [receiver] (declared in [owner]), as
 * a one-argument function. [arity], [signature], [flags] and [variant] describe the reference only.
 */
class FloatFunctionReference(
    val arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    val signature: String,
    val flags: Int,
    val variant: Int,
) : Function1<Any?, Any?> {
    private val method = owner.getMethod(name, Float::class.javaPrimitiveType)

    override fun invoke(value: Any?): Any? = method.invoke(receiver, (value as Number).toFloat())
}

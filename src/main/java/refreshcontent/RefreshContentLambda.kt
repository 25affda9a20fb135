package refreshcontent

import info.uiNode

/**
 * The content of a pull-to-refresh box: the screen [model] with its handlers, as a "Content" node
 * whose info holds them. The screens pass their values in two orders, told apart by [variant].
 */
class RefreshContentLambda private constructor(
    val variant: Int,
    private val model: Any?,
    private val handlers: List<Any?>,
) : Function3<Any?, Any?, Any?, Unit> {
    constructor(model: Any?, first: Any?, second: Any?, third: Any?, variant: Int) :
        this(variant, model, listOf(first, second, third))

    constructor(variant: Int, model: Any?, first: Any?, second: Any?, third: Any?) :
        this(variant, model, listOf(first, second, third))

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        uiNode("Content", info = mapOf("state" to model, "handlers" to handlers, "variant" to variant))
    }
}

package climateactions

import climate.ClimateAction

/** Click handler of a climate info action row: hands the action to [onAction]. */
class ClimateActionLambda(
    private val onAction: Function1<*, *>?,
    private val action: ClimateAction,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (index) {
            else -> (onAction as ((ClimateAction) -> Any?)?)?.invoke(action)
        }
    }
}

package app.registration

import androidx.compose.runtime.o_2

/**
 * The registration graph's two shared composable bodies under the name their holders use:
 * [firstContent] is the top bar body, [secondContent] the box body of [ComposeLambdaContent].
 */
class RegistrationLambdas private constructor(
    private val content: ComposeLambdaContent,
) : Function2<o_2, Int, Unit> by content {

    companion object {
        @JvmField val firstContent = RegistrationLambdas(ComposeLambdaContent.TEXT_CONTENT)
        @JvmField val secondContent = RegistrationLambdas(ComposeLambdaContent.BOX_CONTENT)
    }
}

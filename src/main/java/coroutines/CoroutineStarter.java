/*
 * Starts a coroutine block with a receiver and a completion, wrapping its first continuation with
 * the interceptor from its context.
 */
package coroutines;

import dispatch.ContinuationResumer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
    public static final void startCoroutine(Function2 function2, kotlinx.coroutines.a_2 receiver, kotlinx.coroutines.a_2 completion) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, completion));
            // The block is started by resuming it with Unit.
            ContinuationResumer.resumeCancellable(Unit.INSTANCE, continuation);
        } catch (Throwable th) {
            // Report the failure to the completion before rethrowing
            completion.resumeWith(ResultKt.createFailure(th));
            // The failure goes both to the completion and to the caller of this method.
            throw th;
        }
    }
}

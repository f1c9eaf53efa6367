/*
 * Runs a two-argument suspending block once, passing receiver and this continuation as its
 * arguments, under an explicitly supplied coroutine context. The label field moves from 0 to 1 to
 * 2 across resumes, and a third resume throws.
 */
package valtetro.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendLambdaWithReceiverInvoker extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final Continuation completion;
    public int label;
    public final CoroutineContext context;
    public final Function2 block;
    public final Object receiver;

    public SuspendLambdaWithReceiverInvoker(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        // The given context becomes this continuation's context, so the block runs under it
        // through the continuation it receives.
        super(completion, context);
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                // A failed Result is rethrown before the block is invoked.
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // A suspending block returns the suspension marker here, and its eventual result
                // arrives through case 1.
                result = block.invoke(receiver, this);
                break;
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
        return result;
    }
}

/*
 * Runs a two-argument suspending block once, passing receiver and this continuation as its
 * arguments. invokeSuspend moves label from 0 to 1 to 2, and any resume after the second throws.
 */
package valtetro.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

public final class SuspendLambdaInvoker extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public final Continuation completion;
    public int label;
    public final Function2 block;
    public final Object receiver;

    public SuspendLambdaInvoker(Continuation completion, Function2 block, Object receiver) {
        super(completion);
        this.completion = completion;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                // A failed Result passed in is rethrown here, before the block ever runs.
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // If the block suspends, it returns the suspension marker, and the next resume
                // enters case 1 carrying the block's real result.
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

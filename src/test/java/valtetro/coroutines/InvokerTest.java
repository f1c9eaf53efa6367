/*
 * Tests that both suspend-lambda invokers run their block exactly once. The first resumeWith calls
 * the block with the receiver, and the block suspends. The second resumeWith passes its value to
 * the completion continuation. Any further invokeSuspend throws IllegalStateException without
 * running the block again. The shared block records each receiver and returns COROUTINE_SUSPENDED,
 * while the completion records each result, so the two lists show how often each side ran.
 */
package valtetro.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class InvokerTest {
    private final List<Object> results = new ArrayList<>();
    private final List<Object> receivers = new ArrayList<>();
    private final Continuation<Object> completion = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    };
    private final Function2<Object, Object, Object> block = (receiver, cont) -> {
        receivers.add(receiver);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    };

    /**
     * Expects results to hold the bare string "resumed", so after the second step the invoker must
     * hand the resumed value to completion as it is.
     */
    private void runsOnceReturnsResumedValueRefusesThirdStep(BaseContinuationImpl invoker, UnaryOperator<Object> step) {
        invoker.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("receiver"), receivers);
        assertTrue(results.isEmpty());
        invoker.resumeWith("resumed");
        assertEquals(List.of("resumed"), results);
        assertThrows(IllegalStateException.class, () -> step.apply("again"));
        assertEquals(1, receivers.size());
    }

    @Test
    public void invokerRunsBlockOnce() {
        SuspendLambdaInvoker invoker = new SuspendLambdaInvoker(completion, block, "receiver");
        runsOnceReturnsResumedValueRefusesThirdStep(invoker, invoker::invokeSuspend);
    }

    @Test
    public void invokerWithContextRunsBlockOnce() {
        SuspendLambdaWithReceiverInvoker invoker =
                new SuspendLambdaWithReceiverInvoker(completion, EmptyCoroutineContext.INSTANCE, block, "receiver");
        runsOnceReturnsResumedValueRefusesThirdStep(invoker, invoker::invokeSuspend);
    }
}

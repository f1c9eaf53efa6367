package valtetro.coroutines;

import e6.p_2;

import f6.k_2;

import x5.d_2;
import x5.f_2;

public final class SuspendLambdaWithReceiverInvoker extends z5.c_2 {
    public final d_2 completion;
    public int label;
    public final f_2 context;
    public final p_2 block;
    public final Object receiver;

    public SuspendLambdaWithReceiverInvoker(d_2 completion, f_2 context, p_2 block, Object receiver) {
        super(completion, context);
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * This is the same two-step state machine as SuspendLambdaInvoker, but context also goes to
     * the superclass. Step 0 starts block, step 1 returns the resumed value, and a third call
     * throws.
     */
    @Override
    public Object i(Object result) {
        switch (label) {
            case 0:
                label = 1;
                d.c_2.n(result);
                k_2.a(block, 2);
                result = ((p_2) block).g(receiver, this);
                break;
            case 1:
                label = 2;
                d.c_2.n(result);
                break;
            default:
                throw new IllegalStateException("This coroutine had already completed".toString());
        }
        return result;
    }
}

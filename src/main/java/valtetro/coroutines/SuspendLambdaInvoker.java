package valtetro.coroutines;

import e6.p_2;

import f6.k_2;

import x5.d_2;

import z5.g_2;

public final class SuspendLambdaInvoker extends g_2 {
    public final d_2 completion;
    public int label;
    public final p_2 block;
    public final Object receiver;

    public SuspendLambdaInvoker(d_2 completion, p_2 block, Object receiver) {
        super(completion);
        this.completion = completion;
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * Runs at most twice. Label 0 calls block with receiver and this as continuation. Label 1
     * passes back the value a suspended block resumed with. Any later call throws.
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

package coroutinestart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A not-yet-started coroutine for a completion with no context: the first resume runs the block
 * with the receiver and this as its continuation, the second hands the block's result back.
 */
public final class RestrictedStarter extends RestrictedContinuationImpl {
    private final Object receiver;
    private final Function2 block;
    private int label;

    public RestrictedStarter(Object receiver, Continuation completion, Function2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label++ == 0) {
            return block.invoke(receiver, this);
        }
        if (label == 2) {
            return result;
        }
        throw new IllegalStateException("This coroutine had already completed");
    }
}

package coroutinestart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A not-yet-started coroutine in the completion's context: the first resume runs the block with
 * the receiver and this as its continuation, the second hands the block's result back.
 */
public final class ContextStarter extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public ContextStarter(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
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

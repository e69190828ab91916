/*
 * Suspension state for YLBigBangRepository.requestBootstrap. It keeps the repository, a saved
 * repository in L$0, the resume label and the last result, and it re-enters that method with
 * itself when the coroutine resumes.
 */
package app.bootstrap;

import li.yapp.sdk.core.data.YLBigBangRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BootstrapContinuation extends ContinuationImpl {
    public YLBigBangRepository L$0;
    public int label;
    public final YLBigBangRepository this$0;
    public Object result;

    public BootstrapContinuation(YLBigBangRepository repositoryRef, Continuation $completion) {
        super($completion);
        this$0 = repositoryRef;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return this$0.requestBootstrap(null, this);
    }
}

/*
 * A two-state suspend lambda. invoke makes a fresh copy through create and runs invokeSuspend,
 * which returns at once unless the activity result is RESULT_OK. Otherwise it asks the fragment's
 * view model to update the location, and if that suspends, it finishes on resume in state 1.
 */
package app.form2;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

/**
 * The coroutine of the input page's location-settings result: once the user has turned the
 * location on, the form reads the device's location (which orders a page's shops).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Form2InputPageFragment fragment;
    private final ActivityResult result;
    // 0 before the first run and 1 while updateLocation is pending; any other value means an
    // illegal resume.
    private int label;

    public ResultCoroutine(Form2InputPageFragment fragment, ActivityResult result, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance for each start, so label begins at 0 on every run.
        return new ResultCoroutine(fragment, result, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ResultCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object outcome) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(outcome);
                // A cancelled or failed settings result ends the coroutine without reading the
                // location.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return Unit.INSTANCE;
                }
                // Set before the call, so a resume after suspension lands in case 1 rather than
                // rerunning the result check.
                label = 1;
                Object updated = fragment.getViewModel().updateLocation(this);
                if (updated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return updated;
                }
                return Unit.INSTANCE;
            case 1:
                // Rethrows a failure from updateLocation; otherwise the run is done.
                ResultKt.throwOnFailure(outcome);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

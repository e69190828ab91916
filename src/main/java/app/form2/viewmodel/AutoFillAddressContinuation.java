/*
 * Suspension state for Form2ViewModel.autoFillAddress. It keeps the view model, the resume label,
 * the result and L$0 across the suspended request, and it continues by calling autoFillAddress
 * again with itself.
 */
package app.form2.viewmodel;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AutoFillAddressContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    // the postal code field, kept over the request
    public Object L$0;
    public final Form2ViewModel this$0;

    public AutoFillAddressContinuation(Form2ViewModel form2ViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = form2ViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the label's sign bit marks this continuation as being resumed rather than newly
        // started.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.autoFillAddress(null, this);
    }
}

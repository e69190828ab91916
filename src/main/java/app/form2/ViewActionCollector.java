/*
 * Collects the view model's view actions for the input page fragment and acts only on ScanBarcode.
 * For that action it stores the target field's key, launches the barcode reader with the allowed
 * barcode types, then marks the action consumed. Other actions are left untouched and are not
 * consumed.
 */
package app.form2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class ViewActionCollector implements FlowCollector {
    public final Form2InputPageFragment fragment;

    public ViewActionCollector(Form2InputPageFragment form2InputPageFragment) {
        this.fragment = form2InputPageFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Form2ViewModel.ViewAction viewAction = (Form2ViewModel.ViewAction) obj;
        if (viewAction instanceof Form2ViewModel.ViewAction.ScanBarcode) {
            Form2ViewModel.ViewAction.ScanBarcode scanBarcode = (Form2ViewModel.ViewAction.ScanBarcode) viewAction;
            // pendingKey must be set before the reader starts, because Form2InputResultHandler
            // matches the returned barcode against pendingKey.
            this.fragment.pendingKey = scanBarcode.getTarget().getKey();
            Form2InputPageFragment._access$launchBarcodeReader(this.fragment, scanBarcode.getAvailableBarcodeTypes());
            this.fragment.getViewModel().consumeViewAction();
        }
        return Unit.INSTANCE;
    }
}

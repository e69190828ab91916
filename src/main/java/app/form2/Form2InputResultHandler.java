/*
 * Handles activity results for the input page fragment, with the constructor's variant choosing
 * the behaviour. Variant 0 treats the result as a barcode scan; any other value hands it to a
 * ResultCoroutine launched in the fragment's lifecycle scope. The barcode path relies on
 * pendingKey, which ViewActionCollector sets to the target field's key before launching the
 * reader. This handler clears pendingKey once the scanned text has been routed.
 */
package app.form2;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class Form2InputResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult. Only 0 is special; every other value takes the
     * default branch.
     */
    public final int variant;
    public final Form2InputPageFragment fragment;

    public Form2InputResultHandler(Form2InputPageFragment form2InputPageFragment, int i) {
        this.variant = i;
        this.fragment = form2InputPageFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Object obj2;
        int i = this.variant;
        Form2InputPageFragment form2InputPageFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 0:
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(form2InputPageFragment, "this$0");
                // Scanned barcode: put it into the text field that asked for the scan
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    String stringExtra = intent != null ? intent.getStringExtra("INTENT_RESULT_BARCODE") : null;
                    // An empty or missing barcode, or an empty pendingKey, ends the handling here
                    // without clearing pendingKey. A result code other than RESULT_OK (-1) also
                    // returns without touching pendingKey.
                    if (stringExtra == null || stringExtra.length() <= 0 || form2InputPageFragment.pendingKey.length() <= 0) {
                        return;
                    }
                    ArrayList items = form2InputPageFragment.items;
                    // Keeps only the text items, then takes the first one whose component key
                    // equals pendingKey. If none matches, obj2 stays null and no field changes.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof InputTextComponentItem) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    do {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        } else {
                            obj2 = it2.next();
                            if (Intrinsics.areEqual(((InputTextComponentItem) obj2).getComponentInfo().getKey(), form2InputPageFragment.pendingKey)) {
                                break;
                            }
                        }
                    } while (true);
                    InputTextComponentItem inputTextComponentItem = (InputTextComponentItem) obj2;
                    if (inputTextComponentItem != null) {
                        // A field that already has a value asks for confirmation first: Yes
                        // overwrites it with the barcode, and No leaves it as it is. An empty
                        // field is filled directly.
                        if (inputTextComponentItem.getComponentInfo().hasValue()) {
                            new AlertDialog.Builder(form2InputPageFragment.getActivity()).setMessage(R.string.form2_text_input_number_confirm_override).setPositiveButton(android.R.string.yes, (dialog, which) -> inputTextComponentItem.updateText(stringExtra)).setNegativeButton(android.R.string.no, null).show();
                        } else {
                            inputTextComponentItem.updateText(stringExtra);
                        }
                    }
                    // pendingKey is cleared whether or not a field matched. A later barcode result
                    // that arrives without a new ScanBarcode request therefore fails the
                    // pendingKey length check and is dropped.
                    form2InputPageFragment.pendingKey = "";
                    return;
                }
                return;
            default:
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter(form2InputPageFragment, "this$0");
                // The result is processed inside a coroutine tied to the fragment's lifecycle, so
                // the work is cancelled if that lifecycle is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(form2InputPageFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultCoroutine(form2InputPageFragment, result, null));
                return;
        }
    }
}

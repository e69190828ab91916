/*
 * One observer class that serves three MediatorLiveData roles, chosen by type. Type 0 recomputes
 * form validity from the view model's server and local error-message maps. Types 1 and 2 react to
 * layout data and location changes by rebuilding the page list. Each writes its result into the
 * captured liveData, and PageStateMediatorFactory wires that liveData to its sources for types 1
 * and 2.
 */
package app.form2.viewmodel;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class FormChangeObserver implements Observer {
    public final MediatorLiveData liveData;
    public final Form2ViewModel viewModel;
    public final int type;

    public FormChangeObserver(Form2ViewModel model, MediatorLiveData liveData, int type) {
        this.type = type;
        viewModel = model;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                Form2ViewModel this$0 = viewModel;
                MediatorLiveData it = liveData;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "$this_apply");
                Intrinsics.checkNotNullParameter(obj, "it");
                // valid only while no component has any error message
                if (!this$0.serverErrorMessages.isEmpty()) {
                    Iterator it2 = this$0.serverErrorMessages.entrySet().iterator();
                    while (it2.hasNext()) {
                        Set value = (Set) ((LiveData) ((Map.Entry) it2.next()).getValue()).getValue();
                        if (value != null && !value.isEmpty()) {
                            it.setValue(false);
                            return;
                        }
                    }
                }
                if (!this$0.localErrorMessages.isEmpty()) {
                    Iterator it3 = this$0.localErrorMessages.entrySet().iterator();
                    while (it3.hasNext()) {
                        Set set = (Set) ((LiveData) ((Map.Entry) it3.next()).getValue()).getValue();
                        if (set != null && !set.isEmpty()) {
                            it.setValue(false);
                            return;
                        }
                    }
                }
                // Reached only when both maps are empty or every set in them is null or empty; for
                // example, one field with an empty server set and no local entries gives true.
                it.setValue(true);
                return;
            case 1:
                FormLayoutInfo it4 = (FormLayoutInfo) obj;
                Form2ViewModel this$02 = viewModel;
                MediatorLiveData it5 = liveData;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it5, "$this_apply");
                // The changed FormLayoutInfo itself is not read; the pages are rebuilt from the
                // view model's current state.
                List newPages = Form2ViewModel._access$createModifiedPages(this$02);
                // The lists are compared with equals, so an unchanged list is not set again and
                // observers of liveData are not notified for nothing.
                if (!Intrinsics.areEqual(newPages, it5.getValue())) {
                    it5.setValue(newPages);
                    return;
                }
                return;
            default:
                Location it6 = (Location) obj;
                Form2ViewModel this$03 = viewModel;
                MediatorLiveData it7 = liveData;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(it7, "$this_apply");
                // Location updates take the same rebuild-and-compare path as layout changes, and
                // the Location value is not used.
                List newPages2 = Form2ViewModel._access$createModifiedPages(this$03);
                if (!Intrinsics.areEqual(newPages2, it7.getValue())) {
                    it7.setValue(newPages2);
                    return;
                }
                return;
        }
    }
}

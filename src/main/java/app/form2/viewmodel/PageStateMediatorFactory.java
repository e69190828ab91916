/*
 * Builds a MediatorLiveData that holds the form's page list and is fed by two sources: layout data
 * and location data.
 */
package app.form2.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class PageStateMediatorFactory extends Lambda implements Function0 {
    public final Form2ViewModel viewModel;

    public PageStateMediatorFactory(Form2ViewModel model) {
        super(0);
        viewModel = model;
    }

    @Override
    public final Object invoke() {
        MediatorLiveData it = new MediatorLiveData();
        it.addSource(viewModel.getData(), new FormChangeObserver(viewModel, it, 1));
        // Both sources share the same mediator, so a change from either one rebuilds the pages
        // through FormChangeObserver and updates the value only when it differs.
        it.addSource(viewModel.locationData, new FormChangeObserver(viewModel, it, 2));
        return it;
    }
}

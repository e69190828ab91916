/*
 * A deferred action that sends the analytics event for tapping the next button, using the event
 * category and label set on the page at the captured index.
 */
package app.form2.viewmodel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class NextButtonTrackingAction extends Lambda implements Function0 {
    public final FormLayoutInfo info;
    public final int pageIndex;
    public final Form2ViewModel viewModel;

    public NextButtonTrackingAction(FormLayoutInfo $info, int $pageIndex, Form2ViewModel vm) {
        super(0);
        info = $info;
        pageIndex = $pageIndex;
        viewModel = vm;
    }

    @Override
    public final Object invoke() {
        // The page is looked up when the action runs, not when it is built, and an index outside
        // the pages list throws IndexOutOfBoundsException.
        FormLayoutInfo.Page page = (FormLayoutInfo.Page) info.getPages().get(pageIndex);
        AnalyticsManager.sendEventForForm2NextButtonTapped(this.viewModel.getApplication(), page.getEventTrackingSettings().getCategory(), page.getEventTrackingSettings().getLabel());
        return Unit.INSTANCE;
    }
}

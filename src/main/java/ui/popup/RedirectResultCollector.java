/*
 * Collects router redirect results for a popup dialog fragment and dismisses the popup once a
 * redirect succeeds; any other result leaves it open.
 */
package ui.popup;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;

public final class RedirectResultCollector implements FlowCollector {
    public final FragmentPopupDialog this$0;

    public RedirectResultCollector(FragmentPopupDialog fragmentPopupDialog) {
        this.this$0 = fragmentPopupDialog;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each emitted value is cast to RedirectResult, so the flow must carry only that type;
        // emit returns at once without suspending.
        Router.RedirectResult redirectResult = (Router.RedirectResult) obj;
        if (redirectResult instanceof Router.RedirectResult.Success) {
            this.this$0.dismiss();
        }
        return Unit.INSTANCE;
    }
}

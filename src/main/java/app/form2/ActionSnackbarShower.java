/*
 * Shows a bottom-sheet action's message as a snackbar over the input pager fragment's view. It
 * reads the fragment and action captured at construction. It returns Unit once the snackbar is
 * shown, or null when nothing could be shown.
 */
package app.form2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class ActionSnackbarShower extends Lambda implements Function0 {
    public final Form2InputPagerFragment fragment;
    public final Form2ViewModel.BottomSheet.Action action;

    public ActionSnackbarShower(Form2InputPagerFragment form2InputPagerFragment, Form2ViewModel.BottomSheet.Action action) {
        super(0);
        this.fragment = form2InputPagerFragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Form2InputPagerFragment form2InputPagerFragment = this.fragment;
        FragmentActivity activity = form2InputPagerFragment.getActivity();
        // A fragment that is not attached to an activity has nothing to host the snackbar, so this
        // returns null before calling requireView, which throws when the fragment has no view.
        if (activity == null) {
            return null;
        }
        View requireView = form2InputPagerFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
        Snackbar snackbar = ActivitySnackbarExtKt.makeSnackbar(activity, requireView, this.action.getMessage(), -1);
        // makeSnackbar can yield null; in that case nothing is shown and the caller gets null
        // instead of Unit.
        if (snackbar == null) {
            return null;
        }
        snackbar.show();
        return Unit.INSTANCE;
    }
}

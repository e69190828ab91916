/*
 * Decides whether the input pager's bottom sheet is shown, using each new BottomSheet value it is
 * invoked with. The sheet is shown only when its adapters hold at least one item in total. A null
 * sheet, or one whose adapters are all empty, is hidden.
 */
package app.form2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class BottomSheetVisibilityHandler extends Lambda implements Function1 {
    public final Form2InputPagerFragment fragment;

    public BottomSheetVisibilityHandler(Form2InputPagerFragment form2InputPagerFragment) {
        super(1);
        this.fragment = form2InputPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Form2ViewModel.BottomSheet bottomSheet = (Form2ViewModel.BottomSheet) obj;
        Form2InputPagerFragment form2InputPagerFragment = this.fragment;
        if (bottomSheet != null) {
            List<? extends RecyclerView.Adapter> adapters = bottomSheet.getAdapters();
            // Sums the item counts over every adapter. For example, adapters with 0 and 3 items
            // give 3, so the sheet is shown, while an empty adapter list leaves 0 and hides it.
            int i = 0;
            for (RecyclerView.Adapter adapter : adapters) {
                i += adapter.getItemCount();
            }
            if (i > 0) {
                Form2InputPagerFragment._access$showBottomSheet(form2InputPagerFragment, bottomSheet);
            } else {
                Form2InputPagerFragment._access$hideBottomSheet(form2InputPagerFragment);
            }
        } else {
            Form2InputPagerFragment._access$hideBottomSheet(form2InputPagerFragment);
        }
        return Unit.INSTANCE;
    }
}

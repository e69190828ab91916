/*
 * Rebuilds the input pager's ViewPager2 adapter from each new page list. Every call installs a
 * fresh Form2InputPagerAdapter, and after the first call it also restores the page the user was
 * on.
 */
package app.form2;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerAdapter;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

public final class ViewPagerAdapterUpdater extends Lambda implements Function1 {
    public final FragmentForm2InputPagerBinding binding;
    public final Form2InputPagerFragment fragment;

    public ViewPagerAdapterUpdater(FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding, Form2InputPagerFragment form2InputPagerFragment) {
        super(1);
        this.binding = fragmentForm2InputPagerBinding;
        this.fragment = form2InputPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        if (this.binding.viewPager.getAdapter() == null) {
            ViewPager2 viewPager2 = this.binding.viewPager;
            // A null list throws here rather than producing an empty pager.
            Intrinsics.checkNotNull(list);
            viewPager2.setAdapter(new Form2InputPagerAdapter(this.fragment, list));
        } else {
            // Setting a new adapter resets the pager, so the current position is saved first and
            // then re-applied without smooth scrolling. For example, if the user is on page 2 when
            // a new list arrives, the pager ends on page 2 again instead of page 0.
            int currentItem = this.binding.viewPager.getCurrentItem();
            ViewPager2 viewPager22 = this.binding.viewPager;
            Intrinsics.checkNotNull(list);
            viewPager22.setAdapter(new Form2InputPagerAdapter(this.fragment, list));
            this.binding.viewPager.setCurrentItem(currentItem, false);
        }
        return Unit.INSTANCE;
    }
}

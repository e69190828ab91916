/*
 * Looks up the page that an input page fragment shows, using its "page_index" argument as an index
 * into the view model's current pages list.
 */
package app.form2;

import android.os.BaseBundle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class CurrentPageProvider extends Lambda implements Function0 {
    public final Form2InputPageFragment fragment;

    public CurrentPageProvider(Form2InputPageFragment form2InputPageFragment) {
        super(0);
        this.fragment = form2InputPageFragment;
    }

    @Override
    public final Object invoke() {
        BaseBundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // getInt yields 0 when the key is absent, so a missing index selects the first page.
            // An index past the end of the list makes get throw.
            int i = arguments.getInt("page_index");
            List pages = (List) this.fragment.getViewModel().getPages().getValue();
            // When no pages are loaded yet, this returns null rather than throwing.
            if (pages == null) {
                return null;
            }
            return (FormLayoutInfo.Page) pages.get(i);
        }
        throw new IllegalStateException();
    }
}

/*
 * Supplies the complete fragment's "page" argument as a FormLayoutInfo.Page. It fails with
 * IllegalStateException when the arguments are missing or hold no page of that type.
 */
package app.form2;

import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment;

public final class CompletePageArgument extends Lambda implements Function0 {
    public final Form2CompleteFragment fragment;

    public CompletePageArgument(Form2CompleteFragment form2CompleteFragment) {
        super(0);
        this.fragment = form2CompleteFragment;
    }

    @Override
    public final Object invoke() {
        Object parcelable;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // The typed getParcelable overload used through FormBundles exists only from API 33.
            // Older devices use the untyped call and discard any value that is not a Page.
            if (Build.VERSION.SDK_INT >= 33) {
                parcelable = FormBundles.getPage(arguments);
            } else {
                parcelable = arguments.getParcelable("page");
                if (!(parcelable instanceof FormLayoutInfo.Page)) {
                    parcelable = null;
                }
            }
            FormLayoutInfo.Page page = (FormLayoutInfo.Page) parcelable;
            if (page != null) {
                return page;
            }
        }
        throw new IllegalStateException();
    }
}

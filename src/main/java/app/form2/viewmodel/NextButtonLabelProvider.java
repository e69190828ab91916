/*
 * Chooses the label for the form's next button from the layout and the current page index.
 */
package app.form2.viewmodel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import android.app.Application;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NextButtonLabelProvider extends Lambda implements Function2 {
    public final Application application;

    public NextButtonLabelProvider(Application application) {
        super(2);
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FormLayoutInfo info = (FormLayoutInfo) obj;
        int pageIndex = ((Number) obj2).intValue();
        if (info == null) {
            // When there is no layout yet, the label is an empty string.
            return "";
        }
        // The configured next label is used while a list or confirm step follows or more pages
        // remain. For example, with 3 pages, indexes 0 and 1 get it and index 2 falls through to
        // the send string.
        if (info.getAppearance().getShowList() || info.getAppearance().getShowConfirm() || pageIndex < info.getPages().size() - 1) {
            return info.getAppearance().getInput().getNextButtonString();
        }
        String string = this.application.getString(R.string.send);
        Intrinsics.checkNotNull(string);
        return string;
    }
}

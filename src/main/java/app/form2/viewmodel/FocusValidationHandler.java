/*
 * Runs lost-focus validation for one input component, choosing the check by its runtime type: text
 * fields, selects and date fields each go to the matching validator held by the view model. The
 * first argument is ignored because the component comes from the captured info, and the two
 * error-message sets are passed through unchanged to the validator.
 */
package app.form2.viewmodel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FocusValidationHandler extends Lambda implements Function3 {
    public final InputComponentInfo info;
    public final Form2ViewModel viewModel;

    public FocusValidationHandler(InputComponentInfo info, Form2ViewModel model) {
        super(3);
        this.info = info;
        viewModel = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InputComponentInfo inputComponentInfo = (InputComponentInfo) obj;
        Set<String> serverErrorMessages = (Set) obj2;
        Set<String> localErrorMessages = (Set) obj3;
        // All three arguments are null-checked even though the first is unused, so passing null
        // for any of them throws.
        Intrinsics.checkNotNullParameter(inputComponentInfo, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(serverErrorMessages, "serverErrorMessages");
        Intrinsics.checkNotNullParameter(localErrorMessages, "localErrorMessages");
        if (info instanceof InputTextComponentInfo) {
            viewModel.inputTextValidator.validateAtLostFocus((InputTextComponentInfo) info, serverErrorMessages, localErrorMessages);
        } else if (info instanceof SelectComponentInfo) {
            viewModel.selectValidator.validateAtLostFocus((SelectComponentInfo) info, serverErrorMessages, localErrorMessages);
        } else if (info instanceof InputDateComponentInfo.Field) {
            viewModel.inputDateValidator.validateAtLostFocus((InputDateComponentInfo.Field) info, serverErrorMessages, localErrorMessages);
        }
        // Returns Unit, because Function3 must produce a value.
        return (Object) Unit.INSTANCE;
    }
}

/*
 * A stateless selector that maps a FormLayoutInfo to its appearance, shared through INSTANCE for
 * callers that take a Kotlin Function1.
 */
package app.form2.viewmodel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class FormAppearanceSelector extends Lambda implements Function1 {
    /**
     * The constructor argument is the arity passed to Lambda, here 1 for a single parameter.
     */
    public static final FormAppearanceSelector INSTANCE = new FormAppearanceSelector(1);

    public FormAppearanceSelector(int type) {
        super(type);
    }

    @Override
    public final Object invoke(Object obj) {
        FormLayoutInfo it = (FormLayoutInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return (Object) it.getAppearance();
    }
}

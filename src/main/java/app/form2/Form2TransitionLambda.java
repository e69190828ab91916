/*
 * Prepares to swap the form fragment's child container to a given fragment, which enters with a
 * given transition object. It returns the FragmentTransaction without committing it, so the caller
 * must commit it for the swap to take effect.
 */
package app.form2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

public final class Form2TransitionLambda extends Lambda implements Function2 {
    public final Form2Fragment form2Fragment;
    public final FragmentForm2Binding binding;

    public Form2TransitionLambda(Form2Fragment form2Fragment, FragmentForm2Binding fragmentForm2Binding) {
        super(2);
        this.form2Fragment = form2Fragment;
        this.binding = fragmentForm2Binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Fragment fragment = (Fragment) obj;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(obj2, "transition");
        // The enter transition is set on the fragment before the transaction that adds it is built
        // and returned.
        fragment.setEnterTransition(obj2);
        FragmentManager childFragmentManager = this.form2Fragment.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Targets the container view by the id taken from the binding. replace removes any
        // fragment already in that container.
        transaction.replace(this.binding.fragmentContainer.getId(), fragment);
        return transaction;
    }
}

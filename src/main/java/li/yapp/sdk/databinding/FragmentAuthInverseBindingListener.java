/*
 * Pushes text the user types into the auth screen's input views back into the binding's view
 * model, the reverse half of two-way data binding. The index fixed at construction picks one view
 * and one MutableLiveData. onChange reads that view's current text and sets it on the LiveData,
 * and skips the write when no view model or LiveData is bound.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

public final class FragmentAuthInverseBindingListener implements InverseBindingListener {
    /**
     * Index 0 binds the email input, 1 the forget-password option message, 2 the id input, and any
     * other value the password input.
     */
    public FragmentAuthInverseBindingListener (FragmentAuthBindingImpl binding, int index) { this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        FragmentAuthBinding binding = this.binding;

        // each case copies the edited field's current text into the view model
        switch(index) {
            case 0:
                String textString = TextViewBindingAdapter.getTextString(binding.forgetEmailInput);
                // mViewModel is read on every change, so a view model set on the binding after
                // this listener was built still gets the text.
                YLAuthViewModel viewModel = binding.mViewModel;
                // Without a view model or LiveData the edit is dropped silently instead of
                // throwing.
                if (viewModel != null) {
                    MutableLiveData<String> inputEmail = viewModel.getInputEmail();
                    if (inputEmail != null) {
                        // MutableLiveData.setValue must run on the main thread, and it notifies
                        // active observers before returning.
                        inputEmail.setValue(textString);
                    }
                }
                break;
            case 1:
                textString = TextViewBindingAdapter.getTextString(binding.forgetPasswordOptionMessage);
                viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> forgetPasswordOptionText = viewModel.getForgetPasswordOptionText();
                    if (forgetPasswordOptionText != null) {
                        forgetPasswordOptionText.setValue(textString);
                    }
                }
                break;
            case 2:
                textString = TextViewBindingAdapter.getTextString(binding.idInput);
                viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputId = viewModel.getInputId();
                    if (inputId != null) {
                        inputId.setValue(textString);
                    }
                }
                break;
            // Every index other than 0, 1 and 2, negatives included, ends here and writes the
            // password.
            default:
                textString = TextViewBindingAdapter.getTextString(binding.passwordInput);
                viewModel = binding.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> inputPassword = viewModel.getInputPassword();
                    if (inputPassword != null) {
                        inputPassword.setValue(textString);
                    }
                }
                break;
        }
    }

    public final int index;
    public final FragmentAuthBindingImpl binding;
}

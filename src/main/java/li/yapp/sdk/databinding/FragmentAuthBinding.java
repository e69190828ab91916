/*
 * Abstract data-binding holder for the auth layout. It keeps the forgotten-password email input
 * and its message, the id and password inputs, and the bindable YLAuthViewModel. The static
 * inflate and bind methods create or look up the concrete binding through ViewDataBinding with the
 * default component. setViewModel is implemented by that concrete binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.TextView;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for fragment_auth: the sign-in inputs, two-way bound to YLAuthViewModel.
 */
public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText forgetEmailInput;

  @NonNull
  public final TextView forgetPasswordOptionMessage;

  @NonNull
  public final EditText idInput;

  @NonNull
  public final EditText passwordInput;

  /**
   * Protected so the concrete setViewModel can assign it; getViewModel returns whatever was last
   * set, which may be null.
   */
  @Bindable
  protected YLAuthViewModel mViewModel;

  /**
   * The four views are handed in by the concrete binding in this order; _localFieldCount reserves
   * its observed-field slots.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText forgetEmailInput, TextView forgetPasswordOptionMessage, EditText idInput, EditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetEmailInput = forgetEmailInput;
    this.forgetPasswordOptionMessage = forgetPasswordOptionMessage;
    this.idInput = idInput;
    this.passwordInput = passwordInput;
  }

  public abstract void setViewModel(@Nullable YLAuthViewModel viewModel);

  @Nullable
  public YLAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the binding generated for fragment_auth; attachToRoot true needs a non-null root.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_auth, otherwise the lookup by layout id gives
    // no matching binding and the cast fails.
    return (FragmentAuthBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auth);
  }
}

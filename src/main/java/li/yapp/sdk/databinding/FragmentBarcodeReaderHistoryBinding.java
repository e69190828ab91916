/*
 * Abstract data-binding base for the fragment_barcode_reader_history layout. It holds the back
 * button, history list and navigation bar, plus the bindable view model that a concrete subclass
 * stores through setViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding to
 * build the concrete binding for this layout ID.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;

public abstract class FragmentBarcodeReaderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout navigationBar;

  /**
   * The concrete setViewModel writes this field and getViewModel returns it; it is null until a
   * view model is set.
   */
  @Bindable
  protected YLBarcodeReaderHistoryViewModel mViewModel;

  public FragmentBarcodeReaderHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, RecyclerView historyList,
      ConstraintLayout navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.historyList = historyList;
    this.navigationBar = navigationBar;
  }

  public abstract void setViewModel(@Nullable YLBarcodeReaderHistoryViewModel viewModel);

  @Nullable
  public YLBarcodeReaderHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object root) {
    // The second argument, despite its name, is passed as the binding component. The layout is
    // inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, null, false, root);
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeReaderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload builds the same layout.
    return ViewDataBinding.<FragmentBarcodeReaderHistoryBinding>inflateInternal(inflater, R.layout.fragment_barcode_reader_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBarcodeReaderHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type for the given layout, which is cast to
    // this class.
    return (FragmentBarcodeReaderHistoryBinding)bind(component, view, R.layout.fragment_barcode_reader_history);
  }
}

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
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;

import li.yapp.sdk.R;

/**
 * Data-binding base for cell_bio_search_bar: the free-layout search field.
 */
public abstract class CellBioSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText search;

  @Bindable
  protected YLBioSearchBarCell mCell;

  protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  public abstract void setCell(@Nullable YLBioSearchBarCell cell);

  @Nullable
  public YLBioSearchBarCell getCell() {
    return mCell;
  }

  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBioSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CellBioSearchBarBinding>inflateInternal(inflater, R.layout.cell_bio_search_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBioSearchBarBinding bind(@NonNull View view) {
    return (CellBioSearchBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cell_bio_search_bar);
  }
}

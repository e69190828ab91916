/*
 * Declares the views of a form's date input, the row container and the day, month and year fields,
 * plus the bindable field description. A subclass implements setFieldInfo and the binding work.
 * The static methods inflate or bind this layout and cast the result to this type.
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
import android.widget.LinearLayout;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

import li.yapp.sdk.R;

/**
 * Data-binding base for item_form2_input_date_component: a form's date input, one field per part.
 */
public abstract class ItemForm2InputDateComponentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editContainer;

  @NonNull
  public final EditText editDay;

  @NonNull
  public final EditText editMonth;

  @NonNull
  public final EditText editYear;

  /**
   * Holds null until setFieldInfo is called.
   */
  @Bindable
  protected InputDateComponentInfo.Field mFieldInfo;

  /**
   * Stores the views that the subclass maps from the layout; localFieldCount is how many
   * observables it may register.
   */
  protected ItemForm2InputDateComponentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout editContainer, EditText editDay, EditText editMonth, EditText editYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContainer = editContainer;
    this.editDay = editDay;
    this.editMonth = editMonth;
    this.editYear = editYear;
  }

  public abstract void setFieldInfo(@Nullable InputDateComponentInfo.Field fieldInfo);

  @Nullable
  public InputDateComponentInfo.Field getFieldInfo() {
    return mFieldInfo;
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout's root gets no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemForm2InputDateComponentBinding>inflateInternal(inflater, R.layout.item_form2_input_date_component, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForm2InputDateComponentBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_form2_input_date_component.
    return (ItemForm2InputDateComponentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_form2_input_date_component);
  }
}

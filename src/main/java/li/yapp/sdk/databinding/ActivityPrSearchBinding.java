package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for activity_pr_search: the news search bar with its cancel button, the result
 * count, the results and the progress animation.
 */
public abstract class ActivityPrSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final EditText searchBarText;

  @Bindable
  protected YLPrSearchViewModel mViewModel;

  protected ActivityPrSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, LottieAnimationView progress, TextView resultCount, RecyclerView resultList, LinearLayout searchBar, EditText searchBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.resultCount = resultCount;
    this.progress = progress;
    this.resultList = resultList;
    this.searchBar = searchBar;
    this.searchBarText = searchBarText;
  }

  public abstract void setViewModel(@Nullable YLPrSearchViewModel viewModel);

  @Nullable
  public YLPrSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPrSearchBinding>inflateInternal(inflater, R.layout.activity_pr_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrSearchBinding bind(@NonNull View view) {
    return (ActivityPrSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_pr_search);
  }
}

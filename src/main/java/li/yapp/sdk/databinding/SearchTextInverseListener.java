/*
 * Carries edits typed into a search text field back into the state that the field is bound to, for
 * one of three bound layouts. The binding and switchId are fixed at construction. Each onChange
 * call reads the field's current text and stores it, either in the view model's search text
 * LiveData or in the cell's search text.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public final class SearchTextInverseListener implements InverseBindingListener {
  /**
   * Chooses the branch in localize: 0 for an ActivityPrSearchBindingImpl, 1 for a
   * CellBioSearchBarBindingImpl, and any other value for a
   * FragmentEcConnectFreeWordSearchBindingImpl.
   */
  public final int switchId;
  public final ViewDataBinding binding;

  public SearchTextInverseListener(ViewDataBinding binding, int switchId) {
    this.switchId = switchId;
    this.binding = binding;
  }

  // writes the edited search text of the bound view back to its source
  private void localize(int switchId) {

    switch(switchId) {
      case 0: {
        // viewModel
        YLPrSearchViewModel ViewModel =null;
        // text of searchBarText
        String SearchBarTextString =null;

        // This cast throws ClassCastException if the binding is not the type that matches
        // switchId, so the pair given to the constructor must agree.
        ActivityPrSearchBindingImpl binderImpl = (ActivityPrSearchBindingImpl) binding;

        // viewModel
        ViewModel = binderImpl.mViewModel;

        // text of binderImpl.searchBarText
        SearchBarTextString = TextViewBindingAdapter.getTextString((binderImpl.searchBarText));
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // viewModel.getSearchText()
        MutableLiveData ViewModelSearchText = null;
        // If there is no view model, or it has no search text LiveData, the typed text is dropped
        // without error. Nothing is stored until a view model is bound.
        if (ViewModelJavaLangObjectNull) {

          ViewModelSearchText = ViewModel.getSearchText();
          if (ViewModelSearchText != null) {
            // MutableLiveData.setValue must run on the main thread, so onChange must be called on
            // the main thread.
            ViewModelSearchText.setValue(((String) (SearchBarTextString)));
          }
        }
        break;
      }
      case 1: {
        // text of search
        String SearchString =null;
        // cell
        YLBioSearchBarCell Cell =null;

        CellBioSearchBarBindingImpl binderImpl = (CellBioSearchBarBindingImpl) binding;

        // text of binderImpl.search
        SearchString = TextViewBindingAdapter.getTextString((binderImpl.search));
        // cell
        Cell = binderImpl.mCell;
        // A null cell likewise drops the edit. Otherwise the text goes straight into the cell
        // rather than through LiveData.
        if (Cell != null) {
          Cell.setSearchText(((String) (SearchString)));
        }
        break;
      }
      default: {
        // viewModel
        YLEcConnectFreeWordSearchViewModel ViewModel =null;
        // text of searchText
        String SearchTextString =null;

        FragmentEcConnectFreeWordSearchBindingImpl binderImpl = (FragmentEcConnectFreeWordSearchBindingImpl) binding;

        // viewModel
        ViewModel = binderImpl.mViewModel;

        // text of binderImpl.searchText
        SearchTextString = TextViewBindingAdapter.getTextString((binderImpl.searchText));
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // viewModel.getSearchText()
        MutableLiveData ViewModelSearchText = null;
        if (ViewModelJavaLangObjectNull) {

          ViewModelSearchText = ViewModel.getSearchText();
          if (ViewModelSearchText != null) {
            ViewModelSearchText.setValue(((String) (SearchTextString)));
          }
        }
        break;
      }
    }
  }
  @Override
  public final void onChange() {
this.localize(this.switchId);
  }

}

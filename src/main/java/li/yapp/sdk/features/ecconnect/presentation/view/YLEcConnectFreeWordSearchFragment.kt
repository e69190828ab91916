/*
 * Shows a text field seeded with the list's free word and, when the keyboard's search action
 * fires, submits the typed text together with the list's search to the view model. The view model
 * answers through its actions stream. A Search action carries the new search, which is set as the
 * activity's OK result under YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM before the activity
 * finishes. The list fragment's activity-result launcher then reads it back.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentEcConnectFreeWordSearchBinding
import li.yapp.sdk.features.ecconnect.data.YLEcConnectFreeWordSearchRepository
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.submitFreeWordSearch
import ui.popup.ArgumentReaders

/**
 * The product free-word search: the search field, starting from the list's free word. The keyboard's
 * search action saves the word to the history and hands the list's search with it back to the list
 * (YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM in the result).
 */
class YLEcConnectFreeWordSearchFragment : Fragment(R.layout.fragment_ec_connect_free_word_search) {
    /**
     * Read lazily from the fragment's arguments under BUNDLE_KEY_INFO. On API 33 and later the
     * read goes through ArgumentReaders, and earlier versions use the deprecated getParcelable. It
     * fails if there are no arguments or no info.
     */
    @Suppress("DEPRECATION")
    private val info: FreeWordSearchInfo by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getFreeWordSearchInfo(requireArguments())
        else requireArguments().getParcelable(YLEcConnectListFragment.BUNDLE_KEY_INFO)) as FreeWordSearchInfo
    }

    /**
     * The factory takes the repository from the application's graph, so the view model keeps the
     * typed text across configuration changes.
     */
    val viewModel: YLEcConnectFreeWordSearchViewModel by viewModels {
        viewModelFactory {
            initializer {
                val graph = (requireActivity().application as BaseApplication).graph
                YLEcConnectFreeWordSearchViewModel(graph.yEcConnectFreeWordSearchRepositoryProvider.get() as YLEcConnectFreeWordSearchRepository)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEcConnectFreeWordSearchBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        // The text is seeded only while it is still null, so a recreated view keeps what the user
        // typed instead of going back to the list's word.
        if (viewModel.searchText.value == null) viewModel.searchText.value = info.searchParam.freeWord.orEmpty()
        binding.viewModel = viewModel
        view.setBackgroundColor(info.searchViewAppearance.backgroundColor)
        binding.searchText.setTextColor(info.searchViewAppearance.textColor)
        // The listener returns true only for IME_ACTION_SEARCH, so other editor actions keep their
        // default handling.
        binding.searchText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        viewModel.actions.observe(viewLifecycleOwner) { action ->
            if (action is YLEcConnectFreeWordSearchViewModel.Action.Search) {
                // Only Search actions end the screen. Any other action type is ignored here.
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, action.searchParam))
                requireActivity().finish()
            }
        }
    }

    private fun search() {
        // This runs in the view's lifecycle scope, so the submission is cancelled if the view is
        // destroyed first. A null text is sent as "".
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitFreeWordSearch(viewModel.searchText.value.orEmpty(), info.searchParam)
        }
    }
}

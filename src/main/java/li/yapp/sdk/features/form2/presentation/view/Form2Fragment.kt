/*
 * Hosts one form. It builds the form's view model from the application's graph, follows the
 * screen, and swaps a child fragment in the container to match. Loading shows the progress view, a
 * failed load shows the failure view with its retry button, an input screen adds the input pager
 * and a complete screen adds the complete page. Both the screen and the appearance are observed
 * because the pager is made from the appearance's input part, which may arrive after the screen. A
 * child is added only when the last one is of another class, so a repeated screen value leaves the
 * shown fragment in place.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.transition.Fade
import app.click.DispatchClickListener
import app.form2.Form2TransitionLambda
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.sdk.model.api.YLService

/**
 * A form (argument "url": the form's path on the API): owns its view model, and shows the input
 * pager, the complete page, or a failed load with a retry button.
 */
class Form2Fragment : Fragment(R.layout.fragment_form2) {
    companion object {
        /**
         * Key of the form's path in the arguments. A missing value becomes an empty string.
         */
        const val ARGS_URL = "url"
    }

    /**
     * Created on first access and kept by this fragment's ViewModelStore across configuration
     * changes. Every dependency comes from the application's graph, so the application must be a
     * BaseApplication.
     */
    val viewModel: Form2ViewModel by viewModels {
        val application = requireActivity().application
        val graph = (application as BaseApplication).graph
        viewModelFactory {
            initializer {
                Form2ViewModel(
                    application,
                    requireArguments().getString(ARGS_URL).orEmpty(),
                    graph.ylServiceProvider.get() as YLService,
                    graph.fromLayoutInfoMapperProvider.get() as FromLayoutInfoMapper,
                    graph.inputTextComponentValidatorProvider.get() as InputTextComponentValidator,
                    graph.inputSelectComponentValidatorProvider.get() as InputSelectComponentValidator,
                    graph.inputDateComponentValidatorProvider.get() as InputDateComponentValidator,
                    graph.locationRepositoryProvider.get() as LocationRepository,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentForm2Binding.bind(view)
        binding.retry.setOnClickListener(DispatchClickListener(23, this))
        // the input pager needs the form's appearance too
        viewModel.appearance.observe(viewLifecycleOwner) { show(binding, viewModel.screen.value) }
        viewModel.screen.observe(viewLifecycleOwner) { show(binding, it) }
    }

    /**
     * Toggles the progress and failure views, then adds a child only for Input or Complete.
     * Loading and Failed leave the last child as it was, with the matching view shown in front.
     */
    private fun show(binding: FragmentForm2Binding, screen: Form2ViewModel.Screen?) {
        binding.progress.isVisible = screen is Form2ViewModel.Screen.Loading
        binding.failure.isVisible = screen is Form2ViewModel.Screen.Failed
        // what was last put in the container (a transaction runs later)
        val shown = childFragmentManager.fragments.lastOrNull()
        when (screen) {
            is Form2ViewModel.Screen.Input -> if (shown !is Form2InputPagerFragment) {
                // With no appearance yet nothing is added. The appearance observer calls show
                // again once the appearance arrives.
                viewModel.appearance.value?.let { show(binding, Form2InputPagerFragment.newInstance(it.input)) }
            }
            is Form2ViewModel.Screen.Complete -> if (shown !is Form2CompleteFragment) {
                show(binding, Form2CompleteFragment.newInstance(screen.page))
            }
            else -> Unit
        }
    }

    /**
     * commitNow runs the transaction at once, so the next show finds this child in
     * childFragmentManager.fragments and does not add it twice.
     */
    private fun show(binding: FragmentForm2Binding, fragment: Fragment) {
        (Form2TransitionLambda(this, binding).invoke(fragment, Fade()) as FragmentTransaction).commitNow()
    }
}

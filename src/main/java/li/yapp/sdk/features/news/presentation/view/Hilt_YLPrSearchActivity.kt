package li.yapp.sdk.features.news.presentation.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.provider.DependencyProvider
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel

/**
 * Stands in for the base that Hilt's code generator writes for the news search screen: a plain
 * activity whose view models (`by viewModels()`) are made with their dependencies from the app's
 * object graph, as Hilt's view-model factory would make them.
 */
abstract class Hilt_YLPrSearchActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val graph = (application as BaseApplication).graph
                return YLPrSearchViewModel(DependencyProvider(graph, PR_SEARCH_USE_CASE).get() as YLPrSearchUseCase) as T
            }
        }

    private companion object {
        /** DependencyProvider's id of the news search use case, which the graph has no provider field for. */
        const val PR_SEARCH_USE_CASE = 118
    }
}

package li.yapp.sdk.features.form2.presentation.viewmodel

/**
 * Stands in for the key-provider factory that Hilt's code generator writes for Form2ViewModel: Hilt
 * does not run in this build (the form's fragment builds its view model from the app's graph), so
 * the factory only exists, as Form2KeyModule holds one.
 */
class Form2ViewModel_HiltModules_KeyModule_ProvideFactory

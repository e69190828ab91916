/*
 * Exposes one shared instance of the Hilt key-module provide factory for Form2ViewModel, created
 * once when the class loads.
 */
package app.form2.viewmodel;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class Form2KeyModule {
    public static final Form2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Form2ViewModel_HiltModules_KeyModule_ProvideFactory();
}

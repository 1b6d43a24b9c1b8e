/*
 * Builds each requested view model by exact class. Reading the component's deck API and database
 * triggers their lazy creation on first use. Each deck view model gets its own new
 * DecksRepository. Any other class is made through its no-argument constructor, which throws if
 * the class has none.
 */
package com.example.appgame.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import main.ComponentHolder

/** Makes the screens' view models, handing each the deck API, the deck database and its repository. */
class ViewModelFactory(private val component: ComponentHolder) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val deskApi = component.deskApi
        val database = component.database
        // The when compares classes by equality, so a subclass of a listed view model falls
        // through to the reflective branch.
        return when (modelClass) {
            HomePageViewModel::class.java -> HomePageViewModel(deskApi, database, DecksRepository(deskApi))
            DetailViewModel::class.java -> DetailViewModel(deskApi, database, DecksRepository(deskApi))
            CategoryViewModel::class.java -> CategoryViewModel(deskApi)
            CustomViewModel::class.java -> CustomViewModel(deskApi)
            HeadsUpViewModel::class.java -> HeadsUpViewModel(deskApi)
            else -> modelClass.getDeclaredConstructor().newInstance()
        } as T
    }
}

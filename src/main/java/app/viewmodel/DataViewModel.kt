package app.viewmodel

import androidx.lifecycle.ViewModel

/** A view model that loads its data (ComponentFactory 15 starts fetchData in its scope). */
abstract class DataViewModel : ViewModel() {
    abstract suspend fun fetchData()
}

package app.ui.setup

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import java.util.WeakHashMap

// The NavHostFragment and SavedStateRegistry members ComponentFactory 19 calls by these
// names, handed on to the public API; c is the graph id the fragment restores.

private val graphIds = WeakHashMap<NavHostFragment, Int>()

var NavHostFragment.c: Int
    get() = graphIds[this] ?: 0
    set(value) {
        graphIds[this] = value
    }

/** consumeRestoredStateForKey. */
fun SavedStateRegistry.a(key: String): Bundle? = consumeRestoredStateForKey(key)

/** registerSavedStateProvider. */
fun SavedStateRegistry.c(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)

/*
 * Builds one value on demand from the captured target object, with switchId choosing which branch
 * runs on each call to invoke. Most branches cast target to the type that branch expects, so a
 * target and id that do not match fail with ClassCastException. Several branches inflate a layout
 * and look up its child views one at a time, recording the id searched last so that a missing
 * child can be reported by its resource name. Other branches create adapters, preferences, view
 * models or a navigation controller, or run side effects and return Unit. No result is cached, so
 * every call repeats the work.
 */
package app.ui.setup

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.N_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.billing.BillingDialog
import app.billing.databinding.BillingDialogBinding
import app.core.AppContext
import app.databinding.ConfirmBinding
import app.databinding.ConfirmWithIconBinding
import app.ui.binding.RecyclerScreenBinding
import prefs.PreferenceProperty
import app.picker.ConfirmDialog
import app.picker.ThemePickerFragment
import app.settings.SettingsViewModel
import app.effect.EffectListFragment
import app.ui.guide.SetupAdapter
import app.ui.guide.SetupFragment
import app.photopicker.PhotoAdapter
import app.photopicker.PhotoFragment
import app.util.ImageUtils
import app.viewmodel.DataViewModel
import com.drake.brv.PageRefreshLayout
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.CustomRecyclerView
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.game.ui.desktop.AllAppsActivity
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Zero-argument function whose result is chosen by [switchId] and built from [target].
 */
class ComponentFactory(
    val target: Any?,
    val switchId: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Ids 0 to 19 each have their own branch. Any other id, negative ones included, treats target
     * as an array and returns a fresh iterator over it.
     */
    override fun invoke(): Any? {
        return when (switchId) {
            // Wraps target in a new NavigationState on every call, so two calls never return the
            // same instance.
            0 -> NavigationState(target as b0.i_2)
            // Returns target unchanged, with no cast.
            1 -> target
            2 -> {
                val fragment = target as ThemePickerFragment
                // The image request runs first. Reading settingsViewModelLazy.value on the next
                // line creates the view model if it does not exist yet, then turns on saving to
                // private storage.
                ImageUtils.forFragment(fragment).execute()
                (fragment.settingsViewModelLazy.value as SettingsViewModel).setSaveToPrivate(true)
                Unit
            }
            3 -> {
                // The root is inflated detached, with a null parent and false for attach, so it
                // gets no layout parameters from any parent.
                val view = (target as ConfirmDialog).layoutInflater.inflate(2131427386, null, false)
                // Tracks the id of the child view looked up last, for the error message
                var missingId = 2131231257
                // findChildViewById returns null when the id is missing. Each lookup is nested
                // inside the previous success, so the first missing child stops the search.
                val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textView != null) {
                    missingId = 2131231259
                    val secondTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (secondTextView != null) {
                        missingId = 2131231260
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = 2131231300
                            val lineView = ViewBindings.findChildViewById<View>(view, missingId)
                            if (lineView != null) {
                                // A binding is returned only when all four children exist. The
                                // root is cast to ConstraintLayout, so a layout with another root
                                // type throws instead.
                                return ConfirmBinding(view as ConstraintLayout, textView, secondTextView, lineView)
                            }
                        }
                    }
                }
                // missingId is set just before each lookup, so here it holds the first id that was
                // not found. For example, if the first text view exists and the second does not,
                // the message names the second id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            4 -> {
                val context: Context? = (target as EffectListFragment).requireContext()
                context?.let {
                    BillingDialog(it).show()
                }
                Unit
            }
            5 -> {
                // Follows the same lookup chain as branch 3, with one extra view at the end and a
                // different layout. The binding needs all five children.
                val view = (target as ConfirmDialog).layoutInflater.inflate(2131427390, null, false)
                var missingId = 2131231257
                val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                if (textView != null) {
                    missingId = 2131231259
                    val secondTextView = ViewBindings.findChildViewById<TextView>(view, missingId)
                    if (secondTextView != null) {
                        missingId = 2131231260
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            missingId = 2131231300
                            val lineView = ViewBindings.findChildViewById<View>(view, missingId)
                            if (lineView != null) {
                                // The second line view is searched only after the first line view
                                // was found. Its id then stays in missingId if this lookup fails.
                                missingId = 2131231301
                                val secondLineView = ViewBindings.findChildViewById<View>(view, missingId)
                                if (secondLineView != null) {
                                    return ConfirmWithIconBinding(
                                        view as ConstraintLayout,
                                        textView,
                                        secondTextView,
                                        lineView,
                                        secondLineView,
                                    )
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            6 -> {
                // Inflates with the activity's inflater. The binding needs both image views and
                // the CustomRecyclerView, in that order.
                val view = (target as AllAppsActivity).layoutInflater.inflate(2131427356, null, false)
                var missingId = 2131230970
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (imageView != null) {
                    missingId = 2131230972
                    val secondImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (secondImageView != null) {
                        missingId = 2131231129
                        val recyclerView = ViewBindings.findChildViewById<CustomRecyclerView>(view, missingId)
                        if (recyclerView != null) {
                            return RecyclerScreenBinding(view as ConstraintLayout, imageView, secondImageView, recyclerView)
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Opens the preferences file named by the property's fileName through the application
            // context, in private mode. The cast to String fails if fileName is not a String.
            7 -> AppContext
                .get()
                .getSharedPreferences((target as PreferenceProperty).fileName as String, Context.MODE_PRIVATE)
            // requireContext throws if the fragment is not attached, so the adapter can only be
            // built while the fragment has a context.
            8 -> SetupAdapter((target as SetupFragment).requireContext())
            9 -> {
                // The root must be a ScrollView, as cast at the return.
                val view = (target as BillingDialog).layoutInflater.inflate(2131427388, null, false)
                var missingId = 2131230975
                val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, missingId)
                if (imageView != null) {
                    missingId = 2131230979
                    // This child, and the ones checked the same way further down, must be present
                    // for inflation to succeed even though the binding does not receive them.
                    if (ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) != null) {
                        missingId = 2131230985
                        if (ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) != null) {
                            missingId = 2131231087
                            val refreshLayout = ViewBindings.findChildViewById<PageRefreshLayout>(view, missingId)
                            if (refreshLayout != null) {
                                missingId = 2131231129
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                                if (recyclerView != null) {
                                    missingId = 2131231256
                                    val textView = ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (textView != null) {
                                        missingId = 2131231263
                                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                            missingId = 2131231288
                                            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                                // Reached only after all eight lookups have
                                                // succeeded.
                                                return BillingDialogBinding(
                                                    view as ScrollView,
                                                    imageView,
                                                    refreshLayout,
                                                    recyclerView,
                                                    textView,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Like branch 8, this fails through requireContext when the fragment is detached.
            10 -> PhotoAdapter((target as PhotoFragment).requireContext())
            11 -> Q_2.h(target as ViewModelStoreOwner)
            12 -> {
                val dataStore = target as b0.G_2
                // The file is produced each time from the object's a_3 function. Its absolute path
                // is the key used in the registration check.
                val file = dataStore.a_3.invoke() as File
                val absolutePath = file.absolutePath
                // The shared lock makes the check and the add a single step, so two threads cannot
                // both register the same path.
                synchronized(b0.G_2.k) {
                    val activeFiles = b0.G_2.j
                    // A path that is already registered is rejected. The first caller keeps
                    // ownership and every later call for the same path throws.
                    if (activeFiles.contains(absolutePath)) {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file +
                                ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).",
                        )
                    }
                    activeFiles.add(absolutePath)
                }
                // Returns the registered file, so the caller gets it only after the path has been
                // reserved.
                file
            }
            13 -> {
                val serializer = target as b6.c_2
                val descriptor = K0.j_2.b(
                    "kotlinx.serialization.Polymorphic",
                    c6.c_2.h,
                    arrayOf<c6.f_2>(),
                    N1.e_2(serializer, 9),
                )
                // Combines the descriptor built above with the serializer's b field into a new
                // object.
                c6.b_2(descriptor, serializer.b as N5.b_2)
            }
            14 -> {
                val descriptor = target as c6.g_2
                // Passes the descriptor together with its own h field.
                e6.x_2.d(descriptor, descriptor.h)
            }
            15 -> {
                val viewModel = target as DataViewModel
                // The launch is not awaited, so Unit returns right away. fetchData runs in
                // viewModelScope and is cancelled with that scope when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.fetchData()
                }
                Unit
            }
            16 -> {
                val entry = target as o0.g_2
                val applicationContext = entry.a?.applicationContext
                // The safe cast gives null when the context is not an Application. entry is passed
                // both as the owner and through its b() value.
                SavedStateViewModelFactory(applicationContext as? Application, entry, entry.b())
            }
            17 -> {
                val navController = target as o0.C_2
                // Builds a new object from two fields of the controller on each call.
                o0.D_2(navController.a_3, navController.u_3)
            }
            // Uses target as the string argument and passes null for the other two.
            18 -> o0.s_2(target as String, null, null)
            19 -> {
                val fragment = target as NavHostFragment
                // The context is checked before anything else, so a detached fragment fails here
                // without touching the controller.
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = o0.C_2(context)

                // Move the lifecycle observer over to this fragment
                if (fragment != navController.n) {
                    val owner = navController.n
                    val observer = navController.r
                    owner?.lifecycle?.removeObserver(observer)
                    navController.n = fragment
                    fragment.lifecycle.addObserver(observer)
                }

                val viewModelStore = fragment.viewModelStore
                // The view model store can be replaced only while the back stack in g is empty.
                // Once a graph has been set, a different store throws.
                if (navController.o != P3.b_2.u(viewModelStore)) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o = P3.b_2.u(viewModelStore)
                }

                val navigatorProvider = navController.u_3
                // Two navigators are added, both built from the fragment's child fragment manager.
                navigatorProvider.a(q0.d_2(fragment.requireContext(), fragment.childFragmentManager))
                val id = fragment.id
                // When the fragment has no usable id (0 or -1), a fixed container id is used, so
                // fragment destinations still get a host view.
                val containerId = if (id == 0 || id == -1) 2131231066 else id
                navigatorProvider.a(q0.j_2(fragment.requireContext(), fragment.childFragmentManager, containerId))

                // Restore the controller state saved by a previous instance
                val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                // State exists only when a previous instance saved it under this key. A first
                // launch skips the whole restore step.
                if (savedState != null) {
                    // Sets the app's class loader before the parcelable arrays are read, so they
                    // unmarshal with the app's own classes.
                    savedState.classLoader = context.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = navController.m
                    // Cleared before refilling, so entries from an earlier restore cannot mix with
                    // the saved ones.
                    backStackStates.clear()
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two arrays are paired by position. For example, destIds [5, 7] with ids
                    // ["a", "b"] puts 5→"a" and 7→"b". An ids list shorter than destIds would
                    // throw when indexed.
                    if (destIds != null && ids != null) {
                        var index = 0
                        for (destId in destIds) {
                            navController.l.put(destId, ids[index])
                            index++
                        }
                    }
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            // Each saved state id has its own key suffix. An id with no array
                            // stored under it is skipped, so it gets no deque.
                            val states = savedState.getParcelableArray(
                                "android-support-nav:controller:backStackStates:" + stateId,
                            )
                            if (states != null) {
                                // Every element must be an o0.h_2, because the cast in the loop
                                // throws otherwise. Elements keep their saved order.
                                val deque = ArrayDeque<o0.h_2>(states.size)
                                for (state in states) {
                                    deque.addLast(state as o0.h_2)
                                }
                                backStackStates.put(stateId, deque)
                            }
                        }
                    }
                    // A missing key reads as false.
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after the read, so restoring sees the previous
                // instance's data and never the data this instance is about to save.
                fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", N_2(navController, 2))

                val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A saved graph id takes priority over the one in the fragment's arguments.
                    fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                // Registered after the restore, like the controller's state provider above.
                fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", N_2(fragment, 3))

                val graphId = fragment.c
                val navInflater = navController.B
                // A non-zero graph id from restored state inflates that graph with no start
                // arguments. Otherwise the arguments are used. When both give 0, no graph is set.
                if (graphId != 0) {
                    navController.v((navInflater.value as o0.D_2).b(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    // Missing arguments, or a missing key, count as 0, which means no graph.
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        navController.v((navInflater.value as o0.D_2).b(argumentGraphId), startDestinationArgs)
                    }
                }
                // The controller is returned whether or not a graph was set.
                navController
            }
            else -> (target as Array<Any?>).iterator()
        }
    }
}

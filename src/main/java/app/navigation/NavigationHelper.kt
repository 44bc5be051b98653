/*
 * Adds fragment destinations to a NavController graph at runtime and navigates to them. navigateTo
 * first looks up a destination for the fragment class, through the shared destinationKeys map and
 * then under the class hashCode used as a route. If nothing is found, it creates one and adds it
 * to the graph. If the route belongs to another class, resolveUniqueKey probes nearby keys and
 * records the key it settles on in destinationKeys. Navigation errors go to Crashlytics instead of
 * reaching the caller.
 */
package app.navigation

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.get
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R
import app.wallpaper.ui.WallpaperFragment

class NavigationHelper {
    companion object {

        // Fragment class name -> route key under which its destination was added to the graph
        @JvmField var destinationKeys: HashMap<String, String> = hashMapOf()

        /**
         * Builds a destination whose route is key and whose label is the class canonical name; it
         * is not added to the graph here, so callers must do that themselves.
         */
        @JvmStatic
        fun createDestination(
            navController : NavController,
            key: String,
            destination: Class<out Fragment>
        ): FragmentNavigator.Destination {
            val navigator = navController.navigatorProvider[FragmentNavigator::class]
            return FragmentNavigatorDestinationBuilder(
                navigator = navigator,
                route = key,
                fragmentClass = destination.kotlin
            ).apply {
                label = destination.canonicalName
            }.build()
        }

        /**
         * Returns the builder unbuilt so callers can set more options before calling build().
         */
        fun createNavOptions () : NavOptions.Builder{
            // enter / exit animation resources, reused for the pop animations
            return NavOptions.Builder().apply {
                setEnterAnim(R.anim.nav_enter)
                setExitAnim(R.anim.nav_exit)
                setPopEnterAnim(R.anim.nav_enter)
                setPopExitAnim(R.anim.nav_exit)
            }
        }

        // Probes hashCode + breakHash upward until the key is free or already holds this fragment class
        fun resolveUniqueKey(
            navController : NavController,
            destination: Class<out Fragment>,
            breakHash: Int
        ) : FragmentNavigator.Destination {
            // Example: with a hashCode of 1000 and breakHash 1 the key is "1001"; if route "1001"
            // holds another class, the next call tries "1002".
            val key = "${destination.hashCode()+breakHash}"
            Log.d("Lumora-navigation","hashBreak: ${key}")
            // Probing stops at a free key or at one already bound to this class; each clash
            // recurses with breakHash raised by one.
            if (navController.graph.findNode(key) != null
                && (navController.graph.findNode(key) as FragmentNavigator.Destination).className
                != destination.canonicalName)
                return resolveUniqueKey(navController,destination, breakHash+1)
            createDestination(
                navController = navController,
                key = key,
                destination = destination
            ).apply {
                // Records the chosen key under the destination's className so later navigateTo
                // calls can find it.
                destinationKeys[this.className] = key
            }.apply {
                navController.graph.addDestination(this)
            }
            // The returned destination is a second instance built from the same key, not the one
            // just added to the graph.
            return createDestination(
                navController = navController,
                key = key,
                destination = destination
            )
        }

        fun navigateTo(fragment: WallpaperFragment, destination : Class<out Fragment>, navOptions: NavOptions) {
            val navController = fragment.findNavController()
            // The plain hashCode string is the default route; a probed key is used only when it is
            // recorded in destinationKeys.
            var key = "${destination.hashCode()}"
            var graph = navController.graph
            Log.d("Lumora-navigation","data: ${destinationKeys}")
            // There are three cases. A recorded key still present in the graph yields that node.
            // No recorded key falls back to the plain hashCode route. A recorded key missing from
            // the graph is removed as stale and counts as not found.
            val destinationFragment : FragmentNavigator.Destination? = if (
                destinationKeys[destination.canonicalName]?.let{ graph.findNode(route=it)!=null } == true
            ) {
                graph.findNode(route = destinationKeys[destination.canonicalName]!!)
                        as FragmentNavigator.Destination
            } else if (destinationKeys[destination.canonicalName]==null){
                graph.findNode(key) as? FragmentNavigator.Destination
            } else {
                if (destinationKeys.containsKey(destination.canonicalName)) {
                    destinationKeys.remove(destination.canonicalName)
                }
                null
            }
            // When nothing is found, a destination under the plain hashCode key is created and
            // added.
            val navigateDestination = if (destinationFragment == null ) {
                createDestination(
                    navController = navController,
                    key = key,
                    destination = destination
                ).apply {
                    navController.graph.addDestination(this)
                }
            } else {
                // Reads the node under the plain hashCode route again and checks that it belongs
                // to this class; a clash hands resolution to resolveUniqueKey starting at offset
                // 1.
                val existingDestination =
                    navController.graph.findNode(route = key) as FragmentNavigator.Destination
                if (existingDestination.className != destination.canonicalName) {
                    resolveUniqueKey(
                        navController = navController,
                        destination = destination,
                        breakHash = 1
                    )
                } else {
                    existingDestination
                }
            }
            // Any exception from navigate is recorded with Crashlytics and swallowed, so the call
            // returns normally.
            runCatching {
                navController.navigate(navigateDestination.id,null,navOptions)
            }.exceptionOrNull()?.let {
                CrashReporter.getInstance().recordException(it)
            }
        }
    }
}

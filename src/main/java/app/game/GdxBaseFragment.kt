package app.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.backends.android.AndroidFragmentApplication

/**
 * A libGDX fragment whose view is a layout of its own ([getLayoutRes]); [onLayoutReady] gets the
 * inflated layout to put the game's view into.
 */
abstract class GdxBaseFragment : AndroidFragmentApplication() {
    abstract fun getLayoutRes(): Int

    abstract fun onLayoutReady(view: View?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutRes(), container, false)
        onLayoutReady(view)
        return view
    }
}

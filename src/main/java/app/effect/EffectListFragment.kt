/*
 * Shows a bottom sheet with two grids, one of effects and one of background effects. Each grid is
 * filled from its data list, wired to a click action and scrolled to the item whose id matches the
 * saved selection. The binding is built by hand from the inflated root and two required
 * RecyclerViews. While the view exists, the fragment stays registered on the default EventBus, and
 * a list of bought goods ids unlocks the matching items in both grids. The register call in
 * onViewBound and the unregister call in onDestroyView must stay paired.
 */
package app.effect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapter.clearAnimationIfNeeded
import app.adapter.setupAdapter
import app.base.BaseBindingFragment
import app.data.backgroundEffectList
import app.data.effectList
import app.recyclerview.adapterOf
import app.recyclerview.setupGrid
import app.settings.AppSettings
import app.ui.binding.EffectListBinding
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.view.CustomBottomSheetView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.AppListViewModel

class EffectListFragment :
    BaseBindingFragment<EffectListBinding>() {
    /**
     * Shares the activity-scoped AppListViewModel; being a Lazy, the instance is only obtained on
     * first access.
     */
    @JvmField val viewModel: Lazy<AppListViewModel> = activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EffectListBinding {
        val view = inflater.inflate(2131427392, container, false)
        val clRoot = view as CustomBottomSheetView
        // Remembers the id of the first child that could not be found
        var missingId = 2131231127
        val rvBackground = ViewBindings.findChildViewById<RecyclerView>(view, 2131231127)
        if (rvBackground != null) {
            missingId = 2131231130
            val rvEffect = ViewBindings.findChildViewById<RecyclerView>(view, 2131231130)
            if (rvEffect != null) {
                // The CustomBottomSheetView root is passed as both of the first two arguments, so
                // the binding's root and its sheet view are the same object.
                return EffectListBinding(clRoot, clRoot, rvBackground, rvEffect)
            }
        }
        // This runs only when one of the two lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewBound(view: View) {
        binding.rvEffect.apply {
            setupGrid(14)
            clearAnimationIfNeeded()
            setupAdapter(
                onItemClicked = StateSetupAction(this@EffectListFragment, 1)
            ).items = effectList()

            // Every item must be an EffectInfo or the cast throws. indexOfFirst gives -1 when no
            // id matches, and the safe call gives null when the adapter has no items; both are
            // filtered out, so without a saved match the grid is not scrolled.
            adapterOf().items?.indexOfFirst {
                (it as EffectInfo).effectId == AppSettings.selectedEffectId
            }.let {
                if (it != null && it >= 0) {
                    adapterOf().scrollTo(it, true)
                }
            }
        }

        binding.rvBackground.apply {
            setupGrid(14)
            clearAnimationIfNeeded()
            setupAdapter(
                onItemClicked = StateSetupAction(this@EffectListFragment, 0)
            ).items = backgroundEffectList()

            // Same lookup against selectedBackgroundId; here every item must be a
            // BackgroundEffectInfo.
            adapterOf().items?.indexOfFirst {
                (it as BackgroundEffectInfo).effectId == AppSettings.selectedBackgroundId
            }.let {
                if (it != null && it >= 0) {
                    adapterOf().scrollTo(it, true)
                }
            }
        }

        binding.clRoot.apply {
            // The sheet stays invisible for 100 ms, and only then is it collapsed and made opaque,
            // so its first visible frame is already in the collapsed state.
            alpha = 0f
            postDelayed({
                setState(CustomBottomSheetView.STATE_COLLAPSED)
                alpha = 1f
            }, 100)
        }
        // With sticky = true on the subscriber, a goods list posted as sticky before the sheet
        // opened is delivered right after this call.
        EventBus.getDefault().register(this)
    }

    override fun onBackPressed(): Boolean {
        // Any non-zero state is set back to 0 and the back press is reported as handled; at state
        // 0 it returns false so the caller handles back.
        if (binding.clRoot.state != 0) {
            binding.clRoot.setState(0)
            binding.clRoot.setState(0)
            return true
        }
        return false
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Items are changed in place and both grids are fully redrawn, so both adapters must already
     * hold their lists, which is true after onViewBound. Ids not in goodIds leave hasPermission as
     * it was, so this only ever grants permission and never revokes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGoodsBuy(goodIds: List<String>) {
        binding.rvEffect.adapterOf().items?.forEach {
            it as EffectInfo
            if (goodIds.contains(it.goodsId)) {
                it.hasPermission = true
            }
        }
        binding.rvEffect.adapter?.notifyDataSetChanged()
        binding.rvBackground.adapterOf().items?.forEach {
            it as BackgroundEffectInfo
            if (goodIds.contains(it.goodsId)) {
                it.hasPermission = true
            }
        }
        binding.rvBackground.adapter?.notifyDataSetChanged()
    }
}

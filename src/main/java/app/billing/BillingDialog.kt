/*
 * Shows the purchase dialog. Each product detail from BillingManager.queryProductDetails becomes
 * an EffectItem row, and the rows are put on the adapter through a post on the root view. Ticking
 * a row writes its selected flag and rebinds that row. The buy button gathers the selected items
 * and passes their ProductDetails, with the activity behind the dialog's context, to
 * BillingManager.launchPurchaseFlow.
 */
package app.billing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.databinding.BillingDialogBinding
import app.payment.tem.EffectSelector
import app.payment.tem.EffectViewHolder
import app.payment.tem.TemEffectLambda
import app.ui.setup.ComponentFactory
import billing.BillingManager
import billing.EffectItem
import billing.EffectItemBinder
import com.android.billingclient.api.ProductDetails
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R
import kotlin.reflect.typeOf

/**
 * The purchase dialog: lists the products the store sells with their details and price, lets rows be
 * ticked (already-owned products cannot be), and starts the purchase flow for the ticked ones; its close icon
 * dismisses it.
 */
class BillingDialog(context: Context) : AppCompatDialog(context) {
    /**
     * ComponentFactory kind 9 builds the binding on first access, and the setContentView call in
     * onCreate is that first access.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: BillingDialogBinding by lazy(ComponentFactory(this, 9) as () -> BillingDialogBinding)

    @JvmField val adapter = EffectSelector()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Every EffectItem row uses the paymant_tem_effect layout.
        adapter.typePool[typeOf<EffectItem>()] = { R.layout.paymant_tem_effect }
        adapter.itemCallback = EffectItemBinder
        adapter.onClick(R.id.highlight, block = TemEffectLambda(adapter, 2) as EffectViewHolder.(Int) -> Unit)
        adapter.onChecked = { position, checked, _ ->
            (adapter.getItem(position) as EffectItem).selected = checked
            adapter.notifyItemChanged(position)
        }
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = adapter
        // The items are set through post, so the adapter changes on the root view's thread
        // whatever thread runs the callback.
        BillingManager.queryProductDetails { details ->
            binding.root.post { adapter.items = details.map(::EffectItem) }
        }
        binding.tvBuy.setOnClickListener { buy() }
        binding.root.findViewById<View>(R.id.ivBillingClose)?.setOnClickListener { dismiss() }
    }

    /** Starts the purchase flow for the ticked products; with none ticked nothing happens. */
    fun buy() {
        val ticked = adapter.items.orEmpty().map { it as EffectItem }.filter { it.selected }
        // The dialog's context may be a wrapper; if no activity is found, buy does nothing.
        val activity = activityOf(context) ?: return
        if (ticked.isEmpty()) return
        BillingManager.launchPurchaseFlow(activity, ticked.mapTo(ArrayList<ProductDetails>()) { it.productDetails })
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. A theme wrapper around an
     * activity gives that activity, and an application context gives null.
     */
    private fun activityOf(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}

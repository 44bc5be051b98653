/*
 * Fills one product row from its EffectItem. The name, description and price come from the store's
 * product details, and the owned ids in BillingManager.purchases decide whether the row shows the
 * check box or a disabled select label.
 */
package billing

import android.view.View
import app.effects.EffectBinding
import app.payment.tem.EffectViewHolder

internal object EffectItemBinder : (EffectViewHolder) -> Unit {
  override operator fun invoke(holder: EffectViewHolder) {
    val item = holder.getModel() as EffectItem

    // The binding is created once per holder and stored on it, so later binds reuse it.
    val binding = (holder.viewBinding as EffectBinding?)
                    ?: EffectBinding.bind(holder.itemView).also { holder.viewBinding = it }

    // Bind details.
    val details = item.productDetails
    binding.title.text = details.name
    binding.description.text = details.description
    // This is null when the product has no one-time offer, which leaves the price text empty.
    binding.price.text = details.oneTimePurchaseOfferDetails?.formattedPrice

    // Show purchase state: owned items keep a disabled "select" label instead of the check box.
    val purchased = BillingManager.purchases.contains(details.productId)
    binding.select.isEnabled = !purchased
    binding.checkBox.visibility = if (purchased) View.GONE else View.VISIBLE
    binding.select.visibility = if (purchased) View.VISIBLE else View.GONE
    binding.highlight.isSelected = item.selected
    binding.checkBox.isChecked = item.selected
  }
}

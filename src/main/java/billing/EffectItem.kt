package billing

import com.android.billingclient.api.ProductDetails

/** One row of the purchase dialog: a product the store sells, and whether it is ticked for buying. */
class EffectItem(@JvmField val productDetails: ProductDetails) {
    @JvmField var selected = false

    /** The product the row offers. */
    @JvmField val effect = Product(productDetails.productId)

    class Product(@JvmField val id: String)
}

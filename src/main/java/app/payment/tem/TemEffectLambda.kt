/*
 * Dispatches one two-argument lambda to one of three unrelated bodies chosen by kind, casting
 * target to a different type in each. Kind 0 updates a PageRefreshLayout, kind 1 is a fold step
 * that checks an emission's coroutine context against a stored one, and any other kind handles a
 * tap on an effect list item. Arguments are untyped, so a mismatched kind and target fails with a
 * ClassCastException.
 */
package app.payment.tem

import android.view.View
import b5.b_2
import billing.BillingManager
import billing.EffectItem
import com.drake.brv.PageRefreshLayout
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job
import R5.f0_2
import R5.j_2
import V5.h_2
import W5.s_2
import databinding.EffectBinding

/**
 * kind is fixed at construction, so every invoke on an instance runs the same branch.
 */
class TemEffectLambda(
    val target: Any,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val caller = target as PageRefreshLayout
                if (caller.i1) {
                    caller.P = false
                }

                caller.u(b_2.Refreshing)
                caller.w(false)
                if (caller.h1) {
                    caller.m0 = true
                    caller.Q_3 = false
                }

                caller.Y0 = 1
                Unit
            }

            1 -> {
                // acc is the running count of the fold; example: two matching elements folded from
                // 0 give 2, while any mismatch drops the result to about Integer.MIN_VALUE.
                val acc = (p1 as Number).toInt()

                val element = p2 as CoroutineContext.Element

                val key = (element as CoroutineContext.Element).key
                val context = (target as h_2).f

                // Null when the stored context has no element under this key.
                val lastChild = context[key]
                if (key == Job) {
                    val lastKid = lastChild as Job?
                    var kid = element as Job?
                    var sj: Job? = null
                    // walk up through scope coroutines until another job or the collector's job is reached
                    while (kid != null) {
                        if (kid === lastKid || kid !is s_2) {
                            sj = kid
                            break
                        }
                        val handle = f0_2.b.get(kid as f0_2) as j_2?
                        kid = handle?.parent
                    }
                    // The walk ended on a job other than the stored one, so the emission came from
                    // a different coroutine.
                    if (sj !== lastKid) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $sj, expected child of $lastKid.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element counts only when the stored context also holds a Job.
                    if (lastKid != null) acc + 1 else acc
                } else {
                    // Non-Job elements must be the very same instance, not merely equal.
                    if (element !== lastChild) Integer.MIN_VALUE else acc + 1
                }
            }

            else -> {
                val itemViewHolder = p1 as EffectViewHolder

                val cached = itemViewHolder.viewBinding
                val binding: EffectBinding
                // The binding is created once per view holder and cached, so later taps reuse it.
                if (cached == null) {
                    // bind the item view through the generated binding's static factory
                    val bound = EffectBinding::class.java.getMethod("a", View::class.java)
                        .invoke(null, itemViewHolder.itemView)
                        ?: throw NullPointerException("null cannot be cast to non-null type com.valderio.payment.databinding.PaymantTemEffectBinding")
                    binding = bound as EffectBinding
                    itemViewHolder.viewBinding = binding
                } else {
                    binding = cached as EffectBinding
                }

                val item = itemViewHolder.item as EffectItem

                val effect = item.effect
                // Taps on already-purchased effects are ignored.
                if (!BillingManager.purchases.contains(effect.id)) {
                    // Headers are subtracted so the index refers to the data list; example:
                    // adapter position 3 with 1 header gives 2.
                    val listPosition: Int = itemViewHolder.bindingAdapterPosition - itemViewHolder.adapter.headerCount
                    // Requests the opposite of the root's current selected state, toggling it.
                    val select = !binding.root.isSelected

                    (target as EffectSelector).select(listPosition, select)
                }
                Unit
            }
        }
}

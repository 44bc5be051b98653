package app.payment.tem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * The app's list adapter (BRV's BindingAdapter as the app carries it): each model's row layout comes
 * from the type pool (exact class) or the interface pool (instance of), [itemCallback] binds a row,
 * [onClick] handles taps on the given view ids, and rows can be checked, one at a time after
 * [setup], each change reported to [onChecked] (model index, checked, all checked).
 */
open class EffectSelector : RecyclerView.Adapter<EffectViewHolder>() {
    @JvmField val typePool = mutableMapOf<KType, Any.(Int) -> Int>()
    @JvmField val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()
    @JvmField var itemCallback: ((EffectViewHolder) -> Unit)? = null
    @JvmField var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null
    @JvmField val itemObservable: RecyclerView.Adapter<EffectViewHolder> = this

    private val clickListeners = mutableMapOf<Int, EffectViewHolder.(Int) -> Unit>()
    private val checkedPositions = mutableListOf<Int>()
    private var recyclerView: RecyclerView? = null

    /** One checked row at most: checking a row unchecks the others. */
    var singleMode = false

    var items: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = 0

    fun headerCount(): Int = headerCount

    /** Turns on single-choice checking. */
    fun setup() {
        singleMode = true
    }

    fun onClick(vararg id: Int, block: EffectViewHolder.(Int) -> Unit) {
        for (each in id) clickListeners[each] = block
    }

    fun getItem(position: Int): Any? = items!![position]

    fun isSelected(position: Int): Boolean = position in checkedPositions

    /** Checks or unchecks the model at this index and reports it; nothing happens when it is already so. */
    fun setSelected(position: Int, checked: Boolean) {
        if (position < 0 || position >= (items?.size ?: 0) || isSelected(position) == checked) return
        if (checked && singleMode) {
            for (other in checkedPositions.toList()) setSelected(other, false)
        }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == items?.size)
    }

    fun select(position: Int, checked: Boolean) = setSelected(position, checked)

    /** Checks (or unchecks) the model at this index and scrolls the list to it. */
    fun scrollTo(position: Int, checked: Boolean) {
        setSelected(position, checked)
        recyclerView?.scrollToPosition(position + headerCount)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getItem(position) ?: throw NullPointerException("No model at position $position")
        val layout = typePool.entries.firstOrNull { javaClassOf(it.key) == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { javaClassOf(it.key).isInstance(model) }?.value
            ?: throw IllegalStateException("No item layout for model type ${model.javaClass.name}")
        return layout(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EffectViewHolder {
        val holder = EffectViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), this)
        for ((id, block) in clickListeners) {
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id)
            view?.setOnClickListener {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: EffectViewHolder, position: Int) {
        holder.item = getItem(position)
        itemCallback?.invoke(holder)
    }

    private fun javaClassOf(type: KType): Class<*> = (type.classifier as KClass<*>).java
}

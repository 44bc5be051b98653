/*
 * Stand-in for BRV's BindingAdapter (com.drake.brv, served from JitPack, not Maven Central): only the
 * members this app calls, doing the list work on RecyclerView. Each model's layout comes from the type
 * pool (exact class) or the interface pool (instance of); the rows are the headers, then the models,
 * then the footers; onBind runs for each bound row and onClick for taps on the given view ids.
 */
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout for a model of exactly this type. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layout for a model that is an instance of this (interface) type. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var headers: MutableList<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var footers: MutableList<Any?> = mutableListOf()
        set(value) {
            field = value.toMutableList()
            notifyDataSetChanged()
        }

    var models: List<Any?>? = null
        set(value) {
            field = value?.toMutableList()
            notifyDataSetChanged()
        }

    val headerCount: Int get() = headers.size
    val footerCount: Int get() = footers.size
    val modelCount: Int get() = models?.size ?: 0

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (each in id) clickListeners[each] = block
    }

    /** The row's model: a header, a model or a footer. */
    fun getModel(position: Int): Any? = when {
        position < headerCount -> headers[position]
        position < headerCount + modelCount -> models!![position - headerCount]
        else -> footers[position - headerCount - modelCount]
    }

    override fun getItemCount(): Int = headerCount + modelCount + footerCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position) ?: throw NullPointerException("No model at position $position")
        val layout = typePool.entries.firstOrNull { javaClassOf(it.key) == model.javaClass }?.value
            ?: interfacePool.entries.firstOrNull { javaClassOf(it.key).isInstance(model) }?.value
            ?: throw IllegalStateException("No item layout for model type ${model.javaClass.name}")
        return layout(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            val view = if (holder.itemView.id == id) holder.itemView else holder.itemView.findViewById<View>(id)
            view?.setOnClickListener { holder.block(id) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.item = getModel(position)
        onBind?.invoke(holder)
    }

    private fun javaClassOf(type: KType): Class<*> = (type.classifier as KClass<*>).java

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val adapter: BindingAdapter = this@BindingAdapter

        /** The model bound to this row. */
        var item: Any? = null
            internal set

        var viewBinding: ViewBinding? = null

        fun getModel(): Any? = item
    }
}

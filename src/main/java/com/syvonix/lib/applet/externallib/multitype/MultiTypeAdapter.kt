/*
 * Gives each item a view type equal to the index of the first registered class the item is an
 * instance of, then creates and binds its holder with the binder stored at that same index.
 * classes and binders are parallel lists that register keeps in step.
 */
package com.syvonix.lib.applet.externallib.multitype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Binds one item class to its view holder, for [MultiTypeAdapter]. */
abstract class ItemViewBinder<T, VH : RecyclerView.ViewHolder> {
    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH
    abstract fun onBindViewHolder(holder: VH, item: T)
}

/** A RecyclerView adapter whose rows are typed by item class, each with its registered binder. */
class MultiTypeAdapter @JvmOverloads constructor(var items: List<Any> = emptyList()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val classes = mutableListOf<Class<*>>()
    private val binders = mutableListOf<ItemViewBinder<*, *>>()

    /**
     * Registering a class again replaces its binder in place, so the view types of classes
     * registered earlier keep their numbers.
     */
    fun <T> register(clazz: Class<T>, binder: ItemViewBinder<T, *>) {
        val index = classes.indexOf(clazz)
        if (index >= 0) {
            binders[index] = binder
        } else {
            classes.add(clazz)
            binders.add(binder)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The first match wins: if Any is registered before String, a String item gets type 0 and
        // Any's binder.
        val index = classes.indexOfFirst { it.isInstance(item) }
        // An item with no matching class throws IllegalStateException.
        check(index >= 0) { "no binder registered for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        binders[viewType].onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (binders[holder.itemViewType] as ItemViewBinder<Any, RecyclerView.ViewHolder>).onBindViewHolder(holder, items[position])
    }
}

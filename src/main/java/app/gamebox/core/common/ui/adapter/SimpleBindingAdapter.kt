/*
 * Each row's binding is stored in its holder when the holder is created and is reused on every
 * bind. The subclass fills the binding in onSimpleBindItem, and the adapter then flushes the
 * bindings at once.
 */
package app.gamebox.core.common.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over list: each item inflates layoutId through DataBindingUtil and is bound
 * in onSimpleBindItem.
 */
abstract class SimpleBindingAdapter<T, B : ViewDataBinding>(private val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: MutableList<T>? = null
        set(value) {
            // Assigning a new list refreshes every row. Changing the current list in place does
            // not notify, so callers must reassign it or notify themselves.
            field = value
            notifyDataSetChanged()
        }

    abstract fun onSimpleBindItem(binding: B, item: T, holder: RecyclerView.ViewHolder)

    /**
     * A null list counts as empty, so onBindViewHolder and its list!! are only reached once a list
     * has been set.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingHolder(DataBindingUtil.inflate<B>(LayoutInflater.from(context), layoutId, parent, false))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingHolder<B>).binding
        onSimpleBindItem(binding, list!![position], holder)
        // Applies the bindings now instead of on the next frame, so the row is measured with its
        // new values.
        binding.executePendingBindings()
    }

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}

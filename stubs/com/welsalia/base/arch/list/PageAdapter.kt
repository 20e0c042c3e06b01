// Stand-in for the maker's base library (not served by any registry): the list page adapter.
// Each item is bound with data binding (variable 24 the item, 20 its position); a tap goes to the page.
package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

interface ListPage<T> {
    val itemLayoutId: Int
    fun onItemClick(itemView: View, view: View, t: T, position: Int)
}

/** listenerId: the item's click-listener variable; layoutId 0: the page's item layout */
fun <T> ListPage<T>.createPageAdapter(listenerId: Int, layoutId: Int, diff: Any?) =
    PageAdapter(this, listenerId, layoutId)

class PageAdapter<T>(private val page: ListPage<T>, private val listenerId: Int, private val layoutId: Int) :
    RecyclerView.Adapter<PageAdapter.Holder>() {

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<T> = emptyList()

    fun submit(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), if (layoutId != 0) layoutId else page.itemLayoutId, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(24, item)
        holder.binding.setVariable(20, position)
        holder.binding.setVariable(listenerId, page)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { page.onItemClick(it, it, item, holder.bindingAdapterPosition) }
    }
}

/*
 * Generic RecyclerView adapter. Each holder keeps the binding made by the passed inflate function.
 * onBindViewHolder hands that binding and the item at its position to bind. The list is read as
 * given, so items changed later need the caller to notify the adapter.
 */
package com.evdenor.myplaybook.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Rows of one row layout, one per item: [bind] fills a row from its item. */
class BindingRowsAdapter<T, B : ViewBinding>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bind: (B, T) -> Unit,
) : RecyclerView.Adapter<BindingRowsAdapter.Holder<B>>() {
    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates unattached, because RecyclerView adds rows to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder<B>, position: Int) = bind(holder.binding, items[position])
}

/*
 * Lists one subscription tier's perks in a RecyclerView. Each row shows the feature at its
 * position in that tier's list from the config. The row count is the longest list among all the
 * tiers, so a tier with a shorter list ends in hidden rows and every tier's list has the same
 * length.
 */
package com.evdenor.fp_upgrade

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evdenor.fp_upgrade.classes.UpgradeConfig

internal class UpgradePerksAdapter(val context: Context?, val subscriptionType: String, val config: UpgradeConfig) : RecyclerView.Adapter<UpgradePerksAdapter.ViewHolder>() {

    /**
     * toTypedArray makes new arrays once, at construction, so later changes to the config's lists
     * are not seen here.
     */
    internal var proFeatures: Array<String>? = config.proFeatureList.toTypedArray()
    internal var mvpFeatures: Array<String>? = config.mvpFeatureList.toTypedArray()
    internal var hofFeatures: Array<String>? = config.hofFeatureList.toTypedArray()
    internal var goatFeatures: Array<String>? = config.goatFeatureList.toTypedArray()

    /**
     * The tier match ignores case, so "PRO" and "pro" alike pick the pro list. An unknown tier, or
     * a position past the tier's list, hides both views. Visibility is set back to VISIBLE first,
     * because a recycled holder may have been hidden before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.checkmark.visibility = View.VISIBLE
        holder.description.visibility = View.VISIBLE
        if (subscriptionType.lowercase() == "pro" && position < proFeatures!!.size) {
            holder.description.text = proFeatures!![position]
        } else if (subscriptionType.lowercase() == "mvp" && position < mvpFeatures!!.size) {
            holder.description.text = mvpFeatures!![position]
        } else if (subscriptionType.lowercase() == "hof" && position < hofFeatures!!.size) {
            holder.description.text = hofFeatures!![position]
        } else if (subscriptionType.lowercase() == "goat" && position < goatFeatures!!.size) {
            holder.description.text = goatFeatures!![position]
        } else {
            // INVISIBLE rather than GONE keeps each hidden row's space.
            holder.checkmark.visibility = View.INVISIBLE
            holder.description.visibility = View.INVISIBLE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // inflate the perk row layout
        val v = LayoutInflater.from(context)
                .inflate(R.layout.row_upgrade_perks, parent, false)

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {

        // The row count is the longest of the pro, mvp, hof and goat lists, so shorter tiers end in
        // hidden rows.
        return maxOf(proFeatures!!.size, mvpFeatures!!.size, hofFeatures!!.size, goatFeatures!!.size, 0)
    }

    internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description = itemView.findViewById<TextView>(R.id.promo_text) as TextView
        val checkmark = itemView.findViewById<ImageView>(R.id.checkmark) as ImageView
    }
}

/*
 * Shows a list of referrals in a RecyclerView, one withdraw_item row each, with the referrer's
 * user name in the amount view. Callers fill it through submitList, which appends, and empty it
 * through clear. Both methods notify the whole data set, so every visible row rebinds.
 */
package com.app.faucet.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.faucet.R
import com.app.faucet.databinding.WithdrawItemBinding
import com.app.faucet.network.response.getreferrals.Referral

class ReferralsAdapter : RecyclerView.Adapter<ReferralsAdapter.ViewHolder>() {
    private val referralList: MutableList<Referral> = ArrayList()
    /**
     * Set from the first parent's context on the first onCreateViewHolder call and reused for
     * every later row.
     */
    private lateinit var layoutInflater: LayoutInflater
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: WithdrawItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferralsAdapter.ViewHolder {
        if (!this::layoutInflater.isInitialized)
            layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                layoutInflater, R.layout.withdraw_item, parent, false
            )
        ) ;
    }

    override fun onBindViewHolder(viewHolder: ReferralsAdapter.ViewHolder, position: Int) {

        viewHolder.binding.run {
            // A null referrer or a null name goes through Kotlin's nullable toString and shows the
            // text "null".
            amount.text = referralList[position].referrer?.userName.toString()

        }

    }

    override fun getItemCount(): Int {
        return referralList.size
    }

    /**
     * Appends and does not replace, so call clear first to show a fresh page. A null list changes
     * nothing and sends no notify.
     */
    fun submitList(list: List<Referral>?) {
        list?.run {
            referralList.addAll(this)
            notifyDataSetChanged()
        }

    }

    fun clear() {
        referralList.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun setOnItemClickListener(position: Int)
    }
}

/*
 * Shows past withdrawals in a RecyclerView, one withdraw_item row each, with the coin amount and a
 * status label. submitList appends to the held list and clear empties it. Both redraw every row,
 * so the list does no item diffing. The raw status "Accepted" is shown to users under a different
 * word.
 */
package com.app.faucet.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.faucet.R
import com.app.faucet.databinding.WithdrawItemBinding
import com.app.faucet.network.response.lastwithdraw.Data

class WithdrawAdapter : RecyclerView.Adapter<WithdrawAdapter.ViewHolder>() {
    private val withdrawList: MutableList<Data> = ArrayList()
    private lateinit var layoutInflater: LayoutInflater
    var onItemClickListener: OnItemClickListener? = null

    class ViewHolder(val binding: WithdrawItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawAdapter.ViewHolder {
        /**
         * The inflater is cached from the first parent and reused.
         */
        if (!this::layoutInflater.isInitialized)
         layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            DataBindingUtil.inflate(
                layoutInflater, R.layout.withdraw_item, parent, false
            ))
        ;
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        viewHolder.binding.run {
            amount.text = withdrawList[position].coins.toString()
            // The match ignores case, so "accepted" or "ACCEPTED" both show "Completed". Any other
            // value, such as "Pending", is shown as it is. A null status fails the check, so a
            // null is set as the text.
            if(withdrawList[position].status.equals("Accepted",true))
                status.text= "Completed"
            else
                status.text= withdrawList[position].status


        }

    }

    override fun getItemCount(): Int {
        return withdrawList.size
    }

    /**
     * A null list is ignored. Otherwise the items are added after the current ones.
     */
    fun submitList(list: List<Data>?) {
        list?.run {
            withdrawList.addAll(this)
            notifyDataSetChanged()
        }

    }

    fun clear() {
        withdrawList.clear()
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun setOnItemClickListener(position: Int)
    }
}

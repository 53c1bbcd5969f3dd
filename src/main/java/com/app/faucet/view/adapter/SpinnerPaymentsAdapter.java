/*
 * Backs a spinner with a list of PaymentMethod objects. Each row is a single TextView inflated
 * from spinner_item_layout_light that shows the method's name.
 */
package com.app.faucet.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.faucet.R;
import com.app.faucet.network.response.payments.PaymentMethod;

import java.util.List;

public class SpinnerPaymentsAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, not copied, and a null list makes getCount throw.
     */
    private List<PaymentMethod> items;

    public SpinnerPaymentsAdapter(List<PaymentMethod> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        TextView txt;

        // The adapter reuses the recycled view when the spinner supplies one. The cast assumes the
        // inflated layout's root is a TextView.
        if (view == null) {
            txt = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.spinner_item_layout_light,
                    viewGroup, false);
        } else {
            txt = (TextView) view;
        }
        if (position == 0) {
            txt.setText(items.get(position).getName());
        } else {
            txt.setText(items.get(position).getName());

        }

        return txt;
    }

}

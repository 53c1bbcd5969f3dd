package com.app.faucet.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.faucet.R;

/**
 * Binding for the layout withdraw_item, in the form the data-binding compiler generates: the two
 * TextViews by id. The layout has no variables, so there is nothing to observe or execute.
 */
public class WithdrawItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView status;

    public WithdrawItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields to observe, because the layout declares no variables.
        super(bindingComponent, root, 0);
        this.amount = root.findViewById(R.id.amount);
        this.status = root.findViewById(R.id.status);
        // Tags the root with this binding so the view can later be mapped back to it.
        setRootTag(root);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: there is no variable this binding accepts.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executing pending bindings has no work to do.
        return false;
    }
}

package androidx.databinding;

import android.view.View;

import com.app.faucet.R;
import com.app.faucet.databinding.WithdrawItemBinding;

/**
 * The mapper DataBindingUtil instantiates, in the form the data-binding compiler generates: it
 * maps the app's one bound layout, withdraw_item, to WithdrawItemBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Every other layout id yields null.
        if (layoutId == R.layout.withdraw_item) {
            return new WithdrawItemBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root form always returns null; only the single-view form maps withdraw_item.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag must match exactly. Any other tag gives 0, never a valid resource id.
        return "layout/withdraw_item_0".equals(tag) ? R.layout.withdraw_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the catch-all field. With no variables declared, every other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}

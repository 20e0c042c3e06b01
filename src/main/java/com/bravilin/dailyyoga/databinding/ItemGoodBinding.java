package com.bravilin.dailyyoga.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfo;

/** Binding of item_good, one price of the VIP list: goodInfo (BR 6) and whether it is the chosen one (BR 1). */
public abstract class ItemGoodBinding extends ViewDataBinding {
    protected GoodInfo mGoodInfo;
    protected Boolean mChecked;

    protected ItemGoodBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setGoodInfo(GoodInfo goodInfo);

    public GoodInfo getGoodInfo() {
        return mGoodInfo;
    }

    public abstract void setChecked(Boolean checked);

    public Boolean getChecked() {
        return mChecked;
    }
}

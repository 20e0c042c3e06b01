package com.bravilin.dailyyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.R;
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

    public static ItemGoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_good, parent, attachToParent);
    }

    public static ItemGoodBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

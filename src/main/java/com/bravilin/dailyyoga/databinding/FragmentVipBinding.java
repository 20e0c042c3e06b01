/*
 * Abstract base for the VIP page binding: a subclass finds the price list, the agreement text and
 * the re-check text and passes them in. The page and viewModel variables sit in protected fields
 * behind abstract setters and plain getters.
 */
package com.bravilin.dailyyoga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravilin.dailyyoga.module.mine.vip.VipFragment;
import com.bravilin.dailyyoga.module.mine.vip.VipViewModel;

/** Binding of fragment_vip: the price list (pay_choose_alipay), the agreement and the re-check text. */
public abstract class FragmentVipBinding extends ViewDataBinding {
    public final RecyclerView priceRecyclerView;
    public final TextView protocol;
    public final TextView reCheckVip;

    protected VipFragment mPage;
    protected VipViewModel mViewModel;

    /**
     * The three views are stored once in final fields, so callers may hold them for the binding's
     * whole life.
     */
    protected FragmentVipBinding(DataBindingComponent component, View root, int localFieldCount,
            RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
        super(component, root, localFieldCount);
        this.priceRecyclerView = priceRecyclerView;
        this.protocol = protocol;
        this.reCheckVip = reCheckVip;
    }

    public abstract void setPage(VipFragment page);

    public VipFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(VipViewModel viewModel);

    public VipViewModel getViewModel() {
        return mViewModel;
    }
}

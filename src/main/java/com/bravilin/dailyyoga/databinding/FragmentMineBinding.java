/*
 * Abstract base that the layout's concrete binding extends: it exposes the ivHead view as a final
 * field and holds the page and viewModel variables in protected fields. Subclasses supply both
 * setters, and each getter just returns its field, which stays null until something assigns it.
 */
package com.bravilin.dailyyoga.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.module.mine.MineFragment;
import com.bravilin.dailyyoga.module.mine.MineViewModel;

/** Binding of fragment_mine. */
public abstract class FragmentMineBinding extends ViewDataBinding {
    public final TextView ivHead;

    protected MineFragment mPage;
    protected MineViewModel mViewModel;

    protected FragmentMineBinding(DataBindingComponent component, View root, int localFieldCount, TextView ivHead) {
        super(component, root, localFieldCount);
        this.ivHead = ivHead;
    }

    public abstract void setPage(MineFragment page);

    public MineFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(MineViewModel viewModel);

    public MineViewModel getViewModel() {
        return mViewModel;
    }
}

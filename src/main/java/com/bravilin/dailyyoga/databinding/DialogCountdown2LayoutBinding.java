package com.bravilin.dailyyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.R;

/** Binding of dialog_countdown2_layout, the countdown before a pose. */
public abstract class DialogCountdown2LayoutBinding extends ViewDataBinding {
    public final TextView tvCountdown;

    protected DialogCountdown2LayoutBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView tvCountdown) {
        super(component, root, localFieldCount);
        this.tvCountdown = tvCountdown;
    }

    public static DialogCountdown2LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_countdown2_layout, parent, attachToParent);
    }

    public static DialogCountdown2LayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

package com.bravilin.dailyyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.R;

/** Binding of dialog_hint_layout, the message dialog of DialogUtil.showMessageDialog. */
public abstract class DialogHintLayoutBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected DialogHintLayoutBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
        super(component, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static DialogHintLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_hint_layout, parent, attachToParent);
    }

    public static DialogHintLayoutBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

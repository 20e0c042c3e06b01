package com.bravilin.dailyyoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.R;

/** Binding of dialog_edit_info, the health center's edit dialog. */
public abstract class DialogEditInfoBinding extends ViewDataBinding {
    public final EditText etInput;
    public final TextView tvCancel;
    public final TextView tvOk;
    public final TextView tvTitle;
    public final TextView tvUnit;

    protected DialogEditInfoBinding(DataBindingComponent component, View root, int localFieldCount,
            EditText etInput, TextView tvCancel, TextView tvOk, TextView tvTitle, TextView tvUnit) {
        super(component, root, localFieldCount);
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    public static DialogEditInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_edit_info, parent, attachToParent);
    }

    public static DialogEditInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

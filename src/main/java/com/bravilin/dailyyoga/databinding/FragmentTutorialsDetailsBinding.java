/*
 * Abstract base for the details layout's binding, carrying the page and viewModel variables in
 * protected fields that a subclass fills through the two abstract setters; the getters only return
 * those fields and give null before any set.
 */
package com.bravilin.dailyyoga.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.dailyyoga.module.tutorial.TutorialsDetailsFragment;
import com.bravilin.dailyyoga.module.tutorial.viewModel.TutorialsDetailsViewModel;

/** Binding of fragment_tutorials_details; all its views are bound, none is a field. */
public abstract class FragmentTutorialsDetailsBinding extends ViewDataBinding {
    protected TutorialsDetailsFragment mPage;
    protected TutorialsDetailsViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observed-field slots from
     * it.
     */
    protected FragmentTutorialsDetailsBinding(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setPage(TutorialsDetailsFragment page);

    public TutorialsDetailsFragment getPage() {
        return mPage;
    }

    public abstract void setViewModel(TutorialsDetailsViewModel viewModel);

    public TutorialsDetailsViewModel getViewModel() {
        return mViewModel;
    }
}

/*
 * Holds a section's bindable state: a nullable Boolean mHasChildren and a Section item, both
 * returned by the getters as stored. The subject TextView is public and final so callers reach it
 * directly. The abstract setters leave rebinding to the subclass.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Section;

/**
 * Stands in for the generated binding base of layout view_curation_section.
 */
public abstract class ViewCurationSectionBinding extends ViewDataBinding {
    public final TextView tvSubject;

    @Bindable
    protected Boolean mHasChildren;

    @Bindable
    protected Section mItem;

    protected ViewCurationSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSubject = tvSubject;
    }

    public abstract void setHasChildren(Boolean hasChildren);

    public Boolean getHasChildren() {
        return mHasChildren;
    }

    public abstract void setItem(Section item);

    public Section getItem() {
        return mItem;
    }
}

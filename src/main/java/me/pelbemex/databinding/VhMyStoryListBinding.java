/*
 * Holds the two bindable values of a story row, a click listener and a MyStory item, in protected
 * fields that the getters return directly. The abstract setters leave it to the subclass to mark
 * what must be rebound.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.MyStory;

/**
 * Stands in for the generated binding base of layout vh_my_story_list.
 */
public abstract class VhMyStoryListBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected MyStory mItem;

    protected VhMyStoryListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setItem(MyStory item);

    public MyStory getItem() {
        return mItem;
    }
}

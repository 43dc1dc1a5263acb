/*
 * Holds a story tile's square cover view and a second image view, along with one bindable Story.
 * The getter returns the stored Story, and the setter is abstract for the concrete binding to fill
 * in.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.common.SquareImageView;
import me.pelbemex.model.Story;

/**
 * Stands in for the generated binding base of layout item_story_rr_more.
 */
public abstract class ItemStoryRrMoreBinding extends ViewDataBinding {
    public final SquareImageView ivCover;
    public final ImageView ivMore;

    @Bindable
    protected Story mItem;

    protected ItemStoryRrMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SquareImageView ivCover,
        ImageView ivMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivMore = ivMore;
    }

    public abstract void setItem(Story item);

    public Story getItem() {
        return mItem;
    }
}

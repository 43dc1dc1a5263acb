/*
 * Declares the views and variables of a ranked story item: a cover image, rank text, story-ad
 * label and title, bound from a story, a story-ad flag and a rank. The constructor stores the
 * views it is given, subclasses supply the setters, and the getters return the protected fields
 * those setters fill.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.pelbemex.common.SquareImageView;
import me.pelbemex.model.Story;

public abstract class ItemStoryRrBinding extends ViewDataBinding {

    public final SquareImageView ivCover;
    public final TextView tvRank;
    public final TextView tvStoryAd;
    public final TextView tvTitle;

    // variables
    protected Story mItem;
    /**
     * Boxed, so null can be stored; the implementation unboxes null as false.
     */
    protected Boolean mIsStoryAd;
    protected Integer mRank;

    protected ItemStoryRrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareImageView ivCover
        , TextView tvRank
        , TextView tvStoryAd
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvRank = tvRank;
        this.tvStoryAd = tvStoryAd;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(Story Item);
    public Story getItem() { return mItem; }

    public abstract void setIsStoryAd(Boolean IsStoryAd);
    public Boolean getIsStoryAd() { return mIsStoryAd; }

    public abstract void setRank(Integer Rank);
    public Integer getRank() { return mRank; }

}

/*
 * Declares the views and variables of a story recommendation row with a cover, an ad mark, author
 * name, summary and title. The row is bound from a story and two flags, isLast and isStoryAd. The
 * subclass implements the abstract setters, and the getters return what those setters stored.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

public abstract class ItemStoryRsBinding extends ViewDataBinding {

    public final ImageView ivCover;
    public final TextView ivStoryAdMark;
    public final TextView tvAuthorName;
    public final TextView tvSummary;
    public final TextView tvTitle;

    // variables
    protected Story mItem;
    /**
     * These flags are boxed and may be null; the implementation unboxes null as false.
     */
    protected Boolean mIsLast;
    protected Boolean mIsStoryAd;

    protected ItemStoryRsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBy
        , ImageView ivCover
        , TextView ivStoryAdMark
        , LinearLayout llTitle
        , TextView tvAuthorName
        , TextView tvSummary
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivStoryAdMark = ivStoryAdMark;
        this.tvAuthorName = tvAuthorName;
        this.tvSummary = tvSummary;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(Story Item);
    public Story getItem() { return mItem; }

    public abstract void setIsLast(Boolean IsLast);
    public Boolean getIsLast() { return mIsLast; }

    public abstract void setIsStoryAd(Boolean IsStoryAd);
    public Boolean getIsStoryAd() { return mIsStoryAd; }

}

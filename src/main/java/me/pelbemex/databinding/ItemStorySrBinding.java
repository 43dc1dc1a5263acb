/*
 * Declares the views and variables of a ranked story row, with boost, cover, author name, rank,
 * summary, tap count and title views, bound from a story, a story-ad flag and a rank. The
 * constructor stores the views it keeps as public final fields for callers and subclasses.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Story;

public abstract class ItemStorySrBinding extends ViewDataBinding {

    public final ImageView ivBoost;
    public final ImageView ivCover;
    public final TextView tvAuthorName;
    public final TextView tvRank;
    public final TextView tvSummary;
    public final TextView tvTapCount;
    public final TextView tvTitle;

    // variables
    protected Story mItem;
    /**
     * Boxed, so the flag and the rank can be left null.
     */
    protected Boolean mIsStoryAd;
    protected Integer mRank;

    protected ItemStorySrBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBoost
        , ImageView ivExtra
        , ImageView ivCover
        , TextView tvAuthorName
        , TextView tvRank
        , TextView tvSummary
        , TextView tvTapCount
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBoost = ivBoost;
        this.ivCover = ivCover;
        this.tvAuthorName = tvAuthorName;
        this.tvRank = tvRank;
        this.tvSummary = tvSummary;
        this.tvTapCount = tvTapCount;
        this.tvTitle = tvTitle;
    }

}

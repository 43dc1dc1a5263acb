/*
 * Declares the view fields and variable slots for a row showing up to two users, each with a
 * container, a picture, a nickname and a rank text. The views are bound once at construction.
 * Subclasses fill in the two UserInfo values, the two Integer ranks and a CurationSectionView, and
 * the implementation reads that view when a slot is tapped. Fields ending in 1 belong to the first
 * user and those ending in 2 to the second, even though the containers are named 4 and 5.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserUrNormalBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser4Container;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser5Container;
    @NonNull
    public final ImageView ivPicture1;
    @NonNull
    public final ImageView ivPicture2;
    @NonNull
    public final TextView tvNickname1;
    @NonNull
    public final TextView tvNickname2;
    @NonNull
    public final TextView tvRank1;
    @NonNull
    public final TextView tvRank2;
    protected me.pelbemex.model.UserInfo mUser2;
    protected java.lang.Integer mRank1;
    protected me.pelbemex.model.UserInfo mUser1;
    /**
     * Holds the section view whose item click listener receives the tapped user's id.
     */
    protected me.pelbemex.ui.home.recommendation.CurationSectionView mView;
    protected java.lang.Integer mRank2;

    protected ItemUserUrNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clUser4Container
        , androidx.constraintlayout.widget.ConstraintLayout clUser5Container
        , ImageView ivPicture1
        , ImageView ivPicture2
        , TextView tvNickname1
        , TextView tvNickname2
        , TextView tvRank1
        , TextView tvRank2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clUser4Container = clUser4Container;
        this.clUser5Container = clUser5Container;
        this.ivPicture1 = ivPicture1;
        this.ivPicture2 = ivPicture2;
        this.tvNickname1 = tvNickname1;
        this.tvNickname2 = tvNickname2;
        this.tvRank1 = tvRank1;
        this.tvRank2 = tvRank2;
    }
}

/*
 * Holds a final reference to a community post row's content text view and five bindable values:
 * three click listeners, the Community item and a showMore flag. Each getter returns the stored
 * field. Each setter is abstract, so the concrete binding decides how a new value marks its views
 * for rebinding.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.Community;

/**
 * Stands in for the generated binding base of layout vh_my_community_list.
 */
public abstract class VhMyCommunityListBinding extends ViewDataBinding {
    public final TextView tvContent;

    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected View.OnClickListener mDotClickListener;

    @Bindable
    protected Community mItem;

    @Bindable
    protected View.OnClickListener mLikeClickListener;

    /**
     * Stored as a Boolean rather than a boolean, so null is a value it can hold.
     */
    @Bindable
    protected Boolean mShowMore;

    /**
     * Only the content view is exposed here; the row's other views stay private to the concrete
     * binding.
     */
    protected VhMyCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setDotClickListener(View.OnClickListener dotClickListener);

    public View.OnClickListener getDotClickListener() {
        return mDotClickListener;
    }

    public abstract void setItem(Community item);

    public Community getItem() {
        return mItem;
    }

    public abstract void setLikeClickListener(View.OnClickListener likeClickListener);

    public View.OnClickListener getLikeClickListener() {
        return mLikeClickListener;
    }

    public abstract void setShowMore(Boolean showMore);

    public Boolean getShowMore() {
        return mShowMore;
    }
}

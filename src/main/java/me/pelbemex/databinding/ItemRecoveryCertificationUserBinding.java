/*
 * Declares the views and variables for a row showing a recovery certification user. The
 * constructor fixes the profile image and two text views. The user item and a sign-in click
 * listener sit in protected fields that a subclass's setters fill and the getters return.
 */
package me.pelbemex.databinding;

public abstract class ItemRecoveryCertificationUserBinding extends androidx.databinding.ViewDataBinding {
     protected me.pelbemex.model.RecoveryCertificationUser mItem;
     protected android.view.View.OnClickListener mSignInClickListener;
    public final android.widget.ImageView ivProfile;
    public final android.widget.TextView tvFollowerCount;
    public final android.widget.TextView tvNickname;
    protected ItemRecoveryCertificationUserBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivProfile
        , android.widget.TextView tvFollowerCount
        , android.widget.TextView tvNickname
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.tvFollowerCount = tvFollowerCount;
        this.tvNickname = tvNickname;
    }
    public abstract void setItem(me.pelbemex.model.RecoveryCertificationUser item);
    public me.pelbemex.model.RecoveryCertificationUser getItem() { return mItem; }
    /**
     * The listener is a bindable variable, so it can be attached when bindings run rather than at
     * construction.
     */
    public abstract void setSignInClickListener(android.view.View.OnClickListener signInClickListener);
    public android.view.View.OnClickListener getSignInClickListener() { return mSignInClickListener; }
}

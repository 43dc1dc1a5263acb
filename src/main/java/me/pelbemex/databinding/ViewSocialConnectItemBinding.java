/*
 * Declares the binding surface of view_social_connect_item: a nullable connected flag and a name,
 * each a bindable field. Setters are abstract so the subclass can set its dirty bits; getters
 * return the fields as last stored, null included.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout view_social_connect_item.
 */
public abstract class ViewSocialConnectItemBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mIsConnected;

    @Bindable
    protected String mName;

    protected ViewSocialConnectItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsConnected(Boolean isConnected);

    public Boolean getIsConnected() {
        return mIsConnected;
    }

    public abstract void setName(String name);

    public String getName() {
        return mName;
    }
}

/*
 * Declares the bindable state of the header layout: a click listener, a text and a user. Each is
 * held in a protected field, and the getters return that field as stored. The setters are
 * abstract, so the subclass decides whether a change marks views for rebinding.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.model.dto.UserDto;

/**
 * Stands in for the generated binding base of layout vh_my_page_header.
 */
public abstract class VhMyPageHeaderBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;

    @Bindable
    protected String mText;

    @Bindable
    protected UserDto mUser;

    protected VhMyPageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public abstract void setUser(UserDto user);

    public UserDto getUser() {
        return mUser;
    }
}

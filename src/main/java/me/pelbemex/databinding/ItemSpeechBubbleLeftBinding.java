/*
 * Holds two bindable variables for a left speech bubble, a Boolean tail flag and the text, with no
 * view fields. Both are boxed and may be null. ItemSpeechBubbleLeftBindingImpl implements the
 * setters, and the getters return what it stored.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Stands in for the generated binding base of layout item_speech_bubble_left.
 */
public abstract class ItemSpeechBubbleLeftBinding extends ViewDataBinding {
    @Bindable
    protected Boolean mHasTail;

    @Bindable
    protected String mText;

    protected ItemSpeechBubbleLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHasTail(Boolean hasTail);

    public Boolean getHasTail() {
        return mHasTail;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }
}

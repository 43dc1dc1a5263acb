/*
 * Holds the open-chat layout's one bound view, a RecyclerView, which the subclass constructor
 * passes in along with the observed-field count.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentOpenChatBinding extends ViewDataBinding {

    public final RecyclerView rvOpenChat;

    protected FragmentOpenChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvOpenChat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOpenChat = rvOpenChat;
    }

}

/*
 * Holds three optional UserInfo values and a CurationSectionView for a rank layout, with no view
 * fields. The constructor only passes its arguments to ViewDataBinding.
 */
package me.pelbemex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUserUrRankBinding extends ViewDataBinding {
    protected me.pelbemex.model.UserInfo mUser2;
    protected me.pelbemex.model.UserInfo mUser1;
    protected me.pelbemex.model.UserInfo mUser3;
    protected me.pelbemex.ui.home.recommendation.CurationSectionView mView;

    protected ItemUserUrRankBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Exposes the unregister form: six reason CheckBoxes, two EditTexts for a nickname check and a
 * free-text reason, and two TextViews, plus bindable fragment and view model variables. Each view
 * is passed in once through the constructor and then stays fixed. The fragment and view model
 * reach their fields only through a subclass's setters, and the getters return null until those
 * setters run.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.unregister.UnregisterFragment;
import me.pelbemex.ui.setting.unregister.UnregisterViewModel;

/**
 * Stands in for the generated binding base of layout fragment_unregister.
 */
public abstract class FragmentUnregisterBinding extends ViewDataBinding {
    /**
     * The five numbered boxes and the Etc box are separate final fields with no collection over
     * them, so code that needs every selected reason must read each box in turn.
     */
    public final CheckBox cbUnregisterReason1;
    public final CheckBox cbUnregisterReason2;
    public final CheckBox cbUnregisterReason3;
    public final CheckBox cbUnregisterReason4;
    public final CheckBox cbUnregisterReason5;
    public final CheckBox cbUnregisterReasonEtc;
    public final EditText etCheckNickname;
    public final EditText etEtcReason;
    public final TextView tvCheckNickname;
    public final TextView tvSelectUnregisterReason;

    @Bindable
    protected UnregisterFragment mFragment;

    @Bindable
    protected UnregisterViewModel mVm;

    /**
     * All ten views bind by position, in the same order as the fields. A wrong order among
     * arguments of the same type still compiles but swaps the views.
     */
    protected FragmentUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbUnregisterReason1,
        CheckBox cbUnregisterReason2,
        CheckBox cbUnregisterReason3,
        CheckBox cbUnregisterReason4,
        CheckBox cbUnregisterReason5,
        CheckBox cbUnregisterReasonEtc,
        EditText etCheckNickname,
        EditText etEtcReason,
        TextView tvCheckNickname,
        TextView tvSelectUnregisterReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbUnregisterReason1 = cbUnregisterReason1;
        this.cbUnregisterReason2 = cbUnregisterReason2;
        this.cbUnregisterReason3 = cbUnregisterReason3;
        this.cbUnregisterReason4 = cbUnregisterReason4;
        this.cbUnregisterReason5 = cbUnregisterReason5;
        this.cbUnregisterReasonEtc = cbUnregisterReasonEtc;
        this.etCheckNickname = etCheckNickname;
        this.etEtcReason = etEtcReason;
        this.tvCheckNickname = tvCheckNickname;
        this.tvSelectUnregisterReason = tvSelectUnregisterReason;
    }

    public abstract void setFragment(UnregisterFragment fragment);

    public UnregisterFragment getFragment() {
        return mFragment;
    }

    public abstract void setVm(UnregisterViewModel vm);

    public UnregisterViewModel getVm() {
        return mVm;
    }
}

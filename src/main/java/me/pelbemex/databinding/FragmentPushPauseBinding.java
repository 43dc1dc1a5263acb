/*
 * Exposes the views of a bottom sheet of pause choices: six TextViews and their LinearLayout
 * container, plus one bindable variable for the owning fragment. The constructor only stores the
 * views it is handed. The fragment field is written by a subclass's setFragment, so getFragment
 * returns null before that call.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import me.pelbemex.ui.setting.notification.PushPauseBottomSheetFragment;

/**
 * Stands in for the generated binding base of layout fragment_push_pause.
 */
public abstract class FragmentPushPauseBinding extends ViewDataBinding {
    /**
     * These view fields are public and final, so callers can attach listeners directly but can
     * never replace a view after construction.
     */
    public final LinearLayout lvPushBottomSheet;
    public final TextView tvPausePush120;
    public final TextView tvPausePush15;
    public final TextView tvPausePush240;
    public final TextView tvPausePush480;
    public final TextView tvPausePush60;
    public final TextView tvPausePushCancel;

    @Bindable
    protected PushPauseBottomSheetFragment mFragment;

    protected FragmentPushPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lvPushBottomSheet,
        TextView tvPausePush120,
        TextView tvPausePush15,
        TextView tvPausePush240,
        TextView tvPausePush480,
        TextView tvPausePush60,
        TextView tvPausePushCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvPushBottomSheet = lvPushBottomSheet;
        this.tvPausePush120 = tvPausePush120;
        this.tvPausePush15 = tvPausePush15;
        this.tvPausePush240 = tvPausePush240;
        this.tvPausePush480 = tvPausePush480;
        this.tvPausePush60 = tvPausePush60;
        this.tvPausePushCancel = tvPausePushCancel;
    }

    public abstract void setFragment(PushPauseBottomSheetFragment fragment);

    public PushPauseBottomSheetFragment getFragment() {
        return mFragment;
    }
}

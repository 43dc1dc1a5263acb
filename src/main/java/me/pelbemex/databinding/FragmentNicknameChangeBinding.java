/*
 * Declares the nickname-change layout's clear button, nickname input field and its enclosing input
 * layout as public fields, with a NicknameChangeFragment and a NicknameChangeViewModel held for
 * subclasses.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeFragment;
import me.pelbemex.ui.mypage.accountSetting.nicknameChange.NicknameChangeViewModel;

public abstract class FragmentNicknameChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final TextInputEditText etNickname;

  @NonNull
  public final TextInputLayout tilNickname;

  protected NicknameChangeFragment mFragment;

  protected NicknameChangeViewModel mVm;

  /**
   * Only these three views are kept; the binding component, root and _localFieldCount go to
   * ViewDataBinding as given.
   */
  protected FragmentNicknameChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearText, TextInputEditText etNickname, TextInputLayout tilNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearText = btnClearText;
    this.etNickname = etNickname;
    this.tilNickname = tilNickname;
  }

  /**
   * Subclasses implement setFragment and setVm; each getter returns the stored field, which is
   * null until its setter runs.
   */
  public abstract void setFragment(@Nullable NicknameChangeFragment fragment);
  public NicknameChangeFragment getFragment() { return mFragment; }

  public abstract void setVm(@Nullable NicknameChangeViewModel vm);
  public NicknameChangeViewModel getVm() { return mVm; }
}

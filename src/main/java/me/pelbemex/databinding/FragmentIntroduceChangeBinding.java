/*
 * Declares the views and the two bindable variables, an IntroduceChangeViewModel and an
 * IntroduceChangeFragment, for the introduction editing layout. A concrete subclass supplies the
 * setters and the two-way text binding. The clear button and the text field are kept as public
 * fields.
 */
package me.pelbemex.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeFragment;
import me.pelbemex.ui.mypage.accountSetting.introduceChange.IntroduceChangeViewModel;

public abstract class FragmentIntroduceChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClearText;

  @NonNull
  public final TextInputEditText etIntroduce;

  /**
   * Set by the subclass's setVm. Its Introduce LiveData both feeds the text field and receives
   * what the user types.
   */
  @Bindable
  protected IntroduceChangeViewModel mVm;

  @Bindable
  protected IntroduceChangeFragment mFragment;

  /**
   * The tilIntroduce argument is accepted but not stored.
   */
  protected FragmentIntroduceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClearText, TextInputEditText etIntroduce, TextInputLayout tilIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearText = btnClearText;
    this.etIntroduce = etIntroduce;
  }

  public abstract void setVm(@Nullable IntroduceChangeViewModel Vm);
  public IntroduceChangeViewModel getVm() { return mVm; }

  public abstract void setFragment(@Nullable IntroduceChangeFragment Fragment);
  public IntroduceChangeFragment getFragment() { return mFragment; }
}

/*
 * Describes one Epoxy list row for the vh_my_page_header layout that binds a UserDto, a text
 * string and a click listener. Setters report each change through onMutation before the model is
 * added to a controller. Epoxy then copies the three values into the binding on bind. equals and
 * hashCode compare the user and text by value and the listener only by presence, which decides
 * whether the row is rebound.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;
import me.pelbemex.model.dto.UserDto;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_my_page_header.
 */
public class VhMyPageHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Only its presence counts toward equality, so replacing it with another non-null listener does
   * not trigger a rebind.
   */
  private View.OnClickListener clickListener;
  /**
   * Compared with String.equals, so the same characters in a new String instance do not count as a
   * change; null is allowed and handled.
   */
  private String text;
  /**
   * Compared with UserDto.equals, so a header showing an unchanged user is not rebound.
   */
  private UserDto user;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after the parent has registered the model; the prebind and postbind checks
    // compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public VhMyPageHeaderBindingModel_ clickListener(View.OnClickListener clickListener) {
    // Runs before the assignment so edits to an already added model can be rejected while
    // validation is on.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public VhMyPageHeaderBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  public VhMyPageHeaderBindingModel_ user(UserDto user) {
    onMutation();
    this.user = user;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_my_page_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in this order, and the first one the layout does not declare throws,
    // leaving the rest unset.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.user, user)) {
      throw new IllegalStateException("The attribute user was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhMyPageHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhMyPageHeaderBindingModel_ that = (VhMyPageHeaderBindingModel_) o;
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    if ((user != null ? !user.equals(that.user) : that.user != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    // Example: with parent hash h, a listener, null text and user hash u this is 31*(31*(31*h + 1)
    // + 0) + u = 29791h + 961 + u.
    _result = 31 * _result + (user != null ? user.hashCode() : 0);
    return _result;
  }
}

/*
 * Epoxy data-binding model for a selectable text item. A selected flag, click listener and text
 * are set through chained setters, and Epoxy binds them into the vh_dym_section_children layout.
 * equals and hashCode drive Epoxy's diffing. The bind hooks reject models whose state differs from
 * what it was when the model was added to a controller.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_dym_section_children.
 */
public class VhDymSectionChildrenBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private Boolean isSelected;
  /**
   * Only whether this listener is set counts in equals and hashCode, so a new listener instance
   * alone does not make Epoxy rebind the row.
   */
  private View.OnClickListener onClickListener;
  private String text;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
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

  public VhDymSectionChildrenBindingModel_ isSelected(Boolean isSelected) {
    // onMutation is called before the assignment so that changing an already-added model is caught
    // before its state changes.
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public VhDymSectionChildrenBindingModel_ onClickListener(View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  public VhDymSectionChildrenBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_dym_section_children;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout declares no variable with this id; throwing makes that
    // mismatch visible at bind time.
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhDymSectionChildrenBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhDymSectionChildrenBindingModel_ that = (VhDymSectionChildrenBindingModel_) o;
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      return false;
    }
    // Listener equality is null-ness only: a set listener and a different set listener compare
    // equal.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      return false;
    }
    if ((text != null ? !text.equals(that.text) : that.text != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (isSelected != null ? isSelected.hashCode() : 0);
    // The listener contributes 1 or 0 rather than its own hash, so models that equals treats as
    // equal also hash the same.
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }
}

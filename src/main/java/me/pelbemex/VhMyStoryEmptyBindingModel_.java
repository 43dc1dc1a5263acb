/*
 * Describes a field-less Epoxy list row that inflates the vh_my_story_empty layout and binds no
 * variables. Its equals and hashCode defer entirely to the parent. Two such models differ only
 * when parent state such as the model id differs, so Epoxy never rebinds one because of content.
 */
package me.pelbemex;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_my_story_empty.
 */
public class VhMyStoryEmptyBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after registration; since this class adds no fields, only changes to parent
    // state can fail the later checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Can throw only if the parent's state changed after the add, because there are no setters
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_my_story_empty;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhMyStoryEmptyBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Equals the parent's hash unchanged, which keeps it consistent with equals, which also
    // compares only parent state.
    int _result = super.hashCode();
    return _result;
  }
}

/*
 * Describes one Epoxy list row for the vh_my_story_list layout, binding a MyStory and a click
 * listener. Callers set both through the chained setters and add the model to a controller. Epoxy
 * then copies them into the binding on bind. equals and hashCode compare the story by value and
 * the listener by presence, so Epoxy's diff rebinds only when the story changes or a listener is
 * added or removed.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;
import me.pelbemex.model.MyStory;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_my_story_list.
 */
public class VhMyStoryListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Only null versus non-null counts toward equality, so a new listener instance on each build
   * does not mark the row as changed.
   */
  private View.OnClickListener clickListener;
  /**
   * Compared with MyStory.equals, so an equal story across builds leaves the row alone.
   */
  private MyStory item;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Takes the hash snapshot after the parent registers the model, for the checks run around each
    // bind.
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

  public VhMyStoryListBindingModel_ clickListener(View.OnClickListener clickListener) {
    // onMutation runs first so an edit after the model was added is rejected before the field
    // changes.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public VhMyStoryListBindingModel_ item(MyStory item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_my_story_list;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no variable with this id; because the check comes first,
    // item is then never set.
    if (!binding.setVariable(BR.clickListener, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhMyStoryListBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhMyStoryListBindingModel_ that = (VhMyStoryListBindingModel_) o;
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    // Example: with parent hash h, a listener and item hash m this is 31*(31*h + 1) + m = 961h +
    // 31 + m.
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }
}

/*
 * Describes one story row for an Epoxy list. It carries a Story item and a click listener, which
 * setDataBindingVariables hands to the layout's binding at bind time. addTo registers the model
 * for debug validation, and the pre- and post-bind hooks check that nothing changed after the
 * model was added or while it was being bound. equals and hashCode decide when Epoxy's diff treats
 * the row as changed.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;
import me.pelbemex.model.Story;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * item_story_list.
 */
public class ItemStoryListBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private View.OnClickListener clickListener;
  private Story item;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Saves the current hashCode, which validateStateHasNotChangedSinceAdded compares against in
    // both bind hooks.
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

  public ItemStoryListBindingModel_ clickListener(View.OnClickListener clickListener) {
    // Runs before the field changes so that Epoxy's debug validation can reject edits to a model
    // that has already been added to a controller.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public ItemStoryListBindingModel_ item(Story item) {
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public ItemStoryListBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_story_list;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false if the layout has no variable with this id, and the model then
    // throws instead of binding partially.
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
    if (!(o instanceof ItemStoryListBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemStoryListBindingModel_ that = (ItemStoryListBindingModel_) o;
    // The listener counts only by being set or null, while the item is compared with Story.equals,
    // so a new listener alone does not make the row differ.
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
    // Example: listener set, item null, super hash h gives 31 * (31 * h + 1) + 0, which is 961h +
    // 31.
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    return _result;
  }
}

/*
 * Describes a banner row for an Epoxy list that binds no layout variables. Its only state is an
 * optional listener that is called after each bind. addTo registers the model for debug
 * validation, and handlePreBind checks that the model was not changed since then. handlePostBind
 * calls the listener first and checks again afterwards, so a listener that mutates the model is
 * caught by that check.
 */
package me.pelbemex;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;

import me.pelbemex.global.R;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * item_story_list_banner.
 */
public class ItemStoryListBannerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ItemStoryListBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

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
    // The listener receives the model, the holder and the adapter position once binding has
    // finished. A null listener means no callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ItemStoryListBannerBindingModel_ onBind(OnModelBoundListener<ItemStoryListBannerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Marks the change for Epoxy's debug validation before the listener is stored.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemStoryListBannerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_story_list_banner;
  }

  /**
   * Nothing is pushed into the binding because this model holds no layout values.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemStoryListBannerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemStoryListBannerBindingModel_ that = (ItemStoryListBannerBindingModel_) o;
    // Listeners are compared only by whether they are set. Replacing one non-null listener with
    // another leaves the model equal and its hash unchanged, so the diff does not rebind for that
    // alone.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Example: with a listener set and super hash h, the result is 31 * h + 1. Without one, it is
    // 31 * h.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }
}

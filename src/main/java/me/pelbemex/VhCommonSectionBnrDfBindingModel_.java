/*
 * Epoxy data-binding model for a banner row. Callers set the banner, click listener, radius, ratio
 * and thumbnail type through chained setters, each of which returns the model. Epoxy inflates the
 * vh_common_section_bnr_df layout and copies those five values into its binding. equals and
 * hashCode feed Epoxy's diffing, which decides whether a row must be rebound. The bind hooks
 * compare the model's state against what it was when it was added to a controller.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;
import me.pelbemex.model.Banner;
import me.pelbemex.model.ThumbnailType;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_common_section_bnr_df.
 */
public class VhCommonSectionBnrDfBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private Banner item;
  /**
   * Only whether this listener is set takes part in equals and hashCode, so replacing one listener
   * with another does not by itself mark the row as changed.
   */
  private View.OnClickListener onClickBannerListener;
  private Float radius;
  private String ratio;
  private ThumbnailType thumbnailType;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already registered with the controller when its
    // add-time state is captured for the pre- and post-bind checks.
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

  public VhCommonSectionBnrDfBindingModel_ item(Banner item) {
    // onMutation runs before the field is written, so a change to a model already handed to a
    // controller is rejected before any state changes.
    onMutation();
    this.item = item;
    return this;
  }

  public VhCommonSectionBnrDfBindingModel_ onClickBannerListener(View.OnClickListener onClickBannerListener) {
    onMutation();
    this.onClickBannerListener = onClickBannerListener;
    return this;
  }

  public VhCommonSectionBnrDfBindingModel_ radius(Float radius) {
    onMutation();
    this.radius = radius;
    return this;
  }

  public VhCommonSectionBnrDfBindingModel_ ratio(String ratio) {
    onMutation();
    this.ratio = ratio;
    return this;
  }

  public VhCommonSectionBnrDfBindingModel_ thumbnailType(ThumbnailType thumbnailType) {
    onMutation();
    this.thumbnailType = thumbnailType;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_common_section_bnr_df;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a renamed or
    // removed layout variable fails at bind time instead of being silently skipped.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickBannerListener, onClickBannerListener)) {
      throw new IllegalStateException("The attribute onClickBannerListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.radius, radius)) {
      throw new IllegalStateException("The attribute radius was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.ratio, ratio)) {
      throw new IllegalStateException("The attribute ratio was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.thumbnailType, thumbnailType)) {
      throw new IllegalStateException("The attribute thumbnailType was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhCommonSectionBnrDfBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhCommonSectionBnrDfBindingModel_ that = (VhCommonSectionBnrDfBindingModel_) o;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    // Listeners are compared by null-ness only: two models with different non-null listeners are
    // equal if every other field matches.
    if (((onClickBannerListener == null) != (that.onClickBannerListener == null))) {
      return false;
    }
    if ((radius != null ? !radius.equals(that.radius) : that.radius != null)) {
      return false;
    }
    if ((ratio != null ? !ratio.equals(that.ratio) : that.ratio != null)) {
      return false;
    }
    if ((thumbnailType != null ? !thumbnailType.equals(that.thumbnailType) : that.thumbnailType != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and folds in each field with factor 31, using 0 for null
    // fields. The listener adds 1 when set, which keeps the hash consistent with equals.
    int _result = super.hashCode();
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (onClickBannerListener != null ? 1 : 0);
    _result = 31 * _result + (radius != null ? radius.hashCode() : 0);
    _result = 31 * _result + (ratio != null ? ratio.hashCode() : 0);
    _result = 31 * _result + (thumbnailType != null ? thumbnailType.hashCode() : 0);
    return _result;
  }
}

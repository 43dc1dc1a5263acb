/*
 * Describes one Epoxy list row for the vh_dym_section_sty_rank_v1 layout that binds a Story, a
 * click listener and a rank number. Setters log each edit through onMutation. addTo records a hash
 * that the prebind and postbind hooks check again. The same fields drive equals and hashCode,
 * which Epoxy's diff uses to decide whether the row must be rebound.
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
 * vh_dym_section_sty_rank_v1.
 */
public class VhDymSectionStyRankV1BindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared by value, so a changed Story rebinds the row.
   */
  private Story item;
  /**
   * Only its presence counts toward equality, so a new non-null listener alone does not mark the
   * row as changed.
   */
  private View.OnClickListener onClickStoryListener;
  /**
   * Boxed, so it may be null; equals and hashCode handle null, and setDataBindingVariables passes
   * null straight to the binding.
   */
  private Integer rank;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after registration so the validation in the bind hooks has a baseline.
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

  public VhDymSectionStyRankV1BindingModel_ item(Story item) {
    onMutation();
    this.item = item;
    return this;
  }

  public VhDymSectionStyRankV1BindingModel_ onClickStoryListener(View.OnClickListener onClickStoryListener) {
    onMutation();
    this.onClickStoryListener = onClickStoryListener;
    return this;
  }

  public VhDymSectionStyRankV1BindingModel_ rank(Integer rank) {
    // Rejects the edit when validation is on and the model has already been added, before rank is
    // replaced.
    onMutation();
    this.rank = rank;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_dym_section_sty_rank_v1;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in order and the first one missing from the layout throws, leaving the
    // later ones unset.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickStoryListener, onClickStoryListener)) {
      throw new IllegalStateException("The attribute onClickStoryListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.rank, rank)) {
      throw new IllegalStateException("The attribute rank was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhDymSectionStyRankV1BindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhDymSectionStyRankV1BindingModel_ that = (VhDymSectionStyRankV1BindingModel_) o;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if (((onClickStoryListener == null) != (that.onClickStoryListener == null))) {
      return false;
    }
    // A rank change alone, such as 3 to 4 with the same Story, makes the models unequal and
    // triggers a rebind.
    if ((rank != null ? !rank.equals(that.rank) : that.rank != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    _result = 31 * _result + (onClickStoryListener != null ? 1 : 0);
    // Example: with parent hash h, null item, non-null listener and rank 2 this is 31*(31*(31*h) +
    // 1) + 2 = 29791h + 33.
    _result = 31 * _result + (rank != null ? rank.hashCode() : 0);
    return _result;
  }
}

/*
 * Describes one Epoxy list row that inflates the section-header layout and passes a SectionDto and
 * a "view more" click listener to its data binding. Callers fill it through the chained setters
 * and add it to a controller. Epoxy then calls setDataBindingVariables on bind, while equals and
 * hashCode drive diffing and the debug checks.
 */
package me.pelbemex;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import me.pelbemex.global.R;
import me.pelbemex.model.dto.SectionDto;

/**
 * Stands in for the model Epoxy's processor generates for the data-binding layout
 * vh_dym_section_header.
 */
public class VhDymSectionHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared by value in equals and hashCode, so a different SectionDto makes Epoxy rebind this
   * row.
   */
  private SectionDto item;
  /**
   * Only whether this is null counts toward equality, so swapping one non-null listener for
   * another, such as a fresh lambda on each build, does not trigger a rebind.
   */
  private View.OnClickListener onClickViewMoreListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent registers the model, so the hash it records for the later prebind and
    // postbind checks already reflects every setter call.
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

  public VhDymSectionHeaderBindingModel_ item(SectionDto item) {
    // Called before the assignment so Epoxy can refuse the edit once the model has been added and
    // validation is enabled.
    onMutation();
    this.item = item;
    return this;
  }

  public VhDymSectionHeaderBindingModel_ onClickViewMoreListener(View.OnClickListener onClickViewMoreListener) {
    onMutation();
    this.onClickViewMoreListener = onClickViewMoreListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.vh_dym_section_header;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with this id, so a mismatch
    // between layout and model fails on the first bind instead of leaving the row blank.
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClickViewMoreListener, onClickViewMoreListener)) {
      throw new IllegalStateException("The attribute onClickViewMoreListener was defined in your data binding model but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VhDymSectionHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VhDymSectionHeaderBindingModel_ that = (VhDymSectionHeaderBindingModel_) o;
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      return false;
    }
    if (((onClickViewMoreListener == null) != (that.onClickViewMoreListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (item != null ? item.hashCode() : 0);
    // Example: with parent hash h, a null item and any non-null listener this gives 31*(31*h + 0)
    // + 1 = 961h + 1.
    _result = 31 * _result + (onClickViewMoreListener != null ? 1 : 0);
    return _result;
  }
}

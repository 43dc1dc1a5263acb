/*
 * Epoxy model for a community list row, bound through data binding to the vh_my_community_list
 * layout. The item and three click-listener setters call onMutation before assigning, so Epoxy can
 * reject changes once the model is added. handlePreBind and handlePostBind then check that state
 * did not change between adding and binding, or during binding. equals and hashCode combine the
 * row data with only whether each lifecycle listener is set, and Epoxy uses them to decide whether
 * a row changed between builds.
 */
package me.pelbemex.ui.mypage.community;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import me.pelbemex.global.R;
import me.pelbemex.model.Community;

public class VhMyCommunityListBindingModel_ extends VhMyCommunityListBindingModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Optional lifecycle callbacks run after bind and after unbind; only their presence, not their
   * identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<VhMyCommunityListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VhMyCommunityListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VhMyCommunityListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VhMyCommunityListBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings("unchecked")
  public VhMyCommunityListBindingModel_ id(long id) {
    // Overridden only to return this subtype, so setter calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo and records the model's state at add time, which the later bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails with this message if any field hashed in hashCode changed after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model during
      // bind is also caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Super unbinds the holder first; the unbound listener sees the already unbound holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public VhMyCommunityListBindingModel_ item(Community item) {
    // onMutation must come before the assignment so a forbidden change is rejected before any
    // state is altered.
    onMutation();
    this.item = item;
    return this;
  }

  public VhMyCommunityListBindingModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public VhMyCommunityListBindingModel_ dotClickListener(
      View.OnClickListener dotClickListener) {
    onMutation();
    this.dotClickListener = dotClickListener;
    return this;
  }

  public VhMyCommunityListBindingModel_ likeClickListener(
      View.OnClickListener likeClickListener) {
    onMutation();
    this.likeClickListener = likeClickListener;
    return this;
  }

  @Override
  public VhMyCommunityListBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof VhMyCommunityListBindingModel_)) return false;
    if (!super.equals(o)) return false;
    VhMyCommunityListBindingModel_ that = (VhMyCommunityListBindingModel_) o;
    // Listeners compare only by being null or not, so two models holding different listener
    // instances still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    // Click listeners use equals, which for plain listener objects means identity, so a fresh
    // listener instance on each build makes the models unequal.
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (dotClickListener != null ? !dotClickListener.equals(that.dotClickListener) : that.dotClickListener != null) {
      return false;
    }
    if ((likeClickListener != null ? !likeClickListener.equals(that.likeClickListener) : that.likeClickListener != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each lifecycle listener adds 1 if set, 0 if not; e.g. super hash 7 with a
    // bound listener gives 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
    result = 31 * result + (dotClickListener != null ? dotClickListener.hashCode() : 0);
    result = 31 * result + (likeClickListener != null ? likeClickListener.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Row fields come first and the superclass string is appended after the closing brace.
    return "VhMyCommunityListBindingModel_{" +
        "item=" + item +
        ", clickListener=" + clickListener +
        ", dotClickListener=" + dotClickListener +
        ", likeClickListener=" + likeClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout is set on the model.
    return R.layout.vh_my_community_list;
  }
}

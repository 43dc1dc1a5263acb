/*
 * Describes one right speech-bubble row for an Epoxy list. It holds hasTail and text, which
 * setDataBindingVariables hands to the layout's binding when the row is bound. addTo registers the
 * model for debug validation, and handlePreBind and handlePostBind check that the model was not
 * changed after being added or during the bind call. Both fields take part in equals and hashCode,
 * so Epoxy's diff rebinds the row when either changes.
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
 * item_speech_bubble_right.
 */
public class ItemSpeechBubbleRightBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private Boolean hasTail;
  private String text;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hashCode from this moment, and the two validate calls compare against it at bind
    // time.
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

  public ItemSpeechBubbleRightBindingModel_ hasTail(Boolean hasTail) {
    // Called before the write so that Epoxy's debug validation can throw if the model has already
    // been added to a controller.
    onMutation();
    this.hasTail = hasTail;
    return this;
  }

  public ItemSpeechBubbleRightBindingModel_ text(String text) {
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public ItemSpeechBubbleRightBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_speech_bubble_right;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout declares no variable for this id, so a layout and model that disagree
    // fail on first bind. Null values are passed as they are.
    if (!binding.setVariable(BR.hasTail, hasTail)) {
      throw new IllegalStateException("The attribute hasTail was defined in your data binding model but a data variable of that name was not found in the layout.");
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
    if (!(o instanceof ItemSpeechBubbleRightBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemSpeechBubbleRightBindingModel_ that = (ItemSpeechBubbleRightBindingModel_) o;
    // Compares with String and Boolean equals, treating two nulls as a match.
    if ((hasTail != null ? !hasTail.equals(that.hasTail) : that.hasTail != null)) {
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
    // Example: hasTail null, text "a" (hash 97), super hash h, gives 31 * (31 * h + 0) + 97, which
    // is 961h + 97.
    _result = 31 * _result + (hasTail != null ? hasTail.hashCode() : 0);
    _result = 31 * _result + (text != null ? text.hashCode() : 0);
    return _result;
  }
}

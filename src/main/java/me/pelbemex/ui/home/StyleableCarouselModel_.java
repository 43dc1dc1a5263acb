/*
 * Describes one StyleableCarousel row for an Epoxy controller. Setters store values in fields and
 * mark which ones were given in a BitSet, buildView creates the view in code, and the bind methods
 * push the stored values onto it. Padding and item-count settings each form a group in which only
 * one member is applied, chosen through the BitSet. The models list must be set before addTo
 * succeeds. The two-argument bind compares against the previously bound model and touches only
 * changed values, and equals and hashCode cover the same fields.
 */
package me.pelbemex.ui.home;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class StyleableCarouselModel_ extends EpoxyModel<StyleableCarousel> implements GeneratedModel<StyleableCarousel>, StyleableCarouselModelBuilder {
    /**
     * Bound and unbound listeners are called from handlePostBind and unbind; equals and hashCode
     * count all four listeners only by whether they are null.
     */
    private OnModelBoundListener<StyleableCarouselModel_, StyleableCarousel> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StyleableCarouselModel_, StyleableCarousel> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StyleableCarouselModel_, StyleableCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StyleableCarouselModel_, StyleableCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Records which optional values were given: index 1 numViewsToShowOnScreen, 2
     * initialPrefetchItemCount, 3 paddingRes, 4 paddingDp, 5 padding, 6 models. bind reads it to
     * pick one member of each group, and addTo reads index 6.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
    private boolean hasFixedSize_Boolean = false;
    private float numViewsToShowOnScreen_Float = 0.0f;
    private int initialPrefetchItemCount_Int = 0;
    private int paddingRes_Int = 0;
    /**
     * The default -1 is what bind passes to setPaddingDp when none of the padding indices 3, 4 or
     * 5 is set.
     */
    private int paddingDp_Int = -1;
    private Carousel.Padding padding_Padding = null;
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so a request for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The builder-interface setters each forward to a numbered twin that does the work and returns
     * the concrete StyleableCarouselModel_ type.
     */
    @Override
    public StyleableCarouselModelBuilder hasFixedSize(boolean hasFixedSize) {
        return hasFixedSize_2(hasFixedSize);
    }

    @Override
    public EpoxyModel id(long id) {
        return id_3(id);
    }

    @Override
    public StyleableCarouselModel_ id(CharSequence id) {
        return id_4(id);
    }

    @Override
    public StyleableCarouselModelBuilder models(List<? extends EpoxyModel<?>> models) {
        return models_2(models);
    }

    @Override
    public StyleableCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen) {
        return numViewsToShowOnScreen_2(numViewsToShowOnScreen);
    }

    @Override
    public StyleableCarouselModelBuilder padding(Carousel.Padding padding) {
        return padding_2(padding);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The required-models check runs only after super.addTo and addWithDebugValidation, so a
        // model without models is rejected with IllegalStateException at that point.
        if (!this.assignedAttributes_epoxyGeneratedModel.get(6)) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public StyleableCarousel buildView(ViewGroup parent) {
        StyleableCarousel v = new StyleableCarousel(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the carousel spans the parent's width
        // and sizes its height to its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, StyleableCarousel object, int position) {
        // Fails with this message if the model's state differs from the state captured when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(StyleableCarousel object) {
        super.bind(object);
        // Padding group: the first set index among 3, 4 and 5 wins, in that order; with none set
        // the default paddingDp of -1 is applied, so every bind sets some padding.
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setPaddingRes(this.paddingRes_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setPaddingDp(this.paddingDp_Int);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setPadding(this.padding_Padding);
        } else {
            object.setPaddingDp(this.paddingDp_Int);
        }
        // hasFixedSize has no index in the BitSet, so it is applied on every bind.
        object.setHasFixedSize(this.hasFixedSize_Boolean);
        // Item-count group: index 1 applies numViewsToShowOnScreen, otherwise index 2 applies
        // initialPrefetchItemCount, otherwise numViewsToShowOnScreen is applied with its current
        // value, 0.0f by default.
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setInitialPrefetchItemCount(this.initialPrefetchItemCount_Int);
        } else {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        // models_2 rejects null, and addTo requires index 6 to be set.
        object.setModels(this.models_List);
    }

    // Only applies the values that differ from the previously bound model.
    @Override
    public void bind(StyleableCarousel object, EpoxyModel previousModel) {
        // A previous model of another class has nothing to compare against, so every value is
        // applied through the full bind.
        if (!(previousModel instanceof StyleableCarouselModel_)) {
            bind(object);
            return;
        }
        StyleableCarouselModel_ that = (StyleableCarouselModel_) previousModel;
        super.bind(object);
        if (this.assignedAttributes_epoxyGeneratedModel.get(3)) {
            int paddingRes = this.paddingRes_Int;
            if (paddingRes != that.paddingRes_Int) {
                object.setPaddingRes(paddingRes);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(4)) {
            int paddingDp = this.paddingDp_Int;
            if (paddingDp != that.paddingDp_Int) {
                object.setPaddingDp(paddingDp);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(5)) {
            // If the previous model applied padding through paddingRes or paddingDp instead, the
            // view's padding came from a different setter, so the Padding is set without
            // comparing.
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                Carousel.Padding padding = this.padding_Padding;
                if (padding != null ? !padding.equals(that.padding_Padding) : that.padding_Padding != null) {
                    object.setPadding(this.padding_Padding);
                }
            } else {
                object.setPadding(this.padding_Padding);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setPaddingDp(this.paddingDp_Int);
        }
        boolean hasFixedSize = this.hasFixedSize_Boolean;
        if (hasFixedSize != that.hasFixedSize_Boolean) {
            object.setHasFixedSize(hasFixedSize);
        }
        if (this.assignedAttributes_epoxyGeneratedModel.get(1)) {
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike
            // ==. Example: previous 2.5f and this 2.5f give 0, so the setter is skipped.
            if (Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0) {
                object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
            }
        } else if (this.assignedAttributes_epoxyGeneratedModel.get(2)) {
            int initialPrefetchItemCount = this.initialPrefetchItemCount_Int;
            if (initialPrefetchItemCount != that.initialPrefetchItemCount_Int) {
                object.setInitialPrefetchItemCount(initialPrefetchItemCount);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen_Float);
        }
        List list = this.models_List;
        // List.equals compares element by element, so a new list holding equal models in the same
        // order does not trigger setModels.
        if (list != null ? !list.equals(that.models_List) : that.models_List != null) {
            object.setModels(this.models_List);
        }
    }

    @Override
    public void handlePostBind(StyleableCarousel object, int position) {
        // The bound listener runs before the validation, so a listener that changes the model
        // makes the validation fail.
        OnModelBoundListener onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(StyleableCarousel object) {
        super.unbind(object);
        OnModelUnboundListener onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // The listener sees the view before clear() runs on it.
        object.clear();
    }

    @Override
    public boolean shouldSaveViewState() {
        return true;
    }

    public StyleableCarouselModel_ hasFixedSize_2(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    public StyleableCarouselModel_ numViewsToShowOnScreen_2(float numViewsToShowOnScreen) {
        // Choosing numViewsToShowOnScreen clears index 2 and resets initialPrefetchItemCount to 0,
        // so only one member of the item-count group stays selected.
        this.assignedAttributes_epoxyGeneratedModel.set(1);
        this.assignedAttributes_epoxyGeneratedModel.clear(2);
        this.initialPrefetchItemCount_Int = 0;
        onMutation();
        this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public StyleableCarouselModel_ padding_2(Carousel.Padding padding) {
        // Choosing a Padding object clears indices 3 and 4 and restores their defaults of 0 and
        // -1, so bind and equals see only this padding. A null padding is accepted and still sets
        // index 5.
        this.assignedAttributes_epoxyGeneratedModel.set(5);
        this.assignedAttributes_epoxyGeneratedModel.clear(3);
        this.paddingRes_Int = 0;
        this.assignedAttributes_epoxyGeneratedModel.clear(4);
        this.paddingDp_Int = -1;
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    public StyleableCarouselModel_ models_2(List<? extends EpoxyModel<?>> models) {
        // Null is rejected before any state changes, so index 6 is set only when a real list is
        // stored.
        if (models != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(6);
            onMutation();
            this.models_List = models;
            return this;
        }
        throw new IllegalArgumentException("models cannot be null");
    }

    public StyleableCarouselModel_ id_3(long id) {
        super.id(id);
        return this;
    }

    public StyleableCarouselModel_ id_4(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StyleableCarouselModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StyleableCarouselModel_ that = (StyleableCarouselModel_) o;
        // Listeners are compared only by presence: two models with different non-null listeners
        // are still equal.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null) || this.hasFixedSize_Boolean != that.hasFixedSize_Boolean || Float.compare(that.numViewsToShowOnScreen_Float, this.numViewsToShowOnScreen_Float) != 0 || this.initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int || this.paddingRes_Int != that.paddingRes_Int || this.paddingDp_Int != that.paddingDp_Int) {
            return false;
        }
        Carousel.Padding padding = this.padding_Padding;
        if (padding == null ? that.padding_Padding != null : !padding.equals(that.padding_Padding)) {
            return false;
        }
        List list = this.models_List;
        return list != null ? list.equals(that.models_List) : that.models_List == null;
    }

    @Override
    public int hashCode() {
        int numViewsHash;
        // Each field is folded in with the usual multiply-by-31 pattern, in the same order as in
        // equals and with the same presence-only treatment of listeners.
        int result = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.hasFixedSize_Boolean ? 1 : 0)) * 31;
        float f = this.numViewsToShowOnScreen_Float;
        int modelsHash = 0;
        // 0.0f hashes to 0, and because -0.0f != 0.0f is false, -0.0f also hashes to 0 although
        // equals tells the two apart; equal models still get equal hashes.
        if (f != 0.0f) {
            numViewsHash = Float.floatToIntBits(f);
        } else {
            numViewsHash = 0;
        }
        result = (((((((result + numViewsHash) * 31) + this.initialPrefetchItemCount_Int) * 31) + this.paddingRes_Int) * 31) + this.paddingDp_Int) * 31;
        Carousel.Padding padding = this.padding_Padding;
        int hashCode = padding != null ? padding.hashCode() : 0;
        result = (result + hashCode) * 31;
        List list = this.models_List;
        if (list != null) {
            modelsHash = list.hashCode();
        }
        return result + modelsHash;
    }

    @Override
    public String toString() {
        return "StyleableCarouselModel_{hasFixedSize_Boolean=" + this.hasFixedSize_Boolean + ", numViewsToShowOnScreen_Float=" + this.numViewsToShowOnScreen_Float + ", initialPrefetchItemCount_Int=" + this.initialPrefetchItemCount_Int + ", paddingRes_Int=" + this.paddingRes_Int + ", paddingDp_Int=" + this.paddingDp_Int + ", padding_Padding=" + this.padding_Padding + ", models_List=" + this.models_List + "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the full spanCount makes the carousel fill a whole row, for example all 3
        // columns when spanCount is 3, whatever its position.
        return spanCount;
    }
}

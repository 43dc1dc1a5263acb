/*
 * An Epoxy model that builds a VerticalGridCarousel in code and copies its padding, fixed-size
 * setting and child models onto it on bind. Each setter calls onMutation before storing, so Epoxy
 * can detect a change made after the model was added; the pre-bind and post-bind hooks check the
 * same thing. equals and hashCode cover all three settings, so Epoxy's diffing rebinds the
 * carousel only when one of them differs.
 */
package me.pelbemex.ui.home;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.List;

/**
 * Stands in for the model Epoxy's processor generates for VerticalGridCarousel (the members
 * DymSectionController uses), in the form of StyleableCarouselModel_.
 */
public class VerticalGridCarouselModel_ extends EpoxyModel<VerticalGridCarousel> implements GeneratedModel<VerticalGridCarousel>, VerticalGridCarouselModelBuilder {
    private boolean hasFixedSize_Boolean = false;
    private Carousel.Padding padding_Padding = null;
    private List<? extends EpoxyModel<?>> models_List;

    @Override
    protected int getDefaultLayout() {
        // No layout resource exists for this view; buildView creates it instead, so this method
        // only throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public VerticalGridCarouselModel_ hasFixedSize(boolean hasFixedSize) {
        onMutation();
        this.hasFixedSize_Boolean = hasFixedSize;
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
        // A null list fails here, where it is passed, rather than later at bind.
        if (models == null) {
            throw new IllegalArgumentException("models cannot be null");
        }
        onMutation();
        this.models_List = models;
        return this;
    }

    @Override
    public VerticalGridCarouselModel_ padding(Carousel.Padding padding) {
        onMutation();
        this.padding_Padding = padding;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check comes after the add, so a controller that never called models fails while it
        // builds its models rather than at bind time.
        if (this.models_List == null) {
            throw new IllegalStateException("A value is required for setModels");
        }
    }

    @Override
    public VerticalGridCarousel buildView(ViewGroup parent) {
        VerticalGridCarousel v = new VerticalGridCarousel(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the carousel takes the full width and the
        // height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, VerticalGridCarousel object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(VerticalGridCarousel object) {
        super.bind(object);
        object.setPadding(this.padding_Padding);
        object.setHasFixedSize(this.hasFixedSize_Boolean);
        object.setNumViewsToShowOnScreen(0.0f);
        object.setModels(this.models_List);
    }

    @Override
    public void handlePostBind(VerticalGridCarousel object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(VerticalGridCarousel object) {
        super.unbind(object);
        // clear drops the carousel's child models when the view is unbound.
        object.clear();
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean shouldSaveViewState() {
        // Saving view state keeps each carousel's scroll position when its row is recycled and
        // shown again.
        return true;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the whole span count makes the carousel fill an entire row in a grid.
        return spanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof VerticalGridCarouselModel_) || !super.equals(o)) {
            return false;
        }
        VerticalGridCarouselModel_ that = (VerticalGridCarouselModel_) o;
        // For example, two models with equal padding and child lists but a different hasFixedSize
        // are unequal, so the diff rebinds the carousel.
        return this.hasFixedSize_Boolean == that.hasFixedSize_Boolean
            && (padding_Padding != null ? padding_Padding.equals(that.padding_Padding) : that.padding_Padding == null)
            && (models_List != null ? models_List.equals(that.models_List) : that.models_List == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode() * 31 + (hasFixedSize_Boolean ? 1 : 0);
        result = result * 31 + (padding_Padding != null ? padding_Padding.hashCode() : 0);
        return result * 31 + (models_List != null ? models_List.hashCode() : 0);
    }
}

/*
 * Fluent setter contract for a carousel model, matching StyleableCarouselModelBuilder except that
 * it has no numViewsToShowOnScreen setter.
 */
package me.pelbemex.ui.home;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface VerticalGridCarouselModelBuilder {
    VerticalGridCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    VerticalGridCarouselModelBuilder id(CharSequence id);

    VerticalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    VerticalGridCarouselModelBuilder padding(Carousel.Padding padding);
}

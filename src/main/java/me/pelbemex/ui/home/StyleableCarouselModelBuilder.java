/*
 * Fluent setter contract for carousel models; each method returns the builder so calls can be
 * chained, and StyleableCarouselModel_ implements it by delegating to its own setters.
 */
package me.pelbemex.ui.home;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

public interface StyleableCarouselModelBuilder {
    StyleableCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    StyleableCarouselModelBuilder id(CharSequence id);

    StyleableCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    StyleableCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    StyleableCarouselModelBuilder padding(Carousel.Padding padding);
}

package me.pelbemex.common;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import java.util.Arrays;

/**
 * The delegate DeepLinkDispatch 4.1.0 generates for a handler over {@link AppDeepLinkModuleLoader}, written by hand
 * because its processor does not run here.
 */
public final class CustomDeepLinkDelegate extends BaseDeepLinkDelegate {

  public CustomDeepLinkDelegate(AppDeepLinkModuleLoader appDeepLinkModuleLoader) {
    super(Arrays.asList(appDeepLinkModuleLoader));
  }

}

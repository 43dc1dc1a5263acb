/*
 * Builds a fixed, read-only table of deep-link URI patterns when the class loads, and answers
 * lookups by scanning that table in order. Each entry maps a pelbemex-app URI to one of two
 * targets. A CLASS entry names an activity class and passes no method name. A METHOD entry names a
 * method on DeepLinkIntent. parseUri returns the first entry whose pattern matches the URI, so the
 * order of the add calls decides which entry wins when patterns overlap. It returns null when no
 * entry matches.
 */
package me.pelbemex.common;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.pelbemex.ui.common.BrazeCustomAttributeDeepLinkActivity;
import me.pelbemex.ui.common.PatchMeDeepLinkActivity;

public final class AppDeepLinkModuleLoader implements Parser {
  /**
   * Holds the entries in insertion order, and parseUri searches them in that order.
   */
  public static final List<DeepLinkEntry> REGISTRY;

  static {
    List<DeepLinkEntry> registry = new ArrayList<>();

    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://settings/email/change",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "processDeepLinkSettingsEmailChange")
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://settings/email/register",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "processDeepLinkSettingsEmailRegister")
    );
    // CLASS entries pass null as the method name because the target is the activity class itself.
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://api/patch-me",
            DeepLinkEntry.Type.CLASS,
            PatchMeDeepLinkActivity.class,
            null)
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://balloon-histories",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "processDeepLinkBalloonHistories")
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://braze/custom-attributes",
            DeepLinkEntry.Type.CLASS,
            BrazeCustomAttributeDeepLinkActivity.class,
            null)
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://payment",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "processDeepLinkPayment")
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://settings/account",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "processDeepLinkSettingsAccount")
    );
    registry.add(
        new DeepLinkEntry(
            "pelbemex-app://web",
            DeepLinkEntry.Type.METHOD,
            DeepLinkIntent.class,
            "web")
    );

    // Wrapped only after every entry is added, so callers cannot add, remove or reorder entries.
    REGISTRY = Collections.unmodifiableList(registry);
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    // A linear scan, so the first match wins and later entries with overlapping patterns are never
    // reached.
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // Null tells the caller that this loader has no route for the URI.
    return null;
  }
}

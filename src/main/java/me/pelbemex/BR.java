/*
 * Holds the integer ids that the binding models in this package pass to
 * ViewDataBinding.setVariable to choose which layout variable gets a value. These are compile-time
 * constants, so each class that reads them copies the numbers in. Changing one here does not reach
 * those classes until they are rebuilt.
 */
package me.pelbemex;

/**
 * Stands in for the BR class the data-binding compiler generates: the ids of the layout
 * variables, numbered alphabetically as the first commit's *BindingImpl classes had them.
 */
public class BR {
  /**
   * Zero is the data-binding convention for all properties, used when a change notification names
   * no single field.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int clickListener = 2;

  public static final int discountPercentage = 3;

  public static final int dotClickListener = 4;

  public static final int emailTimeStampViewModel = 5;

  public static final int fragment = 6;

  public static final int hasChildren = 7;

  public static final int hasTail = 8;

  public static final int idx = 9;

  public static final int isConnected = 10;

  /**
   * The numbering skips 11 here and 14 below, so an id cannot be derived from its position in the
   * list. Read each constant by name.
   */
  public static final int isFirst = 12;

  public static final int isLast = 13;

  public static final int isSelected = 15;

  public static final int isStoryAd = 16;

  public static final int item = 17;

  public static final int likeClickListener = 18;

  public static final int marginTop = 19;

  public static final int name = 20;

  public static final int onClickBannerListener = 21;

  public static final int onClickListener = 22;

  public static final int onClickStoryListener = 23;

  public static final int onClickViewMoreListener = 24;

  public static final int radius = 25;

  public static final int rank = 26;

  public static final int rank1 = 27;

  public static final int rank2 = 28;

  public static final int ratio = 29;

  public static final int recentEpisodeCount = 30;

  public static final int rentalDuration = 31;

  public static final int showMore = 32;

  public static final int signInClickListener = 33;

  public static final int text = 34;

  public static final int thumbnailType = 35;

  public static final int user = 36;

  public static final int user1 = 37;

  public static final int user2 = 38;

  public static final int user3 = 39;

  public static final int view = 40;

  public static final int vm = 41;

  public static final int voucherAdditionalValue = 42;

  public static final int waitfreeDuration = 43;
}

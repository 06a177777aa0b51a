package com.velnerel.accountants;

/**
 * Binding variable ids of this module. The values are those of DataBinderMapperImpl.InnerBrLookup;
 * 0 (_all) stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int appViewModel = 2;

  public static final int count = 3;

  public static final int currentIndex = 4;

  public static final int index = 5;

  public static final int item = 6;

  public static final int loadMoreState = 7;

  public static final int onClickBack = 8;

  public static final int onClickJump = 9;

  public static final int onClickListener = 10;

  public static final int page = 11;

  public static final int previewModel = 12;

  public static final int rightNumber = 13;

  public static final int totalNumber = 14;

  public static final int url = 15;

  public static final int viewModel = 16;

  public static final int wrongNumber = 17;
}

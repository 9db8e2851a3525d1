/*
 * Zero-based slots 0 to 30 for work basket actions: twenty generic custom action slots come first,
 * then eleven named operations. MAX_COUNT is one past the last slot.
 */
package com.ibm.task.api;

/**
 * <pre utid="struct">
 * 
 * Index constants for the work basket actions.
 * 
 * </pre>
 * 
 */
public interface WorkBasketActionIndex {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  static final int CUSTOMACTION1 = 0;
  static final int CUSTOMACTION2 = 1;
  static final int CUSTOMACTION3 = 2;
  static final int CUSTOMACTION4 = 3;
  static final int CUSTOMACTION5 = 4;
  static final int CUSTOMACTION6 = 5;
  static final int CUSTOMACTION7 = 6;
  static final int CUSTOMACTION8 = 7;
  static final int CUSTOMACTION9 = 8;
  static final int CUSTOMACTION10 = 9;
  static final int CUSTOMACTION11 = 10;
  static final int CUSTOMACTION12 = 11;
  static final int CUSTOMACTION13 = 12;
  static final int CUSTOMACTION14 = 13;
  static final int CUSTOMACTION15 = 14;
  static final int CUSTOMACTION16 = 15;
  static final int CUSTOMACTION17 = 16;
  static final int CUSTOMACTION18 = 17;
  static final int CUSTOMACTION19 = 18;
  static final int CUSTOMACTION20 = 19;

  /**
   * Named operations start right after the twenty custom slots, at 20.
   */
  static final int GETWORKBASKET = 20;
  static final int GETROLEINFO = 21;
  static final int GETDISTRIBUTIONTARGETS = 22;
  static final int DISTRIBUTE = 23;
  static final int TRANSFERFROMWORKBASKET = 24;
  static final int TRANSFERTOWORKBASKET = 25;
  static final int GETWORKBASKETDEFINITION = 26;
  static final int CREATEWORKBASKET = 27;
  static final int UPDATE = 28;
  static final int DELETEWORKBASKET = 29;
  static final int OPEN = 30;
  
  /**
   * Equals the number of indexes above, so the valid range is 0 to 30.
   */
  static final int MAX_COUNT = 31;

}

package com.ibm.bpe.observer.model.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility to inspect events.
 */
public class EventUtils {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2008.\n\n";

  // maps process event codes to process states
  private static Map processStateMap;
  
  static {
    
    processStateMap = new HashMap();
    
    processStateMap.put(
        new Integer(21001), new Integer(11));
    processStateMap.put(
        new Integer(42004), new Integer(7));
    processStateMap.put(
        new Integer(42003), new Integer(4));
    processStateMap.put(
        new Integer(42046), new Integer(12));
    processStateMap.put(
        new Integer(21004), new Integer(3));
    processStateMap.put(
        new Integer(42001), new Integer(5));
    processStateMap.put(
        new Integer(42010), new Integer(9));
    // The codes 21019, 21000 and 21002 all map to state 2.
    processStateMap.put(
        new Integer(21019), new Integer(2));
    processStateMap.put(
        new Integer(21000), new Integer(2));
    // This entry repeats the one for 21001 with the same value, so it has no effect.
    processStateMap.put(
        new Integer(21001), new Integer(11));
    processStateMap.put(
        new Integer(21005), new Integer(6));
    processStateMap.put(
        new Integer(42009), new Integer(8));
    processStateMap.put(
        new Integer(21002), new Integer(2));
  }
  
  /**
   * An event code that is not in the map gives a NullPointerException from the unboxing.
   */
  public static int eventCodeToState(int eventCode) {
    return ((Integer) processStateMap.get(new Integer(eventCode))).intValue();
  }
  
  /**
   * Indicates whether an event code indicates the start of a process activity.
   * @param eventCode int.
   * @return boolean true -> start event.
   */
  public static boolean isActivityStartEvent(int eventCode) {
    boolean isActivityStartEvent = false;
    
    switch (eventCode) {
      case 21007:
      case 21022:
        isActivityStartEvent = true;
        break;
    }
    
    return isActivityStartEvent;
  }
  
  /**
   * Indicates whether an event code indicates the end of an process activity.
   * @param eventCode int
   * @return boolean true -> end event.
   */
  public static boolean isActivityEndEvent(int eventCode) {
    // Codes 42005, 42036 and 42065 also count as activity ends, not only the 21xxx codes.
    boolean isActivityEndEvent = false;
    
    switch (eventCode) {
      case 21011:
      case 21027:
      case 21080:
      case 21081:
      case 42005:
      case 42036:
      case 42065:
      	isActivityEndEvent = true;
        break;
    }

    return isActivityEndEvent;
  }
  
  /**
   * Indicates whether an event code indicates the start of a process instance.
   * @param eventCode int.
   * @return boolean true -> start event.
   */
  public static boolean isProcessStartEvent(int eventCode) {
    boolean isProcessStart = false;
    
    switch (eventCode) {
      case 21000:
        isProcessStart = true;
        break;
    }

    return isProcessStart;
  }
  
  /**
   * Indicates whether an event code indicates the end of an process instance.
   * @param eventCode int
   * @return boolean true -> end event.
   */
  public static boolean isProcessEndEvent(int eventCode) {
    // Every process end code except 21005 and 42046 also has a state entry in processStateMap, and
    // those two map to 6 and 12.
    boolean isProcessEnd = false;
    
    switch (eventCode) {
      case 21004:
      case 21005:
      case 42001:
      case 42004:
      case 42046:
      	isProcessEnd = true;
        break;
    }

    return isProcessEnd;
  }

  /**
   * Indicates whether an event code indicates that a process has been removed from the database
   * @param eventCode int
   * @return boolean true -> deleted event.
   */
  public static boolean isProcessDeletedEvent(int eventCode) {
    boolean isProcessDeleted;
    isProcessDeleted = eventCode == 21020;
    return isProcessDeleted;
  }
}

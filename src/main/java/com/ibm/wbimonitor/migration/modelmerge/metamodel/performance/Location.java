/*
 * Describes a point in a process as a model element, with process start and end flags, four
 * further independent flags, and a table of per-activity locations keyed by activity name. Two
 * locations are equal when their names match. Adding an activity location merges it with any
 * earlier one for the same activity, so flags only accumulate until the entry is removed or the
 * table is replaced.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel.performance;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.ModelElement;

import java.util.Hashtable;

public class Location extends ModelElement {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

  private boolean onProcessStart = false;
  private boolean onProcessEnd = false;

  private boolean beforeAllStart = false;
  private boolean afterAllStart = false;
  private boolean beforeAllFinish = false;
  private boolean afterAllFinish = false;

  /**
   * Null until the first addActivityLocation or setActivitiesLocations; it maps activity names to
   * ActivityLocation objects.
   */
  private Hashtable fActivitiesLocations;

  /**
   * Compares names only, so this location's name must not be null; flags and the activity table
   * play no part.
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Location)) {
      return false;
    }
    // equal when the names match exactly
    if (this.getName().equals(((Location) o).getName())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the live table, not a copy, or null if none exists yet.
   */
  public Hashtable getActivitiesLocations() {
    return fActivitiesLocations;
  }
  public boolean isOnProcessEnd() {
    return onProcessEnd;
  }
  public boolean isOnProcessStart() {
    return onProcessStart;
  }
  public void setActivitiesLocations(Hashtable hashtable) {
    fActivitiesLocations = hashtable;
  }
  public void setOnProcessEnd(boolean b) {
    onProcessEnd = b;
  }
  public void setOnProcessStart(boolean b) {
    onProcessStart = b;
  }

  /**
   * The activity must be non-null, since its name is the key. Each flag that is true on an old
   * entry for that name is set true on the new object before the new object replaces it. For
   * example, an old beforeStart plus a new afterFinish stores one entry with both flags true.
   * Flags are never cleared this way.
   */
  public void addActivityLocation(ActivityLocation actLocation) {
    if (fActivitiesLocations == null) {
      fActivitiesLocations = new Hashtable();
    }

    // keep the flags already set for this activity
    if (fActivitiesLocations.containsKey(actLocation.getActivity().getName())) {

      ActivityLocation oldCondition = (ActivityLocation) fActivitiesLocations.get(actLocation.getActivity().getName());
      if (oldCondition.isBeforeStart()) {
        actLocation.setBeforeStart(true);
      }
      if (oldCondition.isAfterStart()) {
        actLocation.setAfterStart(true);
      }
      if (oldCondition.isBeforeFinish()) {
        actLocation.setBeforeFinish(true);
      }
      if (oldCondition.isAfterFinish()) {
        actLocation.setAfterFinish(true);
      }
    }

    fActivitiesLocations.put(actLocation.getActivity().getName(), actLocation);
  }

  /**
   * Throws NullPointerException if no table exists yet; an absent name is ignored.
   */
  public void removeActivityLocation(String activityName) {
    fActivitiesLocations.remove(activityName);
  }

  /**
   * Replaces the table rather than clearing it, so a table obtained earlier from
   * getActivitiesLocations or passed to setActivitiesLocations keeps its entries.
   */
  public void removeAllActivityLocations() {
    fActivitiesLocations = new Hashtable();
  }

  public boolean isAfterAllFinish() {
    return afterAllFinish;
  }
  public boolean isAfterAllStart() {
    return afterAllStart;
  }
  public boolean isBeforeAllFinish() {
    return beforeAllFinish;
  }
  public boolean isBeforeAllStart() {
    return beforeAllStart;
  }
  public void setAfterAllFinish(boolean b) {
    afterAllFinish = b;
  }
  public void setAfterAllStart(boolean b) {
    afterAllStart = b;
  }
  public void setBeforeAllFinish(boolean b) {
    beforeAllFinish = b;
  }
  public void setBeforeAllStart(boolean b) {
    beforeAllStart = b;
  }
}

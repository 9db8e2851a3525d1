/*
 * Marks points around one automated activity: the activity plus four independent flags for before
 * or after its start and before or after its finish, all false until set.
 * Location.addActivityLocation files these by activity name and merges their flags into any entry
 * already there, so the activity must be set before the object is added.
 */
package com.ibm.wbimonitor.migration.modelmerge.metamodel.performance;

import com.ibm.wbimonitor.migration.modelmerge.metamodel.AutomatedActivity;
import com.ibm.wbimonitor.migration.modelmerge.metamodel.ModelElement;

public class ActivityLocation extends ModelElement {

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2007.";

  private AutomatedActivity fActivity;
  private boolean beforeStart = false;
  private boolean afterStart = false;
  private boolean beforeFinish = false;
  private boolean afterFinish = false;

  public ActivityLocation() {
    super();
  }

  public boolean isAfterFinish() {
    return afterFinish;
  }

  public boolean isAfterStart() {
    return afterStart;
  }

  public boolean isBeforeFinish() {
    return beforeFinish;
  }

  public boolean isBeforeStart() {
    return beforeStart;
  }

  public AutomatedActivity getActivity() {
    return fActivity;
  }

  public void setAfterFinish(boolean b) {
    afterFinish = b;
  }

  public void setAfterStart(boolean b) {
    afterStart = b;
  }

  public void setBeforeFinish(boolean b) {
    beforeFinish = b;
  }

  public void setBeforeStart(boolean b) {
    beforeStart = b;
  }

  public void setActivity(AutomatedActivity activity) {
    fActivity = activity;
  }

}

/*
 * Holds one activity's instance id, state, sub-state, stop reason, BPEL id, template name, and its
 * template ids in the source and target templates, as paired setters and getters with no logic of
 * their own.
 */
package com.ibm.bpe.plugins;

/**
 * One activity of the navigation front of a migrated process instance, as the state observers see
 * it (StateObserverContext.getMigrationFront).
 */
public interface MigrationFrontItem
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n";

  public void setActivityInstanceID(String activityInstanceID);

  public String getActivityInstanceID();

  /**
   * State, sub-state and stop reason are plain ints; this interface defines no codes or range for
   * them.
   */
  public void setActivityState(int activityState);

  public int getActivityState();

  public void setActivitySubState(int activitySubState);

  public int getActivitySubState();

  public void setActivityStopReason(int activityStopReason);

  public int getActivityStopReason();

  public void setBpelID(String bpelID);

  public String getBpelID();

  public void setActivityTemplateName(String activityTemplateName);

  public String getActivityTemplateName();

  public void setActivitySourceTemplateID(String activitySourceTemplateID);

  public String getActivitySourceTemplateID();

  public void setActivityTargetTemplateID(String activityTargetTemplateID);

  public String getActivityTargetTemplateID();
}

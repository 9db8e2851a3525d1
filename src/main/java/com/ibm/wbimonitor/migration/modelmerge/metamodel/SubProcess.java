package com.ibm.wbimonitor.migration.modelmerge.metamodel;

/**
 * Automated activity that calls another process, identified by its key.
 */
public class SubProcess
    extends AutomatedActivity {

  public static final String COPYRIGHT = "Licensed Material - Property of Example Corp. 5724-D40,5724-M24 (c) Copyright Example Corp. 1998, 2007.  All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

  /**
   * The moniker of the called sub-process
   */
  private String fProcessKey;

  /**
   * The sub-process name
   */
  private String fProcessName;

  /**
   * Class constructor
   * @param activityID the activity ID
   * @param name the activity name
   * @param processKey the moniker value of the process the Activity references
   */
  public SubProcess(String activityID, String name, String processKey) {
    // The display name doubles as the sub-process name; the null third argument is passed where
    // the other constructors pass the wrapper name.
    super(activityID, name, null);
    setProcessName(name);
    setProcessKey(processKey);
  }

  /**
   * Class constructor
   * @param activityID the activity ID
   * @param name the activity name
   * @param processKey the moniker value of the process the Activity references
   * @param wrapperCode wrapper code
   * @param wrapperName wrapper name
   */
  public SubProcess(String activityID, String name,
                    String processKey,
                    String wrapperCode, String wrapperName) {
    // With a wrapper, the activity is built from the wrapper code and name, while name is kept
    // only as the sub-process name.
    super(activityID, wrapperCode, wrapperName);
    setProcessName(name);
    setProcessKey(processKey);
  }

  /**
   * Class constructor
   * @param activityID the activity ID
   * @param name the activity name
   * @param processKey the moniker value of the process the Activity references
   * @param wrapperCode wrapper code
   * @param wrapperName wrapper name
   * @param activityDetailsId the Activity details (User/Automated)
   */
  public SubProcess(String activityID, String name,
                    String processKey, String wrapperCode, String wrapperName,
                    int activityDetailsId) {
    super(activityID, wrapperCode, wrapperName);
    setProcessName(name);
    setProcessKey(processKey);
    // Set after the super call so the given details id replaces whatever default the superclass
    // sets.
    setActivityType(activityDetailsId);

  }

  /**
   * Set the sub-process name
   * @param processName the sub-process name
   */
  private void setProcessName(String processName) {
    fProcessName = processName;
  }

  /**
   * Set the moniker of the called sub-process
   * @param key the moniker value
   */
  private void setProcessKey(String key) {
    fProcessKey = key;
  }

  /**
   * Get the sub-process name
   * @return the sub-process name
   */
  public final String getProcessName() {
    return fProcessName;
  }

  /**
   * Get the moniker value of the called sub-process
   * @return the moniker value
   */
  public final String getProcessKey() {
    return fProcessKey;
  }

}

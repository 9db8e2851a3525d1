package com.ibm.bpe.api;

/**
 * Defines read and write data for a scope instance, which is part of
 * the ProcessChainDetails view.
 */
public interface ScopeInstanceRWData extends ScopeInstanceData {
  /**
   * This field contains the copyright notice
   */
  static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2008.\n\n";
  
// Getters  
  /**
   * Returns the name of the process template to which the scope instance
   * belongs.
   * <br>If the scope instance does not belong to a process, <code>null</code>
   * is returned.
   * 
   * @return 
   * <li>The name of the process template to which the scope instance
   * belongs. 
   * <li> <code>null</code> if the scope instance does not belong to a process
   */
  public String getProcessTemplateName();
  
  /**
   * Returns the name of the scope begin activity on templat level.
   * <br>If the scope instance does not belong to a scope activity, <code>null</code>
   * is returned.
   * 
   * @return 
   * <li>The name of the begin activity on template level. 
   * <li> <code>null</code> if the scope instance does not belong to a scope
   * activity.
   */
  public String getScopeBeginActivityName();
  
  /**
   * Returns the read and write data of the process instance to which the
   * currently selected scope instance belongs.
   * <br>If the scope instance does not belong to a process,
   * <code>null</code> is returned.
   * 
   * @return 
   * <li>the read and write data of the process instance
   * <li><code>null</code>,  if the scope instance does not belong to a process
   */
  public ProcessInstanceRWData getProcessInstance();
  
  /**
   * Returns the identifier of the parent scope instance.
   * <br>If the scope instance does not belong to a parent
   * scope, <code>null</code> is returned.
   * 
   * @return 
   * <li>the SIID of the parent scope instance
   * <li>null, if the scope instance does not belong to a parent scope
   */
  public SIID getParentScopeID();
  
  /**
   * Returns the DisplayID of the associated scope instance.
   *
   * @return the DisplayID of the associated scope instance
   */
  public int getDisplayID();

  /**
   * Returns the BPEL id (the display id extension of the scope's template).
   */
  public String getDisplayIdExt();
  
  /**
  * Returns the begin activity of current scope instance.
  * 
  * @return the begin activity of the scope instance
  */
  public ActivityInstanceRWData getBeginActivity();

// Internal
  
  /**
   * Returns the identifier of the activity template used as begin activity of
   * the scope template this scope instance is based on.
   * 
   * @return The identifier of the activity template used as begin activity of
   * the scope template this scope instance is based on.
   */
  public ATID getTemplateIdOfBeginActivity();
}

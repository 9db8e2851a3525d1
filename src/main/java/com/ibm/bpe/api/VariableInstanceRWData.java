/*
 * Adds display IDs, the scope ID and navigation to the scope, template and process instance on top
 * of the base variable data.
 */
package com.ibm.bpe.api;

public interface VariableInstanceRWData
  extends VariableInstanceData
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * The display ID comes as this int and also as the string from getDisplayIdExt.
   */
  public int getDisplayID();

  public SIID getScopeID();

  public String getDisplayIdExt();

  public ScopeInstanceRWData getScopeInstance(boolean allowRead);

  public VariableTemplateRWData getVariableTemplate();

  public ProcessInstanceRWData getProcessInstance(boolean allowRead);

}

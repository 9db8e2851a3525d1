package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * {@code AuthorizationInfo} is a definition object DO for the definition of authorization 
 * for BPE process templates. It is used together with {@code AuthorizationType} and 
 * {@code AuthorizationOptions}. 
 * <p>
 * Which authorization options are available depends on the selected authorization type:
 * <ul>
 * <li>{@code AuthorizationType.NONE}: None of the options is available since BPE is not 
 *     aware of users or groups for this authorization type.<br>
 * <li>{@code AuthorizationType.INSTANCE_BASED}: All authorization options are available.<br>
 * <li>{@code AuthorizationType.ROLE_BASED}: {@code AuthorizationInfo.areInheritedWorkItemsUsed()}
 *     returns always true (and is read only) for this authorization type - inheritance of work 
 *     items is always allowed by BPE. BPE inherits work items to users and groups that were 
 *     already authorized for the whole process - or for the top-level activity of the process; 
 *     from these the role assignments for the selected activity are calculated and work items 
 *     are generated for the new activity. The other authorization options are ignored for process 
 *     templates with authorization type {@code AuthorizationType.ROLE_BASED}.
 * </ul>
 */
public interface AuthorizationInfo extends Serializable 
{
  // source version string

  public static final String COPYRIGHT
  = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

  /**
   * Return true, if the everybody is authorized to work with the process instances
   * and/or work items that were created based on the process template.<br> 
   * The {@code isEverybodyUsed()}-authorization setting is used for processes 
   * with {@code AuthorizationType.NONE} or {@code AuthorizationType.INSTANCE_BASED}.
   * @return true, if everybody is authorized; false otherwise.
   * @see #areIndividualsUsed()
   * @see #areGroupsUsed()
   * @see #areInheritedWorkItemsUsed()
   */
  public boolean isEverybodyUsed();

  /**
   * Return true, if it is allowed to authorize individual persons (as specified by 
   * HTM role assignment) to work with the process instances and/or work items that 
   * were created based on the process template.<br> 
   * The {@code areIndividualsUsed()}-authorization setting is used for processes  
   * with {@code AuthorizationType.NONE} or {@code AuthorizationType.INSTANCE_BASED}.
   * @return true, if individuals are allowed to be authorized; false otherwise.
   * @see #isEverybodyUsed()
   * @see #areGroupsUsed()
   * @see #areInheritedWorkItemsUsed()
   */
  public boolean areIndividualsUsed();

  /**
   * Return true, if it is allowed to authorize groups (as specified by HTM role 
   * assignment) to work with the process instances and/or work items that 
   * were created based on the process template.<br> 
   * The {@code areGroupsUsed()}-authorization setting is used for processes  
   * with {@code AuthorizationType.NONE} or {@code AuthorizationType.INSTANCE_BASED}.
   * @return true, if groups are allowed to be authorized; false otherwise.
   * @see #isEverybodyUsed()
   * @see #areIndividualsUsed()
   * @see #areInheritedWorkItemsUsed()
   */
  public boolean areGroupsUsed();
  
  /**
   * Return true, if work items are allowed to be inherited to users and/or groups that 
   * were already authorized for the process instances that were created based on the 
   * process template.<br> 
   * The {@code areInheritedWorkItemsUsed()}-authorization setting is used for processes or 
   * sub-processes with {@code AuthorizationType.NONE} or {@code AuthorizationType.INSTANCE_BASED}.
   * @return true, if work items inheritance is allowed; false otherwise.
   * @see #isEverybodyUsed()
   * @see #areIndividualsUsed()
   * @see #areGroupsUsed()
   */
  public boolean areInheritedWorkItemsUsed();
  
  /**
   * Return the authorization type of the process, which is set in AuthorizationInfo during
   * process template creation.
   * @return the authorization type of the process
   * @see com.ibm.bpe.api.AuthorizationType
   */
  public AuthorizationType getType();
  
} // end interface AuthorizationInfo

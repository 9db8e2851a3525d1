package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.task.core.ETaskTemplateAction;
import com.ibm.task.core.ETaskTemplateUserRole;

import java.util.Set;

/**
 * This class represents the rule for an {@link ETaskTemplateAction}. It describes, if the specific action needs to be checked for
 * authorization and also it contains a Set of {@link ETaskTemplateUserRole} that are authorized to perform the rule.
 */
public class TaskTemplateActionRule
{
  public final static String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2009.\n\n";

  // the rule is about the underlying action
  private ETaskTemplateAction _taskTemplateAction;

  // tracks whether the same rule must be checked for this action or not
  private boolean _performAuthorizationCheck;

  // contains the set of all roles that are authorized to perform the action
  private Set<ETaskTemplateUserRole> _userRoles;

  /**
   * Creates a new instance of this class.
   * 
   * @param aTaskTemplateAction the task template action for which this rule is true
   * @param authorizationCheck <code>true</code> if an authorization check is necessary
   * @param userRoles the roles for which this rule is true
   */
  public TaskTemplateActionRule(ETaskTemplateAction aTaskTemplateAction,
      boolean authorizationCheck, Set<ETaskTemplateUserRole> userRoles)
  {
    // Only the action is checked. A null role set is stored as given and returned from getRoles.
    if (aTaskTemplateAction == null)
    {
      Assert.precondition(false, "taskTemplateAction is null");
    }
    this._taskTemplateAction = aTaskTemplateAction;
    // When this is false the rule grants the action regardless of the role set.
    this._performAuthorizationCheck = authorizationCheck;
    // The caller's set is stored, not copied, so later changes to that set change this rule.
    this._userRoles = userRoles;
  }

  /**
   * This method provides the underlying action for this rule.
   * 
   * @return the {@link ETaskTemplateAction} for which this rigt is valid
   */
  public ETaskTemplateAction getTaskTemplateAction()
  {
    return _taskTemplateAction;
  }

  /**
   * This method indicates, whether an authorization check has to be done for the underlying action.
   * 
   * @return <code>true</code> if an authorization check is necessary, otherwise <code>false</code>
   */
  public boolean isAuthorizationCheckRequired()
  {
    return _performAuthorizationCheck;
  }

  /**
   * This method provides the Set of {@link ETaskTemplateUserRole} for which this right is true.
   * 
   * @return the Set of {@link ETaskTemplateUserRole}
   */
  public Set<ETaskTemplateUserRole> getRoles()
  {
    // This returns the stored reference itself, which may be null and may be changed by the
    // caller.
    return _userRoles;
  }
}

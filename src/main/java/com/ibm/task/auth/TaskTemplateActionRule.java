/*
 * Bundles one task template action with a flag saying whether its authorization check is performed
 * and the set of user roles tied to it; all three are fixed by the constructor and only read
 * afterwards.
 */
package com.ibm.task.auth;

import com.ibm.bpe.util.Assert;
import com.ibm.task.enums.ETaskTemplateAction;
import com.ibm.task.enums.ETaskTemplateUserRole;

import java.util.Set;

public class TaskTemplateActionRule
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2009, 2010.\n\n";
	private ETaskTemplateAction _taskTemplateAction;
	private boolean _performAuthorizationCheck;
	private Set<ETaskTemplateUserRole> _userRoles;
    
    
    /**
     * A null action fails the precondition, but userRoles is not checked, so it may be stored as
     * null.
     */
    public TaskTemplateActionRule(ETaskTemplateAction taskTemplateAction, boolean performAuthorizationCheck, Set<ETaskTemplateUserRole> userRoles)
    {
    	if (taskTemplateAction == null)
        {
        	Assert.precondition(false, "taskTemplateAction is null");
        }
        _taskTemplateAction = taskTemplateAction;
        _performAuthorizationCheck = performAuthorizationCheck;
        _userRoles = userRoles;
    }
    
    
    public ETaskTemplateAction getTaskTemplateAction()
	{
		return _taskTemplateAction;
	}
    

	public boolean isAuthorizationCheckRequired()
	{
		return _performAuthorizationCheck;
	}


	/**
	 * Returns the stored set itself, so changes made by a caller are seen by this rule.
	 */
	public Set<ETaskTemplateUserRole> getRoles()
	{
		return _userRoles;
	}
	
	
}

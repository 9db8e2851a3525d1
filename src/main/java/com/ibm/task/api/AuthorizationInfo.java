package com.ibm.task.api;

import java.io.Serializable;

/**
 * The AuthorizationInfo interface represents information about the flavor of authorization
 * used to control access to various query/action combinations and the use of inherited
 * work items for an application component.
 * 
 */
public interface AuthorizationInfo extends Serializable {

    /**
     * The flags report which kinds of assignment are in effect. getType gives the authorization
     * type that governs them.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /** 
     * Gets the flag indicating whether user <i>EVERYBODY</i> is assigned to this task or activity in at least one of the user-assigned role(s) 
     *
     * @return true, if user <i>EVERYBODY</i> is assigned to this task or activity 
     */
    public boolean isEverybodyUsed();

    /** 
     * Gets the flag indicating whether any individual user is assigned to this task or activity in at least one of the user-assigned role(s) 
     *
     * @return true, if any individual user is assigned to this task or activity 
     */
    public boolean areIndividualsUsed();

    /** 
     * Gets the flag indicating whether any group is assigned to this task or activity in at least one of the user-assigned role(s) 
     *
     * @return true, if any group is assigned to this task or activity 
     */
    public boolean areGroupsUsed();

    /** 
     * Gets the flag indicating whether any of the user-assigned users/groups to at least one of the user-assigned role(s)
     * are inherited from  the current activities of the shared process.
     *
     * @return true, if user-assigned users/groups to at least one of the user-assigned role(s) 
     * are inherited from the current activities of the shared process.
     */
    public boolean areInheritedWorkItemsUsed();

    /** 
     * Returns the type of authorization checking active for the application component.
     *
     * @return the type of authorization checking active for the application component.
     */
    public AuthorizationType getType();
	
}

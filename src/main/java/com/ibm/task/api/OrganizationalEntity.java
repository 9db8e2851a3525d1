package com.ibm.task.api;

import java.util.List;

/**
 * A people assignment made of lists of users and groups.
 * 
 * <p>See {@link com.ibm.task.api.PeopleAssignmentFactory PeopleAssignmentFactory} 
 * for the factory methods of the PeopleAssignment entity.
 * 
 * @see com.ibm.task.api.PeopleAssignmentFactory
 * @ibm-api
 */
public interface OrganizationalEntity extends PeopleAssignment {

    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";

	
	/**
	 * Gets a <code>String</code> list of user ids.
	 * 
	 * @return a <code>String</code> list of user ids
	 * 
	 * @see com.ibm.task.api.OrganizationalEntity#getGroups()
	 */
    public List getUsers();

	/**
     * Gets a <code>String</code> list of groups from the organizational entity.
     *
     * @return list of group ids
     * 
     * @see com.ibm.task.api.OrganizationalEntity#getUsers()
     */        
    public List getGroups();
}

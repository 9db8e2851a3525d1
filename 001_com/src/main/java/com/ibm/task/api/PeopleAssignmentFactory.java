package com.ibm.task.api;

import com.ibm.task.core.EverybodyImpl;
import com.ibm.task.core.GroupMembersAndUsersImpl;
import com.ibm.task.core.OrganizationalEntityImpl;

import java.util.Collections;
import java.util.List;

/**
 * This factory class is for the creation of PeopleAssignment entity.
 * 
 * <p>See {@link com.ibm.task.api.PeopleAssignment PeopleAssignment} 
 * for the PeopleAssignment entity.
 * 
 * @see com.ibm.task.api.PeopleAssignment
 * @ibm-api
 */
public class PeopleAssignmentFactory
{
    /**
     * This constant is intended for internal use only.
     * It holds the copyright statement.
     */
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2010." + "\n\n";

	/**
	 * A single shared factory created lazily; the factory keeps no state, so sharing it is
	 * harmless.
	 */
	private static PeopleAssignmentFactory _instance = null;
	
	private PeopleAssignmentFactory() {}
	
	/**
	 * Returns the shared instance of the PeopleAssignmentFactory,
	 * creating it on first use.
	 * 
	 * @return PeopleAssignmentFactory 
	 */
	public synchronized static PeopleAssignmentFactory newInstance()
	{
		// Synchronization on newInstance keeps two threads from each creating an instance.
		if (_instance == null)
		{
			_instance = new PeopleAssignmentFactory();
		}
		
		return _instance;
	}
	
	/**
	 * Creates an Everybody instance.
	 * 
	 * @return Everybody an instance representing the everybody
	 * attribute
	 */
	public Everybody createEverybody()
	{
		return new EverybodyImpl ();
	}
	
	/**
	 * Create people assignment of literal userIDs. 
	 * 
	 * @param userIDs
	 *            list of strings
	 * @return OrganizationalEntity
	 * @throws ParameterNullException if userIDs = null
	 * @throws InvalidParameterException if userIDs is empty
	 * 
	 * @see #createByGroupMembersAndUsers(List, List, boolean)
	 * @see com.ibm.task.api.OrganizationalEntity#getUsers()
	 */
    public OrganizationalEntity createByLiteralUsers(List userIDs) throws ParameterNullException, InvalidParameterException
    {
        // A null list and an empty list are reported with different exceptions, so callers can
        // tell them apart.
        if (userIDs == null) {
            // error: throw parameter null exception
            throw new ParameterNullException (new Object[]{"userIDs","createByLiteralUsers"});
        }
        else if (userIDs.isEmpty()) {
            // error: throw invalid parameter exception
            throw new InvalidParameterException (new Object[]{"userIDs"});
        }
        else {
            // A literal-user assignment always carries an empty, immutable group list.
            List groups = Collections.EMPTY_LIST;
            return new OrganizationalEntityImpl (userIDs, groups);
        }
    }
    
    /**
     * Create people assignment by literal group.  
     * 
     * @param group
     *            literal group id
     * @return OrganizationalEntity
     * @throws ParameterNullException if group is null or empty
     * 
     * @see #createByGroupMembersAndUsers(List, List, boolean)
     * @see com.ibm.task.api.OrganizationalEntity#getGroups()
     */
    public OrganizationalEntity createByLiteralGroup(String group) throws ParameterNullException
    {
        // An empty string is reported as ParameterNullException, the same as null, not as
        // InvalidParameterException.
        if (group == null || group.length() == 0) {
            // error: throw parameter null exception
            throw new ParameterNullException (new Object[]{"group","createByLiteralGroup"});
        }
        List users = Collections.EMPTY_LIST;
        // A single group is wrapped in an immutable one-element list.
        List groups = Collections.singletonList(group);
        
        return new OrganizationalEntityImpl (users, groups);
    }
	
	/**
	 * Creates people assignment of literal userIDs and the group members based on the 
     * additionally specified group IDs.
	 * 
	 * @param userIDs
	 *            list of strings
	 * @param groupIDs
	 *            list of strings
     * @param includeAllGroupMembers
     *            specifies whether all group members are included        
	 * @return OrganizationalEntity
	 * @throws ParameterNullException if userIDs or groupIDs = null 
	 * @throws InvalidParameterException if groupIDs is empty 
	 *  
	 * @see #createByLiteralUsers(List)
	 * @see com.ibm.task.api.OrganizationalEntity#getUsers()
	 */
    public GroupMembersAndUsers createByGroupMembersAndUsers(List userIDs, List groupIDs, boolean includeAllGroupMembers) throws ParameterNullException, InvalidParameterException
	{
	    // The user list may be empty, but the group list must be non-null and non-empty; nulls are
	    // checked before emptiness.
	    if (userIDs == null) {
	        // error: throw parameter null exception
	        throw new ParameterNullException (new Object[]{"users","createByGroupMembersAndUsers"});
	    }
	    else if (groupIDs == null) {
            // error: throw parameter null exception
            throw new ParameterNullException (new Object[]{"group","createByGroupMembersAndUsers"});
        }
	    else if (groupIDs.isEmpty()) {
	        // error: throw invalid parameter exception
	        throw new InvalidParameterException (new Object[]{"groups"});
	    }

	    // Both lists are handed over as given, without copying.
	    GroupMembersAndUsers peopleAssignment = new GroupMembersAndUsersImpl(userIDs, groupIDs, includeAllGroupMembers);
	    return peopleAssignment;
	}

}

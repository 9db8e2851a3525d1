package com.ibm.task.core;

import com.ibm.task.api.GroupMembersAndUsers;

import java.util.Collections;
import java.util.List;

/**
 * Internal implementation of the GroupMembersAndUsers interface. 
 * For a description of the semantics refer to the full documentation of 
 * all APIs that refer GroupMembersAndUsers.
 */
public class GroupMembersAndUsersImpl implements GroupMembersAndUsers {

    private static final String NEWLINE = System.getProperty("line.separator");           // NON-NLS-1
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

    private static final long serialVersionUID = -1L;
    
    /**
     * List of user IDs.
     */
    private List<String> _userIDs;
    
    /**
     * List of group IDs.
     */
    private List<String> _groups;

    /**
     * Indicates whether sub groups shall be considered.
     * This attribute can only be true, if the group list is non-empty
     */
    private boolean _includeSubGroups;

    /**
     * Constructor of GroupMembersAndUsersImpl.
     * 
     * @param userIDs List of user IDs.
     * @param groups List of group IDs.
     * @param includeSubGroups TRUE = it shall include sub groups, FALSE = it shall not include sub groups.
     * @throws NullPointerException if either the user list or the group list is <code>null</code> or if the group list is empty.
     */
    public GroupMembersAndUsersImpl(List userIDs, List groups, boolean includeSubGroups) throws NullPointerException {
        // The group list must be non-empty and neither list may be null; this is what lets equals,
        // hashCode and toString dereference both fields without checks.
        if (userIDs == null || groups == null || groups.isEmpty()) {
            // one of the parameters was null or group list was empty
            throw new NullPointerException();
        }
        
        // The caller's lists are stored as given, so later changes to them show through getUsers,
        // getGroups, equals and hashCode.
        _userIDs = userIDs;
        _groups=groups;
        _includeSubGroups=includeSubGroups;
    }
    
    /**
     * Returns the groups.
     * @return Returns the groups.
     */
    public List getGroups() {
        // the implemented checks ensure that _groups is not null...
        return (_groups != null) ? _groups : Collections.EMPTY_LIST;
    } 
    
    /**
     * Returns the users.
     * @return Returns the users.
     */
    public List getUsers() {
        // the implemented checks ensure that _userIDs is not null...
        return (_userIDs != null) ? _userIDs : Collections.EMPTY_LIST;
    } 

    /**
     * This method returns only true if sub groups shall be considered, 
     * otherwise it returns false.
     * @return Returns TRUE or FALSE.
     */
    public boolean includeSubGroups() {         
        return _includeSubGroups;    
    } 

    /**
     * Two instances are equal only when both lists are equal element by element in order and the
     * flag matches; the same groups in a different order compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof GroupMembersAndUsersImpl)) {
            return false;
        }
        
        final GroupMembersAndUsersImpl oeImpl = (GroupMembersAndUsersImpl)o;

        return 
            _groups.equals(oeImpl._groups) &&
            _userIDs.equals(oeImpl._userIDs) &&
            _includeSubGroups == oeImpl._includeSubGroups; 
    }

    /**
     * Combines the same three fields equals compares, so equal instances always hash alike; the
     * result may overflow and wrap, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        int hashCode = 17;

        hashCode = 37 * hashCode + _groups.hashCode();
        hashCode = 37 * hashCode + _userIDs.hashCode();
        hashCode = 37 * hashCode + (_includeSubGroups ? 1 : 0);

        return hashCode;
    }        
        
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Output starts with the class name, then one line each for groups and users, with the
        // subgroup flag last and no trailing separator.
        final StringBuilder builder = new StringBuilder(GroupMembersAndUsersImpl.class.getName());
        
        builder.append(" (GroupMembers and Users people assignment)").append(NEWLINE);// NON-NLS-1
        builder.append("  Groups: ").append(_groups.toString()).append(NEWLINE);   // NON-NLS-1

        builder.append("  Users: ").append(_userIDs).append(NEWLINE);  // NON-NLS-1

        builder.append("  Include subgroups: ").append(Boolean.toString(_includeSubGroups)); // NON-NLS-1
                
        return builder.toString();
    }
}
// end of file

package com.ibm.bpe.wim;

import com.ibm.bpe.database.RelevantGroupMgr;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserInformation
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2011.\n\n";
  
    
    // User's name, null for the system administrator
    private String userName = null;
    // Array of pure group names as passed to the constructor
    private static final String[] _EMPTY_GROUPS = new String[0];
    private String[] groupNames = _EMPTY_GROUPS;
    // Group names (not null, at most 128 characters) used to determine the relevant group names
    private String[] _tempGroupNames = _EMPTY_GROUPS;
    // Relevant group names are lazily initialized.
    private List<String> _relevantGroupNames = null;
    
    /**
     * Creates a SysAdmin object (no user name, no group names).
     */
    public UserInformation()
    {
        this(null, null);
    }
    
    /**
     * Creates a user object with the given userName.
     * 
     * @param userName  The user's name, null for SYSADMIN.
     */
    public UserInformation(String userName)
    {
        this(userName, null);
    }
    
    /**
     * Creates a user object with the given values.
     * 
     * @param userName          The user's name, null for SYSADMIN.
     * @param groupNames        The pure group names of the user, may be null.
     */
    public UserInformation(String userName, String[] groupNames)
    {
        this.userName = userName;
        if (groupNames != null)
        {
            // The caller's array is kept as is, including null and over-long names; getGroupNames,
            // containsGroupName and toString all see the unfiltered names.
            this.groupNames = groupNames;
            
            // temporary list which contains neither null names nor names that exceed 
            // the maximum supported length of 128
            List<String> temp = new ArrayList<String>(groupNames.length);
            for (int i=0; i<groupNames.length; i++)
            {
                String grpName = groupNames[i];
                // Names longer than 128 characters are dropped, not truncated; a 129-character
                // name simply does not take part in the relevant-group lookup.
                if (grpName != null && grpName.length() <= 128)
                    temp.add(grpName);
            }
            _tempGroupNames = temp.toArray(new String[temp.size()]);
        }
        // The empty check runs after filtering, so groups that are all null or over 128 characters
        // also give an eagerly set empty list and never reach RelevantGroupMgr.
        if (_tempGroupNames.length == 0)
        {
            // if there are no group names relevant group names will also be an empty list
            _relevantGroupNames =  Collections.emptyList();
        }
    }    

    /**
     * Shared instance with a null user name and no groups; isSysAdmin is true for it and its
     * relevant group list is empty from the start.
     */
    public static final UserInformation SYSADMIN = new UserInformation(null);
    
    /**
     * @return  the pure group names array
     */
    public String[] getGroupNames()
    {
        return this.groupNames;
    }
    
    /**
     * @return  the relevant group names list, determined on first access.
     */
    public List<String> getRelevantGroupNames()
    {
        // The result is computed once and cached; the instance is not synchronized, so concurrent
        // first calls may each query RelevantGroupMgr.
        if (_relevantGroupNames == null)
        {
            _relevantGroupNames = RelevantGroupMgr.getInstance().getRelevantGroupNames(_tempGroupNames);
        }
        return _relevantGroupNames;
    }

    /**
     * 
     * @return  the user name 
     */
    public String getUserName()
    {
        return this.userName;
    }
    
    /**
     * Determines if the instance contains the given group name.
     * @param groupName         The group name to test.
     * @return                  True if the group name is one of the instance's group names.
     */
    public boolean containsGroupName(String groupName)
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry(groupName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, toString());
        }
        // A null argument is rejected here, so the loop can call equals on groupName; null entries
        // in groupNames just never match.
        Assert.precondition(groupName != null, "groupName != null");

        boolean containsGroup = false;
        for (int i=0; i<groupNames.length; i++)
        {
            if (groupName.equals(groupNames[i]))
            {
                containsGroup = true;
                break;
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.exit(String.valueOf(containsGroup));
        }
        return containsGroup;
    }
    
    
    /**
     * @return TRUE iff no user name exists
     */
    public boolean isSysAdmin()
    {
        // Any instance built with a null user name counts as system administrator, whatever groups
        // it was given.
        return userName == null;        
    }
    
    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer("userName = ");
        buf.append(userName);
        buf.append(", groupNames = [");
        for (int i=0; i<groupNames.length; i++)
        {
            if (i>0)
                buf.append(", "); // ", " separator
            buf.append(groupNames[i]);
        }
        buf.append(']');
        
        return buf.toString();
    }
}

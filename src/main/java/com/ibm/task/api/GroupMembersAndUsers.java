package com.ibm.task.api;

import java.util.List;

/**
 * Represents users and groups.
 * 
 */
public interface GroupMembersAndUsers extends PeopleAssignment
{
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2010.\n\n";
   
   /**
    * Returns the list of user names.
    * @return List of user names.
    */
   public List getUsers();

   /**
    * Returns the list of group names.
    * @return List of group names.
    */
   public List getGroups();
   
   /**
    * Returns the sub-group option.
    * @return <code>true</code> if sub-groups should be included.
    */
   public boolean includeSubGroups(); 

}

package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;

/**
 * <p> Information about a group returned by directory inquiry, consisting of any of 
 * the information available from the directory about the group and the details of any
 * subgroups and users that directly belong to the group.
 * Instances of this class can be serialized.
 * </p>
 * 
 * @see com.ibm.task.api.DirectoryInquiryService
 * @see com.ibm.task.api.UserGroupDetailCollection
 */
public interface GroupDetail extends Serializable
{

   public static final String COPYRIGHT =
      "\n\n" + "(C) Copyright Example Software Vendor 2008.\n\n";

   /**
    * The name of the group, distinguished name format depending on the directory implementation 
    * 
    * @return Name of the group.
    */
   public String getGroupName();

   /**
    * Returns TRUE if the group is contained in the directory, FALSE otherwise.
    * This is used to identify pseudo groups that are contained in the Human Task Manager User
    * Registry, but not reflected in a group container in the directory. FALSE indicates that
    * this is a pseudo group.
    * 
    * @return FALSE for pseudo groups, otherwise TRUE.
    */
   public boolean isInDirectory();

   /**
    * Returns the specified property for the group if present, otherwise NULL.
    * 
    * @return If available, the property that was requested. It can be a simple String or a more complex object.
    */
   public List getProperty(String propertyName);

   /**
    * Returns the set of property names with a defined value.
    * 
    * @return The name of the properties.
    */
   public List getPropertyNames();

   /**
    * Returns the set of users (UserDetail) that are part of this group directly.
    * 
    * @return List of users that belong to this group.
    */
   public List getUserDetails();

   /**
    * Returns the set of subgroups (GroupDetail) that are part of this group directly.
    * 
    * @return List of subgroups of this group.
    */
   public List getSubgroupDetails();
}

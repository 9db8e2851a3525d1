package com.ibm.task.core;

import com.ibm.task.api.OrganizationalEntity;

import java.util.List;

/**
 * <p>
 * An organizational entity represents a collection of ids that correspond to users and groups. Users
 * are represented by their user Ids, and groups by their group name. (There is no notion of hierarchical 
 * structure of groups.) Note that there is no absolute requirement that an organizational entity corresponds
 * to valid users (this depends on the particular people directory that is used).
 * </p>
 * 
 *
 */
public class OrganizationalEntityImpl implements OrganizationalEntity
{
   /**
    * Used only by toString, so the text follows the line separator of the platform it runs on.
    */
   private static final String NEWLINE = System.getProperty("line.separator");

   /** Copyright */
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";

   /**
    * Fixed at -1 so that serialized forms stay compatible no matter how the class changes.
    */
   private static final long serialVersionUID = -1L;
   
   private List<String> _userIDs;

   private List<String> _groups;

   /**
    * Both lists are kept by reference, not copied; later changes by the caller show through
    * getUsers, getGroups, equals and hashCode. Order matters for equals, since List equality
    * compares elements by position.
    */
   public OrganizationalEntityImpl( List userIDs, List groups ) throws NullPointerException
   {
     if (userIDs==null || groups==null)
       throw new NullPointerException();
     _userIDs = userIDs;
     _groups = groups;
   }

   public List getGroups()
   {
     return _groups;
   }

   public List getUsers()
   {
     return _userIDs;
   }

   public boolean equals( Object obj )
   {
     if (this == obj)
     {
       return true;
     }
     else if (!(obj instanceof OrganizationalEntityImpl))
     {
       return false;
     }
     else
     {
       OrganizationalEntityImpl that = (OrganizationalEntityImpl)obj;
       return _groups.equals(that._groups) && _userIDs.equals(that._userIDs);
     }
   }

   public int hashCode()
   {
     // 17 and 37 combine groups then users; must stay consistent with equals, which compares the
     // same two lists.
     return 37 * (37 * 17 + _groups.hashCode()) + _userIDs.hashCode();
   }
   
   public String toString()
   {
     StringBuilder builder = new StringBuilder(OrganizationalEntityImpl.class.getName());
     builder.append(" (OrganizationalEntity people assignment)").append(NEWLINE);
     builder.append("  Groups: ").append(_groups.toString());
     builder.append("  Users:  ").append(_userIDs);
     return builder.toString();
   }
}

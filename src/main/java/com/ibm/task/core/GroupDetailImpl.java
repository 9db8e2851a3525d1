/*
 * Holds the directory lookup result for one group: its name, whether it is in the directory, the
 * requested property names with their values, and its user and subgroup member details. The
 * constructor sets only the name and the property names; the rest is filled in afterwards through
 * the public setters and read back through the GroupDetail getters. Subgroup details are
 * GroupDetailImpl objects themselves, so toString renders the whole member tree recursively.
 * Equality and hashing depend on the group name alone.
 */
package com.ibm.task.core;

import com.ibm.task.api.GroupDetail;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GroupDetailImpl implements GroupDetail {

    /* ----------------------------------------------------------------------
     * Constants
     * ---------------------------------------------------------------------- */

    public final static String COPYRIGHT_ =
      "\n\n(C) Copyright IBM Corporation 2008, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Platform line separator, read once when the class loads and placed between the sections of
     * toString.
     */
    public final static String NL
        = System.getProperty( "line.separator" ); //$NON-NLS-1$


    /* ----------------------------------------------------------------------
     * Attributes
     * ---------------------------------------------------------------------- */

    /** groupName */
    private String _groupName;

    /** flag indicating if the group is part of the directory */
    private boolean _isInDirectory;

    /** list of properties listed as "Property name" entries */
    private List _propertyNames;

    /**
     * A HashMap of properties for the underlying group with
     * "Property name" of the property (String) as the key and the
     * list of "Property value" of the property as value.
     */
    private HashMap _propertyMap;

    /** list of user details as included in this group */
    private List _userDetails;

    /** list of group details of directly contained subgroups */
    private List _subgroupDetails;
    
    private static final long serialVersionUID = 1L;


    /* ----------------------------------------------------------------------
     * Constructors
     * ---------------------------------------------------------------------- */

    public GroupDetailImpl( final String groupName,
                            final List propertyNames )
    {
        _groupName = groupName;
        // The list is stored as given and not copied, so later changes by the caller show through
        // getPropertyNames.
        _propertyNames = propertyNames;
    }


    /* ----------------------------------------------------------------------
     * Internal methods to prefill the directory query output object
     * ---------------------------------------------------------------------- */

    public void setIsInDirectory( final boolean isInDirectory ) {
        // Until this is called the flag stays false, and getIncludedDetailsNumber then returns 0.
        _isInDirectory = isInDirectory;
    }


    public void setPropertyMap( final HashMap propertyMap ) {
        // Like every setter here, it stores the reference without copying it.
        _propertyMap = propertyMap;
    }


    public void setUserDetails( final List userDetails ) {
        _userDetails = userDetails;
    }


    public void setSubgroupDetails( final List subgroupDetails ) {
        _subgroupDetails = subgroupDetails;
    }


    /* ----------------------------------------------------------------------
     * API: properties
     * ---------------------------------------------------------------------- */

    public String getGroupName() {
        return _groupName;
    }


    public boolean isInDirectory() {
        return _isInDirectory;
    }


    public List getUserDetails() {
        return _userDetails;
    }


    public List getSubgroupDetails() {
        return _subgroupDetails;
    }


    /* ----------------------------------------------------------------------
     * API: GroupDetail.getPropertyNames
     * ---------------------------------------------------------------------- */

    public List getPropertyNames() {
        return _propertyNames;
    }


    /* ----------------------------------------------------------------------
     * API: GroupDetail.getProperty
     * ---------------------------------------------------------------------- */

    public List getProperty( final String propertyName ) {
        // Without a property map every lookup returns null, the same as for an unknown property
        // name. Map values are cast to List, so an entry of another type causes a
        // ClassCastException.
        if ( _propertyMap == null ) {
            return null;
        }
        return (List)_propertyMap.get( propertyName );
    }


    /* ----------------------------------------------------------------------
     * API: GroupDetail.getIncludedDetailsNumber
     * ---------------------------------------------------------------------- */

    public int getIncludedDetailsNumber() {
        // A group not marked as in the directory counts nothing, even if member lists were set.
        if ( _isInDirectory == false ) {
            return 0;
        }

        // The count is the group itself plus its direct users and direct subgroups; members of
        // nested subgroups are not added. Example: 3 users and 2 subgroups give 6, and with both
        // lists null the result is 1.
        int retVal = 1;
        if ( _userDetails != null ) {
            retVal += _userDetails.size();
        }
        if ( _subgroupDetails != null ) {
            retVal += _subgroupDetails.size();
        }

        return retVal;
    }


    /* ----------------------------------------------------------------------
     * SPI: toString
     * ---------------------------------------------------------------------- */

    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append( NL ).append( "Group Detail(" ) //$NON-NLS-1$
         .append( " groupName( " ).append( _groupName ).append( " )" ) //$NON-NLS-1$ //$NON-NLS-2$
         .append( ", isInDirectory( " ).append( _isInDirectory ).append( " )" ) //$NON-NLS-1$ //$NON-NLS-2$
         .append( ", propertyNames( " ).append( _propertyNames ).append( " )" ) //$NON-NLS-1$ //$NON-NLS-2$
         .append( ", propertyMap( " ).append( _propertyMap ).append( " )" ) //$NON-NLS-1$ //$NON-NLS-2$
         .append( " )" ); //$NON-NLS-1$

        // Each user entry is cast to UserDetailImpl, so the list must hold only that type. The
        // entry's own toString supplies the text.
        if ( _userDetails != null && _userDetails.size() > 0 ) {
            buf.append( NL ).append( "   BEGIN: User member details" ); //$NON-NLS-1$
             Iterator iterator = _userDetails.iterator();
     		while (iterator.hasNext()) {
	            UserDetailImpl userDetail = (UserDetailImpl)iterator.next();
	            buf.append( NL ).append( userDetail );
            }
		buf.append( NL ).append( "   END: User member details" ); //$NON-NLS-1$
        }

        if ( _subgroupDetails != null && _subgroupDetails.size() > 0 ) {
            buf.append( NL ).append( "   BEGIN: Subgroup member details" ); //$NON-NLS-1$

            Iterator iterator = _subgroupDetails.iterator();
     		while (iterator.hasNext()) {
                // Appending a subgroup calls its toString, which in turn lists that subgroup's own
                // users and subgroups.
                GroupDetailImpl groupDetail = (GroupDetailImpl)iterator.next();
                buf.append( NL ).append( groupDetail );
            }

            buf.append( NL ).append( "   END: Subgroup member details" ); //$NON-NLS-1$
        }

        return buf.toString();
    }


    /* ----------------------------------------------------------------------
     * Object methods
     * ---------------------------------------------------------------------- */

    public boolean equals(Object object) {
        if (this == object) {
            return true;
		}

        if (!(object instanceof GroupDetailImpl)) {
            return false;
        }

        GroupDetailImpl user = (GroupDetailImpl)object;

        // Only the group name decides equality, so two details with the same name but different
        // members are equal. A null _groupName makes this throw NullPointerException.
        return _groupName.equals(user._groupName);
    }


    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent.
        return _groupName.hashCode();
    }
    
}

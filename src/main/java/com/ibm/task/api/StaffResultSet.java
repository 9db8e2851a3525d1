package com.ibm.task.api;

import java.io.Serializable;

/**
 * Result data structure for Staff Queries.
 *
 */

public interface StaffResultSet extends Serializable
{
	/**
	 * Contains the copyright statement for the component.
	 */
	public static final String COPYRIGHT = "\n\n" +
	"(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Refers to the fact that nobody can be identified by the staff query
	 */
	public static final int RESULT_TYPE_NOBODY = 0;
	
	/**
	 * Refers to the fact that everybody can be identified by the staff query
	 */
	public static final int RESULT_TYPE_EVERYBODY = 1;
	
	/**
	 * Refers to the fact that a list of user ids is identified by the staff query
	 */
	public static final int RESULT_TYPE_USERIDS = 3;
	
	/**
	 * Refers to the fact that a list of group ids is identified by the staff query
	 */
	public static final int RESULT_TYPE_GROUPIDS = 4;

	/**
	 * Refers to the fact that a list of group ids and a list of user ids is identified by the staff query
	 */
	public static final int RESULT_TYPE_USERIDS_AND_GROUPIDS = 5;
	
	/**
	 * Returns the type of this result set.
	 * 
	 * Valid values are
	 * 	RESULT_TYPE_NOBODY,
	 *  RESULT_TYPE_EVERYBODY,
	 *  RESULT_TYPE_USERIDS,
	 *  RESULT_TYPE_GROUPIDS,
	 *  RESULT_TYPE_USERIDS_AND_GROUPIDS
	 * 
	 */
	public int getResultType();
	
	/**
	 * Returns the list of group names (in short form without organization prefix or domain extension)
	 * only if getResultType == RESULT_TYPE_GROUPIDS or RESULT_TYPE_USERIDS_AND_GROUPIDS
	 * 
	 * @return The list of group names
	 */
	public String[] getGroupIDs();
	
	/**
	 * Returns the list of user names (in short form without organization prefix or domain extension).
	 *  If {@link #getResultType()} == {@link #RESULT_TYPE_USERIDS},
	 * all users are in the list.
	 * If {@link #getResultType()} returns {@link #RESULT_TYPE_USERIDS_AND_GROUPIDS},
	 * only the users which did not result from group expansion are in this list.
	 * 
	 * @return The list of names being a subset of the result users
	 */
	public String[] getUserIDs();
}

package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * The WorkListData interface offers read-only access to a WorkList.  
 * WorkListData is a snapshot of the WorkList's persistent values at the time the WorkListData is fetched.<br/>
 * The snapshot time is defined by the time the fetch operation is executed on the server.<br/>
 * Fetching a WorkList means executing the search specified by the WorkList. 
 * The contents of WorkListData is used to dynamically configure the information on the task graphical 
 * user interface.<br/>
 * A WorkListData object is obtained without a context by using the 
 * {@link Query#getWorkListsData getWorkListsData} method.<br/> 
 * A specific object can be obtained by name using the {@link Query#getWorkListData getWorkListData} method.<br/>
 * The OID of a WorkListData object need and can not be specified during get operations since
 * only WorkLists without a context might be fetched.<br/>
 * WorkLists with a context can only be specified during update operations by using a 
 * WorkListRWData object. 
 * 
 * <p>The following methods are available for a WorkList:
 * <ul>
 * <li>{@link Query#getWorkListData getWorkListData} 
 * <li>{@link Query#getWorkListsData getWorkListsData} 
 * <li>{@link WorkController#createWorkList createWorkList}
 * <li>{@link WorkController#deleteWorkList deleteWorkList}
 * <li>{@link WorkController#updateWorkList updateWorkList}
 * </ul>
 * 
 * @ibm-api 
 */
public interface WorkListData extends Serializable {
	/**
	 * Interface fields are implicitly public static final, so this constant is visible to every
	 * implementor, including WorkListRWData, which declares its own constant of the same name and
	 * hides this one.
	 */
	String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

	/**
	 * Returns the unique name of the WorkList.
	 * 
	 * @return The unique name of the WorkList.
	 */
	String getName();

	/**
	 * Returns the select clause of the SQL query.
	 * 
	 * @return A string with the select part of the SQL query.
	 */
	String getSelectClause();

	/**
	 * Returns the where clause of the SQL query.
	 * 
	 * @return A string with the where part of the SQL query.
	 */
	String getWhereClause();

	/**
	 * Returns the order by clause of the SQL query.
	 * 
	 * @return A string with the order by part of the SQL query.
	 */
	String getOrderByClause();

	/**
	 * Returns the number of search results to be displayed on the task list.
	 * 
	 * @return The number of search results to be displayed on the task list.
	 */
	Integer getThreshold();

}

package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.EntityResultSet;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.util.List;

/**
 * Wrapper class for the EntityResultSet retrieved by queries.<br>
 * The EntityResultSet returned by the query methods of the backend
 * may be an object from BFM (<code>com.ibm.bpe.api.EntityResultSet</code>)
 * or from HTM (<code>com.ibm.task.api.EntityResultSet</code>).<br>
 * As the object returned could come from BFM or HTM, this class wraps an internal object and
 * implements the methods needed/shared in the BPC client code.
 *
 */
public class EntityResultSetWrapper{

	/**
	 *  copyright statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /** the wrapped entity result set object */
	private Object entityResultSet = null;
  
	/** flag to distinguish between EntityResultSet from HTM or BFM */
	private boolean isHTM = false;
	
	/**
	 * Constructor
	 * @param entityResultSet a EntityResultSet from BFM or HTM
	 */
	public EntityResultSetWrapper(Object entityResultSet) {
		
		// Everything below depends on this check; an object of any other type would be treated as
		// a BFM result set and fail on the cast in getEntities.
		Assert.assertion(entityResultSet instanceof EntityResultSet ||
				entityResultSet instanceof com.ibm.task.api.EntityResultSet,
				"entityResultSet must be a bpe API EntityResultSet!");

		if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, entityResultSet.getClass().getName()); }

		this.entityResultSet = entityResultSet;
		
		// isHTM is fixed at construction, so the two private getters never both return non-null.
		if (entityResultSet instanceof com.ibm.task.api.EntityResultSet) {
			isHTM = true;
		}
	}
	
	
	/**
	 * Method to return the internal EntityResultSet object as bpe type if this is supported. 
	 * <p>
	 * <em>see the informational note of the class' JavaDoc</em>
	 *  
	 * @return Returns the internal entity result set object, if this is a bpe EntityResultSet, null
	 * if the returned object was of type task.api.EntityResultSet.
	 */
	private EntityResultSet getBFMEntityResultSet() {
		if (!isHTM) {
			return (EntityResultSet)entityResultSet;
		}
		else {
			return null;        
		}
	}
	
	
	/**
	 * Method to return the internal EntityResultSet object as task.api type if this is supported. 
	 * <p>
	 * <em>see the informational note of the class' JavaDoc</em>
	 *  
	 * @return Returns the internal entity result set object, if this is a task.api EntityResultSet, null
	 * if the returned object was of type bpe.api.EntityResultSet.
	 */
	private com.ibm.task.api.EntityResultSet getHTMEntityResultSet() {
		if (isHTM) {
			
				return (com.ibm.task.api.EntityResultSet)entityResultSet;
	    }
		else {
			return null;
		}
	}
	
	
	/**
	 * Returns the list of entities corresponding to the result set.
	 *  
	 * @return the list of entities corresponding to the result set (bpe API, or task.api)
	 */
	public List<Object> getEntities() {
		// The getters return null for the other type, so picking the branch by isHTM keeps the
		// getEntities call off a null reference.
		if (isHTM) {
			return getHTMEntityResultSet().getEntities();
		} else { 
			return getBFMEntityResultSet().getEntities();
		}
	}
	
	
}

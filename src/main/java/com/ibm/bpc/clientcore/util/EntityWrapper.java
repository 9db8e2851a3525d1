package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.api.Entity;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;

/**
 * This class is used to wrap an Entity (either <code>com.ibm.bpe.api.Entity</code> or
 * <code>com.ibm.task.api.Entity</code>) and to provide the one or other interface
 * depending on whether a BFM or HTM entity is wrapped.<br>
 * This makes the handling of Entities consistent in the BPC client code.
 */
public class EntityWrapper{

	/**
	 *  serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 *  copy right statement
	 */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
  
  /** the wrapped entity object */
	private Object entity = null;
  
	/** flag to distinguish between EntityObject from HTM or BFM */
	private boolean isHTM = false;
	
	/**
	 * Constructor.
	 * @param entity the object to be wrapped, a bpe or task API Entity.
	 */
	public EntityWrapper(Object entity) {
		// Any object that is not a task API Entity is later cast to the bpe Entity type, so this
		// check keeps that cast valid.
		Assert.assertion(entity instanceof Entity ||
				entity instanceof com.ibm.task.api.Entity,
				"entity must be a bpe or task API Entity!");
				
		if (BPCClientTrace.isTracing) { BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, entity.getClass().getName()); }

		this.entity = entity;
		
		// Decided once here; all later getters and attribute calls branch on this flag.
		if (entity instanceof com.ibm.task.api.Entity) {
			isHTM = true;
		}
	}

	/**
	 * Method to return the wrapped Entity object as BFM type if this is supported. 
	 * <p>
	 * <em>see the informational note of the class' JavaDoc</em>
	 *  
	 * @return Returns the wrapped Entity object, if this is a BFM Entity, null
	 * if the wrapped object is of type HTM Entity.
	 */
	public Entity getBFMEntity() {
		if (!isHTM) {
		  return (Entity)entity;
		}
		else {
			return null;        
		}
	}
	
	/**
	 * Method to return the wrapped Entity object as HTM type if this is supported. 
	 * <p>
	 * <em>see the informational note of the class' JavaDoc</em>
	 *  
	 * @return Returns the wrapped Entity object, if this is a HTM Entity, null
	 * if the wrapped object is of type BFM Entity.
	 */
	public com.ibm.task.api.Entity getHTMEntity() {
		if (isHTM) {
			return (com.ibm.task.api.Entity)entity;
		}
		return null;
	}
	
	
	/**
	 * Gets the value of the attribute with the specified name 
	 * from the wrapped entity.
	 *
	 * @param name  the name of the attribute whose value is to be found
	 * @return the value in the form of a <code>Serializable</code> object.
	 */
	public Serializable getAttributeValue(String name) {
		// Only the getter matching isHTM returns non-null, so each branch calls through a non-null
		// entity.
		if (isHTM) {
			return getHTMEntity().getAttributeValue( name );
		} else {
			return getBFMEntity().getAttributeValue( name );
		}
	}
	
	/**
	 * Method to return the (array) values of a multivalue attribute (given by its name). 
	 *  
	 * @param name the name of the multivalue attribute
	 * @return Returns the values for a multivalue attribute of the wrapped entity.
	 */
	public Serializable[] getAttributeValuesOfArray(String name) {
		if (isHTM) {
			return getHTMEntity().getAttributeValuesOfArray( name );
		} else {
			return getBFMEntity().getAttributeValuesOfArray( name );
		}
	}
}

package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.ResultSetBean;

/**
 *  <p>Super class for members of search condition trees. Parse trees for query conditions
 *  contain objects of classes extending QueryTreeMember.
 *   
 */

public class QueryTreeMember {
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

	/**
	 * The Serial Version UID.
	 */
	private static final long serialVersionUID = 1L;
    
    protected ResultSetBean.DataType dataType = null;
	protected String name;
	protected QueryElement queryElement;
	protected QueryTreeMember parent;
	
	/**
	 * Every tree node keeps a link to its parent; the root is expected to pass null.
	 */
	QueryTreeMember( QueryTreeMember parent, String name)
	{
		this.parent = parent;
		this.name = name;
	}
	
	QueryTreeMember( QueryTreeMember parent)
	{
		this.parent = parent;
	}
	
	/**
	 * Null until a subclass assigns a type.
	 */
	ResultSetBean.DataType getDataType() {
		return dataType;
	}
	
	String getName() {
		return name;
	}
	
	/**
	 * Base implementation contributes nothing; subclasses override it to produce their part of the
	 * query for the given argMode.
	 */
	Object visit( int argMode, QueryElement.BackendParam backendArg) throws AuditLogEJBException {
		return null;
	}
}

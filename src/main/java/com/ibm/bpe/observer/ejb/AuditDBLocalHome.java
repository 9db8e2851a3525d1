package com.ibm.bpe.observer.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * The container uses this to create the local AuditDBLocal session bean.
 */
public interface AuditDBLocalHome extends EJBLocalHome{
	
	/**
	 * Copyright information for the class.
	 */
	public static final String COPYRIGHT = 
	"\n\n(C) Copyright IBM Corporation 2005.\n\n";

	/**
	 * EJB create method. 
	 */
	public AuditDBLocal create() throws CreateException;
}

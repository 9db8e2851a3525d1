package com.ibm.bpe.framework;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * UTxInsertHome is an {@link EJBLocalHome}
 * to create {@link UTxInsert} EJBs.
 * 
 * @see UTxInsert
 *
 */
public interface UTxInsertHome extends EJBLocalHome{
	
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2005.\n\n";
																			
	/**
	 * Each call yields a fresh session bean reference from the container.
	 */
	public UTxInsert create() throws CreateException;

}

/*
 * Local home through which callers obtain a ProcessNavigationLocal view of the navigation session
 * bean.
 */
package com.ibm.bpe.framework.navigation;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProcessNavigationLocalHome
	extends EJBLocalHome
{
	public static final String COPYRIGHT =	"\n\n(C) Copyright Example Vendor 2007.\n\n"; 
	public abstract ProcessNavigationLocal create() throws CreateException;
}

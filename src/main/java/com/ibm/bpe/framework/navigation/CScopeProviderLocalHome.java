/*
 * Local EJB home whose create() yields a CScopeProviderLocal, looked up through
 * NavigationLocalHomeCache.
 */
package com.ibm.bpe.framework.navigation;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface CScopeProviderLocalHome extends EJBLocalHome {

	  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007.\n\n";
	  	
	  public CScopeProviderLocal create() throws CreateException;

}

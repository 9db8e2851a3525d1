package com.ibm.bpe.api;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface, used for creating ProcessTemplates in the <code>LocalBusinessFlowMangerInstallEJAB</code> EJB.
 *
 */
public interface LocalBusinessFlowManagerInstallServiceHome extends EJBLocalHome {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";
	
	/**
	 * @return LocalBusinessFlowManagerInstallService local interface for the LocalBusinessFlowManagerInstallServiceEJB
	 * @throws CreateException
	 */
	public abstract LocalBusinessFlowManagerInstallService create() throws CreateException;

}

package com.ibm.bpe.framework.infrastructure;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Home interface for InfrastructureServicesSupportBean.
 * 
 *
 */
public interface InfrastructureServicesSupportLocalHome extends EJBLocalHome {

	/** Standard copyright statement. */
	String COPYRIGHT =
		"\n\n" 
		+ "(C) Copyright IBM Corporation 2009.\n\n";

		  /**
		    * Create a InfrastructureServicesSupportLocal
		    * @return InfrastructureServicesSupportLocal
		    * @throws CreateException
		    */
		  InfrastructureServicesSupportLocal create() throws CreateException;

		  
}

/*
 * Local EJB view of the navigation bean, used to process one wrapped engine message or recover
 * aged saved messages.
 */
package com.ibm.bpe.framework.navigation;

import javax.ejb.EJBLocalObject;

public interface ProcessNavigationLocal
	extends EJBLocalObject
{

	public static final String COPYRIGHT =	"\n\n(C) Copyright Example Vendor 2007.\n\n"; 
	
	public abstract void processNextMessage(EngineMessageWrapper txMsg);
	public abstract void recoverAgedMessages();
}

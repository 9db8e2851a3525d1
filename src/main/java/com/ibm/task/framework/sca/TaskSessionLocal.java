package com.ibm.task.framework.sca;

import com.ibm.task.framework.OTaskServices;
import com.ibm.wsspi.sca.handler.MessageHandler;

import javax.ejb.EJBLocalObject;

/**
 * Local interface of the TaskSessionBean. It handles the SCA messages of a
 * task component and provides the oTask services.
 */
public interface TaskSessionLocal extends OTaskServices, EJBLocalObject, MessageHandler
{
	/**
	 * Combines the oTask services with SCA message handling, so the handler can pass pTask
	 * messages straight to the bean.
	 */
	public static String COPYRIGHT =
    "\n" +
    "\n(C) Copyright IBM Corporation 2005.\n" +
		"\n";
}

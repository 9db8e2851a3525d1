package com.ibm.bpe.framework.navigation;

import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.engine.BpelEngineMessage;
import com.ibm.bpe.engine.EngineMessage;

import javax.ejb.EJBLocalObject;

public interface CScopeProviderLocal extends EJBLocalObject {
	
	  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";
	  	
	  /**
	  * Passes the engine message to the generic APIServices of the given template.
	  */
	  public void invokeProcessSessionBean(String tokenKey,
			  final String templateName,
              String validFrom,
              boolean queued,
		      final BpelEngine engine,
		      final BpelEngineMessage engineMessage) throws UnexpectedFailureException;

	  /**
	  * Sends the message to the internal JMS queue.
	  */
	  public void sendMessageToJMS(EngineMessage msg);
	  
	  /**
	   * Reschedules message recovery, starting now, in a local transaction.
	   */
	  public void reRegisterCleanup(Tom tom);
	  
	  /**
	   * Cancels message recovery in a local transaction.
	   */
	  public void deRegisterCleanup(Tom tom);

}

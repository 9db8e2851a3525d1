package com.ibm.bpe.clientmodel.command;

import com.ibm.bpc.clientcore.MessageContext;

/**
 * This interface defines what aspects of a process messsage can be set and evaluated. A message can be set if it is a criterion for a push interaction. A message can be evaluated if it is returned from a pull interaction targeted at the client.
 * 
 *
 */
public interface ProcessMessageContext extends MessageContext {

	/**
	 * Implicitly public static final, as every interface field is.
	 */
	public String COPYRIGHT = "\n\n(C) Copyright Acme Software 2005.\n\n";
	
	/**
	 * Supplies the name of a Process Instance to which a message shall be addressed. This returns null, if the criterion is late binding, i.e. it is clear, but not at the time when the Process Instance is created, what the Process Instance being addressed is called
	 * 
	 * @return null, if the name for a Process Instance being addressed is not available at creation time of this Object or otherwise a non-null String representing the name of a Process Instance to which a message may be addressed
	 */
	public String getProcessInstanceName();
}

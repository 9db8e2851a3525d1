package com.ibm.bpc.clientcore;

/**
 * MessageContext.java
 * 
 * Interface MessageContext allows access to input and output messages of the entity on which the command works.
 */
public interface MessageContext extends CommandContext {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2009.\n\n";
    

	/**
	 * get input message.
	 * 
	 * @return input message
	 * @throws ClientException
	 */
	public MessageWrapper getInputMessageWrapper() throws ClientException ;
	
	/**
	 * set input message.
	 * 
	 * @param inputMessage input message
	 */
	public void setInputMessageWrapper(MessageWrapper inputMessage);

	/**
	 * get output message
	 * 
	 * @return output message
	 * @throws ClientException
	 */
	public MessageWrapper getOutputMessageWrapper() throws ClientException ;

	/**
	 * set output message.
	 * 
	 * @param outputMessage output message
	 */
	public void setOutputMessageWrapper(MessageWrapper outputMessage) ;

	/**
	 * get fault message. 
	 * 
	 * @return fault message
     * @throws ClientException
	 */
	public MessageWrapper getFaultMessageWrapper() throws ClientException ;
	
	/**
	 * set fault message.
	 * 
	 * @param faultMessage fault message
	 */
	public void setFaultMessageWrapper(MessageWrapper faultMessage);
}

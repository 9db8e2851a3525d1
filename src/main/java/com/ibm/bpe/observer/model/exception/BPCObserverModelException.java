package com.ibm.bpe.observer.model.exception;

import com.ibm.bpe.api.ProcessException;

/**
 * base class for all exceptions that are reported by model to client
 */
public class BPCObserverModelException extends ProcessException 
{
	
	/**
	 * Required for all Serializable objects, provides control of
	 * the versioning of this object when transmitted between computers.
	 */
	private static final long serialVersionUID = 1L;
    
	static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	/**
	 * @see isActionRequested()
	 */
	protected boolean actionRequested = false;
	
	/**
	 * Resource bundle to use for translating NLS message.
	 */
	static final String CATALOG = "com.ibm.bpe.observer.model.resources.bpcobservermodelPIIMessages";

   /**
    * constructor with a message id string, values array, 
    *   api information string, and root cause.  Normal constructor for   
    *   creating an exception object.
    * 
    * @param messageId
    * @param params
    * @param apiInfo
    * @param rootCause
    */
   public BPCObserverModelException( 
      String messageId,  
      Object[] params, 
      String apiInfo,
      Throwable rootCause)
   {
      // Every subclass message id is resolved against the CATALOG resource bundle.
      super(CATALOG, messageId, params, apiInfo, rootCause );
   } 

   /**
     * Check if there is an action that can be performed.
     * 
     * Always ask if there is an action that can and should be
     * performed before trying to retrieve the action.
     * 
     * @return true if the exception holds an action which can be used to perform a recovery.
     */
    public boolean isActionRequested() {        
        return this.actionRequested;
    }
    
    /**
     * Callers set this flag; isActionRequested should be checked before any action is fetched.
     */
    public void setActionRequested(boolean actionBindingRequested) {
        this.actionRequested = actionBindingRequested;
	}
}

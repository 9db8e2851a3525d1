package com.ibm.bpe.plugins;

import com.ibm.bpe.api.ProcessException;

/**
 * This class implements a typed exception for validation problems of SCDL documents.
 * 
 * @see com.ibm.bpe.plugins.BPELValidationException
*/
public class BPELSCDLValidationException extends ProcessException
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n"; //$NON-NLS-1$

   private static final long serialVersionUID = 3L;

    /**
     * Construct a new {@link BPELSCDLValidationException} with a message.
     *
     * @param message the message
     */
   public BPELSCDLValidationException(String message) 
   {
       // Delegates unchanged to ProcessException.
       super(message);
   }
 
   
   /**
    * Construct a new {@link BPELSCDLValidationException} with an underlying nested
    * exception <code>cause</code> 
    * which is the root cause for this exception to be thrown.
    *
    * @param cause
    */
   public BPELSCDLValidationException(final Throwable cause) 
   {
       super(cause);
   }

   
   /**
    * Construct a new {@link BPELSCDLValidationException} with an underlying nested
    * exception <code>cause</code> and additional String <code>messageText</code>
    * describing the situation further in detail.
    *
    * @param messageText
    *        textual representation of the problem to be thrown.
    * @param cause
    *        root cause exception
    */
   public BPELSCDLValidationException(final String messageText, final Throwable cause)
   {
       super(messageText, cause);
   }
   
   
   /**
    * Construct a new {@link BPELSCDLValidationException} with an <code>Object[] params</code>
    * specifying the additional message parameters
    * and internal ID <code>internalMessageID</code>.
    * Furthermore it might contain the root cause thrown within the application. Use
    * <code>cause</code> or <code>null</code> if not needed.
    *
    * @param nlsKey NLS key to identify the NLS message within NLS files
    * @param params Parameter list, must correspond to NLS message text contents
    * @param internalMessageID Internal message ID
    * @param cause Description of a nested cause
    */
   public BPELSCDLValidationException (final String nlsKey, 
		   							  final Object[] params, 
		                              final String internalMessageID, final Throwable cause) 
   {
       // params must match the placeholders of the message found under nlsKey; cause may be null.
       super(nlsKey, params, internalMessageID, cause);
   }


}

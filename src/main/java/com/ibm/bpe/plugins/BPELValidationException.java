package com.ibm.bpe.plugins;

/**
 * This class implements a typed exception for validation problems of BPEL documents.
 * 
 * @see com.ibm.bpe.plugins.ProcessDeploymentException
 */
public class BPELValidationException
        extends
            ProcessDeploymentException
{

    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n"; //$NON-NLS-1$

    /**
     * The generated serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Construct a new {@link BPELValidationException} with a message.
     *
     * @param message the message
     */
    public BPELValidationException(String message) 
    {
        // Delegates unchanged to ProcessDeploymentException.
        super(message);
    }
  
    
    /**
     * Construct a new {@link BPELValidationException} with an underlying nested
     * exception <code>cause</code> 
     * which is the root cause for this exception to be thrown.
     *
     * @param cause
     */
    public BPELValidationException(Throwable cause) 
    {
        super(cause);
    }

    
    /**
     * Construct a new {@link BPELValidationException} with an underlying nested
     * exception <code>cause</code> and additional String <code>messageText</code>
     * describing the situation further in detail.
     *
     * @param messageText
     *        textual representation of the problem to be thrown.
     * @param cause
     *        root cause exception
     */
    public BPELValidationException(String messageText, Throwable cause)
    {
        super(messageText, cause);
    }
    
    
    /**
     * Construct a new {@link BPELValidationException} with an <code>Object[] params</code>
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
    public BPELValidationException (final String nlsKey, 
    		                         final Object[] params, 
                                     final String internalMessageID,
                                     final Throwable cause) 
    {
        // params must match the placeholders of the message found under nlsKey; cause may be null.
        super(nlsKey, params, internalMessageID, cause);
    }


    /**
     * Construct a new {@link BPELValidationException} with an <code>Object[] params</code>
     * specifying the additional message parameters
     * and internal ID <code>internalMessageID</code>.
     * Furthermore it might contain the root cause thrown within the application. Use
     * <code>cause</code> or <code>null</code> if not needed.
     *
     * @param nlsKey NLS key to identify the NLS message within NLS files
     * @param messageBundleName message bundle name
     * @param params Parameter list, must correspond to NLS message text contents
     * @param internalMessageID Internal message ID
     * @param cause Description of a nested cause
     */
    public BPELValidationException (final String nlsKey, 
                                    final String messageBundleName,
                                    final Object[] params, 
                                    final String internalMessageID,
                                    final Throwable cause) 
    {
        // Same as the four-argument form, but the message is looked up in the named bundle instead
        // of the default one.
        super(nlsKey, messageBundleName, params, internalMessageID, cause);
    }

}

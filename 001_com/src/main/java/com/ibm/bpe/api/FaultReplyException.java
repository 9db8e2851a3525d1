package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Exception thrown by FlowInterface in the BPC Adapter. This exception is thrown
 * when the peer does not expect the reply message, but a fault with a fault message.
 *
 */
public class FaultReplyException extends BpelException {
    // Copyright
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n";

    /**
     * Instantiates a new <code>FaultReplyException<code>.
     * @param inserts   the list of message inserts (can be null)
     * @param faultName the name of the thrown fault
     * @param faultMessage the message of the fault
     */
    public FaultReplyException(Object[] inserts, String faultName, Serializable faultMessage) {
        // This public constructor leaves the wrapped fault message without an application name.
        super("Engine.FaultReplyException", inserts);
        _faultName = faultName;
        setFaultMessage(faultMessage);
    }

    /**
     * Instantiates a new <code>FaultReplyException<code> for internal use
     * @param inserts      the list of message inserts (can be null)
     * @param faultName    the name of the thrown fault
     * @param faultMessage the message of the fault
     * @param moduleName   module name
     */
    public FaultReplyException( Object[] inserts, 
                                String faultName, 
                                Serializable faultMessage, 
                                String moduleName )
    {
      // The internal variant also passes a fixed message id and sets a module name on the wrapped
      // message.
      super( "Engine.FaultReplyException", inserts, "CWWBE0073E");
      _faultName = faultName;
      // The module name becomes the wrapper's application name, used later when the message is
      // unwrapped.
      setFaultMessage(faultMessage, moduleName);
    }

    /**
     * Get fault name.
     * @return String the name of the thrown fault
     */
    public String getFaultName() {
        return _faultName;
    }

    /**
     * Set fault message.
     * @param faultMessage the message of the fault
     */
    public void setFaultMessage(Serializable faultMessage) {
        // A null message is ignored, so an earlier value is kept rather than cleared.
        if (faultMessage != null)
            _faultMessage = new ClientObjectWrapper(faultMessage);
    }

    /**
     * Internal method. Set fault message and associated module name.
     * @param faultMessage the message of the fault
     * @param moduleName   module name
     */
    public void setFaultMessage(Serializable faultMessage, String moduleName) {
      // Null is ignored here too; the previous fault message stays in place.
      if (faultMessage != null)
        _faultMessage = ClientObjectWrapperHelper.createClientObjectWrapper(faultMessage, moduleName);
    }
    
    /**
     * Get fault message.
     * @return Serializable the fault message
     */
    public Serializable getFaultMessage() 
    throws DataHandlingException {
        if(_faultMessage == null) {
            return null;
        }
        
        // Unwrapping may have to deserialize; a failure comes back as DataHandlingException, with
        // the cause kept and no inserts.
        try {
            return (Serializable) _faultMessage.getObject();
        }
        catch (ProcessException pe) {
            throw new DataHandlingException(new Object[] {}, pe);
        }
    }
    
    // fault name
    private String _faultName = null;
    
    // fault message as ClientObjectWrapper
    private ClientObjectWrapper _faultMessage  = null;

	// serial version uid
	private static final long serialVersionUID = 1L;
}

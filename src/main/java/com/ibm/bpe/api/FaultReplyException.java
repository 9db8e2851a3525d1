package com.ibm.bpe.api;

import java.io.Serializable;

public class FaultReplyException extends BpelException {

   public static final String COPYRIGHT =
      "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";
   
   /**
    * Create exception when the failure should be reported to the client with
    * the provided fault name and a translation message.
    * @param parms the variable parameters to be passed to the catalog
    * for substitution into the message text.
    * @param faultName the Java name of the fault expected by the client.
    * @param faultMessage the serializable fault message which is to be
    * returned to the client.
    */
   public FaultReplyException(final Object[] parms,
                              final String faultName,
                              final Serializable faultMessage) {
      // Unlike the four-argument constructor, this one passes no message ID to the superclass.
      super("Engine.FaultReplyException", parms);
      _faultName = faultName;
      setFaultMessage(faultMessage);
   }

   /**
    * Create exception when the failure should be reported to the client with
    * the provided fault name and a translation message.
    * @param parms the variable parameters to be passed to the catalog
    * for substitution into the message text.
    * @param faultName the Java name of the fault expected by the client.
    * @param faultMessage the serializable fault message which is to be
    * returned to the client.
    * @param applicationName name of the business process related to the message.
    */
   public FaultReplyException(final Object[] parms,
                              final String faultName,
                              final Serializable faultMessage,
                              final String applicationName) {
      // This variant adds the message ID and wraps the fault through the helper using the
      // application name.
      super("Engine.FaultReplyException", parms, "CWWBE0073E");
      _faultName = faultName;
      setFaultMessage(faultMessage, applicationName);
   }

   /**
    * Get the name of the fault to be thrown to the client.
    * @return the name of the fault to be thrown to the client.
    */
   @Override
   public String getFaultName() {
      return _faultName;
   }

   /**
    * Set the fault message which is to be returned to the client.
    * @param faultMessage the serializable fault message.
    */
   public void setFaultMessage(final Serializable faultMessage) {
      // A null fault message leaves any previously set wrapper in place instead of clearing it.
      if (faultMessage != null) {
         _faultMessage = new ClientObjectWrapper(faultMessage);
      }
   }

   /**
    * Set the fault message which is to be returned to the client.
    * @param faultMessage the serializable fault message.
    * @param applicationName name of the business process related to the message.
    */
   public void setFaultMessage(final Serializable faultMessage, String applicationName) {
      // Null is ignored here as well, so an existing wrapper is kept.
      if (faultMessage != null) {
          _faultMessage = ClientObjectWrapperHelper.createClientObjectWrapper
                                (faultMessage, applicationName);
      }
   }

   /** Get the fault message to be returned to the client when this exception
    * is thrown.
    * @return the serializable fault message to be returned to the client.
    * @throws DataHandlingException if the fault message cannot be recovered.
    */
   public Serializable getFaultMessage() throws DataHandlingException {
      if (_faultMessage == null) {
         return null;
      }
      else {
         try {
            // A failure while unwrapping becomes a DataHandlingException with no parameters,
            // keeping the original as its cause.
            return (Serializable)_faultMessage.getObject();
         }
         catch (final ProcessException processException) {
            final DataHandlingException dhe = 
               new DataHandlingException(new Object[] {  }, processException);
            throw dhe;
         }
      }
   }

   private String _faultName = null;
   private ClientObjectWrapper _faultMessage = null;

   private static final long serialVersionUID = 1L;

}

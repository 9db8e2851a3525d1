package com.ibm.task.api;

import java.io.Serializable;

/**
 * This exception indicates that the runtime executed the fault handler of a WSDL message, which is replied to
 * an external system. Due to compatibility the exception is named FaultReplyException, but it indicates both
 *  a replied fault as a one-way message. 
 * The reply is ignored if there is no external partner application, which has 
 * an open synchronous call. If there is no open synchronous call of another application, this exception gets thrown.
 * <p> 
 * In certain server configurations, it happens that the synchronous thread is executed
 * in a Web application server without knowledge that another application is expecting a reply.
 * To distinguish that case from real errors, the task runtime receiving the FaultReply
 * returns a FaultReplyException. With this, the fault message returned by invoke() does not need
 * to be extracted from the exception as there is no synchronous partner awaiting the return. 
 *
 */
public class FaultReplyException extends TaskException
{
   public static final String COPYRIGHT =
      "\n\n" +
      "(C) Copyright Example Software Vendor 2006, 2007.\n\n";

   /**
    * Constructor.
    * @param messageArgs Arguments of the exception message.
    * @param faultName Name of the returned failure.
    * @param faultMsgTypeNamespace Namespace of the type of the failure message.
    * @param faultMsgTypeLocalName Local name of the type of the failure message.
    * @param faultMessage The message returned if a synchronous call has failed.
    * @param faultMessageClassName Class name of the fault message.
    */
   public FaultReplyException(Object[] messageArgs,
         String faultName,
         String faultMsgTypeNamespace,
         String faultMsgTypeLocalName,
         Serializable faultMessage,
         String faultMessageClassName)
   {
      // The message key and message identifier are fixed; only the message arguments vary.
      super("Api.FaultReplyException", messageArgs, "CWTKA0040E");

      _faultName = faultName;
      _faultMsgTypeNamespace = faultMsgTypeNamespace;
      _faultMsgTypeLocalName = faultMsgTypeLocalName;
      // The fault message is stored in a client object wrapper made from the given class name, not
      // as the raw object.
      setFaultMessage(faultMessage, faultMessageClassName);
   }

   /**
    * Returns the message type namespace of the fault message that was returned to the partner application. 
    * @return Message type namespace, or null.
    */
   public String getFaultMessageTypeNamespace()
   {
      return _faultMsgTypeNamespace;
   }

   /**
    * Returns the message type local name of the fault message that was returned to the partner application. 
    * @return Message type local name, or null.
    */
   public String getFaultMessageTypeLocalName()
   {
      return _faultMsgTypeLocalName;
   }
   
   /**
    * Returns the name of the fault that has been returned to the partner application. 
    * If available the name is one of the faults that are defined on the WSDL description of the asynchronous method.
    * @return Name of the fault message, or null.
    */
   public String getFaultName()
   {
      return _faultName;  
   }

   /**
    * Returns the fault message that has been returned to the partner application. 
    * If available the fault message corresponds to the fault name that is defined on the WSDL description of the asynchronous method.
    * @return Fault message of type faultMessageClassName, or null.
    * @throws DataHandlingException 
    */
   public Serializable getFaultMessage() throws DataHandlingException
   {
      // A missing fault message gives null instead of an exception.
      if (_faultMessage == null)
         return null;
      try
      {
         return (Serializable)_faultMessage.getObject();
      }
      catch (TaskException ex)
      {
         // A TaskException from unwrapping is rethrown as a DataHandlingException with an empty
         // argument array, keeping the original as its cause.
         throw new DataHandlingException(new Object[] {}, ex);
      }
   }

   /**
    * Sets the fault message that has been returned to the partner application.
    * 
    * @param faultMessageClassName - name of fault message to enable the creation of the client object wrapper
    * @param faultMessage - fault message to wrap in a client object wrapper
    */
   public void setFaultMessage(Serializable faultMessage, String faultMessageClassName)
   {
     // A null message leaves any existing wrapper in place, so this call can never clear a fault
     // message already set.
     if (faultMessage != null) {
       _faultMessage = ClientObjectWrapperHelper.createClientObjectWrapper(faultMessage, faultMessageClassName);
     }
   }
   
   // -------------------------------------------------------------------------
   // Locals
   // -------------------------------------------------------------------------
   private String _faultName = null;
   private ClientObjectWrapper _faultMessage = null;
   private String _faultMsgTypeNamespace = null;
   private String _faultMsgTypeLocalName = null;
   
   /**
    * Object serialization identifier for the serialization version of objects
    * of this class.
    */
   private static final long serialVersionUID = 1L;
}

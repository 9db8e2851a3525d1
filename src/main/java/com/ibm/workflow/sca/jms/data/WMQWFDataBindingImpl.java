package com.ibm.workflow.sca.jms.data;

import com.ibm.bpe.engine.BpelVariableHandler;
import com.ibm.bpe.interop.DiamondFormatter;
import com.ibm.bpe.interop.InterOpException;
import com.ibm.bpe.interop.exception.InvalidSDOTypeException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.bo.BOType;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.jms.data.JMSDataBinding;

import commonj.connector.runtime.DataBindingException;
import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.TextMessage;

/**
 * This WebSphere MQ Workflow data binding provides (de)serialization of a XML message
 * from and to a service data object.
 */
public class WMQWFDataBindingImpl implements JMSDataBinding {

   private static final long serialVersionUID = 1L;
   public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2003, 2006."; //$NON-NLS-1$
   private DataObject _sdo = null;
   /**
    * These service handles are static and are reassigned by every constructor call, so all
    * instances share whatever the most recent lookup returned, including null.
    */
   private static BOFactory _boFactory = null;
   private static BOType _typeService = null; 
   private boolean _isBusinessException = false;
   private String _sdoTypeNameSpace = null;
   private String _sdoTypeName = null;
   private String _wmqwfMessageType = null;
   private String _responseRequired = null;
   private String _programName = null;
   private String _starter = null;
    
   /**
    * Initializes the class with factory objetcs.
    */
   public WMQWFDataBindingImpl() {
      super();  
      // A failed lookup is only traced here and does not stop construction; read retries the
      // lookup, but write does not use these services.
      _boFactory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
      _typeService = (BOType)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType"); //$NON-NLS-1$
      if (_boFactory == null) {
         if (TraceLog.isTracing) TraceLog.trace(
            TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl(): Could not get an instance of com/ibm/websphere/bo/BOFactory."); //$NON-NLS-1$
      }      
      if (_typeService == null) {
         if (TraceLog.isTracing) TraceLog.trace(
            TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl(): Could not get an instance of com/ibm/websphere/bo/BOType."); //$NON-NLS-1$
      }      
   }
    
   /**
    * Returns the JMS message type for the DataBindingin a JMSDataBindingto control the way the 
    * WAS JEE component provider binds to native mesage formats.
    * @return TEXT_MESSAGE the message type identifier.
    */
   public int getMessageType() {
      if (TraceLog.isTracing) { TraceLog.entry(); }
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "return JMSDataBinding.TEXT_MESSAGE"); //$NON-NLS-1$
         TraceLog.exit();
      }
      // text message
      return 1;
   }
    
   /**
    * Reads the content of an incoming JMS message into the internal data object.  
    * @param msg the incoming JMS message.
    * @exception JMSException if an error occurs in reading the content of the JMS message.
    */
   public void read(Message msg) throws JMSException {
      if (TraceLog.isTracing) { TraceLog.entry(); }
      // The data object is reset first so that a failed read never leaves the previous message's
      // object visible through getDataObject.
      _sdo = null;
      TextMessage textMsg = null;
     
      // Only text messages can be deserialized, because the WebSphere MQ Workflow payload is read
      // as an XML string.
      if (msg instanceof TextMessage) {
         textMsg = (TextMessage)msg;
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "got Message: "+textMsg); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "stored reply data object name: "+_sdoTypeName); //$NON-NLS-1$
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "stored reply data object name space: "+_sdoTypeNameSpace); //$NON-NLS-1$
         }   
        
         // The reply type name and namespace must be set through setDataType and
         // setDataTypeNameSpace before read is called, because the incoming XML alone does not
         // select the data object type.
         if (_sdoTypeName == null) {
            throw new JMSException("Property messageType is empty. Can not deserialize the message: \n"+textMsg.getText());//$NON-NLS-1$
         }
         if (_sdoTypeNameSpace == null) {
            throw new JMSException("Property messageTypeNameSpace is empty. Can not deserialize the message: \n"+textMsg.getText()); //$NON-NLS-1$
         }
         // The static factories may have been null when the constructor ran, so they are looked up
         // again lazily before first use.
         if (_typeService == null) {
            _typeService = (BOType)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType"); //$NON-NLS-1$
         }  
         Type objectType = _typeService.getType(_sdoTypeNameSpace,_sdoTypeName); 
         if (objectType == null) {
            throw new JMSException("Data object type of name: "+_sdoTypeName+" not found."); //$NON-NLS-1$ //$NON-NLS-2$
         }
         if (_boFactory == null) {
            _boFactory = (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
         }
         _sdo = _boFactory.createByType(objectType);
         
         if (TraceLog.isTracing) 
        	 TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                 "WMQWFDataBindingImpl.read(): data type: " + BpelVariableHandler.messageToTraceString(_sdo)); //$NON-NLS-1$
         
         try{
            DiamondFormatter formatter = new DiamondFormatter();
            // The formatter both fills _sdo in place and returns whether the XML carried a
            // business exception; that return value is the starting point that the MessageContext
            // check below may only raise to true, never clear.
            _isBusinessException = formatter.readFromMQWFXML(textMsg.getText(), _sdo);
         } catch (IOException ioe) {
            // An IOException from the formatter is wrapped so callers only need to handle
            // JMSException, with the original kept as the cause.
            JMSException jmse = new JMSException("Could not initialize a new instance of DiamondFormatter."); //$NON-NLS-1$
            jmse.initCause(ioe);
            throw jmse;            
         } catch (InterOpException cause) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.read(): Could not deserialize the following XML message:");//$NON-NLS-1$
               TraceLog.trace(TraceLogger.TYPE_DEBUG, textMsg.getText());
            }
            // The failing XML is written to the trace only, so the thrown exception does not carry
            // the message payload.
            JMSException jmse = new JMSException("Could not deserialize the given XML message."); //$NON-NLS-1$
            jmse.initCause(cause);
            throw jmse;
         }
         // A null data object after formatting is also treated as a business exception, so callers
         // route it to fault handling instead of normal reply processing.
         if (_sdo != null) {
            DataObject msgContext = _sdo.getDataObject("MessageContext"); //$NON-NLS-1$
            // Incoming messages whose MessageContext type is ActivityExpired or TerminateProgram
            // are reported as business exceptions even if the formatter did not flag them. This
            // assumes the bound type has a MessageContext with a MessageType string; a missing
            // context or type throws a NullPointerException here rather than a JMSException.
            if ((msgContext.getString("MessageType").equals("ActivityExpired")) //$NON-NLS-1$ //$NON-NLS-2$
                || (msgContext.getString("MessageType").equals("TerminateProgram"))) { //$NON-NLS-1$ //$NON-NLS-2$
               _isBusinessException = true;   
            }  
         } else {
            _isBusinessException = true;    
         }
      } else {
         //if incoming message is not a text message: exception is required
         throw new JMSException("Wrong type of message. Expect a JMS text message."); //$NON-NLS-1$
      }
   }
    
   /**
    * Writes the internal data object to an outgoing JMS message.
    * @param msg the outgoing JMS message.
    * @exception JMSException if an error occurs in writing the content of the JMS message.
    */  
   public void write(Message msg) throws JMSException {      
      String jmsText = null;
      DataObject msgContext = null;
      if (TraceLog.isTracing) TraceLog.entry();
    
      // write requires a data object set through setDataObject; with none set this dereference
      // fails with a NullPointerException. The type must declare a MessageContext property,
      // otherwise the else branch raises a JMSException.
      Property msgContextProp = _sdo.getType().getProperty("MessageContext"); //$NON-NLS-1$
      if (msgContextProp != null) {
         msgContext = _sdo.getDataObject(msgContextProp);
         if (msgContext == null) {
            // An absent MessageContext is created so the configured header values below always
            // have somewhere to go.
            msgContext = _sdo.createDataObject(msgContextProp);
         }
         // Configured values only fill fields that are still null, so values already present in
         // the data object take precedence over the binding properties.
         if (_programName != null && msgContext.getString("ProgramName") == null) { //$NON-NLS-1$
            msgContext.setString("ProgramName", _programName); //$NON-NLS-1$
         }
         if (_responseRequired != null && msgContext.getString("ResponseRequired") == null) { //$NON-NLS-1$
            msgContext.setString("ResponseRequired", _responseRequired); //$NON-NLS-1$
         }
         if (_wmqwfMessageType != null && msgContext.getString("MessageType") == null) { //$NON-NLS-1$
            msgContext.setString("MessageType", _wmqwfMessageType); //$NON-NLS-1$
         }
         if (_starter != null && msgContext.getString("Starter") == null) { //$NON-NLS-1$
            msgContext.setString("Starter", _starter); //$NON-NLS-1$
         }
         try {
            DiamondFormatter formatter = new DiamondFormatter();
            jmsText = formatter.writeToMQWFXML(_sdo);
         } catch (IOException ioe) {
            JMSException jmse = new JMSException("Could not initialize a new instance of DiamondFormatter!"); //$NON-NLS-1$
            jmse.initCause(ioe);
            throw jmse;
         } catch (InterOpException cause) {
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                  "WMQWFDataBindingImpl.write(): Could not serialize the DataObject "+_sdo.getType().getName());//$NON-NLS-1$
            }
            JMSException jmse = new JMSException("Could not serialize the data object: "+_sdo.getType().getName()); //$NON-NLS-1$
            jmse.initCause(cause);
            throw jmse;
         }
         ((TextMessage)msg).setText(jmsText);
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, 
               "WMQWFDataBindingImpl.write(): send the following WMQWF message:\n"+jmsText);//$NON-NLS-1$
            TraceLog.exit();
         }
      } else {
         JMSException jmse = new JMSException("Wrong type of Service Data Object (SDO): The object member "+
            "MessageContext of SDO "+_sdo.getType().getName()+"was not found.");
         jmse.initCause(new InvalidSDOTypeException(new Object[] {"MessageContext", _sdo.getType().getName()})); //$NON-NLS-1$
         throw jmse;
      }
   }   
    
   /**
    * Returns true, if the data binding recognizes a bsuiness exception.
    * @return a boolean for business exceptions.
    */
   public boolean isBusinessException() {
      if (TraceLog.isTracing) { 
         TraceLog.entry();
         TraceLog.exit();
      }
      return _isBusinessException;
   }
    
   /**
    * Indicate a business exception.
    * @param businessException boolean.
    */
   public void setBusinessException(boolean businessException) {
      if (TraceLog.isTracing) { TraceLog.entry(); }
      // Lets the runtime mark an outgoing message as a business exception; read overwrites this
      // flag for every incoming message.
      _isBusinessException = businessException;
      if (TraceLog.isTracing) { TraceLog.exit(); }
   }
   
   /**
    * Returns a data object. 
    * @return a SDO.
    * @exception DataBindingException if data object is not accessible. 
    */
   public DataObject getDataObject() throws DataBindingException {
      if (TraceLog.isTracing) { 
         TraceLog.entry();
         TraceLog.exit();
      }
      return _sdo;
   }
    
   /**
    * Sets a SDO.
    * @param dataObject the data structure to be bound.
    * @exception DataBindingException if data object could not be set.
    */
   public void setDataObject(DataObject dataObject) throws DataBindingException {
      if (TraceLog.isTracing) { 
         TraceLog.entry();
         // With tracing on, a null dataObject fails here, while with tracing off null is stored
         // silently and only write fails on it later.
         TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "WMQWFDataBindingImpl.setDataObject(): got object: " + dataObject.getType().getName()); //$NON-NLS-1$
      }
      _sdo = dataObject;
      if (TraceLog.isTracing) { TraceLog.exit(); }
   }
    
   /**
    * Returns the WebSphere MQ Workflow message type while submitting a message to WebSphere MQ Workflow
    * or receiving a message from WebSphere MQ Workflow. 
    * @return the WebSphere MQ Workflow message type.
    */
   public String getWMQWFMessageType() {
      return _wmqwfMessageType;
   }

   /**
    * Sets the WebSphere MQ Workflow message type while submitting a message to WebSphere MQ Workflow.
    * @param msgType the WebSphere MQ Workflow message type. 
    */
   public void setWMQWFMessageType(String msgType) {
      _wmqwfMessageType = msgType;
   }
        
   /**
    * Returns the name of the program, that should be executed while submitting or receiving a message from WebSphere MQ Workflow. 
    * @return the name of a program.
    */
   public String getProgramName() {
      return _programName;
   }
    
   /**
    * Sets the name of the program, that should be executed while submitting or receiving a message from WebSphere MQ Workflow. 
    * @param name the name of a program.
    */
   public void setProgramName(String name) {
      _programName = name;
   }
        
   /**
    * Returns the response required value used to control WebSphere MQ Workflow activities. 
    * @return the response required value.
    */
   public String getResponseRequired() {
      return _responseRequired;
   }

   /**
    * Sets a response required value to control WebSphere MQ Workflow activities.
    * @param required String.
    */
   public void setResponseRequired(String required) {
      _responseRequired = required;
   }
    
   /**
    * Returns the WebSphere MQ Workflow starter value.
    * @return WebSphere MQ Workflow starter value.
    */
   public String getStarter() {
      return _starter;
   }

   /**
    * Sets the starter id while submitting a message to WebSphere MQ Workflow.
    * (<code>MessageContext</code> starter identifier).
    * @param _starter the starter value.
    */
   public void setStarter(String _starter) {
      this._starter = _starter;
   }
   
   /**
    * Gets the data object name.
    * @return root object name.
    */
   public String getDataType() {
      return _sdoTypeName;
   }

   /**
    * Sets the data object name before initializing the data binding.
    * @param name - data object name.
    */
   public void setDataType(String name) {
      _sdoTypeName = name;
   }

   /**
    * Gets the name space of the root data object.
    * @return root data object name space.
    */
   public String getDataTypeNameSpace() {
      return _sdoTypeNameSpace;
   }

   /**
    * Sets the name space of the root data object. 
    * @param nameSpace root data object name space.
    */
   public void setDataTypeNameSpace(String nameSpace) {
      _sdoTypeNameSpace = nameSpace;
   }
}

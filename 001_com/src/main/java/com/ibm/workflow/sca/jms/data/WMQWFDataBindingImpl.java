/*
 * Converts between JMS text messages in the WMQWF XML format and SDO data objects, acting as a JMS
 * data binding. On the inbound path, read builds an empty data object of the type named by
 * setDataType and setDataTypeNameSpace, fills it from the message text through DiamondFormatter,
 * and decides whether the reply counts as a business exception; getDataObject then hands that
 * object out. On the outbound path, setDataObject supplies the object, and write fills missing
 * MessageContext fields from the configured program name, response flag, message type and starter,
 * then stores the serialized XML as the message text. The BO factory and type service are static,
 * so all instances share them and each constructor call reassigns them.
 */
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

public class WMQWFDataBindingImpl implements JMSDataBinding {
	
	private static final long serialVersionUID = 1L;
	
	public static final String COPYRIGHT = 
		"(C) Copyright IBM Corporation 2003, 2006."; //$NON-NLS-1$  
	
	/**
	 * Holds the object produced by the last read or supplied through setDataObject; write
	 * dereferences it, so one of these must run before write.
	 */
	private  DataObject _sdo = null;
	/**
	 * Static and therefore shared by every instance; each constructor call overwrites it, and read
	 * locates it again if it is still null.
	 */
	private static BOFactory _boFactory  = null ;
	private static BOType _typeService = null ;

	/**
	 * Set by read from the formatter's result and the MessageContext message type, or set directly
	 * through setBusinessException.
	 */
	private  boolean _isBusinessException = false ;
	
	/**
	 * Used together with the type name in read to look up the SDO type; read throws if either of
	 * the two is null.
	 */
	private String _sdoTypeNameSpace = null; 
	private String _sdoTypeName = null; 
	
	/*
	 * The message type of the WMQWF message, e.g. ActivityImplInvoke.
	 */
	private String _wmqwfMessageType = null ; 

	/**
	 * Default for the MessageContext ProgramName field, applied by write only when the object has
	 * no value there.
	 */
	private String _programName = null ;

	/**
	 * Default for the MessageContext ResponseRequired field, applied by write only when the object
	 * has no value there.
	 */
	private String _responseRequired = null ;
	
	/*
	 * This attribute is optional. 
	 * If it is given, then it is the name of a starter data object.
	 */
	private String _starter = null ;

	/**
	 * Default constructor. Will locate all services.
	 */
	public WMQWFDataBindingImpl() {
		super();
		// The lookup result may be null; that is only traced here, and read repeats the lookup
		// before it uses either service.
		_boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
		_typeService = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType");

		if ( (_boFactory == null) && (com.ibm.bpe.util.TraceLog.isTracing) ) {
			com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl(): Could not get an instance of com/ibm/websphere/bo/BOFactory." );
		}
		
		if ( (_typeService == null) && (com.ibm.bpe.util.TraceLog.isTracing) ) {
			com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl(): Could not get an instance of com/ibm/websphere/bo/BOType." );
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.websphere.sca.jms.data.JMSDataBinding#getMessageType()
	 */
	public int getMessageType() {
		if(com.ibm.bpe.util.TraceLog.isTracing)
		{
			com.ibm.bpe.util.TraceLog.entry();
			com.ibm.bpe.util.TraceLog.trace(com.ibm.bpe.util.TraceLogger.TYPE_DEBUG, "return JMSDataBinding.TEXT_MESSAGE" );
			
			com.ibm.bpe.util.TraceLog.exit();
		}	
		return JMSDataBinding.TEXT_MESSAGE;
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.websphere.sca.jms.data.JMSDataBinding#read(javax.jms.Message)
	 */
	public void read(Message msg) throws JMSException {
		
		if(com.ibm.bpe.util.TraceLog.isTracing)
		{
			com.ibm.bpe.util.TraceLog.entry();
		}
		// Clears the previous result first, so if an exception is thrown below, getDataObject
		// returns null rather than an object from an earlier message.
		this._sdo = null ;
		DataObject msgCtx = null ;
		
		if ( msg instanceof TextMessage  ) {
			TextMessage textMsg = (TextMessage) msg;
			
			if (com.ibm.bpe.util.TraceLog.isTracing) {
				com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "got Message: " + textMsg ); 
				com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "stored reply data object name: " + this._sdoTypeName ); 
				com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "stored reply data object name space: " + this._sdoTypeNameSpace );
			}
		
			// Both the type name and the name space must be configured before read is called; a
			// missing one raises a JMSException that carries the raw message text.
			if(null == this._sdoTypeName )
			{				
				throw new JMSException("Property messageType is empty. Can not deserialize the message: \n" +textMsg.getText() );				
			}
			
			if(null == this._sdoTypeNameSpace ){

				throw new JMSException("Property messageTypeNameSpace is empty. Can not deserialize the message: \n"
						 +textMsg.getText() );
			}
			
			// Repeats the service lookup when the constructor could not obtain the service.
			if ( _typeService == null ) {
				_typeService = (BOType) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOType");
			}	
			Type sdoType = _typeService.getType( this._sdoTypeNameSpace, this._sdoTypeName );
			
			// An unknown namespace and name pair fails here, before any parsing is attempted.
			if (sdoType == null) {
				throw new JMSException("Data object type of name: " + this._sdoTypeName + " not found." );
			}
			

			if ( _boFactory == null ) {
				_boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
			}
			// Creates an empty instance that the formatter then fills in place.
			this._sdo = _boFactory.createByType( sdoType );  
			
			if (com.ibm.bpe.util.TraceLog.isTracing) {
				com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.read(): data type: " + BpelVariableHandler.messageToTraceString( this._sdo ) );
			}
			
			/*
			 * Deserialize the message
			 */
			try {
				
				DiamondFormatter formatter = new DiamondFormatter();
				
				// The formatter fills _sdo and also returns the initial business-exception flag;
				// an IOException is reported as a formatter setup failure and an InterOpException
				// as a deserialization failure, each set as the cause of the JMSException thrown.
				this._isBusinessException = formatter.readFromMQWFXML(textMsg.getText(), this._sdo );
			} catch (IOException ioexep){
				JMSException jmsexep = new JMSException("Could not initialize a new instance of DiamondFormatter.");
				jmsexep.initCause( ioexep );
				throw jmsexep;
				
			} catch ( InterOpException iopex ) {
				
				if (com.ibm.bpe.util.TraceLog.isTracing) {
					com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.read(): Could not deserialize the following XML message:" );
					com.ibm.bpe.util.TraceLog.trace(TraceLogger.TYPE_DEBUG, textMsg.getText() );
				}
									
				JMSException jmsex = new JMSException("Could not deserialize the given XML message." ); 
				jmsex.initCause( iopex );
				throw jmsex;
			}
					
			// Besides the formatter's flag, a MessageContext MessageType of ActivityExpired or
			// TerminateProgram also marks the reply as a business exception; for example, a
			// context saying TerminateProgram makes isBusinessException return true even if the
			// formatter returned false. A null object also counts as a business exception.
			if (this._sdo != null) {
				msgCtx = this._sdo.getDataObject("MessageContext");
				if (  msgCtx.getString("MessageType").equals("ActivityExpired") || 
					  msgCtx.getString("MessageType").equals("TerminateProgram") ) { 
					this._isBusinessException = true ;
				}
			} else {
				this._isBusinessException = true ;
			}
								
      	}
		else {
				// Only text messages are accepted, which matches the TEXT_MESSAGE type reported by
				// getMessageType.
				throw new JMSException("Wrong type of message. Expect a JMS text message." );
		}
	} 

	public void write(Message msg) throws JMSException {
		
		DataObject msgCtx = null ;
		String xmlSerializedMsg = null ;
		
		
		if (com.ibm.bpe.util.TraceLog.isTracing) {
			com.ibm.bpe.util.TraceLog.entry();
		}
		
		/*
		 * Check whether the SDO has a 'MessageContext' property.   
		 */
		Property mcProp = this._sdo.getType().getProperty("MessageContext");  
		
		if (mcProp != null) {
			
			msgCtx = this._sdo.getDataObject(mcProp);
			
			// Creates the context object when the property is unset, so the defaults below have a
			// place to go.
			if (msgCtx == null){
				msgCtx = this._sdo.createDataObject(mcProp) ;
			}
			
			// Configured defaults never overwrite values already in the context: with a program
			// name of P and ProgramName already Q, Q stays; with ProgramName null, it becomes P. A
			// null default leaves the field untouched. The next three fields follow the same rule.
			if ( ( this._programName != null ) && 
				 ( msgCtx.getString("ProgramName") == null )  ) { 
					   msgCtx.setString("ProgramName", this._programName);
			}
			
			if ( ( this._responseRequired != null ) && 
				 ( msgCtx.getString("ResponseRequired") == null )  ) {
					   msgCtx.setString("ResponseRequired", this._responseRequired);
			}
			
			if ( ( this._wmqwfMessageType != null ) && 
				 ( msgCtx.getString("MessageType") == null )  ) {
					   msgCtx.setString("MessageType", this._wmqwfMessageType );
			}
			
			if ( ( this._starter != null ) && 
				 ( msgCtx.getString("Starter") == null )  ) {
					   msgCtx.setString("Starter", this._starter  );
			}
		
			
			try {

					DiamondFormatter formatter = new DiamondFormatter();
					
					// Serialization failures become JMSExceptions: an IOException is reported as a
					// formatter setup failure, and an InterOpException as a failure naming the SDO
					// type.
					xmlSerializedMsg = formatter.writeToMQWFXML( this._sdo );
			}
			catch ( IOException ioex ) 
			{
					JMSException jmsex = new JMSException("Could not initialize a new instance of DiamondFormatter!"); 
					jmsex.initCause( ioex );
					throw jmsex;		
			}
			catch( InterOpException exception) 
			{
				if (TraceLog.isTracing) {
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.write(): Could not serialize the DataObject " +this._sdo.getType().getName()  );
				}
				JMSException jmsexp = new JMSException("Could not serialize the data object: " + this._sdo.getType().getName() ); 
				jmsexp.initCause( exception );
				throw jmsexp;
			}
					
			((TextMessage) msg).setText(xmlSerializedMsg );
			
			if(TraceLog.isTracing) { 
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.write(): send the following WMQWF message:\n" + xmlSerializedMsg );
				com.ibm.bpe.util.TraceLog.exit();
			}	
		} 
		else {
			JMSException jmsex = new JMSException("Wrong type of Service Data Object (SDO): The object member MessageContext of SDO " + 
					this._sdo.getType().getName() + "was not found.");
			jmsex.initCause( new InvalidSDOTypeException( new Object[] {"MessageContext", this._sdo.getType().getName() } ) );

			throw jmsex; 
		}
	}

	/**
	 * Returns the result of the last read, unless setBusinessException has been called since.
	 */
	public boolean isBusinessException() {
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
			com.ibm.bpe.util.TraceLog.exit();
		}	
		return this._isBusinessException;
	}

	public void setBusinessException(boolean flag) {
		
		if (TraceLog.isTracing)
		{
			TraceLog.entry();
		}	
		this._isBusinessException = flag;
		
		if (TraceLog.isTracing)
		{
			TraceLog.exit();
		}	
	}

	/*
	 * @see com.ibm.websphere.sca.jms.data.JMSDataBinding#getDataObject()
	 */
	public DataObject getDataObject() throws DataBindingException {
		
		if (TraceLog.isTracing){
			TraceLog.entry();
			TraceLog.exit();
		}
		return this._sdo;
	}

	/**
	 * Replaces the object that write serializes; when tracing is on, sdo must be non-null because
	 * its type name is logged.
	 */
	public void setDataObject(DataObject sdo ) throws DataBindingException {
		
		if (TraceLog.isTracing){
			TraceLog.entry();
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "WMQWFDataBindingImpl.setDataObject(): got object: " + sdo.getType().getName() );
		}
		this._sdo = sdo;
		
		if(TraceLog.isTracing){
			TraceLog.exit();
		}
	}
	
	
	public String getWMQWFMessageType() {
		return this._wmqwfMessageType;
	}
	
	/**
	 * 
	 * @param messageType the WMQWF message type, e.g. ActivityImplInvoke
	 */
	public void setWMQWFMessageType(String messageType) {
		// Used by write as the MessageContext MessageType default; WMQWFUpesDataBinding presets it
		// to ActivityImplInvoke.
		this._wmqwfMessageType = messageType ;
	}
	
	public String getProgramName() {
		return this._programName;
	}
	
	public void setProgramName(String programName) {
		this._programName = programName ;
	}
	
	
	public String getResponseRequired() {
		return this._responseRequired ;
	}
	
	/**
	 * @param correlationSet : ResponseRequired value.
	 */
	public void setResponseRequired(String correlationSet) {
		// Stored as the default that write puts into the MessageContext ResponseRequired field.
		this._responseRequired = correlationSet  ;
	}

	public String getStarter() {
		return this._starter ;
	}
	
	/**
	 * @param starter : Name of a starter data object 
	 */
	public void setStarter(String starter) {
		this._starter = starter  ;
	}
	
	/*
	 * dataType : provides the name of the SDO type 
	 */
	public String getDataType() {
		return this._sdoTypeName ;
	}

	public void setDataType(String name) {
		// Type name that read looks up together with the name space from setDataTypeNameSpace.
		this._sdoTypeName = name ;
	}
	
	public String getDataTypeNameSpace() {
		return this._sdoTypeNameSpace ;
	}
	
	public void setDataTypeNameSpace(String nameSpace) {
		this._sdoTypeNameSpace= nameSpace ;
	}

}

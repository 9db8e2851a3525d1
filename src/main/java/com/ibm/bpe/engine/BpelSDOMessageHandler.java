package com.ibm.bpe.engine;

import com.ibm.bpe.api.CTID;
import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.EngineCreateServiceReferenceException;
import com.ibm.bpe.api.EngineIncompatibleTypesException;
import com.ibm.bpe.api.EngineNoServiceRefTypeException;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.ScopedVariableInstanceB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.engine.observer.BpelStateObserver;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.framework.ProcessFactory;
import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

/**
 * <p>This class implements a handler of SDO messages.
 * It delegates to the SDOMessageHandler
 * and adds BPEL specific functionality</p>
 */
public class BpelSDOMessageHandler {

  /** Used for intellectual property tracking. **/
  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

  /**
   * Property names of the four-part BPEL Java fault type; isBpelFaultVariable accepts a type only
   * if it has exactly these four String parts, and createFaultMessage writes into them.
   */
  private static final String FAULT_NAME = "faultName";
  private static final String FAULT_NAME_URI = "faultNameUri";
  private static final String MESSAGE_TEXT = "messageText";
  private static final String ROOT_EXCEPTION = "rootException";
  
  /**
   * Namespace and names used to build and read the ServiceRef wrapper, which holds its endpoint
   * reference under the EndpointReference property.
   */
  private static final String BPEL_NAMESPACE = "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
  private static final String BPEL_SERVICE_REF_TYPE = "ServiceRefType";
  private static final String BPEL_ENDPOINT_REFERENCE = "EndpointReference";     
  
  /**
   * Creates a new DataObject for the given Uri and the given name
   * @param uri the uri
   * @param name the name
   * @return a new DataObject for the provided uri and name
   * @throws DataHandlingException
   */
  public static DataObject create(String uri, String name)
      throws DataHandlingException {
    return SDOMessageHandler.create(uri, name);
  }

  /**
   * Entry method for creating message.
   * It initializes properties automatically and fills elements from tempate
   *
   * @param messageTemplate to use for initialization and type information
   * @param asSCAType whether the message is created as SCA type
   * @return the new message
   */
  protected static Serializable initializeMessage(
          Serializable messageTemplate,
          boolean asSCAType) {
      return SDOMessageHandler.initializeMessage(messageTemplate, asSCAType);
  }

  /**
   * initializeMessagePart
   *
   * @param message
   * @param partName
   * @param messageTemplate
   * @return
   */
  protected static Serializable initializeMessagePart(Serializable messageTemplate, String partName, Serializable message) {

      // Callers must pass a deployed SDO message type; any other template fails this precondition
      // before any cast.
      Assert.precondition(messageTemplate instanceof DeployedSDOMessageType,
                          "messageTemplate instanceof DeployedSDOMessageType");

      DeployedSDOMessageType type = (DeployedSDOMessageType) messageTemplate;
      
      Serializable part = null;
      // A single-part message is its own part, so the message itself is returned; a partName that
      // does not match the declared part name is only traced and does not cause a failure.
      if (type.isSinglePartMessage()) {
          part = message;
          if (((DeployedSDOMessageType) messageTemplate).getPartName().
                  equals(partName) == false) {
              
              if (TraceLog.isTracing)
                  TraceLog
                          .trace(
                                  TraceLogger.TYPE_DEBUG,
                                  "Part does not exist: " + partName + ", expected: "
                                  + ((DeployedSDOMessageType) messageTemplate).getPartName());
          }
      }
      else if ( message instanceof DataObject ) {
          // An existing part is not handed back: the method returns null, and creates and returns
          // a new child only when the part is still unset.
          if ( ((DataObject)message).get(partName) == null) {
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "create part " + partName);
          part = ((DataObject) message).createDataObject(partName);
          }
      }
      

      // This exit is traced without a matching entry trace in this method.
      if (TraceLog.isTracing)
          TraceLog.exit();

      return part;
  }

  /**
   * isInstanceOf
   * <p>
   * Checks if message is wrapped and of correct message type
   * </p>
   *
   * @param template
   * @param instance
   * @param acceptBothWrapper if true then single part message can be both wrapped or unwrapped
   * @return
   */
  protected static boolean isInstanceOf(Serializable template,
                                        Serializable instance,
                                        boolean acceptBothWrapper) {
      return SDOMessageHandler.isInstanceOf(template, instance,
                                            acceptBothWrapper);
  }

  /**
   * equals
   * <p>
   * Compares two DataObjects
   * </p>
   *
   * @param dataObject1  first DataObject
   * @param dataObject2  second DataObject
   * @return boolean s.a.
   * @throws DataHandlingException
   */
  protected static boolean equals(DataObject dataObject1,
                                  DataObject dataObject2) throws
          DataHandlingException {
      return SDOMessageHandler.equals(dataObject1, dataObject2);
  }

  /**
   * isBpelFaultVariable
   * <p>
   * Checks if the variable has the structure of a BPEL Java Fault variable.
   * </p>
   *
   * @param messageDefinition the Message Definition to analyze.
   * The type of the MD is verified to follow the following structure.
   *
   *   <complexType name="BPelJvaFaultType">
   *	      <sequence>
   *	       <element name="faultName" type="string"/>
   *	       <element name="faultNameUri" type="string"/>
   *	       <element name="messageText" type="string"/>
   *	       <element name="rootException" type="string"/>
   *	      </sequence>
   *	    </complexType>
   *
   * @return boolean s.a.
   */
  protected static boolean isBpelFaultVariable(Serializable messageDefinition) {

      boolean hasFaultName = false;
      boolean hasFaultNameUri = false;
      boolean hasMessageText = false;
      boolean hasRootException = false;

      if (TraceLog.isTracing)
          TraceLog.entry();

      Assert.precondition(messageDefinition instanceof DeployedSDOMessageType,
                          "messageDefinition instanceof DeployedSDOMessageType");

      DeployedSDOMessageType deployedMessageType = (DeployedSDOMessageType)
                                                   messageDefinition;

      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Message type: " + deployedMessageType.toString());

      // check type properties

      Serializable message = initializeMessage(deployedMessageType, false);

      if (message instanceof DataObject) {
          DataObject dataObject = (DataObject) message;
          Type deployedType = dataObject.getType();

          List properties = deployedType.getProperties();
          // The count must be exactly four, so a type that holds the four fault parts plus any
          // extra part is rejected.
          if (properties.size() != 4) {
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parts");
              return false;
          }

          int size = properties.size();

          for (int p = 0; p < size; p++) {

              Property property = (Property) properties.get(p);

              Type type = property.getType();
              // An empty String is used only as a probe: the part passes only if its SDO type
              // accepts String instances.
              if (type.isInstance(new String())) {
                  // check names
                  String partName = property.getName();

                  if (partName.equals(FAULT_NAME)) {
                      hasFaultName = true;
                  }

                  else if (partName.equals(FAULT_NAME_URI)) {
                      hasFaultNameUri = true;
                  }

                  else if (partName.equals(MESSAGE_TEXT)) {
                      hasMessageText = true;
                  }

                  else if (partName.equals(ROOT_EXCEPTION)) {
                      hasRootException = true;
                  }

                  else {
                      if (TraceLog.isTracing)
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong name");

                      return false;
                  }
              }

              else {
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong type");
                  return false;
              }
          }
      }

      else {
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not a data object");
          return false;
      }

      if (TraceLog.isTracing)
          TraceLog.exit();

      // A duplicate name could set one flag twice and leave another unset, so with exactly four
      // parts all four flags must be true.
      return (hasFaultName && hasFaultNameUri && hasMessageText &&
              hasRootException);
  }

  /**
   * createFaultMessage
   * <p>
   * Creates a fault message
   * </p>
   *
   * @param message the fault message
   * @param faultName the Qname of the fault in string format
   * @param faultNameUri the namespace of the fault
   * @param messageText the fault message text
   * @param rootException the root exception
   * @return returns the message
   */
  protected static Serializable createFaultMessage(Serializable message, String faultName,
          String faultNameUri, String messageText, String rootException) {
      if (TraceLog.isTracing)
          TraceLog.entry();

      // The message must already be a DataObject of the fault type; the four parts are set in
      // place on it and the same object is returned.
      Assert.precondition(message instanceof DataObject,
                          "message instanceof DataObject");

      DataObject dataObject = (DataObject) message;

      dataObject.set(FAULT_NAME, faultName);
      dataObject.set(FAULT_NAME_URI, faultNameUri);
      dataObject.set(MESSAGE_TEXT, messageText);
      dataObject.set(ROOT_EXCEPTION, rootException);

      if (TraceLog.isTracing)
          TraceLog.exit();
      return message;
  }
      

  /**
   * copyMessage
   *
   * @param message
   * @return
   */
  protected static Serializable copyMessage(Serializable message) {
      return SDOMessageHandler.copyMessage(message);
  }

  /**
   * getQName
   *
   * @param messageType
   * @return
   */
  protected static QName getQName(DeployedSDOMessageType messageType) {
      return SDOMessageHandler.getQName(messageType);
  }

  /**
   * getMessagePart
   * <p>
   * Gets the part of the message.
   * If the message is a single part message (Simple Content: simpleType or anyType) then
   * the message is returned and the correct part name is verified.
   * If the message is a multi part message, then the part with the specified partname is returned.
   * </p>
   *
   * @param message Message
   * @param messageTemplate Message Definition
   * @param partName name of the requested part
   * @return part of message or if single part message the message itself
   */
  protected static Object getMessagePart(Serializable message, Serializable messageTemplate,
          String partName) {
      return SDOMessageHandler.getMessagePart(message, messageTemplate, partName);
  }


  /**
   * setVariablePart
   * <p>
   * Set Variable Part value of Variable with given CTID
   * </p>
   *
   * @param piid
   * @param ctid
   * @param partName
   * @param value value to set. A Java base type has to be provided, JavaObject is not allowed.
   * @param informObserver decides if StateObserver is updated
   */
  protected static void setVariablePart(PIID piid, EHIID ehiid, FEIID feiid,
          CTID ctid, String partName, java.io.Serializable value, boolean informObserver,
          EngineNavigationContext engine) throws
          EngineIncompatibleTypesException {
      if (TraceLog.isTracing)
          TraceLog.entry();

      // partName must be non-null even for single-part messages, because the single-part path
      // calls equals on it.
      Assert.precondition(partName != null, "partName!=null");

      Serializable data = null;

      Tom tom = engine.getTom();

      VariableTemplateB variableTemplate =
              tom.getVariableTemplateB(ctid);
      Serializable messageTemplate = variableTemplate.getMessageTemplate();

      Assert.assertion(messageTemplate instanceof DeployedSDOMessageType,
                       "messageTemplate instanceof DeployedSDOMessageType");

      // The scoped instance is found through the event-handler and for-each IDs and is initialized
      // if it is not yet; ehiid and feiid select which copy of the variable is written.
      ScopedVariableInstanceB variable =
              BpelVariableHandler.getScopedVariableInstanceBfromEHStack(piid,
              ctid,
              ehiid,
              feiid,
              true /*Initialize if not already initialized*/,
              tom);

      data = variable.getData();

      // For a single-part message the whole variable is replaced by the value, after any
      // simple-content wrapping; a value that does not match the template raises
      // EngineIncompatibleTypesException.
      if (((DeployedSDOMessageType) messageTemplate).isSinglePartMessage()) {
          value = BpelVariableHandler.
                   handleSimpleContentWrapperIfRequired((DeployedSDOMessageType) messageTemplate,
                                                        value);
          if (isInstanceOf(messageTemplate, value, false) == false) {
              throw new EngineIncompatibleTypesException(new Object[] {partName});
          }
          data = value;
          // A mismatched part name is only traced; the value is still stored as the whole message.
          if (((DeployedSDOMessageType) messageTemplate).getPartName().
                  equals(partName) == false) {
              if (TraceLog.isTracing)
                  TraceLog
                          .trace(
                                  TraceLogger.TYPE_DEBUG,
                                  "Part does not exist: " + partName + ", expected: "
                                  + ((DeployedSDOMessageType) messageTemplate).getPartName());
          }
      }
      else {
          // An uninitialized multi-part variable is first filled from its template, so that
          // partName can be set on a typed DataObject.
          if (data == null) {
              data = BpelVariableHandler.initializeMessage(variableTemplate,
                      engine);
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable initalized.");
          }
          Assert.assertion(data instanceof DataObject,
                           "data instanceof DataObject");
          
          try {
            // traces only
            if (TraceLog.isTracing && value!=null) {
                Property prop = ((DataObject) data).getType().getProperty(partName);
                Type type = null;
                Class targetClass = null;
                if (prop==null) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " does not exist");
                } else {
                    type = prop.getType();
                    if (type==null) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " has no associated type");
                    } else {
                        targetClass = type.getInstanceClass();
                        if (targetClass==null) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " has no associated class");
                        } else {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from "+value.getClass().getName()+" to "+targetClass.getName()); 
                        }
                    }
                }
            }
            // end trace section
            
            if (value instanceof Double) {
                ((DataObject) data).setDouble(partName, ((Double) value).doubleValue());
            } else if (value instanceof Boolean) {
                ((DataObject) data).setBoolean(partName, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
                ((DataObject) data).setString(partName, (String) value);
            } else if (value instanceof Integer) {
                ((DataObject) data).setInt(partName, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                ((DataObject) data).setLong(partName, ((Long) value).longValue());
            } else if (value instanceof Short) {
                ((DataObject) data).setShort(partName, ((Short) value).shortValue());
            } else if (value instanceof Float) {
                ((DataObject) data).setFloat(partName, ((Float) value).floatValue());
            } else if (value instanceof BigDecimal) {
              ((DataObject) data).setBigDecimal(partName, (BigDecimal) value);
            } else if (value instanceof BigInteger) {
              ((DataObject) data).setBigInteger(partName, (BigInteger) value);
            } else if (value instanceof Date) {
              ((DataObject) data).setDate(partName, (Date) value);
            } else {
              ((DataObject) data).set(partName, value);
            }
          }
          catch (Exception e) {
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

              throw new EngineIncompatibleTypesException(new Object[] {partName},
                      e);
          }
      }

      // The variable is written back and marked initialized before observers are told, so they see
      // the new data.
      variable.setData(data);
      variable.setIsInitialized(true);

      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
                         "Setting " + variableTemplate.getName() + " to " +
                         messageToTraceString(data));
      // Observers are notified only when the caller asks for it.
      if (informObserver) {
        BpelStateObserver.variableUpdated(variable, ehiid, tom, engine.getStateObserverContext());
      }
  
      if (TraceLog.isTracing)
          TraceLog.exit();
  }

  /**
   * getVariablePart
   *
   * Call this API for reading a variable value to handle special data types (date, etc).
   *
   * @param piid the VariableOwner ID (process or fault handler)
   * @param ctid the variables CTID
   * @param partName  the partname
   * @param engine
   * @return the part value; a DateTime part holding a valid ISO 8601 literal
   *         is returned as GregorianCalendar.
   */
  protected static Serializable getVariablePart(PIID piid, EHIID ehiid, FEIID feiid,
          CTID ctid, String partName, EngineNavigationContext engine) {
      if (TraceLog.isTracing)
          TraceLog.entry();

      Assert.precondition(partName != null, "partName!=null");

      Serializable retValue = null;
      Serializable data = null;

      Tom tom = engine.getTom();
      VariableTemplateB variableTemplate =
              tom.getVariableTemplateB(ctid);
      Serializable messageTemplate = variableTemplate.getMessageTemplate();

      Assert.assertion(messageTemplate instanceof DeployedSDOMessageType,
                       "messageTemplate instanceof DeployedSDOMessageType");

      ScopedVariableInstanceB variable =
              BpelVariableHandler.getScopedVariableInstanceBfromEHStack(piid,
              ctid,
              ehiid,
              feiid,
              true /*Initialize if not already initialized*/,
              tom);
      Assert.assertion(variable != null, "variable!=null");

      data = variable.getData();

      // As in setVariablePart, a single-part variable is returned whole whatever partName is
      // given.
      if (((DeployedSDOMessageType) messageTemplate).isSinglePartMessage()) {
          retValue = data;

          if (((DeployedSDOMessageType) messageTemplate).getPartName().
                  equals(partName) == false) {
              if (TraceLog.isTracing)
                  TraceLog
                          .trace(
                                  TraceLogger.TYPE_DEBUG,
                                  "Part does not exist: " + partName + ", expected: "
                                  + ((DeployedSDOMessageType) messageTemplate).getPartName());
          }
      }
      else {
          // A variable holding no data returns null rather than an initialized message.
          if (data != null) {
              Assert.assertion(data instanceof DataObject,
                               "data instanceof DataObject");
              Property property = null;
              property = ((DataObject) data).getType().getProperty(partName);
              // A DateTime part that holds a valid ISO 8601 literal is turned into a
              // GregorianCalendar; any other literal is returned as its String form. An unset
              // DateTime part is left to the plain get below and yields null.
              if (property != null && property.getType().getName().
                      equals("DateTime") && ((DataObject) data).get(partName) != null) {
                  String literal = ((DataObject) data).get(partName).toString();
                  if (Iso8601ToJavaConverter.isDateTime(literal) == true) {
                      retValue = (Serializable)Iso8601ToJavaConverter.dateTime2GregorianCalendar(literal);
                  }
                  else {
                      retValue = (Serializable)literal;
                  }
              }
              else {
                  retValue = (Serializable) ((DataObject) data).get(partName);
              }
          }
      }

      // The simple-content wrapper is removed only when the SDO service supports open content;
      // otherwise the value is returned as stored.
      if (FlavorManager.getInstance().getSDOService().isOpenContentSupported())

          retValue = BpelVariableHandler.
                     removeSimpleContentWrapperIfApplicable(
                             retValue);

      if (TraceLog.isTracing)
         TraceLog.exit();
          
      return retValue;
  }


  /**
   * This method is used to wrap an endpoint reference (EPR) into its
   * own EPR data structure. The same can be done alternatively with the
   * create() method and accompanying set methods.Therefore a DataObject representing a ServiceRef Type
   * (Max type structure as defined in WSBPEL 1.1 spec) is created. Afterwards a copy of the passed endpoint
   * reference is set as 'EndpointReference' DataObject of this DataObject.
   *
   * @param endpoint EndpointReference to wrap into a DataObject representing a ServiceRef Type
   * @return A DataObject representing a ServiceRef Type (Max type structure as defined in WSBPEL 1.1 spec)
   *
   * @throws EngineCreateServiceReferenceException if the ServiceRef Type DataObject could not be created
   * @throws DataHandlingException if creating the ServiceRef or copying the endpoint reference fails
   */
  public static DataObject wrapEndpointReference(EndpointReference endpoint) throws
          EngineCreateServiceReferenceException, DataHandlingException {
      if (TraceLog.isTracing)
          TraceLog.entry();
      DataObject serviceRef = null;
      try {
          serviceRef = create(BPEL_NAMESPACE, BPEL_SERVICE_REF_TYPE);

          // Only a successfully created wrapper is filled; a null from create is turned into
          // EngineCreateServiceReferenceException below.
          if (serviceRef != null) {
              // A copy of the endpoint is stored, so later changes to the caller's endpoint do not
              // reach the wrapper. The cast requires the endpoint to be a DataObject.
              DataObject epr = FlavorManager.getInstance().getSDOService().copy((DataObject) endpoint);
              serviceRef.setDataObject(BPEL_ENDPOINT_REFERENCE, epr);
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG,
                                 messageToTraceString(serviceRef));
          }

      } catch (Exception exception) {
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          FFDCFilter.
                  processException(exception,
                                   "com.ibm.bpe.engine.BpelSDOMessageHandler.wrapEndpointReference",
                                   "900");
          throw new DataHandlingException(new Object[]{},
                                          exception);
      }
      // A null wrapper is logged at info level before the exception is thrown to the caller.
      if (serviceRef == null) {
          EngineCreateServiceReferenceException sre = new EngineCreateServiceReferenceException(new
              Object[] {});
          MessageLogger messageLogger = new ProcessFactory().getMessageLogger();                             
          messageLogger.text(MessageLogger.TYPE_INFO, sre.getMessage());                
          throw sre;
      }

      if (TraceLog.isTracing)
          TraceLog.exit();

      return serviceRef;
  }

  /**
   * This method unwrappes an endpoint reference that is wrapped in a BPEL specific DataObject
   * representing a ServiceRef Type (Max type structure as defined in WSBPEL 1.1 spec) to an EPR data structure.
   * The same can be done alternatively with the get method.
   *
   * @param serviceRef  DataObject representing a ServiceRef Type (Max type structure as defined in WSBPEL 1.1 spec)
   * @return An endpointReference with the content imported from the passed
   * ServiceReference.
   * @throws EngineNoServiceRefTypeException Exception is thrown if the passed serviceRef did not
   * represent a ServiceReference or EndpointReference contained did not represent
   * a valide EPR, see WS-Addressing spec
   */
  protected static EndpointReference unwrapEndpointReference(DataObject
          serviceRef
          ) throws
          EngineNoServiceRefTypeException {

      if (TraceLog.isTracing)
          TraceLog.entry();

      EndpointReference endpoint = null;
      try {

          // get the endpointReference
          
          DataObject epr =
                  serviceRef.getDataObject(BPEL_ENDPOINT_REFERENCE);

          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(epr));

          // A typed EPR is copied as a whole, but PortType and ServiceName held as "uri#local"
          // strings are then re-set as QNames on the copy.
          if (epr instanceof com.ibm.websphere.sca.addressing.EndpointReference) {
              
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");
              
              endpoint = (EndpointReference) FlavorManager.getInstance().getSDOService().copy(epr);

              DataObject portType = epr.getDataObject("PortType");
              if (portType != null) {
                  Object value = portType.get("value");
                  if ( value instanceof String ) {
                      // convert String to QName
                      QName portTypeQName = convertStringToQName((String)value);
                      endpoint.setPortType(portTypeQName);
                  }
              }

              DataObject service = epr.getDataObject("ServiceName");

              if (service != null) {
                  Object value = service.get("value");
                  if ( value instanceof String ) {
                    // convert String to QName
                    QName serviceQName = convertStringToQName((String)value);
                    endpoint.setService(serviceQName);
                  }
              }
          }
          else {
              
              if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
              
              // build up  Strongly typed EndpointReference by each incoming field. 
              endpoint = EndpointReferenceFactory.INSTANCE.
                  createEndpointReference();
              // address
              DataObject address = epr.getDataObject("Address");
              if (address != null) {
                  String value = address.getString("value");
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + value);
                  endpoint.setAddress(value);
              }

              // get portType  
              DataObject portType = epr.getDataObject("PortType");
              if (portType != null) {
                  String value = portType.getString("value");
                  // convert String to QName
                  QName portTypeQName = convertStringToQName(value);
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portTypeQName);
                  endpoint.setPortType(portTypeQName);
              }

              // get service and port
              DataObject service = epr.getDataObject("ServiceName");
              if (service != null) {
                  String port = service.getString("PortName");
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + port);
                  endpoint.setPort(port);
                  
                  String value = service.getString("value");
                  
                  // convert String to QName
                  QName serviceQName = convertStringToQName(value);
                  if (TraceLog.isTracing)
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceQName);
                  endpoint.setService(serviceQName);
              }
              
              // get reference properties
              DataObject referenceProperty = epr.getDataObject("ReferenceProperties");
              if (referenceProperty != null) {
                  // Only the first sequence of the element is read, and each entry is copied with
                  // its property as the key.
                  Sequence referenceProperties = referenceProperty.getSequence(0);
                  if (referenceProperties != null) {
                      for (int i=0; i<referenceProperties.size(); i++) {
                          if (TraceLog.isTracing)
                              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add reference property "+referenceProperties.getProperty(i).getName());  
                          endpoint.getReferenceProperties()
                                  .add(referenceProperties.getProperty(i), referenceProperties.getValue(i));
                      }
                  }
              }
              
              // get reference parameters
              DataObject referenceParameter = epr.getDataObject("ReferenceParameters");
              if (referenceParameter != null) {
                  Sequence referenceParameters = referenceParameter.getSequence(0);
                  if (referenceParameters != null) {
                      for (int i=0; i<referenceParameters.size(); i++) {
                          if (TraceLog.isTracing)
                              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add reference parameter "+referenceParameters.getProperty(i).getName());  
                          endpoint.getReferenceParameters()
                                  .add(referenceParameters.getProperty(i), referenceParameters.getValue(i));
                      }
                  }
              }
          }
      } catch (Exception exception) {
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
          FFDCFilter.
                  processException(exception,
                                   "com.ibm.bpe.engine.BpelSDOMessageHandler.unwrapEndpointReference",
                                   "927");
          throw new EngineNoServiceRefTypeException(new Object[]{
                                                    },
                  exception);
      }

      if (TraceLog.isTracing)
          TraceLog.exit();

      return endpoint;
  }

  /**
   * createFromXMLRepresentation
   * <p>
   * Deserializes a DataObject from its XML representation.
   * </p>
   *
   * @param xmlStream  XML representation as bytes
   * @return DataObject
   */
  protected static DataObject createFromXMLRepresentation(byte[] xmlStream) throws
          DataHandlingException {
 
      DataObject dataObject = null;

      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "xmlStream: " + new String(xmlStream));

      try {

          ByteArrayInputStream in = new ByteArrayInputStream(xmlStream);
          
          dataObject = FlavorManager.getInstance().getSDOService().deserialize(in);

      }
      catch (Exception exception) {
          if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);

          FFDCFilter.processException(exception,
                                      "com.ibm.bpe.engine.BpelSDOMessageHandler.createFromXMLRepresentation",
                                      "643");

          throw new DataHandlingException(new Object[] {}, exception);
      }

      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject: " + messageToTraceString(dataObject));

      return dataObject;
  }

  /**
   * messageToTraceString
   * <p>
   * Presents the message as string for traces
   * </p>
   *
   * @param message
   * @return
   */
  public static String messageToTraceString(Serializable message) {
      return SDOMessageHandler.messageToTraceString(message);
  }

  /**
   * messageToLogString
   * <p>
   * Presents the message as string for administrative purpose
   * </p>
   *
   * @param message
   * @return
   */
  public static String messageToLogString(Serializable message) {
      return SDOMessageHandler.messageToLogString(message);
  }
   
  /**
   * Helper method to transform an given QName String in format <uri>#<localPart> into a QName object.
   * 
   * @param value string all QName as String
   * @return QName object 
   */
  private static QName convertStringToQName(String value) {
      // Splits the string on '#'. For example "urn:a#Foo" gives QName("urn:a", "Foo"), and "Foo"
      // gives a QName with local part "Foo" and no namespace. Empty tokens are skipped, so "#Foo"
      // also gives local part "Foo" only. Any text after a second '#' is dropped, and null input
      // returns null.
      QName qName = null;
      if (value!=null) {
          StringTokenizer st = new StringTokenizer(value, "#");
          String token1 = null;
          String token2 = null;
          
          if (st.hasMoreTokens()) {
              token1 = st.nextToken();
          }
          
          if (st.hasMoreTokens()) {
              token2 = st.nextToken();
          }
          
          // With no '#' the single token is the local part, not the namespace.
          if (token2!=null)
              qName = new QName(token1, token2);
          else
              qName = new QName(token1);
      }
      return qName;        
  }
}

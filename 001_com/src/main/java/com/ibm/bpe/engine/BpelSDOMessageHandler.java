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
 * <p>
 * Wrapper around <code>SDOMessageHandler</code> to adapt to BPEL
 * specifics like:
 * </p>
 * <ul>
 * <li>qualified fault variable creation</li>
 * <li>setting of parts of single part messages</li>
 * <li>wrapping/unwrapping of endpoint references to/from ServiceRef
 * elements</li>
 * </ul>
 * 
 */
public class BpelSDOMessageHandler
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2010.\n\n";

  /** names of the parts of a BPEL fault variable */
  private static final String FAULT_NAME = "faultName";
  private static final String FAULT_NAME_URI = "faultNameUri";
  private static final String MESSAGE_TEXT = "messageText";
  private static final String ROOT_EXCEPTION = "rootException";

  /** BPEL namespace and ServiceRef type names */
  private static final String BPEL_NAMESPACE =
          "http://schemas.xmlsoap.org/ws/2004/03/business-process/";
  private static final String BPEL_SERVICE_REF_TYPE = "ServiceRefType";
  private static final String BPEL_ENDPOINT_REFERENCE = "EndpointReference";

  /**
   * Creates an instance of a message.
   * 
   * @param namespaceURI The namespace used to identify a package
   * @param nameTypeName A String containing the name of the Type
   * @return an initialized object
   * @throws DataHandlingException
   */
  public static DataObject create(String namespaceURI, String nameTypeName)
    throws DataHandlingException
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.create(namespaceURI, nameTypeName);
  }

  /**
   * Initializes a message from the given message template.
   * 
   * @param messageTemplate the message template
   * @param initAllParts
   * @return the new initialized message
   */
  protected static Serializable initializeMessage(Serializable messageTemplate, boolean initAllParts)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.initializeMessage(messageTemplate, initAllParts);
  }

  /**
   * Initialises message part of a given message
   * 
   * @param messageTemplate
   * @param partName
   * @param message
   * @return the initialised part
   */
  protected static Serializable initializeMessagePart(Serializable messageTemplate,
    String partName, Serializable message)
  {
    Assert.precondition((messageTemplate instanceof DeployedSDOMessageType),
      "messageTemplate instanceof DeployedSDOMessageType");
    DeployedSDOMessageType deployedMsgType = (DeployedSDOMessageType) messageTemplate;

    Serializable part = null;
    if (deployedMsgType.isSinglePartMessage())
    {
      // a single part message is its own part, so return the message itself
      part = message;

      // The name mismatch is only traced, never rejected: for a single part message the caller
      // always gets the whole message back.
      if (!((DeployedSDOMessageType) messageTemplate).getPartName().equals(partName) && TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Part does not exist: " + partName + ", expected: "
          + ((DeployedSDOMessageType) messageTemplate).getPartName());
    }
    else
      if ((message instanceof DataObject) && ((DataObject) message).get(partName) == null)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "create part " + partName);
        part = ((DataObject) message).createDataObject(partName);
      }

    // This exit has no matching entry call in this method.
    if (TraceLog.isTracing)
      TraceLog.exit();
    return part;
  }

  /**
   * Test whether the given object is an instance.
   * 
   * @param object message to check
   * @param template template to check
   * @param bOnlyFirstLevel flag to tell if this check should be done only on
   *          the first level or recursively
   * @return true if object is an instance of the type, false otherwise
   */
  protected static boolean isInstanceOf(Serializable object, Serializable template,
    boolean bOnlyFirstLevel)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.isInstanceOf(object, template, bOnlyFirstLevel);
  }

  /**
   * Helper method to compare two objects for equality.
   * 
   * @param message1 the first object
   * @param message2 the second object
   * @return true if both objects are equal, false otherwise
   * @throws DataHandlingException
   */
  protected static boolean equals(DataObject message1, DataObject message2)
    throws DataHandlingException
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.equals(message1, message2);
  }

  /**
   * Check for BPEL fault variable structure.
   * 
   * @param messageDefinition the message definition
   * @return true if yes, false otherwise
   */
  protected static boolean isBpelFaultVariable(Serializable messageDefinition)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition((messageDefinition instanceof DeployedSDOMessageType),
      "messageDefinition instanceof DeployedSDOMessageType");
    DeployedSDOMessageType deployedMsgType = (DeployedSDOMessageType) messageDefinition;
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message type: " + deployedMsgType.toString());

    // flags for all necessary part	
    boolean faultName = false;
    boolean faultNameUri = false;
    boolean messageText = false;
    boolean rootException = false;

    // create setup template for checks
    Serializable setupTemplate = initializeMessage(deployedMsgType, false);
    // A template that is not a DataObject cannot be inspected for parts and is treated as not
    // being a fault variable.
    if (setupTemplate instanceof DataObject)
    {
      List<Property> parts = ((DataObject) setupTemplate).getType().getProperties();
      // A BPEL fault variable has exactly four parts, so any other count rules the message out
      // before the names are looked at.
      if (parts.size() != 4)
      {
        // wrong number of parts - done
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong number of parts");
        }
        return false;
      }
      int count = parts.size();
      for (int i = 0; i < count; i++)
      {
        Property partProperty = parts.get(i);
        Type partType = partProperty.getType();
        String partName;

        // Each of the four parts must accept a String; the empty string is only a sample instance
        // for the type check.
        if (!partType.isInstance(new String()))
        {
          // wrong type - done
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong type");
          }
          return false;
        }

        // check for necessary sub-parts
        partName = partProperty.getName();
        if (partName.equals(FAULT_NAME))
        {
          faultName = true;
        }
        else if (partName.equals(FAULT_NAME_URI))
        {
          faultNameUri = true;
        }
        else if (partName.equals(MESSAGE_TEXT))
        {
          messageText = true;
        }
        else if (partName.equals(ROOT_EXCEPTION))
        {
          rootException = true;
        }
        else
        {
          // wrong sub-part name - done
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Wrong name");
          }
          return false;
        }
      }
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
      // Since the count is fixed at four and unknown names return early, all four flags are true
      // only if each expected name appears once.
      return faultName && faultNameUri && messageText && rootException;
    }

    // done
    if (TraceLog.isTracing)
    {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Not a data object");
    }
    return false;
  }

  /**
   * Sets the fault variable parts.
   * 
   * @param faultMessage the "fault variable"
   * @param name the fault name
   * @param nameUri the fault URI
   * @param text the message text
   * @param rootException the root exception text
   * @return the prepared and filled message
   */
  protected static Serializable createFaultMessage(Serializable faultMessage, String name,
    String nameUri, String text, String rootException)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    // The four part names are set unchecked; the message is expected to have passed
    // isBpelFaultVariable, otherwise set may fail on an unknown property.
    Assert.precondition((faultMessage instanceof DataObject), "message instanceof DataObject");
    DataObject dataObject = (DataObject) faultMessage;
    dataObject.set(FAULT_NAME, name);
    dataObject.set(FAULT_NAME_URI, nameUri);
    dataObject.set(MESSAGE_TEXT, text);
    dataObject.set(ROOT_EXCEPTION, rootException);

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    
    return faultMessage;  
  }  
    
  /**
   * Deep copy of a message.
   * 
   * @param message the message to copy
   * @return the deep copy
   */
  protected static Serializable copyMessage(Serializable message)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.copyMessage(message);
  }

  /**
   * @param message a deployed SDO message type
   * @return message's QName
   */
  protected static QName getQName(DeployedSDOMessageType message)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.getQName(message);
  }

  /**
   * Get a part of a message value.
   * 
   * @param message the message value or null
   * @param messageTemplate the message template
   * @param partName the part Name
   * @return the requested message part
   */
  protected static Object getMessagePart(Serializable message, Serializable messageTemplate, String partName)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.getMessagePart(message, messageTemplate, partName);
  }

  /**
   * Set the given message part for the given variable.
   * <p>
   * If the variable of a multi part message is not initialized, this is also
   * done. The message part is set and the variable value is stored in the
   * variable instance.
   * </p>
   * 
   * @param piid the process instance ID for a variable which is owned by a
   *          process
   * @param sourceEHIID the source element handler environment, may be null
   * @param targetEHIID the target element handler environment, may be null
   * @param ctid the variable template for the variable
   * @param partName the name of the part to update
   * @param messagePart the value of the part
   * @param notifyObserver whether the variable update is reported to the
   *          state observer
   * @throws EngineIncompatibleTypesException
   */
  protected static void setVariablePart(PIID piid, EHIID sourceEHIID, FEIID targetEHIID, CTID ctid,
    String partName, Serializable messagePart, boolean notifyObserver, EngineNavigationContext navCtx)
    throws EngineIncompatibleTypesException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Assert.precondition(partName != null, "partName!=null");
 
    // get the variable from the db
    Tom tom = navCtx.getTom();
    VariableTemplateB vt = tom.getVariableTemplateB(ctid);
    Serializable messageTemplate = vt.getMessageTemplate();

    Assert.assertion(messageTemplate instanceof DeployedSDOMessageType,
      "messageTemplate instanceof DeployedSDOMessageType");
    // The variable is resolved through the event handler stack, so the same CTID can refer to
    // different scoped instances depending on the EHIIDs passed in.
    ScopedVariableInstanceB var = BpelVariableHandler.getScopedVariableInstanceBfromEHStack(piid,
      ctid, sourceEHIID, targetEHIID, true, tom);
    Serializable message = var.getData();

    //initialize the message and it's part, set the part
    //The part name is not compared in case of single part messages.
    //For single part messages, messagePart can hold the message part as a primitive or
    // anyType or anySimpleType.
    if (((DeployedSDOMessageType) messageTemplate).isSinglePartMessage())
    {
      //If local messagePart is of simpleType, insert it in the simpleContent structure.
      messagePart = BpelVariableHandler.handleSimpleContentWrapperIfRequired(
        (DeployedSDOMessageType) messageTemplate, messagePart);

      // the part must be type compatible to the message template
      boolean isInstance = isInstanceOf(messageTemplate, messagePart, false); 
      // For a single part message the new part replaces the whole stored message, so any previous
      // value is discarded rather than merged.
      if (isInstance)
      {
        // no init required
        message = messagePart; // set messagePart to the message
      }
      else
      {
        throw new EngineIncompatibleTypesException(new Object[]
        {
          partName
        });
      }

      // As in initializeMessagePart, a wrong part name is only traced; the value is still stored
      // as the single part.
      if (!((DeployedSDOMessageType) messageTemplate).getPartName().equals(partName)
        && TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Part does not exist: " + partName
          + ", expected: " + ((DeployedSDOMessageType) messageTemplate).getPartName());
    }
    else //not a single part message
    {
      // An uninitialized multi part variable is created from its template first, so the first
      // write to any part also creates the other parts.
      if (message == null)
      {
        //initialize to the part to write to
        message = BpelVariableHandler.initializeMessage(vt, navCtx);

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable initalized.");
      }
      Assert.assertion((message instanceof DataObject), "data instanceof DataObject");
      try
      {
        // This block only builds trace output; it has no effect on how the part is set.
        if (TraceLog.isTracing && null != messagePart)
        {
          Type propertyType = null;
          Class instanceClass = null;
          Property property = null;
          property = ((DataObject)message).getType().getProperty(partName);
          
          if (null == property)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " does not exist");
          }
          else
          {
            propertyType = property.getType();
            if (null == propertyType)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " has no associated type");
            }
            else
            {
              instanceClass = propertyType.getInstanceClass();
              if (null == instanceClass)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property " + partName + " has no associated class");
              }
              else
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from " + 
                  messagePart.getClass().getName() + " to " + instanceClass.getName());
              }
            }
          }
        }
        // Boxed primitives go through the typed setters so that SDO converts them to the property
        // type, e.g. an Integer written to a long part; anything else is stored as is with set.
        if (messagePart instanceof Double)
          ((DataObject) message).setDouble(partName, ((Double) messagePart).doubleValue());
        else if (messagePart instanceof Boolean)
          ((DataObject) message).setBoolean(partName, ((Boolean) messagePart).booleanValue());
        else if (messagePart instanceof String)
          ((DataObject) message).setString(partName, (String) messagePart);
        else if (messagePart instanceof Integer)
          ((DataObject) message).setInt(partName, ((Integer) messagePart).intValue());
        else if (messagePart instanceof Long)
          ((DataObject) message).setLong(partName, ((Long) messagePart).longValue());
        else if (messagePart instanceof Short)
          ((DataObject) message).setShort(partName, ((Short) messagePart).shortValue());
        else if (messagePart instanceof Float)
          ((DataObject) message).setFloat(partName, ((Float) messagePart).floatValue());
        else if (messagePart instanceof BigDecimal)
          ((DataObject) message).setBigDecimal(partName, (BigDecimal) messagePart);
        else if (messagePart instanceof BigInteger)
          ((DataObject) message).setBigInteger(partName, (BigInteger) messagePart);
        else if (messagePart instanceof Date)
          ((DataObject) message).setDate(partName, (Date) messagePart);
        else
          ((DataObject) message).set(partName, messagePart);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        throw new EngineIncompatibleTypesException(new Object[]
        {
          partName
        }, e);
      }
    }

    // store the value in the variable instance
    var.setData(message);
    var.setIsInitialized(true);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Setting " + vt.getName() + " to "
        + messageToTraceString(message));

    // generate audit event
    if (notifyObserver)
    {
      BpelStateObserver.variableUpdated(var, sourceEHIID, tom, navCtx.getStateObserverContext());
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
  }

  /**
   * Get the given part for the given variable.
   * <p>
   * If the variable of a multi part message is not initialized, null is
   * returned.
   * </p>
   * 
   * @param piid the process instance ID for a variable which is owned by a
   *          process
   * @param sourceEHIID the source element handler intance ID, may be null
   * @param targetEHIID the target element handler intance ID, may be null
   * @param ctid the variable template for the variable
   * @param partName the name of the part to retrieve
   * @return the requested message part
   */
  protected static Serializable getVariablePart(PIID piid, EHIID sourceEHIID, FEIID targetEHIID,
    CTID ctid, String partName, EngineNavigationContext navCtx)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    Assert.precondition(partName != null, "partName!=null");

    Serializable part = null;

    //get the variable from the db
    Tom tom = navCtx.getTom();
    Serializable messageTemplate = tom.getVariableTemplateB(ctid).getMessageTemplate();
    Assert.assertion(messageTemplate instanceof DeployedSDOMessageType,
      "messageTemplate instanceof DeployedSDOMessageType");
    ScopedVariableInstanceB variable = BpelVariableHandler.getScopedVariableInstanceBfromEHStack(
      piid, ctid, sourceEHIID, targetEHIID, true, tom);
    Assert.assertion(variable != null, "variable!=null");
    Serializable message = variable.getData();

    // For a single part message the whole stored value is returned whatever part name is asked
    // for, possibly null if the variable is uninitialized.
    if (((DeployedSDOMessageType) messageTemplate).isSinglePartMessage())
    {
      // if so, then still return the entire variable
      part = message;

      if (!((DeployedSDOMessageType) messageTemplate).getPartName().equals(partName)
        && TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Part does not exist: " + partName
          + ", expected: " + ((DeployedSDOMessageType) messageTemplate).getPartName());
    }
    else
    {
      // An uninitialized multi part variable yields null rather than an error.
      if (message != null)
      {
        Assert.assertion(message instanceof DataObject, "data instanceof DataObject");

        // DateTime parts are returned as calendar if they hold a valid ISO 8601 date,
        // otherwise as string
        Property property = ((DataObject) message).getType().getProperty(partName);
        // The type is matched by its simple name "DateTime"; an unset DateTime part is left to the
        // plain get below and yields null.
        if (property != null && property.getType().getName().equals("DateTime")
          && ((DataObject) message).get(partName) != null)
        {
          String isoDate = ((DataObject) message).get(partName).toString();

          // For example a value that is valid ISO 8601 comes back as a GregorianCalendar; an
          // invalid one is returned as the raw string.
          if (Iso8601ToJavaConverter.isDateTime(isoDate))
          {
            part = Iso8601ToJavaConverter.dateTime2GregorianCalendar(isoDate);
          }
          else
          {
            part = isoDate;
          }
        }
        else
        {
          part = (Serializable)((DataObject) message).get(partName);
        }
      }
    }

    // The wrapper is removed only when the SDO service supports open content, undoing the wrapping
    // done on write in setVariablePart.
    if(FlavorManager.getInstance().getSDOService().isOpenContentSupported())
    {
      part = BpelVariableHandler.removeSimpleContentWrapperIfApplicable(part);
    }
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return part;
  }

  /**
   * Wrap an EndpointReference.
   * 
   * @param endpoint the endpoint reference to wrap
   * @return the wrapped EndpointReference
   * @throws EngineCreateServiceReferenceException if the ServiceRef type is not
   *           available
   * @throws DataHandlingException
   */
  public static DataObject wrapEndpointReference(EndpointReference endpoint)
    throws EngineCreateServiceReferenceException, DataHandlingException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    DataObject serviceReference = null;
    try
    {
      serviceReference = BpelSDOMessageHandler.create(BPEL_NAMESPACE, BPEL_SERVICE_REF_TYPE);
      // A null result from create falls through to the check below and becomes
      // EngineCreateServiceReferenceException rather than DataHandlingException.
      if (serviceReference != null)
      {
        // add EPR to an own EndpointReference element which is placed under root of ServiceRef
        serviceReference.setDataObject(BPEL_ENDPOINT_REFERENCE, 
            FlavorManager.getInstance().getSDOService().copy((DataObject) endpoint));
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(serviceReference));
        }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e,
        "com.ibm.bpe.engine.BpelSDOMessageHandler.wrapEndpointReference", "900");
      throw new DataHandlingException(new Object[]
      {}, e);
    }
    // Reached only when create returned null without throwing; the failure is logged as info
    // before it is thrown.
    if (serviceReference == null)
    {
      EngineCreateServiceReferenceException ecsre = new EngineCreateServiceReferenceException(
        new Object[]
        {});
      (new ProcessFactory()).getMessageLogger().text(MessageLogger.TYPE_INFO,
        ecsre.getMessage());
      throw ecsre;
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return serviceReference;
  }

  /**
   * Unwrap a ServiceRef type.
   * 
   * @param serviceReference the ServiceRef type to unwrap
   * @return the contained endpoint reference
   * @throws EngineNoServiceRefTypeException if the endpoint reference cannot
   *           be read from the ServiceRef
   */
  protected static EndpointReference unwrapEndpointReference(DataObject serviceReference)
    throws EngineNoServiceRefTypeException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry();
    }

    EndpointReference endpointReference = null;
    try
    {
      DataObject epr = serviceReference.getDataObject(BPEL_ENDPOINT_REFERENCE);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(epr));
      }
      
      // A strongly typed EPR is copied whole; port type and service are then set again from the
      // string values, which are stored as namespace#localPart.
      if (epr instanceof EndpointReference) // WSaddr EPR
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");
        }
        endpointReference = (EndpointReference) FlavorManager.getInstance().getSDOService().copy(epr);
        DataObject portType = epr.getDataObject("PortType");
        if(portType!=null)
        {
            Object value = portType.get("value");
            if(value instanceof String)
            {
                endpointReference.setPortType(convertStringToQName((String)value));
            }
            
        }
        
        DataObject serviceName = epr.getDataObject("ServiceName");
        if(serviceName!=null)
        {
            Object value = serviceName.get("value");
            if(value instanceof String)
            {
                endpointReference.setService(convertStringToQName((String)value));
            }
            
        }
      }
      else // model can be anything, so build a new endpoint reference from the known elements
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
        }
        endpointReference = EndpointReferenceFactory.INSTANCE.createEndpointReference();

        // fill URI slot        
        DataObject partnerReference = epr.getDataObject("Address");
        if (partnerReference != null)
        {
          String address = partnerReference.getString("value");
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + address);
          }
          endpointReference.setAddress(address);
        }
        
        // fill portType slot        
        DataObject serviceRefPortType = epr.getDataObject("PortType");
        if (serviceRefPortType != null)
        {
          QName portType = convertStringToQName(serviceRefPortType.getString("value"));
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portType);
          }
          endpointReference.setPortType(portType);
        }
        
        // fill service/port slots        
        DataObject service = epr.getDataObject("ServiceName");
        if (service != null)
        {
          String port = service.getString("PortName");
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + port);
          }
          endpointReference.setPort(port);
          QName serviceName = convertStringToQName(service.getString("value"));
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceName);
          }
          endpointReference.setService(serviceName);
        }
        
        // fill referenceProperties slot
        DataObject referenceProperties = epr.getDataObject("ReferenceProperties");
        if (referenceProperties != null)
        {
          // Only the first sequence of the element is read; each entry keeps its property and
          // value in order.
          Sequence refSeq = referenceProperties.getSequence(0); 
          if (refSeq != null)
          {
            for (int i=0; i<refSeq.size(); i++)
            {
              // set referenceProperties slot
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add reference property " + refSeq.getProperty(i).getName());
              }
              endpointReference.getReferenceProperties().add(refSeq.getProperty(i), refSeq.getValue(i));
            }
          }
        }
        
        // fill referenceParameters slot
        DataObject referenceParameters = epr.getDataObject("ReferenceParameters");
        if (referenceParameters != null)
        {
          Sequence refSeq = referenceParameters.getSequence(0); 
          if (refSeq != null)
          {
            for (int i=0; i<refSeq.size(); i++)
            {
              // set referenceParameters slot
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add reference parameter " + refSeq.getProperty(i).getName());
              }
              endpointReference.getReferenceParameters().add(refSeq.getProperty(i), refSeq.getValue(i));
            }
          }
        }
        
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
      FFDCFilter.processException(e,
        "com.ibm.bpe.engine.BpelSDOMessageHandler.unwrapEndpointReference", "927");
      throw new EngineNoServiceRefTypeException(new Object[]
      {}, e);
    }

    if (TraceLog.isTracing)
    {
      TraceLog.exit();
    }
    return endpointReference;
  }

  /**
   * Recreate a BPEL SDO message from XML representation.
   * 
   * @param xmlRepresentation the XML string
   * @return the message whose representation was the XML
   * @throws DataHandlingException
   */
  protected static DataObject createFromXMLRepresentation(byte[] xmlRepresentation)
    throws DataHandlingException
  {
    DataObject dataObject = null;
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "xmlStream: " + new String(xmlRepresentation));
    
    try
    {
      // create input stream
      ByteArrayInputStream inputStream = new ByteArrayInputStream(xmlRepresentation);
    
      // create data object from input stream
      dataObject = FlavorManager.getInstance().getSDOService().deserialize(inputStream);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e,
        "com.ibm.bpe.engine.BpelSDOMessageHandler.createFromXMLRepresentation", "643");
      throw new DataHandlingException(new Object[]{}, e);
    }

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject: " + messageToTraceString(dataObject));

    // return result
    return dataObject;
  }

  /**
   * Format a message for trace output.
   * 
   * @param message the message to trace
   * @return a string for trace
   */
  public static String messageToTraceString(Serializable message)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.messageToTraceString(message);
  }

  /**
   * Format a message for message log output.
   * 
   * @param message the message to log
   * @return a string for message log
   */
  public static String messageToLogString(Serializable message)
  {
    // delegate to SDOMessageHandler
    return SDOMessageHandler.messageToLogString(message);
  }

  /*
   * Utility function to convert a concatenated string of QName back to the original attributes.
  */
  private static QName convertStringToQName(String str)
  {
	  QName res = null;
	  if ( str != null )
	  {		  
		  // Splits on "#", e.g. "urn:a#Port" gives namespace "urn:a" and local part "Port". Tokens
		  // after the second are ignored.
		  StringTokenizer strTokens = new StringTokenizer(str,"#");
		  String namespaceURI = null;
		  String localPart = null;
		  if ( strTokens.hasMoreTokens() )
			  namespaceURI = strTokens.nextToken();

		  if ( strTokens.hasMoreTokens() )
			  localPart = strTokens.nextToken();
              
		  // With no "#" the single token becomes the QName's local part through the one-argument
		  // constructor; an empty or all-"#" string leaves namespaceURI null, which that
		  // constructor rejects.
		  if ( localPart != null )
              res = new QName(namespaceURI,localPart);
          else
              res = new QName(namespaceURI);
	  }
	  
	  return res;
  } 
}

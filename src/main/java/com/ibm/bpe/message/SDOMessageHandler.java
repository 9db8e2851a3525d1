package com.ibm.bpe.message;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCopyDataObjectError;
import com.ibm.bpe.api.EngineCreateDataObjectError;
import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.MessagePartQueryFailedException;
import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.plugins.DataXPathEvaluationFailedException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.ExtendedSerializerDeserializer;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wsspi.bo.BOXSDHelper;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.List;

import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.util.BasicESequence;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;

/**
 * This class contains only static methods to handle DataObject messages.
 */
public class SDOMessageHandler 
{
  /**
   * The copyright string.
   */
  public static final String COPYRIGHT = 
  "\n\n(C) Copyright IBM Corporation 2005, 2010.\n\n";
  
  /**
   * Creates an instance for a business object uri and name using the SDO service.
   * Exceptions are wrapped in a data handling exception.
   * 
   * @param uri The name space uri, must not be null.
   * @param name The name local part, must not be null.
   * @return The data object as returned by the SDO service.
   */
  public static DataObject create(String uri, String name) throws DataHandlingException {
    if (TraceLog.isTracing) {TraceLog.entry();}
    
    Assert.precondition(
      uri!=null && name!=null, 
      "uri!=null && name!=null");
    DataObject dataObject = null;
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "URI: " + uri + " name: " + name);}
    try {
      dataObject = FlavorManager.getInstance().getSDOService().create(uri, name);
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(dataObject));}
    } catch (Exception exception) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
      // FFDC
      FFDCFilter.processException(
        exception, 
        "com.ibm.bpe.engine.SDOMessageHandler.create", 
        "92");
      throw new DataHandlingException(new Object[] {}, exception);
    }
    
    if (TraceLog.isTracing) {TraceLog.exit();}
    return dataObject;
  }
  
  
  /**
   * Serializes the input data object if it matches the template type, and returns the serialized object.
   * 
   * @param input The input data object; null is returned if it is not a DataObject
   * @param templateMessageType The variable type, not null and instance of DeployedSDOMessageType
   * @return the serialized input message if serialization/deserialization succeeds, null if 
   *         the input message does not match the template type
   */
  public static Serializable serializeMessage(Serializable input, DeployedSDOMessageType templateMessageType) {
    if (TraceLog.isTracing) {TraceLog.entry();}
    
    Serializable result = null;
    
    Type variableType = DeployedSDOMessageTypeHelper.getType(templateMessageType);
    
    // Anything that is not a DataObject, including null, falls through and yields null.
    if (input instanceof DataObject) {
      Type inputType = ((DataObject) input).getType();

      try {
        // Name and URI are compared before serializing so that the costly serialize/deserialize
        // round trip only runs for inputs that already claim the template type.
        if (inputType.getName().equals(variableType.getName())) {
          // Type name match
          
          String inputTypeURI = inputType.getURI();
          String variableTypeURI = variableType.getURI();
          
          // Two null URIs count as a match; a null input URI against a non-null template URI does
          // not.
          if ((inputTypeURI != null && inputTypeURI.equals(variableTypeURI)) ||
              (inputTypeURI == null && variableTypeURI == null)) {
            // Type and URI match
            
  
            // Serialize and deserialize input object
  
            ExtendedSerializerDeserializer serializer = new ExtendedSerializerDeserializer();
  
            // The round trip rebuilds the object, presumably against the types visible here, so
            // the instance check below is made on the result rather than on the input.
            byte[] buffer = serializer.serialize(input);
            result = serializer.deserialize(buffer);
  
            if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "The input object was serialized and deserialized.");};
  
            // Instance of comparison
            if (isInstanceOf(templateMessageType, result, true)) {
              // Comparsion successful
              if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance of comparison was successful after serialization / deserialization");}
            } else {
              // Comparsion failed
              
              String inputLocationURI = BOXSDHelper.INSTANCE.getSchemaLocation(inputType);
              String referenceLocationURI = BOXSDHelper.INSTANCE.getSchemaLocation(variableType);

              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance of comparision failed after serialization / deserialization");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input object location URI: " + inputLocationURI);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Local reference template location URI: " + referenceLocationURI);
              }
              // a null result indicates that the input does not match the template type
              result = null;
            }
          }
        }
      } catch (Exception exception) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
        }
  
        // FFDC
        FFDCFilter.processException(
          exception, 
          "com.ibm.bpe.engine.SDOMessageHandler.serializeMessage", 
          "110");
  
        // Every failure, including one in serialization, is likewise turned into null after FFDC.
        result = null;
      }
    }
    
    if (TraceLog.isTracing) {TraceLog.exit();}
    
    return result;
  }
  
  
  
  /**
   * Creates an instance using the SDO service.
   * 
   * @param messageTemplate The deployed information for the object type, must be an instance 
   *        of DeployedSDOMessageType.
   * @param scaType True converts the info into an SCA business object type, false into the SDO 
   *        business object type
   * @return The data object or a boxed primitive or null if no part is defined.
   */
  public static Serializable initializeMessage(Serializable messageTemplate, boolean scaType) {
    if (TraceLog.isTracing) {TraceLog.entry(new Boolean(scaType));}
    
    Assert.precondition(
      messageTemplate instanceof DeployedSDOMessageType, 
      "messageTemplate instanceof DeployedSDOMessageType");
    DeployedSDOMessageType messageType = (DeployedSDOMessageType) messageTemplate;
    Serializable message = null;
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message type: " + messageType.toString());}
    // part type 4: WSDL message with 0 parts
    if (messageType.getPartType() == 4) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");}
      return null;
    }
    
    Type type = null;
    
    if (scaType) {
      type = DeployedSDOMessageTypeHelper.getSCAType(messageType);
    } else {
      type = DeployedSDOMessageTypeHelper.getType(messageType);
    }
    
    // Complex types become data objects through the SDO service; data types become boxed
    // primitives.
    if (!type.isDataType()) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "create complex type {"+type.getURI()+"}"+type.getName());}
      // complex type
      try {
        message = FlavorManager.getInstance().getSDOService().createByType(type);
      } catch (Exception exception) {
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
        ProcessError ex = new EngineCreateDataObjectError(
          new Object [] {type.getURI(), type.getName()},
          exception);
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);}
        // FFDC
        FFDCFilter.processException(ex, 
            "com.ibm.bpe.engine.SDOMessageHandler.initializeMessage",
            "146",
            new Object[] { messageType });
        throw ex;
      }
  
      // A null from the service is treated as a failure too, so this method never returns null for
      // a complex type.
      if (message == null) {
        ProcessError ex = new EngineCreateDataObjectError(new Object [] {type.getURI(), type.getName()});
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);}
        // FFDC
        FFDCFilter.processException(ex, 
            "com.ibm.bpe.engine.SDOMessageHandler.initializeMessage",
            "153",
            new Object[] { messageType });
        throw ex;
      }
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(message));}
    } else {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "create simple type: "+type.getInstanceClass().getName());}
      // simple type
      message = BoxedPrimitiveMessageHandler.createInstance(type);
    }
    
    if (TraceLog.isTracing) {TraceLog.exit();}
    return message;
  }
  

  /**
   * Invokes isInstance. 
   * 
   * @param template The deployed information for the object type, must be an instance 
   *        of DeployedSDOMessageType.
   * @param instance The instance to check, a data object, a boxed primitive or null.
   * @param checkBOAlternateType Check also the business object alternate type if
   *        it exists
   * @return True if the instance is of that type.
   */
  public static boolean isInstanceOf(Serializable template, Serializable instance, boolean checkBOAlternateType) {
    if (TraceLog.isTracing) {TraceLog.entry(checkBOAlternateType);}
    
    Assert.precondition(
        template instanceof DeployedSDOMessageType, 
      "template instanceof DeployedSDOMessageType");
    boolean retValue = true;
    // Change: template is SDO type only
    DeployedSDOMessageType templateMessageType = (DeployedSDOMessageType) template;
    if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message type: " + templateMessageType.toString());}
    
    try {
      // For a zero-part message only null is an instance; any value fails the check.
      if (templateMessageType.getPartType() == 4) {
        // WSDL message with 0 parts
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");}
        retValue = (instance == null);
      } else {
        Type templateType = null;

        // The SCA alternate template is used only when asked for and the instance itself carries
        // an SCA type; all other cases, including null, use the plain type.
        boolean useSCAType = checkBOAlternateType && 
            instance instanceof DataObject && 
            FlavorManager.getInstance().getSDOService().isSCAType(((DataObject) instance).getType());
        if (useSCAType) {
          // get automatically the correctly typed part
          // in case the wrapper has selected an alternative (SCA) type
          templateType = DeployedSDOMessageTypeHelper.getSCAType(templateMessageType);
        } else {
          templateType = DeployedSDOMessageTypeHelper.getType(templateMessageType);
        }
        if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type SDOE= "+FlavorManager.getInstance().getSDOService().isSDOE(templateType));}
        retValue = templateType.isInstance(instance);
        if (!retValue) {
          if (instance instanceof DataObject) {
            // try again, switch to fresh model if exists
            templateMessageType.flushType();
            if (useSCAType) {
              templateType = DeployedSDOMessageTypeHelper.getSCAType(templateMessageType);
            } else {
              templateType = DeployedSDOMessageTypeHelper.getType(templateMessageType);
            }
            retValue = templateType.isInstance(instance);
            
            DataObject dataObject = (DataObject) instance;
            Type instanceType = dataObject.getType();

            Assert.assertion(
                instanceType != null, 
                "instanceType!=null");

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: " + templateType.getURI() + 
                " instance type URI: " + instanceType.getURI());
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type name: " + templateType.getName() + 
                " instance type name: " + instanceType.getName());
              
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type SDOE= "+FlavorManager.getInstance().getSDOService().isSDOE(instanceType));
              // The classloaders are logged because equal names and URIs can still fail isInstance
              // when the types come from different loaders.
              if (FlavorManager.getInstance().getSDOService().isSDOE(instanceType)) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "SDOE EClassifier template: "+getPackageString(((EType)templateType).getEClassifier()));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "SDOE EClassifier instance: "+getPackageString(((EType)instanceType).getEClassifier()));
                final Type expectedType = templateType;
                // Reading classloaders needs privilege under a security manager.
                AccessController.doPrivileged(
                  new PrivilegedAction() {
                    public Object run() {
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type classloader is: "+(expectedType==null?null:expectedType.getClass().getClassLoader()));
                      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type classloader is: "+(instanceType==null?null:instanceType.getClass().getClassLoader()));
                      return null;
                    }
                  });
              }
            }
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: " + templateType.getURI() + 
                  " template type name: " + templateType.getName());
              TraceLog.trace(TraceLogger.TYPE_DEBUG,
                  "Instance class: " + (instance==null?"null":instance.getClass().getName()));
            }
          }
        }
      }
    } catch (Exception exception) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
  
      FFDCFilter.processException(exception, 
          "com.ibm.bpe.engine.SDOMessageHandler.isInstanceOf",
          "281",
          new Object[] { templateMessageType });
      // Any exception here is taken as impossible; if assertions do not throw, the method returns
      // the last value of retValue, which starts as true.
      Assert.assertion(false, "invalid branch");
    }

    if (TraceLog.isTracing) {TraceLog.exit(new Boolean(retValue));}
    return retValue;
  }
  
  /**
   * SDOE only.
   * @return the package scope of the given classifier, or null if it cannot be determined.
   */
  protected static Object getPackageString(Object classifier) {
    Method scopeMethod = null;
    // The scope method is looked up reflectively so that this class still loads and runs when that
    // class is absent; any failure yields null.
    try {
      scopeMethod = Class.forName("com.ibm.wsspi.core.extension.model.symbol.classifier.PackageNameSpace").getMethod("scope",
          new Class[] {EClassifier.class});
    } catch (Throwable t) {
      return null;
    }
    
    try {
      return scopeMethod.invoke(null, new Object[] {classifier});
    } catch (Throwable t) {
      return null;
    }
  }

  /**
   * Invokes equals.
   * 
   * @param dataObject1 First data object, must not be null.
   * @param dataObject2 Second data object, must not be null.
   * @return True if both data objects are equal.
   */
  public static boolean equals(DataObject dataObject1, DataObject dataObject2) throws DataHandlingException {
    if (TraceLog.isTracing) {TraceLog.entry();}

    Assert.precondition(
      dataObject1!=null && dataObject2!=null, 
      "dataObject1!=null && dataObject2!=null"); 

    // The types are only read and checked while tracing; with tracing off a null type is not
    // detected here.
    if (TraceLog.isTracing) {
      Type dataType1 = dataObject1.getType();

      Assert.assertion(
        dataType1 != null, 
        "dataType1!=null");
      Type dataType2 = dataObject2.getType();

      Assert.assertion(
        dataType2 != null, 
        "dataType2!=null");

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "data type 1 URI: " + dataType1.getURI() + " data type 2 URI: " + dataType2.getURI());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "data type 1 name: " + dataType1.getName() + " data type 2 name: " + dataType2.getName()); 
    }

    boolean isEqual = false;
    try { 
      isEqual = FlavorManager.getInstance().getSDOService().isEqual(dataObject1, dataObject2);
    } catch (Exception exception) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}

      // FFDC
      FFDCFilter.processException(
        exception, 
        "com.ibm.bpe.engine.SDOMessageHandler.equals", 
        "99");
      throw new DataHandlingException(new Object[] {}, exception);
    }
    
    if (TraceLog.isTracing) {TraceLog.exit(new Boolean(isEqual));}
    return isEqual;
  }

  /**
   * Invokes the copy methods.
   * 
   * @param message The message to copy, must be an instance of DataObject.
   * @return The copy, never null.
   */
  public static Serializable copyMessage(Serializable message) {
    if (TraceLog.isTracing) {TraceLog.entry();}
    
    Assert.precondition(
      message instanceof DataObject, 
      "message instanceof DataObject");
    DataObject dataObject = null;
    
    try {
      dataObject = FlavorManager.getInstance().getSDOService().copy((DataObject) message);
    } catch (Exception exception) {
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);}
      
      Type type = ((DataObject) message).getType();
      
      ProcessError ex = new EngineCopyDataObjectError(
        new Object [] {type.getURI(), type.getName()}, 
        exception);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
      }
      // FFDC
      FFDCFilter.processException(ex, 
        "com.ibm.bpe.engine.SDOMessageHandler.copyMessage",
        "358");
      throw ex;
    }
    // Null from the copy service is turned into the same error as a thrown exception, which keeps
    // the "never null" promise.
    if (dataObject == null) {
      Type type = ((DataObject) message).getType();
      
      ProcessError ex = new EngineCopyDataObjectError(new Object [] {type.getURI(), type.getName()});
      if (TraceLog.isTracing) {TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);}
      // FFDC
      FFDCFilter.processException(ex, 
        "com.ibm.bpe.engine.SDOMessageHandler.copyMessage",
        "365");
      throw ex;
    }
    
    if (TraceLog.isTracing) {TraceLog.exit();}
    return dataObject;
  }
  
  /**
   * Determines the WSDL message qualified name of the given deployed 
   * message type.
   */
  public static QName getQName(DeployedSDOMessageType messageType) {
    if (TraceLog.isTracing) {TraceLog.entry();}
    
    QName qName = new QName(
        messageType.getWSDLMessageNamespace(), 
        messageType.getWSDLMessageLocalName());
    
    if (TraceLog.isTracing) {TraceLog.exit(qName);}
    return qName;
  }

  
/**
 * Returns the part specified by the partName parameter of the message specified
 * by the message object. If the message is created based A WSDL with only one part 
 * message, the message contains the single part. In this case the second parameter specifies 
 * only the type of the message. The partName parameter will be ignored.
 * 
 * @param message The object that contains the message from which we want to get
 * the part. The value of this parameter has to be the value returned by previous
 * call of the initializeMessage method.
 * 
 * @param messageTemplate The value of the template defines the type of the message.
 * @param partName The name of the message part that we want to get from the message.
 * @return The object containing the part or null if the message has no parts.
 */
public static Object getMessagePart(
    Serializable message,
    Serializable messageTemplate,
    String partName) {
  if (TraceLog.isTracing) {TraceLog.entry();}
  
  Assert.precondition(
    messageTemplate instanceof DeployedSDOMessageType, 
    "messageTemplate instanceof DeployedSDOMessageType");
  Object retValue = null;
  // For a single-part message the whole message is the part and partName is only compared for the
  // trace; a mismatching name does not fail.
  if (((DeployedSDOMessageType)messageTemplate).isSinglePartMessage()) {
    // message with a single part, just return the message!
    retValue = message;
    if (!(((DeployedSDOMessageType)messageTemplate).getPartName().equals(partName))) {
    	if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Part does not exist: " + partName + ", expected: " + ((DeployedSDOMessageType)messageTemplate).getPartName());
        }
    }
  } else {
    // A multi-part message must be a data object; if assertions do not throw, null still returns
    // null without a lookup.
    Assert.precondition(
        message instanceof DataObject, 
      "message instanceof DataObject");
    // get the part from the Data Object
    if (message != null) {
      retValue = (Serializable) ((DataObject)message).get(partName);
    }
  }
  if (TraceLog.isTracing) {TraceLog.exit();}
  return retValue;
}

  /**
   * Makes the business object data available in a human readable trace string. The output of the 
   * method depends on the configured maximum business object trace depth and size. As the method
   * builds up the complete string in memory the size of business objects can cause memory problems.
   * If either the maximum depth or the maximum size is 0 then business object tracing is disabled, the
   * method returns the string "BO tracing disabled".
   * 
   * @param message The BO to trace
   * @return The String representation of the BO.
   */
  public static String messageToTraceString(Serializable message) {
    Assert.precondition(
        (message == null || (message instanceof DataObject)), 
      "message==null || message instanceof DataObject");
    
    // Either limit being 0 short-circuits before the cast below, so a disabled trace never touches
    // the message; the string returned in that case is fixed.
    if (_maxBOPropertyDepth == 0 || _maxBOSize == 0) {
      return "BO tracing disabled";
    } else {
      // get a directly accessible data object
      final DataObject dataObject = (DataObject) message;
      // Building the trace runs privileged so that reading types and containers is not denied by
      // the permissions of the calling code.
      String traceString = AccessController.doPrivileged(
          new PrivilegedAction<String>()
          {
              public String run()
              {
                  StringBuffer buf = new StringBuffer();
                  buf.append(NL + "----------------------------------------");
                  if (dataObject != null) {
                      try {
                        if (dataObject.getContainer() != null) {
                          buf.append(NL + "container type URI   = " + dataObject.getContainer().getType().getURI());
                          buf.append(NL + "container type name  = " + dataObject.getContainer().getType().getName());
                        }
                        traceDataObject(dataObject, buf, 0);
                      } catch (Exception exception) {
                        // FFDC
                        FFDCFilter.processException(exception, 
                                "com.ibm.bpe.engine.SDOMessageHandler.messageToTraceString", "617");
                        // put some extra information to the trace
                        if (TraceLog.isTracing) {
                          TraceLog.trace(TraceLogger.TYPE_DEBUG, exception);
                        }
                      }
                    } else {
                      buf.append(NL + "  <null>");
                    }
                    buf.append(NL + "----------------------------------------");
                  return buf.toString();
              }
          });

      return traceString;
    }
  }
  
  
  /**
   * Trace a data object and its properties.
   * 
   * @param dataObject The object to trace.
   * @param buf The string buffer to print to.
   * @param indent The current indent depth.
   */
  private static void traceDataObject(DataObject dataObject, StringBuffer buf, int indent) {
    Type type = dataObject.getType();
  
    // The margin is used at the beginning of every line
    StringBuffer marginBuf = new StringBuffer();
    for (int i = 0; i < indent; i++) {
      marginBuf.append("  ");
    }
    String margin = marginBuf.toString();
    buf.append(NL + margin + "isSDOE     = " + FlavorManager.getInstance().getSDOService().isSDOE(type));
    buf.append(NL + margin + "type URI   = " + type.getURI());
    buf.append(NL + margin + "type name  = " + type.getName());
    if (FlavorManager.getInstance().getSDOService().isSimpleAnyType(dataObject)) {
      buf.append(NL + margin + "prop value = '" + FlavorManager.getInstance().getSDOService().getSimpleAnyTypeValue(dataObject) + "'");
    }
    
    
    // check if trace depth is defined and reached
    if ((indent > _maxBOPropertyDepth) ||
        (buf.length() > _maxBOSize)) {
      buf.append(NL + margin + "...");
      return;
    }
        
    // check if open content is supported
    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && type.isSequenced()) {
      // open content is supported and the data object is sequenced
      Sequence seq = dataObject.getSequence();
      for (int i = 0; i < seq.size(); i++) {
        Property property = seq.getProperty(i);
        if (property != null) {
          if (property.isOpenContent()) {
            // open content
            buf.append(NL + margin + "** open content begin **");
            traceValue(seq.getValue(i), property, buf, indent);
            buf.append(NL + margin + "** open content end **");
          } else if (dataObject.isSet(property)) {
            // member of closed type for which the property is set
            if (property.isMany()) {
              // A many-valued property may hold a BasicESequence, whose entries are read with
              // getValue rather than through the List view used in the other branch.
              if (dataObject.get(property) instanceof BasicESequence) {
                BasicESequence values = (BasicESequence) dataObject.get(property);
                int count = values.size();
                for (int v = 0; v<count; v++) {
                  traceValue(values.getValue(v), property, buf, indent);
                }
              } else {
                List values = dataObject.getList(property);
                int count = values.size();
                for (int v = 0; v<count; v++) {
                  traceValue(values.get(v), property, buf, indent);
                }
              }
            } else {
              traceValue(dataObject.get(property), property, buf, indent);
            }
          } else {
            // member of closed type for which the property is NOT set
            String propertyName = property.getName();
            String typeName = property.getType().getName();
            
            buf.append(NL + margin + "prop name  = " + propertyName);
            buf.append(NL + margin + "prop type  = " + typeName);
               
            buf.append(NL + margin + "prop value = NOT SET");
          }
        }
      }
      
      // for the sake of completness we add further properties of the type 
      // which are not set
      List properties = type.getProperties();
      int size = properties.size();
      for (int p = 0; p<size; p++) {
        Property property = (Property) properties.get(p);
        if (!dataObject.isSet(property)) {
          String propertyName = property.getName();
          String typeName = property.getType().getName();
              
          buf.append(NL + margin + "prop name  = " + propertyName);
          buf.append(NL + margin + "prop type  = " + typeName);
                
          buf.append(NL + margin + "prop value = NOT SET");
        }
      }
    } else {
      // open content is NOT supported   
      List properties = type.getProperties();
      int size = properties.size();
      for (int p = 0; p<size; p++) {
        Property property = (Property) properties.get(p);
        if (dataObject.isSet(property)) {
          // member of closed type for which the property is set
          if (property.isMany()) {
            if (dataObject.get(property) instanceof BasicESequence) {
              BasicESequence values = (BasicESequence) dataObject.get(property);
              int count = values.size();
              for (int v = 0; v<count; v++) {
                traceValue(values.getValue(v), property, buf, indent);
              }
            } else {
              List values = dataObject.getList(property);
              int count = values.size();
              for (int v = 0; v<count; v++) {
                traceValue(values.get(v), property, buf, indent);
              }
            }
          } else {
            traceValue(dataObject.get(property), property, buf, indent);
          }
        } else {
          // member of closed type for which the property is NOT set
          String propertyName = property.getName();
          String typeName = property.getType().getName();
          
          buf.append(NL + margin + "prop name  = " + propertyName);
          buf.append(NL + margin + "prop type  = " + typeName);
             
          buf.append(NL + margin + "prop value = NOT SET");
        }
      }
    }
  }


  /**
   * Dumps the value of a property to the StringBuffer.
   * 
   * @param value The value of the property.
   * @param property The property of the data object.
   * @param buf The string buffer. 
   * @param indent The indent for the trace.
   */
  private static void traceValue(Object value, Property property, StringBuffer buf, int indent) {
    String propertyName = property.getName();
    String typeName = property.getType().getName();
      
    // The margin is used at the beginning of every line
    StringBuffer marginBuf = new StringBuffer();
    for (int i = 0; i < indent; i++) {
      marginBuf.append("  ");
    }
    String margin = marginBuf.toString();
      
    // A non-containment reference to a data object is still traced recursively; this can loop
    // without end on a reference cycle, bounded only by the depth and size limits.
    if (value == null || !property.isContainment()) {
      if (value instanceof DataObject) {
        buf.append(NL + margin + "DataObject via non-containment property");
        buf.append(NL + margin + "prop name  = " + propertyName);
        buf.append(NL + margin + "prop type  = " + typeName + ":");
        traceDataObject((DataObject) value, buf, indent+1);
      } else {
        buf.append(NL + margin + "prop name  = " + propertyName);   
        buf.append(NL + margin + "prop type  = " + typeName);
        buf.append(NL + margin + "prop value = " + value);
      }
    } else {
      buf.append(NL + margin + "prop name  = " + propertyName);
      buf.append(NL + margin + "prop type  = " + typeName + ":");
      if (value instanceof DataObject) {
        traceDataObject((DataObject) value, buf, indent+1);
      } else {
        buf.append(" NO DataObject INSTANCE");
      }
    }
  }
  
  /**
   * Returns a string representation of a DataObject by serializing it.
   * 
   * @param message The data object to serialize, may be null.
   * @return String representation of <code>message</code>
   */
  public static String messageToLogString(Serializable message) {
    if (TraceLog.isTracing) {TraceLog.entry(message);}
    
    String result = "null";
    if (message != null) {

      Assert.precondition(
        message instanceof DataObject, 
        "message instanceof DataObject");
      
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try {
        FlavorManager.getInstance().getSDOService().serialize((DataObject) message, out);
        // Decoded with the platform default charset. If serialization fails with an IOException,
        // the result stays "null", the same text as for a null message.
        result = out.toString();
      } catch (IOException ignoreIt) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,ignoreIt);
        }
      }
    }
    
    if (TraceLog.isTracing) {TraceLog.exit(result);}
    return result;
  }
  
  /**
   * Extracts the serializable property value from a message, the part has to be specified by the part name.
   * Then the value of the part is extracted by the use of the query expression. 
   *
   * @param message Message object containing the part and therefore the property
   *                to be evaluated.
   * @param partName The name of the part (in)of the business object message or
   *                 <code>null</code> if the message consists only of one part. 
   *                 In the latter case the
   *                 query expression still may be not <code>null</code> in order
   *                 to query the value of an element of the single part of the 
   *                 message.
   *
   * @param queryExpression An XPath expression for querying the property or
   *                 <code>null</code> if the property to be extracted is
   *                 directly contained in the part.
   *                 <p>This method silently removes a leading '/' sign in query expressions.</p>
   *                 
   * @param isSinglePartMessage Indicates whether the message consists of only one part. 
   * @return Message property, never <code>null</code>
   *
   * @throws MessagePartNotFoundException The name of the part was specified 
   *         explicitly and the part was
   *         not found.
   *
   * @throws InvalidMessagePartTypeException The exception thrown if the part
   *         is not an instance of <code>DataObject</code>
   *         or a boxable type. 
   *
   * @throws MessagePartQueryFailedException The exception thrown if the message
   *         part can be found but the execution of the query expression fails.
   *
   * @throws DataXPathEvaluationFailedException A reference to a specific message part is replaced by a
   *        reference within the message. The query then fails with this exception if within the message
   *        referred to no part can be found or if the execution of the expression fails for another reason.
   *
   *         This might be due to the wrong format of an expression or due to
   *         properties not existing in the template for a referenced element.
   */
  public static Serializable extractPropertyValueFromMessage(
    DataObject message,
    String partName,
    String xPathQuery,
    boolean isSinglePartMessage)
    throws MessagePartNotFoundException, 
           InvalidMessagePartTypeException,
           MessagePartQueryFailedException,
           DataXPathEvaluationFailedException {
    
    if (TraceLog.isTracing) {
      TraceLog.entry("Partname = " + partName
        + " query = " + xPathQuery
        + " isSinglePartMessage = " + Boolean
          .valueOf(isSinglePartMessage));
    }

    Object part = null;
    Object result = null;

    // get the part with the given name
    part =
      getPart(
        message,
        partName,
        xPathQuery,
        isSinglePartMessage);

    // ==> part is an Object

    // query the part
    if (xPathQuery != null && !("".equals(xPathQuery))) {
      if (part instanceof DataObject) {
        try {
           
          // remove leading '/'
          if (xPathQuery.startsWith("/")) {
          
            // SDO path access takes paths relative to the object, so a leading "/" is stripped;
            // only one slash is removed, so "//a" becomes "/a".
            xPathQuery = xPathQuery.substring(1);
            
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, 
                "Removed leading '/' from XPath query: " + xPathQuery);
            }
            
          }
          
          // evaluate the query on the part
          result = ((DataObject) part).get(xPathQuery);  
          
        } catch (Exception e) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
          }

          // The exception type depends on whether a part was named: with a name the failure is
          // reported as a part query failure, otherwise as an XPath evaluation failure on the
          // whole message.
          if (partName != null) {
            Object[] vars = new Object[] { xPathQuery, partName };
            throw new MessagePartQueryFailedException(vars, e);
          } else {
            Object[] vars = new Object[] { xPathQuery };
            throw new DataXPathEvaluationFailedException(vars);
          }

        }
      } else if (part instanceof Serializable) {
        result = BoxedPrimitiveMessageHandler.extractPropertyValueFromMessage(
          (Serializable) part,
          partName,
          xPathQuery);
      } else {
        Assert.assertion(false, "invalid branch");
      }
    } else {
      result = part;
    }

    // with open content a result may be packed within a SimpleAnyType wrapper
    // - so checking for such a wrapper and in case remove it
    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && result != null) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: " + result.getClass().getName());
        }

        // With open content, a simple value may arrive wrapped; its "value" property holds the
        // actual content.
        if (result instanceof SimpleAnyType) {
          // remove the wrapper and return the inner content
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper removed");
          }
          result = (Serializable) ((DataObject) result).get("value");
        }

    }

    // If part-query evaluates to null-result throw exception
    if (result == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query expression " + xPathQuery + " returned null");
      }

      if (partName != null) {
        Object[] vars = new Object[] { xPathQuery, partName };
        throw new MessagePartQueryFailedException(vars);
      } else {
        Object[] vars = new Object[] { xPathQuery };
        throw new DataXPathEvaluationFailedException(vars);
      }
    }

    if (TraceLog.isTracing) {TraceLog.exit(result);}
    
    return (Serializable) result;
  }

  
  /**
   * @param message The message object from which the desired message part should be
   *        derived.
   * @param partName The name of the part to be extracted. The message is considered to
   *        alternatively represent just one part and in this case the <code>partName</code>
   *        argument has to be <code>null</code>.
   * @param xPathQuery An XPath expression for querying the message information from
   *        the message object.
   * @param isSinglePartMessage <ul><li><code>true</code>: the message consists of only one part.
   *        The <code>partName</code> argument has to be <code>null</code>.</li>
   *        <li><code>false</code>: the message consists of several parts. The
   *        <code>partName</code> argument may have either a not-<code>null</code>
   *        value denoting the name of the desired part, or a <code>null</code>
   *        value denoting the deliberate choice of testing the whole message
   * </ul>
   *
   * @return The Serializable representation of the message part the XPath
   *         expression or the test (if <code>partName</code> is null) is
   *         applied to.
   *
   * @throws DataXPathEvaluationFailedException A reference to a specific message part is
   *        replaced by a reference within the message. The query then fails
   *        with this exception if within the message referred to no part can be
   *        found or if the execution of the expression fails for another reason.
   *
   * @throws MessagePartNotFoundException The name of the part was not found within
   *         the message.
   *
   * @throws InvalidMessagePartTypeException Thrown if a part was found - or the
   *         message should be tested as a whole - but it does not support
   *         XPath expressions.
   */
  public static Object getPart(
    DataObject message,
    String partName,
    String xPathQuery,
    boolean isSinglePartMessage)
    throws 
      MessagePartNotFoundException,
      DataXPathEvaluationFailedException,
      InvalidMessagePartTypeException {

    Object part = null;

    // A part name is ignored for single-part messages, so the message itself is the part; the
    // assertion below always holds on this path.
    if (!isSinglePartMessage && partName != null) {

      Assert.assertion(
        partName != null,
        "partName!=null");

      try {
        // Any lookup failure, such as an unknown property name, is reported as a missing part.
        part = message.get(partName);
      } catch (Exception e) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        }
        Object[] vars = new Object[] { partName };
        throw new MessagePartNotFoundException(vars);
      }
    } else {
      part = message;
    }
    // A named part that is present but null is treated the same as a missing one, also for
    // single-part messages where the message itself is null.
    if (partName != null && part == null) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message part "  + partName + " not found");
      }
      Object[] vars = new Object[] { partName };
      throw new MessagePartNotFoundException(vars);
    }
    // If there is a querysting it has to be valid:
    if (xPathQuery != null && !("".equals(xPathQuery))) {
      // ==> query not null
      if (part == null) {
        if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot evaluate XPath expression since value is null");
        }
        Object[] vars = new Object[] { xPathQuery };
        throw new DataXPathEvaluationFailedException(vars);
      }
      // ==> part is not null
      if (!(part instanceof DataObject)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
            "Query not null and part not DataObject. PartType : " + part.getClass().getName());
        }
        // ==> part is not a data object
        if (!(part instanceof Serializable)) {
          Object[] vars = new Object[] { partName, message, DataObject.class.getName()};
          throw new InvalidMessagePartTypeException(vars);
        }  
        // part is a boxed primitive, fine ...
      }
    }
    return part;
  }
  
  
  /**
   * Initialized last in the class, yet still before any static method can run, since static
   * methods are only callable after class initialization completes.
   */
  private final static String NL = System.getProperty("line.separator");
  /**
   * Read once at class load; a value of 0 here or in _maxBOSize disables business object tracing
   * entirely, and a change to the environment setting is not picked up until the class is
   * reloaded.
   */
  private final static int _maxBOPropertyDepth = Environment.getTraceMaxBOPropertyDepth();
  private final static int _maxBOSize = Environment.getTraceMaxBOSize();
}

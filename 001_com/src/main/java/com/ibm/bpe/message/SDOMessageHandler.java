package com.ibm.bpe.message;

import com.ibm.bpe.api.DataHandlingException;
import com.ibm.bpe.api.EngineCopyDataObjectError;
import com.ibm.bpe.api.EngineCreateDataObjectError;
import com.ibm.bpe.api.InvalidMessagePartTypeException;
import com.ibm.bpe.api.MessagePartNotFoundException;
import com.ibm.bpe.api.MessagePartQueryFailedException;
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
 * This class handles SDO business objects. A Flavor manager has to be set for this to work properly.
 */
public class SDOMessageHandler
{

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Corporation 2005, 2010.\n\n";

  /**
   * Create an SDO business object.
   *
   * @param sdoURI
   *          type URI
   * @param sdoTypeName
   *          type name
   *
   * @return DataObject representing the new business object
   *
   * @throws DataHandlingException
   */
  public static DataObject create(String sdoURI, String sdoTypeName) throws DataHandlingException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(sdoURI != null && sdoTypeName != null, "uri!=null && name!=null");

    DataObject createObject = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "URI: " + sdoURI + " name: " + sdoTypeName);

    try
    {
      createObject = FlavorManager.getInstance().getSDOService().create(sdoURI, sdoTypeName);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(createObject));
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      FFDCFilter.processException(e, "com.ibm.bpe.engine.SDOMessageHandler.create", "92");
      throw new DataHandlingException(new Object[0], e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return createObject;
  }

  /**
   * Serialize message and check if serialization result matches message template.
   *
   * @param messageTemplate
   *          message instance
   * @param input
   *          deployed message type to check against
   * @return a deserialized copy of the message or null if the check failed
   */
  public static Serializable serializeMessage(Serializable messageTemplate, DeployedSDOMessageType input)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();

    Type inputType = null;
    Serializable copyOfInput = null;

    inputType = DeployedSDOMessageTypeHelper.getType(input);

    if (messageTemplate instanceof DataObject)
    {
      Type messageTemplateType = ((DataObject)messageTemplate).getType();
      try
      {
        // Is the templateType name equal to the messageTemplate name?
        if (messageTemplateType.getName().equals(inputType.getName()))
        {
          String uri1 = messageTemplateType.getURI();
          String uri2 = inputType.getURI();

          // Is the templateType URI equal to the temlateSchema URI?
          if ((uri1 != null && uri1.equals(uri2)) || (uri1 == null && uri2 == null))
          {
            // Serialize and deserialize the message to get a copy of it.
            ExtendedSerializerDeserializer serializer = new ExtendedSerializerDeserializer();
            byte[] buffer = serializer.serialize(messageTemplate);
            copyOfInput = serializer.deserialize(buffer);
            if (TraceLog.isTracing)
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "The input object was serialized and deserialized.");

            // Check that the new instance corresponds to the inputType.
            if (isInstanceOf(input, copyOfInput, true))
            {
              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance of comparison was successful after serialization / deserialization");
            }
            else
            {
              // Get the various location URIs.
              String sdoLocationURI = BOXSDHelper.INSTANCE.getSchemaLocation(messageTemplateType);
              String deployLocationURI = BOXSDHelper.INSTANCE.getSchemaLocation(inputType);

              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance of comparision failed after serialization / deserialization");
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Input object location URI: " + sdoLocationURI);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Local reference template location URI: " + deployLocationURI);
              }

              // A copy that fails the instance check is thrown away, and callers receive null just
              // as for a name or URI mismatch.
              copyOfInput = null;
            }
          }
        }
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        FFDCFilter.processException(e, "com.ibm.bpe.engine.SDOMessageHandler.serializeMessage", "110");

        // Any failure during the check or the round trip is recorded and turned into a null
        // result, never thrown to the caller.
        copyOfInput = null;
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return copyOfInput;
  }

  public static Serializable initializeMessage(Serializable serializable, boolean scaType)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(new Boolean(scaType));
    Assert.precondition(serializable instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");

    DeployedSDOMessageType type = (DeployedSDOMessageType)serializable;

    Serializable message = null;
    Type sdoType = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message type: " + type.toString());

    // Part type 4 marks a WSDL message with no parts. No data object is made for it, so callers
    // must accept null as the initialized message.
    if (type.getPartType() == 4) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");
      return null;
    }

    // The SCA variant of the deployed type is used only when the caller asks for it, and otherwise
    // the plain SDO type.
    if (scaType)
      sdoType = DeployedSDOMessageTypeHelper.getSCAType(type);
    else
      sdoType = DeployedSDOMessageTypeHelper.getType(type);

    // Check if the type is an SDO type or a simple data type
    if (sdoType.isDataType() == false)
    {
      // SDO complex type case:
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "create complex type {" + sdoType.getURI() + "}" + sdoType.getName());
      try
      {
        // Create good old complex SDO type DataObject.
        message = FlavorManager.getInstance().getSDOService().createByType(sdoType);
      }
      catch (Exception e)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

        // error in creating this data object.
        EngineCreateDataObjectError engineException = new EngineCreateDataObjectError(new Object[] { sdoType.getURI(), sdoType.getName() }, e);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, engineException);

        FFDCFilter.processException(engineException, "com.ibm.bpe.engine.SDOMessageHandler.initializeMessage", "146", new Object[] { type });

        throw engineException;
      }
      // A null from the SDO service is treated as a creation failure, the same as an exception, so
      // callers never get a null complex message back.
      if (message == null)
      {
        EngineCreateDataObjectError engineException = new EngineCreateDataObjectError(new Object[] { sdoType.getURI(), sdoType.getName() });
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, engineException);

        FFDCFilter.processException(engineException, "com.ibm.bpe.engine.SDOMessageHandler.initializeMessage", "153", new Object[] { type });

        throw engineException;
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, messageToTraceString(message));
    }
    else
    {
      // Simple SDO data type case:
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "create simple type: " + sdoType.getInstanceClass().getName());
      // Simple data types have no DataObject form, so the message is a boxed primitive made by
      // BoxedPrimitiveMessageHandler.
      message = BoxedPrimitiveMessageHandler.createInstance(sdoType);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
    return message;
  }

  /**
   * Check if message part conforms to its corresponding XSD element declaration represented by messageTemplate.
   *
   * @param messageTemplate
   * @param messagePart
   * @param useSCAType
   * @return <code>true</code> if messagePart is of the same type as messageTemplate; <code>false</code> otherwise.
   */
  public static boolean isInstanceOf(Serializable messageTemplate, Serializable messagePart, boolean useSCAType)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(Boolean.valueOf(useSCAType));
    Assert.precondition(messageTemplate instanceof DeployedSDOMessageType, "template instanceof DeployedSDOMessageType");

    boolean isValid = true;

    DeployedSDOMessageType type = (DeployedSDOMessageType)messageTemplate;
    Type sdoType = null;

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message type: " + type.toString());

    try
    {
      if (type.getPartType() == 4) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "WSDL message with 0 parts");

        // In case of a void message part, the message part has to be null too
        isValid = (messagePart == null);
      }
      else
      {
        // Get the SDO type (sca type or sdo java bean type (also called dynamic type)).
        if (useSCAType && (messagePart instanceof DataObject)
            && (FlavorManager.getInstance().getSDOService().isSCAType(((DataObject)messagePart).getType())))
          sdoType = DeployedSDOMessageTypeHelper.getSCAType(type);
        else
          sdoType = DeployedSDOMessageTypeHelper.getType(type);

        // debug
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type SDOE= " + FlavorManager.getInstance().getSDOService().isSDOE(sdoType));

        isValid = sdoType.isInstance(messagePart);

        if (isValid == false)
          if (messagePart instanceof DataObject)
          {
            // The cached type is flushed on a mismatch, so the next lookup through the deployed
            // message type resolves it again.
            type.flushType();

            Type messagePartType = ((DataObject)messagePart).getType();
            Assert.assertion(messagePartType != null, "instanceType!=null");

            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: " + sdoType.getURI() + " instance type URI: " + messagePartType.getURI());
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type name: " + sdoType.getName() + " instance type name: " + messagePartType.getName());

              if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "Instance type SDOE= " + FlavorManager.getInstance().getSDOService().isSDOE(messagePartType));
              // The EMF classifier and class loader dump runs only while tracing and only for SDOE
              // types. The cast to EType relies on that check.
              if (FlavorManager.getInstance().getSDOService().isSDOE(messagePartType))
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "SDOE EClassifier template: " + getPackageString(((EType)sdoType).getEClassifier()));
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "SDOE EClassifier instance: " + getPackageString(((EType)messagePartType).getEClassifier()));

                final Type tmpSdoType = sdoType;
                final Type tmpMessagePartType = messagePartType;

                // Reading class loaders can be restricted under a security manager, so it runs in
                // a privileged block.
                AccessController.doPrivileged(new PrivilegedAction()
                {
                  public Object run()
                  {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type classloader is: "
                                   + (tmpSdoType == null ? null : tmpSdoType.getClass().getClassLoader()));
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance type classloader is: "
                                   + (tmpMessagePartType == null ? null : tmpMessagePartType.getClass().getClassLoader()));
                    return null;
                  }
                });
              }
            }
          }
          else
          // primitive flavor
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template type URI: " + sdoType.getURI() + " template type name: " + sdoType.getName());
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Instance class: " + (messagePart == null ? "null" : messagePart.getClass().getName()));
            }
          }
      }
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      FFDCFilter.processException(e, "com.ibm.bpe.engine.SDOMessageHandler.isInstanceOf", "281", new Object[] { type });

      // An exception during the check is recorded and then reported as an assertion failure. If
      // the assertion does not throw, the method returns true, which is the initial value.
      Assert.assertion(false, "invalid branch");
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isValid));
    return isValid;
  }

  /**
   * Loads the package helper by reflection, so no compile-time link to it is needed. Any failure
   * to find the class or method, or to invoke it, yields null, since this feeds tracing only.
   */
  protected static Object getPackageString(Object eClassifier)
  {
    Class packageClass = null;
    Method packageMethod = null;

    try
    {
      packageClass = Class.forName("com.ibm.wsspi.core.extension.model.symbol.classifier.PackageNameSpace");
      packageMethod = packageClass.getMethod("scope", new Class[] { EClassifier.class });
    }
    catch (Throwable e)
    {
      return null;
    }

    try
    {
      return packageMethod.invoke(null, new Object[] { eClassifier });
    }
    catch (Throwable e)
    {
      return null;
    }

  }

  /**
   * Returns <code>true</code> if the given DataObjects are equal; <code>false</code> otherwise.
   *
   * @param dataObject1
   * @param dataObject2
   * @return <code>true</code> if the given DataObjects are equal; <code>false</code> otherwise.
   * @throws DataHandlingException
   */
  public static boolean equals(DataObject dataObject1, DataObject dataObject2) throws DataHandlingException
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(dataObject1 != null && dataObject2 != null, "dataObject1!=null && dataObject2!=null");

    boolean isEqual = false;

    // debug: visualize full qualified SDO types
    if (TraceLog.isTracing)
    {
      // The types are fetched only for tracing, and the comparison itself does not depend on them.
      Type sdoType1 = dataObject1.getType();
      Assert.assertion(sdoType1 != null, "dataType1!=null");
      Type sdoType2 = dataObject2.getType();
      Assert.assertion(sdoType2 != null, "dataType2!=null");

      TraceLog.trace(TraceLogger.TYPE_DEBUG, "data type 1 URI: " + sdoType1.getURI() + " data type 2 URI: " + sdoType2.getURI());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "data type 1 name: " + sdoType1.getName() + " data type 2 name: " + sdoType2.getName());
    }

    // compare dataObjects
    try
    {
      isEqual = FlavorManager.getInstance().getSDOService().isEqual(dataObject1, dataObject2);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      FFDCFilter.processException(e, "com.ibm.bpe.engine.SDOMessageHandler.equals", "99");

      throw new DataHandlingException(new Object[0], e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit(new Boolean(isEqual));
    return isEqual;
  }

  /**
   * Deep copy an SDO business object.
   * @param message
   * @return the copy of the SDO business object
   *
   */
  public static Serializable copyMessage(Serializable message)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(message instanceof DataObject, "message instanceof DataObject");

    DataObject msgCopy = null;

    try
    {
      msgCopy = FlavorManager.getInstance().getSDOService().copy((DataObject)message);
    }
    catch (Exception e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);

      Type messagePartType = null;
      messagePartType = ((DataObject)message).getType();
      // The error is built from the type URI and name of the source message, so the failing type
      // can be identified.
      EngineCopyDataObjectError engineException = new EngineCopyDataObjectError(new Object[] { messagePartType.getURI(), messagePartType.getName() }, e);
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, engineException);

      FFDCFilter.processException(engineException, "com.ibm.bpe.engine.SDOMessageHandler.copyMessage", "358");

      throw engineException;
    }

    // A null copy is treated as a failure, so callers can rely on a non-null result.
    if (msgCopy == null)
    {
      Type messagePartType = null;
      messagePartType = ((DataObject)message).getType();
      EngineCopyDataObjectError engineException = new EngineCopyDataObjectError(new Object[] { messagePartType.getURI(), messagePartType.getName() });
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, engineException);

      FFDCFilter.processException(engineException, "com.ibm.bpe.engine.SDOMessageHandler.copyMessage", "365");

      throw engineException;
    }

    if (TraceLog.isTracing)
      TraceLog.exit();
    return msgCopy;
  }

  /**
   * Get the qualified name of the wsdl message.
   * @param type
   * @return the qualified name of the wsdl message
   */
  public static QName getQName(DeployedSDOMessageType type)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    // The WSDL namespace and local name come straight from the deployed type, and the namespace is
    // passed to QName as given.
    final QName qName = new QName(type.getWSDLMessageNamespace(), type.getWSDLMessageLocalName());
    if (TraceLog.isTracing)
      TraceLog.exit(qName);
    return qName;
  }

  /**
   * Get a part from an SDO RPC or document style import.
   * @param message
   * @param typeNode
   * @param partQName
   * @return the message part
   */
  public static Object getMessagePart(Serializable message, Serializable typeNode, String partQName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry();
    Assert.precondition(typeNode instanceof DeployedSDOMessageType, "messageTemplate instanceof DeployedSDOMessageType");

    // for single part wsdl messages the message itself is the part
    Serializable messagePart = null;
    // For a single-part message, the message itself is returned as the part whatever name is asked
    // for. A name that does not match is only traced and never rejected.
    if ((((DeployedSDOMessageType)typeNode).isSinglePartMessage()))
    {
      messagePart = message;
      if (!((DeployedSDOMessageType)typeNode).getPartName().equals(partQName))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Part does not exist: " + partQName + ", expected: "
                         + ((DeployedSDOMessageType)typeNode).getPartName());
      }
    }
    else
    {
      Assert.precondition(message instanceof DataObject, "message instanceof DataObject");
      // For a multi-part message, the part is looked up as a property named by partQName. A null
      // message gives a null part if the precondition does not stop it.
      messagePart = (message == null) ? null : (Serializable)((DataObject)message).get(partQName);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
    return messagePart;
  }

  /**
   * Converts an SDO message object to its string representation for logging purpose.
   *
   * @param message
   *          the message to log
   * @return string representation of the message object
   */
  public static String messageToTraceString(final Serializable message)
  {
    // Null is allowed and prints "<null>". Any other non-DataObject breaks the precondition before
    // the cast.
    Assert.precondition(message == null || message instanceof DataObject, "message==null || message instanceof DataObject");
    final DataObject dataObject = (DataObject)message;

    // The dump runs privileged, since reading the SDO model can be restricted under a security
    // manager. Any exception while dumping is swallowed and leaves a partial trace between the
    // separators.
    return AccessController.doPrivileged(new PrivilegedAction<String>()
    {
      public String run()
      {
        final StringBuffer trace = new StringBuffer();
        trace.append(NL + "----------------------------------------");
        if (dataObject != null)
        {
          try
          {
            // dump the internals of the SDO based business object
            if (dataObject.getContainer() != null)
            {
              trace.append(NL + "container type URI   = " + dataObject.getContainer().getType().getURI());
              trace.append(NL + "container type name  = " + dataObject.getContainer().getType().getName());
            }
            traceDataObject(dataObject, trace, 0);
          }
          catch (Exception ex)
          {
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
            }
          }
        }
        else
        {
          trace.append(NL + "  <null>");
        }
        trace.append(NL + "----------------------------------------");

        return trace.toString();
      }
    });
  }

  /**
   * Dumps the content of an SDO DataObject. The dump stops at the configured maximum property depth and at the configured
   * maximum trace size.
   *
   * @param dataObject
   *          the dataobject to be dumped
   * @param trace
   *          the buffer to append to the dump
   * @param propertyDepth
   *          depth of property
   */
  private static void traceDataObject(DataObject dataObject, StringBuffer trace, int propertyDepth)
  {
    Type dataObjectType = dataObject.getType();
    StringBuffer indentBuffer = new StringBuffer();
    for (int i = 0; i < propertyDepth; i++)
    {
      indentBuffer.append("  ");
    }
    String indent = indentBuffer.toString();

    // The header lines are written before the depth and size check, so even a cut-off object shows
    // its type URI and name followed by "...".
    trace.append(NL + indent + "isSDOE     = " + FlavorManager.getInstance().getSDOService().isSDOE(dataObjectType));
    trace.append(NL + indent + "type URI   = " + dataObjectType.getURI());
    trace.append(NL + indent + "type name  = " + dataObjectType.getName());

    if (FlavorManager.getInstance().getSDOService().isSimpleAnyType(dataObject))
    {
      trace.append(NL + indent + "prop value = '" + FlavorManager.getInstance().getSDOService().getSimpleAnyTypeValue(dataObject) + "'");
    }

    // do not follow the properties if the maximum depth or the maximum size has been reached
    if (propertyDepth > _maxBOPropertyDepth || trace.length() > _maxBOSize)
    {
      trace.append(NL + indent + "...");
      return;
    }

    // support sequenced SDO business objects
    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && dataObjectType.isSequenced())
    {
      Sequence dataObjectSequence = dataObject.getSequence();
      for (int i = 0; i < dataObjectSequence.size(); i++)
      {
        Property fullYetProp = dataObjectSequence.getProperty(i);
        // A sequence entry can have no property, such as plain text in mixed content. It carries
        // no name or type, so it is skipped.
        if (fullYetProp == null)
        {
          continue;
        }
        // open content property
        if (fullYetProp.isOpenContent())
        {
          trace.append(NL + indent + "** open content begin **");
          Object value = dataObjectSequence.getValue(i);
          traceValue(value, fullYetProp, trace, propertyDepth);
          trace.append(NL + indent + "** open content end **");
        }
        // property found, dump its values
        else if (dataObject.isSet(fullYetProp))
        {
          if (fullYetProp.isMany())
          {
            Object value = dataObject.get(fullYetProp);
            // Many-valued properties can come back as a feature-map sequence. Its entries are read
            // by position through getValue rather than through the plain list view.
            if (value instanceof BasicESequence)
            {
              // follow containment objects
              BasicESequence list = (BasicESequence)dataObject.get(fullYetProp);
              int listSize = list.size();
              for (int j = 0; j < listSize; j++)
              {
                // traverse containment tree, pass property
                traceValue(list.getValue(j), fullYetProp, trace, propertyDepth);
              }
            }
            else
            {
              List list = dataObject.getList(fullYetProp);
              int listSize = list.size();
              for (int j = 0; j < listSize; j++)
              {
                // traverse containment tree, pass property
                traceValue(list.get(j), fullYetProp, trace, propertyDepth);
              }
            }
          }
          else
          {
            Object value = dataObject.get(fullYetProp);
            traceValue(value, fullYetProp, trace, propertyDepth);
          }
        }
        // property is not set
        else
        {
          String propertyName = fullYetProp.getName();
          String propertyTypeName = fullYetProp.getType().getName();
          trace.append(NL + indent + "prop name  = " + propertyName);
          trace.append(NL + indent + "prop type  = " + propertyTypeName);
          trace.append(NL + indent + "prop value = NOT SET");
        }
      }

      // dump all properties which have not been reported to be part of the content
      List properties = dataObjectType.getProperties();
      int propertyCount = properties.size();
      for (int i = 0; i < propertyCount; i++)
      {
        // now grab the property and value at this location
        Property fullYetProp = (Property)properties.get(i);
        if (dataObject.isSet(fullYetProp) == false)
        {
          String propertyName = fullYetProp.getName();
          String propertyTypeName = fullYetProp.getType().getName();
          trace.append(NL + indent + "prop name  = " + propertyName);
          trace.append(NL + indent + "prop type  = " + propertyTypeName);
          trace.append(NL + indent + "prop value = NOT SET");
        }
      }
    }
    else
    {
      List properties = dataObjectType.getProperties();
      int propertyCount = properties.size();
      for (int i = 0; i < propertyCount; i++)
      {
        // now grab the property and value at this location
        Property fullYetProp = (Property)properties.get(i);
        if (dataObject.isSet(fullYetProp))
        {
          if (fullYetProp.isMany())
          {
            Object value = dataObject.get(fullYetProp);
            if (value instanceof BasicESequence)
            {
              // follow containment objects
              BasicESequence list = (BasicESequence)dataObject.get(fullYetProp);
              int listSize = list.size();
              for (int j = 0; j < listSize; j++)
              {
                // traverse containment tree, pass property
                traceValue(list.getValue(j), fullYetProp, trace, propertyDepth);
              }
            }
            else
            {
              List list = dataObject.getList(fullYetProp);
              int listSize = list.size();
              for (int j = 0; j < listSize; j++)
              {
                // traverse containment tree, pass property
                traceValue(list.get(j), fullYetProp, trace, propertyDepth);
              }
            }
          }
          else
          {
            Object value = dataObject.get(fullYetProp);
            traceValue(value, fullYetProp, trace, propertyDepth);
          }
        }
        else
        // property is not set
        {
          String propertyName = fullYetProp.getName();
          String propertyTypeName = fullYetProp.getType().getName();
          trace.append(NL + indent + "prop name  = " + propertyName);
          trace.append(NL + indent + "prop type  = " + propertyTypeName);
          trace.append(NL + indent + "prop value = NOT SET");
        }
      }
    }
  }

  /**
   * Dumps a property value.
   *
   * @param value
   *          the value to be dumped
   * @param property
   *          the property to which this value belongs
   * @param trace
   *          the buffer to append to the dump
   * @param propertyDepth
   *          depth of property
   */
  private static void traceValue(Object value, Property property, StringBuffer trace, int propertyDepth)
  {
    String propertyName = property.getName();
    String propertyTypeName = property.getType().getName();
    StringBuffer indentBuffer = new StringBuffer();
    for (int i = 0; i < propertyDepth; i++)
    {
      indentBuffer.append("  ");
    }
    String indent = indentBuffer.toString();

    // Only a non-null containment value gets nested under its property heading. A null containment
    // value falls through to the plain "prop value = null" output.
    if (value != null && property.isContainment())
    {
      trace.append(NL + indent + "prop name  = " + propertyName);
      trace.append(NL + indent + "prop type  = " + propertyTypeName + ":");
      if (value instanceof DataObject)
      {
        traceDataObject((DataObject)value, trace, propertyDepth + 1);
      }
      else
      {
        trace.append(" NO DataObject INSTANCE");
      }
    }
    else
    {
      // A DataObject reached through a non-containment reference is still dumped in full one level
      // deeper. The depth and size limits are what stop cycles of references from recursing
      // without end.
      if (value instanceof DataObject)
      {
        trace.append(NL + indent + "DataObject via non-containment property");
        trace.append(NL + indent + "prop name  = " + propertyName);
        trace.append(NL + indent + "prop type  = " + propertyTypeName + ":");
        traceDataObject((DataObject)value, trace, propertyDepth + 1);
      }
      else
      {
        trace.append(NL + indent + "prop name  = " + propertyName);
        trace.append(NL + indent + "prop type  = " + propertyTypeName);
        trace.append(NL + indent + "prop value = " + value);
      }
    }

  }

  /**
   * Converts an SDO message object to its string representation for logging purpose.
   *
   * @param message
   *          the message to log
   * @return string representation of the message object
   */
  public static String messageToLogString(Serializable message)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(message);

    String messageContent = "null";

    if (message != null)
    {
      Assert.precondition(message instanceof DataObject, "message instanceof DataObject");
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
  
      try
      {
        // serialize the message
        FlavorManager.getInstance().getSDOService().serialize((DataObject)message, baos);
        // The bytes are decoded with the platform default charset. If serialization fails, the
        // result stays the string "null", the same as for a null message.
        messageContent = baos.toString();
      }
      catch (IOException e)
      {
        // ignore
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.exit(messageContent);

    return messageContent;
  }

  /**
   * Extracts a property value from an SDO business object. For that the SDO part is firstly fetched based on the message part name to be retrieved and secondly the
   * property is queried.
   *
   * @param message
   *          the SDO business object
   * @param messagePartName
   *          message part name
   * @param propertyName
   *          SDO property name
   * @param isSinglePartMessage
   *          <code>true</code> if the corresponding WSDL message contains only on message part; <code>false</code> otherwise.
   * @return the property value
   * @throws MessagePartNotFoundException
   * @throws InvalidMessagePartTypeException
   * @throws MessagePartQueryFailedException
   * @throws DataXPathEvaluationFailedException
   */
  public static Serializable extractPropertyValueFromMessage(DataObject message, String messagePartName, String propertyName, boolean isSinglePartMessage)
    throws
      MessagePartNotFoundException,
      InvalidMessagePartTypeException,
      MessagePartQueryFailedException,
      DataXPathEvaluationFailedException
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry("Partname = " + messagePartName + " query = " + propertyName + " isSinglePartMessage = " + isSinglePartMessage);
    }

    Object messagePart = null;
    Object queryResult = null;

    // getting message part
    messagePart = getPart(message, messagePartName, propertyName, isSinglePartMessage);
    // get the property using xpath
    if (propertyName == null || "".equals(propertyName))
    {
      queryResult = messagePart;
    }
    else
    {
      if (messagePart instanceof DataObject)
      {
        try
        {
          // The SDO path syntax is relative to the part, so one leading slash is stripped. For
          // example, "/a/b" becomes "a/b".
          if (propertyName.startsWith("/"))
          {
            propertyName = propertyName.substring(1);
            if (TraceLog.isTracing)
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed leading '/' from XPath query: " + propertyName);
            }
          }
          queryResult = ((DataObject)messagePart).get(propertyName);
        }
        catch (Exception e1)
        {
          if (TraceLog.isTracing)
          {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
          }

          // With a part name the failure names both the query and the part. Without one the query
          // ran on the whole message, so an XPath evaluation error is raised.
          if (messagePartName != null)
          {
            throw new MessagePartQueryFailedException(new Object[] { propertyName, messagePartName }, e1);
          } else
          {
            throw new DataXPathEvaluationFailedException(new Object[] { propertyName });
          }
        }
      }
      else if (messagePart instanceof Serializable)
      {
        // primitive flavor
        queryResult = BoxedPrimitiveMessageHandler.extractPropertyValueFromMessage((Serializable)messagePart, messagePartName, propertyName);
      }
      else
      {
        Assert.assertion(false, "invalid branch");
      }
    }

    // get content from wrapper object
    if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && queryResult != null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: " + queryResult.getClass().getName());

      // A SimpleAnyType wrapper from open content is replaced by its "value" property, so callers
      // receive the plain value.
      if (queryResult instanceof SimpleAnyType)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "wrapper removed");
        
        queryResult = (Serializable)((DataObject)queryResult).get("value");
      }
    }

    // A query that yields null, including a wrapper with no value, is an error and never a null
    // return.
    if (queryResult == null)
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query expression " + propertyName + " returned null");
      }
      if (messagePartName != null)
      {
        throw new MessagePartQueryFailedException(new Object[] { propertyName, messagePartName });
      }
      else
      {
        throw new DataXPathEvaluationFailedException(new Object[] { propertyName });
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(queryResult);
    return (Serializable)queryResult;
  }

  /**
   * Gets the message part addressed by messagePartName and propertyName. propertyName can have arbitrary depth.
   *
   * @param message
   *          business object
   * @param messagePartName
   *          message part name
   * @param propertyName
   *          property name
   * @return the message part
   * @throws MessagePartNotFoundException
   * @throws DataXPathEvaluationFailedException
   * @throws InvalidMessagePartTypeException
   */
  public static Object getPart(DataObject message, String messagePartName, String propertyName, boolean isSinglePartMessage)
    throws
      MessagePartNotFoundException,
      DataXPathEvaluationFailedException,
      InvalidMessagePartTypeException
  {
    Object part = null;

    // find message part, if it real multi part message
    if (!isSinglePartMessage && messagePartName != null)
    {
      Assert.assertion(messagePartName != null, "partName!=null");
      try
      {
        part = message.get(messagePartName);
      }
      catch (Exception e1)
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e1);
        }
        // A lookup that throws is reported as a missing part. The cause is traced but not chained.
        throw new MessagePartNotFoundException(new Object[] { messagePartName });
      }
    }
    else
    {
      // assuming a single part message
      part = message;
    }

    // null check
    if (messagePartName != null && part == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Message part " + messagePartName + " not found");
      throw new MessagePartNotFoundException(new Object[] { messagePartName });
    }
    if (propertyName != null && !("".equals(propertyName)))
    {
      if (part == null)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot evaluate XPath expression since value is null");
        throw new DataXPathEvaluationFailedException(new Object[] { propertyName });
      }
      if (!(part instanceof DataObject))
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Query not null and part not DataObject. PartType : " + part.getClass().getName());

        // business object might be a primitive type flavor
        if (!(part instanceof Serializable))
        {
          throw new InvalidMessagePartTypeException(new Object[] { messagePartName, message, DataObject.class.getName() });
        }
      }
    }

    return part;
  }

  // field for cached system property
  /** system property line.separator */
  private static final String NL = System.getProperty("line.separator");

  /** cached maximum depth to traverse DataObjects */
  private static final int _maxBOPropertyDepth = Environment.getTraceMaxBOPropertyDepth();

  /** cached maximum output size of string traces */
  private static final int _maxBOSize = Environment.getTraceMaxBOSize();
}

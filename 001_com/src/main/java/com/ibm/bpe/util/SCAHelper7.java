package com.ibm.bpe.util;

import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.NativeDataParseException;
import com.ibm.wsspi.sca.message.XMLTextNativeDataHolder;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

/**
 * The Java class SCAHelper7<br>
 * helper class for SDO and SCA message handling.
 * 
 */
public class SCAHelper7
{
  public static final String COPYRIGHT = "\n\nCopyright IBM Corporation 2009, 2010.\n\n"; //$NON-NLS-1$

  /**
   * The services are located once when the class loads, so the class can only be loaded where the
   * SCA ServiceManager is available.
   */
  public static BOFactory _boFactory =
    (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
  public static BOCopy _copyService =
    (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy"); //$NON-NLS-1$

  public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";

  public static final String NL = System.getProperty("line.separator");
  public static final String INDENT = " . ";

  /** all methods are static */
  private SCAHelper7()
  {
    // hide the default constructor
  }

  /**
   * Parses input message and get keyElement value.<br>
   * <br>
   * @param message An SCA message
   * @param keyElement Element name to extract
   * @return KeyElement value string
   */
  public static String extractKeyElementValue(Message message, String keyElement)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("keyElement name= " + keyElement); //$NON-NLS-1$

    String keyElementValue = null;

    try
    {
      // The cast requires an XML text native data holder; any other holder type fails here with a
      // ClassCastException, which is not caught below.
      XMLTextNativeDataHolder nativeDataHolder = (XMLTextNativeDataHolder) message.getNativeDataHolder();
      byte[] nativeXMLBytes = nativeDataHolder.getNativeXMLBytes();
      String nativeBodyString;
      try
      {
        // UTF-8 is always supported by the JVM, so the catch branch only satisfies the checked
        // exception.
        nativeBodyString = new String(nativeXMLBytes, "UTF-8");
      } catch (UnsupportedEncodingException e)
      {
        throw new NativeDataParseException(e);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= " + nativeBodyString.length()); //$NON-NLS-1$

      // extract keyElementValue
      String startKeyElement = "<" + keyElement; //$NON-NLS-1$
      String endKeyElement = "</" + keyElement + ">"; //$NON-NLS-1$

      int startKeyElementStart = nativeBodyString.indexOf(startKeyElement);
      // If the start tag is absent, indexOf returns -1 and the search for '>' starts at 0; the
      // result is discarded later because the -1 check fails.
      int startValue = nativeBodyString.indexOf(">", startKeyElementStart) + 1; //$NON-NLS-1$
      // The end tag is searched from the start of the opening tag, so an identically named end tag
      // earlier in the text is never matched.
      int endValue = nativeBodyString.indexOf(endKeyElement, startKeyElementStart);
      
      // fallback in case the element is defined with prefix
      if (startKeyElementStart == -1 || endValue == -1)
      {
        // fallback: keyElement could be <binding_obj_ns:keyElement> that message is wrapped in a typeWrapper
        startKeyElement = keyElement + ">"; //$NON-NLS-1$
        // In the fallback the value ends at the next "</" of any element, so it is only complete
        // when the element holds text without child elements.
        endKeyElement = "</"; //$NON-NLS-1$

        startKeyElementStart = nativeBodyString.indexOf(startKeyElement);
        // For keyElement "id" and text "<ns:id>42</ns:id>", startKeyElement is "id>" at index 4,
        // so the value starts at 7 and ends at 9, giving "42".
        startValue = startKeyElementStart + startKeyElement.length();
        endValue = nativeBodyString.indexOf(endKeyElement, startKeyElementStart);
      }

      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= " + nativeBodyString); //$NON-NLS-1$
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= " + startValue + "; endIndex= " + endValue); //$NON-NLS-1$ //$NON-NLS-2$
      }

      // Both indexes must be found; when neither pattern matches, the method returns null instead
      // of throwing.
      if (startKeyElementStart != -1 && endValue != -1)
      {
        keyElementValue = nativeBodyString.substring(startValue, endValue);
      }
    }
    catch (NativeDataParseException e)
    {
      // A parse failure is only printed, so callers see the same null result as for a missing
      // element.
      e.printStackTrace();
    }

    if (TraceLog.isTracing)
      TraceLog.exit("keyElement value= '" + keyElementValue + "'"); //$NON-NLS-1$ //$NON-NLS-2$

    return keyElementValue;
  }
  
  /**
   * Creates a DataObject to be set as body of the output SCA message.<br>
   * The result object is added to the open content sequence of the new
   * DataObject.<br>
   * <br>
   * 
   * @param outputType Output DataObject data type.
   * @param bpmResultObject Data to be included in the output DataObject (any type).
   * @param elementNamespace Namespace of the result to be included in the output DataObjet
   * @return DataObject output SCA body
   */
  public static DataObject _createOutputwithAny(Type outputType, Object bpmResultObject, String elementNamespace)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("outputType= {" + outputType.getURI() + "}" + outputType.getName() + "; elementNamespace= " + elementNamespace); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    // create an instance of the wrapper BO type
    DataObject anyOutput = _boFactory.createByType(outputType);
    Sequence openSeq = anyOutput.getSequence();
    Property property = null;

    // set value into anyOutput
    if (bpmResultObject instanceof DataObject)
      property = searchProperty((DataObject) bpmResultObject);
    
    if (property == null)
      property = searchProperty(elementNamespace, bpmResultObject);

    // When no element fits the result, the open sequence stays empty and the wrapper is returned
    // without the value.
    if (property != null)
      openSeq.add(property, bpmResultObject);

    if (TraceLog.isTracing)
      TraceLog.exit();

    return anyOutput;
  }

  /**
   * Extracts the EndpointReference held in the given element of the input
   * DataObject, either as a copy of a strongly typed EPR or built from the
   * fields of a dynamically typed one.
   * 
   * @param input
   * @param eprElementName
   * 
   * @return EndpointReference
   */
  public static EndpointReference unwrapEndpointReference(DataObject input, String eprElementName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("eprElementName= " + eprElementName, SDOMessageHandler.messageToTraceString(input)); //$NON-NLS-1$

    EndpointReference epr = null;
    // Both branches expect the element to be set; a missing element gives null here and a
    // NullPointerException in the dynamic branch.
    DataObject eprDO = (DataObject) input.getDataObject(eprElementName);
    if (eprDO instanceof EndpointReference)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR"); //$NON-NLS-1$

      // return a copy of the EndpointReference
      epr = (EndpointReference) _copyService.copy(eprDO);
    }
    else
    {  
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR"); //$NON-NLS-1$

      epr = EndpointReferenceFactory.INSTANCE.createEndpointReference();

      DataObject address = ((DataObject) eprDO.getDataObject("Address")); //$NON-NLS-1$
      if (address != null)
      {
        String addr = address.getString("value"); //$NON-NLS-1$
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + addr); //$NON-NLS-1$
        epr.setAddress(addr);
      }

      DataObject portType = ((DataObject) eprDO.getDataObject("PortType")); //$NON-NLS-1$
      if (portType != null)
      {
        // The value is expected as "namespace#localName"; without '#' the whole string becomes the
        // local part of a QName.
        QName portQN = convertStringToQName(portType.getString("value")); //$NON-NLS-1$
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portQN.toString()); //$NON-NLS-1$
        epr.setPortType(portQN);
      }

      DataObject servicename = ((DataObject) eprDO.getDataObject("ServiceName")); //$NON-NLS-1$
      if (servicename != null)
      {
        // The port name is set even when it is null, replacing any earlier value of the new EPR.
        String port = servicename.getString("PortName"); //$NON-NLS-1$
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + port); //$NON-NLS-1$
        epr.setPort(port);
        QName serviceQN = convertStringToQName(servicename.getString("value")); //$NON-NLS-1$
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceQN.toString()); //$NON-NLS-1$
        epr.setService(serviceQN);
      }
    }

    if (TraceLog.isTracing)
      TraceLog.exit(eprToTraceString(epr));

    return epr;
  }
  
  /**
   * Create a string representation of an EndpointReference.
   * 
   * @param epr
   * 
   * @return String
   */
  public static String eprToTraceString(EndpointReference epr)
  {
    StringBuffer sb = new StringBuffer();
    
    sb.append(NL + "----- EndpointReference -----"); //$NON-NLS-1$
    
    sb.append(NL + " message: ");
    sb.append(epr);

    sb.append(NL + "PortType: "); //$NON-NLS-1$
    if (epr.getPortType() != null)
    {
      sb.append(epr.getPortType());
    }
    else
    {
      sb.append("<null>"); //$NON-NLS-1$
    }

    sb.append(NL + "Service.: "); //$NON-NLS-1$
    if (epr.getService() != null)
    {
      sb.append(epr.getService());
    }
    else
    {
      sb.append("<null>"); //$NON-NLS-1$
    }

    sb.append(NL + "Port....: "); //$NON-NLS-1$
    sb.append(epr.getPort() != null ? epr.getPort() : "<null>"); //$NON-NLS-1$

    sb.append(NL + "Address.: "); //$NON-NLS-1$
    sb.append(epr.getAddress() != null ? epr.getAddress() : "<null>"); //$NON-NLS-1$

    Sequence refParams = epr.getReferenceParameters();
    sb.append(NL + "ReferenceParameters: "); //$NON-NLS-1$
    // Empty sequences print "<null>" so that they look the same as absent fields in the trace.
    if (refParams.size() > 0)
    {
      for (int i = 0; i < refParams.size(); i++)
      {
        sb.append(NL + i + " value: " + refParams.getValue(i)); //$NON-NLS-1$
      }
    }
    else
    {
      sb.append("<null>"); //$NON-NLS-1$
    }
    
    Sequence refProps = epr.getReferenceProperties();
    sb.append(NL + "ReferenceProperties: "); //$NON-NLS-1$
    if (refProps.size() > 0)
    {
      for (int i = 0; i < refProps.size(); i++)
      {
        sb.append(NL + i + " value: " + refProps.getValue(i)); //$NON-NLS-1$
      }
    }
    else
    {
      sb.append("<null>"); //$NON-NLS-1$
    }

    sb.append(NL + "-------------------------------------" + NL); //$NON-NLS-1$

    return sb.toString();
  }

  /**
   * This method searches the property which is of the specified type in
   * 'namespace' and is instance of 'value'. It searches from the first
   * property until the property which is instance of 'value'.
   * 
   * @param value Value to search
   * @return The Property found; or null if not found.
   */
  public static Property searchProperty(DataObject value)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("namespace= " + value.getType().getURI()); //$NON-NLS-1$

    // The lookup uses the value's own type namespace as the element namespace, so the value must
    // belong to a schema that has a DocumentRoot type there.
    return searchProperty(value.getType().getURI(), value);
  }

  /**
   * This method searches the property which is of the specified type in
   * 'namespace' and is instance of 'value'. It searches from the first
   * property until the property which is instance of 'value'.
   * 
   * @param elementNamespace Element namespace
   * @param value Value to search
   * @return The Property found; or null if not found.
   */
  public static Property searchProperty(String elementNamespace, Object value)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("elementNamespace= " + elementNamespace); //$NON-NLS-1$

    Property property = null;

    // Global elements of a namespace are the properties of its DocumentRoot type, so matching the
    // value against them yields the element that can carry it.
    DataObject dataObject = _boFactory.create(elementNamespace, "DocumentRoot"); //$NON-NLS-1$

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " + SDOMessageHandler.messageToLogString(dataObject)); //$NON-NLS-1$

    if (dataObject != null)
    {
      boolean found = false;
      Type propertyType = dataObject.getType();
      Assert.assertion(propertyType != null, "propertyType != null"); //$NON-NLS-1$
      List properties = propertyType.getProperties();
      Assert.assertion(properties != null, "propertyTypeList != null"); //$NON-NLS-1$
      Iterator props = properties.iterator();
      while (!found && props.hasNext())
      {
        property = (Property) props.next();

        if (TraceLog.isTracing)
          TraceLog.trace(
            TraceLogger.TYPE_DEBUG,
            "checking propertyName= " + property.getName() + ";type= {" + property.getType().getURI() + "}" + property.getType().getName()); //$NON-NLS-1$ //$NON-NLS-2$

        // The first property whose type accepts the value wins, so with several compatible global
        // elements the declaration order decides.
        if (property.getType().isInstance(value))
        {
          found = true;
          if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + property.getName()); //$NON-NLS-1$
        }
      }

      // no matching property: do not return the last one checked
      if (!found)
        property = null;
    }

    if (TraceLog.isTracing)
      TraceLog.exit(property);

    return property;
  }
  
  /**
   * Returns the value of the first property whose type is named UserDataType; the assertion
   * requires that such a value exists and is not null.
   */
  public static DataObject getUserDataType(DataObject input)
  {
    Property userDataTypeProp = null;
    DataObject userdata = null;
    
    // Get UserDataType
    List props = input.getType().getProperties();
    Iterator iter = props.iterator();
    
    while (iter.hasNext())
    {
      Property prop = (Property) iter.next();
      if ("UserDataType".equals(prop.getType().getName())) //$NON-NLS-1$
      {
        userDataTypeProp = prop;
        // The value is read through the matching property, and the loop stops at the first match.
        userdata = (DataObject) input.getDataObject(userDataTypeProp);
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + ", prop type: " + prop.getType().getName()); //$NON-NLS-1$ //$NON-NLS-2$
        
        break;
      }
    }

    Assert.assertion(userdata != null, "userdata != null"); //$NON-NLS-1$
    
    return userdata;
  }
  
  /**
   * Unlike getUserDataType, this returns null instead of asserting when no UserDataType property
   * exists.
   */
  public static Property getUserDataTypeProperty(DataObject input)
  {
    Property userDataTypeProp = null;
    
    // Get UserDataType
    List props = input.getType().getProperties();
    Iterator iter = props.iterator();
    
    while (iter.hasNext())
    {
      Property prop = (Property) iter.next();
      
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking property: " + prop.getName()); //$NON-NLS-1$
      
      if ("UserDataType".equals(prop.getType().getName())) //$NON-NLS-1$
      {
        userDataTypeProp = prop;

        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + ", prop type: " + prop.getType().getName()); //$NON-NLS-1$ //$NON-NLS-2$
        
        return userDataTypeProp;
      }
    }
    
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "No property of type 'UserDataType' found!"); //$NON-NLS-1$
    
    return null;
  }
  
  public static Object getFirstValueOfOpenContent(DataObject input)
  {
    // This reads input before the null assertion below, so null input fails here with a
    // NullPointerException.
    if (TraceLog.isTracing)
      TraceLog.entry("input size of properties= " + input.getType().getProperties().size()); //$NON-NLS-1$

    Object result = null;

    Assert.assertion(input != null, "input != null"); //$NON-NLS-1$
    Assert.assertion(input instanceof DataObject, "input instanceof DataObject"); //$NON-NLS-1$

    // do we have the right data object type?
    if (!input.getType().isSequenced())
    {
      // A non-sequenced input is treated as a wrapper whose UserDataType child holds the open
      // content.
      input = SCAHelper7.getUserDataType(input);
    }
    
    // check if an open type property is on top
    Assert.assertion(input.getType().isSequenced(), "input.getType().isSequenced()"); //$NON-NLS-1$
    
    int index = 0;
    boolean found = false;
    Property property = null;

    // get first input parameter
    Sequence sequence = input.getSequence();
    
    // Only open content entries count; declared properties and text entries, whose property is
    // null, are skipped.
    for (index = 0; index < sequence.size(); index++)
    {
      property = sequence.getProperty(index);

      if (property != null && property.isOpenContent())
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + property.getName() + "; indexProp= " + index); //$NON-NLS-1$ //$NON-NLS-2$
        found = true;
        break;
      }
    }

    // After a break, index points at the matching entry; without a match the loop leaves index at
    // size, so found must guard the read.
    if (sequence.size() > 0 && found == true)
    {
      result = sequence.getValue(index);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("first openContent type= " + (result != null ? result.getClass().getName() : "<null>")); //$NON-NLS-1$ //$NON-NLS-2$

    // process available Any Type as simple SDO types. That is remove the Any Type to work with a simple SDO type.
    if (result instanceof DataObject)
    {
      SDOServiceBPC sdoService = (SDOServiceBPC) SDOServiceBPC.getInstance();
      if (sdoService.isAnyType((DataObject) result))
        result = sdoService.getAnyValue((DataObject) result);
      else if (sdoService.isSimpleAnyType((DataObject) result))
        result = sdoService.getSimpleAnyTypeValue((DataObject) result);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("first openContent= " + (result instanceof DataObject ? SDOMessageHandler.messageToTraceString((Serializable) result) : result) + ""); //$NON-NLS-1$ //$NON-NLS-2$

    return result;
  }

  /**
   * Returns a string representation of the message 
   *
   * @param message The message.
   * 
   * @return String valid for tracing.
   */
  public static String messageToTraceString(Message message)
  {
    StringBuffer sb = new StringBuffer();
    Object body;
    
    body = message.getBody();
    
    sb.append(NL + "-------------- SCA message --------------"); //$NON-NLS-1$
    
    // A null body fails here with a NullPointerException.
    sb.append(NL + "body type: " + body.getClass().getName()); //$NON-NLS-1$
    
    if (body instanceof DataObject)
      SCAHelper7.toTraceString(sb, "", (DataObject) body); //$NON-NLS-1$
    else if (body instanceof Sequence)
      SCAHelper7.toTraceString(sb, "", (Sequence) body); //$NON-NLS-1$
    else
      sb.append(NL + "value= " + body); //$NON-NLS-1$
    
    sb.append(NL + "-----------------------------------------"); //$NON-NLS-1$

    return sb.toString();
  }
  
  /**
   * Returns a string representation of the message 
   *
   * @param sb StringBuffer to use
   * @param prefix prefix for message layout
   * @param message The message.
   */
  protected static void toTraceString(StringBuffer sb, String prefix, DataObject message)
  {
    Property property;
    Object value;
    int i = 0;
    Type type = message.getType();

    sb.append(NL + prefix + "body DataObject type: {" + type.getURI() + "}" + type.getName()); //$NON-NLS-1$ //$NON-NLS-2$

    // Each nesting level appends INDENT once, so children are indented one step more than their
    // parent.
    if (prefix == null || prefix.length() <= 0)
      prefix = INDENT;
    else
      prefix += INDENT;

    java.util.List properties = type.getProperties();
    for (java.util.Iterator iterator = properties.iterator(); iterator.hasNext();)
    {
      property = (Property) iterator.next();
      value = message.get(property);
      sb.append(NL + prefix + i++ + " Property name= " + property.getName() + "; type= {" + property.getType().getURI() + "}" + property.getType().getName()); //$NON-NLS-1$ //$NON-NLS-2$
      
      if (value instanceof DataObject)
        SCAHelper7.toTraceString(sb, prefix, (DataObject) value);
      else if (value instanceof Sequence)
        SCAHelper7.toTraceString(sb, prefix, (Sequence) value);
      else
        sb.append("; value= " + value); //$NON-NLS-1$
    }
  }

 /**
   * Returns a string representation of the sequence
   *
   * @param sb StringBuffer to use
   * @param prefix prefix for message layout
   * @param sequence The sequence.
   */
  protected static void toTraceString(StringBuffer sb, String prefix, Sequence sequence)
  {
    Object obj;
    int size;

    sb.append(NL + prefix + "Sequence  type: " + sequence); //$NON-NLS-1$

    // check Sequence content
    prefix += prefix;

    size = sequence.size();
    for (int i = 0; i < size; i++)
    {
      obj = sequence.getValue(i);
      if (obj instanceof DataObject)
        SCAHelper7.toTraceString(sb, prefix, (DataObject) obj);
      else if (obj instanceof Sequence)
        SCAHelper7.toTraceString(sb, prefix, (Sequence) obj);
      else
        sb.append(NL + prefix + i + "value= " + obj); //$NON-NLS-1$
    }
  }

  /**
   * Returns QName as result
   *
   * @param qn qualifiedname
   * @return QName object
   */
  protected static QName convertStringToQName(String qn)
  {
    // A leading '#' is skipped by the tokenizer, so "#local" gives a QName with namespace "local"
    // and no local part, and tokens after the second are ignored.
    StringTokenizer x = new StringTokenizer(qn, "#"); //$NON-NLS-1$
    String namespace= null, localname = null; 
    QName qName = null;
    if (x.hasMoreTokens()) {namespace = x.nextToken();}
    if (x.hasMoreTokens()) {localname = x.nextToken();}
    if (localname != null) {qName = new QName(namespace, localname);}
    else 
    {qName = new QName(namespace);}
    return qName;
  }
  
}

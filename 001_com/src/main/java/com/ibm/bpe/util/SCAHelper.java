package com.ibm.bpe.util;

import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;
import com.ibm.websphere.sca.addressing.EndpointReference;
import com.ibm.websphere.sca.addressing.EndpointReferenceFactory;
import com.ibm.ws.sca.resources.util.UTF8String;
import com.ibm.wsspi.sca.message.Message;
import com.ibm.wsspi.sca.message.NativeDataParseException;
import com.ibm.wsspi.sca.message.XMLTextNativeDataHolder;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

public class SCAHelper {
  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2001, 2008.\n\n";

  public static BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

  public static BOCopy _copyService = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

  public final static String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";
  public static final String NL = System.getProperty("line.separator");
  public static final String INDENT = " . ";

  private SCAHelper() {

  }

  private static int indexOfStartTag(String body, String startElementStr) {
    int index = body.indexOf(startElementStr);
    while (index != -1) {
      int next = index + startElementStr.length();
      if (next < body.length() && (body.charAt(next) == '>' || Character.isWhitespace(body.charAt(next)))) {
        return index;
      }
      index = body.indexOf(startElementStr, index + 1);
    }
    return -1;
  }

  /**
   * Extract the value of an element from the native XML body of an SCA Message.
   * <br>
   * Only the first element in the XML body with the given elementName is used.
   * @param message  the SCA message used to extract the XML body from
   * @param keyElementName  the name of an element in the XML body
   * @return the value of the first element in the XML body with the given elementName.
   * <br><br>
   * A null value returned means the element with the given elementName is missing in the XML body.
   */
  public static String extractKeyElementValue(Message message, String keyElementName) {
    if (TraceLog.isTracing) {
      TraceLog.entry("keyElement name= " + keyElementName);
    }

    String keyElementValue = null;
    try {
      XMLTextNativeDataHolder holder = (XMLTextNativeDataHolder) message.getNativeDataHolder();
      byte[] nativeBody = holder.getNativeXMLBytes();
      String nativeBodyString = UTF8String.toString(nativeBody);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= " + nativeBodyString.length());
      }

      String startElementStr = "<" + keyElementName;
      String endElementStr = "</" + keyElementName + ">";

      // get the element for the given element name from the XML body
      int startIndex = indexOfStartTag(nativeBodyString, startElementStr);
      // If the start tag is absent, startIndex is -1 and the search for ">" starts at 0, so
      // startValue may point anywhere; it is only used when both indices are found. The end-tag
      // search begins at startIndex so an earlier closing tag of the same name is not matched.
      int startValue = nativeBodyString.indexOf(">", startIndex) + 1;
      int endIndex = nativeBodyString.indexOf(endElementStr, startIndex);

      // Fallback for a body where the full "<name" ... "</name>" pair is not present, for example
      // a prefixed element such as "<ns:name>v</ns:name>": it then looks for "name>" and takes
      // text up to the next "</".
      if (startIndex == -1 || endIndex == -1) {
        startElementStr = keyElementName + ">";
        endElementStr = "</";
        startIndex = nativeBodyString.indexOf(startElementStr);
        // The value starts right after "name>"; for "<ns:id>42</ns:id>" with name "id", startValue
        // points at "4" and endIndex at "</", giving "42".
        startValue =  startIndex + startElementStr.length();
        endIndex = nativeBodyString.indexOf(endElementStr, startIndex);
      }

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= " + nativeBodyString);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= " + startValue + "; endIndex= "+ endIndex);
      }

      // Either index of -1 leaves the result null, which callers read as a missing element.
      if (startIndex != -1 && endIndex != -1) {
        // With the first form, only a start tag whose name is exactly keyElementName is taken.
        keyElementValue = nativeBodyString.substring(startValue, endIndex);
      }
    }
    catch (NativeDataParseException npe) {
      npe.printStackTrace();
    }

    if (TraceLog.isTracing) {
      TraceLog.exit("keyElement value= '" + keyElementValue + "'");
    }
    return keyElementValue;
  }

  /**
   * Creates an xsd:any DataObject by type.
   * <br>
   * @param outputType The xsd:any DataObject type that will be created
   * @param inputValue The inner value of the xsd:any
   * @param elementNamespace The namespace URI associated with the given element type
   * @return DataObject The created element in type of xsd:any
   */
  public static DataObject _createOutputwithAny(Type outputType, Object inputValue, String elementNamespace) {
    if (TraceLog.isTracing) {
      TraceLog.entry("outputType= {" + outputType.getURI() + "}" + outputType.getName() + "; elementNamespace= " + elementNamespace);
    }

    DataObject output = _boFactory.createByType(outputType);
    Sequence outputsequence = output.getSequence();

    Property anyProperty = null;
    // A DataObject input is first matched against the DocumentRoot of its own type's namespace;
    // only if no property is found there is elementNamespace tried.
    if(inputValue instanceof DataObject) {
     anyProperty = searchProperty((DataObject)inputValue);
    }
    if (anyProperty==null) {
        anyProperty = searchProperty(elementNamespace, inputValue);
    }

    // If no matching property exists in either namespace, the output is returned with an empty
    // sequence.
    if (anyProperty!=null){
        outputsequence.add(anyProperty,inputValue);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return output;
  }


  /**
   * Converts a DataObject "EndpointReference" into a SCA Service "com.ibm.websphere.sca.addressing.EndpointReference".
   *
   * @param obj the DataObject input value
   * @param eprElementName the name of the wsa:EndpointReference element
   * @return the converted SCA EPR
   */
  public static EndpointReference unwrapEndpointReference(DataObject obj, String eprElementName) {
    if (TraceLog.isTracing) {
      TraceLog.entry("eprElementName= " + eprElementName,
                     SDOMessageHandler.messageToTraceString(obj));
    }

    EndpointReference epr = null;
    Object eprDO = obj.getDataObject(eprElementName);

    // A strongly typed EPR is copied, not returned as is, so later changes to the result do not
    // affect the input DataObject.
    if (eprDO instanceof com.ibm.websphere.sca.addressing.EndpointReference) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");
      }
      epr = (EndpointReference)_copyService.copy((DataObject)eprDO);
    }
    else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
      }
      // A dynamically typed EPR is rebuilt field by field; children that are absent leave the
      // matching EPR field unset.
      epr = EndpointReferenceFactory.INSTANCE.createEndpointReference();
      // set address from XX:EndpointReference/wsa:Address
      Object objAddress = ((DataObject)eprDO).getDataObject("Address");
      if (objAddress != null) {
        String address = ((DataObject)objAddress).getString("value");
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + address);
        }
        epr.setAddress(address);
      }
      // set portType from XX:EndpointReference/wsa:PortType
      Object objPortType = ((DataObject)eprDO).getDataObject("PortType");
      if (objPortType != null) {
        String className = ((DataObject)objPortType).getString("value");
        // The port type string is expected as "namespace#localName"; see convertStringToQName.
        QName portTypeQN = convertStringToQName(className);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portTypeQN.toString());
        }
        epr.setPortType(portTypeQN);
      }
      // set service and port from XX:EndpointReference/wsa:ServiceName
      Object objServiceName = ((DataObject)eprDO).getDataObject("ServiceName");
      if (objServiceName != null) {
        // PortName is read and set without a null check, so a missing PortName attribute sets a
        // null port.
        String portName = ((DataObject)objServiceName).getString("PortName");
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + portName);
          }
          epr.setPort(portName);
        String serviceName = ((DataObject)objServiceName).getString("value");
          QName serviceNameQN = convertStringToQName(serviceName);
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceNameQN.toString());
          }
          epr.setService(serviceNameQN);
      }
      // will ignore wsa:ReferenceParameter and wsa:ReferenceProperties
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(eprToTraceString(epr));
    }

    return epr;
  }

  /**
   * Returns a trace string for a given EndpointReference.
   * @param epr
   * @return String
   */
  public static String eprToTraceString(EndpointReference epr) {
    StringBuffer sb = new StringBuffer();

    sb.append(NL + "----- EndpointReference -----");
    sb.append(NL + " message: ");
    sb.append(epr);
    sb.append(NL + "PortType: ");
    // Each field prints "<null>" when unset, so the trace always shows every line.
    if (epr.getPortType() != null) {
      sb.append(epr.getPortType());
    }
    else {
      sb.append("<null>");
    }
    sb.append(NL + "Service.: ");
    if (epr.getService() != null) {
      sb.append(epr.getService());
    }
    else {
      sb.append("<null>");
    }
    sb.append(NL + "Port....: ");
    sb.append((epr.getPort() != null) ? epr.getPort() : "<null>");
    sb.append(NL + "Address.: ");
    sb.append((epr.getAddress() != null) ? epr.getAddress() : "<null>");

    Sequence refParams = epr.getReferenceParameters();
    sb.append(NL + "ReferenceParameters: ");
    // A non-null but empty sequence prints only the heading, while a null sequence prints
    // "<null>".
    if (refParams != null) {
      if (refParams.size() > 0) {
        for (int i = 0; i < refParams.size(); i++) {
          sb.append(NL + i + " value: " + refParams.getValue(i));
        }
      }
    }
    else {
      sb.append("<null>");
    }
    Sequence refProperties = epr.getReferenceProperties();
    sb.append(NL + "ReferenceProperties: ");
    if (refProperties != null) {
      if (refProperties.size() > 0) {
        for (int i = 0; i < refProperties.size(); i++) {
          sb.append(NL + i + " value: " + refProperties.getValue(i));
        }
      }
    }
    else {
      sb.append("<null>");
    }

    sb.append(NL + "-------------------------------------" + NL);

    return sb.toString();
  }

  /**
   * Search the property for the given DataObject.
   * <br>
   * @param dataObject The DataObject for which the property is searched.
   * @return Property
   */
  public static Property searchProperty(DataObject dataObject) {
   if (TraceLog.isTracing) {
     TraceLog.entry("namespace= " + dataObject.getType().getURI());
   }

   // Uses the namespace URI of the object's own type as the namespace of the DocumentRoot to
   // search.
   return searchProperty(dataObject.getType().getURI(), dataObject);
 }

  /**
   * Search the property for the given element in elementNamespace.
   * <br>
   * @param elementNamespace The namespace URI associated with the given element type
   * @param value The element for which the property is searched.
   * @return Property
   */
  public static Property searchProperty(String elementNamespace, Object value) {
    if (TraceLog.isTracing) {
      TraceLog.entry("elementNamespace= " + elementNamespace);
    }
    Property anyProperty = null;
    // Properties of the namespace's DocumentRoot are the global elements of that namespace; the
    // first one whose type accepts value is returned.
    DataObject dtroot = _boFactory.create(elementNamespace, "DocumentRoot");

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " + SDOMessageHandler.messageToLogString(dtroot) );
    }

    // When no DocumentRoot can be created for the namespace, null is returned.
    if(dtroot != null) {
      boolean anytypeFound = false;
      Type propertyType = dtroot.getType();
      Assert.assertion(propertyType!= null,"propertyType != null");

      List propertyTypeList = propertyType.getProperties();
      Assert.assertion(propertyTypeList!= null,"propertyTypeList != null");

      Iterator propITTree = propertyTypeList.iterator();
      // The loop stops at the first match, so property order in the DocumentRoot decides which
      // element wins when several types fit.
      while (!anytypeFound && propITTree.hasNext()) {
          anyProperty  = (Property) propITTree.next();
          if (TraceLog.isTracing) {
             TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking propertyName= " + anyProperty.getName() + ";type= " +
                                           "{" + anyProperty.getType().getURI()+"}"+ anyProperty.getType().getName());
           }

         if(anyProperty.getType().isInstance(value)) {
             anytypeFound = true;
             if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + anyProperty.getName());
             }
         }
      }
      if (!anytypeFound) {
        anyProperty = null;
      }
    }

    // If no property's type accepts value, null is returned.
    if (TraceLog.isTracing) {
      TraceLog.exit(anyProperty);
    }
    return anyProperty;
  }

  /**
   * Get first property of type open content of input message "input"
   * <br>
   * @param inputValue DataObject, the real input message for the operation
   * @return Object The runtime value of the xsd:any property
   */
    public static Object getFirstValueOfOpenContent(DataObject inputValue) {
      if (TraceLog.isTracing) {
        // This trace line reads inputValue before the null assertion below, so a null input fails
        // here when tracing is on.
        TraceLog.entry("input size of properties= " + inputValue.getType().getProperties().size());
      }

        Object outputvalue = null;

        Assert.assertion(inputValue != null, "input != null");
        Assert.assertion(inputValue instanceof DataObject, "input instanceof DataObject");
        // getSequence is only meaningful for a sequenced type, which is why this is asserted.
        Assert.assertion(inputValue.getType().isSequenced(), "input.getType().isSequenced()");

        Sequence sequence = inputValue.getSequence();
        int indexOpenContent = 0;
        boolean anyFound = false;
        // indexOpenContent stays on the first open content entry because the loop breaks before
        // incrementing.
        for ( ;indexOpenContent < sequence.size(); indexOpenContent++) {
            Property property = sequence.getProperty(indexOpenContent);
            if (property != null && property.isOpenContent()) {
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + property.getName() + "; indexProp= " + indexOpenContent);
                }

                anyFound = true;
                break;
            }
        }

        // Without an open content entry the result stays null.
        if (sequence.size() > 0 && anyFound == true) {
           outputvalue = sequence.getValue(indexOpenContent);
        }

        if (TraceLog.isTracing) {
          TraceLog.exit("first openContent type= " + ((outputvalue != null) ? outputvalue.getClass().getName() : "<null>"));
        }

        // A value wrapped as xsd:any or a simple any type is replaced by its inner value; other
        // DataObjects are returned unchanged.
        if (outputvalue instanceof DataObject) {
          // remove encapsulation of xsd:any
         SDOServiceBPC service = (SDOServiceBPC)SDOServiceBPC.getInstance();
          if(service.isAnyType((DataObject)outputvalue) == true){
            outputvalue = service.getAnyValue((DataObject)outputvalue);
          }
          else if(service.isSimpleAnyType((DataObject)outputvalue) == true){
            outputvalue = service.getSimpleAnyTypeValue((DataObject)outputvalue);
          }
        }

        if (TraceLog.isTracing) {
          TraceLog.exit("first openContent= " + ((outputvalue instanceof DataObject) ? SDOMessageHandler.messageToTraceString((Serializable)outputvalue) : outputvalue));
        }
        return outputvalue;
    }

  /**
   * Returns a trace string for a given SCA message.
   *
   * @param message
   * @return String
   */
  public static String messageToTraceString(Message message) {
    StringBuffer sb = new StringBuffer();
    Object body = message.getBody();

    sb.append(NL + "-------------- SCA message --------------");
    // The body is dereferenced without a null check, so the message must have a body.
    sb.append(NL + "body type: " + body.getClass().getName());
    if (body instanceof DataObject) {
      toTraceString(sb, "", (DataObject)body);
    }
    else if (body instanceof Sequence) {
      toTraceString(sb, "", (Sequence)body);
    }
    else {
      sb.append(NL + "value= " + body);
    }
    sb.append(NL + "-----------------------------------------");

    return sb.toString();
  }

  /**
   * Returns a trace string for a given SDO DataObject.
   *
   * @param sb
   * @param tabs
   * @param obj
   */
  protected static void toTraceString(StringBuffer sb, String tabs, DataObject obj) {
    Type type = obj.getType();
    sb.append(NL + tabs + "body DataObject type: {" + type.getURI() + "}" + type.getName());
    String newtabs = null;
    // A null or empty indent starts the nesting at one INDENT; each deeper DataObject level adds
    // one more INDENT.
    if (tabs != null && tabs.length() > 0) {
      newtabs = tabs + SCAHelper.INDENT;
    }
    else {
      newtabs = SCAHelper.INDENT;
    }
    int j = 0;
    Iterator propIter = type.getProperties().iterator();
    while (propIter.hasNext()) {
      Property prop = (Property)propIter.next();
      Object value = obj.get(prop);
      sb.append(NL + newtabs + (j++) + " Property name= " + prop.getName() + "; type= " +
                         "{" +prop.getType().getURI()+"}"+ prop.getType().getName() );
      if (value instanceof DataObject){
        toTraceString(sb, newtabs, (DataObject)value);
      }
      else if (value instanceof Sequence) {
        toTraceString(sb, newtabs, (Sequence)value);
      }
      else {
        sb.append( "; value= " + value);
      }
    }
  }

  /**
   * Returns a trace string for a given SDO Sequence.
   *
   * @param sb
   * @param tabs
   * @param seq
   */
  protected static void toTraceString(StringBuffer sb, String tabs, Sequence seq) {
    sb.append(NL + tabs + "Sequence  type: " + seq);

    // Sequence nesting doubles the indent instead of adding INDENT, so " . " becomes " .  . "; an
    // empty tabs string stays empty at every level.
    String newtabs = tabs + tabs;
    int size = seq.size();
    for (int i=0; i<size; i++) {
      Object value = seq.getValue(i);
      if (value instanceof DataObject){
        toTraceString(sb, newtabs, (DataObject)value);
      }
      else if (value instanceof Sequence) {
        toTraceString(sb, newtabs, (Sequence)value);
      }
      else {
        sb.append(NL + newtabs + i + "value= " + value);
      }
    }
  }

  /**
   * Converts a qualified name as a string representation into a QName.
   * @param qualifiedName a string representation of a QName
   * @return the QName object
   */
  protected static QName convertStringToQName(String qualifiedName) {
    // Tokens are split on "#": "urn:a#Order" gives namespace "urn:a" and local part "Order". Only
    // the first two tokens are used, so further "#" parts are dropped.
    StringTokenizer st = new StringTokenizer(qualifiedName, "#");
    String nsAsStr = null;
    String lnAsStr = null;
    QName qname = null;
    // StringTokenizer skips empty tokens, so "#Order" gives one token, "Order", which is then used
    // as a local name with no namespace.
    if (st.hasMoreTokens()) {
      nsAsStr = st.nextToken();
    }
    if (st.hasMoreTokens()) {
      lnAsStr = st.nextToken();
    }
    if (lnAsStr != null) {
      qname = new QName(nsAsStr, lnAsStr);
    }
    else {
      // With no "#" the whole string becomes the local part; an empty string leaves nsAsStr null
      // and this constructor is given null.
      qname = new QName(nsAsStr);
    }
    return qname;
  }
}

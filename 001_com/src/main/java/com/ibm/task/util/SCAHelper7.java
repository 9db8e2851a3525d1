package com.ibm.task.util;

import com.ibm.bpe.flavor.impl.bpc.SDOServiceBPC;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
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
* This is a helper class to retrieve or manipulate information out of the
* Service Component Architecture (SCA) run time.
*/
public class SCAHelper7
{
   /**
    * copyright statement
    */
   public static final String COPYRIGHT = "\n\nCopyright Acme Software 2009, 2010.\n\n" ;

   /** 
    * The BOFactory can be used to create a DataObject of a certain Type in the
    * Service Component run time.
    */
   public static BOFactory _boFactory =
      (BOFactory)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

   /** 
    * The BOCopy can be used to copy SDO DataObjects as used in the
    * Service Component run time.
    */
   public static BOCopy _copyService =
      (BOCopy)ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

   /** Used within the traces */
   public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";
   

   /** line separator */
   public static final String NL = System.getProperty("line.separator");

   /** indent in case of SDO object searching  */
   public static final String INDENT = " . ";

   /**
    * no instantiation
    * helper class without instance attributes
    */
   private SCAHelper7()
   {
      super();
   }

   
   /**
    * Helper method to get the value of a key element
    * @param bpeMessage message received from an incoming web service 
    *                   call towards the WS-BPEL process
    * @param keyElement name of the key element
    * @return value - value of the key element
    */
   public static String extractKeyElementValue(Message bpeMessage, String keyElement)
   {
      // Text search on the raw UTF-8 body rather than an SDO lookup; returns null when the element
      // is not found or the holder throws NativeDataParseException, which is only printed.
      if (TraceLog.isTracing)
         TraceLog.entry("keyElement name= " + keyElement);

      String value = null;

      try {
         XMLTextNativeDataHolder xmltndh = (XMLTextNativeDataHolder)bpeMessage.getNativeDataHolder();
         byte[] nativeBodyBytes = xmltndh.getNativeXMLBytes();

         // convert native body object from byte[] to String
         String nativeBodyString;
         try {
            nativeBodyString = new String(nativeBodyBytes, "UTF-8"); 
         } catch (UnsupportedEncodingException e) {
            throw new NativeDataParseException(e);
         }
   
         
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= " + nativeBodyString.length());

         String startElementTag = "<" + keyElement;
         String endElementTag = "</" + keyElement + ">";
         int startIndex = nativeBodyString.indexOf(startElementTag);
         while ((startIndex != -1) && !isTagNameEnd(nativeBodyString, startIndex + startElementTag.length()))
            startIndex = nativeBodyString.indexOf(startElementTag, startIndex + 1);
         // When startIndex is -1, indexOf(">", -1) searches from 0, so startValue is meaningless;
         // it is only used once both indexes are checked below.
         int startValue = nativeBodyString.indexOf(">", startIndex) + 1;
         // The end tag is sought after the start tag, so for "<id>42</id>" the value is the text
         // between index 4 and the "</id>", which is "42".
         int endIndex = nativeBodyString.indexOf(endElementTag, startIndex);

         // Fallback for a prefixed element such as "<ns:id>42</ns:id>": "<id" is not found, so the
         // search uses "id>" and takes everything up to the next "</".
         if ((startIndex == -1) || (endIndex == -1)) {
            // Found no normal XML element
            // maybe there is a namespace
            startElementTag = keyElement + ">";
            endElementTag = "</";
            startIndex = nativeBodyString.indexOf(startElementTag);
            // Here the start tag already ends with ">", so the value begins right after it with no
            // further search for ">".
            startValue = startIndex + startElementTag.length();
            endIndex = nativeBodyString.indexOf(endElementTag, startIndex);
         }
                  
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= " + nativeBodyString);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= " + startValue+ "; endIndex= " + endIndex);
         }
         // A substring is taken only when both tags were located; otherwise value stays null.
         if ((startIndex != -1) && (endIndex != -1)) {
            value = nativeBodyString.substring(startValue, endIndex);
         }
      } catch (NativeDataParseException e) {
         e.printStackTrace();
      }

         
      if (TraceLog.isTracing)
         TraceLog.exit("keyElement value= '" + value + "'");
      return value;
   }


   /**
    * Checks whether the character at the given index ends an element name.
    */
   private static boolean isTagNameEnd(String text, int index)
   {
      if (index >= text.length())
         return false;
      char c = text.charAt(index);
      return c == '>' || c == '/' || Character.isWhitespace(c);
   }


   /**
    * Create an output DataObject. 
    * The output will contain an element that is of type <any> in the WSDL.
    * @param outputType  output type of the operation
    * @param output      object that shall be added to the 'any'-value
    * @param namespace   TNS of the operation
    * @return DataObject  that must be sent back to the caller.
    */
   public static DataObject _createOutputwithAny(Type outputType, Object output, String namespace)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("outputType= {" + outputType.getURI() + "}" + outputType.getName()
               + "; elementNamespace= " + namespace);

      // The output is filled through its Sequence, so outputType must be sequenced for the add
      // below to keep element order.
      DataObject out = _boFactory.createByType(outputType);
      Sequence outSeq = out.getSequence();

      // A DataObject is first matched against the DocumentRoot of its own type's namespace; other
      // values, or a DataObject with no match there, fall back to the operation namespace.
      Property prop = null;
      if (output instanceof DataObject)
         prop = searchProperty((DataObject)output);
      
      if (prop == null)
         prop = searchProperty(namespace, output);

      // When no matching property exists the output is returned with no content rather than
      // failing.
      if (prop != null)
         outSeq.add(prop, output);
      
      if (TraceLog.isTracing)
         TraceLog.exit();
      return out;
   }


   /**
    * Helper method to unwrap an EndpointReference that is passed on as
    * input data of an operation.
    * 
    * @param eprData  data object that contains an instance of type EndpointReference
    * @param eprElem  XSD name of the element that contains an EPR (e.g. EndpointReference)
    * @return EPR     a copied EPR that has the information out of the input data.
    */
   public static EndpointReference unwrapEndpointReference(DataObject eprData, String eprElem)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("eprElementName= " + eprElem
            , SDOMessageHandler.messageToTraceString(eprData));
      EndpointReference epr = null;

      // Retrieve the EPR from the data object
      DataObject dataEPR = eprData.getDataObject(eprElem);
      // A strongly typed EPR is copied so the returned EPR does not share state with the input
      // data object.
      if (dataEPR instanceof EndpointReference) {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");

         // The dataEPR is an strongly-type EPR, so copy it
         epr = (EndpointReference)_copyService.copy(dataEPR);
      } else {
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
         
         // The dataEPR is a dynamic EPR, so create and populate a new EPR
         epr = EndpointReferenceFactory.INSTANCE.createEndpointReference();

         DataObject data = dataEPR.getDataObject("Address");
         if (data != null) {
            String uriStr = data.getString("value");
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + uriStr);
            epr.setAddress(uriStr);
         }

         data = dataEPR.getDataObject("PortType");
         if (data != null) {
            String portTypeStr = data.getString("value");
            QName portType = convertStringToQName(portTypeStr);
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portType.toString());
            epr.setPortType(portType);
         }
         
         data = dataEPR.getDataObject("ServiceName");
         if (data != null) {
            // PortName is read from the ServiceName object itself, next to its "value" which holds
            // the service QName string.
            String portNameStr = data.getString("PortName");
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + portNameStr);
            epr.setPort(portNameStr);
            QName serviceName = convertStringToQName(data.getString("value"));
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceName.toString());
            epr.setService(serviceName);
         }
      }

      if (TraceLog.isTracing)
         TraceLog.exit(eprToTraceString(epr));
      return epr;
   }


   /**
    * Make the EndpointReference human readable
    * 
    * @param epr  EndpointReference to make readable
    * @return String readable version of the EndpointReference
    */
   public static String eprToTraceString(EndpointReference epr)
   {
      // Every getter result is null-checked except the reference sequences, which are assumed to
      // be non-null here.
      StringBuffer sb = new StringBuffer();
      sb.append(NL + "----- EndpointReference -----");

      sb.append(NL + " message: ");
      sb.append(epr);
      sb.append(NL + "PortType: ");
      if (epr.getPortType() != null)
         sb.append(epr.getPortType());
      else
         sb.append("<null>");
      sb.append(NL + "Service.: ");
      if (epr.getService() != null)
         sb.append(epr.getService());
      else
         sb.append("<null>");
      sb.append(NL + "Port....: ");
      sb.append(epr.getPort() != null ? epr.getPort() : "<null>");
      sb.append(NL + "Address.: ");
      sb.append(epr.getAddress() != null ? epr.getAddress() : "<null>");

      Sequence refParamsSeq = epr.getReferenceParameters();
      sb.append(NL + "ReferenceParameters: ");
      if (refParamsSeq.size() > 0) {
         for (int i = 0; i < refParamsSeq.size(); i++) {
            sb.append(NL + i + " value: " + refParamsSeq.getValue(i));
         }
      } else {
         sb.append("<null>");
      }

      refParamsSeq = epr.getReferenceProperties();
      sb.append(NL + "ReferenceProperties: ");
      if (refParamsSeq.size() > 0) {
         for (int i = 0; i < refParamsSeq.size(); i++) {
            sb.append(NL + i + " value: " + refParamsSeq.getValue(i));
         }
      } else {
         sb.append("<null>");
      }
      
      sb.append(NL + "-------------------------------------" + NL);

      return sb.toString();
   }


   /*
    * #######################################################################
    * Helper methods
    * #######################################################################
    */

   /**
    * search the name of a SDO property that has type of the input
    * @param inputDO  SDO object that shall be found on the element
    * @return Property SDO property for the found element
    */
   public static Property searchProperty(DataObject inputDO)
   {
      // The entry trace is not matched by an exit here; the overload called next writes the exit.
      if (TraceLog.isTracing)
         TraceLog.entry("namespace= " + inputDO.getType().getURI());

      return searchProperty(inputDO.getType().getURI(), inputDO);
   }


   /**
    * search the name of a SDO property that has type of the input
    * @param elementNamespace  namespace of the sought element
    * @return Property SDO property for the found element
    */
   public static Property searchProperty(String elementNamespace, Object input)
   {
      if (TraceLog.isTracing)
         TraceLog.entry("elementNamespace= " + elementNamespace);

      boolean found = false;

      // search through elements of the new namespace
      DataObject elementDO = _boFactory.create(elementNamespace, "DocumentRoot");
      if (TraceLog.isTracing) {
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " +
                          SDOMessageHandler.messageToLogString(elementDO));
      }

      Property prop = null;
      if (elementDO != null) {
         Type propertyType = elementDO.getType();
         Assert.assertion(propertyType != null, "propertyType != null");
         List<Property> propertyTypeList = propertyType.getProperties();
         Assert.assertion(propertyTypeList != null, "propertyTypeList != null");

         Iterator<Property> iter = propertyTypeList.iterator();
         
         // Stops at the first property whose type accepts the input, so property order decides
         // among several candidates.
         while (!found && iter.hasNext()) {
            prop = iter.next();
            if (TraceLog.isTracing) {
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking propertyName= "
                                + prop.getName() + ";type= {"
                                + prop.getType().getURI() + "}"
                                + prop.getType().getName());}

            if (prop.getType().isInstance(input)) {
               found = true;
               if (TraceLog.isTracing)
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + prop.getName());
            }
         }
      }

      // When nothing matches, null is returned.
      if (!found)
         prop = null;
      if (TraceLog.isTracing)
         TraceLog.exit(prop);
      return prop;
   }


   /**
    * The UserDataType must be retrieved from the arg passed to the operation.
    * @param input  An SDO Data Object, which has instances of the UserDataType
    *               in its "open content".
    * @return DataObject the first DataObject of UserDataType
    */
   public static DataObject getUserDataType(DataObject input)
   {
      DataObject userData = null;

      boolean found = false;
      Iterator<Property> it = input.getType().getProperties().iterator();
      // Takes the first property whose type is named UserDataType, in declaration order; the
      // assertion fails when there is none.
      while (!found && it.hasNext()) {
         Property prop = (Property) it.next();
         if ("UserDataType".equals(prop.getType().getName())) {
            userData = (DataObject) input.getDataObject(prop);
            found = true;
            
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: "
                     + prop.getName() + ", prop type: " + prop.getType().getName());
         }
      }

      Assert.assertion(userData != null, "userdata != null");

      return userData;
   }

   /**
    * The UserDataType must be retrieved from the arg passed to the operation.
    * 
    * @param input
    *            An SDO {@link DataObject}, which has instances of the
    *            UserDataType in its "open content".
    * @return Property that contains the UserDataType; 'null' if no property was found.
    */
   public static Property getUserDataTypeProperty(DataObject input)
   {
      // Now go through the list of properties in order to find the UserDataType
      Iterator<Property> it = input.getType().getProperties().iterator();
      // Same search as getUserDataType, but returns the Property and null on no match instead of
      // asserting.
      while (it.hasNext()) {
         Property prop = (Property) it.next();
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking property: " + prop.getName());
         if ("UserDataType".equals(prop.getType().getName())) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: "
                     + prop.getName() + ", prop type: " + prop.getType().getName());
            return prop;
         }
      }

      if (TraceLog.isTracing)
         TraceLog.trace(TraceLogger.TYPE_DEBUG, "No property of type 'UserDataType' found!");

      return null;
   }


   /**
    * This method should get the first value of those, which are of type xs:any or xs:anyType or xs:anySimpleType, from
    * the SDO Sequence extracted from the SDO contained in the message body of the passed in web
    * service message.
    * 
    * @param input
    *            the data object containing the simple or complex user data type on web service's
    *            input parameters.
    * 
    * @return the first simple or complex content of the children of the extraction of the
    *         associated {@link Sequence}.
    */
   public static Object getFirstValueOfOpenContent(DataObject input)
   {
      // The entry trace dereferences input before the null assertion, so a null input fails there
      // first.
      if (TraceLog.isTracing)
         TraceLog.entry("input size of properties= " + input.getType().getProperties().size());

      // the result is a helper variable which will hold the attribute value of the passed in
      // input's open content sequence, which will be extracted by this method later.
      // It is initially null.
      Object result = null;
      Assert.assertion(input != null, "input != null");
      Assert.assertion(input instanceof DataObject, "input instanceof DataObject");
      
      //-------------------------------------------------------------------
      // If the passed in input is not sequenced, it is assumed to contain
      // a UserDataType instance, which holds the open content. In that case
      // we first strip down to that contained object.
      //-------------------------------------------------------------------
      if (!input.getType().isSequenced()) {
         input = getUserDataType(input);
      }
      Assert.assertion(input.getType().isSequenced(), "input.getType().isSequenced()");
      
      // Along with the search for the open content, also the index has to be stored that is needed
      // when filtering out the type within the list of types.
      boolean found = false;
      int indexProp = 0;
      Sequence attSeq = input.getSequence();
      // The loop breaks on the first open-content entry, leaving indexProp at that entry; without
      // a match it ends at size(), which is why found is checked.
      for (indexProp = 0; indexProp < attSeq.size(); indexProp++) {
         Property prop = attSeq.getProperty(indexProp);
         if (prop != null && prop.isOpenContent()) {
            if (TraceLog.isTracing)
               TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + prop.getName() + "; indexProp= "
                     + indexProp);
            found = true;
            break;
         }
      }

      // as we advanced the indexProp-variable in the for loop above,
      // only get the value, if there was an open-content found.
      if (attSeq.size() > 0 && found == true) {
         result = attSeq.getValue(indexProp);
      }
      if (TraceLog.isTracing)
         TraceLog.exit("first openContent type= "
                + ((result != null) ? result.getClass().getName() : "<null>"));
      
      // Wrapper objects for xs:anyType and xs:anySimpleType are unwrapped, so callers get the
      // contained value instead of the wrapper.
      if (result instanceof DataObject) {
         SDOServiceBPC sdoService = (SDOServiceBPC)SDOServiceBPC.getInstance();
         if (sdoService.isAnyType((DataObject)result)) {
            result = sdoService.getAnyValue((DataObject)result);
         } else if (sdoService.isSimpleAnyType((DataObject)result)) {
            result = sdoService.getSimpleAnyTypeValue((DataObject)result);
         }
      }
      // A second exit trace follows the first, now showing the value after unwrapping.
      if (TraceLog.isTracing)
         TraceLog.exit("first openContent= "
                + ((result instanceof DataObject) ? 
                        SDOMessageHandler.messageToTraceString((Serializable)result) : result));
      return result;
   }

   
   /**
    * Tries to convert a {@link Message} into a {@link String} of trace format.
    * 
    * @param bpeMessage
    * @return the message's trace {@link String} representation.
    */
   public static String messageToTraceString(Message bpeMessage)
   {
      StringBuffer sb = new StringBuffer();

      Object body = bpeMessage.getBody();

      sb.append(NL + "-------------- SCA message --------------");

      sb.append(NL + "body type: " + body.getClass().getName());

      if (body instanceof DataObject) {
         String prefix = "";
         toTraceString(sb, prefix, (DataObject) body);
         
      } else if (body instanceof Sequence) {
         String prefix = "";
         toTraceString(sb, prefix, (Sequence) body);
         
      } else {
         sb.append(NL + "value= " + body);
      }
      sb.append(NL + "-----------------------------------------");

      return sb.toString();
   }


   /**
    * Convert a DataObject into a Sequence of trace format.
    * 
    * @param sb StringBuffer into which the sequence print string should be written  
    * @param indent String to define the incremental indentation
    * @param dataObject {@link DataObject} The SDO that must be converted to string.
    */
   protected static void toTraceString(StringBuffer sb, String indent, DataObject dataObject)
   {
      Type type = dataObject.getType();
      sb.append(NL + indent + "body DataObject type: " + "{" + type.getURI() + "}" + type.getName());

      String indentInc;
      if ((indent != null) && (indent.length() > 0))
         indentInc = indent + INDENT;
      else
         indentInc = INDENT;

      int count = 0;
      Iterator<Property> iter = type.getProperties().iterator();
      Object value;
      while (iter.hasNext()) {
         Property p = (Property) iter.next();
         value = dataObject.get(p);

         sb.append(NL + indentInc + count++
             + " Property name= " + p.getName() + "; " + "type= " + "{" + p.getType().getURI()
               + "}" + p.getType().getName());

         if (value instanceof DataObject)
            toTraceString(sb, indentInc, (DataObject) value);
         else if (value instanceof Sequence)
            toTraceString(sb, indentInc, (Sequence) value);
         else
            sb.append("; value= " + value);
      }
   }


   /**
    * Convert a sequence into a Sequence of trace format.
    * 
    * @param sb StringBuffer into which the sequence print string should be written  
    * @param indent String to define the incremental indentation
    * @param sequence {@link Sequence} The sequence that must be converted to string.
    */
   protected static void toTraceString(StringBuffer sb, String indent, Sequence sequence)
   {
      sb.append(NL + indent + "Sequence  type: " + sequence);

      // The indent doubles with each level, unlike the DataObject overload which appends INDENT;
      // an empty indent stays empty.
      String indentInc = indent + indent;

      Object value;
      for (int i=0; i < sequence.size(); i++) {
         value = sequence.getValue(i);

         if (value instanceof DataObject)
            toTraceString(sb, indentInc, (DataObject) value);
         else if (value instanceof Sequence)
            toTraceString(sb, indentInc, (Sequence) value);
         else
            sb.append(NL + indentInc + i + "value= " + value);
      }
   }


   /**
    * Helper method to convert a String representing a QName into a QName
    * @param stringQName    String to be converted
    * @return QNAME         QName that was converted
    */
   protected static QName convertStringToQName(String stringQName)
   {
      StringTokenizer stringTokenizer = new StringTokenizer(stringQName, "#");
      String namespace = null;
      String localName = null;
      String prefix = null;

      // An empty string produces no tokens, so QName receives a null local part.
      if (stringTokenizer.hasMoreTokens()) {
         namespace = stringTokenizer.nextToken();
      }

      if (stringTokenizer.hasMoreTokens()) {
         localName = stringTokenizer.nextToken();
      }

      QName result;
      if (localName != null) {
         result = new QName(namespace, localName);
      } else {
         result = new QName(namespace);
      }

      return result;
   }

}

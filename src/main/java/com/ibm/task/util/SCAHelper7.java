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
 * Static SCA helper methods.
 */
public class SCAHelper7 {
    public static final String COPYRIGHT = "\n\nCopyright Example Corp 2009, 2010.\n\n";
    
    /**
     * The services are looked up once, when the class loads, and shared by all callers.
     */
    public static BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");

    public static BOCopy _copyService = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

    public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";
    
    /**
     * The platform line separator is used so that trace output matches the host's line endings.
     */
    public final static String NL = System.getProperty("line.separator");

    public final static String INDENT = " . ";

    /**
     * Constructor
     */
    private SCAHelper7() {
        // empty
    }

    /**
     * Convert a byte array into a textual representation with UTF-8 decoding.
     * Search then for a given tag, and return the value of the element with this tag.
     * 
     * @param scaMessage - SCA message
     * @param keyElement - name of the element where the value should be returned
     * @return the valueof the element with the given name
     */
    public static String extractKeyElementValue(Message scaMessage, String keyElement) {
        if (TraceLog.isTracing) {
            TraceLog.entry("keyElement name= " + keyElement);
        }

        String result = null;
        try {
            XMLTextNativeDataHolder nativeDataHolder = (XMLTextNativeDataHolder) scaMessage.getNativeDataHolder();
            byte[] nativeBodyBytes = nativeDataHolder.getNativeXMLBytes();

            String nativeBodyString;
            try {
                // UTF-8 is always supported by the platform, so this conversion to
                // NativeDataParseException is not expected to happen.
                nativeBodyString = new String(nativeBodyBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new NativeDataParseException(e);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= " + nativeBodyString.length());
            }

            // The first start tag of the key is taken (not one of a longer name such as "<keyId"),
            // and the value runs from the next ">" to the matching closing tag found after it.
            // Attributes on the start tag are skipped this way.
            String startTag = "<" + keyElement;
            String endTag = "</" + keyElement + ">";
            int startIndex = nativeBodyString.indexOf(startTag);
            while (startIndex != -1 && startIndex + startTag.length() < nativeBodyString.length()
                    && "> \t\r\n/".indexOf(nativeBodyString.charAt(startIndex + startTag.length())) == -1) {
                startIndex = nativeBodyString.indexOf(startTag, startIndex + 1);
            }
            int startValue = nativeBodyString.indexOf(">", startIndex) + 1;

            int endIndex = nativeBodyString.indexOf(endTag, startIndex);

            // This is the fallback for prefixed elements such as "<a:id>42</a:id>" with key "id".
            // "<id" is not found, so "id>" is found at 3, the value starts at 6, and the first
            // "</" from 3 is at 8, giving "42".
            if (startIndex == -1 || endIndex == -1) {
                startTag = keyElement + ">";
                endTag = "</";
                startIndex = nativeBodyString.indexOf(startTag);
                startValue = startIndex + startTag.length();
                endIndex = nativeBodyString.indexOf(endTag, startIndex);
            }
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= " + nativeBodyString);
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= " + startValue + "; endIndex= " + endIndex);
            }

            // The result stays null when either tag is missing. Callers must handle null.
            if (startIndex != -1 && endIndex != -1) {
                result = nativeBodyString.substring(startValue, endIndex);
            }
        } catch (NativeDataParseException e) {
            // A parse failure is only printed, and the method then returns null instead of
            // throwing.
            e.printStackTrace();
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("keyElement value= '" + result + "'");
        }
        return result;
    }

    /**
     * Create a DataObject of the given output type and add the given value to its sequence
     * under a property whose type matches the value.
     * 
     * For each property searchProperty() is called, to find the one with the matching type/Class.
     * 
     * @param outputType should be the type of the SDO that represents the output parameter
     * @param outputAnyValue is the content of the varibale/parameter of the output
     * @param elementNamespace - default namespace
     * @return DataObject of the outputType that contains the variable in an attributed element
     */
    public static DataObject _createOutputwithAny(Type outputType, Object outputAnyValue, String elementNamespace) {
        if (TraceLog.isTracing) {
            TraceLog.entry("outputType= {" + outputType.getURI() + "}" + outputType.getName() + "; elementNamespace= "
                    + elementNamespace);
        }

        // create the paremter type
        DataObject outInvokeW = _boFactory.createByType(outputType);

        // The output type must be sequenced (open content). The value is added as an element of
        // that sequence, not as a declared property.
        Sequence anySeq = outInvokeW.getSequence();

        Property outputAnyProperty = null;
        // For a DataObject, its own type's namespace is tried first because its element is most
        // likely declared there. The default namespace is only a fallback.
        if (outputAnyValue instanceof DataObject) {
            // use the namespace of the DataObject's type
            outputAnyProperty = searchProperty((DataObject) outputAnyValue);
        }

        if (outputAnyProperty == null) {
            // fall back to the given default namespace
            outputAnyProperty = searchProperty(elementNamespace, outputAnyValue);
        }

        // If no property is found, the wrapper is returned with an empty sequence and the value is
        // dropped.
        if (outputAnyProperty != null) {
            anySeq.add(outputAnyProperty, outputAnyValue);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
        return outInvokeW;
    }

    /**
     * Unwrap an {@link EndpointReference}. A <eprElementName> from the given <code>eprWrapper</code> is retrieved and it's content is copied or unwrapped to a new {@link EndpointReference}.
     * 
     * @param eprWrapper
     * @param eprElementName
     * @return the resulting {@link EndpointReference}
     */
    public static EndpointReference unwrapEndpointReference(DataObject eprWrapper, String eprElementName) {
        if (TraceLog.isTracing) {
            TraceLog.entry("eprElementName= " + eprElementName, SDOMessageHandler.messageToTraceString(eprWrapper));
        }

        EndpointReference eprResult = null;

        // get wrapped epr
        DataObject dobj = eprWrapper.getDataObject(eprElementName);
        // A strongly typed EPR is copied, so the result does not share state with the wrapper.
        if (dobj instanceof EndpointReference) {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");
            }
            // unwrap epr
            eprResult = (EndpointReference) _copyService.copy(dobj);
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
            }

            // A dynamically typed EPR is rebuilt field by field from child objects. Address,
            // PortType and ServiceName are each optional and leave the field unset when absent.
            eprResult = EndpointReferenceFactory.INSTANCE.createEndpointReference();

            DataObject addressDO = dobj.getDataObject("Address");
            if (addressDO != null) {
                String addressAsString = addressDO.getString("value");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + addressAsString);
                }
                eprResult.setAddress(addressAsString);
            }

            DataObject portTypeDO = dobj.getDataObject("PortType");
            if (portTypeDO != null) {
                String portTypeAsString = portTypeDO.getString("value");
                // PortType and service values use the "namespace#localPart" form that
                // convertStringToQName parses.
                QName portTypeQName = convertStringToQName(portTypeAsString);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portTypeQName.toString());
                }
                eprResult.setPortType(portTypeQName);
            }

            DataObject service = dobj.getDataObject("ServiceName");
            if (service != null) {
                // PortName is read from the ServiceName object itself, next to its "value".
                String portName = service.getString("PortName");
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + portName);
                }
                eprResult.setPort(portName);

                String serviceAsString = service.getString("value");
                QName serviceQName = convertStringToQName(serviceAsString);
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceQName.toString());
                }
                eprResult.setService(serviceQName);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit(eprToTraceString(eprResult));
        }
        return eprResult;
    }

    /**
     * Create a trace string for a given EPR 
     * @param epr
     * @return String containing the EPR
     */
    public static String eprToTraceString(EndpointReference epr) {
        StringBuffer buf = new StringBuffer();
        buf.append(NL + "----- EndpointReference -----");

        buf.append(NL + " message: ");
        buf.append(epr);

        buf.append(NL + "PortType: ");
        if (epr.getPortType() != null) {
            buf.append(epr.getPortType());
        } else {
            buf.append("<null>");
        }

        buf.append(NL + "Service.: ");
        if (epr.getService() != null) {
            buf.append(epr.getService());
        } else {
            buf.append("<null>");
        }

        buf.append(NL + "Port....: ");
        buf.append(epr.getPort() != null ? epr.getPort() : "<null>");

        buf.append(NL + "Address.: ");
        buf.append(epr.getAddress() != null ? epr.getAddress() : "<null>");

        // ReferenceParameters
        Sequence refParameters = epr.getReferenceParameters();
        buf.append(NL + "ReferenceParameters: ");
        // Empty reference parameters and properties print "<null>", the same as unset fields.
        if (refParameters.size() > 0) {
            for (int i = 0; i < refParameters.size(); i++) {
                buf.append(NL + i + " value: " + refParameters.getValue(i));
            }
        } else {
            buf.append("<null>");
        }

        // ReferenceProperties
        Sequence refProperties = epr.getReferenceProperties();
        buf.append(NL + "ReferenceProperties: ");
        if (refProperties.size() > 0) {
            for (int i = 0; i < refProperties.size(); i++) {
                buf.append(NL + i + " value: " + refProperties.getValue(i));
            }
        } else {
            buf.append("<null>");
        }

        buf.append(NL + "-------------------------------------" + NL);
        return buf.toString();
    }

    /**
     * searchProperty called with namespace derived from the outputAnyValue 
     * @param outputAnyValue
     * @return Property for the attribute where the outputAnyValue should be inserted
     */
    public static Property searchProperty(DataObject outputAnyValue) {
        if (TraceLog.isTracing) {
            TraceLog.entry("namespace= " + outputAnyValue.getType().getURI());
        }

        return searchProperty(outputAnyValue.getType().getURI(), outputAnyValue);
    }

    /**
     * Search the property - based on searching dynamically through the properties of the "DocumentRoot"
     * of the given namespace for one whose type accepts the variable/outputAnyValue.
     * 
     * @param elementNamespace
     * @param outputAnyValue
     * @return Property that has the type of outputAnyValue if found
     */
    public static Property searchProperty(String elementNamespace, Object outputAnyValue) {
        if (TraceLog.isTracing) {
            TraceLog.entry("elementNamespace= " + elementNamespace);
        }

        Property outputAnyProperty = null;

        // create a "dummy" DataObject "DocumentRoot" for the given namespace of this variable | or parameter
        DataObject allDOs = _boFactory.create(elementNamespace, "DocumentRoot");
        if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " + SDOMessageHandler.messageToLogString(allDOs));
        }

        // A null DocumentRoot means the namespace has no registered type, and then no property is
        // searched.
        if (allDOs != null) {
            boolean bFound = false;

            Type propertyType = allDOs.getType();
            Assert.assertion(propertyType != null, "propertyType != null");

            List propertyTypeList = propertyType.getProperties();
            Assert.assertion(propertyTypeList != null, "propertyTypeList != null");

            // look for the first property whose type accepts the value
            Iterator iter = propertyTypeList.iterator();
            // The loop stops at the first property in DocumentRoot declaration order whose type
            // accepts the value. The order of the schema's global elements therefore decides which
            // element is used when several types match.
            while (!bFound && iter.hasNext()) {

                outputAnyProperty = (Property) iter.next();
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking propertyName= " + outputAnyProperty.getName() + ";type= {"
                            + outputAnyProperty.getType().getURI() + "}" + outputAnyProperty.getType().getName());
                }

                if (outputAnyProperty.getType().isInstance(outputAnyValue)) {
                    bFound = true;
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + outputAnyProperty.getName());
                    }
                }
            }
            if (!bFound) {
                outputAnyProperty = null;
            }
        }
        if (TraceLog.isTracing) {
            TraceLog.exit(outputAnyProperty);
        }
        return outputAnyProperty;
    }

    /**
     * Get the userdata from the input: finds the inside the inputBody the type of "UserDataType"
     * 
     * @param inputBody
     * @return DataObject
     */
    public static DataObject getUserDataType(DataObject inputBody) {
        Property prop = null;
        DataObject userdata = null;
        // The first property whose type is named "UserDataType" wins. Later ones are ignored.
        List porperties = inputBody.getType().getProperties();
        for (Iterator iterator = porperties.iterator(); iterator.hasNext();) {
            prop = (Property) iterator.next();
            if (!"UserDataType".equals(prop.getType().getName())) {
                continue;
            }
            userdata = inputBody.getDataObject(prop);
            if( TraceLog.isTracing) {
        	TraceLog.trace( TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + 
        			", prop type: " + prop.getType().getName());
            }
            break;
        }
        // It fails when no such property exists or when its value is unset.
        Assert.assertion(userdata != null, "userdata != null");
        return userdata;
    }

    /**
     * Get the {@link Property} of the given <code>outputBody</code> object for complex type "UserDataType".
     * @param outputBody
     * @return {@link Property} if found, <code>null</code> otherwise.
     */
    public static Property getUserDataTypeProperty(DataObject outputBody) {
        Property prop = null;
        DataObject userdata = null;
        List properties = outputBody.getType().getProperties();
        for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
            prop = (Property) iterator.next();
            
            if( TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking property: " + prop.getName());
            }
            
            // The match is by type name only. The namespace is not compared.
            if ( "UserDataType".equals(prop.getType().getName()) ) {
                if( TraceLog.isTracing) {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + 
                    			", prop type: " + prop.getType().getName());
                }
                
                return prop;
            }
        }
        if( TraceLog.isTracing) {
            TraceLog.trace( TraceLogger.TYPE_DEBUG, "No property of type 'UserDataType' found!");
        }
        // Unlike getUserDataType, a missing property yields null instead of an assertion.
        return null;
    }

    /**
     * Get first (and should be only) value of an open content of the sequence of a complex type beeing the input to a CBTask:
     * outputDataObject.dataObject(UserData).sequence[0].value
     * 
     * @param input - DataObject (really complex type)
     * @return first open content value
     */
    public static Object getFirstValueOfOpenContent(DataObject input) {
        if (TraceLog.isTracing) {
            TraceLog.entry("input size of properties= " + input.getType().getProperties().size());
        }

        Object result = null;

        Assert.assertion(input != null, "input != null");
        Assert.assertion(input instanceof DataObject, "input instanceof DataObject");

        // if this is a DataObject but not a complex type -> search for UserData under input
        if (!input.getType().isSequenced()) {
            input = getUserDataType(input);
        }

        Assert.assertion(input.getType().isSequenced(), "input.getType().isSequenced()");

        int indexProp = 0;

        boolean hasOpenContent = false;
        Sequence seq = input.getSequence();
        // This finds the first open-content entry. Declared elements that appear earlier in the
        // sequence are skipped.
        for (indexProp = 0; indexProp < seq.size(); indexProp++) {
            Property seqProp = seq.getProperty(indexProp);
            if (seqProp != null && seqProp.isOpenContent()) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + seqProp.getName() + "; indexProp= " + indexProp);
                }
                hasOpenContent = true;
                break;
            }
        }

        // indexProp is only meaningful when an open-content entry was found. Otherwise it equals
        // the size and must not be read.
        if (seq.size() > 0 && hasOpenContent) {
            result = seq.getValue(indexProp);
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("first openContent type= " + (result != null ? result.getClass().getName() : "<null>"));
        }

        // anyType and simple anyType wrappers are unwrapped to their contained value. Other
        // DataObjects are returned as they are.
        if (result instanceof DataObject) {
            // get value
            SDOServiceBPC service = (SDOServiceBPC) SDOServiceBPC.getInstance();
            if (service.isAnyType((DataObject) result)) {
                result = service.getAnyValue((DataObject) result);
            } else if (service.isSimpleAnyType((DataObject) result)) {
                result = service.getSimpleAnyTypeValue((DataObject) result);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("first openContent= " + (result instanceof DataObject ? SDOMessageHandler
                    .messageToTraceString((Serializable) result) : result));
        }
        return result;
    }

    /**
     * Create a trace string for a given message
     * @param scaMessage
     * @return string of the message
     */
    public static String messageToTraceString(Message scaMessage) {
        StringBuffer sb = new StringBuffer();

        Object deserBody = scaMessage.getBody();

        sb.append(NL + "-------------- SCA message --------------");
        // The body must be non-null here. DataObject and Sequence bodies are expanded recursively,
        // and anything else is printed with toString.
        sb.append(NL + "body type: " + deserBody.getClass().getName());

        if (deserBody instanceof DataObject) {
            toTraceString(sb, "", (DataObject) deserBody);

        } else if (deserBody instanceof Sequence) {
            toTraceString(sb, "", (Sequence) deserBody);

        } else {
            sb.append(NL + "value= " + deserBody);
        }
        sb.append(NL + "-----------------------------------------");
        return sb.toString();
    }

    /**
     * Trace string for a data object
     * @param sb
     * @param indent
     * @param arg
     */
    protected static void toTraceString(StringBuffer sb, String indent, DataObject arg) {
        Type bodyType = arg.getType();
        sb.append(NL + indent + "body DataObject type: {" + bodyType.getURI() + "}" + bodyType.getName());

        // Nested DataObjects grow the indent by one INDENT per level, starting from INDENT at the
        // top.
        if (indent != null && indent.length() > 0) {
            indent = indent + INDENT;
        } else {
            indent = INDENT;
        }

        int i = 0;
        for (Iterator iter = bodyType.getProperties().iterator(); iter.hasNext();) {
            Property prop = (Property) iter.next();
            Object propValue = arg.get(prop);
            sb.append(NL + indent + i++ + " Property name= " + prop.getName() + "; type= {" + prop.getType().getURI() + "}"
                    + prop.getType().getName());
            if (propValue instanceof DataObject) {
                toTraceString(sb, indent, (DataObject) propValue);

            } else if (propValue instanceof Sequence) {
                toTraceString(sb, indent, (Sequence) propValue);
            } else {
                sb.append("; value= " + propValue);
            }
        }
    }

    /**
     * Trace string for a sequence
     * @param sb
     * @param indent
     * @param arg
     */
    protected static void toTraceString(StringBuffer sb, String indent, Sequence arg) {
        sb.append(NL + indent + "Sequence  type: " + arg);

        // The indent doubles at each nested sequence, so " . " becomes " .  . " and then four
        // copies, rather than growing by INDENT as in the DataObject variant.
        indent = indent + indent;
        int size = arg.size();
        for (int j = 0; j < size; j++) {
            Object seqValue = arg.getValue(j);

            if (seqValue instanceof DataObject) {
                toTraceString(sb, indent, (DataObject) seqValue);

            } else if (seqValue instanceof Sequence) {
                toTraceString(sb, indent, (Sequence) seqValue);
            } else {
                sb.append(NL + indent + j + "value= " + seqValue);
            }
        }
    }

    /**
     * Convert a string to a qname
     * @param value
     * @return qName
     */
    protected static QName convertStringToQName(String value) {
        // The input is split on '#'. "urn:a#Port" becomes namespace "urn:a" and local part "Port".
        // Text without '#' becomes a local part only. Tokens after the second are ignored, and a
        // leading '#' is skipped by the tokenizer, so "#Port" yields only the local part "Port".
        StringTokenizer st = new StringTokenizer(value, "#");
        String token1 = null;
        String token2 = null;
        QName qName = null;

        if (st.hasMoreTokens()) {
            token1 = st.nextToken();
        }

        if (st.hasMoreTokens()) {
            token2 = st.nextToken();
        }

        if (token2 != null) {
            qName = new QName(token1, token2);
        } else {
            qName = new QName(token1);
        }

        return qName;
    }
}

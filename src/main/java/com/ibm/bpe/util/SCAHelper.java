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

/**
 * Class containing static helper methods to supplement Message and Service Data Object (SDO) based SCA API
 */
public class SCAHelper {

	public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Ltd 2006, 2010.\n\n";
	
	/** BOFactory */
	public static BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
	
	/** BOCopy */
	public static BOCopy _copyService = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

	public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";
	
	public static final String NL = System.getProperty("line.separator");
	public static final String INDENT = " . ";
	
	
	/**
	 * private constructor because it is a static helper class only
	 */
	private SCAHelper() {
	}

	/**
	 * Index of the first start tag "&lt;name" that is followed by '&gt;' or white space, so
	 * "&lt;id" does not match "&lt;idx&gt;"; -1 if there is none.
	 */
	static int indexOfStartTag(final String body, final String startTag) {
		int index = body.indexOf(startTag);
		while (index != -1) {
			int next = index + startTag.length();
			if (next < body.length() && (body.charAt(next) == '>' || Character.isWhitespace(body.charAt(next)))) {
				return index;
			}
			index = body.indexOf(startTag, index + 1);
		}
		return -1;
	}

	/**
	 * Extracts the specified element from the native SCA message body, without requiring to deserialize and parse all SOAP headers.
	 * The attribute values are not yet supported. If no value is found, null is returned.
	 * 
	 * @param scaMessage  inbound SCA message
	 * @param keyElement  String of the element name where the value is carried e.g.
	 *         in Operation element: &lt;{targetNS}operationName&gt;this is theext value&lt;/{targetNS}operationName&gt;
	 *         The namespace prefix are omitted in the body e.g.: "&lt;operationName&gt;this is the ext value&lt;/operationName&gt;"
	 * @return String key element's text value; null if it cannot be found
	 */
	public static String extractKeyElementValue(final Message scaMessage, final String keyElement) {
		if (TraceLog.isTracing) TraceLog.entry("keyElement name= " + keyElement);
		
		String result = null;
		try {
			// The cast assumes the message holds XML text; any other holder type throws
			// ClassCastException, which is not caught here.
			XMLTextNativeDataHolder nativeDataHolder = (XMLTextNativeDataHolder) scaMessage.getNativeDataHolder();
			
			byte[] nativeBodyBytes = nativeDataHolder.getNativeXMLBytes();
			String nativeBodyString = UTF8String.toString(nativeBodyBytes);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= "+nativeBodyString.length());

			// find key, first without and then with an "xxx:" prefix
			String startTag = "<"+keyElement;
			String endTag = "</"+keyElement+">";
			int startIndex = indexOfStartTag(nativeBodyString, startTag);
			// If startIndex is -1, indexOf(">", -1) searches from the start of the body, so
			// startValue may point anywhere; it is only used once startIndex and endIndex are both
			// checked.
			int startValue = nativeBodyString.indexOf(">", startIndex) + 1;
			int endIndex = nativeBodyString.indexOf(endTag, startIndex);
			if (startIndex == -1 || endIndex == -1) {
				// Fallback for a prefixed tag such as "<ns:keyElement>": search for "keyElement>"
				// and take the text up to the next "</", which ends the value even if the closing
				// tag is "</ns:keyElement>".
				startTag = keyElement + ">"; 
				endTag = "</";
				startIndex = nativeBodyString.indexOf(startTag);
				// Example: for keyElement "op" and body "<a:op>x</a:op>", startIndex is 3,
				// startValue is 6 and endIndex is 7, giving "x".
				startValue = startIndex + startTag.length();
				endIndex = nativeBodyString.indexOf(endTag, startIndex);
			}
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= "+nativeBodyString);
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= "+startValue + "; endIndex= "+endIndex);
			// Only text between the tags is returned; attributes on the start tag are skipped by
			// starting after its first ">".
			if (startIndex != -1 && endIndex != -1) {
				result = nativeBodyString.substring(startValue, endIndex);
			}
		} catch (NativeDataParseException e) {
			// A parse failure is printed and swallowed, so the caller sees the same null as for a
			// missing element.
			e.printStackTrace();
			// ignore error and return null
		}
		if (TraceLog.isTracing) TraceLog.exit("keyElement value= '" + result + "'");
		return result;
	}
	

	/**
	 * Creates an XMLOutput wrapper SDO with the output types open content element,
	 * which corresponds to the top level element the whole service interface,
	 * filled with the given <code>outputAnyValue</code>.
	 * 
	 * @param outputType  output type object type of the Message, which
	 *        has open content. This content is the actual service output.
	 * @param outputAnyValue  output value which must be set onto the 
	 *        output types open content.  
	 * @param elementNamespace namespace to introspect the propertyType; may be <code>null</code>.
	 * @return DataObject XMLOutput data object with the output value  
	 *         set onto the type's open content.
	 */
	public static DataObject _createOutputwithAny(final Type outputType, final Object outputAnyValue, final String elementNamespace) {
		if (TraceLog.isTracing) TraceLog.entry("outputType= {"+outputType.getURI()+"}"+outputType.getName()+"; elementNamespace= "+elementNamespace);
		// if the value is a dataObject search the property which is compatible with its type,
		// otherwise search by the given namespace
		
		// start building the return object
		// -create a data graph for the outInvokeW wrapper class
		DataObject outInvokeW = _boFactory.createByType(outputType);
		// -get the sequence of the sequenced data object for the "any" content
		Sequence anySeq = outInvokeW.getSequence();
			
		Property outputAnyProperty = null;
		// A DataObject value is first matched by the namespace of its own type; the given
		// elementNamespace is only the fallback.
		if (outputAnyValue instanceof DataObject) {
			// outputType has open content we do not need the property of the "outInvokeW"
			// but we need the property of the outputAnyValue

			// search the correct property
			outputAnyProperty = searchProperty((DataObject)outputAnyValue);
		}
		if (outputAnyProperty == null) {
			// use the namespace given by the invoke operation
			outputAnyProperty = searchProperty(elementNamespace, outputAnyValue);
		}
		// If no property matches, the wrapper is returned with empty open content rather than
		// failing.
		if (outputAnyProperty != null) {
			
			// put the value together with the any's property
			anySeq.add(outputAnyProperty, outputAnyValue);
		}
		if (TraceLog.isTracing) TraceLog.exit();
		
		return outInvokeW;
	}
	
	/**
	 * Unwrap <code>EndpointReference</code> from <code>eprWrapper</code>.
	 * 
	 * @param eprWrapper wraps the element <code>EndpointReference</code>
	 * @param eprElementName name of the element which holds the <code>EndpointReference</code>
	 * @return unwrapped <code>EndpointReference</code>
	 */
	public static EndpointReference unwrapEndpointReference(final DataObject eprWrapper, final String eprElementName) {
		if (TraceLog.isTracing) TraceLog.entry("eprElementName= " + eprElementName, SDOMessageHandler.messageToTraceString(eprWrapper));
		
		EndpointReference eprResult = null;
		DataObject epr = eprWrapper.getDataObject(eprElementName );

		if (epr instanceof EndpointReference) {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");
			// if the input EPR is strongly typed
			// make a copy, because required by Message implementation
			eprResult = (EndpointReference) _copyService.copy(epr);
		} else {
			if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");
			// create the EndpointReference copy from the input if input is weakly typed
			eprResult = EndpointReferenceFactory.INSTANCE.createEndpointReference();
			// Each section is optional; a missing section leaves the matching EPR field unset.
			DataObject address = epr.getDataObject("Address");
			if (address != null) {
				String value = address.getString("value");
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + value);
				eprResult.setAddress(value);
			}
			DataObject portType = epr.getDataObject("PortType");
			if (portType != null) {
				String value = portType.getString("value");
				// convertStringToQName throws NullPointerException if the "value" string is null.
				QName portTypeQName = convertStringToQName(value);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portTypeQName.toString());
				eprResult.setPortType(portTypeQName);
			}
			DataObject service = epr.getDataObject("ServiceName");
			if (service != null) {
				String port = service.getString("PortName");
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + port);
				eprResult.setPort(port);
				String value = service.getString("value");
				QName serviceQName = convertStringToQName(value);
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceQName.toString());
				eprResult.setService(serviceQName);
			}
			// the ReferenceParameters are not copied
		}
		if (TraceLog.isTracing) TraceLog.exit(eprToTraceString(eprResult));
		
		return eprResult;
	}
	
	/**
	 * Convert the EPR into a String
	 * 
	 */
	public static String eprToTraceString(final EndpointReference epr) {
		StringBuffer buf = new StringBuffer();
		buf.append(NL + "----- EndpointReference -----");
		// The EPR's own toString is appended first, then each field with "<null>" for unset
		// values.
		buf.append(NL + " message: "); buf.append(epr);
		buf.append(NL + "PortType: ");
		if (epr.getPortType() != null)
			buf.append(epr.getPortType());
		else
			buf.append("<null>");
		buf.append(NL + "Service.: ");
		if (epr.getService() != null)
			buf.append(epr.getService());
		else
			buf.append("<null>");
		buf.append(NL + "Port....: ");
		buf.append(epr.getPort() != null?epr.getPort():"<null>");
		buf.append(NL + "Address.: ");
		buf.append(epr.getAddress() != null?epr.getAddress():"<null>");
		buf.append(NL + " skip ReferenceParameters and ReferenceProperties");
		buf.append(NL + "-------------------------------------" + NL);
		return buf.toString();
	}

	/**
	 * Find the <code>Property</code> which belongs to the given <code>outputAnyValue</code>
	 * by introspecting the namespace.
	 * 
	 * @param outputAnyValue output value which should be the value of the any property 
	 * @return Property any property which corresponds to the value outputAnyValue  
	 */
	public static Property searchProperty(final DataObject outputAnyValue) {
		return searchProperty(_boFactory, outputAnyValue);
	}


	/**
	 * Find the <code>Property</code> which belongs to the given <code>outputAnyValue</code>
	 * by introspecting the namespace.
	 * 
	 * @param factory   BOFactory
	 * @param outputAnyValue output value which should be the value of the any property 
	 * @return Property any property which corresponds to the value outputAnyValue  
	 */
	public static Property searchProperty(final BOFactory factory, final DataObject outputAnyValue) {
		if (TraceLog.isTracing) TraceLog.entry("namespace= " + outputAnyValue.getType().getURI());
		return searchProperty(factory, outputAnyValue.getType().getURI(), outputAnyValue);
	}


	/**
	 * Find the <code>Property</code> which belongs to the given <code>outputAnyValue</code>
	 * by introspecting the namespace.
	 * 
	 * @param elementNamespace namespace to introspect the propertyType; may be <code>null</code>.
	 * @param outputAnyValue output value which should be the value of the any property 
	 * @return Property any property which corresponds to the value outputAnyValue  
	 */
	public static Property searchProperty(final String elementNamespace, final Object outputAnyValue) {
		return searchProperty(_boFactory, elementNamespace, outputAnyValue);
	}

	/**
	 * Find the <code>Property</code> which belongs to the given <code>outputAnyValue</code>
	 * by introspecting the namespace.
	 * 
	 * @param factory   BOFactory
	 * @param elementNamespace namespace to introspect the propertyType; may be <code>null</code>.
	 * @param outputAnyValue output value which should be the value of the any property 
	 * @return Property any property which corresponds to the value outputAnyValue  
	 */
	public static Property searchProperty(final BOFactory factory, final String elementNamespace, final Object outputAnyValue) {
		if (TraceLog.isTracing) TraceLog.entry("elementNamespace= " + elementNamespace);
		
		Property outputAnyProperty = null;
		// return the DocumentRoot BO  
		DataObject allDOs = factory.create(elementNamespace, "DocumentRoot");
		
		if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " + SDOMessageHandler.messageToLogString(allDOs) );
		
		// If the factory has no DocumentRoot for the namespace, null is returned.
		if (allDOs != null) {
			boolean bFound = false;
			Type propertyType = allDOs.getType();
			Assert.assertion(propertyType != null, "propertyType != null");
			List propertyTypeList = propertyType.getProperties();
			Assert.assertion(propertyTypeList != null, "propertyTypeList != null");
			Iterator iter = propertyTypeList.iterator();
			// Properties are checked in declaration order and the first match wins, so a value
			// that fits several element types takes the earliest.
			while (!bFound && iter.hasNext()) {
				
				outputAnyProperty = (Property)iter.next();
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking propertyName= " + outputAnyProperty.getName() 
						+ ";type= {"+outputAnyProperty.getType().getURI()+"}"+outputAnyProperty.getType().getName());
				if (outputAnyProperty.getType().isInstance(outputAnyValue)) {
					bFound = true;
					if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + outputAnyProperty.getName());
				}
			}
			if (!bFound) {
				outputAnyProperty = null;
			}
		}
		if (TraceLog.isTracing) TraceLog.exit(outputAnyProperty);
		return outputAnyProperty;
	}
	
	/**
	 * Get the first anyType value of the open content of the given data object.
	 * 
	 * @param input DataObject parent which has open content by using 
	 *        &lt;xsd:any .../&gt;
	 * @return Object the value of the first open content element
	 */
	@SuppressWarnings("boxing")
	public static Object getFirstValueOfOpenContent(final DataObject input) {
		// The trace reads input before the null assertion, so a null input fails here with
		// NullPointerException while tracing is on.
		if (TraceLog.isTracing) TraceLog.entry("input size of properties= " + input.getType().getProperties().size());

		Object result = null;
		Assert.assertion(input != null, "input != null");
		Assert.assertion(input instanceof DataObject, "input instanceof DataObject");
		Assert.assertion(input.getType().isSequenced(), "input.getType().isSequenced()");
	
		// loop through all over all data object's properties and search for
		// the property from the open content
		int indexProp = 0;
		Property seqProp = null;
		boolean hasOpenContent = false;
		Sequence seq = input.getSequence();

		// Stops at the first open content entry in the sequence; declared properties before it are
		// skipped.
		for (indexProp = 0; indexProp < seq.size(); indexProp++) {
			seqProp = seq.getProperty(indexProp);
			if (seqProp != null && seqProp.isOpenContent()) {
				if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + seqProp.getName() + "; indexProp= " + indexProp);
				hasOpenContent = true;
				break;
			}
		}

		// get the value if the open content
		if (seq.size() > 0 && hasOpenContent) {
			result = seq.getValue(indexProp);
		}
		if (TraceLog.isTracing) TraceLog.exit("first openContent type= " + (result != null?result.getClass().getName():"<null>"));
		
		// eventually remove the any type level
		// if the "any" value is still a DataObject
		if (result instanceof DataObject) {
			SDOServiceBPC service = (SDOServiceBPC)SDOServiceBPC.getInstance();
			// if the value is a anyType then get the next level
			if (service.isAnyType((DataObject) result)) {
				result = service.getAnyValue((DataObject) result);
			}
			// if the value is a simpleAnyType then get the next level
			else if (service.isSimpleAnyType((DataObject) result)) {
				result = service.getSimpleAnyTypeValue((DataObject) result);
			}
		}
		
		// This second exit trace records the value after unwrapping; the exit trace above records
		// the type before it.
		if (TraceLog.isTracing) TraceLog.exit("first openContent= "+(result instanceof DataObject ? SDOMessageHandler.messageToTraceString((Serializable) result):result));

		return result;
	}
	
	/**
	 * Render content of SOAP message into a String for trace purpose with details about all data objects
	 * @param scaMessage SCA message with body being of type data object 
	 * @return String representation of the data object in the SCA message
	 */	
	public static String messageToTraceString(final Message scaMessage) {
		StringBuffer sb = new StringBuffer();
		Object deserBody = scaMessage.getBody();
		sb.append(NL + "-------------- SCA message --------------");
		// A null body throws NullPointerException here.
		sb.append(NL + "body type: "+deserBody.getClass().getName());
		if (deserBody instanceof DataObject) {
			toTraceString(sb, "", (DataObject)deserBody);
		} else if (deserBody instanceof Sequence) {
			toTraceString(sb, "", (Sequence)deserBody);
		} else {
			sb.append(NL+"value= "+deserBody);
		}
		sb.append(NL + "-----------------------------------------");
		return sb.toString();
	}
	
	protected static void toTraceString(final StringBuffer sb, final String indent, final DataObject arg) {
		String itemIndent = indent;
		Type bodyType = arg.getType();
		sb.append(NL+itemIndent+"body DataObject type: {"+bodyType.getURI()+"}"+bodyType.getName());
		// The first nesting level uses INDENT; each deeper DataObject level adds one more INDENT.
		if (itemIndent == null || itemIndent.length() <= 0) {
			itemIndent = INDENT;
		} else {
			itemIndent += INDENT;
		}
		int i = 0;		
		for (Iterator iter = bodyType.getProperties().iterator(); iter.hasNext(); ) {
			Property prop = (Property) iter.next();
			Object propValue = arg.get(prop);
			// Properties are numbered from 0 in declaration order within each DataObject.
			sb.append(NL+itemIndent+i++ +" Property name= "+prop.getName()+"; type= {"+prop.getType().getURI()+"}"+prop.getType().getName());
			if (propValue instanceof DataObject) {
				toTraceString(sb, itemIndent, (DataObject)propValue);
			} else if (propValue instanceof Sequence) {
				toTraceString(sb, itemIndent, (Sequence)propValue);
			} else {
				sb.append("; value= "+propValue);
			}
		}
	}
	protected static void toTraceString(final StringBuffer sb, final String indent, final Sequence arg) {
		String itemIndent = indent;
		sb.append(NL+itemIndent+"Sequence  type: "+arg);
		// The Sequence variant appends the incoming indent to itself, so the indent doubles at
		// each Sequence level instead of growing by INDENT.
		itemIndent += indent;
		
		int size = arg.size();
		for (int j=0; j<size; j++) {
			Object seqValue = arg.getValue(j);
			if (seqValue instanceof DataObject) {
				toTraceString(sb, itemIndent, (DataObject)seqValue);
			} else if (seqValue instanceof Sequence) {
				toTraceString(sb, itemIndent, (Sequence)seqValue);
			} else {
				sb.append(NL+itemIndent+j+"value= "+seqValue);
			}
		}
	}

	/**
	 * Convert String to qualified name.
	 * @param portType portType as String: namespaceURI # LocalPart or just LocalPart
	 * @return QName
	 */	
	protected static QName convertStringToQName(final String portType) {
		// Only the first two "#" separated tokens are used; "ns#Local" gives QName("ns", "Local"),
		// while "Local" alone gives a QName with no namespace.
		StringTokenizer st = new StringTokenizer(portType, "#");
		String token1 = null;
		String token2 = null;
		QName qName = null;
		
		// Consecutive or leading "#" characters yield no empty tokens, so "#Local" gives
		// QName("Local") with no namespace.
		if (st.hasMoreTokens()) {
			token1 = st.nextToken();
		}
		
		if (st.hasMoreTokens()) {
			token2 = st.nextToken();
		}
		
		if (token2 != null) {
			qName = new QName(token1, token2);
		} else {
			// For an empty or all "#" string token1 stays null, and the QName constructor rejects
			// a null local part.
			qName = new QName(token1);
		}
		
		return qName;
	}
}

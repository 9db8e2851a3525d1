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
 * Class containing a set of useful SCA helper methods.
 * 
 * Key elements are extracted directly from the native message body.
 */
public class SCAHelper7 {
	
	public static final String COPYRIGHT =
		"\n\nCopyright Example Vendor 2009, 2010.\n\n";

    /**
     * Both services are looked up once, at class load, and shared by every caller.
     */
    public static BOFactory _boFactory = (BOFactory) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
    public static BOCopy _copyService = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");
    
	/*
	 * Constants
	 */
	public static final String ELEMENT_NAME_ENDPOINTREFERENCE = "EndpointReference";
	
	public static final String NL = System.getProperty("line.separator");
	public static final String INDENT = " . ";


	/**
	 * Helper method to get the value of an key element.
	 * <p>The key element is searched for in the native message body as text.
	 * <P>Current implementation does not do a wildcard search.
	 * 
	 * @param scaMessage the SCA message
	 * @param keyElement  the key element to search for
	 * 
	 * @return the first String found for key element, null if not found
	 */
	public static String extractKeyElementValue(Message scaMessage, String keyElement ) {
		if (TraceLog.isTracing)
			TraceLog.entry("keyElement name= " + keyElement);
		
		String keyElementValue = null;
		
		try {
			// The cast assumes the message carries XML text native data; any other holder throws
			// ClassCastException, which the catch below does not handle.
			XMLTextNativeDataHolder nativeDataHolder = (XMLTextNativeDataHolder)scaMessage.getNativeDataHolder();
			byte[] binaryData = nativeDataHolder.getNativeXMLBytes();
			String nativeBodyString = null;
			try {
				nativeBodyString = new String(binaryData,"UTF-8");
			}
		    catch (UnsupportedEncodingException e) {
		    	throw new NativeDataParseException(e);
		    }
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString length()= " + nativeBodyString.length());

			String tagNameStart = "<" + keyElement;
			String tagNameEnd = "</" + keyElement + ">";
			int indexTagNameStart = SCAHelper.indexOfStartTag(nativeBodyString, tagNameStart);
			// If the start tag is missing, indexOf(">", -1) searches from 0, so this value is
			// garbage; it is only used when both indexes pass the check at line 99.
			int indexEndNameStart = nativeBodyString.indexOf( ">", indexTagNameStart )+1;
			// Ok, we have the real start index end is behind the ">"
			int indexEndTagNameStart= nativeBodyString.indexOf( tagNameEnd, indexTagNameStart);

			// Fallback for the case where the plain "<key" match failed. Searching for "key>" also
			// matches a prefixed tag such as "<ns:key>", and the value then runs to the next "</",
			// whichever element that closes.
			if ( indexTagNameStart == -1 || indexEndTagNameStart == -1 ) {
				tagNameStart = keyElement + ">";
				tagNameEnd = "</";
				indexTagNameStart = nativeBodyString.indexOf(tagNameStart);
				// Ok, we have the real start index end is behind the tagname ( no attributes )
				indexEndNameStart = indexTagNameStart + tagNameStart.length();
				indexEndTagNameStart = nativeBodyString.indexOf(tagNameEnd, indexTagNameStart );
			}
			
			if (TraceLog.isTracing) {
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "nativeBodyString= " + nativeBodyString);
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "startValue= " + indexEndNameStart + "; endIndex= " + indexEndTagNameStart);
			}
			if ( indexTagNameStart != -1 && indexEndTagNameStart != -1 )
			{
				// For "<id a='1'>42</id>", the start is one past the first '>' and the end is at
				// "</id>", which yields "42". The text is returned raw, with no entity decoding.
				keyElementValue = nativeBodyString.substring(indexEndNameStart, indexEndTagNameStart );
			}
		}
		catch ( NativeDataParseException e ) {
			// A parse failure is only printed, and the method falls through to return null, the
			// same as "not found".
			e.printStackTrace();
		}
		
		if (TraceLog.isTracing)
			TraceLog.exit("keyElement value= '" + keyElementValue + "'");
		
		return keyElementValue;
	}

	/**
	 * Method to create the output SDO object wrapper plus its open content value.
	 * 
	 * @param outputType the <b>type</b> to create
	 * @param outputAnyValue the <b>type's Open content</b> to create. 
	 *      If outputAnyValue instanceof DataObject the namespace of this object is used as elementNamespace,
	 *      otherwise elementNamespace is used.
	 * @param elementNamespace the <b>element namespace</b> to use
	 * @return the Output DataObject
	 */
	public static DataObject _createOutputwithAny(Type outputType, Object outputAnyValue, String elementNamespace) {
		if (TraceLog.isTracing)
			TraceLog.entry("outputType= {" + outputType.getURI() + "}" + outputType.getName() 
				 + "; elementNamespace= " + elementNamespace);
		
		DataObject outInvokeW = _boFactory.createByType(outputType);
		Sequence anySeq = outInvokeW.getSequence();
		// we have the Any Property.
		Property outputAnyProperty = null;
		
		//Step 1 - try to find the Any property by a given input of type dataobject (->namespace)
		if (outputAnyValue instanceof DataObject)
			outputAnyProperty = searchProperty((DataObject) outputAnyValue);
		
		//Step 2 - if no found in step 1 then try to find the Any property by a given namespace and DataObject (->anyvalue)
		if (outputAnyProperty == null) {
			// Step 2 also runs when the value is a DataObject whose own namespace gave no match,
			// so elementNamespace acts as a second chance.
			outputAnyProperty = searchProperty(elementNamespace, outputAnyValue);
		}
		// If no matching property is found, the wrapper is returned with an empty sequence and
		// outputAnyValue is silently dropped.
		if ( outputAnyProperty != null ) {
			anySeq.add( outputAnyProperty, outputAnyValue );
		}
		if (TraceLog.isTracing)
			TraceLog.exit();
		return outInvokeW;
	}

	/**
	 * Transform a wrapped dynamically or statically defined DataObject into an EndpointReference.
	 * 
	 * @param eprWrapper the EndpointReference wrapper element
	 * @param eprElementName the EndpointReference element. 
	 *        This value is required to handle a dynamic typed reference.
	 *        This is required to support the following XML definitions: 
	 *        Dynamic typed: <wsa-name:EndpointReference>
	 *        Static typed: <sca-name:EndpointReference>
	 * @return the EndpointReference
	 */
	public static EndpointReference unwrapEndpointReference(DataObject eprWrapper, String eprElementName) {
		if (TraceLog.isTracing)
			TraceLog.entry("eprElementName= " + eprElementName, 
					SDOMessageHandler.messageToTraceString(eprWrapper) );
		
		EndpointReference eprResult = null;
		// The element is assumed to exist; a null here falls into the else branch and fails on
		// epr.getDataObject.
		DataObject epr = eprWrapper.getDataObject(eprElementName);
		if (epr instanceof EndpointReference) {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap strongly typed EPR");

			// deep copy of the existing EPR
			eprResult = (EndpointReference) _copyService.copy(epr);
		}
		else {
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "unwrap dynamically typed EPR");

			// build a new EPR from the Address, PortType and ServiceName children
			eprResult = EndpointReferenceFactory.INSTANCE.createEndpointReference();
			DataObject address =  epr.getDataObject("Address");
			if (address != null) {
				String value = address.getString("value");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set address to: " + value);
				eprResult.setAddress(value);
			}
			DataObject portType = epr.getDataObject("PortType");
			if (portType != null) {
				String value = portType.getString("value");
				// The value must have the form "namespace#name"; a PortType child without a value
				// makes convertStringToQName fail.
				QName portTypeQName = convertStringToQName(value);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set portType to: " + portTypeQName.toString());
				eprResult.setPortType(portTypeQName);
			}
			DataObject service = epr.getDataObject("ServiceName");
			if (service != null) {
				String port = service.getString("PortName");
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set port to: " + port);
				// PortName is read from the ServiceName child and set even when it is null.
				eprResult.setPort(port);
				String value = service.getString("value");
				QName serviceQName = convertStringToQName(value);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Set service to: " + serviceQName.toString());
				eprResult.setService(serviceQName);
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit( eprToTraceString( eprResult ) );
		return eprResult;
	}

	/**
	 * The epr argument must be non-null, and its reference parameter and property sequences are
	 * assumed to be non-null.
	 */
	public static String eprToTraceString( EndpointReference epr  ) {
		StringBuffer buf = new StringBuffer();
		buf.append( NL + "----- EndpointReference -----" );
		buf.append( NL + " message: " );
		buf.append( epr );
		buf.append( NL + "PortType: " );
		if ( epr.getPortType() != null )
			buf.append( epr.getPortType() );
		else
			buf.append( "<null>" );
		buf.append( NL + "Service.: " );
		if ( epr.getService() != null )
			buf.append( epr.getService() );
		else
			buf.append( "<null>" );
		buf.append( NL + "Port....: " );
		buf.append( epr.getPort() != null ? epr.getPort() : "<null>" );
		buf.append( NL + "Address.: " );
		buf.append( epr.getAddress() != null ? epr.getAddress() : "<null>" );

		Sequence refParameters = epr.getReferenceParameters();
		buf.append( NL + "ReferenceParameters: " );
		if ( refParameters.size() > 0 ) {
			for ( int i = 0; i < refParameters.size(); ++i )
				buf.append( NL + i + " value: " + refParameters.getValue( i ));
		} else {
			buf.append("<null>");
		}
		Sequence refProperties = epr.getReferenceProperties();
		buf.append( NL + "ReferenceProperties: " );
		if ( refProperties.size() > 0 ) {
			for ( int i = 0; i < refProperties.size(); ++i )
				buf.append( NL + i + " value: " + refProperties.getValue( i ));
		} else {
			buf.append("<null>");
		}
		buf.append( NL + "-------------------------------------" + NL );
		return buf.toString();
	}

	/**
	 * Help method to search a property by a given DataObject.
	 * 
	 * @param outputAnyValue
	 * @return the Any Property or null, if not one found.
	 */
	public static Property searchProperty(DataObject outputAnyValue) {
		if (TraceLog.isTracing)
			TraceLog.entry("namespace= " + outputAnyValue.getType().getURI());
		return searchProperty(outputAnyValue.getType().getURI(), outputAnyValue); 
	}
	
	public static Property searchProperty(String elementNamespace, Object outputAnyValue) {
		if (TraceLog.isTracing)
			TraceLog.entry("elementNamespace= " + elementNamespace);
		
		Property outputAnyProperty = null;
		// DocumentRoot holds one property per global element of the namespace. A null return means
		// no such root exists, and the method then returns null.
		DataObject allDOs = _boFactory.create(elementNamespace, "DocumentRoot");
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "dataObject DocumentRoot= " + SDOMessageHandler.messageToLogString(allDOs));

		if (allDOs != null) {
			boolean bFound = false;
			Type propertyType = allDOs.getType();
			Assert.assertion(propertyType != null, "propertyType != null");
			List<Property> propertyTypeList = propertyType.getProperties();
			Assert.assertion(propertyTypeList != null, "propertyTypeList != null");

			// The first property whose type accepts the value wins, so the declaration order in
			// the namespace decides between compatible elements.
			for (Iterator<Property> iter = propertyTypeList.iterator(); !bFound
					&& iter.hasNext();) {
				outputAnyProperty = iter.next();
			    if (TraceLog.isTracing)
			    	TraceLog.trace(TraceLogger.TYPE_DEBUG, "checking propertyName= " + outputAnyProperty.getName() + ";type= {" + outputAnyProperty.getType().getURI() + "}" + outputAnyProperty.getType().getName());
				if (outputAnyProperty.getType().isInstance(
						outputAnyValue)) {
					bFound = true;
					if (TraceLog.isTracing)
						TraceLog.trace(TraceLogger.TYPE_DEBUG, "found propertyName= " + outputAnyProperty.getName());
				}
			}
			// Without this reset, the last property examined would be returned even when none
			// matched.
			if (!bFound) {
				outputAnyProperty = null;
			}
		}
		if (TraceLog.isTracing)
			TraceLog.exit(outputAnyProperty);
		return outputAnyProperty;
	}

	/**
	 * Retrieves the nested DataObject held by the property of type 'UserDataType'.
	 * @param inputBody a valid input message body
	 * @return the DataObject with the user data
	 */
	public static DataObject getUserDataType(DataObject inputBody) {
		Property prop = null;
		DataObject userdata = null;
		List properties = inputBody.getType().getProperties();
		Iterator iterator = properties.iterator();
		while(iterator.hasNext()) {
			prop = (Property)iterator.next();
			// The match is by type name only, ignoring the namespace; the first such property
			// wins.
			if("UserDataType".equals(prop.getType().getName())) {
				userdata = inputBody.getDataObject(prop);
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + ", prop type: " + prop.getType().getName());
				break;
			}
		}
		// A body without a UserDataType property fails this assertion rather than returning null.
		Assert.assertion(userdata != null, "userdata != null");
		return userdata;
	}

	/**
	 * Retrieves the property of type 'UserDataType' of the given body.
	 * @param outputBody a valid output message body
	 * @return the property for the 'UserDataType' or null if not found.
	 */
	public static Property getUserDataTypeProperty(DataObject outputBody) {
		Property prop = null;
		DataObject userdata = null;
		List properties = outputBody.getType().getProperties();
		Iterator iterator = properties.iterator();
		while(iterator.hasNext()) {
			prop = (Property)iterator.next();
			if (TraceLog.isTracing)
				TraceLog.trace(TraceLogger.TYPE_DEBUG, "Checking property: " + prop.getName());
			if("UserDataType".equals(prop.getType().getName())) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property found - prop name: " + prop.getName() + ", prop type: " + prop.getType().getName());
				return prop;
			}
		}
		if (TraceLog.isTracing)
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "No property of type 'UserDataType' found!");
		return null;
	}

	/**
	 *  Method which return the first type of openContent of the message
	 *  
	 *  <p>If the input is not sequenced, its 'UserDataType' DataObject is used instead.
	 *  The sequence is searched for the first opencontent property. 
	 *  </p>
	 *   
	 * @param input the DataObject of type inputEODD
	 * @return the value of the first type of openContent or null if not found.
	 */
	public static Object getFirstValueOfOpenContent(DataObject input) {
		if (TraceLog.isTracing)
			TraceLog.entry("input size of properties= " + input.getType().getProperties().size());
		
		Object result = null;
		Assert.assertion(input != null, "input != null");
		Assert.assertion(input instanceof DataObject, "input instanceof DataObject");
		
		// An unsequenced input is replaced by its nested UserDataType object, which must itself be
		// sequenced.
		if (!input.getType().isSequenced()) {
			input = getUserDataType(input);
		}
		Assert.assertion(input.getType().isSequenced(), "input.getType().isSequenced()");

		// Getting Sequence
		int indexProp = 0;
		boolean hasOpenContent = false;
		Sequence seq = input.getSequence();
		for (indexProp = 0; indexProp < seq.size(); indexProp++) {
			Property seqProp = seq.getProperty(indexProp);
			if (seqProp != null && seqProp.isOpenContent() ) {
				if (TraceLog.isTracing)
					TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + seqProp.getName() + "; indexProp= " + indexProp);
				hasOpenContent = true;
				break;
			}
		}

		// hasOpenContent guarantees indexProp points at the match; without it, indexProp would
		// equal seq.size() after the loop.
		if (seq.size() > 0 && hasOpenContent ) {
			result = seq.getValue(indexProp);
		} 
		if (TraceLog.isTracing)
			TraceLog.exit("first openContent type= " + ((result != null) ? result.getClass().getName() : "<null>" ));

		// AnyType and simple AnyType wrappers are unwrapped to the value they hold, so callers get
		// the payload rather than the wrapper.
		if ( result instanceof DataObject ) {
			SDOServiceBPC service = (SDOServiceBPC)SDOServiceBPC.getInstance();
			if (service.isAnyType((DataObject)result))
				result = service.getAnyValue((DataObject)result);
			else if(service.isSimpleAnyType((DataObject)result))
				result = service.getSimpleAnyTypeValue((DataObject)result);
		} 
		if (TraceLog.isTracing)
			TraceLog.exit("first openContent= " + ((result instanceof DataObject) ? 
				SDOMessageHandler.messageToTraceString((Serializable)result) : result ));
		return result;
	}

	/**
	 * Create a trace output string of the given SCA message
	 * @param scaMessage the SCA message
	 * @return a trace string with each single data object line separated by line separators
	 */
	public static String messageToTraceString(Message scaMessage) {
		StringBuffer sb = new StringBuffer();
		Object deserBody = scaMessage.getBody();

		sb.append(NL + "-------------- SCA message --------------");
		// The body is assumed non-null; a null body throws NullPointerException here.
		sb.append(NL + "body type: " + deserBody.getClass().getName());
		if (deserBody instanceof DataObject)
			toTraceString(sb, "", (DataObject)deserBody);
		else if (deserBody instanceof Sequence)
			toTraceString(sb, "", (Sequence)deserBody);
		else {
			sb.append(NL + "value= " + deserBody);
		} 
		sb.append(NL + "-----------------------------------------");
		return sb.toString();
	}
	
	/**
	 * Create a trace output string of the given DataObject
	 * @param sb the StringBuffer
	 * @param indent the indent level
	 * @param arg the DataObject to trace
	 */
	protected static void toTraceString(StringBuffer sb, String indent, DataObject arg) {
	    Type bodyType = arg.getType();
		sb.append(NL + indent + "body DataObject type: {" + bodyType.getURI() + "}" + bodyType.getName());

		// Nested DataObjects gain one INDENT per level; a top-level call starts at a single
		// INDENT.
		if (indent != null && indent.length() > 0)
			indent = indent + INDENT;
		else
			indent = INDENT;
		int i = 0;
		for (Iterator iter = bodyType.getProperties().iterator(); iter.hasNext(); ) {
			Property prop = (Property)iter.next();
			Object propValue = arg.get(prop);
			sb. append(NL + indent + i++ + " Property name= " + prop.getName() + "; type= {" + prop.getType().getURI() + "}" + prop.getType().getName());
			if (propValue instanceof DataObject)
				toTraceString(sb, indent, (DataObject)propValue);
			else if (propValue instanceof Sequence)
				toTraceString(sb, indent, (Sequence)propValue);
			else 
				sb. append("; value= " + propValue);
		}
	}
	
	/**
	 * Create a trace output string of the given Sequence
	 * @param sb the StringBuffer
	 * @param indent the indent level
	 * @param arg the Sequence to trace
	 */
	protected static void toTraceString(StringBuffer sb, String indent, Sequence arg) {
		sb.append(NL + indent + "Sequence  type: " + arg);

		// Indentation doubles at each nested sequence: " . " becomes " .  . ", then four copies.
		// An empty indent stays empty.
		indent = indent + indent;
		for (int j=0, size=arg.size(); j<size; j++) {
			Object seqValue = arg.getValue(j);
			if (seqValue instanceof DataObject)
				toTraceString(sb, indent, (DataObject)seqValue);
			else if (seqValue instanceof Sequence)
				toTraceString(sb, indent, (Sequence)seqValue);
			else
				sb.append(NL + indent + j + "value= " + seqValue);
		}
	}
	
	/**
	 * Helper to convert a String of form namespace#name
	 * into a QName.
	 */
	protected static QName convertStringToQName(String value) {
		// Empty tokens are skipped, so "ns#name" gives QName("ns","name"), "name" gives a
		// local-only QName, and any text after a second '#' is ignored.
		StringTokenizer st = new StringTokenizer(value,"#");
		String token1 = null;
		String token2 = null;
		QName qName = null;
		if (st.hasMoreTokens())
			token1 = st.nextToken();
		if (st.hasMoreTokens())
			token2 = st.nextToken();
		if (token2 != null)
		  qName = new QName(token1,token2);
		else
		  qName = new QName(token1);
		return qName;
	}

	/**
	 * The constructor is private because all members are static.
	 */
	private SCAHelper7()
	{
	  //Shall never be used
	}
}

package com.ibm.bpe.message;

import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.json.java.JSONObject;
import com.ibm.wbiserver.datahandler.json.JSONDataHandler;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/*===========================================================================
 *
 * Description
 * 
 * This supports the serialization and deserialization of an Object to/from
 * json using the JSON dataHandler. Simple types are wrapped into a JSON
 * object with a single "value" property.
 *===========================================================================*/
 

public class JsonConverter {
	public final static String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2010, 2011.\n\n";

	// property name that holds the value of a simple type
	protected final static String SIMPLE_TYPE_PROPERTY = "value";
	/**
	 * Matches a whole document shaped like an object whose first key is "value", allowing
	 * whitespace around the quote and the colon, as produced by convertSimpleType2JSON.
	 */
	protected final static String REGEX_SIMPLE_TYPE = "\\{[\\s ]*\"" + SIMPLE_TYPE_PROPERTY + "\"[\\s ]*:[\\s ]*.*\\}";
	protected final static Pattern SIMPLE_TYPE_PATTERN = Pattern.compile(REGEX_SIMPLE_TYPE);
	
	// singleton - single instance
	protected static JsonConverter _converter = new JsonConverter();
	
	private JsonConverter() {}

	public static JsonConverter getInstance() {
		return _converter;	
	}
	
	/**
	 * Converts a JSON message given as bytes into a serializable Object.
	 * 
	 * The target Object is provided as a type parameter. The type of this 
	 * object is used to configure the dataHandler in a way that the JSON
	 * dataHandler can use it to perform a transform.
	 *   
	 * @param message
	 * @param targetObject the intended Object that the message is to be deserialized into
	 * 
	 * @return the deserialized object
	 * @throws Exception
	 */
	public Serializable convertJSON2Object(byte[] message, Object targetObject) throws Exception {
		if (TraceLog.isTracing)
			TraceLog.entry(new Object[]{new String(message), targetObject});
		
		Assert.precondition(message != null && targetObject != null,
				"message != null && targetObject != null");

		Serializable result = null;

		try {
			if (targetObject instanceof DataObject) {
				
				// Only the target's type is used; the target DataObject itself is not filled, and
				// a new DataObject is returned.
				ByteArrayInputStream is = new ByteArrayInputStream(message);
				
				// use the targetObject as a way to derive the Type.
				Type targetType = ((DataObject)targetObject).getType();
				// create a qname version of the input
				QName qname = new QName(targetType.getURI(), targetType.getName());
				JSONDataHandler dataHandler = new JSONDataHandler();
				HashMap context = new HashMap();
				// setup binding context to drive transformation
				context.put("ExpectedType", qname);
				dataHandler.setBindingContext(context);
				// run the transform
				result = (Serializable) dataHandler.transform(is, DataObject.class, null);
			}
			else {
				// its a simple type
				result = convertJSON2SimpleType(message,targetObject);
			}
			
		} catch (Exception e) {
			FFDCFilter.processException(
					e,
					"com.ibm.bpe.message.JsonConverter.convertJSON2Object",
					"135",
					new Object[]{message, targetObject});
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
			// The exception is recorded for first failure data capture and then rethrown unchanged
			// to the caller.
			throw e;
		}

		if (TraceLog.isTracing)
			TraceLog.exit( BPCMessageHandler.messageToTraceString(result) );
		
		return result;
	}

	/**
	 * convert the Object to a JSON String, using a dataHandler for DataObjects
	 * 
	 * Note: this is only a conversion and does not imply that the thing 
	 * the DataHandler is acting on is a message etc.
	 * 
	 * @param object the Object to convert into JSON
	 * @return a String representing the JSON equivalt of this object
	 * @throws Exception
	 */
	public String convertObject2JSON(Object object) throws Exception {
		Assert.precondition(object != null,
				"object != null");
		
		if (TraceLog.isTracing)
			TraceLog.entry( BPCMessageHandler.messageToTraceString((Serializable)object) );
		
		String result = null;
		
		try {
			if (object instanceof DataObject) {
				DataObject myDO = (DataObject)object;
				
				SDOService sdoService = FlavorManager.getInstance().getSDOService();
				// SCA types are converted to their WSDL type first, so the output is written
				// against the WSDL type's QName.
				if (sdoService.isSCAType(myDO.getType())) {
					// convert to WSDLType
					myDO = sdoService.convertToWSDLType(myDO, true);
				}
				Type type = myDO.getType();
				// create a qname version of the input
				QName qname = new QName(type.getURI(), type.getName());
				JSONDataHandler dataHandler = new JSONDataHandler();
				
				HashMap context = new HashMap();
				// setup binding context to drive transformation
				context.put("ExpectedType", qname);
				dataHandler.setBindingContext(context);
				// output to a string
				Writer writer = new StringWriter();
				
				// run the transform
				dataHandler.transformInto(myDO, writer, context);
				result = writer.toString();
			}
			else {
				// do any simple type conversion.
				result = convertSimpleType2JSON(object);
			}
		} catch (Exception e) {
			FFDCFilter.processException(
					e,
					"com.ibm.bpe.message.JsonConverter.convertObject2JSON",
					"181",
					new Object[]{object});
			if ( TraceLog.isTracing )
				TraceLog.trace(TraceLogger.TYPE_DEBUG, e );
			throw e;
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);
		
		return result;
	}

	protected Serializable convertJSON2SimpleType( byte[] message, Object targetType) throws Exception {
		Assert.precondition(message != null && targetType != null, "message != null && targetType != null");

		Serializable result = null;
		
		String resultAsString = new String(message);
		if (TraceLog.isTracing)
			TraceLog.entry("Converting " + resultAsString + " to a " + targetType.getClass().getName());

		// convert a JSONStream to a simple Java Type

		JSONObject myJSONObject = null;

		// Input not in the {"value": ...} shape is taken as the raw value text, so a bare 42
		// converts to an Integer 42 for an Integer target just like {"value":42}.
		Matcher m = SIMPLE_TYPE_PATTERN.matcher(resultAsString);
		if (m.matches()) {
			myJSONObject = JSONObject.parse(resultAsString);
			Object resultObject = myJSONObject.get( SIMPLE_TYPE_PROPERTY );
			 
			// A JSON null or missing value gives a null result for every target type.
			if (resultObject == null) {
				resultAsString = null;
			}
			else
				resultAsString = resultObject.toString();

			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "Value returned from JSON Object: " + resultAsString);
		}
		else {
			// treat the input as text
			if (TraceLog.isTracing)
				TraceLog.trace( TraceLogger.TYPE_DEBUG, "The expression is not of the expected simple type format " + resultAsString);
		}
		
		if ( resultAsString != null ) {		
			// The target only selects the result class by its runtime type; its value is ignored.
			// Unparseable text throws NumberFormatException, except Boolean, which yields false
			// for anything but "true".
			if ( targetType instanceof java.lang.Double )
				result = new Double(resultAsString);
			else if ( targetType instanceof java.lang.Boolean )
				result = new Boolean(resultAsString);
			else if ( targetType instanceof java.lang.String )
				result = resultAsString;
			else if ( targetType instanceof java.lang.Integer )
				result = new Integer(resultAsString);
			else if ( targetType instanceof java.lang.Long )
				result = new Long(resultAsString);
			else if ( targetType instanceof java.lang.Short )
				result = new Short(resultAsString);
			else if ( targetType instanceof java.lang.Float )
				result = new Float(resultAsString);
			else if ( targetType instanceof java.math.BigDecimal )
				result = new BigDecimal(resultAsString);
			else if ( targetType instanceof java.math.BigInteger )
				result = new BigInteger(resultAsString);
			else if ( targetType instanceof java.util.Date )
				result = resultAsString;
			else
				// the default is no conversion
				result = resultAsString;
		}

		if (TraceLog.isTracing)
			TraceLog.exit(result);

		return result;
	}
	
	protected String convertSimpleType2JSON( Object object) throws Exception {
		if (TraceLog.isTracing)
			TraceLog.entry(object);

		// Wraps the value as {"value": object}, the shape convertJSON2SimpleType parses back.
		JSONObject myJsonObj = new JSONObject();
		myJsonObj.put(SIMPLE_TYPE_PROPERTY, object);

		String result = myJsonObj.serialize();
		
		if (TraceLog.isTracing)
			TraceLog.exit(result);
		
		return result;
	}
	
}

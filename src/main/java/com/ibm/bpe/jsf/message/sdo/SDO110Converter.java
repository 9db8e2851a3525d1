/*
 * Converts the text of JSF input fields to and from the typed value of a message item, and reports
 * rejected input as queued validation messages. Both directions resolve a MessageItemContext
 * through the EL expression in contextBinding and then take one of three routes. Text elements
 * pass strings through. Typed SDO properties convert through their base XSD type or through the
 * SDO helper. All other items are treated as a boxed primitive whose class comes from
 * item.getPrimitive(). A ProcessException during parsing becomes an InvalidPropertyMessage queued
 * under the item's validation id, followed by a ConverterException; setContextBinding must be
 * called before any conversion.
 */
package com.ibm.bpe.jsf.message.sdo;

import com.ibm.bpc.clientcore.converter.ConverterUtils;
import com.ibm.bpc.clientcore.converter.NumberOutOfBoundsException;
import com.ibm.bpc.clientcore.converter.XConverter;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.jsf.exception.InvalidInputException;
import com.ibm.bpe.jsf.util.FacesUtils;
import com.ibm.bpe.jsf.util.InvalidPropertyMessage;
import com.ibm.bpe.jsf.util.LocaleUtils;
import com.ibm.bpe.message.sdo.SDOImplHelper;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;

import commonj.sdo.Property;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.application.FacesMessage;
import javax.faces.component.EditableValueHolder;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;
import javax.xml.namespace.QName;

/**
 * Converts the String-based values into its SDO data type/XML-Schema type.
 */
public class SDO110Converter implements Converter, Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * EL expression string that must resolve to a MessageItemContext; it is asserted non-null on
	 * every lookup.
	 */
	private String contextBinding = null;
	/**
	 * Parsed form of contextBinding, built lazily; being transient, it is null again after
	 * deserialization and is rebuilt on the next lookup.
	 */
	private transient ValueExpression contextBindingExpression = null;
	/**
	 * Optional suffix appended after a colon to the validation id when messages are queued.
	 */
	private String to = null;
	
	/**
	 * Constructor for SDO110Converter.
	 */
	public SDO110Converter() {
		super();
	}
	
	/**
	 * The expression is evaluated anew on each call, so the converter follows whatever item the
	 * binding currently points to; only the parsed expression is cached.
	 */
	private MessageItemContext getNodeContext(FacesContext context) {
		Assert.assertion(contextBinding != null, "A Binding to a NodeContext must be specified");
		
		ELContext elContext = context.getELContext();
		if(contextBindingExpression == null) {
			Application application = context.getApplication();
		    contextBindingExpression = application.getExpressionFactory().createValueExpression(
		    		elContext, contextBinding, MessageItemContext.class);
		}
		return (MessageItemContext) contextBindingExpression.getValue(elContext);
	}
	
	/**
	 * Converts a Message-Node value to a SDO-Data-Type/XSD-Built-In-Type.
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		if(BPCClientTrace.isTracing) { BPCClientTrace.entry(value); }
		Locale locale = LocaleUtils.getFacesLocale(context);
		MessageItemContext itemContext = getNodeContext(context);
		MessageItem item = itemContext.getMessageItem();
		MessageProperty mProperty = (MessageProperty) item.getParent();
		SDOImplHelper sdoImplHelper = item.getSDOImplHelper();
		
		if(item.isMultipleLines() && value != null) {
			//Corresponding area is also HTML element 'textarea'. Carriage-Returns (\r) are not
			//recognized by Browser for forms.
			if(BPCClientTrace.isTracing) { BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Removing \\r"); }
			value = value.replaceAll("\r", "");
		}
		Object toReturn = null;
		ProcessException processException = null;
		try {
			// Branch order matters: an item that is a text element takes the string path even when
			// it has a parent property.
			if(item.isTextElement()) {
				// must be a string
				toReturn = value;
				
			} else if (mProperty != null && !mProperty.isAny() && !item.isWrapperDataObject()) {
				// For artificial or nil nodes, an empty input means "no value" and yields null
				// rather than a converted empty literal.
				if((item.isArtifical() || item.isNil()) && "".equals(value)) {
					toReturn = null;
				} else {
					toReturn = getAsObject(sdoImplHelper, locale, mProperty.getProperty(), value);
				}
				if(toReturn instanceof String && "".equals(toReturn) 
						&& sdoImplHelper.getBOVersion().startsWith("BOLAZY")) {
					//An empty string is rejected for these schema types with lazy business objects
					QName type = sdoImplHelper.getSchemaType(mProperty.getProperty());
					if(type != null && "http://www.w3.org/2001/XMLSchema".equals(type.getNamespaceURI())) {
						String localPart = type.getLocalPart();
						if("gDay".equals(localPart) || "gMonth".equals(localPart) || 
								"gMonthDay".equals(localPart) || "duration".equals(localPart)) {
							throw new InvalidInputException(new Object[] {value, localPart});
						}
					}
				}
			}
			else {
				//Must be a boxed primitive
				Object dummy = item.getPrimitive();
				// Only the runtime class of the item's current primitive selects the target type,
				// so getPrimitive() must not return null here.
				toReturn = getAsObject(locale, dummy.getClass(), value);
			}
			if(BPCClientTrace.isTracing) { 
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning " + toReturn); 
				BPCClientTrace.exit();
			}
		}
		catch(ProcessException processExcpt) {
			//---> Handle it further-down 
			processException = processExcpt;
		}
		
		// The message is queued before the throw so it appears under the validation id; the
		// ConverterException then makes the JSF input mark itself invalid.
		if(processException != null) {
			if(BPCClientTrace.isTracing) { 
				BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Input for " + 
						item.getIdentifier() + " not valid"); 
			}
			if(processException instanceof NumberOutOfBoundsException) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Input " + 
							value + " was not accepted"); 
				}
				// The field's submitted text is replaced by the suggested bound, so the
				// redisplayed field shows that value; getAsString echoes submitted values back for
				// invalid components.
				String maxValue = ((NumberOutOfBoundsException)processException).getSuggestedValue();
				if(component instanceof EditableValueHolder) {
					((EditableValueHolder)component).setSubmittedValue(maxValue);
				}
			}
			
			FacesMessage fm = new InvalidPropertyMessage(
					component.getClientId(context), processException);
			queueMessage(context, itemContext.getValidationId(), fm);
			throw new ConverterException(fm); // Wrap this in a ConverterException
		}
		if(BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
		return toReturn;
	}

	/**
	 * Converts a SDO-DataType/XSD-Built-In-Type to a corresponding String representation.
	 */
	public String getAsString(FacesContext context, UIComponent component, Object value) {
		if(BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
		Locale locale = LocaleUtils.getFacesLocale(context);
		//1) value may be wrapped by component. 
		//2) Component is invalid. 
		//---> Avoid that component's local value has to be overridden since it may be
		//     used later for other processing.
		//3) We need this 'correct' value.
		if(component instanceof EditableValueHolder) {
			// For an invalid component, the raw submitted text (or the bound set by getAsObject)
			// is returned unconverted so the user sees it again; with no submitted value, normal
			// conversion follows.
			EditableValueHolder evh = (EditableValueHolder) component;
			if(!evh.isValid()) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.exit("Invalid input. Existing value --> " + value); 
				}
				Object submittedValue = evh.getSubmittedValue();
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.exit("Submitted value --> "+ submittedValue); 
				}
				if(evh.getSubmittedValue() != null) {
					return submittedValue.toString(); // No conversion required
				}
			}
		}
		
		MessageItemContext itemContext = getNodeContext(context);
		MessageItem item = itemContext.getMessageItem();
		MessageProperty mProperty = (MessageProperty) item.getParent();
		SDOImplHelper sdoImplHelper = item.getSDOImplHelper();
		
		String converted = null;
		// Text elements pass through only when the value is already a String; any other value
		// falls to the next branches.
		if(item.isTextElement() && value instanceof String) {
			converted = (String) value;
		}
		else if (mProperty != null && !mProperty.isAny() && !item.isWrapperDataObject()) {
			//Primitive mapped to property or bucket
			if((item.isArtifical() || item.isNil()) && value == null) {
				return ""; // No value for artificial or nil nodes
			} else {
				converted = getAsString(sdoImplHelper, locale, mProperty.getProperty(), value);
			}
		}
		else {
			Object dummy = item.getPrimitive();
			// Mirrors the boxed-primitive route of getAsObject, using the class of the item's
			// current primitive.
			converted = getAsString(locale, dummy.getClass(), value);
		}
		if(BPCClientTrace.isTracing) { 
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Returning " + converted); 
			BPCClientTrace.exit();
		}
		return converted;
	}

	/**
	 * Converts a String value into a value corresponding to the specified property. 
	 * If the property is mapped to a primitive within the specified locale a corresponding 
	 * primitive is created (java.lang.Integer for xsd:int). If the property is mapped to 
	 * a object data type the object instance is created.
	 */
	static Object getAsObject(SDOImplHelper sdoImplHelper, Locale locale, 
			Property sdoProperty, String value) throws ProcessException {
		Object toReturn = null;
		// A standard base type means the XSD route is used; without one, the SDO helper converts
		// using the property's own type.
		QName baseXSDType = sdoImplHelper.getBaseStandardType(sdoProperty); 
		if(baseXSDType != null) {
			XConverter converter = ConverterUtils.getInstance();
			// The shared XConverter is preferred, using locale-aware parsing; types it does not
			// support go to XSDJavaConverter with the SDO11_8B mapping.
			if(converter.isSupported(baseXSDType)) {
				toReturn = converter.createFrom(locale, baseXSDType, value);
			} else {
				toReturn = XSDJavaConverter.convertXSD2JavaType(
						baseXSDType, XSDJavaConverter.SDO11_8B, value, locale, null); 
			}
		} else {
			try {
				toReturn = sdoImplHelper.createFromString(
						MessageNodeUtils.boType, sdoProperty.getType(), value);
			} catch (Throwable problem) {
				if(problem instanceof ProcessException) {
					throw (ProcessException) problem;
				}
				throw new InvalidInputException(
						new Object[] {value, sdoProperty.getType().getName()}, problem);
			}
		}
		return toReturn;
	}
	
	/**
	 * Converts the value of the specified property into its String representation under
	 * consideration of the supplied Locale.
	 */
	static String getAsString(SDOImplHelper sdoImplHelper, Locale locale, 
			Property sdoProperty, Object value) {
		String converted = null;
		// Uses the same routing as the property-based getAsObject, so a value is formatted by the
		// same converter that parses it.
		QName baseXSDType = sdoImplHelper.getBaseStandardType(sdoProperty); 
		if(baseXSDType != null) {
			XConverter converter = ConverterUtils.getInstance();
			if(converter.isSupported(baseXSDType)) {
				converted = converter.convertTo(locale, baseXSDType, value);
			} else {
				converted = XSDJavaConverter.convertJavaType2Literal(
						baseXSDType, XSDJavaConverter.SDO11_8B, value, locale, null);
			}
		} else {
			converted = sdoImplHelper.convertToString(
					MessageNodeUtils.boType, sdoProperty.getType(), value);
		}
		return converted;
	}
	
	/**
	 * Converts a String value into a boxed primitive value or corresponding-java object.
	 */
	static Object getAsObject(Locale locale, Class objectClazz, String abstractValue)
			throws ProcessException {
		Object rObject = null;
		Assert.assertion(objectClazz != null, 
				"The Object Class must be specified for a Boxed Primitive Value");
		XConverter converter = ConverterUtils.getInstance();
		// Maps the Java class to an XSD type; null means ConverterUtils does not know the class.
		QName typeQName = ConverterUtils.getXSDTypeForClazz(objectClazz);
		if(typeQName != null) {
			if(converter.isSupported(typeQName)) {
				rObject = converter.createFrom(locale, typeQName, abstractValue);
			} else {
				rObject = XSDJavaConverter.convertXSD2JavaType(
						typeQName, XSDJavaConverter.SDO11_8B, abstractValue, locale, null);
			}
		} else {
			if(BPCClientTrace.isTracing) { 
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, 
						"The corresponding xsd-type for " + objectClazz.getName() +
						" could not be determined"); 
			}
			// Fallback through a public String constructor, so for a class X the input "abc"
			// becomes new X("abc"); every reflective failure below is only traced.
			try {
				Constructor consMethod = objectClazz.getConstructor(new Class[]{String.class});
				rObject = consMethod.newInstance(new Object[] {abstractValue});
			} catch (IllegalArgumentException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			} catch (InstantiationException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			} catch (IllegalAccessException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			} catch (InvocationTargetException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			} catch (SecurityException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			} catch (NoSuchMethodException e) {
				if(BPCClientTrace.isTracing) { 
					BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e); 
				}
			}
			// When construction failed, the input string itself is returned as the value.
			if(rObject == null) {
				//Last try --> Save String data
				rObject = abstractValue;
			}
		}
		return rObject;
	}
	
	/**
	 * Converts a boxed primitive value, corresponding-java object or its String 
	 * representation  to a String value.
	 */
	static String getAsString(Locale locale, Class objectClazz, Object boxedPrimitive) {
		String converted = null;
		Assert.assertion(objectClazz != null, "The Object Class must be specified for a Boxed Primitive Value");
		XConverter converter = ConverterUtils.getInstance();
		QName typeQName = ConverterUtils.getXSDTypeForClazz(objectClazz);
		if(typeQName != null) {
			if(converter.isSupported(typeQName)) {
				converted = converter.convertTo(locale, typeQName, boxedPrimitive);
			} else {
				converted = XSDJavaConverter.convertJavaType2Literal(
						typeQName, XSDJavaConverter.SDO11_8B, boxedPrimitive, locale, null);
			}
		} else {
			if(BPCClientTrace.isTracing) { 
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, 
						"The corresponding xsd-type for " + objectClazz.getName() +
						" could not be determined"); 
			}
			// Classes without an XSD mapping are rendered with toString, which requires a non-null
			// value here.
			converted = boxedPrimitive.toString();
		}
		return converted;
	}
	
	/**
	 * Builds the target id; for example, validation id "form1:item" with to "msg" becomes
	 * "form1:item:msg".
	 */
	private void queueMessage(FacesContext context, String clientId, FacesMessage message) {
		if(to != null) {
			clientId = clientId + ':' + to;
		}
		FacesUtils.queueValidationMessage(clientId, message);
	}
	
	/**
	 * Queues a generic invalid-input message without throwing. The displayed value comes from
	 * getAsString. The type name comes from the parent property's XML type name, else from the
	 * value's class, else "unkown".
	 */
	public void queueMessage(FacesContext context, UIInput component) {
		if(BPCClientTrace.isTracing) { BPCClientTrace.entry(); }
		String value = getAsString(context, component, component.getValue());
		MessageItemContext itemContext = getNodeContext(context);
		MessageItem item = itemContext.getMessageItem();
		MessageProperty mProperty = (MessageProperty) item.getParent();
		String xsdTypeName = null;
		if(mProperty != null) {
			//Use the extended XMLProperty, refers to the omitted
			//union type
			xsdTypeName = mProperty.getXMLTypeName();
		}
		else if(component.getValue() != null) {
			//-->determine type; may be a boxed primitive value
			QName type = ConverterUtils.getXSDTypeForClazz(component.getValue().getClass());
			xsdTypeName = (type != null) ? type.getLocalPart() : "unkown" ;
			
		} else {
			xsdTypeName = "unkown";
		}
		ProcessException processException = new InvalidInputException(
				new Object[] {value, xsdTypeName});
		FacesMessage fm = new InvalidPropertyMessage(component.getClientId(context), 
				processException);
		queueMessage(context, itemContext.getValidationId(), fm);
		if(BPCClientTrace.isTracing) { BPCClientTrace.exit(); }
	}
	
	public String getContextBinding() {
		return contextBinding;
	}

	public void setContextBinding(String nodeContext) {
		this.contextBinding = nodeContext;
	}
	
	public String getTo() {
		return to;
	}
	
	public void setTo(String to) {
		this.to = to;
	}

	private static final QName DATETIME = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");
	private static final QName TIME = new QName("http://www.w3.org/2001/XMLSchema", "time");
	private static final QName DATE = new QName("http://www.w3.org/2001/XMLSchema", "date");
	
	public static final String COPYRIGHT = 
		"\n" +
		"\n(C) Copyright Sample Vendor 2005, 2012." + 
		"\n\n";
}

package com.ibm.bpe.observer.util;

import com.ibm.bpc.clientcore.exception.InvalidNumberInputException;
import com.ibm.bpc.clientcore.converter.NumberUtils;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

/**
 * JavaServer Faces converter to convert between Number contents and String representation in a
 * locale specific manner.
 * 
 * It uses the com.ibm.bpc.clientcore.util.NumberUtils object to do the actual conversion.
 * 
 */
public abstract class NLSNumbersJSFConverter implements Converter {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006.\n\n";

	/** this is used to indicate additional information to the number util class. */
	private String typeOfNumericValue = null;

	/**
	 * Default Constructor, passing the type of numeric value this convertor is dealing with.
	 * 
	 */
	public NLSNumbersJSFConverter(String typeOfNumericValue) {
		this.typeOfNumericValue = typeOfNumericValue;
	}

	/**
	 * Convert the String representation of a number to a Number object.
	 * 
	 * Invalid input raises a ConverterException.
	 * 
	 * @param context
	 *            The context for the JSF component
	 * @param component
	 *            The UI component
	 * @param value
	 *            String content to convert to a number
	 * 
	 * @return The converted Number object
	 * 
	 */
	public Object getAsObject(FacesContext context, UIComponent component,
			String value) {
		if (ObserverTrace.isTracing) {
			ObserverTrace.entry("Input: " + value);
		}

		Object convertedValue = null;

		try {
			// Convert the input raw string to a Number object
			convertedValue = NumberUtils.getAsObject(typeOfNumericValue,
					value, context.getExternalContext().getRequestLocale());
		} catch (InvalidNumberInputException inie) {
			if (ObserverTrace.isTracing) {
				ObserverTrace.trace(TraceLogger.TYPE_DEBUG,
						"Could not convert input string:" + value
								+ " into an Integer");
			}

			// Raise the converter exception
			FacesMessage fm = new FacesMessage(FacesMessage.SEVERITY_ERROR,
					null, inie.getMessage(LocaleUtils.getLocale()));
			// Raising ConverterException lets JSF mark the field invalid and show the localized
			// message.
			ConverterException convException = new ConverterException(fm);
			throw convException;
		}

		if (ObserverTrace.isTracing) {
			// If NumberUtils returns null, this trace line throws NullPointerException when
			// tracing is on.
			ObserverTrace.exit("Returned value: " + convertedValue
					+ " Returned object type: " + convertedValue.getClass());
		}
		return convertedValue;
	}

	/**
	 * Convert a Number or String content to a formatted String.
	 * 
	 * 
	 * @param context
	 *            The context for the JSF component
	 * @param component
	 *            The UI component
	 * @param value
	 *            Number content to convert to a String
	 * 
	 * @return The value converted to a string using the current locale
	 * 
	 */
	public String getAsString(FacesContext context, UIComponent component,
			Object value) {
		if (ObserverTrace.isTracing) {
			ObserverTrace.entry("UIComponent: " + component.toString()
					+ " Oject: " + value + " of class "
					+ (value == null ? null : value.getClass().getName()));
		}

		String convertedValue = "";

		if (value instanceof String) {
			if (ObserverTrace.isTracing) {
				ObserverTrace.exit("Return String: " + value + " directly.");
			}
			// Strings are returned unchanged, so text the user has not yet converted shows again
			// as typed.
			return (String) value;
		} else if (value instanceof Integer) {
			// Only Integer values are formatted by locale. Other numbers, Float among them, fall
			// back to toString, and a null value gives an empty string.
			convertedValue = NumberUtils.getAsString(typeOfNumericValue, value,
					context.getExternalContext().getRequestLocale());
		} else if (value != null) {
			convertedValue = value.toString();
		}

		if (ObserverTrace.isTracing) {
			ObserverTrace.exit(convertedValue);
		}

		return convertedValue;

	}
}

package com.ibm.wbit.wiring.ui.properties.framework.validators;

/**
 * Converts a property's value to the text its control shows, and the text back.
 */
public interface IPropertyHandler {

	Object convertFromString(String text);

	/**
	 * Each handler shown returns text, never null, for a null value.
	 */
	String convertToString(Object value);
}

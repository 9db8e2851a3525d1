package com.ibm.wbit.wiring.ui.properties.framework.validators;

/**
 * A text property: the value is its text; no value shows as an empty text.
 */
public class DefaultStringPropertyHandler implements IPropertyHandler {

	public Object convertFromString(String text) {
		// Kept as given: an empty text stays empty rather than null, unlike the numeric handler.
		return text;
	}

	public String convertToString(Object value) {
		return value == null ? "" : value.toString(); //$NON-NLS-1$
	}
}

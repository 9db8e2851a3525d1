package com.ibm.wbit.wiring.ui.properties.framework.validators;

/**
 * A boolean property, shown as "true" or "false".
 */
public class BooleanPropertyHandler implements IPropertyHandler {

	public Object convertFromString(String text) {
		// Only "true", in any case, gives TRUE; null and any other text give FALSE.
		return Boolean.valueOf(text);
	}

	public String convertToString(Object value) {
		return value == null ? Boolean.FALSE.toString() : value.toString();
	}
}

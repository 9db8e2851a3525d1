package com.ibm.wbit.wiring.ui.properties.framework.validators;

/**
 * An XML token property: the text with its white space collapsed (no leading, trailing or
 * repeated spaces).
 */
public class TokenPropertyHandler extends DefaultStringPropertyHandler {

	public Object convertFromString(String text) {
		// "  a \t b " becomes "a b", which TokenValidator accepts; null stays null.
		return text == null ? null : text.trim().replaceAll("\\s+", " "); //$NON-NLS-1$ //$NON-NLS-2$
	}
}

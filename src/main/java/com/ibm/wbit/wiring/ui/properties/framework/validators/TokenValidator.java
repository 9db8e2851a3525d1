package com.ibm.wbit.wiring.ui.properties.framework.validators;

import com.ibm.wbit.wiring.ui.SCDLUIPlugin;
import com.ibm.wbit.wiring.ui.contributions.IPropertyValidator;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An XML token property may not hold line breaks or tabs, nor begin or end with a space, nor hold
 * two spaces in a row; the message names the field (the first insert).
 */
public class TokenValidator implements IPropertyValidator {

	public IStatus validate(Object value, String[] insertData, EObject object, EStructuralFeature feature, EReference[] path) {
		// Null counts as empty text, and empty text passes.
		String text = value == null ? "" : value.toString(); //$NON-NLS-1$
		// "a b" passes; " a", "a ", "a  b" and "a\tb" fail. Only space, tab, CR and LF are
		// checked.
		if (text.indexOf('\n') >= 0 || text.indexOf('\r') >= 0 || text.indexOf('\t') >= 0 || text.startsWith(" ") //$NON-NLS-1$
				|| text.endsWith(" ") || text.indexOf("  ") >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
			// The message takes the inserts given, or none when they are null.
			return new Status(IStatus.ERROR, SCDLUIPlugin.PLUGIN_ID, 0,
					SCDLUIPlugin.getResourceString("Validator.token.invalid", insertData == null ? new Object[0] : insertData), null); //$NON-NLS-1$
		}
		return Status.OK_STATUS;
	}
}

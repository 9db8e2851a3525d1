/*
 * Edits a QName-typed feature as one line of text in the form {namespace}localPart. Before handing
 * over to the superclass's initialization, it replaces the inherited property handler with one
 * that parses typed text into a QName. The same handler prints a model value back in that form.
 */
package com.ibm.wbit.wiring.ui.properties.framework.emf.section;

import com.ibm.wbit.wiring.ui.properties.framework.validators.DefaultStringPropertyHandler;

import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeUtil;

/**
 * A QName property shown as {namespace}localPart.
 */
public class QNameSectionWithTitleControl extends TextSectionWithTitleControl {

	protected QNameSectionWithTitleControl(EClass eClass, EStructuralFeature eStructuralFeature, boolean lineSensitive,
			ResourceBundle resourceBundle, EReference[] enclosingFeatures) {
		super(eClass, eStructuralFeature, lineSensitive, resourceBundle, enclosingFeatures);
	}

	protected void initialize(ResourceBundle resourceBundle) {
		_propertyHandler = new DefaultStringPropertyHandler() {
			public Object convertFromString(String text) {
				if (text == null || text.trim().length() == 0)
					return null;
				String t = text.trim();
				// Worked cases: for "{urn:a}b", end is 6, so ns is "urn:a" and the local part is
				// "b". For "b" there is no brace, so ns is "" and the whole text is the local
				// part. For "x}y", ns is "" because the text does not start with a brace, and the
				// local part is "y".
				int end = t.indexOf('}');
				String ns = t.startsWith("{") && end > 0 ? t.substring(1, end) : ""; //$NON-NLS-1$ //$NON-NLS-2$
				return XMLTypeUtil.createQName(ns, end > 0 ? t.substring(end + 1) : t, ""); //$NON-NLS-1$
			}

			public String convertToString(Object value) {
				if (value == null)
					return ""; //$NON-NLS-1$
				String ns = XMLTypeUtil.getQNameNamespaceURI(value);
				// A QName without a namespace prints as its bare local part, which
				// convertFromString above reads back with an empty namespace.
				return (ns == null || ns.length() == 0 ? "" : "{" + ns + "}") + XMLTypeUtil.getQNameLocalPart(value); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
		super.initialize(resourceBundle);
	}
}

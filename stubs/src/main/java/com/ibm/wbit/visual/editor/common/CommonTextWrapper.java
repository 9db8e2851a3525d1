// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a text shown by a text part: a feature of a model object (its value as text; set writes it).
package com.ibm.wbit.visual.editor.common;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CommonTextWrapper extends CommonWrapper {

	private EObject eObject;

	private final EStructuralFeature feature;

	public CommonTextWrapper(EObject eObject, EStructuralFeature feature) {
		this.eObject = eObject;
		this.feature = feature;
	}

	public EObject getEObject() {
		return eObject;
	}

	public void setEObject(EObject eObject) {
		this.eObject = eObject;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public String getText() {
		if (eObject == null || feature == null) {
			return null;
		}
		Object value = eObject.eGet(feature);
		return value == null ? null : value.toString();
	}

	public void setValue(String value) {
		if (eObject != null && feature != null) {
			eObject.eSet(feature, value);
		}
	}

	private String hintText;

	/** The text shown while the text is empty. */
	public void setHintText(String hintText) {
		this.hintText = hintText;
	}
}

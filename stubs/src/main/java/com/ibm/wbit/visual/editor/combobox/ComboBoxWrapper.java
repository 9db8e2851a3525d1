// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.combobox): a feature of a model object chosen from a list of values.
package com.ibm.wbit.visual.editor.combobox;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

import com.ibm.wbit.visual.editor.common.CommonTextWrapper;

public class ComboBoxWrapper extends CommonTextWrapper {

	private final String[] values;

	public ComboBoxWrapper(EObject eObject, EStructuralFeature feature, String[] values) {
		super(eObject, feature);
		this.values = values;
	}

	/** A feature whose values the subclass tells. */
	public ComboBoxWrapper(EObject eObject, EStructuralFeature feature) {
		this(eObject, feature, new String[0]);
	}

	public String[] getValues() {
		return values;
	}
}

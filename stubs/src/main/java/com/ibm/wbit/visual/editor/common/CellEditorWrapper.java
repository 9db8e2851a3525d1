// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.common): a value of a model object edited in a cell editor (a combo, a dialog) over its part.
package com.ibm.wbit.visual.editor.common;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CellEditorWrapper extends CommonTextWrapper {

	public CellEditorWrapper(EObject eObject, EStructuralFeature feature) {
		super(eObject, feature);
	}
}

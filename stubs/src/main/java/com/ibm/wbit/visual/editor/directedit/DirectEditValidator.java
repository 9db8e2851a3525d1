// Stand-in for the IDE's visual editor base (com.ibm.wbit.visual.editor.directedit): checks the model after a direct edit, of the edited feature alone or of all it affects.
package com.ibm.wbit.visual.editor.directedit;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface DirectEditValidator {

	void validateFull(EObject object, EStructuralFeature feature);

	void validateLocal(EObject object, EStructuralFeature feature);
}

/*
 * Tree counterpart of the node edit part: it collects a node's markers from the node itself and
 * from its interface set and reference set when those exist.
 */
package com.ibm.wbit.wiring.ui.editparts;

import com.ibm.wbit.wiring.ui.utils.SCDLModelUtils;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.ReferenceSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Common behaviour shared by the SCDL node tree edit parts to avoid duplicate code
 * 
 * 
 */
public class SCDLNodeTreeEditPart extends SCDLAbstractTreeEditPart {

	public SCDLNodeTreeEditPart() {
		super();
	}

	public SCDLNodeTreeEditPart(Object model) {
		super(model);
	}

	/**
	 * OVERRIDES
	 */

	public List getMarkers() {
		// Unlike the graphical node, this does not collect qualifier markers; non-EObject models
		// yield the shared immutable empty list.
		if (getModel() instanceof EObject) {
			List markers = new ArrayList();
			markers.addAll(getSCDLModelManager().getMarkers((EObject)getModel()));
			InterfaceSet ifset = com.ibm.wbit.wiring.ui.utils.SCDLModelUtils.getInterfaceSet(getModel());
			if (ifset!=null) {
				markers.addAll(getSCDLModelManager().getMarkers((EObject)ifset));
			}
			ReferenceSet refset = com.ibm.wbit.wiring.ui.utils.SCDLModelUtils.getReferenceSet(getModel());
			if (refset!=null) {
				markers.addAll(getSCDLModelManager().getMarkers((EObject)refset));
			}
						
			return markers;
		} else {
			return Collections.EMPTY_LIST;
		}
	}
}

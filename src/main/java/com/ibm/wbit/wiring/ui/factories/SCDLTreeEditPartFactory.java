/*
 * Maps each model object shown in the outline to a new tree edit part by testing its type in a
 * fixed order, then gives that part its model. The first test that matches wins, so the order of
 * the branches decides which part a model gets when it matches more than one type.
 */
package com.ibm.wbit.wiring.ui.factories;

import com.ibm.wbit.scdl.ext.Phantom;
import com.ibm.wbit.wiring.ui.editparts.ImportTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.InterfaceTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.InterfacesTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.ModuleTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.PhantomTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferenceTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.ReferencesTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.SCDLNodeTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.SReferencesTreeEditPart;
import com.ibm.wbit.wiring.ui.editparts.WireTreeEditPart;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Import;
import com.ibm.wsspi.sca.scdl.Interface;
import com.ibm.wsspi.sca.scdl.InterfaceSet;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.Reference;
import com.ibm.wsspi.sca.scdl.ReferenceSet;
import com.ibm.wsspi.sca.scdl.Wire;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Factory for the edit parts of the outline (model element to tree edit part).
 */
public class SCDLTreeEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		EditPart result = null;
		// Phantom is tested before Import, Component and Export, so a phantom that is also one of
		// those gets PhantomTreeEditPart. A ReferenceSet whose container is a Component is tested
		// before the general ReferenceSet case, so any other ReferenceSet falls through to
		// SReferencesTreeEditPart.
		if (model instanceof Module)
			result = new ModuleTreeEditPart();
		else if (model instanceof Phantom)
			result = new PhantomTreeEditPart();
		else if (model instanceof Import)
			result = new ImportTreeEditPart();
		else if (model instanceof Component || model instanceof Export)
			result = new SCDLNodeTreeEditPart();
		else if (model instanceof ReferenceSet && ((EObject) model).eContainer() instanceof Component)
			result = new ReferencesTreeEditPart();
		else if (model instanceof ReferenceSet)
			result = new SReferencesTreeEditPart();
		else if (model instanceof InterfaceSet)
			result = new InterfacesTreeEditPart();
		else if (model instanceof Reference)
			result = new ReferenceTreeEditPart();
		else if (model instanceof Interface)
			result = new InterfaceTreeEditPart();
		else if (model instanceof Wire)
			result = new WireTreeEditPart();
		// Any other model, including null, yields null with no model set, so the caller must
		// handle a null part.
		if (result != null)
			result.setModel(model);
		return result;
	}
}

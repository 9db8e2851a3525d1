// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor.utils): organizes a model's imports just before it is saved: removes the imports asked to go and runs the model's organizer.
package com.ibm.wbit.refactor.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

import com.ibm.wbit.refactor.IParticipantContext;
import com.ibm.wbit.refactor.ISaveParticipant;
import com.ibm.wbit.refactor.utils.wsdl.OrganizeWSDLImports;

public class OrganizeImportsSaveParticipant implements ISaveParticipant {

	private final List removals = new ArrayList();

	private final Runnable organizer;

	public OrganizeImportsSaveParticipant(Resource resource) {
		organizer = new OrganizeWSDLImports(resource);
	}

	/** The organizer of the model's imports (for WSDL and process models the WSDL one). */
	public Runnable getOrganizeImportsRunnable() {
		return organizer;
	}

	/** Removes the import (a model object in its container's list) when the model is saved. */
	public void delayedRemoveUnusedImport(Object anImport) {
		removals.add(anImport);
	}

	public void aboutToSave(Resource resource, IParticipantContext context) {
		for (Iterator i = removals.iterator(); i.hasNext();) {
			EObject anImport = (EObject) i.next();
			EObject container = anImport.eContainer();
			if (container != null) {
				for (Iterator lists = container.eClass().getEAllStructuralFeatures().iterator(); lists.hasNext();) {
					Object value = container.eGet((org.eclipse.emf.ecore.EStructuralFeature) lists.next());
					if (value instanceof List && ((List) value).contains(anImport)) {
						((List) value).remove(anImport);
						resource.setModified(true);
					}
				}
			}
		}
		removals.clear();
		((OrganizeWSDLImports) organizer).setParticipantContext(context);
		organizer.run();
	}
}

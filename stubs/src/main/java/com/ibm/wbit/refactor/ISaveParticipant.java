// Stand-in for the IDE's refactoring framework (com.ibm.wbit.refactor): what runs on a resource just before the refactoring saves it.
package com.ibm.wbit.refactor;

import org.eclipse.emf.ecore.resource.Resource;

public interface ISaveParticipant {

	void aboutToSave(Resource resource, IParticipantContext context);
}

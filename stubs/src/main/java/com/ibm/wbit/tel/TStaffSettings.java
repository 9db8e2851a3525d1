// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface TStaffSettings extends EObject {

	TAdministrator getAdministrator();

	EList getContactQuery();

	TEditor getEditor();

	TPotentialInstanceCreator getPotentialInstanceCreator();

	TPotentialOwner getPotentialOwner();

	TPotentialStarter getPotentialStarter();

	TReader getReader();

	TInheritedAuthorization getInheritedAuthorization();

	void setPotentialOwner(TPotentialOwner value);
}

// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface TEscalation extends EObject {

	TAtLeastExpectedStates getAtLeastExpectedState();

	String getAutoRepeatDuration();

	EList getDescription();

	EList getDisplayName();

	EList getDocumentation();

	String getDurationUntilEscalation();

	TEMailReceiver getEMailReceiver();

	/** The name of the e-mail the escalation sends (its email attribute), as the task's e-mails are named. */
	default String getEmail() {
		return getEmailDefinition() == null ? null : getEmailDefinition().getName();
	}

	/** The task's e-mail that the email attribute names. */
	TEmail getEmailDefinition();

	TEscalationActions getEscalationAction();

	TEscalationReceiver getEscalationReceiver();

	String getName();

	org.eclipse.emf.common.util.EList getCustomProperty();

	TIncreasePriority getIncreasePriority();
}

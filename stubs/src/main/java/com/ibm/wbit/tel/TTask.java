// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface TTask extends EObject {

	TBoolean getAllowClaimWhenSuspended();

	String getApplicationDefaultsComponentName();

	TBoolean getAutoClaim();

	TAutonomy getAutonomy();

	Object getBusinessRelevance();

	String getCalendarJNDIName();

	String getCalendarName();

	TBoolean getContextAuthorizationForOwner();

	EList getCustomProperty();

	String getDefaultLocale();

	EList getDescription();

	EList getDisplayName();

	EList getDocumentation();

	String getDurationUntilDeleted();

	String getDurationUntilDue();

	String getDurationUntilExpires();

	EList getEmail();

	TEscalationSettings getEscalationSettings();

	String getEventHandlerName();

	TImport getImport();

	TInterface getInterface();

	String getJndiNameStaffPluginProvider();

	TTaskKinds getKind();

	String getName();

	String getPriorityDefinition();

	TStaffSettings getStaffSettings();

	TSubstitutionKinds getSubstitutionPolicy();

	TBoolean getSupportsFollowOnTask();

	TBoolean getSupportsSubTask();

	String getTargetNamespace();

	TUISettings getUiSettings();

	String getValidFrom();

	boolean isInline();

	boolean isSetAutonomy();

	TAutoDeletionMode getAutoDeletionMode();

	String getContainmentContextComponentName();

	int getPriority();

	TBoolean getSupportsDelegation();

	String getType();

	String getWorkBasket();

	boolean isSetAutoClaim();

	boolean isSetBusinessRelevance();

	boolean isSetJndiNameStaffPluginProvider();

	boolean isSetSubstitutionPolicy();

	boolean isSetSupportsDelegation();

	boolean isSetSupportsFollowOnTask();

	boolean isSetSupportsSubTask();
}

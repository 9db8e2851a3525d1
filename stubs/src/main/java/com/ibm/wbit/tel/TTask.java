// Stand-in for the IDE's human-task model (com.ibm.wbit.tel).
package com.ibm.wbit.tel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface TTask extends EObject {

	TBoolean getAllowClaimWhenSuspended();

	String getApplicationDefaultsComponentName();

	TBoolean getAutoClaim();

	TAutonomy getAutonomy();

	TBoolean getBusinessRelevance();

	String getCalendarJNDIName();

	String getCalendarName();

	TContextAuthorizationForOwner getContextAuthorizationForOwner();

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

	/**
	 * These isSet methods come without the unsetAutonomy, unsetAutoClaim and other unset methods
	 * that EMF generates beside each isSet of an unsettable feature.
	 */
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

	void setValidFrom(String value);
	void setImport(TImport value);
	void setAllowClaimWhenSuspended(TBoolean value);
	void setAutoClaim(TBoolean value);
	void setCalendarName(String value);
	void setContextAuthorizationForOwner(TContextAuthorizationForOwner value);
	void setDefaultLocale(String value);
	void setDurationUntilDeleted(String value);
	void setKind(TTaskKinds value);
	void setSupportsDelegation(TBoolean value);
	void setSupportsFollowOnTask(TBoolean value);
	void setSupportsSubTask(TBoolean value);
	/** The target namespace, given as a URI (read back as its string). */
	void setTargetNamespace(org.eclipse.emf.common.util.URI value);
	void setJndiNameStaffPluginProvider(String value);
	void setName(String value);
	void setBusinessRelevance(TBoolean value);
	void setUiSettings(TUISettings value);
	void setPriority(int value);
	void setStaffSettings(TStaffSettings value);
	void setEscalationSettings(TEscalationSettings value);
	void setInterface(TInterface value);
}

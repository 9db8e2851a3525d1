// Stand-in for the IDE's BPEL process model (com.ibm.wbit.bpel).
package com.ibm.wbit.bpel;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

public interface Process extends org.eclipse.wst.wsdl.ExtensibleElement {

	Boolean getAbstractProcess();

	String getQueryLanguage();

	Activity getActivity();

	CorrelationSets getCorrelationSets();

	EList getEExtensibilityElements();

	EventHandler getEventHandlers();

	String getExpressionLanguage();

	EList getExtensibilityElements();

	FaultHandler getFaultHandlers();

	EList getImports();

	String getName();

	PartnerLinks getPartnerLinks();

	String getTargetNamespace();

	Variables getVariables();

	boolean getSuppressJoinFailure();

	void setActivity(Activity activity);

	boolean isSetSuppressJoinFailure();

	void setName(String name);

	void setTargetNamespace(String targetNamespace);
}

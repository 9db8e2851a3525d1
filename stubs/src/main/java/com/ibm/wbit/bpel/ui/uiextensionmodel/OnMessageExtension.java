// Stand-in for the IDE's BPEL editor extension model (com.ibm.wbit.bpel.ui.uiextensionmodel): the editor's extension of a pick's message branch.
package com.ibm.wbit.bpel.ui.uiextensionmodel;

public interface OnMessageExtension extends org.eclipse.emf.ecore.EObject {

	String getDisplayName();
}

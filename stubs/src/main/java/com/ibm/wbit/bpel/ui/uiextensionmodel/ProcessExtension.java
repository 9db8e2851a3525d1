// Stand-in for the IDE base (com.ibm.wbit.bpel.ui.uiextensionmodel): the editor's extension of a process.
package com.ibm.wbit.bpel.ui.uiextensionmodel;

public interface ProcessExtension extends org.eclipse.emf.ecore.EObject {

	boolean isSpecCompliant();
}

// Stand-in for the IDE base (com.ibm.wbit.bpel.ui.uiextensionmodel): the editor's extension of a process.
package com.ibm.wbit.bpel.ui.uiextensionmodel;

public interface ProcessExtension extends org.eclipse.emf.ecore.EObject {

	boolean isSpecCompliant();

	/** The lowest and highest element id the generator has handed out in the process (decimal; null or empty: none). */
	String getMinWpcId();

	String getMaxWpcId();

	void setMinWpcId(String id);

	void setMaxWpcId(String id);
}

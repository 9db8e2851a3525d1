// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface Generated extends org.eclipse.wst.wsdl.ExtensibilityElement {

	/** The activity the element was generated for. */
	com.ibm.wbit.bpel.Activity getActivity();

	String getGenerated();

	void setActivity(com.ibm.wbit.bpel.Activity activity);
}

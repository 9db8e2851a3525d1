// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface EndActivity extends com.ibm.wbit.bpel.Activity, org.eclipse.wst.wsdl.ExtensibilityElement {

	/** The begin activity this end activity closes. */
	com.ibm.wbit.bpel.Activity getBeginActivity();

	boolean isEndActivity();

	void setEndActivity(boolean endActivity);
}

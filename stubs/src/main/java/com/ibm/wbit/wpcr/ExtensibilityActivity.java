// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface ExtensibilityActivity extends com.ibm.wbit.bpel.Activity, org.eclipse.wst.wsdl.ExtensibilityElement {
}

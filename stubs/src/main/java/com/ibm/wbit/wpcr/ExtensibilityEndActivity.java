// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr).
package com.ibm.wbit.wpcr;

public interface ExtensibilityEndActivity extends EndActivity, org.eclipse.wst.wsdl.ExtensibilityElement {
}

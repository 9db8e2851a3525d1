// Stand-in for the IDE's runtime process model extension (com.ibm.wbit.wpcr): the containment path of an element, cached on it as an extension.
package com.ibm.wbit.wpcr;

import org.eclipse.wst.wsdl.ExtensibilityElement;

public interface ActivityXPath extends ExtensibilityElement {

	String getXPath();

	void setXPath(String xPath);
}

// Stand-in for the Eclipse WTP WSDL model class org.eclipse.wst.wsdl.Types (not served by Maven Central).
package org.eclipse.wst.wsdl;

import java.util.List;

public interface Types extends WSDLElement, javax.wsdl.Types {
	/** The inline schemas (XSDSchema). */
	List getSchemas();
}

// Stand-in for the application server's EMF WSDL model: the types section of a definition, with its inline schemas.
package com.ibm.etools.wsdl;

import java.util.List;

public interface Types extends javax.wsdl.Types {
	/** The inline schemas (XSDSchema) of the types section. */
	List getSchemas();
}

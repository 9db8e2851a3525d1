// Stand-in for the IDE base's schema helpers (com.ibm.wbit.model.utils.xsd): an import directive of a schema, where it stood, and the prefix bound to its namespace.
package com.ibm.wbit.model.utils.xsd;

import org.eclipse.xsd.XSDSchemaDirective;

public class ImportInfo {

	public XSDSchemaDirective directive;

	/** The directive's index in the schema's contents. */
	public int directiveIndex;

	public String namespacePrefix;

	public String namespace;
}

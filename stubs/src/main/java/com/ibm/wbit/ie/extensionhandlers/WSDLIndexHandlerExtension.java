// Stand-in for the interface editor's WSDL indexing (com.ibm.wbit.ie.extensionhandlers): the base of an extension that indexes more of a WSDL definition; the base adds nothing.
package com.ibm.wbit.ie.extensionhandlers;

import com.ibm.etools.wsdl.Definition;
import com.ibm.wbit.index.extension.IIndexWriter;

public abstract class WSDLIndexHandlerExtension {

	/** Adds what the extension indexes of the definition to the writer. */
	public void addModelToIndex(Definition modelRoot, IIndexWriter writer) {
	}
}

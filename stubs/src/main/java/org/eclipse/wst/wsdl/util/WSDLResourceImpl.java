// Stand-in for the Eclipse WTP WSDL model: org.eclipse.wst.wsdl.util.WSDLResourceImpl, a resource whose content is a WSDL definition.
package org.eclipse.wst.wsdl.util;

import com.ibm.wbit.model.ModelReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.eclipse.wst.wsdl.Definition;

public class WSDLResourceImpl extends ResourceImpl {

	/** The definition (the model objects are no EMF implementation objects: a list of the model holds them). */
	private final EList<EObject> topObjects = com.ibm.wbit.model.ModelObject.roots(this);

	public WSDLResourceImpl(URI uri) {
		super(uri);
	}

	public EList<EObject> getContents() {
		return topObjects;
	}

	/** The definition the resource holds, or null when it is empty. */
	public Definition getDefinition() {
		return getContents().isEmpty() ? null : (Definition) getContents().get(0);
	}

	/** Reads the definition: messages, port types, schemas and the registered extensions (partner link types, properties). */
	protected void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		new ModelReader(this, null).read(inputStream);
	}
}

// Stand-in for the IDE's task model (com.ibm.wbit.tel.util): the XML resource a .tel file loads into.
package com.ibm.wbit.tel.util;

import com.ibm.wbit.model.ModelObject;
import com.ibm.wbit.model.ModelReader;
import com.ibm.wbit.tel.DocumentRoot;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.ErrorHandler;

public class TaskResourceImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl {

	/** Whether imported files are loaded with the task (the artifact loader finds the same files here: they always are). */
	private static boolean useImports;

	private final ErrorHandler errorHandler;

	/** The document root holding the task (the model objects are no EMF implementation objects: a list of the model holds them). */
	private final EList<EObject> topObjects = com.ibm.wbit.model.ModelObject.roots(this);

	public TaskResourceImpl(org.eclipse.emf.common.util.URI uri) {
		this(uri, null);
	}

	public TaskResourceImpl(org.eclipse.emf.common.util.URI uri, ErrorHandler errorHandler) {
		super(uri);
		this.errorHandler = errorHandler;
	}

	public static void setUseImports(boolean value) {
		useImports = value;
	}

	public EList<EObject> getContents() {
		return topObjects;
	}

	/** Reads the task (and the WSDL and XSD files it imports) under a document root. */
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		ModelReader reader = new ModelReader(this, errorHandler);
		Object task = reader.read(inputStream);
		topObjects.clear();
		DocumentRoot root = ModelObject.create(DocumentRoot.class);
		root.getXMLNSPrefixMap().putAll(reader.prefixes);
		ModelObject.of(root).set(root, "task", task);
		ModelObject.of(root).setResource(this);
		ModelObject.of(task).setResource(null);
		topObjects.add(root);
	}
}

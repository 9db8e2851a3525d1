// Stand-in for the IDE's BPEL model (com.ibm.wbit.bpel.resource): the XML resource a .bpel file loads into.
package com.ibm.wbit.bpel.resource;

import com.ibm.wbit.model.ModelReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.xml.sax.ErrorHandler;

public class BPELResourceImpl extends org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl implements BPELResource {

	/** Whether imported files are loaded with the process (the artifact loader finds the same files here: they always are). */
	private static boolean useImports;

	/** Where the reader reports what it cannot read; null: a load fails on the first such problem. */
	private final ErrorHandler errorHandler;

	/** The process (the model objects are no EMF implementation objects: a list of the model holds them). */
	private final EList<EObject> topObjects = com.ibm.wbit.model.ModelObject.roots(this);

	public BPELResourceImpl(org.eclipse.emf.common.util.URI uri) {
		this(uri, null);
	}

	public BPELResourceImpl(org.eclipse.emf.common.util.URI uri, ErrorHandler errorHandler) {
		this(uri, null, errorHandler);
	}

	/** A resource whose load first parses the document against the schema that the entity resolver gives for its namespace. */
	public BPELResourceImpl(org.eclipse.emf.common.util.URI uri, org.xml.sax.EntityResolver entityResolver, ErrorHandler errorHandler) {
		super(uri);
		this.entityResolver = entityResolver;
		this.errorHandler = errorHandler;
	}

	/** The resolver of the schema a validating load parses against, or null. */
	private org.xml.sax.EntityResolver entityResolver;

	public static void setUseImports(boolean value) {
		useImports = value;
	}

	/** The namespace declarations of the document, prefix to namespace. */
	protected final java.util.Map<String, String> prefixToNamespaceMap = new java.util.HashMap<String, String>();

	public java.util.Map getPrefixToNamespaceMap() {
		return prefixToNamespaceMap;
	}

	/** The declarations in scope at an element: the document's (this stand-in keeps no per-element ones). */
	public java.util.Map getPrefixToNamespaceMap(org.eclipse.emf.ecore.EObject eObject) {
		return prefixToNamespaceMap;
	}

	public EList<EObject> getContents() {
		return topObjects;
	}

	/** Writes the process back into the document it was read from, as the model has it now. */
	public void doSave(java.io.OutputStream outputStream, Map<?, ?> options) throws IOException {
		com.ibm.wbit.model.ModelWriter.write(getContents().get(0), outputStream);
	}

	/** Reads the process and the WSDL and XSD files it imports. */
	public void doLoad(InputStream inputStream, Map<?, ?> options) throws IOException {
		if (entityResolver != null && errorHandler != null) {
			// a validating load: the parser asks the resolver for the process schema and reports what it finds
			byte[] document = inputStream.readAllBytes();
			inputStream = new java.io.ByteArrayInputStream(document);
			javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setValidating(true);
			factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
			factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation", ModelReader.BPEL_NS + " " + ModelReader.BPEL_NS);
			try {
				javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();
				builder.setEntityResolver(entityResolver);
				builder.setErrorHandler(errorHandler);
				builder.parse(new java.io.ByteArrayInputStream(document));
			} catch (javax.xml.parsers.ParserConfigurationException | org.xml.sax.SAXException malformed) {
				throw new IOException(malformed.getMessage(), malformed);
			}
		}
		ModelReader reader = new ModelReader(this, errorHandler);
		try {
			reader.read(inputStream);
		} catch (IOException unreadable) {
			// a process that cannot be read leaves the resource set: a validating load reads it anew
			if (getResourceSet() != null)
				getResourceSet().getResources().remove(this);
			throw unreadable;
		}
		prefixToNamespaceMap.putAll(reader.prefixes);
	}
}

// Stand-in for the application server's EMF WSDL model resource: loads a WSDL file into a Definition over its DOM, saves the DOM back.
package com.ibm.etools.wsdl.util;

import com.ibm.etools.wsdl.Definition;
import com.ibm.etools.wsdl.impl.DefinitionImpl;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;
import org.w3c.dom.Document;

public class WSDLResourceImpl extends ResourceImpl {
	private URIResolver uriResolver;

	public WSDLResourceImpl(URI uri) {
		super(uri);
	}

	public void setURIResolver(URIResolver resolver) {
		uriResolver = resolver;
	}

	public URIResolver getURIResolver() {
		return uriResolver;
	}

	/** The definition the resource holds, or null before it is loaded. */
	public Definition getDefinition() {
		return getContents().isEmpty() ? null : (Definition) getContents().get(0);
	}

	protected void doLoad(InputStream inputStream, Map options) throws IOException {
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document doc = f.newDocumentBuilder().parse(inputStream);
			DefinitionImpl def = new DefinitionImpl();
			def.setDocument(doc);
			def.setElement(doc.getDocumentElement());
			def.reconcileReferences(true);
			getContents().add(def);
		} catch (Exception e) {
			throw new IOException("Cannot load WSDL " + getURI() + ": " + e, e);
		}
	}

	protected void doSave(OutputStream outputStream, Map options) throws IOException {
		Definition def = (Definition) getContents().get(0);
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "no");
			t.transform(new DOMSource(def.getDocument() != null ? def.getDocument() : def.getElement()), new StreamResult(outputStream));
		} catch (Exception e) {
			throw new IOException("Cannot save WSDL " + getURI() + ": " + e, e);
		}
	}
}

package com.ibm.bpe.bpmn.proxy;

import javax.xml.namespace.QName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;

/**
 * The proxy URI of a referenced element: the URI of the referencing resource with a fragment
 * <code>artifactType|typeName|namespace|localPart[|optionalID]</code>, each part encoded. The
 * resource parses the fragment back (see BPMNResourceImpl.getEObject) and resolves the QName with
 * the resolver of the artifact type ("bpmn", "wsdl", "xsd_or_wsdl", ...); the type name is the
 * name of the expected EClass, empty when the type is not known.
 */
public class BPMNProxyURI {

	public static final char SEPARATOR = '|';

	private String artifactType;

	private String typeName;

	private QName qName;

	private String optionalID;

	private URI proxyURI;

	public BPMNProxyURI(String artifactType, EClass type, URI baseURI, QName qName) {
		this(artifactType, type, baseURI, qName, null);
	}

	public BPMNProxyURI(String artifactType, EClass type, URI baseURI, QName qName, String optionalID) {
		this.artifactType = artifactType;
		// A null type becomes an empty name, never null, so the fragment always has at least four
		// parts.
		this.typeName = type == null ? "" : type.getName();
		this.qName = qName;
		this.optionalID = optionalID;
		StringBuilder fragment = new StringBuilder();
		fragment.append(encode(artifactType)).append(SEPARATOR).append(encode(typeName)).append(SEPARATOR)
				.append(encode(qName.getNamespaceURI())).append(SEPARATOR).append(encode(qName.getLocalPart()));
		if (optionalID != null) {
			fragment.append(SEPARATOR).append(encode(optionalID));
		}
		// Any fragment already on the base URI is dropped. A null base gives a URI that is only
		// the fragment.
		this.proxyURI = (baseURI == null ? URI.createURI("") : baseURI.trimFragment()).appendFragment(fragment.toString());
	}

	/**
	 * Parses a fragment made by this class; for any other fragment all parts stay null.
	 */
	public BPMNProxyURI(String uriFragment) {
		if (uriFragment == null) {
			return;
		}
		// Limit -1 keeps trailing empty parts, e.g. "bpmn||ns|" still splits into four.
		String[] parts = uriFragment.split("\\" + SEPARATOR, -1);
		// Four parts, or five with the optional ID; any other count leaves every field null.
		if (parts.length < 4 || parts.length > 5) {
			return;
		}
		artifactType = URI.decode(parts[0]);
		typeName = URI.decode(parts[1]);
		qName = new QName(URI.decode(parts[2]), URI.decode(parts[3]));
		optionalID = parts.length == 5 ? URI.decode(parts[4]) : null;
	}

	private static String encode(String part) {
		// A literal separator inside a part is escaped, so a part can never add a split.
		return URI.encodeFragment(part == null ? "" : part, false).replace("|", "%7C");
	}

	public URI getProxyURI() {
		return proxyURI;
	}

	public QName getQName() {
		return qName;
	}

	public String getTypeName() {
		return typeName;
	}

	public String getArtifactType() {
		return artifactType;
	}

	public String getOptionalID() {
		return optionalID;
	}
}

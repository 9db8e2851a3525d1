// Stand-in for the IDE's code generation naming helpers: the Java package name of a namespace URI.
package com.ibm.etools.marshall.codegen.common;

import java.util.ArrayList;
import java.util.List;

public class NamingUtils {

	/**
	 * The package of a namespace: the host's labels reversed (a leading "www" left out), then the path's segments, each
	 * a lower-case Java identifier; a URN's parts after its scheme; "http://example.com/orders/v1" gives
	 * "com.example.orders.v1".
	 */
	public static String getPackageNameFromNamespaceURI(String namespace) {
		if (namespace == null || namespace.length() == 0)
			return "nonamespace"; //$NON-NLS-1$
		String rest = namespace;
		List<String> parts = new ArrayList<String>();
		int scheme = rest.indexOf("://"); //$NON-NLS-1$
		if (scheme >= 0) {
			rest = rest.substring(scheme + 3);
			int slash = rest.indexOf('/');
			String host = slash < 0 ? rest : rest.substring(0, slash);
			rest = slash < 0 ? "" : rest.substring(slash + 1); //$NON-NLS-1$
			if (host.indexOf(':') >= 0)
				host = host.substring(0, host.indexOf(':'));
			String[] labels = host.split("\\."); //$NON-NLS-1$
			for (int i = labels.length - 1; i >= 0; i--)
				if (!(i == 0 && labels[i].equals("www") && labels.length > 1)) //$NON-NLS-1$
					parts.add(labels[i]);
		} else if (rest.startsWith("urn:")) { //$NON-NLS-1$
			rest = rest.substring(4);
		}
		if (rest.endsWith(".xsd") || rest.endsWith(".wsdl")) //$NON-NLS-1$ //$NON-NLS-2$
			rest = rest.substring(0, rest.lastIndexOf('.'));
		for (String segment : rest.split("[/:]")) //$NON-NLS-1$
			if (segment.length() > 0)
				parts.add(segment);
		StringBuffer name = new StringBuffer();
		for (String part : parts) {
			if (name.length() > 0)
				name.append('.');
			name.append(identifier(part.toLowerCase()));
		}
		return name.length() == 0 ? "nonamespace" : name.toString(); //$NON-NLS-1$
	}

	private static String identifier(String part) {
		StringBuffer id = new StringBuffer();
		for (int i = 0; i < part.length(); i++) {
			char c = part.charAt(i);
			id.append(Character.isJavaIdentifierPart(c) ? c : '_');
		}
		if (id.length() == 0 || !Character.isJavaIdentifierStart(id.charAt(0)) || javax.lang.model.SourceVersion.isKeyword(id))
			id.insert(0, '_');
		return id.toString();
	}
}

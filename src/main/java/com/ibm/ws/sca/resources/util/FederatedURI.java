/*
 * Packs a type, a namespace and a list of URLs into one URI of the form
 * "urls:/federated.<type>?namespace=...&url=...&url=..." and unpacks it again. The URI-taking
 * constructor reads the type from the file extension and the rest through parseQuery. The
 * collection-taking constructor stores the parts and builds the URI at once through toURI, which
 * caches it. parseQuery and createQuery are the encoding pair: values are URL-encoded in UTF-8 and
 * repeated keys are kept as lists.
 */
package com.ibm.ws.sca.resources.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;

public class FederatedURI {
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";

	public static final String PROTOCOL = "urls";
	public static final String PROTOCOL_PREFIX = PROTOCOL + ":";

	private static final String PROP_URL = "url";
	private static final String PROP_NAMESPACE = "namespace";

	private static final String UTF_8 = "UTF-8";

	private String type = "wsdl";
	private String namespace;
	private String[] fragments;
	private URI uri;

	public FederatedURI(String uriStr) {
		this(URI.createURI(uriStr));
	}

	public FederatedURI(URI uri) {
		String scheme = uri.scheme();
		if (scheme != null && scheme.equals(PROTOCOL)) {
			this.uri = uri;
			// A URI with no extension falls back to "wsdl"; a missing namespace stays null here,
			// whereas the other constructor uses "".
			type = uri.fileExtension();
			if (type == null) {
				type = "wsdl";
			}
			String query = uri.query();
			Map map = parseQuery(query);
			this.namespace = getValue(map, PROP_NAMESPACE);
			List urls = (List) map.get(PROP_URL);
			this.fragments = new String[0];
			if (urls != null) {
				// Passing the zero-length array lets toArray allocate one sized to the list; with
				// no url key the fragments stay empty.
				this.fragments = (String[]) urls.toArray(fragments);
			}
		} else {
			throw new IllegalArgumentException("URI not supported: " + uri);
		}
	}

	/**
	 * Returns the first value stored under the key, or null if there is none.
	 */
	private String getValue(Map map, String key) {
		List ns = (List) map.get(key);
		if (ns == null ||  ns.isEmpty()) {
			return null;
		}
		return (String)ns.get(0);
	}

	public FederatedURI(String type, String namespace, Collection urls) {
		this.type = type == null ? "wsdl" : type;
		this.namespace = namespace == null ? "" : namespace;
		this.fragments = new String[urls.size()];
		int index = 0;
		for (Iterator i = urls.iterator(); i.hasNext();) {
			fragments[index++] = i.next().toString();
		}
		// Built eagerly so toString, which reads uri directly, works for this constructor too.
		toURI();
	}

	public String toString() {
		return uri.toString();
	}

	public URI toURI() {
		if (uri != null) {
			return uri;
		}
		StringBuffer sb = new StringBuffer(PROTOCOL_PREFIX);
		sb.append("/federated.").append(type).append('?');
		Map properties = new HashMap();
		List ns = new ArrayList();
		ns.add(namespace);
		List urls = Arrays.asList(fragments);
		properties.put(PROP_NAMESPACE, ns);
		properties.put(PROP_URL, urls);
		sb.append(createQuery(properties));
		String uriStr = sb.toString();
		uri = URI.createURI(uriStr);
		return uri;
	}

	public static boolean isFederatedURI(URI uri) {
		String protocol = uri.scheme();
		if (protocol != null && protocol.equals(PROTOCOL)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return Returns the type.
	 */
	public String getType() {
		return type;
	}

	/**
	 * @return Returns the fragments.
	 */
	public String[] getFragments() {
		return fragments;
	}

	/**
	 * @return Returns the namespace.
	 */
	public String getNamespace() {
		return namespace;
	}

	public static Map parseQuery(String query) {
		Map properties = new HashMap();
		if (query == null) {
			return properties;
		}
		// Each pair needs exactly one '=': "a=b=c" or "flag" throw, and an empty query throws too
		// because it splits into one empty pair; only null yields an empty map. Keys are kept as
		// written and values are decoded.
		String[] pairs = query.split("&");
		for (int i = 0; i < pairs.length; i++) {
			// keep an empty value such as "namespace=" as a second element
			String[] pair = pairs[i].split("=", -1);
			if (pair.length != 2) {
				throw new IllegalArgumentException("Illegal property: "
						+ pairs[i]);
			} else {
				String key = pair[0];
				String value = null;
				try {
					value = URLDecoder.decode(pair[1], UTF_8);
				} catch (UnsupportedEncodingException e) {
					throw new IllegalArgumentException(e.toString());
				}
				Collection values = (Collection) properties.get(key);
				if (values == null) {
					values = new ArrayList();
					properties.put(key, values);
				}
				values.add(value);
			}
		}
		return properties;
	}

	public static String createQuery(Map properties) {
		StringBuffer query = new StringBuffer();
		for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
			Map.Entry entry = (Map.Entry) i.next();
			String key = (String) entry.getKey();
			Collection values = (Collection) entry.getValue();
			for (Iterator j = values.iterator(); j.hasNext();) {
				try {
					Object val = j.next();
					// Null values are written as empty, so parseQuery returns them as "".
					String value = val == null ? "" : String.valueOf(val);
					query.append(URLEncoder.encode(key, UTF_8));
					query.append('=').append(URLEncoder.encode(value, UTF_8));
					// '&' separates the values of one key here and the groups of different keys
					// below.
					if (j.hasNext()) {
						query.append('&');
					}
				} catch (UnsupportedEncodingException e) {
					throw new IllegalArgumentException(e.toString());
				}

			}
			if (i.hasNext()) {
				query.append('&');
			}
		}
		return query.toString();
	}

}

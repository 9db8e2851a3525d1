// Stand-in for the server's artifact URI resolver: resolves a namespace to a federated artifact URI over what the artifact loader finds.
package com.ibm.wsspi.ar;

import com.ibm.etools.wsdl.util.URIResolver;
import com.ibm.ws.ar.ArtifactURI;
import com.ibm.wsspi.al.ArtifactLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.common.util.URI;

public class ArtifactURIResolver implements URIResolver {
	private static final AdapterFactory FACTORY = new AdapterFactoryImpl();

	public static AdapterFactory getFactory() {
		return FACTORY;
	}

	/**
	 * The artifact URI of every artifact of the location's type ("wsdl" for ".../wsdl-merge") in
	 * the namespace, or the location itself when the loader finds none.
	 */
	public String resolveURI(String baseLocation, String namespace, String location) {
		URI uri = URI.createURI(location);
		String type = uri.fileExtension();
		if (type == null) {
			String last = uri.lastSegment() == null ? "" : uri.lastSegment();
			type = last.indexOf('-') > 0 ? last.substring(0, last.indexOf('-')) : last;
		}
		Collection urls = ArtifactLoader.INSTANCE == null ? null : ArtifactLoader.INSTANCE.queryURLs(type, namespace, null);
		if (urls == null || urls.isEmpty())
			return location;
		Collection names = new ArrayList();
		for (Iterator i = urls.iterator(); i.hasNext();)
			names.add(i.next().toString());
		return new ArtifactURI(type, namespace, names).toString();
	}
}

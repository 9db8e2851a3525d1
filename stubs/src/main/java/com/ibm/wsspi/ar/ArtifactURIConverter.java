// Stand-in for the server's artifact URI converter: EMF's standard converter; an artifact (wbi_artifact:) URI opens as an empty stream, since the artifact resources read their fragments themselves; a relative URI that the thread's application class loader finds is that resource, as the server reads an application's artifacts.
package com.ibm.wsspi.ar;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.URIHandlerImpl;

public class ArtifactURIConverter extends ExtensibleURIConverterImpl {
    public static final URIConverter INSTANCE = new ArtifactURIConverter();

    public ArtifactURIConverter() {
        getURIHandlers().add(0, new URIHandlerImpl() {
            public boolean canHandle(URI uri) {
                return "wbi_artifact".equals(uri.scheme());
            }

            public InputStream createInputStream(URI uri, Map<?, ?> options) {
                return new ByteArrayInputStream(new byte[0]);
            }
        });
    }

    public URI normalize(URI uri) {
        URL resource = uri.isRelative() ? Thread.currentThread().getContextClassLoader().getResource(uri.toString()) : null;
        return resource != null ? URI.createURI(resource.toString()) : super.normalize(uri);
    }
}

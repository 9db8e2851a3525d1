// Stand-in for the server's artifact resource factory: WSDL artifacts load as WSDLArtifactResourceImpl, the others as XSDArtifactResourceImpl.
package com.ibm.wsspi.ar;

import com.ibm.ws.ar.ArtifactURI;
import com.ibm.ws.ar.WSDLArtifactResourceImpl;
import com.ibm.ws.ar.XSDArtifactResourceImpl;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class ArtifactResouceFactoryImpl implements Resource.Factory {
	public static final ArtifactResouceFactoryImpl INSTANCE = new ArtifactResouceFactoryImpl();

	public Resource createResource(URI uri) {
		String type = ArtifactURI.isArtifactURI(uri) ? new ArtifactURI(uri).getType() : uri.fileExtension();
		if ("wsdl".equals(type))
			return new WSDLArtifactResourceImpl(uri);
		return new XSDArtifactResourceImpl(uri);
	}
}

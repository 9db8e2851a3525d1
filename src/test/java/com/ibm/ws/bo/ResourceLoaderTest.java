package com.ibm.ws.bo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.ws.al.ArtifactLoaderImpl;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.xsd.XSDSchema;
import org.eclipse.xsd.util.XSDResourceFactoryImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ResourceLoaderTest {

	static void xsd(Path dir, String name, String tns, String element) throws Exception {
		Files.writeString(dir.resolve(name), "<schema xmlns='http://www.w3.org/2001/XMLSchema' targetNamespace='" + tns
				+ "'><element name='" + element + "' type='string'/></schema>");
	}

	/** Schemas of a namespace come from the application's artifacts: one is used as is, several are federated by includes. */
	@Test
	void loadsSchemaOfNamespaceFromScope(@TempDir Path dir) throws Exception {
		xsd(dir, "Order.xsd", "http://order", "order");
		xsd(dir, "OrderLine.xsd", "http://order", "line");
		xsd(dir, "Customer.xsd", "http://customer", "customer");
		URLClassLoader app = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null);
		ArtifactLoaderImpl al = new ArtifactLoaderImpl();
		Map ctx = new HashMap();
		ctx.put("Environment", "Runtime");
		ctx.put("CLASSLOADER", app);
		al.initialize(ctx);
		ArtifactLoaderImpl.addArtifactLoader(app, al);
		try {
			ResourceSet rs = new ResourceSetImpl();
			// Maps the .xsd extension to the XSD resource factory for this resource set.
			rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xsd", new XSDResourceFactoryImpl());
			ResourceLoader loader = new ResourceLoader(BOCore.INSTANCE.getScope(app), rs);

			// A namespace with a single schema gives that schema itself.
			XSDSchema customer = loader.loadFederatedSchema("http://customer");
			assertEquals("customer", customer.getElementDeclarations().get(0).getName());
			// A second request gives back the same cached object.
			assertSame(customer, loader.loadFederatedSchema("http://customer"));

			XSDSchema order = loader.loadFederatedSchema("http://order");
			// Two schemas of one namespace are merged under the resource URI
			// namespace/federated.xsd. That schema holds one include per file, so it sees both
			// element declarations.
			assertEquals("http://order/federated.xsd", order.eResource().getURI().toString());
			assertEquals(2, order.getContents().size());
			assertEquals(2, order.getElementDeclarations().size());

			// An unknown namespace gives null, also on a repeated call.
			assertNull(loader.loadFederatedSchema("http://none"));
			assertNull(loader.loadFederatedSchema("http://none"));
		} finally {
			ArtifactLoaderImpl.removeArtifactLoader(app);
			BOCore.INSTANCE.clearScope(app);
		}
	}
}

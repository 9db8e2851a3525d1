/*
 * Tests artifact lookup by file type and namespace. An ArtifactLoaderImpl initialized for runtime
 * with an application class loader is registered for that loader, after which
 * ArtifactLoader.INSTANCE answers queries scoped to it. Registration is static state, so each test
 * removes it in a finally block. The last test checks that an extension bootstrap serves an
 * extension folder and that unregister restores the previous context class loader.
 */
package com.ibm.ws.al;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.al.ralclient.ALConfigImpl;
import com.ibm.ws.al.ralclient.ExtensionBootstrap;
import com.ibm.wsspi.al.ArtifactLoader;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArtifactLoaderTest {

	/**
	 * Writes an empty schema with the given target namespace, creating any missing parent folders.
	 */
	static void write(Path dir, String name, String tns) throws Exception {
		Path p = dir.resolve(name);
		Files.createDirectories(p.getParent());
		Files.writeString(p, "<schema xmlns='http://www.w3.org/2001/XMLSchema' targetNamespace='" + tns + "'/>");
	}

	/** The server registers a loader for an application's class loader; INSTANCE finds its artifacts by namespace. */
	@Test
	void findsArtifactOfApplicationByNamespace(@TempDir Path dir) throws Exception {
		write(dir, "types/Order.xsd", "http://order");
		write(dir, "types/Customer.xsd", "http://customer");
		// The null parent keeps the system class path out of the application's scope.
		URLClassLoader app = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null);
		ArtifactLoaderImpl al = new ArtifactLoaderImpl();
		Map ctx = new HashMap();
		ctx.put("Environment", "Runtime");
		ctx.put("CLASSLOADER", app);
		al.initialize(ctx);
		ArtifactLoaderImpl.addArtifactLoader(app, al);
		try {
			Collection urls = ArtifactLoader.INSTANCE.queryURLs("xsd", "http://order", app);
			assertEquals(1, urls.size());
			assertTrue(urls.iterator().next().toString().endsWith("types/Order.xsd"));
			// A namespace followed by ":" and a local name still finds Customer.xsd.
			assertEquals(1, ArtifactLoader.INSTANCE.queryURLs("xsd", "http://customer:Customer", app).size());
			// a mime standing for several types asks each; "*" matches every namespace
			write(dir, "Order.wsdl", "http://order");
			// Order.xsd, Customer.xsd and the new Order.wsdl make 3, so a file written after
			// initialize is found too.
			assertEquals(3, ArtifactLoader.INSTANCE.queryURLs("interface", "*", app).size());
			// Each namespace is listed once, and the TreeSets make the comparison independent of
			// order.
			assertEquals(new TreeSet(java.util.List.of("http://customer", "http://order")), new TreeSet(ArtifactLoader.INSTANCE.queryTNSs("xsd", app)));
			// an unknown namespace finds nothing, also up the parent chain
			assertTrue(ArtifactLoader.INSTANCE.queryURLs("xsd", "http://none", app).isEmpty());
		} finally {
			ArtifactLoaderImpl.removeArtifactLoader(app);
		}
	}

	@Test
	void uninitializedLoaderAndUnregisteredScopeFindNothing() {
		// A loader that was never initialized gives an empty result rather than failing.
		assertTrue(new ArtifactLoaderImpl().queryURLsSingleScope("xsd", "*", null).isEmpty());
		// A class loader with no registered loader also gives an empty collection.
		assertTrue(ArtifactLoader.INSTANCE.queryURLs("xsd", "*", new URLClassLoader(new URL[0], null)).isEmpty());
	}

	/** An extension bootstrap makes a child context class loader whose loader serves the extension's folder. */
	@Test
	void extensionBootstrapServesExtensionFolder(@TempDir Path dir) throws Exception {
		write(dir, "Ext.xsd", "http://ext");
		Map md = new HashMap();
		md.put("location", dir.toString());
		ClassLoader before = Thread.currentThread().getContextClassLoader();
		// Constructing the bootstrap registers the extension and replaces the thread's context
		// class loader.
		new ExtensionBootstrap(new TreeSet(Collections.singleton(new ALConfigImpl("ext1", "extension", md))));
		try {
			ClassLoader child = Thread.currentThread().getContextClassLoader();
			assertEquals(before, child.getParent());
			// The singleton loader, queried with a null scope, finds the extension's schema.
			Collection urls = ArtifactLoaderImpl.getInstance().queryURLs("xsd", "http://ext", null);
			assertEquals(new File(dir.toFile(), "Ext.xsd").toURI().toURL(), new ArrayList(urls).get(0));
		} finally {
			ExtensionBootstrap.unregister();
		}
		assertEquals(before, Thread.currentThread().getContextClassLoader());
	}
}

package com.ibm.ws.al.example;

import com.ibm.etools.commonarchive.CommonarchivePackage;
import com.ibm.ws.al.ArtifactLoaderImpl;
import com.ibm.ws.al.protocol.archive.ArchiveURLConnection;
import com.ibm.ws.al.protocol.archive.ArchiveURLStreamHandlerFactory;
import com.ibm.wsspi.al.ArtifactLoader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Does the SCA runtime's part for a module archive (a jar or zip):
 * registers the archive: URL handler and the archive, reads an entry through an archive: URL,
 * registers an artifact loader for the module's class loader and lists its artifacts of a type,
 * then calls the sample component, whose implementation class it loads by name as the runtime does.
 * <pre>java com.ibm.ws.al.example.ScaPiecesExample module.jar entry type name</pre>
 */
public class ScaPiecesExample {

	public static void main(String[] args) throws Exception {
		File module = new File(args[0]).getAbsoluteFile();
		// Must come before any archive: URL is built; the factory can be set only once per JVM,
		// and a second call throws an Error.
		URL.setURLStreamHandlerFactory(new ArchiveURLStreamHandlerFactory());
		ArchiveURLConnection.addArchive(CommonarchivePackage.eINSTANCE.getCommonarchiveFactory().openArchive(module.getPath()));
		// For /tmp/m.jar and entry a/b.xsd this gives archive:/tmp/m.jar!/a/b.xsd.
		URL entry = new URL("archive:" + module.toURI().getPath() + "!/" + args[1]);
		System.out.println(entry + ":\n" + entry.openConnection().getContent());

		// The module's loader has this class's loader as its parent, so shared classes resolve
		// from there.
		URLClassLoader moduleLoader = new URLClassLoader(new URL[] { module.toURI().toURL() }, ScaPiecesExample.class.getClassLoader());
		ArtifactLoaderImpl al = new ArtifactLoaderImpl();
		Map bootstrap = new HashMap();
		bootstrap.put("Environment", "Runtime");
		bootstrap.put("CLASSLOADER", moduleLoader);
		al.initialize(bootstrap);
		// Registered under moduleLoader, so the query below, scoped by that loader, reaches this
		// loader.
		ArtifactLoaderImpl.addArtifactLoader(moduleLoader, al);
		System.out.println("Artifacts of type " + args[2] + ":");
		// "*" matches any namespace.
		for (Iterator i = ArtifactLoader.INSTANCE.queryURLs(args[2], "*", moduleLoader).iterator(); i.hasNext();) {
			System.out.println("  " + i.next());
		}

		// The class is looked up in the default package; true runs its static initializers.
		Class component = Class.forName("BuildHelloServiceImpl", true, moduleLoader);
		// newInstance needs an accessible no-argument constructor.
		Object reply = component.getMethod("getHello", new Class[] { String.class }).invoke(component.newInstance(), new Object[] { args[3] });
		System.out.println("BuildHelloServiceImpl.getHello(" + args[3] + ") = " + reply);
	}
}

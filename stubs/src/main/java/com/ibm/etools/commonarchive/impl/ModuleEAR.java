// Stand-in for the application server's archive model: the EAR an SCA module's folder is packaged in, as the server's 6.x
// install takes it: the folder is the module's archive (<module>.jar), its folder <module>EJB.jar the EJB module (its session
// beans with their environment entries, META-INF/ejb-jar.xml, and their bindings, META-INF/ibm-ejb-jar-bnd.xmi), its
// META-INF/MANIFEST.MF the EAR's manifest. The model's objects answer the getters the install calls.
package com.ibm.etools.commonarchive.impl;

import com.ibm.ejs.models.base.bindings.ejbbnd.EJBJarBinding;
import com.ibm.ejs.models.base.bindings.ejbbnd.EnterpriseBeanBinding;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.EJBModuleRef;
import com.ibm.wsspi.runtime.config.ConfigObject;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.impl.ExtensibleURIConverterImpl;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jst.j2ee.application.Application;
import org.eclipse.jst.j2ee.common.EnvEntry;
import org.eclipse.jst.j2ee.common.EnvEntryType;
import org.eclipse.jst.j2ee.commonarchivecore.internal.Archive;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EJBJarFile;
import org.eclipse.jst.j2ee.commonarchivecore.internal.exception.OpenFailureException;
import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest;
import org.eclipse.jst.j2ee.ejb.EJBJar;
import org.eclipse.jst.j2ee.ejb.Session;

final class ModuleEAR {

	static EARFile open(String path) throws OpenFailureException {
		try {
			File folder = new File(path).getAbsoluteFile();
			String name = folder.getName();
			Object[] ear = new Object[1];
			List<Object> entries = new ArrayList<Object>();
			Archive module = ExpandedEAR.model(Archive.class, "getName", name + ".jar", "getURI", name + ".jar", "isArchive", true, "isModuleFile", false,
					"getFiles", entries, "getContainer", (Function<Object[], Object>) a -> ear[0], "getResourceSet", resourceSet(folder));
			// Only the folder's top-level files become entries, so files in its subfolders,
			// including the EJB folder's, are not listed, unlike a real archive's getFiles, which
			// lists every entry.
			for (File f : folder.listFiles(File::isFile))
				entries.add(ExpandedEAR.model(org.eclipse.jst.j2ee.commonarchivecore.internal.File.class, "getName", f.getName(), "getURI", f.getName(),
						"isArchive", false, "isModuleFile", false, "getContainer", module, "getInputStream", (Function<Object[], Object>) a -> open(f)));
			List<Object> archives = new ArrayList<Object>(Collections.singletonList(module));
			List<Object> ejbJars = new ArrayList<Object>(), refs = new ArrayList<Object>();
			File ejbFolder = new File(folder, name + "EJB.jar");
			if (new File(ejbFolder, "META-INF/ejb-jar.xml").isFile()) {
				// This EJB jar answers no getDeploymentDescriptor, so that call throws
				// UnsupportedOperationException; the descriptor is reached through the module
				// ref's getEJBJar instead.
				EJBJarFile ejbJar = ExpandedEAR.model(EJBJarFile.class, "getName", ejbFolder.getName(), "getURI", ejbFolder.getName(), "isArchive", true,
						"isModuleFile", true, "close", null, "extractTo", (Function<Object[], Object>) a -> copy(ejbFolder, new File((String) a[0])),
						// an archive inside the EAR: not a file of its own
						"getAbsolutePath", (Function<Object[], Object>) a -> sneaky(new FileNotFoundException(ejbFolder.getName() + " in " + name + ".ear")));
				ejbJars.add(ejbJar);
				archives.add(ejbJar);
				refs.add(ejbModule(ejbFolder));
			}
			Map<String, Object> byUri = new HashMap<String, Object>();
			for (Object a : archives)
				byUri.put(((Archive) a).getURI(), a);
			File manifestFile = new File(folder, "META-INF/MANIFEST.MF");
			Attributes attributes = new Attributes();
			if (manifestFile.isFile())
				try (InputStream in = new FileInputStream(manifestFile)) {
					attributes = new Manifest(in).getMainAttributes();
				}
			// The application descriptor answers only getDisplayName, which is the folder name,
			// and lists no modules; the modules are given through getEJBModuleRefs alone.
			ear[0] = ExpandedEAR.model(EARFile.class, "getName", name + ".ear", "getURI", name + ".ear", "isArchive", true, "isModuleFile", false,
					"getDeploymentDescriptor", ExpandedEAR.model(Application.class, "getDisplayName", name),
					"getManifest", ExpandedEAR.model(ArchiveManifest.class, "getMainAttributes", attributes),
					"getFiles", archives, "getArchiveFiles", archives, "getEJBJarFiles", ejbJars, "getEJBModuleRefs", refs,
					"getFile", (Function<Object[], Object>) a -> byUri.containsKey(a[0]) ? byUri.get(a[0]) : sneaky(new FileNotFoundException((String) a[0])),
					"getAbsolutePath", folder.getPath(), "getBinariesPath", folder.getPath(), "close", null,
					"extractTo", (Function<Object[], Object>) a -> {
						for (Object e : entries)
							copy(new File(folder, ((org.eclipse.jst.j2ee.commonarchivecore.internal.File) e).getName()), new File((String) a[0], name + ".jar/" + ((org.eclipse.jst.j2ee.commonarchivecore.internal.File) e).getName()));
						return ejbFolder.isDirectory() ? copy(ejbFolder, new File((String) a[0], ejbFolder.getName())) : null;
					});
			return (EARFile) ear[0];
		} catch (Exception e) {
			throw new OpenFailureException("Cannot read the module " + path + " as its EAR: " + e);
		}
	}

	/** The EJB module: its session beans (with their environment entries) and their bindings' JNDI names. */
	private static EJBModuleRef ejbModule(File ejbFolder) throws Exception {
		Map<String, Object> byId = new HashMap<String, Object>(), byName = new HashMap<String, Object>(), bindings = new HashMap<String, Object>();
		List<Object> beans = new ArrayList<Object>();
		for (ConfigObject session : ExpandedEAR.read(new File(ejbFolder, "META-INF/ejb-jar.xml")).getObject("enterprise-beans").getObjectList("session")) {
			BasicEList<Object> env = new BasicEList<Object>();
			for (ConfigObject entry : session.getObjectList("env-entry"))
				env.add(ExpandedEAR.model(EnvEntry.class, "getName", entry.getString("env-entry-name", null), "getValue", entry.getString("env-entry-value", null),
						"getType", "java.lang.String".equals(entry.getString("env-entry-type", null)) ? EnvEntryType.STRING_LITERAL : null));
			Session bean = ExpandedEAR.model(Session.class, "getName", session.getString("ejb-name", null), "getEnvironmentProperties", env,
					"getEjbClass", session.getString("ejb-class", null), "getEjbClassName", session.getString("ejb-class", null));
			beans.add(bean);
			byId.put(session.getString("id", null), bean);
			byName.put(bean.getName(), bean);
		}
		File bnd = new File(ejbFolder, "META-INF/ibm-ejb-jar-bnd.xmi");
		// Without this file every bean's getEJBBinding gives null; a binding that is found answers
		// only getJndiName, so its resource-reference bindings are not available.
		if (bnd.isFile())
			for (ConfigObject binding : ExpandedEAR.read(bnd).getObjectList("ejbBindings"))
				bindings.put(ExpandedEAR.fragment(binding.getObject("enterpriseBean")),
						ExpandedEAR.model(EnterpriseBeanBinding.class, "getJndiName", binding.getString("jndiName", null)));
		// getEnterpriseBeans and getSessionBeans share one list of session beans; other bean kinds
		// in the descriptor are not read.
		EJBJar jar = ExpandedEAR.model(EJBJar.class, "getEnterpriseBeans", beans, "getSessionBeans", beans, "getEnterpriseBeanNamed", (Function<Object[], Object>) a -> byName.get(a[0]));
		EJBJarBinding jarBinding = ExpandedEAR.model(EJBJarBinding.class, "getEJBBinding", (Function<Object[], Object>) a -> {
			for (Map.Entry<String, Object> e : byId.entrySet())
				if (e.getValue() == a[0])
					return bindings.get(e.getKey());
			return null;
		});
		return ExpandedEAR.model(EJBModuleRef.class, "getUri", ejbFolder.getName(), "getEJBJar", jar, "getEJBJarBinding", jarBinding);
	}

	/** The module's resource set: a relative URI is a file of the module. */
	private static ResourceSetImpl resourceSet(File folder) {
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		URI base = URI.createFileURI(folder.getPath() + File.separator);
		resourceSet.setURIConverter(new ExtensibleURIConverterImpl() {
			public URI normalize(URI uri) {
				return super.normalize(uri.isRelative() ? uri.resolve(base) : uri);
			}
		});
		return resourceSet;
	}

	private static Object open(File file) {
		try {
			return new FileInputStream(file);
		} catch (FileNotFoundException e) {
			return sneaky(e);
		}
	}

	/** Copies the file or the folder's tree to the target. */
	private static Object copy(File from, File to) {
		try {
			Path source = from.toPath();
			for (Path p : (Iterable<Path>) Files.walk(source)::iterator) {
				Path target = to.toPath().resolve(source.relativize(p).toString());
				if (Files.isDirectory(p))
					Files.createDirectories(target);
				else {
					Files.createDirectories(target.getParent());
					Files.copy(p, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				}
			}
			return null;
		} catch (IOException e) {
			return sneaky(e);
		}
	}

	/** Throws the checked exception that the archive's method declares. */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> Object sneaky(Throwable e) throws E {
		throw (E) e;
	}
}

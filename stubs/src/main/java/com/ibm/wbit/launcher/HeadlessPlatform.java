// Stand-in for the IDE's launcher: starts the real Eclipse platform headless (Equinox through the OSGi connect API) on the platform bundles of the class path and the plug-in descriptors shipped under plugins/, with its workspace in a given folder.
package com.ibm.wbit.launcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.connect.ConnectContent;
import org.osgi.framework.connect.ConnectFrameworkFactory;
import org.osgi.framework.connect.ConnectModule;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.connect.ModuleConnector;
import org.osgi.framework.launch.Framework;

/**
 * All classes stay on the class path; each bundle's content (manifest, plugin.xml) comes from its jar
 * or, for a plug-in descriptor, from plugins/ID/ on the class path (a folder bundle where that is a
 * folder), and its classes from the class path's loader. A class belongs to the bundle of its jar, else to the descriptor whose id is the longest
 * prefix of its name.
 */
public class HeadlessPlatform implements ModuleConnector {

	private static final String PREFIX = "connect:";
	private static final String DESCRIPTORS = "plugins/";
	private static final Map<String, Bundle> JAR_BUNDLES = new HashMap<>();
	private static final Map<String, Bundle> DESCRIPTOR_BUNDLES = new HashMap<>();
	private static Framework framework;

	/** Maps a class to the bundle that holds it, for FrameworkUtil.getBundle. */
	public static class BundleOfClass implements FrameworkUtilHelper {
		public Optional<Bundle> getBundle(Class<?> c) {
			CodeSource source = c.getProtectionDomain().getCodeSource();
			Bundle bundle = source == null ? null : JAR_BUNDLES.get(source.getLocation().getPath());
			String best = "";
			for (Map.Entry<String, Bundle> e : DESCRIPTOR_BUNDLES.entrySet()) {
				if (bundle == null && c.getName().startsWith(e.getKey() + ".") && e.getKey().length() > best.length()) {
					best = e.getKey();
				}
			}
			return Optional.ofNullable(bundle != null ? bundle : DESCRIPTOR_BUNDLES.get(best));
		}
	}

	/**
	 * Starts the platform once per JVM with its workspace in the given folder, the platform bundles of
	 * the class path and the plug-in descriptors named, and returns the workspace.
	 */
	public static synchronized IWorkspace start(Path workspace, String... pluginIds) throws Exception {
		if (framework == null) {
			// GEF/Draw2d 3.2 (as served) call JFace 3.2's Assert: defined before any of them runs
			JFaceCompatibility.install();
			Path config = Files.createTempDirectory("platform-config");
			Map<String, String> props = new HashMap<>();
			props.put("osgi.configuration.area", config.toUri().toString());
			props.put("osgi.instance.area", workspace.toUri().toString());
			props.put("osgi.checkConfiguration", "false");
			// a plug-in descriptor in a folder is a folder bundle (its files are files, as the platform
			// resolves an unpacked plug-in's); the program's classes come from the class path
			props.put("osgi.parentClassloader", "app");
			props.put("org.osgi.framework.bootdelegation", "com.ibm.*");
			ConnectFrameworkFactory factory = ServiceLoader.load(ConnectFrameworkFactory.class,
					HeadlessPlatform.class.getClassLoader()).iterator().next();
			Framework fw = factory.newFramework(props, new HeadlessPlatform());
			fw.init();
			BundleContext context = fw.getBundleContext();
			List<Bundle> bundles = new ArrayList<>();
			Enumeration<URL> manifests = HeadlessPlatform.class.getClassLoader().getResources(JarFile.MANIFEST_NAME);
			while (manifests.hasMoreElements()) {
				URL url = manifests.nextElement();
				if (!"jar".equals(url.getProtocol())) continue;
				String jar = new URI(url.getPath().substring(0, url.getPath().indexOf("!/"))).getPath();
				Manifest manifest;
				try (InputStream in = url.openStream()) {
					manifest = new Manifest(in);
				}
				String name = manifest.getMainAttributes().getValue("Bundle-SymbolicName");
				if (name == null || name.startsWith("org.eclipse.osgi") && !name.startsWith("org.eclipse.osgi.")) continue;
				try {
					Bundle bundle = context.installBundle(PREFIX + jar);
					JAR_BUNDLES.put(jar, bundle);
					bundles.add(bundle);
				} catch (BundleException e) {
					// not a usable bundle (e.g. an empty symbolic name): left out
				}
			}
			fw.start();
			// Declarative services first (the platform's content types and other services are components),
			// then the runtime (libraries such as EMF ask at their start whether the platform runs).
			bundles.sort((a, b) -> Integer.compare(startOrder(a), startOrder(b)));
			for (Bundle bundle : bundles) {
				startIfResolvable(bundle);
			}
			framework = fw;
			// the Java EMF model's bundle (2007) does not resolve against the build's EMF: its start here
			JEMCompatibility.install();
		}
		for (String id : pluginIds) {
			if (!DESCRIPTOR_BUNDLES.containsKey(id)) {
				URL manifest = HeadlessPlatform.class.getClassLoader().getResource(DESCRIPTORS + id + "/" + JarFile.MANIFEST_NAME);
				Bundle bundle = framework.getBundleContext().installBundle("file".equals(manifest.getProtocol())
						? "reference:" + new File(manifest.toURI()).getParentFile().getParentFile().toURI() : PREFIX + DESCRIPTORS + id);
				DESCRIPTOR_BUNDLES.put(id, bundle);
				startIfResolvable(bundle);
			}
		}
		return ResourcesPlugin.getWorkspace();
	}

	private static int startOrder(Bundle bundle) {
		String name = bundle.getSymbolicName();
		return name.equals("org.apache.felix.scr") ? 0 : name.startsWith("org.eclipse.equinox.") ? 1
				: name.equals("org.eclipse.core.runtime") ? 2 : 3;
	}

	private static void startIfResolvable(Bundle bundle) {
		if (bundle.getHeaders().get("Fragment-Host") != null) return;
		try {
			bundle.start(Bundle.START_TRANSIENT);
		} catch (BundleException e) {
			// unresolved (a bundle the platform here lacks) or refused by its activator: the
			// framework's log has why; the others go on
		}
	}

	public void initialize(File storage, Map<String, String> configuration) {
	}

	public Optional<BundleActivator> newBundleActivator() {
		return Optional.empty();
	}

	public Optional<ConnectModule> connect(String location) {
		if (!location.startsWith(PREFIX)) return Optional.empty();
		String path = location.substring(PREFIX.length());
		ConnectContent content = path.startsWith(DESCRIPTORS) ? new DescriptorContent(path + "/") : new JarContent(new File(path));
		return Optional.of(() -> content);
	}

	/** Headers of a manifest, as the framework reads them. */
	private static Optional<Map<String, String>> headers(InputStream in) throws IOException {
		Map<String, String> headers = new HashMap<>();
		try (InputStream s = in) {
			new Manifest(s).getMainAttributes().forEach((k, v) -> headers.put(k.toString(), v.toString()));
		}
		return Optional.of(headers);
	}

	private static ConnectContent.ConnectEntry entry(String name, long length, long modified, InputStreamSource source) {
		return new ConnectContent.ConnectEntry() {
			public String getName() { return name; }
			public long getContentLength() { return length; }
			public long getLastModified() { return modified; }
			public InputStream getInputStream() throws IOException { return source.open(); }
		};
	}

	private interface InputStreamSource {
		InputStream open() throws IOException;
	}

	/** A platform bundle's jar on the class path. */
	private static class JarContent implements ConnectContent {
		private final File file;
		private JarFile jar;

		JarContent(File file) {
			this.file = file;
		}

		private synchronized JarFile jar() throws IOException {
			if (jar == null) jar = new JarFile(file);
			return jar;
		}

		public Optional<Map<String, String>> getHeaders() {
			try {
				return headers(jar().getInputStream(jar().getEntry(JarFile.MANIFEST_NAME)));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		public Iterable<String> getEntries() throws IOException {
			List<String> names = new ArrayList<>();
			jar().stream().forEach(e -> names.add(e.getName()));
			return names;
		}

		public Optional<ConnectEntry> getEntry(String name) {
			try {
				ZipEntry e = jar().getEntry(name);
				return e == null ? Optional.empty()
						: Optional.of(entry(e.getName(), e.getSize(), e.getTime(), () -> jar().getInputStream(e)));
			} catch (IOException x) {
				throw new UncheckedIOException(x);
			}
		}

		public Optional<ClassLoader> getClassLoader() {
			return Optional.of(HeadlessPlatform.class.getClassLoader());
		}

		public void open() {
		}

		public synchronized void close() throws IOException {
			if (jar != null) jar.close();
			jar = null;
		}
	}

	/** A plug-in descriptor (META-INF/MANIFEST.MF, plugin.xml) under plugins/ID/ on the class path. */
	private static class DescriptorContent implements ConnectContent {
		private final String root;

		DescriptorContent(String root) {
			this.root = root;
		}

		public Optional<Map<String, String>> getHeaders() {
			try {
				return headers(HeadlessPlatform.class.getClassLoader().getResourceAsStream(root + JarFile.MANIFEST_NAME));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		/** The files under the descriptor's folder (in a folder or a jar of the class path), folders ending in '/'. */
		public Iterable<String> getEntries() throws IOException {
			List<String> names = new ArrayList<>();
			URL url = HeadlessPlatform.class.getClassLoader().getResource(root);
			if (url == null) return names;
			if ("file".equals(url.getProtocol())) {
				Path base;
				try {
					base = Path.of(url.toURI());
				} catch (java.net.URISyntaxException e) {
					throw new IOException(e);
				}
				try (java.util.stream.Stream<Path> files = Files.walk(base)) {
					files.filter(f -> !f.equals(base)).forEach(f -> names.add(base.relativize(f).toString().replace(File.separatorChar, '/')
							+ (Files.isDirectory(f) ? "/" : "")));
				}
			} else if (url.openConnection() instanceof java.net.JarURLConnection) {
				JarFile jar = ((java.net.JarURLConnection) url.openConnection()).getJarFile();
				jar.stream().filter(e -> e.getName().startsWith(root) && e.getName().length() > root.length())
						.forEach(e -> names.add(e.getName().substring(root.length())));
			}
			return names;
		}

		public Optional<ConnectEntry> getEntry(String name) {
			URL url = HeadlessPlatform.class.getClassLoader().getResource(root + name);
			if (url == null || name.endsWith("/")) return Optional.empty();
			try {
				URLConnection c = url.openConnection();
				return Optional.of(entry(name, c.getContentLengthLong(), c.getLastModified(), url::openStream));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}

		public Optional<ClassLoader> getClassLoader() {
			return Optional.of(HeadlessPlatform.class.getClassLoader());
		}

		public void open() {
		}

		public void close() {
		}
	}
}

// Stand-in for the IDE's headless deploy tool: starts the Eclipse platform headless (Equinox with the platform bundles of the class path), opens a module folder as a workspace project and runs deploy commands over its resources.
package com.ibm.wtp.emf.common.deploy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.adaptor.EclipseStarter;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleReference;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.wiring.FrameworkWiring;

/**
 * The platform's bundles (runtime, resources, JDT core, EMF, XSD and the declarative-services runtime they need) are
 * installed from their jars on the class path (one whose manifest asks for other versions than the build has, as EMF change
 * and XSD do of EMF, stays a plain jar); every other entry of the class path (the program's classes, the
 * stand-ins, the other outside jars) forms one further bundle that requires them, and the tool's caller runs in it,
 * so that it sees the one platform that runs (ResourcesPlugin.getWorkspace() is the started workspace, in a temporary
 * folder).
 */
public class DeployTool {

	/** Jar name prefixes of the bundles started as the platform, in the order they start. */
	private static final String[] PLATFORM = { "org.apache.felix.scr", "org.osgi.service.component", "org.osgi.util.function",
			"org.osgi.util.promise", "org.osgi.service.prefs", "org.eclipse.equinox.common", "org.eclipse.core.jobs",
			"org.eclipse.equinox.registry", "org.eclipse.equinox.preferences", "org.eclipse.core.contenttype",
			"org.eclipse.equinox.app", "org.eclipse.core.runtime", "org.eclipse.core.filesystem", "org.eclipse.core.expressions",
			"org.eclipse.core.commands", "org.eclipse.text", "org.eclipse.emf.common", "org.eclipse.emf.ecore",
			"org.eclipse.emf.ecore.xmi", "org.eclipse.emf.ecore.change", "org.eclipse.xsd", "org.eclipse.core.resources",
			"org.eclipse.jdt.core" };

	/**
	 * Runs the main class in the started platform, unless this already runs there.
	 * 
	 * @return true when the main class ran in the platform (the caller returns), false when the caller already runs in it
	 */
	public static boolean relaunch(Class mainClass, String[] args) throws Exception {
		if (DeployTool.class.getClassLoader() instanceof BundleReference) {
			return false;
		}
		File area = Files.createTempDirectory("deploytool").toFile();
		List bundles = new ArrayList();
		List others = new ArrayList();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			File file = new File(entry).getAbsoluteFile();
			int order = platformOrder(file.getName());
			if (file.getName().startsWith("org.eclipse.osgi-")) {
				continue;
			}
			if (order >= 0) {
				bundles.add(order + "\t" + file.getPath());
			} else {
				others.add("external:" + file.getPath());
			}
		}
		Collections.sort(bundles, (a, b) -> Integer.parseInt(((String) a).split("\t")[0]) - Integer.parseInt(((String) b).split("\t")[0]));

		Map<String, String> properties = new HashMap<String, String>();
		properties.put("osgi.install.area", area.toURI().toString());
		properties.put("osgi.instance.area", new File(area, "workspace").toURI().toString());
		properties.put("osgi.configuration.area", new File(area, "configuration").toURI().toString());
		properties.put("osgi.noShutdown", "true");
		properties.put("eclipse.ignoreApp", "true");
		EclipseStarter.setInitialProperties(properties);
		BundleContext context = EclipseStarter.startup(new String[0], null);
		try {
			List installed = new ArrayList();
			for (Object entry : bundles) {
				installed.add(context.installBundle("reference:" + new File(((String) entry).split("\t")[1]).toURI()));
			}
			context.getBundle(0).adapt(FrameworkWiring.class).resolveBundles(installed);
			StringBuffer required = new StringBuffer();
			for (Object bundle : new ArrayList(installed)) {
				Bundle platformBundle = (Bundle) bundle;
				if (platformBundle.getState() == Bundle.INSTALLED) {
					others.add("external:" + platformBundle.getLocation().substring("reference:file:".length()));
					platformBundle.uninstall();
					installed.remove(platformBundle);
				} else if (platformBundle.getSymbolicName().startsWith("org.eclipse.")) {
					required.append(required.length() > 0 ? "," : "").append(platformBundle.getSymbolicName());
				}
			}
			Bundle program = context.installBundle("reference:" + programBundle(new File(area, "program"), others, required.toString()).toURI());
			for (Object bundle : installed) {
				if (((Bundle) bundle).getHeaders().get("Fragment-Host") == null) {
					((Bundle) bundle).start();
				}
			}
			program.start();
			Class inPlatform = program.loadClass(mainClass.getName());
			try {
				inPlatform.getMethod("main", String[].class).invoke(null, (Object) args);
			} catch (java.lang.reflect.InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		} finally {
			EclipseStarter.shutdown();
		}
		return true;
	}

	private static int platformOrder(String jarName) {
		for (int i = 0; i < PLATFORM.length; i++) {
			if (jarName.startsWith(PLATFORM[i] + "-")) {
				return i;
			}
		}
		return -1;
	}

	private static File programBundle(File folder, List classPath, String requiredBundles) throws Exception {
		new File(folder, "META-INF").mkdirs();
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.putValue("Manifest-Version", "1.0");
		attributes.putValue("Bundle-ManifestVersion", "2");
		attributes.putValue("Bundle-SymbolicName", "program");
		attributes.putValue("Bundle-Version", "1.0.0");
		attributes.putValue("Bundle-ClassPath", String.join(",", classPath));
		attributes.putValue("Require-Bundle", requiredBundles);
		attributes.putValue("DynamicImport-Package", "*");
		try (OutputStream out = new FileOutputStream(new File(folder, "META-INF/MANIFEST.MF"))) {
			manifest.write(out);
		}
		return folder;
	}

	/**
	 * Imports the folder as a project of the started workspace (the module), named as the folder: its files are copied
	 * into the project, which lies in the workspace's temporary folder.
	 */
	public static IProject openProject(File folder) throws Exception {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IProject project = workspace.getRoot().getProject(folder.getName());
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		java.nio.file.Path from = folder.toPath();
		java.nio.file.Path to = project.getLocation().toFile().toPath();
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(from)) {
			for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
				java.nio.file.Path target = to.resolve(from.relativize(file).toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(target);
				} else {
					Files.copy(file, target, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		return project;
	}

	/**
	 * Starts a plug-in's class as the IDE starts the plug-in: with the context of a bundle of the plug-in's id (a bundle
	 * that holds no classes of its own; the plug-in's classes are the program's).
	 */
	public static void startPlugin(org.eclipse.core.runtime.Plugin plugin, String pluginId) throws Exception {
		BundleContext context = FrameworkUtil.getBundle(DeployTool.class).getBundleContext();
		Bundle bundle = Platform.getBundle(pluginId);
		if (bundle == null) {
			File folder = Files.createTempDirectory("plugin").toFile();
			new File(folder, "META-INF").mkdirs();
			Manifest manifest = new Manifest();
			Attributes attributes = manifest.getMainAttributes();
			attributes.putValue("Manifest-Version", "1.0");
			attributes.putValue("Bundle-ManifestVersion", "2");
			attributes.putValue("Bundle-SymbolicName", pluginId + ";singleton:=true");
			attributes.putValue("Bundle-Version", "1.0.0");
			try (OutputStream out = new FileOutputStream(new File(folder, "META-INF/MANIFEST.MF"))) {
				manifest.write(out);
			}
			bundle = context.installBundle("reference:" + folder.toURI());
			bundle.start();
		}
		plugin.start(bundle.getBundleContext());
	}

	/**
	 * A full build's run of a command: the command is given each resource of the project, the project first, with no
	 * delta; a container whose run returns false has its members left out.
	 */
	public static void build(final ICommand command, IProject project, final ICommandContext context) throws CoreException {
		project.accept(resource -> command.execute(resource, null, context));
	}

	/** The markers the commands left on the project's resources, one line each: file, line, severity, message. */
	public static List problems(IProject project) throws CoreException {
		List lines = new ArrayList();
		IMarker[] markers = project.findMarkers(null, true, IResource.DEPTH_INFINITE);
		Arrays.sort(markers, (a, b) -> a.getResource().getFullPath().toString().compareTo(b.getResource().getFullPath().toString()));
		for (IMarker marker : markers) {
			int severity = marker.getAttribute(IMarker.SEVERITY, -1);
			lines.add(marker.getResource().getProjectRelativePath() + ":" + marker.getAttribute(IMarker.LINE_NUMBER, 0) + ": "
					+ (severity == IMarker.SEVERITY_ERROR ? "error" : severity == IMarker.SEVERITY_WARNING ? "warning" : "info") + ": "
					+ marker.getAttribute(IMarker.MESSAGE, ""));
		}
		return lines;
	}
}

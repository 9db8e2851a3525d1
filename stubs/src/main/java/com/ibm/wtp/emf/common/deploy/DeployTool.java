// Stand-in for the IDE's headless deploy tool: on the platform the IDE's launcher started, opens a module folder as a workspace project, runs deploy commands over its resources as a full build does and lists the markers they left.
package com.ibm.wtp.emf.common.deploy;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;

import com.ibm.wbit.launcher.HeadlessPlatform;

public class DeployTool {

	/** The IDE's project plug-in, which declares the module natures. */
	private static final String PROJECT_PLUGIN = "com.ibm.wbit.project"; //$NON-NLS-1$

	/** The nature of a module project. */
	public static final String MODULE_NATURE = PROJECT_PLUGIN + ".generalmodulenature"; //$NON-NLS-1$

	/**
	 * Starts the platform headless (the IDE's launcher) with a workspace in a temporary folder, the IDE's project
	 * plug-in and the plug-ins of the given ids (their descriptors under plugins/), once per JVM.
	 */
	public static IWorkspace start(String... pluginIds) throws Exception {
		String[] ids = Arrays.copyOf(pluginIds, pluginIds.length + 1);
		ids[pluginIds.length] = PROJECT_PLUGIN;
		return HeadlessPlatform.start(Files.createTempDirectory("workspace"), ids); //$NON-NLS-1$
	}

	/**
	 * Imports the folder as a module project of the started workspace, named as the folder: its files are copied
	 * into the project, which lies in the workspace's folder.
	 */
	public static IProject openProject(IWorkspace workspace, File folder) throws Exception {
		IProject project = workspace.getRoot().getProject(folder.getName());
		if (!project.exists()) {
			IProjectDescription description = workspace.newProjectDescription(project.getName());
			description.setNatureIds(new String[] { MODULE_NATURE });
			project.create(description, null);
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
		registerInterfaces(project);
		return project;
	}

	/**
	 * Makes the WSDL port types of a module (a project with an sca.module file) known to the SCA runtime's type system,
	 * as the IDE's SCA tools do: the runtime builds the packages of the module's WSDL files (messages resolved in the
	 * WSDL package, as with no deployed data types) and each is registered globally under "wsdl:" and its namespace.
	 */
	private static void registerInterfaces(IProject project) throws Exception {
		java.nio.file.Path folder = project.getLocation().toFile().toPath();
		if (!Files.exists(folder.resolve("sca.module"))) { //$NON-NLS-1$
			return;
		}
		System.setProperty("SCA.DebugModeEnabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
		ClassLoader module = new java.net.URLClassLoader(new java.net.URL[] { folder.toUri().toURL() }, null);
		com.ibm.ws.sca.model.config.Config config = com.ibm.ws.sca.model.config.ConfigRegistry.INSTANCE.getConfig(module);
		try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(folder)) {
			for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
				if (file.toString().endsWith(".wsdl")) { //$NON-NLS-1$
					javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
					factory.setNamespaceAware(true);
					String namespace = factory.newDocumentBuilder().parse(file.toFile()).getDocumentElement().getAttribute("targetNamespace"); //$NON-NLS-1$
					org.eclipse.emf.ecore.EPackage wsdl = com.ibm.ws.sca.model.config.ConfigRegistry.INSTANCE.resolveEPackage(config, "wsdl", namespace); //$NON-NLS-1$
					if (wsdl != null) {
						org.eclipse.emf.ecore.EPackage.Registry.INSTANCE.put("wsdl:" + namespace, wsdl); //$NON-NLS-1$
					}
				}
			}
		}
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

/*
 * Tests HumanTaskTaskProvider.provideServerInstallExtensions, which takes the install task list
 * and an InstallScheduler. The scheduler helper writes a component file and sca.module into the
 * temporary folder. It wraps them as entries of a module archive and sets an EAR built from
 * dynamic proxies on the scheduler, so the provider reads the component's implementation type from
 * real files. The task list is a Vector that the provider edits in place. The scheduler's
 * properties and task events show what the provider recorded.
 */
package com.ibm.task.admin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.application.InstallScheduler;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.ws.management.application.task.ConfigureTask;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.jar.Attributes;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The human-task provider answers the app-install framework: for an EAR whose SCA module holds a
 * human-task component it puts its configure task right after the server's configure task.
 * The EAR and its entries are dynamic proxies over files of a temporary folder.
 */
class HumanTaskTaskProviderTest {

	/**
	 * Format arguments: 1 namespace prefix, 2 namespace URI, 3 implementation type, 4 element
	 * name, 5 attribute name. The attribute's value is "Approve." plus that same name. One
	 * template thus yields either a human-task or a business-process component.
	 */
	private static final String COMPONENT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<scdl:component xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
			+ "    xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"\n"
			+ "    xmlns:%1$s=\"%2$s\" name=\"Approve\">\n"
			+ "  <implementation xsi:type=\"%1$s:%3$s\"><%4$s %5$s=\"Approve.%5$s\"/></implementation>\n"
			+ "</scdl:component>\n";

	/**
	 * JUnit injects a fresh folder for each test, so each scheduler writes its files anew.
	 */
	@TempDir
	Path dir;

	@Test
	void taskModuleGetsTheHumanTaskConfigureTaskAfterTheServersOne() throws Exception {
		// With "tel" as the fifth argument, the implementation element refers to Approve.tel.
		String component = String.format(COMPONENT, "task", "http://www.ibm.com/xmlns/prod/websphere/scdl/human-task/6.0.0",
				"TaskImplementation", "task", "tel");
		InstallScheduler scheduler = scheduler(component);
		// "LastTask" follows ConfigureTask so the test can tell an insertion right after
		// ConfigureTask from an append at the end.
		Vector<String> tasks = new Vector<String>(Arrays.asList(ConfigureTask.class.getName(), "LastTask"));

		new HumanTaskTaskProvider().provideServerInstallExtensions(tasks, scheduler);

		assertEquals(Arrays.asList(ConfigureTask.class.getName(), HumanTaskConfigureTask.class.getName(), "LastTask"), tasks);
		// The BPC_TASK_SCA_Module property gets the name of the module archive that holds the task
		// component.
		assertEquals("ModuleEJB.jar", scheduler.getProperties().get("BPC_TASK_SCA_Module"));
	}

	@Test
	void moduleWithoutTaskComponentsAddsNoTask_brokenEarStopsTheInstall() throws Exception {
		String component = String.format(COMPONENT, "process", "http://www.ibm.com/xmlns/prod/websphere/scdl/business-process/6.0.0",
				"ProcessImplementation", "process", "bpel");
		InstallScheduler scheduler = scheduler(component);
		// The single-element list is copied into a Vector so the provider can modify it.
		Vector<String> tasks = new Vector<String>(Collections.singletonList(ConfigureTask.class.getName()));
		new HumanTaskTaskProvider().provideServerInstallExtensions(tasks, scheduler);
		assertEquals(Collections.singletonList(ConfigureTask.class.getName()), tasks);

		// An install without its EAR at hand ends: the failure is reported to the scheduler and thrown.
		InstallScheduler broken = new InstallScheduler("BrokenApp", null, "/nowhere/Broken.ear");
		try {
			new HumanTaskTaskProvider().provideServerInstallExtensions(tasks, broken);
			// Reached only if no exception was thrown. The AssertionError is not caught by the
			// AppDeploymentException clause, so the test fails.
			throw new AssertionError("no AppDeploymentException");
		} catch (AppDeploymentException expected) {
			List<AppNotification> events = broken.getTaskEvents();
			// Only the last event is checked: "Failed" must be the final status reported to the
			// scheduler.
			assertEquals("Failed", events.get(events.size() - 1).taskStatus);
		}
	}

	/** A scheduler whose EAR holds one module archive with sca.module and the given component file. */
	private InstallScheduler scheduler(String componentXml) throws Exception {
		// Each entry's getURI answers the file URI of what is written here, and the module archive
		// also gets an empty EMF ResourceSetImpl from getResourceSet.
		Path component = Files.write(dir.resolve("Approve.component"), componentXml.getBytes("UTF-8"));
		Files.write(dir.resolve("sca.module"), "<scdl:module name=\"Module\"/>".getBytes("UTF-8"));
		Object scaModuleFile = entry("sca.module", dir.resolve("sca.module").toUri().toString(), false, null);
		Object componentFile = entry("Approve.component", component.toUri().toString(), false, null);
		Map<String, Object> module = new HashMap<String, Object>();
		module.put("getFiles", Arrays.asList(scaModuleFile, componentFile));
		module.put("getResourceSet", new ResourceSetImpl());
		// The archive's name and URI are both "ModuleEJB.jar", the value later expected in the
		// scheduler properties.
		Object moduleArchive = entry("ModuleEJB.jar", "ModuleEJB.jar", true, module);

		Map<String, Object> ear = new HashMap<String, Object>();
		ear.put("getDeploymentDescriptor", proxy(org.eclipse.jst.j2ee.application.Application.class,
				Collections.<String, Object>singletonMap("getDisplayName", "ModuleApp")));
		ear.put("getFiles", Collections.singletonList(moduleArchive));
		ear.put("getEJBJarFiles", Collections.emptyList());
		ear.put("getManifest", proxy(org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveManifest.class,
				Collections.<String, Object>singletonMap("getMainAttributes", new Attributes())));
		ear.put("getName", "ModuleApp.ear");
		// The EAR path is built under the temporary folder, but the EAR object itself is supplied
		// through setEarFile.
		InstallScheduler scheduler = new InstallScheduler("ModuleApp", null, dir + File.separator + "ModuleApp.ear");
		scheduler.setEarFile(proxy(com.ibm.etools.commonarchive.EARFile.class, ear));
		return scheduler;
	}

	/**
	 * Each entry answers getName, getURI, isArchive and isModuleFile (always false). The more map
	 * is merged last, so it can add getters or override these. The archive flag also picks the
	 * interface: Archive for the module, File for plain entries.
	 */
	private static Object entry(String name, String uri, boolean archive, Map<String, Object> more) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("getName", name);
		values.put("getURI", uri);
		values.put("isArchive", archive);
		values.put("isModuleFile", false);
		if (more != null)
			values.putAll(more);
		Class<?> type = archive ? org.eclipse.jst.j2ee.commonarchivecore.internal.Archive.class
				: org.eclipse.jst.j2ee.commonarchivecore.internal.File.class;
		return proxy(type, values);
	}

	/** A model object answering its getters from the map; getFile of an unknown entry fails as in an archive. */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Map<String, Object> values) {
		// Any other method name not in the map returns null. Boolean getters therefore need map
		// entries, since a null for a primitive return throws, and entry always supplies isArchive
		// and isModuleFile.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			if (m.getName().equals("equals"))
				return p == args[0];
			if (m.getName().equals("hashCode"))
				return System.identityHashCode(p);
			if (m.getName().equals("toString"))
				return type.getSimpleName() + values.get("getName");
			// getFile always throws FileNotFoundException with its argument as the message. Files
			// are found only through getFiles.
			if (m.getName().equals("getFile"))
				throw new java.io.FileNotFoundException(String.valueOf(args[0]));
			return values.get(m.getName());
		});
	}
}

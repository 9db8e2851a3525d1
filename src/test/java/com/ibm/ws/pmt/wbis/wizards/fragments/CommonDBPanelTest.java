/*
 * Tests the profile wizard's database panels against shared static state.
 * PMTWizardDataCollector.collectData() is the one map that panels read and write,
 * PMTWizardPageManager holds the current template, and EnvironmentUtilities holds the mode. The
 * checks without controls run in-process. The panel tests build a real SWT shell and wizard dialog
 * and need an X display. runPanel starts PMTPanelRunner in a child JVM. Because the state is
 * static, every test begins from the map cleared and the mode set to create.
 */
package com.ibm.ws.pmt.wbis.wizards.fragments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.extensions.TemplateExtensionManager;
import com.ibm.ws.pmt.uiutilities.EnvironmentUtilities;
import com.ibm.ws.pmt.wbis.uiutilities.WBISUIUtilities;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTPanelRunner;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The process server wizard's database panel: which database panel shows, its defaults and checks. */
class CommonDBPanelTest {

	/**
	 * JUnit gives each test a fresh directory, which holds the template folders and the profile
	 * registry file.
	 */
	@TempDir
	File dir;

	/**
	 * Creates a folder named after the type, with an actions.txt that names a defaulter class and
	 * a validator class for the dbServerPort key by class name. The template gets the id "wps."
	 * plus the type, is registered and is made current, so each call replaces the template the
	 * previous call made current.
	 */
	private Template template(String type) throws Exception {
		File t = new File(dir, type);
		t.mkdirs();
		Files.write(new File(t, "actions.txt").toPath(), Arrays.asList(
				"default.dbServerPort=com.ibm.wps390.profile.defaulters.wesb.v8.ZDbServerPortDefaulter",
				"validate.dbServerPort=com.ibm.bspace.profile.validators.BSpaceDbServerPortValidator"));
		Template template = new Template("wps." + type, "wps", t);
		TemplateExtensionManager.addTemplate(template);
		PMTWizardPageManager.setCurrentTemplate(template);
		return template;
	}

	@BeforeEach
	void clear() {
		// The map is kept between tests, so values from one test would otherwise change which
		// panel shows in the next.
		PMTWizardDataCollector.collectData().clear();
		EnvironmentUtilities.setCurrentMode("create");
	}

	@Test
	void databaseChoiceAndAugmentationCheck() throws Exception {
		Map data = PMTWizardDataCollector.collectData();
		template("dmgr");
		// With ndtopology true the network Derby server is not offered; with false it is.
		data.put("ndtopology", "true");
		assertFalse(Arrays.asList(WBISUIUtilities.getSupportedDatabases()).contains("DERBY_NETWORKSERVER"));
		data.put("ndtopology", "false");
		assertTrue(Arrays.asList(WBISUIUtilities.getSupportedDatabases()).contains("DERBY_NETWORKSERVER"));

		CommonDBDB2UniversalPanel panel = new CommonDBDB2UniversalPanel();
		// Whether the panel shows depends on values in the shared map: it does for DB2_Universal,
		// and stops once dbDesignEnabled is true.
		data.put("dbType", "DB2_Universal");
		assertTrue(panel.hasComposite());
		data.put("dbDesignEnabled", "true");
		assertFalse(panel.hasComposite());

		// augmenting a profile that already has this template is refused
		Template t = template("default");
		// A registry with profile p1 and no augmentor yet; the system property points the lookup
		// at this file.
		File registry = new File(dir, "profileRegistry.xml");
		String entry = "<profiles><profile name=\"p1\" path=\"" + new File(dir, "p1").getPath() + "\">";
		Files.write(registry.toPath(), Arrays.asList(entry + "</profile></profiles>"));
		System.setProperty("was.profile.registry", registry.getPath());
		EnvironmentUtilities.setCurrentMode("augment");
		data.put("profileName", "p1");
		// Null means the augmentation is accepted.
		assertNull(WBISUIUtilities.validateAugmentation());
		// An augmentor whose template attribute equals the current template's location makes the
		// check return the error key.
		Files.write(registry.toPath(), Arrays.asList(entry + "<augmentor template=\"" + t.getLocation() + "\"/></profile></profiles>"));
		assertEquals("Augment.selection.isRepeatable.error", WBISUIUtilities.validateAugmentation());
		System.clearProperty("was.profile.registry");
	}

	/** Creates the panel's controls: runs only with a display (Xvfb). */
	@Test
	void panelDefaultsChecksAndCollects() throws Exception {
		// assumeTrue skips the test, rather than failing it, when no display is set.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		template("default");
		PMTWizardDataCollector.collectData().put("dbType", "DB2_Universal");
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		try {
			PMTWizard wizard = new PMTWizard();
			CommonDBDB2UniversalPanel panel = new CommonDBDB2UniversalPanel();
			wizard.addPage(panel);
			// create() builds the page's controls, and getWidgetForDataKey only finds widgets
			// after that.
			new PMTWizardDialog(shell, wizard).create();
			Text port = (Text) panel.getWidgetForDataKey("dbServerPort");
			// The port field holds 50000 once the page is created.
			assertEquals("50000", port.getText());

			// setText on an SWT Text sends a Modify event, so the panel validates at once, with no
			// button pressed.
			port.setText("50x00");
			assertEquals("The specified database server port 50x00 is invalid.", panel.getErrorMessage());
			assertFalse(panel.isPageComplete());
			port.setText("50001");
			assertNull(panel.getErrorMessage());

			((Text) panel.getWidgetForDataKey("dbPassword")).setText("a");
			assertEquals("commonDBValues.error.confirm", panel.getErrorMessage());

			// nextPressed writes the widgets' values into the shared map, where the typed port is
			// now found.
			panel.nextPressed();
			assertEquals("50001", PMTWizardDataCollector.collectData().get("dbServerPort"));
		} finally {
			shell.dispose();
		}
	}

	/** A password confirmed after a missing confirmation completes the page again (Next enabled). */
	@Test
	void matchingPasswordsCompleteThePage() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		template("default");
		PMTWizardDataCollector.collectData().put("dbType", "DB2_Universal");
		Shell shell = new Shell(Display.getDefault());
		try {
			PMTWizard wizard = new PMTWizard();
			CommonDBDB2UniversalPanel panel = new CommonDBDB2UniversalPanel();
			wizard.addPage(panel);
			new PMTWizardDialog(shell, wizard).create();
			((Text) panel.getWidgetForDataKey("dbPassword")).setText("a");
			assertFalse(panel.isPageComplete());
			// The confirmation field is private, so it is reached by reflection under its field
			// name, and setAccessible is needed before get.
			java.lang.reflect.Field confirm = CommonDBDB2UniversalPanel.class.getDeclaredField("dbConfirmPwd_pwd");
			confirm.setAccessible(true);
			((Text) confirm.get(panel)).setText("a");
			assertTrue(panel.isPageComplete());
		} finally {
			shell.dispose();
		}
	}

	/** Fields that hold their defaults re-default each other: typing them in either order ends and collects them. */
	@Test
	void settingsCollectedInEitherOrder() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		template("default");
		// The same three keys in two orders, to show that the order of typing does not change what
		// gets collected.
		String[][] orders = {{"dbUserId", "dbServerPort", "cdbSchemaName"}, {"dbServerPort", "cdbSchemaName", "dbUserId"}};
		Map<String, String> values = Map.of("dbUserId", "db2admin", "dbServerPort", "50000", "cdbSchemaName", "ORDERS");
		for (String[] order : orders) {
			// Each pass starts from an empty map, so dbType has to be put again.
			PMTWizardDataCollector.collectData().clear();
			PMTWizardDataCollector.collectData().put("dbType", "DB2_Universal");
			for (String key : order) // as the launcher gives them: in the wizard's data, then typed
				PMTWizardDataCollector.collectData().put(key, values.get(key));
			Shell shell = new Shell(Display.getDefault());
			try {
				PMTWizard wizard = new PMTWizard();
				CommonDBDB2UniversalPanel panel = new CommonDBDB2UniversalPanel();
				wizard.addPage(panel);
				new PMTWizardDialog(shell, wizard).create();
				// The fields are typed in the same order as the values were put into the map.
				for (String key : order)
					((Text) panel.getWidgetForDataKey(key)).setText(values.get(key));
				panel.nextPressed();
				for (String key : order)
					assertEquals(values.get(key), PMTWizardDataCollector.collectData().get(key), key);
			} finally {
				shell.dispose();
			}
		}
	}

	/** The wizard's launcher opens the security panel of a deployment environment's template: ndtopology as the wizard holds it. */
	@Test
	void securityPanelOpensFromTheRunner() throws Exception {
		// The settings go to the runner as key=value arguments; the output must show the page
		// complete and each setting with its value.
		String out = runPanel(WBISAdminSecurityPanel.class, "dmgr", "ndtopology=true", "enableAdminSecurity=true", "adminUserName=admin", "adminPassword=pw");
		assertTrue(out.contains("complete: true") && out.contains("setting   adminUserName = admin")
				&& out.contains("setting   enableAdminSecurity = true"), out);
	}

	/** The managed node's summary panel reads the deployment environment's roles as the list the wizard holds. */
	@Test
	void managedSummaryPanelOpensFromTheRunnerWithTheRoles() throws Exception {
		// The roles arrive as one comma-separated argument and must print as a two-element list.
		String out = runPanel(WBISProfileDetailsManagedSummaryPanel.class, "managed", "ndtopology=true", "topologyRole=ADT,Messaging", "profileName=P1", "dbType=DB2_Universal");
		assertTrue(out.contains("setting   topologyRole = [ADT, Messaging]"), out);
	}

	/** Runs the wizard's launcher on a panel of a template of the type given, with the settings: what it prints (exit code 0). */
	private String runPanel(Class<?> panel, String type, String... settings) throws Exception {
		// Skips, rather than fails, without a display, like the in-process panel tests.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		// The template folder only has to exist; it is left empty here.
		new File(dir, type).mkdirs();
		// The child uses the same java.home and class path. Its arguments are the panel class
		// name, the template folder and "wps", followed by the settings.
		java.util.List<String> command = new java.util.ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), PMTPanelRunner.class.getName(), panel.getName(), new File(dir, type).getPath(), "wps"));
		command.addAll(Arrays.asList(settings));
		// Standard error is discarded, so only standard output reaches the result. It is read to
		// the end before waitFor, so the child cannot block on a full pipe.
		Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		// The child's output is the failure message when the exit code is not 0.
		assertEquals(0, p.exitValue(), out);
		return out;
	}
}

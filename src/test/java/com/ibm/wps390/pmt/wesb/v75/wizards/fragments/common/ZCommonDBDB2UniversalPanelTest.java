/*
 * Tests a database configuration panel of the profile wizard, using an actions file in a temporary
 * template folder that names the server port's defaulter and validator. The show helper loads a
 * response file and resets the wizard data to a dbType of DB2_Universal. It then wraps the panel
 * in a wizard and dialog, creates the dialog and launches the panel. The first run checks the
 * defaulted port and that nextPressed copies widget values into the wizard data. The second checks
 * that an invalid port from the response file blocks the page.
 */
package com.ibm.wps390.pmt.wesb.v75.wizards.fragments.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.wizards.PMTWizard;
import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws.pmt.wizards.PMTWizardDialog;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import com.ibm.ws390.pmt.uiutilities.ZResponseFileManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The v7.5 z/OS DB2 panel: the template's default port, response-file values, a refused port. */
class ZCommonDBDB2UniversalPanelTest {

	@TempDir
	File dir;

	/**
	 * The response file is rewritten and reloaded on each call, so only the given lines apply.
	 */
	private ZCommonDBDB2UniversalPanel show(Shell shell, String... responseLines) throws Exception {
		File rsp = new File(dir, "rsp.txt");
		Files.write(rsp.toPath(), Arrays.asList(responseLines));
		ZResponseFileManager.getInstance().load(rsp);
		PMTWizardDataCollector.collectData().clear();
		PMTWizardDataCollector.collectData().put("dbType", "DB2_Universal");
		PMTWizard wizard = new PMTWizard();
		ZCommonDBDB2UniversalPanel panel = new ZCommonDBDB2UniversalPanel();
		wizard.addPage(panel);
		new PMTWizardDialog(shell, wizard).create();
		panel.launch();
		return panel;
	}

	/** Creates the panel's controls: runs only with a display (Xvfb). */
	@Test
	void defaultPortResponseValuesAndARefusedPort() throws Exception {
		// Without an X display the test is skipped rather than failed.
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		File t = new File(dir, "zos-appserver");
		t.mkdirs();
		// The default. and validate. lines bind the port defaulter and validator classes to the
		// dbServerPort key.
		Files.write(new File(t, "actions.txt").toPath(), Arrays.asList(
				"default.dbServerPort=com.ibm.wps390.profile.defaulters.wesb.v8.ZDbServerPortDefaulter",
				"validate.dbServerPort=com.ibm.bspace.profile.validators.BSpaceDbServerPortValidator"));
		PMTWizardPageManager.setCurrentTemplate(new Template("wesb.zos-appserver", "wesb", t));
		Shell shell = new Shell(Display.getDefault());
		try {
			ZCommonDBDB2UniversalPanel panel = show(shell, "dbUserId=db2admin");
			// With no port in the response file, the defaulter fills in 50000.
			assertEquals("50000", ((Text) panel.getWidgetForDataKey("dbServerPort")).getText());
			assertNull(panel.getErrorMessage());
			panel.nextPressed();
			assertEquals("db2admin", PMTWizardDataCollector.collectData().get("dbUserId"));
			assertEquals("50000", PMTWizardDataCollector.collectData().get("dbServerPort"));

			// A port given in the response file replaces the default and goes through the
			// validator.
			panel = show(shell, "dbServerPort=50x00");
			assertEquals("The specified database server port 50x00 is invalid.", panel.getErrorMessage());
			assertFalse(panel.isPageComplete());
		} finally {
			shell.dispose();
			// An empty response file is reloaded so the singleton manager keeps no values from
			// this test.
			Files.write(new File(dir, "rsp.txt").toPath(), new byte[0]);
			ZResponseFileManager.getInstance().load(new File(dir, "rsp.txt"));
		}
	}
}

/*
 * show writes a one-line response file and loads it into the ZResponseFileManager instance. It
 * clears the collected wizard data, then creates a PMTWizardDialog around a new PMTWizard holding
 * a fresh panel before calling launch, so the panel starts from that file's value. The first test
 * registers a template whose actions file maps processCenterURL to a validator, then checks three
 * cases: a valid URL is collected on nextPressed, a non-numeric port leaves the page incomplete,
 * and an empty value is collected as useServerOffline.
 */
package com.ibm.wps390.pmt.wbpm.v75.wizards.fragments.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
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
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The process center panel takes its URL from the response file, checks it with the template, and collects it (or offline). */
class ZPerformanceServerConfigurationPanelTest {

	@TempDir
	File dir;

	private ZPerformanceServerConfigurationPanel show(Shell shell, String responseLine) throws Exception {
		File rsp = new File(dir, "rsp.txt");
		// The file is rewritten on each call, so every panel sees only its own line.
		Files.write(rsp.toPath(), Arrays.asList(responseLine));
		ZResponseFileManager.getInstance().load(rsp);
		// The collected data outlives each panel, so it is cleared to keep one case's value out of
		// the next.
		PMTWizardDataCollector.collectData().clear();
		PMTWizard wizard = new PMTWizard();
		ZPerformanceServerConfigurationPanel panel = new ZPerformanceServerConfigurationPanel();
		wizard.addPage(panel);
		// create builds the dialog's pages and controls, which must exist before launch.
		new PMTWizardDialog(shell, wizard).create();
		panel.launch();
		return panel;
	}

	/** Creates the panel's controls: runs only with a display (Xvfb). */
	@Test
	void urlFromResponseFileCheckedAndCollected() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		File t = new File(dir, "zos-appserver");
		t.mkdirs();
		Files.write(new File(t, "actions.txt").toPath(),
				Arrays.asList("validate.processCenterURL=com.ibm.bpm.profile.ProcessCenterURLValidator"));
		// The template points at the folder holding actions.txt, so the panel's check of
		// processCenterURL uses the mapped validator.
		PMTWizardPageManager.setCurrentTemplate(new Template("wbpm.zos-appserver", "wbpm", t));
		Shell shell = new Shell(Display.getDefault());
		try {
			ZPerformanceServerConfigurationPanel panel = show(shell, "processCenterURL=https://pc.example:9443");
			panel.nextPressed();
			assertEquals("https://pc.example:9443", PMTWizardDataCollector.collectData().get("processCenterURL"));

			// The port "9x43" is not a number, so validation keeps the page incomplete.
			panel = show(shell, "processCenterURL=https://pc.example:9x43");
			assertFalse(panel.isPageComplete());

			panel = show(shell, "processCenterURL=");
			panel.nextPressed();
			assertEquals("useServerOffline", PMTWizardDataCollector.collectData().get("processCenterURL"));
		} finally {
			// The shell is disposed even when an assertion fails.
			shell.dispose();
		}
	}

	/** A URL without a port still launches the panel: runs only with a display (Xvfb). */
	@Test
	void urlWithoutPortLaunches() throws Exception {
		assumeTrue(System.getenv("DISPLAY") != null, "no display");
		Shell shell = new Shell(Display.getDefault());
		try {
			assertTrue(show(shell, "processCenterURL=https://pc.example").isPageComplete());
		} finally {
			shell.dispose();
		}
	}
}

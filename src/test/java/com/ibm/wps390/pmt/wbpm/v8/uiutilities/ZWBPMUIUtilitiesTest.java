/*
 * Tests how the panel utilities pick a defaulter template path from the templatePath system
 * property, and which databases they offer for the current template. The zos-dmgr and zos-managed
 * folders get a "-wbi" suffix and any other folder is kept as it is. An app-server template offers
 * the default product list and a dmgr template offers none.
 */
package com.ibm.wps390.pmt.wbpm.v8.uiutilities;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.ws.pmt.extensions.Template;
import com.ibm.ws.pmt.lombardi.LombardiPMTConstants;
import com.ibm.ws.pmt.wizard.WizardFragment;
import com.ibm.ws.pmt.wizards.PMTWizardPageManager;
import java.io.File;
import org.junit.jupiter.api.Test;

/** The z/OS BPM panels' choice of defaulter template and of databases follow the base template. */
class ZWBPMUIUtilitiesTest {

	@Test
	void templateKindDecidesDefaulterTemplateAndDatabases() {
		ZWBPMWizardFragmentUtilities utilities = new ZWBPMWizardFragmentUtilities(new WizardFragment());
		String dir = File.separator + "t" + File.separator;
		try {
			System.setProperty("templatePath", dir + "zos-dmgr");
			assertEquals(dir + "zos-dmgr-wbi", utilities.getDefaulterTemplatePath());
			// Picking the dmgr defaulter also sets serverType as a side effect, which the finally
			// block clears.
			assertEquals("DEPLOYMENT_MANAGER", System.getProperty("serverType"));
			System.setProperty("templatePath", dir + "zos-managed");
			assertEquals(dir + "zos-managed-wbi", utilities.getDefaulterTemplatePath());
			System.setProperty("templatePath", dir + "other");
			assertEquals(dir + "other", utilities.getDefaulterTemplatePath());
		} finally {
			System.clearProperty("templatePath");
			System.clearProperty("serverType");
		}

		PMTWizardPageManager.setCurrentTemplate(new Template("wbpm.zos-appserver", "wbpm", new File("zos-appserver")));
		assertArrayEquals(LombardiPMTConstants.S_LOMBARDI_DB_PRODUCT_LIST_DEFAULT, ZWBPMUIUtilities.getSupportedDatabases());
		PMTWizardPageManager.setCurrentTemplate(new Template("wbpm.zos-dmgr", "wbpm", new File("zos-dmgr")));
		assertNull(ZWBPMUIUtilities.getSupportedDatabases());
		// The current template is static state, so it is reset for later tests.
		PMTWizardPageManager.setCurrentTemplate(null);
	}
}

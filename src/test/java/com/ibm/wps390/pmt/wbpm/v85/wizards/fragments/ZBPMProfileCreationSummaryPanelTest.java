/*
 * Tests that creating a profile definition and launching the summary panel copies the chosen BPM
 * properties file next to the base template. It also checks that one guarded import of that copy
 * is added to the template's bpzpropd file. Input comes from the wizard data map, which the test
 * clears first so earlier values cannot leak in. Creating the definition twice checks that the
 * import block is not appended a second time.
 */
package com.ibm.wps390.pmt.wbpm.v85.wizards.fragments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.pmt.wizards.PMTWizardDataCollector;
import com.ibm.ws390.pmt.uiutilities.ZProfileCreationInvoker;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A created z/OS BPM profile definition gets its own BPM properties file, imported once by the template's bpzpropd. */
class ZBPMProfileCreationSummaryPanelTest {

	@TempDir
	File dir;

	@Test
	void definitionGetsItsBpmPropertiesFileOnce() throws Exception {
		File template = new File(dir, "zos-appserver-wbpm85");
		File bpzpropd = new File(template, "documents/data/bpzpropd");
		bpzpropd.getParentFile().mkdirs();
		new File(dir, "zos-appserver").mkdir(); // the base template the BPM one augments
		Files.write(bpzpropd.toPath(), Arrays.asList("<!-- bpm properties -->"));
		File chosen = new File(dir, "my.properties");
		// The spaces around the line are expected to be trimmed in the copy.
		Files.write(chosen.toPath(), Arrays.asList("  bpm.de.name=De1  "));

		Map data = PMTWizardDataCollector.collectData();
		data.clear();
		data.put("templatePath", template.getPath());
		data.put("profilePath", new File(dir, "defs/profiles/AppSrv01").getPath());
		data.put("bpmPropertiesFilePath", chosen.getPath());

		// The copy's name is built from the profile path with its leading separator dropped, the
		// profiles segment left out and separators turned into underscores. For a temp folder
		// /tmp/x this gives tmp_x_defs_AppSrv01.
		String name = dir.getPath().substring(1).replace(File.separator, "_") + "_defs_AppSrv01";
		File copy = new File(dir, "zos-appserver/BPMPropertiesFiles/" + name + ".properties");
		for (int run = 0; run < 2; run++) { // the second run recreates the definition
			assertEquals(0, ZProfileCreationInvoker.getInstance().createProfileDefinition());
			new ZBPMProfileCreationSummaryPanel().launch();
		}

		assertEquals(Collections.singletonList("bpm.de.name=De1"), Files.readAllLines(copy.toPath()));
		assertEquals(Arrays.asList("<!-- bpm properties -->",
				"<!-- if (${bpmProfileName} == " + name + ") -->",
				"<!-- import BPMPropertiesFiles/" + name + ".properties -->",
				"<!-- endif -->"), Files.readAllLines(bpzpropd.toPath()));
		List<String> response = Files.readAllLines(new File(ZProfileCreationInvoker.getInstance().getResponseFilePathname()).toPath());
		// The response file is expected to point at the copy, not at the file the user chose.
		assertTrue(response.contains("bpmPropertiesFilePath=" + copy.getAbsolutePath()), response.toString());
		assertTrue(response.contains("templatePath=" + template.getPath()), response.toString());
	}
}

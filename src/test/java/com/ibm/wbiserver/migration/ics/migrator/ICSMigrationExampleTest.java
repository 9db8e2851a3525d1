/*
 * Runs ICSMigrationExample in a separate JVM on a jar of the example repository, and reads its
 * combined output. It checks first that each generated library file is listed, then that an extra
 * wizard parameter stops the conversion with an error.
 */
package com.ibm.wbiserver.migration.ics.migrator;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The migration wizard's converter (ICSConverter, in the started platform with its plug-in)
 * migrates the repository of examples/ics into the shared library project; an option the wizard does
 * not send is refused before anything is migrated.
 */
class ICSMigrationExampleTest {

	/**
	 * Launches the current JVM's java with the test class path, so the child sees the same
	 * classes. All output is read before waitFor, so a full pipe cannot block the child, and a
	 * child still running after 120 seconds fails the assertion.
	 */
	static String run(String... args) throws Exception {
		String[] command = new String[args.length + 4];
		command[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		command[3] = ICSMigrationExample.class.getName();
		System.arraycopy(args, 0, command, 4, args.length);
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void repositoryGoesIntoTheLibraryProject(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("repos.jar");
		try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
			for (String name : new String[] {"Customer.xsd", "CustomerCopy.map"}) {
				out.putNextEntry(new JarEntry(name));
				out.write(Files.readAllBytes(Paths.get("examples/ics/repository", name)));
			}
		}
		String out = run(jar.toString(), "CustomerLibrary");
		for (String file : new String[] {"Customer.xsd", "CustomerBG.xsd", "CustomerCopy.map", "CustomerCopy_BG_Map.map",
				"InstallAdministrativeObjects.py"}) {
			// Each generated file is reported as a path under /CustomerLibrary ending in a
			// newline, so the match fails if a listed name is only a prefix.
			assertTrue(out.contains("/CustomerLibrary/" + file + "\n"), out);
		}
		// An unknown parameter is reported twice: as a failed conversion and as CWWIC0010E naming
		// the parameter.
		out = run(jar.toString(), "CustomerLibrary", "PARAM_COLOUR=blue");
		assertTrue(out.contains("conversion failed: Invalid Parameters sent by Migration Wizard"), out);
		assertTrue(out.contains("error: CWWIC0010E: Unknown wizard parameter: \"PARAM_COLOUR\""), out);
	}
}

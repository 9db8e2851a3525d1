/*
 * Tests a URL stream handler for the archive: protocol, which reads entries of archives registered
 * with ArchiveURLConnection, including entries of a jar nested inside an archive. The handler
 * factory is installed once per JVM. The test builds an ear file, opens it with the common archive
 * factory and registers it for the test's duration. It then resolves URLs of the form
 * archive:<path>!/<entry>, with a further !/ step into a nested jar.
 */
package com.ibm.ws.al.protocol.archive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.etools.commonarchive.CommonarchivePackage;
import com.ibm.etools.j2ee.commonarchivecore.Archive;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ArchiveURLTest {

	@BeforeAll
	static void registerHandler() {
		try {
			// URL.setURLStreamHandlerFactory throws an Error when a factory is already set, for
			// example when another test class ran first in the same JVM.
			URL.setURLStreamHandlerFactory(new ArchiveURLStreamHandlerFactory());
		} catch (Error alreadySet) {
			// the JVM keeps the first factory
		}
	}

	/**
	 * Builds an in-memory zip with a single entry, used as the nested jar's bytes; closing the
	 * stream before toByteArray writes the zip's central directory.
	 */
	static byte[] zip(String name, byte[] content) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ZipOutputStream z = new ZipOutputStream(bytes)) {
			z.putNextEntry(new ZipEntry(name));
			z.write(content);
		}
		return bytes.toByteArray();
	}

	/** An archive: URL opens an entry of a registered archive, also one inside a nested jar. */
	@Test
	void opensEntryOfArchiveAndOfNestedJar(@TempDir Path dir) throws Exception {
		Path ear = dir.resolve("app.ear");
		try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(ear.toFile()))) {
			z.putNextEntry(new ZipEntry("META-INF/hello.txt"));
			z.write("Hello from the ear".getBytes("UTF-8"));
			z.putNextEntry(new ZipEntry("lib/module.jar"));
			z.write(zip("types/Order.xsd", "<schema/>".getBytes("UTF-8")));
		}
		Archive archive = CommonarchivePackage.eINSTANCE.getCommonarchiveFactory().openArchive(ear.toString());
		ArchiveURLConnection.addArchive(archive);
		try {
			String base = "archive:" + ear.toAbsolutePath().toUri().getPath();
			// getContent on a text entry is expected to return its text as a String.
			assertEquals("Hello from the ear", new URL(base + "!/META-INF/hello.txt").openConnection().getContent());
			assertEquals("<schema/>", new String(new URL(base + "!/lib/module.jar!/types/Order.xsd").openStream().readAllBytes(), "UTF-8"));
			// A missing entry raises FileNotFoundException, and a URL with no !/ entry part is
			// rejected as malformed.
			assertThrows(FileNotFoundException.class, () -> new URL(base + "!/missing.txt").openStream());
			assertThrows(MalformedURLException.class, () -> new URL(base).openStream());
		} finally {
			// Unregistering keeps the static archive registry free of this archive for other
			// tests.
			ArchiveURLConnection.removeArchive(archive);
		}
	}
}

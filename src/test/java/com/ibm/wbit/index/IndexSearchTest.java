/*
 * Checks the index end to end by running IndexExample in a child JVM on a module folder and query
 * arguments, then asserting on the text it prints. That text is one line per hit and a closing
 * count of files found. Element searches, reference searches, file-reference searches and a file
 * that fails to parse are each one child run. The class's own main is a second child program: it
 * starts the index on an empty folder, races eight threads that register namespaces, and reports
 * through its exit code whether every namespace got a distinct, non-zero id.
 */
package com.ibm.wbit.index;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wbit.index.stringmap.internal.AllNamespacesMap;
import com.ibm.wbit.index.stringmap.internal.StringMappingUtils;
import com.ibm.wbit.index.util.QName;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The index manager (behind the index plug-in's licence check, which refuses) indexes a module's
 * files through the registered task index handler and answers searches by element name. Each run starts
 * the platform, so it runs in a JVM of its own, as README's example.
 */
class IndexSearchTest {

	/**
	 * Namespace of the task element type; expected hit lines put it in braces before the local
	 * name, as {namespace}HumanTask.
	 */
	static final String TEL = "http://www.ibm.com/xmlns/prod/websphere/human-task/6.0.0/";

	/**
	 * Runs IndexExample on the same class path and returns its stdout and stderr merged. The
	 * output is read to end of stream before waiting, so a child that fills its pipe cannot stall.
	 * Only the 120-second limit is asserted, not the exit code.
	 */
	static String run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), IndexExample.class.getName()));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		byte[] out = p.getInputStream().readAllBytes();
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		return new String(out, StandardCharsets.UTF_8);
	}

	@Test
	void taskFileIsFoundByNameAndAnotherNameNowhere() throws Exception {
		// The arguments are the module folder, the element type as namespace and local name, then
		// the element's namespace and name, matching the order of the expected line.
		String out = run("examples/jsfclient", TEL, "HumanTask", "http://orders/", "ApproveOrder");
		assertTrue(out.contains("/Module/ApproveOrder.tel: {" + TEL + "}HumanTask/{http://orders/}ApproveOrder"), out);
		assertTrue(out.endsWith("1 file(s) found\n"), out);
		out = run("examples/jsfclient", TEL, "HumanTask", "http://orders/", "ShipOrder");
		// A search with no hit prints only the count, which is then either the whole output or its
		// last line after other output.
		assertTrue(out.endsWith("\n0 file(s) found\n") || out.equals("0 file(s) found\n"), out);
	}

	@Test
	void referencesToThePortTypeAndToTheWsdlFileAnswerTheTaskFile() throws Exception {
		// With -references the four arguments name the referenced element's type and name; each
		// hit line shows the referring element, an arrow, then the referenced one.
		String out = run("examples/jsfclient", "-references", "com.ibm.wbit.ie", "Interfaces", "http://orders/OrderApproval", "OrderApproval");
		assertTrue(out.contains("/Module/ApproveOrder.tel: {" + TEL + "}HumanTask/{http://orders/}ApproveOrder -> {com.ibm.wbit.ie}Interfaces/{http://orders/OrderApproval}OrderApproval"), out);
		assertTrue(out.endsWith("\n1 file(s) found\n"), out);
		// -files takes a file name and answers the files that refer to it, printed as referrer ->
		// referenced path.
		out = run("examples/jsfclient", "-files", "OrderApproval.wsdl");
		assertTrue(out.endsWith("/Module/ApproveOrder.tel -> /Module/OrderApproval.wsdl\n1 file(s) found\n"), out);
	}

	/**
	 * On the started index, 8 threads name 50 new namespaces each at once, as the index writers of files indexed at once
	 * do (a background index job beside an index update on the caller's thread); exits 1 when two namespaces share an id.
	 */
	public static void main(String[] args) throws Exception {
		// Indexing an empty folder with a query that matches nothing gets the platform and the
		// namespace map running before any writer thread touches them.
		IndexExample.indexAndSearch(Files.createTempDirectory("empty").toFile(), new QName(TEL, "HumanTask"), new QName("", "none"));
		// The latch holds every thread until all eight have started, so their registrations
		// overlap as much as possible.
		CountDownLatch start = new CountDownLatch(1);
		List<Thread> writers = new ArrayList<Thread>();
		for (int w = 0; w < 8; w++) {
			// Thread w takes namespaces w*50 to w*50+49; for example, thread 3 takes ns150 to
			// ns199, so all 400 names differ and none is registered twice.
			int first = w * 50;
			writers.add(new Thread(() -> {
				try {
					start.await();
				} catch (InterruptedException e) {
					return;
				}
				for (int i = first; i < first + 50; i++) {
					StringMappingUtils.convertNamespaceToToken("http://ns" + i + "/");
				}
			}));
			writers.get(w).start();
		}
		start.countDown();
		Set<Integer> ids = new HashSet<Integer>();
		for (Thread writer : writers) {
			writer.join();
		}
		// Lookups run only after every thread has joined; an id lost or shared shrinks the set
		// below 400, and an id of 0 also fails.
		for (int i = 0; i < 400; i++) {
			ids.add(AllNamespacesMap.getInstance().getIdForString("http://ns" + i + "/"));
		}
		System.out.println(ids.size() + " distinct ids of 400 namespaces");
		// The exit code is the verdict, because the parent test checks only that and prints this
		// output on failure.
		System.exit(ids.size() == 400 && !ids.contains(0) ? 0 : 1);
	}

	@Test
	void namespacesOfFilesIndexedAtOnceGetDistinctIds() throws Exception {
		// Runs this class's main in a JVM of its own; the exit code carries the result and the
		// merged output becomes the failure message.
		Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
				IndexSearchTest.class.getName()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(p.waitFor(120, TimeUnit.SECONDS));
		assertEquals(0, p.exitValue(), out);
	}

	@Test
	void taskFileThatDoesNotLoadIsDefinedByItsFolderAndName(@TempDir Path folder) throws Exception {
		// A truncated start tag, so the task file cannot be parsed.
		Files.write(folder.resolve("Broken.tel"), "<task".getBytes());
		String out = run(folder.toString(), TEL, "HumanTask", "/Module", "Broken");
		// The folder is passed as the module, and the expected line has the namespace /Module and
		// the file's base name as the element's name.
		assertTrue(out.contains("/Module/Broken.tel: {" + TEL + "}HumanTask/{/Module}Broken"), out);
	}
}

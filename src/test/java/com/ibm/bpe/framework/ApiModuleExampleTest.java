/*
 * Runs the example modules in examples as a user would. Each component is compiled into a
 * temporary copy of its folder. ApiModuleExample then runs in a separate JVM with the test's class
 * path and calls the component's run operation with the argument pencils as the user admin. The
 * child's standard error is merged into its output, and the test checks that the output contains
 * each expected answer line, so a failure shows the whole log.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A user's module (examples/apiclient, its component compiled as the README's run compiles it) on the started
 * server reaches the modules of the process and task APIs through its imports of their exports: each call answers, the
 * asynchronous call without an instance name replies through its callback, and a refused call carries the API's fault.
 * examples/apicalls calls the operations that had no elements (of both modules, callAsync with its reply through the
 * callback reference BFMCB), the suspends until a date of both, a template that does not exist, and the fault name of
 * an instance terminated before its reply, and a task started with the task API's callAsync and completed with its fault,
 * whose name and data reach the business-fault callback.
 */
class ApiModuleExampleTest {

  /** What the example prints for the folder's component (compiled first), its operation run as admin. */
  private static String run(Path dir, String folder, String component) throws Exception {
    // The module folder is a fresh copy of examples/<folder>, so compiled classes are written
    // beside the copied sources without touching the examples.
    Path module = Files.createDirectories(dir.resolve(folder));
    for (File file : new File("examples/" + folder).listFiles())
      Files.copy(file.toPath(), module.resolve(file.getName()));
    // The system compiler returns 0 on success; only the named component source is compiled,
    // against the test class path, into the module folder.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
        "-d", module.toString(), module.resolve(component + ".java").toString()));
    // A separate JVM from the running java.home; ApiModuleExample gets the database path, the
    // module folder and the component, then run, pencils and admin as operation, argument and
    // user.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
        ApiModuleExample.class.getName(), dir.resolve("db").toString(), module.toString(), component, "run", "pencils", "admin")
        .redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so the child cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // waitFor returns false if the child is still running after 180 seconds.
    assertTrue(p.waitFor(180, TimeUnit.SECONDS));
    // A non-zero exit fails with the child's whole output as the message.
    assertEquals(0, p.exitValue(), out);
    return out;
  }

  @Test
  void userModuleCallsTheProcessAndTaskApiModules(@TempDir Path dir) throws Exception {
    String out = run(dir, "apiclient", "ApiClient");
    // Each string is a fragment the component prints for one call; contains ignores order and
    // surrounding text.
    for (String answer : new String[] { "queryProcessTemplates: Order STATE_STARTED", "sendMessage: _PI:",
        "call (asynchronous): reply Order item=pencils", "getProcessInstance: Order starter admin", "getVariableOfProcessInstance: input Order item=pencils",
        "getTask: Review STATE_READY owner null", "claim: input Order item=pencils", "complete: Review STATE_FINISHED owner admin",
        "refused: BPCFaultType CWWBE0033E: Variable 'total' does not exist." })
      assertTrue(out.contains(answer), answer + " in " + out);
  }

  @Test
  void operationsWithoutElementsBeforeAndAnUnknownTemplate(@TempDir Path dir) throws Exception {
    // Same run with the apicalls component.
    String out = run(dir, "apicalls", "ApiCalls");
    for (String answer : new String[] { "getActivityInstance: Check KIND_STAFF STATE_READY", "cancelClaim: STATE_READY",
        "suspendUntil: STATE_SUSPENDED", "suspendUntilAndCancelClaim: STATE_CLAIMED suspended true",
        "completeWithOutput: STATE_FINISHED", "callAsync (reply through BFMCB): Purchase item=pencils decision=approved",
        "sendMessage of template Nope: refused: BPCFaultType CWWBA0015E: The object 'Nope' does not exist",
        "forceTerminate before the reply, getProcessInstance: STATE_TERMINATED faultName #missingReply",
        "completeWithFault (reply through HTMCB): callbackAsyncBusinessFault refused Purchase item=pencils decision=refused" })
      assertTrue(out.contains(answer), answer + " in " + out);
  }
}

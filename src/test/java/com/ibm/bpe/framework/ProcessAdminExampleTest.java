/*
 * Runs ProcessAdminExample in a child JVM against a fresh database directory and checks its
 * printed output for each administrative step. The run helper builds the java command from the
 * current JVM's home and class path, puts the database path first, and appends the example's
 * arguments after it. It returns the merged stdout and stderr once the child has exited with
 * status zero. Each test passes its own temporary directory, so the two runs never share a
 * database.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process container's MBean, as the start creates it: the audit log turned on (a state observer added), the
 * template stopped (a call refused) and started, the audit log the call filled deleted, the people queries refreshed,
 * an ad hoc template created through the install service;
 * a cleanup job set up through it deletes a finished instance.
 */
class ProcessAdminExampleTest {

  static String run(Path db, String... args) throws Exception {
    List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), ProcessAdminExample.class.getName(), db.toString()));
    command.addAll(List.of(args));
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    // Reading to the end of the stream comes before waitFor, and the output is also the message of
    // every assertion that follows.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // Fails the test if the child has not exited within 120 seconds.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
    return out;
  }

  @Test
  void templateStoppedAndStartedAuditLogDeleted(@TempDir Path dir) throws Exception {
    // Reuses the Echo module folder from ProcessModuleExampleTest, with Echo as the process name
    // and Ada as its input, which gives the greeting asserted below.
    String out = run(dir.resolve("db"), ProcessModuleExampleTest.ECHO.toString(), "Echo", "Ada");
    assertTrue(out.contains("state observers: [DatabaseAuditB]"), out);
    // The (?s) flag lets .* span line breaks, so matches tests the whole multi-line output, and
    // [1-9]\d* requires a nonzero byte count.
    assertTrue(out.matches("(?s).*drawing from the install service: [1-9]\\d* bytes.*") && out.contains("failed undo operations: 0"), out);
    assertTrue(out.contains("template started: false") && out.contains("call of the stopped template: EngineProcessModelStoppedException"), out);
    assertTrue(out.contains("reply: Hello, Ada"), out);
    // The pattern also fixes the order: nonzero entries, then a nonzero count deleted, then zero
    // entries left.
    assertTrue(out.matches("(?s).*audit log entries: [1-9].*audit log entries deleted: [1-9].*audit log entries: 0.*"), out);
    assertTrue(out.contains("people queries refreshed: Echo"), out);
    assertTrue(out.contains("ad hoc template: _PT:") && out.contains("problems: []"), out);
  }

  /** The cleanup service's job, scheduled through the MBean, deletes the template's finished instance. */
  @Test
  void cleanupJobDeletesAFinishedInstance(@TempDir Path dir) throws Exception {
    // The extra argument cleanup selects the cleanup-job path for EchoLong, which has one instance
    // before the job and none after.
    String out = run(dir.resolve("db"), "examples/echolong", "EchoLong", "later", "cleanup");
    assertTrue(out.contains("finished: true") && out.contains("process instances: 1"), out);
    assertTrue(out.contains("CWWBF0117I: The cleanup job Finished EchoLong finished. It deleted 1 instances"), out);
    assertTrue(out.contains("process instances: 0"), out);
  }
}

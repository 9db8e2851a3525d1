/*
 * Runs ProcessTaskExample in a child JVM with the approval process, a request input, the potential
 * owner bob, the other user carl and the task's completed output. It then checks the console
 * output for the work list, the refused claim and the finished process's output.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The process API on a process's human-task activities (inline tasks): the README's command installs examples/approval; the
 * potential owner finds each activity in the work list, another user's claim is refused, the owner claims and completes
 * it through the flow manager's bean, and the process finishes with an output computed from the task's output.
 */
class ProcessTaskExampleTest {

  @Test
  void activitiesClaimedAndCompletedByTheirPotentialOwnerRefusedToAnother(@TempDir Path dir) throws Exception {
    // Argument order matters: database, module folder, process name, input, owner, refused user,
    // task output; the last XML adds the decision that comes back as laptop: approved.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), ProcessTaskExample.class.getName(), dir.resolve("db").toString(), "examples/approval", "Approval",
        "<tns:request xmlns:tns=\"http://approval\"><item>laptop</item></tns:request>", "bob", "carl",
        "<tns:request xmlns:tns=\"http://approval\"><item>laptop</item><decision>approved</decision></tns:request>").redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("work list of bob: Decide") && out.contains("work list of bob: Confirm"), out);
    assertTrue(out.contains("claim by carl refused: CWWBE0027E"), out);
    assertTrue(out.contains("process finished, output: ") && out.contains("<decision>laptop: approved</decision>"), out);
    // The exit status is checked after the content assertions, so a failing step shows up first as
    // its missing line.
    assertEquals(0, p.exitValue(), out);
  }
}

/*
 * Each test runs TaskModuleExample in a child JVM with a database folder under the temp directory,
 * a module folder, a template name, the input Buy a bike and four users, as creator, potential
 * owner, reader and administrator, as the output lines show. It then checks output lines by
 * substring or regex, and checks the exit code. Extra trailing arguments select variants, such as
 * baskets or a number of seconds. Some tests first copy or edit the module or the configuration in
 * the temp folder. run covers the plain case and demands exit code 0; tests that expect a refusal
 * start the process themselves and assert exit code 1.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The task API on a task installed from its file: the README's command installs the module folder's .tel (and its WSDL) on
 * the started server; a user creates and starts the task, it is listed in its potential owner's work list, its reader is
 * refused the claim, the potential owner claims it, the system administrator reads the task the owner holds, the owner
 * completes it with an output. The task template stopped through the task container's runtime component refuses a
 * new task, started again accepts one; the refresh of all staff queries runs in the new global transaction the container
 * gives the support bean's method, and completes through the task container's internal queue.
 */
class TaskModuleExampleTest {

  @Test
  void claimedAndCompletedByItsOwnerRefusedToItsReaderReadByTheSystemAdministratorAndItsTemplateStoppedAndStartedAndItsStaffQueriesRefreshed(@TempDir Path dir) throws Exception {
    // Kept as a builder, so the same command can be started twice on the same database.
    ProcessBuilder run = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), TaskModuleExample.class.getName(), dir.resolve("db").toString(),
        "src/test/resources/com/ibm/task/framework/approve", "Approve", "Buy a bike", "carl", "anna", "bert", "admin")
        .redirectErrorStream(true);
    Process p = run.start();
    // readAllBytes returns once the child closes its output, so waitFor runs only after all output
    // is in hand and the child cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("installed: [Approve]"), out);
    // The id of the task carl created; anna's work list line must list exactly that id alone.
    Matcher created = Pattern.compile("created by carl: (_TKI:\\S+)").matcher(out);
    assertTrue(created.find(), out);
    assertTrue(out.contains("work list of anna: [" + created.group(1) + "]"), out);
    assertTrue(out.contains("claim by bert refused: CWTKA0068E"), out);
    assertTrue(out.contains("claimed by anna, input: Buy a bike"), out);
    assertTrue(out.contains("read by the system administrator admin: owner anna"), out);
    assertTrue(out.contains("completed by anna, output: Approved: Buy a bike"), out);
    assertTrue(out.contains("template Approve stopped by admin, started: false") && out.contains("creation by carl refused: CWTKA0063E"), out);
    // Searches for a creation only after the line reporting that the template was started again,
    // so it proves a task was created after the restart. If either text is missing, indexOf gives
    // -1 and the check fails.
    assertTrue(out.indexOf("created by carl: _TKI:", out.indexOf("template Approve started by admin, started: true")) > 0, out);
    assertTrue(out.contains("staff queries to be refreshed: 3"), out);
    assertTrue(out.contains("CWTKE0073I: The people assignment refresh daemon (staff query refresh daemon) has completed 3 of 3 refresh operations."), out);
    assertEquals(0, p.exitValue(), out);
    // again on the same database: the first refresh has completed (the scheduler bean handled its messages), a second one runs
    p = run.start();
    out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("staff queries to be refreshed: 3"), out);
    assertEquals(0, p.exitValue(), out);
  }

  /**
   * With the administrator's configuration (work baskets on, the virtual member manager's people directory, substitution
   * on, application security): a task started in the work basket Inbox and transferred to Team is found in Team; each
   * user's query of the built-in query table WORK_ITEM answers only their own work items (the absent reader none).
   */
  @Test
  void aTaskTransferredToAWorkBasketIsFoundThereAndAWorkItemQueryAnswersOnlyTheCallersRows(@TempDir Path dir) throws Exception {
    Path config = dir.resolve("config");
    // target/classes/config is copied first and examples/taskadmin/config over it, so with
    // REPLACE_EXISTING the administrator's files win at the same relative path.
    for (Path from : new Path[] { Path.of("target/classes/config"), Path.of("examples/taskadmin/config") })
      try (Stream<Path> files = Files.walk(from)) {
        for (Path f : files.filter(Files::isRegularFile).toList()) {
          Path to = config.resolve(from.relativize(f).toString());
          Files.createDirectories(to.getParent());
          Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dwas.repository.root=" + config, "-cp",
        System.getProperty("java.class.path"), TaskModuleExample.class.getName(), dir.resolve("db").toString(), "examples/taskadmin/approve",
        "Approve", "Buy a bike", "carl", "anna", "bert", "admin", "baskets").redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    // The task admin created in Inbox must be the only one listed in Team after the transfer.
    Matcher created = Pattern.compile("created by admin in Inbox: (_TKI:\\S+)").matcher(out);
    assertTrue(created.find(), out);
    assertTrue(out.contains("tasks in Team: [" + created.group(1) + "]"), out);
    assertTrue(out.contains("work items of anna: 1, shared: 1") && out.contains("work items of bert: 0, shared: 0"), out);
    // the absence cleared (and the template's people refreshed): a new task's reader work item is the reader's again
    Matcher cleared = Pattern.compile("bert's absence cleared by admin, absent: false, people of Approve refreshed, created by carl: (_TKI:\\S+), "
        + "tasks bert reads: \\[(.*)\\], tasks carl reads for bert: \\[\\]").matcher(out);
    // Group 1 is the new task's id and group 2 the list of tasks bert reads; the id must appear in
    // that list, and the list carl reads for bert must be empty.
    assertTrue(cleared.find() && cleared.group(2).contains(cleared.group(1)), out);
    assertEquals(0, p.exitValue(), out);
  }

  /**
   * The task timers through the started server: the scheduler fires them and the scheduler bean handles their messages.
   * Remind: expires 5 seconds after its start, escalates 3 seconds after it is ready, is deleted 10 seconds after its end.
   */
  @Test
  void aTaskLeftReadyEscalatesAndExpiresACompletedOneIsDeletedAfterItsDuration(@TempDir Path dir) throws Exception {
    // The trailing 12 is the number of seconds the output reports after; it covers the 10-second
    // deletion of the completed task and the 5-second expiry of the one left ready.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), TaskModuleExample.class.getName(), dir.resolve("db").toString(),
        "src/test/resources/com/ibm/task/framework/remind", "Remind", "Call back", "carl", "anna", "bert", "admin", "12")
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    Matcher created = Pattern.compile("created by carl: (_TKI:\\S+)").matcher(out);
    assertTrue(created.find(), out);
    String completed = created.group(1);
    assertTrue(out.contains("completed by anna, output: Approved: Call back"), out);
    assertTrue(out.contains("after 12 seconds, " + completed + " is gone: CWTKA0024E"), out);
    // find goes on from the first match, so this takes the second created task, the one left
    // ready, which must have expired and escalated.
    assertTrue(created.find(), out);
    assertTrue(out.contains("after 12 seconds, " + created.group(1) + ": STATE_EXPIRED, escalations [STATE_ESCALATED]"), out);
    assertEquals(0, p.exitValue(), out);
  }

  /** A task whose operation declares a fault, with a priority: its owner sets the fault message and completes it with the fault. */
  @Test
  void aTaskCompletedWithItsFaultFails(@TempDir Path dir) throws Exception {
    String out = run(dir, "examples/rejecttask", "Reject");
    assertTrue(out.contains("read by the system administrator admin: owner anna, priority 5"), out);
    assertTrue(out.contains("faults: [rejected], fault message set by anna: Rejected: Buy a bike"), out);
    assertTrue(out.contains("completed by anna with fault rejected: STATE_FAILED, fault message: Rejected: Buy a bike"), out);
  }

  /** A collaboration task (its interface internal): started by its creator, claimed and completed by its owner. */
  @Test
  void aCollaborationTaskStartedAndCompleted(@TempDir Path dir) throws Exception {
    // The trailing 0 makes the output report the task's state after 0 seconds.
    String out = run(dir, "examples/collabtask", "Discuss", "0");
    Matcher created = Pattern.compile("created by carl: (_TKI:\\S+)").matcher(out);
    assertTrue(created.find(), out);
    assertTrue(out.contains("claimed by anna, input: Buy a bike"), out);
    assertTrue(out.contains("after 0 seconds, " + created.group(1) + ": STATE_FINISHED"), out);
  }

  /** A task with parallel routing (owners anna and bert): each completes the subtask made for them; their outputs, aggregated, finish the task. */
  @Test
  void aParallelTaskFinishedByItsSubtasks(@TempDir Path dir) throws Exception {
    String out = run(dir, "examples/paralleltask", "Vote");
    assertTrue(out.contains("subtasks: 2"), out);
    // The group keeps the rest of the line; both subtasks' outputs must be in it, in either order.
    Matcher finished = Pattern.compile("task _TKI:\\S+: STATE_FINISHED, output: (.*)").matcher(out);
    assertTrue(finished.find(), out);
    assertTrue(finished.group(1).contains("Approved by anna: Buy a bike") && finished.group(1).contains("Approved by bert: Buy a bike"), out);
  }

  /**
   * An invocation task of a module folder, its component wired to a process and to a Java component: started, it calls
   * its service with its input and ends with the answer as its output; without its component it has no target, and its
   * start is refused with the launcher's SCAServiceAccessFailureException.
   */
  @Test
  void anInvocationTaskEndsWithItsServicesAnswerAndWithoutATargetIsRefused(@TempDir Path dir) throws Exception {
    // Each task gets its own subfolder as dir, so the two runs use separate databases. Call's
    // answer comes from a process, Greet's from a Java component.
    for (String[] task : new String[][] { { "Call", "Hello, Buy a bike" }, { "Greet", "Hello Buy a bike" } }) { // a process's answer, a Java component's
      String out = run(Files.createDirectories(dir.resolve(task[0])), "examples/invoketask", task[0]);
      assertTrue(Pattern.compile("^task _TKI:\\S+: STATE_FINISHED, output: " + task[1] + "$", Pattern.MULTILINE).matcher(out).find(), out);
    }
    Path module = dir.resolve("invoketask");
    Files.createDirectories(module);
    try (Stream<Path> files = Files.list(Path.of("examples/invoketask"))) {
      // Copies every file except Call.component, so Call has no component to reach. Path.endsWith
      // compares whole name elements.
      for (Path f : files.filter(f -> !f.endsWith("Call.component")).toList())
        Files.copy(f, module.resolve(f.getFileName().toString()));
    }
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
        TaskModuleExample.class.getName(), dir.resolve("db").toString(), module.toString(), "Call", "Buy a bike", "carl", "anna", "bert", "admin")
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("creation by carl refused: CWTKA0031E: Unsuccessful SCA service access."), out);
    // Exit code 1 marks the refused start.
    assertEquals(1, p.exitValue(), out);
  }

  /**
   * A task file that breaks a TEL rule (a calendar JNDI name without a calendar name) is refused at its install with the
   * rule's message, as is one whose interface names an operation its port type does not have (the loader's message).
   */
  @Test
  void aTaskBreakingATelRuleOrNamingAnUnknownOperationIsRefusedWithItsMessage(@TempDir Path dir) throws Exception {
    Path module = dir.resolve("approve");
    Files.createDirectories(module);
    Path approve = Path.of("src/test/resources/com/ibm/task/framework/approve");
    Files.copy(approve.resolve("Approve.wsdl"), module.resolve("Approve.wsdl"));
    String tel = Files.readString(approve.resolve("Approve.tel"));
    // Each case gives the text to replace in Approve.tel, its replacement, the refusal line
    // expected, and a message expected after it. An empty fourth entry always passes, since
    // indexOf of the empty string from a position returns that position.
    String[][] cases = { { " validFrom=", " calendarJNDIName=\"com/ibm/websphere/scheduler/calendar/DefaultUserCalendarHome\" validFrom=",
        "install refused: CWTKV0003I", "CWTKV0103E: The calendarName entry must be specified for the task model 'Approve'" },
        { "operation=\"approve\"", "operation=\"aprove\"", "install refused: The operation 'aprove' of 'interface' is not defined (Approve.tel)", "" } };
    for (String[] c : cases) {
      // The file is rewritten from the unchanged original text for each case, so the edits do not
      // add up.
      Files.writeString(module.resolve("Approve.tel"), tel.replace(c[0], c[1]));
      Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
          TaskModuleExample.class.getName(), dir.resolve("db").toString(), module.toString(), "Approve", "Buy a bike", "carl", "anna", "bert", "admin")
          .redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
      assertTrue(p.waitFor(120, TimeUnit.SECONDS));
      // The message must follow the refusal line, and no installed line may appear anywhere in the
      // output.
      assertTrue(out.contains(c[2]) && out.indexOf(c[3], out.indexOf(c[2])) > 0 && !out.contains("installed: "), out);
      assertEquals(1, p.exitValue(), out);
    }
  }

  /** The example's run on a module folder, its output once it ended with exit code 0. */
  static String run(Path dir, String folder, String task, String... more) throws Exception {
    // Builds the command with the fixed input and the four users, then appends more. The output is
    // returned only if the child ended within 120 seconds with exit code 0; otherwise the
    // assertion fails with the output as its message.
    java.util.List<String> command = new java.util.ArrayList<String>(java.util.Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), TaskModuleExample.class.getName(), dir.resolve("db").toString(), folder, task, "Buy a bike",
        "carl", "anna", "bert", "admin"));
    command.addAll(java.util.Arrays.asList(more));
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
    return out;
  }
}

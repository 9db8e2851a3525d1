/*
 * Runs TaskModuleExample in a child JVM against a copy of the configuration tree that sets the
 * task container's state observer to AuditLog, with a task file marked business relevant.
 * Afterwards it reads TASK_AUDIT_LOG_T from the Derby database the child left and checks that one
 * task has all four life-cycle events. The edits go to the copy, and the child finds it through
 * the was.repository.root system property.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The audit log on the task side: with the task container's audit log on (the state observer AuditLog in its settings), a
 * business-relevant task's life is written to the task audit log: created, started, claimed, completed.
 */
class TaskAuditLogTest {

  @Test
  void theAuditLogHoldsACompletedTasksEntries(@TempDir Path dir) throws Exception {
    Path config = dir.resolve("config");
    // Recreates each regular file of target/classes/config at the same relative path under the
    // temp folder, making each parent directory first.
    try (Stream<Path> files = Files.walk(Path.of("target/classes/config"))) {
      for (Path f : files.filter(Files::isRegularFile).toList()) {
        Path to = config.resolve(Path.of("target/classes/config").relativize(f).toString());
        Files.createDirectories(to.getParent());
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Path settings = config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml");
    // Inserts the stateObserver element right after the opening tag. If that tag's text differed,
    // replace would change nothing and the event check would fail.
    Files.writeString(settings, Files.readString(settings).replace("<humanTaskManager xmi:type=\"humantaskmanager:HumanTaskManager\">",
        "<humanTaskManager xmi:type=\"humantaskmanager:HumanTaskManager\"><stateObserver>AuditLog</stateObserver>"));
    Path module = Files.createDirectories(dir.resolve("approve"));
    Path approve = Path.of("src/test/resources/com/ibm/task/framework/approve");
    Files.copy(approve.resolve("Approve.wsdl"), module.resolve("Approve.wsdl"));
    // Marks the task business relevant by adding the attribute to the tel:task opening tag.
    Files.writeString(module.resolve("Approve.tel"), Files.readString(approve.resolve("Approve.tel")).replace("<tel:task ", "<tel:task businessRelevance=\"yes\" "));
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-Dwas.repository.root=" + config, "-cp",
        System.getProperty("java.class.path"), TaskModuleExample.class.getName(), dir.resolve("db").toString(), module.toString(),
        "Approve", "Buy a bike", "carl", "anna", "bert", "admin").redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so the child cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("completed by anna, output: Approved: Buy a bike"), out);
    Map<String, Set<Integer>> events = new HashMap<String, Set<Integer>>();
    // The database is opened only after the child has exited. Rows with no task id are skipped.
    try (Connection db = DriverManager.getConnection("jdbc:derby:" + dir.resolve("db"));
        ResultSet rows = db.createStatement().executeQuery("SELECT TKIID, AUDIT_EVENT FROM TASK_AUDIT_LOG_T WHERE TKIID IS NOT NULL")) {
      while (rows.next()) {
        // Events are grouped by task id into sets, so a repeated event counts once and the check
        // needs only one task holding all four.
        events.computeIfAbsent(rows.getString(1), tkiid -> new HashSet<Integer>()).add(rows.getInt(2));
      }
    }
    // the completed task: created, started, claimed, completed (51001, 51003, 51006, 51004)
    assertTrue(events.values().stream().anyMatch(e -> e.containsAll(Set.of(51001, 51003, 51006, 51004))), out + events);
  }
}

package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The README start command: each run in a VM of its own, as the beans keep their state in statics
 * (the data source, the recognized database system, the Tom pool).
 */
class StartTest {

  /**
   * Runs Start in a JVM of its own on the same class path, with standard error merged into
   * standard output so that log records land in the returned text; the exit code is appended last,
   * which lets callers check it with endsWith.
   */
  static String start(Path databaseDirectory) throws IOException, InterruptedException {
    // The format prints level, logger name and message, for example "SEVERE
    // com.ibm.bpe.framework.StartUpBean: ...", the form the failure assertion searches for.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-Djava.util.logging.SimpleFormatter.format=%4$s %3$s: %5$s%n",
        "-cp", System.getProperty("java.class.path"), Start.class.getName(), databaseDirectory.toString())
        .redirectErrorStream(true).start();
    // Reads to end of stream before waiting, so the child never blocks on a full output pipe.
    byte[] out = p.getInputStream().readAllBytes();
    // waitFor answers false on timeout, and exitValue throws while the child still runs, so this
    // must hold first.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return new String(out, StandardCharsets.UTF_8) + "exit code: " + p.exitValue();
  }

  @Test
  void bothStartOnAFreshDatabaseTheEngineCreatingItsSchemaAndStop(@TempDir Path dir) throws Exception {
    String out = start(dir.resolve("db"));
    assertTrue(out.contains("business process container enabled: true"), out); // the server-config check found server1's server-bpc.xml
    assertTrue(out.contains("CWWBS0032I"), out); // the staff support service started before the beans
    assertTrue(out.contains("CWWBB0626I"), out); // the engine created its schema on the fresh database
    assertTrue(out.contains("CWWBB0613I"), out); // and migrated it to the current level
    assertTrue(out.contains("process engine started: true"), out);
    assertTrue(out.contains("task manager started: true"), out);
    assertTrue(out.contains("process engine and task manager stopped"), out);
    assertTrue(Files.isDirectory(dir.resolve("db/seg0")), out);
    assertTrue(out.endsWith("exit code: 0"), out);
  }

  @Test
  void engineStartFailsAndLogsWhenTheDatabaseIsUnreachable(@TempDir Path dir) throws Exception {
    // A regular file where the database directory is expected, so the database cannot be opened or
    // created there.
    Path notADatabase = Files.createFile(dir.resolve("file"));
    String out = start(notADatabase);
    assertTrue(out.contains("process engine started: false"), out);
    assertTrue(out.contains("CWWBB0638E"), out); // failed to connect to the database
    assertTrue(out.contains("SEVERE com.ibm.bpe.framework.StartUpBean"), out);
    assertTrue(out.endsWith("exit code: 1"), out);
  }

  @Test
  void eachFoldersMessagesOfSeveralPartsWorkWhereTwoFoldersShareTheirNamespace(@TempDir Path dir) throws Exception {
    // examples/shout and examples/pair: WSDL files of one namespace, http://shout, each with its own messages of two parts
    StringBuilder log = new StringBuilder();
    Process p = RestApiTest.start(dir, log, "examples/shout", "examples/pair");
    try {
      // %% keeps the percent signs through String.format, so the braces around the namespace go
      // out URL-encoded as %7B and %7D; the log's text is the prefix of the URL.
      String call = log + "/process?action=call&processTemplateName=%s&portType=%%7Bhttp://shout%%7D%s&operation=%s";
      HttpResponse<String> caught = RestApiTest.send("POST", String.format(call, "Caller", "Shout", "shout"), "admin", RestApiTest.WRAPPED_LATER);
      assertTrue(caught.body().contains("<wr:value>caught too loud: later at level 5</wr:value>"), caught.body());
      HttpResponse<String> paired = RestApiTest.send("POST", String.format(call, "Pair", "Pairs", "pair"), "admin", RestApiTest.WRAPPED_LATER);
      assertTrue(paired.body().contains("<wr:value>later of length 5</wr:value>"), paired.body());
    } finally {
      // Waits after destroy so the server has exited before the temporary directory is removed.
      p.destroy();
      p.waitFor();
    }
  }
}

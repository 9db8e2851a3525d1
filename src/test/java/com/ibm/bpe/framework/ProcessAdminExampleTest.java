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
 * S13: the process container's MBean, as the start creates it: the audit log turned on (a state observer added), the
 * template stopped (a call refused) and started, the audit log the call filled deleted, the people queries refreshed.
 */
class ProcessAdminExampleTest {

  @Test
  void templateStoppedAndStartedAuditLogDeleted(@TempDir Path dir) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
        ProcessAdminExample.class.getName(), dir.resolve("db").toString(), ProcessModuleExampleTest.ECHO.toString(), "Echo", "Ada")
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
    assertTrue(out.contains("state observers: [DatabaseAuditB]"), out);
    assertTrue(out.contains("template started: false") && out.contains("call of the stopped template: EngineProcessModelStoppedException"), out);
    assertTrue(out.contains("reply: Hello, Ada"), out);
    assertTrue(out.matches("(?s).*audit log entries: [1-9].*audit log entries deleted: [1-9].*audit log entries: 0.*"), out);
    assertTrue(out.contains("people queries refreshed: Echo"), out);
  }
}

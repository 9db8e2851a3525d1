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
 * S22: a user's module (examples/apiclient, its component compiled as the README's run compiles it) on the started
 * server reaches the modules of the process and task APIs through its imports of their exports: each call answers, the
 * asynchronous call without an instance name replies through its callback, and a refused call carries the API's fault.
 */
class ApiModuleExampleTest {

  @Test
  void userModuleCallsTheProcessAndTaskApiModules(@TempDir Path dir) throws Exception {
    Path module = Files.createDirectories(dir.resolve("apiclient"));
    for (File file : new File("examples/apiclient").listFiles())
      Files.copy(file.toPath(), module.resolve(file.getName()));
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
        "-d", module.toString(), module.resolve("ApiClient.java").toString()));
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
        ApiModuleExample.class.getName(), dir.resolve("db").toString(), module.toString(), "ApiClient", "run", "pencils", "admin")
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(180, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
    for (String answer : new String[] { "queryProcessTemplates: Order STATE_STARTED", "sendMessage: _PI:",
        "call (asynchronous): reply Order item=pencils", "getProcessInstance: Order starter admin", "getVariableOfProcessInstance: input Order item=pencils",
        "getTask: Review STATE_READY owner null", "claim: input Order item=pencils", "complete: Review STATE_FINISHED owner admin",
        "refused: BPCFaultType CWWBE0033E: Variable 'total' does not exist." })
      assertTrue(out.contains(answer), answer + " in " + out);
  }
}

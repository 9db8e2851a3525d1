/*
 * Starts the engine on a database folder in a child VM and asks the install service to create
 * process templates for an application, component and module that do not exist. It prints the
 * simple name of the ProcessException that is thrown. The test expects
 * DeploymentComponentDoesNotExistException.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.BusinessFlowManagerInstallServiceImpl;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessTemplateDefinition;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The install service on the started engine's database (in a VM of its own, as the engine
 * keeps its state in statics): an ad hoc template for a component no application holds is refused
 * before its definition is read.
 */
class InstallServiceTest {

  public static void main(String[] args) throws Exception {
    Start.host(new File(args[0]));
    StartUpBean engine = new StartUpBean();
    engine.setSessionContext(Start.sessionContext(new boolean[1]));
    engine.ejbCreate();
    System.out.println("process engine started: " + engine.start());
    try {
      ProcessTemplateDefinition definition = ProcessTemplateDefinition.newInstance();
      // A bare process element, since the refusal is expected to come before this content matters.
      definition.setProcessDefinition("<process/>".getBytes(StandardCharsets.UTF_8));
      try {
        new BusinessFlowManagerInstallServiceImpl().createProcessTemplates("noSuchApp", "noSuchComponent", "noSuchModule", definition);
      } catch (ProcessException refused) {
        // Printed only when the call throws, so a call that succeeds leaves the expected line out
        // and the test fails.
        System.out.println("ad hoc template of an unknown component: " + refused.getClass().getSimpleName());
      }
    } finally {
      // In finally, so the engine is stopped even if something other than a ProcessException is
      // thrown.
      engine.stop();
    }
  }

  @Test
  void adHocTemplateOfAnUnknownComponentRefused(@TempDir Path dir) throws Exception {
    // The class's own main runs in a fresh VM, with standard error merged into the text the test
    // searches.
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), getClass().getName(), dir.resolve("db").toString())
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertTrue(out.contains("process engine started: true"), out);
    assertTrue(out.contains("ad hoc template of an unknown component: DeploymentComponentDoesNotExistException"), out);
  }
}

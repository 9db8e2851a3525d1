package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A module folder (a .bpel with receive, assign and reply, and its WSDL) installed on the started server
 * through the admin service from its files, as the README's command does (its drawing written), and the process called with an input.
 * A process with a loop, a switch and a fault handler runs each path. A file with an unknown activity, or with a link end
 * that names no link, is refused with the validator's messages (and no others). A process's invoke reaches the component
 * that its reference is wired to in the module's SCDL.
 */
class ProcessModuleExampleTest {

  static final Path ECHO = Paths.get("src/test/resources/com/ibm/bpe/framework/echo");

  static String run(Path db, Path module, String process, String input) throws Exception {
    Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), ProcessModuleExample.class.getName(), db.toString(), module.toString(), process, input)
        .redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return out;
  }

  /** The Echo module with its process file changed. */
  static Path echo(Path dir, String name, String from, String to) throws Exception {
    Path module = Files.createDirectories(dir.resolve(name));
    Files.copy(ECHO.resolve("Echo.wsdl"), module.resolve("Echo.wsdl"));
    Files.write(module.resolve("Echo.bpel"), new String(Files.readAllBytes(ECHO.resolve("Echo.bpel")), StandardCharsets.UTF_8)
        .replace(from, to).getBytes(StandardCharsets.UTF_8));
    return module;
  }

  @Test
  void installedFromItsFilesAndCalled(@TempDir Path dir) throws Exception {
    String out = run(dir.resolve("db"), ECHO, "Echo", "Ada");
    assertTrue(out.contains("installed: [Echo]"), out);
    assertTrue(out.contains("reply: Hello, Ada"), out);
    // the SVG plug-in's drawing, which the install stored with the template
    String drawing = new String(Files.readAllBytes(dir.resolve("db/Echo.svg")), StandardCharsets.UTF_8);
    assertTrue(drawing.contains(">Receive</text>") && drawing.contains(">Reply</text>"), drawing);
  }

  /** examples/constructs' EchoMix: a while counts to 3, then a switch's case answers 'a' and its otherwise throws to its scope's fault handler. */
  @Test
  void faultHandlerSwitchAndLoopRun(@TempDir Path dir) throws Exception {
    Path constructs = Paths.get("examples/constructs");
    String out = run(dir.resolve("db1"), constructs, "EchoMix", "a");
    assertTrue(out.contains("reply: was a 3"), out);
    out = run(dir.resolve("db2"), constructs, "EchoMix", "b");
    assertTrue(out.contains("reply: caught 3"), out);
  }

  /** examples/parallel's Sum: a microflow's parallel forEach of four branches, each adding its counter; its end waits for all four. */
  @Test
  void parallelForEachEndsAfterEachBranch(@TempDir Path dir) throws Exception {
    String out = run(dir.resolve("db"), Paths.get("examples/parallel"), "Sum", "4");
    assertTrue(out.contains("reply: 10"), out);
  }

  /** Sum whose two branches each catch their own throw, with a completion condition of one successful branch: it cannot be met. */
  @Test
  void parallelForEachWhoseBranchesAllFailRaisesTheCompletionConditionFailure(@TempDir Path dir) throws Exception {
    Path module = Files.createDirectories(dir.resolve("failing"));
    Files.copy(Paths.get("examples/parallel/Echo.wsdl"), module.resolve("Echo.wsdl"));
    Files.writeString(module.resolve("Sum.bpel"), Files.readString(Paths.get("examples/parallel/Sum.bpel"))
        .replace("</variables>", "</variables><faultHandlers><catchAll><sequence name=\"Failed\"><assign name=\"Fault\"><copy><from>'failed'</from>"
            + "<to variable=\"output\" part=\"text\"/></copy></assign><reply name=\"FaultReply\" partnerLink=\"caller\" portType=\"tns:Echo\""
            + " operation=\"echo\" variable=\"output\"/></sequence></catchAll></faultHandlers>")
        .replace("<scope name=\"Round\">", "<completionCondition><branches successfulBranchesOnly=\"yes\">1</branches></completionCondition>"
            + "<scope name=\"Round\"><faultHandlers><catchAll>")
        .replace("</assign>\n      </scope>", "</assign></catchAll></faultHandlers><throw name=\"Throw\" faultName=\"tns:odd\"/></scope>"));
    String out = run(dir.resolve("db"), module, "Sum", "2");
    assertTrue(out.contains("reply: failed"), out);
  }

  @Test
  void unknownActivityBrokenLinkAndVariableTwiceRefusedWithTheValidatorsMessage(@TempDir Path dir) throws Exception {
    String out = run(dir.resolve("db1"), echo(dir, "unknown", "<assign ", "<dance name=\"Dance\"/><assign "), "Echo", "Ada");
    assertTrue(out.contains("CWWBV0004E") && out.contains("The element 'dance'"), out);
    // the reader's finding alone: the receive keeps its reply, the schema comes through the entity resolver
    assertTrue(out.contains("findings: 1 errors"), out);
    assertTrue(!out.contains("installed:"), out);
    out = run(dir.resolve("db2"), echo(dir, "link", "createInstance=\"yes\"/>",
        "createInstance=\"yes\"><sources><source linkName=\"toReply\"/></sources></receive>"), "Echo", "Ada");
    assertTrue(out.contains("CWWBV0004E") && out.contains("The link 'toReply' of 'source' is not defined"), out);
    assertTrue(!out.contains("installed:"), out);
    // a file the reader reads is validated too
    out = run(dir.resolve("db3"), echo(dir, "twice", "<variables>", "<variables><variable name=\"output\" messageType=\"tns:EchoRequest\"/>"), "Echo", "Ada");
    assertTrue(out.contains("CWWBV3013E: The process variable name 'output' is used already."), out);
    assertTrue(!out.contains("installed:"), out);
    // an undefined partner link: not taken for a one-way operation
    out = run(dir.resolve("db4"), echo(dir, "nolink", "<receive name=\"Receive\" partnerLink=\"caller\"", "<receive name=\"Receive\" partnerLink=\"nobody\""), "Echo", "Ada");
    assertTrue(out.contains("CWWBV0203E") && !out.contains("CWWBV4001E"), out);
  }

  @Test
  void processInvokesTheComponentItsReferenceIsWiredTo(@TempDir Path dir) throws Exception {
    // Outer's reference Echo wired to the process Echo of the module, or (outerjava) its reference Hello to a Java component
    String out = run(dir.resolve("db1"), Paths.get("examples/outer"), "Outer", "zed");
    assertTrue(out.contains("reply: Hello, outer zed") && out.contains("outer/Outer20080101T000000EntityBase.class"), out); // its deploy code
    out = run(dir.resolve("db2"), Paths.get("examples/outerjava"), "Outer", "zed");
    assertTrue(out.contains("reply: Hello outer zed"), out);
    // a reference without a wire reaches no partner: the invoke's runtime fault
    Path unwired = Files.createDirectories(dir.resolve("unwired"));
    for (File file : new File("examples/outer").listFiles(File::isFile)) {
      Files.writeString(unwired.resolve(file.getName()), Files.readString(file.toPath()).replace("<wire targetName=\"Echo\"/>", ""));
    }
    out = run(dir.resolve("db3"), unwired, "Outer", "zed");
    assertTrue(out.contains("CWWBE0003E") && out.contains("!(service instanceof Service)") && !out.contains("reply:"), out);
  }

  @Test
  void catchOfThePartnersFaultReadsItsDataFromItsFaultVariable(@TempDir Path dir) throws Exception {
    // examples/shout: Loud replies the fault tooLoud; Caller's catch of it by name declares its faultVariable why (not its catchAll).
    // Both messages have two parts (Loud's input text and volume, the fault's reason and level), each read after the call.
    String out = run(dir.resolve("db"), Paths.get("examples/shout"), "Caller", "hey");
    assertTrue(out.contains("reply: caught too loud: hey at level 3"), out);
  }

  @Test
  void throwingSnippetFailsTheInstanceWithTheRuntimeFault(@TempDir Path dir) throws Exception {
    // examples/snippet's Greet throws for a person without a name
    String out = run(dir.resolve("db"), Paths.get("examples/snippet"), "Greet", "<tns:person xmlns:tns=\"http://greet\"/>");
    assertTrue(out.contains("CWWBE0003E") && out.contains("IllegalArgumentException: a person without a name") && !out.contains("reply:"), out);
    assertTrue(out.contains("greet/Greet20080101T000000EntityAbstractBase$JSE_4.class"), out); // the deploy code of its snippet
  }
}

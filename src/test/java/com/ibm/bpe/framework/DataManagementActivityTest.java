/*
 * Runs the data-management example end to end in separate VMs and checks each VM's combined output
 * text. First, Derby's ij creates the CUSTOMER table from the example's script. Then
 * ProcessModuleExample runs with the database folder, the module folder, the name Customers and an
 * order document. order builds that request document, and row builds the XML of one retrieved row
 * so that an expected reply can be put together. Each step is a process of its own, so table has
 * finished with the database before the module run opens it.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The README's run of the data-management activity: the module examples/dma (a microflow whose invokes carry an
 * SQL snippet and a retrieve set) installed by ProcessModuleExample on a database where examples/dma/CUSTOMER.sql made
 * the table, and called with an order. The importer finds the activity's plug-in by the extension's name, the engine
 * calls it when it navigates the invoke: the snippet inserts the order's id and name, the retrieve set reads the table
 * into the reply. A key already in the table ends the activity with the SQL fault; a snippet without a data source is
 * refused by the plug-in's validator at the install. The folder named through ".." runs alike. An atomic sequence that
 * fails is rolled back with the call's transaction.
 */
class DataManagementActivityTest {

  /**
   * A relative path, resolved against the working directory, so the tests expect to run from the
   * folder that holds examples/dma.
   */
  static final Path DMA = Paths.get("examples/dma");

  /**
   * The id and name are inserted as they are, with no escaping, so the tests pass only plain
   * letters as names.
   */
  static String order(int id, String name) {
    return "<tns:order xmlns:tns=\"http://customers\" xmlns:dma=\"http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dmaTypes\">"
        + "<id>" + id + "</id><name>" + name + "</name><customers><dma:setAddress><dma:dataSource><dma:jndiName>java:comp/env/jdbc/BPEDB"
        + "</dma:jndiName></dma:dataSource><dma:table><dma:name>CUSTOMER</dma:name></dma:table></dma:setAddress></customers></tns:order>";
  }

  /** The README's first line: the table made with Derby's ij, in a VM of its own. */
  static void table(Path db) throws Exception {
    ij(db, DMA.resolve("CUSTOMER.sql"));
  }

  /** The README's lines: the table made, then the module installed and called, each in a VM of its own. */
  static String run(Path db, Path module, String input) throws Exception {
    table(db);
    return java(ProcessModuleExample.class.getName(), db.toString(), module.toString(), "Customers", input);
  }

  /** Derby's ij runs the script on the database: its output. */
  static String ij(Path db, Path script) throws Exception {
    // create=true lets ij make the database folder on first use. The URL goes in as the
    // ij.database property, so ij is connected before it runs the script.
    return java("-Dij.database=jdbc:derby:" + db + ";create=true", "org.apache.derby.tools.ij", script.toString());
  }

  /** A VM of its own on the test's class path: its output. */
  static String java(String... args) throws Exception {
    // The running VM's own java binary and class path are used, so the child sees the same Derby,
    // engine and test classes.
    List<String> command = new ArrayList<String>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path")));
    command.addAll(List.of(args));
    // Standard error is merged into standard output, so logged messages such as the fault codes
    // appear in the returned text.
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so the child never blocks on a full pipe.
    // readAllBytes returns once the child closes its output.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // waitFor returns false if the child still runs after 120 seconds, which fails the test. The
    // exit code itself is never checked, only the output.
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    return out;
  }

  /**
   * ID is written as an IntWrapper value and NAME as a StringWrapper value, in that column order.
   * Callers concatenate rows in the order they expect them in the reply.
   */
  static String row(int id, String name) {
    return "<types:row><types:column name=\"ID\"><types:value xsi:type=\"wr:IntWrapper\" value=\"" + id + "\"/></types:column>"
        + "<types:column name=\"NAME\"><types:value xsi:type=\"wr:StringWrapper\" value=\"" + name + "\"/></types:column></types:row>";
  }

  @Test
  void theSnippetInsertsWithProcessDataAndTheRetrieveSetsRowsLandInTheVariable(@TempDir Path dir) throws Exception {
    String out = run(dir.resolve("db"), DMA, order(2, "Bob"));
    // Whitespace between tags is removed so the printed reply's indentation does not matter. The
    // expected data holds row 1 Ada, which the table script leaves in place, then row 2 Bob,
    // inserted by this call.
    assertTrue(out.replaceAll(">\\s+<", "><").contains("<types:data>" + row(1, "Ada") + row(2, "Bob") + "</types:data>"), out);
  }

  @Test
  void aFolderNamedThroughDotDotRunsAsTheFolderItself(@TempDir Path dir) throws Exception {
    // its schemas registered under their normalized location, which the order schema's import reaches: each type once
    String out = run(dir.resolve("db"), DMA.resolve("../dma"), order(2, "Bob"));
    assertTrue(out.replaceAll(">\\s+<", "><").contains("<types:data>" + row(1, "Ada") + row(2, "Bob") + "</types:data>"), out);
  }

  @Test
  void anSQLErrorIsTheActivitysFault(@TempDir Path dir) throws Exception {
    // Id 1 is already in the table after the script, so the snippet's insert breaks the key.
    String out = run(dir.resolve("db"), DMA, order(1, "Ann"));
    assertTrue(out.contains("StandardFaultException") && out.contains("CWWBE0061E: A fault 'sqlFault' was raised by activity 'Insert'"), out);
    // No reply line may appear, which shows that the fault ended the run before the reply.
    assertTrue(!out.contains("reply:"), out);
  }

  @Test
  void anAtomicSequenceWhoseSecondStatementBreaksTheKeyLeavesNoRow(@TempDir Path dir) throws Exception {
    // examples/dmasetup: its set-up file makes the table (Ada, 1) at the install; the sequence inserts 0, then 0 + 1
    Path db = dir.resolve("db");
    // table() is not called here. ProcessModuleExample gets the database folder directly.
    String out = java(ProcessModuleExample.class.getName(), db.toString(), "examples/dmasetup", "Customers", order(0, "Zoe"));
    assertTrue(out.contains("CWWBI0038W") && out.contains("CWWBE0003E: A runtime fault was returned by the implementation of activity 'Insert'"), out);
    // Files.writeString returns the path of the script it wrote, which ij then runs against the
    // same database folder in a fresh VM.
    String rows = ij(db, Files.writeString(dir.resolve("rows.sql"), "SELECT ID, NAME FROM CUSTOMER;"));
    // Exactly one row, Ada, is left, so neither insert of the sequence survived the rollback.
    assertTrue(rows.contains("1 row selected") && rows.contains("Ada"), rows);
  }

  @Test
  void theValidatorRefusesASnippetWithoutADataSource(@TempDir Path dir) throws Exception {
    // The module is copied into the temp folder, so the shared example files are never changed.
    Path module = Files.createDirectories(dir.resolve("dma"));
    // Every entry of examples/dma is read and written back as text, with the data-source element
    // removed wherever it appears in exactly this form. The folder is expected to hold plain files
    // only.
    for (File file : DMA.toFile().listFiles())
      Files.writeString(module.resolve(file.getName()), Files.readString(file.toPath())
          .replace("<dma:dataSource><dma:jndiName>java:comp/env/jdbc/BPEDB</dma:jndiName></dma:dataSource>", ""));
    // run also creates the table first, so the only difference from the first test is the missing
    // data source.
    String out = run(dir.resolve("db"), module, order(2, "Bob"));
    assertTrue(out.contains("CWWBI0110E: No data source") && out.contains("custom activity 'Insert'"), out);
    // No installed line may appear, so the validator's refusal stopped the install before any
    // call.
    assertTrue(!out.contains("installed:"), out);
  }
}

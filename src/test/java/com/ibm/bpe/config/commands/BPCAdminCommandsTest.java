/*
 * Runs the container's admin commands, each in a JVM of its own through AdminTaskRunner, against a
 * per-test copy of the configuration folder shipped on the classpath. Some tests first overlay
 * that copy with the bus example's folder. Each run returns the exit code and standard output,
 * which the tests match for shown settings and error messages. Some tests also read the
 * configuration XML directly, or compare its bytes, to prove a refused command saved nothing.
 * Settings changed by one command are observed only through a later command in a new JVM, so only
 * what reached disk counts.
 */
package com.ibm.bpe.config.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.scripting.AdminTaskRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Admin commands as the scripting tool runs them, by name through the command framework, on a copy
 * of the start's configuration folder (each run in a VM of its own, as each scripting session is).
 */
class BPCAdminCommandsTest {

    /**
     * A fresh folder per test, so settings changed by one test never reach another.
     */
    @TempDir
    Path config;

    @BeforeEach
    void copyConfiguration() throws Exception {
        // The /config resource must be a folder on disk for Paths.get on its URI to work.
        copy(Paths.get(AdminTaskRunner.class.getResource("/config").toURI()));
    }

    /** Copies a configuration folder over the test's (a file there replaces the test's). */
    private void copy(Path shipped) throws Exception {
        try (Stream<Path> all = Files.walk(shipped)) {
            // Files.walk yields each folder before its contents, so every target folder exists
            // before files are copied into it.
            for (Path p : (Iterable<Path>) all::iterator) {
                // Resolving the relative path as a string lets the source and the target sit on
                // different file systems.
                Path target = config.resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private String[] run(String... args) throws Exception {
        // The command line is java, this test's classpath, AdminTaskRunner and the configuration
        // folder, followed by the command name and its parameters.
        List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), AdminTaskRunner.class.getName(), config.toString()));
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Stdout is read to its end before waiting, and stderr is discarded, so the child cannot
        // block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Index 0 holds the exit code as a string and index 1 the output.
        return new String[] { String.valueOf(p.exitValue()), out };
    }

    @Test
    void cleanupServiceSettingsAreChangedAndShown() throws Exception {
        String[] shown = run("getBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1");
        assertEquals("0", shown[0], shown[1]);
        // The shipped configuration starts with the cleanup service disabled.
        assertTrue(shown[1].contains("enabled=false"), shown[1]);

        String[] set = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1", "-enabled", "true", "-maxDuration", "30");
        assertEquals("0", set[0], set[1]);

        shown = run("getBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1");
        // slicePerTransaction, which the set command was not given, keeps its value of 10 while
        // the two given settings change.
        assertTrue(shown[1].contains("enabled=true") && shown[1].contains("maxDuration=30") && shown[1].contains("slicePerTransaction=10"), shown[1]);
        String document = Files.readString(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"));
        // The saved config-bpc.xml carries the new flag and still has its dataStore element.
        assertTrue(document.contains("enabled=\"true\"") && document.contains("<dataStore createTables=\"true\""), document);
    }

    /** The flow manager's and the task manager's containers are listed on server1, the target each is deployed to. */
    @Test
    void bothContainersOfTheServerAreShown() throws Exception {
        for (String container : new String[] { "BFM", "Task" }) {
            // The trimmed list output is used directly as the application name, so it must name
            // exactly one container.
            String listed = run("listInstalled" + container + "Containers", "-nodeName", "node1", "-serverName", "server1")[1];
            String[] shown = run("show" + container + "Container", "-appName", listed.trim());
            assertEquals("0", shown[0], shown[1]);
            assertTrue(shown[1].contains("nodeName=node1") && shown[1].contains("serverName=server1"), shown[1]);
        }
    }

    /**
     * The roles' users set on both containers are shown again (their applications' role mappings kept); with the BPC bus, the
     * user of the alias of the task container's connection factory (its EJB module's resource reference) joins the bus connector role.
     */
    @Test
    void securitySettingsAndTheJMSUsersBusConnectorRoleAreKept() throws Exception {
        // Overlays the bus example's files on the copied configuration, replacing any file of the
        // same name.
        copy(Paths.get("examples/bpcbus/config"));
        String[] set = run("updateBPCSecuritySettings", "-nodeName", "node1", "-serverName", "server1", "-adminUsers", "zara", "-monitorUsers", "yuri");
        assertEquals("0", set[0], set[1]);
        for (String app : new String[] { "BFMContainer -appName BPEContainer_node1_server1", "TaskContainer -appName TaskContainer_node1_server1" }) {
            String shown = run(("show" + app).split(" "))[1];
            // adminGroups is shown with an empty value after only users were set.
            assertTrue(shown.contains("adminUsers=zara") && shown.contains("monitorUsers=yuri") && shown.contains("adminGroups=\n"), shown);
        }
        String[] added = run("addBPCJMSUserToBusConnectorRole", "-nodeName", "node1", "-serverName", "server1");
        assertEquals("0", added[0], added[1]);
        // The user bpcjms ends up among the BPC bus's connector users in sib-bus.xml.
        assertTrue(Files.readString(config.resolve("cells/cell1/buses/BPC.cell1.Bus/sib-bus.xml")).contains("<busConnectorUsers>bpcjms</busConnectorUsers>"));
    }

    /** With the BPC bus (examples/bpcbus/config), the whole container shows its messaging engine, data store and both managers. */
    @Test
    void theWholeContainerIsShownOnTheBPCBus() throws Exception {
        copy(Paths.get("examples/bpcbus/config"));
        String[] shown = run("showBusinessProcessChoreographer", "-nodeName", "node1", "-serverName", "server1");
        assertEquals("0", shown[0], shown[1]);
        assertTrue(shown[1].contains("meSchemaName=BPEME") && shown[1].contains("jmsAuthAliasName=BPCJMSAlias") && shown[1].contains("bpcCreateTables=true")
                && shown[1].contains("mailSessionEnabled=false"), shown[1]);
        assertTrue(run("showBusinessFlowManager", "-nodeName", "node1", "-serverName", "server1")[1].contains("meServerName=server1"));
    }

    /** The numeric settings are Integers (the message pool size kept as the string the configuration holds): a word is refused. */
    @Test
    void performanceOptimizationsAreSetWithTheirDeclaredTypes() throws Exception {
        String[] word = run("setBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1", "-messagePoolSize", "seventeen");
        // A non-numeric pool size ends with exit code 1 and a type message naming the parameter.
        assertTrue(word[0].equals("1") && word[1].contains("messagePoolSize is not of type Integer"), word[1]);
        String[] set = run("setBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1", "-allowPerformanceOptimizations", "true",
                "-messagePoolSize", "10", "-maxAgeForStalledMessages", "180");
        assertEquals("0", set[0], set[1]);
        String shown = run("getBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1")[1];
        // navigationMode=workManager is shown, though no navigation mode was passed to the set
        // command.
        assertTrue(shown.contains("allowPerformanceOptimizations=true") && shown.contains("navigationMode=workManager") && shown.contains("messagePoolSize=10")
                && shown.contains("maxAgeForStalledMessages=180"), shown);
    }

    /** A setting given alone changes only that setting: the navigation mode set before stays. */
    @Test
    void aSettingGivenAloneKeepsTheNavigationMode() throws Exception {
        String[] allowed = run("setBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1", "-allowPerformanceOptimizations", "true");
        assertEquals("0", allowed[0], allowed[1]);
        String[] set = run("setBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1", "-messagePoolSize", "12");
        assertEquals("0", set[0], set[1]);
        String shown = run("getBPCPerformanceOptimizationSettings", "-nodeName", "node1", "-serverName", "server1")[1];
        assertTrue(shown.contains("navigationMode=workManager") && shown.contains("messagePoolSize=12"), shown);
    }

    @Test
    void anUnknownServerScopeIsRefusedAndNothingIsSaved() throws Exception {
        // Snapshot of server1's file, compared byte for byte after the refused command.
        byte[] before = Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"));
        String[] failed = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server9", "-enabled", "true");
        assertEquals("1", failed[0]);
        // The output carries the message code CWWBZ0013E and the unknown server name.
        assertTrue(failed[1].contains("CWWBZ0013E") && failed[1].contains("server9"), failed[1]);
        assertTrue(Arrays.equals(before, Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"))));
    }

    @Test
    void aWronglyTypedOrMisspeltParameterIsRefusedAndNothingIsSaved() throws Exception {
        byte[] before = Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"));
        String[] typed = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1", "-maxDuration", "soon");
        assertEquals("1", typed[0]);
        assertTrue(typed[1].contains("InvalidParameterValueException") && typed[1].contains("maxDuration is not of type Integer"), typed[1]);
        // A misspelt parameter name is refused by name, with a different exception than a wrongly
        // typed value.
        String[] misspelt = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1", "-maxDurration", "99");
        assertEquals("1", misspelt[0]);
        assertTrue(misspelt[1].contains("InvalidParameterNameException") && misspelt[1].contains("no parameter maxDurration"), misspelt[1]);
        assertTrue(Arrays.equals(before, Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"))));
    }

    /**
     * The server's createCluster with the steps the container and the SCA runtime add: the converted server's container
     * configuration (whole) and remote destination variable move to the cluster, its SCA buses' membership too.
     */
    @Test
    void createClusterRunsTheContainersAndTheSCARuntimesSteps() throws Exception {
        Path server = config.resolve("cells/cell1/nodes/node1/servers/server1");
        // Gives server1 a variables file holding BPC_REMOTE_DESTINATION_LOCATION, which must
        // reappear in the cluster's variables file.
        Files.writeString(server.resolve("variables.xml"), "<variables:VariableMap xmlns:variables=\"v\" xmlns:xmi=\"http://www.omg.org/XMI\">"
                + "<entries xmi:type=\"variables:VariableSubstitutionEntry\" symbolicName=\"BPC_REMOTE_DESTINATION_LOCATION\" value=\"WebSphere:node=node1,server=server1\"/>"
                + "</variables:VariableMap>");

        // Each step's parameters are passed as a single bracketed argument.
        String[] made = run("createCluster", "-clusterConfig", "[-clusterName cluster1]", "-convertServer", "[-serverNode node1 -serverName server1]");

        assertEquals("0", made[0], made[1]);
        Path cluster = config.resolve("cells/cell1/clusters/cluster1");
        // The server's config-bpc.xml is gone, and its cleanup settings (maxDuration 60) are now
        // read at cluster scope.
        assertTrue(Files.notExists(server.resolve("config-bpc.xml")));
        assertTrue(Files.readString(cluster.resolve("variables.xml")).contains("value=\"WebSphere:node=node1,server=server1\""));
        assertTrue(run("getBFMCleanupServiceSettings", "-clusterName", "cluster1")[1].contains("maxDuration=60"));
        // Both SCA buses' sib-bus.xml files name cluster1.
        for (String bus : new String[] { "SYSTEM", "APPLICATION" })
            assertTrue(Files.readString(config.resolve("cells/cell1/buses/SCA." + bus + ".cell1.Bus/sib-bus.xml")).contains("cluster=\"cluster1\""));
        assertTrue(Files.exists(cluster.resolve("coreserverclusterextension.xml")));
    }
}

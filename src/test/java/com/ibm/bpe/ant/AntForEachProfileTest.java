/*
 * Runs the forEachProfile Ant task against a temporary tree of three profiles listed in a profile
 * registry file. The setup writes each profile's cell and node folders and the registry, and
 * points the task at them through system properties that the teardown clears again. One test
 * starts Ant in a child JVM, as a command line would. The others configure and run an in-process
 * Project whose outer build file calls the task with a per-profile sub-build. Together they check
 * the run order, the merging of the managed profile into its deployment manager, failure handling
 * and how a relative antfile is resolved.
 */
package com.ibm.bpe.ant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A: 011's Ant task runs a build file for each registered profile, in real Ant; a deployment manager takes in its managed nodes. */
class AntForEachProfileTest {

    @TempDir
    Path dir;

    /**
     * Server index with a single DEPLOYMENT_MANAGER entry and its SOAP connector endpoint. It is
     * written into the Dmgr profile's own node and, without a node.xml, into the Managed profile's
     * cell as well.
     */
    private static final String DMGR_INDEX = "<ServerIndex hostName=\"h\"><serverEntries serverName=\"dmgr\" serverType=\"DEPLOYMENT_MANAGER\">"
            + "<specialEndpoints endPointName=\"SOAP_CONNECTOR_ADDRESS\"><endPoint host=\"h\" port=\"8879\"/></specialEndpoints>"
            + "</serverEntries></ServerIndex>";

    /**
     * Creates profile/config/cells/c1 with a cell.xml of the given cellType, and a node folder
     * holding the server index. A node.xml is written only when local is true. Calling this twice
     * for one profile adds a second node to the same cell, because createDirectories accepts
     * folders that already exist. Returns the profile root, which goes into the registry.
     */
    private Path node(String profile, String cellType, String node, String serverIndex, boolean local) throws Exception {
        Path cell = Files.createDirectories(dir.resolve(profile + "/config/cells/c1"));
        Files.writeString(cell.resolve("cell.xml"), "<Cell name=\"c1\" cellType=\"" + cellType + "\"/>");
        Path n = Files.createDirectories(cell.resolve("nodes/" + node));
        Files.writeString(n.resolve("serverindex.xml"), serverIndex);
        if (local)
            Files.writeString(n.resolve("node.xml"), "<Node name=\"" + node + "\"/>");
        return dir.resolve(profile);
    }

    @BeforeEach
    void profiles() throws Exception {
        String appServer = "<ServerIndex hostName=\"h\"><serverEntries serverName=\"server1\" serverType=\"APPLICATION_SERVER\"/></ServerIndex>";
        Path managed = node("Managed", "DISTRIBUTED", "n1", appServer, true);
        // The second call puts a copy of the deployment manager's node, without a node.xml, into
        // the Managed profile's cell.
        node("Managed", "DISTRIBUTED", "dmgrNode", DMGR_INDEX, false);
        Path dmgr = node("Dmgr", "DISTRIBUTED", "dmgrNode", DMGR_INDEX, true);
        Path standalone = node("Alone", "STANDALONE", "n2", appServer, true);
        Files.writeString(dir.resolve("profileRegistry.xml"), "<profiles>"
                + "<profile name=\"Managed\" path=\"" + managed + "\"/><profile name=\"Dmgr\" path=\"" + dmgr + "\"/>"
                + "<profile name=\"Alone\" path=\"" + standalone + "\"/></profiles>");
        // Read by the task when it runs in this VM; the child-JVM test passes the same settings as
        // -D options instead.
        System.setProperty("was.profile.registry", dir.resolve("profileRegistry.xml").toString());
        System.setProperty("was.install.root", dir.resolve("was").toString());
    }

    @AfterEach
    void clear() {
        System.clearProperty("was.profile.registry");
        System.clearProperty("was.install.root");
    }

    /**
     * Writes sub.xml with the given target body, and a build.xml that defines the task and passes
     * it sub.xml's absolute path. It then runs target t in-process, so a BuildException from the
     * task reaches the caller.
     */
    private void run(String perProfileTarget) throws Exception {
        Files.writeString(dir.resolve("sub.xml"), "<project default=\"t\"><target name=\"t\">" + perProfileTarget + "</target></project>");
        Path build = Files.writeString(dir.resolve("build.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<taskdef name=\"forEachProfile\" classname=\"com.ibm.bpe.ant.AntForEachProfile\"/>"
                + "<forEachProfile antfile=\"" + dir.resolve("sub.xml") + "\" mergeColocatedNodes=\"managedNodes\"/></target></project>");
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build.toFile());
        project.executeTarget("t");
    }

    /** Through Ant's own start, which hands System.err to the running task's log, as the README runs it. */
    @Test
    void runsPerProfileDeploymentManagerFirstWithItsManagedNodes() throws Exception {
        Files.writeString(dir.resolve("sub.xml"), "<project default=\"t\"><target name=\"t\"><echo message=\"${profileName}[${managedNodes}]\"/></target></project>");
        Files.writeString(dir.resolve("build.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<taskdef name=\"forEachProfile\" classname=\"com.ibm.bpe.ant.AntForEachProfile\"/>"
                + "<forEachProfile antfile=\"sub.xml\" mergeColocatedNodes=\"managedNodes\"/></target></project>");
        // Runs Ant's Main on this test's classpath with the temporary folder as working directory,
        // so Ant finds build.xml there by default. Stderr is discarded and stdout is read to its
        // end before waitFor, so the child cannot stall on a full pipe.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dwas.profile.registry=" + dir.resolve("profileRegistry.xml"), "-Dwas.install.root=" + dir,
                "-cp", System.getProperty("java.class.path"), "org.apache.tools.ant.Main")
                .directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue(), out);
        // Alone's list of managed nodes is empty, Dmgr's list names n1, and Alone's line comes
        // before Dmgr's.
        assertTrue(out.matches("(?s).*\\[echo\\] Alone\\[\\].*\\[echo\\] Dmgr\\[n1\\].*BUILD SUCCESSFUL.*"), out);
        // Managed gets no run of its own, although the registry lists it first.
        assertFalse(out.contains("Managed["), out);
    }

    @Test
    void aFailingProfileFailsTheTaskAfterTheOthersRan() throws Exception {
        // Each sub-build first appends its profile name to out.txt. The fail task then needs both
        // the managedNodes property to be set and the profile to be Alone, so only Alone's
        // sub-build fails.
        BuildException e = assertThrows(BuildException.class, () -> run(
                "<echo file=\"" + dir + "/out.txt\" append=\"true\" message=\"${profileName} \"/>"
                + "<fail if=\"managedNodes\" message=\"no\"><condition><equals arg1=\"${profileName}\" arg2=\"Alone\"/></condition></fail>"));
        // The error names the failing profile, and out.txt shows that Dmgr still ran after Alone
        // failed, before the task threw.
        assertTrue(e.getMessage().contains("Error updating profile 'Alone'"), e.getMessage());
        assertEquals("Alone Dmgr ", Files.readString(dir.resolve("out.txt")));
    }

    @Test
    void aRelativeAntfileIsFoundBesideTheBuildFileFromAnotherWorkingDirectory() throws Exception {
        Files.writeString(dir.resolve("sub.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<echo file=\"" + dir + "/out.txt\" append=\"true\" message=\"${profileName} \"/></target></project>");
        Path build = Files.writeString(dir.resolve("build.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<taskdef name=\"forEachProfile\" classname=\"com.ibm.bpe.ant.AntForEachProfile\"/>"
                + "<forEachProfile antfile=\"sub.xml\" mergeColocatedNodes=\"managedNodes\"/></target></project>");
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build.toFile());
        // the base directory is the build file's folder, whatever basedir the test runner sets
        project.setBaseDir(dir.toFile());
        // sub.xml is given relative here, unlike in run, so it is found only through the project's
        // base directory.
        project.executeTarget("t");
        assertEquals("Alone Dmgr ", Files.readString(dir.resolve("out.txt")));
    }
}

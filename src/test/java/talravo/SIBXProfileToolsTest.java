/*
 * Drives three profile tools over files laid out in a JUnit temporary folder. Their inputs are
 * found through system properties (registry file, WAS home, profile path and name), which the
 * AfterEach method clears. SIBXProfilePropertyTask runs inside a real Ant project configured from
 * a generated build file, and is then run alone to see a failure. The action registry reader and
 * the product key remover run through their main methods and are judged by the files they leave
 * behind.
 */
package talravo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SIBXProfileToolsTest {

    @TempDir
    Path dir;

    /**
     * System properties are JVM-wide, so without this a value set in one test would reach later
     * ones.
     */
    @AfterEach
    void clear() {
        System.clearProperty("was.profile.registry");
        System.clearProperty("profilePath");
        System.clearProperty("WAS_HOME");
        System.clearProperty("profileName");
    }

    /**
     * Creates the parent folders first, which Files.writeString does not, and returns the written
     * path.
     */
    private static Path write(Path file, String text) throws Exception {
        Files.createDirectories(file.getParent());
        return Files.writeString(file, text);
    }

    @Test
    void propertyTaskSetsProfileCellNodeAndPortsInAnt() throws Exception {
        Path profile = dir.resolve("profiles/P1");
        // Two profiles, so the task must pick the entry whose name attribute matches profileName
        // and take its path attribute.
        write(dir.resolve("profileRegistry.xml"), "<profiles><profile name=\"Other\" path=\"/nowhere\"/>"
                + "<profile name=\"P1\" path=\"" + profile + "\"/></profiles>");
        System.setProperty("was.profile.registry", dir.resolve("profileRegistry.xml").toString());
        // SET_CELL=x comes first and export WAS_CELL has no value; the expected cell c1 shows that
        // only the WAS_CELL= assignment counts.
        write(profile.resolve("bin/setupCmdLine.sh"), "SET_CELL=x\nWAS_CELL=c1\nexport WAS_CELL\nWAS_NODE=n1\n");
        // The node folder follows the cell and node names from setupCmdLine.sh:
        // config/cells/c1/nodes/n1.
        Path node = profile.resolve("config/cells/c1/nodes/n1");
        write(node.resolve("node-metadata.properties"), "a=b\n");
        // Each endpoint's port is expected as an Ant property named after its endPointName;
        // BOOTSTRAP_ADDRESS is written but never checked.
        write(node.resolve("serverindex.xml"), "<serverEntries>\n"
                + "  <specialEndpoints endPointName=\"BOOTSTRAP_ADDRESS\">\n    <endPoint host=\"*\" port=\"2809\"/>\n  </specialEndpoints>\n"
                + "  <specialEndpoints endPointName=\"WC_adminhost\">\n    <endPoint host=\"*\" port=\"9060\"/>\n  </specialEndpoints>\n"
                + "  <specialEndpoints endPointName=\"WC_defaulthost\">\n    <endPoint host=\"*\" port=\"9080\"/>\n  </specialEndpoints>\n"
                + "</serverEntries>\n");
        // taskdef binds the element name profileProperties to the task class, so the target can
        // use it with a profileName attribute.
        File build = write(dir.resolve("build.xml"), "<project default=\"p\"><target name=\"p\">"
                + "<taskdef name=\"profileProperties\" classname=\"talravo.SIBXProfilePropertyTask\"/>"
                + "<profileProperties profileName=\"P1\"/></target></project>").toFile();

        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build);
        project.executeTarget("p");

        assertEquals(profile.toString(), project.getProperty("profile.path"));
        assertEquals("c1", project.getProperty("cell.name"));
        assertEquals("n1", project.getProperty("node.name"));
        assertEquals("9060", project.getProperty("WC_adminhost"));
        assertEquals("9080", project.getProperty("WC_defaulthost"));

        // an unknown profile fails the build and sets nothing
        Project other = new Project();
        other.init();
        ProjectHelper.configureProject(other, build);
        // Run outside any target, so its BuildException reaches assertThrows directly.
        SIBXProfilePropertyTask task = new SIBXProfilePropertyTask();
        task.setProject(other);
        task.setProfileName("Missing");
        assertThrows(BuildException.class, task::execute);
        // The failed run leaves cell.name unset in that project.
        assertEquals(null, other.getProperty("cell.name"));
    }

    @Test
    void actionRegistryReaderWritesUniqueUnmaskedArguments() throws Exception {
        Path wasHome = dir.resolve("was");
        // profileName occurs in both actions, and adminPassword is in the maskable list written
        // below.
        write(wasHome.resolve("profileTemplates/esb/actionRegistry.xml"), "<actionRegistry><action>"
                + "<argument key=\"profileName\"/><argument key=\"cellName\"/><argument key=\"adminPassword\"/>"
                + "</action><action><argument key=\"profileName\"/><argument key=\"nodeName\"/></action></actionRegistry>");
        // The maskable argument keys are separated by semicolons.
        write(wasHome.resolve("properties/wasprofile.properties"),
                "WS_WSPROFILE_MASKABLE_ACTION_ARGUMENTS=adminPassword;keyStorePassword\n");
        Path profile = dir.resolve("profile");
        // The logs folder is made ahead of time; the reader writes its report into it.
        Files.createDirectories(profile.resolve("logs"));
        System.setProperty("WAS_HOME", wasHome.toString());
        System.setProperty("profilePath", profile.toString());
        System.setProperty("profileName", "P1");

        // Arguments are the WAS home, a template folder under profileTemplates, and a server name
        // that becomes part of the report's file name.
        SIBXAntTaskActionRegistryReader.main(new String[] {wasHome.toString(), "esb", "esbserver"});

        List<String> lines = Files.readAllLines(profile.resolve("logs/AboutThisProfile_esbserver.txt"));
        // profileName appears once, with its value from the profileName property. cellName and
        // nodeName appear bare, in order of first appearance, and adminPassword is left out.
        assertEquals(List.of("profileName P1", "cellName", "nodeName"), lines);

        // a template folder without an action registry fails as a build failure
        assertThrows(BuildException.class,
                () -> SIBXAntTaskActionRegistryReader.main(new String[] {wasHome.toString(), "none", "esbserver"}));
    }

    @Test
    void productKeyRemoverDropsOnlyTheEsbVersionKeys() throws Exception {
        // The ESB version key appears once exactly and once with Extra appended, beside two
        // unrelated keys.
        Path props = write(dir.resolve("product.properties"), "com.ibm.websphere.productVersion=7.0\n"
                + SIBXProfileConstants.ESB_PRODUCT_VERSION_KEY + "=6.0.1\n"
                + SIBXProfileConstants.ESB_PRODUCT_MAJOR_VERSION_KEY + "=6\n" + "other=1\n"
                + SIBXProfileConstants.ESB_PRODUCT_VERSION_KEY + "Extra=2\n");

        SIBXProductKeyRemover.main(new String[] {props.toString()});

        // Only the two exact ESB keys are dropped; the Extra key, the other lines and their order
        // stay.
        assertEquals(List.of("com.ibm.websphere.productVersion=7.0", "other=1", SIBXProfileConstants.ESB_PRODUCT_VERSION_KEY + "Extra=2"),
                Files.readAllLines(props));
        // No product.properties.temp is left beside the file.
        assertEquals(false, Files.exists(dir.resolve("product.properties.temp")));
    }
}

/*
 * Tests an Ant task, declared by taskdef, that runs a given Ant file once for each profile in a
 * profile registry XML. It also tests an uninstall action that removes chosen augmented profiles
 * from that registry. Before each test a fresh temporary folder gets a registry of two profiles
 * and the was.profile.registry system property is pointed at it. P1 has an augmentor template
 * under was/profileTemplates and P2 has none. The code under test reads its inputs from system
 * properties, so the after-each method clears every property the tests set, keeping one test from
 * leaking into the next.
 */
package com.ibm.wbm.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.install.config.actions.UninstallInvokeWSProfileConfigAction;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AntForEachProfileTest {

    @TempDir
    Path dir;

    Path registry;

    @BeforeEach
    void registry() throws Exception {
        // The template folder is never created; its path only has to appear in P1's augmentor
        // entry, which puts P1 under the was/profileTemplates prefix.
        Path template = dir.resolve("was/profileTemplates/wbm");
        // Only P1 gets a profile folder, with a cell and node config tree; P2's registered path
        // does not exist on disk.
        Files.createDirectories(dir.resolve("profiles/P1/config/cells/c1/nodes/n1"));
        registry = Files.writeString(dir.resolve("profileRegistry.xml"), "<profiles>"
                + "<profile name=\"P1\" path=\"" + dir.resolve("profiles/P1") + "\"><augmentor template=\"" + template + "\"/></profile>"
                + "<profile name=\"P2\" path=\"" + dir.resolve("profiles/P2") + "\"/></profiles>");
        System.setProperty("was.profile.registry", registry.toString());
    }

    @AfterEach
    void clear() {
        for (String key : new String[] {"was.profile.registry", "wbmInstallMonitorServer", "removeWBMProfilesOnUninstall",
                "wbmAugmentedProfiles", "wbmAugmentedProfileTemplates"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Writes a sub-build whose one target echoes the three properties the task passes in into
     * out/<profileName>.txt. It then writes a main build that declares the task and calls it once,
     * and runs it in-process on a fresh Project, so a failure surfaces as an exception from
     * executeTarget. A null prefix leaves the templatePathPrefix attribute out.
     */
    private void run(String prefix) throws Exception {
        Files.writeString(dir.resolve("sub.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<echo file=\"" + dir + "/out/${profileName}.txt\" message=\"${profilePath} ${user.install.root} ${was.root}\"/>"
                + "</target></project>");
        Path build = Files.writeString(dir.resolve("build.xml"), "<project default=\"t\"><target name=\"t\">"
                + "<taskdef name=\"antForEachProfile\" classname=\"com.ibm.wbm.install.AntForEachProfile\"/>"
                + "<antForEachProfile wasHome=\"" + dir.resolve("was") + "\" antfile=\"" + dir.resolve("sub.xml") + "\""
                + (prefix == null ? "" : " templatePathPrefix=\"" + prefix + "\"") + "/></target></project>");
        Project project = new Project();
        project.init();
        ProjectHelper.configureProject(project, build.toFile());
        project.executeTarget("t");
    }

    @Test
    void runsTheAntFileForEachProfileOfTheTemplate() throws Exception {
        run(dir.resolve("was/profileTemplates").toString());
        Path p1 = dir.resolve("profiles/P1");
        // For P1 the task passes profilePath and user.install.root as the profile folder and
        // was.root as wasHome, so the line reads "<P1 path> <P1 path> <was path>".
        assertEquals(p1 + " " + p1 + " " + dir.resolve("was"), Files.readString(dir.resolve("out/P1.txt")));
        // P2 has no augmentor template under the prefix and is expected to be skipped.
        assertFalse(Files.exists(dir.resolve("out/P2.txt")));

        // Without a prefix, P2 is expected to get its file too.
        run(null);
        assertTrue(Files.exists(dir.resolve("out/P2.txt")));
    }

    @Test
    void uninstallDeletesTheChosenAugmentedProfiles() throws Exception {
        // The action takes its choices from these system properties; here it is asked to remove
        // profile P1 of template wbm.
        System.setProperty("wbmInstallMonitorServer", "true");
        System.setProperty("removeWBMProfilesOnUninstall", "true");
        System.setProperty("wbmAugmentedProfiles", "P1");
        System.setProperty("wbmAugmentedProfileTemplates", "wbm");

        assertTrue(new UninstallInvokeWSProfileConfigAction().execute());
        String left = Files.readString(registry);
        // The registry file is expected to be rewritten with P1's entry gone and P2's kept.
        assertFalse(left.contains("\"P1\""));
        assertTrue(left.contains("\"P2\""));

        // a profile the registry does not hold makes the profile command, and the action, fail
        System.setProperty("wbmAugmentedProfiles", "P9");
        assertFalse(new UninstallInvokeWSProfileConfigAction().execute());
    }
}

package com.ibm.bpe.config.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.scripting.AdminTaskRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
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

    @TempDir
    Path config;

    @BeforeEach
    void copyConfiguration() throws Exception {
        Path shipped = Paths.get(AdminTaskRunner.class.getResource("/config").toURI());
        try (Stream<Path> all = Files.walk(shipped)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = config.resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(target);
                else
                    Files.copy(p, target);
            }
        }
    }

    private String[] run(String... args) throws Exception {
        List<String> command = new ArrayList<String>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), AdminTaskRunner.class.getName(), config.toString()));
        command.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        return new String[] { String.valueOf(p.exitValue()), out };
    }

    @Test
    void cleanupServiceSettingsAreChangedAndShown() throws Exception {
        String[] shown = run("getBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1");
        assertEquals("0", shown[0], shown[1]);
        assertTrue(shown[1].contains("enabled=false"), shown[1]);

        String[] set = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1", "-enabled", "true", "-maxDuration", "30");
        assertEquals("0", set[0], set[1]);

        shown = run("getBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server1");
        assertTrue(shown[1].contains("enabled=true") && shown[1].contains("maxDuration=30") && shown[1].contains("slicePerTransaction=10"), shown[1]);
        String document = Files.readString(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"));
        assertTrue(document.contains("enabled=\"true\"") && document.contains("<dataStore createTables=\"true\"/>"), document);
    }

    @Test
    void anUnknownServerScopeIsRefusedAndNothingIsSaved() throws Exception {
        byte[] before = Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"));
        String[] failed = run("setBFMCleanupServiceSettings", "-nodeName", "node1", "-serverName", "server9", "-enabled", "true");
        assertEquals("1", failed[0]);
        assertTrue(failed[1].contains("CWWBZ0013E") && failed[1].contains("server9"), failed[1]);
        assertTrue(Arrays.equals(before, Files.readAllBytes(config.resolve("cells/cell1/nodes/node1/servers/server1/config-bpc.xml"))));
    }
}

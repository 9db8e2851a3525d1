/*
 * Renders the about page and the version page through ConsolePageExample.render and checks what
 * they show with and without a product file under the install root. The install root comes from
 * the was.install.root system property. install writes a small product descriptor with a version
 * and build info into a temporary directory and points the property at it. Pointing the property
 * at a directory that doesn't exist gives the uninstalled case.
 */
package com.ibm.wbimonitor.admin.welcome;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm._jsp._AboutMon;
import com.ibm._jsp._versioninfo;
import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConsolePageTest {

    @TempDir
    File root;

    private void install(String version) throws Exception {
        File dir = new File(root, "properties/version");
        dir.mkdirs();
        Files.writeString(new File(dir, "WBM.product").toPath(),
            "<product name=\"Monitor\"><version>" + version + "</version><build-info date=\"1/2/08\" level=\"b42\"/></product>");
        // The property is global and is never reset, so each test sets it before rendering.
        System.setProperty("was.install.root", root.getPath());
    }

    @Test
    void aboutPageShowsTheBundleTextsAndTheInstalledProduct() throws Exception {
        install("6.1.2.0");
        String html = ConsolePageExample.render(new _AboutMon(), Locale.ENGLISH);
        assertTrue(html.contains("<a href=\"http://www.vendor.example/developer/zones/bpm/\" target=\"_blank\"> Developer domain </a>"));
        assertTrue(html.contains("Monitor, 6.1.2.0\nBuild number: b42\nBuild date: 1/2/08"));
        // The number of pieces from the split, minus one, is the number of row openings. The -1
        // limit keeps trailing empty pieces, so a row opening at the very end still counts.
        assertEquals(2, html.split("<tr>\n\t\t\n", -1).length - 1, "four slots, two per row");
    }

    @Test
    void aboutPageKeepsItsSlotsWhenTheProductIsNotInstalled() throws Exception {
        System.setProperty("was.install.root", new File(root, "none").getPath());
        String html = ConsolePageExample.render(new _AboutMon(), Locale.ENGLISH);
        assertEquals(2, html.split("<tr>\n\t\t\n", -1).length - 1, "four slots, two per row");
    }

    @Test
    void versionPageFallsBackWhenTheProductIsNotInstalled() throws Exception {
        install("6.2.0.1");
        assertEquals("6.2.0.1", ConsolePageExample.render(new _versioninfo(), Locale.ENGLISH).trim());
        System.setProperty("was.install.root", new File(root, "none").getPath());
        // Without a product file, the version page shows a fixed version string.
        assertEquals("6.1.1.0", ConsolePageExample.render(new _versioninfo(), Locale.ENGLISH).trim());
    }
}

/*
 * Tests three profile rules that read their inputs from system properties: a server port defaulter
 * keyed on dbType, a long-name format validator, and a validator that compares a BPM properties
 * file's type with the configuration type of the template path. Each validator is told which
 * property to read through setValidatorArgKey. The after-each method clears every property the
 * tests use.
 */
package com.ibm.wps390.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.wps390.profile.defaulters.wesb.v8.ZDbServerPortDefaulter;
import com.ibm.wps390.profile.validators.wbpm.v85.BPMConfigPropertiesTypeValidator;
import com.ibm.wps390.profile.validators.wesb.v8.ZWBILongNameFormatValidator;
import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZProfileRulesTest {

    @AfterEach
    void clear() {
        for (String k : new String[] {"dbType", "name", "templatePath", "bpmConfig"}) System.clearProperty(k);
    }

    @Test
    void serverPortByDatabaseType() {
        ZDbServerPortDefaulter d = new ZDbServerPortDefaulter();
        System.setProperty("dbType", "DB2UDBOS390_V9_1");
        d.runDefaulter();
        // The default is 446 for DB2UDBOS390_V9_1 and 1521 for ORACLE, recomputed on each
        // runDefaulter call.
        assertEquals("446", d.getDefaultedValue());
        System.setProperty("dbType", "ORACLE");
        d.runDefaulter();
        assertEquals("1521", d.getDefaultedValue());
    }

    @Test
    void longNameFormat() {
        ZWBILongNameFormatValidator v = new ZWBILongNameFormatValidator();
        // Accepted names include dots, hyphens and underscores inside a name, and a single
        // character.
        for (String good : new String[] {"a.b-c", "x", "node_1"}) {
            System.setProperty("name", good);
            v.setValidatorArgKey("name");
            assertTrue(v.runValidator(), good);
        }
        // Rejected names have a leading dot, a trailing hyphen or a blank inside.
        for (String bad : new String[] {".ab", "ab-", "a b"}) {
            System.setProperty("name", bad);
            v.setValidatorArgKey("name");
            assertFalse(v.runValidator(), bad);
        }
    }

    @Test
    void configPropertiesTypeMatchesTemplate(@TempDir File dir) throws Exception {
        File props = new File(dir, "bpm.properties");
        Files.writeString(props.toPath(), "bpm.de.name=De1\nbpm.de.type=AdvancedOnly\n");
        System.setProperty("bpmConfig", props.getPath());
        BPMConfigPropertiesTypeValidator v = new BPMConfigPropertiesTypeValidator();
        v.setValidatorArgKey("bpmConfig");
        // A template folder ending in zos-bpm-advancedonly matches the file's AdvancedOnly type.
        System.setProperty("templatePath", "/t/profileTemplates/zos-bpm-advancedonly");
        assertTrue(v.runValidator());
        System.setProperty("templatePath", "/t/profileTemplates/zos-bpm");
        assertFalse(v.runValidator());
        // The plain zos-bpm template stands for Advanced, which differs from the file's type, and
        // the error message names both.
        assertEquals("Property file type (AdvancedOnly) must be the same as configuration type (Advanced)", v.getErrorMessage());
    }
}

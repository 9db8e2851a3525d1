/*
 * Tests three BSpace profile helpers. The schema-name defaulter and the server-port validator read
 * system properties, which are cleared after each test. The string-operations Ant task is run from
 * a generated build file in a real Ant project.
 */
package com.ibm.bspace.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bspace.profile.defaulters.BSpaceSchemaNameDefaulter;
import com.ibm.bspace.profile.validators.BSpaceDbServerPortValidator;
import java.io.File;
import java.nio.file.Files;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BSpaceProfileTest {

    @AfterEach
    void clear() {
        // Cleared after every test because system properties are shared by the whole JVM and would
        // leak into the next test.
        System.clearProperty("dbType");
        System.clearProperty("dbSchemaName");
        System.clearProperty("dbServerPort");
    }

    @Test
    void schemaNameFromCommonSchemaOnZos() throws Exception {
        BSpaceSchemaNameDefaulter d = new BSpaceSchemaNameDefaulter();
        System.setProperty("dbType", "DB2_UNIVERSAL");
        // doIRun is false for DB2_UNIVERSAL and true for DB2UDBOS390_V9_1, so the defaulter only
        // applies to the second type.
        assertFalse(d.doIRun());
        System.setProperty("dbType", "DB2UDBOS390_V9_1");
        assertTrue(d.doIRun());
        System.setProperty("dbSchemaName", "WPSDB");
        // From the common schema "WPSDB" the name becomes its first three characters "WPS"
        // followed by "BS00". The two-character "AB" still gives a seven-character name,
        // "ABBBS00".
        d.runDefaulter();
        assertEquals("WPSBS00", d.getDefaultedValue());
        System.setProperty("dbSchemaName", "AB");
        d.runDefaulter();
        assertEquals("ABBBS00", d.getDefaultedValue());
    }

    @Test
    void schemaNameDefaultWithoutCommonSchema() throws Exception {
        BSpaceSchemaNameDefaulter d = new BSpaceSchemaNameDefaulter();
        // With no dbSchemaName property set, the defaulter falls back to its fixed default name.
        d.runDefaulter();
        assertEquals("IBMBUSSP", d.getDefaultedValue());
    }

    @Test
    void serverPortMustBeNumeric() throws Exception {
        BSpaceDbServerPortValidator v = new BSpaceDbServerPortValidator();
        System.setProperty("dbServerPort", "50000");
        v.setValidatorArgKey("dbServerPort");
        // "50000" is all digits and passes. "50x00" fails, and the error message quotes the
        // rejected value.
        assertTrue(v.runValidator());
        System.setProperty("dbServerPort", "50x00");
        v.setValidatorArgKey("dbServerPort");
        assertFalse(v.runValidator());
        assertEquals("The specified database server port 50x00 is invalid.", v.getErrorMessage());
    }

    /** A: the string operations task in a real Ant project. */
    @Test
    void antStringTask(@TempDir File dir) throws Exception {
        // The build file declares the task as strop and calls it three times in one target. Each
        // call writes its result to the named output property, which is read back from the project
        // after executeTarget.
        File build = new File(dir, "build.xml");
        Files.writeString(build.toPath(), "<project name='p' default='t'>"
            + "<taskdef name='strop' classname='com.ibm.bspace.profile.utils.AntTaskStringOperations'/>"
            + "<target name='t'>"
            + "<strop function='substring' string1='profileName' beginIndex='0' endIndex='7' outputProperty='short'/>"
            + "<strop function='substit' string1='a.b.c' string2='.' string3='/' outputProperty='path'/>"
            + "<strop function='equalsIgnoreCase' string1='Dmgr' string2='DMGR' outputProperty='same'/>"
            + "</target></project>");
        // init must run before configureProject so that Ant's core tasks and types are defined
        // when the build file is parsed.
        Project p = new Project();
        p.init();
        ProjectHelper.configureProject(p, build);
        p.executeTarget("t");
        // substring 0..7 of "profileName" gives "profile" because the end index is exclusive.
        // substit replaces only the first ".", giving "a/b.c". equalsIgnoreCase stores the string
        // "true".
        assertEquals("profile", p.getProperty("short"));
        assertEquals("a/b.c", p.getProperty("path"));
        assertEquals("true", p.getProperty("same"));
    }
}

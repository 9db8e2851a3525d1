/*
 * Tests the profile argument defaulters and validators, which read their inputs from system
 * properties. ProfileArgumentsRunner takes "default.<key>=<class>" and "validate.<key>=<class>"
 * lines, runs them on the current properties and reports whether all validators passed. System
 * properties are shared by the whole JVM, so every key a test may set is cleared after each test.
 */
package com.ibm.bpm.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.profile.ProfileArgumentsRunner;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ProfileArgumentsTest {

    /**
     * Must hold every property a test sets or a defaulter writes, such as schemaName; a key left
     * out would carry its value into later tests.
     */
    private static final String[] KEYS = {"dbType", "dbPerfDWMeUserId", "dbPerfDWUserId", "schemaName",
        "environmentName", "processCenterURL"};

    @AfterEach
    void clear() {
        for (String k : KEYS) System.clearProperty(k);
    }

    /** The tool runs a template's defaulters and validators on the given arguments. */
    @Test
    void templateDefaultsAndValidates() throws Exception {
        System.setProperty("dbType", "ORACLE");
        System.setProperty("dbPerfDWUserId", "dwuser");
        System.setProperty("environmentName", "");
        // dbPerfDWMeUserId is unset, so the defaulter takes the DW user id "dwuser" as schema, and
        // afterwards it is read from the schemaName property. The empty environmentName fails its
        // validator, so run returns false.
        boolean valid = ProfileArgumentsRunner.run(List.of(
            "default.schemaName=com.ibm.bpm.profile.DbPerfDWMeSchemaNameDefaulter",
            "validate.environmentName=com.ibm.bpm.profile.EnvironmentNameValidator"));
        // no performance DW ME user: the DW user id becomes the schema
        assertEquals("dwuser", System.getProperty("schemaName"));
        assertFalse(valid);
    }

    @Test
    void schemaOnlyForOracleAndSqlServer() throws Exception {
        System.setProperty("dbType", "DB2_UNIVERSAL");
        DbPerfDWMeSchemaNameDefaulter d = new DbPerfDWMeSchemaNameDefaulter();
        // For DB2_UNIVERSAL, runDefaulter returns true and the defaulted value is the empty
        // string. For MSSQLSERVER_MICROSOFT it returns false.
        assertTrue(d.runDefaulter());
        assertEquals("", d.getDefaultedValue());
        System.setProperty("dbType", "MSSQLSERVER_MICROSOFT");
        assertFalse(d.runDefaulter());
    }

    @Test
    void processCenterUrlNeedsHttp() throws Exception {
        ProcessCenterURLValidator v = new ProcessCenterURLValidator();
        System.setProperty("processCenterURL", "https://center.example:9443");
        // These tests call setValidatorArgKey after each change of the property and before
        // runValidator. An https URL passes, while an ftp URL fails.
        v.setValidatorArgKey("processCenterURL");
        assertTrue(v.runValidator());
        System.setProperty("processCenterURL", "ftp://center.example");
        v.setValidatorArgKey("processCenterURL");
        assertFalse(v.runValidator());
        // An empty URL passes, but a property that is missing fails. The last run uses the key set
        // before, and its error message reports the null value.
        System.setProperty("processCenterURL", "");
        v.setValidatorArgKey("processCenterURL");
        assertTrue(v.runValidator());
        System.clearProperty("processCenterURL");
        assertFalse(v.runValidator());
        assertEquals("The processCenterURL parameter must not be 'null'.", v.getErrorMessage());
    }
}

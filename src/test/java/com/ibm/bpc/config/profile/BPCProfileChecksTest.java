/*
 * Runs the BPC defaulter and validator through ProfileArgumentsRunner as a profile template run
 * would, with the template path, security flag and database type given as system properties. The
 * first test expects configureBPC to be turned on for a secured default profile on DB2. The second
 * expects the validator to refuse it without security or on another template.
 */
package com.ibm.bpc.config.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.ws.profile.ProfileArgumentsRunner;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The container's defaulter and validator of configureBPC, run as the profile tool runs a template. */
class BPCProfileChecksTest {

    private static final String[] KEYS = {"templatePath", "enableAdminSecurity", "dbType", "configureBPC"};

    /**
     * The checks read and write these as system properties, so they are cleared to keep the tests
     * independent.
     */
    @AfterEach
    void clear() {
        for (String k : KEYS) System.clearProperty(k);
    }

    private static boolean run(String template, String security) throws Exception {
        System.setProperty("templatePath", "/opt/profileTemplates/" + template);
        System.setProperty("enableAdminSecurity", security);
        System.setProperty("dbType", "DB2_Universal");
        return ProfileArgumentsRunner.run(List.of(
            "default.configureBPC=com.ibm.bpc.config.profile.ConfigureBPCDefaulter",
            "validate.configureBPC=com.ibm.bpc.config.profile.ConfigureBPCValidator"));
    }

    @Test
    void configuredOnASecuredDefaultProfileOnDB2() throws Exception {
        assertTrue(run("default", "true"));
        assertEquals("true", System.getProperty("configureBPC"));
    }

    @Test
    void refusedWithoutSecurityOrOnAnotherTemplate() throws Exception {
        // An explicit request, which must still fail when security is off.
        System.setProperty("configureBPC", "true");
        assertFalse(run("default", "false"));
        // Run directly so its error message can be read; the message must name the rejected
        // template.
        ConfigureBPCValidator v = new ConfigureBPCValidator();
        v.setValidatorArgKey("configureBPC");
        System.setProperty("enableAdminSecurity", "true");
        System.setProperty("templatePath", "/opt/profileTemplates/managed");
        assertFalse(v.runValidator());
        assertTrue(v.getErrorMessage().contains("managed"), v.getErrorMessage());
    }
}

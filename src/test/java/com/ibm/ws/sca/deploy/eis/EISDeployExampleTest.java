/*
 * Runs EISDeployExample once in a child JVM over four module folders and shares its printed output
 * among all tests. build writes three modules into a temporary directory. PlainModule has only
 * sca.module. DefaultsModule has an EIS import without a connection target or authentication.
 * BadModule copies the example's WSDL and import but adds a dataBindingType that cannot be loaded.
 * The child's merged standard output and error become out. file() cuts out the part printed for
 * one path, and the tests assert on such parts or on the whole text.
 */
package com.ibm.ws.sca.deploy.eis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A full build of module projects by the deploy-code builders (ComponentJ2EEDeploymentBuilder,
 * then EISDeploymentBuilder) in the started platform with the deploy plug-in, as EISDeployExample
 * runs it: the example's module (an EIS import with its connection target and application
 * authentication), a module without imports, an EIS import without target or authentication, and
 * one whose data binding type can't be loaded. One platform run for all four.
 */
class EISDeployExampleTest {

    /**
     * Namespace declaration pasted into the root element of each SCDL document written here.
     */
    static final String SCDL = "xmlns:scdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/6.0.0\"";

    static String out;

    /**
     * Writes a minimal sca.module whose name attribute equals the folder name.
     */
    static void module(Path dir, String name) throws Exception {
        Files.createDirectories(dir.resolve(name));
        Files.writeString(dir.resolve(name).resolve("sca.module"),
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<scdl:module " + SCDL + " name=\"" + name + "\"/>\n");
    }

    @BeforeAll
    static void build(@TempDir Path dir) throws Exception {
        module(dir, "PlainModule");
        module(dir, "DefaultsModule");
        Files.writeString(dir.resolve("DefaultsModule/Ledger.import"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<scdl:import xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" " + SCDL
                + " xmlns:eis=\"http://www.ibm.com/xmlns/prod/websphere/scdl/eis/6.0.0\" name=\"Ledger\">\n"
                + "  <binding xsi:type=\"eis:EISImportBinding\">\n"
                + "    <resourceAdapter name=\"LedgerAdapter\" type=\"com.example.LedgerResourceAdapter\"/>\n"
                + "    <connection xsi:type=\"eis:EISOutboundConnection\" type=\"com.example.LedgerManagedConnectionFactory\"/>\n"
                + "  </binding>\n</scdl:import>\n");
        module(dir, "BadModule");
        // A relative path resolves against the working directory, so the test has to run from the
        // folder that holds examples/eisdeploy.
        Path example = Paths.get("examples/eisdeploy/CustomerModule");
        Files.copy(example.resolve("CustomerSystem.wsdl"), dir.resolve("BadModule/CustomerSystem.wsdl"));
        // The replace matches the exact binding start tag; if the example's tag were written
        // differently, nothing would be replaced and BadModule would carry no bad type.
        Files.writeString(dir.resolve("BadModule/CustomerSystem.import"),
                Files.readString(example.resolve("CustomerSystem.import")).replace("<binding xsi:type=\"eis:EISImportBinding\">",
                        "<binding xsi:type=\"eis:EISImportBinding\" dataBindingType=\"com.example.NoSuchDataBindingGenerator\">"));
        // The example folder comes first, then the three written modules. redirectErrorStream
        // merges standard error into the output that gets read.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), EISDeployExample.class.getName(), example.toString(),
                dir.resolve("PlainModule").toString(), dir.resolve("DefaultsModule").toString(),
                dir.resolve("BadModule").toString()).redirectErrorStream(true).start();
        // The whole output is read before waitFor, so the child cannot stall on a full pipe.
        byte[] bytes = p.getInputStream().readAllBytes();
        assertTrue(p.waitFor(300, TimeUnit.SECONDS));
        out = new String(bytes, StandardCharsets.UTF_8);
    }

    /** The printed file of the run, up to the next one. */
    static String file(String path) {
        // A part begins at a line "=== " plus path and ends just before the next such header, or
        // at the end of the text. For "=== /X\nabc\n=== /Y\n", file("/X") returns "=== /X\nabc". A
        // missing header fails the test, with the whole output shown.
        int start = out.indexOf("=== " + path + "\n");
        assertTrue(start >= 0, out);
        int end = out.indexOf("\n=== ", start + 1);
        return out.substring(start, end < 0 ? out.length() : end);
    }

    @Test
    void eisImportGetsItsResourceReferenceAndBinding() {
        String ejbJar = file("/CustomerModuleEJB/ejbModule/META-INF/ejb-jar.xml");
        assertTrue(ejbJar.contains("<res-ref-name>sca/resource/import/CustomerSystem_CF</res-ref-name>"), ejbJar);
        assertTrue(ejbJar.contains("<res-type>javax.resource.cci.ConnectionFactory</res-type>"), ejbJar);
        assertTrue(ejbJar.contains("<res-auth>Application</res-auth>"), ejbJar);
        String bnd = file("/CustomerModuleEJB/ejbModule/META-INF/ibm-ejb-jar-bnd.xmi");
        // The resource reference binding takes its JNDI name from the import's connection target,
        // and its id joins the module name with the reference name, with slashes turned into dots.
        assertTrue(bnd.contains("<resRefBindings xmi:id=\"CustomerModule.sca.resource.import.CustomerSystem_CF\" jndiName=\"eis/Customers\">"), bnd);
        assertTrue(bnd.contains("<ejbBindings xmi:id=\"Module\" jndiName=\"sca/CustomerModule/Module\">"), bnd);
        // The example module has to build with no problem markers at all.
        assertFalse(out.contains("problem: /CustomerModule/"), out);
    }

    @Test
    void moduleWithoutImportsGetsNoResourceReference() {
        assertFalse(file("/PlainModuleEJB/ejbModule/META-INF/ejb-jar.xml").contains("<resource-ref"));
        assertFalse(file("/PlainModuleEJB/ejbModule/META-INF/ibm-ejb-jar-bnd.xmi").contains("<resRefBindings"));
        // Called only for its check that the extension file was printed.
        file("/PlainModuleEJB/ejbModule/META-INF/ibm-ejb-jar-ext.xmi");
    }

    @Test
    void importWithoutTargetGetsTheModulesNameAndContainerAuthentication() {
        assertTrue(file("/DefaultsModuleEJB/ejbModule/META-INF/ejb-jar.xml").contains("<res-auth>Container</res-auth>"));
        String bnd = file("/DefaultsModuleEJB/ejbModule/META-INF/ibm-ejb-jar-bnd.xmi");
        // Without a target, the JNDI name defaults to the module name, a slash and the import name
        // plus "_CF", and the login configuration is DefaultPrincipalMapping.
        assertTrue(bnd.contains("jndiName=\"DefaultsModule/Ledger_CF\" loginConfigurationName=\"DefaultPrincipalMapping\""), bnd);
    }

    @Test
    void unknownDataBindingTypeIsMarked() {
        // The bad type is reported both as a data binding failure that names the class and as a
        // generation error on the same import file.
        assertTrue(out.contains("problem: /BadModule/CustomerSystem.import: SCA.EIS.DataBinding.Fail [Invalid dataBindingType: "
                + "com.example.NoSuchDataBindingGenerator]"), out);
        assertTrue(out.contains("problem: /BadModule/CustomerSystem.import: SCDL.EIS.Generation.Exception"), out);
    }
}

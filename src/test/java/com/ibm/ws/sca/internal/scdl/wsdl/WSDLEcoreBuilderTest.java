/*
 * Writes a minimal module, an empty sca.module and a Hello WSDL, into a temporary directory. It
 * then builds its config through ConfigRegistry using a class loader that sees only that
 * directory. The test checks that the config is cached per loader and that the WSDL namespace
 * resolves to an Ecore package. It also checks that the port type becomes a class whose operation
 * takes the request message and returns the response message, with XSD part types mapped to
 * XMLTypePackage types.
 */
package com.ibm.ws.sca.internal.scdl.wsdl;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigRegistry;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WSDLEcoreBuilderTest {

    /**
     * Port type Hello has one operation, sayHello. The request has one string part, name; the
     * response has a string part, greeting, and an int part, count.
     */
    static final String WSDL = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\" xmlns:tns=\"http://hello\""
        + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" targetNamespace=\"http://hello\" name=\"Hello\">"
        + "<message name=\"sayHelloRequest\"><part name=\"name\" type=\"xsd:string\"/></message>"
        + "<message name=\"sayHelloResponse\"><part name=\"greeting\" type=\"xsd:string\"/><part name=\"count\" type=\"xsd:int\"/></message>"
        + "<portType name=\"Hello\"><operation name=\"sayHello\"><input message=\"tns:sayHelloRequest\"/>"
        + "<output message=\"tns:sayHelloResponse\"/></operation></portType></definitions>";

    @Test
    void theConfigOfAModuleHoldsThePackageOfItsWSDLPortType(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("sca.module"), "<module/>");
        Files.writeString(dir.resolve("Hello.wsdl"), WSDL);
        // A null parent means resources resolve only from the temporary directory.
        ClassLoader module = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null);
        // Without deployed data types the messages resolve in the WSDL package itself (demo mode).
        System.setProperty("SCA.DebugModeEnabled", "true");

        // A second lookup with the same loader must return the identical Config instance.
        Config config = ConfigRegistry.INSTANCE.getConfig(module);
        assertSame(config, ConfigRegistry.INSTANCE.getConfig(module));
        EPackage wsdl = ConfigRegistry.INSTANCE.resolveEPackage(config, "wsdl", "http://hello");
        assertNotNull(wsdl, "package wsdl:http://hello");
        // The port-type class is found under the "wsdl:"-prefixed namespace as "interface.Hello".
        EClassifier portType = config.getExtendedMetaData().getType("wsdl:http://hello", "interface.Hello");
        assertNotNull(portType, "port type class");
        EOperation op = ((EClass) portType).getEOperations().get(0);
        assertEquals("sayHello", op.getName());
        // The operation's first parameter is the request message class, with one feature per part.
        EClass request = (EClass) op.getEParameters().get(0).getEType();
        assertEquals("name", request.getEStructuralFeatures().get(0).getName());
        EClass response = (EClass) op.getEType();
        assertEquals("sayHelloResponse", response.getName());
        // xsd:int maps to the very int type of XMLTypePackage, not to a copy.
        assertSame(org.eclipse.emf.ecore.xml.type.XMLTypePackage.eINSTANCE.getInt(), response.getEStructuralFeature("count").getEType());
    }
}

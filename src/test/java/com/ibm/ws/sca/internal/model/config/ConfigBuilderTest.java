/*
 * Tests three things: building EMF packages from XSD files listed in a Config, resolving a dynamic
 * package location through the config's URI mappings, and resolving schema locations with
 * ResourceDiscovererImpl. Each config gets a URLClassLoader over the test's temporary directory,
 * and dynamicPackage adds one file as a dynamic package whose uri is "*". The first test writes
 * two schemas, one importing the other. It then checks the reference graph, the built packages,
 * the config's package registry and the package factory. The second test maps an http prefix to
 * the temporary directory.
 */
package com.ibm.ws.sca.internal.model.config;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.ws.sca.internal.model.config.builder.SDOXSDEcoreBuilder;
import com.ibm.ws.sca.internal.resources.discovery.impl.ResourceDiscovererImpl;
import com.ibm.ws.sca.model.config.Config;
import com.ibm.ws.sca.model.config.ConfigFactory;
import com.ibm.ws.sca.model.config.DynamicPackage;
import com.ibm.ws.sca.model.config.URIMapping;
import com.ibm.ws.sca.resources.util.DirectedGraph;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.sdo.impl.DynamicEDataObjectImpl;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigBuilderTest {

    /**
     * Opening of an xsd:schema element with the XML Schema namespace; each test appends its own
     * attributes and content.
     */
    static final String XS = "<xsd:schema xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" ";

    /** The config holds its class loader weakly: the test keeps it, as the runtime does. */
    ClassLoader loader;

    Config config(Path dir) throws Exception {
        Config config = ConfigFactory.eINSTANCE.createConfig();
        // A null parent leaves only the bootstrap loader above it, so apart from the JDK it sees
        // only the temporary directory; the field keeps a strong reference to it.
        loader = new URLClassLoader(new URL[] { dir.toUri().toURL() }, null);
        config.setClassLoader(loader);
        return config;
    }

    static DynamicPackage dynamicPackage(Config config, File location) {
        DynamicPackage p = ConfigFactory.eINSTANCE.createDynamicPackage();
        // Uri "*" is set rather than a specific namespace, and the location is the file's absolute
        // file URI.
        p.setUri("*");
        p.setLocation(location.toURI().toString());
        config.getDynamicPackages().add(p);
        return p;
    }

    @Test
    void buildsThePackagesOfAnXSDAndTheSchemaItImports(@TempDir Path dir) throws Exception {
        Files.writeString(dir.resolve("Address.xsd"), XS + "targetNamespace=\"http://addr\">"
            + "<xsd:complexType name=\"Address\"><xsd:sequence><xsd:element name=\"city\" type=\"xsd:string\"/></xsd:sequence></xsd:complexType></xsd:schema>");
        Files.writeString(dir.resolve("Order.xsd"), XS + "xmlns:a=\"http://addr\" targetNamespace=\"http://order\">"
            + "<xsd:import namespace=\"http://addr\" schemaLocation=\"Address.xsd\"/>"
            + "<xsd:complexType name=\"Order\"><xsd:sequence><xsd:element name=\"id\" type=\"xsd:int\"/>"
            + "<xsd:element name=\"shipTo\" type=\"a:Address\"/></xsd:sequence></xsd:complexType></xsd:schema>");
        Config config = config(dir);
        DynamicPackage p = dynamicPackage(config, dir.resolve("Order.xsd").toFile());
        // Adding the package to the config's list sets its back reference to the config; the
        // second test shows that removing it clears that reference.
        assertSame(config, p.getConfig());

        SDOXSDEcoreBuilder builder = new SDOXSDEcoreBuilder();
        DirectedGraph graph = builder.loadReferenceGraph(config);
        assertEquals(1, graph.findSources().size());
        // Order.xsd is the graph's only source, because Address.xsd is reached only through its
        // import.
        assertTrue(graph.findSources().get(0).toString().endsWith("Order.xsd"));

        Map packages = builder.buildEPackages(config);
        EPackage order = (EPackage) packages.get("http://order");
        EClass orderClass = (EClass) order.getEClassifier("Order");
        EClass address = (EClass) orderClass.getEStructuralFeature("shipTo").getEType();
        assertEquals("http://addr", address.getEPackage().getNsURI());
        // The built package is also registered in the config's own package registry under its
        // namespace.
        assertSame(order, config.getPackageRegistry().getEPackage("http://order"));
        EObject o = order.getEFactoryInstance().create(orderClass);
        // Objects created by a built package's factory are DynamicEDataObjectImpl instances.
        assertTrue(o instanceof DynamicEDataObjectImpl);
    }

    @Test
    void aDynamicPackageLocationGoesThroughTheConfigsURIMappings(@TempDir Path dir) throws Exception {
        Config config = config(dir);
        URIMapping mapping = ConfigFactory.eINSTANCE.createURIMapping();
        mapping.setSource("http://types/");
        mapping.setTarget(dir.toUri().toString());
        config.getUriMappings().add(mapping);
        // The mapping goes both into the config's list and directly into the resource set's URI
        // map.
        config.getResourceSet().getURIConverter().getURIMap().put(URI.createURI(mapping.getSource()), URI.createURI(mapping.getTarget()));
        DynamicPackage p = ConfigFactory.eINSTANCE.createDynamicPackage();
        p.setLocation("http://types/Order.xsd");
        config.getDynamicPackages().add(p);
        assertEquals(dir.toUri() + "Order.xsd", p.getResolvedLocation().toString());
        config.getDynamicPackages().remove(p);
        assertNull(p.getConfig());
    }

    @Test
    void resolvesALocationAgainstTheBaseDocumentElseTheNamespace() {
        ResourceDiscovererImpl d = new ResourceDiscovererImpl();
        // The arguments after the first null are the base document, the namespace and the schema
        // location. A relative location resolves against the base document, and an absolute one is
        // kept. With no location the namespace is used, and a relative base with no namespace
        // leaves the location as given. With neither location nor namespace the result is null.
        assertEquals("file:/app/mod/types.xsd", d.resolve(null, "file:/app/mod/a.wsdl", "http://ns", "types.xsd"));
        assertEquals("http://other/x.xsd", d.resolve(null, "file:/app/mod/a.wsdl", "http://ns", "http://other/x.xsd"));
        assertEquals("http://ns", d.resolve(null, "file:/app/mod/a.wsdl", "http://ns", null));
        assertEquals("types.xsd", d.resolve(null, "relative/a.wsdl", null, "types.xsd"));
        assertNull(d.resolve(null, "file:/a.wsdl", null, null));
    }
}

/*
 * Tests StaffServiceImpl and StaffPluginConfig against a server configuration tree in a temporary
 * directory. Before each test, a ConfigService rooted there is registered for cell c, node n,
 * server s, next to an empty server-bpc.xml. A ResourceMgr is registered that only collects
 * binders into a list. Initializing the service registers a ResourceBinder. For a plug-in
 * configuration, that binder yields a PluginRef whose Reference, passed to PluginFactory, gives a
 * StaffResolutionWrapper holding the map file and a configured plug-in. Configurations are dynamic
 * proxies that answer each getter from a map.
 */
package com.ibm.ws.staffsupport;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.StaffQueryResult;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.staff.StaffQueryResultImpl;
import com.ibm.ejs.models.base.resources.J2EEResourceProperty;
import com.ibm.ejs.models.base.resources.J2EEResourcePropertySet;
import com.ibm.ejs.models.base.resources.ResourcesPackage;
import com.ibm.websphere.models.config.staffplugin.StaffPluginConfiguration;
import com.ibm.websphere.models.config.staffplugin.StaffPluginProvider;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.runtime.component.binder.ResourceBinder;
import com.ibm.ws.runtime.component.binder.ResourceBindingException;
import com.ibm.ws.runtime.service.ResourceMgr;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.naming.Reference;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Node;

/** The staff support service binds a configured staff plug-in; the bound reference gives the plug-in that resolves. */
class StaffSupportServiceTest {

    /** The configured plug-in: the users a query names, in the plug-in's configured domain. */
    public static class DomainPlugin implements StaffResolutionPlugin {
        /**
         * The test expects this to be filled from the configured Domain property; it stays null
         * otherwise.
         */
        private String domain;

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public DeployedStaffQuery deployStaffQuery(DeploymentDescriptor dd, Node query) {
            return null;
        }

        public StaffQueryResult resolveStaff(DeployedStaffQuery query, Map values) {
            return new StaffQueryResultImpl(new String[] { values.get("user") + "@" + domain }, null, 0);
        }
    }

    @TempDir
    Path root;

    /**
     * Every binder the service registers through ResourceMgr lands here; JUnit makes a new test
     * instance per test, so the list starts empty each time.
     */
    final List<ResourceBinder> binders = new ArrayList<>();

    @BeforeEach
    void server() throws Exception {
        // The path segments c, n and s match the cell, node and server given to
        // createConfigService below.
        Path server = Files.createDirectories(root.resolve("cells/c/nodes/n/servers/s"));
        // An empty server-bpc.xml; the last test deletes it to show that initialize then throws
        // ComponentDisabledException.
        Files.createFile(server.resolve("server-bpc.xml"));
        WsServiceRegistry.addService(ConfigServiceFactory.createConfigService(root.toString(), "c", "n", "s"), ConfigService.class);
        // The method reference serves as the ResourceMgr implementation, so adding a binder just
        // appends it to binders.
        WsServiceRegistry.addService((ResourceMgr) binders::add, ResourceMgr.class);
    }

    @Test
    void boundPluginResolvesStaffQuery() throws Exception {
        StaffServiceImpl service = new StaffServiceImpl();
        // The lambda is the StaffService model's enabled flag; true lets initialize run, and false
        // disables the service as shown below.
        service.initialize((com.ibm.websphere.models.config.staffservice.StaffService) () -> true);
        // initialize publishes the instance as the singleton, and stop clears it again.
        assertEquals(service, StaffServiceImpl.getInstance());
        // The first binder that initialize registered.
        ResourceBinder binder = binders.get(0);

        Path xsl = Files.writeString(root.resolve("map.xsl"), "<xsl/>");
        StaffPluginConfiguration config = configuration(xsl, property("Domain", "example.org", true));
        assertTrue(binder.isUsedFor(config));
        // The binding object's Reference is resolved by a new PluginFactory, with name, context
        // and environment all null.
        Reference ref = ((PluginRef) binder.getBindingObject(config)).getReference();
        StaffResolutionWrapper wrapper = (StaffResolutionWrapper) new PluginFactory().getObjectInstance(ref, null, null, null);

        // The map file is the configuration's transformation file path, unchanged.
        assertEquals(xsl.toString(), wrapper.getMapFile());
        StaffQueryResult result = wrapper.getPlugin().resolveStaff(null, Collections.singletonMap("user", "anna"));
        assertArrayEquals(new String[] { "anna@example.org" }, result.getUserIDs());
        service.stop();
        assertNull(StaffServiceImpl.getInstance());
    }

    @Test
    void incompleteConfigurationIsNotBound() throws Exception {
        Path xsl = Files.writeString(root.resolve("map.xsl"), "<xsl/>");
        // A required property with an empty value is rejected, an optional empty one is accepted,
        // and a transformation file that does not exist is rejected.
        assertThrows(ResourceBindingException.class, () -> new StaffPluginConfig(configuration(xsl, property("Domain", "", true))));
        new StaffPluginConfig(configuration(xsl, property("Domain", "", false)));
        assertThrows(ResourceBindingException.class, () -> new StaffPluginConfig(configuration(root.resolve("none.xsl"))));
        // A disabled service, and a server without server-bpc.xml, both throw
        // ComponentDisabledException.
        assertThrows(ComponentDisabledException.class,
            () -> new StaffServiceImpl().initialize((com.ibm.websphere.models.config.staffservice.StaffService) () -> false));
        Files.delete(root.resolve("cells/c/nodes/n/servers/s/server-bpc.xml"));
        assertThrows(ComponentDisabledException.class,
            () -> new StaffServiceImpl().initialize((com.ibm.websphere.models.config.staffservice.StaffService) () -> true));
        // Neither failed initialize registered a binder.
        assertTrue(binders.isEmpty());
    }

    @Test
    void emptyNumberPropertyIsSkippedOrReportedAsConfigurationError() throws Exception {
        Path xsl = Files.writeString(root.resolve("map.xsl"), "<xsl/>");
        J2EEResourceProperty optional = property("Timeout", "", false), required = property("Timeout", "", true);
        // With type Integer, an empty optional value is dropped, leaving properties empty, while
        // an empty required value is a binding error.
        optional.setType("java.lang.Integer");
        required.setType("java.lang.Integer");
        assertTrue(new StaffPluginConfig(configuration(xsl, optional)).properties.isEmpty());
        assertThrows(ResourceBindingException.class, () -> new StaffPluginConfig(configuration(xsl, required)));
    }

    /**
     * Builds a String-typed property; callers change the type where a test needs to.
     */
    static J2EEResourceProperty property(String name, String value, boolean required) {
        J2EEResourceProperty p = ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourceProperty();
        p.setName(name);
        p.setType("java.lang.String");
        p.setValue(value);
        p.setRequired(required);
        return p;
    }

    /** A staff plug-in configuration "List" at staff/list whose provider names DomainPlugin in a jar. */
    StaffPluginConfiguration configuration(Path xsl, J2EEResourceProperty... properties) throws Exception {
        J2EEResourcePropertySet set = ResourcesPackage.eINSTANCE.getResourcesFactory().createJ2EEResourcePropertySet();
        for (J2EEResourceProperty p : properties)
            set.getResourceProperties().add(p);
        Map<String, Object> values = new HashMap<>();
        values.put("getClassName", DomainPlugin.class.getName());
        // The provider's jar file is a one-byte file written under the temporary root, and its
        // path is given as a string.
        values.put("getJarFile", Files.write(root.resolve("plugin.jar"), new byte[] { 1 }).toString());
        // The provider proxy shares the values map with the configuration. Entries put later are
        // read at call time, so the provider also answers getName, getJndiName and the other
        // getters.
        StaffPluginProvider provider = proxy(StaffPluginProvider.class, values);
        values.put("getName", "List");
        values.put("getJndiName", "staff/list");
        values.put("getTransformationFile", xsl.toString());
        values.put("getPropertySet", set);
        values.put("getProvider", provider);
        return proxy(StaffPluginConfiguration.class, values);
    }

    static <T> T proxy(Class<T> type, Map<String, Object> values) {
        // Every method returns the map entry for its name, whatever the arguments; names not in
        // the map return null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> values.get(m.getName())));
    }
}

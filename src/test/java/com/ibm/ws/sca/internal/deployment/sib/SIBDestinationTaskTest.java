/*
 * Tests SIBDestinationTask and SCAUpdateTask against a configuration built in the config service.
 * cell(id) creates a cell whose SCA_BUS_ID is id, with a node holding a server that has a
 * messaging engine on the SCA system bus, a bare server without one, and the bus resource adapter
 * with an activation spec template. runIn makes the admin service report a given node and server
 * as the current process, and leaveServer undoes it after each test. ear() saves an Orders module
 * as SCDL files and packages them. Each test uses its own id, so configurations kept in the shared
 * service do not collide.
 */
package com.ibm.ws.sca.internal.deployment.sib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.Session;
import com.ibm.websphere.management.configservice.ConfigService;
import com.ibm.websphere.management.configservice.ConfigServiceFactory;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;
import com.ibm.websphere.management.application.UpdateScheduler;
import com.ibm.websphere.management.exception.AdminException;
import com.ibm.ws.sca.internal.async.sib.SIBModuleExample;
import com.ibm.ws.sca.internal.deployment.SCAUpdateTask;
import com.ibm.ws.sca.internal.deployment.SCAModule;
import com.ibm.ws.sca.internal.deployment.SCAModuleDelta;
import com.ibm.ws.sca.internal.deployment.SCATaskContext;
import com.ibm.ws.sib.admin.SIBDestinationCommands;
import com.ibm.wsspi.sca.container.Container;
import com.ibm.wsspi.sca.scdl.Component;
import com.ibm.wsspi.sca.scdl.DocumentRoot;
import com.ibm.wsspi.sca.scdl.Export;
import com.ibm.wsspi.sca.scdl.Module;
import com.ibm.wsspi.sca.scdl.SCDLFactory;
import com.ibm.wsspi.sca.scdl.util.SCDLResourceFactoryImpl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.ObjectName;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jst.j2ee.commonarchivecore.internal.EARFile;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The application server's part: a cell with the SCA system bus, its messaging engine and the bus resource adapter in the
 * configuration; the bus administration's destination commands (stand-in) registered; the EAR of an SCA module.
 */
class SIBDestinationTaskTest {
    static final ConfigService CS = ConfigServiceFactory.getConfigService();
    static final Session S = new Session();
    /**
     * Common prefix of the resource adapter and activation spec class names below.
     */
    static final String SPI = "com.ibm.ws.sib.ra.inbound.impl.SibRa";

    @TempDir
    Path dir;

    /**
     * The type serves both as the relationship name under the parent and as the new object's type;
     * attrs are name-value pairs.
     */
    static ObjectName create(ObjectName parent, String type, Object... attrs) throws Exception {
        AttributeList list = new AttributeList();
        for (int i = 0; i < attrs.length; i += 2) list.add(new Attribute((String) attrs[i], attrs[i + 1]));
        return CS.createConfigData(S, parent, type, type, list);
    }

    /** A cell "<id>Cell" with node "<id>Node", servers "<id>Server" (with a messaging engine) and "<id>Bare" (without). */
    static void cell(String id) throws Exception {
        ObjectName cell = create(null, "Cell", "name", id + "Cell");
        // The entry sits in a VariableMap under the cell, and its value id names the system bus
        // SCA.SYSTEM.<id>.Bus.
        create(create(cell, "VariableMap"), "VariableSubstitutionEntry", "symbolicName", "SCA_BUS_ID", "value", id);
        ObjectName node = create(cell, "Node", "name", id + "Node");
        ObjectName server = create(node, "Server", "name", id + "Server");
        create(node, "Server", "name", id + "Bare");
        ObjectName bus = create(cell, "SIBus", "name", "SCA.SYSTEM." + id + ".Bus");
        // The engine name joins node, server and bus. For id t1 it is
        // t1Node.t1Server-SCA.SYSTEM.t1.Bus, which ties it to t1Server, so t1Bare has none.
        create(bus, "SIBMessagingEngine", "name", id + "Node." + id + "Server-SCA.SYSTEM." + id + ".Bus");
        // The adapter is created only on the server with the engine.
        ObjectName ra = create(server, "J2CResourceAdapter", "name", "SIB SPI RA");
        create(ra, "ResourceAdapter", "resourceAdapterClass", SPI + "ResourceAdapterImpl");
        ObjectName as = create(ra, "ActivationSpec", "activationSpecClass", SPI + "ActivationSpecImpl");
        ObjectName template = create(ra, "ActivationSpecTemplateProps", "activationSpec", as);
        // The four template properties become the activation spec's properties, all optional
        // strings.
        for (String p : new String[] {"busName", "destinationType", "destinationName", "messageSelector"})
            create(template, "J2EEResourceProperty", "name", p, "type", "java.lang.String", "required", Boolean.FALSE);
        // Registers the destination commands again for each cell the tests build.
        SIBDestinationCommands.register();
    }

    static void runIn(String node, String server) {
        // The bus is cleared as well, so none is kept from the process a test ran in before.
        Container.INSTANCE.setBus(null);
        AdminServiceFactory.setAdminService(new AdminService() {
            public String getNodeName() { return node; }
            public String getProcessName() { return server; }
            public String getProcessType() { return "UnManagedProcess"; }
        });
    }

    /** Back outside a server for the other tests. */
    @AfterEach
    void leaveServer() {
        // A null admin service and bus put the next test back outside any server.
        AdminServiceFactory.setAdminService(null);
        Container.INSTANCE.setBus(null);
    }

    /** An EAR holding orders.jar (the folder orders): module Orders with component C and export E (no binding). */
    EARFile ear() throws Exception {
        Module m = SCDLFactory.eINSTANCE.createModule();
        m.setName("Orders");
        Component c = SCDLFactory.eINSTANCE.createComponent();
        c.setName("C");
        Export e = SCDLFactory.eINSTANCE.createExport();
        e.setName("E");
        e.setTargetName("C");
        save("sca.module", r -> r.setModule(m));
        save("C.component", r -> r.setComponent(c));
        save("E.export", r -> r.setExport(e));
        // The three files are saved into the orders folder before the EAR is built from it, so
        // they end up in orders.jar.
        return SIBModuleExample.ear(dir.resolve("orders").toFile());
    }

    void save(String name, java.util.function.Consumer<DocumentRoot> content) throws Exception {
        // createDirectories returns the folder even when it already exists, so repeated saves go
        // into the same place.
        Resource r = new SCDLResourceFactoryImpl().createResource(URI.createFileURI(Files.createDirectories(dir.resolve("orders")).resolve(name).toString()));
        DocumentRoot root = SCDLFactory.eINSTANCE.createDocumentRoot();
        content.accept(root);
        r.getContents().add((EObject) root);
        r.save(null);
    }

    @Test
    void installCreatesTheModuleQueuesLinksAndActivationSpec() throws Exception {
        cell("t1");
        runIn("t1Node", "t1Server");
        SCAModule module = SCAModule.loadModule(ear());
        new SIBDestinationTask().install(new SCATaskContext(null), module);

        ObjectName bus = CS.resolve(S, "Cell=t1Cell:SIBus")[0];
        Set<String> queues = new TreeSet<>();
        // Each queue is recorded as identifier @ localization point, and its forward routing path
        // is read from its qualified destination names.
        for (ObjectName q : CS.queryConfigObjects(S, bus, ConfigServiceHelper.createObjectName(null, "SIBQueue"), null)) {
            Object id = CS.getAttribute(S, q, "identifier");
            queues.add(id + " @" + CS.getAttribute(S, q, "localizationPoint"));
            // every part queue and link forwards to the module queue
            List<Object> path = new ArrayList<>();
            for (ObjectName p : CS.queryConfigObjects(S, q, ConfigServiceHelper.createObjectName(null, "SIBQualifiedDestinationName"), null))
                path.add(CS.getAttribute(S, p, "destination"));
            // The module queue has no forward path; every other queue forwards in exactly one hop
            // to sca/Orders.
            assertEquals(id.equals("sca/Orders") ? List.of() : List.of("sca/Orders"), path, "routing of " + id);
        }
        // containsAll lets the task create more queues than these four, all localized on
        // t1Node.t1Server.
        assertTrue(queues.containsAll(List.of("sca/Orders @t1Node.t1Server", "sca/Orders/component/C @t1Node.t1Server",
                "sca/Orders/export/E @t1Node.t1Server", "sca/Orders/exportlink/E @t1Node.t1Server")), queues.toString());

        // The activation spec is created under the server's resource adapter.
        ObjectName spec = CS.resolve(S, "Cell=t1Cell:Node:Server:J2CResourceAdapter:J2CActivationSpec")[0];
        assertEquals("sca/Orders/ActivationSpec", CS.getAttribute(S, spec, "jndiName"));
        Map<Object, Object> props = new java.util.HashMap<>();
        for (ObjectName p : CS.queryConfigObjects(S, spec, ConfigServiceHelper.createObjectName(null, "J2EEResourceProperty"), null))
            props.put(CS.getAttribute(S, p, "name"), CS.getAttribute(S, p, "value"));
        // The bus name comes from the cell's SCA_BUS_ID, and the destination is the module queue.
        assertEquals("SCA.SYSTEM.t1.Bus", props.get("busName"));
        assertEquals("sca/Orders", props.get("destinationName"));
    }

    @Test
    void installOnAServerWithoutMessagingEngineFails() throws Exception {
        cell("t2");
        // The bare server has no messaging engine, so install is expected to throw.
        runIn("t2Node", "t2Bare");
        SCAModule module = SCAModule.loadModule(ear());
        AdminException e = assertThrows(AdminException.class, () -> new SIBDestinationTask().install(new SCATaskContext(null), module));
        // The message names the target as node.server.
        assertEquals("Could not find a messaging engine for the destination at the target t2Node.t2Bare", e.getMessage());
    }

    @Test
    void updateAddingAComponentFileCreatesItsQueueWithoutRestart() throws Exception {
        cell("t3");
        runIn("t3Node", "t3Server");
        Component d = SCDLFactory.eINSTANCE.createComponent();
        d.setName("D");
        // D.component goes into the folder before ear() packages it, so the EAR holds the file the
        // update adds.
        save("D.component", r -> r.setComponent(d));
        EARFile ear = ear();
        UpdateScheduler scheduler = new UpdateScheduler("OrdersApp", null, "add", "file", "orders.jar/D.component");
        scheduler.setEarFile(ear);
        // The added file is also listed under the "add" property, as the path inside the EAR.
        scheduler.getProperties().put("add", List.of("orders.jar/D.component"));
        SCAUpdateTask task = new SCAUpdateTask();
        task.setScheduler(scheduler);

        assertTrue(task.performTask());
        // Nothing was installed for t3, so D's queue is the one found under the bus.
        ObjectName queue = CS.resolve(S, "Cell=t3Cell:SIBus:SIBQueue")[0];
        assertEquals("sca/Orders/component/D", CS.getAttribute(S, queue, "identifier"));
        ObjectName path = CS.queryConfigObjects(S, queue, ConfigServiceHelper.createObjectName(null, "SIBQualifiedDestinationName"), null)[0];
        assertEquals("sca/Orders", CS.getAttribute(S, path, "destination"));
        // No update.recycle property means the update asks for no restart.
        assertEquals(null, scheduler.getProperties().get("update.recycle"));
    }

    @Test
    void updateGoesOnAfterAPartTheTaskUpdatesItself() throws Exception {
        cell("t5");
        runIn("t5Node", "t5Server");
        SCAModule module = SCAModule.loadModule(ear());
        SIBDestinationTask task = new SIBDestinationTask();
        task.install(new SCATaskContext(null), module);
        // C is the first component of the loaded module; D is new and is added to the module
        // before the update.
        Component c = (Component) module.getModule().getComponents().get(0), d = SCDLFactory.eINSTANCE.createComponent();
        d.setName("D");
        module.getModule().getComponents().add(d);
        // the unchanged component is the task's own update; the added one follows it
        task.update(new SCATaskContext(null), List.of(new SCAModuleDelta(SCAModuleDelta.UPDATED, SCAModuleDelta.FILE, c, c),
                SCAModuleDelta.addFile(d)));
        // Reads every queue on the bus after the update, whatever queues the earlier install
        // created.
        List<Object> queues = new ArrayList<>();
        for (ObjectName q : CS.queryConfigObjects(S, CS.resolve(S, "Cell=t5Cell:SIBus")[0], ConfigServiceHelper.createObjectName(null, "SIBQueue"), null))
            queues.add(CS.getAttribute(S, q, "identifier"));
        assertTrue(queues.contains("sca/Orders/component/D"), queues.toString());
    }
}

/*
 * Writes a minimal server configuration to disk and registers a config service, a repository and
 * an admin service for it. BPCServerConfigLocator then loads the process container's
 * configuration, which BPCContainerRuntimeComponent.initialize applies. These registrations are
 * global, so after each test the admin service is cleared and DatabaseCreateTables is put back to
 * true.
 */
package com.ibm.bpe.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.bpe.util.Environment;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.runtime.service.ConfigRepository;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.ws.wccm.services.bpc.metadata.impl.BPCServerConfigLocator;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.config.ConfigServiceFactory;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The process container's runtime component on the configuration its locator finds, as Start joins them. */
class BPCContainerRuntimeComponentTest {

  static Object containerConfig(Path root, String processType) throws Exception {
    // The cell, node and server directories match the names c, n and s given to the config service
    // and the admin service.
    Path server = Files.createDirectories(root.resolve("cells/c/nodes/n/servers/s"));
    Files.writeString(server.resolve("server-bpc.xml"), "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\"/>");
    // createTables is false and schemaName is empty; the first test expects these to reach the
    // engine as false and as an unchanged DatabaseSchema.
    Files.writeString(server.resolve("config-bpc.xml"), "<xmi:XMI xmlns:xmi=\"http://www.omg.org/XMI\"><BPCConfigExtension>"
        + "<bpcContainer><dataStore schemaName=\"\" createTables=\"false\"/></bpcContainer></BPCConfigExtension></xmi:XMI>");
    ConfigService configService = ConfigServiceFactory.createConfigService(root.toString(), "c", "n", "s");
    WsServiceRegistry.addService(configService, ConfigService.class);
    Repository repository = new ConfigRepository(configService, "s");
    WsServiceRegistry.addService(repository, Repository.class);
    AdminServiceFactory.setAdminService(new AdminService() {
      public String getNodeName() { return "n"; }
      public String getProcessName() { return "s"; }
      // The process type decides whether the component starts; the second test uses
      // DeploymentManager.
      public String getProcessType() { return processType; }
    });
    BPCServerConfigLocator locator = new BPCServerConfigLocator();
    locator.initialize(repository);
    // The first argument is passed as null.
    return locator.getConfig(null, "bpcserver.BPCContainer");
  }

  @AfterEach
  void restore() {
    AdminServiceFactory.setAdminService(null);
    // An anonymous subclass calls initialize from its instance initializer, which restores
    // DatabaseCreateTables to true for the next test.
    new Environment.Initializer() {
      { Properties p = new Properties(); p.put("DatabaseCreateTables", "true"); initialize(p); }
    };
  }

  @Test
  void dataStoreSettingsReachTheEngineAndAnEmptySchemaNameIsNone(@TempDir Path root) throws Exception {
    // The schema is read before initialize, because the empty schemaName must leave it unchanged.
    String schema = Environment.getProperty("DatabaseSchema");
    new BPCContainerRuntimeComponent().initialize(containerConfig(root, "UnManagedProcess"));
    assertEquals(Boolean.FALSE, Environment.getBoolean("DatabaseCreateTables"));
    assertEquals(schema, Environment.getProperty("DatabaseSchema"));
  }

  @Test
  void deploymentManagerDisablesTheComponent(@TempDir Path root) throws Exception {
    Object config = containerConfig(root, "DeploymentManager");
    // With the DeploymentManager process type, initialize throws ComponentDisabledException.
    assertThrows(ComponentDisabledException.class, () -> new BPCContainerRuntimeComponent().initialize(config));
  }
}

// Stand-in for the application server's configuration repository service over a configuration folder (the documents the runtime components read).
package com.ibm.ws.runtime.service;

import com.ibm.websphere.models.config.bpcserver.BPCConfigExtension;
import com.ibm.websphere.models.config.bpcserver.BPCContainer;
import com.ibm.websphere.models.config.bpcserver.BPCDataStore;
import com.ibm.websphere.models.config.bpcserver.BPCServerExtension;
import com.ibm.websphere.models.config.bpelflowmanager.BPELFlowManager;
import com.ibm.websphere.models.config.bpelflowmanager.InterTransactionCache;
import com.ibm.websphere.models.config.bpelflowmanager.PerformanceOptimizations;
import com.ibm.websphere.models.config.bpelflowmanager.WorkManagerNavigation;
import com.ibm.websphere.models.config.bpc.cleanupservice.CleanupService;
import com.ibm.websphere.models.config.humantaskmanager.EMailService;
import com.ibm.websphere.models.config.humantaskmanager.HumanTaskManager;
import com.ibm.websphere.models.config.humantaskmanager.StaffResolution;
import com.ibm.websphere.models.config.properties.Property;
import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.websphere.models.config.srmservice.ServiceReferenceService;
import com.ibm.websphere.models.config.staffservice.StaffService;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import java.io.File;
import java.io.IOException;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceImpl;

public class ConfigRepository implements Repository {
    private final ConfigService configService;
    private final String serverName;

    public ConfigRepository(ConfigService configService, String serverName) {
        this.configService = configService;
        this.serverName = serverName;
    }

    public String getRootURI() {
        return configService.getPath();
    }

    public String getServerName() {
        return serverName;
    }

    /** A document of a scope (ConfigScope levels) as a resource, or null when the scope has no such document; a server index holds its server entries. */
    public ConfigRoot getConfigRoot() {
        return new ConfigRoot() {
          public String getAbsolutePath(int scope, String documentName) {
            return new File(configService.getScope(scope).getAbsolutePath(documentName)).getAbsolutePath();
          }

          public Resource getResource(int scope, String documentName) {
            File file = new File(getAbsolutePath(scope, documentName));
            if (!file.isFile())
                return null;
            Resource resource = new ResourceImpl(URI.createFileURI(file.getAbsolutePath()));
            // Only serverindex.xml, server-bpc.xml and config-bpc.xml get contents in this stub;
            // any other document that exists comes back as an empty resource, unlike the
            // application server's configuration root, which loads the document's objects.
            if ("serverindex.xml".equals(documentName)) {
                try {
                    for (Object o : configService.getDocumentObjects(configService.getScope(scope), documentName)) {
                        Index index = new Index();
                        for (ConfigObject entry : ((ConfigObject) o).getObjectList("serverEntries"))
                            index.entries.add(new Entry(entry.getString("serverName", null), entry.getString("serverType", null)));
                        resource.getContents().add(index);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
            }
            // server-bpc.xml: the services of the server (the staff service, the service reference service).
            if ("server-bpc.xml".equals(documentName)) {
                try {
                    for (Object o : configService.getDocumentObjects(configService.getScope(scope), documentName)) {
                        ServerExtension extension = new ServerExtension();
                        for (ConfigObject service : ((ConfigObject) o).getObjectList("services")) {
                            if ("StaffService".equals(service.getTypeName()))
                                extension.services.add(new Staff(service.getBoolean("enable", false)));
                            else if ("ServiceReferenceService".equals(service.getTypeName()))
                                extension.services.add(new ServiceReferenceService() { });
                        }
                        resource.getContents().add(extension);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
            }
            // config-bpc.xml: the process container's settings, its data store among them; the task container's settings.
            if ("config-bpc.xml".equals(documentName)) {
                try {
                    for (Object o : configService.getDocumentObjects(configService.getScope(scope), documentName)) {
                        ConfigObject container = ((ConfigObject) o).getObject("bpcContainer");
                        ConfigObject dataStore = container == null ? null : container.getObject("dataStore");
                        ConfigObject taskManager = ((ConfigObject) o).getObject("humanTaskManager");
                        ConfigObject flowManager = ((ConfigObject) o).getObject("bpelFlowManager");
                        resource.getContents().add(new BpcConfig(container == null ? null
                            : new Container(dataStore == null ? null : new DataStore(dataStore.getString("schemaName", null), dataStore.getBoolean("createTables", true))),
                            taskManager == null ? null : new TaskManager(taskManager), flowManager == null ? null : new FlowManager(flowManager)));
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e.getMessage(), e);
                }
            }
            return resource;
          }
        };
    }

    public String getNodeName() {
        return configService.getNodeName();
    }

    /** The cluster of the server's scope; null when the server is not a cluster member. */
    public String getClusterName() {
        return configService.getScope(ConfigScope.SERVER).get(ConfigScope.CLUSTER);
    }

    static class ServerExtension extends MinimalEObjectImpl.Container implements BPCServerExtension {
        final EList services = new BasicEList();

        public EList getServices() {
            return services;
        }
    }

    static class Staff implements StaffService {
        final boolean enable;

        Staff(boolean enable) {
            this.enable = enable;
        }

        public boolean isEnable() {
            return enable;
        }
    }

    static class BpcConfig extends MinimalEObjectImpl.Container implements BPCConfigExtension {
        final BPCContainer container;
        final HumanTaskManager taskManager;
        final BPELFlowManager flowManager;

        BpcConfig(BPCContainer container, HumanTaskManager taskManager, BPELFlowManager flowManager) {
            this.container = container;
            this.taskManager = taskManager;
            this.flowManager = flowManager;
        }

        public BPCContainer getBpcContainer() {
            return container;
        }

        public BPELFlowManager getBpelFlowManager() {
            return flowManager;
        }

        public HumanTaskManager getHumanTaskManager() {
            return taskManager;
        }
    }

    /** The task container's settings (humanTaskManager): state observers, mail session, e-mail, staff resolution, cleanup service, custom properties. */
    static class TaskManager extends MinimalEObjectImpl.Container implements HumanTaskManager {
        final ConfigObject settings;

        TaskManager(ConfigObject settings) {
            this.settings = settings;
        }

        public EList getStateObserver() {
            return new BasicEList(settings.getStringList("stateObserver"));
        }

        public String getMailSession() {
            return settings.getString("mailSession", null);
        }

        public EList getProperties() {
            EList properties = new BasicEList();
            for (ConfigObject property : settings.getObjectList("properties"))
                properties.add(new Property(property.getString("name", null), property.getString("value", null)));
            return properties;
        }

        public EMailService getEMailService() {
            return new Mail(settings.getObject("eMailService"));
        }

        public StaffResolution getStaffResolution() {
            return new Staffing(settings.getObject("staffResolution"));
        }

        public CleanupService getCleanupService() {
            return new Cleanup(settings.getObject("cleanupService"));
        }
    }

    /** The process container's settings (bpelFlowManager): state observers, queues, retries, performance optimizations, cleanup service, custom properties. */
    static class FlowManager extends TaskManager implements BPELFlowManager {
        FlowManager(ConfigObject settings) {
            super(settings);
        }

        public int getRetryLimit() { return settings.getInt("retryLimit", 5); }
        public String getRetentionQueue() { return settings.getString("retentionQueue", null); }
        public int getMaxNumberOfMessagesInRetentionQueue() { return settings.getInt("maxNumberOfMessagesInRetentionQueue", 20); }
        public String getHoldQueue() { return settings.getString("holdQueue", null); }

        public PerformanceOptimizations getPerformanceOptimizations() {
            ConfigObject optimizations = settings.getObject("performanceOptimizations");
            ConfigObject navigation = optimizations.getObject("workManagerNavigation");
            ConfigObject cache = optimizations.getObject("interTransactionCache");
            return new Performance(optimizations, navigation, cache);
        }
    }

    static class Performance extends MinimalEObjectImpl.Container implements PerformanceOptimizations, WorkManagerNavigation, InterTransactionCache {
        final ConfigObject optimizations, navigation, cache;

        Performance(ConfigObject optimizations, ConfigObject navigation, ConfigObject cache) {
            this.optimizations = optimizations;
            this.navigation = navigation;
            this.cache = cache;
        }

        public boolean isAllow() { return optimizations.getBoolean("allow", false); }
        public String getNavigationMode() { return optimizations.getString("navigationMode", null); }
        public WorkManagerNavigation getWorkManagerNavigation() { return this; }
        public InterTransactionCache getInterTransactionCache() { return this; }
        public String getWorkManagerJNDIName() { return navigation.getString("workManagerJNDIName", null); }
        public String getMessagePoolSize() { return navigation.getString("messagePoolSize", null); }
        public int getMaxAgeForStalledMessages() { return navigation.getInt("maxAgeForStalledMessages", -1); }
        public String getRecoveryIntervalForStalledMessages() { return navigation.getString("recoveryIntervalForStalledMessages", null); }
        public int getMaxProcessTimeOnThread() { return navigation.getInt("maxProcessTimeOnThread", -1); }
        public String getSize() { return cache.getString("size", null); }
    }

    static class Mail extends MinimalEObjectImpl.Container implements EMailService {
        final ConfigObject mail;

        Mail(ConfigObject mail) {
            this.mail = mail;
        }

        public String getSenderEMailAddress() { return mail.getString("senderEMailAddress", null); }
        public String getAdministratorURLPrefix() { return mail.getString("administratorURLPrefix", null); }
        public String getEscalationURLPrefix() { return mail.getString("escalationURLPrefix", null); }
        public String getTaskURLPrefix() { return mail.getString("taskURLPrefix", null); }
        public String getExplorerURLPrefix() { return mail.getString("explorerURLPrefix", null); }
    }

    static class Staffing extends MinimalEObjectImpl.Container implements StaffResolution {
        final ConfigObject staff;

        Staffing(ConfigObject staff) {
            this.staff = staff;
        }

        public boolean isEnableGroupWorkItems() { return staff.getBoolean("enableGroupWorkItems", false); }
        public String getStaffQueryRefreshSchedule() { return staff.getString("staffQueryRefreshSchedule", null); }
        public boolean isRestrictSubstituteManagment() { return staff.getBoolean("restrictSubstituteManagment", false); }
        public int getStaffQueryResultTimeout() { return staff.getInt("staffQueryResultTimeout", 0); }
        public boolean isEnableSubstitution() { return staff.getBoolean("enableSubstitution", false); }
    }

    static class Cleanup extends MinimalEObjectImpl.Container implements CleanupService {
        final ConfigObject cleanup;

        Cleanup(ConfigObject cleanup) {
            this.cleanup = cleanup;
        }

        public boolean isEnabled() { return cleanup.getBoolean("enabled", false); }
        public int getMaxDuration() { return cleanup.getInt("maxDuration", 0); }
        public String getFrequency() { return cleanup.getString("frequency", null); }
        public int getSlicePerTransaction() { return cleanup.getInt("slicePerTransaction", 0); }
        /** No cleanup jobs are read from the document. */
        public EList getCleanupJobs() { return new BasicEList(); }
    }

    static class Container extends MinimalEObjectImpl.Container implements BPCContainer {
        final BPCDataStore dataStore;

        Container(BPCDataStore dataStore) {
            this.dataStore = dataStore;
        }

        public BPCDataStore getDataStore() {
            return dataStore;
        }
    }

    static class DataStore extends MinimalEObjectImpl.Container implements BPCDataStore {
        final String schemaName;
        final boolean createTables;

        DataStore(String schemaName, boolean createTables) {
            this.schemaName = schemaName;
            this.createTables = createTables;
        }

        public String getSchemaName() {
            return schemaName;
        }

        public boolean isCreateTables() {
            return createTables;
        }
    }

    static class Index extends MinimalEObjectImpl.Container implements ServerIndex {
        final EList entries = new BasicEList();

        public EList getServerEntries() {
            return entries;
        }
    }

    static class Entry extends MinimalEObjectImpl.Container implements ServerEntry {
        final String name, type;

        Entry(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public String getServerName() {
            return name;
        }

        public String getServerType() {
            return type;
        }

        /**
         * This stub always gives an empty list, unlike the application server, whose server
         * entries carry the special endpoints listed for them in serverindex.xml.
         */
        public EList getSpecialEndpoints() {
            return new BasicEList();
        }
    }
}

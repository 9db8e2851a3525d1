// Stand-in for the application server's configuration repository service over a configuration folder (the documents the runtime components read).
package com.ibm.ws.runtime.service;

import com.ibm.websphere.models.config.serverindex.ServerEntry;
import com.ibm.websphere.models.config.serverindex.ServerIndex;
import com.ibm.wsspi.runtime.config.ConfigObject;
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
        return (scope, documentName) -> {
            File file = new File(configService.getScope(scope).getAbsolutePath(documentName));
            if (!file.isFile())
                return null;
            Resource resource = new ResourceImpl(URI.createFileURI(file.getAbsolutePath()));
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
            return resource;
        };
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

        public EList getSpecialEndpoints() {
            return new BasicEList();
        }
    }
}

/*
 * Base for server components that run only on servers enabled for BPC, and that find their system
 * application, its deployed EAR and the message listener configuration through the runtime
 * ConfigService. initialize turns away servers that are not enabled before any other work is done.
 * getContainerApp asks getAppName for the first application whose name starts with the subclass's
 * getSysAppPrefix() and is deployed to this cluster or server, then opens that EAR read-only.
 * getMessageListenerService walks server.xml down to the message listener service. The nested
 * EnvironmentInitializer gathers properties through add and hands them to Environment in a single
 * update call.
 */
package com.ibm.bpe.admin;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.etools.commonarchive.impl.CommonarchiveFactoryImpl;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.exception.RuntimeError;
import com.ibm.ws.exception.RuntimeWarning;
import com.ibm.ws.runtime.deploy.DeployedObjectEvent;
import com.ibm.ws.runtime.deploy.DeployedObjectHandler;
import com.ibm.wsspi.runtime.component.WsComponentImpl;
import com.ibm.wsspi.runtime.config.ConfigObject;
import com.ibm.wsspi.runtime.config.ConfigScope;
import com.ibm.wsspi.runtime.config.ConfigService;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.eclipse.jst.j2ee.commonarchivecore.internal.helpers.ArchiveOptions;

/**
 * Base class for services within BPC.
 */
public abstract class BPCService extends WsComponentImpl 
    implements DeployedObjectHandler
{
    
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2005, 2009.\n\n";
    
    /**
     * Name of the server that this service is running within
     */
    protected String _serverName;
    
    /**
     * Custom <code>Environment.Initializer</code> for running BPE in a BPC-server
     */
    public static class EnvironmentInitializer
        extends Environment.Initializer
    {
        public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";
        
        /**
         * Collects the entries from add until update passes them on; a key added twice keeps the
         * last non-null value.
         */
        private final Properties _props = new Properties();
        
        /**
         * Every pair is traced before filtering, so the trace also shows null values that are then
         * dropped.
         */
        public void add(String key, Object value)
        {            
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, key + " = '" + value + "'");
            }
            
            // Properties extends Hashtable, which rejects null values with a NullPointerException;
            // a null value is therefore skipped, and any earlier value under that key stays.
            if (null != value)
            {
                _props.put(key, value);
            }            
        }

        public void update()
        {
            // Call this after all add calls; it hands the whole collected set to the superclass
            // initialization in one step.
            super.initialize(_props);
        }
    }
    
    /**
     * Construct this service.
     * 
     */
    public BPCService()
    {
        super();
    }

    /**
     * Gets this component ready for service.
     * 
     * @param config component configuration
     */
    public void initialize(Object config)
        throws ConfigurationWarning, ConfigurationError, ComponentDisabledException
    {
        // This check comes before anything else, so on a server not enabled for BPC no
        // configuration is read and the ComponentDisabledException marks this component as
        // disabled.
        if (!NodeMetadata.isCurrentServerBPCEnabled())
        {
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.LEVEL_FINE, "Current server is not enabled for BPC, disabling component.");
            }
            
            throw new ComponentDisabledException();
        }
    }
    
    /**
     * Get the prefix of the system app
     * 
     * @return the prefix of the system app
     */
    protected abstract String getSysAppPrefix();
    
    /**
     * Gets the Container application EARFile.
     * 
     * @return EARFile
     * @throws Exception
     */
    protected EARFile getContainerApp()
        throws Exception
    {
        if (TraceLog.isTracing)
        {
            TraceLog.entry();
        }
        
        // A null name means no application with the prefix targets this cluster or server; no EAR
        // is opened then and null is returned.
        String app = getAppName(getSysAppPrefix());
        EARFile ear = null;

        if (app != null)
        {
            ConfigService cfgSvc =
                (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);

            // The scope is bound to the application name so that the relative deployments path
            // below resolves inside that application's configuration.
            ConfigScope scope = cfgSvc.createScope(1);
            scope.set(1, app);

            // Cuts the name at the first ".ear", so "MyApp.ear" gives "MyApp" and a path ending in
            // deployments/MyApp. The name must contain ".ear", or indexOf gives -1 and substring
            // throws StringIndexOutOfBoundsException.
            String earName = app.substring(0, app.indexOf(".ear"));
            String path = scope.getAbsolutePath("deployments" + File.separator + earName);

            // The EAR is opened read-only and without Java reflection, because this method only
            // reads the deployed archive.
            ArchiveOptions options = new ArchiveOptions();
            options.setUseJavaReflection(false);
            options.setIsReadOnly(true);
            
            if (TraceLog.isTracing)
            {
                TraceLog.exit(path);
            }
            ear = CommonarchiveFactoryImpl.getActiveFactory().openEARFile(options, path);
        }
        else
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit(null);
            }
        }

        return ear;
    }
    
    /**
     * Get the full name of the specified app.
     * 
     * @param name prefix name of app to get full name for
     * @return full name of the specified app
     * @throws Exception
     */
    protected String getAppName(String name)
        throws Exception
    {
        // Compares each application's deployment targets with the node, server and cluster names
        // of the running server, which are read once here.
        ConfigService cfgSvc =
            (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
        ConfigScope scope = cfgSvc.createScope(1);

        String nodeName = cfgSvc.getNodeName();
        String serverName = cfgSvc.getServerName();
        String clusterName = cfgSvc.getClusterName();

        // A null array from list skips the loop, so the method returns null.
        String[] apps = scope.list(null);
        String sysApp = null;
        List targets;
        ConfigObject target;
        
        // the first app with the prefix that is deployed to this cluster or server wins
        for (int i = 0; apps != null && i < apps.length && sysApp == null; i++)
        {
            if ( (apps[i].startsWith(name)) )
            {
                // Points the scope at the deployment folder inside the application, cut at the
                // last ".ear": for "MyApp.ear" it becomes "MyApp.ear/deployments/MyApp".
                scope.set(1, apps[i] + "/deployments/"
                    + apps[i].substring(0, apps[i].lastIndexOf(".ear")));
                
                // Only the first object of deployment.xml is read; its deploymentTargets list
                // holds the cluster and server targets checked below.
                ConfigObject configObject = (ConfigObject) cfgSvc.getDocumentObjects(scope,
                    "deployment.xml").get(0);
                targets = configObject.getObjectList("deploymentTargets");

                for (int j = 0; targets != null && j < targets.size() && sysApp == null; j++)
                {
                    target = (ConfigObject) targets.get(j);
                    // A clustered target matches only when this server belongs to a cluster of the
                    // same name; a server target needs both the node name and the server name to
                    // match. The first match ends both loops.
                    if ("ClusteredTarget".equals(target.getTypeName())
                        && clusterName != null
                        && clusterName.equals(target.getString("name", null)))
                    {
                        sysApp = apps[i];
                    }
                    else if ("ServerTarget".equals(target.getTypeName())
                        && nodeName.equals(target.getString("nodeName", null))
                        && serverName.equals(target.getString("name", null)))
                    {
                        sysApp = apps[i];
                    }
                }
            }
        }

        // Null when no application name starts with the prefix, or when none of the matching
        // applications targets this server or its cluster.
        return sysApp;
    }
    
    public List<String> getStateObservers(List<?> state)
    {
        // "AuditLog" is mapped to "DatabaseAuditB", all other names are kept
        List<String> resultList = new ArrayList<String>();
        
        // The unchecked cast assumes every element is a String; any other element type throws
        // ClassCastException inside the loop. Order and duplicates are kept, so
        // ["AuditLog","CEI","AuditLog"] gives ["DatabaseAuditB","CEI","DatabaseAuditB"], and an
        // empty list gives an empty list.
        for (String observer : (List<String>) state)
        {
            if (observer.equals("CEI"))
                resultList.add("CEI");
            else if (observer.equals("AuditLog"))
                resultList.add("DatabaseAuditB");
            else
                resultList.add(observer);
        }
        
        return resultList;
    }

    /**
     * Defer the load and start of this container specific service.
     * 
     * @param arg0 DeployedObjectEvent
     * @return false
     * @see com.ibm.ws.runtime.deploy.DeployedObjectHandler#start(com.ibm.ws.runtime.deploy.DeployedObjectEvent)
     */
    public boolean start(DeployedObjectEvent arg0)
        throws RuntimeError, RuntimeWarning
    {
        return false;
    }
    
    /**
     * @see com.ibm.ws.runtime.deploy.DeployedObjectHandler#stop(com.ibm.ws.runtime.deploy.DeployedObjectEvent)
     */
    public void stop(DeployedObjectEvent arg0)
    {
    }

    /**
     * Get the configuration for the message listener service 
     * 
     * @return configuration of the message listener
     */
    protected ConfigObject getMessageListenerService()
        throws ConfigurationError
    {
        // Descends from the server object through components of type ApplicationServer, then their
        // components of type EJBContainer, then their services of type MessageListenerService; the
        // first such service found is returned at once.
        ConfigService cfgSvc =
            (ConfigService) WsServiceRegistry.getRequiredService(this, ConfigService.class);
        ConfigObject serverObj;
        
        try
        {
            ConfigScope scope = cfgSvc.getScope(4);

            // Only the first object of server.xml is used as the server object.
            serverObj = (ConfigObject) cfgSvc.getDocumentObjects(scope, "server.xml").get(0);

            Iterator components = serverObj.getObjectList("components").iterator();
            ConfigObject component;

            while (components != null && components.hasNext())
            {
                component = (ConfigObject) components.next();

                if ("ApplicationServer".equals(component.getTypeName()))
                {
                    Iterator serverComponents = component.getObjectList("components").iterator();

                    while (serverComponents != null && serverComponents.hasNext())
                    {
                        ConfigObject serverComponent = (ConfigObject) serverComponents.next();

                        if ("EJBContainer".equals(serverComponent.getTypeName()))
                        {
                            Iterator services = serverComponent.getObjectList("services").iterator();

                            while (services != null && services.hasNext())
                            {
                                ConfigObject service = (ConfigObject) services.next();

                                if ("MessageListenerService".equals(service.getTypeName()))
                                {
                                    return service;
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            // An I/O failure while reading the configuration is recorded through FFDC and then
            // rethrown as a ConfigurationError that wraps the cause.
            FFDCFilter.processException(
                e,
                "BPCService.getMessageListenerService",
                "225",
                this);

            throw new ConfigurationError(e);
        }
        
        // Reached when the walk ends without a match, which includes the case where no
        // ApplicationServer or EJBContainer component exists.
        throw new ConfigurationError("Message Listener Service not found in server.xml");
    }
}

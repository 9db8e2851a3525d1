package com.ibm.ws.wccm.services.bpc.metadata.impl;

import com.ibm.websphere.models.config.bpcserver.BPCConfigExtension;
import com.ibm.websphere.models.config.bpcserver.BPCServerExtension;
import com.ibm.websphere.models.config.srmservice.ServiceReferenceService;
import com.ibm.websphere.models.config.staffservice.StaffService;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.ws.runtime.config.ConfigLocator;
import com.ibm.ws.runtime.service.Repository;
import com.ibm.wsspi.runtime.service.WsServiceRegistry;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * A ConfigLocator is used by the Repository at runtime to look up pieces of
 * configuration info from various places. A ResourceLocator implements
 * ConfigLocator and has a goal of getting a specific ConfigurationResource and
 * getting the contents of that resource.
 * 
 * A ConfigurationResource represents a bundle of EObjects in a specific
 * persisted form such as XML or binary. When the Repository is initialized
 * (during bootstrap), ConfigurationResources are "fed" to the repository.
 * Later, the services in the repository need to get at specific objects from
 * within those ConfigurationResources. (For example, the Application service
 * may need the server-apps.xml and binding.xml files)
 * 
 * The ConfigLocator interface allows a piece of runtime code to programmatically
 * request one object or a class of objects from within the ConfigurationResource
 * by a simple key, rather than knowing the details of how those resources are
 * formed. For example, the JNDINamingService may want to get an EList containing
 * all the JNDIEntry objects for the server configuration but not care about how
 * those JNDIEntry objects were retrieved. It merely asks the Repository for
 * them
 */
public class BPCServerConfigLocator implements ConfigLocator {
    public static final String COPYRIGHT = "(C) Copyright Acme Works 2004.";

    protected static final String CLASS_NAME = BPCServerConfigLocator.class.getName();

    protected static Logger logger = Logger.getLogger(CLASS_NAME);

    /** ConfigurationResource */
    Resource bpcServerResource = null;

    /**
     * Loaded lazily by initializeConfigResource; while null, the next call retries the load.
     */
    Resource bpcConfigResource = null;

    public BPCServerConfigLocator() {
    }

    public void initialize(Repository pRepository) throws ConfigurationWarning, ConfigurationError {
        try {

            // capture the installed server-bpc.xml into a ConfigurationResource
            bpcServerResource = pRepository.getConfigRoot().getResource(4,
                                                                     "server-bpc.xml");

        } catch (Exception ex) {
            
            // Any lookup failure is rethrown as a ConfigurationWarning rather than a
            // ConfigurationError.
            ConfigurationWarning cw = new ConfigurationWarning(ex);
            
            throw cw;

        }

    }

    protected void initializeConfigResource() {

        String methodName = "initializeConfigResource";
        logger.entering(CLASS_NAME, methodName);

        // Once the resource is loaded it is kept; a failed or absent load is retried on every
        // later call.
        if (bpcConfigResource != null) {
            logger.exiting(CLASS_NAME, methodName);
            return;
        } // endif
        try {
            // Get the repository.
            Repository repository = (Repository) AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws Exception {
                    return WsServiceRegistry.getService(this, Repository.class);
                }
            });

            // Scope 4 is the server level; when a cluster name is set, scope 2, the cluster level,
            // is used instead.
            int configType = 4;

            // For a clustered server, config-bpc.xml is at cluster level,
            // otherwise at server level
            String clusterName = repository.getClusterName();
            if (clusterName != null && clusterName.length() > 0) {
                configType = 2;
            } // endif

            String clientConfigLocation = repository.getConfigRoot().getAbsolutePath(configType, "config-bpc.xml");

            // The file is checked for on disk first, so an absent config-bpc.xml leaves the
            // resource null instead of failing the lookup.
            if ((new File(clientConfigLocation)).isFile()) {
                bpcConfigResource = repository.getConfigRoot().getResource(configType, "config-bpc.xml");
            } // endif
        } catch (Exception e) {
            // Failures are only printed and logged here; callers see a null resource and get null
            // results.
            e.printStackTrace();
            logger.throwing(CLASS_NAME, methodName, e);
        }
        logger.exiting(CLASS_NAME, methodName);

        return;
    }

    protected BPCConfigExtension getBPCConfigExtension() {
        String methodName = "getBPCConfigExtension";
        logger.entering(CLASS_NAME, methodName);

        BPCConfigExtension result = null;

        initializeConfigResource();

        if (bpcConfigResource != null) {

            List configResourceContents = bpcConfigResource.getContents();

            // Only the first root object is checked; an empty resource throws
            // IndexOutOfBoundsException to the caller.
            Object resourceObject = configResourceContents.get(0);
            if (resourceObject instanceof BPCConfigExtension) {
                result = (BPCConfigExtension) resourceObject;
            } // endif

        } // endif

        logger.exiting(CLASS_NAME, methodName, result);
        return result;
    }

    /**
     * Returns the last entry in the services list of server-bpc.xml that is an instance of pClass.
     * Returns null when pClass is null, no resource is loaded, the root is not a
     * BPCServerExtension, or nothing matches.
     */
    protected Object getBPCConfigServices(Class pClass) {

        String methodName = "getBPCConfigServices";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName, new Object[] { pClass });

        Object result = null;

        if (pClass != null && bpcServerResource != null) {

            List resourceContents = bpcServerResource.getContents();

            Object resourceContent = resourceContents.get(0);

            if (resourceContent instanceof BPCServerExtension) {

                BPCServerExtension resourceRoot = (BPCServerExtension) resourceContent;

                List services = resourceRoot.getServices();

                // take the matching service; the last match wins. There's
                // probably only one desired
                for (Iterator iterator = services.iterator(); iterator.hasNext();) {
                    Object service = iterator.next();
                    if (pClass.isInstance(service)) {
                        result = service;
                    }
                } // endfor

            } // endif

            logger.exiting(CLASS_NAME, methodName, result);

            return result;

        } // endif

        logger.exiting(CLASS_NAME, methodName, result);
        return result;

    }

    /**
     * Implementation of ConfigLocator method. Gets an object based on its
     * containment and attribute name. The caller must cast the returned
     * object appropriately
     */
    public Object getConfig(EObject pContainer, String pAttributeName) throws ConfigurationWarning, ConfigurationError {
        String methodName = "getConfig";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASS_NAME, methodName, new Object[] { pContainer, pAttributeName });

        Object result = null;

        // Keys match without regard to case. The first three are read from config-bpc.xml; the
        // service keys are read from server-bpc.xml. Any other key, or a null key, yields null.
        if (pAttributeName != null) {

            /**
             * Pick a unique String that describes the desired config Object
             */
            if (pAttributeName.equalsIgnoreCase("bpelflowmanager.BPELFlowManager")) {

                BPCConfigExtension bpcConfigExtension = getBPCConfigExtension();
                if (bpcConfigExtension != null) {
                    result = bpcConfigExtension.getBpelFlowManager();
                } // endif

            } else if (pAttributeName.equalsIgnoreCase("humantaskmanager.HumanTaskManager")) {
                BPCConfigExtension bpcConfigExtension = getBPCConfigExtension();
                if (bpcConfigExtension != null) {

                    result = bpcConfigExtension.getHumanTaskManager();
                } // endif

            } else if (pAttributeName.equalsIgnoreCase("bpcserver.BPCContainer")) {

                BPCConfigExtension bpcConfigExtension = getBPCConfigExtension();
                if (bpcConfigExtension != null) {
                    result = bpcConfigExtension.getBpcContainer();
                } // endif

            } else if (pAttributeName.equalsIgnoreCase("staffservice.StaffService")) {
                result = getBPCConfigServices(StaffService.class);

            } else if (pAttributeName.equalsIgnoreCase("srmservice.ServiceReferenceService")) {
                result = getBPCConfigServices(ServiceReferenceService.class);
            } // endif
        }
        logger.exiting(CLASS_NAME, methodName, result);

        return result;
    }

}

package com.ibm.bpe.framework;

import com.ibm.bpe.config.core.NodeMetadata;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.JavaUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.models.config.bpcserver.BPCContainer;
import com.ibm.websphere.models.config.bpcserver.BPCDataStore;
import com.ibm.ws.exception.ComponentDisabledException;
import com.ibm.ws.exception.ConfigurationError;
import com.ibm.ws.exception.ConfigurationWarning;
import com.ibm.wsspi.runtime.component.WsComponentImpl;

import java.util.Properties;

/**
 * A WsComponentImpl class that supports initialization of the BPCContainer
 * provider.
 *
 */
public class BPCContainerRuntimeComponent extends WsComponentImpl
{
	/** Contains the copyright notice for this file. */
	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2007, 2009.\n\n";

	/**
	 * Class to apply BPCContainer configuration information to
	 * the environment, and to then push this information to the
	 * database layer, so that it has access to it.
	 *
	 */
    public static class EnvironmentInitializer extends Environment.Initializer
    {
        /** Contains the copyright statement. */
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2005.\n\n";

        private Properties _props = new Properties();

        /**
         * Method to add the value to the properties for this object.   The
         * implementation is to add the key and it's value.
         *
         * @see com.ibm.bpe.util.Environment.Initializer#add(java.lang.String,
         *      java.lang.Object)
         *
         * @param key The key for the property
         * @param value The value of the property
         */
        public void add(String key, Object value)
        {
        	// Null values are traced too, so a skipped key still shows up in the trace.
        	if (TraceLog.isTracing)
        		TraceLog.trace(TraceLogger.TYPE_DEBUG, key + " = '" + value + "'" );

            // Properties rejects null values, so a null here means the key is left unset rather
            // than cleared.
            if (value != null)
            {
                _props.put(key, value);
            }
        }

        /**
         * Initializes the Environment from these settings.
         */
        public void update()
        {
            // Only keys with non-null values reach the Environment.
            super.initialize(_props);
        }
    }

    /**
     * Default constructor of BPCContainerRuntimeComponent.
     *
     */
	public BPCContainerRuntimeComponent() {
		super();
	}

	/**
	 * Initializes the BPCContainer.
	 */
	public void initialize(Object config) throws ConfigurationWarning,
			ConfigurationError, ComponentDisabledException {
		
		if (TraceLog.isTracing) {
			TraceLog.entry( config.getClass().getName() + " '" + config + "'" ); 	
		}
		
        // The deployment manager never runs the container, so the component disables itself there
        // before any configuration is read.
        if (AdminServiceFactory.getAdminService().getProcessType().equals("DeploymentManager"))
        {
            if (TraceLog.isTracing)
            {
                TraceLog.exit("Not activating BPCContainer Runtime Component on Dmgr");
            }
            throw new ComponentDisabledException();
        }
		
		// disable this component if no BPC is configured to run on this node
		if (!NodeMetadata.isCurrentServerBPCEnabled())
		{
	        if (TraceLog.isTracing)
	        {
	            TraceLog.trace(TraceLogger.LEVEL_FINE, "Current server is not enabled for BPC, disabling component." );
	        }
            // Throwing ComponentDisabledException, not a configuration error, tells the runtime to
            // skip this component quietly.
            throw new ComponentDisabledException();
		}

		// Set the name of this runtime component
        super.setName (JavaUtilities.getClassName(this.getClass().getName()));

		// The cast assumes the runtime hands in a BPCContainer; any other config type fails here
		// with a ClassCastException.
		BPCContainer bpcContainerConfig = (BPCContainer)config;
        EnvironmentInitializer envInit = new EnvironmentInitializer();
		BPCDataStore bpcDataStore = bpcContainerConfig.getDataStore();
        // An empty schema name is treated like a missing one: both pass null, so DatabaseSchema
        // stays unset.
        if (bpcDataStore.getSchemaName() == null || bpcDataStore.getSchemaName().length() == 0)            
        	envInit.add("DatabaseSchema",null);
        else
        	envInit.add("DatabaseSchema", bpcDataStore.getSchemaName());
        // The flag is stored as the string "true" or "false", not as a Boolean.
        envInit.add("DatabaseCreateTables", String.valueOf(bpcDataStore.isCreateTables()));
        // Must run after all add calls; values added later are not pushed into the Environment.
        envInit.update();
		if (TraceLog.isTracing) {
			TraceLog.exit();
		}		
	}
}

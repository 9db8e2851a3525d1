/*
 * Turns a data management activity into bytes at deploy time and runs its statements at run time.
 * deploy takes either the model object itself or an invoke holding it and serializes it under the
 * DMA namespace. invoke deserializes those bytes through a static cache keyed by activity template
 * ID. It then maps each statement to an extension class by namespace and xsi type, creates one
 * instance per statement, and drives them through initialize, execute and cleanup in three
 * separate passes. destroy runs last, in a finally block. Every statement shares this instance's
 * set of set references.
 */
package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Base class for DMA custom activities.
 * 
 */
public class DMACustomActivity extends DMACustomActivityValidator {

	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";
	private static final String CLASSNAME = DMACustomActivity.class.getName();
	/**
	 * The same Set object goes to every statement's initialize and is returned by the getter, so
	 * anything the statements put into it is visible to later statements and to callers.
	 */
	private Set setReferencesCreatedByThisActivity = new HashSet();

	public static boolean isStandaloneTestEnvironment = false;
	public static String standaloneJDBCDriver = "COM.ibm.db2.jdbc.app.DB2Driver";
	public static String standaloneJDBCDatabase = "jdbc:db2:sample";

	/**
	 * Returns the live set, not a copy.
	 */
	public Set getSetReferencesCreatedByThisActivity() {
		return setReferencesCreatedByThisActivity;
	}

	/**
	 * Extracts the DMA extensibility element of the given enclosing activity
	 * and serializes it.
	 * 
	 * @param enclosingInvoke
	 *            The enclosing invoke which contains the DMA extensibility
	 *            element.
	 */
	public DeployResult deploy(Object enclosingInvoke)
			throws ValidationException {
		logger.entering(CLASSNAME, "deploy");

		logger.log(Level.FINE, "Deploying model object: {0}", enclosingInvoke);

		TAbstractDataManagementActivity adma = null;
		if (enclosingInvoke instanceof TAbstractDataManagementActivity) {
			// if the DMA model object is passed directly, the DMA extensibility
			// element is not extracted from an invoke.
			adma = (TAbstractDataManagementActivity) enclosingInvoke;
		} else {
			// May yield null when the invoke holds no DMA; bytes then stay null.
			adma = bpelFacade.getDMAFromInvoke(enclosingInvoke);
		}

		byte[] bytes = null;
		if (adma != null) {
			logger.log(Level.FINE, "Deploying DMA: {0}", adma);
			// The namespace must match the one used in deserializeDeployedObject, or the bytes
			// cannot be read back.
			bytes = emfFacade.serializeEMFObject(
					"http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma", adma);
		} else
			logger.log(Level.FINE, "No DMA found which can be deployed");

		// A result is returned even when nothing was found, with both fields null.
		DeployResult result = new DeployResult();
		result.serializable = bytes;
		result.originalActivity = adma;

		logger.exiting(CLASSNAME, "deploy");
		return result;
	}

	/**
	 * Executes the DMA.
	 * 
	 * @param serializedDMA
	 *            The serialized DMA.
	 * @param cf
	 *            The DMAContextFactory to be used.
	 * @param context
	 *            The context under which the DMA is executed.
	 */
	public void invoke(final Serializable serializedDMA, DMAContextFactory cf, DMAContext context)
			throws StandardFaultException, RuntimeFaultException, StatementException, NamingException,
			SQLException {
		// The caller must pass the byte array produced by deploy; any other Serializable fails
		// this cast with ClassCastException.
		byte[] b = (byte[]) serializedDMA;
		invoke(b, cf, context);
	}

	/**
	 * The cache is cleared only when its size already exceeds this value before an insert, so it
	 * can reach 101 entries. At 101 the next miss clears it and leaves one entry.
	 */
	final static int MAX_DEPLOYED_OBJECT_CACHE_SIZE = 100;
	/**
	 * Static, so it is shared by every instance, and a Hashtable, so each single get or put is
	 * synchronized.
	 */
	static Map deployedObjectCache = new Hashtable();

	protected DocumentRoot deserializeDeployedObject(final byte[] b, DMAContext aContext) {

		logger.entering(CLASSNAME, "deserializeDeployedObject(byte[], DMAContext)");

		// A null ID skips the cache entirely, so the bytes are deserialized on every call.
		String actid = aContext.getActivityTemplateID();

		logger.log(Level.FINER, "Activity template ID used for caching: {0}", actid);

		boolean putIntoCache = false;
		if (actid != null) {
			DocumentRoot cachedObject = (DocumentRoot) deployedObjectCache.get(actid);
			if (cachedObject != null) {
				logger.log(Level.FINER, "Object for activity found in cache");
				logger.exiting(CLASSNAME, "deserializeDeployedObject(byte[], DMAContext)");
				// A hit never looks at b, so an ID keeps whatever object was first deserialized
				// for it.
				return cachedObject;
			} else {
				logger.log(Level.FINER, "Object for activity not found in cache");
				putIntoCache = true;
			}
		}

		DocumentRoot dr = null;
		try {
			dr = (DocumentRoot) emfFacade.deserializeEMFObject("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma",
					b);
		} catch (ValidationException e) {
			// The checked ValidationException is rethrown unchecked, since this method declares no
			// exceptions.
			throw new DMARuntimeException(e);
		}

		// the cache is simply cleared when it grows beyond its maximum size
		if (putIntoCache) {
			int cacheSize = deployedObjectCache.size();
			logger.log(Level.FINER, "Cache size: {0}", new Integer(cacheSize));
			if (cacheSize > MAX_DEPLOYED_OBJECT_CACHE_SIZE) {
				logger.log(Level.FINER, "Deployed object cache is larger than maximum ({0}), clearing it",
						new Integer(MAX_DEPLOYED_OBJECT_CACHE_SIZE));
				deployedObjectCache.clear();
			}
			logger.log(Level.FINER, "Adding object for activity {0} into cache", actid);
			deployedObjectCache.put(actid, dr);
		}

		logger.exiting(CLASSNAME, "deserializeDeployedObject(byte[], DMAContext)");
		return dr;
	}

	private void invoke(final byte[] b, DMAContextFactory cf, DMAContext context)
			throws StandardFaultException,
			RuntimeFaultException,
			StatementException, NamingException, SQLException {
		
		logger.entering(CLASSNAME, "invoke(byte[], DMAContext)");

		// The bytes are wrapped so their text is built by toString only when the message is
		// formatted; new String(byte[]) decodes with the platform default charset.
		logger.log(Level.FINE, "deserializing deployed object: {0}", new Object() {
			public String toString()
			{
				return new String(b);
			}
		});

		DocumentRoot dr = deserializeDeployedObject(b, context);

		logger.log(Level.FINEST, "deserialized model object: {0}", dr);
		TAbstractDataManagementActivity adma = dr.getDataManagementActivity();
		logger.log(Level.FINEST, "deserialized DMA: {0}", adma);
		
		// An atomic sequence yields its statement list; any other DMA yields exactly one statement
		// or throws.
		List statements = getStatements(adma);
		// Parallel arrays: index i pairs each extension with its model.
		DMAStatement[] statementExtensions = new DMAStatement[statements.size()];
		TAbstractStatement[] statementModels = new TAbstractStatement[statements.size()];
		
		logger.log(Level.FINE, new StringBuilder().append("Executing ").append(statements.size()).append(" DMA statements").toString());
		int i = 0;
		for (Iterator it = statements.iterator(); it.hasNext(); i++) {
			statementModels[i] = (TAbstractStatement) it.next();

			logger.log(Level.FINE, new StringBuilder().append("Instantiating statement extension ").append(i).append(", statement model type: {0}").toString(), statementModels[i]);

			String className = getStatementRuntimeClassName(statementModels[i]);
			logger.log(Level.FINE, "Statement extension class name: {0}", className);
			
      // TODO escalate class loading exceptions to the containing BPEL process
			DMAStatement dmaStat = null;
			try {
				// This needs a public no-argument constructor. A failure here is thrown before the
				// try block below, so no statement has been initialized and nothing is destroyed.
				Class statementClass = loadClass(className);
				dmaStat = (DMAStatement) statementClass.newInstance();
			} catch (InstantiationException ie) {
				throw new DMARuntimeException(ie);
			} catch (IllegalAccessException iae) {
				throw new DMARuntimeException(iae);
			} catch (ClassNotFoundException e) {
				throw new DMARuntimeException(e);
			}
			logger.log(Level.FINE, "Statement extension created");
			
			statementExtensions[i] = dmaStat;
		}

		// All statements are initialized before any executes, and all execute before any cleanup.
		// If one throws, the remaining passes are skipped, but the finally block still runs.
		try {
			logger.log(Level.FINE, "Initializing all statement extensions");
			for (int j = 0; j < statementExtensions.length; j++) {
				statementExtensions[j].initialize(cf, context, setReferencesCreatedByThisActivity, adma, statementModels[j]);
				logger.log(Level.FINE, new StringBuilder().append("Statement extension ").append(j).append(" initialized").toString());
			}
			
			logger.log(Level.FINE, "Executing all statement extensions");
			for (int j = 0; j < statementExtensions.length; j++) {
				statementExtensions[j].execute();
				logger.log(Level.FINE, new StringBuilder().append("Statement extension ").append(j).append(" executed").toString());
			}
			
			logger.log(Level.FINE, "Cleaning up all statement extensions");
      for (int j = 0; j < statementExtensions.length; j++) {
        statementExtensions[j].cleanup();
        logger.log(Level.FINE, new StringBuilder().append("Statement extension ").append(j).append(" cleaned up").toString());
      }
		} finally {
			logger.log(Level.FINE, "Destroying all statement extensions");
			try {
				// One try wraps the whole loop, so a destroy that throws stops the remaining
				// destroys. The exception is logged and swallowed, and any exception from the try
				// block above still propagates.
				for (int j = 0; j < statementExtensions.length; j++) {
					statementExtensions[j].destroy();
					logger.log(Level.FINE, new StringBuilder().append("Statement extension ").append(j).append(" destroyed").toString());
				}
			} catch (Exception e) {
				logger.log(Level.WARNING, "DMA00014", e); //$NON-NLS-1$
			}
		}
		
		logger.exiting(CLASSNAME, "invoke(byte[], DMAContext)");
	}

	private String getStatementRuntimeClassName(final TAbstractStatement aDmaStat) {
		// The runtime class shares its base name with the validator class and differs only in this
		// suffix.
		return getStatementExtensibilityClassName(aDmaStat, "ExtensionImpl"); //$NON-NLS-1$
	}

	// /////////////////////////////////////////////////////////////////////////////////
	// Data objects for returning deploy result
	// /////////////////////////////////////////////////////////////////////////////////

	public static class DeployResult {
		Serializable serializable;
		TAbstractDataManagementActivity originalActivity;

		public TAbstractDataManagementActivity getOriginalActivity() {
			return originalActivity;
		}

		public Serializable getSerializable() {
			return serializable;
		}
	}
}

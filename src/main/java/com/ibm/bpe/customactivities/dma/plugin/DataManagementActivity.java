/*
 * Serves as a process-engine plugin for data management activities, at two levels. Per activity,
 * deploy turns a model object into a two-slot Object array holding an Integer kind code and the
 * serializable runtime form. getActivityKind and getActivityKindName read that array back, and
 * invoke runs it, turning SQL, naming and statement exceptions into modeled faults or a rollback
 * request. Per process template, getTemplateInfo and getInstanceInfo load ".dds" and ".ids"
 * resources that sit beside the process file. deployTemplate parses the setup bytes, runs
 * preparation SQL on shared connections and stores cleanup statements in a template record.
 * undeployTemplate later reads those statements back and runs them.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.customactivities.dma.DMAConnection;
import com.ibm.bpe.customactivities.dma.DMAContext;
import com.ibm.bpe.customactivities.dma.DMAContextFactory;
import com.ibm.bpe.customactivities.dma.DMACustomActivity;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAValidationFactory;
import com.ibm.bpe.customactivities.dma.EMFFacade;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.SetReferenceData;
import com.ibm.bpe.customactivities.dma.StandaloneSQLStatement;
import com.ibm.bpe.customactivities.dma.StatementException;
import com.ibm.bpe.customactivities.dma.ValidationException;
import com.ibm.bpe.customactivities.dma.contextimpl.CustomActivityContextWBI60;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAContextFactoryImpl;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.DocumentRoot;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAtomicSQLSnippetSequence;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TDeclarationEntry;
import com.ibm.bpe.customactivities.dma.model.TDeploymentDataSetup;
import com.ibm.bpe.customactivities.dma.model.TDmaFault;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationService;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TRetrieveSet;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetReferenceDataDefinitionEntry;
import com.ibm.bpe.customactivities.dma.model.TSqlFault;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippet;
import com.ibm.bpe.customactivities.dma.model.TStatementDataDefinitionEntry;
import com.ibm.bpe.database.CustomStmtTemplateB;
import com.ibm.bpe.plugins.ActivityContext;
import com.ibm.bpe.plugins.CustomActivityDeployContext;
import com.ibm.bpe.plugins.ExtendedCustomActivityDeploymentPlugin;
import com.ibm.bpe.plugins.ExtendedCustomActivityPlugin;
import com.ibm.bpe.plugins.ProcessDeploymentException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;
import javax.xml.namespace.QName;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.SimpleAnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * This class implements the plugin interface for the Data Management Activity
 * (DMA).
 */
public class DataManagementActivity extends DataManagementActivityValidator
		implements ExtendedCustomActivityPlugin, ExtendedCustomActivityDeploymentPlugin {

	/** The copyright string. */
	public static final String COPYRIGHT =
			"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

    /**
     * Used as the source class in entering and exiting log calls, including those in the static
     * helpers, which create their own logger.
     */
    private final static String CLASSNAME = DataManagementActivity.class.getName();

	// activity kind ID handling stuff
	private final static String ACTIVITY_KIND_NAME_SQL_SNIPPET = "SQLSnippet";
	/**
	 * Each name below pairs with the numeric code of the same suffix; getActivityKindName maps
	 * code to name, so a new kind needs both a constant pair and a switch case there.
	 */
	private final static String ACTIVITY_KIND_NAME_RETRIEVE_SET = "RetrieveSet";
	private final static String ACTIVITY_KIND_NAME_INVOKE_INFORMATION_SERVICE = "InvokeInformationService";
	private final static String ACTIVITY_KIND_NAME_ATOMIC_SQL_SNIPPET_SEQUENCE = "AtomicSQLSnippetSequence";
	/**
	 * Codes stored in slot 0 of the deployed array; the code 1003 also switches invoke into
	 * rollback mode.
	 */
	private final static int ACTIVITY_KIND_SQL_SNIPPET = 1000;
	private final static int ACTIVITY_KIND_RETRIEVE_SET = 1001;
	private final static int ACTIVITY_KIND_INVOKE_INFORMATION_SERVICE = 1002;
	private final static int ACTIVITY_KIND_ATOMIC_SQL_SNIPPET_SEQUENCE = 1003;

	/**
	 * Layout of the array that deploy returns and that getActivityKind and invoke index into: slot
	 * 0 holds an Integer kind code, slot 1 holds the runtime Serializable.
	 */
	private final static int DEPLOYED_ACTIVITY_ARRAY_SIZE = 2;
	private final static int DEPLOYED_ACTIVITY_ARRAY_KIND_INTEGER = 0;
	private final static int DEPLOYED_ACTIVITY_ARRAY_SERIALIZABLE = 1;
	
	/** The custom activity context factory. */
	protected DMAContextFactory contextFactory;
	/** The internal Data Management Activity interface. */
	protected DMACustomActivity dma;
	
    /**
     * Constructor.
     */
    public DataManagementActivity() {
		// invoke uses this factory to wrap each ActivityContext and to build the runtime objects
		// for fault messages.
		this.contextFactory = DMAContextFactoryImpl.createContextFactory();
        // Does the actual model deployment and runtime execution; this class adds the kind code
        // and the exception-to-fault mapping around it.
        this.dma = new DMACustomActivity();
    }

	/**
     * Returns the activity kind.
     */
    public int getActivityKind(Serializable deployedActivitySpecification) {
		final String METHODNAME = "getActivityKind(Serializable)";
        logger.entering(CLASSNAME, METHODNAME);
		
		// extract the activity kind from the deployed activity object
		Object[] deployedAct = (Object[])deployedActivitySpecification;
		// The casts assume the argument is an array built by deploy; any other shape fails with a
		// ClassCastException.
		Integer kind = (Integer) deployedAct[DEPLOYED_ACTIVITY_ARRAY_KIND_INTEGER];

        logger.log(Level.FINE, "activity kind is {0}", kind);
		int activityKind = kind.intValue();
        logger.exiting(CLASSNAME, METHODNAME);
		
        return activityKind;
    }

	/**
     * Returns the activity kind name.
     */
    public String getActivityKindName(Serializable deployedActivitySpecification) {
		final String METHODNAME = "getActivityKindName(Serializable)";
        logger.entering(CLASSNAME, METHODNAME);
		
		// map the activity kind to its name
		String activityKindName;
		// Example: a deployed array whose slot 0 holds 1001 yields "RetrieveSet"; any code outside
		// 1000 to 1003 reaches the default branch and throws.
		int activityKind = getActivityKind(deployedActivitySpecification);
		switch (activityKind) {
			case ACTIVITY_KIND_SQL_SNIPPET:
				activityKindName = ACTIVITY_KIND_NAME_SQL_SNIPPET;
				break;
			case ACTIVITY_KIND_RETRIEVE_SET:
				activityKindName = ACTIVITY_KIND_NAME_RETRIEVE_SET;
				break;
			case ACTIVITY_KIND_INVOKE_INFORMATION_SERVICE:
				activityKindName = ACTIVITY_KIND_NAME_INVOKE_INFORMATION_SERVICE;
				break;
			case ACTIVITY_KIND_ATOMIC_SQL_SNIPPET_SEQUENCE:
				activityKindName = ACTIVITY_KIND_NAME_ATOMIC_SQL_SNIPPET_SEQUENCE;
				break;
			default:
				throw new DMARuntimeException();
		}
		
        logger.log(Level.FINE, "activity kind name is {0}", activityKindName);
        logger.exiting(CLASSNAME, METHODNAME);
		
		// return the activity kind name
        return activityKindName;
    }

	/**
     * Deploys the specified activity.
	 * @throws ProcessDeploymentException Throws an according exception if the
	 * deployment of the specified activity fails.
     */
    public Serializable deploy(EObject eobj)
			throws ProcessDeploymentException {
		final String METHODNAME = "deploy(EObject)";
        logger.entering(CLASSNAME, METHODNAME);

		// Only ValidationException from model deployment is caught, and it is rethrown as the
		// checked deployment exception the engine expects.
		try {
			// deploy the activitiy model object
			DMACustomActivity.DeployResult deplResult = this.dma.deploy(eobj);

			// create the result array
			Object[] result = new Object[DEPLOYED_ACTIVITY_ARRAY_SIZE];

			// determine and add the activity kind
			TAbstractDataManagementActivity adma = deplResult.getOriginalActivity();
            logger.log(Level.FINE, "activity class is {0}",
           		adma.getClass().getName());
			Integer activityKind = null;
			// The instanceof chain picks the kind from the concrete model class; an unknown
			// subclass throws, passing the expected base class name and the actual EMF class name
			// as message arguments.
			if (adma instanceof TSqlSnippet) {
				activityKind = new Integer(ACTIVITY_KIND_SQL_SNIPPET);
			} else if (adma instanceof TRetrieveSet) {
				activityKind = new Integer(ACTIVITY_KIND_RETRIEVE_SET);
			} else if (adma instanceof TInvokeInformationService) {
				activityKind = new Integer(ACTIVITY_KIND_INVOKE_INFORMATION_SERVICE);
			} else if (adma instanceof TAtomicSQLSnippetSequence) {
				activityKind = new Integer(ACTIVITY_KIND_ATOMIC_SQL_SNIPPET_SEQUENCE);
			} else {
				final String errorMsg = "DMA0001";
				throw new DMARuntimeException(errorMsg,
						new Object[] {TAbstractDataManagementActivity.class.getName(),
						adma.eClass().getName()});
			}
            logger.log(Level.FINE, "Activity kind: {0}", activityKind);
			// The array is filled in the fixed slot order declared by the DEPLOYED_ACTIVITY_ARRAY
			// constants.
			result[DEPLOYED_ACTIVITY_ARRAY_KIND_INTEGER] = activityKind;
			
			// add the runtime object as the deployment result
			result[DEPLOYED_ACTIVITY_ARRAY_SERIALIZABLE] = deplResult.getSerializable();

			// return the deployment result
			logger.log(Level.FINE, "creating Object[] to be deployed. size={0}",
					new Integer(result.length));

	        logger.exiting(CLASSNAME, METHODNAME);
			return result;
		} catch (ValidationException e) {
			throw new ProcessDeploymentException(e);
		}
	}
	
	/**
	 * Builds the fault "cause" value: the exception's full printed stack trace, wrapped as a
	 * string-typed EMF SimpleAnyType so it can be set on a fault model object.
	 */
	private AnyType createAnyObject(Exception e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The trace goes into an in-memory StringWriter, so closing the PrintWriter only releases
		// the writer and nothing else.
		e.printStackTrace(pw);
		String st = sw.toString();
		pw.close();
        logger.log(Level.FINEST, "Creating simple any type object from exception stack trace: {0}", st);
		SimpleAnyType sat = XMLTypeFactory.eINSTANCE.createSimpleAnyType();
		sat.setInstanceType(XMLTypePackage.eINSTANCE.getString());
		sat.setValue(st);
        logger.log(Level.FINEST, "SimpleAnyType object created: {0}", sat);
		return sat;
	}

	/**
     * Invokes the specified activity.
     */
    public void invoke(Serializable deployedActivity, ActivityContext ac)
			throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
		final String METHODNAME =
        		"invoke(Serializable, ActivityContext)";
        logger.entering(CLASSNAME, METHODNAME);

		// The activity name is used only for the start and end log messages.
		String activityName = ac.getActivityInstance().getName();
        logger.log(Level.FINE,
        		"Executing DMA ''{0}''", activityName);
		
		// create custom activity context
		DMAContext dmaContext =
				this.contextFactory.createCustomActivityContext(ac);

		// A WBI60 context records an exception raised while it started up; if there is one, the
		// activity is not run at all and a runtime exception with that exception's text is thrown
		// instead.
		if (dmaContext instanceof CustomActivityContextWBI60) {
			Exception exc = ((CustomActivityContextWBI60)dmaContext).getExceptionDuringWCCStart();
			if (exc != null) {
				String errorMsg = "DMA00026";
				logger.log(Level.SEVERE, errorMsg, exc.toString());
				throw new DMARuntimeException(errorMsg, exc.toString());
			}
			
		}
	
		// get the deployed activity (replacement) object
		Object[] deployedActivityArray = (Object[])deployedActivity;
		Serializable ser = (Serializable)deployedActivityArray[DEPLOYED_ACTIVITY_ARRAY_SERIALIZABLE];
		
		Integer activityKind = (Integer)deployedActivityArray[DEPLOYED_ACTIVITY_ARRAY_KIND_INTEGER];
		// Only an atomic SQL snippet sequence takes the rollback path. Example: kind 1003 gives
		// true, so every caught exception below calls raiseRuntimeFailureWithRollback; kinds 1000
		// to 1002 give false and raise a typed fault instead.
		boolean shouldForceRollback = (activityKind.intValue() == ACTIVITY_KIND_ATOMIC_SQL_SNIPPET_SEQUENCE);
		logger.log(Level.FINE, "Rollback should be forced: " + shouldForceRollback);

		try {
			// invoke custom activity
			this.dma.invoke(ser, this.contextFactory, dmaContext);
		} catch (SQLException e) {
			if (shouldForceRollback) {
				logger.log(Level.INFO, "DMA00038", e);
				ac.raiseRuntimeFailureWithRollback(e);
			} else {			
				logger.log(Level.SEVERE, "DMA00011", e);
	
				// raise fault msg
				// create fault msg
				String exceptionMessage = e.getMessage();
				int sqlErrorCode = e.getErrorCode();
				String sqlState = e.getSQLState();
				TSqlFault fault = DmaFactory.eINSTANCE.createTSqlFault();
				fault.setMessage(exceptionMessage);
				fault.setSqlCode(sqlErrorCode);
				fault.setSqlState(sqlState);
				fault.setCause(createAnyObject(e));
				QName qn = new QName(DMAContextFactoryImpl.getDMATypesURI(),"sqlFault");
				logger.log(Level.INFO, "DMA00012",
						new Object[] {qn.toString(), exceptionMessage,
						new Integer(sqlErrorCode), sqlState});
				Serializable faultRuntimeObject = this.contextFactory.createSqlFaultRuntimeObject(fault);
				ac.raiseFault(qn, faultRuntimeObject);
			} 
		} catch (NamingException e) {
			if (shouldForceRollback) {
				logger.log(Level.INFO, "DMA00038", e);
				ac.raiseRuntimeFailureWithRollback(e);
			} else {
				logger.log(Level.SEVERE, "DMA00011", e);
				
				// raise fault msg
				// create fault msg
				TDmaFault fault = DmaFactory.eINSTANCE.createTDmaFault();
				String exceptionMessage = e.getMessage();
				fault.setMessage(exceptionMessage);
				fault.setCause(createAnyObject(e));
				QName qn = new QName(DMAContextFactoryImpl.getDMATypesURI(),"namingFault");
				logger.log(Level.INFO, "DMA00012",
						new Object[] {qn.toString(), exceptionMessage,
						new Integer(0), ""});
				Serializable faultRuntimeObject = this.contextFactory.createDmaFaultRuntimeObject(fault);
				ac.raiseFault(qn, faultRuntimeObject);
			}
		} catch (StatementException e) {
			if (shouldForceRollback) {
				logger.log(Level.INFO, "DMA00038", e);
				ac.raiseRuntimeFailureWithRollback(e);
			} else {
			logger.log(Level.SEVERE, "DMA00011", e);
			
			// raise fault msg
			// create fault msg
			TDmaFault fault = DmaFactory.eINSTANCE.createTDmaFault();
			fault.setCause(createAnyObject(e));
			String exceptionMessage = e.getMessage();
			fault.setMessage(exceptionMessage);
			QName qn = new QName(DMAContextFactoryImpl.getDMATypesURI(),"statementFault");
			logger.log(Level.INFO, "DMA00012",
					new Object[] {qn.toString(), exceptionMessage,
					new Integer(0), ""});
			Serializable faultRuntimeObject = this.contextFactory.createDmaFaultRuntimeObject(fault);
			ac.raiseFault(qn, faultRuntimeObject);
		} 
		}

		logger.log(Level.FINE,
				"DMA ''{0}'' executed", activityName);
        logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Removes a trailing ".bpel" with a case-sensitive match. Example: "proc/Order.bpel" becomes
	 * "proc/Order", while "proc/Order.BPEL" is returned unchanged.
	 */
	private String stripSuffix(String relativePath) {
		final String SUFFIX = ".bpel";
		if (relativePath.endsWith(SUFFIX)) {
			relativePath = relativePath.substring(0, relativePath.length()-SUFFIX.length());
		}
		return relativePath;
	}

	/**
	 * Example: "proc/Order.bpel" becomes "proc/Order.ids", and a path without the suffix simply
	 * gets ".ids" appended.
	 */
	private String buildIdsFilePath(String relativePath, UTCDate validFrom) {
		relativePath = stripSuffix(relativePath);
		return relativePath + ".ids";
	}

	/**
	 * Example: "proc/Order.bpel" becomes "proc/Order.dds", the name of the setup document
	 * resource.
	 */
	private String buildDdsFilePath(String relativePath, UTCDate validFrom) {
		relativePath = stripSuffix(relativePath);
		return relativePath + ".dds";
	}

	/**
	 * Copies the stream one byte at a time until read returns -1; an empty stream yields a
	 * zero-length array rather than null.
	 */
	private byte[] readBytes(InputStream is) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		// read all bytes
		int b = is.read();
		while (b != -1) {
			baos.write(b);
			b = is.read();
		}
		
		return baos.toByteArray();
	}
	
	/**
	 * Looks up the ".dds" resource through the given class loader and returns its raw bytes, or
	 * null when no such resource exists; deployTemplate accepts exactly these two forms, a byte
	 * array or null.
	 */
	public Serializable getTemplateInfo(
			String bpelUri,
			UTCDate validFrom,
			ClassLoader cl) {
        logger.entering(CLASSNAME, "getTemplateInfo");

		try {
			logger.fine("processTemplateName: " + bpelUri);
			logger.fine("validFrom: " + validFrom);
			
			String filePath = buildDdsFilePath(bpelUri, validFrom);
			logger.fine("inferred resource path: " + filePath);
			
			// get the resource
			InputStream is = cl.getResourceAsStream(filePath);
			logger.fine("obtained resource stream: " + is);
			Serializable info = null;
			if (is != null) {
				info = readBytes(is);
				// The bytes are decoded with the platform default charset only to build this log
				// text; the returned value stays raw bytes.
				logger.fine("obtained resource: " + new String((byte[])info));
			}
			
	        logger.exiting(CLASSNAME, "getTemplateInfo");
			return info;
		} catch (IOException e) {
			throw new DMARuntimeException(e);
		}
	}
	
	/**
	 * Same lookup as getTemplateInfo but for the ".ids" resource; null again means the resource is
	 * absent, and an IOException is rethrown unchecked.
	 */
	public Serializable getInstanceInfo(
			String bpelUri,
			UTCDate validFrom,
			ClassLoader cl) {
        logger.entering(CLASSNAME, "getInstanceInfo");

		try {
			logger.fine("processTemplateName: " + bpelUri);
			logger.fine("validFrom: " + validFrom);
			
			String filePath = buildIdsFilePath(bpelUri, validFrom);
			logger.fine("inferred resource path: " + filePath);
			
			// get the resource
			InputStream is = cl.getResourceAsStream(filePath);
			logger.fine("obtained resource stream: " + is);
			Serializable info = null;
			if (is != null) {
				info = readBytes(is);
				logger.fine("obtained resource: " + new String((byte[])info));
			}
			
	        logger.exiting(CLASSNAME, "getInstanceInfo");
			return info;
		} catch (IOException e) {
			throw new DMARuntimeException(e);
		}
	}
					
	/**
	 * Runs process deployment data setup statements.
	 */
    public void deployTemplate(
			Serializable deployedTemplateInfo,
			CustomActivityDeployContext context) {
		final String METHODNAME = "deployTemplate(Serializable)";
        logger.entering(CLASSNAME, METHODNAME);
		logger.fine("deployedTemplateInfo: " + deployedTemplateInfo);
		// A null template info, for example when no ".dds" resource was found, makes the whole
		// template deployment a no-op.
		if (deployedTemplateInfo == null) {
			logger.fine("nothing to do");
	        logger.exiting(CLASSNAME, METHODNAME);
			return;
		}
		
		// Shared by every entry below, so entries that resolve to the same data source reuse one
		// connection and one transaction; the finally block closes whatever it still holds.
		HashMap dataSourceConnectionMap = new HashMap();
		// process template
		try {
			// parse setup document
			Map declarationMap = new HashMap();
			// Fills declarationMap with declaration name to model object, which the set reference
			// and data source lookups below resolve against.
			TDeploymentDataSetup tdds = getSetupDocument(new ByteArrayInputStream((byte[])deployedTemplateInfo),
					declarationMap);
			logger.fine("setupDocument: " + tdds);
			// Returning here still runs the finally block, but with no connections opened there is
			// nothing to roll back.
			if (tdds == null) {
				return;
			}

			// list for statements that have to be invoked for cleanup purposes
			// in undeploy
			ArrayList allCleanupStatements = new ArrayList();
			
			/*
			 * process all setReferenceDataDefinitionEntry
			 */
			List setReferenceDataDefinitionEntries = tdds.getSetReferenceDataDefinitionEntry();
			logger.fine("set reference data definition entries to be processed: " +
					setReferenceDataDefinitionEntries.size());
			for (int i=0; i<setReferenceDataDefinitionEntries.size(); i++) {
				logger.fine("--- processing set reference data definition entry " + i);
				
				// get set reference data definition entry
				TSetReferenceDataDefinitionEntry tsrdde =
						(TSetReferenceDataDefinitionEntry)setReferenceDataDefinitionEntries.get(i);

				// get the set reference
				TSetReference abstractSetReference = null;
				// A declaration name, when present, wins over an inline set reference; a name
				// missing from the map yields null here.
				String setReferenceDeclarationName = tsrdde.getSetReferenceDeclaration(); 
				if (setReferenceDeclarationName != null) {
					// lookup the abstract set reference by the name
					logger.fine("using setReferenceDeclarationName: " + setReferenceDeclarationName);
					abstractSetReference = (TSetReference)declarationMap.get(setReferenceDeclarationName);
				} else {
					logger.fine("using inline set reference");
					abstractSetReference = tsrdde.getSetReference();
				}
				
				logger.fine("processing set reference:" + abstractSetReference);

				// get set preparation value
				TPreparationValues preparationValue = TPreparationValues.NO_LITERAL;
				if (tsrdde.isSetPreparation()) {
					preparationValue = tsrdde.getPreparation();
				}
				
				// get set cleanup value
				TCleanupValues cleanupValue = TCleanupValues.NO_LITERAL;
				if (tsrdde.isSetCleanup()) {
					cleanupValue = tsrdde.getCleanup();
				}

				// process the set reference
				SetReferenceData srd =
						SetReferenceData.create(abstractSetReference);
				
				// get the according database connection
				DMAConnection connection =
						getConnection(null, srd.getDataSource(), declarationMap,
								dataSourceConnectionMap, false);
				logger.log(Level.FINE,
	                    "using DMAConnection: {0} (ID: {1}), JDBC connection: {2} (ID: {3})",
	                    new Object[] {connection, new Integer(System.identityHashCode(connection)),
	                            connection.getConnection(), new Integer(System.identityHashCode(connection.getConnection()))});
	
				// get all lifecycle statements
				List preparationStatements = new ArrayList();
				List inferredCleanupStatements = new ArrayList();
	
				// collect preparation and cleanup statements
				srd.getForLifecycle(connection, preparationValue, cleanupValue,
						preparationStatements, inferredCleanupStatements);
				
				// process all statements
				logger.fine("set reference preparation statments to be processed: " +
								preparationStatements.size());
				// Runs in list order; the first failing statement aborts the whole template
				// deployment and the finally block rolls back every connection still open.
				for (int j=0; j<preparationStatements.size(); j++) {
					// get the statement
					String statementString = (String)preparationStatements.get(j);
					logger.fine("executing statement " + j + ": " + statementString);
					
					// execute the statement
					StandaloneSQLStatement ess =
							new StandaloneSQLStatement(connection, statementString);
					ess.execute();
					logger.fine("statement executed");
				}
				
				// collect all cleanup statements
				Iterator it = inferredCleanupStatements.iterator();
				while (it.hasNext()) {
					String statString = (String)it.next();
					StandaloneSQLStatement cleanupStat =
							new StandaloneSQLStatement(connection, statString);
					allCleanupStatements.add(cleanupStat);
					logger.fine("added cleanup statement: " + statString);
				}
			}
			logger.fine("======= All set reference data definition entries processed ======");

			/*
			 * process all statementDataDefinitionEntry
			 */
			List statementDataDefinitionEntries = tdds.getStatementDataDefinitionEntry();
			logger.fine("statement data definition entries to be processed: " +
					statementDataDefinitionEntries.size());
			for (int i=0; i<statementDataDefinitionEntries.size(); i++) {
				logger.fine("--- processing statement data definition entry " + i);
				
				// get process statement entry
				TStatementDataDefinitionEntry tsdde =
						(TStatementDataDefinitionEntry)statementDataDefinitionEntries.get(i);

				// get the according connection
				DMAConnection connection =
						getConnection(tsdde.getDataSourceDeclaration(), tsdde.getDataSource(), declarationMap,
								dataSourceConnectionMap, false);
				logger.log(Level.FINE,
	                    "using DMAConnection: {0} (ID: {1}), JDBC connection: {2} (ID: {3})",
	                    new Object[] {connection, new Integer(System.identityHashCode(connection)),
	                            connection.getConnection(), new Integer(System.identityHashCode(connection.getConnection()))});

				// process all preparation statements
				List preparationStatements = tsdde.getPreparationStatement();
				logger.fine("preparation statements to be processed: " + preparationStatements.size());
				for (int j=0; j<preparationStatements.size(); j++) {
					// get the statement
					String statementString = (String)preparationStatements.get(j);
					logger.fine("executing statement " + j + ": " + statementString);
					
					// execute the statement
					StandaloneSQLStatement ess =
							new StandaloneSQLStatement(connection, statementString);
					ess.execute();
					logger.fine("statement executed");
				}

				// keep all cleanup statements for later use
				Iterator it = tsdde.getCleanupStatement().iterator();
				while (it.hasNext()) {
					String statString = (String)it.next();
					StandaloneSQLStatement cleanupStat =
							new StandaloneSQLStatement(connection, statString);
					allCleanupStatements.add(cleanupStat);
					logger.fine("added cleanup statement: " + statString);
				}
			}
			logger.fine("======= All statement data definition entries processed ======");
			
			/*
			 * add result of deployment (cleanup statements) to template
			 */
			CustomStmtTemplateB csb = context.newCustomStmtTemplateB();
			csb.setNamespace("http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma");
			csb.setLocalname("model");
			csb.setPurpose("cleanup");
			// The list of StandaloneSQLStatement objects is the stored payload; undeployTemplate
			// casts it back to a List of that type.
			csb.setStatement(allCleanupStatements);
			logger.fine("Cleanup statements added to statements table: " + allCleanupStatements.size());
			
			logger.fine("Closing all connections and commit changes");
			// Success path: each open connection is committed, reset to autocommit and closed.
			closeConnections(dataSourceConnectionMap.values(), true);
		} catch (ValidationException e) {
			logger.log(Level.SEVERE, "DMA00032", e);
			throw new DMARuntimeException(e);
		} catch (IOException e) {
			logger.log(Level.SEVERE, "DMA00032", e);
			throw new DMARuntimeException(e);
		} catch (SQLException e) {
			logger.log(Level.SEVERE, "DMA00032", e);
			throw new DMARuntimeException(e);
		} catch (NamingException e) {
			logger.log(Level.SEVERE, "DMA00032", e);
			throw new DMARuntimeException(e);
		} catch (InvalidLengthException e) {
			logger.log(Level.SEVERE, "DMA00032", e);
			throw new DMARuntimeException(e);
		} finally {
			try {
				// Connections still open here, as after an exception partway through, are rolled
				// back and closed; a failure here is only logged so it does not replace the
				// original exception.
				closeConnections(dataSourceConnectionMap.values(), false);
			} catch (SQLException e) {
				logger.log(Level.WARNING, "DMA00032", e);
			}
		}
		
        logger.exiting(CLASSNAME, METHODNAME);
	}

    /**
	 * Runs process deployment data cleanup statements.
	 */
    public void undeployTemplate(
			Serializable deployedTemplateInfo,
			CustomActivityDeployContext context) {
		final String METHODNAME = "undeployTemplate(Serializable)";
        logger.entering(CLASSNAME, METHODNAME);
        
        try {
			// get all statements that have to be processed
			List allStatementEntries = context.getCustomStmtTemplatesB(
    				"http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma",
    				"model",
					"cleanup");
			logger.fine("Cleanup entries found in statements table: "
					+ allStatementEntries.size());
			for (int i=0; i<allStatementEntries.size(); i++) {
				// get the statement entry
				logger.fine("--- processing statement entry " + i);
				CustomStmtTemplateB tomObject = (CustomStmtTemplateB)allStatementEntries.get(i);
				
				// get all statements
				List statements = (List)tomObject.getStatement();
				logger.fine("Cleanup statements found in entry: "
						+ statements.size());
				
				// process all statements
				for (int j=0; j<statements.size(); j++) {
					// get the statement
					StandaloneSQLStatement statement =
							(StandaloneSQLStatement)statements.get(j);

					// process
                    logger.fine("executing statement " + j + ": "
							+ statement);
					// Each statement gets its own open, its own committed transaction and its own
					// close, and the connection's earlier autocommit setting is restored before
					// closing; a SQL or naming failure is logged and the loop moves on to the next
					// statement.
					try {
						statement.getConnection().open();
						boolean autoCommit = statement.getConnection().getConnection().
								getAutoCommit();
						statement.getConnection().getConnection().setAutoCommit(false);
						statement.execute();
						statement.getConnection().getConnection().commit();
						statement.getConnection().getConnection().setAutoCommit(autoCommit);
						statement.getConnection().close();
					} catch (SQLException e) {
						logger.log(Level.WARNING, "DMA00033", e);
					} catch (NamingException e) {
						logger.log(Level.WARNING, "DMA00033", e);
					}
					logger.fine("statement executed");
				}
			}
			logger.fine("======= All cleanup entries processed ======");
        } catch (Exception e) {
			logger.log(Level.WARNING, "DMA00033", e);
		}
        
        logger.exiting(CLASSNAME, METHODNAME);
    }
    
	/**
	 * Returns the setup document read from the specified input stream.<br>
	 * Furthermore, this method adds all declaration elements to the specified map
	 * after purging this container. The map key of each declaration element is
	 * the declaration name; the according value is the object which is directly
	 * nested in the {@code declarationEntry} element of the setup document.
	 * 
	 * @param in The input stream containing the setup document.
	 * @param declarationMap The target container for the map entries.
	 * @return Returns the setup document read from the specified input stream.
	 * @throws ValidationException 
	 * @throws IOException
	 */
	public static TDeploymentDataSetup getSetupDocument(
			InputStream in, Map declarationMap)
					throws ValidationException, IOException {
		final String METHODNAME = "getSetupDocument";
		
		DMAValidationFactory validationFactory =
				DMAValidationFactoryImpl.createValidationFactory();
		Logger logger = validationFactory.createLogger();
		logger.entering(CLASSNAME, METHODNAME);
		
		// The map is emptied so that no stale entries survive; a later declaration with the same
		// name overwrites an earlier one.
		declarationMap.clear();
		TDeploymentDataSetup tdds = loadSetupDocument(in);
		declarationMap.clear();
		
		if (tdds != null) {
			// populate the declaration map
			logger.fine("declarationEntry elements to be processed: "
					+ tdds.getDeclarationEntry().size());
			// Example: a declarationEntry named "db1" that wraps a data source element maps "db1"
			// to that TDataSource object, which getConnection then casts back.
			Iterator declarationEntryIterator = tdds.getDeclarationEntry().iterator();
			while (declarationEntryIterator.hasNext()) {
				TDeclarationEntry declarationEntry =
						(TDeclarationEntry)declarationEntryIterator.next();
				
				// get the XML object nested in the declaration
				Object entryValue = declarationEntry.getValue();
				
				// register a new container entry
				declarationMap.put(declarationEntry.getName(), entryValue);
				logger.fine("declaration name registered: "
						+ declarationEntry.getName() + " for object " + entryValue);
			}
		}
        logger.exiting(CLASSNAME, METHODNAME);
		
		return tdds;
	}

	private static TDeploymentDataSetup loadSetupDocument(InputStream in)
			throws ValidationException, IOException {
		final String METHODNAME = "loadSetupDocument";
		
		DMAValidationFactory validationFactory =
				DMAValidationFactoryImpl.createValidationFactory();
		Logger logger = validationFactory.createLogger();
		logger.entering(CLASSNAME, METHODNAME);
		
		EMFFacade emfFacade = validationFactory.createEMFFacade();
		// The bytes are deserialized as an EMF object in the DMA model namespace; the setup
		// element taken from the document root may be null, which callers treat as nothing to
		// deploy.
		DocumentRoot docRoot = (DocumentRoot)
				emfFacade.deserializeEMFObject(
						"http://www.ibm.com/xmlns/prod/websphere/business-process/v6.0/dma",
						in);
		TDeploymentDataSetup setupDocument = (TDeploymentDataSetup)docRoot.getDeploymentDataSetup();

        logger.exiting(CLASSNAME, METHODNAME);
		return setupDocument;
	}

	/**
	 * This method returns an open DMA connection object. If the
	 * {@code dataSourceDeclarationName} parameter is {@code null}, the
	 * {@code inlineDataSource} parameter is used for object instantiation.<br>
	 * Furthermore, this method returns a new or already cached connection object
	 * that references the connection specified by a given data source object.
	 * 
	 * @param dataSourceDeclarationName
	 *            The name of the data source declaration which is used to
	 *            resolve object references that are defined by the specified
	 *            {@code declarationMap} parameter.
	 * @param inlineDataSource
	 *            The inline data source which is used directly for object
	 *            instantiation.
	 * @param declarationMap
	 *            The map container of the declaration entries which objects may
	 *            be referenced by the declaration name.
	 * @param dataSourceConnectionMap
	 *            The according map container for DMA connection instances which
	 *            have been previously instantiated.
	 * @param autoCommit The autocommit mode set on a newly opened connection.
	 * @return Returns the DMA connection object.
	 * @throws SQLException 
	 */
	private static DMAConnection getConnection(
			String dataSourceDeclarationName,
			TDataSource inlineDataSource,
			Map declarationMap,
			Map dataSourceConnectionMap,
			boolean autoCommit) throws SQLException, NamingException {
		final String METHODNAME = "getConnection";
		
		DMAValidationFactory validationFactory =
				DMAValidationFactoryImpl.createValidationFactory();
		Logger logger = validationFactory.createLogger();
		logger.entering(CLASSNAME, METHODNAME);
		
		// get the data source (declaration) if necessary
		TDataSource dataSource = inlineDataSource;
		// When a declaration name is given, the inline data source is ignored entirely, even if it
		// is non-null.
		if (dataSourceDeclarationName != null) {
			logger.log(Level.FINER,
	                "using declaration name: {0}", dataSourceDeclarationName);
			dataSource = (TDataSource)declarationMap.get(dataSourceDeclarationName);
		}
		
		// create connection
		logger.log(Level.FINER,
                "creating connection with data source: {0}", dataSource);
		// Passing the connection map lets repeated lookups of the same data source return one
		// shared DMAConnection.
		DMAConnection connection =
				DMAConnection.create(dataSourceConnectionMap, dataSource);
		// Autocommit is set only when the connection is first opened here; a reused connection
		// that is already open keeps its current mode.
		if (connection.isOpen() == false) {
			connection.open();
			connection.getConnection().setAutoCommit(autoCommit);
		}
		
		logger.exiting(CLASSNAME, METHODNAME);
		
		return connection;
	}

	/**
	 * Ends each open connection's transaction with a commit or a rollback, resets autocommit to
	 * true and closes it; connections already closed are skipped, and a SQLException stops
	 * processing of the rest.
	 */
	private static void closeConnections(Collection connections, boolean commit) throws SQLException {
		Iterator it = connections.iterator();
		while (it.hasNext()) {
			DMAConnection connection = (DMAConnection)it.next();
			if (connection.isOpen()) {
				if (commit) {
					connection.getConnection().commit();
					connection.getConnection().setAutoCommit(true);
				} else {
					connection.getConnection().rollback();
					connection.getConnection().setAutoCommit(true);
				}
				connection.close();
			}
		}
	}
}

package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.DmaFactory;
import com.ibm.bpe.customactivities.dma.model.DmaPackage;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TSchemaName;
import com.ibm.bpe.customactivities.dma.model.TSchemaNameGenerate;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TTableName;
import com.ibm.bpe.customactivities.dma.model.TTableNameGenerate;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

/**
 * Base implementation of the {@link DMAStatement} interface which sets up the
 * data source data structures and at runtime resolves the data source and
 * parameters.
 */
public abstract class DMAStatementBase implements
                                      DMAStatement {
	public static final String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2005, 2007.\n\n"; //$NON-NLS-1$

	private static final String CLASSNAME = DMAStatementBase.class.getName();

	protected DMAContextFactory contextFactory;
	
	protected DMAContext context;
	
	protected Logger logger;
	
	protected EMFFacade emfFacade;

	protected IDMAConnection connection;

	protected Set setReferencesCreated;
	
	private String generatedInfix;

	/**
	 * Constructor which creates the logger and EMF facade from the validation factory.
	 */
	public DMAStatementBase() {
		DMAValidationFactory vf = DMAValidationFactoryImpl.createValidationFactory();
		logger = vf.createLogger();
		emfFacade = vf.createEMFFacade();
	}
	
	/**
	 * Sets the given context factory and creates the logger and EMF facade
	 * from it.
	 */
	public void initializeContextFactory(DMAContextFactory cf) {
		contextFactory = cf;
		logger = contextFactory.createLogger();
		emfFacade = contextFactory.createEMFFacade();
	}

	/**
	 * Implementation of {@link DMAStatement#initialize(DMAContextFactory, DMAContext, Set, TAbstractDataManagementActivity, TAbstractStatement)}.
	 */
	@Override
	public void initialize(DMAContextFactory cf,
						   DMAContext aContext,
						   Set setReferencesCreatedByThisActivity,
						   TAbstractDataManagementActivity dma,
						   TAbstractStatement statementObject)
		throws StandardFaultException, SQLException, NamingException {
		// This replaces the logger and EMF facade made in the constructor, so logging below goes
		// through the context factory's logger.
		initializeContextFactory(cf);
		logger.entering(CLASSNAME, "initialize"); //$NON-NLS-1$
		context = aContext;
		setReferencesCreated = setReferencesCreatedByThisActivity;
		List statements = DMACustomActivityValidator.getStatements(dma);
		int statNumber = statements.indexOf(statementObject);
		logger.log(Level.FINEST, "Statement number in DMA is " + statNumber); //$NON-NLS-1$
		// The statement number separates several statements of one activity; it is -1 when
		// statementObject is not among the activity's statements, and that value is still folded
		// into the infix.
		String uniqueString = context.getProcessID().toString() + context.getActivityID().toString() + statNumber;
		// The infix is derived from process ID, activity ID and statement position, so the same
		// statement in the same activity always yields the same generated names. Math.abs keeps a
		// minus sign out of the name, except for Integer.MIN_VALUE, which stays negative.
		generatedInfix = "H" + Math.abs(uniqueString.hashCode());
		// The subclass decides whether a connection is needed; a null return means no connection
		// is opened here and destroy() has nothing to close.
		connection = initializeImpl(dma, statementObject);
		if (connection != null) {
			logger.fine("Opening connection..."); //$NON-NLS-1$
			// The infix is set before the subclass hook runs, and the connection is opened only
			// after it returns.
			connection.open();
			logger.fine("Connection opened."); //$NON-NLS-1$
		}
		logger.exiting(CLASSNAME, "initialize"); //$NON-NLS-1$
	}
	
	/**
	 * Implementation operation for {@link #initialize(DMAContextFactory, DMAContext, Set, TAbstractDataManagementActivity, TAbstractStatement)}
	 */
	protected abstract IDMAConnection initializeImpl(TAbstractDataManagementActivity dma, 
						TAbstractStatement statementObject) throws StandardFaultException, SQLException, NamingException;

	/**
	 * Implementation of {@link DMAStatement#destroy()}.
	 */
	@Override
	public void destroy() {
		logger.entering(CLASSNAME, "destroy"); //$NON-NLS-1$
		// A failure on close is logged as a warning and not rethrown, so destroy never propagates
		// SQLException.
		if (connection != null) {
			try {
				logger.fine("Closing connection " + connection); //$NON-NLS-1$
				if (connection != null)
					connection.close();
			} catch (SQLException e) {
				logger.log(Level.WARNING, "DMA00007", e); //$NON-NLS-1$
			}
		}
		logger.exiting(CLASSNAME, "destroy"); //$NON-NLS-1$
	}

	/**
	 * Extracts metadata out of a given runtime set reference object and
	 * concatenates the extracted parts to a fully qualified table name.
	 * 
	 * @param runtimeSetRef Any runtime set reference object
	 * 
	 * @return A fully qualified table name string, e.g.
	 *         "SCHEMA1.TAB2".
	 */
	protected static String getFullyQualifiedTableName(TSetReference runtimeSetRef) {
		// Null is rejected up front so the error is raised here rather than deeper inside the
		// address lookups.
		if (runtimeSetRef == null)
			throw new NullPointerException();

		if (runtimeSetRef instanceof TSetReference) {
			TSetReference sr = runtimeSetRef;
			TSetAddress sar = sr.getSetAddress();
			TSchemaName schema = sar.getSchema();
			// With no schema the name stays unqualified, e.g. "TAB2"; with schema "SCHEMA1" it
			// becomes "SCHEMA1.TAB2".
			String schemaPfx = ""; //$NON-NLS-1$
			if (schema != null) {
				schemaPfx = schema.getName() + "."; //$NON-NLS-1$
			}
			// The set address and its table are required here; a null table or address fails with
			// NullPointerException.
			return schemaPfx + sar.getTable().getName();
		}

		throw new DMARuntimeException("DMA00001", //$NON-NLS-1$ 
				new Object[] { TSetReference.class.getName(), runtimeSetRef.getClass().getName() });
	}

	/**
	 * See {@link #completeSetReference(TSetReference, int, String, Logger, String)}.
	 */
	protected boolean completeSetReference(TSetReference rtSetRef, int setRefNum, String dataSourceJNDIName) {
	    // Passes this statement's infix, so names generated through this overload are tied to this
	    // statement.
	    return completeSetReference(rtSetRef, setRefNum, dataSourceJNDIName, logger, generatedInfix);
	}

	/**
	 * Makes sure that the data source information is set for the given runtime
	 * set reference. If the schema or table name is flagged to be generated,
	 * it generates a name using the configured prefix (or a default prefix).
	 * 
	 * @param rtSetRef
	 *            The runtime set reference object used in the DMA
	 * @param setRefNum
	 *            The ordinal position of the setRef within the DMA activity
	 * @param dataSourceJNDIName
	 *            A data source name given by the DMA. If a data source already exists on
	 * 		a set reference, it is not overridden with this information.
	 * 		If no data source exists, this name is written to the set reference.
	 * 
	 * @return A boolean indicating if the Set Reference was changed or
	 * 		completed in any way - true if the set reference was modified, false if no
	 * 		changes made
	 */
	public static boolean completeSetReference(TSetReference rtSetRef, int setRefNum, String dataSourceJNDIName, Logger logger, String generatedInfix) {
		logger.entering(CLASSNAME, "completeSetReference(TSetReference, int, String, Logger, String)"); //$NON-NLS-1$

		if (rtSetRef == null) {
			throw new DMARuntimeException();
		}

		if (rtSetRef instanceof TSetReference) {
			boolean result = false;
			TSetReference sr = rtSetRef;
			TSetAddress sar = sr.getSetAddress();
			TSchemaName sn = sar.getSchema();
			if (sn != null) {
				// The default prefix is applied even when no name is generated, but it is only
				// used in the generate branch.
				String schemaPrefix = sn.getPrefix();
				if (schemaPrefix == null)
					schemaPrefix = "S"; //$NON-NLS-1$
				if (sn.isSetGenerate() && sn.getGenerate() == TSchemaNameGenerate.YES_LITERAL) {
					// the schema name is to be generated
					String newSchemaName = generateSchemaName(schemaPrefix, generatedInfix);
					logger.log(Level.FINER, "Generated schema name: " + newSchemaName); //$NON-NLS-1$
					sn.setName(newSchemaName);
					result = true;
					// The generate flag is cleared after naming, so a second call on the same set
					// reference keeps the name and reports no change for it.
					sn.unsetGenerate();
				}
			}
			TTableName tn = sar.getTable();
			// Unlike the schema, the table is assumed present; a set address without a table fails
			// with NullPointerException.
			String tablePrefix = tn.getPrefix();
			if (tablePrefix == null)
				tablePrefix = "T"; //$NON-NLS-1$
			// Example: prefix "T", infix "H1234567" and setRefNum 2 give "TH1234567SR2".
			if (tn.isSetGenerate() && tn.getGenerate() == TTableNameGenerate.YES_LITERAL) {
				// the table name is to be generated
				String newTableName = generateTableName(tablePrefix, generatedInfix, setRefNum);
				logger.log(Level.FINER, "Generated table name: " + newTableName); //$NON-NLS-1$
				tn.setName(newTableName);
				result = true;
				tn.unsetGenerate();
			}
			TDataSource srDS = sar.getDataSource();
			// An existing data source is never overwritten, and a null JNDI name leaves a missing
			// data source missing.
			if (srDS == null && dataSourceJNDIName != null) {
				srDS = DmaFactory.eINSTANCE.createTDataSource();
				srDS.setJndiName(dataSourceJNDIName);
				// Add the data source
				sar.setDataSource(srDS);				
				result = true;
			}

			// Return a boolean to inform the caller whether the set reference
			// was modified
			logger.exiting(CLASSNAME, "completeSetReference(TSetReference, int, String, Logger, String)"); //$NON-NLS-1$
			// True if any of schema name, table name or data source was filled in; callers use it
			// to decide whether to write the set reference back.
			return result;
		}

		throw new DMARuntimeException("DMA00001", //$NON-NLS-1$ 
				new Object[] { TSetReference.class.getName(), rtSetRef.getClass().getName() });
	}

	/**
	 * Generates a schema name by prefixing the DMA infix with
	 * <code>prefix</code>. The same infix always yields the same name.
	 * 
	 * @param prefix
	 *            Prefix to prepend to the DMA infix in order to build the
	 *            schema name
	 * @param generatedSchemaNameInfix
	 *            The DMA infix
	 * 
	 * @return A schema name like "SH1234567"
	 */
	private static String generateSchemaName(String prefix, String generatedSchemaNameInfix) {
		// Example: prefix "S" and infix "H1234567" give "SH1234567".
		return prefix + generatedSchemaNameInfix;
	}

	/**
	 * Generate a table name with a fixed prefix, followed by the DMA infix, and
	 * followed by the setRefNum of the set reference among all set references
	 * of the DMA.
	 * 
	 * @param prefix
	 *            The table prefix to use in the generated name
	 * @param generatedTableNameInfix
	 *            The DMA infix
	 * @param setRefNum
	 *            The ordinal number of the set reference within the DMA
	 * 
	 * @return A name like "TH1234567SR2"
	 */
	private static String generateTableName(String prefix, String generatedTableNameInfix, int setRefNum) {
		return prefix + generatedTableNameInfix + "SR" + setRefNum; //$NON-NLS-1$
	}

	/**
	 * Resolves the parameters of the statement string, e.g. the variables
	 * referred to by the parameter placeholders. It reads the values from the
	 * process context and stores the Java representation of each variable in
	 * the map <code>model2RuntimeParams</code>.
	 * 
	 * @param body
	 *            The statement body which contains the parameters to resolve
	 * @param model2RuntimeParams
	 *            A map that will contain references between model parameter and
	 *            resolved Java object of each parameter
	 * @param outputParameters
	 *            A list which will contain all data for all output parameters
	 *            after this method returns.
	 * 
	 * @throws StandardFaultException A parameter could not be resolved, or its
	 *         support information could not be retrieved
	 */
	protected void resolveParameters(TSqlBody body, Map model2RuntimeParams, List outputParameters) throws StandardFaultException {
		logger.entering(CLASSNAME, "resolveParameters(TSqlBody, Map, List)"); //$NON-NLS-1$
		List parameters = body.getParameter();
		Iterator it = parameters.iterator();
		while (it.hasNext()) {
			TParameter tParameter = (TParameter) it.next();
			// Every parameter is resolved and recorded in the map, whatever its kind; only OUT and
			// INOUT accessors are also kept for writing back.
			ProcessDataAccessor pda = ProcessDataAccessor.create(context, tParameter);
			Object rtParam = pda.getValue();
			model2RuntimeParams.put(tParameter, rtParam);
			// A parameter with no explicit kind counts as IN and is not collected as an output.
			TParameterKind kind = TParameterKind.IN_LITERAL;
			if (tParameter.isSetKind()) {
				kind = tParameter.getKind();
			}
			if (kind == TParameterKind.OUT_LITERAL || 
                kind == TParameterKind.INOUT_LITERAL) {
				outputParameters.add(pda);
			}
		}
		logger.exiting(CLASSNAME, "resolveParameters(TSqlBody, Map, List)"); //$NON-NLS-1$
	}

	/**
	 * Transforms the string representation of the statement body to one that
	 * has the set references replaced with fully qualified table names and
	 * parameter references replaced with ? characters.
	 * 
	 * @param body
	 *            The model object of the statement
	 * @param model2RuntimeISR
	 *            A map between model set references and runtime set references
	 * 
	 * @return The transformed statement string which can be meaningfully passed
	 *         to JDBC
	 */
	protected String buildStatementString(TSqlBody body, Map model2RuntimeISR) {
		logger.entering(CLASSNAME, "buildStatementString"); //$NON-NLS-1$
		StringBuffer buf = new StringBuffer();
		// Text, CDATA, set references and parameters are appended in document order, so each '?'
		// lines up with the parameter order of the body.
		Iterator it = emfFacade.getMixedContent(body.getMixed());
		while (it.hasNext()) {
			Object fme = it.next();
			Object feature = emfFacade.getFeatureMapEntryEStructuralFeature(fme);
			Object val = emfFacade.getFeatureMapEntryValue(fme);
			if (feature == emfFacade.getXMLCDataFeature() || 
                feature == emfFacade.getXMLTextFeature()) {
				buf.append((String) val);
			} else if (feature == DmaPackage.eINSTANCE.getTSqlBody_SetReference()) {
				// The map must hold a runtime set reference for each model one in the body; a
				// missing entry reaches getFullyQualifiedTableName as null and throws.
				TSetReference rtSR = (TSetReference) model2RuntimeISR.get(val);
				buf.append(getFullyQualifiedTableName(rtSR));
			} else if (feature == DmaPackage.eINSTANCE.getTSqlBody_Parameter()) {
				buf.append('?');
			} else {
				Object[] params = new Object[] { feature, val.getClass().getName() };
				throw new DMARuntimeException("DMA00013", params); //$NON-NLS-1$
			}
		}

        // replace line feeds and tabs with blanks
        String stmtWithNoEscapes = buf.toString().replace('\n', ' ').replace('\t', ' ');
        
		logger.fine("Statement string: " + stmtWithNoEscapes); //$NON-NLS-1$
		logger.exiting(CLASSNAME, "buildStatementString"); //$NON-NLS-1$
		return stmtWithNoEscapes;
	}

	/**
	 * Resolves all set references in the list <code>setReferences</code>,
	 * either by using the given inlined set referenced or by reading the set
	 * reference from the variable holding it. Either way, checks are
	 * performed on the contents of the actually resolved runtime set reference
	 * and prepare and cleanup SQL statements are assembled.
	 * 
	 * @param setReferencesAlreadyResolved
	 *            How many set references were already resolved in this
	 *            activity. This is important for assigning a number to each
	 *            set reference which can be used as an identifier for
	 *            generated tables.
	 * @param handleEmptyVariables
	 *            If true, will create a new set reference for variables
	 *            that are empty.  If false, will throw exception if a
	 *            variable is empty. 
	 * @param setReferences
	 *            List (maybe empty) of all <code>TInputSetReference</code>
	 *            and <code>TOutputSetReference</code> objects to resolve
	 * @param modifiedSetReferences
	 *            List of all {@link ProcessDataAccessor} objects whose set references were modified during resolve
	 * @param staticPreparationStatements
	 * 			List of prepare SQL strings
	 * @param dmaCleanupStatements
	 * 			List of cleanup SQL strings
	 * @param instanceCleanupStatements
	 * 			List of cleanup SQL strings
	 * @param outModel2RuntimeSR
	 *            Returns a map between model set reference objects and runtime
	 *            set reference objects
	 * @param outModelSetRefsWithoutStatements
	 * 			list of model set refs without statement frameworks
	 *            
	 * @throws StandardFaultException
	 * @throws SQLException
	 */
	protected void resolveSetRefs(int setReferencesAlreadyResolved, 
									boolean handleEmptyVariables, 
									List setReferences, 
									List modifiedSetReferences,
									List staticPreparationStatements, 
									List dmaCleanupStatements, 
									List instanceCleanupStatements,
									Map outModel2RuntimeSR,
									List outModelSetRefsWithoutStatements)
		throws SQLException, StandardFaultException {
		logger.entering(CLASSNAME, "resolveSetRefs"); //$NON-NLS-1$		
		// Numbering continues from earlier calls, so generated table names stay distinct across
		// all set references of the activity.
		int currentSetRefNum = setReferencesAlreadyResolved;
		Iterator it = setReferences.iterator();
		while (it.hasNext()) {
			Object modelSetRef = it.next();
			SetReferenceWithLifeCycle setRefWithLifeCycle = new SetReferenceWithLifeCycle(modelSetRef);
			TSetReference inlineSetRef = setRefWithLifeCycle.getSetReference();
			TSetReference runtimeSetRef = inlineSetRef;
			if (inlineSetRef == null) {
				// there is no inline set reference, so we need to resolve the
				// referenced variable
				ProcessDataAccessor pda = ProcessDataAccessor.create(context, setRefWithLifeCycle.getWrappedSetReference());
				Object val = pda.getValue();
				TSetReference convertedVal = null;
				// Only when empty variables are allowed does a null value get a fresh set
				// reference on the statement's data source with a generated "GTBL" table name;
				// otherwise it is an error.
				if (handleEmptyVariables && val == null) {
					logger.log(Level.FINER, "Variable of result set reference is empty. Creating new set reference for it."); //$NON-NLS-1$ 
					// Requires an open connection; this method is meant to run after initialize.
					String jndiName = connection.getJNDIName();
					TDataSource setRefDS = DmaFactory.eINSTANCE.createTDataSource();
					setRefDS.setJndiName(jndiName);
					TSetAddress tsa = DmaFactory.eINSTANCE.createTSetAddress();
					tsa.setDataSource(setRefDS);
					TTableName ttn = DmaFactory.eINSTANCE.createTTableName();
					ttn.setGenerate(TTableNameGenerate.YES_LITERAL);
					ttn.setPrefix("GTBL"); //$NON-NLS-1$
					tsa.setTable(ttn);
					convertedVal = DmaFactory.eINSTANCE.createTSetReference();
					convertedVal.setSetAddress(tsa);
				} else {
					if (val == null) {
						throw new DMARuntimeException("DMA00025", pda.getVariableName()); //$NON-NLS-1$
					}
					convertedVal = contextFactory.createSetReferenceModelObject(val);
					if (convertedVal == null) {
						throw new DMARuntimeException("DMA00025", pda.getVariableName()); //$NON-NLS-1$
					}
				}
				logger.log(Level.FINER, "Resolved set reference: {0}", pda); //$NON-NLS-1$
				// Completion also fills in a missing data source from the connection, so a
				// resolved set reference always names one.
				boolean changed = completeSetReference(convertedVal, currentSetRefNum, connection.getJNDIName());
				if (changed) {
					logger.log(Level.FINER, "Set reference was completed (modified)"); //$NON-NLS-1$
					// The completed value is written back to the process variable and reported, so
					// later steps and callers see the generated names.
					pda.setValue(contextFactory.createSetReferenceRuntimeObject(convertedVal));
					modifiedSetReferences.add(pda);
				} else {
					logger.log(Level.FINER, "Set reference is already complete"); //$NON-NLS-1$
				}
				runtimeSetRef = convertedVal;
			} else {
				logger.log(Level.FINER, "Found inline set reference"); //$NON-NLS-1$
			}
			// The number advances for inline set references too, keeping positions stable whether
			// or not a reference is inline.
			currentSetRefNum += 1;
			outModel2RuntimeSR.put(modelSetRef, runtimeSetRef);

			// Check contents of data source, and assemble prepare/cleanup SQL. 
			SetReferenceData setRefData = getSetReferenceDataAndCheckDataSource(runtimeSetRef);
			boolean isPreparable = setRefData.isPreparable();
			List actualPrepareStatements = new ArrayList();
			List actualCleanupStatements = new ArrayList();
			TPreparationValues pv = setRefWithLifeCycle.getPreparation();
			TCleanupValues cv = setRefWithLifeCycle.getCleanup();
			TCleanupScopeValues csv = setRefWithLifeCycle.getCleanupScope();
		    setRefData.getForLifecycle(connection,
								  pv,
								  cv,
								  actualPrepareStatements,
								  actualCleanupStatements);
			// Preparation or cleanup was asked for but this set reference cannot produce
			// statements, so the caller is told through this list.
			if ((pv != TPreparationValues.NO_LITERAL || cv != TCleanupValues.NO_LITERAL) && !isPreparable) {
				outModelSetRefsWithoutStatements.add(modelSetRef);
			}
			if (pv == TPreparationValues.YES_LITERAL) {
				// Remembers variables whose tables this activity prepares, shared across
				// statements through the set passed to initialize.
				setReferencesCreated.add(setRefWithLifeCycle.getVariable());
			}
			staticPreparationStatements.addAll(actualPrepareStatements);
			// Cleanup statements go to the activity or instance list by scope; with no scope set
			// they are gathered and dropped.
			if (csv == TCleanupScopeValues.ACTIVITY_LITERAL) {
				dmaCleanupStatements.addAll(actualCleanupStatements);
			} else if (csv == TCleanupScopeValues.INSTANCE_LITERAL) { 						
				instanceCleanupStatements.addAll(actualCleanupStatements);
			}
		}
		logger.exiting(CLASSNAME, "resolveSetRefs"); //$NON-NLS-1$		
	}

	/**
	 * Creates the set reference data for the given runtime set reference and
	 * logs a warning if its data source differs from the one of the DMA.
	 * 
	 * @param runtimeSetRef The set reference to check
	 */
	private SetReferenceData getSetReferenceDataAndCheckDataSource(Object runtimeSetRef) {
		logger.entering(CLASSNAME, "getSetReferenceContentsAndCheckDataSource"); //$NON-NLS-1$
		SetReferenceData result = SetReferenceData.create(runtimeSetRef);
		TDataSource ads = result.getDataSource();
		logger.log(Level.FINE, "Data source object: {0}", ads); //$NON-NLS-1$
		if (ads != null) {
			logger.log(Level.FINE, "Data source object class: {0}", ads.getClass().getName()); //$NON-NLS-1$
			if (ads instanceof TDataSource) {
				TDataSource ds = ads;
				if (ds != null) {
					String setRefJndiName = ds.getJndiName();
					String dmaJndiName = connection.getJNDIName();
					// A differing data source only produces a warning; the set reference is still
					// used. A data source with a null JNDI name throws here.
					if (! setRefJndiName.equals(dmaJndiName)) {
						Object[] params = new Object[] {setRefJndiName, dmaJndiName};
						logger.log(Level.WARNING, "DMA00010", params); //$NON-NLS-1$
					}
				}
			}
		}
		logger.exiting(CLASSNAME, "getSetReferenceContentsAndCheckDataSource"); //$NON-NLS-1$
		return result;
	}
}

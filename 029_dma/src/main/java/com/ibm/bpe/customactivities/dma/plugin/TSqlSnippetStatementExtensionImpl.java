/*
 * Runs one SQL snippet statement of a data management activity over the activity's JDBC connection
 * and moves data between the database and process variables. execute() follows a fixed sequence.
 * It resolves set references and parameters into shared maps and lists, builds the final SQL text,
 * and classifies it as an update, call, select, select-into or values-into. It then runs
 * preparation SQL, dispatches to the matching executor, writes back changed process data, and
 * turns the collected DROP statements into cleanup work. initializeImpl must run first because it
 * allocates every collection the later steps fill or read, and cleanup() runs only the
 * activity-scoped cleanup SQL gathered by execute().
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.CollectionToBeLogged;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAStatementBase;
import com.ibm.bpe.customactivities.dma.IDMAConnection;
import com.ibm.bpe.customactivities.dma.Level;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ProcessDataAccessor;
import com.ibm.bpe.customactivities.dma.RetrieveSetStatementBase;
import com.ibm.bpe.customactivities.dma.StandaloneSQLStatement;
import com.ibm.bpe.customactivities.dma.StatementException;
import com.ibm.bpe.customactivities.dma.TypeConverter;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TCleanupScopeValues;
import com.ibm.bpe.customactivities.dma.model.TCleanupValues;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TParameterKind;
import com.ibm.bpe.customactivities.dma.model.TPreparationValues;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TResultSetReference;
import com.ibm.bpe.customactivities.dma.model.TSetProperties;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;
import com.ibm.bpe.customactivities.dma.model.TSqlSnippetStatement;

import java.math.BigInteger;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.AnyType;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * This class implements statements of type sqlSnippetStatement.
 */
public class TSqlSnippetStatementExtensionImpl extends DMAStatementBase {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

	/**
	 * Internal codes for the five execution strategies. determineOperationType picks one, execute
	 * switches on it and getStatementTypeAsString names it for logging.
	 */
	private static final int STATEMENT_TYPE_UPDATE = 0;
	private static final int STATEMENT_TYPE_CALL = 1;
	private static final int STATEMENT_TYPE_SELECT = 2;
	private static final int STATEMENT_TYPE_SELECT_INTO = 3;
	private static final int STATEMENT_TYPE_VALUES_INTO = 4;
	
	
	/**
	 * Used only for log output. An unknown code throws instead of returning a default, so a new
	 * type code needs a case here as well as in the switch in execute.
	 */
	private static String getStatementTypeAsString(int st) {
		switch(st) {
		case STATEMENT_TYPE_UPDATE:
			return "UPDATE";
		case STATEMENT_TYPE_CALL:
			return "CALL";
		case STATEMENT_TYPE_SELECT:
			return "SELECT";
		case STATEMENT_TYPE_SELECT_INTO:
			return "SELECT_INTO";
		case STATEMENT_TYPE_VALUES_INTO:
			return "VALUES_INTO";
		default:
			throw new DMARuntimeException();
		}
	}
	
	private static final String CLASSNAME = TSqlSnippetStatementExtensionImpl.class.getName();

	/**
	 * The extended model object cast in initializeImpl. Every later method reads its body,
	 * parameters or result set references from it, so it must be set before execute runs.
	 */
	private TSqlSnippetStatement statement;

	/**
	 * One of the STATEMENT_TYPE_* codes, assigned once per execute by determineOperationType and
	 * read by the dispatch switch.
	 */
	private int statementType;
	/**
	 * SQL text produced by buildStatementString from the body and the runtime input set
	 * references. The executors run it as is, or rewrite it first (INSERT prefix, INTO clause
	 * removal).
	 */
	private String statementString;

	/**
	 * SQL strings collected while resolving both kinds of set references. They are run in list
	 * order by executePrepareStatementsForSetReferences before the main statement.
	 */
	private List staticPreparationStatements;
	/**
	 * Activity-scoped DROP or other cleanup SQL. resolveSetRefs fills it, and prepareTable can
	 * append to it during the main step. It is read only after the main step, so those late
	 * additions are still included.
	 */
	private List dmaCleanupStatements;
	/**
	 * Cleanup SQL whose lifetime is the process instance rather than the activity. It is handed to
	 * the context at the end of execute.
	 */
	private List instanceCleanupStatements;
	/**
	 * Maps each model result set reference to its runtime set reference. The runtime object
	 * supplies the fully qualified table name and the set properties, such as primary key columns.
	 */
	private Map model2RuntimeRSR;
	/**
	 * Same mapping for the input set references in the body, consumed by buildStatementString when
	 * the SQL text is built.
	 */
	private Map model2RuntimeISR;
	/**
	 * Process data accessors for set references whose content changes. writeBack casts each entry
	 * to ProcessDataAccessor and writes it back before the output parameters.
	 */
	private List modifiedSetReferences;
	/**
	 * Result set references that need preparation but carry no static statements. executeAsSelect
	 * infers a CREATE TABLE only when this list holds exactly one entry.
	 */
	private List rsrsWithoutStatements;
	/**
	 * Maps each model parameter to its runtime value. A missing or null entry is bound as SQL NULL
	 * by setParametersForPreparedStatement.
	 */
	private Map model2RuntimeParams;
	/**
	 * Accessors for OUT and INOUT parameters, in the order of the non-IN parameters in the body.
	 * executeIntoGeneric maps result column i to entry i, and executeAsCall walks this list in
	 * step with the parameter list, so the order must match.
	 */
	private List outputParameters;
	/**
	 * Built from dmaCleanupStatements at the end of execute and run by cleanup(). It stays empty
	 * if execute fails before that point.
	 */
	private List dmaCleanupStandaloneSQLStatements;


	/**
	 * We need to override initializeImpl in order to be able to
	 * use an extended type for the statement parameter.
	 */
	@Override
	public IDMAConnection initializeImpl(TAbstractDataManagementActivity dma, TAbstractStatement statementObject) 
	throws StandardFaultException {
		final String METHODNAME = "initializeImpl(TDataManagementActivity,Object)";
		logger.entering(CLASSNAME, METHODNAME);
		
		// cast the extended statement object
		statement = (TSqlSnippetStatement) statementObject;

		// get the DMA connection
		IDMAConnection statementConn = contextFactory.createConnection(context, statement.getDataSource());
		
		/////////////////////////////////////////////////////////
		// initialize infrastructure for statement processing
		/////////////////////////////////////////////////////////
		model2RuntimeRSR = new HashMap();
		// Every initialization replaces all collections with new empty ones, so nothing from an
		// earlier run of this object carries over. The other methods rely on them being non-null.
		model2RuntimeISR = new HashMap();
		model2RuntimeParams = new HashMap();
		outputParameters = new ArrayList();
		rsrsWithoutStatements = new ArrayList();
		modifiedSetReferences = new ArrayList();
		staticPreparationStatements = new ArrayList();
		dmaCleanupStatements = new ArrayList();
		instanceCleanupStatements = new ArrayList();
		dmaCleanupStandaloneSQLStatements = new ArrayList();
			
		logger.exiting(CLASSNAME, METHODNAME);
		return statementConn;
	}
	
	/**
	 * The order of steps matters: resolve fills the maps that buildStatementString and
	 * determineOperationType read, and preparation SQL must run before the main statement so
	 * referenced tables exist. Write-back and cleanup conversion happen only if the main statement
	 * completes without throwing.
	 */
	public void execute() 
	throws SQLException, StatementException, StandardFaultException {

		final String METHODNAME = "execute";
		logger.entering(CLASSNAME, METHODNAME);
		
		// Fills the set reference maps, the preparation and cleanup lists, the parameter map and
		// outputParameters.
		resolve();
		
		//////////////////////////////////////////////////////////////////////////
		// Resolve the body 
		//////////////////////////////////////////////////////////////////////////
		statementString = buildStatementString(
			statement.getBody(), 
			model2RuntimeISR);
	
		////////////////////////////////////////////////////////////////////////////////////
		// Determine statement type: update, call, select, select into or values into.
		////////////////////////////////////////////////////////////////////////////////////
		determineOperationType();
	
		/////////////////////////////////////////////////////////////////////////
		// I. Execute the preparation statements for all 
		// set references. 
		/////////////////////////////////////////////////////////////////////////
		executePrepareStatementsForSetReferences();
	
		/////////////////////////////////////////////////////////////////////////
		// II. Execute the actual statement.
		/////////////////////////////////////////////////////////////////////////
		switch(statementType) {
		// Exactly one executor runs. The default branch is reached only if statementType holds a
		// code outside the five constants.
		case STATEMENT_TYPE_UPDATE: executeAsUpdate(); break;
		case STATEMENT_TYPE_CALL: executeAsCall(); break;
		case STATEMENT_TYPE_SELECT: executeAsSelect(); break;
		case STATEMENT_TYPE_SELECT_INTO: executeAsSelectInto(); break;
		case STATEMENT_TYPE_VALUES_INTO: executeAsValuesInto(); break;
		default: throw new DMARuntimeException();
		}
	
		/////////////////////////////////////////////////////////////////////////
		// III. Perform the write back step for all process data referenced by
		//      an output set reference or output parameter.
		/////////////////////////////////////////////////////////////////////////
		writeBack();
			
		/////////////////////////////////////////////////////////////////////////
		// IV. Create the standalone SQL statements for the DMA cleanup and
		//     the process instance cleanup
		/////////////////////////////////////////////////////////////////////////
		Iterator it = dmaCleanupStatements.iterator();
		// Converted only after the main step, because prepareTable may have added DROP statements
		// for tables it created while the statement ran.
		while(it.hasNext()) {
			String cleanupStat = (String)it.next();
			dmaCleanupStandaloneSQLStatements.add(new StandaloneSQLStatement(connection, cleanupStat));
		}
			
		// Instance cleanup statements are passed to the context, which holds them beyond this
		// activity. This object keeps no reference to them.
		List instanceCleanupStandaloneSQLStatements = new ArrayList();
		it = instanceCleanupStatements.iterator();
		while(it.hasNext()) {
			String cleanupStat = (String)it.next();
			instanceCleanupStandaloneSQLStatements.add(new StandaloneSQLStatement(connection, cleanupStat));
		}
		logger.log(Level.FINE, "Adding " + instanceCleanupStandaloneSQLStatements.size() + " instance cleanup statements");
		context.addProcessInstanceCleanupStatements(instanceCleanupStandaloneSQLStatements);
	
		logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Runs the activity cleanup statements in list order. The first SQLException is wrapped in
	 * DMARuntimeException and the remaining statements are skipped. If execute never reached its
	 * cleanup step, the list is empty and nothing runs.
	 */
	public void cleanup() {
		final String METHODNAME = "cleanup";
		logger.entering(CLASSNAME, METHODNAME);
		
		logger.fine("Executing " + dmaCleanupStandaloneSQLStatements.size() + " cleanup statements with activity lifecycle");
		Iterator it = dmaCleanupStandaloneSQLStatements.iterator();
		while(it.hasNext()) {
			StandaloneSQLStatement cs = (StandaloneSQLStatement)it.next();
			try {
				cs.execute();
			} catch (SQLException e) {
				throw new DMARuntimeException(e);
			}
		}
		logger.fine("All cleanup statements executed");
		
		logger.exiting(CLASSNAME, METHODNAME);
	}



	/**
	 * Result set references are resolved before input set references, and both calls append to the
	 * same shared lists. Preparation and cleanup SQL for result sets therefore precedes that for
	 * input sets.
	 */
	private void resolve() 
	throws StandardFaultException, SQLException {

		final String METHODNAME = "resolve";
		logger.entering(CLASSNAME, METHODNAME);

		/////////////////////////////////////////////////////////////////////////
		// I. Resolve set references 
		/////////////////////////////////////////////////////////////////////////
		resolveSetRefs(
			0, true,
			statement.getResultSetReference(), 
			modifiedSetReferences, 
			staticPreparationStatements, 
			dmaCleanupStatements, 
			instanceCleanupStatements,
			model2RuntimeRSR,
			rsrsWithoutStatements);
		logger.fine("All result set references: " + statement.getResultSetReference().size());
		logger.fine("Result set references which should be prepared but do not contain statements: " + rsrsWithoutStatements.size());
			
		TSqlBody bodyMixed = statement.getBody();
		List isrsWithoutStatements = new ArrayList();
		// The first argument is the number of result set references, so this second pass continues
		// where the result set pass stopped rather than starting at 0. Its missing-statement list
		// is local because only the count matters.
		resolveSetRefs(
			statement.getResultSetReference().size(), false,
			bodyMixed.getSetReference(), 
			modifiedSetReferences, 
			staticPreparationStatements, 
			dmaCleanupStatements, 
			instanceCleanupStatements,
			model2RuntimeISR,
			isrsWithoutStatements);
		logger.fine("All input set references: " + bodyMixed.getSetReference().size());
		logger.fine("Input set references which should be prepared but do not contain statements: " + isrsWithoutStatements.size());
		
		// Result set references without preparation statements are tolerated, because their tables
		// can be inferred at run time. An input set reference in that state is an error, reported
		// with the count. For example, two such references give DMA00008 with the value 2.
		if(!isrsWithoutStatements.isEmpty()) {
			// problem!
			Integer underSpecISRNum = new Integer(isrsWithoutStatements.size());
			throw new DMARuntimeException("DMA00008", underSpecISRNum);
		}
		
		/////////////////////////////////////////////////////////////////////////
		// II. Resolve parameters (and find the output parameters)
		/////////////////////////////////////////////////////////////////////////
		resolveParameters(
			bodyMixed, 
			model2RuntimeParams, 
			outputParameters);
			
		// The lists are wrapped in CollectionToBeLogged rather than concatenated into the message.
		logger.log(Level.FINE,"Set reference preparation statements (" + staticPreparationStatements.size() + "): {0}", 
			new CollectionToBeLogged(staticPreparationStatements));
    	logger.log(Level.FINE,"DMA cleanup statements (" + dmaCleanupStatements.size() + "): {0}",
    		new CollectionToBeLogged(dmaCleanupStatements));
    	logger.log(Level.FINE,"Process instance cleanup statements (" + instanceCleanupStatements.size() + "): {0}",
    		new CollectionToBeLogged(instanceCleanupStatements));
		logger.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Each string is run as its own StandaloneSQLStatement on the activity connection, in list
	 * order. A failing statement propagates its SQLException and the later ones do not run.
	 */
	private void executePrepareStatementsForSetReferences() throws SQLException {
		final String METHODNAME = "executePrepareStatementsForSetReferences";
		logger.entering(CLASSNAME, METHODNAME);
	
		logger.fine("Prepare statements: " + staticPreparationStatements.size());
		Iterator it = staticPreparationStatements.iterator();
		while(it.hasNext()) {
			String stat = (String)it.next();
			logger.log(Level.FINER,"Executing prepare statement: {0}", stat);
			StandaloneSQLStatement sqlStat = new StandaloneSQLStatement(connection, stat);
			sqlStat.execute();
		}
	
		logger.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Modified set references are written back first, then output parameters. An exception from
	 * one accessor stops the remaining write-backs.
	 */
	private void writeBack() throws StandardFaultException {
		final String METHODNAME = "writeBack";
		logger.entering(CLASSNAME, METHODNAME);
			
		List allUpdates = new ArrayList();
		allUpdates.addAll(modifiedSetReferences);
		allUpdates.addAll(outputParameters);
		Iterator it = allUpdates.iterator();
		while(it.hasNext()) {
			ProcessDataAccessor pda = (ProcessDataAccessor)it.next();
			logger.log(Level.FINER, "Writing back data to process: {0}", pda);
			pda.writeback();
		}
	
		logger.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Only the first result set reference is used, and its table is filled by the database itself
	 * through INSERT ... SELECT, so no rows pass through Java.
	 */
	private void executeAsSelect() throws SQLException {
		final String METHODNAME = "executeAsSelect";
		logger.entering(CLASSNAME, METHODNAME);
			
		// MAPPING: There is only a single result set reference
		TResultSetReference trsr = (TResultSetReference)statement.getResultSetReference().get(0);
		// The runtime reference, not the model one, gives the actual table name.
		TSetReference rsr = (TSetReference) model2RuntimeRSR.get(trsr);
		String tableName = getFullyQualifiedTableName(rsr);
		
		// check if the table corresponding to this result set reference has to be prepared
		if(rsrsWithoutStatements.size() == 1) {
			logger.fine("Building create table statement by (JDBC-) preparing SELECT statement");
			Connection jdbcConnection = connection.getConnection();
			PreparedStatement prepStat = jdbcConnection.prepareStatement(statementString);
			try {
				logger.fine("Statement prepared");
			
				/////////////////////////////////////////////////
				// Oracle up to version 10: execute the statement
				// before reading its metadata
				/////////////////////////////////////////////////
				DatabaseMetaData dmd = jdbcConnection.getMetaData();
				// For this product and major versions up to 10, the statement is executed once so
				// that getMetaData returns column information. The results of that execution are
				// not read.
				if(dmd.getDatabaseProductName().equalsIgnoreCase("oracle")
					&& dmd.getDatabaseMajorVersion() <= 10) {
					prepStat.execute();
				}
				// prepareTable may issue nothing, depending on the reference's preparation
				// setting, but the metadata is always read here.
				ResultSetMetaData rsmd = prepStat.getMetaData();
				prepareTable(trsr, tableName, jdbcConnection, rsmd);
			} finally {
				prepStat.close();
			}

		}
		
		// For example, table S.T and statement "SELECT a FROM x WHERE y = ?" become "INSERT INTO
		// S.T SELECT a FROM x WHERE y = ?". The placeholders are still bound from the body
		// parameters.
		String insertStatement = "INSERT INTO " + tableName + " " + statementString;
		executeUpdateStatement(insertStatement);

		logger.exiting(CLASSNAME, METHODNAME);
	}
			
	/**
	 * Get the text value of the property with name "setPrimaryKeyColumns",
	 * i.e. the comma separated list of primary key columns.
	 */
	private String getPrimaryKeyColumnsAsCommaSeparatedList(TSetReference sr) {
		TSetProperties sp = sr.getSetProperties();
		if(sp != null) {
			Iterator it = sp.getProperty().iterator();
			while(it.hasNext()) {
				TProperty prop = (TProperty)it.next();
				String name = prop.getName();
				// The name match is case-sensitive, and the first property with this name wins.
				if(name.equals("setPrimaryKeyColumns")) {
					AnyType at = (AnyType)prop.getValue();
					FeatureMap fm = at.getMixed();
					StringBuffer columnList = new StringBuffer();
					// All text and CDATA pieces of the mixed content are concatenated in order and
					// other features are skipped. For example, text "ID," followed by CDATA "NAME"
					// yields "ID,NAME".
					for(int i = 0; i < fm.size(); i++) {
						EStructuralFeature esf = fm.getEStructuralFeature(i);
						if(esf == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_CDATA() ||
							esf == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Text()) {
							columnList.append( (String)fm.getValue(i));
						}
					}
					logger.log(Level.FINEST, "Found primary key columns: {0}", columnList);
					return columnList.toString();
				}
			}
		}
		// Returned when there are no set properties or no matching property, in which case
		// prepareTable adds no PRIMARY KEY clause.
		return null;
	}

	/**
	 * Creates the table for a result set reference from JDBC result metadata, according to the
	 * preparation setting. An unset setting counts as NO and does nothing. YES drops an existing
	 * table and creates it again. Any other value creates the table only if it is missing and
	 * records the variable as created. Cleanup SQL is registered only when this call issued
	 * statements and cleanup is YES.
	 */
	private void prepareTable(	TResultSetReference trsr, 
								String tableName, 
								Connection jdbcConnection,
								ResultSetMetaData rsmd)
	throws SQLException {
		final String METHODNAME = "prepareTable(TResultSetReference, String, Connection, ResultSetMetaData)";
		logger.entering(CLASSNAME, METHODNAME);
		
		TPreparationValues tpv = TPreparationValues.NO_LITERAL;
		if(trsr.isSetPreparation()) {
			tpv = trsr.getPreparation();
		}
		List dynamicPrepareStatements = new ArrayList();
		if(tpv != TPreparationValues.NO_LITERAL) {
			// Existence is checked before anything is dropped or created, so the decision below
			// reflects the state at entry.
			boolean tableExists = existsTable(connection, tableName, logger);
			String pkColumns = getPrimaryKeyColumnsAsCommaSeparatedList( (TSetReference)model2RuntimeRSR.get(trsr));
			StringBuffer buf = new StringBuffer("CREATE TABLE " + tableName + "(");
			int column = rsmd.getColumnCount();
			// JDBC columns are 1-based.
			for(int i = 1; i <= column; i++) {
				if(i > 1) {
					buf.append(", ");
				}
				String colName = rsmd.getColumnName(i);	
				String colTypeName = rsmd.getColumnTypeName(i);	
				int colPrecision = rsmd.getPrecision(i);	
				int colScale = rsmd.getScale(i);	
				int nullable = rsmd.isNullable(i);
				int displaySize = rsmd.getColumnDisplaySize(i);	
				buf.append(colName + " " + colTypeName);
				// A size suffix is added only for these types: display size for character types,
				// precision and scale for DECIMAL. For example, NAME VARCHAR with size 30 and
				// AMOUNT DECIMAL 10,2 declared non-null, with key column NAME, give "CREATE TABLE
				// S.T(NAME VARCHAR(30), AMOUNT DECIMAL(10,2) NOT NULL, PRIMARY KEY(NAME))".
				if(colTypeName.equalsIgnoreCase("VARCHAR") ||
					colTypeName.equalsIgnoreCase("VARCHAR2") ||
					colTypeName.equalsIgnoreCase("CHAR")) {
					buf.append("(" + displaySize + ")");
				} else if(colTypeName.equalsIgnoreCase("DECIMAL")) {
					buf.append("(" + colPrecision + "," + colScale + ")");
				}
				// Only columnNoNulls adds NOT NULL. columnNullableUnknown is treated as nullable.
				if(nullable == ResultSetMetaData.columnNoNulls) {
					buf.append(" NOT NULL");	
				}
			}
			if(pkColumns != null) {
				buf.append(", PRIMARY KEY(" + pkColumns + ")");
			}
			buf.append(")");
			String createTableStatement = buf.toString();
			logger.log(Level.FINE,"Inferred CREATE TABLE statement: {0}", createTableStatement);
			// The YES branch does not add to setReferencesCreated. Only the create-if-missing
			// branch records the variable.
			if(tpv == TPreparationValues.YES_LITERAL) {
				if(tableExists) {
					dynamicPrepareStatements.add("DROP TABLE " + tableName);
				}
				dynamicPrepareStatements.add(createTableStatement);
			} else if(!tableExists) {
				// need to create the table
				dynamicPrepareStatements.add(createTableStatement);
				setReferencesCreated.add(trsr.getVariable());
			}
			Iterator it = dynamicPrepareStatements.iterator();
			// One Statement is reused for every dynamic statement and closed in the finally block,
			// even on failure.
			final Statement stat = jdbcConnection.createStatement();
			try {
				while(it.hasNext()) {
					final String nextStatement = (String)it.next();
					logger.log(Level.FINE, "Executing dynamic prepare statement: {0}", nextStatement);
					try {
				        // Runs each statement inside doPrivileged with this class's permissions. A
				        // checked exception from run arrives wrapped, and the catch rethrows its
				        // cause so callers see the SQLException from execute.
				        AccessController.doPrivileged(
				            new PrivilegedExceptionAction() {
				                public Object run() throws Exception {
									stat.execute(nextStatement);
									return null;
				                }
				            });
					}  catch (Exception exc) {
						throw (SQLException)exc.getCause();
					}
				}
			} finally {
				stat.close();
			}

			// Nothing is registered for cleanup when the table already existed and was left alone.
			if(dynamicPrepareStatements.size() > 0) {
				TCleanupValues tcv = TCleanupValues.NO_LITERAL;
				if(trsr.isSetCleanup()) {
					tcv = trsr.getCleanup();
				}
				
				if(tcv == TCleanupValues.YES_LITERAL) {
					// the table must have been created within 
					// this scope to be cleaned up
					if(!setReferencesCreated.contains(trsr.getVariable())) {
						String message = "DMA00036";
						logger.log(Level.SEVERE, message);
						throw new DMARuntimeException(message);
					}
					String cleanupStatement = "DROP TABLE " + tableName;
					// An unset cleanup scope means activity scope. Any other value routes the DROP
					// to process instance cleanup.
					TCleanupScopeValues tcsv = TCleanupScopeValues.ACTIVITY_LITERAL;
					if(trsr.isSetCleanupScope()) {
						tcsv = trsr.getCleanupScope();
					}
					if(tcsv == TCleanupScopeValues.ACTIVITY_LITERAL) {
						logger.log(Level.FINER, "Adding dynamic activity cleanup statement: {0}", cleanupStatement);
						dmaCleanupStatements.add(cleanupStatement);
					} else {
						logger.log(Level.FINER, "Adding dynamic instance cleanup statement: {0}", cleanupStatement);
						instanceCleanupStatements.add(cleanupStatement);
					}
				}
			}
		}
		

		logger.exiting(CLASSNAME, METHODNAME);
	} 
	

	
	/**
	 * Placeholder index i+1 always follows the parameter's position in the given list, and OUT
	 * parameters are skipped but still use up an index. For example, [IN a, OUT b, IN c] binds
	 * positions 1 and 3. executeIntoGeneric passes a list with OUT entries already removed, so [a,
	 * c] binds 1 and 2.
	 */
	private void setParametersForPreparedStatement(	PreparedStatement stat, 
													List actualTParameters ) 
	throws SQLException {
		for(int i = 0; i < actualTParameters.size(); i++) {
			TParameter param = (TParameter)actualTParameters.get(i);
			TParameterKind pKind = TParameterKind.IN_LITERAL;
			if(param.isSetKind()) {
				pKind = param.getKind();
			}
			if(pKind != TParameterKind.OUT_LITERAL) {
				// Present values are converted from process form to JDBC form before binding.
				Object o = model2RuntimeParams.get(param);
				// take null if we have no object
				if(o != null) {					
					o = TypeConverter.simpleBPEL2JDBCObject(o);
					logger.log(Level.FINER,"Setting " + (i+1) + "th object on prepared statement: {0}", o);
					stat.setObject(i+1, o);
				} else {
					logger.log(Level.FINER,(i+1) + "th object on prepared statement is NULL");
					// For a null value, the SQL type given to setNull comes from the process
					// variable's simple value type, which needs an accessor. A fault while
					// creating it is rethrown unchecked.
					ProcessDataAccessor pda = null;
					try {
						pda = ProcessDataAccessor.create(context,param);
					} catch (StandardFaultException e) {
						throw new DMARuntimeException(e);
					}
					Class cl = pda.getSimpleValueType();
					int type = TypeConverter.java2SQLType(cl);				
					stat.setNull(i+1, type);
				}
			}
		}
	}
			
	/**
	 * Check whether the table already exists.
	 */
	public static boolean existsTable(IDMAConnection conn, String tableName, Logger logger) 
	throws SQLException {
		final String METHODNAME = "existsTable(DMAConnection, String, Logger)";
		if(logger == null) {
			logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();	
		}
		logger.entering(CLASSNAME, METHODNAME);
		logger.log(Level.FINE, "Checking if table {0} exists...", tableName);
		boolean result = false;
		String[] schemaAndTable = RetrieveSetStatementBase.getSchemaAndTableName(tableName);
		String schema = schemaAndTable[0];
		// Without a schema, getTables does not narrow the search by schema.
		if(schema != null) {
			schema = schema.toUpperCase();
		}
		// Schema and table are uppercased before the lookup, so the match is made on uppercase
		// names.
		String table = schemaAndTable[1].toUpperCase();
		DatabaseMetaData dbmd = conn.getConnection().getMetaData();
		ResultSet rs = dbmd.getTables(null, schema, table, null);
		if(rs != null) {
			result = rs.next();
			rs.close();
		}
		logger.log(Level.FINE,"Table exists: " + result);
		logger.exiting(CLASSNAME, METHODNAME);
		return result;
	}


	/**
	 * Cuts the statement at the first " into " (case-insensitive) and keeps the part before it.
	 * For example, "VALUES (? + 1) INTO ?" becomes "VALUES (? + 1)".
	 */
	private void executeAsValuesInto() throws SQLException, StatementException {
		final String METHODNAME = "executeAsValuesInto";
		logger.entering(CLASSNAME, METHODNAME);

		logger.log(Level.FINE, "Change VALUES INTO statement ({0}) into normal values", statementString);
		String lowStat = statementString.toLowerCase();
	
		// The search uses statementString, which was not blank-normalized, so INTO must be
		// surrounded by spaces there. A newline before INTO fails with DMA00002.
		int intoIx = lowStat.indexOf(" into ");
		if(intoIx ==-1) {
			logger.log(Level.SEVERE, "DMA00002", statementString);
			throw new StatementException("DMA00002", statementString);
		}
		
		String queryStat = statementString.substring(0, intoIx);
		logger.log(Level.FINE, "VALUES INTO was converted to statement: {0}", queryStat);
		executeIntoGeneric(queryStat);
	
		logger.exiting(CLASSNAME, METHODNAME);
	}
	/**
	 * Removes the INTO clause by joining the text before " into " with the text from " from " on.
	 * For example, "SELECT a, b INTO ?, ? FROM t WHERE id = ?" becomes "SELECT a, b FROM t WHERE
	 * id = ?". Both keywords are found case-insensitively, and either one missing gives DMA00002.
	 */
	private void executeAsSelectInto() throws SQLException, StatementException {
		final String METHODNAME = "executeAsSelectInto";
		logger.entering(CLASSNAME, METHODNAME);

		logger.log(Level.FINE, "Change SELECT INTO statement ({0}) into normal select", statementString);
		String lowStat = statementString.toLowerCase();

		int intoIx = lowStat.indexOf(" into ");
		int fromIx = lowStat.indexOf(" from ");		
		if(intoIx ==-1 || fromIx == -1) {
			logger.log(Level.SEVERE, "DMA00002", statementString);
			throw new StatementException("DMA00002", statementString);
		}
		
		String queryStat = statementString.substring(0, intoIx) + statementString.substring(fromIx); 
		logger.log(Level.FINE, "SELECT INTO was converted to statement: {0}", queryStat);
		executeIntoGeneric(queryStat);
	
		logger.exiting(CLASSNAME, METHODNAME);
	}


	/**
	 * Runs the rewritten query with only IN and INOUT parameters bound, then assigns the single
	 * result row to the output accessors. Zero rows log a warning and leave the outputs unchanged.
	 * More than one row throws DMA00005 after the first row was already set on the accessors, and
	 * the exception skips writeBack in execute.
	 */
	private void executeIntoGeneric(String queryStat) throws SQLException, StatementException {
		final String METHODNAME = "executeIntoGeneric(String)";
		logger.entering(CLASSNAME, METHODNAME);

		/////////////////////////////////////////////////////////////////////////////////////////////
		// Remove output parameters from parameter list and get list of parameters for prepared
		// statement
		/////////////////////////////////////////////////////////////////////////////////////////////
		List parameterList = statement.getBody().getParameter();
		List actualParameters = new ArrayList();
		Iterator paramIt = parameterList.iterator();
		while(paramIt.hasNext()) {
			TParameter p = (TParameter)paramIt.next();
			TParameterKind pk = TParameterKind.IN_LITERAL;
			if(p.isSetKind()) {
				pk = p.getKind();
			}
			// Only OUT parameters are dropped. INOUT parameters stay, because they also feed a
			// placeholder in the query.
			if(pk == TParameterKind.OUT_LITERAL) {
				logger.log(Level.FINER, "Removing output parameter from list of parameters of prepared statement {0}", p);
			} else {
				actualParameters.add(p);
			}
		}
		
		// check that we had at least one output parameter to remove
		if(actualParameters.size() == parameterList.size()) {
			throw new StatementException("DMA00016", queryStat);
		}
			
		// prepare the statement and set parameters
		Connection jdbcConn = connection.getConnection();
		logger.log(Level.FINE,"preparing statement: {0}", queryStat);
		PreparedStatement stat = jdbcConn.prepareStatement(queryStat); 
		try {   	
			setParametersForPreparedStatement(stat, actualParameters);
			logger.log(Level.FINE,"executing statement");
			ResultSet rs = stat.executeQuery();
			try {		
				// now handle the content of the result set...
				// ...check number of columns
				int columnNum = rs.getMetaData().getColumnCount();
				// The column count must equal the number of OUT plus INOUT parameters. For
				// example, 2 columns with 3 output parameters throw DMA00003 with 2, 3 and the
				// statement.
				if(columnNum != outputParameters.size()) {
					Object[] params = new Object[] { Integer.valueOf(columnNum), Integer.valueOf(outputParameters.size()), statementString};
					logger.log(Level.SEVERE, "DMA00003", params);
					throw new StatementException("DMA00003", params);
				} else {
					logger.log(Level.FINE,"Query executed");
				}
					
				/////////////////////////////
				// ...check number of rows
				/////////////////////////////
				boolean hasAtLeastOneRow = rs.next();
				if(!hasAtLeastOneRow) {
					// No rows: only a warning. The existing OUT and INOUT
					// parameters remain unchanged.
					logger.log(Level.WARNING, "DMA00004", statementString);
					logger.exiting(CLASSNAME, METHODNAME);
					return;
				}
		
				// Retrieve results of first row 
				Iterator it = outputParameters.iterator();
				// Column i goes to the i-th output accessor, after conversion from the JDBC object
				// to the process form.
				for(int i=1; i <= columnNum; i++) {
					ProcessDataAccessor pda = (ProcessDataAccessor)it.next();
					Object rsObject = rs.getObject(i);
					logger.log(Level.FINE,"Object returned from JDBC: {0}", rsObject);
					if(rsObject != null) {
						logger.log(Level.FINEST,"  class of JDBC object: {0}", rsObject.getClass().getName());
					}
					Object processObj = TypeConverter.simpleJDBC2BPELObject(rsObject);
					logger.log(Level.FINE,"Converted JDBC object: {0}", processObj);
	        		pda.setValue(processObj);
				}
					
				//////////////////////////////////////////
				// Verify that there is only one row
				//////////////////////////////////////////
				if(rs.next()) {
					logger.log(Level.SEVERE, "DMA00005", statementString);
					throw new StatementException("DMA00005", statementString );
				}
			} finally {
				logger.log(Level.FINE,"closing result set");
				rs.close();
			}
		} finally {
			stat.close();
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Binds IN and INOUT values, registers every non-IN parameter as an output at its position in
	 * the full list, executes, and reads the outputs back in the same order. Any returned result
	 * sets are then copied into the tables of the result set references with matching positions.
	 * The call statement is closed in all cases.
	 */
	private void executeAsCall() throws SQLException {
		final String METHODNAME = "executeAsCall";
		logger.entering(CLASSNAME, METHODNAME);
				
		Connection jdbcConnection = connection.getConnection();
		CallableStatement call = jdbcConnection.prepareCall(statementString);
	  
		try {
		
			/////////////////////////////////////
			// Prepare all parameters
			/////////////////////////////////////
			List parameterList = statement.getBody().getParameter();
			
			// set IN and INOUT parameters
			setParametersForPreparedStatement(call, parameterList);
			
			// register OUT parameters
			Iterator modelParamIt = parameterList.iterator();
			Iterator outParamIt = outputParameters.iterator(); // has only INOUT and OUT parameters
			logger.fine("Resolving OUT and INOUT parameters");
			int i = 1; // 1-based
			while(modelParamIt.hasNext()) {
	        	TParameter tParameter = (TParameter) modelParamIt.next();
				TParameterKind kind = TParameterKind.IN_LITERAL;
				if(tParameter.isSetKind()) {
					kind = tParameter.getKind();
				}
				// INOUT and OUT both consume the next accessor. The SQL type comes from that
				// accessor's simple value type.
				if(kind != TParameterKind.IN_LITERAL) {
	        		ProcessDataAccessor pda = (ProcessDataAccessor)outParamIt.next();
	        		Class valueType = pda.getSimpleValueType(); 
					int sqlType = TypeConverter.java2SQLType(valueType);
					logger.log(Level.FINER, "Registering INOUT/OUT parameter " + i + " of java class " + valueType.getName() + 
						" and SQL type " + sqlType);
					call.registerOutParameter(i, sqlType);
				}
				i++;
			}

	
			/////////////////////////////////////
			// Execute the call statement
			/////////////////////////////////////
			logger.log(Level.FINE, "Execute CALL: {0}", statementString);

			call.execute();
	
			logger.log(Level.FINE, "CALL executed");
			
			
			/////////////////////////////////////////////
			// Retrieve all OUT and INOUT parameters
			/////////////////////////////////////////////
			i = 1;
			modelParamIt = parameterList.iterator();              
			outParamIt = outputParameters.iterator();              
			while(modelParamIt.hasNext()) {
				TParameter tParameter = (TParameter) modelParamIt.next();
				TParameterKind kind = TParameterKind.IN_LITERAL;
				if(tParameter.isSetKind()) {
					kind = tParameter.getKind();
				}
				if(kind != TParameterKind.IN_LITERAL) {
					ProcessDataAccessor pda = (ProcessDataAccessor)outParamIt.next();
					Object val = TypeConverter.simpleJDBC2BPELObject(call.getObject(i));
					logger.log(Level.FINER, "Get OUT parameter value " + i + ": {0}", val);
					if(val != null) {
						logger.log(Level.FINER, "   OUT parameter " + i + " is of class: {0}", val.getClass());
					}
					pda.setValue(val);
				}
				i++;
			}
	
			
			//////////////////////////////////////////////
			// Retrieve all result sets if they exist
			//////////////////////////////////////////////
			logger.fine("Retrieving result sets");
			// Result sets are counted from 0 and matched to references by their position
			// attribute. A result set without a matching reference is closed unread, with warning
			// DMA00020 naming its index.
			i = 0;
			ResultSet rs = call.getResultSet();
			while(rs != null) {
				try {
					logger.fine("Processing result set " + i);
			
					// get result set metadata
					ResultSetMetaData rsmd = rs.getMetaData();
			
					// find result set reference and prepare result set table if necessary
					TResultSetReference rsr = findRSRAtPosition(i++);
					if(rsr != null) {
						// set reference at runtime
						String tableName = getFullyQualifiedTableName( (TSetReference)model2RuntimeRSR.get(rsr));
						prepareTable(rsr, tableName, jdbcConnection, rsmd);
			
						// prepare insert
						StringBuffer buf = new StringBuffer("INSERT INTO " + tableName + " VALUES(");
						for(int colNr = 1; colNr <= rsmd.getColumnCount(); colNr++) {
							if(colNr > 1) { buf.append(","); }
							buf.append("?");
						}
						buf.append(")");
						String insertStmt = buf.toString();
						logger.log(Level.FINE, "Preparing SQL statement: {0}", insertStmt);
						PreparedStatement pStmt = jdbcConnection.prepareStatement(insertStmt); 
						try {
							logger.log(Level.FINE, "SQL statement prepared");
				
			
							// insert the rows as a batch
							int rowNum = 0;
							while(rs.next()) {
								for(int colNr = 1; colNr <= rsmd.getColumnCount(); colNr++) {
									Object colValue = rs.getObject(colNr);
									if(colValue == null) {
										// A null is bound with the column's JDBC type taken from
										// the source metadata.
										pStmt.setNull(colNr, rsmd.getColumnType(colNr));
									} else {
										// Values read from JDBC are run through the
										// process-to-JDBC conversion before being rebound.
										colValue = TypeConverter.simpleBPEL2JDBCObject(colValue);
										pStmt.setObject(colNr, colValue);
									}
								}
								pStmt.addBatch();
								rowNum++;
							}
							logger.log(Level.FINER, "Executing inserts for result set as batch");
							// The whole result set is inserted in one batch. Zero rows still
							// execute an empty batch.
							pStmt.executeBatch();
							logger.log(Level.FINER, "Rows inserted " + rowNum);
						} finally {
							pStmt.close();
						}
					} else {
						logger.log(Level.WARNING, "DMA00020", Integer.valueOf(i-1) );
					}			
				} finally {
					rs.close();
				}
	
				// check for more result sets
				if(! call.getMoreResults()) {
					rs = null;
				} else {
					rs = call.getResultSet();
				}
			}
		} finally {
			call.close();
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Returns the first result set reference whose position equals i, treating a missing position
	 * as 0, or null when none matches.
	 */
	private TResultSetReference findRSRAtPosition(int i) {
		Iterator it = statement.getResultSetReference().iterator();
		while(it.hasNext()) {
			TResultSetReference rsr = (TResultSetReference)it.next();
			BigInteger pos = rsr.getPosition();
			if(pos == null) {
				pos = BigInteger.valueOf(0);
			}
			if(pos.intValue() == i) {
				return rsr;
			}
		}
		return null;
	}
	
	
	/////////////////////////////////////////////////////////////////////////////////
	// Statement types
	/////////////////////////////////////////////////////////////////////////////////	
	
	private void executeAsUpdate() throws SQLException {
		final String METHODNAME = "executeAsUpdate";
		logger.entering(CLASSNAME, METHODNAME);
	
		executeUpdateStatement(statementString);

		logger.exiting(CLASSNAME, METHODNAME);
	}


	/**
	 * Prepares the given SQL and binds the whole body parameter list. Both the UPDATE path and the
	 * INSERT ... SELECT path of executeAsSelect use it.
	 */
	private void executeUpdateStatement(String stat)
	throws SQLException {
		final String METHODNAME = "executeUpdateStatement(String)";
		logger.entering(CLASSNAME, METHODNAME);
		
		logger.log(Level.FINE,"executing update/insert/delete statement: {0}", stat);
		Connection conn = connection.getConnection();
		PreparedStatement prep = conn.prepareStatement(stat);
		try {
			setParametersForPreparedStatement(prep, 
						statement.getBody().getParameter());
			int updateRows =prep.executeUpdate();
			logger.fine("Statement executed, rows updated/inserted/deleted: " + updateRows);
		} finally {
			prep.close();
		}
		logger.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Expects trimmed lowercase text. For example, "call p(?)" and "{ call p(?) }" both return
	 * true, while "select 1" returns false.
	 */
	public boolean isCall(String trimmedLowercaseStatement) {
		if(trimmedLowercaseStatement.startsWith("call")) {
			return true;
		} else if(trimmedLowercaseStatement.startsWith("{")) {
			if(trimmedLowercaseStatement.substring(1).trim().startsWith("call")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Determine the operation type/operation to be performed.
	 */
	private void determineOperationType() {
		final String METHODNAME = "determineOperationType";
		logger.entering(CLASSNAME, METHODNAME);

		// Newlines and tabs become spaces only in this classification copy. statementString itself
		// stays unchanged.
		String trimmedStatement = statementString.toLowerCase().trim().replace('\n',' ').replace('\t',' ');
		if(isCall(trimmedStatement)) {
			statementType = STATEMENT_TYPE_CALL;
		} else {
			if(outputParameters.size() > 0) {
				// check if the statement is a VALUES INTO or a SELECT INTO
				if(trimmedStatement.startsWith("values ") && trimmedStatement.indexOf(" into ") != -1) {
					statementType = STATEMENT_TYPE_VALUES_INTO;
				} else { 
					// Every non-call statement with output parameters that is not a VALUES INTO is
					// treated as SELECT INTO, whatever its first keyword.
					statementType = STATEMENT_TYPE_SELECT_INTO;
				} 
			} else {
				if(statement.getResultSetReference().size() > 0) {
					statementType = STATEMENT_TYPE_SELECT;
				} else {
					statementType = STATEMENT_TYPE_UPDATE;
				}
			}
		}
		logger.fine("Statement type: " + getStatementTypeAsString(statementType));
		logger.exiting(CLASSNAME, METHODNAME);
	}
}

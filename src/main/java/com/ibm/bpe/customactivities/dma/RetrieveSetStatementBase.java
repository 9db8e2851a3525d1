package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TDataSource;
import com.ibm.bpe.customactivities.dma.model.TParameter;
import com.ibm.bpe.customactivities.dma.model.TSetAddress;
import com.ibm.bpe.customactivities.dma.model.TSetReference;
import com.ibm.bpe.customactivities.dma.model.TSqlBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Represents a business process statement that retrieves a result set from a database
 * and stores it in a process variable.
 */
public abstract class RetrieveSetStatementBase extends DMAStatementBase {

	public static final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";	
	
	private final static String CLASSNAME = RetrieveSetStatementBase.class.getName();
	
	/**
	 * Runtime representation of the statement
	 */
	protected TAbstractStatement statement;

	private TSetReference sourceSetReference;
	private ProcessDataAccessor setRefPDA;

	private Object materializedResult;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IDMAConnection initializeImpl(TAbstractDataManagementActivity dma, TAbstractStatement statementObject) throws StandardFaultException,
			SQLException, NamingException {
		final String METHODNAME = "initializeImpl(TAbstractDataManagementActivity,TAbstractStatement)"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		// Per-run state is cleared here. No connection is returned; execute creates one from the
		// data source of the resolved set reference.
		setRefPDA = null;
		materializedResult = null;
		statement = statementObject;
		logger.exiting(CLASSNAME, METHODNAME);
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void execute() throws StandardFaultException, StatementException, SQLException, NamingException {
		final String METHODNAME = "execute"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		// This must run before sourceSetReference is read below. It throws DMA00025 when the input
		// variable is empty or cannot be converted to a set reference.
		resolve();
		
		TSetAddress address = sourceSetReference.getSetAddress();
		TDataSource dataSource = address.getDataSource();
		IDMAConnection statementConn = contextFactory.createConnection(context, dataSource);

    	// The connection belongs to the source set's data source and is opened only when the
    	// statement executes.
    	connection = statementConn;
		logger.fine("Opening connection..."); //$NON-NLS-1$		
    	connection.open();
    	logger.log(Level.FINE, "Connection opened: " + System.identityHashCode(connection.getConnection())); //$NON-NLS-1$

        // This must precede writeBack, which writes out both the set reference accessor and the
        // result that materialize fills in.
        materialize();
		writeBack();
		logger.exiting(CLASSNAME, METHODNAME);
	}

    /**
     * {@inheritDoc}
     */
    public void cleanup() {
		// No action
	}


    /**
     * Splits a table name of the form "schema.table" into its schema and table parts.
     * The schema part is null if the name is not qualified.
     */
    public static String[] getSchemaAndTableName (String qualifiedTableName)
    {
        String schemaName = null;
        String tableName = qualifiedTableName;
        // The split is at the first dot only: "a.b.c" gives {"a", "b.c"}, "t" gives {null, "t"}
        // and ".t" gives {"", "t"}. A null name throws NullPointerException.
        int ix = qualifiedTableName.indexOf('.');
        if (ix != -1)
        {
            schemaName = qualifiedTableName.substring(0, ix);
            tableName = qualifiedTableName.substring(ix+1);
        }
        return new String[] {schemaName, tableName};
    }


	private void materialize() throws StatementException, SQLException, StandardFaultException {
		final String METHODNAME = "materialize"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);

		String qualifiedTableName = getFullyQualifiedTableName(sourceSetReference);
		// Without an SQL body the whole table is read with no parameters.
		String query = "SELECT * FROM " + qualifiedTableName; //$NON-NLS-1$
		List parameterValues = new ArrayList();
		TSqlBody body = getSQLQuery();
		if(body != null) {
			// resolveSetRefs requires these are non-null but nothing else
			Map model2RuntimeISRs = new HashMap(); 
			List modifiedSetReferences = new ArrayList(); 
			
			// Only modifiedSetReferences and model2RuntimeISRs are read afterwards; the other
			// lists are discarded.
			resolveSetRefs(0, false, body.getSetReference(), modifiedSetReferences,
					new ArrayList(), new ArrayList(), new ArrayList(), model2RuntimeISRs, new ArrayList());

            Iterator it = modifiedSetReferences.iterator();
            // Only the first modified set reference is kept; any further ones are ignored and
            // never written back.
            if (it.hasNext())
			{
				// Only one set reference supported
				setRefPDA = (ProcessDataAccessor)it.next();
			}
			
			
			// Build the statement string
			query = buildStatementString(body, model2RuntimeISRs);

			// Build the ordered mapping from parameters to values. 
			List outputParameters = new ArrayList();
			Map model2RuntimeParams = new HashMap();
            List parameterList = body.getParameter();
			resolveParameters(body, model2RuntimeParams, outputParameters);

	        // Values follow the order of body.getParameter(). A parameter with no resolved value
	        // adds null, so positions stay aligned with the parameter list.
	        for(it = parameterList.iterator();it.hasNext();)
			{
				TParameter param = (TParameter)it.next();
				Object value = model2RuntimeParams.get(param);
				parameterValues.add(value);
			}
		}
		logger.log(Level.FINE, "retrieving set with query {0} and parameter values {1}", new Object[] {query, parameterValues}); //$NON-NLS-1$
		materializedResult = materialize(query, parameterValues);
		logger.log(Level.FINE, "retrieved result: {0}", materializedResult); //$NON-NLS-1$
		logger.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Materializes the data from a query result set. This is the essential part
	 * of the retrieve set statement, which must be implemented by subclasses.
	 * @param query the query statement to retrieve a result set
	 * @param parameterValues the list of query parameters
	 * @return the materialized result set as a value of a BPEL variable
	 * @throws StatementException
	 * @throws SQLException
	 */
	protected abstract Object materialize(String query, List parameterValues) throws StatementException, SQLException;
	/**
	 * Get the process input variable
	 */
	protected abstract Object getRetrieveSetStatementFrom();
	/**
	 * Get the sql query text
	 */
	 protected abstract TSqlBody getSQLQuery();
	/**
	 * Get the process output variable
	 */
	 protected abstract Object getRetrieveSetStatementTo();
	 

	
	/**
	 * Writeback the set reference PDA, if any. Also write back the result of
	 * materialize() to the process variable.
	 * 
	 * @throws StandardFaultException
	 */
	private void writeBack() throws StandardFaultException {
		final String METHODNAME = "writeBack"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		
		// setRefPDA is null when there was no SQL body or no modified set reference. Otherwise it
		// is written back before the result variable.
		if (setRefPDA != null)
			setRefPDA.writeback();

		logger.log(Level.FINE, "write back result: {0}", materializedResult); //$NON-NLS-1$
		ProcessDataAccessor resultPDA = ProcessDataAccessor.create(context, getRetrieveSetStatementTo());
		resultPDA.setValue(materializedResult);
		resultPDA.writeback();
		logger.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Retrieve the TSetReference from the runtime object (TSetReference or specialized)
	 * @throws StandardFaultException
	 */
	private void resolve() throws StandardFaultException {
		final String METHODNAME = "resolve"; //$NON-NLS-1$
		logger.entering(CLASSNAME, METHODNAME);
		
		// The input variable must hold a set reference.
		ProcessDataAccessor pda = ProcessDataAccessor.create(context, getRetrieveSetStatementFrom());
		Object val = pda.getValue();

		if (val == null)
			throw new DMARuntimeException("DMA00025", pda.getVariableName()); //$NON-NLS-1$

		// Convert the variable to a runtime model object
		TSetReference convertedVal = contextFactory.createSetReferenceModelObject(val);

		// A value that cannot be converted gets the same DMA00025 fault as an empty variable.
		if (convertedVal == null) {
			throw new DMARuntimeException("DMA00025", pda.getVariableName()); //$NON-NLS-1$

		}

		logger.log(Level.FINER, "Resolved set reference: {0}", pda); //$NON-NLS-1$
		sourceSetReference = convertedVal;
		logger.exiting(CLASSNAME, METHODNAME);

	}

}

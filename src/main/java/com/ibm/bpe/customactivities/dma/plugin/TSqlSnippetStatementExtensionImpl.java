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
 * <p>
 * Implementation class for Data Management Activity.
 * </p>
 */
public class TSqlSnippetStatementExtensionImpl
  extends DMAStatementBase
{
  public final static String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  
  /** Internal statement type: UPDATE */
  private static final int STATEMENT_TYPE_UPDATE = 0;
  /** Internal statement type: CALL */
  private static final int STATEMENT_TYPE_CALL = 1;
  /** Internal statement type: SELECT */
  private static final int STATEMENT_TYPE_SELECT = 2;
  /** Internal statement type: SELECT INTO */
  private static final int STATEMENT_TYPE_SELECT_INTO = 3;
  /** Internal statement type: VALUES INTO */
  private static final int STATEMENT_TYPE_VALUES_INTO = 4;
  
  /** translate a statement type to a string description for diagnostics */
  private static String getStatementTypeAsString(final int type)
  {
    switch (type)
    {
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
  
  /** Classname used for tracing purposes */
  private final static String CLASSNAME =
    TSqlSnippetStatementExtensionImpl.class.getName();

  /** The statement object, read only */
  private TSqlSnippetStatement statement;
  
  /** Internal statement type of the statement being executed */
  private int statementType;
  /** Statement string with resolved set references */
  private String statementString;
  
  /** prepare and cleanup statements */
  private List staticPreparationStatements;
  private List dmaCleanupStatements;
  private List instanceCleanupStatements;
  
  /** set reference and parameter mappings */
  private Map model2RuntimeRSR;
  private Map model2RuntimeISR;
  private List modifiedSetReferences;
  private List rsrsWithoutStatements;
  private Map model2RuntimeParams;
  private List outputParameters;
  private List dmaCleanupStandaloneSQLStatements;
  
  /**
   * Initialize implementation object.
   * 
   * @param dma data management activity
   * @param statementObject statement object
   * @return connection used for statement execution
   */
  @Override
  public IDMAConnection initializeImpl(TAbstractDataManagementActivity dma,
      TAbstractStatement statementObject)
    throws StandardFaultException
  {
    logger.entering(CLASSNAME, "initializeImpl(TDataManagementActivity,Object)");
    
    this.statement = (TSqlSnippetStatement)statementObject;
    
    // initialize default data source used for statement execution
    IDMAConnection statementConn
      = contextFactory.createConnection(context, statement.getDataSource());
    
    // set reference and parameter mappings from the static model to
    // actual data structures and objects at runtime
    this.model2RuntimeRSR = new HashMap();
    this.model2RuntimeISR = new HashMap();
    
    this.model2RuntimeParams = new HashMap(); // runtime parameter values
    this.outputParameters = new ArrayList();
    
    // list containing all rsr elements for which no statement is given
    this.rsrsWithoutStatements = new ArrayList();
    
    // write back set references (list of ProcessDataAccessor)
    this.modifiedSetReferences = new ArrayList();
    
    // prepare and cleanup statements resolved
    this.staticPreparationStatements = new ArrayList();
    this.dmaCleanupStatements = new ArrayList();
    this.instanceCleanupStatements = new ArrayList();
    this.dmaCleanupStandaloneSQLStatements = new ArrayList();
    
    logger.exiting(CLASSNAME, "initializeImpl(TDataManagementActivity,Object)");
    return statementConn;
  }

  /**
   * execute the statement including the result set handling.
   */
  @Override
  public void execute()
    throws SQLException, StatementException, StandardFaultException
  {
    logger.entering(CLASSNAME, "execute");
    
    // resolve runtime objects for the set references and parameters of the 
    // statement
    resolve();

    // build statement string
    statementString = buildStatementString(statement.getBody(), this.model2RuntimeISR);
    
    determineOperationType();
    
    // statement execution preconditions (prepare statements)
    executePrepareStatementsForSetReferences();
    
    // execute the statement
    switch (statementType)
    {
      case STATEMENT_TYPE_SELECT_INTO:
        executeAsSelectInto();
        break;
        
      case STATEMENT_TYPE_UPDATE:
        executeAsUpdate();
        break;
        
      case STATEMENT_TYPE_CALL:
        executeAsCall();
        break;
        
      case STATEMENT_TYPE_SELECT:
        executeAsSelect();
        break;
      
      case STATEMENT_TYPE_VALUES_INTO:
        executeAsValuesInto();
        break;
        
      default:
        throw new DMARuntimeException();
    }
    
    // Write-back happens only after the statement has succeeded; an exception above leaves the
    // process variables untouched.
    writeBack();
    
    // cleanup with activity instance
    Iterator it = this.dmaCleanupStatements.iterator();
    while (it.hasNext())
    {
      String cleanupStat = (String) it.next();
      this.dmaCleanupStandaloneSQLStatements.add(
        new StandaloneSQLStatement(connection, cleanupStat));
    }
    
    // cleanup with process instance
    List instanceCleanupStandaloneSQLStatements = new ArrayList();
    it = this.instanceCleanupStatements.iterator();
    while (it.hasNext())
    {
      String cleanupStat = (String) it.next();
      instanceCleanupStandaloneSQLStatements.add(
        new StandaloneSQLStatement(connection, cleanupStat));
    }
    logger.log(Level.FINE, "Adding " + instanceCleanupStandaloneSQLStatements.size()
      + " instance cleanup statements");
    this.context.addProcessInstanceCleanupStatements(
      instanceCleanupStandaloneSQLStatements);
    
    logger.exiting(CLASSNAME, "execute");
  }
  
  /**
   * clean up tables which are declared for cleanup with the lifecycle of the
   * activity.
   */
  @Override
  public void cleanup()
  {
    logger.entering(CLASSNAME, "cleanup");
    
    // Every statement is run in order; the first SQL failure stops the rest and is rethrown
    // unchecked.
    logger.fine("Executing " + this.dmaCleanupStandaloneSQLStatements.size()
      + " cleanup statements with activity lifecycle");
    Iterator it = this.dmaCleanupStandaloneSQLStatements.iterator();
    while (it.hasNext())
    {
      StandaloneSQLStatement cs = (StandaloneSQLStatement) it.next();
      try
      {
        cs.execute();
      }
      catch (SQLException e)
      {
        // pass SQL exception at cleanup stage on as runtime exception
        throw new DMARuntimeException(e);
      }
    }
    logger.fine("All cleanup statements executed");
    
    logger.exiting(CLASSNAME, "cleanup");
  }
  
  /**
   * Resolve runtime objects for the set references and parameters of the 
   * statement, create preparation and clean up statements (with process
   * instance and activity as lifecycle) and do structural validation.
   * 
   * @throws StandardFaultException
   * @throws SQLException
   */
  private void resolve()
    throws StandardFaultException, SQLException
  {
    logger.entering(CLASSNAME, "resolve");
    
    // set reference mappings
    // process result set references first
    resolveSetRefs(0, true, this.statement.getResultSetReference(),
      this.modifiedSetReferences,
      this.staticPreparationStatements,
      this.dmaCleanupStatements,
      this.instanceCleanupStatements,
      this.model2RuntimeRSR, this.rsrsWithoutStatements);
    logger.fine("All result set references: " + statement.getResultSetReference().size());
    logger.fine("Result set references which should be prepared but do not contain "
      + "statements: " + rsrsWithoutStatements.size());

        
    TSqlBody bodyMixed = this.statement.getBody();
    List isrsWithoutStatements = new ArrayList();

    resolveSetRefs(statement.getResultSetReference().size(), false,
      bodyMixed.getSetReference(),
      this.modifiedSetReferences,
      this.staticPreparationStatements,
      this.dmaCleanupStatements,
      this.instanceCleanupStatements,
      this.model2RuntimeISR,
      isrsWithoutStatements);

    logger.fine("All input set references: " + bodyMixed.getSetReference().size());
    logger.fine("Input set references which should be prepared but do not contain "
      + "statements: " + isrsWithoutStatements.size());
    
    // check if there are isrs which are not bound to a statement
    // (implicit creation is only allowed for result set references)
    if (!isrsWithoutStatements.isEmpty())
    {
      Integer underSpecISRNum = new Integer(isrsWithoutStatements.size());
      throw new DMARuntimeException("DMA00008",
        underSpecISRNum);
    }
    
    // parameter mappings
    resolveParameters(bodyMixed,
      this.model2RuntimeParams, this.outputParameters);
    
    logger.log(Level.FINE, "Set reference preparation statements ("
      + staticPreparationStatements.size()
      + "): {0}", new CollectionToBeLogged(staticPreparationStatements));
    logger.log(Level.FINE, "DMA cleanup statements ("
      + dmaCleanupStatements.size()
      + "): {0}", new CollectionToBeLogged(dmaCleanupStatements));
    logger.log(Level.FINE, "Process instance cleanup statements ("
      + instanceCleanupStatements.size()
      + "): {0}", new CollectionToBeLogged(instanceCleanupStatements));
    
    logger.exiting(CLASSNAME, "resolve");
  }
 
  /**
   * Execute the prepare statements resolved for the set references.
   */
  private void executePrepareStatementsForSetReferences()
    throws SQLException
  {
    logger.entering(CLASSNAME, "executePrepareStatementsForSetReferences");

    logger.fine("Prepare statements: " + staticPreparationStatements.size());
    Iterator it = staticPreparationStatements.iterator();
    while (it.hasNext())
    {
      String stat = (String) it.next();
      logger.log(Level.FINER, "Executing prepare statement: {0}", stat);
      // Preparation statements run in the order they were resolved, before the main statement.
      StandaloneSQLStatement sqlStat =
        new StandaloneSQLStatement(this.connection, stat);
      sqlStat.execute();
    }
    
    logger.exiting(CLASSNAME, "executePrepareStatementsForSetReferences");
  }
  
  /**
   * Write back set references and output parameters of this activity to the
   * process; this method is called when the statement has been executed to
   * write the processed data back into the process.
   * 
   * @throws StandardFaultException
   */
  private void writeBack()
    throws StandardFaultException
  {
    logger.entering(CLASSNAME, "writeBack");

    List allUpdates = new ArrayList();
    // Set references are written back first, then output parameters.
    allUpdates.addAll(modifiedSetReferences);
    allUpdates.addAll(outputParameters);
    Iterator it = allUpdates.iterator();
    while (it.hasNext())
    {
      ProcessDataAccessor pda = (ProcessDataAccessor) it.next();
      logger.log(Level.FINER, "Writing back data to process: {0}", pda);
      pda.writeback();
    }
    logger.exiting(CLASSNAME, "writeBack");
  }
  
  /**
   * Build an output table out of the statement and the sql metadata extracted
   * from the data source (i.e. the description of the result rows).
   *
   */
  private void executeAsSelect()
    throws SQLException
  {
    logger.entering(CLASSNAME, "executeAsSelect");
    
    // precondition: there is exactly one result set reference
    TResultSetReference trsr =
      (TResultSetReference) statement.getResultSetReference().get(0);
    TSetReference rsr =
      (TSetReference) this.model2RuntimeRSR.get(trsr);
    String tableName = getFullyQualifiedTableName(rsr);

    // in this case automatic generation of tables is allowed.
    // => let database produce metadata for SQL statement.
    if (rsrsWithoutStatements.size() == 1)
    {
      logger.fine("Building create table statement by (JDBC-) preparing SELECT statement");
      
      Connection jdbcConnection = this.connection.getConnection();
      PreparedStatement prepStat = 
        jdbcConnection.prepareStatement(this.statementString);
      try
      {
        logger.fine("Statement prepared");
        
        // Oracle up to version 10: execute the statement before reading
        // the column metadata
        DatabaseMetaData dmd = jdbcConnection.getMetaData();
        // Older Oracle drivers give no column metadata for a statement that is only prepared, so
        // the query is executed first. This runs the SELECT one extra time.
        if (dmd.getDatabaseProductName().equalsIgnoreCase("oracle") && 
          (dmd.getDatabaseMajorVersion()<=10))
          prepStat.execute();
        
        ResultSetMetaData rsmd = prepStat.getMetaData();
        prepareTable(trsr, tableName, jdbcConnection, rsmd);
      }
      finally
      {
        prepStat.close();
      }
    }
    
    // The statement text is appended as the row source, e.g. "INSERT INTO S.T SELECT a FROM x";
    // its columns must match the target table in order.
    String insertStatement = "INSERT INTO " + tableName + " " +
      this.statementString;
    
    // and now the rows should be inserted
    executeUpdateStatement(insertStatement);
    logger.exiting(CLASSNAME, "executeAsSelect");
  }
  

  /**
   * Get str for primary key columns as comma separated list.
   * 
   * @param sr input or result set reference
   * @return primary key columns or null if not defined
   */
  private String getPrimaryKeyColumnsAsCommaSeparatedList(TSetReference sr)
  {
    TSetProperties sp = sr.getSetProperties();
    if (sp != null)
    {
      Iterator it = sp.getProperty().iterator();
      while (it.hasNext())
      {
        TProperty prop = (TProperty) it.next();
        String name = prop.getName();
        if (name.equals("setPrimaryKeyColumns"))
        {
          AnyType at = (AnyType) prop.getValue();
          FeatureMap fm = at.getMixed();

          // build value list out of the text and CDATA parts
          StringBuffer columnList = new StringBuffer();
          // Only text and CDATA parts are joined, so comments and nested elements in the property
          // value are ignored.
          for (int i = 0; i < fm.size(); i++)
          {
            EStructuralFeature esf = fm.getEStructuralFeature(i);
            
            if (esf == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_CDATA() ||
                esf == XMLTypePackage.eINSTANCE.getXMLTypeDocumentRoot_Text())
            {
              columnList.append((String)fm.getValue(i));
            }
          }
          logger.log(Level.FINEST, "Found primary key columns: {0}", columnList);
          return columnList.toString();
        }
      }
    }
    
    return null;
  }
  
  /**
   * Create the table of a result set reference according to its preparation
   * and cleanup settings.
   * 
   * @param trsr result set reference
   * @param tableName fully qualified table name
   * @param jdbcConnection JDBC connection to the data source
   * @param rsmd result set meta data (input)
   * @throws SQLException 
   */
  private void prepareTable(final TResultSetReference trsr, 
    final String tableName, final Connection jdbcConnection, 
    final ResultSetMetaData rsmd)
    throws SQLException
  {
    logger.entering(CLASSNAME,
      "prepareTable(TResultSetReference, String, Connection, ResultSetMetaData)");

    TPreparationValues tpv = TPreparationValues.NO_LITERAL;
    if (trsr.isSetPreparation())
    {
      tpv = trsr.getPreparation();
    }
    
    // list of statements executed during prepare stage
    List dynamicPrepareStatements = new ArrayList();
    
    // With preparation NO the table is neither checked nor created, and no drop is scheduled.
    if (tpv != TPreparationValues.NO_LITERAL)
    {
      boolean tableExists = existsTable(this.connection, tableName, logger);
      String pkColumns = getPrimaryKeyColumnsAsCommaSeparatedList(
        (TSetReference) this.model2RuntimeRSR.get(trsr));
      
      // create a table according to the metadata
      StringBuffer buf = new StringBuffer("CREATE TABLE ").append(tableName).append("(");
      int column = rsmd.getColumnCount();
      
      for (int i = 1; i <= column; i++)
      {
        if (i > 1)
          buf.append(", ");
        
        // JDBC 1-based column numbers
        String colName = rsmd.getColumnName(i);
        String colTypeName = rsmd.getColumnTypeName(i);
        int colPrecision = rsmd.getPrecision(i);
        int colScale = rsmd.getScale(i);
        int nullable = rsmd.isNullable(i);
        int displaySize = rsmd.getColumnDisplaySize(i);
        
        buf.append(colName).append(" ").append(colTypeName);
        // Only character types get a length (the display size) and DECIMAL gets precision and
        // scale; every other type name is copied as reported by the driver, without size.
        if (colTypeName.equalsIgnoreCase("VARCHAR")
          || colTypeName.equalsIgnoreCase("VARCHAR2")
          || colTypeName.equalsIgnoreCase("CHAR"))
        {
          // VARCHAR types
          buf.append("(").append(displaySize).append(")");
        }
        else if (colTypeName.equalsIgnoreCase("DECIMAL"))
        {
          // DECIMAL types
          buf.append("(").append(colPrecision).append(",").append(colScale).append(")");
        }
        
        // specify constraints if any (currently only NOT NULL)
        if (nullable == ResultSetMetaData.columnNoNulls)
        {
          buf.append(" NOT NULL");
        }
      }
      // add primary key specification if primary key columns are specified
      if (pkColumns != null) 
      {
        // The configured text is inserted verbatim, e.g. "ID, NAME" gives ", PRIMARY KEY(ID,
        // NAME)".
        buf.append(", PRIMARY KEY(").append(pkColumns).append(")");
      }
      buf.append(")");
      
      String createTableStatement = buf.toString();
      logger.log(Level.FINE, "Inferred CREATE TABLE statement: {0}", 
        createTableStatement);

      // create the output table
      if (tpv == TPreparationValues.YES_LITERAL)
      {
        // drop existing table at prepare stage
        if (tableExists)
        {
          dynamicPrepareStatements.add("DROP TABLE " + tableName);
        }
        // create table
        dynamicPrepareStatements.add(createTableStatement);
      }
      else
      {
        // For 'If Needed' only create table if it not already exists
        if (!tableExists)
        {
          // remember the created set reference
          dynamicPrepareStatements.add(createTableStatement);
          // Only the "If Needed" path records the variable here. With YES and cleanup YES the
          // check below needs it to be recorded before this method runs, or DMA00036 is thrown.
          setReferencesCreated.add(trsr.getVariable());
        }
      }
      
      // execute all prepare statements
      Iterator it = dynamicPrepareStatements.iterator();
      final Statement stat = jdbcConnection.createStatement();
      try
      {
        while (it.hasNext())
        {
          final String nextStatement = (String) it.next();
          logger.log(Level.FINE, "Executing dynamic prepare statement: {0}",
            nextStatement);
          try
          {
            // Running under doPrivileged means the JDBC call is checked against this code's own
            // permissions, not the caller's.
            AccessController.doPrivileged(
              new PrivilegedExceptionAction() {
                @Override
                public Object run() throws Exception
                {
                  stat.execute(nextStatement);
                  return null;
                }});
          }
          catch (Exception exc)
          {
            // only SQL exceptions are possible here
            throw (SQLException) exc.getCause();
          }
        } // while
      }
      finally
      {
        stat.close();
      }
      
      // if tables have been created, then add the drop statement
      // according to the lifecycle settings to the cleanup statements
      if (dynamicPrepareStatements.size() > 0)
      {        
        TCleanupValues tcv = TCleanupValues.NO_LITERAL;
        if (trsr.isSetCleanup())
        {
          tcv = trsr.getCleanup();
        }
        if (tcv == TCleanupValues.YES_LITERAL)
        {
          // precondition: a new table was created with the set reference,
          // so there should be an entry in the list.
          if (! this.setReferencesCreated.contains(trsr.getVariable()))
          {
            final String message = "DMA00036";
            logger.log(Level.SEVERE, message);
            throw new DMARuntimeException(message);
          }
          
          String cleanupStatement = "DROP TABLE " + tableName;
          TCleanupScopeValues tcsv = TCleanupScopeValues.ACTIVITY_LITERAL;
          if (trsr.isSetCleanupScope())
          {
            tcsv = trsr.getCleanupScope();
          }
          // An unset cleanup scope defaults to the activity, which drops the table in cleanup();
          // any other scope defers the drop to the end of the process instance.
          if (tcsv == TCleanupScopeValues.ACTIVITY_LITERAL)
          {
            logger.log(Level.FINER, "Adding dynamic activity cleanup statement: {0}",
              cleanupStatement);
            this.dmaCleanupStatements.add(cleanupStatement);
          }
          else
          {
            logger.log(Level.FINER, "Adding dynamic instance cleanup statement: {0}",
              cleanupStatement);            
            this.instanceCleanupStatements.add(cleanupStatement);              
          }          
        }
      }
    }
    logger.exiting(CLASSNAME,
      "prepareTable(TResultSetReference, String, Connection, ResultSetMetaData)");
  }
  
  /**
   * Sets parameters of a prepared statement or callable statement.
   * 
   * @param stat
   * @param actualTParameters
   * @throws SQLException
   */
  private void setParametersForPreparedStatement(final PreparedStatement stat,
    final List actualTParameters)
    throws SQLException
  {
    for (int i = 0; i < actualTParameters.size(); ++i)
    {
      TParameter param = (TParameter) actualTParameters.get(i);
      // get parameter kind
      TParameterKind pKind = TParameterKind.IN_LITERAL;
      if (param.isSetKind())
      {
        pKind = param.getKind();
      }

      // set resolved parameter values, read parameters BPEL2JDBC
      // and output parameters not touched
      if (pKind != TParameterKind.OUT_LITERAL)
      {
        Object value = this.model2RuntimeParams.get(param);
        if (value != null)
        {
          value = TypeConverter.simpleBPEL2JDBCObject(value);
          logger.log(Level.FINER, 
            "Setting " + (i+1) + "th object on prepared statement: {0}", value);
          stat.setObject(i + 1, value);
        }
        else
        {
          logger.log(Level.FINER, (i+1) + "th object on prepared statement is NULL");

          // For NULL values the JDBC type also needs to be specified, so
          // get access to the parameter value and the type it has in the process
          ProcessDataAccessor pda = null;
          try
          {
            pda = ProcessDataAccessor.create(this.context, param);
          }
          catch (StandardFaultException e)
          {
            throw new DMARuntimeException(e);
          }
          // NULL needs a SQL type, so the type is taken from the process variable's Java class.
          Class valueType = pda.getSimpleValueType();
          int type = TypeConverter.java2SQLType(valueType);

          stat.setNull(i + 1, type);
        }
      }
    }
  }
  
  /**
   * checks if database table exists.
   * 
   * @param conn connection
   * @param tableName table name
   * @param logger logger
   * @return true if table exists
   * @throws SQLException
   */
  public static boolean existsTable(final IDMAConnection conn, final String tableName,
    Logger logger)
    throws SQLException
  {
    if (logger == null)
    {
      logger = DMAValidationFactoryImpl.createValidationFactory().createLogger();
    }
    logger.entering(CLASSNAME, "existsTable(DMAConnection, String, Logger)");
    
    logger.log(Level.FINE, "Checking if table {0} exists...", tableName);
    
    boolean result = false;
    
    // Names are upper-cased for the metadata lookup, so a table created with a quoted mixed-case
    // name will not be found.
    String[] schemaAndTable =
      RetrieveSetStatementBase.getSchemaAndTableName(tableName);
    String schema = schemaAndTable[0];
    if (schema != null)
      schema = schema.toUpperCase();
    String table = schemaAndTable[1].toUpperCase();
    
    // check if table exists in the database
    DatabaseMetaData dbmd = conn.getConnection().getMetaData();
    // A null schema means the schema is not used to narrow the search, so a table of the same name
    // in another schema also counts as existing.
    ResultSet rs = dbmd.getTables(null, schema, table, null);
    // Some drivers may return null here; that is treated as "table does not exist".
    if (rs != null)
    {
      result = rs.next();
      rs.close();
    }
    
    logger.log(Level.FINE, "Table exists: " + result);
    logger.exiting(CLASSNAME, "existsTable(DMAConnection, String, Logger)");
    
    return result;
  }
  
  
  /**
   * execute SQL SnippetStatement as VALUES INTO. We simply need to execute
   * the statement as a SELECT statement and assign the elements as output
   * parameters. The Database must return one row.
   * @throws StatementException 
   */
  private void executeAsValuesInto()
    throws SQLException, StatementException
  {
    logger.entering(CLASSNAME, "executeAsValuesInto");
    
    logger.log(Level.FINE, "Change VALUES INTO statement ({0}) into normal values",
      this.statementString);
    String lowStat = this.statementString.toLowerCase();
      // Matching is done on a lower-cased copy so keyword case does not matter; the index is then
      // applied to the original string, which has the same length.
      int intoIx = lowStat.indexOf(" into ");
    if (intoIx == -1)
    {
      logger.log(Level.SEVERE, "DMA00002", this.statementString);
      throw new StatementException("DMA00002", this.statementString);
    }
    // Everything from the first " into " on is dropped, so "VALUES (1) INTO :x" becomes "VALUES
    // (1)".
    String queryStat = this.statementString.substring(0, intoIx);
    logger.log(Level.FINE, "VALUES INTO was converted to statement: {0}", queryStat);
    
    executeIntoGeneric(queryStat);
    
    logger.exiting(CLASSNAME, "executeAsValuesInto");
  }
  
  /**
   * Execute as into statement. The INTO part is removed from the statement,
   * the resulting query is executed and its single row is put into the
   * output parameter variables.
   * 
   * @throws StatementException
   */
  private void executeAsSelectInto()
    throws SQLException, StatementException
  {
    logger.entering(CLASSNAME, "executeAsSelectInto");

    logger.log(Level.FINE, "Change SELECT INTO statement ({0}) into normal select",
      this.statementString);
    String lowStat = this.statementString.toLowerCase();
    int intoIx = lowStat.indexOf(" into ");
    int fromIx = lowStat.indexOf(" from ");
    if (intoIx == -1 || fromIx == -1)
    {
      logger.log(Level.SEVERE, "DMA00002", this.statementString);
      throw new StatementException("DMA00002", this.statementString);
    }
    // The text between " into " and " from " is cut out, so "SELECT a INTO :x FROM t" becomes
    // "SELECT a FROM t". The first " into " in the whole statement is used, so an earlier match
    // inside a literal or name would cut the wrong span.
    String queryStat = this.statementString.substring(0, intoIx) +
      this.statementString.substring(fromIx);
    logger.log(Level.FINE, "SELECT INTO was converted to statement: {0}", queryStat);
    
    executeIntoGeneric(queryStat);
    
    logger.exiting(CLASSNAME, "executeAsSelectInto");
  }

  /**
   * Execute a statement and load values returned into the output parameters.
   * The statement has been converted from SELECT INTO or VALUES INTO to a
   * normal query by the calling methods.
   * 
   * @param queryStat
   * @throws SQLException
   * @throws StatementException
   */
  private void executeIntoGeneric(String queryStat)
    throws SQLException, StatementException
  {
    logger.entering(CLASSNAME, "executeIntoGeneric(String)");
    
    // only input parameters can be set on the statement, output parameters
    // are removed; INOUT is handled as input here
    List parameterList = this.statement.getBody().getParameter();
    List actualParameters = new ArrayList();
    Iterator paramIt = parameterList.iterator();
    while (paramIt.hasNext())
    {
      TParameter p = (TParameter)paramIt.next();
      
      TParameterKind pk = TParameterKind.IN_LITERAL;
      if (p.isSetKind()) pk = p.getKind();
      
      if (pk == TParameterKind.OUT_LITERAL)
      {
        logger.log(Level.FINER, "Removing output parameter from list of parameters "
          + "of prepared statement {0}", p);
        continue;
      }
      else
      {
        actualParameters.add(p);
      }
    }
    // If no parameter was removed there is no OUT parameter to receive the row, so the INTO form
    // cannot be served and the statement is rejected.
    if (actualParameters.size() == parameterList.size())
    {
      throw new StatementException("DMA00016", queryStat);
    }
    
    // prepare and execute query
    Connection jdbcConn = this.connection.getConnection();
    logger.log(Level.FINE, "preparing statement: {0}", queryStat);
    
    PreparedStatement stat = jdbcConn.prepareStatement(queryStat);
    try
    {
      setParametersForPreparedStatement(stat, actualParameters);
      
      // invoke the statement
      logger.log(Level.FINE, "executing statement");
      ResultSet rs = stat.executeQuery();
      
      // write values into output parameters
      try
      {
        int columnNum = rs.getMetaData().getColumnCount();
        // Columns are mapped to output parameters by position, so the counts must match exactly; a
        // query returning 3 columns for 2 output parameters fails here.
        if (columnNum != this.outputParameters.size())
        {
          Object[] params = new Object [] { new Integer(columnNum),  
            new Integer(this.outputParameters.size()), this.statementString };
          logger.log(Level.SEVERE, "DMA00003", params);
          throw new StatementException("DMA00003", params);
        }
        logger.log(Level.FINE, "Query executed");
        
        // check if there is data in the result set
        boolean hasAtLeastOneRow = rs.next();
        // An empty result is only a warning; the output parameters keep their old values and are
        // still written back afterwards.
        if (! hasAtLeastOneRow)
        {
          logger.log(Level.WARNING, "DMA00004", this.statementString);
          logger.exiting(CLASSNAME, "executeIntoGeneric(String)");
          return;
        }
        
        // load data into output parameters
        Iterator it = this.outputParameters.iterator();
        for (int i = 1; i <= columnNum; ++i)
        {
          ProcessDataAccessor pda = (ProcessDataAccessor) it.next();
          Object rsObject = rs.getObject(i);
          logger.log(Level.FINE, "Object returned from JDBC: {0}", rsObject);
          if (rsObject != null)
          {
            logger.log(Level.FINEST,
              "  class of JDBC object: {0}", rsObject.getClass().getName());
          }
          Object processObj = TypeConverter.simpleJDBC2BPELObject(rsObject);
          logger.log(Level.FINE, "Converted JDBC object: {0}", processObj);
          
          pda.setValue(processObj);
        }
        
        // too many results? The query should have only one result row!
        if (rs.next())
        {
          logger.log(Level.SEVERE, "DMA00005", statementString);
          throw new StatementException("DMA00005", statementString);
        }
      }
      finally
      {
        logger.log(Level.FINE, "closing result set");
        rs.close();
      }
    }
    finally
    {
      stat.close();
    }
    
    logger.exiting(CLASSNAME, "executeIntoGeneric(String)");
  }

  /**
   * Execute the statement containing a SQL CALL. If there are result sets
   * they are converted to output tables as defined in the output set references
   * in the statement model object.
   * 
   * @throws SQLException
   */
  private void executeAsCall()
    throws SQLException
  {
    logger.entering(CLASSNAME, "executeAsCall");
    
    Connection jdbcConnection = this.connection.getConnection();
    
    CallableStatement call = jdbcConnection.prepareCall(this.statementString);
    try
    {
      // map parameters
      List parameterList = this.statement.getBody().getParameter();
      setParametersForPreparedStatement(call, parameterList);
      
      // register all OUT and INOUT parameters
      Iterator modelParamIt = parameterList.iterator();
      // outputParameters is walked in step with the model list, so it must hold exactly one entry
      // per OUT or INOUT parameter in the same order as the model parameters.
      Iterator outParamIt = this.outputParameters.iterator();
        
      logger.fine("Resolving OUT and INOUT parameters");
      int i = 1;
      while (modelParamIt.hasNext())
      {
        TParameter tParameter = (TParameter) modelParamIt.next();
        
        TParameterKind kind = TParameterKind.IN_LITERAL;
        if (tParameter.isSetKind())
        {
          kind = tParameter.getKind();
        }
          
        // Any kind other than IN, that is OUT or INOUT, is registered. INOUT values were already
        // set as inputs by setParametersForPreparedStatement.
        if (kind != TParameterKind.IN_LITERAL)
        {
          ProcessDataAccessor pda = (ProcessDataAccessor) outParamIt.next();
          Class valueType = pda.getSimpleValueType();
          int sqlType = TypeConverter.java2SQLType(valueType);
          logger.log(Level.FINER, 
            "Registering INOUT/OUT parameter " + i + " of java class "
            + valueType.getName() + " and SQL type " + sqlType);
          call.registerOutParameter(i, sqlType);
        }
        ++i;
      } // while
      
      // now execute the SQL CALL statement
      logger.log(Level.FINE, "Execute CALL: {0}", this.statementString);
      call.execute();
      logger.log(Level.FINE, "CALL executed");
      
      // assign result parameters
      i = 1;
      modelParamIt = parameterList.iterator();
      outParamIt = this.outputParameters.iterator();
      while (modelParamIt.hasNext())
      {
        TParameter tParameter = (TParameter) modelParamIt.next();
        
        TParameterKind kind = TParameterKind.IN_LITERAL;
        if (tParameter.isSetKind())
        {
          kind = tParameter.getKind();
        }
        
        if (kind != TParameterKind.IN_LITERAL)
        {
          ProcessDataAccessor pda = (ProcessDataAccessor) outParamIt.next();
          Object val = TypeConverter.simpleJDBC2BPELObject(call.getObject(i));
          logger.log(Level.FINER, "Get OUT parameter value " + i + ": {0}", val);
          if (val != null)
          {
            logger.log(Level.FINER, "   OUT parameter " + i + " is of class: {0}",
              val.getClass());
          }
          
          pda.setValue(val);
        }
        ++i;
      }
      
      
      // copy all result sets into the tables of the matching result set references
      logger.fine("Retrieving result sets");
      i = 0;
      // Result sets are numbered from 0 in the order the procedure returns them, matched to result
      // set references by position.
      ResultSet rs = call.getResultSet();
      while (rs != null)
      {
        try
        {
          logger.fine("Processing result set " + i);

          ResultSetMetaData rsmd = rs.getMetaData();
          
          // The counter is advanced here, so the warning below reports i-1, the index of the
          // result set just processed.
          TResultSetReference rsr = findRSRAtPosition(i++);
          if (rsr != null)
          {
            String tableName =
              getFullyQualifiedTableName((TSetReference)this.model2RuntimeRSR.get(rsr));
            prepareTable(rsr, tableName, jdbcConnection, rsmd);
            
            // insert the rows of the resultSet into the table
            
            StringBuffer buf =
              new StringBuffer("INSERT INTO ").append(tableName).append(" VALUES(");
            for (int colNr = 1; colNr <= rsmd.getColumnCount(); ++colNr)
            {
              if (colNr > 1)
              {
                buf.append(",");
              }
              buf.append("?");
            }
            buf.append(")");
            String insertStmt = buf.toString();
            logger.log(Level.FINE, "Preparing SQL statement: {0}", insertStmt);
            PreparedStatement pStmt =
            jdbcConnection.prepareStatement(insertStmt);
            try
            {
              logger.log(Level.FINE, "SQL statement prepared");
              // process rows
              int rowNum = 0;
              while (rs.next())
              {
                // process columns
                for (int colNr = 1; colNr <= rsmd.getColumnCount(); ++colNr)
                {
                  Object colValue = rs.getObject(colNr);
                  // set null on write back
                  if (colValue == null)
                  {
                    // For NULL the column's own JDBC type is passed, because setNull needs a type
                    // and there is no value to infer it from.
                    pStmt.setNull(colNr, rsmd.getColumnType(colNr));
                  }
                  else
                  {
                    colValue = TypeConverter.simpleBPEL2JDBCObject(colValue);
                    pStmt.setObject(colNr, colValue);
                  } // else non NULL value
                } // for all columns
                pStmt.addBatch();
                ++rowNum;
              }
              logger.log(Level.FINER, "Executing inserts for result set as batch");
              pStmt.executeBatch();
              logger.log(Level.FINER, "Rows inserted " + rowNum);
            }
            finally { pStmt.close(); }
          }
          else
          {
            logger.log(Level.WARNING, "DMA00020", new Integer(i-1));
          }
        }
        finally
        {
          rs.close();
        }
        // retrieve next result set
        if (! call.getMoreResults())
        {
          rs = null;
        }
        else
        {
          rs = call.getResultSet();
        }
      }
    } // try
    finally
    {
      call.close();
    }
    logger.exiting(CLASSNAME, "executeAsCall");
  }

  /**
   * find result set reference with matching position.
   * 
   * @param i position to find in result set references (0-based).
   * @return result set reference or null 
   */
  private TResultSetReference findRSRAtPosition(int i)
  {
    Iterator it = this.statement.getResultSetReference().iterator();
    while (it.hasNext())
    {
      TResultSetReference rsr = (TResultSetReference) it.next();
      BigInteger pos = rsr.getPosition();
      if (pos == null)
      {
        pos = BigInteger.valueOf(0);
      }
      // Positions are 0-based and an unset position counts as 0, so an unpositioned reference
      // matches the first result set; the first match in declaration order wins if positions
      // repeat.
      if (pos.intValue() == i) return rsr;
    }
    return null;
  }

  /**
   * execute as UPDATE , UPDATE is also INSERT or DELETE, but sometimes
   * referred to as UPDATE in this compound statement.
   */
  private void executeAsUpdate()
    throws SQLException
  {
    logger.entering(CLASSNAME, "executeAsUpdate");
    executeUpdateStatement(this.statementString);
    logger.exiting(CLASSNAME, "executeAsUpdate");
  }
  
  /**
   * Execute update statement (INSERT, UPDATE, DELETE).
   * 
   * @param stat
   * @throws SQLException
   */
  private void executeUpdateStatement(String stat)
    throws SQLException
  {
    logger.entering(CLASSNAME, "executeUpdateStatement(String)");
    
    logger.log(Level.FINE, "executing update/insert/delete statement: {0}", stat);
    Connection conn = this.connection.getConnection();
    PreparedStatement prep = conn.prepareStatement(stat);
    try
    {
      setParametersForPreparedStatement(prep, statement.getBody().getParameter());
      int updateRows = prep.executeUpdate();
      logger.fine("Statement executed, rows updated/inserted/deleted: " + updateRows);
    }
    finally
    {
      prep.close();
    }
    
    logger.exiting(CLASSNAME, "executeUpdateStatement(String)");
  }
  
  /**
   * check if the statement is a CALL statement.
   */
  public boolean isCall(String trimmedLowercaseStatement)
  {
    // Expects lower-cased, trimmed input; the JDBC escape form "{ call ... }" is also recognised.
    if (trimmedLowercaseStatement.startsWith("call"))
    {
      return true;
    }
    else if (trimmedLowercaseStatement.startsWith("{")
      && trimmedLowercaseStatement.substring(1).trim().startsWith("call"))
    {
      // JDBC style call
      return true;
    }
    else
    {
      return false;
    }
  }
  
  /** determine if statement is a CALL, SELECT INTO, VALUES INTO, SELECT or [generic] UPDATE. */
  private void determineOperationType()
  {
    logger.entering(CLASSNAME, "determineOperationType");
    
    // Tabs and newlines become spaces so the " into " checks also match across line breaks.
    String trimmedStatement =
      this.statementString.toLowerCase().trim().replace('\n', ' ').replace('\t', ' ');
    
    if (this.isCall(trimmedStatement))
    {
      this.statementType = STATEMENT_TYPE_CALL;
    }
    else if (this.outputParameters.size() > 0)
    {
      // select into or values into
      if (trimmedStatement.startsWith("values ")
        && trimmedStatement.indexOf(" into ") != -1)
      {
        // VALUES INTO
        this.statementType = STATEMENT_TYPE_VALUES_INTO;
      }
      else
      {
        // must be a SELECT INTO stmt
        this.statementType = STATEMENT_TYPE_SELECT_INTO;
      }
    }
    else if (this.statement.getResultSetReference().size() > 0)
    {
      this.statementType = STATEMENT_TYPE_SELECT;
    }
    else
    {
      this.statementType = STATEMENT_TYPE_UPDATE;
    }
    
    logger.fine("Statement type: " +
      getStatementTypeAsString(this.statementType));
    logger.exiting(CLASSNAME, "determineOperationType");
  }
 
}

package com.ibm.bpe.observer.ejb.test;

import com.ibm.bpe.observer.ejb.BeanImpl;
import com.ibm.bpe.observer.ejb.ConnectionHandler;
import com.ibm.bpe.observer.ejb.DatabaseConstants;
import com.ibm.bpe.observer.ejb.Navig;
import com.ibm.bpe.observer.ejb.Options;
import com.ibm.bpe.observer.ejb.Query;
import com.ibm.bpe.observer.ejb.QueryStatement;
import com.ibm.bpe.observer.ejb.XMLToSQL;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QueryMarkBean;
import com.ibm.bpe.observer.model.beans.QuerySchema;
import com.ibm.bpe.observer.model.beans.ResultSetBean;
import com.ibm.bpe.observer.model.exception.BPCObserverModelException;
import com.ibm.bpe.observer.model.query.AbstractQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ActivityInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.HumanInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceByPeriodStatisticsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceDetailsQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessInstanceQueryDefinition;
import com.ibm.bpe.observer.model.query.ProcessTemplateQueryDefinition;
import com.ibm.bpe.observer.model.util.CreateSchemaManager;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.w3c.dom.Element;

/**
 * This is the main test bean for this application.
 * It's a simple API for the ejb services of the events test.
 * 
 */
public class BeanSimpleAPI implements QueryConstants, DatabaseConstants, ConnectionHandler {
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2007, 2008.\n\n";
	private static final long serialVersionUID = 1L;
	
// ======================================================================
// set general output file
// ======================================================================
	PrintWriter w;
	public void setGeneralOutput(PrintWriter w) {
		this.w = w;
	}
	public void openOutputFileInLocalCodepage(String outputFileName) throws AuditLogEJBException {
		w = openOutFile(outputFileName, false);
	}
	public void openOutputFileInUTF8(String outputFileName) throws AuditLogEJBException {
		w = openOutFile(outputFileName, true);
	}
	public void closeOutputFile() {
		w.close();
	}

// ======================================================================
// management of database and connection
// ======================================================================
	Connection con = null;
	boolean dbInitialized = false;

	/** database schema, e.g. BPC */
	String schema = "";
	public void setSchema(String schema) {
		// The schema name is stored upper-cased. A null argument throws NullPointerException.
		this.schema = schema.toUpperCase();
	}

	/** Common table expresions used   true or false */
	private Boolean cTableExpressionUsed = null;
/**
 * Tell that Common table expresions are being used or not.
 * 
 * @param cTableExpressionUsed true, if common table expressions are used
 */
public void setCTableExpressionUsed(Boolean cTableExpressionUsed ){
	this.cTableExpressionUsed = cTableExpressionUsed;
	}
	
	/** using interval type in UDF definition   true or false */
	private Boolean useIntervalinUDF = null;
	/**
	 * Tell that interval type is being used or not in UDF definition.
	 * 
	 * @param useIntervalinUDF true, if the interval type is used in UDF definitions
	 */
public void setUseIntervalinUDF(Boolean useIntervalinUDF ){
		this.useIntervalinUDF = useIntervalinUDF;
	}
	
	boolean useXADataSource = true;
	/**
	 * query at snapshot : range in days.
	 */
	int queryAtSnapshotRangeInDays = 0;
	public void setQueryAtSnapshotRangeInDays(int queryAtSnapshotRangeInDays){
		this.queryAtSnapshotRangeInDays = queryAtSnapshotRangeInDays;
	}
	/** if not null, the test sql file is read. */
	private String testSQL = null;
	/** set the flag to execute the SQL statements */
	public void setExecuteSQL() {
		// null means the statements are executed. When a test SQL file is read, testSQL is
		// overwritten for each query, so the last query's text stays in this field after the run.
		testSQL = null;
	}
	/** set the flag to print out only the SQL statements without executing the statement */
	public void setPrintoutSQLOnly() {
		// An empty string, as opposed to null, is the marker for printout-only mode.
		// executeXMLQueries and drillDownQueries test length() <= 0 to print formatted SQL instead
		// of converting results.
		testSQL = "";
	}
	/** @return true, if no query is executed, but SQL statements are written to file. */
	public boolean getPrintoutSQLOnly() {
		return testSQL != null && testSQL.equals("");
	}
	
	BeanImpl beanImpl = null;
	QueryStatement queryStat = null;

	/**
	 * database name,
	 * may be packagename for IBM iSeries e.g. "MYSYSTEMNAME@DB2TEST"
	 */
	private String dbName = null;
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}
	
	/**
	 * user name to access database
	 */
	private String user=null;
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * password for user to access database
	 */
	private String password = null;
	public void setPassword(String password) {
		this.password = password;
	}
	
	/**
	 * Database type of DB2, DB2_DERBY, ORACLE, ...
	 */
	private int databaseType = 0;
	public void setDatabaseType(int databaseType) {
		this.databaseType = databaseType;
	}
	
// ======================================================================
// start and stop tracing
// ======================================================================
	/**
	 * start tracing to file.
	 * This method can be used to start tracing.
	 * The tracing ends when stopTracing() is called.
	 * 
	 * @param traceFileName
	 */
	public void startTracing(String traceFileName) {
	    ObserverTrace.initialize(traceFileName);
	    ObserverTrace.start();
	}
	public void stopTracing() {
	    ObserverTrace.stop();
	}
	
// ======================================================================
// create records in database
// ======================================================================
	/**
	 * create audit events for a demo.
	 *   
	 * @param numberOfProcessInstancesToCreate
	 * @throws AuditLogEJBException
	 */
	public void createAuditEventsDemo(int numberOfProcessInstancesToCreate) 
			throws AuditLogEJBException {
		createAuditEvents(numberOfProcessInstancesToCreate, false);
	}
	
	public void checkCreateDBSchema(boolean createSchema) throws BPCObserverModelException{
		CreateSchemaManager schemaManager = new CreateSchemaManager(con, databaseType, schema, createSchema, null);
		schemaManager.checkCreateDatabaseSchema();
	}
	
	/**
	 * create reproducable audit events.
	 *   
	 * @param numberOfProcessInstancesToCreate
	 * @throws AuditLogEJBException
	 */
	public void createAuditEventsReproducable(int numberOfProcessInstancesToCreate) 
		throws AuditLogEJBException {
		createAuditEvents(numberOfProcessInstancesToCreate, true);
	}
	private void createAuditEvents(int numberOfProcessInstancesToCreate, boolean reproducable) 
			throws AuditLogEJBException {
		try {
			// A count of 0 is treated as a request for the default of 100 process instances.
			if (numberOfProcessInstancesToCreate == 0)
				numberOfProcessInstancesToCreate = 100;
			RecordCreate rCre = new RecordCreate(w, reproducable,
					testSQL,
					con, queryStat, numberOfProcessInstancesToCreate);
			rCre.createRecords();
		}
		catch (SQLException e) {
			throw new AuditLogEJBException("Could not create all records", e);
		}
	}
	
	/**
	 * delete audit events.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void deleteAuditEvents() throws AuditLogEJBException {
		// The record types are cleared in a fixed order, action 38 down to 35. Keep this order
		// when adding types, since it matches how the types depend on each other.
		deleteTableContent(38);
		deleteTableContent(37);
		deleteTableContent(36);
		deleteTableContent(35);
	}
	
	/**
	 * delete records of one type until all records of that type are deleted
	 * @param action delete action of the record type
	 * @throws AuditLogEJBException
	 */
	private void deleteTableContent(int action) throws AuditLogEJBException {
		try {
			Options opt = new Options();
			int sumDeleted = 0;
			// Each call deletes a batch and returns its size, and each batch is committed on its
			// own. The loop ends at the first batch of 0, so an empty table costs one call. An
			// earlier commit is not undone if a later batch fails.
			for (;;) {
				Integer countI = (Integer) beanImpl.executeUDQ(
						null, con, action, opt);
				int count = countI.intValue();
				if (count == 0)
					break;
				sumDeleted = sumDeleted + count;
				con.commit();
			}
			ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Overall, " + sumDeleted + " records have been deleted" );
		}
		catch (SQLException e) {
			throw new AuditLogEJBException("Could not delete all audit events", e);
		}
	}
	
	/**
	 * Import audit events from XML file.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void importAuditEvents(String importFileName) throws AuditLogEJBException {
		try {
			EventImport imp = new EventImport(importFileName, w, con, queryStat);
			imp.perform();
		}
		catch (IOException e) {
			throw new AuditLogEJBException("Could not read audit events from \"" + importFileName + "\"", e);
		}
		catch (SQLException e) {
			throw new AuditLogEJBException("Could not import all audit events", e);
		}
	}
	

// ======================================================================
// export database to XML
// ======================================================================

	/**
	 * Export process template, process instance, human task and activity instance
	 * records and write records to the general output.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void exportAuditEvents() throws AuditLogEJBException {
		// Actions 39 to 42 each export one record kind. Index i also selects the matching header
		// from EventImport.getTableHeader, so the two sequences must stay in step.
		for (int i=0; i<4; ++i) {
			Query.EJBResult result = (Query.EJBResult) beanImpl.executeUDQ(
					null, con, 39 + i , new Options());
			result.resultSetBean.fieldType = EventImport.getTableHeader(i);
			try { result.convert(); } catch (SQLException e) { throw new AuditLogEJBException("Could not read the query result", e); }
			w.println ( EventImport.export(result.resultSetBean) );
			w.println ( "" );
		}
	}

	/**
	 * Export DTD for XML query or events.
	 * Writes to the general output.
	 */
	public void exportDTD() {
		w.print( new QuerySchema() );
	}
	
// ======================================================================
// open and close output files
// ======================================================================
	/**
	 * open an output file.
	 * 
	 * @param name
	 * @return oputput file
	 * @throws AuditLogEJBException
	 */
	private PrintWriter openOutFile(String name, boolean useUTF8) throws AuditLogEJBException {
		PrintWriter o = null;
		try {
		      File temp = new File(name);
		      // The name is resolved to a canonical path before opening. The IOException cause is
		      // not kept in the thrown exception.
		      String outputPath = temp.getCanonicalPath();
		      File outputPathFile = new File(outputPath);
		      FileOutputStream fileOutputStream = new FileOutputStream(outputPathFile);
		      OutputStreamWriter outputStreamWriter;
		      if (useUTF8)
		    	  outputStreamWriter = new OutputStreamWriter(fileOutputStream, "UTF-8");
		      else
		    	  outputStreamWriter = new OutputStreamWriter(fileOutputStream);
				// The writer is buffered, so its content reaches the file only on flush or close.
				// Callers must close it, as closeOutputFile() and the performance output do.
				o = new PrintWriter(new BufferedWriter(
						outputStreamWriter));
			return o;
		}
		catch (IOException e) {
		    throw new AuditLogEJBException("Cannot open output file \"" 
		    		   + name + "\"");
		}
	}

// ======================================================================
// import XML query
// ======================================================================
	/**
	 * Import queries from file.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void importXmlQueries(String xmlInputFileName) throws AuditLogEJBException {
		beanImpl.importQueryList(xmlInputFileName, con);
	}
	
// ======================================================================
// export XML query
// ======================================================================
	/**
	 * Export queries to the general output.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void exportAllXmlQueries() throws AuditLogEJBException {
		Options opt = new Options();
		String text = (String) beanImpl.executeUDQ(null, con, 32, opt);
		w.print ( text );
	}
	/** SQL Input file contents. */
	class SQLInputFile {
		/** SQL Input file contents. */
		private String fileContent;
		/** 
		 * offset of the last value read.
		 * -1 if last item has been read. 
		 */
		private int offset;
		/**
		 * SQL Input file contents.
		 * 
		 * @param fileName name of SQL file
		 * @throws IOException
		 */
		SQLInputFile(String fileName) throws IOException {
			fileContent = inputFileToString(fileName);
			offset = 0;
			// The first call only moves offset to the first "-- Query " marker; its result, the
			// preamble, is discarded.
			getNextQuery(); // skip text before the first query
		}
		/**
		 * @return next query from SQL file
		 */
		String getNextQuery() {
			if (offset == -1)
				return null;
			// Each query in the SQL file starts at a "-- Query " marker. The text runs from the
			// end of the marker line up to the next marker, or to the end of the file for the last
			// query. Searching from offset+1 skips the marker the offset currently points at.
			int newOffset = fileContent.indexOf( "-- Query ", offset+1 );
			int queryBegin = fileContent.indexOf( QueryConstants.LS, offset+1 );
			String result;
			if (newOffset == -1)
				result = fileContent.substring(queryBegin);
			else
				result = fileContent.substring(queryBegin, newOffset);
			// Everything from the last semicolon onward is dropped, so a trailing ';' and any text
			// after it never reach the statement.
			int semicolon = result.lastIndexOf(';');
			if (semicolon != -1) 
				result = result.substring(0, semicolon);
			// When no further marker exists, offset becomes -1, and the next call returns null.
			// The callers treat that null as running out of queries.
			offset = newOffset;
			return result;
		}
	}

// ======================================================================
// file import/export routines
// ======================================================================

	/**
	 * open input file
	 * @param fileName
	 * @return BufferedReader the input file
	 * @throws AuditLogEJBException
	 */
	private BufferedReader openInputFile(String fileName) throws AuditLogEJBException{
		BufferedReader bf = null;
		try {
			bf = new BufferedReader(new InputStreamReader(
		               			new FileInputStream(fileName)));
			return bf;
		}
		catch (IOException e) {
		    throw new AuditLogEJBException("Cannot open input file \"" 
		    		   + fileName + "\"", e);
		}
	}

	
	/**
	 * reads an input file, that is stored in fileName and
	 * returns the contents as a String
	 * @param fileName of the input file
	 * @return file contents
	 * @throws IOException
	 */
	private String inputFileToString(String fileName) throws IOException {
		BufferedReader fileIn = null;
		StringBuffer res = null;
		try {
			res = new StringBuffer(1024);
		    fileIn = new BufferedReader(new InputStreamReader(
			               			new FileInputStream(fileName)));
			// Lines are re-joined with LS whatever line ending the file used, and the result
			// always ends with LS. SQLInputFile relies on LS when it finds the start of a query.
			for (String line = fileIn.readLine(); line != null; line = fileIn.readLine()) {
				res.append(line + LS);
			}
		}
		finally {
		    if (fileIn != null)
		    	fileIn.close();
		}
		return res.toString();
	}
	
// ======================================================================
// maintain XML Queries
// ======================================================================
	
	/**
	 * get the names of all queries of given type
	 * 
	 * @throws AuditLogEJBException
	 */
	public void listQueries() throws AuditLogEJBException {
		List list;
		Options opt;
		
		// Loop index j maps to query types 1 and 2, while QUERY_TYPE_NAME is indexed by j itself,
		// so names and types must stay aligned.
		for (int j=0; j<2; ++j) {
			int type;
			switch (j) {
			case 0: type = 1; break;
			case 1: type = 2; break;
			default:
				throw new UnsupportedOperationException();
			}
			opt = new Options(new Integer(type));
			list = (List) beanImpl.executeUDQ(null, con,
					20, opt);
			w.println ( "Queries of type " 
					+ QUERY_TYPE_NAME[j]
					+ ":" );
			for (int i = 0; i<list.size(); ++i)
				w.println ( list.get(i) );
			w.println ( "" );
		}
	}
	
	/**
	 * Get the parameters of the a query from the database
	 * 
	 * @param queryId Id of an existing query
	 * @throws AuditLogEJBException
	 */
	public void getParametersOfQuery(Integer queryId) throws AuditLogEJBException {
		get(21, queryId);
	}
	
	/**
	 * Get one query from database
	 * 
	 * @param queryId
	 * @throws AuditLogEJBException
	 */
	public void getQuery(Integer queryId) throws AuditLogEJBException {
		get(22, queryId);
	}
	
	/**
	 * print the XML text or the parameters of one query
	 * @throws AuditLogEJBException
	 */
	private void get(int action, Integer queryId) throws AuditLogEJBException {
		Options opt = new Options(queryId);
		Query.EJBResult ejbResult = (Query.EJBResult) beanImpl.executeUDQ(
				null, con, action, opt);
		// Action 22 returns the query XML. Every other action, in practice 21, is labelled as
		// parameters.
		if (action == 22)
			w.println ( "XML text of query " + queryId + ":" );
		else
			w.println ( "Parameters of query " + queryId + ":" );
		if (ejbResult == null)
			w.println("  no query found.");
		else
			w.println(
					ejbResult.xml
					);
		w.println ( "" );
	}

	
	/**
	 * Updates an existing query.
	 * This can be used to update a query.
	 * 
	 * @param xmlInputFileName
	 * @param queryId: Id of an existing query, which is to be replaced by the new query definition 
	 * @throws AuditLogEJBException
	 */
	public void updateQuery(String xmlInputFileName, Integer queryId) throws AuditLogEJBException {
		try {
			Options opt = new Options(queryId);
			opt.addParm(inputFileToString(xmlInputFileName));
			beanImpl.executeUDQ(null, con, 23, opt);
		}
		catch (IOException e) {
			throw new AuditLogEJBException (
					"Cannot open report definition file \"" + xmlInputFileName + "\"", e);
		}
	}
	
	/**
	 * Create a new query.
	 * 
	 * @param xmlInputFileName
	 * @throws AuditLogEJBException
	 */
	public QueryMarkBean createQuery(String xmlInputFileName) throws AuditLogEJBException {
		try {
			Options opt = new Options( inputFileToString(xmlInputFileName) );
			return (QueryMarkBean) beanImpl.executeUDQ(
					null, con, 24, opt);
		}
		catch (IOException e) {
			throw new AuditLogEJBException (
					"Cannot open report definition file \"" + xmlInputFileName + "\"", e);
		}
	}
	
	/**
	 * Delete one query from database
	 * 
	 * @param queryId Id of an existing query
	 * @throws AuditLogEJBException
	 */
	public void deleteQuery(Integer queryId) throws AuditLogEJBException {
		Options opt = new Options(queryId);
		beanImpl.executeUDQ(null, con, 25, opt);
	}
	
	/**
	 * Delete all queries from database
	 * 
	 * @throws AuditLogEJBException
	 */
	public void deleteAllQueries() throws AuditLogEJBException {
		Options opt = new Options();
		beanImpl.executeUDQ(null, con, 34, opt);
	}

// ======================================================================
// execute query
// ======================================================================
	/**
	 * execute query by Id.
	 * The data to retrieve the query is read from existing data in the
	 * database.
	 * 
	 * @param query Id of query definition
	 * @throws AuditLogEJBException
	 */
	public void execute(Integer query) throws AuditLogEJBException {
		myExecute(27, query);
	}
	
	/**
	 * execute query by XML String.
	 * 
	 * @param xmlInputFileName
	 * @throws AuditLogEJBException
	 */
	public void execute(String xmlInputFileName) throws AuditLogEJBException {
		String query;
		try {
			query = inputFileToString(xmlInputFileName);
		}
		catch (IOException e) {
			throw new AuditLogEJBException (
					"Cannot open report definition file \"" + xmlInputFileName + "\"", e);
		}
		myExecute(28, query);
	}

	private void myExecute(int action, Object query) throws AuditLogEJBException {
		// execute query
		ResultSetBean result = (ResultSetBean) beanImpl.executeUDQ(
				null, con, action, new Options(new Object[] {query, null}));
		
		// write results
		if (result == null) {
			// A null result is reported only for an id lookup; a missing result for an XML file
			// prints nothing but the blank line.
			if (query instanceof Integer && result == null)
				w.println("-- Query with id " + query + " not found.");
		}
		else {
			w.print("-- Query " + result.queryMarkBean.getDisplayName() );
			Timestamp t = result.queryMarkBean.getLastUpdate();
			if (t != null)
				w.print(" from " + t );
			w.println(":");
			w.println(result);
		}
		w.println("");
	}
	
	/**
	 * Execute queries in XML query file performance measurement file.
	 * 
	 * @param xmlInputFileName names XML report file
	 * @param testSqlInputFileName names file that will be read alongside. This should only be set for testing.
	 * @param performanceOutputFilename
	 * @return total execution time
	 * @throws AuditLogEJBException
	 */
	public long executeXMLQueries(String xmlInputFileName, String testSqlInputFileName,
			String performanceOutputFilename) throws AuditLogEJBException {
		long startMillis, endMillis;
		long duration;
		long totalDuration = 0;
		Navig queryList;
		Element query;
		PrintWriter performanceOutput = null;
		SQLInputFile testSqlInputFile;
		if (testSqlInputFileName == null)
			testSqlInputFile = null;
		else {
			try {
				testSqlInputFile = new SQLInputFile(testSqlInputFileName);
			}
			catch (IOException e) {
				throw new AuditLogEJBException("Cannot open SQL input file \"" + testSqlInputFileName + "\"");
			}
		}

		if (performanceOutputFilename != null)
			performanceOutput = openOutFile(performanceOutputFilename,
					false );
		
		// The common table expression setting is printed only when statements are executed, not in
		// printout-only mode.
		if (testSQL == null || testSQL.length() == 0) {
			w.println("-- Common table expresions used: " + XMLToSQL.getCTableExpressionUsed() );
		}
		// execute all queries from the query list
		queryList = beanImpl.setXMLFile(xmlInputFileName);
		while (null != (query = queryList.getNextElement("query")) ) {
			String queryHeadline = XMLToSQL.getDisplayName(query);
			w.println ( "-- Query " + queryHeadline );

			// The measured time covers reading the next test statement and running the query, but
			// not conversion or printing. Example: a 12 ms query is written right-aligned as "
			// 12 ms duration for query ...", padded to 7 characters.
			startMillis = System.currentTimeMillis();
			if (testSqlInputFile != null) {
				// One SQL statement is consumed per XML query, in file order. The SQL file
				// therefore needs at least as many "-- Query" sections as the XML file has
				// queries.
				testSQL = testSqlInputFile.getNextQuery();
				if (testSQL == null)
					throw new AuditLogEJBException("No more queries available in SQL file.");
			}
			Query.EJBResult result = (Query.EJBResult) beanImpl.executeUDQ(testSQL,
					con, 29, new Options(new Object[] {query, null}));
			endMillis = System.currentTimeMillis();
			duration = endMillis - startMillis;
			totalDuration += duration;
			if (performanceOutput != null)
				performanceOutput.println (
					ResultSetBean.stringWithMinLengthRightAligned(Long.toString(duration),7)
					+ " ms duration for query "
					+ queryHeadline);

			if (testSQL != null && testSQL.length() <= 0) {
				w.println(result.formattedSQL());
			}
			else {
				try { result.convert(); } catch (SQLException e) { throw new AuditLogEJBException("Could not read the query result", e); }
				w.println(result.resultSetBean);
			}
			w.println("");
		}
		if (performanceOutput != null) {
			performanceOutput.println (
				ResultSetBean.stringWithMinLengthRightAligned(Long.toString(totalDuration),7)
				+ " ms total duration");
			performanceOutput.close();
		}
		return totalDuration;
	}
	
	/**
	 * Execute drilldown queries.
	 * 
	 * @param testSqlInputFileName names file that will be read alongside. This should only be set for testing.
	 * @param performanceOutputFilename
	 * @return total execution time
	 * @throws AuditLogEJBException
	 */
	public long drillDownQueries(String testSqlInputFileName, String performanceOutputFilename) throws AuditLogEJBException {
		long startMillis, endMillis;
		long duration;
		long totalDuration = 0;
		AbstractQueryDefinition queryParms;
		PrintWriter performanceOutput = null;
		SQLInputFile testSqlInputFile;
		if (testSqlInputFileName == null)
			testSqlInputFile = null;
		else {
			try {
				testSqlInputFile = new SQLInputFile(testSqlInputFileName);
			}
			catch (IOException e) {
				throw new AuditLogEJBException("Cannot open SQL input file \"" + testSqlInputFileName + "\"");
			}
		}

		if (performanceOutputFilename != null)
			performanceOutput = openOutFile(performanceOutputFilename,
					false );

		// execute all drilldown queries
		w.println ( "-- Drilldown queries" );
		w.println ( "-- =================" );
		w.println ( "" );
		// Drilldown actions 2 to 19 all run. Cases not listed fall back to an empty
		// ProcessTemplateQueryDefinition. ACTION_NAME must have entries up to index 19.
		for (int i=2; i<=19; ++i) {
			switch ( i ) {
		        case 6: {
		    		ProcessInstanceQueryDefinition qu = new ProcessInstanceQueryDefinition();
		    		ArrayList list;
				    list = new ArrayList();
				    list.add("_PT:a010000.4.0.0");
				    list.add("_PT:a010000.2.0.0");
				    qu.setTemplateIDs(list);
					queryParms = qu;
			        break;
		        }
		        case 7: {
		    		ProcessInstanceQueryDefinition qu = new ProcessInstanceQueryDefinition();
		    		ArrayList list;
				    qu.setState(7);			// comment out for all
				    list = new ArrayList();
				    list.add("_PT:a010000.2.0.0");
				    qu.setTemplateIDs(list);
					queryParms = qu;
			        break;
		        }
		        case 9: case 10: {
		    		ProcessInstanceDetailsQueryDefinition qu = new ProcessInstanceDetailsQueryDefinition();
		     	    qu.setProcessInstanceID("_PI:a030000.3.0.0");
					queryParms = qu;
			        break;
		        }
		        case 12: {
		    		ActivityInstanceQueryDefinition qu = new ActivityInstanceQueryDefinition();
		    		ArrayList list;
				    list = new ArrayList();
				    list.add("_AT:e020000.0.0.0");
				    qu.setTemplateIDs(list);
		     	    queryParms = qu;
		            break;
		        }
		        case 13: {
		    		ActivityInstanceQueryDefinition qu = new ActivityInstanceQueryDefinition();
		    		ArrayList list;
				    qu.setState(5);		// comment out for all
				    list = new ArrayList();
				    list.add("_AT:e020000.0.0.0");
				    qu.setTemplateIDs(list);
		     	    queryParms = qu;
		            break;
		        }
		        case 14: case 15: {
		    		ActivityInstanceDetailsQueryDefinition qu = new ActivityInstanceDetailsQueryDefinition();
		    		qu.setActivityInstanceID("_AI:e040000.7.0.0");
					queryParms = qu;
		            break;
		        }
		        case 17: {
		    		HumanInstanceQueryDefinition qu = new HumanInstanceQueryDefinition();
		    		ArrayList list;
				    qu.setState(5);		// comment out for all
				    list = new ArrayList();
				    list.add("0003_USER");
				    qu.setIDs(list);
		     	    queryParms = qu;
		            break;
		        }
		        case 18: {
		    		ProcessInstanceByPeriodStatisticsQueryDefinition qu = new ProcessInstanceByPeriodStatisticsQueryDefinition();
		    		ArrayList list;
				    qu.setInterval(3);
				    qu.setQuantity(1);
				    qu.setNumberOfPeriods(100);
				    list = new ArrayList();
				    list.add("_PT:a010000.2.0.0");
				    qu.setTemplateIDs(list);
				    list = new ArrayList();
				    list.add(new Integer(2));
				    qu.setStates(list);
		     	    queryParms = qu;
		            break;
		        }
		        case 19: {
		    		ActivityInstanceByPeriodStatisticsQueryDefinition qu = new ActivityInstanceByPeriodStatisticsQueryDefinition();
		    		ArrayList list;
				    qu.setInterval(3);
				    qu.setQuantity(1);
				    qu.setNumberOfPeriods(100);
				    list = new ArrayList();
				    list.add("_AT:e020000.0.0.0");
				    qu.setTemplateIDs(list);
				    list = new ArrayList();
				    list.add(new Integer(3));
				    qu.setStates(list);
		     	    queryParms = qu;
		            break;
		        }
				default: {
					queryParms = new ProcessTemplateQueryDefinition();
				}
			}
			if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, actionName[i] );
			// All drilldown queries use the same fixed time window, so the outputs of different
			// runs stay comparable.
			queryParms.setStartTime(Options.parseTimestamp("2007-01-30 12:40:00.000"));
			queryParms.setEndTime(  Options.parseTimestamp("2007-02-08 12:40:00.000"));
			// This switch has only a default branch, so every action runs through the same
			// execute-and-print path.
			switch ( i ) {
				default : {
					w.println ( "-- Query " + actionName[i] );

					startMillis = System.currentTimeMillis();
					if (testSqlInputFile != null) {
						testSQL = testSqlInputFile.getNextQuery();
						if (testSQL == null)
							throw new AuditLogEJBException("No more queries available in SQL file.");
					}
					Query.EJBResult ejbResult = (Query.EJBResult) beanImpl.executeV60(true,
							testSQL,
							con, i, queryParms, null);
					endMillis = System.currentTimeMillis();
					duration = endMillis - startMillis;
					totalDuration += duration;
					if (performanceOutput != null)
						performanceOutput.println (
							ResultSetBean.stringWithMinLengthRightAligned(Long.toString(duration),7)
							+ " ms duration for query "
							+ actionName[i]);

					if (testSQL != null && testSQL.length() <= 0) {
						w.println(ejbResult.formattedSQL());
					}
					else {
						try { ejbResult.convert(); } catch (SQLException e) { throw new AuditLogEJBException("Could not read the query result", e); }
						w.println(ejbResult.resultSetBean);
					}
					w.println("");
					
					w.println("");
				}
			}
		}   // end of drill down query
		if (performanceOutput != null) {
			performanceOutput.println (
				ResultSetBean.stringWithMinLengthRightAligned(Long.toString(totalDuration),7)
				+ " ms total duration");
			performanceOutput.close();
		}
		return totalDuration;
	}
	
	/**
	 * compare query output
	 * @param resultFileName array of two output file names to be compared
	 * @return number of found differences, 0 if no differences are found.
	 * @throws AuditLogEJBException
	 */
	public int compareQueryOutput(String [] resultFileName) throws AuditLogEJBException {
		int diff = 0;
		String [] currLine = new String[] { null, null };
	    try {
	    	// The readers are never closed in this method.
	    	BufferedReader [] f = new BufferedReader[] {
	    			openInputFile(resultFileName[0]),
	    			openInputFile(resultFileName[1]) };
    		boolean bothOpen = true;
	    	// Both files are scanned in parallel from one "-- Query" header to the next. The first
	    	// line that differs counts one difference and skips the rest of that query in both
	    	// files. A blank line in either file ends the query result.
	    	compareLoop: while (bothOpen) {
	    		// skip to line that starts with "-- Query"
	    		for (int i=0; i<2; ++i) 
	    		do {
	    			currLine[i] = f[i].readLine();
	    		} while (currLine[i] != null && !currLine[i].startsWith("-- Query"));
	    		
	    		if (currLine[0] == null || currLine[1] == null)
	    			// reached EOF in any file
	    			break;
	    		
	    		for (;;) {
		    		if (!currLine[0].equals(currLine[1])) {
		    			++diff;
		    			// skip the rest of this query
		    			continue compareLoop;
		    		}
		    		
		    		// read next lines
		    		for (int i=0; i<2; ++i)
		    			currLine[i] = f[i].readLine();
	    			// When either file ends in the middle of a query, the comparison stops. Any
	    			// lines still unread in the other file are then counted in the tail loop
	    			// below.
	    			if (currLine[0] == null || currLine[1] == null) {
	    				// reached EOF in any file
	    				bothOpen = false;
	    				continue compareLoop;
	    			}
	    			if (currLine[0].trim().equals("")
	    					|| currLine[1].trim().equals(""))
	    				// an empty line ends the current query result
	    				break;
	    		}
	    	}
	    	// Each "-- Query" header remaining in the file that is still open counts as one more
	    	// difference. Example: if one file has 2 extra queries, 2 is added.
	    	int openF = -1;
	    	if (currLine[0] != null)
	    		openF = 0;
	    	else if (currLine[1] != null)
	    		openF = 1;
	    	if (openF >= 0)
	    		while (currLine[openF] != null) {
	    			if (currLine[openF].startsWith("-- Query"))
	    				++diff;
	    			currLine[openF] = f[openF].readLine();
	    		}

	    	return diff;
	    }
	    catch (IOException e) {
			throw new AuditLogEJBException("Error accessing result file");
	    }
	}

	/**
	 * open audit db connection.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void dbOpen(boolean createSchema) 
	throws AuditLogEJBException, BPCObserverModelException {
		// Runs only once until dbClose() clears dbInitialized. Without a database name, or in
		// printout-only mode, no connection is opened and con stays null; BeanImpl is still built
		// so SQL can be generated. useIntervalinUDF defaults to false only when no database name
		// is set.
		if (!dbInitialized) {
			if (dbName == null) {
				if (useIntervalinUDF == null)
					useIntervalinUDF = false;
			} else {
				if (!getPrintoutSQLOnly()){
					openDataConnection();
					// The schema check needs the open connection, so it must follow
					// openDataConnection().
					checkCreateDBSchema(createSchema);
				}
			}
			beanImpl = new BeanImpl(databaseType, schema,
					queryAtSnapshotRangeInDays,
					cTableExpressionUsed);
			// queryStat is taken from the new BeanImpl and is later passed to record creation and
			// event import. Those calls therefore need dbOpen() to have run first.
			queryStat = beanImpl.getQueryStatement();
			dbInitialized = true;
		}
	}

	/**
	 * commit changes to audit db.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void dbCommit() throws AuditLogEJBException {
		try {
			if (con != null)
				con.commit();
		}
		catch (SQLException e) {
			throw new AuditLogEJBException("Cannot commit transaction.");
		}
	}

	/**
	 * close db connection.
	 * 
	 * @throws AuditLogEJBException
	 */
	public void dbClose() throws AuditLogEJBException {
		// The flag is cleared before closing, so a later dbOpen() builds a new BeanImpl even when
		// close fails. con itself keeps referring to the closed connection.
		dbInitialized = false;
		try {
			if (con != null) {
				if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Closing database connection." );
				con.close();
			}
		}
		catch (SQLException e) {
			throw new AuditLogEJBException("Cannot close database connection.", e);
		}
	}
	
	/**
	 * Open connection to audit database.
	 * Autocommit is switched off.
	 * @return data connection
	 * @throws AuditLogEJBException
	 */
	public Connection openDataConnection() throws AuditLogEJBException {
		// Opens the JDBC connection for databaseType and stores it in con. Autocommit is switched
		// off for every supported type, so callers must commit through dbCommit() or the delete
		// loop. Any Throwable, including an unknown type, is rethrown as AuditLogEJBException.
		try {
			String driverName = "";
			Class driverClass;
			String database;
			switch (databaseType) {
			case 0:
				driverName = "COM.ibm.db2.jdbc.app.DB2Driver";
				driverClass = Class.forName(driverName);
				driverClass.newInstance();
				database = "jdbc:db2:" + dbName;
				// sample: jdbc:db2:mydbname
				con = DriverManager.getConnection(database, user, password);
				con.setAutoCommit(false);
	        	DatabaseMetaData metaData = con.getMetaData();
	        	String productName = metaData.getDatabaseProductName();
	        	// For DB2 the type passed in is refined from the server metadata: a product
	        	// version starting with "07." or "DSN07" sets databaseType to 4, any other DB2 or
	        	// DSN product sets it to 5. Later code that reads databaseType sees the refined
	        	// value, not the one given to setDatabaseType.
	        	if (productName.equals("DB2") || productName.startsWith("DSN")) {
	        		String strDBVersion = metaData.getDatabaseProductVersion();
	        		if ( strDBVersion.startsWith("07.")			 // e.g. "07.01.0000"
	        				|| strDBVersion.startsWith("DSN07") ) {  // e.g. "DSN07010"
		        		if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "DB Version: " + strDBVersion );
		        		databaseType = 4;
	        		}
	        		else
	        			databaseType = 5;
	        	}
				break;
			case 1:
				// A "//" in the database name means a host and port were given, so the client
				// driver is used; without it Derby runs embedded in this JVM.
				if (dbName.indexOf("//") != -1) {
					// there is a server host/portnumber specified
					driverName = "org.apache.derby.jdbc.ClientDriver";
				}
				else {
					// we run embedded
					driverName = "org.apache.derby.jdbc.EmbeddedDriver";
				}
				driverClass = Class.forName(driverName);
				driverClass.newInstance();
				database = "jdbc:derby:" + dbName;
				// sample: jdbc:derby:mydbname
				if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Using " + driverName + " to connect to " + database );
				con = DriverManager.getConnection(database);
				con.setAutoCommit(false);
				break;
			case 2:
				database = "jdbc:oracle:thin:@" + dbName;
				if (useXADataSource) {
					String oracleDataSource = "oracle.jdbc.xa.client.OracleXADataSource";
					// The XA data source is loaded and configured by reflection, so the Oracle
					// classes are needed only at run time and only when this branch runs.
					Class oracleClass = Class.forName(oracleDataSource);
		            /* Instance of datasource */
		            DataSource oraDs = (DataSource) oracleClass.newInstance();
		            Object[] ar = new Object[1];
		            ar[0] = database;
		            Class[] signature = new Class[1];
		            signature[0] = Class.forName("java.lang.String");
		            Method setURL = oracleClass.getMethod("setURL", signature);
		            setURL.invoke(oraDs, ar);
		            con = oraDs.getConnection(user, password);
		            ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Using Oracle XA DataSource");
				}
				else {
					driverClass = Class.forName("oracle.jdbc.driver.OracleDriver");
					driverClass.newInstance();
					// sample: jdbc:oracle:thin:@<host>:1521:<sid>
					con = DriverManager.getConnection(database, user, password);
					}
				con.setAutoCommit(false);
				// Sets the session timestamp format to 'yyyy-mm-dd hh24:mi:ss.ff'. This runs after
				// autocommit is switched off and applies to the whole session, for both the XA and
				// the plain driver path.
				PreparedStatement preparedStatement =
						con.prepareStatement(
								"alter session set NLS_TIMESTAMP_FORMAT = 'yyyy-mm-dd hh24:mi:ss.ff'" );
				preparedStatement.executeUpdate();
				preparedStatement.close();
				break;
			case 3:
				driverName = "com.ibm.db2j.jdbc.DB2jDriver";
				driverClass = Class.forName(driverName);
				driverClass.newInstance();
				database = "jdbc:db2j:" + dbName;
				// sample: jdbc:db2j:mydbname
				con = DriverManager.getConnection(database);
				con.setAutoCommit(false);
				break;
			case 6: {
				Properties javaEnv = System.getProperties();
				String osname = javaEnv.getProperty("os.name");
				// An os.name containing "OS/400" selects the native iSeries driver. Any other
				// system, or a missing property, connects remotely through the AS400 driver.
				if (osname != null
						&& osname.indexOf("OS/400") >= 0) {
					// we are running native on the iSeries
					driverName = "com.ibm.db2.jdbc.app.DB2iSeriesDriver";
					database = "jdbc:db2iSeries:" + dbName;
				}
				else {
					// we are running remote from the iSeries
					driverName = "com.ibm.as400.access.AS400JDBCDriver";
					database = "jdbc:as400:" + dbName;
				}
				driverClass = Class.forName(driverName);
				driverClass.newInstance();
				if (ObserverTrace.isTracing)
					ObserverTrace.trace(TraceLogger.LEVEL_FINE,
						"Running " + osname + ", Using "
						+ driverName + " to connect to " + database );
				con = DriverManager.getConnection(database, user, password);
				con.setAutoCommit(false);
				databaseType = 6;
				}
				break;
			default:
				throw new AuditLogEJBException("Wrong database type " + databaseType);
			}
		}
		catch (Throwable e) {
			// DB_TYPE_STRING is indexed by databaseType. A type that is not covered by that array
			// would throw here, inside the catch block, while tracing is on.
			if (ObserverTrace.isTracing) {
				ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Connect to Database " + dbName + " failed" );
				ObserverTrace.trace(TraceLogger.LEVEL_FINE, "databaseType: " + dbTypeString[databaseType] );
			}
			throw new AuditLogEJBException("Throwable while trying to connect to the database", e);
		}

		if (ObserverTrace.isTracing) {
			ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Connect to Database " + dbName + " successful" );
			ObserverTrace.trace(TraceLogger.LEVEL_FINE, "databaseType: " + dbTypeString[databaseType] );
			ObserverTrace.trace(TraceLogger.LEVEL_FINE, "ConnectionClass: " + con.getClass().getName() );
		}
		return con;
	}
}

/*
 * Turns XML query definitions into SQL statements and the attributes that go with them, and keeps
 * database-dependent switches in static fields. The constructor calls init, which stores the
 * database type, the schema prefix and the feature flags in class-wide state. It then loads the
 * query list bundled with the classes into queriesFromFile. Queries are found by their displayName
 * attribute and handed to QueryElement, which is visited with a BackendParam that fills the
 * caller's result. Parsing goes through the inner XMLParser, and serialize writes DOM nodes back
 * to strings with a DOCTYPE line added.
 */
package com.ibm.bpe.observer.ejb;

import com.ibm.bpe.api.StateObserverEvent;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QuerySchema;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.Date;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/** <P>Translate result from XML parsing into usable SQL statements</P>
 *  <BR>
 *  <p>Represent (Query, ResultSet) tuples.</p>
 *  <p>Convert XML elements to elements of the ResultSet.</p>
 *  <p>Classes that belong to this class shall be declared here.</p>
 *  */
public class XMLToSQL implements StateObserverEvent, QueryConstants, DatabaseConstants {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";
  private final static long serialVersionUID = 1L;


  /** Getter. 
   *  See also {@link #overwriteCTableExpressionUsed(boolean)}. */
  public static boolean getCTableExpressionUsed() {
    return cTableExpressionUsed;
  }
  /** Getter. */
  public static boolean getMixedUsageOfColummnFunctionsAllowed() {
    return mixedUsageOfColummnFunctionsAllowed;
  }
  /** Getter. */
  public static boolean getShortSnapshot() {
    return shortSnapshot;
  }
  /** Getter. */
  public static boolean getDefaultColumnInsteadOfSubselect() {
    return defaultColumnInsteadOfSubselect;
  }
  /** Getter. */
  public static boolean getInOperatorAllowedInCaseExpression() {
  	return inOperatorAllowedInCaseExpression;
  }
  /**
   * These flags are static, so every instance shares them; each call to init resets them for its
   * database type, and the most recent init decides what all getters return.
   */
  private static boolean cTableExpressionUsed;
  private static boolean mixedUsageOfColummnFunctionsAllowed;
  private static boolean shortSnapshot;
  private static boolean defaultColumnInsteadOfSubselect;
  private static boolean inOperatorAllowedInCaseExpression;

  /**
   * Starts at 0 and is replaced by init; getBinaryPrefix reads it.
   */
  private static int databaseType = 0;
  /** Getter. */
  public static int getDatabaseType() {
  	return databaseType;
  }
  /**
   * Holds the current schema prefix including its trailing dot, or the empty string if none was
   * set; init uses its length to strip the old prefix from TABLE_NAME entries.
   */
  private static String schemaName = "";
  /** Getter. */
  public static String getSchemaName() {
  	return schemaName;
  }
  /** Getter. */
  public static String getTableName(int i) {
  	// Indexes TABLE_NAME directly, so an index outside the array throws
  	// ArrayIndexOutOfBoundsException; the entries carry the schema prefix applied by init.
  	return TABLE_NAME[i];
  }
  
  /**
   * Stays null until init sees a positive range, and a later init with zero or a negative range
   * leaves the earlier value in place.
   */
  private static Duration reportAtSnapshotRangeFromProfile = null;
  public static Duration getReportAtSnapshotRangeFromProfile() {
  	return reportAtSnapshotRangeFromProfile;
  }
  
  

  /* ************************************************************************/
  // Abstract class

  public int getObserverEvent() {
    // The StateObserverEvent methods are not supported here; calling either one always throws, so
    // instances must not be handed out as real events.
    throw new UnsupportedOperationException();
  }

  public long getCreationTimeInUTC() {
    throw new UnsupportedOperationException();
  }


  /* ************************************************************************/
  // --------------------------- Common methods

  private XMLParser xmlParser = new XMLParser();
  // A parsed copy of the file "QueryDef.xml". 
  private Navig queriesFromFile = null;


  /** <p>Return the Id of a token.</p>
   *
   *  <p>This method is similar to {@link #getId(String, String[])} but
   *     it does not report errors.</p>
   *     
   *  @param token Token text
   *  @param domain Possible values for token
   *  @return A Java array index that matches the given token, or -1 if the token could not be found. */
  public static int getIdWithoutErrorHandling(String token, String[] domain)
  {
    for (int i=0; i<domain.length; i++)
    {
      // A null token throws NullPointerException here, while null entries in domain just never
      // match; the first match wins if domain holds duplicates.
      if (token.equals(domain[i])) return i;
    }
    return -1;
  } // #getIdWithoutErrorHandling


  /** <p>Return the Id of a token.</p>
   *
   *  <p>The XML file must use human readable text within element names
   *     and attribute names. Internally, arrays of text items are used
   *     to represent a fact by a positive integer.</p>
   *     
   *  @param token Token text
   *  @param domain Possible values for token
   *  @throws AuditLogEJBException The token could not be found.
   *  @return A Java array index that matches the given token. */
  public static int getId(String token, String[] domain)
    throws AuditLogEJBException
  {
    // Reuses the lookup that does not report errors and only builds a message on a miss, for
    // example token "c" with domain {"a","b"} fails with "... Allowed are: a, b.".
    int ii = getIdWithoutErrorHandling(token, domain);
    if (ii == -1)
    {
      StringBuffer buffer = new StringBuffer();
      buffer.append("The token \""+token+
                    "\" is not a valid token in the given context. "+
                    "Allowed are: ");
      for (int i=0; i<domain.length; i++)
      {
        buffer.append(domain[i]);
        if (i == domain.length-1)
          buffer.append(".");
        else
          buffer.append(", ");
      } //for
      throw new AuditLogEJBException(buffer.toString());
    } //if
    return ii;
  } //getId


  /** Getter for "x'" or "'" in a binary expression. */
  public static String getBinaryPrefix() {
  	// Database type 2 gets a plain quote and every other type gets the x' prefix, so the caller
  	// appends the hex digits and a closing quote either way.
  	if (XMLToSQL.databaseType == 2)   // Oracle
  	  return "'";
  	else
  	  return "x'";
  }


  public XMLToSQL(int database, String schema, int reportAtSnapshotRangeInDays)
    throws AuditLogEJBException
  {
    super();
    // init must run first so the static database settings are in place; setXMLFile(null) then
    // loads the bundled query list, so queriesFromFile is set whenever the constructor returns
    // normally.
    init(database, schema, reportAtSnapshotRangeInDays);
    setXMLFile(null);
  } //XMLToSQL

  /** <p>Optionally import queries from an XML file.</p>
   *  
   *  <p>After all queries had been parsed and digested within the
   *     <code>queriesFromFile</code> data structure,<br>
   *     the data structure can be used to reply to queries by
   *     {@link #getQueryElement(String)}.</p> 
   *     
   *  @param xmlFileName File to be parsed (may be null,
   *                     but then the file "QueryDef.xml" is parsed).
   *  @return A clone of <code>queriesFromFile</code>.
   *  @throws AuditLogEJBException XML file not found or parsing error. */
  public Navig setXMLFile(String xmlFileName) throws AuditLogEJBException {
    InputSource inputSource = null;
    if (xmlFileName == null) {                             // inner jar archive
      String xmlFileNameDefault =
        "com/ibm/bpe/observer/ejb/QueryDef.xml";
      // The bundled file is read through the class loader, so it must be on the classpath; a
      // missing resource returns null and becomes the exception below.
      InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream(xmlFileNameDefault);
      if (inputStream == null) {
        throw new AuditLogEJBException(
          "The file \""+xmlFileNameDefault+
          "\" containing the predefined observer queries was not found in the package.");
      } //if
      if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINER,
        "The file \""+xmlFileNameDefault+"\" containing the predefined observer queries was loaded.");
      inputSource = new InputSource(inputStream);
    } else {                                               // user file system
      inputSource = fileToSource(xmlFileName);
    } //if

    if (inputSource == null) return new Navig();

    // Parse and digest the queries.
    Element aQueryList =
      xmlParser.parse(inputSource, "queryList", true);
    // The list is parsed with validation, and parse wraps a lone "query" root in a new "queryList"
    // element, so queriesFromFile always wraps a query list.
    queriesFromFile = new Navig(aQueryList);
    // The caller gets a clone while this instance keeps its own Navig, whose cursor
    // getQueryElement and getSQLAndAttributes move.
    return (Navig) queriesFromFile.clone(); // TODO Consider wrapper class
  } //setXMLFile(String)

  /** Accessor. */
  public static String getDisplayName(Element query) {
    return query.getAttribute("displayName");
  }

  /** Go throgh the list of parsed query Elements and return the
   *  Element that matches the query name.
   *
   *  <p>Must call {@link #setXMLFile(String)} before this.</p>
   *
   *  @param queryName name of a query, typically predefined in "QueryDef.xml".
   *  @return The XML Element for this query. */
  public Element getQueryElement(String queryName) {
    // The search uses the cursor stored inside queriesFromFile, so it must be reset before every
    // walk; calls on the same instance must not overlap.
    queriesFromFile.reset();
    Element aQuery = null;
    while (null != (aQuery = queriesFromFile.getNextElement("query"))) {
      String name = aQuery.getAttribute("displayName");
      // Queries without a displayName cannot be looked up by name and are skipped; if no name
      // matches, null is returned rather than an exception.
      if (name.equals("")) continue;
      if (queryName.equals(name)) return aQuery;
    } //while
    return null;
  } //getQueryElement


  /** Initialize the database-specific settings and the schema prefix of the table names. */
  void init(int databaseType, String schema, int reportAtSnapshotRangeInDays) {
    // The type is stored before the switch below checks it, so an unknown value throws only after
    // databaseType and the schema prefix have already been changed.
    XMLToSQL.databaseType     = databaseType;
    
    if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "ReportAtSnapshotRangeInDays: "+reportAtSnapshotRangeInDays);
    // The Duration is built only for a positive range; the second constructor argument is passed
    // through unchanged.
    if (reportAtSnapshotRangeInDays > 0)
      reportAtSnapshotRangeFromProfile = new Duration( reportAtSnapshotRangeInDays, 4 );
    
    if (schema != null && schema.length() > 0) {
      // A schema "ABC" becomes "ABC." while "ABC." stays as it is, so the prefix always ends with
      // exactly the dot it was given or one added here.
      String newSchemaName = schema.endsWith(".") ? schema : (schema+".");
      if (!newSchemaName.equals(XMLToSQL.schemaName)) {
        if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Original schema prefix: \""+XMLToSQL.schemaName+"\", new schema prefix: \""+newSchemaName+"\".");
        // Replaces the old prefix in the first four table names: with the prefix empty, "T"
        // becomes "ABC.T"; a later switch to "XY." cuts the first four characters "ABC." and gives
        // "XY.T". Running again with the same schema is skipped by the equality check above.
        for (int i=0; i<4; i++) TABLE_NAME[i] = newSchemaName + TABLE_NAME[i].substring(XMLToSQL.schemaName.length());
        XMLToSQL.schemaName = newSchemaName;
      }
    }
    // default
    cTableExpressionUsed = false;
    // Every call starts from the same defaults, so flags set for one database type never carry
    // over when init runs again; the switch then changes only what differs.
    defaultColumnInsteadOfSubselect = true;
    mixedUsageOfColummnFunctionsAllowed = true;
    shortSnapshot = false;
    inOperatorAllowedInCaseExpression = true;
    // Only the types 0 to 5 are accepted; any other value throws UnsupportedOperationException.
    switch (XMLToSQL.databaseType) {
      case 0:
        cTableExpressionUsed = true;
        shortSnapshot = true;
        break;
      case 1:
      case 3:
        mixedUsageOfColummnFunctionsAllowed = false;
        // Types 1 and 3 get the same SQL function name at index 18 of OPERATOR_SQL_NAME, while
        // type 2 gets NVL; the array is shared by all instances.
        OPERATOR_SQL_NAME[18] = "MY_COALESCE";
        break;
      case 2:
        OPERATOR_SQL_NAME[18] = "NVL";                     // null value
        break;
      case 4:
       	inOperatorAllowedInCaseExpression = false;
       	break;
      case 5:
        cTableExpressionUsed = true;
        shortSnapshot = true;
       	inOperatorAllowedInCaseExpression = false;
        break;
      default:
        throw new UnsupportedOperationException("Unkown value "+databaseType);
    }
    // Every case above sets shortSnapshot together with cTableExpressionUsed, so this check fails
    // only if a case is edited to set shortSnapshot alone.
    if (!cTableExpressionUsed && shortSnapshot) throw new UnsupportedOperationException("The combination of (!cTableExpressionUsed && shortSnapshot) is not allowed. Some reports will bring an SQL exception.");
  } //init
  

  /** <P>Overwrite whether common table expressions are used.</P> */
  public void overwriteCTableExpressionUsed(boolean cTableExpressionUsed) {
    if (ObserverTrace.isTracing) ObserverTrace.trace(TraceLogger.LEVEL_FINE, "Overwrite cTableExp. to "+cTableExpressionUsed);
    // Changes the shared flag for all instances without rerunning the compatibility check in init.
    XMLToSQL.cTableExpressionUsed = cTableExpressionUsed;
  }


  /* ************************************************************************/
  // class ParsingParam

  /** <p>Information collected while parsing a query element.</p>
   *  */
  public static class ParsingParam {

    /** True if an "select item" element is declaring a refToResultColumn element. To prevent additional element declarations. */
 	final boolean refToResultColumnsAllowed;
    
    /** True if an "select item" element is using a refToResultColumn element. To get/keep the first tuple when adding firstAfter element. */
 	boolean refToResultColumnsUsed = false;

 	/** True if in all selectItem elements are sorted in a way that the result list starts with all elements which do not need a column function.
 	 *  If this is the case, the first tuple can contain substitute values (e.g. only NULL or default values), as only column function entries are retrieved from the database */
 	boolean subselectNotNeededForAColumnFunction = false;

 	/** True if in selectItems with column function a subselect is necessary. */
    boolean subselectForColumnFunctionNecessary = false;

    /** True if in one selectItem the attribute orderByCriterion was specified. */
    boolean orderByUsed = false;
    
    /**
     * The query element whose select items are being parsed with these settings.
     */
    QueryElement queryElement;
    
    /**
     * Only refToResultColumnsAllowed is fixed at construction; the other flags start false and
     * change while the query is parsed.
     */
    ParsingParam(QueryElement queryElement, boolean refToResultColumnsAllowed) {
      this.queryElement = queryElement;
      this.refToResultColumnsAllowed = refToResultColumnsAllowed;
    }
  }


  /* ************************************************************************/
  // class - Enterprise JavaBean access

  /** <P>Import query into data store that can be retrieved through the API.</P>
   * @throws AuditLogEJBException */
  public void importQueryElement(Element queryElement, Connection dataSource, BeanImpl enterpriseJavaBean) throws AuditLogEJBException {
    try {
      // Any failure, checked or unchecked, is wrapped in an AuditLogEJBException that keeps the
      // original exception as its cause.
      enterpriseJavaBean.executeUDQ(
        null, dataSource, 24, new Options(queryElement));
    } catch (Exception e) {
      AuditLogEJBException e2 = new AuditLogEJBException();
      e2.initCause(e);
      throw e2;
    }
  } //importQueryElement


  /** <p>Translate an XML query element into an SQL statement string
   *     and populate the attributes.</p>
   *
   *  @param queryName The name of a query item.
   *  @param runtimeParam Values for the query parameters.
   *  @return A result set bean that contains the SQL string and a list
   *          of attributes.
   *  @throws AuditLogEJBException */
  public Query.EJBResult getSQLAndAttributes(String queryName,
                                       ParameterList runtimeParam)
    throws AuditLogEJBException
  {
    // Same reset-then-walk as getQueryElement, but a name that matches no query throws instead of
    // returning null, and only the first query with a matching name is translated.
    queriesFromFile.reset();
    Element aQuery = null;
    while (null != (aQuery = queriesFromFile.getNextElement("query"))) {
      String name = aQuery.getAttribute("displayName");
      if (name.equals("")) continue;
      if (!queryName.equals(name)) continue;

      Query.EJBResult result = new Query.EJBResult();
      getSQLAndAttributes(aQuery, result, runtimeParam);
      return result;
    }
    throw new AuditLogEJBException(
      "Could not get a \"query\" element with name \""+queryName+"\".");
  } //getSQLAndAttributes(String, ParameterList)

  /** <p>Translate an XML query into an SQL statement string
   *     and populate the attributes.</p>
   *
   *  @param result A result set bean with the attribute "xml" containing
   *         description of the query.
   *  @param queryParameters Values for the query parameters.
   *  @return result with the added attributes.
   *  @throws AuditLogEJBException */
  public Query.EJBResult getSQLAndAttributes(Query.EJBResult result, String queryParameters)
    throws AuditLogEJBException {
    // The parameter list is parsed without validation and the stored query XML with validation;
    // the parameters are parsed first so a malformed parameter string fails before the query is
    // read.
    InputSource inputSource = stringToSource(queryParameters);
    Element aParameterList =
      xmlParser.parse(inputSource, "parameterList", false);
    ParameterList runtimeParam = new ParameterList(null, aParameterList);

    // result.xml is expected to hold a serialized query, for example one produced by
    // getDBParameters.
    inputSource = stringToSource(result.xml);
    Element aQuery =
      xmlParser.parse(inputSource, "query", true);

    return getSQLAndAttributes(aQuery, result, runtimeParam);
  } //getSQLAndAttributes(EJBResult, String)


  /** <p>Translate an XML query into an SQL statement string
   *     and populate the attributes.</p>
   *
   *  <p>Called by other <code>getSQLAndAttributes</code>-methods.</p>
   *
   *  @param aQuery Query definition.
   *  @param result A result set bean with the attribute "xml" containing
   *         description of the query.
   *  @param runtimeParam Values for the query parameters.
   *  @return result with the added attributes.
   *  @throws AuditLogEJBException */
  public Query.EJBResult getSQLAndAttributes(Element aQuery,
                                       Query.EJBResult result,
                                       ParameterList runtimeParam)
    throws AuditLogEJBException
  {
    // The same result object is passed into the visit through BackendParam and returned, so
    // whatever the visit writes into it reaches the caller.
    QueryElement element = new QueryElement(null, aQuery, runtimeParam);
    element.visit(14,
                  element.new BackendParam(result));
    return result;
  } //getSQLAndAttributes(Element, EJBResult, ParameterList)


  /** <p>Extract the parameter list of a query.</p>
   *  <p>All child elements except "parameterList" and "description" are removed.</p>
   *  
   *  @param inputSource query definition.
   * 
   *  @return The serialized query element if it declares at least one parameter, otherwise null.
   *  @throws AuditLogEJBException parsing error. */
  public String getParameters(InputSource inputSource)
    throws AuditLogEJBException
  {
    Element aQuery =
      xmlParser.parse(inputSource, "query", false);

    Navig nav = new Navig(aQuery);
    Element child = null;
    boolean hasParam = false;

    // Walks the direct children of the query: parameterList children are kept and searched for a
    // parameter, description children are kept, and every other child is removed from aQuery.
    while (null != (child = nav.getNextElement())) {
      String tagName = child.getNodeName();
      if (tagName.equals("parameterList")) {
        Navig aParamListNav = new Navig(child);
        Element aParam = null;
        while (null !=
               (aParam = aParamListNav.getNextElement()) ) {
          tagName = aParam.getNodeName();
          if (tagName.equals("parameter")) {

            // One parameter is enough; the break leaves only the inner loop, so the outer loop
            // still removes the remaining unwanted children.
            hasParam = true;
            break;
          }
        } //while !hasParam
      } else { //if parameterList

        // The element has to be empty except of description
        if (tagName.equals("description")) continue;
        aQuery.removeChild(child);
      }
    } //while
    // A query whose parameter lists hold no "parameter" element gives null, so callers can tell
    // parameter-free queries apart without parsing the string.
    if (hasParam) return serialize(aQuery);
    else return null;
  } //getParameters





  /* ************************************************************************/
  // class EJBResult

  /** <P>Build a temporary EJB result from a query definition string.</P>
   *
   *  @throws AuditLogEJBException
   * */
  public Query.EJBResult getDBParameters(String queryDefinitionOrTemplate)
    throws AuditLogEJBException
  {
    InputSource inputSource = stringToSource(queryDefinitionOrTemplate);
    Element aQuery =
      xmlParser.parse(inputSource, "query", false);
    return getDBParameters(aQuery);
  } //getDBParameters(String)


  /** Build a temporary EJB result from a query element. Creates an XML String representatoin and read off a few basic attributes of the query.
   * @see #getDBParameters(String)
   */
  public Query.EJBResult getDBParameters(Element aQuery)
    throws AuditLogEJBException
  {
    Query.EJBResult result = new Query.EJBResult();

    // The stored XML comes from serialize, so it starts with the XML declaration followed by the
    // DOCTYPE line for this query.
    result.xml = serialize(aQuery);
    String name  = aQuery.getAttribute("displayName");
    if (!name.equals("")) {
      result.resultSetBean.queryMarkBean.setDisplayName( name );
    }
    String type  = aQuery.getAttribute("type");
    if (!type.equals("")) {
      // An unknown type throws from getId; a known type at index 1 is stored as 1 and every other
      // index as 2, and a missing type attribute leaves the query type unset.
      int typeId = getId(type, QUERY_TYPE_NAME);
      result.resultSetBean.queryMarkBean.setQueryType( (typeId==1) ? 1 : 2 );
    }
    return result;
  } //getDBParameters





  /* ************************************************************************/
  // class File IO

  /** <p>Read a file into an <code>InputSource</code> object.</p> 
   * @param fileName file to be read; may be null (no exception, return null)
   * @return file content in memory, may be null
   * @throws AuditLogEJBException IOException when reading the file */
  public static InputSource fileToSource(String fileName)
    throws AuditLogEJBException {
    // A null name returns null rather than throwing; a missing or unreadable file arrives as an
    // IOException and is rethrown wrapped.
    if (fileName == null) return null;
    try {
      return new InputSource(new FileInputStream(fileName));
    } catch (IOException eNull) {
      AuditLogEJBException access = new AuditLogEJBException();
      access.initCause(eNull);
      throw access;
    }
  } //fileToSource



  /** <p>Create an InputSource from a String.</p> */
  public static InputSource stringToSource(String queryParameterOrTemplate) {
    // Returning null for null input lets XMLParser.getDocument and parse return null instead of
    // failing.
    if (queryParameterOrTemplate == null) return null;
    return new InputSource(new StringReader(queryParameterOrTemplate));
  }


  /* ************************************************************************/
  // class QueryListBuilder

  /** <p>Summarize the parsed query definitions into one string.</p>  
   * @throws AuditLogEJBException DOM building or parsing exception */
  class QueryListBuilder {

    Document doc = null;

    Element root = null;

    /**
     * Collects query definitions under one queryList root in a fresh document; add imports each
     * parsed query with importNode, because a node from another Document cannot be appended
     * directly.
     */
    public QueryListBuilder()
      throws AuditLogEJBException
    {
      // Create builder to build tree.
      doc = newDocument();

      // Create root node of tree from root of sub-tree
      root = doc.createElement("queryList");
      root.setAttribute(
        "xmlns", "http://www.ibm.com/xmlns/prod/websphere/BPCObserver/6.0.2");
      // The comment records the time the list was built, so two builds of the same queries do not
      // serialize to the same string.
      String comment = " Created at " + new Date(System.currentTimeMillis())+ " ";
      root.appendChild(doc.createComment(comment));
    } //<init>

    /** <p>Parse a query definition file.</p>
     *  @param inputSource input file stream for one query description
     *  @throws AuditLogEJBException DOM building or parsing exception */
    void add(InputSource inputSource)
      throws AuditLogEJBException
    {
      // Create sub-tree from a document
      // that was created with using the same parser
      Element aQuery =
        xmlParser.parse(inputSource, "query", false);

      // Import sub-tree into tree
      root.appendChild(doc.importNode( aQuery, true ));
    } //add

    /** <p>Produce the summarized query definitions as a string.</p>
     *  @throws UnsupportedOperationException DOM transormation exception
     *  @return Whole query list as expected for a file */
    public String toString() {
      try {
        // toString cannot throw a checked exception, so a serialization failure is rethrown as an
        // unchecked UnsupportedOperationException with the original as cause.
        return serialize(root);
      } catch (AuditLogEJBException eToUnsupported) {
        UnsupportedOperationException converted = new UnsupportedOperationException();
        converted.initCause(eToUnsupported);
        throw converted;
      }
    } //toString
  } //QueryListBuilder



  /* ************************************************************************/
  // class DOM

  private static DocumentBuilder builder = null;

  /** <p>Create a new empty DOM document.</P>
   *  @return New DOM document.
   *  @throws AuditLogEJBException parser configuration failed */
  public static Document newDocument() throws AuditLogEJBException   {

    // The builder is created once on first use and kept in a static field, so later documents
    // reuse the same default, non-validating DocumentBuilder.
    if (builder == null) {

      DocumentBuilderFactory factory =
        DocumentBuilderFactory.newInstance();

      try {
        builder = factory.newDocumentBuilder();
      } catch (ParserConfigurationException e) {
        AuditLogEJBException access = new AuditLogEJBException();
        access.initCause(e);
        throw access;
      }
    }
    // Each call returns a new empty Document, so callers never share a tree.
    return builder.newDocument();
  } //newDocument


  private static Transformer serializer = null;


  /** <p>Serialize a node into an XML string that declares the DTD "QueryDefinition.dtd".</p>  
   * @throws AuditLogEJBException */
  public static synchronized String serialize(Node root) throws AuditLogEJBException {

    // A null node gives a null string rather than an exception.
    if (root == null) return null;

    // The Transformer is created on first use and kept; the method is synchronized so only one
    // transform at a time runs on this shared instance.
    if (serializer == null) {
      TransformerFactory transformFactory =
        TransformerFactory.newInstance();
      try {
        serializer = transformFactory.newTransformer();
      } catch (TransformerConfigurationException e) {
        AuditLogEJBException access = new AuditLogEJBException();
        access.initCause(e);
        throw access;
      }

      // The output is XML with indentation, and the default XML declaration is left in place
      // because the code below needs it.
      Properties properties = new Properties();
      //
      properties.put(
        javax.xml.transform.OutputKeys.METHOD, "xml");
      //
      properties.put(
        javax.xml.transform.OutputKeys.INDENT, "yes");

      serializer.setOutputProperties(properties);
    }

    StringWriter writer = new StringWriter(16000);

    StreamResult result = new StreamResult(writer);
    DOMSource source = new DOMSource(root);

    try {
      serializer.transform(source, result);
    } catch (TransformerException e) {
      AuditLogEJBException access = new AuditLogEJBException();
      access.initCause(e);
      throw access;
    }

    // The text must begin with the XML declaration; indexEnd is the first '>', which closes that
    // declaration.
    String before = result.getWriter().toString();
    int indexBegin = before.indexOf('<');
    int indexEnd   = before.indexOf('>');

    // Output that does not start with "<?xml version" from its first '<' is rejected, since the
    // DOCTYPE could not be placed right after the declaration.
    if (!before.substring(indexBegin).startsWith("<?xml version")) {
      throw new AuditLogEJBException("XML string starting with \""+
        before.substring(100)+"\" has not the expected format");
    }
    // Add prologue announcement of DTD
    String after =
      before.substring(0, indexEnd+1) + LS +
      "<!DOCTYPE "+root.getNodeName()+" SYSTEM \"QueryDefinition.dtd\">" +
      before.substring(indexEnd+1);
    // For a "query" root the result reads: the XML declaration, a line break, the DOCTYPE naming
    // query and QueryDefinition.dtd, then the serialized element.
    return after;
  } //serialize



  /* ************************************************************************/
  // class XMLParser

  /** <P>XML parser with a simple and a validating DocumentBuilder.
   *  Parsing problems are raised as exceptions.</P> */
  class XMLParser implements ErrorHandler {

    /** <P>Creation of builder for later use. Register this class as an
     *  error handler.</P> */
    XMLParser() {
      // These are two different instances, but there is not much overhead.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // Two factories are used because validation is a factory setting, so one builder parses as
      // it is and the other validates against the declared DTD.
      DocumentBuilderFactory validating = DocumentBuilderFactory.newInstance();

      validating.setValidating(true);

      // Turning off external general entities keeps the parser from reading such entities from
      // outside the input; if a factory does not support the feature, setFeature throws
      // ParserConfigurationException.
      try {
        // Do not resolve external general entities of the parsed input.
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        validating.setFeature("http://xml.org/sax/features/external-general-entities", false);

        // Both builders share one QuerySchema as entity resolver, so DTD and entity lookups for
        // both go through it.
        QuerySchema xmlSchema = new QuerySchema();
        this.simpleBuilder = factory.newDocumentBuilder();
        this.simpleBuilder.setEntityResolver(xmlSchema);

        this.validatingBuilder = validating.newDocumentBuilder();
        this.validatingBuilder.setEntityResolver(xmlSchema);
      } catch (ParserConfigurationException bad) {
        UnsupportedOperationException converted = new UnsupportedOperationException();
        converted.initCause(bad);
        throw converted;
      }
      // With this object as error handler, every warning, error and fatal error aborts the parse
      // through the handler methods below.
      this.simpleBuilder.setErrorHandler(this);
      this.validatingBuilder.setErrorHandler(this);
    }

    /** <P>Parse an input source into a document.</P><BR>
     *  @param inputSource could be <code>null</code> (then <code>null</code> is returned)
     *  @param validate option
     *  @return may be null
     *  @throws AuditLogEJBException */
    Document getDocument(InputSource inputSource, boolean validate)
      throws AuditLogEJBException
    {
      // A null source gives a null document, which parse passes on as a null element.
      if (inputSource == null) return null;

      Document document = null;
      try {
        // Catching Exception also catches the UnsupportedOperationException thrown by the handler
        // methods, so every parse problem reaches callers as an AuditLogEJBException with the
        // cause kept.
        if (validate) document = validatingBuilder.parse(inputSource);
            else      document = simpleBuilder.parse(inputSource);

      } catch (Exception eNull) {
        AuditLogEJBException access = new AuditLogEJBException();
        access.initCause(eNull);
        throw access;
      }
      return document;
    } //getDocument

    /** <p>Return the root Element of a parsed Document,
     *  or a sublement of type elemName.</p>
     *  @param expectId type or tag name of an element or null
     *  @param validate perform validation?
     *  @return may be null
     *  @throws AuditLogEJBException */
    Element parse(InputSource inputSource, String expectId, boolean validate)
      throws AuditLogEJBException  {
      // Reconciles the root with the expected tag: a queryList root where "query" is expected
      // gives only its first query, or null if it has none, a query root where "queryList" is
      // expected is wrapped, and any other mismatch throws.
      Document document = getDocument(inputSource, validate);
      if (document == null) return null;

      Element documentElement = document.getDocumentElement();

      if (expectId != null) {
        if (documentElement.getTagName().equals("queryList") &&
            expectId.equals("query")) {
          Navig navigate = new Navig(documentElement);
          // Just give one element from the file
          return navigate.getNextElement("query");
        } else if (documentElement.getTagName().equals("query") &&
                   expectId.equals("queryList")) {
          // appendChild moves the query root under the new element, which is created by the same
          // document, so no import is needed.
          Element queryListElement = document.createElement("queryList");
          queryListElement.appendChild(documentElement);
          return queryListElement;
        } else if (! documentElement.getTagName().equals(expectId)) {
          throw new AuditLogEJBException(
            "Element of type \""+documentElement.getTagName()+
            "\" is not of the expected type \""+expectId+"\".");
        }
      }
      // Reached when expectId is null or matches the root tag, in which case the root itself is
      // returned.
      return documentElement;
    } //parse


    // org.xml.sax.ErrorHandler interface

    public void warning(SAXParseException eException) {
      // Warnings are treated like errors, so a validating parse fails on any reported problem, not
      // only on fatal ones.
      UnsupportedOperationException converted = new UnsupportedOperationException();
      converted.initCause(eException);
      throw converted;
    }
    public void error(SAXParseException eException) {
      UnsupportedOperationException converted = new UnsupportedOperationException();
      converted.initCause(eException);
      throw converted;
    }
    public void fatalError(SAXParseException eException) {
      UnsupportedOperationException converted = new UnsupportedOperationException();
      converted.initCause(eException);
      throw converted;
    }

    /**
     * Field initializers run before the constructor body whatever their place in the source, so
     * these null values never overwrite the builders set in the constructor.
     */
    DocumentBuilder simpleBuilder = null;
    DocumentBuilder validatingBuilder = null;
  } //XMLParser



} //XMLToSQL

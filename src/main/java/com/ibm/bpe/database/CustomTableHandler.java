/*
 * Reads a custom table definition XML document with a validating SAX parser and turns it into two
 * lists: plain custom tables built from join columns and query column infos, and custom tables
 * backed by a pair of named materialized view infos. parseCustomTableDefinition registers the one
 * shared instance as content, error and entity handler. startElement and endElement then walk a
 * state machine held in _iState, while the handle methods store attribute values in fields until a
 * closing querytableinfo tag assembles the result. Any parser warning or error aborts the parse,
 * and the lists are never cleared, so repeated parses append to them.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.QueryColumnInfo;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XMLUtilities;

import java.io.InputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parser for custom table XML configuration files.
 * <p>Singleton as used by static initialization.
 *
 * @see QueryTableInfo
 * @see NamedMaterializedViewQueryInfo
 */

final class CustomTableHandler
  extends DefaultHandler
{

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";


  /**
   * Singleton constructors.
   */
  private CustomTableHandler()
  {
    // string values according to XSD
    _idMap.put("TYPE_STRING", new Integer(0));
    // _idMap is a field initializer, so it already exists here even though it is declared further
    // down, because instance initializers run before the constructor body. Each XSD type name maps
    // to a small code, e.g. TYPE_NUMBER to 1, which handleQueryColumnInfo later narrows to a
    // short.
    _idMap.put("TYPE_NUMBER",  new Integer(1));
    _idMap.put("TYPE_TIMESTAMP", new Integer(2));
    _idMap.put("TYPE_BINARY", new Integer(3));
    _idMap.put("TYPE_BOOLEAN", new Integer(4));
    _idMap.put("TYPE_ID", new Integer(5));
    _idMap.put("TYPE_DECIMAL", new Integer(6));
  }



  /**
   * Created during class initialization, before the static cl field further down is assigned; the
   * constructor does not read cl. Because there is one instance, the parse state in the fields
   * below is shared by every caller.
   */
  private static final CustomTableHandler INSTANCE = new CustomTableHandler();

  /**
   * Returns the  singleton.
   */
  static final CustomTableHandler getInstance()
  {
    return INSTANCE;
  }


  /**
   * Parse file with the custom table definition.
   *
   * @return true if parsing succeeded; see {@link #isParsedSuccessfully}.
   * @pre customTableFile != null
   */
  boolean parseCustomTableDefinition(final String customTableFile)
  {
    // The success flag is reset first so an earlier success cannot mask a failure in this call;
    // the return value and isParsedSuccessfully both read this same field.
    if (TraceLog.isTracing)
      TraceLog.entry(customTableFile);
    // either successful parsed file or not
    // when not => error message
    _parsedSuccessfully = false;

    // has to be set locally, to surely see, when this method was successful in the current call
    Exception exception = null;
    
    try
    {
      // Schema validation is switched on explicitly so the document is checked against the XSD
      // supplied by resolveEntity; setFeature can throw SAX exceptions, which are caught below.
      final XMLReader parser = XMLUtilities.newSAXParser(true, true);
      parser.setContentHandler(this);
      parser.setErrorHandler(this);
      parser.setEntityResolver(this);
      parser.setFeature("http://apache.org/xml/features/validation/schema", true);   
      // The parse runs inside doPrivileged so reading the file uses this class's own permissions.
      // Checked exceptions from parse, including the SAXParseException rethrown by warning, error
      // and fatalError, arrive wrapped in a PrivilegedActionException; unchecked ones pass through
      // unwrapped.
      AccessController.doPrivileged(new PrivilegedExceptionAction<Object>()
      {
	        public Object run() throws Exception
	        {
	          parser.parse(customTableFile);
	          
	          return null;
	        }
      });
      // success
      _parsedSuccessfully = true;
    }
    catch (PrivilegedActionException e)
    {
      if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
        
      exception = e;
      // Unwraps to the underlying exception so the logged message names the real parse problem
      // rather than the wrapper.
      if(e.getException() != null)
      {
        exception = e.getException();
      }
    } 
    catch (ProcessException e)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      exception = e;
    }
	  catch (SAXException e)
	  {
	    if (TraceLog.isTracing)
	      TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
	    
	    exception = e;
	  }
    catch (IllegalArgumentException e)
    {
      // Also catches NumberFormatException, a subclass, thrown when joinlevel or updateinterval is
      // not a number, and the exception assertExpectedAttribute throws for an empty attribute.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
      
      exception = e;    
    } 
    finally
    {
      // parsing failed => report a warning
      if(exception != null)
      {
        // Only the four caught exception kinds set exception; any other exception propagates after
        // this block without a warning being logged. The message carries the file name and the
        // localized exception text.
        final MessageLogger messageLogger =
          MessageLogger.newMessageLogger("CustomTableHandler");
        messageLogger.message(MessageLogger.LEVEL_WARNING,
                              "Database.ParseCustomTable",
                              new Object[] {customTableFile, exception.getLocalizedMessage() });        
      }           
      
      if (TraceLog.isTracing)
        TraceLog.exit(String.valueOf(_parsedSuccessfully));
    }
    // False whenever an exception was caught, since the flag becomes true only after parse returns
    // normally.
    return _parsedSuccessfully;
  }


  
  /**
   * @return true if parsing succeeded in the most recent call of 
   *    {@link #parseCustomTableDefinition(String)}.
   */
  boolean isParsedSuccessfully()
  {
    return _parsedSuccessfully;
  }

  /**
   * Access the parse XML file.
   * @pre parseCustomTableDefinition() was called before and result is true
   * return list of QueryTableInfo objects
   */
  List<QueryTableInfo> getCustomTableInfos()
  {
    // Returns the live list, which accumulates across every parse of this shared instance; tables
    // completed before a later parse error also stay in it.
    return _customTableInfos;
  }


  /**
   * Access the parse XML file.
   * @pre parseCustomTableDefinition() was called before and result is true
   * return list of NamedMaterializedViewQueryInfo objects
   */
  List<NamedMaterializedViewQueryInfo> getNamedMaterializedViewTableInfos()
  {
    // Filled the same way as the custom table list: endElement appends entries and nothing removes
    // them.
    return _namedMatViewInfos;
  }




  /* (non-Javadoc)
   * @see org.xml.sax.EntityResolver#resolveEntity(java.lang.String, java.lang.String)
   */
  @Override
  public InputSource resolveEntity(String publicId, String systemId)
  {
    // Ignores publicId and systemId and always answers with the customtable.xsd resource from this
    // class's loader, so the schema comes from the classpath rather than from any location the
    // document names.
    if (TraceLog.isTracing)
      TraceLog.entry(publicId, systemId);
    InputSource xsdSource;
    final InputStream inputStream =
    (InputStream)AccessController.doPrivileged(new PrivilegedAction<Object>()
    {
      public Object run()
      {
        // Looked up under doPrivileged so the resource read uses this class's permissions.
        return cl.getResourceAsStream("com/ibm/bpe/database/customtable.xsd");
      }
    });
    xsdSource = new InputSource(inputStream);
    if (TraceLog.isTracing)
      TraceLog.exit();
    return xsdSource;
  }



  // method overwritten from DefaultHandler   =======================
  /**
   * Start of document
   */
  @Override
  public void startDocument()
  {
    // Resets only the state machine; the per-table fields are reset by the handle methods as each
    // element begins.
    if (TraceLog.isTracing)
      TraceLog.entry();
    // initial state
    _iState = STATE_START;
  }


  /**
   * End of document
   */
  @Override
  public void endDocument()
  {
  }

  /**
   * receive notification of characters
   */
  @Override
  public void characters(char[] ch, int start, int length)
  {
    // Text is kept only while a select or where element is open inside a materialized view, when
    // _data is non-null; whitespace elsewhere is dropped. A clause may arrive in several chunks,
    // so they are appended.
    if( _iState == STATE_MATERIALIZED_VIEW && _data != null)
    {
      _data.append(new String(ch, start, length));
    }
  }


  /**
   * Start of element
   */
  @Override
  public void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(qName);
    
    // The state decides which children are allowed: customtable at the root, querytableinfo
    // beneath it, then joincolumn elements followed by either querycolumninfo elements or one
    // materializedview. After the first querycolumninfo a later joincolumn fails, since
    // STATE_QUERYCOLUMNINFO accepts only further columns.
    switch (_iState)
    {
    case STATE_START:
      if (E_CUSTOMTABLE.equals(localName))
      {
        _iState = STATE_CUSTOMTABLE;
      }
      else
      {
        assertUnexpectedElement(localName);
      }
      break;

    case STATE_CUSTOMTABLE:
      if (E_QUERYTABLEINFO.equals(localName))
      {
        _iState = STATE_QUERYTABLEINFO;
        handleQueryTableInfo(attributes);
      }
      else
      {
        assertUnexpectedElement(localName);
      }
      break;

    case STATE_QUERYTABLEINFO:
      if (E_JOINCOLUMN.equals(localName))
      {
        handleJoinColumn(attributes);
      }
      else if (E_QUERYCOLUMNINFO.equals(localName))
      {
        _iState = STATE_QUERYCOLUMNINFO;
        // The column list is created on the first column of a table only; later columns of the
        // same table append to it.
        _queryColumnInfos = new ArrayList<QueryColumnInfo>();
        handleQueryColumnInfo(attributes);
      }
      else if (E_MATVIEW.equals(localName))
      {
        _iState = STATE_MATERIALIZED_VIEW;
        handleMaterializedView(attributes);
      }
      else
      {
        assertUnexpectedElement(localName);
      }
      break;

    // End tags of querycolumninfo leave the state unchanged, so sibling columns arrive here until
    // querytableinfo closes.
    case STATE_QUERYCOLUMNINFO:
      if (E_QUERYCOLUMNINFO.equals(localName))
      {
        handleQueryColumnInfo(attributes);
      }
      else
      {
        assertUnexpectedElement(localName);
      }
      break;


    case STATE_MATERIALIZED_VIEW:
    {
      if (!E_SELECTMATVIEW.equals(localName)
          && !E_WHEREMATVIEW.equals(localName))
      {
        assertUnexpectedElement(localName);
      }
      break;
    }
    default:
      Assert.assertion(false, "Unexpected state " + _iState);
      break;
    }
    

    // Runs after the switch so the buffer exists before characters delivers the clause text;
    // endElement turns it into _selectClause or _whereClause and sets it back to null.
    if(E_SELECTMATVIEW.equals(localName)
        || E_WHEREMATVIEW.equals(localName))
    {
      _data = new StringBuffer();
    }
  }


  /**
   * end element, i.e. save items and create new item from collected data
   */
  @Override
  public void endElement(String uri, String localName, String qName)
  {
    if (TraceLog.isTracing)
      TraceLog.entry(qName);

    // Only three end tags do any work. Closing querytableinfo assembles a table from the fields
    // gathered since it began. If it closes while still in STATE_QUERYTABLEINFO, with neither a
    // column nor a materialized view, the default branch fails the assertion.
    if (E_QUERYTABLEINFO.equals(localName))
    {
      switch (_iState)
      {
      case STATE_QUERYCOLUMNINFO:
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add custom table defnition");
        final QueryTableInfo tableInfo =
          new QueryTableInfo(_tableName, _aliasName, _joinLevel);

        tableInfo.setIsCustomTable(true);
        
        // Join columns are copied in document order, before the column infos.
        for (int i = 0, size = _joinColumns.size(); i < size; ++i)
        {
          final JoinColumn jc = _joinColumns.get(i);
          tableInfo.addJoinColumn(jc.getColumn(), jc.getTarget());
        }

        for (int i = 0, size = _queryColumnInfos.size(); i < size; ++i)
        {
          final QueryColumnInfo colInfo = _queryColumnInfos.get(i);
          tableInfo.addColumnInfo(colInfo);
        }
        _customTableInfos.add(tableInfo);
        // each query table info is regarded as one custom table
        _iState = STATE_CUSTOMTABLE;

        break;
      }
      case STATE_MATERIALIZED_VIEW:
      {

        // A select that is empty or only whitespace fails the assertion; the where clause is
        // optional and may stay null.
        if (_selectClause == null || "".equals(_selectClause.trim()))
          Assert.assertion(false, "missing element select");        
        
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Add named materialized view info");
        final NamedMaterializedViewInfo[] viewInfo =
          new NamedMaterializedViewInfo[2];

        // Builds two view infos with the same clauses but consecutive ids from the shared counter,
        // e.g. with the counter at 5 they get 5 and 6 and the counter moves to 7. The counter is
        // never reset, so ids keep rising across tables and parses.
        for (int i = 0; i < viewInfo.length; i ++)
        {

          viewInfo[i] = new NamedMaterializedViewInfo(
                                   new Integer(_namedMatViewID++),  
                                   _selectClause,
                                   _tableName, _aliasName);
          
          viewInfo[i].setTablespace(_tablespace);
          viewInfo[i].setUpdateInterval(_updateIntervall);
          viewInfo[i].setWhereClause(_whereClause);
        }

        // Unlike a plain table, no query column infos are attached here, only join columns.
        final NamedMaterializedViewQueryInfo nTableInfo =
          new NamedMaterializedViewQueryInfo(_tableName,
                                             _aliasName,
                                             _joinLevel,
                                             viewInfo[0],
                                             viewInfo[1]);
        nTableInfo.setIsCustomTable(true);

        for (int i = 0, size = _joinColumns.size(); i < size; ++i)
        {
          final JoinColumn jc = _joinColumns.get(i);
          nTableInfo.addJoinColumn(jc.getColumn(), jc.getTarget());
        }        

        _namedMatViewInfos.add(nTableInfo);

        // each query table info is regarded as one custom table
        _iState = STATE_CUSTOMTABLE;
        break;
      }
      default:
        Assert.assertion(false, "Unexpected state " + _iState);
        break;
      }
    }
    else if (E_SELECTMATVIEW.equals(localName))
    {
      // A second select inside one materialized view fails, because handleMaterializedView clears
      // _selectClause only when the view starts.
      if (_selectClause != null)
      {
        assertUnexpectedElement(localName);
      }
      _selectClause = _data.toString();
      _data = null;
    }
    else if (E_WHEREMATVIEW.equals(localName))
    {
      // The same single-occurrence rule applies to where.
      if (_whereClause != null)
      {
        assertUnexpectedElement(localName);
      }
      _whereClause = _data.toString();
      _data = null;      
    }
  }


  /**
   * Handle materialized view element.
   *
   * @pre attributes != null
   */
  private void handleMaterializedView(final Attributes attributes)
  {
    // Clears the clause fields so values from an earlier view cannot carry over into this one.
    _selectClause = null;
    _whereClause = null;
    _tablespace = null;
    String strUpdateIntervall = null;
    
    // Only tablespace and updateinterval are accepted, matched by exact case; both are required.
    for (int i = 0; i < attributes.getLength(); i++)
    {
      if (A_TABLESPACE.equals(attributes.getQName(i)))
      {
        _tablespace = attributes.getValue(i).trim();
      }
      else if (A_UPDATEINT.equals(attributes.getQName(i)))
      {
        strUpdateIntervall = attributes.getValue(i).trim();
      }
      else
      {
        Assert.assertion(false, "unexpected attribute " + attributes.getQName(i));
      }
    }
    assertExpectedAttribute(A_TABLESPACE, _tablespace);
    assertExpectedAttribute(A_UPDATEINT, strUpdateIntervall);
    // Parsed after the presence checks, e.g. "60" gives 60. Text that is not a number throws
    // NumberFormatException, which parseCustomTableDefinition catches as an
    // IllegalArgumentException.
    _updateIntervall = Integer.parseInt(strUpdateIntervall);
  }

 
  /**
   * Handle query column info element.
   *
   * @pre attributes != null
   */
  private void handleQueryColumnInfo(final Attributes attributes)
  {
    String columnName = null;
    String strType = null;
    Integer iType = null;
    String isNullable = null;
    for (int i = 0; i < attributes.getLength(); i++)
    {
      if (A_COLUMNNAME.equals(attributes.getQName(i)))
      {
        columnName = attributes.getValue(i).trim();
      }
      else if (A_TYPE.equals(attributes.getQName(i)))
      {
        strType = attributes.getValue(i).trim();        
      }
      else if (A_ISNULLABLE.equals(attributes.getQName(i)))
      {
        isNullable = attributes.getValue(i).trim();
      }
      else
      {
        Assert.assertion(false, "unexpected attribute " + attributes.getQName(i));
      }
    }
    // All three attributes are required. Values are trimmed first, so a value of only spaces
    // counts as empty and throws IllegalArgumentException.
    assertExpectedAttribute(A_COLUMNNAME, columnName);
    assertExpectedAttribute(A_TYPE, strType);
    assertExpectedAttribute(A_ISNULLABLE, isNullable);

    // Map string constants from the XSD to the local ids.
    iType = (_idMap.get(strType));
    final QueryColumnInfo queryColumnInfo = 
      new QueryColumnInfo(columnName, iType.shortValue(), "true".equals(isNullable));
    _queryColumnInfos.add(queryColumnInfo);
  }


  /**
   * Handle join column element.
   *
   * @pre attributes != null
   */
  private void handleJoinColumn(final Attributes attributes)
  {

    String columnName = null;
    String target = null;
    for (int i = 0; i < attributes.getLength(); i++)
    {
      if (A_COLUMN.equals(attributes.getQName(i)))
      {
        columnName = attributes.getValue(i).trim();
      }
      else if (A_TARGET.equals(attributes.getQName(i)))
      {
        target = attributes.getValue(i).trim();
      }
      else
      {
        Assert.assertion(false, "unexpected attribute " + attributes.getQName(i));
      }
    }
    // Only column is required; target may be absent and is then stored as null.
    assertExpectedAttribute(A_COLUMN, columnName);

    _joinColumns.add(new JoinColumn(columnName, target));
  }


  /**
   * Handle queryTableInfo element.
   *
   * @pre attributes != null
   */
  private void handleQueryTableInfo(final Attributes attributes)
  {
    // Starts a new table: the join column list is replaced and the names reset, so each
    // querytableinfo collects only its own children.
    _joinColumns = new ArrayList<JoinColumn>();
    _tableName = null;
    _aliasName = null;
    String strJoinLevel = null;
    _joinLevel = -1;
    for (int i = 0; i < attributes.getLength(); i++)
    {
      // Attribute names here are matched ignoring case, unlike in the other handle methods.
      if (A_TABLENAME.equalsIgnoreCase(attributes.getQName(i)))
      {
        _tableName = attributes.getValue(i).trim();
      }
      else if (A_ALIASNAME.equalsIgnoreCase(attributes.getQName(i)))
      {
        _aliasName = attributes.getValue(i).trim();        
      }
      else if (A_JOINLEVEL.equalsIgnoreCase(attributes.getQName(i)))
      {
        strJoinLevel = attributes.getValue(i).trim();
      }
      else
      {
        Assert.assertion(false, "unexpected attribute " + attributes.getQName(i));
      }
    }
    assertExpectedAttribute(A_TABLENAME, _tableName);
    assertExpectedAttribute(A_ALIASNAME, _aliasName);
    assertExpectedAttribute(A_JOINLEVEL, strJoinLevel);
    // E.g. joinlevel "2" gives 2; the -1 set above holds only until this parse.
    _joinLevel = Short.parseShort(strJoinLevel);
  }

  /**
   * Signal parse warning.
   * @param ex  the parse exception
   */
  @Override
  public void warning(SAXParseException ex) throws SAXException
  {
    // Rethrowing turns even a warning into a failure: the exception leaves parse and makes
    // parseCustomTableDefinition return false.
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    throw ex;
  }


  /**
   * Signal error condition.
   * @param ex  the parse exception
   */
  @Override
  public void error(SAXParseException ex) throws SAXException
  {
    // Validation errors end the parse the same way warnings do.
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    throw ex;
  }


  /**
   * Signal fatal error condition.
   * @param ex  the parse exception
   */
  @Override
  public void fatalError(SAXParseException ex) throws SAXException
  {
    if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
    throw ex;
  }

  

  /**
   * Fail on the occurred unexpected element name.
   */
  private void assertUnexpectedElement(String localName)
  {
    // The element name is put into the failure message passed to Assert.assertion.
    Assert.assertion(false, "unexpected element " + localName);
  }



  /**
   * Fail when required attribute is missing.
   *
   * @pre attribute != null
   */
  private void assertExpectedAttribute(String attribute, String value)
  {
    // A missing attribute fails the assertion; a present but empty one throws
    // IllegalArgumentException naming the attribute.
    Assert.assertion(value != null, "value != null");
    if("".equals(value))
    {
        throw new IllegalArgumentException("Empty argument " + attribute);
    }
  }

  /**
   * Holds one joincolumn pair until endElement copies it into the table info; the target may be
   * null.
   */
  private class JoinColumn
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008.\n\n";
    private final String _column;
    private final String _target;

    public JoinColumn(String column, String target)
    {
      super();
      _column = column;
      _target = target;
    }

    final String getColumn()
    {
      return _column;
    }

    final String getTarget()
    {
      return _target;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
      return _column + ", " + _target;
    }

  }


// object
  private List<QueryTableInfo> _customTableInfos = new ArrayList<QueryTableInfo>();
  /**
   * Both result lists are created once per instance and only ever appended to.
   */
  private List<NamedMaterializedViewQueryInfo> _namedMatViewInfos = new ArrayList<NamedMaterializedViewQueryInfo>();


  /**
   * Per-table scratch state, filled by the handle methods as elements start and read when
   * querytableinfo ends; it is overwritten for each table, never cleared after use.
   */
  private List<JoinColumn> _joinColumns = null;
  private List<QueryColumnInfo> _queryColumnInfos = null;
  private String _tableName = null;
  private String _aliasName = null;
  private short _joinLevel;
  private String _selectClause = null;
  private String _whereClause = null;
  private String _tablespace = null;
  private int _updateIntervall = -1;
  /**
   * Non-null only while a select or where element is open.
   */
  private StringBuffer _data;
  /**
   * Id counter for the whole instance, advanced by two for each materialized view.
   */
  private int         _namedMatViewID = NamedMaterializedViewInfo.START_NV_ID;

  // state flow
  private static final int STATE_START = 0;
  private static final int STATE_CUSTOMTABLE = 1;
  private static final int STATE_QUERYTABLEINFO = 2;
  private static final int STATE_QUERYCOLUMNINFO = 3;
  private static final int STATE_MATERIALIZED_VIEW = 4;

  /**
   * Current position in the element tree; startDocument resets it to STATE_START.
   */
  private int _iState = STATE_START;
  
  // if this object was successfully parsed
  private boolean _parsedSuccessfully = false;
  
  // string representation of column types  
  private Map<String, Integer> _idMap = new HashMap<String, Integer>();
 

  /**
   * Assigned during static initialization after INSTANCE; only resolveEntity reads it.
   */
  static ClassLoader cl = CustomTableHandler.class.getClassLoader();

// constants
  // xml schema and xml file names
  private static final String XSD_NAME = "customtable.xsd";

  // xml element names
  private static final String E_CUSTOMTABLE = "customtable";
  /**
   * Element names are compared with the SAX local name, in exact case.
   */
  private static final String E_QUERYTABLEINFO = "querytableinfo";
  private static final String E_JOINCOLUMN = "joincolumn";
  private static final String E_QUERYCOLUMNINFO = "querycolumninfo";
  private static final String E_MATVIEW = "materializedview";
  private static final String E_SELECTMATVIEW = "select";
  private static final String E_WHEREMATVIEW = "where";


  // xml attribute names
  private static final String A_TABLENAME = "tablename";
  /**
   * Attribute names are compared with the qualified name reported by the parser.
   */
  private static final String A_ALIASNAME = "aliasname";
  private static final String A_JOINLEVEL = "joinlevel";
  private static final String A_COLUMN = "column";
  private static final String A_TARGET = "target";
  private static final String A_COLUMNNAME = "columnname";
  private static final String A_TYPE = "type";
  private static final String A_ISNULLABLE = "isNullable";
  private static final String A_TABLESPACE = "tablespace";
  private static final String A_UPDATEINT = "updateinterval";


}

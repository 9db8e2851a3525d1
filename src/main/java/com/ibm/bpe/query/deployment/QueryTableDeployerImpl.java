package com.ibm.bpe.query.deployment;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.LocalizedInfoImpl;
import com.ibm.bpe.database.QueryTable;
import com.ibm.bpe.database.QueryTableDefinitionImpl;
import com.ibm.bpe.database.QueryTableRef;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.QueryTableDeployer;
import com.ibm.bpe.query.api.InvalidQueryTableKindException;
import com.ibm.bpe.query.api.InvalidQueryTableTypeException;
import com.ibm.bpe.query.api.InvalidQueryTableTypeIntervalException;
import com.ibm.bpe.query.api.InvalidQueryTableTypeTablespaceException;
import com.ibm.bpe.query.api.InvalidUpdateIntervalException;
import com.ibm.bpe.query.api.QueryTableAlreadyExistsException;
import com.ibm.bpe.query.api.QueryTableIsReferencedException;
import com.ibm.bpe.query.api.QueryTableKindIsNullException;
import com.ibm.bpe.query.api.QueryTableNotFoundForQueryException;
import com.ibm.bpe.query.api.QueryTableNotFoundForUndeployException;
import com.ibm.bpe.query.api.QueryTableNotFoundForUpdateException;
import com.ibm.bpe.query.api.TypeSetForSupplementalTableException;
import com.ibm.bpe.query.core.QueryTableManager;
import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.query.validation.QueryValidation;
import com.ibm.bpe.spi.QueryTableDefinition;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;

/**
 * <markup> Deploy Query Table Definitions </markup>
 */
public class QueryTableDeployerImpl implements QueryTableDeployer {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$

  
  MessageLogger _logger = MessageLogger.newMessageLogger(this.getClass().getName(),
    "com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages");

  /**
   * The resource set for parsing deployed definitions.
   */
  private final ResourceSet _resourceSet = new ResourceSetImpl();

  final static int DEFAULT_INTERVAL = 2000;
  
  private static final String TYPE_VIRTUAL_VIEW = "vv";
  private static final String TYPE_DATABASE_VIEW = "dv";
  private static final String TYPE_MATERIALIZED_VIEW = "mv";
  private static final String TYPE_MATERIALIZED_TABLE = "mt";
  
  private static final String TYPE_COMPOSITE = "composite";
  private static final String TYPE_SUPPLEMENTAL = "supplemental";
  private static final String TYPE_PREDEFINED = "predefined";
  
  private static final String UNDERSCORE = "_";
  

  private static final String UTF8 = "UTF-8";
  private static final String QTD = ".qtd";
  private static final String PROPERTIES = ".properties";

  private static final String NEW_LINE = System.getProperty("line.separator");

  /**
   * Deploy a query table.
   * 
   * @param tom
   *        Table Object Model Adapter
   * @param xmlDefinition
   *        String representation of Query Table Model Object
   * @param type
   *          Type of table to be created: Virtual View, DatabaseView, Materialized View or
   *          Materialized Table, or null for a Virtual View
   * @param updateInterval
   *        Time interval in milli seconds when Materialized View is synchronized, NULL for non-MV
   *        types
   * @param manageArtifacts
   *        not evaluated
   * @return name of Query Table as defined in the definition
   * @throws SQLException
   * @throws IOException
   * @throws ProcessException
   */
  public String deploy(Tom tom, String xmlDefinition, String type, String tablespace,
      String updateInterval, Boolean manageArtifacts) throws IOException, SQLException, ProcessException {
    
    QueryTableDefinition definition = new QueryTableDefinitionImpl(null, xmlDefinition, null);
    EMFExtract extract = new EMFExtract(_resourceSet, definition.getDefinition());
    if (loadReferences(tom, extract)) { // read again with the definitions of the deployed query tables it refers to
      extract = new EMFExtract(_resourceSet, definition.getDefinition());
    }
    
    return deploy(tom, new QueryTableDefinitionWrapper(definition, extract),
                  type, tablespace, updateInterval, manageArtifacts);
  }

  /**
   * Loads the deployed query tables that the definition refers to, so that their definitions are there to be read (a
   * look of the definition's load for one, in vain, is forgotten); returns whether it loaded one.
   */
  private boolean loadReferences(Tom tom, EMFExtract extract) throws ProcessException {
    boolean loaded = false;
    for (Object reference : extract.getResource() == null ? Collections.emptySet() : extract.getReferences()) {
      if (tom.getQueryTable((String) reference, false) != null) {
        QueryTableManager.getInstance().getQueryTable((String) reference, tom);
        Resource looked = _resourceSet.getResource(IResourceHelper.createURI((String) reference), false);
        if (looked != null && looked.getContents().isEmpty()) {
          looked.unload();
        }
        loaded = true;
      }
    }
    return loaded;
  }

  /**
   * <markup> Deploy a query table. </markup>
   * 
   * @param tom
   *        Table Object Model Adapter *
   * @param definition
   *        Wrapper around the Model Object
   * @param type
   *          Type of table to be created: Virtual View, DatabaseView, Materialized View or
   *          Materialized Table, or null for a Virtual View
   * @param updateInterval
   *        Time interval in milli seconds when Materialized View is synchronized, NULL for non-MV
   *        types
   * @param manageArtifacts
   *        not evaluated
   * @return Name of the new QueryTable as defined in the definition
   * @throws QueryTableAlreadyExistsException
   * @throws TypeSetForSupplementalTableException
   * @throws InvalidQueryTableTypeException
   * @throws InvalidQueryTableTypeTablespaceException
   * @throws InvalidQueryTableTypeIntervalException
   * @throws InvalidUpdateIntervalException
   * @throws ProcessException
   */
  protected String deploy( Tom tom,
                           QueryTableDefinitionWrapper definition,
                           String type,
                           String tablespace,
                           String updateInterval,
                           Boolean manageArtifacts ) throws IOException, SQLException,
      ProcessException {
    String queryTableName = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(definition.getQueryTableDefinition());
      }
  
      String dbSchema = tom.getDatabaseSchemaName();
      EMFExtract extract = definition.getEMFExtract();
      QueryTableDefinition qtDef = definition.getQueryTableDefinition();
  
      // throws exception if query table definition is not valid
      QueryValidation.validateQueryTable(extract.getResource(), extract.getURI(),
        extract.getEntityResolver(), extract.getErrorHandler(), dbSchema);
  
      queryTableName = extract.getName();

      // set the name in the definition before the
      // definition is copied to the table.
      ((QueryTableDefinitionImpl) qtDef).setQueryTableName(queryTableName);

      // Supplemental tables (kind 1) keep no type at all; every other kind stores the mapped type
      // code, which is 0 when type is null.
      boolean isMV_Table_View = true;
      int type2db = 0;
      int kind = extract.getKind();
      // kind 1: supplemental table
      if ( kind == 1 ) 
      {
        isMV_Table_View = false;
        if (type != null) {
          throw new TypeSetForSupplementalTableException(new String[] { queryTableName });
        }
      }
      // Type codes stored in the database: vv=0, dv=1, mv=2, mt=3. The comparison is case
      // sensitive, so "MV" is rejected.
      if (type != null) 
      {
        if (type.equals(TYPE_VIRTUAL_VIEW)) {
          type2db = 0;
        } else if (type.equals(TYPE_DATABASE_VIEW)) {
          type2db = 1;
        } else if (type.equals(TYPE_MATERIALIZED_VIEW)) {
          type2db = 2;
        } else if (type.equals(TYPE_MATERIALIZED_TABLE)) {
          type2db = 3;
        } else {
          throw new InvalidQueryTableTypeException(new String[] { queryTableName, type,
              "\"vv\", \"dv\", \"mv\", \"mt\"" });
        }
      }
      
      // a tablespace is only allowed for materialized tables (3) and materialized views (2)
      if (tablespace != null
          && (type2db != 3 
              && type2db != 2)) {
        throw new InvalidQueryTableTypeTablespaceException(new String[] { queryTableName, type,
            "\"mv\", \"mt\"" });
      }
      
      // The interval is parsed for type checking only; the value is not written to the table here,
      // so a valid "5000" and the default of 2000 give the same stored result.
      int interval = DEFAULT_INTERVAL;
      if (updateInterval != null) {
        if (type2db != 2) {
          throw new InvalidQueryTableTypeIntervalException(new String[] { queryTableName, type,
              "\"mv\"" });
        }
        try {
          interval = Integer.parseInt(updateInterval);
        } catch (NumberFormatException xcpt) {
          throw new InvalidUpdateIntervalException(new String[] { queryTableName, updateInterval,
              Integer.toString(DEFAULT_INTERVAL) });
        }
        // Zero is accepted as an interval; only negative numbers and non-numeric strings are
        // rejected.
        if (interval < 0) {
          throw new InvalidUpdateIntervalException(new String[] { queryTableName, updateInterval,
              Integer.toString(DEFAULT_INTERVAL) });
        }
      }
      
      // file must be new (not yet committed)
      // existing table can be updated with updateDef
      if (tom.getQueryTable(queryTableName, false) != null) {
        throw new QueryTableAlreadyExistsException(new String[] { queryTableName });
      }
  
      // References are written before the table row, so a failure after this point depends on the
      // caller's transaction to roll back the reference rows.
      setReferences(tom, extract);
  
      QueryTable table;
  
      table = tom.newQueryTable(queryTableName);
  
      table.setDefinition(definition.getQueryTableDefinition());
      table.setKind(kind);
      if (isMV_Table_View) {
        table.setType(type2db); 
      }
      table.setPrimaryView(extract.getPrimaryView());
      table.setLastUpdated(new UTCDate());
      // New tables always start at version 1; updateDef increments it by one on every update.
      table.setVersion(1);
  
      return queryTableName;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(queryTableName);
      }
    }
  }

  /**
   * Update a query table definition
   * 
   * @param tom
   *        Table Object Model Adapter
   * @param xmlDefinition
   *        String representation of Query Table Model Object
   * @return name of Query Table
   * @throws SQLException
   * @throws IOException
   * @throws ProcessException
   */
  public String updateDef(Tom tom, String xmlDefinition) throws IOException, SQLException, ProcessException {
    QueryTableDefinition definition = new QueryTableDefinitionImpl(null, xmlDefinition, null);
    EMFExtract extract = new EMFExtract(_resourceSet, definition.getDefinition());
    return updateDef(tom, new QueryTableDefinitionWrapper(definition, extract));
  }

  /**
   * <markup> Update a query table definition. When the table does not exists, an exceptions is
   * thrown. An exception is also thrown when there is at least one other object referring to the
   * table, preventing the update of a table. </markup>
   * 
   * @param tom
   *        Table Object Model Adapter
   * @param definition
   *        Wrapper around the Model Object
   * @return name of Query Table
   * @throws IOException
   * @throws SQLException
   * @throws ProcessException
   */
  protected String updateDef(Tom tom, QueryTableDefinitionWrapper definition) throws IOException, SQLException,
      ProcessException {
    String queryTableName = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(definition.getQueryTableDefinition());
      }

      String dbSchema = tom.getDatabaseSchemaName();
      EMFExtract extract = definition.getEMFExtract();
      QueryTableDefinition qtDef = definition.getQueryTableDefinition();

      // throws exception if query table definition is not valid
      QueryValidation.validateQueryTable(extract.getResource(), extract.getURI(),
        extract.getEntityResolver(), extract.getErrorHandler(), dbSchema);

      queryTableName = extract.getName();

      // set the name in the definition before the
      // definition is copied to the table.
      ((QueryTableDefinitionImpl) qtDef).setQueryTableName(queryTableName);

      QueryTable table = tom.getQueryTable(queryTableName, true);
      if (table == null) {
        throw new QueryTableNotFoundForUpdateException(new String[] { queryTableName });
      }
      // perform this check - but only here, not in deploy.
      checkIfUsedAsReferee(tom, queryTableName);

      // replace the references
      tom.deleteQueryTableRefs(queryTableName);
      setReferences(tom, extract);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "table: " + table);
      }
      table.setDefinition(qtDef);
      table.setKind(extract.getKind());
      table.setPrimaryView(extract.getPrimaryView());
      table.setLastUpdated(new UTCDate());
      int version = table.getVersion();
      table.setVersion(version + 1);

      return queryTableName;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(queryTableName);
      }
    }
  }

  /**
   * Undeploy a query table and all of its references.
   * 
   * @param tom
   *        Table Object Model
   * @param name
   *        Query Table name
   * @throws ProcessException
   */
  public void undeploy(Tom tom, String name) throws ProcessException  {
    // Undeploy refuses while other tables still refer to this one, and it checks this before
    // anything is deleted.
    checkIfUsedAsReferee(tom, name);

    // The outgoing references are deleted before the table, so a missing table still leaves its
    // reference rows removed before the not-found exception is thrown.
    tom.deleteQueryTableRefs(name);

    boolean success = tom.deleteQueryTable(name);
    if (success) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.LEVEL_FINEST, "query table " + name + " deleted.");
      }
    } else {
      throw new QueryTableNotFoundForUndeployException(new String[] { name });
    }
  }

  /**
   * Query query table names
   * 
   * @param tom
   *        Table Object Model
   * @throws ProcessException
   */
  public String[] queryNames(Tom tom, String kindStr) throws ProcessException  {
    // kinds: 0 composite, 1 supplemental, 2 predefined
    int kind = 0;
    // A null kind is an error, not a default; the names map to 0 composite, 1 supplemental and 2
    // predefined.
    if (kindStr != null) {
      if (kindStr.equals(TYPE_COMPOSITE)) {
        kind = 0;
      } else if (kindStr.equals(TYPE_SUPPLEMENTAL)) {
        kind = 1;
      } else if (kindStr.equals(TYPE_PREDEFINED)) {
        kind = 2;
      } else {
        throw new InvalidQueryTableKindException(new String[] { kindStr, "\"composite\", \"supplemental\", \"predefined\""});
      }
    } else {
      throw new QueryTableKindIsNullException(new String[] {});
    }
    // returns query table names of the specific queryTableKind
    return tom.getQueryTableNames(kind);
  }

  /**
   * Query the definition of a query table
   * 
   * @param tom
   *        Table Object Model
   * @throws ProcessException
   */
  public String queryDefinition(Tom tom, String name) throws ProcessException {
    QueryTable table = tom.getQueryTable(name, false);
    if (table == null) {
      throw new QueryTableNotFoundForQueryException(new String[] { name });
    }
    Serializable serializable = table.getDefinition();
    // A stored definition may be either a QueryTableDefinition or a plain String; any other
    // Serializable causes a ClassCastException.
    String definition = (serializable instanceof QueryTableDefinition ? ((QueryTableDefinition)serializable).getDefinition() : (String)serializable);
    return definition;
  }

  /**
   * Iterates through all definitions inside the jarFile and deploys them.
   * 
   */
  public void deploy(Tom tom, byte[] jarFile) throws IOException, SQLException, ProcessException  {
    // The definitions are deployed one at a time in map order; if one fails, those before it stay
    // deployed as far as this method is concerned.
    Collection queryTabeDefinitions = readZipFile(jarFile);
    Iterator it = queryTabeDefinitions.iterator();
    while (it.hasNext()) {
      // Archive deploys pass null for type, tablespace and interval, so each table gets type 0 and
      // the default interval, and supplemental tables are accepted.
      deploy(tom, (QueryTableDefinitionWrapper) it.next(), null, null, null, null);
    }
  }

  /**
   * Iterates through all definitions inside the jarFile and updateDefs them.
   * 
   */
  public void updateDef(Tom tom, byte[] jarFile) throws IOException, SQLException, ProcessException {
    Collection queryTabeDefinitions = readZipFile(jarFile);
    Iterator it = queryTabeDefinitions.iterator();
    while (it.hasNext()) {
      updateDef(tom, (QueryTableDefinitionWrapper)it.next());
    }

  }

  /**
   * Create references table (query table stored table map).
   * 
   * @param tom
   *        Tom api
   * 
   * @param extract
   *        The QueryTable extract.
   */
  protected void setReferences(Tom tom, EMFExtract extract) {
    Set list = extract.getReferences();
    
    // Create the references table.
    String name = extract.getName();
    // One reference row is written per referenced name; the Set keeps a name from being recorded
    // twice for the same table.
    for ( Iterator i = list.iterator(); i.hasNext(); ) 
    {
      tom.newQueryTableRef(name, (String)i.next());
    }
  }

  /**
   * Check if query table is used as referee
   * 
   * @param queryTableName
   *        name of the table
   * 
   */
  protected void checkIfUsedAsReferee(Tom tom, String queryTableName) throws QueryTableIsReferencedException 
  {
    List sources = tom.getQueryTableRefs(queryTableName);
    // Each referring source is logged before the exception is thrown, so the log names every
    // blocker, not only the first.
    if (sources.size() > 0) 
    { 
      Iterator iter = sources.iterator();
      while ( iter.hasNext() ) 
      {
        String source = ((QueryTableRef)iter.next()).getSource();
        _logger.message(MessageLogger.TYPE_INFO, "Query.Api.QueryTableIsReferencedBy", queryTableName, source );
      }
      throw new QueryTableIsReferencedException(new String[] { queryTableName });
    }
  }

  /**
   * @param resName
   *        the name of the resource inside the jar file
   * @return whether this resource is a query table definition file
   */
  protected static boolean isQueryTableFile(String resName) {
    return (resName.endsWith(QTD));
  }

  /**
   * @param resName
   *        the name of the resource inside the jar file
   * @return whether this resource is a properties file for a localized info
   */
  protected static boolean isPropertiesFile(String resName) {
    return (resName.endsWith(PROPERTIES));
  }

  /**
   * @param resName
   *        the full name of the resource
   * @return the file name of the resource, assume resources to use forward slash as a separator
   *         between folders
   */
  protected static String getFileName(String resName) {
    String fileName = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(resName);
      }
      // For a name without '/', lastIndexOf gives -1, so the whole string is returned; "x/y.qtd"
      // gives "y.qtd".
      return fileName = (resName.substring(resName.lastIndexOf('/') + 1));
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.entry(fileName);
      }
    }
  }

  /**
   * @param resName
   *        the full name of the resource
   * @return the folder name of the resource, assume resources to use forward slash as a separator
   *         between folders
   */
  protected static String getFolder(String resName) {
    String folderName = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(resName);
      }
      // A name without a folder gives "" rather than null, and the caller adds a trailing "/" only
      // when the result is non-empty.
      return folderName = (resName.lastIndexOf('/') != -1 ? resName.substring(0, resName.lastIndexOf('/')) : "");
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.entry(folderName);
      }
    }
  }

  /**
   * @param resName
   *        the name of the resource
   * @return the name of the query table for that resource, derived from the file name
   */
  protected static String getQueryTableName(String resName) {
    String queryTableName = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(resName);
      }
      String fileName = getFileName(resName);
      if (fileName.endsWith(QTD)) {
        // Strips the extension, "Orders.qtd" gives "Orders"; a file name without ".qtd" yields
        // null.
        queryTableName = fileName.substring(0, fileName.length() - QTD.length());
      }
      return queryTableName;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.entry(queryTableName);
      }
    }
  }

  /**
   * Reads the zip file and creates a wrapper for each query table definition, together with the
   * matching localized resource bundles
   * 
   * @param jarFile
   *        the zip file as byte array
   * @return collection of query table definition wrappers
   * @throws IOException
   */
  protected Collection readZipFile(byte[] jarFile) throws IOException {
    Collection queryTabeDefinitionWrappers = new ArrayList();
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      ZipInputStream zis = null;
      Map resources = new HashMap();
      try {
        ZipEntry entry = null;
        // The whole archive is read into memory first; no definition is deployed until every entry
        // has been collected.
        zis = new ZipInputStream(new ByteArrayInputStream(jarFile));
        // while we've got entries
        do {
          entry = zis.getNextEntry();
          // read in files from the zip file
          // only in the case that there actually is a file!
          // otherwise it's a directory, which we shouldn't process
          if (entry != null && entry.getSize() != 0) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.LEVEL_FINEST, entry.getName());
            }
            String entryName = entry.getName();
            byte[] data = readZipEntry(zis, entry);
            // we got that data, add it to the map
            resources.put(entryName, data);
          }
        } while (entry != null);
      } catch (IOException xcpt) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.LEVEL_FINEST, xcpt);
        }
        // The stream is closed in the finally block below and a failure to close is only traced,
        // so it never hides the first exception.
        throw xcpt;
      } finally {
        try {
          if (zis != null) {
            zis.close();
          }
        } catch (IOException error) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.LEVEL_FINEST, error);
          }
        }
      }
      // Every .qtd entry scans the whole resource map for its bundles, so the cost is quadratic in
      // the number of entries in the archive.
      Iterator it = resources.keySet().iterator();
      while (it.hasNext()) {
        String resName = (String) it.next();
        if (isQueryTableFile(resName)) {
          // it is a query table definition
          String fileName = getFileName(resName);
          String folderName = getFolder(resName);
          if (folderName != null && folderName.length() > 0) {
            folderName = folderName + "/";
          }
          // The name passed here is already a bare file name, so the folder part plays no role;
          // for "a/b/Orders.qtd" this yields "Orders".
          String queryTableName = getQueryTableName(fileName);
          // read the definition
          // add bundles
          String queryTableDefinition = new String((byte[])resources.get(resName), UTF8);
          QueryTableDefinitionImpl definition = new QueryTableDefinitionImpl(queryTableName, queryTableDefinition, null);
          Iterator it2 = resources.keySet().iterator();
          while (it2.hasNext()) {
            String entryName = (String) it2.next();
            String entryFileName = getFileName(entryName);
            // Properties entries are matched by their own file name; the folder test happens in
            // the condition below, so only bundles in the same folder as the .qtd are attached.
            if (isPropertiesFile(entryFileName)) {
              // it is a localizedInfo, but does it match this QT?
              if (entryName.equals(folderName + queryTableName + ".properties")
                  || (entryName.startsWith(folderName + queryTableName + UNDERSCORE)
                      && entryName.indexOf('/', folderName.length()) == -1)) {
                // matches the query table
                Locale locale = LocalizedInfoImpl.getLocale(queryTableName, entryFileName);
                definition.addResourceBundle(locale, (byte[])resources.get(entryName));
              }

            }
          }
          // The EMF extract is built from the raw definition text, so the table name used on
          // deploy comes from the parsed model, not from the file name used for the bundles.
          EMFExtract extract = new EMFExtract(_resourceSet, queryTableDefinition);
          queryTabeDefinitionWrappers.add(new QueryTableDefinitionWrapper(definition, extract));
        }
      }
      return queryTabeDefinitionWrappers;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit(queryTabeDefinitionWrappers);
      }
    }
  }

  /**
   * @param inputStream
   *        the stream to read from
   * @param entry
   *        the entry where the input stream contains the bytes
   * @return a bytearray with all the bytes from the inputStream based on the entry
   * @throws IOException
   */
  protected byte[] readZipEntry(InputStream inputStream, ZipEntry entry) throws IOException {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(entry);
      }
      byte[] bytes = null;
      // is the size of the entry unknown or greater than zero
      if (entry.getSize() == -1 || entry.getSize() > 0) {
        // the declared size is only a hint; the bytes actually read determine the result
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
        // An entry of unknown size that yields no bytes returns null instead of an empty array, so
        // callers must cope with null data in the map.
        if (entry.getSize() > 0 || out.size() > 0) {
          bytes = out.toByteArray();
        }
      }
      return bytes;
    } finally {
      if (TraceLog.isTracing) {
        TraceLog.exit();
      }
    }
  }

  private static class QueryTableDefinitionWrapper {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2009.\n\n"; //$NON-NLS-1$
    private final QueryTableDefinition definition;
    private final EMFExtract extract;
    
    public QueryTableDefinitionWrapper(final QueryTableDefinition definition, final EMFExtract extract) {
      this.definition = definition;
      this.extract = extract;
    }
    
    public QueryTableDefinition getQueryTableDefinition() {
      return definition;
    }
    
    public EMFExtract getEMFExtract() {
      return extract;
    }
    
    public String toString() {
      StringBuffer buffer = new StringBuffer();
      if (extract != null) {
        buffer.append(NEW_LINE + "Query Table name: '" + extract.getName() + "'");
        buffer.append(NEW_LINE + "Query Table kind: " + extract.getKind());
      }
      if (definition != null) {
        buffer.append(NEW_LINE + "Query Table definition:");
        buffer.append(NEW_LINE + definition.toString());
      }
      return buffer.toString();
    }
  }
}

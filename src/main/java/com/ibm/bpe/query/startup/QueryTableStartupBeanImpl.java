package com.ibm.bpe.query.startup;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.QueryTable;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.QueryTableStartupBean;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.query.core.LoadInformation;
import com.ibm.bpe.query.core.LoadInformationImpl;
import com.ibm.bpe.query.core.QueryTableManager;
import com.ibm.bpe.query.load.BuiltInQueryTableInfo;
import com.ibm.bpe.query.load.BuiltInQueryTableLocator;
import com.ibm.bpe.query.load.QueryTableInfo;
import com.ibm.bpe.query.load.QueryTableLocator;
import com.ibm.bpe.query.util.IResourceHelper;
import com.ibm.bpe.query.util.QueryTableURIConverterImpl;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * QueryTableStartupBeanImpl
 * 
 * This class implements the QueryTableStartupBean which registers and
 * unregisters the query tables.
 * 
 */
public class QueryTableStartupBeanImpl implements QueryTableStartupBean {
   
   public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";
      
   // message logger to display start messages
   private final MessageLogger logger = MessageLogger.newMessageLogger(this.getClass().getName(), MESSAGE_FILE_NAME);

   // file locator to find the query table files
   private final QueryTableLocator locator = QueryTableLocator.newInstance();

   // builtin query table loader
   private final BuiltInQueryTableLocator builtInLocator = BuiltInQueryTableLocator.newInstance();

   /** Name of the message file to use for the start messages */
   private static final String MESSAGE_FILE_NAME = "com.ibm.bpe.query.resources.bpcquerytablecommonPIIMessages";   
   
   /**
    * @see com.ibm.bpe.plugins.QueryTableStartupBean#registerQueryTables()
    */
   public void registerQueryTables() {
      if (TraceLog.isTracing) {
         TraceLog.entry();
      }
      // Stays false unless all three registration steps finish, so any failure makes the finally
      // block complete the local Tom without committing.
      boolean commit = false;      
      try {
         QueryTableManager qtm = QueryTableManager.getInstance();

         // create a local Tom for database access
         Tom tom = TomFactory.getInstance().createLocalTom();

         // get builtin query tables into the list of query tables for system start
         List<LoadInformation> builtinQueryTables = getBuiltinQueryTables();
         // Built-in tables are registered first, then predefined ones, then those managed by BPC,
         // each with the same Tom.
         if (builtinQueryTables != null && builtinQueryTables.size() > 0) {
            qtm.register(builtinQueryTables, tom);
         }
         
         // get query tables for system start
         List<LoadInformation> queryTables = getQueryTables(tom);
         if (queryTables != null && queryTables.size() > 0) {
            qtm.register(queryTables, tom);
         }
         
         // get BPC managed query tables for system start
         List<LoadInformation> bpcManagedQueryTables = getBpcManagedQueryTables(tom);
         if (bpcManagedQueryTables != null && bpcManagedQueryTables.size() > 0) {
            qtm.register(bpcManagedQueryTables, tom);
         }
         commit = true;
      }
      catch (Throwable xcpt) {
         logger.exception(MessageLogger.TYPE_ERROR, xcpt);
         if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, xcpt);
         }
      }
      finally {    
         // Runs on success and failure alike so the local Tom created above is always completed.
         TomFactory.getInstance().completeLocalTom(commit);
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      }
   }
   
   /**
    * @see com.ibm.bpe.plugins.QueryTableStartupBean#unregisterQueryTables()
    */
   public void unregisterQueryTables() {
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }
         
         QueryTableManager qtm = QueryTableManager.getInstance();

         // unregister all model files from URIConverter
         String[] queryTableNames = this.locator.getQueryTableNames();
         // Both the predefined and the built-in names are removed from the URI converter before
         // the manager itself unregisters.
         for (String queryTableName : queryTableNames) {
            QueryTableURIConverterImpl.unregisterQueryTable(queryTableName);
         }
         
         // unregister built-in query tables from URIConverter
         String[] builtinQueryTableNames = this.builtInLocator.getQueryTableNames();
         for (String queryTableName : builtinQueryTableNames) {
            QueryTableURIConverterImpl.unregisterQueryTable(queryTableName);
         }
         
         qtm.unregister();
      }
      finally {
         if (TraceLog.isTracing) {
            TraceLog.exit();
         }
      }
   }
    
   /**
    * Registers the definition read from the bundle with the URI converter, under the URI the
    * query table is loaded from (unregisterQueryTables removes it).
    */
   private void registerContent(URI uri, byte[] content) {
      if (content != null) {
         new QueryTableURIConverterImpl().registerQueryTable(uri.toString(), content);
      }
   }

   /**
    * Returns a list with load informations for the query tables managed by BPC.
    * @param tom
    * @return
    */
   private List<LoadInformation> getBpcManagedQueryTables(Tom tom) {
      
      List<LoadInformation> result = new ArrayList<LoadInformation>();
       
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }
         
         // Each table row becomes load information built from its name, type and last update time.
         List bpcManagedQueryTables = tom.getQueryTablesForStartup();
         for (int i=0; i<bpcManagedQueryTables.size(); i++) {
            QueryTable queryTable = (QueryTable) bpcManagedQueryTables.get(i);
            URI uri = IResourceHelper.createURI(queryTable.getName());
            LoadInformation loadInfo = new LoadInformationImpl(uri, queryTable.getType(), queryTable.getLastUpdated());
            result.add(loadInfo);
         }
         
         return result;
      }
      finally {
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      }
   }
   
   /**
    * Returns a list with load informations for the built-in query tables.
    * @return
    */
   private List<LoadInformation> getBuiltinQueryTables() {

      List<LoadInformation> result = new ArrayList<LoadInformation>();
      
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }
         
         // get the builtin query table information
         BuiltInQueryTableInfo[] infos = this.builtInLocator.getQueryTables(true);
         for (int i=0; i<infos.length; i++) {
            BuiltInQueryTableInfo info = infos[i];
            registerContent(info.getURI(), info.getContent());
            LoadInformation loadInfo = new LoadInformationImpl(info.getURI());
            result.add(loadInfo);
         }
         
         return result;
      }
      finally {
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      }
   }
   
   /**
    * Returns a list with load informations for the predefined query tables.
    * @param tom
    * @return
    */
   private List<LoadInformation> getQueryTables(Tom tom) throws SQLException {
      
      List<LoadInformation> result = new ArrayList<LoadInformation>();
      
      try {
         if (TraceLog.isTracing) {
            TraceLog.entry();
         }

         // get the query table information
         QueryTableInfo[] infos = this.locator.getQueryTables();

         // synchronize before the predefined query table entries are manipulated
         tom.synchronizeByIdentifier("PREDEFINED_QUERY_TABLES");  
         
         // now delete all predefined query table entries from the database
         for (int i=0; i<infos.length; i++) {
            QueryTableInfo info = infos[i];
            // Each predefined table's row and references are removed so registration can recreate
            // them from the located file; the deletes are only committed if the whole startup
            // succeeds.
            tom.deleteQueryTable(info.getName());
            tom.deleteQueryTableRefs(info.getName());
            registerContent(info.getURI(), info.getContent());
            // use version 0 and the current timestamp for the predefined query table
            LoadInformation loadInfo = new LoadInformationImpl(info.getURI(), 0, new UTCDate());
            result.add(loadInfo);
         }

         return result;
      }
      finally {
         if (TraceLog.isTracing) {
            TraceLog.exit(result);
         }
      }
   }
}

package com.ibm.bpe.database;

import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

/**
 * Importer that walks every entity from EntityAccessList and returns their objects one at a time,
 * loading the primary keys of one entity per query.
 */
public class DbBulkImporter extends DbImporter {
 
  public static final String COPYRIGHT =
       "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
  
  public DbBulkImporter(DataSource dataSource, DbSystem dbsytem, String databaseSchemaName) throws Exception {
    
    // pass a database connection to the super constructor
    super(dataSource.getConnection(), dbsytem, databaseSchemaName);
   
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    primaryKeys = new ArrayList();
    entityList = EntityAccessList.getAccessList();
   
    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }  
  
  
  public DbBulkImporter(Connection con, DbSystem dbsytem, String databaseSchemaName)throws Exception {
    super(con,dbsytem,databaseSchemaName);
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    primaryKeys = new ArrayList();
    entityList = EntityAccessList.getAccessList();

    if ( TraceLog.isTracing ) {
      TraceLog.exit();
    }
  }
  
  
  public TomObjectBase read() throws Exception {
    
    if ( TraceLog.isTracing ) {
      TraceLog.entry();
    }
    
    TomObjectBase obj = null;
    TomPreparedStatement pst = null;
    ResultSet result = null;
    
    try {
      // if there are primary keys to read then we do not need to run 
      // a database query right now.
      while ( primaryKeys.isEmpty() ) {
        // check if we can work on a different entity
        if ( entityListIndex >= entityList.size() ) {
          break;
        } else {
          // next entity
          currentEntity = (DbEntityAccessInterface<? extends TomObjectPkBase>) 
            entityList.get(entityListIndex++);          
        }
        
        if ( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,"Read primary keys from " + 
              currentEntity);
        }
        
        String selectStatement = currentEntity.getSelectPKStmt(this);
        
        if ( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, selectStatement);
        }
        
        pst = TomPreparedStatement.prepare(this, selectStatement);
        result = pst.executeQuery();
        primaryKeys = currentEntity.getPrimaryKeys(this, result);
        
        if ( TraceLog.isTracing ) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "primary keys list size = " + 
              primaryKeys.size());
        }
        TransferManager.messagerLogger.message(MessageLogger.TYPE_INFO, 
            "Database.TransferEntitySize", 
            new Object[]{new Integer(primaryKeys.size()), currentEntity});
        
        // Fields are reset to null so the finally block does not close the same resources a second
        // time.
        JdbcResource.close(pst, result);
        result = null;
        pst = null;
      }
      
      // Returns null once every entity has been read and no keys remain.
      if ( !primaryKeys.isEmpty() ) {
        TomObjectPkBase pk = (TomObjectPkBase) primaryKeys.remove(0);
        obj = currentEntity.newTomObjectBase(this, pk);
      }
    } finally {
      JdbcResource.close(pst, result);
      
      if ( TraceLog.isTracing ) {
        TraceLog.exit( obj!=null ? obj.getPrimKey().traceString() : String.valueOf(obj));
      }
    }

    return obj;
  }
  
  
  /**
   * The list of all entities whose objects are read.
   */
  private List<DbEntityAccessInterface<? extends TomObjectPkBase>> entityList = null;

  /**
   * The current entity with which we work.
   */
  private DbEntityAccessInterface<? extends TomObjectPkBase> currentEntity = null;

  /**
   * The index for the next entity in the entity list.
   */
  private int entityListIndex = 0;
  
  
  /**
   * The list of all keys of the current entity with which we work.
   */
  private List<? extends TomObjectPkBase> primaryKeys = null;
  
}

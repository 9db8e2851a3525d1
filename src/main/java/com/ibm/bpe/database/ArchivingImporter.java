/*
 * Streams archiving candidates as TOM objects: read first returns every row of each dependent
 * entity type whose foreign key points at one of the given primary keys, then the main entities
 * themselves, and finally null. The constructor fixes the key list and the dependency order, and
 * the index fields then carry the read position between calls, so each read call continues where
 * the previous one stopped.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The implementation of an Importer that reads the entities to archive
 * together with their dependent entities.
 */
public class ArchivingImporter extends DbImporter {

  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2010, 2011.\n\n";
  
  /** Information about entities to archive. */
  private final EntityInfo _entityInfo;

  /**
   * Construct an importer.
   * 
   * @param con
   * @param dbSystem
   * @param schema
   * @param entityPKList
   * @param entityInfo
   * @throws Exception
   */
  public ArchivingImporter(final Connection con, final DbSystem dbSystem,
      final String schema, final List<? extends TomObjectPkBase> entityPKList,
      final EntityInfo entityInfo) throws Exception {
    // The base class must be set up first, because the calls below pass this importer as the
    // statement and query context.
    super(con, dbSystem, schema);

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    Assert.assertion(entityInfo != null, "entityInfo must not be null");
    _entityInfo = entityInfo;

    // bulk access
    if (entityPKList != null && entityPKList.size() > 0) {
      // The keys are copied into this importer's own list, so a null or empty argument simply
      // leaves _numEntities at zero.
      _entityPrimKeys.addAll(entityPKList);
    }

    _numEntities = _entityPrimKeys != null ? _entityPrimKeys.size() : 0;

    // setup the list containing all dependent entities which
    // are needed to export them
    _dependentEntityList = EntityAccessInfo
        .getArchivingDependencies(entityInfo.getEntiyName());

    // Starting with an empty list makes the first read call enter the query loop for the first
    // dependent entity.
    _currentDependentEntityPrimKeys = new ArrayList<TomObjectPkBase>();

    if (TraceLog.isTracing) {
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Entity to archive: "
          + entityInfo.getEntiyName());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Number of entities: "
          + _numEntities);
      TraceLog.exit();
    }
  }

  /**
   * {@inheritDoc}
   */
  public TomObjectBase read() throws Exception {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    TomObjectBase obj = null;

    TomPreparedStatement pstmt = null;
    ResultSet result = null;

    try {
      // Moves on through the dependent entity types until one yields keys; a type whose query
      // finds no rows is skipped within the same call.
      while (_currentDependentEntityPrimKeys.isEmpty()
          && (_dependentEntityIndex < _dependentEntityList.size())) {
        _currentDependentEntity = _dependentEntityList
            .get(_dependentEntityIndex++);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Read primary keys from "
              + _currentDependentEntity);
        }

        String condition = null;
        condition = DbAccBase.getForeignKeyCondition(this,
            _currentDependentEntity, _entityInfo.getEntiyName(), _numEntities);

        String selectStatement = _currentDependentEntity
            .getSelectPKStmtWithCondition(this, condition);

        // Uncommitted read on DB2 lets the key scan run without waiting on locks held by other
        // transactions.
        if (getDbSystem().isDb2()) {
          // read with uncommitted read isolation on DB2
          selectStatement += " WITH UR";
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, selectStatement);
        }
        pstmt = TomPreparedStatement.prepare(this, selectStatement);

        int ixbase;
        if (condition != null) {
          // Each primary key fills a consecutive block of 1-based parameters. With two members per
          // key and three keys, ixbase is 1, 3 and 5, so the markers in the condition must follow
          // the same key order.
          for (int i = 0; i < _numEntities; i++) {
            TomObjectPkBase pk = _entityPrimKeys.get(i);
            ixbase = (i * pk.getAllMembers().length) + 1;
            pstmt.setPrimaryKeyValues(pk, ixbase);
          }
        }

        result = pstmt.executeQuery();
        _currentDependentEntityPrimKeys = _currentDependentEntity
            .getPrimaryKeys(this, result);
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "primary keys list size = "
                  + _currentDependentEntityPrimKeys.size() + " for "
                  + _currentDependentEntity);
        }

        // Releasing the statement inside the loop keeps at most one statement open; the finally
        // block closes it if the query throws.
        pstmt.clearParameters();
        JdbcResource.close(pstmt, result);
        pstmt = null;
        result = null;
      }

      // Dependent rows are handed out before any main entity, one key per call.
      if(!_currentDependentEntityPrimKeys.isEmpty()) {
        TomObjectPkBase pk = _currentDependentEntityPrimKeys.remove(0);
        obj = _currentDependentEntity.newTomObjectBase(this, pk);
      } else if(_dependentEntityIndex == _dependentEntityList.size()) {
        obj = null;
        if(_entityIndex < _entityPrimKeys.size()) {
          // Keys for which no object is built are skipped, so null is returned only once all main
          // keys are used up.
          while((obj == null) && (_entityIndex < _entityPrimKeys.size())) {
            TomObjectPkBase pk = _entityPrimKeys.get(_entityIndex++);
            obj = _entityInfo.getDbEntityAccessInterface().newTomObjectBase(this, pk);
          }
        }
      }
    } finally {
      JdbcResource.close(pstmt, result);

      if (TraceLog.isTracing) {
        TraceLog.exit(obj != null ? obj.getPrimKey().traceString() : String
            .valueOf(obj));
      }
    }

    return obj;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void commit() {
    // nothing to do
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void close() {
    // nothing to do
  }
  
  // -----------------------------------------------------------------------------
  //  private fields
  // -----------------------------------------------------------------------------

  // Bulk access
  private final List<TomObjectPkBase>        _entityPrimKeys                   = new ArrayList<TomObjectPkBase>();
  /**
   * Position of the next main entity key that read hands out.
   */
  private int                                _entityIndex                      = 0;
  private int                                _numEntities                      = 0;

  // dependent entities
  private List<DbEntityAccessInterface<? extends TomObjectPkBase>> _dependentEntityList              = null;
  /**
   * Index of the next dependent entity type to query; it equals the list size once every type has
   * been read.
   */
  private int                                                      _dependentEntityIndex             = 0;
  private DbEntityAccessInterface<? extends TomObjectPkBase>       _currentDependentEntity           = null;
  /**
   * Keys of the current dependent type not yet returned; read removes them from the front.
   */
  private List<? extends TomObjectPkBase>                          _currentDependentEntityPrimKeys   = null;

}

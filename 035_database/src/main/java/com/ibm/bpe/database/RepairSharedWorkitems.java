package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.WSID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * This class implements check and repair of shared work items.
 * </p>
 * <p>
 * <b>Check functionality</b>: Counts the shared work item patterns with invalid references.
 * </p>
 * <p>
 * <b>Corrections</b>: Invalid patterns are read in portions of up to <i>slice</i> patterns.
 * For each of them the patterns of the referencing work item entities are reset and the
 * pattern is deleted. This is repeated until no invalid pattern is left. Afterwards the
 * remaining work item entities are migrated and the shared work item mode is enabled.
 * </p>
 *
 */
public class RepairSharedWorkitems implements DbUtilityAction {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

    /**
     * 
     * @param p_connectionHandler provides the database connections.
     * @param p_slice number of entities processed per iteration.
     */
    public RepairSharedWorkitems(final ConnectionHandler p_connectionHandler, final int p_slice)
    {
      _connectionHandler = p_connectionHandler;
      _slice = p_slice;
    }
    
    /** 
     * @see com.ibm.bpe.database.DbUtilityAction#check()
     */
    public int check() throws Exception
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.entry();
      }
      int corrupted = 0;
      boolean committed = false;
      try
      {
        // Helper and object model are stored in fields so commit() and the query methods can reach
        // them; each call creates them anew.
        _helper = HelperImpl.createHelper(_connectionHandler);  
        _tom = _helper.getTom();
        List<PatternBean> pl = getInvalidPattern(null);
        // Ends the read transaction before the size is taken, so no locks are held while tracing
        // and returning.
        commit();

        if ( TraceLog.isTracing )
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(pl) );
        }
        corrupted = pl.size();
        committed = true;
      }
      finally
      {
        if (_helper != null)
        {
          // Rollback only runs when the try block did not finish, so completed work is never
          // undone.
          if (!committed)
          { // found exception in try block, rollback work and close the connection
            try
            { // if the cause of the exception is SQLException rollback will fail
              // A failing rollback is only traced, so the exception from the try block is the one
              // that reaches the caller.
              _helper.rollback();
            }
            catch (SQLException recoveryException)
            { // SQLException is traced ...
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, recoveryException);
              }
            }
          }
          _helper.close();
        }
      }
      
      if ( TraceLog.isTracing )
      {
        TraceLog.exit(String.valueOf(corrupted) );
      }
      return corrupted;
    }
    

    /**
     * @see com.ibm.bpe.database.DbUtilityAction#repair()
     */
    public int repair() throws Exception
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.entry();
      }
      boolean committed = false;
      int repairedPattern = 0;
      try
      {
        _helper = HelperImpl.createHelper(_connectionHandler);
        _tom = _helper.getTom();
        
        // The migration mode is set and committed before any pattern is reset, so the reset and
        // migration steps below run with that mode stored.
        if ( _tom.getWisheringMode().equals(SharedWorkItemMode.WisheringActiveMode) )
        {
          _tom.setSharedWorkItemMigrationMode();
          commit();
        }

        SharedWorkItemManager swiMgr = _tom.getSharedWorkItemManager();
        List<PatternBean> pl = null;
        do
        { // while there are wrong patterns
          // Reads at most _slice patterns per pass; the loop ends only when the query returns no
          // more, which relies on each pattern being deleted below.
          pl = getInvalidPattern(_slice);
          if ( !pl.isEmpty() )
          {
            if ( TraceLog.isTracing )
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, String.valueOf(pl) );
            }
            for (PatternBean pb : pl )
            {
              List<OID> oidList = getReferencingObjectIDs(pb.getWsid(), pb.getObjectType());
              for (int i=0; i<oidList.size(); i++)
              {
                swiMgr.resetPattern(oidList.get(i));
                
                // Commits after every _slice references, e.g. with a slice of 100 after the 100th,
                // 200th and so on. A slice of 0 throws ArithmeticException here.
                if ( (i+1) % _slice == 0 )
                {
                  commit();
                }
              }
              // The pattern is deleted only after all entities referencing it were reset, then
              // committed once per pattern.
              _tom.deleteSharedWorkItemPattern( pb.getWsid() );
              repairedPattern++;
              commit();
            }

          }
        }
        while ( !pl.isEmpty() );
        
        List<OID> oidToMigrate = null;
        // Entity types are migrated in the order of WISharingInfo's list, each until it yields no
        // more OIDs.
        for ( WorkItemEntityInfo wei : WISharingInfo.getWorkItemEntityInfos() )
        {
          oidToMigrate = wei.getOID4Migration(_tom, _slice);
          while ( !oidToMigrate.isEmpty() )
          {
            swiMgr.migrate(oidToMigrate);
            commit();
            oidToMigrate = wei.getOID4Migration(_tom, _slice);
          }
        }
        
        // The enable mode is set only after every invalid pattern is gone and every entity was
        // migrated; an exception earlier leaves the mode unchanged by this step.
        _tom.setSharedWorkItemEnableMode();
        commit();
        committed = true;
      }
      finally
      {
        if (_helper != null)
        {
          if (!committed)
          { // found exception in try block, rollback work and close the connection
            try
            { // if the cause of the exception is SQLException rollback will fail
              _helper.rollback();
            }
            catch (SQLException recoveryException)
            { // SQLException is traced ...
              if (TraceLog.isTracing)
              {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, recoveryException);
              }
            }
          }
          _helper.close();
        }
      }
      
      if ( TraceLog.isTracing )
      {
        TraceLog.exit(String.valueOf(repairedPattern) );
      }
      return repairedPattern;
    }
    
    /**
     * Commits the work. Every fifth call resets the connection instead of
     * a plain commit.
     */
    private final void commit() throws Exception
    {
      // The counter lives on the instance, so it keeps counting across check() and repair() calls:
      // the 5th, 10th, 15th commit reset the connection instead of a plain commit.
      if ( ++_commitCount % 5 == 0 )
      {
        _helper.resetConnection(_connectionHandler.getConnection(), true);
      }
      else
      {
        _helper.commit();
      }
    }
    
    /**
     * <p>Get all invalid pattern, that reference not existing PK entities.</p>
     * @param p_number When is set, then it limits the result list.
     * @return The list of wrong patterns. Can never be null.
     * @throws Exception is thrown in exceptions cases.
     */
    private final List<PatternBean> getInvalidPattern(final Integer p_number) throws Exception
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.entry();
      }

      List<PatternBean> patterns = new ArrayList<PatternBean>();
      PreparedStatement pstmt = null;
      ResultSet result = null;
      try
      {
        pstmt = StmtHelper.prepareStmtSelectInvaildParentWiid(_tom, p_number );
        result = pstmt.executeQuery();
        // A null limit means no cap; e.g. with 50 at most 50 rows are read even if the statement
        // returns more.
        int th = (p_number != null ? p_number.intValue() : Integer.MAX_VALUE);
        for ( int i=0; result.next() && i<th; i++)
        {
          // Column 1 holds the pattern id, column 2 the object type of the referencing entities.
          WSID wsid = (WSID) (Object) DbAccBase.getBaseId(result, 1, _tom.getDbSystem().getDbSystem());
          int objectType = result.getInt(2);

          patterns.add( new PatternBean( wsid, objectType));
        }
      }
      finally
      {
        // A close failure on the result set is only traced so it cannot hide an exception from the
        // query.
        if ( result != null )
        {
          try
          {
            result.close();
          }
          catch (SQLException e)
          {
            if ( TraceLog.isTracing )
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
        
        if ( pstmt != null )
        {
          pstmt.close();
        }
      }
      if ( TraceLog.isTracing )
        TraceLog.exit(String.valueOf(patterns) );
      return patterns;
    }
    
    /**
     * <p>Get the OIDs of all work item entities that reference the given wsid.</p>
     * @param p_wsid The pattern id.
     * @param p_objectType The object type of the referencing entities.
     * @return The list of OIDs. Can never be null.
     * @throws Exception is thrown in exceptions cases.
     */
    private final List<OID> getReferencingObjectIDs(final WSID p_wsid, final int p_objectType) throws Exception
    {
      if ( TraceLog.isTracing )
      {
        TraceLog.entry(p_wsid, String.valueOf(p_objectType) );
      }

      WorkItemEntityInfo weinfo = WISharingInfo.get(p_objectType);
      // An object type not listed in WISharingInfo fails this assertion instead of returning an
      // empty list.
      Assert.postcondition(weinfo != null, "No entity info found for objectType "+p_objectType); //$NON-NLS-1$
      DbEntityAccessInterface dbAccIf = (DbEntityAccessInterface) weinfo.getworkItemEntityAccess();
      List<OID> oidList = Collections.<OID>emptyList();
      PreparedStatement pstmt = null;
      ResultSet resultSet = null;
      try
      {
        pstmt = StmtHelper.prepareStmtSelectWorkItemEntity(_tom, dbAccIf, p_wsid);
        resultSet = pstmt.executeQuery();
        // A null limit asks for all referencing OIDs at once; the caller commits in slices while
        // resetting them.
        oidList = weinfo.getworkItemEntityAccess().getPKOIDs(_tom, resultSet, null);
      }
      finally
      {
        if ( resultSet != null )
        {
          try
          {
            resultSet.close();
          }
          catch (SQLException e)
          {
            if ( TraceLog.isTracing )
            {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
            }
          }
        }
        
        if ( pstmt != null ) {
          pstmt.close();
        }
      }
      if ( TraceLog.isTracing )
        TraceLog.exit(oidList );
      return oidList;
    }
    
    /**
     * element for check results.
     */
    private static final class PatternBean
    {
      public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n"; //$NON-NLS-1$

      public PatternBean(final WSID p_wsid, final int p_objectType)
      {
        _wsid = p_wsid;
        _objectType = p_objectType;
      }
      
      final WSID getWsid()
      {
        return _wsid;
      }

      final int getObjectType()
      {
        return _objectType;
      }
      
      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PatternBean ["); //$NON-NLS-1$
        sb.append("_objectType="); //$NON-NLS-1$
        sb.append(SWI.getObjectTypeAsString(_objectType));
        sb.append(", _wsid="); //$NON-NLS-1$
        sb.append(_wsid);
        sb.append("]"); //$NON-NLS-1$
        return sb.toString();
      }

      private final WSID _wsid;
      private final int _objectType;
    }
    
    /**
     * Transaction manager
     */
    private Helper _helper = null;
    
    /**
     * Object model
     */
    private Tom _tom = null;
    
    /**
     * Number of entities processed per iteration.
     */
    private final int _slice;
    
    /**
     * Counts the commits; every fifth one resets the connection.
     */
    private int _commitCount = 0;
    
    /**
     * reference to the connection handler for obtain new connections.
     */
    private final ConnectionHandler _connectionHandler;
}

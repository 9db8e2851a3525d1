/*
 * Represents one stored template row: a primary key built from a PRRTID, plus a template OID, an
 * integer reason code, a PRID, optional parameter bindings and a containment context OID. The
 * static methods look templates up and delete them. They work first on the TomTemplateCache passed
 * in and then, when the persistent flag allows, through DbAccPeopleResourceRefTemplate, turning
 * SQLException into TomSQLException. Entries still flagged as new-created are hidden from lookups
 * unless the caller passes isCacheVisible, and single deletes remove them only from the cache.
 * Lists by PRID can be answered from a static secondary cache keyed by PRID, which
 * clearSecondaryCaches empties. Setters call writeAccess or writeAccessMandatoryField, and the
 * three mandatory fields map to bits 0..2 of the mask returned by getAllMandatoryFieldsSetMask.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.PRID;
import com.ibm.task.api.PRRTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents the template for people resource references.
 */
public class PeopleResourceRefTemplate extends TomTemplateBase implements Serializable
{

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

  /**
   * Construct a PeopleResourceRefTemplate instance from a primary key instance.
   */
  PeopleResourceRefTemplate(PeopleResourceRefTemplatePrimKey pk, boolean isNewCreated, boolean isPersistent)
  {
    // The isNewCreated flag drives later behaviour: get hides such entries unless isCacheVisible
    // is set, and delete removes them only from the cache.
    super (isNewCreated, isPersistent);
    _pk = pk;
  }

  /** 
   * Creates a copy of the given instance with its own primary key object.
   */
  public PeopleResourceRefTemplate(PeopleResourceRefTemplate o)
  {
    super (o);
    _pk = new PeopleResourceRefTemplatePrimKey (o._pk);
    // copyDataMember assigns fields by reference, so the copy shares the parameter bindings object
    // and its byte array with o; only the key is a separate object.
    copyDataMember(o);
  }

  @Override public boolean isReferencedByPredefinedQueryTable()
  {
    return false;
  }

  /** Returns the template from the cache or, if persistent, from the database; null if not found. */
  static final PeopleResourceRefTemplate get
  (Tom tom, PRRTID prrtid, boolean bPersistent, TomTemplateCache<PeopleResourceRefTemplate> cache, boolean isCacheVisible)
  {
    // The key is built from the PRRTID alone, so cache and database lookups use the same identity.
    PeopleResourceRefTemplatePrimKey pk = new PeopleResourceRefTemplatePrimKey(prrtid);
    PeopleResourceRefTemplate tomObject = cache.get(pk);
    // A new-created entry counts as a hit only for callers that may see new entries; otherwise
    // control falls through to the database read when bPersistent is set.
    if (tomObject != null && (tomObject.isNewCreated() == false || isCacheVisible))
    {
      return tomObject;
    }
    if (bPersistent)
    {
      // Fresh, non-new, persistent instance that select fills in; it reaches the cache only if a
      // row was found.
      tomObject = new PeopleResourceRefTemplate(pk, false, true);
      try
      {
        if (DbAccPeopleResourceRefTemplate.select(tom, pk, tomObject))
        {
          // The caller receives the instance returned by addOrReplace, not the local variable as
          // it was before the call.
          tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
          return tomObject;
        }
      }
      catch (SQLException exc)
      {
        // Only the exception's string form is passed on here.
        throw new TomSQLException(exc.toString());
      }
    }
    // Reached when no visible cache entry exists and either the call is not persistent or select
    // found no row.
    return null;
  }

  /** Deletes the template from the cache and, if needed, from the database.
   * @return number of deleted rows */
  static final int delete
  (Tom tom, PRRTID prrtid, TomTemplateCache<PeopleResourceRefTemplate> tomCache, boolean isPersistent)
  {
    Assert.precondition (prrtid != null, "parameter(s) must not be null!");
    if (TraceLog.isTracing)
      TraceLog.entry (String.valueOf(prrtid));
    PeopleResourceRefTemplatePrimKey pk = new PeopleResourceRefTemplatePrimKey(prrtid);
    PeopleResourceRefTemplate tomObject = tomCache.get(pk);
    int rowsDeleted = 0;
    boolean doDeleteInDb = true;
    if (tomObject != null)
    {
      // The count becomes 1 only when the cache delete returned an entry.
      if (tomCache.delete(pk) != null)
      {
        rowsDeleted = 1;
      }
      // A new-created entry is removed from the cache only, and no database delete is issued for
      // it.
      if (tomObject.isNewCreated()) doDeleteInDb = false;
    }
    // The database count replaces the cache count; a cached, persistent row deleted in both places
    // returns 1, not 2.
    if (doDeleteInDb && isPersistent)
    {
      try
      {
        rowsDeleted = DbAccPeopleResourceRefTemplate.delete(tom, pk);
        // Uncommitted updates are reported only when at least one row was actually removed.
        if (rowsDeleted>0) tom.notifyUncommittedUpdates();
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit (String.valueOf(rowsDeleted));
    return rowsDeleted;
  }

  // ------------------------------------------------------------------------
  // Handling of secondary template cache
  // ------------------------------------------------------------------------
 
  private static TomSecondaryTemplateCache<PeopleResourceRefTemplate> _secondaryCache = new TomSecondaryTemplateCache<PeopleResourceRefTemplate>(); 

  // --------------------------------------------------------------------------
  // Enum Constants
  // -------------------------------------------------------------------------
  // On change, updated getReasonAsString() method
  public static final int REASON_POTENTIAL_OWNER = 1;
  public static final int REASON_EDITOR = 2;
  public static final int REASON_READER = 3;
  public static final int REASON_OWNER = 4;
  public static final int REASON_POTENTIAL_STARTER = 5;
  public static final int REASON_STARTER = 6;
  public static final int REASON_ADMINISTRATOR = 7;
  public static final int REASON_POTENTIAL_SENDER = 8;
  public static final int REASON_ORIGINATOR = 9;
  public static final int REASON_ESCALATION_RECEIVER = 10;
  public static final int REASON_POTENTIAL_INSTANCE_CREATOR = 11;
  public static final int REASON_OPENER = 12;
  public static final int REASON_DISTRIBUTOR = 13;
  public static final int REASON_TRANSFER_INITIATOR = 14;
  public static final int REASON_APPENDER = 15;
  /**
   * Inheritance codes are the base code plus 100: 101, 102, 103 and 107 pair with the potential
   * owner, editor, reader and administrator codes 1, 2, 3 and 7.
   */
  public static final int REASON_INHERITANCE_POTENTIAL_OWNER = 101;
  public static final int REASON_INHERITANCE_EDITOR = 102;
  public static final int REASON_INHERITANCE_READER = 103;
  public static final int REASON_INHERITANCE_ADMINISTRATOR = 107;
  //Custom roles
  public static final int REASON_CUSTOMROLE_1 = 201;
  /**
   * Custom roles take the contiguous block 201..220.
   */
  public static final int REASON_CUSTOMROLE_2 = 202;
  public static final int REASON_CUSTOMROLE_3 = 203;
  public static final int REASON_CUSTOMROLE_4 = 204;
  public static final int REASON_CUSTOMROLE_5 = 205;
  public static final int REASON_CUSTOMROLE_6 = 206;
  public static final int REASON_CUSTOMROLE_7 = 207;
  public static final int REASON_CUSTOMROLE_8 = 208;
  public static final int REASON_CUSTOMROLE_9 = 209;
  public static final int REASON_CUSTOMROLE_10 = 210;
  public static final int REASON_CUSTOMROLE_11 = 211;
  public static final int REASON_CUSTOMROLE_12 = 212;
  public static final int REASON_CUSTOMROLE_13 = 213;
  public static final int REASON_CUSTOMROLE_14 = 214;
  public static final int REASON_CUSTOMROLE_15 = 215;
  public static final int REASON_CUSTOMROLE_16 = 216;
  public static final int REASON_CUSTOMROLE_17 = 217;
  public static final int REASON_CUSTOMROLE_18 = 218;
  public static final int REASON_CUSTOMROLE_19 = 219;
  public static final int REASON_CUSTOMROLE_20 = 220;
  // The values of REASON_...._START|END denote subranges for roles.
  public static final int REASON_STATE_MACHINE_START = 1001;
  /**
   * This code lies inside the state machine subrange bounded by 1001 and 1100.
   */
  public static final int REASON_STATE_MACHINE_EVENT_AVAILABLE = 1002;
  public static final int REASON_STATE_MACHINE_END = 1100;
  
  // Upper bound of the valid reason range.
  public static final int REASON_MAX = 32000;

  /** Selects the cached templates with the given PRID, using the secondary cache if enabled. */
  static final List<PeopleResourceRefTemplate> selectCacheByPRID
  (TomTemplateCache<PeopleResourceRefTemplate> tomCache, PRID prid, boolean isCacheVisible)
  {
    
    // sk stays null when the secondary cache is disabled; it is only used under the same flag
    // below.
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled)
    {
      sk = new SecondaryKey(new Object[]{prid});
      // A hit is returned whatever isCacheVisible is, so only lists built without new-created
      // entries are ever stored.
      List<PeopleResourceRefTemplate> cachedResult = _secondaryCache.get(sk);
      if (cachedResult != null)
      {
        return cachedResult;
      }
    }
    
    // A list is stored only for callers that do not see new-created entries, and only if the loop
    // finds no new-created entry at all.
    boolean addToCache = !isCacheVisible;
    // The shared immutable empty list is kept until the first match, when it is replaced by an
    // ArrayList; callers can therefore receive an unmodifiable empty list.
    List<PeopleResourceRefTemplate> result = Collections.emptyList();
    for (int i = 0; i < tomCache.size(); i++)
    {
      PeopleResourceRefTemplate tomObj = tomCache.get(i);
      // Any new-created entry, even one with a different PRID, stops this result from being stored
      // in the secondary cache.
      if(tomObj.isNewCreated())
      {
        addToCache = false;
      }
      if ((tomObj.isNewCreated() == false || isCacheVisible) && tomObj.getPRID().equals(prid))
      {
        if ( result.isEmpty() ) 
          result = new ArrayList<PeopleResourceRefTemplate>();
        result.add(tomObj);
      }
    }

    
    if (addToCache && Tom._isSecondaryTemplateCacheEnabled)
    {
      // The stored copy is unmodifiable: the first caller gets the modifiable ArrayList, while
      // later callers with the same PRID get the read-only view.
      _secondaryCache.put(sk, Collections.unmodifiableList(result));
    }
    
    return result;
  }

  /** Selects the templates with the given PRID from the database, adding them to the cache if one is given. */
  static final List<PeopleResourceRefTemplate> selectDbByPRID
  (Tom tom, PRID prid, TomTemplateCache<PeopleResourceRefTemplate> cache)
  {
    List<PeopleResourceRefTemplate> result = Collections.emptyList();
    // One scratch object is reused for every fetched row, so each entry added to result must be a
    // cached instance or a copy.
    PeopleResourceRefTemplatePrimKey pk = new PeopleResourceRefTemplatePrimKey();
    PeopleResourceRefTemplate tomObject = new PeopleResourceRefTemplate(pk, false, true);
    JdbcResource jr = null;
    try
    {
      // The cursor opened here is closed in the finally block, on success and on failure alike.
      jr = DbAccPeopleResourceRefTemplate.openFetchByPRID(tom, prid);
      while (DbAccPeopleResourceRefTemplate.fetch(tom.getDbSystem(), jr, tomObject))
      {
        if (cache != null)
        {
          // An instance already cached under the same key wins over the freshly fetched data, so
          // callers see the cached state.
          PeopleResourceRefTemplate cachedObject =
            cache.get(tomObject.getPrimKey());
          if (cachedObject == null)
          {
            // A copy is needed because the next fetch overwrites tomObject.
            cachedObject = new PeopleResourceRefTemplate(tomObject);
            cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
          }
          if ( result.isEmpty() ) 
            result = new ArrayList<PeopleResourceRefTemplate>();
          result.add(cachedObject);
        }
        else
        {
          if ( result.isEmpty() ) 
            result = new ArrayList<PeopleResourceRefTemplate>();
          // Without a cache each row is still copied, for the same reason as above.
          result.add(new PeopleResourceRefTemplate(tomObject));
        }
      }
    }
    catch (SQLException exc)
    {
      throw new TomSQLException(exc.toString());
    }
    finally
    {
      if (jr != null)
      {
        jr.close();
      }
    }
    return result;
  }
  
  /** Removes all cached templates of the given containment context.
   * @return number of removed cache entries */
  static final int deleteCacheByContainmentContextID
  (TomTemplateCache<PeopleResourceRefTemplate> tomCache, OID containmentContextID)
  {
    // Keys are collected first and deleted after the loop, so the positional loop runs over a
    // cache that does not change under it.
    List<PeopleResourceRefTemplatePrimKey> resultPks = new ArrayList<PeopleResourceRefTemplatePrimKey>();
    for (int i = 0; i < tomCache.size(); i++)
    {
      PeopleResourceRefTemplate tomObj = tomCache.get(i);
      if (tomObj.getContainmentContextID().equals(containmentContextID))
      {
        resultPks.add(tomObj._pk);
      }
    }
    int size = resultPks.size();
    for (int i = 0; i < size; i++)
    {
      tomCache.delete(resultPks.get(i));
    }
    // Returns the number of matching entries found, not the number the cache reported as deleted.
    return size;
  }
  
  /** Deletes all templates of the given containment context from the cache and, if persistent, from the database.
   * @return number of deleted rows */
  static final int deleteByContainmentContextID
  (Tom tom, OID containmentContextID, TomTemplateCache<PeopleResourceRefTemplate> tomCache, boolean isPersistent)
  {
    Assert.precondition (containmentContextID != null, "parameter(s) must not be null! ");
    if (TraceLog.isTracing)
      TraceLog.entry (String.valueOf(containmentContextID));
    int rowsDeleted = 0;
    // This cache count is the result only when isPersistent is false.
    rowsDeleted = deleteCacheByContainmentContextID(tomCache, containmentContextID);
    
    if (isPersistent)
    {
      try
      {
        // When persistent, the database count replaces the cache count; for example, 3 cached and
        // 5 stored rows return 5.
        rowsDeleted = DbAccPeopleResourceRefTemplate.deleteDbByContainmentContextID(tom, containmentContextID);
      }
      catch (SQLException sqle)
      {
        throw new TomSQLException(sqle);
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit (String.valueOf(rowsDeleted));
    return rowsDeleted;
  }
  
  /**
   * Empties the static PRID list cache that all instances share.
   */
  static final void clearSecondaryCaches()
  {
    _secondaryCache.clear();  
  }
  
  // ------------------------------------------------------------------------
  // End Handling of secondary template cache
  // ------------------------------------------------------------------------
   
  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#newInsertStatement(com.ibm.bpe.database.DatabaseContext)
   */
  final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx) throws SQLException
  {
    return DbAccPeopleResourceRefTemplate.newInsertStatement (dbCtx);
  }

  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#insertDb(com.ibm.bpe.database.DatabaseContext)
   */
  final void insertDb(DatabaseContext dbCtx) throws SQLException
  {
    // The statement comes from newInsertStatement, and its parameters are taken from this object's
    // fields.
    TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
    DbAccPeopleResourceRefTemplate.setParametersForInsertStmt (dbCtx, this, pstmtInsert);
    pstmtInsert.executeUpdate(true);
    // Uncommitted updates are reported right after the insert has run.
    dbCtx.notifyUncommittedUpdates();
    // LOB columns are written in a separate step only when the database system reports isOracle
    // and does not support batch updates.
    if(dbCtx.getDbSystem().isOracle() && !dbCtx.getDbSystem().supportsBatchUpdates())
      updateLobs4Oracle(dbCtx);
  }
  
  /* (non-Javadoc)
   * @see com.ibm.bpe.database.TomObjectBase#updateLobs4Oracle(com.ibm.bpe.database.DatabaseContext)
   */
  final void updateLobs4Oracle(DatabaseContext dbCtx) throws SQLException
  {
    // Callers must only reach this method on a database system for which isOracle holds.
    Assert.assertion (dbCtx.getDbSystem().isOracle(), "dbCtx.getDbSystem().isOracle()");
    DbAccPeopleResourceRefTemplate.updateLobs4Oracle(dbCtx, this);
  }
  
  ///////////////////////////////////////////////////////////////////////////
  // get methods
  ///////////////////////////////////////////////////////////////////////////
  
  // Fields and general methods
  // --------------------------
  
  /** 
   * Returns the PRRTID. 
   * @return PRRTID PrimaryDbField
   */
  public PRRTID getPRRTID()
  {
    // The PRRTID is kept in the primary key object, not in a data field.
    return _pk._idPRRTID;
  }
  
  /** 
   * Returns the template OID. 
   * @return OID
   */
  public OID getTemplateOID()
  {
    return _idTemplateOID;
  }
  
  /** Returns the reason for the people resource. 
   * @return reason
   */
  public int getReason()
  {
    return _enReason;
  }
  /**
   * Returns the default value of the reason.
   * Use this method in combination with field getter as it avoids instantiation.
   * Use #getReason() in combination with field setter.
   * @return the default value of the field
   */
  public static int getReasonDefault()
  {
    // Matches the initial value of _enReason, so a freshly created object reports this reason
    // until setReason is called.
    return REASON_POTENTIAL_OWNER;
  }
  /** Returns the reason as a string. 
   * @return as string
   */
  public final String getReasonAsString()
  {
    return getReasonAsString(_enReason);
  }
  /** Returns the name of the given reason value, or an empty string if it is unknown.
   * @return as string
   */
  public static final String getReasonAsString(int value)
  {
    // Only exact matches with a named code get a name: 107 yields
    // "REASON_INHERITANCE_ADMINISTRATOR", while 500, which setReason accepts, falls to the
    // default.
    switch(value)
    {
      case REASON_POTENTIAL_OWNER:
        return "REASON_POTENTIAL_OWNER";
      case REASON_EDITOR:
        return "REASON_EDITOR";
      case REASON_READER:
        return "REASON_READER";
      case REASON_OWNER:
        return "REASON_OWNER";
      case REASON_POTENTIAL_STARTER:
        return "REASON_POTENTIAL_STARTER";
      case REASON_STARTER:
        return "REASON_STARTER";
      case REASON_ADMINISTRATOR:
        return "REASON_ADMINISTRATOR";
      case REASON_POTENTIAL_SENDER:
        return "REASON_POTENTIAL_SENDER";
      case REASON_ORIGINATOR:
        return "REASON_ORIGINATOR";
      case REASON_ESCALATION_RECEIVER:
        return "REASON_ESCALATION_RECEIVER";
      case REASON_POTENTIAL_INSTANCE_CREATOR:
        return "REASON_POTENTIAL_INSTANCE_CREATOR";
      case REASON_OPENER:
        return "REASON_OPENER";
      case REASON_DISTRIBUTOR:
        return "REASON_DISTRIBUTOR";
      case REASON_TRANSFER_INITIATOR:
        return "REASON_TRANSFER_INITIATOR";
      case REASON_APPENDER:
        return "REASON_APPENDER";
      case REASON_INHERITANCE_POTENTIAL_OWNER:
        return "REASON_INHERITANCE_POTENTIAL_OWNER";
      case REASON_INHERITANCE_EDITOR:
        return "REASON_INHERITANCE_EDITOR";
      case REASON_INHERITANCE_READER:
        return "REASON_INHERITANCE_READER";
      case REASON_INHERITANCE_ADMINISTRATOR:
        return "REASON_INHERITANCE_ADMINISTRATOR";
      case REASON_CUSTOMROLE_1:
        return "REASON_CUSTOMROLE_1";
      case REASON_CUSTOMROLE_2:
        return "REASON_CUSTOMROLE_2";
      case REASON_CUSTOMROLE_3:
        return "REASON_CUSTOMROLE_3";
      case REASON_CUSTOMROLE_4:
        return "REASON_CUSTOMROLE_4";
      case REASON_CUSTOMROLE_5:
        return "REASON_CUSTOMROLE_5";
      case REASON_CUSTOMROLE_6:
        return "REASON_CUSTOMROLE_6";
      case REASON_CUSTOMROLE_7:
        return "REASON_CUSTOMROLE_7";
      case REASON_CUSTOMROLE_8:
        return "REASON_CUSTOMROLE_8";
      case REASON_CUSTOMROLE_9:
        return "REASON_CUSTOMROLE_9";
      case REASON_CUSTOMROLE_10:
        return "REASON_CUSTOMROLE_10";
      case REASON_CUSTOMROLE_11:
        return "REASON_CUSTOMROLE_11";
      case REASON_CUSTOMROLE_12:
        return "REASON_CUSTOMROLE_12";
      case REASON_CUSTOMROLE_13:
        return "REASON_CUSTOMROLE_13";
      case REASON_CUSTOMROLE_14:
        return "REASON_CUSTOMROLE_14";
      case REASON_CUSTOMROLE_15:
        return "REASON_CUSTOMROLE_15";
      case REASON_CUSTOMROLE_16:
        return "REASON_CUSTOMROLE_16";
      case REASON_CUSTOMROLE_17:
        return "REASON_CUSTOMROLE_17";
      case REASON_CUSTOMROLE_18:
        return "REASON_CUSTOMROLE_18";
      case REASON_CUSTOMROLE_19:
        return "REASON_CUSTOMROLE_19";
      case REASON_CUSTOMROLE_20:
        return "REASON_CUSTOMROLE_20";
      case REASON_STATE_MACHINE_START:
        return "REASON_STATE_MACHINE_START";
      case REASON_STATE_MACHINE_EVENT_AVAILABLE:
        return "REASON_STATE_MACHINE_EVENT_AVAILABLE";
      case REASON_STATE_MACHINE_END:
        return "REASON_STATE_MACHINE_END";
      case REASON_MAX:
        return "REASON_MAX";
      default:
    }
    // Unnamed codes, including in-range ones such as 16, give an empty string here and in
    // getColumnValues.
    return "";
  }
  /** 
   * Returns the PRID. 
   * @return PRID
   */
  public PRID getPRID()
  {
    return _idPRID;
  }
  /** 
   * Returns the parameter bindings, deserializing them if necessary. 
   */
  public Serializable getParameterBindings()
  {
    // The value returned by deserializedObject is stored back into _objParameterBindings before it
    // is returned.
    return _objParameterBindings = (Serializable)deserializedObject(_objParameterBindings, _objParameterBindingsByArr);
  }
  /** 
   * Returns the id of the corresponding containment context. 
   * @return containmentContextID 
   */
  public OID getContainmentContextID()
  {
    return _idContainmentContextID;
  }
  
  // set methods
  // -----------

  /** Sets the template OID. */
  public final void setTemplateOID(OID templateOID)
  {
    // Null is rejected before writeAccessMandatoryField, so bit 0 of the mandatory mask is set
    // only for a real value.
    if (templateOID == null) throw new TomFieldNullException (getClassName() + ".templateOID");
    // mandatory field bit 0
    writeAccessMandatoryField(0);
    _idTemplateOID = templateOID;
  }
  /** Sets the reason for the people resource. */
  public final void setReason(int reason)
  {
    writeAccess();
    _enReason = reason;
    // The accepted range 1..32000 runs from REASON_POTENTIAL_OWNER to REASON_MAX, so gaps between
    // named codes, such as 16 or 500, also pass.
    if (!(reason >= 1  &&  reason <= 32000  ))
    {
      throw new TomEnumOutOfRangeException("class PeopleResourceRefTemplate, member: reason");
    }
  }
  /** Sets the PRID. */
  public final void setPRID(PRID prid)
  {
    // Null is rejected before bit 1 of the mandatory mask is touched.
    if (prid == null) throw new TomFieldNullException (getClassName() + ".PRID");
    // mandatory field bit 1
    writeAccessMandatoryField(1);
    _idPRID = prid;
  }
  /** Sets the parameter bindings; the object is stored as is, without copying. */
  public final void setParameterBindings(Serializable parameterBindings)
  {
    writeAccess();
    _objParameterBindings = parameterBindings;
    // Clearing the bytes means getColumnValues reports "(Object not serialized)" until a
    // serialized form is produced again.
    _objParameterBindingsByArr = null;
  }
  /** Sets the parameter bindings in serialized form. */
  public final void setParameterBindingsSerialized(Serializable parameterBindings)
  {
    writeAccess();
    _objParameterBindings = parameterBindings;
    // The old bytes are cleared first, so serializedObject receives null as the previous byte
    // array and builds new bytes from the new object.
    _objParameterBindingsByArr = null;
    _objParameterBindingsByArr = serializedObject(_objParameterBindings, _objParameterBindingsByArr, true);
  }
  /** Sets the id of the corresponding containment context. */
  public final void setContainmentContextID(OID containmentContextID)
  {
    // Null is rejected before bit 2 of the mandatory mask is touched.
    if (containmentContextID == null) throw new TomFieldNullException (getClassName() + ".containmentContextID");
    // mandatory field bit 2
    writeAccessMandatoryField(2);
    _idContainmentContextID = containmentContextID;
  }
  ///////////////////////////////////////////////////////////////////////////
  // friendly methods
  ///////////////////////////////////////////////////////////////////////////
  
  final TomObjectPkBase getPrimKey() { return _pk;}
  final boolean isTemplate() { return true;}
  /**
   * Always 0 for this type.
   */
  final short getVersionId() { return 0;}
  
  final void copyDataMember(TomObjectBase t)
  {
      // Superclass state is copied first; the cast then requires t to be a
      // PeopleResourceRefTemplate, or a ClassCastException is thrown.
      super.copyDataMember(t);
      PeopleResourceRefTemplate o = (PeopleResourceRefTemplate)t;
    _idTemplateOID = o._idTemplateOID;
    _enReason = o._enReason;
    _idPRID = o._idPRID;
    _objParameterBindings = o._objParameterBindings;
    _objParameterBindingsByArr = o._objParameterBindingsByArr;
    _idContainmentContextID = o._idContainmentContextID;
  }
  
  /**
   * The order here matches the indices 0..4 of the array built in getColumnValues.
   */
  static final String[] aStrColumnNames =
  {
    "templateOID",
    "reason",
    "PRID",
    "parameterBindings",
    "containmentContextID"
  };
  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////
  
  PeopleResourceRefTemplatePrimKey _pk;
  private static final long serialVersionUID = 1L;
  OID _idTemplateOID;

  public final String[] getColumnNames() { return aStrColumnNames; }
  public final String[] getColumnValues()
  {
      // Each index holds the value for the column name at the same position in aStrColumnNames.
      String[] r = new String[5];
      r[0] = String.valueOf(_idTemplateOID);
      // The reason is shown by name, so unnamed codes appear as an empty string.
      r[1] = getReasonAsString();
      r[2] = String.valueOf(_idPRID);
    // There are three display cases: both forms null gives "null", the object alone gives a
    // marker, and bytes present give their length, for example "(ObjectType) Length: 120".
    if (_objParameterBindings == null && _objParameterBindingsByArr == null) r[3] = "null";
    else if (_objParameterBindingsByArr == null) r[3] = "(Object not serialized)";
    else r[3] = "(ObjectType) Length: " + _objParameterBindingsByArr.length;
      r[4] = String.valueOf(_idContainmentContextID);
      return r;
  }
  /**
   * Key column names and values are delegated to the primary key object.
   */
  public final String[] getPkColumnNames() { return _pk.getColumnNames(); }
  public final String[] getPkColumnValues() { return _pk.getColumnValues(); }

  // bits 0..2: templateOID, PRID, containmentContextID
  protected final long getAllMandatoryFieldsSetMask()
  {
    // 7 is 1 + 2 + 4, one bit each for templateOID, PRID and containmentContextID; reason and
    // parameterBindings are not required.
    return 7L;
  }
  //
  // data fields (other fields)
  //
  int _enReason = REASON_POTENTIAL_OWNER;
  PRID _idPRID;
  /**
   * The object form and the serialized bytes may both be present, or either one may be null; the
   * setters keep them in step.
   */
  Serializable _objParameterBindings;
  byte[] _objParameterBindingsByArr;
  OID _idContainmentContextID;
}

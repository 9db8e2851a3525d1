/*
 * Maps a template row keyed by a UTID and holding a PTID and a URI (at most 220 characters) onto
 * an object kept in a per-caller template cache and persisted through DbAccUriTemplateB. Lookups
 * first try the primary cache, where newly created objects are skipped unless the caller may see
 * them. They then fall back to the database, whose rows are added to that cache. Lookups by PTID
 * and by PTID plus URI can also remember their answers in two static secondary caches, which only
 * clearSecondaryCaches empties. Deletes remove matching entries from the cache first and, when
 * persistent, from the database.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.PTID;
import com.ibm.bpe.api.UTID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UriTemplateB
 extends TomTemplateBase
 implements Serializable {

public final static String COPYRIGHT =
  "\n\n(C) Copyright IBM Corporation 2001, 2011.\n\n";

//------------------------------------------------------------------------------
  UriTemplateB(UriTemplateBPrimKey pk, boolean isNewCreated, boolean isPersistent)
{
 super(isNewCreated, isPersistent);
 // The key object is kept as passed, not copied, so the caller must not reuse it for another
 // object.
 _pk = pk;
}
//------------------------------------------------------------------------------
public UriTemplateB(UriTemplateB o)
{
  super(o);
  // The key is copied so the new object and the source never share a mutable key. copyDataMember
  // then copies the PTID and URI.
  _pk = new UriTemplateBPrimKey(o._pk);
  copyDataMember(o);
}
//------------------------------------------------------------------------------
public boolean isReferencedByPredefinedQueryTable()
{
  return true;
}
//------------------------------------------------------------------------------
  static final UriTemplateB get(
    Tom tom,
    UTID UTID,
    boolean bPersistent,
    TomTemplateCache<UriTemplateB> cache,
    boolean isCacheVisible)
{
  UriTemplateBPrimKey pk = new UriTemplateBPrimKey(UTID);
  // A cached object is returned at once unless it is newly created and not yet visible to this
  // caller. In that case the database is read instead.
  UriTemplateB tomObject = cache.get(pk);
  if (tomObject != null
  && (! tomObject.isNewCreated() || isCacheVisible)) {
    return tomObject;
  }
  if (bPersistent) {
    tomObject = new UriTemplateB(pk, false, true);
    try {
      // A false result means no row has this UTID, so null is returned and nothing is cached.
      if (! DbAccUriTemplateB.select(tom, pk, tomObject)) {
        return null;
      }
      // The caller gets the object that addOrReplace hands back, which is the cache's entry for
      // this key.
      tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
      return tomObject;
    }
    catch (SQLException exc) {
      throw new TomSQLException(exc.toString());
    }
  }
  // A non-persistent lookup that misses the cache, or only finds an invisible new object, yields
  // null.
  return null;
}
//------------------------------------------------------------------------------
/*package*/ final static int delete(
  Tom tom,
  UTID UTID,
  TomTemplateCache<UriTemplateB> tomCache,
  boolean isPersistent)
{
  Assert.precondition(
    UTID != null, "parameter(s) must not be null!");
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(UTID));
  }

  UriTemplateBPrimKey pk = new UriTemplateBPrimKey(UTID);
  UriTemplateB tomObject = tomCache.get(pk);
  int rowsDeleted = 0;
  boolean doDeleteInDb = true;
  // Removing a cached entry counts as one deleted row. This count stands only when the database is
  // not touched.
  if (tomObject != null) {
    if (tomCache.delete(pk)!= null) {
      rowsDeleted = 1;
    }
    // A newly created object has no row yet, so dropping it from the cache is the whole delete.
    if (tomObject.isNewCreated()) {
      doDeleteInDb = false;
    }
  }
  if (doDeleteInDb && isPersistent) {
    try {
      // The database count replaces the cache count. Deleting a cached, already stored row
      // therefore reports the database result, not 2.
      rowsDeleted = DbAccUriTemplateB.delete(tom, pk);
      if(rowsDeleted > 0) {
          tom.notifyUncommittedUpdates();
      }
    }
    catch(SQLException sqle)
    {
      throw new TomSQLException(sqle);
    }
  }
  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(rowsDeleted));
  }
  return rowsDeleted;
}
//------------------------------------------------------------------------------
private static TomSecondaryTemplateCache<UriTemplateB> _secondaryCache0 =
  new TomSecondaryTemplateCache<UriTemplateB>();
/*package*/ final static List<UriTemplateB> selectCacheByPTID(
  TomTemplateCache<UriTemplateB> tomCache,
  PTID PTID, boolean isCacheVisible)
{
  SecondaryKey sk = null;
  if (Tom._isSecondaryTemplateCacheEnabled) {
    sk = new SecondaryKey(new Object[] { PTID });
    List<UriTemplateB> cachedResult = _secondaryCache0.get(sk);
    if (cachedResult != null) {
      // A remembered list is unmodifiable, while a freshly computed one is mutable or the shared
      // empty list. Callers must not add to the result.
      return cachedResult;
    }
  }
  // Results are memoized only for callers that cannot see new objects. Any newly created object in
  // the whole cache, matching or not, also prevents memoizing.
  boolean addToCache = ! isCacheVisible;
  List<UriTemplateB> result = Collections.emptyList();
  for (int i = 0; i < tomCache.size(); i++) {
    UriTemplateB tomObj = tomCache.get(i);
    if (tomObj.isNewCreated()) {
      addToCache = false;
    }
    if (! tomObj.isNewCreated() || isCacheVisible) {
      if (tomObj.getPTID().equals(PTID)) {
        // The list is allocated only on the first match, so a search with no match returns
        // Collections.emptyList().
        if (result.isEmpty()) {
          result = new ArrayList<UriTemplateB>();
        }
        result.add(tomObj);
      }
    }
  }
  if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
    _secondaryCache0.put(sk, Collections.unmodifiableList(result));
  }
  return result;
}
//------------------------------------------------------------------------------
/*package*/ final static List<UriTemplateB> selectDbByPTID(
  Tom tom,
  PTID PTID,
  TomTemplateCache<UriTemplateB> cache)
{
  List<UriTemplateB> result = Collections.emptyList();
  UriTemplateBPrimKey pk = new UriTemplateBPrimKey();
  // One scratch object receives every fetched row in turn, so each kept row must be copied or
  // handed off before the next fetch overwrites it.
  UriTemplateB tomObject = new UriTemplateB(pk, false, true);
  JdbcResource jr = null;
  try {
    jr = DbAccUriTemplateB.openFetchByPTID(tom, PTID);
    while (DbAccUriTemplateB.fetch(tom.getDbSystem(), jr, tomObject))
    {
      if (cache != null) {
        // An object already cached under the fetched key wins over the database copy. This keeps
        // uncommitted changes and gives callers the same instance.
        UriTemplateB cachedObject = cache.get(tomObject.getPrimKey());
        if (cachedObject == null) {
          cachedObject = new UriTemplateB(tomObject);
          cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
        }
        if (result.isEmpty()) {
          result = new ArrayList<UriTemplateB>();
        }
        result.add(cachedObject);
      }
      else {
        if (result.isEmpty()) {
          result = new ArrayList<UriTemplateB>();
        }
        result.add(new UriTemplateB(tomObject));
      }
    }
  }
  catch (SQLException exc) {
    throw new TomSQLException(exc.toString());
  }
  finally {
    if (jr != null) {
      // The fetch resource is closed on every path, including when a SQLException is rethrown.
      jr.close();
    }
  }
  return result;
}
//------------------------------------------------------------------------------
private static TomSecondaryTemplateCache<UriTemplateB> _secondaryCache1 =
  new TomSecondaryTemplateCache<UriTemplateB>();
/*package*/ final static UriTemplateB selectCacheByURI(
  TomTemplateCache<UriTemplateB> tomCache,
  PTID PTID,
  String URI,
  boolean isCacheVisible)
{
  SecondaryKey sk = null;
  if (Tom._isSecondaryTemplateCacheEnabled) {
    sk = new SecondaryKey(new Object[] { PTID, URI });
    List<UriTemplateB> cachedResult = _secondaryCache1.get(sk);
    if (cachedResult != null) {
      Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
      return cachedResult.get(0);
    }
  }
  boolean addToCache = ! isCacheVisible;
  UriTemplateB result = null;
    for (int i = 0; i < tomCache.size(); i++) {
      UriTemplateB tomObj = tomCache.get(i);
      // The cache is scanned in index order, and the first entry matching both PTID and URI ends
      // the search. If it is new and invisible, the result is null.
      if (tomObj.getPTID().equals(PTID) && tomObj.getURI().equals(URI)) {
        if (tomObj.isNewCreated()) {
          addToCache = false;
        }
        if (! tomObj.isNewCreated() || isCacheVisible) {
          result = tomObj;
        }
        break;
      }
    }
  if (addToCache && Tom._isSecondaryTemplateCacheEnabled) {
    List<UriTemplateB> wl = new ArrayList<UriTemplateB>();
    wl.add(result);
    _secondaryCache1.put(sk, Collections.unmodifiableList(wl));
  }
  return result;
}
//------------------------------------------------------------------------------
/*package*/ final static UriTemplateB selectDbByURI(
  Tom tom,
  PTID PTID,
  String URI,
  TomTemplateCache<UriTemplateB> cache)
{
  UriTemplateB result = null;
  UriTemplateBPrimKey pk = new UriTemplateBPrimKey();
  UriTemplateB tomObject = new UriTemplateB(pk, false, true);
  JdbcResource jr = null;
  try {
    jr = DbAccUriTemplateB.openFetchByURI(tom, PTID, URI);
    if (DbAccUriTemplateB.fetch(tom.getDbSystem(), jr, tomObject)) {
      if (cache != null) {
        UriTemplateB cachedObject = cache.get(tomObject.getPrimKey());
        if (cachedObject == null) {
          // Unlike selectDbByPTID, the scratch object itself goes into the cache. This is possible
          // because at most one row is read.
          cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
        }
        result = cachedObject;
      }
      else {
        result = tomObject;
      }
      // A second row for the same PTID and URI fails the assertion, since this pair is expected to
      // be unique.
      Assert.assertion(!jr.getResultSet().next(), "Key not unique for UriTemplateB");
    }
  }
  catch (SQLException exc) {
    throw new TomSQLException(exc.toString());
  }
  finally {
    if (jr != null) {
      jr.close();
    }
  }
  return result;
}
//------------------------------------------------------------------------------
/*package*/ final static int deleteCacheByPTID(
  TomTemplateCache<UriTemplateB> tomCache, PTID PTID)
{
  // Keys are collected first and deleted afterwards, because deleting while indexing the cache
  // would shift positions and skip entries.
  List<UriTemplateBPrimKey> resultPks = new ArrayList<UriTemplateBPrimKey>();
  for (int i = 0; i < tomCache.size(); i++) {
    UriTemplateB tomObj = tomCache.get(i);
    if (tomObj.getPTID().equals(PTID)) {
      resultPks.add(tomObj._pk);
    }
  }
  int size = resultPks.size();
  for (int i = 0; i < size; i++) {
    tomCache.delete(resultPks.get(i));
  }
  return size;
}
//------------------------------------------------------------------------------
/*package*/ final static int deleteByPTID(
  Tom tom, PTID PTID,
  TomTemplateCache<UriTemplateB> tomCache, boolean isPersistent)
{
  Assert.precondition(PTID != null, "parameter(s) must not be null! ");
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(PTID));
  }

  int rowsDeleted = 0;
  // The cache count is kept only for non-persistent use. With a database, the number of rows it
  // deleted is returned instead.
  rowsDeleted = deleteCacheByPTID(tomCache, PTID);
  if (isPersistent) {
    try {
      rowsDeleted = DbAccUriTemplateB.deleteDbByPTID(tom, PTID);
    }
    catch(SQLException sqle)
    {
      throw new TomSQLException(sqle);
    }
  }
  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(rowsDeleted));
  }
  return rowsDeleted;
}
//------------------------------------------------------------------------------
/*package*/ final static int deleteCacheByUTID(
  TomTemplateCache<UriTemplateB> tomCache, UTID UTID)
{
  List<UriTemplateBPrimKey> resultPks = new ArrayList<UriTemplateBPrimKey>();
  for (int i = 0; i < tomCache.size(); i++) {
    UriTemplateB tomObj = tomCache.get(i);
    if (tomObj.getUTID().equals(UTID)) {
      resultPks.add(tomObj._pk);
    }
  }
  int size = resultPks.size();
  for (int i = 0; i < size; i++) {
    tomCache.delete(resultPks.get(i));
  }
  return size;
}
//------------------------------------------------------------------------------
/*package*/ final static int deleteByUTID(
  Tom tom, UTID UTID,
  TomTemplateCache<UriTemplateB> tomCache, boolean isPersistent)
{
  Assert.precondition(UTID != null, "parameter(s) must not be null! ");
  if (TraceLog.isTracing) {
    TraceLog.entry(String.valueOf(UTID));
  }

  int rowsDeleted = 0;
  // Same order as deleteByPTID: cache entries are removed first, then the database count replaces
  // the cache count when persistent.
  rowsDeleted = deleteCacheByUTID(tomCache, UTID);
  if (isPersistent) {
    try {
      rowsDeleted = DbAccUriTemplateB.deleteDbByUTID(tom, UTID);
    }
    catch(SQLException sqle)
    {
      throw new TomSQLException(sqle);
    }
  }
  if (TraceLog.isTracing) {
    TraceLog.exit(String.valueOf(rowsDeleted));
  }
  return rowsDeleted;
}
//------------------------------------------------------------------------------
/*package*/final static void clearSecondaryCaches() {
  // Both static memo caches are emptied together, since either may hold results built from cache
  // contents that have since changed.
  _secondaryCache0.clear();
  _secondaryCache1.clear();
}
//------------------------------------------------------------------------------
  final TomPreparedStatement newInsertStatement(
     DatabaseContext dbCtx)
   throws java.sql.SQLException
{
  return DbAccUriTemplateB.newInsertStatement(dbCtx);
}
//------------------------------------------------------------------------------
  final void insertDb(DatabaseContext dbCtx)
   throws java.sql.SQLException
{
  TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
  // Binds this object's key and data fields to the fresh statement before it runs. The context is
  // then told it now has uncommitted changes.
  DbAccUriTemplateB.setParametersForInsertStmt(
                   dbCtx, this, pstmtInsert);
   pstmtInsert.executeUpdate(true);
   dbCtx.notifyUncommittedUpdates();
}
//------------------------------------------------------------------------------
 final void updateLobs4Oracle(DatabaseContext dbCtx){

}

//------------------------------------------------------------------------------
  public UTID getUTID()
{
  return _pk._idUTID;
}
//------------------------------------------------------------------------------
  public PTID getPTID()
{
  return _idPTID;
}
//------------------------------------------------------------------------------
  public String getURI()
{
  return _strURI;
}
//------------------------------------------------------------------------------
  public final void setPTID(PTID PTID)
{
  if (PTID == null) {
    // PTID is mandatory, so null is rejected before the field is marked as written.
    throw new TomFieldNullException(getClassName() + ".PTID");
  }
  writeAccessMandatoryField(0);
  _idPTID = PTID;
}
//------------------------------------------------------------------------------
  public final void setURI(String URI)
   throws InvalidLengthException
{
  if (URI == null) {
    throw new TomFieldNullException(getClassName() + ".URI");
  }
  writeAccessMandatoryField(1);
  // The limit matches STRURI_LENGTH. For example, a 221-character URI throws with the arguments
  // URI, 220 and 221, and the old value of _strURI is kept.
  if (URI.length() > 220) {
    throw new InvalidLengthException(new Object[]
      { URI, new Integer(220), new Integer(URI.length()) });
  }
  _strURI = URI;
}
//------------------------------------------------------------------------------
  final TomObjectPkBase getPrimKey()
{
  return _pk;
}
//------------------------------------------------------------------------------
  final boolean isTemplate()
{
  return true;
}
//------------------------------------------------------------------------------
  final short getVersionId()
{
  return 0;
}
//------------------------------------------------------------------------------
  final void copyDataMember(TomObjectBase t)
{
  super.copyDataMember(t);
  // The cast assumes t is a UriTemplateB. Any other subclass of TomObjectBase fails with
  // ClassCastException.
  UriTemplateB o = (UriTemplateB)t;
  _idPTID = o._idPTID;
  _strURI = o._strURI;
}
//------------------------------------------------------------------------------
final static String[] aStrColumnNames =
  new String[] { "PTID", "URI" };
//------------------------------------------------------------------------------
  UriTemplateBPrimKey _pk;
//------------------------------------------------------------------------------
private static final long serialVersionUID = 1L;
PTID _idPTID;
String _strURI;
//------------------------------------------------------------------------------
public final String[] getColumnNames()
{
  return aStrColumnNames;
}
//------------------------------------------------------------------------------
public final String[] getColumnValues()
{
  String[] r = new String[2];
  // String.valueOf turns a field that is still unset into the text "null" rather than throwing.
  r[0] = String.valueOf(_idPTID);
  r[1] = String.valueOf(_strURI);
  return r;
}
//------------------------------------------------------------------------------
  public final String[] getPkColumnNames()
{
  return _pk.getColumnNames();
}
//------------------------------------------------------------------------------
  public final String[] getPkColumnValues()
{
  return _pk.getColumnValues();
}
//------------------------------------------------------------------------------
  protected final long getAllMandatoryFieldsSetMask()
{
  // Bits 0 and 1 are set, matching the indexes 0 and 1 that setPTID and setURI pass to
  // writeAccessMandatoryField.
  return 0x00000003;
}

//------------------------------------------------------------------------------
public static final int STRURI_LENGTH = 220;
}

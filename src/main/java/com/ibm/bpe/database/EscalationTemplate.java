package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.api.MNTID;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.TKTID;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * This class implements an escalation template. Escalation templates belong to
 * task templates and describe how an escalation is executed at runtime.
 * </p>
 * 
 * <p>
 * <b>Persistent Field:</b> idESTID
 * </p>
 * 
 * <p>
 * An escalation template is identified by this field.
 * </p>
 * 
 * <p>
 * <b>Field:</b> idFirstESTID
 * </p>
 * 
 * <p>
 * The first escalation template of the escalation chain.
 * </p>
 * 
 * <p>
 * <b>Field:</b> idPreviousESTID
 * </p>
 * 
 * <p>
 * The preceding escalation template within an escalation chain.
 * </p>
 * 
 * <p>
 * <b>Mandatory Field:</b> idTKTID
 * </p>
 * 
 * <p>
 * The task template to which the escalation template belongs.
 * </p>
 * 
 * <p>
 * <b>Mandatory Field:</b> idContainmentContextID
 * </p>
 * 
 * <p>
 * The id of a composed object that has this object as an owned part.
 * </p>
 * 
 * <p>
 * <b>Field:</b> idMNTID
 * </p>
 * 
 * <p>
 * The MNT id of this object.
 * </p>
 * 
 * <p>
 * <b>Field:</b> strName
 * </p>
 * <p>
 * The name of the escalation (at most 220 characters).
 * </p>
 * <p>
 * <b>Field:</b> enActivationState
 * </p>
 * <p>
 * The activation state for the escalation template defines in what state of the
 * task an escalation might be created.
 * </p>
 * 
 * <p>
 * <b>Field:</b> enAtLeastExpectedState
 * </p>
 * 
 * <p>
 * The task state that is at least expected to be reached before the
 * escalation is run.
 * </p>
 * 
 * <p>
 * <b>Field:</b> strDurationUntilEscalation
 * </p>
 * 
 * <p>
 * The duration until the escalation is run (at most 254 characters).
 * </p>
 * 
 * <p>
 * <b>Field:</b> strDurationUntilRepeats
 * </p>
 * 
 * <p>
 * The duration until the escalation repeats (at most 254 characters).
 * </p>
 * 
 * <p>
 * <b>Field:</b> enIncreasePriority
 * </p>
 * 
 * <p>
 * Defines how often the priority of the escalated task has to be increased.
 * </p>
 * 
 * <p>
 * <b>Field:</b> enAction
 * </p>
 * 
 * <p>
 * Defines the action that has to be taken when the escalation is run.
 * </p>
 * 
 * <p>
 * <b>Field:</b> idEscalationReceiverQTID
 * </p>
 * 
 * <p>
 * The query template of the escalation receiver.
 * </p>
 * 
 * <p>
 * <b>Field:</b> idReceiverEMailQTID
 * </p>
 * <p>
 * Defines an optional query template by which the receivers of an escalation
 * email are defined.
 * </p>
 */
public class EscalationTemplate extends TomTemplateBase implements Serializable
{
	/** for Copyright statement to be included into jar/class file */
	public static final String COPYRIGHT =
	    "\n" + "\n" + "(C) Copyright IBM Corporation 2001, 2011." + "\n" + "\n";

  /**
   * Constructs an escalation template.
   *
   * @param pk object identifier of <code>EscalationTemplate</code> object
   * @param isNewCreated flag that indicates if the object is new created
   * @param isPersistent flag that indicates if the object is persistent
   */
	EscalationTemplate(EscalationTemplatePrimKey pk, boolean isNewCreated,
							 boolean isPersistent)
		{
		    super(isNewCreated, isPersistent);
		    _pk = pk;
		}

    /**
     * The copy constructor that constructs an escalation template based on
     * another one.
     *
     * @param o is the copied <code>EscalationTemplate</code> object
     */
   public EscalationTemplate(EscalationTemplate o)
     {
       super(o);
       // The primary key is copied rather than shared, so a change to the copy's key does not
       // affect the original.
       _pk = new EscalationTemplatePrimKey(o._pk);
       // The cached references and dependent lists are not copied, so the copy resolves them again
       // on first use.
       copyDataMember(o);
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.database.TomTemplateBase#isReferencedByPredefinedQueryTable()
    */
  @Override
  public boolean isReferencedByPredefinedQueryTable()
  {
    // This is always true for escalation templates.
    return true;
  }

	/** Returns escalation template with given id from cache or database.
	  *
	  * @param tom tom object
     * @param ESTID object id for TOM object to be looked up
     * @param bPersistent If flag is true follow up in db if not in cache.
	  * @return the escalation template or null if not found
	  */
	final static EscalationTemplate get(Tom tom,
										ESTID ESTID,
										boolean bPersistent,
                                        TomTemplateCache<EscalationTemplate> cache,
                                        boolean isCacheVisible)
		{
		EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey(ESTID);

		//1. try to get from cache
        EscalationTemplate tomObject = cache.get(pk);
        // A newly created object that is not yet persisted is returned only to callers that may
        // see the cache. Other callers go to the database as if it were absent.
        if ( tomObject != null &&
             (!tomObject.isNewCreated() || isCacheVisible)) return tomObject;

		if (bPersistent)
			{
		    //2. try to get from database and add to cache
		    tomObject = new EscalationTemplate(pk, false ,true);
			try {
			    if ( ! DbAccEscalationTemplate.select(tom, pk, tomObject) ) return null;
                // addOrReplace may hand back an instance that is already cached, so its result
                // replaces the freshly selected object.
                tomObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
			} catch(SQLException exc) {
			    throw new com.ibm.bpe.database.TomSQLException(exc.toString());
			}
		}
		else
		{
			 // This is a cache-only lookup: a miss returns null without touching the database.
			 return null;
		}

		return tomObject;
		}

     /** Deletes escalation template with given id from cache and optionally
       * from database.
       *
       * @param tom tom object
	  * @param ESTID object id for TOM object to be deleted
       * @param isPersistent If flag is true apply database delete as well.
       * @return number of deleted objects
	  */
      final static int delete(Tom tom,
                               ESTID ESTID,
                               TomTemplateCache<EscalationTemplate> tomCache,
                               boolean isPersistent)
           {
           Assert.precondition(ESTID != null, "parameter(s) must not be null!");

           int    rowsDeleted = 0;

           if (TraceLog.isTracing) TraceLog.entry(String.valueOf(ESTID));

           //1. delete from cache
           EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey(ESTID);
           EscalationTemplate tomObject = tomCache.get(pk);
           boolean doDeleteInDb = true;

           if (tomObject != null)
           {
               EscalationTemplate obj = tomCache.delete(pk);
               if(obj != null) rowsDeleted = 1;   //found and deleted in cache
               // An object that was newly created was never inserted, so there is no row to
               // delete.
               if(tomObject.isNewCreated()) doDeleteInDb = false;
           }

           //2. delete in database
           if(doDeleteInDb && isPersistent)
           {
               try {
                   // When the database delete runs, its row count replaces the cache count. For
                   // example, one cached and persisted object gives 1, not 2.
                   rowsDeleted = DbAccEscalationTemplate.delete(tom, pk);
                   // Pending updates are signalled only when a row was actually removed.
                   if ( rowsDeleted > 0 ) tom.notifyUncommittedUpdates();
               }
               catch (SQLException sqle)
               {
                   throw new com.ibm.bpe.database.TomSQLException(sqle);
             }
           }

             if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
             return rowsDeleted;
           }

   /**
     * Secondary cache for lookups by TKTID.
     */
    private static TomSecondaryTemplateCache<EscalationTemplate> _secondaryCache0 = new TomSecondaryTemplateCache<EscalationTemplate>();

	/** Returns the escalation templates with belonging task template from the cache.
	  *
	  * @return object series
	  */
	final static java.util.List<EscalationTemplate> selectCacheByTKTID (TomTemplateCache<EscalationTemplate> tomCache,
                                                                        TKTID TKTID,
                                                                        boolean isCacheVisible)
    {
    //try to get from secondary cache
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
        // The key holds only the TKTID, so it must match the key built by every other lookup that
        // uses _secondaryCache0.
        sk = new SecondaryKey(new Object[] { TKTID });
        List<EscalationTemplate> cachedResult = _secondaryCache0.get(sk);
        if (cachedResult != null) return cachedResult;
    }

	// nothing found in secondary cache look in primary cache

    boolean addToCache = !isCacheVisible;
    // The shared empty list is replaced by an ArrayList only on the first match, so a scan with no
    // match allocates nothing.
    List<EscalationTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ )
        {

        EscalationTemplate tomObj = tomCache.get(i);
        if( tomObj.isNewCreated() ) addToCache = false;
        if ( tomObj.isNewCreated() && !isCacheVisible ) continue;

            boolean isFound =
              tomObj.getTKTID().equals(TKTID);

            if (isFound)
            {
            // object found
            if(result.isEmpty()) result = new ArrayList<EscalationTemplate>();
            result.add(tomObj);
        }
    }
    if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
        _secondaryCache0.put(sk, Collections.unmodifiableList(result));

    return result;
    }

    /** Returns the escalation templates with belonging task template from the database and adds the
      * persistent objects to primary cache if existing.
      *
      * @param tom tom object
	  * @param TKTID belongs to task template
      * @param cache Cache where found objects will be put in.
      * @return object series
	  */
	final static java.util.List<EscalationTemplate> selectDbByTKTID (Tom tom,
																	  TKTID TKTID,
                                                                        TomTemplateCache<EscalationTemplate> cache)
    {
    List<EscalationTemplate> result = Collections.emptyList();

    EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey();
	// This single instance is refilled for every fetched row, so each row must be copied, either
	// into the cache or into the result list, before the next fetch overwrites it.
	EscalationTemplate tomObject = new EscalationTemplate(pk, false, true);
    JdbcResource jr = null;
	try {
        jr = DbAccEscalationTemplate.openFetchByTKTID(tom, TKTID);

        //if TOM objects are found step through objects
        while ( DbAccEscalationTemplate.fetch(tom.getDbSystem(), jr, tomObject) )
            {
            if (cache != null)
            {
                // An entry already in the cache takes precedence over the database row, so
                // uncommitted changes in the cache stay visible to the caller.
                EscalationTemplate cachedObject = cache.get(tomObject.getPrimKey());
                if ( cachedObject == null )
                    {
                    // The copy is needed because tomObject is overwritten by the next fetch.
                    // addOrReplace may return a different instance than the one passed in, so its
                    // return value is used.
                    cachedObject = new EscalationTemplate(tomObject);
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                if (result.isEmpty()) result = new ArrayList<EscalationTemplate>();
                result.add(cachedObject);
            } else {
                if (result.isEmpty()) result = new ArrayList<EscalationTemplate>();
                result.add(new EscalationTemplate(tomObject));
            }
            }
    } catch(SQLException exc) {
        throw new com.ibm.bpe.database.TomSQLException(exc.toString());
    } finally {
		// The JDBC resource is closed on every path, including when a TomSQLException is thrown.
		if (jr != null) jr.close();
	}

    return result;
    }

   /**
     * Secondary cache for lookups by TKTID and activation state.
     */
    private static TomSecondaryTemplateCache<EscalationTemplate> _secondaryCache1 = new TomSecondaryTemplateCache<EscalationTemplate>();

	/** Returns the escalation templates with belonging task template and activation state
      * from the cache.
	  *
	  * @return object series
	  */
	final static java.util.List<EscalationTemplate> selectCacheByTKTIDACTSTATE (TomTemplateCache<EscalationTemplate> tomCache,
                                                                                 TKTID TKTID,
                                                                                 int activationState,
                                                                                 boolean isCacheVisible)
    {
    //try to get from secondary cache
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
        // The key combines the TKTID and the activation state, in that order.
        sk = new SecondaryKey(new Object[] { TKTID, new Integer(activationState) });
        List<EscalationTemplate> cachedResult = _secondaryCache1.get(sk);
        if (cachedResult != null) return cachedResult;
    }

	// nothing found in secondary cache look in primary cache

    boolean addToCache = !isCacheVisible;
    List<EscalationTemplate> result = Collections.emptyList();
    for ( int i = 0; i < tomCache.size(); i++ )
        {

        EscalationTemplate tomObj = tomCache.get(i);
        if( tomObj.isNewCreated() ) addToCache = false;
        if ( tomObj.isNewCreated() && !isCacheVisible ) continue;

                boolean isFound =
              tomObj.getTKTID().equals(TKTID) &&
              tomObj.getActivationState() == activationState;

            if (isFound)
            {
            // object found
            if(result.isEmpty()) result = new ArrayList<EscalationTemplate>();
            result.add(tomObj);
        }
    }
    if(addToCache && Tom._isSecondaryTemplateCacheEnabled)
        _secondaryCache1.put(sk, Collections.unmodifiableList(result));

    return result;
    }

    /** Returns the escalation templates with belonging task template and activation state
      * from the database and adds the persistent objects to primary cache if existing.
      *
      * @param tom tom object
      * @param TKTID belongs to task template
      * @param activationState the activation state of the template
      * @param cache Cache where found objects will be put in.
	  * @return object series
	  */
	final static java.util.List<EscalationTemplate> selectDbByTKTIDACTSTATE (Tom tom,
																			  TKTID TKTID,
                                                                              int activationState,
                                                                                 TomTemplateCache<EscalationTemplate> cache)
    {
    List<EscalationTemplate> result = Collections.emptyList();

    EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey();
	// This single instance is refilled for every fetched row, so each row must be copied before
	// the next fetch overwrites it.
	EscalationTemplate tomObject = new EscalationTemplate(pk, false, true);
    JdbcResource jr = null;
	try {
        jr = DbAccEscalationTemplate.openFetchByTKTIDACTSTATE(tom, TKTID, activationState);

        //if TOM objects are found step through objects
        while ( DbAccEscalationTemplate.fetch(tom.getDbSystem(), jr, tomObject) )
            {
            if (cache != null)
            {
                EscalationTemplate cachedObject = cache.get(tomObject.getPrimKey());
                if ( cachedObject == null )
                    {
                    // The copy is needed because the fetch object is reused. The return value of
                    // addOrReplace is kept because it may be another instance.
                    cachedObject = new EscalationTemplate(tomObject);
                    cachedObject = cache.addOrReplace(cachedObject, TomCacheBase.MODE_ADD);
                }
                if (result.isEmpty()) result = new ArrayList<EscalationTemplate>();
                result.add(cachedObject);
            } else {
                if (result.isEmpty()) result = new ArrayList<EscalationTemplate>();
                result.add(new EscalationTemplate(tomObject));
            }
            }
    } catch(SQLException exc) {
        throw new com.ibm.bpe.database.TomSQLException(exc.toString());
    } finally {
		if (jr != null) jr.close();
	}

    return result;
    }

   /**
     * Secondary cache for lookups by previous ESTID.
     */
    private static TomSecondaryTemplateCache<EscalationTemplate> _secondaryCache2 = new TomSecondaryTemplateCache<EscalationTemplate>();

  // cached list of localized descriptions
  transient List<EscTemplLDesc> _rvLDescriptions;

  // cached list of custom properties
  transient List<EscTemplCProp> _rvCustomProperties;

	/** Returns the escalation template with belonging previous ESTID from the cache.
	  *
      * @param tomCache objects are selected from this tom cache
      * @param previousESTID invoking escalation, not null
	  * @return the escalation template or null if not found
	  */
	final static EscalationTemplate selectCacheByPreviousESTID (TomTemplateCache<EscalationTemplate> tomCache,
                                                                ESTID previousESTID,
                                                                boolean isCacheVisible)
    {
    Assert.assertion(previousESTID != null, "previousESTID != null");

    //try to get from secondary cache
    SecondaryKey sk = null;
    if (Tom._isSecondaryTemplateCacheEnabled) {
        sk = new SecondaryKey(new Object[] { previousESTID });
        List<EscalationTemplate> cachedResult = _secondaryCache2.get(sk);
        if (cachedResult != null) {
	    // Entries in this cache are always one-element lists built below, so a size other than one
	    // means the cache was corrupted.
	    Assert.assertion(cachedResult.size() == 1, "cachedResult.size() == 1");
	    return cachedResult.get(0);
	}
    }

    boolean addToCache = !isCacheVisible;
    EscalationTemplate result = null;
	for ( int i = 0; i < tomCache.size(); i++ )
	    {

		EscalationTemplate tomObj = tomCache.get(i);
        if( tomObj.getPreviousESTID() != null &&
            tomObj.getPreviousESTID().equals(previousESTID ) )
		    {
            if( tomObj.isNewCreated() ) addToCache = false;
            // The empty statement after this if is intended: a newly created match that is not
            // visible to the caller leaves the result null. The loop still stops at the first
            // object whose previous ESTID matches, so a later visible match is never considered.
            if ( tomObj.isNewCreated() && !isCacheVisible ); // do nothing
            else
		        result = tomObj;
		    // Only the first match is taken, because a previous ESTID identifies at most one
		    // successor template.
		    break;
		}
	}
    // A null result is also cached, as a one-element list holding null. A later hit then returns
    // get(0), which is null, so a "not found" answer is remembered as well.
    if(addToCache && Tom._isSecondaryTemplateCacheEnabled) {
	List<EscalationTemplate> wl = new ArrayList<EscalationTemplate>();
	wl.add(result);
        _secondaryCache2.put(sk, Collections.unmodifiableList(wl));
    }

    return result;
    }

    /** Returns the escalation template with belonging previous ESTID from the database and adds the
      * persistent objects to primary cache if existing.
      *
      * @param tom tom object
      * @param previousESTID invoking escalation, not null
      * @param cache Cache where found objects will be put in.
	  * @return the escalation template or null if not found
	  */
	final static EscalationTemplate selectDbByPreviousESTID (Tom tom,
																  ESTID previousESTID,
																  TomTemplateCache<EscalationTemplate> cache)
	{
	EscalationTemplate result = null;

    EscalationTemplatePrimKey pk = new EscalationTemplatePrimKey();
	EscalationTemplate tomObject = new EscalationTemplate(pk, false, true);
    JdbcResource jr = null;
	try {
        jr = DbAccEscalationTemplate.openFetchByPreviousESTID(tom, previousESTID);

        //if TOM object is found
        if  ( DbAccEscalationTemplate.fetch(tom.getDbSystem(), jr, tomObject) )
            {
            if (cache != null)
            {
                EscalationTemplate cachedObject = cache.get(tomObject.getPrimKey());
                if ( cachedObject == null )
                    {
                    // Unlike the list selectors, the reused fetch object itself goes into the
                    // cache here. This is acceptable because only one row is fetched and the
                    // object is not overwritten afterwards.
                    cachedObject = cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
                }
                result = cachedObject;
            }
            else // no cache given, return the fetched object directly
                result = tomObject;

            // The previous ESTID must select at most one row. A second row in the result set means
            // the chain has two successors for one template.
            Assert.assertion(!jr.getResultSet().next(), "Key not unique for EscalationTemplate");
        }
	} catch (SQLException exc ) {
	    throw new com.ibm.bpe.database.TomSQLException(exc.toString());
	} finally {
		if (jr != null) jr.close();
	}

    return result;
	}



       /** Deletes escalation templates from cache matching containment context ID.
        * The application has to ensure that database is up to date. Use with care!
        * @param tomCache tom object cache
          * @param containmentContextID owner id of objects to be deleted
	  * @return number of deleted objects
	  */
      final static int deleteCacheByContainmentContextID (TomTemplateCache<EscalationTemplate> tomCache,
	      			                                       OID containmentContextID )
          {
          // collect keys of the objects to delete first, then remove them from the cache
          List<EscalationTemplatePrimKey> resultPks = new ArrayList<EscalationTemplatePrimKey>();
          for ( int i = 0; i < tomCache.size(); i++ )
              {

			EscalationTemplate tomObj = tomCache.get(i);

              // compare search key with members of primKey
                boolean isFound = false;

                // Assumes every cached template has a non-null containment context ID, which is a
                // mandatory field.
                isFound = tomObj.getContainmentContextID().equals(containmentContextID);

                if (isFound)
                {
                resultPks.add((EscalationTemplatePrimKey) tomObj.getPrimKey());
              }
          }

          //remove collected objects from cache
          int size = resultPks.size();
          for(int i=0; i<size; i++)
          {
              tomCache.delete(resultPks.get(i));
          }

          // The count is the number of matches found, not the number of cache deletes that
          // succeeded.
          return size;
          }

      /** Deletes escalation templates from cache and database matching containment context ID.
        * The application has to ensure that database is up to date. Use with care!
        * @param tom tom object
        * @param containmentContextID owner id of objects to be deleted
        * @param tomCache tom object cache
        * @param isPersistent If flag is true apply database delete as well.
	  * @return number of deleted objects
	  */
      final static int deleteByContainmentContextID (Tom tom,
                                                      OID containmentContextID,
                                                      TomTemplateCache<EscalationTemplate> tomCache,
                                                      boolean isPersistent)
           {
           Assert.precondition(containmentContextID != null, "parameter(s) must not be null! ");
           int    rowsDeleted = 0;

           if (TraceLog.isTracing) TraceLog.entry(String.valueOf(containmentContextID));

           //1. delete from cache
           rowsDeleted =  deleteCacheByContainmentContextID(tomCache, containmentContextID);

           //2. delete in database
           if(isPersistent)
           {
               try {
                   // Unlike delete, no pending updates are signalled here, even when rows were
                   // removed.
                   rowsDeleted = DbAccEscalationTemplate.deleteDbByContainmentContextID(tom, containmentContextID);
                }
           catch(SQLException sqle)
           {
               throw new com.ibm.bpe.database.TomSQLException(sqle);
             }
           }

             if (TraceLog.isTracing) TraceLog.exit(String.valueOf(rowsDeleted));
             return rowsDeleted;
           }

    /**
     * Clears all secondary caches
     */
    final static void clearSecondaryCaches() {
        // All three secondary caches are static and shared by every Tom instance, so this clears
        // them everywhere.
        _secondaryCache0.clear();
        _secondaryCache1.clear();
        _secondaryCache2.clear();
    }

	/** Creates the prepared insert statement.
	  *
	  * @param dbCtx database context
	  * @return prepared statement
	  */
	final TomPreparedStatement  newInsertStatement(DatabaseContext dbCtx) throws SQLException
		{
		return DbAccEscalationTemplate.newInsertStatement(dbCtx);
	}

    /** Inserts object in database.
     *
     * @param dbCtx database context
     * @throws SQLException problems during insert
     */
    final void insertDb(DatabaseContext dbCtx) throws SQLException {
      TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
      DbAccEscalationTemplate.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
      // The statement is created and executed for every insert. Pending updates are signalled only
      // after the execution succeeds.
      pstmtInsert.executeUpdate(true);

      dbCtx.notifyUncommittedUpdates();
    }

    /**
     * This object has no LOB fields, so there is nothing to update.
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx) {
    }

    /**
     * Returns the list of EscTemplLDesc that depend by index on this one to retrieve
     * the localized description in this escalation template.
     *
     * @param tom tom manager
     * @return attribute EscTemplLDesc list, not null
     */
    public final java.util.List<EscTemplLDesc> getLDescriptions(Tom tom)
    {
    if ( _rvLDescriptions == null ) {
        // An object without an ESTID has no dependents to look up, and nothing is cached, so a
        // later call retries once the key is set.
        if(_pk._idESTID == null) return Collections.emptyList();
        //cached value
        java.util.List<EscTemplLDesc> list =
        	tom.getLDescriptions(_pk._idESTID,
            		     _idTKTID);
        //if there are new created objects, return the list immediately
        //and don't put it into the cache
        if(hasNewObjects(list)) return list;

        // The list is stored unmodifiable because all callers share the cached instance.
        _rvLDescriptions = Collections.unmodifiableList(list);
    }
    return _rvLDescriptions;
    }

    /**
     * Returns the list of EscTemplCProp that depend by index on this one to retrieve
     * custom properties associated with current escalation template.
     *
     * @param tom tom manager
     * @return attribute EscTemplCProp list, not null
     */
    public final java.util.List<EscTemplCProp> getCustomProperties(Tom tom)
    {
    if ( _rvCustomProperties == null ) {
        // Without an ESTID, nothing is looked up or cached, so a later call retries.
        if(_pk._idESTID == null) return Collections.emptyList();
        //cached value
        java.util.List<EscTemplCProp> list =
        	tom.getCustomProperties(_pk._idESTID,
            		     _idTKTID);
        //if there are new created objects, return the list immediately
        //and don't put it into the cache
        if(hasNewObjects(list)) return list;

        _rvCustomProperties = Collections.unmodifiableList(list);
    }
    return _rvCustomProperties;
    }

    /**
     * Returns <code>EscalationTemplate</code> object that is identified by the
     * id attribute <code>idFirstESTID</code> of current escalation template.
     *
     * @param tom tom manager
     * @return the first escalation template or <code>null</code>
     */
    public final EscalationTemplate getFirstEscalationTemplate(Tom tom)
    {
    if ( _rFirstEscalationTemplate == null ) {
        if( _idFirstESTID == null ) return null;
        //cached value
        EscalationTemplate tomObj = tom.getEscalationTemplate(_idFirstESTID);
        // A newly created target is returned but not cached, so later calls look it up again.
        if ( tomObj == null || tomObj.isNewCreated() ) return tomObj;
        _rFirstEscalationTemplate = tomObj;
    }
    return _rFirstEscalationTemplate;
    }

    /**
     * Returns <code>EscalationTemplate</code> object that is identified by the
     * id attribute <code>idPreviousESTID</code> of current escalation template.
     *
     * @param tom tom manager
     * @return the previous escalation template or <code>null</code>
     */
    public final EscalationTemplate getPreviousEscalationTemplate(Tom tom)
    {
    if ( _rPreviousEscalationTemplate == null ) {
        if( _idPreviousESTID == null ) return null;
        //cached value
        EscalationTemplate tomObj = tom.getEscalationTemplate(_idPreviousESTID);
        // A newly created predecessor is handed out without being cached.
        if ( tomObj == null || tomObj.isNewCreated() ) return tomObj;
        _rPreviousEscalationTemplate = tomObj;
    }
    return _rPreviousEscalationTemplate;
    }

    /**
     * Returns <code>EscalationTemplate</code> object that has a <code>idPreviousESTID</code>
     * as the ESTID of current escalation template.
     *
     * @param tom tom manager
     * @return the next escalation template or <code>null</code>
     */
    public final EscalationTemplate getNextEscalationTemplate(Tom tom)
    {
    if ( _rNextEscalationTemplate == null ) {
        // The next template is the one whose previous ESTID equals this one's ESTID, so without an
        // ESTID there is no successor.
        if( _pk._idESTID == null ) return null;
        //cached value
        EscalationTemplate tomObj =
        	tom.getPreviousEscalationTemplate(_pk._idESTID,
        			                          _idTKTID);
        // A missing or newly created successor is returned as it is and not cached.
        if ( tomObj == null || tomObj.isNewCreated() ) return tomObj;
        _rNextEscalationTemplate = tomObj;
    }
    return _rNextEscalationTemplate;
    }

    /**
     * Returns <code>TaskTemplate</code> object that is identified by the
     * id attribute <code>idTKTID</code>.
     *
     * @param tom tom manager
     * @return the task template or <code>null</code>
     */
    public final TaskTemplate getTaskTemplate(Tom tom)
    {
    if ( _rTaskTemplate == null ) {
        if( _idTKTID == null ) return null;
        //cached value
        TaskTemplate tomObj = tom.getTaskTemplate(_idTKTID);
        // A newly created task template is returned but not cached.
        if ( tomObj == null || tomObj.isNewCreated() ) return tomObj;
        _rTaskTemplate = tomObj;
    }
    return _rTaskTemplate;
    }


    /**
     * Returns the persistent identifier of an escalation template.
     *
     * @return persistent identifier
     */
    public ESTID  getESTID()
        {
        return _pk._idESTID;
    }

    /**
     * Returns the first escalation template.
     *
     * @return the ESTID of the first escalation template, could be null
     */
    public ESTID  getFirstESTID()
        {
        return _idFirstESTID;
    }

    /**
     * Returns the previous escalation template.
     *
     * @return the ESTID of the previous escalation template, could be null
     */
    public ESTID  getPreviousESTID()
        {
        return _idPreviousESTID;
    }

    /**
     * Returns the ID of the task template this escalation template belongs to.
     *
     * @return TKTID mandatory
     */
    public TKTID  getTKTID()
        {
        return _idTKTID;
    }

    /**
     * Returns the containment context ID.
     *
     * @return containment context ID mandatory
     */
    public OID  getContainmentContextID()
        {
        return _idContainmentContextID;
    }

    /**
     * Returns the Id of this object's MNT.
     *
     * @return the Id of this object's MNT
     */
    public MNTID  getMNTID()
        {
        return _idMNTID;
    }

    /**
     * Returns the name of escalation template.
     *
     * @return the name of escalation template
     */
    public String  getName()
        {
        return _strName;
    }

    /**
     * Returns the activation state of the escalation template. Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>ACTIVATION_STATE_READY</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_RUNNING</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_CLAIMED</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_WAITING_FOR_SUBTASK</code></td></tr>
     * </table>
     * Default value: <code>ACTIVATION_STATE_READY</code>
     *
     * @return <code>int</code> - the enActivationState
     */
    public int  getActivationState()
        {
        return _enActivationState;
    }

    /**
     * The default value of the activation state.
     *
     * @return the default value of the activation state
     */
    public static int  getActivationStateDefault()
    {
    return ACTIVATION_STATE_READY;
    }

    /**
     * Returns the activation state of the escalation template
     * as the string representation.
     *
     * @return <code>String</code> - the string representation of enActivationState
     */
    public final String  getActivationStateAsString()
    {
    return getActivationStateAsString(_enActivationState);
    }

    /**
     * The string representation for a specified activation state value.
     *
     * @param value  the activation state value
     * @return the string representation for a activation state value, empty if unknown
     */
    public static final String  getActivationStateAsString(int value)
    {
    // Any value not listed yields an empty string, not an exception.
    switch(value)
    {
        case ACTIVATION_STATE_READY:  return "ACTIVATION_STATE_READY";
        case ACTIVATION_STATE_RUNNING:  return "ACTIVATION_STATE_RUNNING";
        case ACTIVATION_STATE_CLAIMED:  return "ACTIVATION_STATE_CLAIMED";
        case ACTIVATION_STATE_WAITING_FOR_SUBTASK:  return "ACTIVATION_STATE_WAITING_FOR_SUBTASK";
        default: return "";
    }
    }


    /**
     * Returns the state of the task that is at least to be reached. Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_CLAIMED</code></td></tr>
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_ENDED</code></td></tr>
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED</code></td></tr>
     * </table>
     * Default value: <code>AT_LEAST_EXPECTED_STATE_CLAIMED</code>
     *
     * @return <code>int</code> - the enAtLeastExpectedState
     */
    public int  getAtLeastExpectedState()
        {
        return _enAtLeastExpectedState;
    }

    /**
     * The default value of at least expected state.
     *
     * @return the default value of at least expected state
     */
    public static int  getAtLeastExpectedStateDefault()
    {
    return AT_LEAST_EXPECTED_STATE_CLAIMED;
    }

    /**
     * Returns at least expected state as a string.
     *
     * @return state as a string
     */
    public final String  getAtLeastExpectedStateAsString()
    {
    return getAtLeastExpectedStateAsString(_enAtLeastExpectedState);
    }

    /**
     * String representation for given int value of the expected state.
     *
     * @param value the expected state
     * @return the string representation for the expected state, empty if unknown
     */
    public static final String  getAtLeastExpectedStateAsString(int value)
    {
    switch(value)
    {
        case AT_LEAST_EXPECTED_STATE_CLAIMED:  return "AT_LEAST_EXPECTED_STATE_CLAIMED";
        case AT_LEAST_EXPECTED_STATE_ENDED:  return "AT_LEAST_EXPECTED_STATE_ENDED";
        case AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED:  return "AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED";
        default: return "";
    }
    }


    /**
     * Returns the duration until the escalation shall be run.
     *
     * @return <code>String</code> - duration as a string
     */
    public String  getDurationUntilEscalation()
        {
        return _strDurationUntilEscalation;
    }

    /**
     * Returns the duration until the escalation repeats.
     *
     * @return <code>String</code> - the string depiction of Duration
     */
    public String  getDurationUntilRepeats()
        {
        return _strDurationUntilRepeats;
    }

    /**
     * Returns the handling of the priority of the escalated task. Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>INCREASE_PRIORITY_NO</code></td></tr>
     * <tr><td><code>INCREASE_PRIORITY_ONCE</code></td></tr>
     * <tr><td><code>INCREASE_PRIORITY_REPEATED</code></td></tr>
     * </table>
     * Default value: <code>INCREASE_PRIORITY_NO</code>
     *
     * @return <code>int</code> - the enIncreasePriority
     */
    public int  getIncreasePriority()
        {
        return _enIncreasePriority;
    }

    /**
     * The default value of the priority.
     *
     * @return the default value of the priority
     */
    public static int  getIncreasePriorityDefault()
    {
    return INCREASE_PRIORITY_NO;
    }

    /**
     * String representation for the priority.
     *
     * @return string representation for the priority
     */
    public final String  getIncreasePriorityAsString()
    {
    return getIncreasePriorityAsString(_enIncreasePriority);
    }

    /**
     * Returns the increase priority enumeration value as a string.
     *
     * @param value enumeration value
     * @return the enumeration value as a string, empty if unknown
     */
    public static final String  getIncreasePriorityAsString(int value)
    {
    switch(value)
    {
        case INCREASE_PRIORITY_NO:  return "INCREASE_PRIORITY_NO";
        case INCREASE_PRIORITY_ONCE:  return "INCREASE_PRIORITY_ONCE";
        case INCREASE_PRIORITY_REPEATED:  return "INCREASE_PRIORITY_REPEATED";
        default: return "";
    }
    }


    /**
     * Returns the action that is run when the escalation is performed.
     * Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>ACTION_CREATE_WORK_ITEM</code></td></tr>
     * <tr><td><code>ACTION_SEND_EMAIL</code></td></tr>
     * <tr><td><code>ACTION_CREATE_EVENT</code></td></tr>
     * </table>
     * Default value: <code>ACTION_CREATE_WORK_ITEM</code>
     *
     * @return <code>int</code> - the enAction
     */
    public int  getAction()
        {
        return _enAction;
    }

    /**
     * The default action.
     *
     * @return the default action
     */
    public static int  getActionDefault()
    {
    return ACTION_CREATE_WORK_ITEM;
    }

    /**
     * The string representation of the action.
     *
     * @return the string representation of the action
     */
    public final String  getActionAsString()
    {
    return getActionAsString(_enAction);
    }

    /**
     * Returns the action string representation for given enumeration
     * value of type action.
     *
     * @param value enumeration value of type action
     * @return the action string representation, empty if unknown
     */
    public static final String  getActionAsString(int value)
    {
    switch(value)
    {
        case ACTION_CREATE_WORK_ITEM:  return "ACTION_CREATE_WORK_ITEM";
        case ACTION_SEND_EMAIL:  return "ACTION_SEND_EMAIL";
        case ACTION_CREATE_EVENT:  return "ACTION_CREATE_EVENT";
        default: return "";
    }
    }


    /**
     * Returns the ID of the query template of the escalation receiver.
     *
     * @return the query template ID, could be <code>null</code>.
     */
    public OID  getEscalationReceiverQTID()
        {
        return _idEscalationReceiverQTID;
    }

    /**
     * Returns the ID of the query template defining the receivers of an escalation email.
     *
     * @return the query template ID, could be <code>null</code>.
     */
    public OID  getReceiverEMailQTID()
        {
        return _idReceiverEMailQTID;
    }


    /**
     * Defines the first escalation of the escalation chain.
     *
     * @param firstESTID the ID of the escalation template or <code>null</code>
     */
    public final void  setFirstESTID(ESTID firstESTID)
        {
        writeAccess();

        _idFirstESTID = firstESTID;
    }

    /**
     * Defines the ID of the escalation template that precedes the current
     * escalation template.
     *
     * @param previousESTID the ID of the escalation template or <code>null</code>
     */
    public final void  setPreviousESTID(ESTID previousESTID)
        {
        writeAccess();

        _idPreviousESTID = previousESTID;
    }

    /**
     * Sets the ID of the task template that is associated with the current
     * escalation template.
     *
     * @param TKTID the TKTID, mandatory, not null
     */
    public final void  setTKTID(TKTID TKTID)
        {
        // The mandatory TKTID is rejected before writeAccessMandatoryField, so a null never marks
        // the field as set.
        if (TKTID == null) {
        throw new TomFieldNullException(getClassName() + ".TKTID");
    }

    // Bit 0 of the mandatory mask belongs to TKTID; getAllMandatoryFieldsSetMask returns 3,
    // meaning bits 0 and 1 are both set.
    writeAccessMandatoryField(0);

    _idTKTID = TKTID;
    }

    /**
     * Sets the containment context ID of the escalation template.
     *
     * @param containmentContextID the containmentContextID, mandatory, not null
     */
    public final void  setContainmentContextID(OID containmentContextID)
        {
        if (containmentContextID == null) {
        throw new TomFieldNullException(getClassName() + ".containmentContextID");
    }

    // Bit 1 of the mandatory mask belongs to containmentContextID.
    writeAccessMandatoryField(1);

    _idContainmentContextID = containmentContextID;
    }

    /**
     * Sets the MNT id of this object.
     *
     * @param MNTID the MNT id or <code>null</code>
     */
    public final void  setMNTID(MNTID MNTID)
        {
        writeAccess();

        _idMNTID = MNTID;
    }

    /**
     * Sets the name to identify the escalation template.
     *
     * @param name the name to identify the escalation template or <code>null</code>
     * @exception InvalidLengthException if the length of name is too long
     */
    public final void  setName(String name) throws InvalidLengthException
        {
        writeAccess();

        // The limit 220 matches STRNAME_LENGTH. writeAccess has already run before this check, so
        // a rejected name still counts as a write access.
        if ((name != null) && (name.length() > 220))
        {
        throw new InvalidLengthException(new Object[] {name,
                                                       new Integer(220),
                                                       new Integer(name.length())});
    }

    _strName = name;
    }

    /**
     * Defines the task states of the calling task when the escalation is created.
     * Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>ACTIVATION_STATE_READY</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_RUNNING</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_CLAIMED</code></td></tr>
     * <tr><td><code>ACTIVATION_STATE_WAITING_FOR_SUBTASK</code></td></tr>
     * </table>
     *
     * @param activationState the activation state of the escalation template
     * @exception TomEnumOutOfRangeException if the activation state is out of range
     */
    public final void  setActivationState(int activationState)
        {
        writeAccess();

        // The field is assigned before the range check, so an out-of-range value stays stored even
        // though the call throws. Only the bounds are tested: with READY = 2 and
        // WAITING_FOR_SUBTASK = 20, a value such as 5 lies between the bounds and is accepted
        // although it names no activation state.
        _enActivationState = activationState;

    // only the bounds of the value range are checked
    if (activationState < ACTIVATION_STATE_READY
        || activationState > ACTIVATION_STATE_WAITING_FOR_SUBTASK)
    {
        throw new TomEnumOutOfRangeException("class EscalationTemplate, member: activationState");
    }
    }

    /**
     * Defines the state of the task that is at least to be reached.
     * Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_CLAIMED</code></td></tr>
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_ENDED</code></td></tr>
     * <tr><td><code>AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED</code></td></tr>
     * </table>
     * Default value: <code>AT_LEAST_EXPECTED_STATE_CLAIMED</code>
     *
     * @param atLeastExpectedState the atLeastExpectedState
     * @exception TomEnumOutOfRangeException if the given state is out of range
     */
    public final void  setAtLeastExpectedState(int atLeastExpectedState)
        {
        writeAccess();

        // The field is assigned before the range check, so a rejected value is still kept. The
        // check covers only the range 8 to 21, so 9 through 19 pass, although only 8, 20 and 21
        // name a state.
        _enAtLeastExpectedState = atLeastExpectedState;

    // only the bounds of the value range are checked
    if (atLeastExpectedState < AT_LEAST_EXPECTED_STATE_CLAIMED
        || atLeastExpectedState > AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED)
    {
        throw new TomEnumOutOfRangeException("class EscalationTemplate, member: atLeastExpectedState");
    }
    }

    /**
     * Sets the duration until the escalation is run.
     *
     * @param durationUntilEscalation the timer definition string or <code>null</code>
     * @exception InvalidLengthException if the duration string is too long
     */
    public final void  setDurationUntilEscalation(String durationUntilEscalation) throws InvalidLengthException
        {
        writeAccess();

        // The limit 254 matches STRDURATIONUNTILESCALATION_LENGTH. A null value skips the check.
        if ((durationUntilEscalation != null) && (durationUntilEscalation.length() > 254))
        {
        throw new InvalidLengthException(new Object[] {durationUntilEscalation,
                                                       new Integer(254),
                                                       new Integer(durationUntilEscalation.length())});
    }

    _strDurationUntilEscalation = durationUntilEscalation;
    }

    /**
     * Sets the duration that sets off the next repeated escalation.
     *
     * @param durationUntilRepeats the string depiction of Duration
     * @exception InvalidLengthException if the depiction is too long
     */
    public final void  setDurationUntilRepeats(String durationUntilRepeats) throws InvalidLengthException
        {
        writeAccess();

        // The limit 254 matches STRDURATIONUNTILREPEATS_LENGTH.
        if ((durationUntilRepeats != null) && (durationUntilRepeats.length() > 254))
        {
        throw new InvalidLengthException(new Object[] {durationUntilRepeats,
                                                       new Integer(254),
                                                       new Integer(durationUntilRepeats.length())});
    }

    _strDurationUntilRepeats = durationUntilRepeats;
    }

    /**
     * Defines how the priority of the escalated task is increased.
     * Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>INCREASE_PRIORITY_NO</code></td></tr>
     * <tr><td><code>INCREASE_PRIORITY_ONCE</code></td></tr>
     * <tr><td><code>INCREASE_PRIORITY_REPEATED</code></td></tr>
     * </table>
     * Default value: <code>INCREASE_PRIORITY_NO</code>
     *
     * @param increasePriority the increase priority value
     * @exception TomEnumOutOfRangeException if the given enumeration is out of range
     */
    public final void  setIncreasePriority(int increasePriority)
        {
        writeAccess();

        // The value is stored before it is validated, so after a TomEnumOutOfRangeException the
        // object holds the rejected value. Unlike the state setters, the switch below accepts only
        // the three exact constants 1, 2 and 3.
        _enIncreasePriority = increasePriority;

    switch(increasePriority)
    {
        case INCREASE_PRIORITY_NO:
        case INCREASE_PRIORITY_ONCE:
        case INCREASE_PRIORITY_REPEATED:
        break;
        default: throw new TomEnumOutOfRangeException("class EscalationTemplate, member: increasePriority");
    }
    }

    /**
     * Sets the action that is to be run when the escalation runs. Enumeration of possible values:<p>
     * <table border="0">
     * <tr><td><code>ACTION_CREATE_WORK_ITEM</code></td></tr>
     * <tr><td><code>ACTION_SEND_EMAIL</code></td></tr>
     * <tr><td><code>ACTION_CREATE_EVENT</code></td></tr>
     * </table>
     * Default value: <code>ACTION_CREATE_WORK_ITEM</code>
     *
     * @param action the action
     * @exception TomEnumOutOfRangeException if the given action is out of range
     */
    public final void  setAction(int action)
        {
        writeAccess();

        // The value is stored before it is validated, so a thrown TomEnumOutOfRangeException
        // leaves the rejected action in the field. The switch accepts only the constants 1, 2 and
        // 3.
        _enAction = action;

    switch(action)
    {
        case ACTION_CREATE_WORK_ITEM:
        case ACTION_SEND_EMAIL:
        case ACTION_CREATE_EVENT:
        break;
        default: throw new TomEnumOutOfRangeException("class EscalationTemplate, member: action");
    }
    }

    /**
     * Sets the query template of the escalation receiver.
     *
     * @param escalationReceiverQTID the ID of the query or <code>null</code>
     */
    public final void  setEscalationReceiverQTID(OID escalationReceiverQTID)
        {
        writeAccess();

        _idEscalationReceiverQTID = escalationReceiverQTID;
    }

    /**
     * Sets the query template defining the receivers of an escalation email.
     *
     * @param receiverEMailQTID the query id or <code>null</code>
     */
    public final void  setReceiverEMailQTID(OID receiverEMailQTID)
        {
        writeAccess();

        _idReceiverEMailQTID = receiverEMailQTID;
    }


    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#getPrimKey()
     */
    final TomObjectPkBase getPrimKey() {return _pk;}

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#isTemplate()
     */
    final boolean isTemplate() {return true;}

    /* (non-Javadoc)
     * @see com.ibm.bpe.database.TomObjectBase#getVersionId()
     */
    final short getVersionId() { return 0;}

    /**
     * Copy data members from other object.
     * @param other data source
     */
    final void copyDataMember(TomObjectBase other)
        {
        // The base class fields are copied first. The cast fails if other is not an
        // EscalationTemplate.
        super.copyDataMember(other);

        EscalationTemplate o = (EscalationTemplate) other;
        _idFirstESTID = o._idFirstESTID;
        _idPreviousESTID = o._idPreviousESTID;
        _idTKTID = o._idTKTID;
        _idContainmentContextID = o._idContainmentContextID;
        _idMNTID = o._idMNTID;
        _strName = o._strName;
        _enActivationState = o._enActivationState;
        _enAtLeastExpectedState = o._enAtLeastExpectedState;
        _strDurationUntilEscalation = o._strDurationUntilEscalation;
        _strDurationUntilRepeats = o._strDurationUntilRepeats;
        _enIncreasePriority = o._enIncreasePriority;
        _enAction = o._enAction;
        _idEscalationReceiverQTID = o._idEscalationReceiverQTID;
        _idReceiverEMailQTID = o._idReceiverEMailQTID;
    }

    /**
     * To save memory for repeated column names and to have one gravitation point
     * for column names in java code column names of database name are stored in
     * this data member.
     */
    static final String[] aStrColumnNames = {
        "firstESTID","previousESTID","TKTID","containmentContextID","MNTID","name","activationState","atLeastExpectedState","durationUntilEscalation","durationUntilRepeats","increasePriority","action","escalationReceiverQTID","receiverEMailQTID"
    };

    /**
     * Returns a string Array of readable column names.
     *
     * @return readable column names
     */
    public final String[] getColumnNames() {
        // The returned array is the shared static one, so a caller that changes it changes it for
        // everyone.
        return aStrColumnNames;
    }

    /**
     * Returns a string Array of values
     * of current object.
     *
     * @return attribute values
     */
    public final String[] getColumnValues() {
        // The 14 entries follow the order of aStrColumnNames. Enum fields appear by name, and an
        // unknown value appears as an empty string.
        String[] r = new String[14];
        r[0] = String.valueOf( _idFirstESTID );
        r[1] = String.valueOf( _idPreviousESTID );
        r[2] = String.valueOf( _idTKTID );
        r[3] = String.valueOf( _idContainmentContextID );
        r[4] = String.valueOf( _idMNTID );
        r[5] = String.valueOf( _strName );
        r[6] = getActivationStateAsString();
        r[7] = getAtLeastExpectedStateAsString();
        r[8] = String.valueOf( _strDurationUntilEscalation );
        r[9] = String.valueOf( _strDurationUntilRepeats );
        r[10] = getIncreasePriorityAsString();
        r[11] = getActionAsString();
        r[12] = String.valueOf( _idEscalationReceiverQTID );
        r[13] = String.valueOf( _idReceiverEMailQTID );
    return r;
    }

    /**
     * Returns a string Array of primary
     * key column names for debugging/tracing purposes.
     *
     * @return primKey readable column names
     */
    public final String[] getPkColumnNames()
        {
        return _pk.getColumnNames();
    }

    /**
     * Returns a string Array of current
     * primKey values for debugging/tracing purposes.
     *
     * @return primary key values
     */
    public final String[] getPkColumnValues()
        {
        return _pk.getColumnValues();
    }

    /**
     * Bit mask with a bit set for each of the two mandatory fields
     * (TKTID and containmentContextID).
     *
     * @return mask of all mandatory fields
     */
    @Override
    protected final long getAllMandatoryFieldsSetMask()
        {
        // This is binary 11: both mandatory fields, TKTID at bit 0 and containmentContextID at bit
        // 1, must be set.
        return 3L;
    }

    /**
     * The serial version uid.
     */
    private static final long serialVersionUID = 1L;

  /**
   * Persistent primary key.
   */
  EscalationTemplatePrimKey _pk;

  // cached refenrence to first escalation template
  transient EscalationTemplate _rFirstEscalationTemplate;

  // cached refenrence to previous escalation template
  transient EscalationTemplate _rPreviousEscalationTemplate;

  // cached refenrence to next escalation template
  transient EscalationTemplate _rNextEscalationTemplate;

  // cached reference to associated TaskTemplate
  transient TaskTemplate _rTaskTemplate = null;

  /**
   * Template activation stete: ready.
   */
  public final static int ACTIVATION_STATE_READY = 2;

  /**
   * Template activation stete: running.
   */
  public final static int ACTIVATION_STATE_RUNNING = 3;

  /**
   * Template activation stete: claimed.
   */
  public final static int ACTIVATION_STATE_CLAIMED = 8;

  /**
   * Template activation state: waiting for subtask.
   */
  public final static int ACTIVATION_STATE_WAITING_FOR_SUBTASK = 20;


  /**
   * At least expected state: claimed.
   */
  public final static int AT_LEAST_EXPECTED_STATE_CLAIMED = 8;

  /**
   * At least expected state: ended.
   */
  public final static int AT_LEAST_EXPECTED_STATE_ENDED = 20;

  /**
   * At least expected state: subtasks completed.
   */
  public final static int AT_LEAST_EXPECTED_STATE_SUBTASKS_COMPLETED = 21;

  /**
   * The priority of the task is not increased.
   */
  public final static int INCREASE_PRIORITY_NO = 1;

  /**
   * The priority of the task is increased once.
   */
  public final static int INCREASE_PRIORITY_ONCE = 2;

  /**
   * The priority of the task is increased repeatedly.
   */
  public final static int INCREASE_PRIORITY_REPEATED = 3;

  /**
   * The escalation action is creating workitems.
   */
  public final static int ACTION_CREATE_WORK_ITEM = 1;

  /**
   * The escalation action is sending email.
   */
  public final static int ACTION_SEND_EMAIL = 2;

  /**
   * The escalation action is creating events.
   */
  public final static int ACTION_CREATE_EVENT = 3;

    /**
     * The ID of the first escalation template of the escalation chain.
     */
    ESTID _idFirstESTID;

    /**
     * The ID of the previous escalation template.
     */
    ESTID _idPreviousESTID;

    /**
     * The ID of the task template that own this object.
     */
    TKTID _idTKTID;

    /**
     * The containment context ID of the escalation template.
     */
    OID _idContainmentContextID;

    /**
     * MNT property.
     */
    MNTID _idMNTID;

    /**
     * The name of the escalation.
     */
    String _strName;

    /**
     * The maximum for the name field.
     */
    public final static int STRNAME_LENGTH=220;

    /**
     * The activation state of the escalation template.
     */
    int _enActivationState = ACTIVATION_STATE_READY;

    /**
     * The state of the task that is at least expected to be reached.
     */
    int _enAtLeastExpectedState = AT_LEAST_EXPECTED_STATE_CLAIMED;

    /**
     * The duration until the escalation is run.
     */
    String _strDurationUntilEscalation;

    /**
     * The max size of the duration definition.
     */
    public final static int STRDURATIONUNTILESCALATION_LENGTH=254;

    /**
     * The duration until the escalation repeats.
     */
    String _strDurationUntilRepeats;

    /**
     * The max size of the duration definition.
     */
    public final static int STRDURATIONUNTILREPEATS_LENGTH=254;

    /**
     * Defines how the priority of the escalated task is increased.
     */
    int _enIncreasePriority = INCREASE_PRIORITY_NO;

    /**
     * The action taken when the escalation is run.
     */
    int _enAction = ACTION_CREATE_WORK_ITEM;

    /**
     * Reference to the query template of the escalation receiver.
     */
    OID _idEscalationReceiverQTID;

    /**
     * Reference to the query template defining the receivers of an escalation email.
     */
    OID _idReceiverEMailQTID;

}

package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * <p>
 * This class implements the functionality of
 * an cached and persistent TOM object of type SCHED_TREG
 * for template use only.
 * </p>
 */
public class SCHED_TREG
   extends TomTemplateBase 
   implements Serializable
{
   public final static String COPYRIGHT =
            "\n\n(C) Copyright Acme Software 2001, 2011.\n\n";

   /**
    * Package internal constructor (usually used for new objects).
    *
    * @param pk                     primary key
    * @param isNewCreated           flag to set created-by flag used as cache hint
    * @param isPersistent           flag to set persistence attribute (for DB templates)
    */
   SCHED_TREG(SCHED_TREGPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor.
    *
    * @param o   the input instance, not null!
    */
   public SCHED_TREG(SCHED_TREG o)
   {
      super(o);
      _pk = new SCHED_TREGPrimKey(o._pk);
      copyDataMember(o);
   }

   /**
    *
    * {@inheritDoc}
    */
   public boolean isReferencedByPredefinedQueryTable()
   {
      return false;
   }

   /**
    * Get an instance from the cache or the DB. Returns <code>null</code>
    * if no instance with the given primary key exists.
    *
    * @param tom the Tom service that is used for the DB access
    * @param REGKEY the registry key
    * @param bPersistent <code>true</code> if cache and DB access shall be used, 
    *                    <code>false</code> if only privately cached TOM templates are included 
    * @param cache       the cache to use for this operation  (should never be <code>null</code>)
    * @param isCacheVisible  <code>true</code> if the found object is within the 
    *                        currently active cache.
    * @return <code>null</code> if the instance does not exist or an instance 
    *         with the given primary key  
    */
   static final SCHED_TREG get( Tom     tom
                         ,String    REGKEY
                         ,boolean bPersistent 
                         ,TomTemplateCache<SCHED_TREG> cache 
                         ,boolean isCacheVisible 
                         )
   {
      SCHED_TREGPrimKey pk = 
         new SCHED_TREGPrimKey(REGKEY
                        );
      // 1st: access is OK if current in TX or TOM cached
      SCHED_TREG tomObject = cache.get(pk);
      // As for SCHED_TASK: a cached object created in this transaction is returned only when the
      // cache is visible to the caller.
      if (tomObject != null  &&  (tomObject.isNewCreated() == false  ||  isCacheVisible))
      {  // return cached object
         return tomObject;
      }
      
      // 2nd: only access the DB if requested
      if (bPersistent == true)
      {
         // Built as an existing, persistent row because its data will come from the DB select.
         tomObject = new SCHED_TREG(pk, false,  true);
         
         try
         {
            // DB access
            if (DbAccSCHED_TREG.select(tom, pk, tomObject) == true)
            {// => delivers 'true' if the data were found
             // and the returned object is initialized!
               tomObject =   cache.addOrReplace(tomObject, TomCacheBase.MODE_ADD);
               return tomObject;
            }
            else
            {// nothing found => return null
               return null;
            }
         }
         catch (SQLException exc)
         {
            throw new TomSQLException(exc.toString());
         }
      }
      else
      {
         return null;
      }
   }

   /**
    * Delete all DB and cached objects with the given parameters.
    *
    * @param tom the Tom service that is used for the DB access
    * @param REGKEY the registry key
    * @param tomCache the cache for this operation
    * @param isPersistent persistence flag: <code>true</code>
    *                     if the cache is of database objects,
    *                     <code>false</code>
    *                     if the cache is only a temporary cache.
    * @return number of rows physically deleted in the DB
    */
   static final int delete ( Tom             tom
                          ,String          REGKEY
                          ,TomTemplateCache<SCHED_TREG> tomCache
                          ,boolean         isPersistent)
   {
      // A null key is rejected up front because it could not form a valid primary key for the
      // cache or DB lookup.
      Assert.precondition(REGKEY != null,
            "parameter(s) must not be null!");
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(REGKEY));
      }

      SCHED_TREGPrimKey pk = 
         new SCHED_TREGPrimKey(REGKEY
                        );
      // 1st: remove from TX cache if part of
      SCHED_TREG tomObject = tomCache.get(pk);
      int rowsDeleted = 0;
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            // Cache removal counts as one row; a later DB delete replaces this with the physical
            // row count.
            rowsDeleted = 1;
         }
         // An object created in this transaction has no committed row, so the DB delete is
         // skipped.
         if (tomObject.isNewCreated() == true)
         {  // if already create and not yet committed (!)
            // then deletion from DB not necessary
            doDeleteInDb = false;
         }
      }
      if (doDeleteInDb == true  &&  isPersistent == true)
      {
         try
         {
            // 2nd: delete physically
            rowsDeleted = DbAccSCHED_TREG.delete(tom, pk);
            if (rowsDeleted > 0)
            {// if row was really deleted:
               // Cache management is notified only when the DB really lost a row.
               tom.notifyUncommittedUpdates();
            }
         }
         catch (SQLException sqle)
         {
            throw new TomSQLException(sqle);
         }
      }
      if (TraceLog.isTracing)
      {
         TraceLog.exit(String.valueOf(rowsDeleted));
      }
      return rowsDeleted;
   }

    /**
     * Create a prepared statement for INSERT.
     *
     * @param dbCtx the DatabaseContext
     * @return a new prepared statement for INSERT
     * @throws SQLException in case a JDBC error occurs
     *         during read /write access to the database.
     */
    final TomPreparedStatement newInsertStatement(DatabaseContext dbCtx)
    throws SQLException
    {
       return DbAccSCHED_TREG.newInsertStatement(dbCtx);
    }

    /**
     * Physical DB insert.
     * 
     * @param dbCtx  the database context which contains all needed information to
     *               write this object to the corresponding DB 
     * @throws SQLException in case a JDBC error occurs
     *                      during read /write access to the database
     */
    final void insertDb(DatabaseContext dbCtx)
       throws SQLException
    {
       //
       // All data from class attributes are written into the database
       // 
       TomPreparedStatement pstmtInsert = newInsertStatement(dbCtx);
       DbAccSCHED_TREG.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
       pstmtInsert.executeUpdate(true);
       
       //
       // to do notification for cache management (e.g. dirty semantic)
       //
       dbCtx.notifyUncommittedUpdates();
       
       //
       // There are no BLOB columns for this table: updateLobs4Oracle() not necessary
       //
    }

    /**
     * There are no BLOB columns for this table,
     * so there is nothing to update.
     * 
     * @param dbCtx the database context (not used)
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
    {
       // nothing to do: return without any action...
    }


   public String getREGKEY()
   {
      
         return _pk._strREGKEY;
      
   }

   public String getREGVALUE()
   {
      
         return _strREGVALUE;
      
   }

   public final void setREGVALUE( String REGVALUE
                                )
   throws InvalidLengthException
   {
      // REGVALUE is the only mandatory field (number 0): null is rejected before write access is
      // recorded.
      if (REGVALUE == null)
      {
         throw new TomFieldNullException(
            getClassName() + ".REGVALUE");
      }
      writeAccessMandatoryField(0);
     

      // The limit 254 matches STRREGVALUE_LENGTH; the two must change together.
      if (REGVALUE.length() > 254)
      {
         throw new InvalidLengthException (
            new Object[] {REGVALUE, new Integer (254), new Integer (REGVALUE.length())});
      }
      
            this._strREGVALUE = 
            REGVALUE;
         
   }

   /**
    * @return primary key attributes of this database
    * object in value based form
    */
   final TomObjectPkBase getPrimKey()
   {
      return _pk;
   }

   /**
    * @return <code>true</code> if this object is a template for a database object
    */
   final boolean isTemplate()
   {
      return true;
   }

   /**
    * @return corresponding version ID
    */
   final short getVersionId()
   {
      return 0;
   }

        /**
         * Copy all data members from the given object to this object.
         * This is only a shallow copy.
         *
         * @param t the object to copy from
         */
        final void copyDataMember(TomObjectBase t)
        {
           super.copyDataMember(t);
           SCHED_TREG o = (SCHED_TREG)t;
           this._strREGVALUE = o._strREGVALUE;
        }

        /**
          * Contains all non primary key column names in column order.
          */
         static final String[] aStrColumnNames =
            new String[]{
               "REGVALUE"
            };

        private final static long serialVersionUID = 1L;

      
      /** The primary key */
      SCHED_TREGPrimKey _pk;
   
      /** AttrName: REGVALUE */
      String _strREGVALUE; 

      public final static int STRREGVALUE_LENGTH = 254;
   
   /**
    * @return   Mask to be tested if all mandatory data members
    *           of a template are set: one bit for the single
    *           mandatory field number 0.
    */
   protected final long getAllMandatoryFieldsSetMask()
   {
      // Only bit 0 is set, matching the single mandatory field REGVALUE.
      return  0x001L;
   }

        /**
         * Get the column names of all data member attributes.
         *
         * @return String[] a list of column names.
         *
         * {@inheritDoc}
         */
        public final String[] getColumnNames()
        {
           return aStrColumnNames;
        }

        /**
         * Get the column values of all data member attributes. This implementation
         * is useful for tracing purposes.
         *
         * @return String[] a list of column values.
         *
         * {@inheritDoc}
         */
        public final String[] getColumnValues()
        {
           String[] r = new String[1];
           r[0] = String.valueOf(_strREGVALUE);
           return r;
        }

        /**
         * Get the column names of the primary key.
         *
         * @return String[] a list of column names.
         *
         * {@inheritDoc}
         */
        public final String[] getPkColumnNames()
        {
           return _pk.getColumnNames() ;
        }

        /**
         * Get the column values of the primary key.
         *
         * @return String[] a list of column values.
         *
         * {@inheritDoc}
         */
        public final String[] getPkColumnValues()
        {
           return _pk.getColumnValues() ;
        }

}

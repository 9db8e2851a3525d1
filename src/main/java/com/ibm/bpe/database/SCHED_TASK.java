package com.ibm.bpe.database;

import com.ibm.bpe.api.InvalidLengthException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;

import java.io.Serializable;
import java.sql.SQLException;

/**
 * <p>
 * This class implements the functionality of
 * SCHED_TASK database rows
 * for templates.
 * </p>
 */
public class SCHED_TASK extends TomTemplateBase implements Serializable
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
   SCHED_TASK(SCHED_TASKPrimKey pk, boolean isNewCreated, boolean isPersistent)
   {
      super(isNewCreated, isPersistent);
      _pk = pk;
   }

   /**
    * Copy constructor.
    *
    * @param o   the input instance, not null!
    */
   public SCHED_TASK(SCHED_TASK o)
   {
      super(o);
      _pk = new SCHED_TASKPrimKey(o._pk);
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
    * @param TASKID the task ID
    * @param bPersistent <code>true</code> if cache and DB access shall be used, 
    *                    <code>false</code> if only privately cached TOM templates are included 
    * @param cache       the cache to use for this operation  (should never be <code>null</code>)
    * @param isCacheVisible  <code>true</code> if the found object is within the 
    *                        currently active cache.
    * @return <code>null</code> if the instance does not exist or an instance 
    *         with the given primary key  
    */
   static final SCHED_TASK get( Tom     tom
                         ,long    TASKID
                         ,boolean bPersistent 
                         ,TomTemplateCache<SCHED_TASK> cache 
                         ,boolean isCacheVisible 
                         )
   {
      SCHED_TASKPrimKey pk = 
         new SCHED_TASKPrimKey(TASKID
                        );
      // 1st: access is OK if current in TX or TOM cached
      SCHED_TASK tomObject = cache.get(pk);
      // A cached hit is returned unless it was created in this transaction and is not visible to
      // the caller; in that case it is treated as absent and the lookup falls through to the DB,
      // or to null when DB access is not requested.
      if (tomObject != null  &&  (tomObject.isNewCreated() == false  ||  isCacheVisible))
      {  // return cached object
         return tomObject;
      }
      
      // 2nd: only access the DB if requested
      if (bPersistent == true)
      {
         // The fresh instance is marked not newly created and persistent because its data comes
         // from an existing row.
         tomObject = new SCHED_TASK(pk, false,  true);
         
         try
         {
            // DB access
            if (DbAccSCHED_TASK.select(tom, pk, tomObject) == true)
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
            // JDBC failures leave as the unchecked TomSQLException carrying only the message text,
            // so callers need not declare SQLException.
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
    * @param TASKID the task ID
    * @param tomCache the cache for this operation
    * @param isPersistent persistence flag: <code>true</code>
    *                     if the cache is of database objects,
    *                     <code>false</code>
    *                     if the cache is only a temporary cache.
    * @return number of rows physically deleted in the DB
    */
   static final int delete ( Tom             tom
                          ,long            TASKID
                          ,TomTemplateCache<SCHED_TASK> tomCache
                          ,boolean         isPersistent)
   {
      if (TraceLog.isTracing)
      {
         TraceLog.entry(String.valueOf(TASKID));
      }
      SCHED_TASKPrimKey pk = 
         new SCHED_TASKPrimKey(TASKID
                        );
      // 1st: remove from TX cache if part of
      SCHED_TASK tomObject = tomCache.get(pk);
      int rowsDeleted = 0;
      // The DB delete runs unless the cached object was created in this transaction, since such an
      // object has no committed row to remove.
      boolean doDeleteInDb = true;
      if (tomObject != null)
      {
         if (tomCache.delete(pk) != null)
         {
            // Counts the cache removal as one row, so a newly created object that never reached
            // the DB still reports 1.
            rowsDeleted = 1;
         }
         if (tomObject.isNewCreated() == true)
         {  // if already create and not yet committed (!)
            // then deletion from DB not necessary
            doDeleteInDb = false;
         }
      }
      // With a non-persistent cache only the cache entry is removed and the DB is never touched,
      // even if a matching row exists.
      if (doDeleteInDb == true  &&  isPersistent == true)
      {
         try
         {
            // 2nd: delete physically
            rowsDeleted = DbAccSCHED_TASK.delete(tom, pk);
            if (rowsDeleted > 0)
            {// if row was really deleted:
               // Cache management is notified only when a row really went away, so deleting a
               // missing key leaves the dirty state unchanged.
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
       return DbAccSCHED_TASK.newInsertStatement(dbCtx);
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
       DbAccSCHED_TASK.setParametersForInsertStmt(dbCtx, this, pstmtInsert);
       // The notification follows the insert so the cache learns of the uncommitted row only after
       // it was written.
       pstmtInsert.executeUpdate(true);
       
       //
       // to do notification for cache management (e.g. dirty semantic)
       //
       dbCtx.notifyUncommittedUpdates();
       
       //
       // Special handling for BLOB columns: separate UPDATE necessary for Oracle
       //
       if (dbCtx.getDbSystem().isOracle())
       {
          // Oracle without batch updates needs a second statement to write the full TASKINFO BLOB
          // after the INSERT; with batch updates this step is skipped here.
          if (dbCtx.getDbSystem().supportsBatchUpdates() ==  false)
          {
             // Without batch update support a further update operation
             // writes the entire BLOB data into the database.
             updateLobs4Oracle(dbCtx);
          }
       }
    }

    /**
     * Update partly written lobs (oracle).
     * 
     * @param dbCtx the database context
     * @throws SQLException in case a JDBC error occurs
     */
    final void updateLobs4Oracle(DatabaseContext dbCtx)
       throws SQLException
    {
       // Callers must check for Oracle first, as insertDb does; any other DB system fails this
       // assertion.
       Assert.assertion(dbCtx.getDbSystem().isOracle(),
                        "dbCtx.getDbSystem().isOracle()");
       DbAccSCHED_TASK.updateLobs4Oracle(dbCtx, this);
    }


   public long getTASKID()
   {
      
         return _pk._lTASKID;
      
   }

   public String getVERSION()
   {
      
         return _strVERSION;
      
   }

   public Integer getROW_VERSION()
   {
      
         return _iROW_VERSION;
      
   }

   public Integer getTASKTYPE()
   {
      
         return _iTASKTYPE;
      
   }

   public Short getTASKSUSPENDED()
   {
      
         return _sTASKSUSPENDED;
      
   }

   public Short getCANCELLED()
   {
      
         return _sCANCELLED;
      
   }

   public Long getNEXTFIRETIME()
   {
      
         return _lNEXTFIRETIME;
      
   }

   public String getSTARTBYINTERVAL()
   {
      
         return _strSTARTBYINTERVAL;
      
   }

   public long getSTARTBYTIME()
   {
      
         return _lSTARTBYTIME;
      
   }

   public long getVALIDFROMTIME()
   {
      
         return _lVALIDFROMTIME;
      
   }

   public long getVALIDTOTIME()
   {
      
         return _lVALIDTOTIME;
      
   }

   public String getREPEATINTERVAL()
   {
      
         return _strREPEATINTERVAL;
      
   }

   public Integer getMAXREPEATS()
   {
      
         return _iMAXREPEATS;
      
   }

   public Integer getREPEATSLEFT()
   {
      
         return _iREPEATSLEFT;
      
   }

   public Serializable getTASKINFO()
   {
      // TASKINFO is kept either as an object or as a byte array; reading it deserializes lazily
      // and stores the result, so a getter call can change the object's state.
      this._objTASKINFO = 
         (Serializable)TomObjectBase.deserializedObject(this._objTASKINFO, this._objTASKINFOByArr);
       return _objTASKINFO;
     
   }

   public String getNAME()
   {
      
         return _strNAME;
      
   }

   public Integer getAUTOPURGE()
   {
      
         return _iAUTOPURGE;
      
   }

   public int getFAILUREACTION()
   {
      
         return _iFAILUREACTION;
      
   }

   public int getMAXATTEMPTS()
   {
      
         return _iMAXATTEMPTS;
      
   }

   public int getQOS()
   {
      
         return _iQOS;
      
   }

   public int getPARTITIONID()
   {
      
         return _iPARTITIONID;
      
   }

   public String getOWNERTOKEN()
   {
      
         return _strOWNERTOKEN;
      
   }

   public Long getCREATETIME()
   {
      
         return _lCREATETIME;
      
   }

   public final void setVERSION( String VERSION
                                )
   throws InvalidLengthException
   {
      writeAccess();
     

      // VERSION may be null; a non-null value longer than 5 characters is rejected, which matches
      // STRVERSION_LENGTH.
      if (VERSION != null  &&  VERSION.length() > 5)
      {
         throw new InvalidLengthException (
            new Object[] {VERSION, new Integer (5), new Integer (VERSION.length())});
      }
      
            this._strVERSION = 
            VERSION;
         
   }

   public final void setROW_VERSION( Integer ROW_VERSION
                                )
   {
      writeAccess();
     

      
            this._iROW_VERSION = 
            ROW_VERSION;
         
   }

   public final void setTASKTYPE( Integer TASKTYPE
                                )
   {
      writeAccess();
     

      
            this._iTASKTYPE = 
            TASKTYPE;
         
   }

   public final void setTASKSUSPENDED( Short TASKSUSPENDED
                                )
   {
      writeAccess();
     

      
            this._sTASKSUSPENDED = 
            TASKSUSPENDED;
         
   }

   public final void setCANCELLED( Short CANCELLED
                                )
   {
      writeAccess();
     

      
            this._sCANCELLED = 
            CANCELLED;
         
   }

   public final void setNEXTFIRETIME( Long NEXTFIRETIME
                                )
   {
      writeAccess();
     

      
            this._lNEXTFIRETIME = 
            NEXTFIRETIME;
         
   }

   public final void setSTARTBYINTERVAL( String STARTBYINTERVAL
                                )
   throws InvalidLengthException
   {
      // Mandatory field 0: null is rejected before write access is recorded, so a failed call
      // leaves the mandatory mask unchanged. The length check below runs after that, so an
      // overlong value still marks the field as set.
      if (STARTBYINTERVAL == null)
      {
         throw new TomFieldNullException(
            getClassName() + ".STARTBYINTERVAL");
      }
      writeAccessMandatoryField(0);
     

      // The limit 254 matches STRSTARTBYINTERVAL_LENGTH; the two must change together.
      if (STARTBYINTERVAL.length() > 254)
      {
         throw new InvalidLengthException (
            new Object[] {STARTBYINTERVAL, new Integer (254), new Integer (STARTBYINTERVAL.length())});
      }
      
            this._strSTARTBYINTERVAL = 
            STARTBYINTERVAL;
         
   }

   public final void setSTARTBYTIME( long STARTBYTIME
                                )
   {
      // Mandatory field numbers 0 to 9 map to bits in getAllMandatoryFieldsSetMask; this setter is
      // field 1.
      writeAccessMandatoryField(1);
     

      
            this._lSTARTBYTIME = 
            STARTBYTIME;
         
   }

   public final void setVALIDFROMTIME( long VALIDFROMTIME
                                )
   {
      writeAccessMandatoryField(2);
     

      
            this._lVALIDFROMTIME = 
            VALIDFROMTIME;
         
   }

   public final void setVALIDTOTIME( long VALIDTOTIME
                                )
   {
      writeAccessMandatoryField(3);
     

      
            this._lVALIDTOTIME = 
            VALIDTOTIME;
         
   }

   public final void setREPEATINTERVAL( String REPEATINTERVAL
                                )
   throws InvalidLengthException
   {
      // Mandatory field 4: null is rejected before write access is recorded, and the 254 limit
      // matches STRREPEATINTERVAL_LENGTH.
      if (REPEATINTERVAL == null)
      {
         throw new TomFieldNullException(
            getClassName() + ".REPEATINTERVAL");
      }
      writeAccessMandatoryField(4);
     

      if (REPEATINTERVAL.length() > 254)
      {
         throw new InvalidLengthException (
            new Object[] {REPEATINTERVAL, new Integer (254), new Integer (REPEATINTERVAL.length())});
      }
      
            this._strREPEATINTERVAL = 
            REPEATINTERVAL;
         
   }

   public final void setMAXREPEATS( Integer MAXREPEATS
                                )
   {
      writeAccess();
     

      
            this._iMAXREPEATS = 
            MAXREPEATS;
         
   }

   public final void setREPEATSLEFT( Integer REPEATSLEFT
                                )
   {
      writeAccess();
     

      
            this._iREPEATSLEFT = 
            REPEATSLEFT;
         
   }

   public final void setTASKINFO( Serializable TASKINFO
                                )
   {
      // Mandatory field 5: setting the object clears the byte form, so a stale serialized copy is
      // never used in its place.
      if (TASKINFO == null)
      {
         throw new TomFieldNullException(
            getClassName() + ".TASKINFO");
      }
      writeAccessMandatoryField(5);
     

      this._objTASKINFO = 
            TASKINFO;
         // Clearing the byte array makes getTASKINFO and getColumnValues treat the value as not
         // yet serialized.
         this._objTASKINFOByArr = null;
         
   }

   public final void setTASKINFOSerialized( Serializable TASKINFO
                                )
   {
      if (TASKINFO == null)
      {
         throw new TomFieldNullException(
            getClassName() + ".TASKINFO");
      }
      // Shares mandatory field number 5 with setTASKINFO because both set the same column.
      writeAccessMandatoryField(5);
     

      this._objTASKINFO = 
            TASKINFO;
         this._objTASKINFOByArr = null;
         
      // Unlike setTASKINFO, both forms are kept: the byte array is built right away from the
      // object just stored.
      this._objTASKINFOByArr = 
         TomObjectBase.serializedObject(this._objTASKINFO, this._objTASKINFOByArr, true);
      
   }

   public final void setNAME( String NAME
                                )
   throws InvalidLengthException
   {
      writeAccess();
     

      if (NAME != null  &&  NAME.length() > 254)
      {
         throw new InvalidLengthException (
            new Object[] {NAME, new Integer (254), new Integer (NAME.length())});
      }
      
            this._strNAME = 
            NAME;
         
   }

   public final void setAUTOPURGE( Integer AUTOPURGE
                                )
   {
      writeAccess();
     

      
            this._iAUTOPURGE = 
            AUTOPURGE;
         
   }

   public final void setFAILUREACTION( int FAILUREACTION
                                )
   {
      writeAccessMandatoryField(6);
     

      
            this._iFAILUREACTION = 
            FAILUREACTION;
         
   }

   public final void setMAXATTEMPTS( int MAXATTEMPTS
                                )
   {
      writeAccessMandatoryField(7);
     

      
            this._iMAXATTEMPTS = 
            MAXATTEMPTS;
         
   }

   public final void setQOS( int QOS
                                )
   {
      writeAccessMandatoryField(8);
     

      
            this._iQOS = 
            QOS;
         
   }

   public final void setPARTITIONID( int PARTITIONID
                                )
   {
      writeAccessMandatoryField(9);
     

      
            this._iPARTITIONID = 
            PARTITIONID;
         
   }

   public final void setOWNERTOKEN( String OWNERTOKEN
                                )
   throws InvalidLengthException
   {
      writeAccess();
     

      // OWNERTOKEN has a lower limit of 200, matching STROWNERTOKEN_LENGTH; null is allowed.
      if (OWNERTOKEN != null  &&  OWNERTOKEN.length() > 200)
      {
         throw new InvalidLengthException (
            new Object[] {OWNERTOKEN, new Integer (200), new Integer (OWNERTOKEN.length())});
      }
      
            this._strOWNERTOKEN = 
            OWNERTOKEN;
         
   }

   public final void setCREATETIME( Long CREATETIME
                                )
   {
      writeAccess();
     

      
            this._lCREATETIME = 
            CREATETIME;
         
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
      // Templates have no row versioning, so the version ID is always 0.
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
           // Only a shallow copy: TASKINFO's object and byte array are shared with the source, not
           // duplicated.
           super.copyDataMember(t);
           SCHED_TASK o = (SCHED_TASK)t;
           this._strVERSION = o._strVERSION;
           this._iROW_VERSION = o._iROW_VERSION;
           this._iTASKTYPE = o._iTASKTYPE;
           this._sTASKSUSPENDED = o._sTASKSUSPENDED;
           this._sCANCELLED = o._sCANCELLED;
           this._lNEXTFIRETIME = o._lNEXTFIRETIME;
           this._strSTARTBYINTERVAL = o._strSTARTBYINTERVAL;
           this._lSTARTBYTIME = o._lSTARTBYTIME;
           this._lVALIDFROMTIME = o._lVALIDFROMTIME;
           this._lVALIDTOTIME = o._lVALIDTOTIME;
           this._strREPEATINTERVAL = o._strREPEATINTERVAL;
           this._iMAXREPEATS = o._iMAXREPEATS;
           this._iREPEATSLEFT = o._iREPEATSLEFT;
           this._objTASKINFO = o._objTASKINFO;
           this._objTASKINFOByArr = o._objTASKINFOByArr;
           this._strNAME = o._strNAME;
           this._iAUTOPURGE = o._iAUTOPURGE;
           this._iFAILUREACTION = o._iFAILUREACTION;
           this._iMAXATTEMPTS = o._iMAXATTEMPTS;
           this._iQOS = o._iQOS;
           this._iPARTITIONID = o._iPARTITIONID;
           this._strOWNERTOKEN = o._strOWNERTOKEN;
           this._lCREATETIME = o._lCREATETIME;
        }

        /**
          * Contains all non primary key column names in column order.
          */
         static final String[] aStrColumnNames =
            new String[]{
               "VERSION"
              ,"ROW_VERSION"
              ,"TASKTYPE"
              ,"TASKSUSPENDED"
              ,"CANCELLED"
              ,"NEXTFIRETIME"
              ,"STARTBYINTERVAL"
              ,"STARTBYTIME"
              ,"VALIDFROMTIME"
              ,"VALIDTOTIME"
              ,"REPEATINTERVAL"
              ,"MAXREPEATS"
              ,"REPEATSLEFT"
              ,"TASKINFO"
              ,"NAME"
              ,"AUTOPURGE"
              ,"FAILUREACTION"
              ,"MAXATTEMPTS"
              ,"QOS"
              ,"PARTITIONID"
              ,"OWNERTOKEN"
              ,"CREATETIME"
            };

        private final static long serialVersionUID = 1L;

      
      /** The primary key */
      SCHED_TASKPrimKey _pk;
   
      /** AttrName: VERSION */
      String _strVERSION; 

      public final static int STRVERSION_LENGTH = 5;
   
      /** AttrName: ROW_VERSION */
      Integer _iROW_VERSION; 

      /** AttrName: TASKTYPE */
      Integer _iTASKTYPE; 

      /** AttrName: TASKSUSPENDED */
      Short _sTASKSUSPENDED; 

      /** AttrName: CANCELLED */
      Short _sCANCELLED; 

      /** AttrName: NEXTFIRETIME */
      Long _lNEXTFIRETIME; 

      /** AttrName: STARTBYINTERVAL */
      String _strSTARTBYINTERVAL; 

      public final static int STRSTARTBYINTERVAL_LENGTH = 254;
   
      /** AttrName: STARTBYTIME */
      long _lSTARTBYTIME; 

      /** AttrName: VALIDFROMTIME */
      long _lVALIDFROMTIME; 

      /** AttrName: VALIDTOTIME */
      long _lVALIDTOTIME; 

      /** AttrName: REPEATINTERVAL */
      String _strREPEATINTERVAL; 

      public final static int STRREPEATINTERVAL_LENGTH = 254;
   
      /** AttrName: MAXREPEATS */
      Integer _iMAXREPEATS; 

      /** AttrName: REPEATSLEFT */
      Integer _iREPEATSLEFT; 

      /** AttrName: TASKINFO */
      Serializable _objTASKINFO; 

      /** byte array representation of AttrName: TASKINFO */
      byte[] _objTASKINFOByArr; 

      /** AttrName: NAME */
      String _strNAME; 

      public final static int STRNAME_LENGTH = 254;
   
      /** AttrName: AUTOPURGE */
      Integer _iAUTOPURGE; 

      /** AttrName: FAILUREACTION */
      int _iFAILUREACTION; 

      /** AttrName: MAXATTEMPTS */
      int _iMAXATTEMPTS; 

      /** AttrName: QOS */
      int _iQOS; 

      /** AttrName: PARTITIONID */
      int _iPARTITIONID; 

      /** AttrName: OWNERTOKEN */
      String _strOWNERTOKEN; 

      public final static int STROWNERTOKEN_LENGTH = 200;
   
      /** AttrName: CREATETIME */
      Long _lCREATETIME; 

   /**
    * @return   Mask to be tested if all mandatory data members
    *           of a template are set: one bit for each of the
    *           ten mandatory field numbers 0 to 9.
    */
   protected final long getAllMandatoryFieldsSetMask()
   {
      // 0x3FF sets the ten low bits, one for each mandatory field number 0 to 9 used by
      // writeAccessMandatoryField.
      return  0x3FFL;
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
           // The 22 slots follow the order of aStrColumnNames; adding a column means changing
           // both.
           String[] r = new String[22];
           r[0] = String.valueOf(_strVERSION);
           r[1] = String.valueOf(_iROW_VERSION);
           r[2] = String.valueOf(_iTASKTYPE);
           r[3] = String.valueOf(_sTASKSUSPENDED);
           r[4] = String.valueOf(_sCANCELLED);
           r[5] = String.valueOf(_lNEXTFIRETIME);
           r[6] = String.valueOf(_strSTARTBYINTERVAL);
           r[7] = String.valueOf(_lSTARTBYTIME);
           r[8] = String.valueOf(_lVALIDFROMTIME);
           r[9] = String.valueOf(_lVALIDTOTIME);
           r[10] = String.valueOf(_strREPEATINTERVAL);
           r[11] = String.valueOf(_iMAXREPEATS);
           r[12] = String.valueOf(_iREPEATSLEFT);
           // TASKINFO is shown only as a state or a byte length, so tracing never deserializes it
           // or prints its content.
           if (_objTASKINFO == null  &&  _objTASKINFOByArr == null)
           { // reference null
              r[13] = "null";
           }
           else if (_objTASKINFOByArr == null)
           { // deserialized Object
              r[13] = "(Object not serialized)";
           }
           else
           { // serialized Object
              r[13] = "(ObjectType) Length: " + _objTASKINFOByArr.length;
           }
           r[14] = String.valueOf(_strNAME);
           r[15] = String.valueOf(_iAUTOPURGE);
           r[16] = String.valueOf(_iFAILUREACTION);
           r[17] = String.valueOf(_iMAXATTEMPTS);
           r[18] = String.valueOf(_iQOS);
           r[19] = String.valueOf(_iPARTITIONID);
           r[20] = String.valueOf(_strOWNERTOKEN);
           r[21] = String.valueOf(_lCREATETIME);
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

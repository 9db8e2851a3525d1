/*
 * Reads and writes ProcessPartnerInfo rows, keyed by a PIID and a partner string, with a PORT blob
 * and a short VERSION_ID, over the JDBC connection that Tom supplies. Each operation builds one of
 * three SQL variants from tomIn.getDbSystem(): code 4 uses table PROCESS_PART_INF_T, systems where
 * DbHelper.isDbSystemOracle is true wrap the binary PIID parameter in HEXTORAW, and all others use
 * plain placeholders on PROCESS_PARTNER_INFO_T. resultToMember and memberToStatement are the
 * shared row reader and binder, and their column positions 1 to 4 match the SELECT, INSERT and SET
 * lists. insert and update only bind values into statements from newInsertStatement and
 * newUpdateStatement, while delete, select, doDummyUpdate and verifyVersionAndLock prepare, run
 * and close their own statements. Multi-row reads take the order openFetchByPIID, then fetch per
 * row, then close.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.sql.Blob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Stateless holder of static data-access methods; every row value lives in the ProcessPartnerInfo
 * or ProcessPartnerInfoPrimKey passed in.
 */
class DbAccProcessPartnerInfo
{

    // read data of one database row into current instance
    private static final boolean resultToMember(short dbSystemIn,
                                                ResultSet rs,
                                                ProcessPartnerInfo thiz)
    throws java.sql.SQLException
    {
        // Consumes at most one row of rs; when there is none it returns false before touching
        // thiz, so the caller's instance keeps its previous values.
        final boolean hasRow;

        // *** read column 1
        hasRow = rs.next();
        if (hasRow)
        {
            final byte[] str;
            // The raw id bytes are read through DbAccBase with the database code, then rebuilt by
            // BaseId.newId and cast to PIID.
            str =  DbAccBase.readResultBinary(dbSystemIn, rs, 1);
            thiz._pk._idPIID = (PIID) BaseId.newId(str);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(thiz._pk._idPIID)
                              );
            // *** read column 2
            thiz._pk._strPartner = rs.getString(2);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               String.valueOf(thiz._pk._strPartner)
                              );
        }
        else {
            return false;
        }
        // *** read column 3 / blob
        thiz._objPortByArr = DbAccBase.readResultBlob(rs, 3); 
        // The cached object is cleared so that, after a read, PORT is held only as the bytes from
        // column 3; memberToStatement later passes both fields to TomObjectBase.serializedObject.
        thiz._objPort = null;
        // *** read column 4
        thiz._sVersionId = rs.getShort(4);

        // true means the four columns were read in the order PIID, PARTNER, PORT, VERSION_ID, the
        // same order every SELECT in this class uses.
        return true;
    }

    // write data of current member into statement, which could directly be executed afterwards
    private static final void memberToStatement(short dbSystemIn,
                                                ProcessPartnerInfo thiz,
                                                PreparedStatement stmt)
    throws java.sql.SQLException
    {
        // *** bind column 1
        DbAccBase.setStmtBinary(dbSystemIn, stmt, 1, thiz._pk._idPIID.toByteArray());
        // *** bind column 2
        stmt.setString(2, thiz._pk._strPartner);
        // *** bind column 3
        thiz._objPortByArr = TomObjectBase.serializedObject(thiz._objPort, thiz._objPortByArr);
        // The serialized bytes are stored back into thiz before binding, so updateLobs4Oracle sees
        // the same array when it checks the length afterwards.
        DbAccBase.setStmtBlob(stmt, 3, thiz._objPortByArr);
        // *** bind column 4
        stmt.setShort(4, thiz._sVersionId);
        return;
    }

    // Writes the data of large LOB columns for Oracle through the driver's blob output stream
    static final void updateLobs4Oracle(Tom tomIn, ProcessPartnerInfo thiz)
    throws java.sql.SQLException
    {
        // Only database codes 2 and 10 pass this assertion.
        Assert.assertion(tomIn.getDbSystem() == 2 || 
                         tomIn.getDbSystem() == 10 ,
                         "Database system either Oracle 9i with thin driver or Oracle 8i with thin or oci driver");
        // Only arrays longer than 1000 bytes are streamed here; for example, 1000 bytes is skipped
        // and 1001 bytes is written through the blob stream.
        if ((thiz._objPortByArr != null) && (thiz._objPortByArr.length > 1000))
        {
            // FOR UPDATE locks the selected row while its blob is written; the row must already
            // exist, because an empty result skips the write entirely.
            PreparedStatement selectStatement = tomIn.getConnection().prepareStatement("SELECT PORT FROM PROCESS_PARTNER_INFO_T WHERE PIID = HEXTORAW(?) AND PARTNER = ? FOR UPDATE");
            // This binds with setBytes directly rather than DbAccBase.setStmtBinary, with HEXTORAW
            // applied in the SQL text.
            selectStatement.setBytes(1, thiz._pk._idPIID.toByteArray());
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 1 = " + String.valueOf(thiz._pk._idPIID)
                              );
            selectStatement.setString(2, thiz._pk._strPartner);
            if (TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                               "set 2 = " + String.valueOf(thiz._pk._strPartner)
                              );
            ResultSet theResultSet = selectStatement.executeQuery();
            // At most the first matching row is used; with no row the method ends without writing.
            if (theResultSet.next()) {
                try {
                    // Retrieve the resulting blob. 
                   final Blob blob = theResultSet.getBlob(1); // get the ORACLE blob

                   // get the byte array from the ProcessPartnerInfo object
                    thiz._objPortByArr = TomObjectBase.serializedObject(thiz._objPort, thiz._objPortByArr);
                    // A final local is needed so the anonymous action below can capture the
                    // current byte array.
                    final byte[] objByteArr = thiz._objPortByArr;

                    // write the data into the blob using the driver's binary output stream
                    AccessController.doPrivileged(
                                         new PrivilegedExceptionAction()
                                         {
                                             // getBinaryOutputStream and getChunkSize are not part
                                             // of java.sql.Blob, so they are looked up by
                                             // reflection on the driver's concrete blob class and
                                             // run inside doPrivileged.
                                             public Object run() throws Exception
                                             {
                                                 Class cl = blob.getClass();
                                                 Method m1 = cl.getMethod("getBinaryOutputStream", null);
                                                 Method m2 = cl.getMethod("getChunkSize", null);
                                                 OutputStream byteOutput = (OutputStream) m1.invoke(blob, null);
                
                                                 // write byte array into blob output stream
                                                 int chunksize = ((Integer) m2.invoke(blob, null)).intValue();
                                                 int len = objByteArr.length;
                                                 // Writes full chunks and then the remainder; with
                                                 // len 2500 and chunksize 1024, offsets 0 and 1024
                                                 // write 1024 bytes each and offset 2048 writes 452,
                                                 // for 2500 in total.
                                                 for (int offset=0; offset < len; offset += chunksize )
                                                 {
                                                     // When offset plus chunksize equals len exactly, the
                                                     // else branch writes len minus offset, which is the
                                                     // same full chunk.
                                                     if ((offset + chunksize) < len)                                                  
                                                        byteOutput.write( objByteArr, offset, chunksize);
                                                     else
                                                        byteOutput.write( objByteArr, offset, (len-offset));
                                                 }
                                                 // Closing the stream ends the write into the locked
                                                 // blob; an exception from invoke, write or close
                                                 // leaves run and reaches the catch below as a
                                                 // PrivilegedActionException.
                                                 byteOutput.close();
                                                 return null; // nothing to return

                                             }
                                         }
                                     );                                                                   
                } catch (java.security.PrivilegedActionException e5) {
                    if (TraceLog.isTracing)
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, e5.toString());
                    // The checked cause from the privileged action is unwrapped and rethrown as a
                    // TomSQLException, so callers only see SQL exceptions.
                    throw new TomSQLException(e5.getException());
                }
            }
            // The result set and statement are closed after the write, including when no row was
            // found.
            theResultSet.close();
            selectStatement.close();            
        }


    }

    // create a new statement to insert an instance of this class into database
    static final PreparedStatement newInsertStatement(Tom tomIn)
    throws java.sql.SQLException
    {
        String stmt;
        // The column list and parameter order are the same for every database; only the table name
        // changes with the code.
        if (tomIn.getDbSystem() != 4)
            stmt = "INSERT INTO PROCESS_PARTNER_INFO_T (PIID, PARTNER, PORT, VERSION_ID ) VALUES ( ?, ?, ?, ?)";
        else
            stmt = "INSERT INTO PROCESS_PART_INF_T (PIID, PARTNER, PORT, VERSION_ID ) VALUES ( ?, ?, ?, ?)";


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        // The caller owns the returned statement and passes it to insert for binding.
        return tomIn.getConnection().prepareStatement(stmt);
    }

    // insert an instance of this class into database
    static final void insert(Tom tomIn,
                             ProcessPartnerInfo thiz,
                             PreparedStatement stmt)
    throws java.sql.SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, thiz.traceString());
        // Binds parameters 1 to 4 only; this method contains no execute call, so the statement
        // passed in must be executed elsewhere.
        memberToStatement(tomIn.getDbSystem(), thiz, stmt);
        tomIn.notifyDbUpdates();
    }

    // delete row(s) from database
    static final int delete(Tom tomIn,
                            ProcessPartnerInfoPrimKey pk)
    throws java.sql.SQLException
    {
        final int updateCount;
        final String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;
        // The table name and the HEXTORAW wrapping are picked by database code, as in every other
        // statement here.
        if (dbSystem == 4)
            stmt = "DELETE FROM PROCESS_PART_INF_T WHERE PIID = ? AND PARTNER = ?";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "DELETE FROM PROCESS_PARTNER_INFO_T " +
                   "WHERE PIID = HEXTORAW(?) AND PARTNER = ?";
        else
            stmt = "DELETE FROM PROCESS_PARTNER_INFO_T " +
                   "WHERE PIID = ? AND PARTNER = ?";


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, pk.traceString());
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        // bind pk column 1 - binary type
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        // ***   bind pk column 2 - String type
        pstmt.setString(2, pk._strPartner);

        // Returns the number of rows removed: 0 when the key is absent, 1 for an existing row.
        updateCount = pstmt.executeUpdate();
        pstmt.close();
        // The update notification is sent after the statement has run and been closed.
        tomIn.notifyDbUpdates();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(updateCount));
        return updateCount;
    }

    // create a new statement to update one instance of this class in database
    static final PreparedStatement newUpdateStatement(Tom tomIn)
    throws java.sql.SQLException
    {
        final String stmt;

        final short dbSystem = tomIn.getDbSystem();


        String addString = null;
        // The SET list rewrites all four columns, so key columns can change; the WHERE clause uses
        // parameters 5 and 6 for the old key.
        if (dbSystem == 4)
            stmt = "UPDATE PROCESS_PART_INF_T SET " + 
                           "PIID= ?, " + 
                           "PARTNER= ?, " + 
                           "PORT= ?, " + 
                           "VERSION_ID= ? " + 
                           "WHERE PIID = ? AND PARTNER = ?";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "UPDATE PROCESS_PARTNER_INFO_T SET " + 
                           "PIID= ?, " + 
                           "PARTNER= ?, " + 
                           "PORT= ?, " + 
                           "VERSION_ID= ? " + 
                           "WHERE PIID = HEXTORAW(?) AND PARTNER = ?";
        else
            stmt = "UPDATE PROCESS_PARTNER_INFO_T SET " + 
                           "PIID= ?, " + 
                           "PARTNER= ?, " + 
                           "PORT= ?, " + 
                           "VERSION_ID= ? " + 
                           "WHERE PIID = ? AND PARTNER = ?";


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        // The caller owns the returned statement and passes it to update.
        return tomIn.getConnection().prepareStatement(stmt);
    }

    // update an instance of this class in database - increments VERSION_ID !!!
    static final void update(Tom tomIn,
                             ProcessPartnerInfoPrimKey pk,
                             ProcessPartnerInfo thiz,
                             PreparedStatement stmt)
    throws java.sql.SQLException
    {
        // The version is raised before binding, so the new value is the one written; being a
        // short, 32767 plus 1 becomes -32768.
        thiz.setVersionId((short)(thiz.getVersionId() + 1));
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, thiz.traceString());
        final short dbSystem = tomIn.getDbSystem();
        // Parameters 1 to 4 come from thiz, including its own key, while 5 and 6 come from pk, so
        // the row found under pk can be given thiz's key values.
        memberToStatement(dbSystem, thiz, stmt);
        // bind pk column 1 - binary type
        DbAccBase.setStmtBinary(dbSystem, stmt, 5, pk._idPIID.toByteArray());
        // bind pk column 2 - String type
        stmt.setString(6, pk._strPartner);


        // Like insert, this only binds and notifies; no execute call appears here.
        tomIn.notifyDbUpdates();
    }


    // read data of next row from result set into current instance
    static final boolean fetch(DbAccFetchContext fc,
                               ProcessPartnerInfo thiz)
    throws java.sql.SQLException
    {
        // Each call advances the context's result set by one row; false means the rows are used up
        // and thiz is left unchanged.
        return resultToMember(fc.getDbSystem(), fc.getResultSet(), thiz);
    }


    // close the statement associated with this fetch context, all used resources are closed implicitely by this call!!!
    static final void close(DbAccFetchContext fc)
    throws java.sql.SQLException
    {
        // Delegates to the fetch context, which holds the statement and result set created by
        // openFetchByPIID.
        fc.close();
    }

    // do-nothing-update to aquire a row-lock, returns the number of resulting rows (1 == okay, 0 == not found, >1 == error)
    static final int doDummyUpdate(Tom tomIn,
                                   ProcessPartnerInfoPrimKey pk)
    throws java.sql.SQLException
    {
        if (TraceLog.isTracing)
            TraceLog.entry();
        final int updateCount;
        final String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;
        // Setting VERSION_ID to itself changes no data but still makes the database take a write
        // lock on the matching row.
        if (dbSystem == 4)
            stmt = "UPDATE PROCESS_PART_INF_T SET " + 
                           "VERSION_ID=VERSION_ID " + 
                           "WHERE PIID = ? AND PARTNER = ?";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "UPDATE PROCESS_PARTNER_INFO_T SET " + 
                           "VERSION_ID=VERSION_ID " + 
                           "WHERE PIID = HEXTORAW(?) AND PARTNER = ?";
        else
            stmt = "UPDATE PROCESS_PARTNER_INFO_T SET " + 
                           "VERSION_ID=VERSION_ID " + 
                           "WHERE PIID = ? AND PARTNER = ?";


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        // The statement is local and closed before returning.
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
        // ***   bind pk column 2 - String type

        pstmt.setString(2, pk._strPartner);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strPartner));


        // A count of 1 means the row was found and locked, 0 means no row for the key; unlike
        // delete and update, this path does not call notifyDbUpdates.
        updateCount = pstmt.executeUpdate();
        pstmt.close();

        if (TraceLog.isTracing)
            TraceLog.exit(new Integer(updateCount));
        return updateCount;
    }

    // verify version, result is true if version is current in database, (optionally lock row in database)
    static final boolean verifyVersionAndLock(Tom tomIn,
                                              ProcessPartnerInfoPrimKey pk,
                                              short iVersionId,
                                              boolean lockWhole)
    throws java.sql.SQLException
    {
        String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;
        if (dbSystem == 4)
        {
            // For code 4 no hint is put after the table name; only the trailing lock string is
            // added when lockWhole is set.
            stmt = "SELECT 'Y' FROM PROCESS_PART_INF_T WHERE " + 
                           "PIID = ? AND PARTNER = ?";
        }
        else if (DbHelper.isDbSystemOracle(dbSystem))
        {
            // When lockWhole is true, the hint from tomIn goes between the table name and WHERE,
            // and getForUpdateString is appended at the end.
            stmt = "SELECT 'Y' FROM PROCESS_PARTNER_INFO_T " + 
                           (lockWhole ? tomIn.getForUpdateHint() : "") +
                           " WHERE " + 
                           "PIID = HEXTORAW(?) AND PARTNER = ?";
        }
        else
        {
            stmt = "SELECT 'Y' FROM PROCESS_PARTNER_INFO_T " + 
                           (lockWhole ? tomIn.getForUpdateHint() : "") +
                           " WHERE " + 
                           "PIID = ? AND PARTNER = ?";
        }
        // The version test is appended to all three variants, so a row only matches when its
        // stored version equals iVersionId.
        stmt += " AND VERSION_ID = ?";
        if (lockWhole) stmt += tomIn.getForUpdateString();

        boolean result;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        // bind pk column 1 - binary type
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
        // ***   bind pk column 2 - String type

        pstmt.setString(2, pk._strPartner);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strPartner));
        // For example, a stored version of 5 and iVersionId 4 give an empty result and a false
        // return.
        pstmt.setShort(3, iVersionId);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 3 = " + String.valueOf(iVersionId));

        // only one row is needed
        pstmt.setMaxRows(1);

        ResultSet rs = pstmt.executeQuery();
        // Only whether a row exists matters; the 'Y' value itself is never read.
        result = rs.next();
        rs.close();
        pstmt.close();
        return result;
    }

    // read data of one database row into current instance
    static final boolean select(Tom tomIn,
                                ProcessPartnerInfoPrimKey pk,
                                ProcessPartnerInfo thiz,
                                boolean lockWhole)
    throws java.sql.SQLException
    {
        String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;
        // The same locking layout as verifyVersionAndLock applies: a hint after the table name
        // except for code 4, then the lock string at the end.
        if (dbSystem == 4)
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID  FROM PROCESS_PART_INF_T " + 
                   (lockWhole ? tomIn.getForUpdateHint() : "") + 
                   " WHERE PIID = ? AND PARTNER = ?";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID  FROM PROCESS_PARTNER_INFO_T " + 
                   (lockWhole ? tomIn.getForUpdateHint() : "") + 
                   " WHERE PIID = HEXTORAW(?) AND PARTNER = ?";
        else
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID  FROM PROCESS_PARTNER_INFO_T " + 
                   (lockWhole ? tomIn.getForUpdateHint() : "") + 
                   " WHERE PIID = ? AND PARTNER = ?";

        if (lockWhole)
            stmt += tomIn.getForUpdateString();

        final boolean result;

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        // bind pk column 1 - binary type
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pk._idPIID.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pk._idPIID));
        // ***   bind pk column 2 - String type

        pstmt.setString(2, pk._strPartner);
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 2 = " + String.valueOf(pk._strPartner));

        ResultSet rs = pstmt.executeQuery();
        // resultToMember reads only the first row; thiz is filled only when the return value is
        // true.
        result = resultToMember(tomIn.getDbSystem(), rs, thiz);
        rs.close();
        pstmt.close();
        return result;
    }

    // create a new fetch context
    static final DbAccFetchContext openFetchByPIID(Tom tomIn,
                                                   PIID pPIIDArg,
                                                   boolean lockFirst)
    throws java.sql.SQLException
    {
        String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;
        // For code 4 no hint is inserted, but the lock clause below is still appended when
        // lockFirst is set.
        if (dbSystem == 4)
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID" + 
                   " FROM PROCESS_PART_INF_T " + 
                   "WHERE PIID = ? ";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID" + 
                   " FROM PROCESS_PARTNER_INFO_T " + 
                   (lockFirst ? tomIn.getForUpdateHint() : "") + 
                   " WHERE PIID = HEXTORAW(?) ";
        else
            stmt = "SELECT " + 
                   "PIID, " + 
                   "PARTNER, " + 
                   "PORT, " + 
                   "VERSION_ID" + 
                   " FROM PROCESS_PARTNER_INFO_T " + 
                   (lockFirst ? tomIn.getForUpdateHint() : "") + 
                   " WHERE PIID = ? ";

        // lockFirst adds the lock string to the statement and is also handed to the fetch context.
        final String lockClause = (lockFirst ? tomIn.getForUpdateString() : "");
        stmt += lockClause;


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        // bind index column 1
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pPIIDArg.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pPIIDArg));

        ResultSet rs = pstmt.executeQuery();
        // The result set stays open inside the returned context, which owns both it and pstmt
        // until close is called; rows may be several partners of one PIID.
        return new DbAccFetchContext(pstmt, rs, dbSystem, lockFirst);
    }


    // delete row(s) from database
    static final int deleteByPIID(Tom tomIn,
                                  PIID pPIIDArg)
    throws java.sql.SQLException
    {
        final int updateCount;
        final String stmt;

        final short dbSystem = tomIn.getDbSystem();

        String addString = null;

        // Only the PIID is matched, so every partner row of that process instance is removed.
        if (dbSystem == 4)
            stmt = "DELETE FROM PROCESS_PART_INF_T " + 
                           "WHERE PIID = ? ";
        else if (DbHelper.isDbSystemOracle(dbSystem))
            stmt = "DELETE FROM PROCESS_PARTNER_INFO_T " + 
                           "WHERE PIID = HEXTORAW(?) ";
        else
            stmt = "DELETE FROM PROCESS_PARTNER_INFO_T " + 
                           "WHERE PIID = ? ";


        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, stmt);
        PreparedStatement pstmt = tomIn.getConnection().prepareStatement(stmt);
        // bind index column 1
        DbAccBase.setStmtBinary(dbSystem, pstmt, 1, pPIIDArg.toByteArray());
        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "set 1 = " + String.valueOf(pPIIDArg));

        // The returned count is the number of partner rows removed, which is 0 when none exist.
        updateCount = pstmt.executeUpdate();
        pstmt.close();
        tomIn.notifyDbUpdates();

        if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.TYPE_DEBUG, Integer.toString(updateCount));
        return updateCount;
    }


}

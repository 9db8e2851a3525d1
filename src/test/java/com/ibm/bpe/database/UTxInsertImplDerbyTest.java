package com.ibm.bpe.database;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.util.ExtendedSerializerDeserializer;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.derby.jdbc.EmbeddedDataSource;
import org.junit.jupiter.api.Test;

/**
 * A navigation exception stored on its own connection, outside the running transaction, into the table
 * the schema creates and upgrades (embedded Derby).
 */
class UTxInsertImplDerbyTest {

  @Test
  void navigationExceptionIsStoredOnceOnItsOwnConnection() throws Exception {
    EmbeddedDataSource ds = new EmbeddedDataSource();
    // An in-memory Derby database, created on the first connection and kept for the life of the
    // VM.
    ds.setDatabaseName("memory:utxinsert");
    ds.setCreateDatabase("create");
    try (Connection con = ds.getConnection(); Statement st = con.createStatement()) {
      st.executeUpdate("CREATE TABLE APP.NAVIGATION_EXCEPTION_T ( CORRELATION_ID VARCHAR(220) FOR BIT DATA NOT NULL , EXCEPTION_TYPE INTEGER NOT NULL , OUTPUT_MESSAGE BLOB(1073741823) , TYPE_SYSTEM VARCHAR(32) , PROCESS_EXCEPTION BLOB(3900K) NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( CORRELATION_ID, EXCEPTION_TYPE ) )");
      // PIID is added by ALTER, the same way the upgrade adds it, so the table has the upgraded
      // shape.
      st.executeUpdate("ALTER TABLE APP.NAVIGATION_EXCEPTION_T ADD PIID CHAR(16) FOR BIT DATA");
    }
    // the engine's Tom sets the serializer when the engine starts
    TomObjectBase.setSerializer(new ExtendedSerializerDeserializer());
    byte[] key = {1, 2, 3};
    // The key becomes CORRELATION_ID and the 1 becomes EXCEPTION_TYPE, which together form the
    // primary key.
    assertTrue(UTxInsertImpl.insertNavigationException(ds, (short) 17, key, 1, "partial", "SDO", "failed"));
    // the same key again is refused by the table: the insert reports false
    assertFalse(UTxInsertImpl.insertNavigationException(ds, (short) 17, key, 1, "partial", "SDO", "failed"));

    // The row is read on a fresh connection, which proves the insert committed on its own
    // connection.
    try (Connection con = ds.getConnection(); Statement st = con.createStatement();
        ResultSet rs = st.executeQuery("SELECT CORRELATION_ID, EXCEPTION_TYPE, TYPE_SYSTEM FROM APP.NAVIGATION_EXCEPTION_T")) {
      assertTrue(rs.next());
      assertArrayEquals(key, rs.getBytes(1));
      assertEquals(1, rs.getInt(2));
      assertEquals("SDO", rs.getString(3));
      // Only one row exists: the refused duplicate left nothing behind.
      assertFalse(rs.next());
    }
  }
}

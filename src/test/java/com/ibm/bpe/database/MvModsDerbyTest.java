/*
 * Creates MV_MODS_T in an in-memory Derby database, writes one row through MvMods.insertDb and
 * reads it back by primary key with DbAccMvMods.select. select returns true and fills the row
 * object for a stored key, and returns false for a key that was never inserted.
 */
package com.ibm.bpe.database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.PKID;
import com.ibm.bpe.api.UTCDate;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/**
 * The materialized-view modification rows (MV_MODS_T, the table the schema creates) written and read
 * through MvMods and DbAccMvMods on embedded Derby, the way the bulk importer's entity list reaches them.
 */
class MvModsDerbyTest {

  /**
   * Builds a 16-byte id with BaseId.PKID in byte 1 and n in both byte 7 and byte 15, so ids differ
   * for n from 0 to 255; n and n+256 give the same id.
   */
  private static BaseId id(int n) {
    byte[] b = new byte[16];
    b[0] = (byte) 0x80;
    b[1] = BaseId.PKID;
    b[7] = (byte) n;
    b[15] = (byte) n;
    return BaseId.newId(b);
  }

  @Test
  void rowIsInsertedAndReadBackByItsKey() throws Exception {
    try (Connection con = DriverManager.getConnection("jdbc:derby:memory:mvmods;create=true")) {
      try (Statement st = con.createStatement()) {
        // Both keys are 16-byte binary columns, matching the ids built above.
        st.executeUpdate("CREATE TABLE APP.MV_MODS_T ( PKID CHAR(16) FOR BIT DATA NOT NULL , OID CHAR(16) FOR BIT DATA NOT NULL , MODIFIED TIMESTAMP NOT NULL , VERSION_ID SMALLINT NOT NULL , PRIMARY KEY ( PKID ) )");
      }
      DatabaseContext ctx = new DatabaseCtxImpl(con, new DbSystemImpl(con, null, "APP"), "APP");
      MvModsPrimKey pk = new MvModsPrimKey((PKID) id(1));
      MvMods row = new MvMods(pk, true, false);
      row.setOID((OID) id(2));
      row.setModified(new UTCDate());
      row.insertDb(ctx);

      MvMods read = new MvMods(new MvModsPrimKey((PKID) id(1)), false, true);
      assertTrue(DbAccMvMods.select(ctx, new MvModsPrimKey((PKID) id(1)), read, false));
      assertEquals(id(2), read._idOID);
      assertFalse(DbAccMvMods.select(ctx, new MvModsPrimKey((PKID) id(3)), new MvMods(new MvModsPrimKey((PKID) id(3)), false, true), false));
    }
  }
}

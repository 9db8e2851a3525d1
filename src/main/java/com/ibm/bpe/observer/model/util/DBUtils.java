/*
 * Converts object IDs between a prefixed hex string and a 16-byte array, and classifies the
 * database behind a JDBC connection by its product name. In the string form, a prefix from _idPfx
 * is followed by four hex numbers separated by ':' or '.'. convertIDtoByteArray parses the numbers
 * with hexStringToInt, packs them into two longs and writes both most significant byte first.
 * convertIDtoString reverses this and picks the prefix from the type value held in byte 1.
 * checkDatabaseType returns a numeric type code, and for Oracle it also changes the session's
 * timestamp format.
 */
package com.ibm.bpe.observer.model.util;

import com.ibm.bpe.api.IdWrongFormatException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.StringTokenizer;

/**
 * The DB utility.
 */
public class DBUtils {

  public static final String COPYRIGHT =  "\n\n(C) Copyright IBM Corporation 2006, 2007.\n\n";

  // Convenience item for ID Conversions
  static final long ID1_TYPE = 0x00FF000000000000L;
  /**
   * Mask and shift that select byte 1 (bits 48 to 55) of the first long, where the ID type sits;
   * convertIDtoString writes the same mask and shift inline.
   */
  static final int ID1_TYPE_SHIFT = 48;
  static final int _idLength = 16;
  
  /**
   * Entry i is the prefix for type value i + 1 in byte 1, so this order decides which prefix a
   * stored ID is rendered with; inserting or reordering entries changes the strings of existing
   * IDs.
   */
  static String [] _idPfx = {
  "_PT",
  "_AT",
  "_PI",
  "_AI",
  "_IT",
  "_TT",
  "_MT",
  "_QT",
  "_ET",
  "_GC",
  "_AL",
  "_WI",
  "_EI",
  "_QI",
  "_FT",
  "_SI",
  "_ST",
  "_CT",
  "_XT",
  "_VT",
  "_UT",
  "_RI",
  "_AF",
  "_SN",
  "_CS",
  "_TKT",
  "_TKI",
  "_ACO",
  "_EST",
  "_ESI",
  "_SVT",
  "_TMT",
  "_TMI",
  "_VS",
  "_PK",
  "_CO",
  "_PA",
  "_EHT",
  "_EHI",
  "_SVI",
  "_MNT",
  "_FEI",
  "_IR",
  "_SQ"
  };

  
  /**
   * This method converts an String-ID to a byte array
   * @param idAsString String-ID as provided in the API
   * @return ID as byte array.
   */
  public static final byte[] convertIDtoByteArray(String idAsString) throws IdWrongFormatException {
     
    // A null ID is reported with the text "null" instead of failing inside the tokenizer.
    if (idAsString == null) {
      throw new IdWrongFormatException(new Object[]{"null"});
    }
    
    StringTokenizer tok = new StringTokenizer(idAsString, ":.");
    if (tok.hasMoreTokens()) {
      String pfx = tok.nextToken();
      boolean bValidPrefix = false;
      // The prefix only has to appear in _idPfx; it is not compared with the type carried in the
      // numbers, which alone determine the bytes.
      for (int i = 0; i < _idPfx.length; i++) {
        if (pfx.equals(_idPfx[i]) == true) {
          bValidPrefix = true;
          break;
        }
      }
      if (bValidPrefix == false) {
        throw new IdWrongFormatException(new Object[]{idAsString});
      }
    }
    else {
      throw new IdWrongFormatException(new Object[]{idAsString});
    }
  
    // Exactly four hex tokens are needed; fewer throws IdWrongFormatException, and a non-hex
    // character is rethrown as that exception with the NumberFormatException as its cause.
    long [] id = new long[4];
    for (int i = 0; i < 4; i++) {
      if (tok.hasMoreTokens()) {
        try {
          id[i] = hexStringToInt(tok.nextToken());
        }
        catch (NumberFormatException exc) {
           throw new IdWrongFormatException(new Object[]{idAsString}, exc);  
        }
      }
      else {
        throw new IdWrongFormatException(new Object[]{idAsString});  
      }
    }

    // Each pair forms one 64-bit value with the first number in the high half. Example:
    // "_AT:20000.1.a.ff" gives _id1 = 0x0002000000000001 and _id2 = 0x0000000A000000FF.
    long _id1 = (id[0] << 32) + id[1];
    long _id2 = (id[2] << 32) + id[3];
        
    // Bytes go most significant first, so the example yields 00 02 00 00 00 00 00 01 00 00 00 0A
    // 00 00 00 FF, with type value 2 in byte 1.
    byte idAsByteArray [] = new byte[16];
    idAsByteArray[0] = (byte) ((_id1 & 0xFF00000000000000L) >> 56);
    idAsByteArray[1] = (byte) ((_id1 & 0x00FF000000000000L) >> 48);
    idAsByteArray[2] = (byte) ((_id1 & 0x0000FF0000000000L) >> 40);
    idAsByteArray[3] = (byte) ((_id1 & 0x000000FF00000000L) >> 32);
    idAsByteArray[4] = (byte) ((_id1 & 0x00000000FF000000L) >> 24);
    idAsByteArray[5] = (byte) ((_id1 & 0x0000000000FF0000L) >> 16);
    idAsByteArray[6] = (byte) ((_id1 & 0x000000000000FF00L) >> 8);
    idAsByteArray[7] = (byte) (_id1 & 0x00000000000000FFL);
    
    idAsByteArray[8] = (byte) ((_id2 & 0xFF00000000000000L) >> 56);
    idAsByteArray[9] = (byte) ((_id2 & 0x00FF000000000000L) >> 48);
    idAsByteArray[10] = (byte) ((_id2 & 0x0000FF0000000000L) >> 40);
    idAsByteArray[11] = (byte) ((_id2 & 0x000000FF00000000L) >> 32);
    idAsByteArray[12] = (byte) ((_id2 & 0x00000000FF000000L) >> 24);
    idAsByteArray[13] = (byte) ((_id2 & 0x0000000000FF0000L) >> 16);
    idAsByteArray[14] = (byte) ((_id2 & 0x000000000000FF00L) >> 8);
    idAsByteArray[15] = (byte) (_id2 & 0x00000000000000FFL);
    
    return idAsByteArray;
  }
  
  /**
   * This method converts a byte[] ID into a String.
   * @param obUuid byte[] containing the ID.
   * @return String containing the ID.
   */  
  public static final String convertIDtoString(byte obUuid[]) {
    if (obUuid == null) {
      return null;
    }

    // Only lengths above 16 fail with an unchecked exception; shorter arrays continue to the
    // padding step.
    if (obUuid.length > 16) {
      throw new RuntimeException("Wrong Byte Array Length for ID");
    }
    
    // IDs shorter than 16 bytes are padded with zeros at the end
    if (obUuid.length < 16) {
      byte byteArray[] = new byte[16];
      System.arraycopy(obUuid, 0, byteArray, 0, obUuid.length);
      obUuid = byteArray;
    }

    // Each byte is masked with 0xFF after widening so that a negative byte does not sign-extend
    // into higher bits; byte 0 becomes the top byte, mirroring the packing in
    // convertIDtoByteArray.
    long id1 = 
      (0x00000000000000FF & (long) obUuid[7]) + 
      ((0x00000000000000FF & (long) obUuid[6]) << 8) +
      ((0x00000000000000FF & (long) obUuid[5]) << 16) + 
      ((0x00000000000000FF & (long) obUuid[4]) << 24) +
      ((0x00000000000000FF & (long) obUuid[3]) << 32) +
      ((0x00000000000000FF & (long) obUuid[2]) << 40) +
      ((0x00000000000000FF & (long) obUuid[1]) << 48) +
      ((0x00000000000000FF & (long) obUuid[0]) << 56); 

   long id2   = 
     (0x00000000000000FF & (long) obUuid[15]) + 
     ((0x00000000000000FF & (long) obUuid[14]) << 8) +
     ((0x00000000000000FF & (long) obUuid[13]) << 16) + 
     ((0x00000000000000FF & (long) obUuid[12]) << 24) +
     ((0x00000000000000FF & (long) obUuid[11]) << 32) +
     ((0x00000000000000FF & (long) obUuid[10]) << 40) +
     ((0x00000000000000FF & (long) obUuid[9]) << 48) +
     ((0x00000000000000FF & (long) obUuid[8]) << 56);

   
    int idType = (int) ((id1 & 0x00FF000000000000L) >> 48);
    
    // Type 0, or a value past the end of the table, throws; type n selects _idPfx[n - 1], so 2
    // gives "_AT".
    if ((idType >= 1) && (idType <= _idPfx.length)) {
      int idHigh1 = (int) (id1 >> 32);        
      int idLow1 = (int) (id1 & 0xFFFFFFFFL);
      int idHigh2 = (int) (id2 >> 32);        
      int idLow2 = (int) (id2 & 0xFFFFFFFFL);
            
//    Convert id to returnable form
      StringBuffer idString = new StringBuffer(32);
      idString.append(_idPfx[idType - 1]);
      idString.append(':');
      // Integer.toHexString prints lowercase digits without leading zeros, and a half with its top
      // bit set prints as eight digits, e.g. 0xFFFFFFFF as "ffffffff"; the example bytes come back
      // as "_AT:20000.1.a.ff".
      idString.append(Integer.toHexString(idHigh1));
      idString.append('.');
      idString.append(Integer.toHexString(idLow1));
      idString.append('.');
      idString.append(Integer.toHexString(idHigh2));
      idString.append('.');
      idString.append(Integer.toHexString(idLow2));

      return idString.toString();
    }
    else {
       throw new RuntimeException("The second byte of the OID which has a decimal value " + idType +
                                   " is outside the allowed range which is between 1 and " +
                                   _idPfx.length + 
                                   ".");
    }
  }
  
  
  /**
   * This method checks the type of the used database.
   * @return int containing the type of the used database.
   */   
  public static int checkDatabaseType(Connection con) {
    if (ObserverTrace.isTracing) {
      ObserverTrace.entry(con);
    }
    // Stays -1 when anything in the try throws, because the final catch only traces the exception.
    int databaseType = -1;

    PreparedStatement preparedStatement;
    
    try {
      DatabaseMetaData metaData = con.getMetaData();
      // Substring tests run in a fixed order: Derby first, then "AS" before "DB2", so a name
      // containing "AS" is typed 6 even if it also contains "DB2".
      String databaseProductName = metaData.getDatabaseProductName();

      // check for Derby jar:jcc: if not Derby then check for DB/2 Universal
      // then set database type
      if (databaseProductName.indexOf("Apache Derby") >= 0) {
        databaseType = 1; // Derby
      } else if (databaseProductName.indexOf(":db2j") >= 0 ) {
        databaseType = 3; // Derby (db2j)
      } else if (databaseProductName.indexOf("AS") >= 0 ) {
        databaseType = 6; // DB2 iSeries
      } else if (databaseProductName.indexOf("DB2") >= 0) {        
        String productName = metaData.getDatabaseProductName();
        // Only a name that is exactly "DB2" or starts with "DSN" counts as z/OS; any other name
        // containing "DB2" gets type 0.
        if (productName.equals("DB2") || productName.startsWith("DSN")) {      
          // Type 4 is chosen when the version starts with "07." or "DSN07", type 5 otherwise.
          String strDBVersion = metaData.getDatabaseProductVersion();
          // On z/OS the method metaData.getDatabaseProductName() 
          // does not return DB2 but DSN followed by the version number ...
          if (strDBVersion.startsWith("07.") || strDBVersion.startsWith("DSN07")) {
            if (ObserverTrace.isTracing) {
              ObserverTrace.trace(TraceLogger.LEVEL_FINE, "DB Version: " + strDBVersion);
            }
            databaseType = 4; // DB2 z/OS V7
          }
          else {
            databaseType = 5; // DB2 z/OS
          }
        } else {
          databaseType = 0; // DB2 UDB
        }
      } else if (databaseProductName.indexOf("Oracle") >= 0) {
        databaseType = 2; // Oracle

        // the Observer for Oracle needs a customized session timestamp format
        
        String alterSessionSetTimestampFormat = 
          "alter session set NLS_TIMESTAMP_FORMAT = 'yyyy-mm-dd hh24:mi:ss.ff'";    
        
        try {
         
          // The type is already 2 here. If this statement fails, the exception is traced, rethrown
          // and caught by the outer catch, and the method still returns 2.
          preparedStatement = con.prepareStatement(alterSessionSetTimestampFormat);
          preparedStatement.executeUpdate();
          preparedStatement.close();
        }
        catch (SQLException e) {
          ObserverTrace.trace(TraceLogger.LEVEL_FINE, alterSessionSetTimestampFormat);
          throw e;
        }
      } else {
        // An unrecognized product throws only to reach the outer catch, which leaves the result at
        // -1.
        throw new UnsupportedOperationException("Unknown database with type \"" + databaseProductName + "\".");
      }
    }
    catch (Exception e) {
      if (ObserverTrace.isTracing) {
        ObserverTrace.trace(TraceLogger.LEVEL_FINE, e);
      }
    }
    if (ObserverTrace.isTracing) {
      ObserverTrace.exit("Setting Databasetype to "
          + (databaseType >= 0 ? QueryConstants.dbTypeString[databaseType] : String.valueOf(databaseType)));
    }
    return databaseType;
  }
  
  /**
   * This method converts a String containing an ID in hex format to a long.
   * @param strInt String containing an ID in hex format.
   * @return long containing the ID.
   */
  private static final long hexStringToInt(String strInt) throws NumberFormatException {
    // An empty string gives 0; any character outside 0-9, a-f and A-F, including a sign, throws
    // NumberFormatException.
    long result = 0;
    
    for (int i = 0; i < strInt.length(); ++i) {
      int val = 0;
      char c = strInt.charAt(i);
      if (c >= '0' && c <= '9') {
        val = c - '0';
      }
      else if (c >= 'a' && c <= 'f') {
        val = 10 + (c - 'a');
      }
      else if (c >= 'A' && c <= 'F') {
        val = 10 + (c - 'A');
      }
      else {
        throw new NumberFormatException(strInt);
      }
      // Each digit shifts the running value left by four bits: "ff" gives 15, then 15 * 16 + 15 =
      // 255.
      result = (result << 4) + val;
    }
    
    return result;
  }
}

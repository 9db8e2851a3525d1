package com.ibm.task.api;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;

/**
 * Helps with the values of task queries: turns the string form of an object id into the id.
 */
public class QueryHelper {

  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008.\n\n";

  /**
   * Returns the id of the given string form.
   *
   * @throws IdWrongFormatException if the string is no id
   */
  public static OID toOID(String id) throws IdWrongFormatException {
    try {
      // A string that does not parse is rejected by IdHelper with the bpe exception, which is
      // caught below.
      return IdHelper.newOID(id);
    } catch (com.ibm.bpe.api.IdWrongFormatException xcpt) {
      // The bpe exception is rethrown as the task API exception of the same simple name, with the
      // rejected string as its argument.
      throw new IdWrongFormatException(new Object[] { id }, xcpt);
    }
  }
}

package com.ibm.bpe.framework;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Warning counterpart of MigrationGenericErrorException, for message CWWBM0202W under key
 * Migration.GenericWarning. It also expects exactly two inserts.
 */
public class MigrationGenericWarningException extends ProcessException {

  public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2001, 2006.\n\n";

  private static final long serialVersionUID = 1L;

  //                    ----- Constructors -----

  /**
   * MigrationGenericWarningException(inserts) - constructor - creates a object of this class.
   *
   * @param inserts contains the messages boby inserts as Object array
   */
  public MigrationGenericWarningException(Object[] inserts)
  {
    // Passes a null cause on to the full constructor.
    this(inserts, null);
  } // MigrationGenericWarningException(inserts) - constructor - creates a object of this class.


  /**
   * MigrationGenericWarningException(inserts) - constructor - creates a object of this class.
   *
   * @param inserts    - contains the messages boby inserts as Object array
   * @param cause - Associated cause
   */
  public MigrationGenericWarningException(Object[] inserts, Throwable cause)
  {
    super("Migration.GenericWarning",
          inserts,
          "CWWBM0202W", 
          cause);

            // ensure correct number created
    if (((inserts == null) || (inserts.length != 2)) && (TraceLog.isTracing)) {
      // This check only traces a mismatch, where null counts as 0 inserts. The exception is still
      // built with whatever inserts were given.
      TraceLog.trace(TraceLogger.TYPE_DEBUG,
                     "Wrong number of parameters - expected: 2, got: " + (inserts == null ? 0 : inserts.length));
    }
  } // MigrationGenericWarningException(inserts) - constructor - creates a object of this class.

  /**
   * Package-private so that subclasses in this package can choose their own key and message id.
   */
  MigrationGenericWarningException(String key,
                                   Object[] inserts,
                                   String msgKeyPart,
                                   Throwable cause)
  {
    super(key,
          inserts,
          msgKeyPart,
          cause);
  } // MigrationGenericWarningException(key, inserts, msgKeyPart, cause) - package-private constructor

} // public class MigrationGenericWarningException extends ProcessException

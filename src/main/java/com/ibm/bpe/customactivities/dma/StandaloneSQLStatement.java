package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * This class represents a statement to be executed.
 * The class wraps a statement string together with a connection, both
 * passed in the constructor. Having obtained an object of this class
 * the statement can be executed using the method {@link #execute()}.
 */
public class StandaloneSQLStatement implements Serializable {
	public final static String COPYRIGHT = 
		"\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n"; //$NON-NLS-1$

	/**
	 * Fixed so that serialized instances stay readable. Changing it makes earlier serialized forms
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 8517315875468351820L;

  /** 
   * the connection the statement is to be executed on 
   * (as passed on constructor creation) 
   */
  IDMAConnection connection;

  /** 
   * the SQL statement to be executed 
   * (as passed on constructor creation) 
   */
  String sqlStatement;

  /**
   * Constructor of the class. 
   * 
   * @param aConnection the connection the statement is to be 
   * executed on 
   * @param aSqlStatement the SQL statement to be executed
   * @exception NullPointerException if one of the parameters is 
   * <code>null</code>
   */
  public StandaloneSQLStatement(
    IDMAConnection aConnection, 
    String aSqlStatement) {

    // Both values are checked up front so that execute() and toString() never see null.
    if (aConnection == null || aSqlStatement == null) {
      throw new NullPointerException();
    }

    this.connection = aConnection;
    this.sqlStatement = aSqlStatement;
  }

  /** 
   * Executes the native SQL statement given in the constructor. 
   * 
   * @exception SQLException if an exception occurs while 
   * executing the statement
   */
  public void execute() throws SQLException {

    // The JDBC connection is fetched on every call and never closed here. It stays owned by the
    // IDMAConnection.
    Connection jdbcConnection = this.connection.getConnection();

    Logger logger = 
      DMAValidationFactoryImpl.createValidationFactory().createLogger();
    logger.log(Level.FINE, "Executing SQL statement {0}", this.sqlStatement); //$NON-NLS-1$
    
    // The Statement is closed in finally, so it is released even when execution throws the
    // SQLException back to the caller.
    Statement stat = jdbcConnection.createStatement();
    try {
      stat.execute(this.sqlStatement);
    }
    finally {
      stat.close();
    }
  }

  /**
   * @return the connection as previously set in the constructor and which is
   * used for execution of the SQL statement 
   */
  public IDMAConnection getConnection() {
    return this.connection;
  }

  /**
   * @return the sql statement as previously set in the constructor 
   * which will be executed via execute.
   */
  public String toString() {
    // Returns the raw SQL, which also makes the object print as its statement in logs and lists.
    return this.sqlStatement;
  }
}

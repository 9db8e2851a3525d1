package com.ibm.bpc.clientcore;

/**
 * ConnectionFactory is a class implementing this interface can be use to return a
 * Connection object based on the given name.
 */
public interface ConnectionFactory {
   
   /**
    * Implementations decide what object to return for a name, since the return type is only
    * Object.
    */
   public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

   /**
    * Given a name of a connection it returns a connection
    * @param connectionName String representing the given connection
    * @return Connection object representing the connection given as parameter
    */
   public Object getConnectionByName(String connectionName);

}

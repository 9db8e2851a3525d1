package com.ibm.bpe.database;

/**
* <p>
* The interface for data migration.<br>
* </p>
*/
public interface DataMigration {
    // maximum number of entries in an IN clause of database queries
    int MAX_IN_LIST_NUMBER = 500;
    // the frequency of connection resets
    int CONNECTION_RESET_COUNT = 5;
    
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2008.\n\n";
    
    /**
    * This method performs data migration.
    */
    void migrate() throws Exception;

}

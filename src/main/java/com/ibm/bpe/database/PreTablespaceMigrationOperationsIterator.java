/*
 * Supplies OperationIterator with a PreTablespaceMigrationSelector built from the given database
 * system alone, taking no skip flag.
 */
package com.ibm.bpe.database;

final class PreTablespaceMigrationOperationsIterator extends OperationIterator {

   PreTablespaceMigrationOperationsIterator(DbSystem dbSystem) {
      super(new PreTablespaceMigrationSelector(dbSystem));
   }

}

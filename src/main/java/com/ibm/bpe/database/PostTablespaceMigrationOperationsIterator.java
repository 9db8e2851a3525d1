/*
 * Supplies OperationIterator with a PostTablespaceMigrationSelector built from the given database
 * system, passing the skip flag through unchanged.
 */
package com.ibm.bpe.database;

final class PostTablespaceMigrationOperationsIterator extends OperationIterator {

   PostTablespaceMigrationOperationsIterator(DbSystem dbSystem, boolean skip) {
      super(new PostTablespaceMigrationSelector(dbSystem, skip));
   }

}

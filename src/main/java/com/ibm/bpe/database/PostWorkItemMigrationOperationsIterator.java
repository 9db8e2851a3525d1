/*
 * Supplies OperationIterator with a PostWorkItemMigrationSelector built from the given database
 * system.
 */
package com.ibm.bpe.database;

final class PostWorkItemMigrationOperationsIterator extends OperationIterator {

   PostWorkItemMigrationOperationsIterator(DbSystem dbSystem) {
      super(new PostWorkItemMigrationSelector(dbSystem));
   }

}

package com.ibm.bpe.database;

import java.sql.Connection;

/**
 * The implementation of an Exporter that writes the archived entities
 * into the archive database, on the connection of the archiving tool.
 */
public class ArchivingExporter extends DbExporter {

  /**
   * Construct an exporter on the archive database connection.
   */
  public ArchivingExporter(final Connection con, final DbSystem dbSystem,
      final String schema) throws Exception {
    // All writing is done by DbExporter. This class only supplies the archive connection, database
    // system and schema.
    super(con, dbSystem, schema);
  }
}

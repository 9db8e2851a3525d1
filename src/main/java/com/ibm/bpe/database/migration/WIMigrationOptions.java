/*
 * Bulk options for work item migration that add a migration mode, which defaults to MIGRATE.
 */
package com.ibm.bpe.database.migration;

import com.ibm.bpe.database.DbBulkOptions;

public class WIMigrationOptions extends DbBulkOptions {

  /** Declares the used level of serial version UID */
  private static final long serialVersionUID = 1L;
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  public enum WIMigrationMode {
    MIGRATE, SWITCH_TO_SHARING_MODE, GET_MODE, SWITCH_TO_MIGRATION_MODE;

    private static final long serialVersionUID = 1L;
    public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2010.\n\n";

  } 

  private WIMigrationMode _mode = WIMigrationMode.MIGRATE;
  
  
  public void setMigrationMode(WIMigrationMode mode) {
    // A null mode is ignored, so getMigrationMode never returns null.
    if ( null!=mode) _mode = mode;
  }
  public WIMigrationMode getMigrationMode() { return _mode; }

  
  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nWIMigrationOptions:");
    sb.append("\n  Migration mode    : "); sb.append(String.valueOf(_mode));
    // The mode line comes first, followed by the parent's own text.
    sb.append(super.toString());
    return sb.toString();
  }
}

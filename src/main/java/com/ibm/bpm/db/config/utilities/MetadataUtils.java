package com.ibm.bpm.db.config.utilities;

/**
 * Database design metadata helpers.
 */
public class MetadataUtils
{
  /** A database design file carries the .dbDesign extension. */
  public static boolean isDbDesignFile(String fileName)
  {
    // A null name gives false, and the match is case sensitive, so ".DBDESIGN" fails.
    return fileName != null && fileName.endsWith(".dbDesign");
  }
}

package com.ibm.bpe.util;

/**
 * Interface for methods of application management that need a different implementation
 * for different application servers.
 */
public interface AppManagementIF {

  /**
   * Interface fields are implicitly public static final, so the explicit final static here changes
   * nothing; every implementation inherits this constant.
   */
  final static java.lang.String COPYRIGHT =
    "\n\n(C) Copyright Sample Vendor 2007.\n\n";

  /**
   * Checks if server is running in development mode.
   * @return <code>true</code>, if the server is running in development mode;
   * <code>false</code> otherwise
   */
  boolean runsServerInDevMode();

}

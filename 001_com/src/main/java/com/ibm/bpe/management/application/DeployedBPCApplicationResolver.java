package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.exception.AdminException;

/**
 * Resolves deployed BPC artifacts by name and by a deployment time given as a UTCDate.
 */
public interface DeployedBPCApplicationResolver
{
  final static String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";

  /**
   * Finds the implementation URI of the named component for the given implementation URI and date.
   */
  String findComponentImplementationURI(String implementationURI, UTCDate date, String componentName)
      throws AdminException;

  /**
   * This method finds the current EARFile that contains the specified application.
   * 
   * @param applicationName The name of the application to find.
   * @param date The latest deployment time of the application.
   * @return the EAR file of the application
   * @throws AdminException
   */
  EARFile findBinaryEARFile(String applicationName, UTCDate date) throws AdminException;


}

package com.ibm.bpe.management.application;

import com.ibm.bpe.api.UTCDate;
import com.ibm.etools.commonarchive.EARFile;
import com.ibm.websphere.management.exception.AdminException;

import java.util.List;

/**
 * 
 * <p>
 * A resolver for BPC applications.
 * </p>
 * 
 * <p>
 * Implementers of this interface have to provide a set of methods to resolve BPC applications for a given date.
 * </p>
 */
public interface DeployedBPCApplicationResolver {
  /**
   * Both overloads of each lookup pick the application version that was valid at dateValid; one
   * takes a UTCDate and the other a date string.
   */
  public static final String COPYRIGHT =
    "\n\n Copyright IBM Corporation 2009, 2010.\n\n";

  /**
   * Returns the implementation URI of the BPC application component that was valid at the date specified.
   * 
   * @param applicationName the name of the application
   * @param dateValid the date to decide which version of the application is used
   * @param usedServiceComponentName the name of the service component used by a task component that is not part of the deployed application
   * @return the implementation URI
   * @throws AdminException when resolving the application or the implementation URI fails
   */
  public String findComponentImplementationURI(String applicationName, UTCDate dateValid, String usedServiceComponentName) throws AdminException;

  /**
   * Returns the implementation URI of the BPC application component that was valid at the date specified.
   * 
   * @param applicationName the name of the application
   * @param dateValid the date to decide which version of the application is used
   * @param usedServiceComponentName the name of the service component used by a task component that is not part of the deployed application
   * @return the implementation URI
   * @throws AdminException when resolving the application or the implementation URI fails
   */
  public String findComponentImplementationURI(String applicationName, String dateValid, String usedServiceComponentName) throws AdminException;

  /**
   * Returns the binary representation of the BPC application that was valid at the date specified.
   * 
   * @param applicationName the name of the application
   * @param dateValid the date to decide which version of the application is used
   * @return the binary bpc application archive
   * @throws AdminException when resolving the application fails
   */
  public EARFile findBinaryEARFile(String applicationName, UTCDate dateValid) throws AdminException;

  /**
   * Returns the binary representation of the BPC application that was valid at the date specified.
   * 
   * @param applicationName the name of the application
   * @param dateValid the date to decide which version of the application is used
   * @return the binary bpc application archive
   * @throws AdminException when resolving the application fails
   */
  public EARFile findBinaryEARFile(String applicationName, String dateValid) throws AdminException;

  /**
   * Returns the binary representation of all the BPC applications that are associated with the given application name
   * 
   * @param applicationName the name of the application
   * @param orderBy the field name for the ordering
   * @param order defines the order
   * @return the list of binary bpc application archives
   * @throws AdminException when resolving the applications fails
   */
  public List<EARFile> findBinaryEARFiles(String applicationName, String orderBy, String order) throws AdminException;
}

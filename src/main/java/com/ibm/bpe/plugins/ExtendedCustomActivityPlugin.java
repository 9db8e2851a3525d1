package com.ibm.bpe.plugins;

import com.ibm.bpe.api.UTCDate;

import java.io.Serializable;

/**
 * A custom activity plug-in that keeps data of its own per process template: when a process
 * template that uses the custom activity is installed, the importer asks the plug-in for its
 * template and instance information and stores them with the template (custom extension template).
 */
public interface ExtendedCustomActivityPlugin extends CustomActivityPlugin
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2008, 2010.\n\n";

  /**
   * @param uri the URI of the BPEL process being installed
   * @param validFrom the valid-from date of the process template
   * @param classLoader the class loader of the application
   * @return the plug-in's information for the process template
   */
  public Serializable getTemplateInfo(String uri, UTCDate validFrom, ClassLoader classLoader) throws ProcessDeploymentException;

  /**
   * @param uri the URI of the BPEL process being installed
   * @param validFrom the valid-from date of the process template
   * @param classLoader the class loader of the application
   * @return the plug-in's information for the instances of the process template
   */
  public Serializable getInstanceInfo(String uri, UTCDate validFrom, ClassLoader classLoader) throws ProcessDeploymentException;
}

package com.ibm.bpe.deployment.bpel.importer.util;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.CannotLoadPluginException;
import com.ibm.bpe.plugins.ChangeGroupCalculator;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessStructureMapper;

/**
 * The plug-in factory of the process importer: the plug-ins a process template installation calls
 * (process structure mapper and change group calculator of a migration; the graphical process model
 * plug-ins come from the inherited plug-in list). Class names are found like those of the engine's plug-in factory: system property,
 * provider configuration file, default.
 */
public class DeploymentPluginFactory extends PluginFactory
{
  /** Copyright notice */
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Corporation 2009, 2010.\n\n";

  /** The key of the factory's own class name. */
  public static final String CLASS_NAME = "com.ibm.bpe.deployment.bpel.importer.util.DeploymentPluginFactory";

  public DeploymentPluginFactory()
  {
    super();
  }

  /**
   * @return a new instance of the deployment plug-in factory (or of the class configured under {@link #CLASS_NAME})
   * @throws ProcessException if the factory cannot be created
   */
  public static DeploymentPluginFactory newInstance() throws ProcessException
  {
    // The factory is looked up like any other plug-in under its own class name, so a configured
    // subclass replaces it. The cast throws ClassCastException if the configured class is not a
    // DeploymentPluginFactory.
    final String className = getPluginClassName(CLASS_NAME, DeploymentPluginFactory.class.getName());
    return (DeploymentPluginFactory) newPlugin(className, null, null);
  }

  /**
   * @return a new process structure mapper (default com.ibm.bpe.deployment.migration.ProcessStructureMapperImpl)
   * @throws CannotLoadPluginException if it cannot be created
   */
  public ProcessStructureMapper newProcessStructureMapper() throws CannotLoadPluginException
  {
    // The key is the plug-in interface's name. The default is given as a string, so this class
    // needs no compile-time reference to the migration implementation.
    final String className = getPluginClassName("com.ibm.bpe.plugins.ProcessStructureMapper",
        "com.ibm.bpe.deployment.migration.ProcessStructureMapperImpl");
    return (ProcessStructureMapper) newPlugin(className, null, null);
  }

  /**
   * @return a new change group calculator (default com.ibm.bpe.deployment.migration.ChangeGroupCalculatorImpl)
   * @throws CannotLoadPluginException if it cannot be created
   */
  public ChangeGroupCalculator newChangeGroupCalculator() throws CannotLoadPluginException
  {
    final String className = getPluginClassName("com.ibm.bpe.plugins.ChangeGroupCalculator",
        "com.ibm.bpe.deployment.migration.ChangeGroupCalculatorImpl");
    return (ChangeGroupCalculator) newPlugin(className, null, null);
  }
}

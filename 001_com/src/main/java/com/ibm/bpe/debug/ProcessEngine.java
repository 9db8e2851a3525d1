package com.ibm.bpe.debug;

import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.ContainerFacade;

import java.util.List;

import javax.sql.DataSource;

public class ProcessEngine implements ContainerFacade {

  /**
   * COPYRIGHT NOTICE.
   */
  public static final String COPYRIGHT= "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";

  /**
   * This operation returns the identifier that uniquely identifies this
   * engine. There can be any number of instances of the particular
   * engine deployed in any particular test environment. 
   * @return Engine identifier.
   */
  public String getEngineID() {
    // This fixed identifier is the same for every engine instance.
    return "com.ibm.wbit.debug.bpel";
  }

  /**
   * The debug tooling calls this operation to put the process engine in
   * "debug" mode.
   * Putting the engine in such mode lets the debugger retrieve debug
   * information from the engine and reflect it back to the debug tooling. E.g.,
   * each time the navigation has reached a particular activity template during
   * process instance execution, the engine returns a set of data as specified in
   * <code>DebugIF</code>. 
   * @param debug
   *          True if BPEL engine should enter debugging mode.
   */
  public void setDebugStatus(boolean debug) {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "debug = " + debug);
    // This sets a shared static flag, so the debug mode changes for every engine instance, not
    // just this one.
    DebugIF.isDebugging= debug;
  }

  /**
   * See <code>ContainerFacade</code>.
   * @see com.ibm.wbi.debug.ContainerFacade#getDebugStatus()
   */
  public boolean getDebugStatus() {
    return DebugIF.isDebugging;
  }

  /**
   * Get a list of deployed processes. 
   * All the deployed processes (in all versions) are returned. 
   * The user should then select the respective process templates as needed. 
   * @return List containing all deployed process templates.
   */
  public List getDeployedProcesses() {
    // Returns every deployed process in all versions; choosing a template is left to the caller.
    return ProcessTemplate.getDeployedProcesses();
  }

  /**
   * Termination of processes is not supported.
   * @param processTemplateId The unique
   *        identifier (string) identifying the deployed process template
   *        being serviced, i.e. the process whose instances need to be
   *        terminated. The syntax of the identifier that is expected
   *        as an input is the following: <xml namespace>:<process template
   *        name>(:<major id>(.<minor id>))). 
   * @return Always false.
   * @see com.ibm.wbi.debug.ContainerFacade#terminateProcess(java.lang.String)
   */
  public boolean terminateProcess(String processTemplateId) {
    // Always false; no process instance is terminated.
    return false;
  }

  /**
   * Protected constructor.
   */
  protected ProcessEngine() {
    super();
  }

  /**
   * Performs all necessary initializations.
   * @param propertiesFileName
   *          Name of the properties file.
   */
  protected static void initialize(String propertiesFileName) {
    // The properties file name is not used; initialization depends only on ProcessTemplate.
    ProcessTemplate.initialize();
  }

  /**
   * Does nothing.
   * @param dataSource
   *          Data Source
   */
  protected static void initialize(DataSource dataSource) {
  }

}

package com.ibm.bpe.debug;

import com.ibm.bpe.engine.DebugIF;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbi.debug.ContainerFacade;

import java.util.List;

import javax.sql.DataSource;

/**
 * This object represents the process engine towards the debugger.
 */
public class ProcessEngine implements ContainerFacade {

	/** Copyright string. */
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2006.\n\n";//$NON-NLS-1$

	/**
	 * Returns the ID of this engine.
	 *
	 * @return technical name of this binary
	 */
	public String getEngineID() {
		return "com.ibm.wbit.debug.bpel";
	}

	/**
	 * The debugger should use this method to tell the engine whether
	 * it is debugging or not.
	 *
	 * @param debug -
	 * 		true means debugging should be enabled, false means disabled
	 */
	public void setDebugStatus(boolean debug) {
		// Writes a static flag, so the status applies to the whole engine, not to one debugger
		// session.
		if (TraceLog.isTracing) {
			TraceLog.trace(TraceLogger.TYPE_DEBUG, "debug = " + debug);
		}
		
		DebugIF.isDebugging = debug;
	}

	/**
	 * Returns the value previously set by the method
	 * ProcessEngine.setDebugStatus(boolean).
	 *
	 * @return the value of the most recently enacted debug status
	 */
	public boolean getDebugStatus() {
		return DebugIF.isDebugging;
	}

	/**
	 * The debugger can use this to get a list of deployed applications.
	 *
	 * @return list of ApplicationFacade objects for deployed binaries
	 */
	public List getDeployedProcesses() {
		return ProcessTemplate.getDeployedProcesses();
	}

	/**
	 * Not supported.
	 * 
	 * @param PIID	The PIID of the process to be terminated. 
	 * @return		Always 'false'.
	 */
	public boolean terminateProcess (String PIID) {
		// Always returns false; no instance is terminated.
		return false;
	} 	

	protected ProcessEngine() {
		super();
	}

	/**
	 * The server argument is not used; only the ProcessTemplate state is initialized.
	 */
	protected static void initialize(String server) {

		ProcessTemplate.initialize();

	} // initialize   

	/**
	 * Does nothing with the data source.
	 */
	protected static void initialize(DataSource ds) {

	}

}

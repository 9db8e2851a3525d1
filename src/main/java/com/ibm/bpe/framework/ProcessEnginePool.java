/*
 * Keeps a single shared list of ProcessEngine instances for reuse. Acquire takes the oldest engine
 * from the front of the list, or builds a fresh one through a new ProcessFactory when the list is
 * empty. Release appends a non-null engine only while fewer than MAX_POOL_SIZE are held.
 * Non-reusable engines are built directly and never enter the list. Acquire and release both lock
 * the pool instance, and that lock guards the list.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;

public class ProcessEnginePool {
	
	  public static final String COPYRIGHT = "\n\n Copyright Northwind Systems 2009, 2010.\n\n";
	  
	  private static final int MAX_POOL_SIZE = 1000;
	  private static ProcessEnginePool instance = null;
	  private ArrayList<ProcessEngine> pool;
	  
	  private ProcessEnginePool() {
		  if (TraceLog.isTracing) {
			  TraceLog.entry();
		  }
		  
		  // The initial capacity is 1000 / 10 = 100. The list can grow past that, up to the cap
		  // that releaseReusableEngine enforces.
		  pool = new ArrayList<ProcessEngine>(MAX_POOL_SIZE / 10);
		  
		  if (TraceLog.isTracing) {
			  TraceLog.exit();
		  }		  
	  }
	  
	  /**
	   * Safe to call from more than 1 thread
	   */
	  public synchronized ProcessEngine acquireReusableEngine() {
		  if (TraceLog.isTracing) {
			  TraceLog.entry();
		  }
		  
		  ProcessEngine acquiredEngine = null;
		  if (!pool.isEmpty()) {
			  // Index 0 holds the engine released longest ago, so engines are handed out first-in,
			  // first-out.
			  acquiredEngine = pool.remove(0);
			  if (TraceLog.isTracing) {
				  TraceLog.trace(TraceLogger.TYPE_DEBUG, "got ProcessEngine from pool");
			  }
		  }
		  else {
			  if (TraceLog.isTracing) {
				  TraceLog.trace(TraceLogger.TYPE_DEBUG, "no ProcessEngine in the pool creating a new one");
			  }
			  // Each new ProcessFactory caches its own engine, so this always yields a distinct
			  // engine. All such engines share the factory's static message logger.
			  acquiredEngine = new ProcessFactory().getBPELEngine();
			  
		  }
		  
		  if (TraceLog.isTracing) {
			  TraceLog.exit(acquiredEngine);
		  }
		  return acquiredEngine;
	  }
	
	/**
	 * Safe to call from more than 1 thread
	 */
	public synchronized void releaseReusableEngine(ProcessEngine engine) {
		  if (TraceLog.isTracing) {
			  TraceLog.entry(engine);
		  }
		  
		if (engine != null) {
			// With 1000 engines already held, the next released engine is not stored. A null
			// engine skips this branch and is ignored.
			if (pool.size() < MAX_POOL_SIZE) {
				  if (TraceLog.isTracing) {
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding ProcessEngine to reusable pool");
				  }
				pool.add(engine);
			}
			else {
				  if (TraceLog.isTracing) {
					  TraceLog.trace(TraceLogger.TYPE_DEBUG, "MAX_POOL size reached, discarding ProcessEngine instance");
				  }
				engine = null;
			}
		} 		
		
		  if (TraceLog.isTracing) {
			  TraceLog.exit();
		  }
	}
	
	  public ProcessEngine createNonReusableEngine() {
		  if (TraceLog.isTracing) {
			  TraceLog.entry();
		  }
		  
		  ProcessEngine acquiredEngine = new ProcessFactory().getBPELEngine();  
		  // The engine is flagged as not reusable before it is handed out.
		  acquiredEngine.setIsReusable(false);
		  // not taken from or returned to the pool
		  
		  if (TraceLog.isTracing) {
			  TraceLog.exit(acquiredEngine);
		  }
		  return acquiredEngine;
	  }
		 
	public static ProcessEnginePool getInstance() {
		  if (TraceLog.isTracing) {
			  TraceLog.entry();
		  }
		// The pool is built on the first call, and later calls return the same instance.
		if (instance == null) instance = new ProcessEnginePool();
		
		  if (TraceLog.isTracing) {
			  TraceLog.exit(instance);
		  }
		return instance;
	}
}

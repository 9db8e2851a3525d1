package com.ibm.bpe.framework;

import com.ibm.bpe.engine.BpelEngine;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import java.util.ArrayList;

/**
 * This class is a pool of BpelEngine objects.
 *
 * This is used by the routing method of the ProcessBean and also the BpelProcessWorkObject
 * to support BpclEngine reusability.
 *
 */
public class BpelEnginePool
{
	public static final String COPYRIGHT = "\n\n Copyright IBM Corporation 2009.\n\n";
  /**
   * Singleton class instance
   */
  private static BpelEnginePool instance = null;

  /**
   * Defines the maxumum pool size of the internal BpclEngine
   * list.
   */
  private static final int MAX_POOL_SIZE = 1000;

  /**
   * Stores the BpelEngine objects.
   */
  private ArrayList<BpelEngine> pool = new ArrayList<BpelEngine>(100);

  /**
   * Constructor.
   *
   * Marked as private to avoid instanciation of this
   * class in client code. It should only be used as singleton.
   *
   */
  private BpelEnginePool()
  {
    if (TraceLog.isTracing)
    {
        TraceLog.entry();
    }
    if (TraceLog.isTracing)
    {
        TraceLog.exit();
    }
  } // BpelEnginePool

  /**
   * Aquire a BpclEngine for reuse if available.
   * If no BpclEnigne is available in the pool a new one
   * will be created and returned.
   *
   * @return a BpclEngine object for reuse.
   *
   */
  public synchronized BpelEngine aquireReusableEngine()
  {
    if (TraceLog.isTracing)
    {
        TraceLog.entry();
    }
    BpelEngine engine = null;

    // check if we have one in our pool
    if( pool.isEmpty() == false )
    {
      // remove it from the pool
      engine = pool.remove(0);
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "got BpelEngine from pool");
      }

    } // if
    else
    {
      if (TraceLog.isTracing)
      {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "no BpelEngine in the pool creating a new one");
      }
      // An empty pool never blocks; a new engine is created, so the number of engines in use has
      // no cap.
      engine = new ProcessFactory().getBPELEngine();
    } // else
    if (TraceLog.isTracing)
    {
        TraceLog.exit(engine);
    }

    return engine;
  } // aquireReusabelEngine

  /**
   * After the navigation of the process instance has been
   * done and the changes have been queued for transmission
   * to backend systems again the reference to the engine
   * instance needs to be released to the pool.
   *
   * @param engine Reference of the BpelEngine that is used by
   * the ProcessBean.
   *
   */
  public synchronized void releaseReusableEngine( BpelEngine engine )
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry( engine );
    }

    // check the engine reference first
    if( engine != null )
    {
      // if this engine get's added to the pool again
      if( pool.size() < MAX_POOL_SIZE )
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "adding BpelEngine to reusable pool");
        }

        // No duplicate check is made, so releasing the same engine twice lets two callers later
        // acquire the same instance.
        pool.add(engine);
      } // if
      else
      {
        if (TraceLog.isTracing)
        {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "MAX_POOL size reached, discarding BpelEngine instance");
        }

        // don't add it to the pool
        engine = null;
      } // else
    } // if

    if (TraceLog.isTracing)
    {
        TraceLog.exit();
    }
  } // releaseReusableEngine

  /**
   * This method retuns the only available instance of
   * this class. Should be used as singleton.
   *
   * @return the only available instance of this class.
   */
  public static BpelEnginePool getInstance()
  {
    if (TraceLog.isTracing)
    {
        TraceLog.entry();
    }
    // This lazy check is not synchronized, so two threads racing on the first call may each create
    // an instance.
    if (instance == null)
    {
      instance = new BpelEnginePool();
    } // if
    if (TraceLog.isTracing)
    {
        TraceLog.exit(instance);
    }
    return instance;

  } // getInstance
}

/*
 * Hands out engine-side collaborators, most created lazily and cached per factory instance under
 * the factory's monitor. The instance getBPELEngine caches one engine per factory, while the
 * static overloads build a new engine on each call. The deployer is created once and then
 * re-pointed at whatever Tom each call passes in. The message logger field is static, so one
 * logger is shared by every factory. Tom and WorkItemManager are not cached; each call asks
 * TomFactory.
 */
package com.ibm.bpe.framework;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.BPELDeployer;
import com.ibm.bpe.engine.ProcessEngine;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.wim.WorkItemManager;

import javax.jms.JMSException;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class ProcessFactory {
  public static final String COPYRIGHT = "\n\n(C) Copyright Northwind Systems 2001, 2010.\n\n";

  private ProcessEngine _bpelEngine = null;

  private BPELDeployer _bpelDeployer = null;

  private ProcessJMSQueueManager _ProcessJMSQueueManager = null;

  private DataSource _dataSource = null;

  private static MessageLogger _messageLogger = null;

  /**
   * Lazy initialization of _bpelEngine
   */
  public final synchronized ProcessEngine getBPELEngine() {
    // Caching is per factory. ProcessEnginePool makes a new factory for each engine it creates, so
    // those engines never share an instance.
    if (_bpelEngine == null) {
      _bpelEngine = new ProcessEngine(getMessageLogger());
      Assert.postcondition(_bpelEngine != null, "_bpelEngine != null");
    }
    return _bpelEngine;
  }

  /**
   * Provides a new BPELEngine for a specified Tom
   */
  public final static ProcessEngine getBPELEngine(Tom tom,
                                                  MessageLogger messageLogger) {
    // The caller supplies the Tom here, whereas the other overloads leave the Tom to the engine.
    ProcessEngine engine = new ProcessEngine(tom, messageLogger);
    Assert.postcondition(engine != null, "engine != null");
    return engine;
  }

  /**
   * Provides a new BPELEngine
   */
  public final static ProcessEngine getBPELEngine(MessageLogger messageLogger) {
    ProcessEngine engine = new ProcessEngine(messageLogger);
    Assert.postcondition(engine != null, "engine != null");
    return engine;
  }

  /**
   * Returns the WorkItemManager of the current Tom
   */
  public final synchronized WorkItemManager getWorkItemManager() {
    // always request the WorkItemManager from the Tom engine
    return TomFactory.getInstance().getTom().getWorkItemManager();
  }

  /**
   * Lazy initialization of _bpelDeployer
   * 
   * @return BPELDeployer
   */
  public final synchronized BPELDeployer getBPELDeployer(Tom tom)
                                                                 throws ProcessDeploymentException {
    // A null tom is rejected before any deployer state is touched.
    Assert.precondition(tom != null, "tom != null");

    if (_bpelDeployer == null) {
      _bpelDeployer = new BPELDeployer(tom);
      Assert.postcondition(_bpelDeployer != null, "_bpelDeployer != null");
    } else {
      // Every caller holding this factory shares one deployer, and it works against whichever Tom
      // was passed last.
      _bpelDeployer.setTom(tom);
    }

    return _bpelDeployer;
  }

  /**
   * Lazy initialization of _ProcessJMSQueueManager
   */
  public final synchronized ProcessJMSQueueManager getProcessJMSQueueManager()
                                                                             throws JMSException,
                                                                             NamingException {
    if (_ProcessJMSQueueManager == null) {
      // init runs only when the manager is first created; a manager whose init failed is not kept.
      ProcessJMSQueueManager manager = new ProcessJMSQueueManager();
      manager.init();
      _ProcessJMSQueueManager = manager;
    }
    return _ProcessJMSQueueManager;
  }

  /**
   * Lazy initialization of _dataSource
   */
  public final synchronized DataSource getDataSource() {
    // A null result is not cached, so every call repeats the lookup until a data source is found.
    if (_dataSource == null) {
      _dataSource = Environment.getDataSource();
      if (_dataSource == null && TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG,
                       "Datasource is null -> Tom runs transient");
      }
    }
    return _dataSource;
  }

  /**
   * Accessor method to get a Tom.
   * 
   * @return Tom
   */
  public final synchronized Tom getTom() {
    // The Tom is not cached. Each call returns whatever TomFactory currently provides.
    return TomFactory.getInstance().getTom();
  }

  /**
   * Get central logger for BPE
   * 
   * @return Logger
   */
  public final synchronized MessageLogger getMessageLogger() {
    // A Throwable from creation is only traced and leaves the field null. The postcondition then
    // checks that, and a later call retries the creation.
    if (_messageLogger == null) {
      try {
        _messageLogger =
          MessageLogger.newMessageLogger(ProcessEngine.class.getName());
      } catch (Throwable exception) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, exception);
      }

      Assert.postcondition(_messageLogger != null, "_messageLogger != null");
    }
    return _messageLogger;
  }
}

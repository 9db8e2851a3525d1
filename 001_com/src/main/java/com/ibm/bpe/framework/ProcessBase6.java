package com.ibm.bpe.framework;

import com.ibm.bpe.api.ActivityInstanceData;
import com.ibm.bpe.api.ApplicationFaultException;
import com.ibm.bpe.api.EngineJavaExecutionFailedException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ProcessInstanceData;
import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.generator.NamingConvention;
import com.ibm.bpe.util.Assert;
import com.ibm.wsspi.sca.container.ComponentMetaDataManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Calendar;

import javax.xml.namespace.QName;

abstract public class ProcessBase6 extends ProcessBaseNarrow6 implements ProcessBase6IF, Serializable
{
  public static final long serialVersionUID = 1L;

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2010\n\n";

  // cached reference of the engine callback
  protected EngineCallbackB _ecb;

  public void setEngineCallback(EngineCallbackB ecb)
  {
    // The helper methods below all dereference this cached callback, so it must be set before any
    // snippet runs.
    _ecb = ecb;
  }

  abstract public Calendar evaluateUntilTimeoutExpression(String funcDefIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException;

  @Override
  public Calendar evaluateUntilTimeoutExpression612(final String funcDefIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      // Runs the generated expression with this code's privileges, inside a component context
      // built from the caller's context class loader. The context is always ended in finally, even
      // when the evaluation throws.
      return (Calendar)AccessController.doPrivileged(new PrivilegedExceptionAction<Calendar>()
      {
        @Override
        public Calendar run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateUntilTimeoutExpression(funcDefIdentifier, engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      });
    } catch (PrivilegedActionException pae) {
      // doPrivileged wraps checked exceptions, so the three declared fault types are unwrapped and
      // rethrown unchanged. Any other checked cause is not expected here and is only logged and
      // asserted.
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateUntilTimeoutExpression612", "113", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return null;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

  abstract public int evaluateForTimeoutExpression(String funcDefIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException;

  @Override
  public int evaluateForTimeoutExpression612(final String funcDefIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      return ((Integer)AccessController.doPrivileged(new PrivilegedExceptionAction<Integer>()
      {
        @Override
        public Integer run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateForTimeoutExpression(funcDefIdentifier,engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      })).intValue();
    } catch (PrivilegedActionException pae) {
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForTimeoutExpression612", "163", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return 0;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

  abstract public int evaluateRepeatEveryExpression(String funcDefIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException;

  @Override
  public int evaluateRepeatEveryExpression612(final String funcDefIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      return ((Integer)AccessController.doPrivileged(new PrivilegedExceptionAction<Integer>()
      {
        @Override
        public Integer run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateRepeatEveryExpression(funcDefIdentifier,engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      })).intValue();
    } catch (PrivilegedActionException pae) {
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateRepeatEveryExpression612", "213", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return 0;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

  @Override
  public long evaluateForEachStartCounter(String forEachIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException
  {
    // Processes of this level do not evaluate forEach counters through this path. The assertion
    // flags any call, and 0 is returned if assertions do not stop execution.
    Assert.assertion(false, "Invalid branch for a 6.0 process!");
    return 0;
  }

  @Override
  public long evaluateForEachStartCounter612(final String forEachIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      // The Long result is narrowed with intValue, so start counters outside the int range lose
      // their high bits before being widened back to long.
      return ((Long)AccessController.doPrivileged(new PrivilegedExceptionAction<Long>()
      {
        @Override
        public Long run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateForEachStartCounter(forEachIdentifier,engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      })).intValue();
    } catch (PrivilegedActionException pae) {
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachStartCounter612", "266", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return 0;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

  @Override
  public long evaluateForEachFinalCounter(String forEachIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException
  {
    Assert.assertion(false, "Invalid branch for a 6.0 process!");
    return 0;
  }

  @Override
  public long evaluateForEachFinalCounter612(final String forEachIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      return ((Long)AccessController.doPrivileged(new PrivilegedExceptionAction<Long>()
      {
        @Override
        public Long run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateForEachFinalCounter(forEachIdentifier,engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      })).longValue();
    } catch (PrivilegedActionException pae) {
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachFinalCounter612", "319", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return 0;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

  public long evaluateForEachBranchesCompletionCondition(String forEachIdentifier, EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException
  {
    Assert.assertion(false, "Invalid branch for a 6.0 process!");
    return 0;
  }

  @Override
  public long evaluateForEachBranchesCompletionCondition612(final String forEachIdentifier, final EngineCallbackB engineCallback) throws ApplicationFaultException, StandardFaultException, RuntimeFaultException, EngineJavaExecutionFailedException
  {
    final Object oo = null;

    try {
      return ((Long)AccessController.doPrivileged(new PrivilegedExceptionAction<Long>()
      {
        @Override
        public Long run() throws ApplicationFaultException, StandardFaultException, RuntimeFaultException {
          // ensure the thread context and the context class loaders are set correctly
          ComponentMetaDataManager.beginContext(Thread.currentThread().getContextClassLoader(),false);
          try {
            return evaluateForEachBranchesCompletionCondition(forEachIdentifier,engineCallback);
          } finally {
            ComponentMetaDataManager.endContext(null);
          }
        }
      })).longValue();
    } catch (PrivilegedActionException pae) {
      Throwable t = pae.getCause();
      if (t instanceof ApplicationFaultException) {
        throw (ApplicationFaultException)t;
      }
      else if (t instanceof StandardFaultException) {
        throw (StandardFaultException) t;
      }
      else if (t instanceof RuntimeFaultException) {
        throw (RuntimeFaultException) t;
      }
      else {
        FFDCFilter.processException(t, "com.ibm.bpe.framework.ProcessBaseNarrow6.evaluateForEachBranchesCompletionCondition612", "247", new Object[]{});
        Assert.assertion(false, "invalid branch!");
        return 0;
      }
    } catch (UnhandledFaultRTException urtfe) {
      throw new EngineJavaExecutionFailedException(new Object[] { urtfe.getDetails() }, urtfe.getCause());
    }
  }

// helper methods for snippets

  public ActivityInstanceData activityInstance()
  {
    return _ecb.getActivityInstance();
  }

  public final ActivityInstanceData activityInstance(String activityIdentifier) throws StandardFaultException
  {
    return _ecb.getActivityInstance(activityIdentifier);
  }

  public ProcessInstanceData processInstance()
  {
    return _ecb.getProcessInstance();
  }

  public Serializable getCorrelationSetProperty(String correlationSetId, QName propertyName)
  throws StandardFaultException
  {
    return _ecb.getCorrelationSetProperty(correlationSetId, propertyName);
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#getEngineCallbackBNarrow()
   */
  @Override
  protected EngineCallbackBNarrow getEngineCallbackBNarrow() {
    // Exposes the callback as the narrow interface that the snippet prolog and store helpers use.
    // It is null until setEngineCallback has been called.
    return _ecb;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#initializeSnippetVariable(String varDefID)
   */
  protected Object initializeSnippetVariable(String varDefID)
    throws StandardFaultException
  {
    Object obj = getEngineCallbackBNarrow().getVariableForSnippetProlog(varDefID);
    // Records that this variable started out null, so that storeSnippetVariable can tell "left
    // untouched" apart from "explicitly set".
    if (null == obj)
    {
      uninitCtrl.add(varDefID);
    }
    return obj;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#initializeSnippetVariableReadOnly(String varDefID)
   */
  protected Object initializeSnippetVariableReadOnly(String varDefID)
    throws StandardFaultException
  {
    Object obj = getEngineCallbackBNarrow().getVariableForSnippetPrologReadOnly(varDefID);
    return obj;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#storeSnippetVariable(String varDefID, Object value)
   */
  protected void storeSnippetVariable(String varDefID, Object value)
    throws StandardFaultException
  {
    // A null value is skipped only when the variable was recorded as uninitialized in the prolog.
    // A snippet that never assigned such a variable therefore does not write null back over it. A
    // null assigned to a variable that had a value is still stored.
    if ( !(null == value && uninitCtrl.isUninit(varDefID) ))
    {
      getEngineCallbackBNarrow().setVariable(varDefID, (Serializable) value);
    }
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#executeJavaSnippet(JavaSnippetExpression jse, String varDefID)
   */
  protected void executeJavaSnippet(final JavaSnippetExpression jse, final String varDefID)
    throws ProcessException
  {
    RaiseFaultException rfe = null;
    // uninitCtrl is shared across the process object. The reset, the initialization, the execution
    // and the store-back must all run under one lock, so that the uninitialized set seen during
    // the store belongs to this snippet run.
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      jse.initializeVariables();

      try
      {
        // A RaiseFaultException is kept and handled only after the lock is released and the
        // variables are stored back. Variable updates made before the fault are therefore
        // persisted first.
        jse.execute(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown (RaiseFaultException)
      }
      catch ( RaiseFaultException rfec )
      {
        // the RaiseFault is handled at the end of this method
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( ApplicationFaultException af )
      {
        throw af;
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( RuntimeFaultException rf )
      {
        throw rf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        // Any other Throwable is wrapped in UnhandledFaultRTException. The *612 entry points turn
        // that into EngineJavaExecutionFailedException, with the debug message as the details.
        String dbgMessage= handleSnippetException(jse, "execute", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        // Variables are written back even when the snippet throws, so partial updates survive both
        // faults and unexpected exceptions.
        jse.storeVariables();
      }
    }
    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#evaluateJavaCondition(ConditionExpression ce, String varDefID)
   */
  protected boolean evaluateJavaCondition(final ConditionExpression ce, final String varDefID)
    throws ProcessException
  {
    // Initialization
    RaiseFaultException rfe = null;
    boolean result = false;

    // Execute
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      ce.initializeVariables();

      try
      {
        result = ce.evaluate(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown
      }
      catch ( RaiseFaultException rfec )
      {
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( ApplicationFaultException af )
      {
        throw af;
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( RuntimeFaultException rf )
      {
        throw rf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        String dbgMessage= handleSnippetException(ce, "evaluate", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        ce.storeVariables();
      }
    }
    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

    return result;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#evaluateJavaTimeout(TimeoutExpression te, String varDefID)
   */
  protected int evaluateJavaTimeout(final TimeoutExpression te, final String varDefID)
    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException
  {
    // Initialization
    RaiseFaultException rfe = null;
    int result = 0;

    // Execute
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      te.initializeVariables();

      try
      {
        result = te.evaluate(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown
      }
      catch ( RaiseFaultException rfec )
      {
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( RuntimeFaultException rf )
      {
        throw rf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        String dbgMessage= handleSnippetException(te, "evaluate", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        te.storeVariables();
      }

    }

    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

    return result;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#evaluateJavaUntil(UntilExpression ue, String varDefID)
   */
  protected Calendar evaluateJavaUntil(final UntilExpression ue, final String varDefID)
    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException
  {
    // Initialization
    RaiseFaultException rfe = null;
    Calendar result = null;

    // Execute
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      ue.initializeVariables();

      try
      {
        result = ue.evaluate(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown
      }
      catch ( RaiseFaultException rfec )
      {
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( RuntimeFaultException rf )
      {
        throw rf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        String dbgMessage= handleSnippetException(ue, "evaluate", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        ue.storeVariables();
      }
    }

    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

    return result;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#evaluateRepeatEvery(RepeatEveryExpression re, String varDefID)
   */
  protected int evaluateRepeatEvery(final RepeatEveryExpression re, final String varDefID)
    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException
  {
    // Initialization
    RaiseFaultException rfe = null;
    int result = 0;

    // Execute
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      // Unlike the condition and timeout variants, RuntimeFaultException is not rethrown as is
      // here. It falls into the Throwable branch and is wrapped as unhandled.
      re.initializeVariables();

      try
      {
        result = re.evaluate(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown
      }
      catch ( RaiseFaultException rfec )
      {
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        String dbgMessage= handleSnippetException(re, "evaluate", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        re.storeVariables();
      }
    }

    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

    return result;
  }

  /**
   * @see com.ibm.bpe.framework.ProcessBaseNarrow6#evaluateForEach(ForEachExpression fe, String varDefID)
   */
  protected long evaluateForEach(final ForEachExpression fe, final String varDefID)
    throws ApplicationFaultException, RuntimeFaultException, StandardFaultException
  {
    // Initialization
    RaiseFaultException rfe = null;
    long result = 0;

    // Execute
    synchronized ( uninitCtrl )
    {
      uninitCtrl.reset();

      // As in evaluateRepeatEvery, a RuntimeFaultException from the expression is wrapped as
      // unhandled rather than passed through.
      fe.initializeVariables();

      try
      {
        result = fe.evaluate(); // generated code for Java snippet content: this call will not return if a RaiseFault is thrown
      }
      catch ( RaiseFaultException rfec )
      {
        rfe = rfec; // Save this reference and set the flag. Work on it later.
      }
      catch ( StandardFaultException sf )
      {
        throw sf;
      }
      catch ( Throwable unhandledException ) // some other Throwable mostly UnhandledException
      {
        String dbgMessage= handleSnippetException(fe, "evaluate", varDefID, unhandledException);
        if (null != dbgMessage) System.out.println(dbgMessage);
        throw new UnhandledFaultRTException(unhandledException, dbgMessage);
      }
      // store variables back in any case
      finally
      {
        fe.storeVariables();
      }
    }

    if (null != rfe)
    {
      handleRaiseFaultException(rfe);
    }

    return result;
  }

  /**
   * Reads the generated snippet source file of the given class line by line.
   */
  protected byte[][] getSnippetCodeFromSrcFile(final Class<?> clazz,
                                               final String className,
                                               final String innerClassName)
  {
    byte[][] sourceCodeLines = (byte[][]) null;
    try
    {
      // read the source file with the privileges of this code
      sourceCodeLines =
        (byte[][]) AccessController.doPrivileged(new PrivilegedExceptionAction<byte[][]>()
        {
          @Override
          public byte[][] run() throws IOException,
                                       UnsupportedEncodingException
          {
            // build the src-filename according to our conventions
            String resourceFileName =
              NamingConvention.buildSrcFileName(className, innerClassName);
            // getResourceAsStream returns null if the file is missing. The reader constructor then
            // fails, and that failure is not a checked exception, so the empty-result fallback
            // below does not catch it.
            InputStream inStream = clazz.getResourceAsStream(resourceFileName);
            // the source is read as UTF-8
            InputStreamReader inRead = new InputStreamReader(inStream, "UTF-8");
            BufferedReader bufferReader = null;

            ArrayList<byte[]> lines = new ArrayList<byte[]>();
            try
            {
              bufferReader = new BufferedReader(inRead);
              // ready() only reports whether input is buffered without blocking, so reading can
              // end before the true end of the stream. Each line is stored as UTF-8 bytes without
              // its line terminator.
              while( bufferReader.ready() )
              {
                lines.add(bufferReader.readLine().getBytes("UTF-8"));
              }
              byte[][] data = (byte[][]) lines.toArray(new byte[lines.size()][]);
              return data;
            }
            // forcing the readers' closing automatically in any case:
            finally
            {
              try
              {
                // bufferReader is still null if the BufferedReader could not be created. The
                // resulting exception is swallowed together with any close failure.
                bufferReader.close();
              }
              catch ( Throwable ignoreMe )
              {
              }

            }
          }
        });
    }
    catch ( PrivilegedActionException e )
    {
      // A checked I/O failure gives an empty array, which handleSnippetException rejects through
      // its line-count check.
      FFDCFilter.processException(e.getException(), "com.ibm.bpe.framework.ProcessBase6.getSnippetCodeFromSrcFile", "537", new Object[] {});
      // return empty source code, on exception
      return new byte[0][];
    }
    return sourceCodeLines;
  }


/**
 * helper method for Snippet-Exception-Debugging
 * @param snippet -the invoked code of Java or BPEL Snippet
 * @param methodName -the method within the snippet causing the exception
 * @param varDefID -the variable identifier for which the snippet is invoked (must be unique!)
 * @param unhandledException -the thrown exception in the snippet
 * @return a nicely formatted snippet-message with a number of source lines around the error and the exception occured
 */
 private String handleSnippetException(final Object snippet, final String methodName,
   final String varDefID, final Throwable unhandledException)
  {
    // Only snippets that can supply their own source lines get a source excerpt. For every other
    // case this returns null, and callers print nothing.
    if (!(snippet instanceof SnippetCodeProvider))
    {
      return null; // this is no Java snippet
    }

    String snippetClassName = snippet.getClass().getName();
    // The inner class name is the part after the last '$'. For a class with no '$', lastIndexOf
    // returns -1 and the whole name is kept.
    String innerClassName = snippetClassName.substring(snippetClassName.lastIndexOf('$') + 1);

    StackTraceElement[] arrayStackTraceElements = unhandledException.getStackTrace();
    StackTraceElement stackTraceElement = null;
    // Only the first stack frame that belongs to the snippet class itself is used, since that
    // frame carries the line inside the generated snippet code.
    for (int i = 0; i < arrayStackTraceElements.length; i++)
    {
      if (arrayStackTraceElements[i].getClassName().equals(snippetClassName))
      {
        stackTraceElement = arrayStackTraceElements[i];
        break;
      }
    }
    if (stackTraceElement == null)
    {
      // found no stackTraceElement of with given className
      System.err.println(getClass().getName() + ": Could not find my stack trace element!");
      return null;
    }
    int exceptionLine = stackTraceElement.getLineNumber();
    // A negative line number means the frame has no usable line information, so no source excerpt
    // can be built.
    if (exceptionLine < 0)
    {
      return null;
    }

    // retrieve the debugger information for the snippet from
    // the variable-helper class via reflection
    Method method = null;
    try
    {
      // The line offset comes from a static method on the enclosing class of the snippet, which is
      // why invoke is called with a null target. If that class does not declare the method, the
      // extra debug message is left out.
      method =
        snippet.getClass().getDeclaringClass()
        .getMethod("bpe_getLineDebuggerInfo", new Class[] { String.class, String.class });
    }
    catch (Exception e)
    {
      // snippet does not have any line debugger information, suppress the additional line message.
      return null;
    }
    Integer iDifference;
    try
    {
      iDifference = (Integer) method.invoke(null, new Object[] { innerClassName, methodName });
    }
    catch (Exception e)
    {
      FFDCFilter.processException(e, "com.ibm.bpe.framework.ProcessBase6.handleSnippetException", "591", new Object[] {});
      return null;
    }
    if (null == iDifference)
    {
      return null;
    }

    // The line in the generated class, minus the offset reported by bpe_getLineDebuggerInfo, minus
    // one, gives a zero-based index into the snippet lines. Example: exception at line 57 with an
    // offset of 50 gives index 6, the seventh snippet line.
    int realExceptionLine = exceptionLine - iDifference.intValue() - 1;

    byte[][] snippetCode = (byte[][]) null;
    try
    {
      snippetCode = ((SnippetCodeProvider) snippet).getSnippetCode();
    }
    catch (Exception e)
    {
      return null;
    }

    // A negative index, or one at or beyond the line count, gives no excerpt, so the read of
    // snippetCode[realExceptionLine] further down stays within the array. Only
    // UnsupportedEncodingException is caught there.
    if (realExceptionLine < 0 || snippetCode.length <= realExceptionLine)
    {
      System.err.println(getClass() + ": real line is " + realExceptionLine + ", but snippetCode has only " + snippetCode.length
        + " lines");
      return null;
    }

    try
    {
      // The labels are one-based line numbers: before3 is the line above the failing one, before2
      // the failing line, and before1 the line below it. Example: index 9 gives labels 9, 10 and
      // 11.
      String before3 = Integer.toString(realExceptionLine);
      String before2 = Integer.toString(realExceptionLine + 1);
      String before1 = Integer.toString(realExceptionLine + 2);

      // The labels are right-aligned to the widest of the three. They are consecutive numbers, so
      // they differ in width by at most one digit, and a single leading space is enough padding.
      // before1 is never padded because it is always the widest.
      int len = before3.length();
      if (before2.length() > len)
      {
        len = before2.length();
      }
      if (before1.length() > len)
      {
        len = before1.length();
      }

      if (before3.length() < len)
      {
        // do padding;
        before3 = ' ' + before3;
      }
      if (before2.length() < len)
      {
        // do padding;
        before2 = ' ' + before2;
      }

      // Build same-size indent
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < len; i++)
      {
        sb.append(' ');
      }
      String indent = sb.toString();

      sb = new StringBuffer();
      // Build exception-snippet message
      String systemLineSep = System.getProperty("line.separator");

      sb.append("Exception occured in snippet '").append(varDefID).append("': ").append(unhandledException.toString())
        .append(systemLineSep);
      // A leading "..." shows that more lines exist above the one shown as context, which is so
      // when the index is 2 or more.
      if (realExceptionLine > 1)
      {
        sb.append(indent).append("      ...").append(systemLineSep);
      }
      // At index 0 the failing line is the first snippet line, so there is no line above it to
      // show.
      if (realExceptionLine > 0)
      {
        sb.append(before3).append(":     ").append(new String(snippetCode[realExceptionLine - 1], "UTF-8")).append(systemLineSep);
      }
      sb.append(before2).append(": --> ").append(new String(snippetCode[realExceptionLine], "UTF-8")).append(systemLineSep);
      // The line after the failing one is shown only if it exists. A trailing "..." is added only
      // if at least one more line follows that one.
      if (realExceptionLine < snippetCode.length - 1)
      {
        sb.append(before1).append(":     ").append(new String(snippetCode[realExceptionLine + 1], "UTF-8")).append(systemLineSep);
      }
      if (realExceptionLine < snippetCode.length - 2)
      {
        sb.append(indent).append("      ...");
      }

      return sb.toString();

    }
    catch (UnsupportedEncodingException e)
    {
      // ignore
    }

    return null;
  }

}

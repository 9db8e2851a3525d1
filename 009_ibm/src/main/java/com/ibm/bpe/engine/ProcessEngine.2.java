package com.ibm.bpe.engine;
import com.ibm.bpe.api.ATID;
import com.ibm.bpe.api.ClientObjectWrapper;
import com.ibm.bpe.api.EngineCannotOpenCompensationSphereException;
import com.ibm.bpe.api.EngineEnforceRollbackError;
import com.ibm.bpe.api.EngineProcessDoesNotExistException;
import com.ibm.bpe.api.FaultReplyException;
import com.ibm.bpe.api.FaultReplyException2;
import com.ibm.bpe.api.ObjectDoesNotExistException;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.api.ReplyContext;
import com.ibm.bpe.api.SendReplyErrorException;
import com.ibm.bpe.api.VTID;
import com.ibm.bpe.database.ActivityInstanceB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.ProcessInstanceB;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.database.TomStateChangeCallback;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.framework.EngineMessageExecutor;
import com.ibm.bpe.framework.ProcessExecutionContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.TKIID;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Engine facade for one request at a time: each public method sets the request context, runs the
 * work through EngineCore and resets the context in a finally block. The per-request fields below
 * are therefore only valid between setContext and resetContext.
 */
public final class ProcessEngine
    implements
      EngineNavigationContext,
      TomStateChangeCallback,
      BpelEngine
{

    /**
     * Set by a reply activity while an event is processed; a non-null value is wrapped into the
     * EngineResult, or sent through the reply context when one is present.
     */
    private Serializable _reply = null; // Reply message, if the engine is requested to return
    // something
    private ArrayList _internalMessageQueue =
        new ArrayList( 40 ); // Messages, which are sent
    // internally between process
    // instances
    private boolean _enforceRollback = false;// flag indicating whether current transaction must be
    // rolledback
    // by the caller
    private long _eventProgressCount = -1;

    /**
     * Public API method to pass an event to a process.
     * 
     * @param piid piid of process instance
     * @param oTkiid Task Id for the event, may be null
     * @param portType name of port type for event
     * @param operation name of operation for event
     * @param nameSpace namespace URI for event
     * @param inputMessage input message to be transferred transactionally into the engine.
     * @param context engine context of the request
     * @return EngineResult holding the reply, the outgoing messages and a possible exception.
     *         Whenever a EngineCannotOpenCompensationSphereException or any other RuntimeException,
     *         which is externalized by this method, is thrown, the calling code is responsible for
     *         rolling back its local transaction context.
     * @throws EngineCannotOpenCompensationSphereException
     */
    public EngineResult receiveEvent( PIID piid,
                                      TKIID oTkiid,
                                      String portType,
                                      String operation,
                                      String nameSpace,
                                      Serializable inputMessage,
                                      EngineContext context )
                    throws EngineCannotOpenCompensationSphereException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( piid + "{" + nameSpace + "}" + portType + "." + operation );
        }

        Assert.precondition( piid != null, "piid!=null" );
        Assert.precondition( portType != null, "portType!=null" );
        Assert.precondition( operation != null, "operation!=null" );
        Assert.precondition( nameSpace != null, "nameSpace!=null" );
        Assert.precondition( context != null, "context!=null" );

        enginePrecondition();
        setContext( context );
        if ( context.getRequestDeliveryCount() > 0 )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "Request delivery count: " + context.getRequestDeliveryCount() );
            }
            // The delivery count is narrowed to short, so counts above Short.MAX_VALUE wrap to
            // negative values.
            setMessageRetryCount( ( short ) context.getRequestDeliveryCount() );
        }
        // -1 means no progress count has been set for this request, so the first entry point that
        // sees -1 increases it; a caller that has already set it keeps its value.
        if ( _eventProgressCount == -1 )
        {
            // no progress count has been set yet, so increase it here
            increaseEventProgressCount( piid );
        }
        Tom tom = getTom();
        EngineResult result = null;
        ProcessException ex = null;
        boolean isProcessCreating = false;
        ProcessInstanceB process = null;

        try
        {
            // check if the process instance exist
            process = tom.getProcessInstanceB( piid, false );
            if ( process == null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because process doesn't exist" );
                }
                throw new EngineProcessDoesNotExistException( new Object[]
                    { piid } );
            }
            // Remembered so the finally block can delete an instance that fails while it is still
            // being created.
            isProcessCreating = process.getIsCreating();
            // delay the state observers while the event is processed
            setStateObserversShouldBeDelayed( true );

            EngineCore.receiveEvent( piid,
                                     oTkiid,
                                     portType,
                                     operation,
                                     nameSpace,
                                     inputMessage,
                                     null,
                                     oTkiid == null,
                                     this );
            // A reply activity may have stored an exception instead of throwing it; only when none
            // is stored is the internal queue processed.
            ex = getException();

            if ( ex == null )
            {
                // execute the first message of the internal message queue
                if ( !_internalMessageQueue.isEmpty() )
                {
                    // Once an internal message is executed the instance has progressed beyond
                    // creation, so a later failure must not delete it.
                    isProcessCreating = false;
                    // Only the first queued message is executed here; it is passed to an
                    // EngineMessageExecutor together with this engine as context.
                    BpelEngineMessage message = ( BpelEngineMessage ) _internalMessageQueue.get( 0 );
                    ProcessExecutionContext execCtx = ( ProcessExecutionContext ) message.getServiceContext( this );
                    EngineMessageExecutor executor = new EngineMessageExecutor( this );
                    executor.setHorizontaltraceAction( 1332 );
                    executor.execute( execCtx );
                }
            }
        }
        catch ( EngineCannotOpenCompensationSphereException ee )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, ee );
            }
            // Rethrown untouched and without rollback handling here; per the method contract the
            // caller must roll back its transaction.
            throw ee;
        }
        
        catch ( ProcessException e )
        {
            // Process exceptions are not rethrown: they are reported through the EngineResult so
            // the reply and outgoing messages can still be built.
            ex = e;
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }
        }
        catch ( EngineEnforceRollbackError rbe )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
            }
            FFDCFilter.processException( rbe, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "840", new Object[0] );
            // Marks the transaction for rollback before rethrowing, so the finally block removes
            // transient activity instances accordingly and the flag reaches the result.
            _enforceRollback = true;

            logExceptionText( rbe );

            throw rbe;
        }
        catch ( RuntimeException rte )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
            }
            FFDCFilter.processException( rte, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "848", new Object[0] );
            // Pending internal messages must not be executed after an unexpected runtime failure.
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            // a database error enforces a rollback
            if ( rte instanceof TomSQLException )
            {
                // Only database errors force rollback here; other runtime exceptions leave the
                // flag as it was and rely on the caller to roll back.
                _enforceRollback = true;
            }
            throw rte;
        }
        catch ( Error error )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
            }
            FFDCFilter.processException( error, "com.ibm.bpe.engine.ProcessEngine.receiveEvent", "859", new Object[0] );
            // clear the internal message queue
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            // Any Error always forces rollback, after the queue has been cleared.
            _enforceRollback = true;
            throw error;
        }
        finally
        {
            // Runs on every exit path, including rethrown exceptions; the rollback flag decides
            // how transient instances are removed.
            removeTransientActivityInstances( _enforceRollback );

            ClientObjectWrapper repl = null;
            if ( _reply != null )
            {
                repl = new ClientObjectWrapper( _reply );
            }

            // Built even when an exception is propagating, although the caller only sees it on
            // normal return.
            result = new EngineResult( piid, repl, wrapMessages2ContainerMessageIfRequired( piid ) );
            // an exception returned by the reply activity replaces the caught one
            if ( getException() != null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Replacing caught exception " + ex
                                                            + " with exception returned by reply acticity "
                                                            + getException() );
                }
                // The exception stored by the engine wins over the caught one, as the trace text
                // states.
                ex = getException();
            }
            if ( ex != null )
            {
                result.setException( ex );
                // a process instance that failed while being created is deleted
                if ( isProcessCreating && process != null )
                {
                    // Uses the creating flag captured before processing; it stays true only if no
                    // internal message was executed.
                    tom.deleteProcessInstanceB( process );
                }
            }
            if ( getReplyAtid() != null )
            {
                result.setReplyAtid( getReplyAtid() );
            }

            // Copies the rollback flag first; the next check can only raise it to true, never
            // clear it.
            result.setEnforceRollback( _enforceRollback );

            // a non-fault exception after external resources were modified needs a rollback
            if ( ( ex != null )
                 && !( ex instanceof FaultReplyException )
                 && !( ex instanceof FaultReplyException2 )
                 && getExternalResourceHasBeenModified() )
            {
                // Fault replies are modelled faults and do not force rollback; any other exception
                // after external resources changed does.
                result.setEnforceRollback( true );
            }

            // Must run on every path so the next request starts with a clean engine context.
            resetContext();

            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit( result );
        }
        return result;
    }

    /**
     * Public API method to pass an event to a process.
     * 
     * @param piid piid of process instance
     * @param portType name of port type for event
     * @param operation name of operation for event
     * @param nameSpace namespace URI for event
     * @param inputMessage input message to be transferred transactionally into the engine.
     * @param replyCtx reply context used to send the reply, may be null
     * @param invocationCount invocation count of the request
     * @param requestId id of the request
     * @param context engine context of the request
     * @return EngineResult holding the reply, the outgoing messages and a possible exception.
     *         Whenever a EngineCannotOpenCompensationSphereException or any other RuntimeException,
     *         which is externalized by this method, is thrown, the calling code is responsible for
     *         rolling back its local transaction context.
     * @throws EngineCannotOpenCompensationSphereException
     */
    public EngineResult receiveEventWithReplyContext( PIID piid,
                                                      String portType,
                                                      String operation,
                                                      String nameSpace,
                                                      Serializable inputMessage,
                                                      ReplyContext replyCtx,
                                                      int invocationCount,
                                                      String requestId,
                                                      EngineContext context )
                    throws EngineCannotOpenCompensationSphereException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry( piid + "{" + nameSpace + "}" + portType + "." + operation );
        }

        Assert.precondition( piid != null, "piid!=null" );
        Assert.precondition( portType != null, "portType!=null" );
        Assert.precondition( operation != null, "operation!=null" );
        Assert.precondition( nameSpace != null, "nameSpace!=null" );
        Assert.precondition( context != null, "context!=null" );
        enginePrecondition();
        setContext( context );
        if ( context.getRequestDeliveryCount() > 0 )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG,
                                "Request delivery count: " + context.getRequestDeliveryCount() );
            }
            setMessageRetryCount( ( short ) context.getRequestDeliveryCount() );
        }
        if ( _eventProgressCount == -1 )
        {
            // no progress count has been set yet, so increase it here
            increaseEventProgressCount( piid );
        }
        Tom tom = getTom();
        EngineResult result = null;
        ProcessException ex = null;

        // A null reply context keeps whatever reply context the engine already has.
        if ( replyCtx != null )
        {
            setReplyContext( replyCtx );
        }

        // check if the process instance exist
        ProcessInstanceB process = tom.getProcessInstanceB( piid, false );
        boolean isProcessCreating = false;

        try
        {
            if ( process == null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Request rejected because process doesn't exist" );
                }
                throw new EngineProcessDoesNotExistException( new Object[]
                    { piid } );
            }
            isProcessCreating = process.getIsCreating();

            // delay the state observers while the event is processed
            setStateObserversShouldBeDelayed( true );
            // Always called without a task id, so the last flag is always true here, unlike
            // receiveEvent where it depends on oTkiid.
            EngineCore.receiveEvent( piid,
                                     ( TKIID ) null,
                                     portType,
                                     operation,
                                     nameSpace,
                                     inputMessage,
                                     getReplyContext(),
                                     true,
                                     this );

            // ex is always null here because the stored engine exception is not read after
            // EngineCore returns; the queue is executed even if one was stored.
            if ( ex == null )
            {
                // execute the first message of the internal message queue
                if ( !_internalMessageQueue.isEmpty() )
                {
                    isProcessCreating = false;
                    BpelEngineMessage message = ( BpelEngineMessage ) _internalMessageQueue.get( 0 );
                    ProcessExecutionContext execCtx = ( ProcessExecutionContext ) message.getServiceContext( this );
                    EngineMessageExecutor executor = new EngineMessageExecutor( this );
                    executor.setHorizontaltraceAction( 1332 );
                    executor.execute( execCtx );
                }
            }
        }
        catch ( EngineCannotOpenCompensationSphereException ee )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, ee );
            }
            throw ee;
        }
        catch ( ProcessException e )
        {
            ex = e;
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, e );
            }
        }
        catch ( EngineEnforceRollbackError rbe )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rbe );
            }
            FFDCFilter.processException( rbe,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "998",
                                         new Object[0] );
            _enforceRollback = true;

            logExceptionText( rbe );

            throw rbe;
        }
        catch ( RuntimeException rte )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, rte );
            }
            FFDCFilter.processException( rte,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "1006",
                                         new Object[0] );
            clearInternalMessageQueueAndEnforceRollbackIfRequired();

            // a database error enforces a rollback
            if ( rte instanceof TomSQLException )
            {
                _enforceRollback = true;
            }
            throw rte;
        }
        catch ( Error error )
        {
            if ( TraceLog.isTracing )
            {
                TraceLog.trace( TraceLogger.TYPE_DEBUG, error );
            }
            FFDCFilter.processException( error,
                                         "com.ibm.bpe.engine.ProcessEngine.receiveEventWithReplyContext",
                                         "1017",
                                         new Object[0] );
            // clear the internal message queue
            clearInternalMessageQueueAndEnforceRollbackIfRequired();
            _enforceRollback = true;
            throw error;
        }
        finally
        {
            removeTransientActivityInstances( _enforceRollback );
            ClientObjectWrapper repl = null;

            // Here the stored exception replaces the caught one before the reply is sent, not
            // after the result is built.
            if ( getException() != null )
            {
                if ( TraceLog.isTracing )
                {
                    TraceLog.trace( TraceLogger.TYPE_DEBUG, "Replacing caught exception " + ex
                                                            + " with exception returned by reply acticity "
                                                            + getException() );
                }
                ex = getException();
            }

            if ( _reply != null )
            {
                repl = new ClientObjectWrapper( _reply );
            }

            // send reply back to caller
            if ( _reply != null && getReplyContext() != null )
            {
                try
                {
                    // process is non-null here only if the lookup found it; a reply cannot be set
                    // for a missing instance because EngineCore is never reached.
                    getReplyContext().replyProcessResult( process.getState(), null, repl );
                    repl = null;
                }
                catch ( SendReplyErrorException er )
                {
                    if ( TraceLog.isTracing )
                    {
                        TraceLog.trace( TraceLogger.TYPE_DEBUG, er );
                    }
                }
            }

            result = new EngineResult( piid, repl, wrapMessages2ContainerMessageIfRequired( piid ) );

            if ( ex != null )
            {
                result.setException( ex );
                // a process instance that failed while being created is deleted
                if ( isProcessCreating && process != null )
                {
                    tom.deleteProcessInstanceB( process );
                }
            }
            if ( getReplyAtid() != null )
            {
                result.setReplyAtid( getReplyAtid() );
            }

            // Unlike receiveEvent, _enforceRollback itself is not copied into the result, so only
            // this check can set the rollback flag.
            if ( ( ex != null )
                 && !( ex instanceof FaultReplyException )
                 && !( ex instanceof FaultReplyException2 )
                 && getExternalResourceHasBeenModified() )
            {
                result.setEnforceRollback( true );
            }

            resetContext();
            // Only this entry point clears the external message queue before the postcondition
            // check.
            clearExternalMessageQueue();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit( result );
        }
        return result;
    }

    /**
     * Authorization checks below share one pattern: validate arguments, set the context, delegate
     * to EngineCore and always reset the context.
     */
    public boolean isAuthorizedForProcessTemplate( ProcessTemplateB processTemplateB,
                                                   int request,
                                                   EngineContext context )
    {
        Assert.precondition( context != null, "context!=null" );
        Assert.precondition( processTemplateB != null, "processTemplateB!=null" );
        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForProcessTemplate( processTemplateB, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForActivityServiceTemplate( VTID vtid,
                                                           ATID atid,
                                                           int request,
                                                           EngineContext context )
                    throws ObjectDoesNotExistException
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context!=null" );
        Assert.precondition( vtid != null, "vtid!=null" );
        Assert.precondition( atid != null, "atid!=null" );

        enginePrecondition();
        setContext( context );
        // Starts as true, unlike the other checks, but is only returned if EngineCore returns
        // normally, so the initial value is never the answer.
        boolean isAllowed = true;
        try
        {
            isAllowed = EngineCore.isAuthorizedForActivityServiceTemplate( vtid, atid, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAllowed;
    }

    public boolean isAuthorizedForActivityInstance( ActivityInstanceB activity,
                                                    int request,
                                                    EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( activity != null, "activity != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForActivityInstance( activity, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForProcessInstance( ProcessInstanceB process,
                                                   int request,
                                                   EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( process != null, "process != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForProcessInstance( process, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }

    public boolean isAuthorizedForEventHandler( EventHandlerTemplateB eventHandler,
                                                int request,
                                                EngineContext context )
    {
        if ( TraceLog.isTracing )
        {
            TraceLog.entry();
        }

        Assert.precondition( context != null, "context != null" );
        Assert.precondition( eventHandler != null, "eventhandler != null" );

        enginePrecondition();
        setContext( context );
        boolean isAuthorized = false;
        try
        {
            isAuthorized = EngineCore.isAuthorizedForEventHandlerTemplate( eventHandler, request, this );
        }
        finally
        {
            resetContext();
            enginePostcondition();
        }
        if ( TraceLog.isTracing )
        {
            TraceLog.exit();
        }
        return isAuthorized;
    }
}

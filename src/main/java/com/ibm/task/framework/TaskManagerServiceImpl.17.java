package com.ibm.task.framework;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.database.TomFactoryException;
import com.ibm.bpe.database.TomSQLException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.IdWrongFormatException;
import com.ibm.task.api.IdWrongTypeException;
import com.ibm.task.api.InvalidApplicationStateException;
import com.ibm.task.api.NotAuthorizedException;
import com.ibm.task.api.ObjectDoesNotExistException;
import com.ibm.task.api.ParameterNullException;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.UnexpectedFailureException;
import com.ibm.task.api.WrongKindException;
import com.ibm.task.api.WrongStateException;
import com.ibm.task.basic.APIBasicTraceLogger;
import com.ibm.task.core.CallContext;
import com.ibm.task.core.CallContextImpl;
import com.ibm.task.core.TaskManagerCore;
import com.ibm.task.util.TraceLog;
import java.util.List;

public class TaskManagerServiceImpl 
{    
    /**
     * Obtain the custom properties of the object identified by an ESTID.
     * 
     * @param   estid         ESTID of the object
     * @param   context       CallContext used to specify further options through attributes.
     *           
     * @return List the custom properties   
     *           
     * @throws  IdWrongFormatException              
     *                   Thrown if the specified ESTID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                   not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                   Thrown if the object identified by the specified ESTID
     *                   does not exist.
     * @throws  UnexpectedFailureException
     *                   if an unexpected error occurs.
     */
    public List getCustomProperties(ESTID estid, CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException
    {
        // Every public entry point requires a caller context; it supplies the rollback flag below
        // and is copied into the internal context handed to the core layer.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            // The entry trace is written before validation, so a null id appears in the trace as
            // "ESTID: null".
            APIBasicTraceLogger.entry("ESTID: " + estid);
        }
       
        //begin/commit database transaction
        boolean commit = true;
        // This flag is never set to true in this method, so handleNavigationException always
        // receives false here; it is passed so every service method uses the same completion call.
        boolean isBusinessException = false;
        // The caller's rollback preference is read before any work starts, so
        // handleNavigationException in the finally block sees the value the call began with,
        // whatever the core layer does to the context.
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperties";
        
        // The core layer gets this internal copy, tagged with the method name, rather than the
        // caller's context object.
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        // Each catch that rethrows sets commit to false first, so the finally block rolls back.
        // Only a normal return leaves commit true and commits.
        try
        {
            //prepare transaction/session
            setContext();
            // The null check sits inside the try, after setContext, so a null id takes the same
            // path as any other business error: it is logged, the transaction is rolled back, and
            // the context is reset.
            if (estid == null)
            {
                // The exception gets the null id itself as its message argument, so the message
                // shows the missing value.
                throw new IdWrongFormatException(new Object[] {estid});
            }
            return TaskManagerCore.getCustomProperties(estid, contextImpl);           
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (InvalidApplicationStateException xcpt)
        {
            // The core call declares this checked exception, but it is not expected for a lookup
            // by this id type. The return statement is only reached if the assertion returns
            // instead of throwing, and it gives the caller null rather than a list.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            // As above, this checked exception is not expected for this id type.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (WrongStateException xcpt)
        {
            // As above, this checked exception is not expected for this id type.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           // Persistence-layer failures reach the caller only as UnexpectedFailureException. The
           // wrapper keeps the underlying cause but not the TomFactoryException itself.
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            // The SQL exception is traced at debug level before it is wrapped, because only its
            // cause is kept in the exception passed to the caller.
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            // Any unchecked failure is recorded for first-failure data capture with this method's
            // name, a fixed probe id and the id argument, then turned into a checked
            // UnexpectedFailureException so callers see only declared exception types.
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "9813",
                new Object[] {estid});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            // The exit trace is in the finally block so every traced entry has a matching exit,
            // whether the method returns or throws.
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    } 

    /**
     * Obtain the custom properties of the object identified by an ESIID.
     * 
     * @param   esiid           ESIID of the object
     * @param   context       CallContext used to specify further options through attributes.
     *           
     * @return List the custom properties   
     *           
     * @throws  IdWrongFormatException              
     *                    Thrown if the specified ESIID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified ESIID
     *                    does not exist.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public List getCustomProperties(ESIID esiid, CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException
    {
        // The ESIID variant follows the same transaction and exception pattern as the ESTID
        // variant above.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ESIID: " + esiid);
        }
        
        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        // The rollback preference is read before the try block for the same reason as in the ESTID
        // variant.
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperties";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // This check is inside the try so that a null id is logged and rolled back like any
            // other business error.
            if (esiid == null)
            {
                throw new IdWrongFormatException(new Object[] {esiid});
            }
            return TaskManagerCore.getCustomProperties(esiid, contextImpl);           
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (WrongStateException xcpt)
        {
            // The core call declares this checked exception, but it is not expected for an ESIID
            // lookup. Unlike the ESTID variant, no other assertion branches are needed here.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           // Only the cause is kept in the wrapping UnexpectedFailureException.
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            // The FFDC probe id is specific to this overload, so captured data can be traced back
            // to the ESIID path.
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "9911",
                new Object[] {esiid});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    } 
    /**
     * Obtain the custom properties of the object identified by a TKTID.
     * 
     * @param   tktid         TKTID of the object
     * @param   context       CallContext used to specify further options through attributes.
     *           
     * @return List the custom properties   
     *           
     * @throws  IdWrongFormatException              
     *                    Thrown if the specified TKTID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified TKTID
     *                    does not exist.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public List getCustomProperties(TKTID tktid, CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException
    {
        // The TKTID variant follows the same transaction and exception pattern as the ESTID
        // variant.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKTID: " + tktid);
        }

        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperties";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // A null TKTID is rejected inside the try, so it is logged and the transaction is
            // rolled back.
            if (tktid == null)
            {
                throw new IdWrongFormatException(new Object[] {tktid});
            }
            return TaskManagerCore.getCustomProperties(tktid, contextImpl);          
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (InvalidApplicationStateException xcpt)
        {
            // The core call declares these checked exceptions, but they are not expected for a
            // TKTID lookup. A null return only happens if the assertion returns instead of
            // throwing.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (WrongStateException xcpt)
        {
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // The FFDC record carries the TKTID as its data object.
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "10023",
                new Object[] {tktid});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }
        
    /**
     * Obtain the custom properties of the object identified by a TKIID.
     * 
     * @param   tkiid           TKIID of the object
     * @param   context       CallContext used to specify further options through attributes.
     *           
     * @return List the custom properties   
     *           
     * @throws  IdWrongFormatException              
     *                    Thrown if the specified TKIID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified TKIID
     *                    does not exist.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public List getCustomProperties(TKIID tkiid, CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException, 
           UnexpectedFailureException
    {
        // The TKIID variant follows the same transaction and exception pattern as the ESTID
        // variant.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKIID: " + tkiid);
        }
        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperties";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // A null TKIID is rejected inside the try, so it is logged and the transaction is
            // rolled back.
            if (tkiid == null)
            {
                throw new IdWrongFormatException(new Object[] {tkiid});
            }
            return TaskManagerCore.getCustomProperties(tkiid, contextImpl);            
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (WrongKindException xcpt)
        {
            // These checked exceptions are declared by the core call but not expected for a TKIID
            // lookup.
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (WrongStateException xcpt)
        {
            Assert.assertion(false, "Invalid branch");
            return null;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // The FFDC record carries the TKIID as its data object.
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "10128",
                new Object[] {tkiid});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    }
    
    /**
     * Obtain a custom property value of the object identified by a string id.
     * The call is delegated by the type of the id: TKIID, TKTID, ESIID or ESTID.
     * 
     * @param   identifier       string form of a TKIID, TKTID, ESIID or ESTID
     * @param   propertyName     the name of the custom property
     * @param   context          CallContext used to specify further options through attributes.
     *          
     * @return String    The value of the custom property with the specified name.
     * @throws  IdWrongFormatException
     *                  Thrown if the specified identifier does not represent a valid id.    
     * @throws  IdWrongTypeException                
     *                  Thrown if the specified identifier is not a TKIID, TKTID, ESIID or ESTID.
     * @throws  NotAuthorizedException              
     *                  Thrown if the principal making the call is not authorized to retrieve 
     *                  the requested information.
     * @throws  ObjectDoesNotExistException         
     *                  Thrown if the identified object does not exist.
     * @throws  ParameterNullException
     *                  Thrown if the specified property name is <code>null</code> or empty.
     * @throws  WrongKindException
     * @throws  WrongStateException
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public String getCustomProperty(String identifier, String propertyName , 
                                    CallContext context) 
    throws IdWrongFormatException, 
           IdWrongTypeException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException,
           ParameterNullException,
           WrongKindException,
           WrongStateException,
           UnexpectedFailureException
    {
        // This method opens no transaction of its own. Each typed overload it calls begins and
        // completes its own transaction, and writes its own trace entry and exit.
        Assert.assertion(context != null, "Principal not set!");
        
        OID oid = null; 

        try
        {
            // The string is parsed into a typed id, and the runtime type of the result decides
            // which overload is called.
            oid = IdHelper.newOID(identifier);

            // Only these four id types are accepted. Any other parsed id type raises
            // IdWrongTypeException with the original string.
            if (oid instanceof TKIID)
            {
                return getCustomProperty((TKIID)oid, propertyName , context);
            }
            else 
            {
                if (oid instanceof TKTID)
                {
                    return getCustomProperty((TKTID)oid, propertyName , context);
                }
                else 
                {
                    if (oid instanceof ESIID)
                    {
                        return getCustomProperty((ESIID)oid, propertyName , context);
                    }
                    else 
                    {
                        if (oid instanceof ESTID)
                        {
                            return getCustomProperty((ESTID)oid, propertyName , context);
                        }
                        else 
                        {
                            throw new IdWrongTypeException(new Object[] {identifier});
                        }
                    }
                }
            }
        }
        catch(com.ibm.bpe.api.IdWrongFormatException xcpt)
        {
            // A parse failure from the underlying id layer is logged and then rethrown as this
            // API's IdWrongFormatException, carrying the original string, so callers never see the
            // underlying exception type.
            writeLogAndTraceEntry(xcpt);
            throw new IdWrongFormatException(new Object[] {identifier});
        }
        catch(IdWrongTypeException xcpt)
        {
            // The type error was already built with the identifier, so it is rethrown unchanged
            // after logging. Exceptions from the typed overloads are not caught here because those
            // overloads have already logged them.
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
    }
    
    /**
     * Obtain a custom property value of the object identified by an ESTID.
     * 
     * @param   estid            ESTID of the object
     * @param   propertyName     the name of the custom property
     * @param   context          CallContext used to specify further options through attributes.
     *          
     * @return String    The value of the custom property with the specified name.
     * @throws  IdWrongFormatException
     *                  Thrown if the specified ESTID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified ESTID
     *                    does not exist.
     * @throws  ParameterNullException
     *                  Thrown if the specified property name is <code>null</code> or empty.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public String getCustomProperty(ESTID estid, String propertyName , 
            CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException,
           ParameterNullException,
           UnexpectedFailureException
    {
        // The ESTID property lookup follows the same transaction and exception pattern as the list
        // methods.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            // The entry trace records both the id and the property name before either is
            // validated, so null values show up as "null".
            APIBasicTraceLogger.entry("ESTID: " + estid + " Custom property name: " + propertyName);
        }

        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperty";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // The id is checked before the property name, so a call with a null id and an empty
            // name reports the id error. Here the exception argument is the type name "ESTID", not
            // the null value.
            if (estid == null)
            {
                throw new IdWrongFormatException(new Object[] {"ESTID"});
            }
            // Both a null name and an empty name are rejected before the core layer is called. The
            // exception names the parameter and the method.
            if (propertyName == null || propertyName.length() == 0)
            {
                throw new ParameterNullException(new Object[] {"property name", "getCustomProperty"});
            }
            return TaskManagerCore.getCustomProperty(estid, propertyName, contextImpl);            
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            // A rejected property name is handled like the other business errors: it is logged,
            // the transaction is rolled back, and the exception is rethrown unchanged.
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           // Only the cause is kept in the wrapping UnexpectedFailureException.
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            // The FFDC record carries both the id and the property name.
            commit = false;
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "10297",
                new Object[] {estid, propertyName});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    } 
    
    /**
     * Obtain a custom property value of the object identified by an ESIID.
     * 
     * @param   esiid            ESIID of the object
     * @param   propertyName     the name of the custom property
     * @param   context          CallContext used to specify further options through attributes.
     *          
     * @return String    The value of the custom property with the specified name.
     * @throws  IdWrongFormatException
     *                  Thrown if the specified ESIID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified ESIID
     *                    does not exist.
     * @throws  ParameterNullException
     *                  Thrown if the specified property name is <code>null</code> or empty.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public String getCustomProperty(ESIID esiid, String propertyName , 
            CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException,
           ParameterNullException,
           UnexpectedFailureException
    {
        // The ESIID property lookup follows the same pattern as the ESTID property lookup.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("ESIID: " + esiid + " Custom property name: " + propertyName);
        }

        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperty";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // The id is checked before the name, and the exception carries the type name "ESIID".
            if (esiid == null)
            {
                throw new IdWrongFormatException(new Object[] {"ESIID"});
            }
            // A null or empty property name is rejected before the core layer is called.
            if (propertyName == null || propertyName.length() == 0)
            {
                throw new ParameterNullException(new Object[] {"property name", "getCustomProperty"});
            }
            return TaskManagerCore.getCustomProperty(esiid, propertyName, contextImpl);            
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // The FFDC record carries both the ESIID and the property name.
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "10403",
                new Object[] {esiid, propertyName});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }
    } 
           
    /**
     * Obtain a custom property value of the object identified by a TKTID.
     * 
     * @param   tktid            TKTID of the object
     * @param   propertyName     the name of the custom property
     * @param   context          CallContext used to specify further options through attributes.
     *          
     * @return String    The value of the custom property with the specified name.
     * @throws  IdWrongFormatException
     *                  Thrown if the specified TKTID is <code>null</code>.
     * @throws  NotAuthorizedException              if the principal making the call is 
     *                    not authorized to retrieve the requested information.
     * @throws  ObjectDoesNotExistException         
     *                    Thrown if the object identified by the specified TKTID
     *                    does not exist.
     * @throws  ParameterNullException
     *                  Thrown if the specified property name is <code>null</code> or empty.
     * @throws  UnexpectedFailureException
     *                    if an unexpected error occurs.
     */
    public String getCustomProperty(TKTID tktid, String propertyName , 
            CallContext context) 
    throws IdWrongFormatException, 
           NotAuthorizedException, 
           ObjectDoesNotExistException,
           ParameterNullException,
           UnexpectedFailureException
    {   
        // The TKTID property lookup follows the same pattern as the ESTID property lookup.
        Assert.assertion(context != null, "Principal not set!");
        
        // create automatically the real trace entry, if the trace
        // level is set appropriately
        if (APIBasicTraceLogger.isTracing)
        {
            APIBasicTraceLogger.entry("TKTID: " + tktid + " Custom property name: " + propertyName);
        }

        //begin/commit database transaction
        boolean commit = true;
        boolean isBusinessException = false;
        boolean isRollbackSet = determineRollbackFlag(context);
        String methodName = "getCustomProperty";
        
        CallContextImpl contextImpl = createCallContext(context);
        contextImpl.setMethodName(methodName);

        try
        {
            //prepare transaction/session
            setContext();
            // The id is checked before the name, and the exception carries the type name "TKTID".
            if (tktid == null)
            {
                throw new IdWrongFormatException(new Object[] {"TKTID"});
            }
            // A null or empty property name is rejected before the core layer is called.
            if (propertyName == null || propertyName.length() == 0)
            {
                throw new ParameterNullException(new Object[] {"property name", "getCustomProperty"});
            }
            return TaskManagerCore.getCustomProperty(tktid, propertyName, contextImpl);            
        }
        catch (IdWrongFormatException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);          
            throw xcpt;
        }
        catch (NotAuthorizedException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ObjectDoesNotExistException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (ParameterNullException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (UnexpectedFailureException xcpt)
        {
            commit = false;
            writeLogAndTraceEntry(xcpt);        
            throw xcpt;
        }
        catch (TomFactoryException tx)
        {
           commit = false;
           UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                tx.getCause());
           writeLogAndTraceEntry(xcpt);
           throw xcpt;
        }
        catch (TomSQLException sx)
        {
            commit = false;
            if (TraceLog.isTracing)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, sx);
            }
            UnexpectedFailureException xcpt = new UnexpectedFailureException(null, 
                    sx.getCause());
            writeLogAndTraceEntry(xcpt);
            throw xcpt;
        }
        catch (RuntimeException xcpt)
        {
            commit = false;
            // The FFDC record carries both the TKTID and the property name.
            com.ibm.task.ffdc.FFDCFilter.processException(
                xcpt, 
                "com.ibm.task.framework.TaskManagerServiceImpl." + methodName,
                "10509",
                new Object[] {tktid, propertyName});
                
            UnexpectedFailureException eex =
                new UnexpectedFailureException(null, xcpt);
                
            writeLogAndTraceEntry(eex);
            throw eex;
        }
        finally
        {
            //complete database transaction/session
            completeTransaction(commit);
            resetContext();
            handleNavigationException(commit, isBusinessException, isRollbackSet, contextImpl);
            if (APIBasicTraceLogger.isTracing)
            {
                APIBasicTraceLogger.exit();
            }
        }


    } 

}

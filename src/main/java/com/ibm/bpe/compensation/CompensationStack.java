package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.api.UnexpectedFailureException;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.CompensationUtilities;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.websphere.workarea.NoWorkArea;
import com.ibm.websphere.workarea.NotOriginator;
import com.ibm.websphere.workarea.PropertyModeType;
import com.ibm.websphere.workarea.PropertyReadOnly;
import com.ibm.websphere.workarea.UserWorkArea;
import com.ibm.websphere.workarea.WorkAreaException;
import com.ibm.ws.cscope.CScope;

import java.util.Hashtable;
import java.util.Stack;

public
class CompensationStack
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2004, 2011.\n\n";

  // the workAreaKey is the key of the variable in the workArea. The value of the
  // variable is the current compensation stack.
  //
  private static final String _workAreaKey = "com.ibm.bpe.compensation.stack";

  private static final String _className = CompensationStack.class.getName();

  /**
   * Storage for registered pccs.
   * Stores:   Key:    CScopeId
   *           Value:  Pcc
   */
  private static Hashtable _pccStorage = new Hashtable();

  /**
   * Storage for registered undo's.
   * Stores:   Key:    Concatenation of parent PIID, parent AIID and, if present,
   *                   parent EHIID and enclosing FEIID
   *           Value:  Boolean.TRUE
   */
  private static Hashtable _undoCompensatorsRegistered = new Hashtable();



  /** This method is used to validate whether a 'new' CompensationSphere can be performed.
   *  If the CompensationSphere descriptor is unsupported for the context the method throws the
   *  an exception.
   *
   *  @param newStackElement The new stack element to validate
   *
   *  @throws EngineUnsupportedCompensationSphereNestingException indicates that the CompensationSphere nesting level is not supported.
   */

  protected static void
  validateCompensationStack( CompensationStackElement newStackElement )
  throws EngineUnsupportedCompensationSphereNestingException
  {
    if (TraceLog.isTracing) {
      TraceLog.entry("New Stack Element to validate: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationSphere descriptor]: " + newStackElement.getCompensationSphereDescriptor());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[invoked from long-running parent]: " + newStackElement.wasInvokedFromLongRunningProcess());
    }

    // get the current compensationStack. May be null if we're not within another CScope

    Stack stack = getCompensationStack();

    if (stack == null || stack.isEmpty())
    {
      if (TraceLog.isTracing)
        TraceLog.exit(new Object[] { "Information: Current CompensationStack is empty. Stack validated successfully", "NewStackElement: " + newStackElement, "Current pccStorage: " + _pccStorage.toString(), "Current registered undos: " + _undoCompensatorsRegistered.toString() });

      return; // CScope stack is empty
    }

    // descriptor 2 is REQUIRED, descriptor 4 is SUPPORTS
    if (newStackElement.getCompensationSphereDescriptor() != 2
        && newStackElement.getCompensationSphereDescriptor() != 4)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: CompensationSphere descriptor of this scope is invalid, throw exception. [descriptor]: " + newStackElement.getCompensationSphereDescriptor());

      EngineUnsupportedCompensationSphereNestingException xcp =
        new EngineUnsupportedCompensationSphereNestingException(null);

     FFDCFilter.processException( xcp,
                                 _className + ".validateCompensationStack",
                                 "125",
                                 CompensationStack.class,
                                 new Object[] { "Error: CompensationSphere descriptor of this scope is invalid, throw exception. [descriptor]: "
                                                + newStackElement.getCompensationSphereDescriptor(),
                                                "NewStackElement: " + newStackElement,
                                                "Current stack has " + stack.size() + " elements", "Current stack: " + stack.toString(),
                                                "Current pccStorage: " + _pccStorage.toString(),
                                                "Current registered undos: " + _undoCompensatorsRegistered.toString() });
     throw xcp;             // invalid CompensationSphere nesting

    }

    // Nesting under a long-running parent is recorded through FFDC only. Validation then continues
    // with the bottom-element check, which is skipped when that bottom element was itself invoked
    // from a long-running process.
    if (newStackElement.wasInvokedFromLongRunningProcess() == true)
    {
      if (TraceLog.isTracing) {
        StringBuffer sb = new StringBuffer("New CompensationStackElement was invoked from long-running parent, but stack is not empty. Do not throw the exception. We hope the older stack elements belong to different transactions.");
        sb.append("\n NewStackElement: "+newStackElement);
        sb.append("\n Current stack has "+stack.size()+" elements");
        sb.append("\n Current stack: " + stack.toString());
        sb.append("\n Current pccStorage: " + _pccStorage.toString());
        sb.append("\n Current registered undos: " + _undoCompensatorsRegistered.toString());
        TraceLog.trace(TraceLogger.TYPE_EVENT, sb.toString());
      }
      // Do not throw exception, only record the situation via FFDC.
      EngineUnsupportedCompensationSphereNestingException xcp =
        new EngineUnsupportedCompensationSphereNestingException(null);
      FFDCFilter.processException( xcp,
                                   _className + ".validateCompensationStack",
                                   "147",
                                   CompensationStack.class,
                                   new Object[] { "New CompensationStackElement was invoked from long-running parent, but stack is not empty. Do not throw the exception. We hope the older stack elements belong to different transactions. ",
                                                  "NewStackElement: " + newStackElement,
                                                  "Current stack has " + stack.size() + " elements",
                                                  "Current stack: " + stack.toString(),
                                                  "Current pccStorage: " + _pccStorage.toString(),
                                                  "Current registered undos: " + _undoCompensatorsRegistered.toString() });
    }

    // Get the bottom CompensationStackElement of the stack
    CompensationStackElement topLevelScope = (CompensationStackElement)stack.firstElement();

    if (topLevelScope.wasInvokedFromLongRunningProcess() == false)
    {
      // A REQUIRED scope must not be nested in a SUPPORTS stack.
      if (newStackElement.getCompensationSphereDescriptor() ==  2
           &&
           topLevelScope.getCompensationSphereDescriptor() == 4)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Tried to push new scope with CompensationSphere descriptor REQUIRED on SUPPORTS stack. Throw exception.");

        EngineUnsupportedCompensationSphereNestingException xcp =
          new EngineUnsupportedCompensationSphereNestingException(null);

        FFDCFilter.processException( xcp,
                                    _className + ".validateCompensationStack",
                                    "174",
                                    CompensationStack.class,
                                    new Object[] { "Error: Tried to push new scope with CompensationSphere descriptor REQUIRED on SUPPORTS stack. Throw exception.",
                                                    "NewStackElement: " + newStackElement,
                                                    "TopLevelScope: " + topLevelScope,
                                                    "Current stack has " + stack.size() + " elements",
                                                    "Current stack: " + stack.toString(),
                                                    "Current pccStorage: " + _pccStorage.toString(),
                                                    "Current registered undos: " + _undoCompensatorsRegistered.toString() });

        throw xcp;             // invalid CompensationSphere nesting
      }
    }
    if (TraceLog.isTracing)
      TraceLog.exit("Stack validated successfully.");
  }

  /** This method is used to validate whether a 'new' CompensationSphere can be performed within
   *  the context of the active CScope.
   *  If the CompensationSphere is associated with a different CScope ID , with respect to the active CScope,
   *  log warning
   *  <p>
   *  @param newStackElement The new stack element to validate
   *  <p>
   *  @param processName the process name <br>
   *         This name is used for logging warning messages
   */
  protected static void
  validateCScopes( CompensationStackElement newStackElement, String processName)
  {
    if (TraceLog.isTracing) {
      TraceLog.entry("New Stack Element to validate: ");
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationSphere descriptor]: " + newStackElement.getCompensationSphereDescriptor());
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "[invoked from long-running parent]: " + newStackElement.wasInvokedFromLongRunningProcess());
    }

    final Stack stack = getCompensationStack();

    if (stack == null || stack.isEmpty())
    {
      if (TraceLog.isTracing)
        TraceLog.exit("Current CompensationStack is empty. Stack validated successfully.");

      // An empty stack is recorded through FFDC as an unexpected condition, but the method still
      // returns normally.
      UnexpectedFailureException xcp = new UnexpectedFailureException (null);

      FFDCFilter.processException( xcp,
                                  _className + ".validateCScopses",
                                  "220",
                                  CompensationStack.class,
                                  new Object[] { "Information: Current CompensationStack is empty. Stack validated successfully",
                                                 "NewStackElement: " + newStackElement,
                                                 "Current pccStorage: " + _pccStorage.toString(),
                                                 "Current registered undos: " + _undoCompensatorsRegistered.toString() });
      return; // CScope stack is empty
    }

    // Get the bottom CompensationStackElement of the stack
    final CompensationStackElement topLevelScope = (CompensationStackElement) stack.firstElement();

    // A null CScope id on the bottom element counts as a mismatch, so it produces the warning and
    // the logged message.
    if (topLevelScope.getCScopeId() == null || !topLevelScope.getCScopeId().equals(newStackElement.getCScopeId()))
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Warning: New element with different CScope ID pushed onto compensation stack.");

      UnexpectedFailureException xcp = new UnexpectedFailureException (null);
      FFDCFilter.processException( xcp,
                                   _className + ".validateCScopses",
                                   "243",
                                   CompensationStack.class,
                                   new Object[] { "Warning: New element with different CScope ID pushed onto compensation stack.",
                                                  "NewStackElement: " + newStackElement,
                                                  "TopLevelScope: " + topLevelScope,
                                                  "Current stack has " + stack.size() + " elements",
                                                  "Current stack: " + stack.toString(),
                                                  "Current pccStorage: " + _pccStorage.toString(),
                                                  "Current registered undos: " + _undoCompensatorsRegistered.toString() });
      // This method only warns. It never throws, unlike validateCompensationStack.
      CompensationUtilities.getMessageLogger().message( MessageLogger.TYPE_WARNING, "Engine.UnexpectedSCAQualifier" , processName );
    }
    if (TraceLog.isTracing)
      TraceLog.exit("Stack validated successfully.");
  }

  // --- Methods of class WorkArea() with CScope bean ---------------------------------------------------------------------------------

  /**
   * Get the compensation stack that is associated with the active CScope
   * from WorkArea().
   * <p>
   * @return a reference to the stack, or null if there is none
   */

  public static Stack
  getCompensationStack()
  {
    final UserWorkArea uwa =  CompensationUtilities.getWorkArea();
    // This returns null when nothing was stored under the key. Callers must treat null as "not
    // inside any CScope".
    final Stack stack = (Stack)uwa.get(_workAreaKey);

    if (stack == null)
    {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got no stack from WorkArea.");
    }
    return stack;
  }

  /**
   * Create a new compensation stack and store it in the WorkArea().
   * <p>
   * @return a reference to the stack
   */

  public static Stack
  createCompensationStack()
  {
    if (TraceLog.isTracing)      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new stack on WorkArea.");
    final Stack stack = new Stack();
    // The new empty stack is stored in the WorkArea right away, so later calls to
    // getCompensationStack return this instance instead of null.
    setCompensationStack(stack);
    return stack;
  }


  /**
   * This method sets the compensation stack to the WorkArea() of the active CScope.
   * <p>
   * @param stack               The new value of the CompensationStack.
   *
   */

  protected static void
  setCompensationStack(final Stack stack)
  {
    if (TraceLog.isTracing)
      TraceLog.entry("Stack depth: " + stack.size());

    final UserWorkArea uwa =  CompensationUtilities.getWorkArea();

    // check whether WorkArea have already been started
    try
    {
      // A WorkArea without a name is treated as not yet begun, so one is begun under this class's
      // name before the stack is stored.
      if (uwa.getName() == null)
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "WorkArea has no name, seems to be null, begin new one.");
        uwa.begin(_className);
      }

      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
      // The normal mode keeps the property writable, so later calls can replace the stack. A
      // read-only property would end in PropertyReadOnly below.
      uwa.set(_workAreaKey, stack, PropertyModeType.normal);
    }
    catch (NotOriginator e)
    {
      // the WorkArea was not begun here; begin a new one and store the stack there

      try
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "NotOriginator of WorkArea. Begin new one.");
        // When this context did not begin the current WorkArea, a nested one is begun here, so the
        // stack is set in a WorkArea that this code owns.
        uwa.begin(_className);

        if (TraceLog.isTracing)   TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
        uwa.set(_workAreaKey, stack, PropertyModeType.normal);
      }
      catch (WorkAreaException e2)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [WorkAreaException]:");
          TraceLog.trace(TraceLogger.TYPE_EVENT, e2);
        }
        FFDCFilter.processException(e2, _className, "288");
        // The error wraps the original NotOriginator e, not the WorkAreaException e2 that was
        // reported to FFDC.
        throw new EngineCompensationOperationError(null, e);
      }
    } // catch (NotOriginator e)
    catch (NoWorkArea e)
    {
      // no WorkArea is active; begin a new one and store the stack there

      try
      {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "NoWorkArea exception. Begin new one.");
        uwa.begin(_className);

        if (TraceLog.isTracing)    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
        uwa.set(_workAreaKey, stack, PropertyModeType.normal);

      }
      catch (WorkAreaException e2)
      {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [WorkAreaException]:");
          TraceLog.trace(TraceLogger.TYPE_EVENT, e2);
        }
         // Here FFDC receives the NoWorkArea e rather than e2, and the thrown error also wraps e.
         FFDCFilter.processException(e, _className, "309");
         throw new EngineCompensationOperationError(null, e);

      } // catch (WorkAreaException e2)
    } // catch (NoWorkArea e)

    catch (PropertyReadOnly e)
    {
      // the stack property in the WorkArea is read-only
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [PropertyReadOnly]: ");
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }

      FFDCFilter.processException(e, _className, "320");
      // PropertyReadOnly is not retried. It always ends in EngineCompensationOperationError.
      throw new EngineCompensationOperationError(null, e);
    }

    if (TraceLog.isTracing)
      TraceLog.exit();

  } // setCompensationStack


  // --- Methods for ProcessCompleteCompensator ---------------------------------------------------------------------------------

  /**
   * This method gets the state of the ProcessCompleteCompensator for a given cscope. If there is none, false is returned.
   * <p>
   * @return boolean - true if storage contains a ProcessCompleteCompensator for the cscope
   */

  public static boolean isProcessCompleteCompensatorRegistered(final CScope cscope)
  {
    // The key is the CScope id, so at most one ProcessCompleteCompensator is kept per CScope. A
    // null cscope throws NullPointerException.
    final boolean isRegistered = _pccStorage.containsKey(cscope.getId());
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessCompleteCompensator is already registered with CScope: " + isRegistered);
    return isRegistered;
  }


  /**
   * This method registers the ProcessCompleteCompensator for a given cscope.
   * <p>
   * @param cscope                           The CScope the ProcessCompleteCompensator is rolled back with
   * @param processCompleteCompensator       The ProcessCompleteCompensator to register
   */

  public static void registerProcessCompleteCompensator(final CScope cscope, ProcessCompleteCompensator processCompleteCompensator)
  {
    // A second registration for the same CScope id replaces the earlier compensator without
    // notice.
    _pccStorage.put(cscope.getId(), processCompleteCompensator);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Added cscope with id: " + cscope.getId() + " to _pccStorage, storage size is now: " + _pccStorage.size());
  }


  /**
   * This method removes the ProcessCompleteCompensator from the storage.
   * <p>
   * @param cscope
   *        The CScope whose ProcessCompleteCompensator should be removed
   */
  public static void deregisterProcessCompleteCompensator( final CScope cscope )
  {
    _pccStorage.remove(cscope.getId());
    if (TraceLog.isTracing)
     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed cscope with id: " + cscope.getId() + " from _pccStorage, storage size is now: " + _pccStorage.size());
  }

  /**
   * This method removes the ProcessCompleteCompensator from the storage.
   * @param cscopeId
   *        The id of the CScope whose ProcessCompleteCompensator should be removed
   */
  public static void deregisterProcessCompleteCompensator( final String cscopeId )
  {
    // Removing an id that is not present does nothing.
    _pccStorage.remove(cscopeId);
    if (TraceLog.isTracing)
     TraceLog.trace(TraceLogger.TYPE_DEBUG, "Removed pcc with id: " + cscopeId + " from _pccStorage, storage size is now: " + _pccStorage.size());
  }


  // --- Methods for UndoCompensator ---------------------------------------------------------------------------------

  /**
   * This method checks whether the Undo Compensators for certain parameters was already registered.
   * <p>
   * @param parentPIID          The PIID of the process instance containing the undo
   * @param parentAIID          The AIID of the activity which contains the undo
   * @param parentEHIID         The EHIID of the event-handler containing the undo
   * @param enclosingFEIID      The FEIID enclosing the undo
   * @return boolean            true if Undo Compensators was already registered
   *                            false else
   */

  public static boolean isUndoCompensatorRegistered( final PIID parentPIID, final AIID parentAIID, final EHIID parentEHIID, final FEIID enclosingFEIID )
  {
    // Use string concatenation for key generation.
    //
    String key = parentPIID.toString() + parentAIID.toString();
    if (parentEHIID != null)
      key = key + parentEHIID.toString();
    if (enclosingFEIID != null)
      key = key + enclosingFEIID.toString();

    final boolean isRegistered = _undoCompensatorsRegistered.containsKey(key);
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "UndoCompensator is registered: " + isRegistered);
    return isRegistered;
  }


  /**
   * This method registers an Undo Compensator in the storage.
   * <p>
   * @param  undoCompensator    The UndoCompensator to be registered
   */

  public static void registerUndoCompensator(final UndoCompensator undoCompensator)
  {
    // Use string concatenation for key generation.
    //
    String key = undoCompensator.getParentPiid().toString() + undoCompensator.getParentAiid().toString();
    if (undoCompensator.getParentEhiid() != null)
      key = key + undoCompensator.getParentEhiid().toString();
    if (undoCompensator.getEnclosingFeiid() != null)
      key = key + undoCompensator.getEnclosingFeiid().toString();

    // The value is only a marker. Registering the same key twice leaves a single entry, so one
    // deregister removes it.
    _undoCompensatorsRegistered.put(key, Boolean.TRUE);
  }

  /**
   * This removes the marker for the given parent ids, built with the same key rule as the register
   * and lookup methods. Removing a key that is absent does nothing.
   */
  public static void deregisterUndoCompensators(final PIID parentPIID, final AIID parentAIID, final EHIID parentEHIID, final FEIID enclosingFEIID)
  {
    // Use string concatenation for key generation.
    //
    String key = parentPIID.toString() + parentAIID.toString();
    if (parentEHIID != null)
      key = key + parentEHIID.toString();
    if (enclosingFEIID != null)
    	key = key + enclosingFEIID.toString();

    _undoCompensatorsRegistered.remove(key);
  }
} // CompensationStack

// End of file

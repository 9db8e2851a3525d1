/*
 * Keeps a compensation stack per work area, plus two registries shared across the JVM. The stack
 * is a java.util.Stack of CompensationStackElement stored in the WebSphere UserWorkArea under one
 * fixed key. getCompensationStack reads it, and createCompensationStack stores a new empty one.
 * setCompensationStack writes it, beginning a new work area when the current one has no name, is
 * not owned by the caller or is absent. Before an element is added, validateCompensationStack
 * throws on disallowed nesting, while validateCScopes only logs a warning on a CScope id mismatch.
 * Static Hashtables record ProcessCompleteCompensators by CScope id and flag whether any
 * UndoCompensator exists for a parent-scope key.
 */
package com.ibm.bpe.compensation;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.EHIID;
import com.ibm.bpe.api.FEIID;
import com.ibm.bpe.api.PIID;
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

public class CompensationStack {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2009.\n\n";

  /**
   * Property name shared by getCompensationStack and setCompensationStack; both must use this key,
   * or a stored stack would never be found again.
   */
  private static final String _workAreaKey = "com.ibm.bpe.compensation.stack";

  // The classname
  private final static String _className =
    CompensationStack.class.getName();


  // Hashtable to storage the ProcessComplete Compensators
  private static Hashtable _pccStorage = new Hashtable();

  // Hashtable to store if an UndoCompensator is already registered
  private static Hashtable _undoCompensatorsRegistered = new Hashtable();
  
  /**
   * The passed CompensationStackElement is checked, if it is allowed to push the
   * element on the compensation stack.
   */
  protected static void validateCompensationStack(final CompensationStackElement newStackElement)
    throws EngineUnsupportedCompensationSphereNestingException {
    if (TraceLog.isTracing) {
      TraceLog.entry("New Stack Element to validate: ");
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationSphere descriptor]: " + newStackElement.getCompensationSphereDescriptor());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[invoked from long-running parent]: " + newStackElement.wasInvokedFromLongRunningProcess());
    }

    // A null stack means no compensation scope is active yet, so any element may start one; the
    // method returns before the descriptor check, so even a descriptor other than 2 or 4 passes
    // here.
    final Stack compensationStack = getCompensationStack();
    if (compensationStack == null) {
      if (TraceLog.isTracing)
        TraceLog.exit("Current CompensationStack is empty. Stack validated successfully.");
      return;
    }

    // only REQUIRED (2) and SUPPORTS (4) descriptors are valid
    if (!(newStackElement.getCompensationSphereDescriptor() == 2) &&
        !(newStackElement.getCompensationSphereDescriptor() == 4)) {
      // Reached for any descriptor other than 2 or 4 once a stack exists; a descriptor of 1, for
      // example, ends here.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: CompensationSphere descriptor of this scope is invalid, throw exception. [descriptor]: " + newStackElement.getCompensationSphereDescriptor());
      throw new EngineUnsupportedCompensationSphereNestingException(null);
    }

    // An element that has a parent PIID and AIID may only be the first element of a stack; pushing
    // it onto an existing stack is rejected.
    if (newStackElement.wasInvokedFromLongRunningProcess()) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: New CompensationStackElement was invoked from long-running parent, but stack is not empty. Throw exception.");
      throw new EngineUnsupportedCompensationSphereNestingException(null);
    }

    // firstElement returns index 0, the element pushed first (the bottom of a java.util.Stack), so
    // the checks compare against the element that started the stack. A non-null but empty Stack
    // makes this call throw NoSuchElementException.
    final CompensationStackElement topElement = (CompensationStackElement) compensationStack.firstElement();
    // a REQUIRED scope must not be pushed on a SUPPORTS stack, unless that stack was started from a long-running parent
    if (!topElement.wasInvokedFromLongRunningProcess() &&
        newStackElement.getCompensationSphereDescriptor() == 2 &&
  		  topElement.getCompensationSphereDescriptor() == 4) {
      // Example: the first element is SUPPORTS (4) with no parent PIID or AIID, and the new
      // element is REQUIRED (2), so it ends here. A new SUPPORTS element passes, and so does any
      // new element when the first one has parent ids.
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error: Tried to push new scope with CompensationSphere descriptor REQUIRED on SUPPORTS stack. Throw exception.");
      throw new EngineUnsupportedCompensationSphereNestingException(null);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Stack validated successfully.");
  }

  /**
   * Validate the element to swap on the compensation stack (the on which
   * is active) against the stack element of the compensation stack, which
   * is the one which should be replaced. The comparison just compares the CScope id
   * they should match
   */
  protected static void validateCScopes(final CompensationStackElement newStackElement, final String scaQualifier) {
    if (TraceLog.isTracing) {
      TraceLog.entry("New Stack Element to validate: ");
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[compensationSphere descriptor]: " + newStackElement.getCompensationSphereDescriptor());
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "[invoked from long-running parent]: " + newStackElement.wasInvokedFromLongRunningProcess());
    }

    final Stack compensationStack = getCompensationStack();
    if (compensationStack == null) {
      if (TraceLog.isTracing)
        TraceLog.exit("Current CompensationStack is empty. Stack validated successfully.");
      return;
    }

    // Compares against the element at index 0 again. A null CScope id on either side counts as a
    // mismatch, because String.equals(null) is false.
    final CompensationStackElement topElement = (CompensationStackElement) compensationStack.firstElement();
    if (topElement.getCScopeId() == null || !topElement.getCScopeId().equals(newStackElement.getCScopeId())) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Warning: New element with different CScope ID pushed onto compensation stack.");
      // A mismatch is only reported as a warning naming scaQualifier; the method still returns
      // normally and nothing is thrown.
      CompensationUtilities.getMessageLogger().message(MessageLogger.TYPE_WARNING, "Engine.UnexpectedSCAQualifier", scaQualifier);
    }

    if (TraceLog.isTracing)
      TraceLog.exit("Stack validated successfully.");
  }  
  
  public static Stack getCompensationStack() {
    // Returns null when nothing is stored under the key, for example in a new work area; both
    // validate methods treat null as "no stack yet".
    final Stack compensationStack = (Stack) CompensationUtilities.getWorkArea().get(_workAreaKey);
    if (compensationStack == null) {
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Got no stack from WorkArea.");
    }
    return compensationStack;
  }

  public static Stack createCompensationStack() {
    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "Create new stack on WorkArea.");
    final Stack compensationStack = new Stack();
    // The empty stack is stored at once, so later reads return this same object rather than null,
    // and the validators then take their non-null path.
    setCompensationStack(compensationStack);
    return compensationStack;
  }
  
  protected static void setCompensationStack(final Stack compensationStack) {
    if (TraceLog.isTracing)
      TraceLog.entry("Stack depth: " + compensationStack.size());
    final UserWorkArea workArea = CompensationUtilities.getWorkArea();

    try {
      // A null name is taken to mean no work area was begun here, so one named after this class is
      // begun before the property is set.
      if (workArea.getName() == null) {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "WorkArea has no name, seems to be null, begin new one.");
        workArea.begin(_className);
      }
      if (TraceLog.isTracing)
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
      // Any PropertyReadOnly thrown by this set is handled in the last catch, which has no retry.
      workArea.set(_workAreaKey, compensationStack, PropertyModeType.normal);
    } catch (NotOriginator e) {
          //begin a new WorkArea and set the stack
      try {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "NotOriginator of WorkArea. Begin new one.");
        // NotOriginator: a new work area is begun and the stack is set there; if this retry fails
        // too, the error becomes EngineCompensationOperationError.
        workArea.begin(_className);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
        workArea.set(_workAreaKey, compensationStack, PropertyModeType.normal);
      } catch (WorkAreaException workAreaEx) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [WorkAreaException]:");
          TraceLog.trace(TraceLogger.TYPE_EVENT, workAreaEx);
        }
        FFDCFilter.processException(workAreaEx, _className, "288");        
        throw new EngineCompensationOperationError(null, e);
      }
    } catch (NoWorkArea e) {
      //begin a new WorkArea and set the stack
      try {
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "NoWorkArea exception. Begin new one.");
        // Same recovery as for NotOriginator, used when there is no work area at all.
        workArea.begin(_className);
        if (TraceLog.isTracing)
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Store stack in WorkArea.");
        workArea.set(_workAreaKey, compensationStack, PropertyModeType.normal);
      } catch (WorkAreaException workAreaEx) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [WorkAreaException]:");
          TraceLog.trace(TraceLogger.TYPE_EVENT, workAreaEx);
        }
        FFDCFilter.processException(e, _className, "309");        
        throw new EngineCompensationOperationError(null, e);
      }
    } catch (PropertyReadOnly e) {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_EVENT, "Error during storage of CompensationStack. [PropertyReadOnly]: ");
        TraceLog.trace(TraceLogger.TYPE_EVENT, e);
      }
      // A read-only property is not retried; it is reported to FFDC and turned into
      // EngineCompensationOperationError.
      FFDCFilter.processException(e, _className, "320");        
      throw new EngineCompensationOperationError(null, e);
    }
    if (TraceLog.isTracing)
      TraceLog.exit();
  }
  
  public static boolean isProcessCompleteCompensatorRegistered(final CScope cScope) {
    // Keys are CScope ids in a static table, so every thread sees one entry per CScope. A null id
    // makes Hashtable throw NullPointerException.
    final boolean isRegistered = _pccStorage.containsKey(cScope.getId());

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "ProcessCompleteCompensator is already registered with CScope: " + isRegistered);

    return isRegistered;
  }

  /**
   * A second registration for the same CScope id replaces the earlier compensator.
   */
  public static void registerProcessCompleteCompensator(final CScope cScope, final ProcessCompleteCompensator pcCompensator) {
    // The id of the given CScope is used as key in the ProcessCompleteCompensator storage
    _pccStorage.put(cScope.getId(), pcCompensator);
  }
  
  /**
   * Removing an id that was never registered does nothing.
   */
  public static void deregisterProcessCompleteCompensator(final CScope cScope) {
    // The id of the given CScope is removed from the ProcessCompleteCompensator storage
    _pccStorage.remove(cScope.getId());
  }
  
  
  /**
   * Checks if an UndoCompensator is already registered in the current compensation scope
   * identified by the given parentPiid, parentAiid, parentEhiid and enclosingFeiid.
   */
  public static boolean isUndoCompensatorRegistered(final PIID parentPiid, final AIID parentAiid, final EHIID parentEhiid, final FEIID enclosingFeiid) {

    // The key is the PIID string followed by the AIID string, with the EHIID and FEIID strings
    // appended only when they are non-null. For PIID "p", AIID "a", no EHIID and FEIID "f", the
    // key is "paf". registerUndoCompensator and deregisterUndoCompensators build the key the same
    // way and must stay in step, or lookups will miss. parentPiid and parentAiid must not be null.
    String key = parentPiid.toString() + parentAiid.toString();
    if (parentEhiid != null) key += parentEhiid.toString();
    if (enclosingFeiid != null) key += enclosingFeiid.toString();

    final boolean isUndoCompensatorRegistered = _undoCompensatorsRegistered.containsKey(key);

    if (TraceLog.isTracing)
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "UndoCompensator is registered: " + isUndoCompensatorRegistered);

    return isUndoCompensatorRegistered;
  }

  /**
   * Sets the flag, that at least one UndoCompensator is registered in the compensation
   * scope identified by the parent piid, aiid, ehiid and enclosing feiid information in
   * the given UndoCompensator.
   */
  public static void registerUndoCompensator(final UndoCompensator undoCompensator) {
    String key = undoCompensator.getParentPiid().toString() + undoCompensator.getParentAiid().toString();
    if (undoCompensator.getParentEhiid() != null) key += undoCompensator.getParentEhiid().toString();
    if (undoCompensator.getEnclosingFeiid() != null) key += undoCompensator.getEnclosingFeiid().toString();

    // Only a Boolean flag is kept, not the compensator, so several registrations under one key
    // leave a single entry.
    _undoCompensatorsRegistered.put(key, Boolean.TRUE);
  }

  public static void deregisterUndoCompensators(final PIID parentPiid, final AIID parentAiid, final EHIID parentEhiid, final FEIID enclosingFeiid) {
    String key = parentPiid.toString() + parentAiid.toString();
    if (parentEhiid != null) key += parentEhiid.toString();
    if (enclosingFeiid != null) key += enclosingFeiid.toString();
    
    // One remove clears the flag for the whole key, however many UndoCompensators were registered
    // under it.
    _undoCompensatorsRegistered.remove(key);
  }
  
}

/*
 * Checks that each rethrow activity sits inside a catch or catchAll fault handler by walking up
 * its containment chain. validateBPEL builds a task for the factory and the kind value. Kinds 0, 1
 * and 2 all reach the same container check, because every syntactic layer ends in an empty method.
 * Problems are reported through the shared factory.
 */
package com.ibm.bpe.validation;

import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.ExtensionActivity;
import com.ibm.wbit.bpel.Flow;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.Rethrow;
import com.ibm.wbit.bpel.Scope;
import com.ibm.wbit.bpel.Sequence;
import com.ibm.wbit.bpel.While;

import org.eclipse.emf.ecore.EObject;

/**
 * This class implements a validation task for the BPEL rethrow activity, which is responsible for validating the
 * activity against pure BPEL and the BPEL4BPM extensions.
 */
public final class RethrowValidationTask
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Widgets 2004, 2006.\n\n";

  /**
   * Supplies the rethrow activities and receives each reported problem.
   */
  private BPELValidationProblemFactory _vpFactory;

  /**
   * Kind 0 or 2 also runs the empty syntactic layer; kind 1 skips it. Any other value validates
   * nothing.
   */
  private int               _kind;

  private RethrowValidationTask(BPELValidationProblemFactory vpFactory, int kind)
  {
    _vpFactory = vpFactory;
    _kind = kind;
  }

  /**
   * Validate all rethrow activities within one bpel process.
   * @param vpFactory A class that stores all information relevant for the validation
   * @param kind Specifies the BPEL dialect and whether syntactic checks are performed, too.
   */
  public static void validateBPEL(BPELValidationProblemFactory vpFactory,
                                  int kind)
  {
    // The finally block closes the trace entry even if a check throws.
    try
    {
      if (TraceLog.isTracing)
      {
        TraceLog.entry(new Integer(kind));
      }
      RethrowValidationTask task = new RethrowValidationTask(vpFactory, kind);
      task.validate();
    }
    finally
    {
      if (TraceLog.isTracing)
      {
        TraceLog.exit();
      }
    }
  }

  private void validate()
  {
    if (_kind == 0)
    {
      // The factory's list is re-read on each iteration and must hold only Rethrow objects.
      for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); ++i)
      {
        Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);
        validateExecutableBPELExtensionsSyntactical();
        validateExecutableBPELExtensionsSemantical(rethrow);
      }
    } else if (_kind == 1) {
      for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); ++i)
      {
        Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);
        validateExecutableBPELExtensionsSemantical(rethrow);
      }
    } else if (_kind == 2) {
      for (int i = 0; i < _vpFactory.getAllRethrowActivities().size(); ++i)
      {
        Rethrow rethrow = (Rethrow) _vpFactory.getAllRethrowActivities().get(i);
        validateExecutableBPELPureSyntactical();
        validateExecutableBPELPureSemantical(rethrow);
      }
    }
  }

  private void validateExecutableBPELExtensionsSyntactical()
  {
    validateExecutableBPELPureSyntactical();
  }

  private void validateExecutableBPELExtensionsSemantical(Rethrow rethrow)
  {
    validateExecutableBPELPureSemantical(rethrow);
  }

  private void validateExecutableBPELPureSyntactical()
  {
    validateBPELBasicSyntactical();
  }

  private void validateExecutableBPELPureSemantical(Rethrow rethrow)
  {
    validateBPELBasicSemantical(rethrow);
  }

  private void validateBPELBasicSyntactical()
  {
    // no checks
  }

  private void validateBPELBasicSemantical(Rethrow rethrow)
  {
    // must be placed into fault handler
    checkRethrowContainer(rethrow, rethrow);
  }

  /**
   * Inspects the container of eObject. A Process container is reported as the wrong place, and
   * Catch or CatchAll ends the walk without a problem. Structured activities continue the walk one
   * level up. Branch and handler constructs jump two levels, skipping their enclosing element. Any
   * other container, including null, ends the walk silently. Example: a rethrow in a sequence in a
   * catch climbs from the sequence to the catch and passes.
   */
  private void checkRethrowContainer(Rethrow rethrow, EObject eObject)
  {
    // check container activity
    if (eObject.eContainer() instanceof com.ibm.wbit.bpel.Process)
    {
      _vpFactory.createProblem("Validation.BPEL2RethrowInWrongContainer",
                               new Object[] { rethrow.getName() != null ? rethrow.getName() : "" },
                               rethrow, null, rethrow.getName() != null ? rethrow.getName() : "");
    } else if (eObject.eContainer() instanceof Catch || eObject.eContainer() instanceof CatchAll)
    {
      // everything is ok
    } else if (eObject.eContainer() instanceof ExtensionActivity || eObject.eContainer() instanceof Flow || eObject.eContainer() instanceof ForEach ||
               eObject.eContainer() instanceof Scope || eObject.eContainer() instanceof Sequence || eObject.eContainer() instanceof While)
    {
      // continue going upstreams
      checkRethrowContainer(rethrow, eObject.eContainer());
    } else if (eObject.eContainer() instanceof OnMessage || eObject.eContainer() instanceof OnAlarm || eObject.eContainer() instanceof OnEvent ||
               eObject.eContainer() instanceof Case || eObject.eContainer() instanceof Otherwise || eObject.eContainer() instanceof CompensationHandler)
    {
      // skip the enclosing construct and continue going upstreams
      checkRethrowContainer(rethrow, eObject.eContainer().eContainer());
    }
  }
}

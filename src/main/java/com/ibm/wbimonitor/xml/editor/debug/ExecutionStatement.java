package com.ibm.wbimonitor.xml.editor.debug;

import com.ibm.wbimonitor.ice.program.StatementNumber;
import com.ibm.wbimonitor.xml.ice.Ice;
import com.ibm.wbimonitor.xml.ice.m2i.M2i;
import com.ibm.wbimonitor.xml.ice.m2i.MmStep;

import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Represents the pair of a monitor model step and a source code statement.
 * <p>
 * Either value may be null.</p>
 * <p>
 * Instances of this class will be created by the {@link DebugSession} class
 * in response to the execution state.</p>
 */
public class ExecutionStatement {

  public static final String COPYRIGHT = "Copyright Example Vendor 2008."; //$NON-NLS-1$

  private MmStep fStep = null;
  private EObject fIceStatement = null;

  public ExecutionStatement (MmStep monitorModelStep, EObject iceStatement) {
    fStep = monitorModelStep;
    fIceStatement = iceStatement;
  }

  public MmStep getMonitorModelStep() {
    return fStep;
  }

  public URI getMonitorModelStepUri() {
    return EcoreUtil.getURI (fStep);
  }

  public EObject getIceStatement() {
    return fIceStatement;
  }

  public URI getIceStatementUri() {
    return EcoreUtil.getURI (fIceStatement);
  }



  /**
   * Returns the monitor model step that refers to the given ice statement,
   * or null if there is none.
   */
  public static MmStep findMonitorModelStep (EObject iceStatement, M2i monitorStepsModel) {
    if (iceStatement == null) {
      return null;
    }

    TreeIterator<EObject> iter = monitorStepsModel.eAllContents();
    MmStep step = null;
    while (iter.hasNext()) {
      // The cast assumes every object contained in the step model, at any depth, is an MmStep.
      step = (MmStep)iter.next();
      // Returns the first step in tree order that refers to the statement, even if later steps
      // refer to it too.
      if (step.getIceRefs().contains (iceStatement)) {
        return step;
      }
    }

    return null;
  }

  /**
   * For the given statement number, walk the containment tree of the program
   * (positions are 1-based) and return the addressed ice statement.
   */
  public static EObject findIceStatement (StatementNumber statementNumber, Ice program) {
    if (statementNumber == null) {
      return null;
    }

    Object o = program;
    // Each position picks a child one level deeper; e.g. [2,1] is the first child of the program's
    // second child.
    for (Integer pos : statementNumber.getAsArray()) {
      List<EObject> children = ((EObject)o).eContents();
      // Only the upper bound is checked; a position of 0 or below reaches children.get and fails
      // there with a plain index exception.
      if ((pos.intValue() - 1) >= children.size()) {

        throw new StatementNumberOutOfBoundsException (
            "The statement number " + statementNumber //$NON-NLS-1$
            + " is out of bounds for the program " + program); //$NON-NLS-1$
      }
      o = children.get(pos.intValue() - 1);
    }
    return (EObject)o;
  }

  /**
   * Create a new execution statement for the given statement number, ice,
   * and associated required objects.
   */
  public static ExecutionStatement create (StatementNumber statementNumber,
                                           Ice program,
                                           M2i monitorStepsModel) {
    // A null statement number yields a pair of nulls instead of an error.
    EObject iceStatement = ExecutionStatement.findIceStatement (statementNumber, program);
    MmStep monitorStep = ExecutionStatement.findMonitorModelStep (iceStatement, monitorStepsModel);
    return new ExecutionStatement (monitorStep, iceStatement);
  }

}

package com.ibm.bpe.deployment.migration;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.database.MigrationPlanTemplate;
import com.ibm.bpe.database.ProcessTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.ChangeGroupCalculator;
import com.ibm.bpe.plugins.MigrationPlanContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.compare.bpc.model.BPCChangeGroup;

import java.util.List;

/**
 * This class represents the Change group calculator used by BPC.
 */
public class ChangeGroupCalculatorImpl implements ChangeGroupCalculator {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Acme Holdings 2009, 2010.\n\n"; //$NON-NLS-1$ //$NON-NLS-2$
      
  /**
   * Determine the change groups of the given changes and their information 
   * need for constraints, e.g. max number in flight can be passed along.
   * 
   * @param changeGroups The changes set to be converted.
   * @param context providing additional information
   * @param tom The transaction-object-model object. 
   */
  public void determineChangeGroups(List<BPCChangeGroup> changeGroups, MigrationPlanContext context,
      Tom tom) {
    
    // These preconditions cover only the lists and context; tom is dereferenced below without a
    // check.
    Assert.precondition(changeGroups != null, " chages != null"); //$NON-NLS-1$
    Assert.precondition(context != null, " context != null"); //$NON-NLS-1$
    
    if(TraceLog.isTracing) TraceLog.entry();
    
    // collect information for process template identification from the context
    String sourceName = context.getSourceComponentName();
    String targetName = context.getTargetComponentName();
    
    UTCDate sourceValidFrom = context.getSourceValidFrom();
    UTCDate targetValidFrom = context.getTargetValidFrom();
    
    // debug info
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Received source process " //$NON-NLS-1$
                                                                  + sourceName + " " + sourceValidFrom //$NON-NLS-1$ 
                                                                  + " and target " //$NON-NLS-1$
                                                                  + targetName + " " + targetValidFrom);  //$NON-NLS-1$
    
    // Templates are found by component name plus valid-from date, so both must name an existing
    // template or the calls below will fail.
    ProcessTemplateB sourceTemplate = tom.getProcessTemplateB(sourceName, sourceValidFrom);
    ProcessTemplateB targetTemplate = tom.getProcessTemplateB(targetName, targetValidFrom);
    
    // conversion of source bpel process to internal graph structure
    ProcessStructureGraph sourceGraph = new ProcessStructureGraph(sourceTemplate
        .getLinkTemplatesB(tom), tom);
    // conversion of target bpel process to internal graph structure
    ProcessStructureGraph targetGraph = new ProcessStructureGraph(targetTemplate
        .getLinkTemplatesB(tom), tom);
    
    // debug info
    if(TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Build process structure graphs for source " //$NON-NLS-1$
                                          + sourceTemplate.getPTID() + sourceTemplate.getValidFrom() + " and target " //$NON-NLS-1$
                                          + targetTemplate.getPTID() + " " + targetTemplate.getValidFrom()); //$NON-NLS-1$

    // determine the relevant nodes in the target graph 
    List<DeltaEntry> deltas = DeltaChangeGroupCalculator.determineImpact(changeGroups,
        sourceGraph, targetGraph, tom);
    
    // load MPT
    MigrationPlanTemplate mpt = tom.getMigrationPlanTemplate(sourceTemplate.getPTID(),
        targetTemplate.getPTID());
    
    //check for cycles in the RELEVANT PART of the process (recall that only the 
    // relevant part is inserted into the delta-graph)
    GeneralizedFlowDeltaChangeGroupCalculator.checkForCycles(deltas, sourceGraph, targetGraph, tom);
  
    // Runs last: it needs the deltas from determineImpact, the cycle check already done, and the
    // plan template id loaded above.
    WaveFrontChangeGroupRelationshipCalculator.determineRelationship(sourceGraph,targetGraph,deltas,changeGroups,tom,mpt.getMPTID());
    
    if(TraceLog.isTracing) TraceLog.exit();
  }
  
}

/*
 * Carries one of two repair actions for an activity in a process instance and replays it on the
 * engine core when executed. The constructor that is used fixes _repairFunction, and both execute
 * and toString switch on it to use either the forced loop-condition value or the list of links to
 * follow. The field that the chosen action does not use keeps its initial value.
 */
package com.ibm.bpe.engine.bpmn.message;

import com.ibm.bpe.api.AIID;
import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.LinkTemplateB;
import com.ibm.bpe.engine.EngineNavigationContext;
import com.ibm.bpe.engine.bpmn.BpmnEngineCore;
import com.ibm.bpe.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * Loop condition or next navigation step was forced for an activity.
 * 
 */
public class BpmnForceNavigateEngineMessage extends BpmnEngineMessage
{

   public static final String COPYRIGHT = "\n\n(C) Copyright Sample Software Ltd 2010.\n\n"; //$NON-NLS-1$

   /**
    * Selects which field execute and toString read: FORCE_LOOP_CONDITION uses _loopCondition, and
    * FORCE_NAVIGATE_LINKS uses _linksToBeFollowed.
    */
   static public enum RepairFunction
   {
      FORCE_LOOP_CONDITION,
      
      FORCE_NAVIGATE_LINKS;
      
      public static final String COPYRIGHT = "\n\n Copyright Sample Software Ltd 2010.\n\n";
      
      private static final long serialVersionUID = 1L;
   }

   /**
    * Constructor for force loop condition.
    * 
    * @param piid PIID
    * @param aiid AIID
    * @param loopCondition boolean
    */
   public BpmnForceNavigateEngineMessage(PIID piid, AIID aiid, boolean loopCondition)
   {
      super(piid);
      _aiid = aiid;
      _loopCondition = loopCondition;
      _repairFunction = RepairFunction.FORCE_LOOP_CONDITION;
   }

   /**
    * Constructor for forced navigation.
    * 
    * @param piid PIID
    * @param aiid AIID
    * @param linksToBeFollowed List<LinkTemplateB>
    */
   public BpmnForceNavigateEngineMessage(PIID piid, AIID aiid, List<LinkTemplateB> linksToBeFollowed)
   {
      super(piid);
      _aiid = aiid;
      // The caller's list is stored by reference, not copied, so later changes to it show up when
      // the message executes or is printed.
      _linksToBeFollowed = linksToBeFollowed;
      _repairFunction = RepairFunction.FORCE_NAVIGATE_LINKS;
   }

   @Override
   protected void execute(EngineNavigationContext engine)
   {
      // The target activity is always _aiid; the repair function only decides whether the core
      // forces the loop condition or follows the given links.
      switch (_repairFunction)
      {
      case FORCE_LOOP_CONDITION:
         BpmnEngineCore.getInstance().forceLoopConditionImpl(_aiid, _loopCondition, engine);
         break;
      case FORCE_NAVIGATE_LINKS:
         BpmnEngineCore.getInstance().forceNavigateLinksImpl(_aiid, _linksToBeFollowed, engine);
         break;
      default:
         Assert.assertion(false, "invalid branch");
      }
   }

   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());

      switch (_repairFunction)
      {
      case FORCE_LOOP_CONDITION:
         sb.append("FORCE_LOOP_CONDITION:");
         sb.append(" AIID: ");
         sb.append(_aiid);
         sb.append(" loopCondition ");
         sb.append(_loopCondition);
         break;
      case FORCE_NAVIGATE_LINKS:
         sb.append("FORCE_NAVIGATE_LINKS:");
         sb.append(" AIID: ");
         sb.append(_aiid);
         // Appends each link's target ATID after a comma, so two links print as ", t1, t2"; an
         // empty list prints nothing after the AIID.
         for (LinkTemplateB link : this._linksToBeFollowed)
         {
            sb.append(", ");
            sb.append(link.getTargetATID());
         }
         break;
      default:
         sb.append("Haeh? Unknown repair function ....");
         break;

      }
      return sb.toString();
   }

   protected AIID _aiid;

   protected boolean _loopCondition = true;

   protected List<LinkTemplateB> _linksToBeFollowed = new ArrayList<LinkTemplateB>();

   protected RepairFunction _repairFunction;

   private static final long serialVersionUID = 1L;
}

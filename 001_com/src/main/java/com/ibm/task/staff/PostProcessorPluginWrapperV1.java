/*
 * Adapts a StaffQueryResultPostProcessorPlugin to the PostProcessorPluginWrapper contract.
 * getSharingContext turns an assignment reason and an activity id into a StaffQuerySharingContext.
 * When post-processor result sharing is enabled in HTMEnvironment, that context holds the template
 * id in place of a task or escalation instance id. postProcessAssignment later reads the id back
 * out of the context, builds the matching Task, TaskTemplate, Escalation or ApplicationComponent
 * through Tom and ObjectFactory, and calls the plugin overload for that type. The refresh path
 * calls the plugin with a null task and an assignment reason of -1.
 */
package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.database.EscalationInstance;
import com.ibm.bpe.database.StaffQueryTemplate;
import com.ibm.bpe.database.TaskInstance;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.staff.StaffQuerySharingContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.ACOID;
import com.ibm.task.api.ApplicationComponent;
import com.ibm.task.api.ESIID;
import com.ibm.task.api.ESTID;
import com.ibm.task.api.Escalation;
import com.ibm.task.api.TKIID;
import com.ibm.task.api.TKTID;
import com.ibm.task.api.Task;
import com.ibm.task.api.TaskTemplate;
import com.ibm.task.spi.StaffQueryResult;
import com.ibm.task.spi.StaffQueryResultPostProcessorPlugin;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.ObjectFactory;
import com.ibm.task.util.TraceLog;

import java.util.Map;

/**
 * The plugin and its name are fixed at construction, so calls do not depend on one another.
 */
public class PostProcessorPluginWrapperV1 implements PostProcessorPluginWrapper {
   
   private static final String COPYRIGHT =
   "\n\n(C) Copyright IBM Corporation 2010.\n\n";
   
   private String _pluginName = null;
   private StaffQueryResultPostProcessorPlugin _plugin = null;
   
   /**
    * Both arguments are stored as given, without checks.
    */
   public PostProcessorPluginWrapperV1(String pluginName, StaffQueryResultPostProcessorPlugin plugin) {
      _pluginName = pluginName;
      _plugin = plugin;
   }

   /**
    * Always returns the name of the first plugin interface, one of the two values the wrapper
    * contract lists.
    */
   public String getInterfaceName() {
      return "StaffQueryResultPostProcessorPlugin";
   }

   public String getPluginName() {
      return _pluginName;
   }
   
   /**
    * Dispatches on the runtime type of oid to the private overloads; an oid of any other type, or
    * null, matches none of the checks and null is returned.
    */
   public StaffQuerySharingContext getSharingContext(int assignmentReason, OID oid, Tom tom) {
      if (TraceLog.isTracing)
         TraceLog.entry(assignmentReason, oid);
      StaffQuerySharingContext sharingContext = null;
      
      if (oid instanceof TKIID) 
         sharingContext = getSharingContext(assignmentReason, (TKIID) oid, tom);
      else if (oid instanceof TKTID)
         sharingContext = getSharingContext(assignmentReason, (TKTID) oid, tom);
      else if (oid instanceof ESIID)
         sharingContext = getSharingContext(assignmentReason, (ESIID) oid, tom);
      else if (oid instanceof ESTID)
         sharingContext = getSharingContext(assignmentReason, (ESTID) oid, tom);
      else if (oid instanceof ACOID)
         sharingContext = getSharingContext(assignmentReason, (ACOID) oid, tom);

      if (TraceLog.isTracing)
         TraceLog.exit(sharingContext);
      return sharingContext;
   }
   
   
   /**
    * With sharing enabled, a task instance is replaced by its template id. For example, two
    * instances of template T with reason 5 both get the context (5, T). The instance must exist in
    * Tom and have a template id, or the precondition fails. With sharing off, the instance id
    * itself is used.
    */
   private StaffQuerySharingContext getSharingContext(int assignmentReason, TKIID tkiid, Tom tom) {
      TKTID tktid = null;
      StaffQuerySharingContext sharingContext = null;
      if (HTMEnvironment.isSharingForPostProcessorResultsEnabled()) {
         TaskInstance ti = tom.getTaskInstance(tkiid, false);
         tktid = ti.getTKTID();
         Assert.precondition(tktid != null, "tktid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, tktid);
      }
      else {
         sharingContext = new StaffQuerySharingContext(assignmentReason, tkiid);
      }
      return sharingContext;
   }
   
   /**
    * A template id is already at template level, so it is used as is whatever the sharing setting.
    */
   private StaffQuerySharingContext getSharingContext(int assignmentReason, TKTID tktid, Tom tom) {
      StaffQuerySharingContext sharingContext = new StaffQuerySharingContext(assignmentReason, tktid);
      return sharingContext;
   }
   
   /**
    * Same rule as for tasks: with sharing enabled, the escalation instance is replaced by its
    * escalation template id, which must be present.
    */
   private StaffQuerySharingContext getSharingContext(int assignmentReason, ESIID esiid, Tom tom) {
      ESTID estid = null;
      StaffQuerySharingContext sharingContext = null;
      if (HTMEnvironment.isSharingForPostProcessorResultsEnabled()) {
         EscalationInstance ei = tom.getEscalationInstance(esiid, false);
         estid = ei.getESTID();
         Assert.precondition(estid != null, "estid is null");
         sharingContext = new StaffQuerySharingContext(assignmentReason, estid);
      }
      else {
         sharingContext = new StaffQuerySharingContext(assignmentReason, esiid);
      }
      return sharingContext;
   }
   
   /**
    * Used as is, like a task template id.
    */
   private StaffQuerySharingContext getSharingContext(int assignmentReason, ESTID estid, Tom tom) {
      StaffQuerySharingContext sharingContext = new StaffQuerySharingContext(assignmentReason, estid);
      return sharingContext;
   }
   
   /**
    * Application components have no template level, so the id is used unchanged.
    */
   private StaffQuerySharingContext getSharingContext(int assignmentReason, ACOID acoid, Tom tom) {
      StaffQuerySharingContext sharingContext = new StaffQuerySharingContext(assignmentReason, acoid);
      return sharingContext;
   }
   
   /**
    * @see com.ibm.task.staff.PostProcessorPluginWrapper#postProcessAssignment(com.ibm.task.spi.StaffQueryResult, com.ibm.bpe.staff.StaffQuerySharingContext, java.util.Map, com.ibm.bpe.database.Tom)
    */
   public StaffQueryResult postProcessAssignment(StaffQueryResult originalStaffQueryResult, StaffQuerySharingContext sharingContext,
                                                 Map peopleQueryContext, Tom tom)
   {
      // Unlike the refresh variant, this method needs a sharing context, because the oid and
      // reason are read from it.
      Assert.precondition(originalStaffQueryResult != null, "originalStaffQueryResult is null");
      Assert.precondition(sharingContext != null, "sharing context is null");
      
      if (TraceLog.isTracing)
         TraceLog.entry(new Object[] {originalStaffQueryResult, sharingContext, peopleQueryContext});
      StaffQueryResult result = originalStaffQueryResult;
      // When sharing was enabled at getSharingContext time, this oid is a template id, so the
      // TKIID and ESIID branches are reached only for contexts built with sharing off.
      OID oid = sharingContext.getOID();
      int assignmentReason = sharingContext.getAssignmentReason();
      // call plug-in with extracted parameters by type of OID
      if (oid instanceof TKIID) {
         // The task API object is built from the task instance that Tom loads for the id.
         Task task = ObjectFactory.createTask(tom, tom.getTaskInstance((TKIID)oid, false));
         Assert.precondition(task != null, "task is null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, task, role, peopleQueryContext )");
         result = _plugin.processStaffQueryResult(originalStaffQueryResult, task, assignmentReason, peopleQueryContext);
      } else if (oid instanceof TKTID) {
         // The task template overload is called with no task instance.
         TaskTemplate taskTemplate = ObjectFactory.createTaskTemplate(tom, tom.getTaskTemplate((TKTID)oid));
         Assert.precondition(taskTemplate != null, "task template is null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, taskTemplate, role, peopleQueryContext )");
         result = _plugin.processStaffQueryResult(originalStaffQueryResult, taskTemplate, assignmentReason, peopleQueryContext);
      } else if (oid instanceof ESIID) {
         EscalationInstance ei = tom.getEscalationInstance((ESIID)oid, false);
         // Both the escalation and its owning task are built, because the escalation overload
         // takes both.
         Escalation escalation = ObjectFactory.createEscalation(tom, ei);
         Task task = ObjectFactory.createTask(tom, ei.getTaskInstance(tom, false));
         Assert.precondition(escalation != null, "escalation is null");
         Assert.precondition(task != null, "task is null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, escalation, task, role, peopleQueryContext )");
         result = _plugin.processStaffQueryResult(originalStaffQueryResult, escalation, task, assignmentReason, peopleQueryContext);
      } else if (oid instanceof ESTID) {
         // escalation templates are not post processed, the original result is returned
      } else if (oid instanceof ACOID) {
         // Application components are loaded from Tom and wrapped like the other activity types.
         ApplicationComponent appComp = ObjectFactory.createApplicationComponent(tom, tom.getApplicationComponent((ACOID)oid));
         Assert.precondition(appComp != null, "application component is null");
         if (TraceLog.isTracing)
            TraceLog.trace(TraceLogger.LEVEL_FINEST, "Invoking: _plugin.processStaffQueryResult( originalStaffQueryResult, appComponent, role, peopleQueryContext )");
         result = _plugin.processStaffQueryResult(originalStaffQueryResult, appComp, assignmentReason, peopleQueryContext);
      } else
         Assert.assertion(false, "Unsupposrted oid type in sharing context: " + oid);
      if (TraceLog.isTracing)
         TraceLog.exit("StaffQueryResult = " + result);
      return result;
   }

   /**
    * @see com.ibm.task.staff.PostProcessorPluginWrapper#postProcessAssignmentUponRefresh(com.ibm.task.spi.StaffQueryResult, com.ibm.bpe.database.StaffQueryTemplate, com.ibm.bpe.staff.StaffQuerySharingContext, java.util.Map, com.ibm.bpe.database.Tom)
    */
   public StaffQueryResult postProcessAssignmentUponRefresh(StaffQueryResult originalStaffQueryResult, StaffQueryTemplate sqt,
                                                            StaffQuerySharingContext sharingContext, Map peopleQueryContext, Tom tom)
   {
      // The sharing context is not checked here, and neither it nor sqt is passed to the plugin.
      Assert.precondition(originalStaffQueryResult != null, "originalStaffQueryResult is null");
      Assert.precondition(tom != null, "tom is null");
      
      if (TraceLog.isTracing)
         TraceLog.entry(new Object[] {originalStaffQueryResult, sqt.traceString(), sharingContext, peopleQueryContext});
      // Because this null variable is declared as Task, the Task overload of
      // processStaffQueryResult is the one called; it gets -1 as the assignment reason, since no
      // reason is known on refresh.
      Task task = null;

      // postProcess upon refresh -> only MandatoryInputProperties (originalStaffQueryResult) and context available
      // assignmentReason and workflowContext not available
      StaffQueryResult result = _plugin.processStaffQueryResult(originalStaffQueryResult, task, -1, peopleQueryContext);
      if (TraceLog.isTracing)
         TraceLog.exit("StaffQueryResult = " + result);
      return result;
   }
}

package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Exit;

import java.util.List;

/**
 * Mapp an Exit to an ActivityTemplate with kind 'exit' 
 */
public class ExitMapper extends AbstractMapperImpl {
 
  /*
   * Class variables
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2008, 2009.\n\n";

  /**
   * Constructor
   */
  public ExitMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
    super(tom, importer, idGenerator);
  }

  /**
   * Create an ActivityTemplate for this exit activity
   * 
   * @param mapObj the mapping object for the exit with an already created scopetemplate for the processtemplate 
   */
  @Override
  public List<MappingObject> install(MappingObject mapObj) throws ProcessDeploymentException {
    // Any exception raised while mapping, including a failed precondition, is rethrown wrapped in
    // a ProcessDeploymentException.
    try {
      if (TraceLog.isTracing)
        TraceLog.entry(mapObj);
      Assert.precondition(mapObj.getObject() instanceof Exit, "'" + mapObj.getObject() + "' instanceof Exit");

      // Create an ActivityTemplate for the Exit activity (kind 26 = exit)
      ActivityTemplateB activityTemplate = tom.newActivityTemplateB(mapObj.getProcessTemplate());
      // The kind code for exit is 26, as the comment above it says.
      activityTemplate.setKind(26);

      // Handle the common ActivityTemplate attributes 
      handleActivityAttributes(mapObj, activityTemplate, null);
      
      // if the exit is a member of a fault handler, modify the fault handler
      if (mapObj.getAffiliation() == AffiliationEnum.PATH_FAULT) {
        // The first activity mapped into a fault handler becomes its implementation; the null
        // check keeps later activities of the same handler from overwriting it.
        FaultHandlerTemplateB faultHandlerTemplate = mapObj.getFaultHandlerTemplate();
        if (faultHandlerTemplate != null) {
          if (faultHandlerTemplate.getImplementationATID() == null) {
            faultHandlerTemplate.setImplementationATID(activityTemplate.getATID());
          }
        }
      }
      
      // if the exit is a member of a compensation handler, modify the compensation handler
      if (mapObj.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
        // Same rule for a compensation handler: only the first activity reaching an empty
        // CompHandlerATID is recorded.
        ScopeTemplateB scopeTemplateB = mapObj.getCompensationHandlerScopeTemplate();
        if (scopeTemplateB != null) {
          if (scopeTemplateB.getCompHandlerATID() == null) {
            scopeTemplateB.setCompHandlerATID(activityTemplate.getATID());
          }
        }
      }

      
      // mark this exit activity as event handler end activty, if it ends an onMessage or onAlarm activity
      EventHandlerTemplateB eventHandlerTemplate = mapObj.getEventHandlerTemplate();
      if (eventHandlerTemplate != null) {
        // Every exit inside an event handler is tied to it, but only the first activity is marked
        // as the end activity and registered as its implementation.
        activityTemplate.setImplementsEHTID(eventHandlerTemplate.getEHTID());

        if (mapObj.isFirstActivityInEventHandler()) {
          activityTemplate.setIsEventHandlerEndActivity(true);
          eventHandlerTemplate.setImplATID(activityTemplate.getATID());
        }
      }

      // An exit has no child activities, so no further mapping objects are returned.
      return null;
    }
    catch (Exception e) {
      // The finally block still writes the trace exit when the method throws.
      throw new ProcessDeploymentException(e);
    }
    finally {
      if (TraceLog.isTracing)
        TraceLog.exit();
    }
  }

}

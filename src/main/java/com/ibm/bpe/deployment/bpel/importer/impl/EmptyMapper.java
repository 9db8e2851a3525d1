/*
 * Turns an empty activity into an activity template and links it to whatever handler context the
 * mapping object carries. After the template is created and its common attributes are filled, it
 * claims the fault handler or compensation handler scope implementation if the affiliation matches
 * and none is set yet. Inside an event handler it records that handler, and if it is the handler's
 * first activity it also becomes the handler's implementation. Nothing nested is produced, so
 * install returns null.
 */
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
import com.ibm.wbit.bpel.Empty;

import java.util.List;

/**
 * Empty activity  mapper. 
 *  
 */
public class EmptyMapper extends AbstractMapperImpl {

   /**
    * The copyright string.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n"; //$NON-NLS-1$

   /**
    * Instantiates a new empty mapper.
    *
    * @param tomP the tom
    * @param importerP the importer
    * @param idGeneratorP the ID generator
    */
   public EmptyMapper(
         Tom tomP, 
         Importer importerP, 
         ProcessIDGenerator idGeneratorP) {
      super(tomP, importerP, idGeneratorP);
   }

   /* (non-Javadoc)
    * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
    */
   @Override
   public List<MappingObject> install(MappingObject mappingObjectP) throws ProcessDeploymentException {
      try {
         if (TraceLog.isTracing) TraceLog.entry(mappingObjectP);
         // The precondition guards the element type. A failure, like any other exception below,
         // reaches the catch and becomes a ProcessDeploymentException.
         Assert.precondition(mappingObjectP.getObject() instanceof Empty, "'" + mappingObjectP.getObject() + "' instanceof Empty"); //$NON-NLS-1$ //$NON-NLS-2$

         ActivityTemplateB activityTemplateB = this.tom.newActivityTemplateB(mappingObjectP.getProcessTemplate());
         // The kind code is fixed for this mapper; CompensateScopeMapper uses a different one.
         activityTemplateB.setKind(3);
         // Attributes are filled by the superclass before the template's ATID is handed to any
         // handler below.
         this.handleActivityAttributes(mappingObjectP, activityTemplateB, null);

         if (mappingObjectP.getAffiliation() == AffiliationEnum.PATH_FAULT) {
            FaultHandlerTemplateB faultHanderTemplateB = mappingObjectP.getFaultHandlerTemplate();

            // Only the first activity on a fault path sets the handler's implementation ATID; an
            // existing value is kept.
            if (faultHanderTemplateB != null && faultHanderTemplateB.getImplementationATID() == null) {
               faultHanderTemplateB.setImplementationATID(activityTemplateB.getATID());
            }
         }

         if (mappingObjectP.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
            ScopeTemplateB scopeTemplateB = mappingObjectP.getCompensationHandlerScopeTemplate();

            // On the compensation path, the first activity becomes CompHandlerATID of the
            // compensation handler scope; later ones leave it unchanged.
            if (scopeTemplateB != null && scopeTemplateB.getCompHandlerATID() == null) {
               scopeTemplateB.setCompHandlerATID(activityTemplateB.getATID());
            }
         }
         // if empty inside a eventhandler
         EventHandlerTemplateB eventHandlerTemplateB = mappingObjectP.getEventHandlerTemplate();

         if (eventHandlerTemplateB != null) {
            // Every activity inside an event handler records that handler's EHTID, whether or not
            // it is the first.
            activityTemplateB.setImplementsEHTID(eventHandlerTemplateB.getEHTID());

            if (mappingObjectP.isFirstActivityInEventHandler()) {
               activityTemplateB.setIsEventHandlerEndActivity(true);

               // EventHandlerMapper asserts that ImplATID is non-null right after installing an
               // onEvent activity, so this assignment is required when an empty is that first
               // activity.
               eventHandlerTemplateB.setImplATID(activityTemplateB.getATID());
            }
         }
      } catch (Exception exception) {
         throw new ProcessDeploymentException(exception);
      } finally {
         if (TraceLog.isTracing) TraceLog.exit();
      }
      // null means there are no nested mapping objects for the caller.
      return null;
   }
}

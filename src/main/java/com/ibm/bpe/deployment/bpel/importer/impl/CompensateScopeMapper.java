/*
 * Turns a compensate-scope element into an activity template and ties it into the handler
 * templates carried by the mapping object. install creates the template and fills its common
 * attributes. Depending on the affiliation, it then claims the fault handler's or the compensation
 * handler scope's implementation slot, if that slot is still empty. When the element names a
 * target, the importer records it as a compensate activity for the enclosing scope. Inside an
 * event handler the template is linked to that handler.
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
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.CompensateScope;

import java.util.List;

/**
 * Mapper for Compensate Scope activity.
 * 
 */
public class CompensateScopeMapper extends AbstractMapperImpl {

   /**
    * The copyright string.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2008, 2009.\n\n"; //$NON-NLS-1$

   /**
    * Instantiates a new compensate scope mapper.
    * 
    * @param tomP the tom
    * @param importerP the importer
    * @param idGeneratorP the ID generator
    */
   public CompensateScopeMapper(Tom tomP, Importer importerP, ProcessIDGenerator idGeneratorP) {
      super(tomP, importerP, idGeneratorP);
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
    */
   @Override
   public List<MappingObject> install(MappingObject mappingObjectP) throws ProcessDeploymentException {
      try {
         if (TraceLog.isTracing) TraceLog.entry(mappingObjectP);
         // The cast below relies on this precondition. Any exception here or further down is
         // rethrown by the catch block as a ProcessDeploymentException.
         Assert.precondition(mappingObjectP.getObject() instanceof CompensateScope, "'" + mappingObjectP.getObject() + "' instanceof CompensateScope"); //$NON-NLS-1$ //$NON-NLS-2$

         CompensateScope compensateScope = (CompensateScope) mappingObjectP.getObject();

         ActivityTemplateB activityTemplateB = this.tom.newActivityTemplateB(mappingObjectP.getProcessTemplate());
         // The kind code is fixed for this mapper; EmptyMapper sets a different one.
         activityTemplateB.setKind(29);
         // Common activity attributes are filled by the superclass before the ATID is read below;
         // the third argument is passed as null.
         this.handleActivityAttributes(mappingObjectP, activityTemplateB, null);

         if (mappingObjectP.getAffiliation() == AffiliationEnum.PATH_FAULT) {
            FaultHandlerTemplateB faultHanderTemplateB = mappingObjectP.getFaultHandlerTemplate();
            // Only the first activity mapped on a fault path claims the handler. Once an
            // implementation ATID is set, later activities leave it alone.
            if (faultHanderTemplateB != null && faultHanderTemplateB.getImplementationATID() == null) {
               faultHanderTemplateB.setImplementationATID(activityTemplateB.getATID());
            }
         }

         if (mappingObjectP.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
            ScopeTemplateB scopeTemplateB = mappingObjectP.getCompensationHandlerScopeTemplate();

            // Same rule on the compensation path: the first activity mapped there becomes the
            // compensation handler scope's CompHandlerATID, and later ones do not overwrite it.
            if (scopeTemplateB != null && scopeTemplateB.getCompHandlerATID() == null) {
               scopeTemplateB.setCompHandlerATID(activityTemplateB.getATID());
            }
         }

         if (compensateScope.getTarget() != null) {
            // The target is cast to Activity. Its name, with the enclosing scope's STID, is the
            // key the importer uses for both calls below.
            Activity activity = (Activity) compensateScope.getTarget();

            this.importer.addCompensateActivity(mappingObjectP.getScopeTemplateSTID(), activity.getName(), activityTemplateB);
            // The compensate activity is registered first, and only then does the importer
            // complete the scope activities for that name.
            this.importer.completeScopeActivities(mappingObjectP.getScopeTemplateSTID(), activity.getName());
         }

         // if compensate scope inside a event handler
         EventHandlerTemplateB eventHandlerTemplateB = mappingObjectP.getEventHandlerTemplate();

         if (eventHandlerTemplateB != null) {
            activityTemplateB.setImplementsEHTID(eventHandlerTemplateB.getEHTID());

            // Only the first activity of the event handler becomes the handler's implementation
            // and end activity. Any other activity only records which handler it belongs to.
            if (mappingObjectP.isFirstActivityInEventHandler()) {
               activityTemplateB.setIsEventHandlerEndActivity(true);

               eventHandlerTemplateB.setImplATID(activityTemplateB.getATID());
            }
         }
      } catch (Exception exception) {
         throw new ProcessDeploymentException(exception);
      } finally {
         if (TraceLog.isTracing) TraceLog.exit();
      }

      // null tells the caller there are no nested mapping objects left to install.
      return null;
   }
}

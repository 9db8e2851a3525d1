/*
 * Maps a compensation handler without creating any templates of its own. install wraps the
 * handler's activity in a new mapping object and returns it in a one-element list for the caller
 * to install. The child inherits the parent's process, scope, fault handler and compensation scope
 * templates, along with its join-failure flag, reset lists and begin-activity templates. Its
 * affiliation is forced to the compensation path, and inGFlow is cleared.
 */
package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.Tom;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.Mapper;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.CompensationHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a compensation handler to a mapping object for its activity.
 * 
 */
public class CompensationHandlerMapper implements Mapper {

   /**
    * The copyright string.
    */
   public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2001, 2009.\n\n"; //$NON-NLS-1$

   /**
    * Instantiates the CompensationHandlerMapper.
    * 
    * @param tom
    * @param importer
    * @param idGenerator
    */
   public CompensationHandlerMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
      // nothing to do
   }

   /*
    * (non-Javadoc)
    * @see com.ibm.bpe.deployment.bpel.importer.Mapper#install(com.ibm.bpe.deployment.bpel.importer.util.MappingObject)
    */
   public List<MappingObject> install(MappingObject mappingObjectP) throws ProcessDeploymentException {
      // Any exception in the body, including a failed precondition, is wrapped in a
      // ProcessDeploymentException by the catch below.
      try {
         if (TraceLog.isTracing) TraceLog.entry(mappingObjectP);
         Assert.precondition(mappingObjectP.getObject() instanceof CompensationHandler, "'" + mappingObjectP.getObject() + "' instanceof CompensationHandler"); //$NON-NLS-1$ //$NON-NLS-2$

         CompensationHandler compensationHandler = (CompensationHandler) mappingObjectP.getObject();

         List<MappingObject> installed = new ArrayList<MappingObject>();

         // The parent mapping object is passed as the second argument. The setters that follow
         // copy over the context that the activity's mapper reads.
         MappingObject activityMappingObject = new MappingObject(compensationHandler.getActivity(), mappingObjectP);
         activityMappingObject.setProcessTemplate(mappingObjectP.getProcessTemplate());
         activityMappingObject.setScopeTemplate(mappingObjectP.getScopeTemplate());
         activityMappingObject.setFaultHandlerTemplate(mappingObjectP.getFaultHandlerTemplate());
         activityMappingObject.setCompensationHandlerScopeTemplate(mappingObjectP.getCompensationHandlerScopeTemplate());
         activityMappingObject.setSuppressJoinFailure(mappingObjectP.getSuppressJoinFailure());
         // Forcing PATH_COMPENSATION is what makes activity mappers such as EmptyMapper and
         // CompensateScopeMapper store their ATID as the compensation handler scope's
         // CompHandlerATID when none is set yet.
         activityMappingObject.setAffiliation(AffiliationEnum.PATH_COMPENSATION);
         activityMappingObject.setResetTemplateList_StandardPath(mappingObjectP.getResetTemplateList_StandardPath());
         activityMappingObject.setResetTemplateList_CompensationPath(mappingObjectP.getResetTemplateList_CompensationPath());
         // The event handler mapper copies the parent's inGFlow flag, but this path always clears
         // it.
         activityMappingObject.setInGFlow(false);
         activityMappingObject.setComplexBeginActivityTemplate(mappingObjectP.getComplexBeginActivityTemplate());
         
         activityMappingObject.setForEachBeginActivityTemplate(mappingObjectP.getForEachBeginActivityTemplate());

         // Nothing is installed here. The single mapping object is installed by whoever consumes
         // this list.
         installed.add(activityMappingObject);

         return installed;
      } catch (Exception exception) {
         throw new ProcessDeploymentException(exception);
      } finally {
         if (TraceLog.isTracing) TraceLog.exit();
      }
   }

}

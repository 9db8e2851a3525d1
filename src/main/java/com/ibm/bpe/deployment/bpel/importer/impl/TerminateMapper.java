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
import com.ibm.wbit.bpel.Terminate;

import java.util.List;

/**
 * Maps a BPEL terminate onto a single activity template. It has no children.
 */
public class TerminateMapper extends AbstractMapperImpl {

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	public TerminateMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
		super( tom, importer, idGenerator );
	}

    /**
     * Always returns null, because a terminate has no child activities. Exceptions are wrapped in
     * a ProcessDeploymentException.
     */
    public List<MappingObject> install(MappingObject map) throws ProcessDeploymentException {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(map);
            }
            Assert.precondition(map.getObject() instanceof Terminate, "'" + map.getObject() + "' instanceof Terminate");

            // terminate activity kind
            ActivityTemplateB atb = tom.newActivityTemplateB(map.getProcessTemplate());
            atb.setKind(26);
            handleActivityAttributes(map, atb, null);


            //if this is part of a fault handler, set it as the
            //implementation activity of the fault handler
            if (map.getAffiliation() == AffiliationEnum.PATH_FAULT) {
                FaultHandlerTemplateB faultHandlerTemplate = map.getFaultHandlerTemplate();
                // An implementation that is already set is never replaced. Only the first mapped
                // activity becomes the handler's implementation.
                if (faultHandlerTemplate != null && faultHandlerTemplate.getImplementationATID() == null) {
                    faultHandlerTemplate.setImplementationATID(atb.getATID());
                }
            }

            //if this is part of a compensation handler, set it as the
            //global compensation activity for the compensation scope
            if (map.getAffiliation() == AffiliationEnum.PATH_COMPENSATION) {
                ScopeTemplateB scopeTemplate = map.getCompensationHandlerScopeTemplate();
                // An existing compensation handler ID is kept.
                if (scopeTemplate != null && scopeTemplate.getCompHandlerATID() == null) {
                    scopeTemplate.setCompHandlerATID(atb.getATID());
                }
            }

            //if this is a part of an event handler, set it's
            //implementation template to the event handler template 
            //it is defined in
            EventHandlerTemplateB ehtb = map.getEventHandlerTemplate();
            if (ehtb != null) {
                atb.setImplementsEHTID(ehtb.getEHTID());

                //if this is the first activity in an event handler,
                //set the IsEventHandlerEndActivity appropriately on
                //the activity and on the event handler set the impl
                //activity
                if (map.isFirstActivityInEventHandler()) {
                    atb.setIsEventHandlerEndActivity(true);
                    ehtb.setImplATID(atb.getATID());

                }

            }

            return null;
        } catch (Exception e) {
            throw new ProcessDeploymentException(e);
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit();
            }
        }

    }


   

}

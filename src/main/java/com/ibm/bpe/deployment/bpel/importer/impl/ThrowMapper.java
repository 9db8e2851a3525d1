package com.ibm.bpe.deployment.bpel.importer.impl;

import com.ibm.bpe.database.ActivityTemplateB;
import com.ibm.bpe.database.EventHandlerTemplateB;
import com.ibm.bpe.database.FaultHandlerTemplateB;
import com.ibm.bpe.database.ScopeTemplateB;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.database.UriTemplateB;
import com.ibm.bpe.database.VariableTemplateB;
import com.ibm.bpe.deployment.bpel.importer.Importer;
import com.ibm.bpe.deployment.bpel.importer.util.AffiliationEnum;
import com.ibm.bpe.deployment.bpel.importer.util.MappingObject;
import com.ibm.bpe.idgenerator.ProcessIDGenerator;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLog;
import com.ibm.wbit.bpel.Throw;
import com.ibm.wbit.bpel.Variable;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Maps a BPEL throw onto a single activity template that records the fault name and, if one is
 * given, the fault variable.
 */
public class ThrowMapper extends AbstractMapperImpl {

    /** Copyright statement */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

	public ThrowMapper(Tom tom, Importer importer, ProcessIDGenerator idGenerator) {
		super( tom, importer, idGenerator );
	}


    /**
     * Always returns null. A missing fault name, or an unknown fault variable, fails an assertion,
     * and that failure is rethrown as a ProcessDeploymentException.
     */
    public List<MappingObject> install(MappingObject map) throws ProcessDeploymentException {

        try {
            if (TraceLog.isTracing) {
                TraceLog.entry(map);
            }
            Assert.precondition(map.getObject() instanceof Throw, "'" + map.getObject() + "' instanceof Throw");

            Throw throwActivity = (Throw) map.getObject();

            // throw activity kind
            ActivityTemplateB atb = tom.newActivityTemplateB(map.getProcessTemplate());
            atb.setKind(25);
            handleActivityAttributes(map, atb, null);

            //get the fault name and resolve its namespace to a
            //UriTemplateB, creating one if it does not exist yet
            QName qName = throwActivity.getFaultName();
            Assert.assertion(qName != null, "qName != null");
            // URI templates are looked up per process template and namespace, so each namespace is
            // stored once and then shared.
            UriTemplateB uriTemplateB = tom.getUriTemplateB(map.getProcessTemplatePTID(), qName.getNamespaceURI());
            if (uriTemplateB == null) {
                uriTemplateB = tom.newUriTemplateB(map.getProcessTemplate());
                uriTemplateB.setURI(qName.getNamespaceURI());
            }
            // The fault name is split into two parts: the local part is stored directly, and the
            // namespace is stored as a reference to the URI template.
            atb.setFaultName(qName.getLocalPart());
            atb.setFaultNameUTID(uriTemplateB.getUTID());

            // a variable might be specified
            Variable  faultVariable = throwActivity.getFaultVariable();
            if (faultVariable != null) {
                // The variable must already be mapped in scope, and it is looked up by name.
                VariableTemplateB faultVariableTemplate = map.getVariableTemplate(faultVariable.getName());
                Assert.assertion(faultVariableTemplate != null, "faultVariableTemplate != null");
                atb.setFaultVariableCTID(faultVariableTemplate.getCTID());
            }

            //if this is part of a fault handler, set it as the
            //implementation activity of the fault handler
            if (map.getAffiliation() == AffiliationEnum.PATH_FAULT) {
                FaultHandlerTemplateB faultHandlerTemplate = map.getFaultHandlerTemplate();
                // An implementation that is already set is never overwritten.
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

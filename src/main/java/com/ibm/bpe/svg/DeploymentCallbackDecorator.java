package com.ibm.bpe.svg;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.plugins.GraphicalProcessModelCallback;
import com.ibm.bpe.svg.util.EMFUtils;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpelpp.BusinessRelevant;
import com.ibm.wbit.bpelpp.Description;
import com.ibm.wbit.bpelpp.DisplayName;
import com.ibm.wbit.bpelpp.Id;

import java.util.HashMap;

/**
 * This class acts like a decorator for a (@link GraphicalProcessModelCallback}
 * in order to handle also 'UnitProcess'. So CSQ handles every process like a
 * unit procss either. Only if there is a (@link DeploymentCallback} interface
 * available a 'real' process will be asked.
 *  
 */
public class DeploymentCallbackDecorator implements SVGProducerCallback {

    private GraphicalProcessModelCallback callback = null;

    public DeploymentCallbackDecorator(GraphicalProcessModelCallback callback) {

        this.callback = callback;
    }


    public String[] getCorrelationId(Activity activity) {

        Id idAE = (Id)EMFUtils.getExtensibilityElement(activity, Id.class);
        return idAE != null ? getOID(idAE.getId()) : new String[0];
    }


    public String[] getOID(String correlationId) {

        // A null id or a null reply from the callback both give an empty array, keeping the
        // never-null contract of the interface.
        if(correlationId != null) {
            OID[] oid = this.callback.getOID(correlationId);
            if(oid != null) {
                String[] result = new String[oid.length];
                for(int i = 0; i < oid.length; i++) {
                    result[i] = oid[i].toString();
                }
                return result;
            }
            else
                return new String[0];
        }

        return new String[0];

    }


    /**
     * Get a unique id for the given activity, or null if the activity carries no id.
     */
    public String getUniqueId(Activity activity) {

        Id idAE = (Id)EMFUtils.getExtensibilityElement(activity, Id.class);
        if(idAE == null)
            return null;

        // Only a present Id element is checked; if it holds a null id, toString throws here.
        String idString = idAE.getId().toString();

        // Sanity check if there are two different activities with the same correlation id
        // This can happens for invokes and the <bpws:correlations> element.
        Activity mapHit = (Activity)sanityCheck.get(idString);
        // The first activity seen with an id claims it; asking again for the same activity returns
        // the same id.
        if(mapHit == null) {
            // First hit so store the id, activity combination in the map
            sanityCheck.put(idString, activity);
        }
        else if(activity != mapHit) {
            // Here we have a problem
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "The following two object have the same id " + idString);
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, activity.toString());
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, mapHit.toString());

            // Currently we only bypass invokes this problem
            if(activity instanceof Invoke) {
                // For the second and all other invokes with the same id
                // a generated id is used instead
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delegating for invokes to getNextUniqueId()");
                // The generated label is cached per activity, so later calls for this invoke
                // return the same label.
                return getNextUniqueId(activity);
            }
        }
            

        return idString;
    }


    public com.ibm.wbit.bpel.Process getProcess() {

        return (com.ibm.wbit.bpel.Process)callback.getProcess();
    }


    public String getActivityDisplayName(Activity activity) {

        DisplayName displayName = (DisplayName)EMFUtils.getExtensibilityElement(activity, DisplayName.class);
        if(displayName != null)
            return displayName.getText();

        return activity.getName();
    }


    public boolean isBusinessRelevant(Activity activity) {

        BusinessRelevant annotation = (BusinessRelevant)EMFUtils.getExtensibilityElement(activity, BusinessRelevant.class);

        if(annotation != null) {
            Boolean businessRelevant = annotation.getBusinessRelevant();
            // A missing annotation or an unset value both count as not business relevant.
            return (businessRelevant != null ? businessRelevant.booleanValue() : false);
        }

        return false;
    }


    public String getActivityDescription(Activity activity) {

        Description description = (Description)EMFUtils.getExtensibilityElement(activity, Description.class);
        if(description != null)
            return description.getValue();

        // An empty string rather than null, as the interface promises a non-null description.
        return "";
    }


    /**
     * Map key that compares by object identity of the wrapped reference, so two equal-but-distinct
     * activities get separate labels.
     */
    private static class NamedEntity {

        private Object reference = null; // The unique childed bpel object 
        private String uniqueName = null; // The derived unique name 


        public NamedEntity(Object reference) {

            this.reference = reference;
        }


        public String getUniqueName() {

            return uniqueName;
        }


        public void setUniqueName(String uniqueName) {

            this.uniqueName = uniqueName;
        }


        /**
         * Assumes the argument is a NamedEntity; any other type throws ClassCastException instead
         * of returning false.
         */
        public boolean equals(Object obj) {

            NamedEntity entity = (NamedEntity)obj;
            return (this.reference == entity.reference);
        }


        public int hashCode() {

            return System.identityHashCode(reference);
        }
    }

    /**
     * One counter is shared by all activities, so labels run u0, u1, u2 in call order across the
     * whole decorator.
     */
    private int uniqueIdCounter = 0; // Counter used for generating unique names
    // maybe we should use a counter per bpel 
    private HashMap generatedLabel = new HashMap(); // (<Activity, String>*)
    // Map used to detect different activities sharing the same id
    private HashMap sanityCheck = new HashMap(); // (<String, Activity>*)


    /**
     * @see com.ibm.bpe.svg.SVGProducerCallback#getNextUniqueId(com.ibm.wbit.bpel.Activity)
     */
    public String getNextUniqueId(Activity activity) {

        String label = null;
        // A null activity always gets a fresh label that is never cached, so repeated null calls
        // never repeat a label.
        if(activity == null) {
            label = "u" + uniqueIdCounter++;
            if(TraceLog.isTracing)
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generating label " + label);
        }
        else {
            // Check if we have already registered a label
            NamedEntity hit = new NamedEntity(activity);
            label = (String)generatedLabel.get(hit) ;
            if(label == null) {
                label = "u" + uniqueIdCounter++;
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Generating and storing label " + label);
                generatedLabel.put(hit, label);
            }
            else {
                if(TraceLog.isTracing)
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Returing existing label " + label);
            }
        }
        return label;
    }

}

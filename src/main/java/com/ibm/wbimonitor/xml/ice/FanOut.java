package com.ibm.wbimonitor.xml.ice;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A statement that delivers the event to the target instances its correlation predicate selects (creating, ignoring or failing as its options say), running its statements for each.
 */
public interface FanOut extends EObject {
    /**
     * Holds all nested statements in document order. The per-kind lists below give the same
     * statements by kind, without their interleaving.
     */
    FeatureMap getStatements();

    EList<Assign> getAssign();

    EList<Branch> getBranch();

    EList<Emit> getEmit();

    EList<FanOut> getFanOut();

    EList<Terminate> getTerminate();

    /**
     * Selects the target instances; the three options decide what happens for none, one or several
     * matches.
     */
    String getCorrelationPredicate();

    void setCorrelationPredicate(String value);

    EventDeliveryOptionMultipleMatches getMultipleMatches();

    void setMultipleMatches(EventDeliveryOptionMultipleMatches value);

    EventDeliveryOptionNoMatches getNoMatches();

    void setNoMatches(EventDeliveryOptionNoMatches value);

    EventDeliveryOptionOneMatch getOneMatch();

    void setOneMatch(EventDeliveryOptionOneMatch value);

    String getTargetRootElement();

    void setTargetRootElement(String value);
}

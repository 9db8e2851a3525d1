package com.ibm.bpe.bpmn.bpmn20;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A conversation node that nests further conversation nodes. The typed containment list is backed
 * by the group feature map, so an edit through either one shows in the other.
 */
public interface SubConversation extends ConversationNode
{
    static final String COPYRIGHT = "\n\n(C) Copyright Example Software Group 2010.\n\n";

    /**
     * Returns the value of the '<em><b>Conversation Node Group</b></em>' attribute list.
     * @return the value of the '<em>Conversation Node Group</em>' attribute list.
     */
    FeatureMap getConversationNodeGroup();

    /**
     * Returns the value of the '<em><b>Conversation Node</b></em>' containment reference list.
     * @return the value of the '<em>Conversation Node</em>' containment reference list.
     */
    EList getConversationNode();

} // SubConversation

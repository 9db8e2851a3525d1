/*
 * One named part of an inbound event, given by a path and a type. Both are strings kept under this
 * class's features and reached through reflective eGet and eSet. An inbound event holds a list of
 * these parts.
 */
package com.ibm.wbimonitor.xml.model.mm.impl;

import com.ibm.wbimonitor.xml.model.mm.*;
import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object <b>EventPartType</b>.
 */
public class EventPartTypeImpl extends NamedElementTypeImpl implements EventPartType {

    public EventPartTypeImpl() {
        this(MmPackage.Literals.EVENT_PART_TYPE);
    }

    protected EventPartTypeImpl(EClass eClass) {
        super(eClass);
    }

    /**
     * The path is returned exactly as stored; nothing here parses or checks it.
     */
    public String getPath() {
        return (String) eGet(MmPackage.Literals.EVENT_PART_TYPE__PATH);
    }

    public void setPath(String value) {
        eSet(MmPackage.Literals.EVENT_PART_TYPE__PATH, value);
    }

    public String getType() {
        return (String) eGet(MmPackage.Literals.EVENT_PART_TYPE__TYPE);
    }

    public void setType(String value) {
        eSet(MmPackage.Literals.EVENT_PART_TYPE__TYPE, value);
    }
}

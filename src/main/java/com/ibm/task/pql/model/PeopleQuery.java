package com.ibm.task.pql.model;

import org.eclipse.emf.ecore.xml.type.AnyType;

/**
 * A people query (element pql:peopleQuery): its attributes, elements and text are kept in the
 * mixed, any and anyAttribute feature maps of an XML "any" type.
 */
public interface PeopleQuery extends AnyType {
}

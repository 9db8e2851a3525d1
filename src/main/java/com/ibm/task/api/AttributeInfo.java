package com.ibm.task.api;

import java.io.Serializable;

/**
 * The AttributeInfo interface 
 *
 */
public interface AttributeInfo extends Serializable {

    /**
     * Describes one attribute. The three source getters are either all null or all describe the
     * query table attribute this one was copied from.
     */
    static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Gets the name of the attribute
     * 
     * @return String the name of the attribute
     */
    public String getName();

    /**
     * Gets the type of the attribute 
     * 
     * @return AttributeType type of the attribute
     */
    public AttributeType getType();

    /**
     * Returns whether this attribute is an array attribute
     * 
     * @return boolean a flag indicating whether this attribute is an array attribute or not.
     */
    public boolean isArray();

    /**
     * If this attribute is part of a query table and is the result/copy of another attribute from another table, this
     * method returns the name of the source attribute. If this attribute is not part of a query table, or if it is
     * part of a query table but not the result/copy of another attribute, then this methods returns null. 
     * 
     * @return String the name of the source attribute, or null of none exists
     */
    public String getSourceAttributeName();
    
    /**
     * If this attribute is part of a query table and is the result/copy of another attribute from another table, this
     * method returns the name of the source query table. If this attribute is not part of a query table, or if it is
     * part of a query table but not the result/copy of another attribute, then this methods returns null.
     * 
     * @return String the name of the source query table, or null of none exists
     */
    public String getSourceQueryTableName();
    
    /**
     * If this attribute is part of a query table and is the result/copy of another attribute from another table, this
     * method returns the unique identifier of the source query table. If this attribute is not part of a query table,
     * or if it is part of a query table but not the result/copy of another attribute, then this methods returns null.
     * 
     * @return String the identifier of the source query table, or null of none exists
     */
    public String getSourceQueryTableIdentifier();

}

package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * A StoredQueryData object represents the internal state of a concrete StoredQuery object.
 * It will be only handled by the query property manager.
 * <p>
 * The StoredQueryData is a special interface that is used to provide a
 * readable javabean interface to the concrete results of 
 * the query property manager.
 * In general the query property manager will not return native metadata objects.
 * Instead, it will return this/these object type(s) for stored queries
 * which can be read by the client.
 */
public interface StoredQueryData extends Serializable {
    
    /**
     * This interface extends Serializable, so implementations must keep all their state
     * serializable, or serializing them fails. getKind is documented to return only KIND_PRIVATE
     * (1) or KIND_PUBLIC (2). The clause getters promise non-null strings, whereas getThreshold,
     * getClientType and property values may be null. Code reading this data should therefore test
     * only the documented nullable getters and must not treat a threshold of null as zero.
     */
    public final static String COPYRIGHT =
            "\n\n" +
            "(C) Copyright IBM Corporation 2001, 2011." +
            "\n\n";

    /** This is a CONSTANT that is used to describe a kind of this object
     * which cannot be operated through other currently logged on user. */
    public static final int KIND_PRIVATE = 1;

    /** This is a CONSTANT that is used to describe a kind of this object
     * which can be operated through all other currently logged on users. */
    public static final int KIND_PUBLIC = 2;

    /************************************
     * interface methods
     ***********************************/

    /**
     * Returns the name of this object. Will never return a null value.
     */
    String getName();

    /**
     * Returns the select clause of this object. Will never return a null value.
     */
    String getSelectClause();

    /**
     * Returns the where clause of this object. Will never return a null value.
     */
    String getWhereClause();

    /**
     * Returns any order by clause specified for this object.
     * Will never return a null value.
     */
    String getOrderByClause();

    /**
     * Returns the default threshold for row scanning if this object
     * was created from a query. If this is null this means,
     * no threshold was specified at query creation time.
     */
    Integer getThreshold();

    /**
     * Gets the properties of this object. You can use this method to get
     * a list of properties for this query. If a client type is set, those
     * properties are specific for the client. Note that this list might
     * contain duplicate or wrong entries if they weren't changed since a change
     * of the view for a client type occured. In this case no property value will
     * be set for the corresponding variable names. If there is no client type
     * set, properties are global. The clientType might be null.
     * If there is no property specified for this stored query, an empty list
     * will be returned. All values of properties are set but might be null.
     */
    List getStoredQueryProperties()
            throws WorkItemManagerException;

    /**
     * Gets The client type that this report query shall be used for,
     * or null if no client type specified.
     *
     * @return client type
     */
    String getClientType();

    /**
     * Returns the kind of this report query.
     *
     * @return one of {@link #KIND_PUBLIC} or {@link #KIND_PRIVATE}
     */
    int getKind();

    /**
     * Returns the owner of this report query.
     *
     * @return the owner of this report query
     */
    String getOwner();

    /**
     * Returns the user who created this report query.
     *
     * @return user who created this report query
     */
    String getCreator();
}

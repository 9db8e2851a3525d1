package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.List;

/**
 * A <code>CorrelationSetInstanceData</code> instance acts as a container
 * for all correlation property instances belonging to a correlation set
 * and allows access to the data of the correlation property instances.
 * 
 * A <code>CorrelationSetInstanceData</code> object is returned by the
 * BusinessFlowManager or SnapshotManager. It's a sole Java object and
 * represents a "snapshot" of the CorrelationPropertyInstance list
 * state, namely the correlation property data list in the database.
 * The contained list of CorrelationPropertyInstanceData objects contains
 * all instance data needed to describe the correlation properties instances
 * belonging to the correlation set instance it refers to.
 */
public interface CorrelationSetInstanceData
extends Serializable {

	// Copyright
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009.\n\n";

    /**
     * Get the name of the correlation set.
     *
     * @return String a name describing the correlation set
     */
    public String getCorrelationSetName();

    /**
     * Get the list of correlation property instances.
     * 
     * @return List of <code>CorrelationPropertyInstanceData</code> objects,
     *  or null if no correlation properties instances are available
     */
    public List getCorrelationSetProperties();

    /**
     * Get the information, whether all correlation properties belonging
     * to this correlation set instance are initialized.
     *
     * @return boolean <code>true</code> if all list items belonging
     *  to this correlation set instance are initialized, namely
     *  carry correlation property values;
     *  <code>false</code> if one ore more list items belonging to 
     *  this correlation set instance are not initialized and do not
     *  carry values
     */
    public boolean isInitialized();

}

/*
 * Fetches the current Tom from the TomFactory singleton and passes it, with all caller arguments
 * unchanged, to the StaffQueryManager singleton's installStaffQueryData, returning the QTID it
 * produces.
 */
package com.ibm.task.staff;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QTID;
import com.ibm.bpe.api.WorkItemManagerException;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.TomFactory;
import com.ibm.task.spi.StaffQueryDeploySupport;

import java.util.HashMap;

/**
 * Staff query deploy support implementation which installs the staff query data via the {@link StaffQueryManager}.<br>
 * 
 */
public class StaffQueryDeploySupportImpl extends StaffQueryDeploySupport
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010." + "\n\n";

    /**
     * Invokes {@link StaffQueryManager#installStaffQueryData} with the current Tom.
     * */
    @Override
    public QTID installStaffQueryData(DeployedStaffQuery deployedStaffQuery, HashMap staffVerbAsHashMap, int objectType, OID associatedOid,
        int substitutionPolicy) throws WorkItemManagerException
    {
        // The Tom is looked up again on each call rather than kept in a field.
        Tom tom = TomFactory.getInstance().getTom();

        // Nothing is caught here, so exceptions from the manager reach the caller unchanged.
        QTID qtid = StaffQueryManager.getInstance().installStaffQueryData(deployedStaffQuery, staffVerbAsHashMap, objectType, associatedOid,
            substitutionPolicy, tom);
        return qtid;
    }

}

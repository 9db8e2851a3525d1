package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.task.api.JspApplicableRoleEnum;
import com.ibm.task.api.JspLocation;
import com.ibm.task.api.JspUsageEnum;
import com.ibm.task.api.WebClientSetting;

/**
 * Clientcore UI helper utility.<p/>
 */
public class ClientUIHelper {
    /**
     * Copyright
     */
    public static final String COPYRIGHT =
            "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

    // role lookup orders for the originating and participating interfaces ...
    private static final JspApplicableRoleEnum[] ORDER_FOR_ORIGINATING_INTERFACE_HTM =
        new JspApplicableRoleEnum[]
        {
            JspApplicableRoleEnum.ALL,
            JspApplicableRoleEnum.ADMIN,
            JspApplicableRoleEnum.ORIGINATOR,
            JspApplicableRoleEnum.POTENTIAL_STARTER,
            JspApplicableRoleEnum.READER
        };

    /**
     * Lookup priority for the participating interface. The first role that is applicable and has a
     * configured JSP wins, so reordering changes which JSP is chosen.
     */
    private static final JspApplicableRoleEnum[] ORDER_FOR_PARTICIPATING_INTERFACE_HTM =
        new JspApplicableRoleEnum[] 
        {
            JspApplicableRoleEnum.ALL,
            JspApplicableRoleEnum.ADMIN,
            JspApplicableRoleEnum.OWNER,
            JspApplicableRoleEnum.EDITOR,
            JspApplicableRoleEnum.POTENTIAL_OWNER,
            JspApplicableRoleEnum.ESCALATION_RECEIVER,
            JspApplicableRoleEnum.STARTER,
            JspApplicableRoleEnum.READER
        };

    /**
     * The bpe counterparts carry the same orders as the task arrays; keep both pairs in step.
     */
    private static final com.ibm.bpe.api.JspApplicableRoleEnum[] ORDER_FOR_ORIGINATING_INTERFACE_BFM = 
        new com.ibm.bpe.api.JspApplicableRoleEnum[]
    { 
        com.ibm.bpe.api.JspApplicableRoleEnum.ALL, 
        com.ibm.bpe.api.JspApplicableRoleEnum.ADMIN, 
        com.ibm.bpe.api.JspApplicableRoleEnum.ORIGINATOR, 
        com.ibm.bpe.api.JspApplicableRoleEnum.POTENTIAL_STARTER, 
        com.ibm.bpe.api.JspApplicableRoleEnum.READER };

    private static final com.ibm.bpe.api.JspApplicableRoleEnum[] ORDER_FOR_PARTICIPATING_INTERFACE_BFM = 
        new com.ibm.bpe.api.JspApplicableRoleEnum[] 
    { 
        com.ibm.bpe.api.JspApplicableRoleEnum.ALL, 
        com.ibm.bpe.api.JspApplicableRoleEnum.ADMIN, 
        com.ibm.bpe.api.JspApplicableRoleEnum.OWNER, 
        com.ibm.bpe.api.JspApplicableRoleEnum.EDITOR, 
        com.ibm.bpe.api.JspApplicableRoleEnum.POTENTIAL_OWNER, 
        com.ibm.bpe.api.JspApplicableRoleEnum.ESCALATION_RECEIVER, 
        com.ibm.bpe.api.JspApplicableRoleEnum.STARTER, 
        com.ibm.bpe.api.JspApplicableRoleEnum.READER 
    };

    /**
     * Check if given item is contained in the set or not
     * 
     * @param item Object
     * @param set Object[] 
     * @return boolean flag to indicate if item is contained in set
     */
    private static boolean contains(Object item, Object[] set )
    {
        // Uses item.equals, so item must be non-null; set must be non-null too.
        int size = set.length;
        for (int j = 0; j < size; j++) {
            if (item.equals( set[j] )) {
                return true;
            }
        }
        return false;    
    } 
    
    /**
     * Extract JSP location for given authorization model and JSP usage type of HTM
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @param order JspApplicableRoleEnum[] oder in which the roles should be
     *              used for lookup
     * @return JspLocation JspLocation or null 
     */
    private static JspLocation getHTMJspLocation( 
                                          JspUsageEnum usagePattern, 
                                          WebClientSetting webClientSettings, 
                                          JspApplicableRoleEnum[] order )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        // Check for so called applicable roles ... if the role is found in this list than try 
        // to look it up in the WebClientSettings ... lookup is done in the given order,
        // ALL is always looked up.
        
        // Loop through array of roles
        JspLocation location = null;
        
        int numberOfPossibleRoles = order.length;
        // The applicable roles restrict which entries of order are tried, apart from ALL.
        JspApplicableRoleEnum[] applicableRoles = webClientSettings.getApplicableRoles();        

        if (BPCClientTrace.isTracing)
        {
            for (int i = 0; i < applicableRoles.length; i++ ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Applicable role: " + applicableRoles[i]);
            }
        }

        // Roles are tried strictly in the given order. ALL is tried even when it is not listed as
        // applicable, and it comes first in every order array, so a JSP for ALL always wins when
        // one is configured.
        for (int i = 0; i < numberOfPossibleRoles; i++) {
            if (contains(order[i], applicableRoles)
                || JspApplicableRoleEnum.ALL.equals(order[i])) {

                if (BPCClientTrace.isTracing)
                {
                    BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Checking " + order[i]);
                }

                // Ok ... initial role given in applicable roles ... so try to lookup directly
                location =
                       webClientSettings.getJspLocation(usagePattern, order[i]);
                // A null location means no JSP for this role; the loop goes on to the next role.
                if (location != null)
                {
                    if (BPCClientTrace.isTracing)
                    {
                        BPCClientTrace.exit( location );
                    }
                    return location;
                }
            }
        }
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit( "null" );
        }
       
        // Returned when no tried role has a JSP location.
        return null;
    } 
 
    /**
     * Extract JSP location for given authorization model and JSP usage type of BFM
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @param order JspApplicableRoleEnum[] oder in which the roles should be
     *              used for lookup
     * @return JspLocation JspLocation or null 
     */
    private static com.ibm.bpe.api.JspLocation getBFMJspLocation(
                                          com.ibm.bpe.api.JspUsageEnum usagePattern, 
                                          com.ibm.bpe.api.WebClientSetting webClientSettings, 
                                          com.ibm.bpe.api.JspApplicableRoleEnum[] order )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry();
        }

        // Check for so called applicable roles ... if the role is found in this list than try 
        // to look it up in the WebClientSettings ... lookup is done in the given order,
        // ALL is always looked up.
        
        // Loop through array of roles
        com.ibm.bpe.api.JspLocation location = null;
        
        int numberOfPossibleRoles = order.length;
        com.ibm.bpe.api.JspApplicableRoleEnum[] applicableRoles = webClientSettings.getApplicableRoles();        

        if (BPCClientTrace.isTracing)
        {
            for (int i = 0; i < applicableRoles.length; i++ ) {
                BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Applicable role: " + applicableRoles[i]);
            }
        }

        // Same lookup rules as getHTMJspLocation, but for the bpe API types.
        for (int i = 0; i < numberOfPossibleRoles; i++) {
            if (contains(order[i], applicableRoles)
                || com.ibm.bpe.api.JspApplicableRoleEnum.ALL.equals(order[i])) {

                if (BPCClientTrace.isTracing)
                {
                    BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Checking " + order[i]);
                }

                // Ok ... initial role given in applicable roles ... so try to lookup directly
                location =
                       webClientSettings.getJspLocation(usagePattern, order[i]);
                if (location != null)
                {
                    if (BPCClientTrace.isTracing)
                    {
                        BPCClientTrace.exit( location );
                    }
                    return location;
                }
            }
        }
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit( "null" );
        }
       
        return null;
    }
    
    /**
     * Extract JSP location for given JSP usage type and "originating interface"
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @return JspLocation 
     */
    public static JspLocation getJspLocationForOriginatingInterface( 
                                                                   JspUsageEnum 
                                                                   usagePattern,
                                                                   WebClientSetting 
                                                                   webClientSettings )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry( usagePattern );
        }

        // The result may be null when no role yields a location.
        JspLocation location =
            getHTMJspLocation (usagePattern, 
                          webClientSettings,
                          ORDER_FOR_ORIGINATING_INTERFACE_HTM);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
       
        return location;     
    }
    
    /**
     * Extract JSP location for given JSP usage type and "participating interface"
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @return JspLocation 
     */
    public static JspLocation getJspLocationForParticipatingInterface( 
                                                                     JspUsageEnum 
                                                                     usagePattern,
                                                                     WebClientSetting 
                                                                     webClientSettings )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry( usagePattern );
        }

        JspLocation location = 
            getHTMJspLocation (usagePattern, 
                    webClientSettings,
                    ORDER_FOR_PARTICIPATING_INTERFACE_HTM);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }

        return location;     
    }
    /**
     * Extract JSP location for given JSP usage type and "originating interface"
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @return JspLocation 
     */
    public static com.ibm.bpe.api.JspLocation getJspLocationForOriginatingInterface( 
                                                                   com.ibm.bpe.api.JspUsageEnum 
                                                                   usagePattern,
                                                                   com.ibm.bpe.api.WebClientSetting 
                                                                   webClientSettings )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry( usagePattern );
        }

        // Overload for the bpe types; it uses the BFM order array.
        com.ibm.bpe.api.JspLocation location =
            getBFMJspLocation ( usagePattern, 
                          webClientSettings,
                          ORDER_FOR_ORIGINATING_INTERFACE_BFM);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }
       
        return location;     
    }
    
    /**
     * Extract JSP location for given JSP usage type and "participating interface"
     * 
     * @param usagePattern JspUsageEnum
     * @param webClientSettings WebClientSettings 
     * @return JspLocation 
     */
    public static com.ibm.bpe.api.JspLocation getJspLocationForParticipatingInterface( 
                                                                     com.ibm.bpe.api.JspUsageEnum 
                                                                     usagePattern,
                                                                     com.ibm.bpe.api.WebClientSetting 
                                                                     webClientSettings )
    {
        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.entry( usagePattern );
        }

        com.ibm.bpe.api.JspLocation location = 
            getBFMJspLocation (usagePattern, 
                    webClientSettings,
                    ORDER_FOR_PARTICIPATING_INTERFACE_BFM);

        if (BPCClientTrace.isTracing)
        {
            BPCClientTrace.exit();
        }

        return location;     
    }
    
    /**
     * Returns the web client type
     * 
     * @return String WebClientType ("Web Client V6")
     */
    public static String getWebClientType()
    {
        // Fixed value; it does not depend on configuration.
        return "Web Client V6";
    }
    
}

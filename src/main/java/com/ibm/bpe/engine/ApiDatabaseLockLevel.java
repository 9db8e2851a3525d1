package com.ibm.bpe.engine;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.DbHelper;
import com.ibm.bpe.database.ProcessContext;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

/**
 * Defines locking levels per database table used by private API methods
 */
public class ApiDatabaseLockLevel
{
    /** Copyright statement */
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2004, 2010.\n\n";

    /**
     * Defines process instance rows to be selected for update
     * @param apiMethod - the api method that obtain locked access to the database
     * @return <code>true</code> if the process instance is to be selected for update;
     *          <code>false</code> otherwise
     */
    public static boolean getProcessInstanceForUpdate(int apiMethod)
    {
        // Codes listed in the switch select the process instance for update; all other codes read
        // it without update.
        boolean forUpdate = false;
        
        switch (apiMethod)
        {
            case 2007:
            case 2000:
            case 2006:
            case 2021:
            case 2022:
            case 2024:
            case 2033:
            case 2010:
                {
                    forUpdate = true;
                    break;
                }
            default:
            {
            	forUpdate = false;
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Caught for update: " + new Boolean(forUpdate));
        }
        return forUpdate;
    }

    	/**
    	 * Acquires a lock on the process instance depending on the API method and the database system.
    	 * 
    	 * @param tom - Tom to be used to acquire lock on ProcessInstanceB instance
    	 * @param piid - PIID of the Process instance to be locked
    	 * @param apiMethod - the api method that obtain locked access to the database
    	 * @return boolean - <code>true</code> if the process instance is to be selected for update
    	 */
    public static boolean getProcessInstanceForUpdate(Tom tom, PIID piid, int apiMethod)
    {
           	
        // Differs from the single-argument overload by also treating 2017 as for-update.
        boolean forUpdate = false;
        
        switch (apiMethod)
        {
            case 2007:
            case 2000:
            case 2006:
            case 2021:
            case 2022:
            case 2024:
            case 2033:
            case 2017:
            case 2010:
        	{
                forUpdate = true;
                break;
        	}
        	default:
        	{
                	forUpdate = false;
        	}
        }
    			
    	short dbSystem = Tom.getDbSystemStatic();
   		
      	// Code 2000 always locks with getProcessContext(piid, true); 2007 and 2021 do so only for
      	// the listed database systems.
      	if(
      				( ( apiMethod == 2007) && ((dbSystem == 17) || (dbSystem == 3)) ) ||
      				( (apiMethod == 2021) && ((dbSystem == 17) || (dbSystem == 3) || (dbSystem == 16) || (dbSystem == 20) || DbHelper.isDbSystemOracle(dbSystem))) ||
      				( apiMethod == 2000)
      	)
        {
    		tom.getProcessContext(piid, true); }
    	else if( (apiMethod == 2033) )
    	{
    	    if (TraceLog.isTracing)
    	    {
    	        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Exclusive lock obtained on "+piid);
    	    }
    		// Code 2033 takes an exclusive lock through ProcessContext instead of
    		// getProcessContext.
    		ProcessContext.getXLockOnDb(tom, piid);
    	}
    	else if(!DbHelper.isDbSystemOracle(dbSystem))
            tom.getProcessContext(piid, false);

      	
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Caught for update: " + new Boolean(forUpdate));
        }
        // The return value reflects only the switch, not which lock was actually taken.
        return forUpdate;
    }

    /**
     * Defines activity instance rows to be selected for update
     * @return <code>true</code> if the activity instance is to be selected for update;
     *          <code>false</code> otherwise
     */
    public static boolean getActivityInstanceForUpdate(int apiMethod)
    {
        // There is no default branch, so codes not listed keep the initial false.
        boolean forUpdate = false;
        
        switch (apiMethod)
        {
            case 3000:
            case 3002:
            case 3001:
            case 3006:
            case 3018:
            case 3017:
            case 3034:
            case 3035:
            case 3036:
            case 3037:
            case 3038:
            case 3044:
            case 3046:
            case 3043:
        	case 3025:
            {
                forUpdate = true;
                break;
            }
        }
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                           "Caught for update: " + new Boolean(forUpdate));
        }
        return forUpdate;
    }
}

package com.ibm.bpe.plugins;

import com.ibm.bpe.api.PTID;
import com.ibm.bpe.database.CustomStmtTemplateB;
import com.ibm.bpe.database.Tom;

import java.util.List;

/**
 *  DeployContext for CustomActivityPlugin.
 */
public class CustomActivityDeployContext
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005.\n\n";

    private final Tom tom;
    private final PTID ptid;
    
    /**
     * Creates an instance of DeployContext.
     * @hidden
     */
    public CustomActivityDeployContext(Tom tom, PTID ptid) 
    {
        // Both are stored as given; every query made through this context is limited to this ptid.
        this.tom = tom;
        this.ptid = ptid;
    }
    

    /**
     * Use this API to get a new "empty" statement template B for
     * the process template of this context.
     * 
     * @return An empty statement template B.
     */
    public CustomStmtTemplateB newCustomStmtTemplateB() 
    {
        // The template is tied to this context's process template.
        return tom.newCustomStmtTemplateB(ptid);
    }
    
    /**
     * Use this method to query the custom statement
     * templates type B of the process template of this context.
     * The result set may be reduced by supplying selection parameters.
     * 
     * @param pdName A filter for the custom statement templates type B
     * @param taName A filter for the custom statement templates type B
     * @param taVersionName A filter for the custom statement templates type B
     * @return Returns a <code>List</code> of custom statement templates type B matching 
     * the specified selection parameters.
     */
    public List getCustomStmtTemplatesB(String pdName, 
                                          String taName, 
                                          String taVersionName)
    {
        // The filters are handed to tom unchanged; how null filters are treated is up to tom.
        return tom.getCustomStmtTemplatesB(ptid, pdName, taName, taVersionName);
    }
}

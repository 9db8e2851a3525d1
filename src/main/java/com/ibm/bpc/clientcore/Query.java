package com.ibm.bpc.clientcore;

import java.util.List;

/**
 * Query.java
 */
public interface Query {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005, 2007.\n\n";

   /**
     * executes a service call and retrieves its output
     * 
     * @return the Query result
     */
    public List execute() throws ClientException;
    
    /**
     * @return type of Query (Task or Process)
     */
   
    public String getType() ;
    
    
}

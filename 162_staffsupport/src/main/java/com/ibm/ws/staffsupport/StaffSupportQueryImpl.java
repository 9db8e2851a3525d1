/*
 * Holds a staff query's plugin type, context signature, JNDI name and a nested DeployedStaffQuery,
 * all set by the constructor and read back through getters. Equality and hashing combine all four
 * fields, with the signature compared element by element in order, so equal instances hash alike
 * and can serve as keys in hash-based collections. toString renders the same fields as a
 * multi-line dump.
 */
package com.ibm.ws.staffsupport;

import com.ibm.bpe.plugins.DeployedStaffQuery;

/**
 * This class holds all Staff Support Query related glob data.
 */
class StaffSupportQueryImpl implements DeployedStaffQuery
{
	static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Ltd 2002, 2007.\n\n"; //$NON-NLS-1$
	
	private String _pluginType;
	private String[] _contextSignature;
	private String _JNDIName;
	private DeployedStaffQuery _deployedStaffQuery;
	
	private static final long serialVersionUID = 1L;

	// Cached hash code, computed lazily on first use.
	private volatile int _hashCode = 0;
	
	/** Platform specific line separator. */
	private static final String NL = System.getProperty("line.separator"); //$NON-NLS-1$
	
	
	//-----------------------------------------------------------------------------
    // Public methods 
    //-----------------------------------------------------------------------------
	
	public StaffSupportQueryImpl(String pluginType, String[] contextSignature, String JNDIName, DeployedStaffQuery deployedStaffQuery)
	{
		 _pluginType = pluginType;
		 _contextSignature = contextSignature;
		 _JNDIName = JNDIName;
		 _deployedStaffQuery = deployedStaffQuery;
	}
	
	public String getPluginType()
	{
		return _pluginType;	 
	}
	
	public String[] getContextSignature()
	{
		return _contextSignature;
	}
	
	public String getJndiName()
	{
		return _JNDIName;
	}
	
	public DeployedStaffQuery getDeployedStaffQuery()
	{
		return _deployedStaffQuery;
	}
  
  	public int hashCode()
  	{
		// Zero marks "not yet computed"; caching is possible because no method here reassigns the
		// fields after construction.
		if (_hashCode == 0) 
		{	  		
  			// With a null or empty signature and all other fields null nothing is added, so the
  			// result is 17 times 37 four times, 31860737.
  			int result = 17;
  			result *= 37;
  			
  			if (_contextSignature != null)
  			{
  				for (int i=0; i<_contextSignature.length; i++)
  				{
  					// Each element is added before the next multiply, so order matters: ["a","b"]
  					// and ["b","a"] generally hash differently, matching the ordered comparison in
  					// equals.
  					result += _contextSignature[i].hashCode();
  					result *= 37;
  				}
  			}
  			result *= 37;
  			
  			if (_pluginType != null)
  				result += _pluginType.hashCode();
  			result *= 37;
  			
  			if (_JNDIName != null)
  				result += _JNDIName.hashCode();
  			result *= 37;
  					
  			if (_deployedStaffQuery != null)
  				result += _deployedStaffQuery.hashCode();
  			
  			_hashCode = result;
 		}
  		return _hashCode;
  	}
  
    public boolean equals(Object o)
    {
    	if (o == this)
      	return true;
    	
    	if ( !(o instanceof StaffSupportQueryImpl))    		
       	return false;
    	
    	StaffSupportQueryImpl s = (StaffSupportQueryImpl)o;
    	   	
    	// A null signature matches only another null one and differs from an empty array, even
    	// though hashCode treats both alike, which is still consistent since unequal objects may
    	// share a hash.
    	if (_contextSignature != null)
    	{
    		if (s._contextSignature == null)
    			return false;
    		
    		if (s._contextSignature.length != _contextSignature.length)
    			return false;
    		
      	for (int i=0; i<_contextSignature.length; i++)
			{
    			if(!_contextSignature[i].equals(s._contextSignature[i]))
    				return false;
			}
    	}
    	else if (s._contextSignature != null)
    		return false;
      
    	// Fields may be null, as in hashCode and toString
    	if ((s._deployedStaffQuery == null ? _deployedStaffQuery == null : s._deployedStaffQuery.equals(_deployedStaffQuery)) &&
          (s._JNDIName == null ? _JNDIName == null : s._JNDIName.equals(_JNDIName)) &&
          (s._pluginType == null ? _pluginType == null : s._pluginType.equals(_pluginType)))
    		return true;
    	
    	// Reached when any of the query, JNDI name or plugin type differs, after the signatures
    	// matched.
    	return false;
    }
    
    public String toString()
    {
    	StringBuffer buf = new StringBuffer();
    	buf.append(NL).append("StaffSupportQueryImpl object content:").append(NL);
    	
    	if (_contextSignature == null)
    	{
    		buf.append("Context signature: null").append(NL);
    	}
    	else
    	{
    		// The header shows the array length, and the loop then numbers each entry from 1
    		// rather than by its index.
    		buf.append("Context signature[").append(_contextSignature.length).append("]:").append(NL);
    		 
    		for (int i=0; i<_contextSignature.length; i++)
   			{
    			buf.append(i+1).append(": ");
   				buf.append(_contextSignature[i]).append(NL);
    		}
    	}
    	
    	if (_pluginType == null)
    	{
    		buf.append("Type: null").append(NL);
    	}
    	else
    	{
    		buf.append("Type: ").append(_pluginType).append(NL);
    	}
    	
    	if (_JNDIName == null)
    	{
    		buf.append("JNDIName: null").append(NL);
    	}
    	else
    	{	
    		buf.append("JNDIName: ").append(_JNDIName).append(NL);
    	}
    	
    	if (_deployedStaffQuery == null)
    	{
    		buf.append("DeployedStaffQuery: null").append(NL);	
    	}
    	else
    	{	
    		// No separator follows the colon and no line separator is appended, so the nested
    		// query's text runs on directly into the closing line.
    		buf.append("DeployedStaffQuery:").append(_deployedStaffQuery.toString());	
    	}
    	
    	buf.append("End StaffSupportQueryImpl object content.").append(NL);
    	
    	return buf.toString();
    }

}

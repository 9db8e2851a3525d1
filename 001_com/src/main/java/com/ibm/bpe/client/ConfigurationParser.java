package com.ibm.bpe.client;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class ConfigurationParser
 *                           
 * Provides methods used by the other classes to get and filter
 * parameters of the configuration.
 *
 */
public class ConfigurationParser {
	
	
	/**
	 * Tries to be sure, that the given Filter exists in the given Node
	 * 
	 * @param name The name of the filter parameter
	 * @param rootNode The root DOM node, which contains the children
	 * @return true if a filter with the given name exists
	 */
	private boolean doesFilterExistInCommandNode(String  name, 
													 Node    rootNode ) 
	{
	    // Answers only whether some wf:parameter names the filter, case-insensitively; its value
	    // is not looked at.
	    String filterNameAttribute=null;
	    boolean filterNameFound=false;
	    int i=0;
	    int position=0;
	    int length=0;
	    
	    /*
	     * Get the list of all filter in the given node, exit immediately if
	     * there are no or less than 1 filter nodes given
	     */
	    NodeList filters = ((Element) rootNode)
	        .getElementsByTagName(XML_TAG_PARAMETER);
	    if ((filters == null) || (filters.getLength() < 1)) {
	      return false;
	    }
	    
	    /*
	     * Go through all filters and mark, that was the name we were searching for
	     * has been found
	     */
	    length = filters.getLength();
	    // Stops at the first matching name; the later continue statements only move on to the next
	    // index.
	    while ((!filterNameFound) && (i <= length - 1)) {
	      /* Get the node for fitler	name */
	      position = i++;
	      Node filterNameNode = filters.item(position);
	      if (filterNameNode == null) {
	        continue;
	      }
	      /* Get the attribute name */
	      filterNameAttribute = ((Element) filterNameNode)
	          .getAttribute(XML_ATTRIBUTE_FILTER_NAME);
	      /*
	       * check, if we have found the filter name in the filter node
	       */
	      if ((filterNameAttribute == null)
	          || (!(filterNameAttribute.equalsIgnoreCase(name)))) {
	        continue;
	      }
	      filterNameFound = true;
	    }
	    
	    return filterNameFound;
	}
	
	/**
	 * Finds the filter name and value in the Node and decides,
	 * if they match. If there is the attribute "All" inside the
	 * filter node, then it always returns "true".
	 * 
	 * @param name
	 * @param value
	 * @param rootNode
	 * @return
	 */
	public boolean doesFilterMatchForCommandNode(String  name, 
													String    value,
													Node    rootNode ) 
	{
	    boolean filterNameFound=false;
	    int i=0;
	    int position=0;
	    int length=0;
	    
	    /*
	     * Check if anything inside this Node contains the filter with this name.
	     * If not, the filter does not restrict this node, so return true.
	     */
	    if (!doesFilterExistInCommandNode(name, rootNode))
	    {
	    	return true;
	    }
	    
	    /*
	     * Get the list of all filter in the given node, exit immediately if
	     * there are no or less than 1 filter nodes given
	     */
	    NodeList filterNodes = ((Element) rootNode)
	        .getElementsByTagName(XML_TAG_PARAMETER);
	    // This cannot succeed once the existence check has passed, because that check already
	    // found at least one parameter.
	    if ((filterNodes == null) || (filterNodes.getLength() < 1)) 
	    {
	      return false;
	    }
	    
	    
	    // go through all filter nodes, to see, if there is any of them,
	    // that is matching
    length = filterNodes.getLength();
	    while ((!filterNameFound) && (i <= length-1)) 
	    {
	        /* Get the node for filter	name and check, if it matches */
	        position = i++;
	        Node filterNode = filterNodes.item(position);
	        if (filterNode == null) 
	        {
	        	continue;
	        }
	        // Any single matching parameter is enough; the loop stops as soon as one returns true.
	        filterNameFound = doesFilterMatchForFilterNode(name, value, filterNode);
	    }
	    
	    return filterNameFound;
	}
	
	/**
	 * Match order: the name must match case-insensitively; then no text, empty text, "All", or
	 * text equal to the value matches; otherwise the nested wf:parameterValue list decides.
	 */
	private boolean doesFilterMatchForFilterNode(String name, String value, Node filterNode)
	{
    String filterNameAttribute=null;
	    Element elem = (Element)filterNode;
	    if (elem == null)
	    {
	        return false;
	    }
	    
	    /* Get the attribute name */
	    filterNameAttribute = elem.getAttribute(XML_ATTRIBUTE_FILTER_NAME);
	    if (filterNameAttribute == null)
	    {
	    	return false;
	    }
	    
	    /*
	     * check if we found the right name
	     */
	    if (!(filterNameAttribute.equalsIgnoreCase(name))) 
	    {
	        return false;
	    }

	    /*
		 * try to be sure, that the linked following value matches
		 * get the first child of this node. If the node has no children,
		 * get the next node
		 */
		Node firstChild = filterNode.getFirstChild();
		// A parameter with no child content acts as a wildcard for its name.
		if (firstChild == null) 
		{
		    return true ;
		}
	    
		/*
		 * Find the first level node, which is the text node
		 */
		String currentParameterValue = firstChild.getNodeValue();
	    
		if (currentParameterValue == null) 
		{
		    return (firstChild.getNodeType() != Node.ELEMENT_NODE)
		        || doesFilterValueMatchFilterDefinitions(value, filterNode);
		}
	    
		/* if this is the attribute "", then the matching is always true*/
		if (currentParameterValue.equalsIgnoreCase("")) 
		{
			return true;
		}
		
		/* If this is the attribute "All", then the matching is always true*/
		if (currentParameterValue.equalsIgnoreCase(Constants.CONFIG_PARAMETER_ATTRIBUTE_ALL)) 
		{
			return true;
		}
	    
		/*
		 *check if we have found the wanted value
		 */
		if (currentParameterValue.equalsIgnoreCase(value)) 
		{
			return true;
		}
		
		/*
		 * check now, if the value of the filter matches the filter definition
		 */
		if (doesFilterValueMatchFilterDefinitions(value, filterNode))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Checks, if the given filter value corresponds to the filter definitions
	 * in the filter node.
	 * 
	 * @param filterValue
	 * @param filterNode
	 * @return
	 */
	private boolean doesFilterValueMatchFilterDefinitions(String filterValue, Node filterNode)
	{
		boolean matches=false;
		int i=0;
		int position=0;
		int length=0;
		/*
		 * Get all parameterValues under the filterNode and check if the filterValue is contained
		 * in one of them. 
		 */
		Element elem = (Element)filterNode;
		if (elem == null)
		{
			return false;
		}
		NodeList parameterValues = elem
	        .getElementsByTagName(XML_TAG_PARAMETERVALUE);
		if ((parameterValues == null) || (parameterValues.getLength() < 1)) 
		{
			return false;
		}
		
		length = parameterValues.getLength();
		while ((!matches) && (i <= length - 1)) 
		{
			/* Get the node for valus name */
			position = i++;
		    Node parameterValueNode = parameterValues.item(position);
		    if (parameterValueNode == null)
		    {
		    	continue;
		    }
		    Node firstChild = parameterValueNode.getFirstChild();
		    if ((firstChild != null) && (firstChild.getNodeValue() !=null))
		    {
		        if (firstChild.getNodeValue().equalsIgnoreCase(filterValue))
		        {
		        	matches = true;
		        }
		    }
		}
	
		return matches;
		
	}
	

	
	/**
	 * AND over all filters: the loop stops at the first filter that fails. A null key or value, or
	 * an empty key or value, counts as matching.
	 */
	private boolean doFiltersMatch(Node currentElement, java.util.Hashtable filters)
	{
		boolean oneFilterMatches = true;
		String filterName=null;
		/*
		 * Get all filters and check if all of them are matching inside this
		 * current Node. If not, then exit. 
		 */
		if (filters == null)
		{
			// A null table fails every definition, but getSetting already rejects null and empty
			// tables before calling this.
			return false;
		}
		java.util.Enumeration filterKey = filters.keys();
		if (filterKey == null)
		{
			return false;
		}
		
		while (filterKey.hasMoreElements() && (oneFilterMatches==true))
		{
			filterName = (String)filterKey.nextElement();
			
			if ((filterName == null) || (filterName.equals("")))
			{
				oneFilterMatches = true;
				continue;
			}
			
			String filterValue = (String) filters.get(filterName);
			
			/*
			 * If the filter does not contain or there is no value
			 * in this filter, then it always matches
			 */
			if ((filterValue == null) || (filterValue.equals("")))
			{
				oneFilterMatches = true;
				continue;
			}
			oneFilterMatches  = 
				doesFilterMatchForCommandNode(filterName, filterValue, currentElement);
		}
		return oneFilterMatches;
	}


    /**
     * Finds out, what is the setting for the given filters
     *
     * @param rootNode
     * @param filters
     * @return
     * @throws ConfigurationSettingNotFoundException
     * @throws ConfigurationSettingNotSetException
     * @throws ConfigurationFiltersNotValidException
     */
    public java.util.Hashtable getSetting(Element rootNode,
            java.util.Hashtable filters) throws
            ConfigurationSettingNotFoundException, ConfigurationSettingNotSetException, ConfigurationFiltersNotValidException
	{
		    String[] arguments = new String[1];
		    boolean settingsFound=false;
		    Node selectedNode = null;
		    int i=0;
		    
		    NodeList filterList = null;
		    
		    /*
		     * First we filter all nodes and get from them only those, 
		     * which match to all filter constraints. If we do not find
		     * such node, then we have found no setting for the given
		     * filter constraints.
		     * Eventually, there could be more than one node of that
		     * type, but then the first one will be returned.
		     */
		    
		    if (rootNode == null)
		    {
		      // With no root, null filters are reported as invalid filters; any other filters are
		      // reported as not found.
		      if (filters == null)
		      {
		        throw new ConfigurationFiltersNotValidException();
		      }
		        // Hashtable.toString gives "{k=v, ...}"; the substring removes the braces, so
		        // {Setting_Name=MyActivities} becomes "Setting_Name=MyActivities".
		        arguments[0] = filters.toString().substring(
		                1,
		                filters.toString().length() - 1);
		        throw new ConfigurationSettingNotFoundException(
		                arguments);
		    }
		    
		    if (filters == null)
		    {
		    	throw new ConfigurationFiltersNotValidException();
		    }
		    // An empty filter table would match every definition, so it is rejected rather than
		    // returning the first one.
		    if (filters.size() < 1)
		    {
		    	throw new ConfigurationFiltersNotValidException();
		    }
		    
		    filterList = rootNode.getElementsByTagName(XML_TAG_DEFINITION);
		    if ((filterList == null) || (filterList.getLength() <= 0))
		    {
		    	arguments[0] = filters.toString().substring(
		        		1,
		        		filters.toString().length() - 1);
		        throw new ConfigurationSettingNotFoundException(arguments);
		    }
		    
	    /*
	     * Now loop through all elements, until we have all filters
	     * matching or until the elements for looping are ended.
	     */
	    while ( ((i<=(filterList.getLength()-1))) && (!settingsFound))
	    {
	    	selectedNode = filterList.item(i++);
			if (selectedNode == null)
			{
				continue;
			}
			settingsFound = doFiltersMatch(selectedNode, filters);
	    }
	    
		    if (!settingsFound)
		    {
		        arguments[0] = filters.toString().substring(
		        		1,
		        		filters.toString().length() - 1);
		        throw new ConfigurationSettingNotFoundException(arguments);
		    }
		    /* get the setting from the selected node */
		   	NodeList settings = ((Element)selectedNode).getElementsByTagName(XML_TAG_SETTING);
		    if ((settings == null) || (settings.getLength() < 1))
		    {
		        arguments[0] = filters.toString().substring(
		        		1,
		        		filters.toString().length() - 1);
		        throw new ConfigurationSettingNotFoundException(arguments);
		    }
		    
		    /* get all parameter values and store them in a hashtable*/
		    Hashtable parameterValues = new Hashtable();
		   	String currentParameterAttribute = null;
		   	String currentParameterValue = null;
		   	
		   	for (int j=0; j<=settings.getLength()-1;j++)
   			{
		   		currentParameterAttribute = null;
		   		Node currentSetting =  settings.item(j);
		   		if ((currentSetting == null) || (currentSetting.getNodeName().equals("")))
		   		{
		   			continue;   
		   		}
		   		
		   		Element currentSettingElement = (Element)currentSetting;
		   		if (currentSettingElement == null)
		   		{
		   			continue;
		   		}
		   		
		   		/* Get the attribute name */
		   		currentParameterAttribute = currentSettingElement.getAttribute(XML_ATTRIBUTE_SETTING_ATTRIBUTE);
		   		if ((currentParameterAttribute == null) || (currentParameterAttribute.equals("")))
		   		{
		   			continue;
		   		}
		   		
				   	//value
				   	//set to null again
				   	currentParameterValue = null;
				   	/**
				   	 * for the value, we first get the node and then its first child
				   	 */
				    Node currentSettingValueChild = currentSetting.getFirstChild();
				    if (currentSettingValueChild != null)
				    {
				    	currentParameterValue = currentSettingValueChild.getNodeValue();
				    }
				    else
				    {
				    	continue;
				    }
				    
				    if (currentParameterValue != null)
				    {
				    	// A value of "Not Set", in any case, throws for the whole lookup, even if
				    	// other settings were already collected.
				    	if (currentParameterValue.equalsIgnoreCase(Constants.CONFIG_SETTING_ATTRIBUTE_NOT_SET))
				    	{
				    	    arguments[0] = filters.toString().substring(
				            		1,
				            		filters.toString().length() - 1);
				            throw new ConfigurationSettingNotSetException(arguments);
				    	}
				    	// If two settings share an attribute, the later one replaces the earlier
				    	// one.
				    	parameterValues.put(currentParameterAttribute, currentParameterValue);
				    }
				    else
				    {
				    	continue;
				    }
		   			
		    	}
		    	
		    	return parameterValues;
		    }

	/**
	 * The logger is named after the fully qualified class name of the given class.
	 */
	public static com.ibm.bpe.util.MessageLogger newMessageLogger(final Class messageBundleProvider)
	{
		return com.ibm.bpe.util.MessageLogger.newMessageLogger(messageBundleProvider.getName());
	}

	
	/*
	 * XML structure definition
	 */
	/** XML attributes and tags of the whole configuration */
	private final String XML_ATTRIBUTE_SETTING_ATTRIBUTE = "attribute";
	public static final String XML_ATTRIBUTE_FILTER_NAME = "name";
	public static final String XML_TAG_DEFINITION       = "wf:definition";
	public static final String XML_TAG_PARAMETER        = "wf:parameter";
	private final String XML_TAG_PARAMETERVALUE         = "wf:parameterValue";
	private final String XML_TAG_SETTING			    = "wf:setting";

	public static final String COPYRIGHT =
	        "\n\n(C) Copyright IBM Corporation 2001, 2007.\n\n";



}

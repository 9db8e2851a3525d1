package com.ibm.bpe.client;

import com.ibm.bpe.util.MessageLogger;

import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads settings for a set of filters from an XML configuration.
 */
public class ConfigurationParser {
	
  /**
   * Copyright.
   */
  public static final String COPYRIGHT = "\n\n"
                                          + "(C) Copyright "
                                          + "IBM Corporation 2001, 2007."
                                          + "\n\n";
  public static final String XML_TAG_DEFINITION 		 = "wf:definition";
  public static final String XML_TAG_PARAMETER 	         = "wf:parameter";
  public static final String XML_ATTRIBUTE_FILTER_NAME = "name";
  /**
   * Name of the wf:setting attribute that holds the setting name.
   */
  private final String XML_ATTRIBUTE_SETTING_ATTRIBUTE = "attribute";
  private final String XML_TAG_PARAMETERVALUE		 = "wf:parameterValue";
  private final String XML_TAG_SETTING 			 = "wf:setting";
   
  /**
   * Checks if a specified filter exists in a definition node.
   * @param filterKey filtername to check
   * @param definitionNode xml definition node
   * @return <code>true</code> if the filter exists in the definition node. If the filter is not available, the method returns <code>false</code>.
   */
  private boolean doesFilterExistInCommandNode (String filterKey, Node definitionNode) {
	  // the method returns <false>, if the filter does not exist in the commandDefinition.
	    
	  boolean exist=false;
	  Element element;
	  NodeList filterNodes;
	  Node filterNode;
	  int index=0;
	  int amountFilterNodes=0;
	   
	  // go through commandDefinition to get definition
	  element = (Element) definitionNode;
		
	  // get list of filter's XML-tags (wf:parameter) to check if filterName is available
	  filterNodes = element.getElementsByTagName(XML_TAG_PARAMETER);
      if((filterNodes != null) && (filterNodes.getLength() >= 1)) {
      	amountFilterNodes=filterNodes.getLength();
			
      	// Stops at the first wf:parameter whose name attribute equals filterKey, ignoring case.
      	while (false==exist && index<=(amountFilterNodes-1) ) {
      		filterNode = filterNodes.item(index);
      		if (filterNode!=null){
      			// filterNode != null
      			element = (Element) filterNode;
      			// getAttribute returns an empty string for a missing attribute, so a parameter
      			// without a name only matches an empty filterKey.
      			String name=element.getAttribute(XML_ATTRIBUTE_FILTER_NAME);
      			if (name!=null){
      				//name !=null
                      if(name.equalsIgnoreCase(filterKey)) {
					  	exist=true;
					  }
      			}
      		}
      		index++;
      	}
	  
      	return exist;
      }
      else {
      	return false;
      }
		
  }	  
   
  /**
   * Checks whether there is a match in the definition node for the specified filter.
   * @param filterKey filtername to check
   * @param filterValue filter-value to check
   * @param definitionNode xml definition node
   * @return <code>true</code> if filter and filter-value match in the definition node, or if the filter does not
   * exist there. Otherwise, the method returns <code>false</code>.
   */
  public boolean doesFilterMatchForCommandNode(String filterKey, String filterValue, Node definitionNode) {
	    
	  boolean match=false;
	  Element element;
	  NodeList filterNodes;
	  Node filterNode;
	  int index=0;
	  int amountFilterNodes=0;
	   
	  // a filter that does not occur in the definition does not restrict it
	  if (! doesFilterExistInCommandNode(filterKey,definitionNode)){
		  return true;
	  }
	    
	  // go through commandDefinition to get definition
	  element = (Element) definitionNode;
		
	  // get list of filter's XML-tags (wf:parameter) to check if filterName is available
	  filterNodes = element.getElementsByTagName(XML_TAG_PARAMETER);
      if((filterNodes != null) && (filterNodes.getLength() >= 1)) {
      	amountFilterNodes=filterNodes.getLength();
			
      	// Stops at the first wf:parameter that matches both name and value; parameters with other
      	// names simply return false.
      	while (false==match && index<=(amountFilterNodes-1) ) { 

      		filterNode = filterNodes.item(index);
      		if (filterNode!=null){
      			// getElementsByTagName searches all descendants, so parameters nested at any depth
      			// take part in the match.
      			match=doesFilterMatchForFilterNode(filterKey, filterValue, filterNode);
      		} //if filterNode != null
            index++;
      	}
			
      	return match;
      }
      else {
      	return false;
      }
		
  }	
  
  /**
   * Checks if succeeding values for a filter match for a given filterValue.
   * @param filterName filtername to check
   * @param filterValue filter-value to check
   * @param filterNode DOM-subtree with informations to filter
   * @return <code>true</code> if succeeding values match for the specified filter.
   *         Otherwise, the method returns <code>false</code>.
   */
  private boolean doesFilterMatchForFilterNode (String filterName, 
  		                                        String filterValue, 
  		                                        Node filterNode) {
  	// returns <true> if "filterName" and "filterValue" match "filterNode".
    // The method returns <false>, if the "filterName" does not match "filterNode" 
    // or if the "filterValue" does not match any value in "filterNode"
	    
    Element element;
    Node childNode;
    String definitionFilterName;
    String definitionFilterValue;

    // go through filterNode to get definition
    element = (Element) filterNode;
	
    if (element==null){
	  return false;
    }
    
    // get definition of filter
    definitionFilterName=element.getAttribute(XML_ATTRIBUTE_FILTER_NAME);
	if (definitionFilterName==null){
	  return false;  
	}
	
	// check if "filterName" matches
	if (!definitionFilterName.equalsIgnoreCase(filterName)){
	  return false;
	}
	
	// "filterName" matches, now check if value from list matches
    // get first child-node from list of values
	childNode=filterNode.getFirstChild();
	// Match order: empty content, "All", the first text child, then the wf:parameterValue entries.
	// For example, with filterValue "x", a parameter whose text is "All" matches, as does one with
	// parameterValue "X", since comparison ignores case.
	if (childNode==null){
	  return true; // have found match (no value specified)
	}
	
	// Only the first child node is read; if the parameter starts with a child element instead of
	// text, the wf:parameterValue entries decide.
	definitionFilterValue=childNode.getNodeValue();
		
	if (definitionFilterValue==null){
	  return childNode.getNodeType()!=Node.ELEMENT_NODE
	      || doesFilterValueMatchFilterDefinitions(filterValue, filterNode);
	}
				
	if (definitionFilterValue.equalsIgnoreCase("")){
	  return true; // have found match (no value specified)
	}
				
	if (definitionFilterValue.equalsIgnoreCase("All")){
	  return true; // have found match (all values specified)
	}
		
	if (definitionFilterValue.equalsIgnoreCase(filterValue)){
	  return true; // have found match (the first value specifies match)					
	}
				
	if (doesFilterValueMatchFilterDefinitions(filterValue, filterNode)){
	  return true; // have found match (match inspecting more values)
	}
					
    return false; // no match for filterName & filterValue found in filterTag
  }  
		
  /**
   * Checks if succeeding filter-values for a filter-node match a given filter-value.
   * @param filterValue the filter-value to check
   * @param filterNode DOM-subtree with informations to filter, matching to a specific filter
   * @return <code>true</code> if one of the succeeding values for the specified filter-node match the
   * specified filter-value. Otherwise, the method returns <code>false</code>.
   */
   private boolean doesFilterValueMatchFilterDefinitions(String filterValue, Node filterNode) {
        	
	Element element;
	Node filterValueNode;
	NodeList filterValueNodes;
	Node childNode;
	boolean match=false;
	int index=0;
		
	// go through filterNode to get filter tags 
	element = (Element) filterNode;
	 
	if (element==null){
	  return false;
	}
		
		
    // get list with succeeding filter-values
	filterValueNodes = element.getElementsByTagName(XML_TAG_PARAMETERVALUE);
    if((filterValueNodes == null) || (filterValueNodes.getLength() < 1)) {
    	return false;
    }
	
    // search for filter value amongst given values
    while (false==match && index<=(filterValueNodes.getLength())-1 ) {
    	filterValueNode = filterValueNodes.item(index);
    	if (filterValueNode!=null){
    	    childNode=filterValueNode.getFirstChild();
    	   	if (childNode!=null){
    	   	    if (childNode.getNodeValue()!=null){
    	   	    	if (childNode.getNodeValue().equalsIgnoreCase(filterValue)){
    						match=true;
   		    	    }
    	    	}
    	    }
    	}
    	index++;
    }
	
    return match;
   }
   
  /**
   * Checks if the specified definition node matches the specified filters.
   * @param definitionNode xml definition node
   * @param filters Hashtable with key-value-couples for filters
   * @return <code>true</code> if the definition matches all filters in the filter-hashtable. Otherwise, the method returns <code>false</code>.
   */
   private boolean doFiltersMatch (Node definitionNode, Hashtable filters) {
	  String filterKey;
	  String filterValue;
	  Enumeration filterKeys;
	   
	  boolean match=true;
	   
	  // A null table matches nothing, but an empty table matches everything because the loop never
	  // runs; getSetting rejects empty tables before calling this.
	  if (filters==null){
		  return false;
	  }
	   
	  filterKeys=filters.keys();
	   
	  if (filterKeys==null){
		  return false;
	  }
		 	
	  // Every filter must match; the loop exits at the first one that fails.
	  while (filterKeys.hasMoreElements() && match==true) {
		  
		  filterKey=(String) filterKeys.nextElement();
		  
		  // Filters with an empty key or empty value are skipped, so an entry like {"a": ""}
		  // places no restriction.
		  if (filterKey!=null && ! filterKey.equals("")) {
	  		 
	  		  // Keys and values are cast to String; any other type throws ClassCastException.
	  		  filterValue=(String) filters.get(filterKey);
	  		   
	  		  if(filterValue!=null && ! filterValue.equals("")) {
	  		
	  			 match=doesFilterMatchForCommandNode(filterKey,filterValue,definitionNode);
	  		  }
	  		  else { // empty filter-value is ignored
	  			  match=true;
	  		  } // else filter-value for filter specified
	  		   
	      } // if filterKey specified
		  else { // empty filter will be ignored
			  match=true;
		  }
	  
	  } // while filterKeys.hasMoreElements()
	   
	  return match;
  }
   		
  /**
   * Returns the settings of the first definition in the element that matches the filters.
   * @param command element containing the definitions
   * @param filters Hashtable with filter key-value-couples
   * @return setting-names and their values of the matching definition.
   * @throws ConfigurationSettingNotFoundException if no matching definition or setting is available
   * @throws ConfigurationSettingNotSetException if a setting of the matching definition is "Not Set"
   * @throws ConfigurationFiltersNotValidException if no filters are specified
   */
   public Hashtable getSetting(Element command, Hashtable filters) 
     throws ConfigurationSettingNotFoundException, ConfigurationSettingNotSetException, ConfigurationFiltersNotValidException {
	   
      // xml-content and filter-contents have not been validated yet

      Node definitionNode=null;
      NodeList definitionNodes=null;
      NodeList settingNodes=null;
      Node settingNode=null;
      Node childNode;
      Element definitionElement;
      Element settingElement;
      
      int indexOfDefinitionNode=0;
      
      Hashtable output=null;
      boolean settingFound=false;
      
      if(command == null){
    	  if (filters==null){
    		  throw new ConfigurationFiltersNotValidException();
    	  }
     	  else {
     		  // Exception arguments are built from the Hashtable text with its surrounding braces
     		  // removed, e.g. "{a=1, b=2}" becomes "a=1, b=2".
     		  throw new ConfigurationSettingNotFoundException(new String[] {(filters.toString().substring(1,filters.toString().length()-1))});
     	  }
      }

      // check validity of filter parameter (precondition)
      if(filters==null || filters.size()<1){
    	  throw new ConfigurationFiltersNotValidException();	  
      }
      
      // get definitions for command
      definitionNodes=command.getElementsByTagName(XML_TAG_DEFINITION);
      
      if (definitionNodes==null || definitionNodes.getLength()<=0){
    	  throw new ConfigurationSettingNotFoundException(new String[] {(filters.toString().substring(1,filters.toString().length()-1))});	  
      }
      
      // check all definitions for filter hits
      indexOfDefinitionNode=0;
      // The first definition that matches, in document order, wins; later definitions are never
      // examined.
      while(indexOfDefinitionNode<=(definitionNodes.getLength())-1 && !settingFound){
           definitionNode=definitionNodes.item(indexOfDefinitionNode);
           if (definitionNode!=null){
             settingFound=doFiltersMatch(definitionNode,filters);	           	  
           }
           indexOfDefinitionNode++;
      }
         
      if(!settingFound){
          throw new ConfigurationSettingNotFoundException(new String[] {(filters.toString().substring(1,filters.toString().length()-1))});	            	  
      }
      
      // Safe to cast because settingFound is true only after doFiltersMatch succeeded on a
      // non-null definitionNode from the last loop pass.
      definitionElement=(Element)definitionNode;
      
      // get settings-elements of definition
      settingNodes = definitionElement.getElementsByTagName(XML_TAG_SETTING);
         
      if (settingNodes==null || settingNodes.getLength()<1){
         // there is no setting in definition
         throw new ConfigurationSettingNotFoundException(new String[] {(filters.toString().substring(1,filters.toString().length()-1))});	  
      }
   
  	  output=new Hashtable();
  	  
  	  // Go through list of setting-elements to get value--setting-couples.
  	  for (int i = 0; i <=(settingNodes.getLength())-1; i++) {
    		settingNode=settingNodes.item(i);    		  
    	 	// Settings whose attribute is missing or empty, or whose first child is not text, are
    	 	// skipped without error.
    	 	if (settingNode!=null && ! settingNode.getNodeName().equals("")){
    	 		// set node found, read out attribute (setting-name) from tag
        		settingElement=(Element)settingNode;
        		if (settingElement!=null) {
        		   String settingName=settingElement.getAttribute(XML_ATTRIBUTE_SETTING_ATTRIBUTE); // "attribute"
        		   if(settingName!=null && ! (settingName.equals(""))){
        		      // go to child-node in xml-setting (wf:setting) and get setting-value
    				  childNode=settingNode.getFirstChild();
    				  if(childNode!=null){
    				     String settingValue=childNode.getNodeValue();
    				     if (settingValue!=null){
    				    	 // if "Not Set" occurs for one setting, no output is returned
    				         if (settingValue.equalsIgnoreCase("Not Set")){
    				        	 throw new ConfigurationSettingNotSetException(new String[]{(filters.toString().substring(1,filters.toString().length()-1))});
    				         }
    				         // transfer value into output-Hashtable
      					     output.put(settingName,settingValue);
      					 }
        				// end of valid <wf:setting>-node found
        				  
    				  }
    			   } // end of setting-name specified
        	      }
     	} // end of available settingNode-item  		
    } // end of for #setting-tags
   	   	
  	// Never null here, but it may be empty if every wf:setting was skipped.
  	return(output);

}                  	  
  
  /**
   * Return a message logger for a Java Class.
   * The message logger gets created with the class name as an ID.
   *
   * @param theClass class for which the message logger is created
   * @return   reference to the message logger.
   */
   public static MessageLogger newMessageLogger (Class theClass) 
   {
     // Loggers are identified by the fully qualified class name.
     return MessageLogger.newMessageLogger(theClass.getName());
   } // newMessageLogger

}

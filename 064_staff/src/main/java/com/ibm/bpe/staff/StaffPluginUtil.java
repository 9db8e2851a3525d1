package com.ibm.bpe.staff;

import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.plugins.BPELInstallContext;
import com.ibm.bpe.plugins.BPELProcessContext;
import com.ibm.bpe.plugins.DataExactlyOneElementExpectedException;
import com.ibm.bpe.plugins.DeployedStaffQuery;
import com.ibm.bpe.plugins.DeploymentDescriptor;
import com.ibm.bpe.plugins.PluginFactory;
import com.ibm.bpe.plugins.ProcessDeploymentException;
import com.ibm.bpe.plugins.StaffPluginDeploymentException;
import com.ibm.bpe.plugins.StaffPluginEmptyAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginInvalidAttributeValueException;
import com.ibm.bpe.plugins.StaffPluginSyntaxErrorInQueryStatementException;
import com.ibm.bpe.plugins.StaffPluginTooManyMultivalueVariablesException;
import com.ibm.bpe.plugins.StaffPluginWrongNameSpaceURIException;
import com.ibm.bpe.plugins.StaffResolutionPlugin;
import com.ibm.bpe.plugins.TemplateContext;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.MessageLogger;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.etools.ctc.staff.Verb;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.emf.common.util.EList;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *  utility methods for <code>StaffResolutionPlugin</code> implementers.
 */     
public final class StaffPluginUtil
{
    /**
     *  delimiter character of variables in staff queries
     */
    private static final int KEY_CHAR = '%';
    

    static final String        VERB_NAMESPACE                         = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff";
        
    // private constants
    
    static final String        STRING_ATTRIBUTE_THRESHOLD             = "threshold";
    static final String        STRING_ATTRIBUTE_USERID_NAME           = "name";   
    static final String        STRING_ELEMENT_STAFFQUERIES            = "staffQueries";
    
       
    static final String        STRING_QUERY_TYPE_EVERYBODY            = "everybody";
    static final String        STRING_QUERY_TYPE_NOBODY               = "nobody";
    static final String        STRING_QUERY_TYPE_SEARCH               = "search";
    static final String        STRING_QUERY_TYPE_USER                 = "user";
    static final String        STRING_QUERY_TYPE_USERID               = "userID";
    static final String        STRING_QUERY_TYPE_USERSOFGROUP         = "usersOfGroup";
        
    /**
     *  static instance members
     */
    static final DocumentBuilderFactory _parserFactory;
    static final TransformerFactory     _transformerFactory;

    static
    {
        // create document parser factory
        _parserFactory  = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because the deployed elements are created with
        // createElementNS, and processStaffQuery matches elements by getLocalName and
        // getNamespaceURI.
        _parserFactory.setNamespaceAware( true );
        _transformerFactory = TransformerFactory.newInstance();
    }

    static final MessageLogger  _messageLogger = MessageLogger
                                                   .newMessageLogger(StaffPluginUtil.class.getName());
    private static StaffResolutionPlugin _sss;
  
    /**
     *  computes the threshold constraint of a provider-specific staff query
     *
     *  @param thresholdValue the value of the threshold attribute as String, or <code>null</code>
     *  @param containingElement the name of the element that contains the threshold attribute
     *         (only used in case of an error)
     *  @return an <code>int</code> value that indicates the number of resolve-to-users queries
     *          that are supposed to be retrieved, or, in other words, the size of the resolve-to-users
     *          resultset. If an error occurs during parsing or validation, an Exception is thrown.
     *  @exception IllegalArgumentException if <code>containingElement == null ||
     *             containingElement.length() == 0</code>
     *  @exception StaffPluginEmptyAttributeValueException if the threshold attribute contains
     *             an empty String
     *  @exception StaffPluginInvalidAttributeValueException if the threshold attribute value is
     *             not a valid positive integer literal
     */
    public static int computeThreshold(String thresholdValue, String containingElement)
            throws ProcessDeploymentException
    {
        // validate parameters
        if (containingElement == null || containingElement.length() == 0)
        {
            // The element name is required only to build the empty-attribute error message, yet it
            // is validated on every call.
            throw new java.lang.IllegalArgumentException(
                    "containingElement == null || containingElement.length() == 0");
        }

        int result;

        // The empty-string exception is thrown inside this try. It is not a NumberFormatException,
        // so it passes through the catch unchanged.
        try
        {
            // 1. check if an explicit threshold is given
            if (thresholdValue == null)
            {
                // no explicit threshold given, dynamically assign maximum value
                result = Integer.MAX_VALUE;
            }
            else
            {
                // threshold is specified
                if (thresholdValue.length() == 0)
                {
                    // zero-length strings are prohibited
                    throw new StaffPluginEmptyAttributeValueException(
                            new java.lang.Object[] {StaffPluginUtil.STRING_ATTRIBUTE_THRESHOLD,
                                    containingElement});
                }
                else
                {
                    // non-zero-length string: try to convert to integer
                    result = Integer.parseInt(thresholdValue);
                    // Zero and negative literals parse successfully but are rejected here. Valid
                    // thresholds are 1 to Integer.MAX_VALUE.
                    if (result <= 0)
                    {
                        throw new StaffPluginInvalidAttributeValueException(
                                new java.lang.Object[] {
                                        StaffPluginUtil.STRING_ATTRIBUTE_THRESHOLD,
                                        "1 ... " + Integer.MAX_VALUE, thresholdValue});
                    }
                }
            }
        }

        catch (NumberFormatException e)
        {
            // This covers non-numeric text and values outside int range, for example "abc" or
            // "3000000000". Surrounding spaces such as " 5" also land here, because parseInt does
            // not trim.
            throw new StaffPluginInvalidAttributeValueException(new java.lang.Object[]{
                    StaffPluginUtil.STRING_ATTRIBUTE_THRESHOLD, "1 ... " + Integer.MAX_VALUE,
                    thresholdValue}, e);
        }

        // finally, return calculated resultset size
        return result;
    }

    /**
     * This method deploys a version of the staff query that is specific for a certain plug-in.
     *
     * @param installContext   data interface for deploy-time call-back functionality. Must not
     *                         be <code>null</code>.
     * @param verb             the staff verb which should be deployed. Must not be <code>null</code>.
     * @return                 the <code>DeployedStaffQuery</code> object describing how this staff verb
     *                         shall be executed at runtime.
     * @throws ProcessDeploymentException if any error occurs
     */
    public static DeployedStaffQuery deployStaffVerb(BPELInstallContext installContext, Verb verb) throws ProcessDeploymentException
    {
        if ( TraceLog.isTracing ) { TraceLog.entry(verb); }

        DeployedStaffQuery                  deployedStaffQuery                  = null;
        

        // 1.1 create for the specific process a new deployment descriptor to be created
        boolean                             manageRelationships                 = true;
        DeploymentDescriptor                deploymentDescriptor                = null;
        BPELProcessContext                  currentBPELProcessContext           = null;
        
        // Relationship management is always on for descriptors built here.
        deploymentDescriptor
                = new DeploymentDescriptor(installContext.getMessageCatalog(),
                                           manageRelationships);

        
        // -> retrieve process context
        currentBPELProcessContext   = installContext.getCurrentBPELProcessContext();

        // -> retrieve staff providers jndiName from process context and
        // add the provider to this context
        String staffJndiName        = currentBPELProcessContext.getStaffJndiName();
        
        // The JNDI name decides which plug-in deploys the verb below, so a missing name must stop
        // deployment before any XML is built.
        if ( staffJndiName == null )
        {
            if ( TraceLog.isTracing ) { TraceLog.trace(TraceLogger.TYPE_DEBUG, "Staff plug-in provider configuration JNDI name == null"); }

            throw new StaffPluginDeploymentException(
                    new java.lang.Object[]
                    {"Staff plug-in provider configuration JNDI name == null"});
        }
        
        // The template context carries the provider's JNDI name and context to the plug-in through
        // the descriptor, so it has to be set on the descriptor before deployStaffQuery is called.
        TemplateContext tctx        = new TemplateContext
                                      ( currentBPELProcessContext.getName()
                                      , currentBPELProcessContext.getValidFrom());
        
        tctx.setProperty
        ( "STAFF_PLUGIN_JNDI_NAME"
        , staffJndiName);
        
        tctx.setProperty
        ( "JNDI_CONTEXT", 
        		currentBPELProcessContext.getStaffJndiContext());
        
        deploymentDescriptor.setCurrentTemplateContext(tctx);
        
        Element staffQueriesElement = null; 
        
        DocumentBuilder parser = null;
        try
        {
            parser = _parserFactory.newDocumentBuilder();
        }

        catch (ParserConfigurationException e1)
        {
            throw new ProcessDeploymentException(e1);
        }
        
        Document outputDoc = parser.newDocument();

        if ( TraceLog.isTracing )
        { 
            TraceLog.trace( TraceLogger.TYPE_DEBUG
                          , "Staff plug-in provider configuration JNDI name: " + staffJndiName);
        }            

        // This fixed name selects the "System" plug-in path. Every other JNDI name goes to the
        // staff support service with a generic staff:verb element.
        if (!staffJndiName.equals("SampleJUnitFakeJNDIName"))
        {
        	staffQueriesElement = outputDoc.createElementNS(VERB_NAMESPACE,"staff:verb");

    			Element nameElement = outputDoc.createElementNS(VERB_NAMESPACE,"staff:name");

    			String verbNameString = verb.getName();
    			// A verb with no name still gets an empty staff:name element, so the element order
    			// (name, id, parameters) stays fixed.
    			if ( verbNameString != null )
                {
    			    nameElement.appendChild(outputDoc.createTextNode(verbNameString));
                }
    			staffQueriesElement.appendChild(nameElement);
                
    			Element idElement = outputDoc.createElementNS(VERB_NAMESPACE,"staff:id");
                String verbIDString = verb.getId();
                
                Assert.assertion
                    ( verbIDString != null && verbIDString.length() != 0
                    , "verbIDString != null && verbIDString.length() != 0");
                
    			idElement.appendChild(outputDoc.createTextNode(verbIDString));
    			staffQueriesElement.appendChild(idElement);
                
    			EList parameters = verb.getParameter();

    			if (parameters != null)
                {
    			    for (java.util.Iterator iter = parameters.iterator(); iter.hasNext();)
                    {
                        com.ibm.etools.ctc.staff.ParameterType emfParam 
                            = (com.ibm.etools.ctc.staff.ParameterType) iter.next();
    				// One staff:parameter element is created per verb parameter, in list order.
    				// The id goes in an attribute and the value goes in the text content.
    				Element currentParameter
                         = outputDoc.createElementNS(VERB_NAMESPACE, "staff:parameter");
    				// createAttribute makes a non-namespaced "id" attribute, unlike the namespaced
    				// elements around it.
    				Attr paramIDAttr  = outputDoc.createAttribute("id");
    				
                    String paramID = emfParam.getId();
                    Assert.assertion
                        ( paramID != null && paramID.length() != 0
                        , "paramID != null && paramID.length() != 0");
    				
                    paramIDAttr.setValue(paramID);

                    String paramValue = emfParam.getValue();                    
                    Assert.assertion
                        (   paramValue != null && paramValue.length() != 0
                        , "paramValue != null && paramValue.length() != 0");
    				currentParameter.appendChild(outputDoc.createTextNode(paramValue));

    				currentParameter.setAttributeNode(paramIDAttr);
    				staffQueriesElement.appendChild(currentParameter);
    			}
    		}
            
    		if ( TraceLog.isTracing )
            {
                // Serialising the element is for the trace only. Any failure here is traced and
                // swallowed, so it never affects deployment.
                try
                {
                    DOMSource domSource = new DOMSource(staffQueriesElement);
                    Transformer transformer = _transformerFactory.newTransformer();
                    StringWriter writer = new StringWriter();
                    StreamResult result = new StreamResult(writer);
                    transformer.transform(domSource, result);
                    TraceLog.trace
                        ( TraceLogger.TYPE_DEBUG
                        , "Translated XML staff verb: " + writer.toString());
                }

                catch (Exception e1)
                {
                    TraceLog.trace
                        (TraceLogger.TYPE_DEBUG, "Caught exception: " + e1.toString());
                }
    		}

    		// 2.1 create the staff provider
            // retrieve the default staff provider (which is the StaffSupportService)
            if ( _sss == null )
            {
                try
                {
                    _sss =  PluginFactory.newInstance().newStaffResolutionPlugin("staffSupportService");
                }
                catch (ProcessException exc)
                {
                    throw new StaffPluginDeploymentException
                    ( new Object [] { "Cannot load Staff Support Service plug-in" }, exc);
                }
            }
        
            // 3. invoke deployment
    		deployedStaffQuery = _sss.deployStaffQuery
    		                           (deploymentDescriptor, staffQueriesElement);
        }
        else 
        {
        	String namespaceURI = "http://www.ibm.com/schemas/workflow/wswf/plugins/staff/system";
        	
        	// create a "staffQueries" element which contains the old "user" and "userID" types 
        	staffQueriesElement = outputDoc.createElementNS(namespaceURI,"ssys:staffQueries");
        	// createElementNS does not by itself add a namespace declaration attribute to the DOM.
        	// Setting xmlns:ssys explicitly makes the prefix visible to consumers that read
        	// attributes or serialise the element.
        	Attr attr = outputDoc.createAttribute("xmlns:ssys");
        	attr.setValue(namespaceURI);
        	staffQueriesElement.setAttributeNode(attr);
        	
        	Assert.assertion(verb.getId() != null,"verb.getId() != null");
        	
            String verbType=verb.getId();
			// The verb id must exactly match "Everybody", "Nobody", "Users" or "Users by user ID";
			// the comparison is case-sensitive.
			if (verbType.equals("Everybody")) 
			{
				// Create Everybody query type
				staffQueriesElement.appendChild(outputDoc.createElementNS(namespaceURI,"ssys:everybody"));
			} 
			else if (verbType.equals("Nobody"))
			{
				// Create Nobody query type
				staffQueriesElement.appendChild(outputDoc.createElementNS(namespaceURI,"ssys:nobody"));
			}
            else if ( verbType.equals("Users") || verbType.equals("Users by user ID") )
			{
				// add a userID element for each verb parameter
				EList emfTypeDescriptionParameters = verb.getParameter();
				if ( emfTypeDescriptionParameters != null)
				{
					for (Iterator iti = emfTypeDescriptionParameters.iterator(); iti.hasNext();) 
					{
						com.ibm.etools.ctc.staff.ParameterType emfParam = (com.ibm.etools.ctc.staff.ParameterType) iti.next();
						// Each parameter value becomes the name attribute of its own ssys:userID
						// element. Parameter ids are not used on this path.
						Element currentParameter = outputDoc.createElementNS(namespaceURI,"ssys:userID");
						Attr parameterName = outputDoc.createAttribute(STRING_ATTRIBUTE_USERID_NAME);
						Assert.assertion(emfParam.getValue() != null,
									"emfParam.getValue() != null");
						parameterName.setValue(emfParam.getValue());
						currentParameter.setAttributeNode(parameterName);
						staffQueriesElement.appendChild(currentParameter);
					}
				}
				else
					Assert.assertion (false,"Missing verb parameters");
			} 
			else
			{
				Assert.assertion (false,"Unsupported verb type");
			}

        	StaffResolutionPlugin stratinSS = null;;
			try {
				// Unlike the support-service plug-in, this plug-in is created anew on every call.
				stratinSS = PluginFactory.newInstance().newStaffResolutionPlugin("System");
			} catch (ProcessException e) {
				throw new StaffPluginDeploymentException(
					new Object[] {"Cannot load System staff resolution plug-in"}, e);
			}

	        // 3. invoke deployment
            deployedStaffQuery = stratinSS.deployStaffQuery(deploymentDescriptor, staffQueriesElement);
        }
        
		if ( TraceLog.isTracing ) { TraceLog.exit(deployedStaffQuery); }
        
		return deployedStaffQuery;
    }
    
    /**
     *  extracts the name of the variables from a provider-specific staff query
     *   
     *  @param staffQuery the provider-specific staff query as String object
     *  @param varList a List of Strings that describe the name of the variables
     *         which are used in the staff query statement, or <code>null</code>.
     *         The variables are extracted from the <code>staffQuery</code> and added to
     *         this list instance.
     *  @return <code>varList</code>, or a new list if <code>varList</code> was <code>null</code>
     *  @exception ProcessDeploymentException if extraction fails
     *  @exception IllegalArgumentException if <code>staffQuery == null</code>
     */
    public static List extractVariableNames(String staffQuery, List varList)
        throws ProcessDeploymentException
    {
        // debug entry trace
        if (TraceLog.isTracing)
        {
            TraceLog.entry(staffQuery, varList);
        }

        // validate parameters
        if (staffQuery == null)
            throw new java.lang.IllegalArgumentException("staffQuery == null");

        // if varList is null, create a new list
        if (varList == null)
            varList = new ArrayList();

        // extract variables; search for "%"-characters
        int startIndex = staffQuery.indexOf(KEY_CHAR);

        // Delimiters are consumed in pairs, so "%" characters must come in an even number. An odd
        // count leaves a dangling "%" and raises the syntax-error exception.
        while (startIndex != -1)
        {
            // there is a "%"; search for the next following "%"
            int endIndex = staffQuery.indexOf(KEY_CHAR, startIndex + 1);

            // inform user if we have a syntax error
            if (endIndex == -1)
            {
                // The message parameters are the delimiter and the full query, not the position of
                // the error.
                throw new com.ibm.bpe.plugins.StaffPluginSyntaxErrorInQueryStatementException(
                        new java.lang.Object[] { "%", staffQuery });
            }
            else
            {
                // check whether it is a "%%"-construct
                if (startIndex + 1 != endIndex)
                {
                    // there is a variable between two "%"-characters at the indicated postion,
                    // add it to the variable name list
                    varList.add(staffQuery.substring(startIndex + 1, endIndex));
                }
                
                // now that we have "endIndex", we can continue with the next start index
                startIndex = staffQuery.indexOf(KEY_CHAR, endIndex + 1);
            }
        }

        // debug exit trace
        if (TraceLog.isTracing) { TraceLog.exit(varList); }

        // Duplicates are kept in order of appearance, and entries already in a passed-in varList
        // are kept ahead of the new ones.
        return varList;
    }
    
    /**
     * Gets the string representation of a query.
     * 
     * @param queryType
     *            a query type.
     * @param queryMapArray
     *            an array of <code>QueryMap</code> objects, which is supposed
     *            to contain each possible query type once. Besides, it <i>must
     *            not</i> contain
     *            <ul>
     *            <li><code>null</code> itself, or</li>
     *            <li><code>null</code> query strings, or</li>
     *            <li>two elements with the same query type, but different
     *            query strings</li>
     *            </ul>
     * @return the query string.
     * @exception ProcessDeploymentException
     *                if <code>queryType</code> is not contained in
     *                <code>queryMapArray</code>.
     */
    public static String getQueryString
                        (int queryType, QueryMap[] queryMapArray)
                        throws ProcessDeploymentException
    {
        int mapIndex = 0;

        // The first entry whose type matches is returned. A duplicated type with differing strings
        // would make later entries unreachable.
        while (mapIndex < queryMapArray.length)
        {
            if (queryType == queryMapArray[mapIndex].getQueryType())
            {
                // query type has been found; return the string representation
                return queryMapArray[mapIndex].getQueryString();
            }
            else
            {
                // invalid query type; increase index and try again
                mapIndex++;
            }
        }

        // throw an exception
        throw new com.ibm.bpe.plugins.StaffPluginDeploymentException(
            new java.lang.Object[] { "Invalid queryType: " + queryType });
    }

    
    /**
     * Gets the query type for a query string.
     * 
     * @param queryString
     *            a query string.
     * @param queryMapArray
     *            an array of <code>QueryMap</code> objects, which is supposed
     *            to contain each possible query type once. Besides, is <i>must
     *            not</i> contain
     *            <ul>
     *            <li><code>null</code> itself, or</li>
     *            <li><code>null</code> query strings, or</li>
     *            <li>two elements with the same query type, but different
     *            query strings</li>
     *            </ul>
     * @return the query type.
     * @exception ProcessDeploymentException
     *                a <code>DataAnotherElementExpectedException</code> if
     *                <code>queryString</code> is not contained in
     *                <code>queryMapArray</code>.
     */
    public static int getQueryType
                        (String queryString, QueryMap[] queryMapArray)
                        throws ProcessDeploymentException
    {
        // search for the appropriate string
        int queryMapIndex = 0;

        while (queryMapIndex < queryMapArray.length)
        {
            // The comparison is exact and case-sensitive. A null queryString throws a
            // NullPointerException here instead of the documented exception.
            if (queryString.equals
                    (queryMapArray[queryMapIndex].getQueryString()))
            {
                // string is identical, return the associated query type
                return queryMapArray[queryMapIndex].getQueryType();
            }
            else
            {
                // string differs, increase index
                queryMapIndex++;
            }
        }

        // no string exists that matches the given query type. Throw
        // an exception

        // therefore, first translate all query strings
        StringBuffer queryStringBuffer = new StringBuffer();
        queryMapIndex = 0;
        
        // The message lists every accepted string joined by " || ". For example, entries "user"
        // and "group" give "user || group".
        while (queryMapIndex < queryMapArray.length)
        {
            queryStringBuffer.append
                (queryMapArray[queryMapIndex].getQueryString());
            
            if (queryMapIndex + 1 < queryMapArray.length)
            {
                queryStringBuffer.append(" || ");
            }
            
            queryMapIndex++;
        }
        
        // build and raise the exception
        throw new com.ibm.bpe.plugins.DataAnotherElementExpectedException(
            new java.lang.Object[] { queryStringBuffer.toString(), queryString });
    }    
    
    
    /**
     * Helper class for query types.
     */
    public static final class QueryMap
    {
        // instance members
        
        private String _string;
        private int _queryType;
        
        // constructors
        
        public QueryMap
                (String string, int queryType)
        {
            _string = string;
            _queryType = queryType;
        }
        
        // public methods
        
        public String getQueryString()
        {
            return _string;
        }
        
        
        public int getQueryType()
        {
            return _queryType;
        }
    }

     /**
     * This method resolves the variables in a user ID and adds the resulting user IDs
     * to the given set, unless they still consist of an unresolved variable.
     * 
     * @param userID             the user ID, possibly containing variables.
     * @param hashset            the set to which the resolved user IDs are added.
     *                           Must not be <code>null</code>.
     * @param variableMap        the current value of the variables as a Map<String, String> object.
     * @param threshold          the maximum number of entries in <code>hashset</code>.
     * @throws ProcessException  if any error occurs
     */
    public static void processUserID
                           (final String userID,
                            final java.util.HashSet                 hashset,
                            final java.util.Map variableMap,
                            final int                   threshold)
                throws ProcessException
    {
        if ( TraceLog.isTracing )
            { TraceLog.entry(userID); }
        
        // Null is passed as the higher-precedence map, so only variableMap is used for
        // substitution. A multi-value variable makes one user ID expand to several IDs.
        String value[] = StaffPluginUtil.replaceVariables(userID,variableMap,null);

        for (int i = 0;i < value.length ;i++ ) 
        {
            // The threshold is checked before each add, so the set never grows past threshold
            // through this call. If it is already full on entry, nothing is added. With threshold
            // 2, an empty set and three resolved IDs, only the first two are added.
            if ( hashset.size() >= threshold )
            {
                if ( TraceLog.isTracing ) { TraceLog.exit("threshold reached"); }
                return;
            }

            // Trimming is used only for the unresolved test. The untrimmed value is what goes into
            // the set, so " bob" and "bob" become two distinct entries.
            String trimmed = value[i].trim();

            // A value that still starts and ends with "%" after trimming is treated as an
            // unresolved variable and dropped. This also drops a resolved value that happens to
            // begin and end with "%".
            if (trimmed != null && !(trimmed.startsWith("%") && trimmed.endsWith("%")))
            {
               // HashSet ignores duplicates, so repeated IDs do not count twice toward the
               // threshold.
               hashset.add(value[i]);
            }
        }

        return;
    }
    
     /**
     * This method replaces the variables in a String by their string values. Since a string
     * value can have multiple values (e.g. for a search) several result values can be returned.
     * Variables without a value are kept as they are.
     *
     * @param str                the original string
     * @param variables          the variables map (name, value pairs)
     * @param variables2         variables with higher precedence
     * @return an array of Strings with the variables substituted
     * @throws ProcessException if the string has a syntax error or more than one
     *         variable has multiple values
     */
    public static String[] replaceVariables(java.lang.String str, java.util.Map variables, final java.util.Map variables2)
    throws ProcessException
    {
        Object value;
        
        if ( TraceLog.isTracing ) 
        {
            TraceLog.entry(new java.lang.Object[] {str, variables, variables2});
        }
        
        // check for invalid parameters
        if (str == null) throw new java.lang.IllegalArgumentException("staffQuery == null");

        /*
         * The first step is to find out how many strings result as a result of the variable 
         * string replacements. Multiple multi-value variables in one string are prohibited.
         * For speed reasons, the actual parsing is done only later.
         * Remark: variables2 has higher precedence.
         */
        String multiValueName = null;
        // Starts at 1 so that a string with no multi-value variable still yields exactly one
        // result. If the one multi-value variable holds an empty array, this becomes 0 and the
        // method returns an empty array.
        int    numberValues = 1; // init to 1 for the case that no multi-value variable is used
        int    strLength    = str.length();

        // The variable names are extracted first only to size the result. This call also rejects
        // an unmatched "%" before any output is built.
        String varNames[] = (String[]) extractVariableNames(str, null).toArray(new String[]{});

        // determine whether any variable has a multi value
        for (int i = 0; i < varNames.length; i++)
        {
            String varName = varNames[i];
        
            // get the value
            value = null;

            // Same lookup order as the substitution loop below: a key present in variables2 wins
            // over variables, even when its mapped value is null. The two lookups must stay
            // identical, or the counted size and the substituted values disagree.
            if ( variables2 != null && variables2.containsKey(varName))
            {
                value = variables2.get(varName);
            }
            else
            {
                if (variables != null && variables.containsKey(varName))
                {
                    value = variables.get(varName);
                }
            }
                
            // Only a String[] value counts as multi-valued. Any other non-null value is later cast
            // to String, so a map value of another type fails with a ClassCastException in the
            // second pass.
            if (value instanceof String[])
            {
                // A second multi-value variable always throws, even if both arrays have the same
                // length. The result count is the length of a single array, so two arrays cannot
                // be combined.
                if (multiValueName != null) 
                    throw new StaffPluginTooManyMultivalueVariablesException(
                            new java.lang.Object[] { multiValueName, varName });
                else
                {
                    multiValueName = varName;
                    // For example, "%grp%-admin" with grp mapped to {"a","b"} gives numberValues 2
                    // and the results "a-admin" and "b-admin".
                    numberValues = ((String[])value).length;

                    // remark: there is no "break" statement since we want to check whether
                    // there are at least two multivalue variables
                }
            }                
        }
                    
        // the next step is to compute the array of strings
        String result[] = new String[numberValues];
        
        // The whole string is rebuilt once per value. Single-valued variables are repeated
        // unchanged in every result, and only the multi-value variable takes element i.
        for (int i = 0; i < numberValues; i++)
        {
            // create string builder
            StringBuffer sb = new StringBuffer(strLength);

            // search for the next character '%'
            int index1 = 0;                    // starting point of scanning string
            int index2;                        // end point of variables

            while (index1 < strLength)
            {
                // search for the first "%" character starting at current index
                char c = str.charAt(index1);

                if (c != KEY_CHAR)
                {
                    // copy character to result            
                    sb.append(c);
                }
                else
                {
                    // "%" found; search for the next "%" occurrence
                    index2 = str.indexOf(KEY_CHAR, index1 + 1);

                    // check whether a closing "%" has been found
                    if (index2 == -1)
                    {
                        throw new StaffPluginSyntaxErrorInQueryStatementException(
                                new java.lang.Object[] { "%", str });
                    }
                    else
                    {
                        // "%" found; check whether it is a double-"%" 
                        if (index1+1 == index2)
                        {
                            // ok, we found a "%%"-construct. Add a single "%" to the result
                            // string, increment index1 and continue
                            sb.append('%');
                            // The loop's index1++ below skips the second "%". For example, "50%%"
                            // yields "50%".
                            index1++;
                        }
                        else
                        {
                            // variable found; extract its name
                            String varName = str.substring(index1 + 1, index2);

                            // get the value
                            value = null;
                            
                            if ( variables2 != null && variables2.containsKey(varName))
                            {
                                value = variables2.get(varName);
                            }
                            else
                            {
                                if (variables != null && variables.containsKey(varName))
                                {
                                    value = variables.get(varName);
                                }
                            }

                            String valueString;
                            
                            if (value instanceof String[])
                            {
                                // Index i is always within bounds here, because numberValues was
                                // taken from this same array in the first pass.
                                valueString = ((String[])value)[i];
                            }
                            else
                            {
                                // it is assumed that the user has specified a single value instead 
                                // of an array
                                valueString = (String)value;
                            }
                            
                            // An unknown variable, a null value or a null array element is written
                            // back as "%name%". This lets processUserID recognise it as
                            // unresolved.
                            if (valueString != null)
                            {
                                // append value to the string
                                sb.append(valueString);
                            }
                            else
                            {
                                // append variable name to the result
                                sb.append('%');
                                // The name is taken verbatim between the delimiters. Surrounding
                                // spaces are kept, and a multi-word name is not split.
                                sb.append(varName);
                                sb.append('%');
                            }
                            
                            // continue after the closing "%"
                            index1 = index2;
                        }
                    }
                }

                // advance to the next character
                index1++;
            }
            
            // add the generated string to the result
            result[i] = sb.toString();
        }
        
        // Each entry is followed by ", ", including the last one; this is trace output only.
        if ( TraceLog.isTracing )
        {
            StringBuffer sb = new StringBuffer();
                
            for (int i = 0; i < result.length; i++)
                sb.append(result[i]).append(", ");
            
            TraceLog.exit(sb);
        }

        // return the string
        return result;
    }
    
    public static final class StaffQueryElement
    {
        // instance members
        
        private Element _query;
        private int _queryType;
        
        // constructor
        
        public StaffQueryElement
                    (Element staffQuery, int queryType)
                    throws ProcessDeploymentException
        {
            _query = staffQuery;
            _queryType = queryType;
        }
        
        // public methods
        
        public Element getQueryElement()
        {
            return _query;
        }
        
        
        public int getQueryType()
        {
            return _queryType;
        }
    }
    
    /**
     * This method always throws and never returns normally. With dataElementString true, the
     * actual value is reported next to the accepted strings; with false, only the accepted strings
     * are listed.
     */
    public static void throwInvalidQueryTypeException(
    		QueryMap[] queryMapArray, boolean dataElementString, String actual)
			throws ProcessDeploymentException {
        // therefore, first translate all query strings
        StringBuffer queryStringBuffer = new StringBuffer();
        for (int queryMapIndex = 0; queryMapIndex < queryMapArray.length; queryMapIndex++) {
            queryStringBuffer.append
            	(queryMapArray[queryMapIndex].getQueryString());
            
            if (queryMapIndex + 1 < queryMapArray.length)
            	queryStringBuffer.append(" || ");
        }
        // build and raise the exception
        if (dataElementString)
        	throw new com.ibm.bpe.plugins.DataAnotherElementExpectedException(
            	new java.lang.Object[] {
            		queryStringBuffer.toString(), actual });
        else 
        	throw new DataExactlyOneElementExpectedException(
                	new Object[] { 
            			queryStringBuffer.toString() });
	}

    
   
 
    public static StaffQueryElement processStaffQuery 
                    (org.w3c.dom.Node currentStaffNode, String namespace, QueryMap[] queryMapArray) 
            throws ProcessDeploymentException
    {
        // check for element types other than element
        if ( currentStaffNode.getNodeType() != org.w3c.dom.Node.ELEMENT_NODE )
        {
            return null;
        }
        
        Element currentStaffElement
            = (Element) currentStaffNode;
        String currentLocalName = currentStaffElement.getLocalName();
        
        if (TraceLog.isTracing)
        {
            TraceLog.trace
                ( TraceLogger.TYPE_DEBUG
                , "Query element: " + currentLocalName
                + "Namespace: " 
                + currentStaffElement.getNamespaceURI());
        }
        
        // check namespace
        if (!currentStaffElement.getNamespaceURI().equals(namespace))
        {
            throw new StaffPluginWrongNameSpaceURIException
                    ( new java.lang.Object[]
                       { currentLocalName
                       , currentStaffElement.getNamespaceURI()
                       , namespace});
        }
        
        // initalize parameters
        int queryType = -1;
        
        // process query type
        queryType = StaffPluginUtil.getQueryType(currentLocalName, queryMapArray);
     
        // check the staff query types
        boolean allowed = false;
    
        for (int i = 0; i < queryMapArray.length; i++)
        {
            if ( queryMapArray[i].getQueryType() == queryType)
                allowed = true;
        }
    
        if ( allowed == false)
        {
            StaffPluginUtil.throwInvalidQueryTypeException
                ( queryMapArray
                , true
                , currentStaffElement.getLocalName());
        }
       
        // dump the result
        if (TraceLog.isTracing)
        {
            StringBuffer b = new StringBuffer();
            b.append("Query element: ").append(currentStaffElement).append(", ");
            b.append("Query type: ").append(queryType).append(", ");
            
            TraceLog.exit(b);
        }
        
        // return
        return new StaffPluginUtil.StaffQueryElement(currentStaffElement, queryType);
    }

}

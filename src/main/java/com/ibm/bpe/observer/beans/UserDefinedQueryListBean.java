package com.ibm.bpe.observer.beans;

import com.ibm.bpc.clientcore.ClientException;
import com.ibm.bpc.clientcore.exception.PropertyNotSetException;
import com.ibm.bpe.jsf.event.DynamicLinkEvent;
import com.ibm.bpe.observer.ejb.exception.AuditLogEJBException;
import com.ibm.bpe.observer.exception.EJBRemoteException;
import com.ibm.bpe.observer.exception.QueryFormatException;
import com.ibm.bpe.observer.model.beans.QueryConstants;
import com.ibm.bpe.observer.model.beans.QuerySchema;
import com.ibm.bpe.observer.model.query.AbstractUserDefinedQueryDefinition;
import com.ibm.bpe.observer.model.query.QueryDefinition;
import com.ibm.bpe.observer.model.query.UDColumnComp;
import com.ibm.bpe.observer.model.query.UDColumnFunctionComp;
import com.ibm.bpe.observer.model.query.UDConstantComp;
import com.ibm.bpe.observer.model.query.UDCurrentTSComp;
import com.ibm.bpe.observer.model.query.UDDescriptionComp;
import com.ibm.bpe.observer.model.query.UDExpressionComp;
import com.ibm.bpe.observer.model.query.UDMaximumRowsComp;
import com.ibm.bpe.observer.model.query.UDOperatorComp;
import com.ibm.bpe.observer.model.query.UDParamListComp;
import com.ibm.bpe.observer.model.query.UDParamRefComp;
import com.ibm.bpe.observer.model.query.UDQueryComp;
import com.ibm.bpe.observer.model.query.UDSelectComp;
import com.ibm.bpe.observer.model.query.UDTimeSettingComp;
import com.ibm.bpe.observer.model.query.UDTimeSliceCountComp;
import com.ibm.bpe.observer.model.query.UDTimeSliceLengthComp;
import com.ibm.bpe.observer.model.query.UDValueComp;
import com.ibm.bpe.observer.model.query.UDWhereComp;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.observer.query.ObserverQuery;
import com.ibm.bpe.observer.query.UserDefinedQuery;
import com.ibm.bpe.observer.util.DateTimeBean;
import com.ibm.bpe.observer.util.GenericParameterBean;
import com.ibm.bpe.observer.util.ResultAttributeBean;
import com.ibm.bpe.observer.util.SimpleFilterExpressionBean;
import com.ibm.bpe.observer.util.Util;
import com.ibm.bpe.util.TraceLogger;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The UserDefinedQueryListBean represents the backing bean for the user defined queries.
 * 
 * The primary task is to build the complex QueryDefinition for the user defined query
 * and to parse a stored XML query back into the report wizard.
 */

public class UserDefinedQueryListBean extends ListBean
{
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n";

	/* The active query */
	private Integer queryID=null;
	/* The provider which executes the selected action */
	private DynamicQueryProvider dynamicQueryProvider = null;
	/* The wizard backing bean, which contains whole information about the query (title, type, filters etc.) */
	private ReportWizardBean reportWizardBean = null;
	
	/* static page definitions */
	private final static String TITLE = "DYNAMIC.RESULT.TITLE";
	private final static String PANEL_HELP = "DYNAMIC.RESULT.IHELP";
	
	/* Indicates that the actual time setting is a settings for a time slice */
	private static final int TIMESLICE=0;
	/* Indicates that the actual time setting is a settings for an end date */
	private static final int TO_DATE=1;
	/* Indicates that the actual time setting is a settings for a from date */
	private static final int FROM_DATE=2;
	
	/** XML Document for query */
    private Document document = null;
	
	/** Target where the JSF Navigator should go to. */
	private String navigatorTarget = null;	
    
    
    
    /**
     * Constructor for UserDefinedQueryListBean.
     */
    public UserDefinedQueryListBean() {
        super( TITLE, PANEL_HELP );
    }


    /* (non-Javadoc)
     * @see com.ibm.bpe.observer.beans.ListBean#createQueryDefinition()
     */
    protected QueryDefinition createQueryDefinition()
    {
    	if (ObserverTrace.isTracing) { ObserverTrace.entry(); };
		try
		{
			UDQueryComp udQueryComp;
	        UDDescriptionComp udDescriptionComp;         
	        
			String reportName;
			UDExpressionComp udExpressionComp;
			UDColumnComp udColumnComp;
	        UDWhereComp udWhereComp = null;
	        UDTimeSettingComp udTimeSettingCompFrom, udTimeSettingCompTo;
	        UDOperatorComp udOperatorComp = null;
	        UDOperatorComp udLastOperatorComp = null;
	        UDConstantComp udConstantCompTimestamp;
			
            reportName = reportWizardBean.getReportName();
			// The query type is 1-based: 1 is activity, 2 is process, matching setType in
			// parseXMLQuery. The array index is therefore type - 1.
			udQueryComp = new UDQueryComp(reportName, QueryConstants.queryTypeName[reportWizardBean.getType()-1], "BPCObserver 6020");
			
 			if ((reportWizardBean.getDescription() != null) && (reportWizardBean.getDescription().length() > 0))
 			{
 				udDescriptionComp = new UDDescriptionComp(reportWizardBean.getDescription());
	            udQueryComp.addChild(udDescriptionComp);
 			}
            
            /*
             * At this point all the data are contained in the report wizard bean.
             * We create the QueryDefinition object according to the input data
             * and return it.
             */
                		        
			/* 
			 * 1. We check the start and end date
			 */
            DateTimeBean startDate = reportWizardBean.getStartDate();
            DateTimeBean endDate = reportWizardBean.getEndDate();
			if (udWhereComp == null) udWhereComp = new UDWhereComp();        
	    	udTimeSettingCompFrom = new UDTimeSettingComp("fromDate");
            udTimeSettingCompTo = new UDTimeSettingComp("toDate");
            udConstantCompTimestamp = new UDConstantComp("timestamp", null);
            if (ObserverTrace.isTracing) 
            { 
            	String message = "EndDate = ";
            	if (endDate == null)
            		message = message + " - ";           
            	else
            	{
            		if (reportWizardBean.isCurrentDate())
            			message = message + "current date";
            		else
            			message = message + endDate.getQueryValue();
            	}
            	ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
						  			 message); 
            }
            // The current-date setting wins over any end date. In that case endDate is not written
            // into the query at all.
            if (reportWizardBean.isCurrentDate())
            {
                udConstantCompTimestamp.addChild(new UDCurrentTSComp());
                udTimeSettingCompTo.addChild(udConstantCompTimestamp);
                udWhereComp.addChild(udTimeSettingCompTo);
            }
			else if (endDate != null) {
 				// The same datesAsParameter flag decides between paramRef and constant for the end
 				// date, the start date, the slice length and the slice count.
 				if (reportWizardBean.getDatesAsParameter())
 				{
	 				/* create a parameter ref comp */
					udTimeSettingCompTo.addChild(new UDParamRefComp("toDate"));
 				}
 				else
 				{
					udConstantCompTimestamp.addChild(new UDValueComp(endDate.getUTCValue()));
					udTimeSettingCompTo.addChild(udConstantCompTimestamp);
 				}
        		udWhereComp.addChild(udTimeSettingCompTo);
			}
			if (startDate != null) {
 				if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
											  "StartDate = " + startDate.getQueryValue() ); }
			
 				if (reportWizardBean.getDatesAsParameter())
 				{
	 				/* create a parameter ref comp */
					udTimeSettingCompFrom.addChild(new UDParamRefComp("fromDate"));
 				}
 				else
 				{
	 					/* create a constant comp */
					UDConstantComp utdConstantCompFrom = new UDConstantComp("timestamp", null);
					utdConstantCompFrom.addChild(new UDValueComp(startDate.getUTCValue()));
					udTimeSettingCompFrom.addChild(utdConstantCompFrom);
					
 				}
 		
        		udWhereComp.addChild(udTimeSettingCompFrom);
			}
	        
	        
			/*
	        <timeSetting type="timeSlice">
				  <timeSliceLength>
				  As a parameter
				    <paramRef name="timeSliceLength"/>
				  As constant
				    <constant dataType="duration" unit="hour">
				      <value>5</value>
				    </constant>
				  </timeSliceLength>
				  <timeSliceCount>
				  As parameter
				    <paramRef name="timeSliceCount"/>
				  As constant
				    <constant dataType="integer">
				      <value>20</value>
				    </constant>
				  </timeSliceCount>
			  </timeSetting>
			 */				
			/*
			 * 2. If the time slice is given we add to the timeSlice
			 */
			if (reportWizardBean.getIntervalLength() != null)
			{
	        	UDTimeSettingComp udTimeSliceComp = new UDTimeSettingComp("timeSlice");
	        	UDTimeSliceLengthComp udTimeSliceLengthComp = new UDTimeSliceLengthComp();        	
	        	UDTimeSliceCountComp udTimeSliceCountComp = new UDTimeSliceCountComp();        	
				
				   
				if (reportWizardBean.getDatesAsParameter())
				{
					/* We create a paramRef comp */
					udTimeSliceLengthComp.addChild(new UDParamRefComp("timeSliceLength"));
				}
				else
				{
					String period = reportWizardBean.getIntervalUnit();
					UDConstantComp utdConstantComp = new UDConstantComp("duration", period);
					utdConstantComp.addChild(new UDValueComp(String.valueOf(reportWizardBean.getIntervalValue())));
					udTimeSliceLengthComp.addChild(utdConstantComp);
				}
				udTimeSliceComp.addChild(udTimeSliceLengthComp);
				/* Check if the number of time slices can be added */
				if (reportWizardBean.getNumberOfIntervals() != null)
				{
					if (reportWizardBean.getDatesAsParameter())
					{
						/* Create a paramRef comp */
						udTimeSliceCountComp.addChild(new UDParamRefComp("timeSliceCount"));
					}
					else
					{
					  /* create a constant comp */
						UDConstantComp utdConstantComp = new UDConstantComp("integer", null);
						utdConstantComp.addChild(new UDValueComp(String.valueOf(reportWizardBean.getNumberOfIntervals().intValue())));
						udTimeSliceCountComp.addChild(utdConstantComp);
					}
					udTimeSliceComp.addChild(udTimeSliceCountComp);
				}
				udWhereComp.addChild(udTimeSliceComp);				    			        	
			}
			/*
			 * 3. Create the value and column comps
			 */
			
			List existingFilterExpressions = reportWizardBean.getFilters();
			/* check, if we have any Filters */
			if (existingFilterExpressions != null)
			{
				udOperatorComp = null;
				String filterName = null;
				String operatorName;
				udLastOperatorComp = null;
				/* The "and" operator which combines all filter expressions collected so far */
				UDOperatorComp udOperatorCompClone = null;
				// Only parameter filters consume a number, so the names follow the order of the
				// parameter filters alone. For filters [constant, param, param] the names are
				// @PARAM1 and @PARAM2.
				int paramNo = 0;  // naming convention PARAM1, ... PARAMn for each expression
				Iterator iterator = existingFilterExpressions.iterator();
				
				/* Now we run through all filters and will assemble the where clause. */				
				while (iterator.hasNext()) {
					SimpleFilterExpressionBean expression =
						(SimpleFilterExpressionBean) iterator.next();

					// Filters on aggregate names are skipped here. They are emitted inside their
					// select expression by createAggregateExpression instead.
					boolean aggregate = isAggregate(expression.getName()); 
					if (!aggregate)
					{
						filterName = expression.getQueryValue();
						operatorName = expression.getOperator();
						// This strips the "_SECONDARY" suffix that getAggregateName appends on
						// parsing. For example, "NR_ACT_EVENT_SECONDARY" becomes "NR_ACT_EVENT".
						String columnRef = setAggregateName(expression.getName());
						/*
						 * Only for in operations we can have a list of values, otherwise we have
						 * to take a single value.
						 */
						boolean isList = ("in".equals(operatorName) || "notIn".equals(operatorName));
					
						udOperatorComp = new UDOperatorComp(operatorName);
								
						udColumnComp = new UDColumnComp(columnRef);
						udOperatorComp.addChild(udColumnComp);
						
						String type = expression.getTypeName();
				
						if (expression.isParameter())
						{
							/* Only add a Parameter definition. The query itself is added later to the UDQuery component */
							paramNo++;
							/* In case of a parameter, we add the parameter reference comp. */
							String paramName = "@PARAM" + String.valueOf(paramNo);
							// The generated name is written back onto the filter bean, so the name
							// used in the paramRef and the one on the bean stay the same.
							expression.setInternalName(paramName);
							UDParamRefComp udParamRefComp = new UDParamRefComp(paramName);
							udOperatorComp.addChild(udParamRefComp);
						}				
						else if (!operatorName.startsWith("is"))
						{
							/*
							 * 3.2 Depending on the type, we have to add a ConstantComp.
							 */
							
							String unit = null;
							UDConstantComp udConstantComp = null;		
											
							if ("duration".equals(type))
							{
								// Duration filter values are expected as "<value> <unit>", for
								// example "5 hour" giving value "5" and unit "hour". A value
								// without a unit token makes nextToken throw; the Throwable
								// handler below then returns null.
								StringTokenizer delim = new StringTokenizer(filterName," ");
		                        filterName=delim.nextToken().trim();
		                     	unit=delim.nextToken().trim();
		                     	if (filterName==null){
		                            	throw new QueryFormatException(null, null);
		                    	}
							}
					
							udConstantComp = new UDConstantComp(type, unit);
							if (isList == false)
							{
								udConstantComp.addChild(new UDValueComp(filterName));				
							}
							else
							{
								if ("timestamp".equals(type))
								{
									// Timestamp lists are split on commas only, so a value
									// containing a space stays one value. The tokens are trimmed
									// of surrounding blanks.
									StringTokenizer delim = new StringTokenizer(filterName, ",");
									while (delim.hasMoreElements())
									{
										udConstantComp.addChild(new UDValueComp((delim.nextToken()).trim()));				
									}
								}
								else
								{
									// Other lists are split on comma and on space alike. "a, b c"
									// gives three values.
									StringTokenizer delim = new StringTokenizer(filterName, ", "); //comma separated list
									while (delim.hasMoreElements())
									{
										udConstantComp.addChild(new UDValueComp(delim.nextToken()));
									}
								}
							}
							/* Now we add the so created constant comp to the operator. */
							udOperatorComp.addChild(udConstantComp);
						}
					
						// The first filter is kept alone. From the second filter on, the filters
						// are nested into a left-deep "and" tree. For filters A, B and C the
						// result is and(and(A, B), C). With a single filter the where clause gets
						// A directly.
						if (udLastOperatorComp != null)
						{
							if (udOperatorComp != null)
							{
								if (udOperatorCompClone == null)
								{
									udOperatorCompClone = new UDOperatorComp("and");
									udOperatorCompClone.addChild(udLastOperatorComp);
									udOperatorCompClone.addChild(udOperatorComp);
								}
								else
								{
									UDOperatorComp temp = new UDOperatorComp("and");
									temp.addChild(udOperatorCompClone);
									temp.addChild(udOperatorComp);
									udOperatorCompClone = temp;
								}
															
							}
						}
						else
						{
							udLastOperatorComp = udOperatorComp;					
						}
					}
				}
				if (udOperatorCompClone != null)
				{
					if (udWhereComp == null) udWhereComp = new UDWhereComp();
					udWhereComp.addChild(udOperatorCompClone);							
				}
				else
				{
					if (udLastOperatorComp != null)
					{
						if (udWhereComp == null) udWhereComp = new UDWhereComp();
						udWhereComp.addChild(udLastOperatorComp);						
					}
				}
			}
			if (ObserverTrace.isTracing) 
			{
				ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Temp where XML string: ");
				if (udWhereComp != null)
					ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
										 udWhereComp.getXMLStream().toString());
			}
			UDMaximumRowsComp udMaximumRowsComp = new UDMaximumRowsComp();        	
			// A threshold of -1 or any value at or below zero means no row limit. maximumRows is
			// emitted only when the threshold is a parameter or positive.
			int threshold = -1;
			if (reportWizardBean.getThresholdAsParameter())
			{
                // As a parameter, the positive value is kept only so that the maximumRows check
                // below fires. The emitted element is a paramRef.
                if (reportWizardBean.getThreshold().intValue() > 0)
                	threshold = reportWizardBean.getThreshold().intValue();
				udMaximumRowsComp.addChild(new UDParamRefComp("threshold"));
			}
			else
			{
                threshold = reportWizardBean.getThreshold().intValue();
				if (threshold > 0)
				{
					UDConstantComp utdConstantComp = new UDConstantComp("integer", null);
					utdConstantComp.addChild(new UDValueComp(String.valueOf(threshold)));
					udMaximumRowsComp.addChild(utdConstantComp);
				}
			}
			
			/* set internal fixed select component */
			udExpressionComp = null;
			udColumnComp = null;
            // The query kind is 1-based: 1 for snapshotView, 2 otherwise, as set by parseXMLQuery.
            UDSelectComp udSelectComp = new UDSelectComp(null, QueryConstants.queryKindName[reportWizardBean.getQueryKind().intValue()-1]);
			List selectExpression = reportWizardBean.getResultAttributes();
			List aggregations = reportWizardBean.getAggregates();
			Iterator iterator = selectExpression.iterator();
			/*
			 * The select expressions are added in the sequence in which they were defined
			 * during the creation.
			 */
			while (iterator.hasNext())
			{
				ResultAttributeBean selExpression = (ResultAttributeBean) iterator.next();
				/* check, if it is an activity or process aggregate, or a default */
				if (!isAggregate(selExpression.getColumnName()))
				{
					udColumnComp = new UDColumnComp(selExpression.getColumnName());			
					// The expression name is the column name with "_EXP" appended. For example,
					// column "PIID" gives "PIID_EXP".
					udExpressionComp = new UDExpressionComp(selExpression.getColumnName() + "_EXP", selExpression.getColumnDisplayName(), null, selExpression.getSortInfo());        	
					udExpressionComp.addChild(udColumnComp);
                    udSelectComp.addChild(udExpressionComp);
				}
				else
				{
					/*
					 * If it is an aggregation, we look up its definition in the aggregation list
					 * by name and create the aggregate expression from it.
					 */
					Iterator aggrIter = aggregations.iterator();
					SimpleFilterExpressionBean aggrExp = null;
					while ((aggrExp == null) && aggrIter.hasNext())
					{
						SimpleFilterExpressionBean actualAggr = (SimpleFilterExpressionBean) aggrIter.next();
						if (selExpression.getColumnName().equals(actualAggr.getName()))
						{
							aggrExp = actualAggr;
						}
					}
					if (aggrExp != null)
					{
						udSelectComp.addChild(createAggregateExpression(aggrExp));
					}
				}
			}
			/*
			 * Parameters are defined outside of the select comp within the Query comp.
			 */
			UDParamListComp udParamListComp = ((UserDefinedQuery) getListHandler().getQuery()).setParams(reportWizardBean.getParameters());
			if (udParamListComp != null)
				udQueryComp.addChild(udParamListComp);
			// udWhereComp may be added to select comp, but that would be an error according dtd.			
			if (reportWizardBean.getThresholdAsParameter() || threshold > 0)
			{
				udQueryComp.addChild(udMaximumRowsComp);
			}
			udQueryComp.addChild(udSelectComp);
            if (udWhereComp != null)
            	udQueryComp.addChild(udWhereComp);
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Submit XML query: " + udQueryComp.getXMLStream().toString()); };
			if (ObserverTrace.isTracing) { ObserverTrace.exit(); };
            return udQueryComp;
		}
		catch (QueryFormatException qfe)
		{
			if ( ObserverTrace.isTracing ) {
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, qfe.getMessage() );
			}
			return null;					
		}
		catch (Throwable t)
		{
			if ( ObserverTrace.isTracing ) {
				ObserverTrace.trace( TraceLogger.TYPE_EVENT, t.getMessage() );
			}
			return null;			
		}
    }
    
    /**
     * This method takes an external xml representation of a query 
     * and fills the report wizard bean with the according internal structures (e.g. a List of BeanObjects)
     * @param xmlQuery 	The XML representation of the query
     * @return			true if the process was success full, false if not
     */
    protected boolean parseXMLQuery(String xmlQuery) {
				
		if (ObserverTrace.isTracing) { ObserverTrace.entry( 
									 "XML String: " + xmlQuery ); }

		/* Reader and input source to parse in-memory data. */		
		StringReader reader = new StringReader( xmlQuery );
		InputSource inputSource = new InputSource( reader );

		Element rootElement;
        String queryElement;
		String displayName;
		String editorVersion;
		
		DocumentBuilder parser = null;
		DocumentBuilderFactory factory = null;
		NodeList nodeList;
		
		factory = DocumentBuilderFactory.newInstance();
		
    	// Validation is on, and QuerySchema resolves the schema entities. Element-content
    	// whitespace is only dropped when a grammar is present.
    	factory.setValidating(true);
    	factory.setIgnoringElementContentWhitespace(true);
    
		try {
			QuerySchema queryHandler = new QuerySchema();
	        parser = factory.newDocumentBuilder();
	        parser.setEntityResolver(queryHandler);
	 
	        // The parsed document is kept in a field of this bean instance.
	        // obtainParamValue and parseAggregateExpression look up parameterList in it, so the
	        // parse must come before any of those calls.
	        document = parser.parse(inputSource);
			rootElement = document.getDocumentElement();
		}
		catch (SAXException e)
		{
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }
			reader.close();
			return false;
		} catch (ParserConfigurationException e) {
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }		
			reader.close();
			return false;
        } catch (IOException e) {
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }		
			reader.close();
			return false;
        }		
		
		// The wizard is reset only after a successful parse, so a malformed document leaves the
		// current wizard contents untouched.
		reportWizardBean.init();
		editorVersion = rootElement.getAttribute("editorVersion");
		queryElement = rootElement.getAttribute("type");
		displayName = rootElement.getAttribute("displayName");
		
		if (ObserverTrace.isTracing) { 
			ObserverTrace.trace( TraceLogger.TYPE_DEBUG,
								 " displayName = " + displayName + 
							     " editorVersion = " + editorVersion + 
							     " type = " + queryElement ); 
		}		
		try{	
			// The supported editor version is the second token of "BPCObserver 6020", which is
			// 6020. A stored query with a higher number, or with no second token, is rejected as a
			// NumberFormatException. Equal or lower versions are accepted.
			StringTokenizer delim = new StringTokenizer("BPCObserver 6020", " ");
	        delim.nextToken();
	 		int		version=Integer.parseInt(delim.nextToken());

			delim = new StringTokenizer(editorVersion, " ");
			delim.nextToken();
			if ( (!delim.hasMoreTokens()) || (Integer.parseInt(delim.nextToken()) > version) ){
				throw(new NumberFormatException("Invalid query editor version: "+editorVersion));
			}
			reportWizardBean.setReportName(displayName);

			// Any type other than "activityInstances" is treated as a process query (2).
			if ("activityInstances".equals(queryElement))
				reportWizardBean.setType(1);
			else
				reportWizardBean.setType(2);
		}
		catch (NumberFormatException e){
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }
			return false;
		}

		nodeList = rootElement.getElementsByTagName("*"); 		//Get the list of all elements inside the document.
		String allElements = "";
		if (ObserverTrace.isTracing) {
			for ( int index = 0; index < nodeList.getLength(); index++ ) {
				allElements = allElements + nodeList.item(index).getNodeName() + " ";
			}
			ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
								 "All query elements: " + 
								 allElements );
		}
		if ( (nodeList == null) )
		{
			// All empty
			return false;
		}
		
		/* The optional description of the query */
		Node descriptionNode = getNamedChild(rootElement, "description");
		if (descriptionNode != null)
		{
			reportWizardBean.setDescription(descriptionNode.getChildNodes().item(0).getNodeValue());
			if ( ObserverTrace.isTracing ) 
			{
				ObserverTrace.trace( TraceLogger.TYPE_DEBUG,
									 " Description " + descriptionNode.getNodeName() + " = " +
									 descriptionNode.getChildNodes().item(0).getNodeValue());
			}
		}
		
		/* Temporarily copy all filters to a vector. */
		Vector newFilters = new Vector();

		Node subWheres = getNamedChild(rootElement, "where");
		List intervals = parseTimeSettings(subWheres.getChildNodes());

		String timeSettingsTypes = "";
		/* Value, description and unit of the current time setting; kept across the time settings */
		String[] paramValue = {null, null, null};
		int timeSettingsType = TIMESLICE;
		for (int nodeNo = 0; nodeNo < intervals.size(); nodeNo++)
		{
			Node subTimeSettings = (Node)intervals.get(nodeNo);
			String type = subTimeSettings.getAttributes().getNamedItem("type").getNodeValue();
			if (type.equals("toDate")) timeSettingsType = TO_DATE;
			if (type.equals("fromDate")) timeSettingsType = FROM_DATE;
			if (type.equals("timeSlice")) timeSettingsType = TIMESLICE;
			timeSettingsTypes = timeSettingsTypes + type + " ";
			switch (timeSettingsType)
			{
			case TIMESLICE:
			{
				try {
					Node periodLength = getNamedChild(subTimeSettings, "timeSliceLength");	
					// periodLength is required here; without a timeSliceLength child getNamedChild
					// gets null.
					Node tempElement = getNamedChild(periodLength, "paramRef");
					String actName;
					if (tempElement != null)
					{
						/* it is a parameter reference */
						paramValue = obtainParamValue(tempElement);
						// For a parameter, the unit comes from the parameter definition (index 2).
						// For a constant, it comes from the unit attribute.
						actName = paramValue[2];
						reportWizardBean.setDatesAsParameter(Boolean.valueOf(true));
					}
					else
					{
						reportWizardBean.setDatesAsParameter(Boolean.valueOf(false));
						tempElement = getNamedChild(periodLength, "constant");
						Node unitNode = tempElement.getAttributes().getNamedItem("unit");
						if (unitNode == null)
						{
							if ( ObserverTrace.isTracing ) { 
								ObserverTrace.trace ( TraceLogger.TYPE_DEBUG,
									" Malformed query: time unit missing!");
							}
							throw(new QueryFormatException(null, null));
						}
						actName = unitNode.getNodeValue();
						// We look up the value node 
						paramValue[0] = getNamedChild(tempElement, "value").getChildNodes().item(0).getNodeValue();
					}
					/* We set the interval length string */
					if ((paramValue != null) && (paramValue[0] != null) && (actName != null)) 
					{
						// The interval length is stored as "value unit", for example "5 hour".
						reportWizardBean.setIntervalLength(paramValue[0] + " " + actName);
						timeSettingsTypes = timeSettingsTypes + "timeSliceLength = " + 
							paramValue[0] + " "; 
					}
				} catch (QueryFormatException e) {
					if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }
					return false;
				}
				Node periodCount = getNamedChild(subTimeSettings, "timeSliceCount");	
				if (periodCount != null)
				{
					Node tempElement = getNamedChild(periodCount, "paramRef");
					if (tempElement != null)
					{
						paramValue = obtainParamValue(tempElement);
						reportWizardBean.setDatesAsParameter(Boolean.valueOf(true));
					}
					else
					{
						reportWizardBean.setDatesAsParameter(Boolean.valueOf(false));
						Node valueTemp = getNamedChild(periodCount, "constant");
						paramValue[0] = getNamedChild(valueTemp, "value").getChildNodes().item(0).getNodeValue();
					}							
					/* We set the number of intervals */
					if ((paramValue != null) && (paramValue[0] != null)) 
					{
						// Integer.valueOf throws on a non-numeric count. Unlike the slice length
						// block, that exception is not caught here.
						reportWizardBean.setNumberOfIntervals(Integer.valueOf(paramValue[0]));
						timeSettingsTypes = timeSettingsTypes + "timeSliceCount = " + 
							paramValue[0] + " "; 
					}
				}
				break;
			}
			case TO_DATE:
			{
				Node constant = getNamedChild(subTimeSettings, "constant");		
				if (constant == null)
				{
					/* We have to look up the parameter */
					paramValue = obtainParamValue(getNamedChild(subTimeSettings, "paramRef"));
					// A paramRef whose value is currentTimestamp means "current date". The
					// schedule is set instead of marking dates as parameters.
					if ("currentTimestamp".equals(paramValue[0])) {
						reportWizardBean.setSchedule("CURRENT");
					}
					else
						reportWizardBean.setDatesAsParameter(Boolean.valueOf(true));
				}
				else
				{
					reportWizardBean.setDatesAsParameter(Boolean.valueOf(false));
					if (getNamedChild(constant, "currentTimestamp") == null)
					{
						paramValue[0] = getNamedChild(constant, "value").getFirstChild().getNodeValue();
					}
					else
					{
						reportWizardBean.setSchedule("CURRENT");
						paramValue[0] = "currentTimestamp";
					}
				}
				// The end date bean is set only for a concrete timestamp, never for
				// currentTimestamp.
				if ((paramValue[0] != null) && (!"currentTimestamp".equals(paramValue[0])))
				{
					DateTimeBean value = new DateTimeBean("ENDDATE");
					value.setUTCValue(paramValue[0]);
					reportWizardBean.setEndDate(value);
					timeSettingsTypes = timeSettingsTypes + paramValue[0] + " ";			
				}
				break;
			}
			case FROM_DATE:
			{
				/* We have to decide, if we have a constant, or a parameter reference */
				Node constant = getNamedChild(subTimeSettings, "constant");		
				if (constant == null)
				{
					/* We have to look up the parameter */
					paramValue = obtainParamValue(getNamedChild(subTimeSettings, "paramRef"));
					reportWizardBean.setDatesAsParameter(Boolean.valueOf(true));
				}
				else
				{
					reportWizardBean.setDatesAsParameter(Boolean.valueOf(false));
					paramValue[0] = getNamedChild(constant, "value").getFirstChild().getNodeValue();
				}
				if (paramValue[0] != null)
				{
					DateTimeBean value = new DateTimeBean("STARTDATE");
					value.setUTCValue(paramValue[0]);
					reportWizardBean.setStartDate(value);
					timeSettingsTypes = timeSettingsTypes + paramValue[0] + " ";
				}	
				break;
			}
			default: 				
				if ( ObserverTrace.isTracing ) 
				{
					ObserverTrace.trace(	TraceLogger.TYPE_EVENT,
											"Unexpected Element in TimeSettings: " + timeSettingsType );				
				}
				return false;
			}
		} 
	
		if ( ObserverTrace.isTracing ) 
		{
			ObserverTrace.trace(	TraceLogger.TYPE_DEBUG,
									"time settings in filter expression: " + 
									timeSettingsTypes );				
		}
		
		/* Get the list of all elements inside the where state. */
		nodeList = ((Element)subWheres).getElementsByTagName("*");
		// parseWhereClause drops "and" operators, so only leaf filter operators and timeSettings
		// come back. The timeSettings are skipped again by the name check below.
		List wheres = parseWhereClause(nodeList);
		Iterator iterator = wheres.iterator();
		String operators = "";
		SimpleFilterExpressionBean temp = null;
		while (iterator.hasNext())
		{
			subWheres = (Node)iterator.next();
			if ((subWheres.getNodeType() == Node.ELEMENT_NODE) && (subWheres.getNodeName().equals("operator")))
			{
				temp = parseFilterExpression(subWheres);
				if ( ObserverTrace.isTracing ) 
				{
					ObserverTrace.trace (	TraceLogger.TYPE_DEBUG,
											"adding filter expression: " + 
											temp.getName() + ", " + temp.getOperator() + ", " + temp.getQueryValue() + ", " + temp.isParameter());
				}
				// Filters are collected in document order, which for the left-deep and tree is the
				// order they were created in.
				newFilters.add(temp);
				operators = operators + subWheres.getAttributes().getNamedItem("name").getNodeValue() + " ";
			}
		}	
		if ( ObserverTrace.isTracing ) 
		{
			ObserverTrace.trace(	TraceLogger.TYPE_DEBUG,
									"operator expressions in filter: " + 
									operators );				
		}
		
		// Assign the former created vector to our instance.
		reportWizardBean.setFilters(newFilters);
		
		/* Get the list of all elements inside the parameterList state. */
		nodeList = rootElement.getElementsByTagName("parameterList");
		String s="";
		/* If the list exists, the parameterList state exists */
		if ( (nodeList != null) && (nodeList.getLength() > 0) )
		{
			// The parameterList is only gathered for tracing here. Parameter values are resolved
			// through obtainParamValue.
			NodeList children = nodeList.item(0).getChildNodes();
			if (children != null)
			{
				for (int nodeNo=0; nodeNo < children.getLength(); nodeNo++) {
					if (children.item(nodeNo).getNodeType() == Node.ELEMENT_NODE) {
						s=s+children.item(nodeNo).getNodeName()+
								children.item(nodeNo).
								getAttributes().
								getNamedItem("name")+" ";
					}
				}
			}
		}
		if ( ObserverTrace.isTracing ) 
		{
			ObserverTrace.trace( TraceLogger.TYPE_DEBUG,
								 "parmlist: " + s );
		}				
		
		nodeList = rootElement.getElementsByTagName("maximumRows");
		int threshold = -1;
		if ( (nodeList != null) && (nodeList.getLength() > 0) )
		{
			Node maximumRows = nodeList.item(0);
			Node constant = getNamedChild(maximumRows, "constant");
			if (constant != null)
			{
				/* Is there a value child ? */
				Node value = getNamedChild(constant, "value");
				if (value == null)
				{
					if ( ObserverTrace.isTracing )
					{
						ObserverTrace.trace( TraceLogger.TYPE_DEBUG,
						 					 " Threshold Error!!! " + maximumRows.getNodeName());
					}
					return false;
				}
				// A non-numeric constant value throws NumberFormatException, which is not caught
				// in this method.
				threshold = Integer.parseInt(value.getChildNodes().item(0).getNodeValue()); 						
			}
			/* Try to catch the paramRef statement */
			Node param = getNamedChild(maximumRows, "paramRef");
			if (param != null)
			{
				// A paramRef overrides a constant threshold. Its default value is read from the
				// parameter definition.
				reportWizardBean.setThresholdAsParameter(Boolean.valueOf(true));
				String[] thresh = obtainParamValue(param);
				try {
				  if (thresh != null)
				  	threshold = Integer.parseInt(thresh[0]);
				} catch (NumberFormatException e) {
					if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); };
					return false;	
				}
			}
			else
				reportWizardBean.setThresholdAsParameter(Boolean.valueOf(false));
		}
		// Without maximumRows the threshold is stored as -1, which createQueryDefinition treats as
		// no limit.
		reportWizardBean.setThreshold(Integer.valueOf(threshold));
		if ( ObserverTrace.isTracing )
		{
			ObserverTrace.trace (	TraceLogger.TYPE_DEBUG, " Threshold = " + threshold);
		}
		
		/* select */
		Node select = getNamedChild(rootElement, "select");
		Vector selectExpressions = new Vector();
		Vector secondaryAggregates = new Vector();

		if (select != null)
		{
			/* 
			 * The attribute from of the select statement is the snapshot/instance selector.
			 */ 
			if ("snapshotView".equals(select.getAttributes().getNamedItem("from").getNodeValue()))
			{
				reportWizardBean.setQueryKind(Integer.valueOf(1));
			}
			else
			{
				reportWizardBean.setQueryKind(Integer.valueOf(2));					
			}
			NodeList children = select.getChildNodes();
			if (children != null)
			{
				for (int nodeNo=0; nodeNo < children.getLength(); nodeNo++) {
					ResultAttributeBean selExpression = parseSelectExpression(children.item(nodeNo));
					if (selExpression != null)
					{
						if (!isAggregate(selExpression.getColumnName()))
						{	
							if ( ObserverTrace.isTracing ) {
								ObserverTrace.trace( TraceLogger.TYPE_DEBUG,
									"adding select expression: " + 
									selExpression.getColumnName() + " " + selExpression.getSortName());
							}
							selectExpressions.add(selExpression);
						}
						else
						{
							// Aggregates stay in the result attribute list and also contribute
							// their filter to the aggregate list, mirroring how
							// createQueryDefinition looks them up by name.
							selectExpressions.add(selExpression);
							secondaryAggregates.addAll(parseAggregateExpression(children.item(nodeNo)));
						}
					}
				}
				reportWizardBean.setResultAttributes(selectExpressions);
				reportWizardBean.setAggregates(secondaryAggregates);		
			}
		}
		return true;
	}


	public String newProcessQuery() {
		reportWizardBean.init();
		reportWizardBean.setType(2);
		return reportWizardBean.newQuery();
	}

	public String newActivityQuery() {
		reportWizardBean.init();
		reportWizardBean.setType(1);
		return reportWizardBean.newQuery();
	}	
	
	public String prepareExecute() {
		// -1 stands for a query built new from the wizard, not a stored one.
		return prepareExecute(-1);
	}
	
	/**
	 * Prepares the execution of a query: a new query for -1, otherwise
	 * the stored query with the given id and its parameters.
	 * @param queryId
	 * @return the navigation target
	 */
	public String prepareExecute(int queryId) {
		UserDefinedQuery query = null;
        String retVal = this.getSuccessView();
		try {
			if (this.getListHandler() != null)
			{
				query = (UserDefinedQuery) this.getListHandler().getQuery();
			}
			if (query != null)
			{
				query.setQueryId(queryId);
				getListHandler().setQuery(query);
			}
			// For a new query the wizard executes with no parameters and is switched to create
			// mode.
			if (queryId == -1) {
				retVal = reportWizardBean.executeQuery(null);
				reportWizardBean.setCreate(true);
			}
			else {
				// For a stored query the parameter beans are rebuilt from its XML. If no parameter
				// set is returned, retVal keeps the success view and execute is not called.
				String paramSet = dynamicQueryProvider.queryParameters(queryId);
				if (paramSet != null) {
					retVal = reportWizardBean.executeQuery((Vector)createParamList(paramSet));
				} 
				reportWizardBean.setCreate(false);
			}
			// execute runs only when the wizard returned no navigation outcome.
			if ( retVal == null )
				retVal = this.execute();
        } catch ( Exception e ) {
			if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); };
			Util.setException( e );
			retVal = "error";
		}
        return retVal;
	}
	
	
	public String execute() {
		UserDefinedQuery query = null;
        String retVal = "error";
		QueryDefinition queryDefinition = null;
		if (ObserverTrace.isTracing) { ObserverTrace.entry(); }
		try {
			if (this.getListHandler() != null)
			{
				query = (UserDefinedQuery) this.getListHandler().getQuery();
			}
			// New queries (id -1) get a fresh definition and run through executeQuery. Stored
			// queries only get new parameter values and are refreshed.
			if (query.getQueryId() == -1)
			{
				queryDefinition = createQueryDefinition();
				if (queryDefinition==null){
                  	throw new QueryFormatException(null, null);			
				}
				query.setQueryDefinition(queryDefinition);
			}
			else
			{
				/*
				 * Parameters are defined outside of the select comp within the Query comp.
				 */
				query.setParams(reportWizardBean.getParameters());
			}
			this.getListHandler().setQuery(query);
			if (query.getQueryId() == -1)
				retVal = this.getListHandler().executeQuery();
			else
				retVal = this.getListHandler().refreshList();
        } catch ( QueryFormatException e ) {
			if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); };
			Util.setException( e );
			retVal = "definitionError";
        } catch ( Exception e ) {
			if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); };
			Util.setException( e );
			retVal = "error";
		}
        // Any outcome other than the two error outcomes is replaced by the success view.
        if ("error".equals(retVal) || "definitionError".equals(retVal))
        {
        	// return the error form
        }
        else
        	retVal = this.getSuccessView();
        if (ObserverTrace.isTracing) { ObserverTrace.exit(retVal); }
        return retVal;
	}
	
	/**
	 * Updates or creates the query definition of the current query and refreshes the list.
	 * @param isUpdate true - update mode, false - create mode
	 * @return true if everything is ok
	 */
	protected boolean updateQuery(boolean isUpdate)
	{
		boolean rc = false;
		if (ObserverTrace.isTracing) { ObserverTrace.entry(); };
		try 
		{
			if (this.getListHandler() != null)
			{
				QueryDefinition queryDefinition;
				ObserverQuery query = (ObserverQuery) this.getListHandler().getQuery();
				if (query == null)
				{
					throw new PropertyNotSetException( new Object[] { "query", getClass() } );
				}
				// Update mode rewrites the existing definition; create mode rebuilds it from the
				// wizard.
				if (isUpdate == true)
				{
					queryDefinition = updateQueryDefinition(query.getQueryDefinition());
					query.setQueryDefinition(queryDefinition);
				}
				else
				{
					queryDefinition = createQueryDefinition();
					query.setQueryDefinition(queryDefinition);
				}
				this.getListHandler().setQuery(query);
				getListHandler().refreshList();
				// Errors are cleared only after a successful refresh.
				this.getListHandler().setErrors(new HashMap());
				rc = true;
			}
		
		} catch ( Exception e ) {
			if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); };
			rc = false;
		}
		if (ObserverTrace.isTracing) { ObserverTrace.exit(); };
		return rc;
	}

	
	public String saveQueryDirect() {
	   	if (ObserverTrace.isTracing) { ObserverTrace.entry(); };
	   	String message = null;

       	ReportWizardBean reportWizardBean = getReportWizardBean();
		if (ObserverTrace.isTracing) { 
							ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "reportName: "+ reportWizardBean.getReportName());
		}
		// Without a report name nothing is saved and null keeps the current page.
		if (  (reportWizardBean.getReportName() == null) || (reportWizardBean.getReportName().length() == 0) )
		{			
				return message;
		}
       	try
        {
		
			if (this.getListHandler() != null)
			{
				ObserverQuery query = (ObserverQuery) this.getListHandler().getQuery();
				// Here we update the query definition name
				((UDQueryComp)query.getQueryDefinition()).setName(reportWizardBean.getReportName());
				this.saveQueryDefinition((AbstractUserDefinedQueryDefinition)query.getQueryDefinition());
			}
		} catch ( Exception e ) {
			if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }
			Util.setException( e );
			message = "error";
		}
		if (ObserverTrace.isTracing) { ObserverTrace.exit(); }
		return message;
	}
		
	protected void saveQueryDefinition(AbstractUserDefinedQueryDefinition queryDefinition) throws EJBRemoteException, AuditLogEJBException
	{
		if (ObserverTrace.isTracing) { ObserverTrace.entry(); }
		DynamicQueryProvider dynamicQueryProvider = getDynamicQueryProvider();
		ReportWizardBean reportWizardBean = getReportWizardBean();
		// Update mode overwrites the stored query under the current id. Otherwise a new query is
		// created and its returned id is kept in the wizard.
		if (reportWizardBean.getUpdateMode())
		{
			dynamicQueryProvider.updateQuery( reportWizardBean.getQueryId(),
						reportWizardBean.getReportName(),
	   					queryDefinition.getXMLStream().toString());
		}
		else
		{
       /*
        * Now create the query in the database.
        */
			reportWizardBean.setQueryId(dynamicQueryProvider.createQuery(
				           queryDefinition.getXMLStream().toString())); 
       }
       if (ObserverTrace.isTracing) { ObserverTrace.exit(); }
	}
	
	
	/**
	 * This method takes an external xml representation of a query 
	 * and creates the parameter beans of its parameter list.
	 * @param xmlQuery	The XML representation of the query
	 * @return			a List of parameter beans, containing parameter definitions of the actual query,
	 * 					or null if the query could not be parsed
	 */
	public List createParamList(String xmlQuery){
		List params = new Vector();
		Element rootElement=null;
		String type, name, operator , description , unit, paramValue[] = null;		

		if (ObserverTrace.isTracing) { ObserverTrace.entry(); };
	
		/* Reader and input source to parse in-memory data. */		
		StringReader reader = new StringReader( xmlQuery );
		InputSource inputSource = new InputSource( reader );

		NodeList nodeList = null;
		
		DocumentBuilder parser = null;
		DocumentBuilderFactory factory = null;
		
		// This factory is not set to validate, unlike the one in parseXMLQuery.
		factory = DocumentBuilderFactory.newInstance();
		
		try {
			QuerySchema queryHandler = new QuerySchema();
	        parser = factory.newDocumentBuilder();
	        parser.setEntityResolver(queryHandler);
	 
	        // This replaces the bean's parsed document as well. Any paramRef lookup made
	        // afterwards resolves against this query, not the one last parsed by parseXMLQuery.
	        document = parser.parse(inputSource);
			rootElement = document.getDocumentElement();
		}
		catch (SAXException e)
		{
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }
			reader.close();
			return null;
		} catch (ParserConfigurationException e) {
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }		
			reader.close();
			return null;
        } catch (IOException e) {
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, e ); }		
			reader.close();
			return null;
        }		
    
        /* Get the list of all elements inside the parameterList state. */
        nodeList=rootElement.getElementsByTagName("parameterList"); 
	
        if (nodeList!=null){
            if ( (nodeList.getLength() > 0) )
            {	
                NodeList children = nodeList.item(0).getChildNodes(); 
                for (int nodeNo=0; nodeNo < children.getLength(); nodeNo++) {
                    Node child = children.item(nodeNo);
                    if ( (child.getNodeName().equals("parameter")) ){
                        name=child.getAttributes().getNamedItem("name").getNodeValue();
                        type=child.getAttributes().getNamedItem("dataType").getNodeValue();
                        if (child.getAttributes().getNamedItem("unit")!=null){
                        	unit=child.getAttributes().getNamedItem("unit").getNodeValue();
                        } else {
                        	unit = null;
                        }
                        if (child.getAttributes().getNamedItem("operatorName")!=null){
                            operator=child.getAttributes().getNamedItem("operatorName").getNodeValue();
                            }
                        else{
                            operator="";
                            }
						/*
                         * The description tells the role of the parameter.
                         */
                        Node subParam = getNamedChild(child, "description");
                        if (subParam != null)
                        {
                            description=subParam.getFirstChild().getNodeValue();
                        }
                        else
                        {
                            description="";
                        }
                        if (ObserverTrace.isTracing) { ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "Adding parameter "
                           +name+ " " +type+ " " +operator+ " " +description+ " " +unit); };
						paramValue = obtainParamValue(child);
						Parameterisable temp;
						// The parameter description selects the bean type. Unknown descriptions
						// become filter expression beans marked as parameters.
						if (description.equals("timeSliceCount"))
						{							 
							temp = new GenericParameterBean("PERIODS");
							((GenericParameterBean)temp).setQueryValue(paramValue[0]);
						}
						else if (description.equals("timeSliceLength"))
						{
							// The slice length value gets its unit appended. For example, "5" with
							// unit "hour" becomes "5 hour".
							paramValue[0] = paramValue[0] + " " + unit; 
							temp = new GenericParameterBean("PERIODLENGTH");
							((GenericParameterBean)temp).setQueryValue(paramValue[0]);
						}
						else if (description.equals("fromDate"))
						{
							temp = new DateTimeBean("STARTDATE");
							((DateTimeBean)temp).setUTCValue(paramValue[0]);
						}
						else if (description.equals("toDate"))
						{
							temp = new DateTimeBean("ENDDATE");
							((DateTimeBean)temp).setUTCValue(paramValue[0]);
						}
						else if (description.equals("threshold"))
						{
						    temp = new GenericParameterBean("THRESHOLD");
						    ((GenericParameterBean)temp).setQueryValue(paramValue[0]);
						}
						else
						{
							// Here description is used as the filter name and name as the
							// parameter name.
							temp = new SimpleFilterExpressionBean(description, operator, paramValue[0], name, true);
						}
						params.add(temp);
					}
                }
            }
        }
        return params;
    }	
		
	/**
	 * Returns the given date bean as is.
	 * @param date
	 * @return the same date bean
	 */	
	DateTimeBean getDateAsParam(DateTimeBean date) {
		return date;
	}

	
	/*
	 * The following methods deal with parsing of the xml query.
	 */
	
	/**
	 * Returns value, description and unit of a parameter. The node is either a parameter
	 * or a paramRef, which is looked up in the parameter list of the document.
	 */
	private String[] obtainParamValue(Node paramRef)
	{
		int count;
		Node paramFound = null, subParam = null, unit;
		NodeList parameterNodes;
		String paramName,value, paramValue[] = {null, null, null};

		if (paramRef.getNodeName().equals("paramRef"))
		{
			// Resolving a paramRef needs the parsed document. Without it, null is returned,
			// and callers indexing the result will fail.
			if (document == null)
			{
				return null;
			}
			paramName=paramRef.getAttributes().getNamedItem("name").getNodeValue();
			parameterNodes=document.getElementsByTagName("parameterList");
			if (parameterNodes != null)
			{
				// Only the first parameterList in the document is searched.
				parameterNodes=parameterNodes.item(0).getChildNodes();
			}
			for (int index = 0; index < parameterNodes.getLength() ; index++)
			{
				if (parameterNodes.item(index).getNodeType() == Node.ELEMENT_NODE)
				{
					Node node = parameterNodes.item(index);
					value=node.getAttributes().getNamedItem("name").getNodeValue();
					if (paramName.equals(value))
					{
						paramFound = node;
						// Setting the index to the length ends the search at the first matching
						// name.
						index=parameterNodes.getLength();					
					}				
				}
			}
		}
		else
		{
			/* No reference, the node describes the parameter itself */
			paramFound = paramRef;
		}
		if (paramFound == null)
		{
			/*
			 * if the paramref is not found we return the empty values
			 * and expect an exception in the caller methods.
			 */
			return paramValue;
		}
		subParam=getNamedChild(paramFound, "description");
		if (subParam!=null)
		{
		 paramValue[1] = subParam.getFirstChild().getNodeValue();
		}
				
		unit=paramFound.getAttributes().getNamedItem("unit");
		if (unit!=null){
		 paramValue[2] = unit.getFirstChild().getNodeValue();
		}
		
		subParam=getNamedChild(paramFound, "currentTimestamp");
		if (subParam!=null)
		{
			paramValue[0]="currentTimestamp";
		}
		else
		{
			NodeList values = paramFound.getChildNodes();
			for (count = 0; count < values.getLength() ;count++)
			{
				Node child = values.item(count);
				if (child.getNodeName().equals("value"))
				{
					if (paramValue[0] == null)
						paramValue[0] = child.getFirstChild().getNodeValue();
					else
						paramValue[0] = paramValue[0] + ", " + child.getFirstChild().getNodeValue();
				}
			}
		}
		if ( ObserverTrace.isTracing ) { ObserverTrace.trace (	TraceLogger.TYPE_DEBUG, 
													" obtainParamValue: " + 
				paramFound.getAttributes().getNamedItem("name").getNodeValue() +
													" = " + paramValue[0] +
													" description = " + paramValue[1] +
													" unit = " + paramValue[2]); }
		return paramValue;
	}

	
	/**
	 * Only direct children named timeSetting are returned, in document order.
	 */
	private List parseTimeSettings(NodeList parentList)
	{
		List wheresList = new ArrayList();
		Node subParam;
		
		for (int count = 0; count < parentList.getLength() ;count++)
		{
			subParam = parentList.item(count);
			if (subParam.getNodeName().equals("timeSetting"))
			{
				wheresList.add(subParam);
			}
		}		
		return wheresList;
	}
	
	/**
	 * The node list passed in holds all descendants, so nested operators are flattened. Operators
	 * named "and" are left out.
	 */
	private List parseWhereClause(NodeList parent)
	{
		List wheresList = new ArrayList();
		Node subParam;
		
		for (int count = 0; count < parent.getLength() ;count++)
		{
			subParam = parent.item(count);
			if ((subParam.getNodeName().equals("operator")) && 
					(!"and".equals(subParam.getAttributes().getNamedItem("name").getNodeValue())))
			{
				wheresList.add(subParam);
			}
			if (subParam.getNodeName().equals("timeSetting"))
			{
				wheresList.add(subParam);
			}
		}		
		return wheresList;
	}
	
	private SimpleFilterExpressionBean parseFilterExpression(Node localWhere)
	{
		int count;
		String nextFilterOperator, nextFilterName = null,
			nextFilterUnit, nextFilterParameterName = "", nextFilterValue = null;
		Node subParam;
		boolean nextFilterExpressionIsParameter = false;
		
		nextFilterOperator = localWhere.getAttributes().getNamedItem("name").getNodeValue();
		Node column = getNamedChild(localWhere, "column");
		if (column!=null)
		{
			nextFilterName=column.getAttributes().getNamedItem("name").getNodeValue();
		}
		Node constant = getNamedChild(localWhere, "constant");
		if (constant != null)
		{
			nextFilterExpressionIsParameter=false;
			nextFilterUnit = null;
			subParam=constant.getAttributes().getNamedItem("unit");
			// The unit is kept only for duration constants. It is appended after every value.
			if ((subParam!=null)&& ("duration".equals(constant.getAttributes().getNamedItem("dataType").getNodeValue())))
			{
			 	nextFilterUnit = " "+subParam.getNodeValue();
			}
			NodeList lValue = constant.getChildNodes();
			for (count=0; count<lValue.getLength(); count++)
			{			
				Node value=lValue.item(count);
				if (value.getNodeName().equals("value"))
				{
					if (nextFilterValue==null)
					{
						// Multiple values are joined with " ,". For duration values 5 and 7 with
						// unit hour this gives "5 hour ,7 hour".
						nextFilterValue=value.getFirstChild().getNodeValue();
					}
					else
					{
						nextFilterValue=nextFilterValue+" ,"+value.getFirstChild().getNodeValue();
					}
					if (nextFilterUnit!=null) nextFilterValue=nextFilterValue+nextFilterUnit;
				}
			}
		}
		Node paramRef = getNamedChild(localWhere, "paramRef");
		// A paramRef overrides any constant. The filter name becomes the parameter's description
		// and the value its default.
		if (paramRef!=null)
		{
			nextFilterParameterName = paramRef.getAttributes().getNamedItem("name").getNodeValue();
			String[] paramValue = obtainParamValue(paramRef);
			nextFilterValue = paramValue[0];
			nextFilterName = paramValue[1];
			nextFilterExpressionIsParameter = true;
		}
		// Aggregate names get "_SECONDARY" appended, the reverse of setAggregateName.
		String aggregateName = getAggregateName(nextFilterName);
		
		return new SimpleFilterExpressionBean(aggregateName, nextFilterOperator, nextFilterValue, nextFilterParameterName, nextFilterExpressionIsParameter);		
	}
	
	/**
	 * Returns null for nodes that are neither expression nor column, for example whitespace text.
	 */
	private ResultAttributeBean parseSelectExpression(Node localSelect)
	{
		Node column;
		ResultAttributeBean selExpression = new ResultAttributeBean();

		if ("expression".equals(localSelect.getNodeName()))
		{
			/* We have to check the order */
			column=localSelect.getAttributes().getNamedItem("order");					
			// An order of "desc" gives DESCENDING; any other order value gives ASCENDING; no order
			// attribute gives NOSORT.
			if (column != null)
			{
				if ("desc".equals(column.getNodeValue()))
				{
					selExpression.setSortName("DESCENDING");
				}
				else
				{
					selExpression.setSortName("ASCENDING");
				}
			}
			else
			{
				selExpression.setSortName("NOSORT");				
			}
			
			/* We check the child node. It can be either a select or a column */
			if (getNamedChild(localSelect, "select") != null) 
			{
				/* We have to return the name of that select filed */
				selExpression.setColumnName(localSelect.getAttributes().getNamedItem("name").getNodeValue());
				return selExpression;
			}
			column = getNamedChild(localSelect, "column");								
			if (column != null)
			{
				column=column.getAttributes().getNamedItem("name");					
			}
			if (column != null)
			{
				selExpression.setColumnName(column.getNodeValue());
				return selExpression;
			}
		}
		else if ("column".equals(localSelect.getNodeName()))
		{
			column=localSelect.getAttributes().getNamedItem("name");					
			if (column != null)
			{
				/* We have to return the name of that select column */
				selExpression.setColumnName(column.getNodeValue());
				/* sort name is no sorting */
				selExpression.setSortName("NOSORT");
				return selExpression;
			}
			if ( ObserverTrace.isTracing ) {
				int attributeCount = localSelect.getAttributes().getLength();
				ObserverTrace.trace(TraceLogger.TYPE_DEBUG, 
							 " Column Error!!! " + attributeCount +
							 		(attributeCount > 0 ? localSelect.getAttributes().item(0).getNodeName() : "")); }
		}
		return null;			
	}	
	
	private Vector parseAggregateExpression(Node localSelect)
	{
		int count;
		Node expression=null, child=null, where=null;
		String name, operator;		
		NodeList nodes;
		boolean parameter = false;
		String paramName = null, value = null;
		SimpleFilterExpressionBean aggregate = null;
		
		name=localSelect.getAttributes().getNamedItem("name").getNodeValue();
		where = getNamedChild(localSelect, "where");
		// Without a where clause the aggregate counts everything ("in" "ALL"). It counts as a
		// parameter when the parameterList has an entry named name + "_Param", the same name
		// createAggregateExpression uses for its paramRef.
		if (where == null)
		{
			/*
			 * We check, if it is a list, which has a parameter reference.
			 */
			String paramRefName = null;
			expression = null;
			nodes=document.getElementsByTagName("parameterList");
			if ((nodes != null) && (nodes.getLength() > 0))
			{
				// Only the first parameterList in the document is searched.
				nodes = nodes.item(0).getChildNodes();
				for (int index = 0; index < nodes.getLength(); index++)
				{
					if (nodes.item(index).getNodeType() == Node.ELEMENT_NODE)
					{
						Node node = nodes.item(index);
						paramRefName = node.getAttributes().getNamedItem("name").getNodeValue();
						if ((name+"_Param").equals(paramRefName))
						{
							expression = node;
							index=nodes.getLength();					
						}
					}
				}
				if (expression != null)
				{
					parameter = true;
				}				
			}
			aggregate = new SimpleFilterExpressionBean(name, "in", "ALL", name, parameter);
		}
		else
		{
			
			expression = getNamedChild(where, "operator");
			operator = expression.getAttributes().getNamedItem("name").getNodeValue();
			child = getNamedChild(expression, "constant");
			if (child != null) 
			{
				parameter = false;
				paramName = name;
				nodes=child.getChildNodes();
				for (count = 0; count < nodes.getLength(); count++)
				{
					if (nodes.item(count).getNodeName().equals("value"))
					{
						if (value == null)
							value = nodes.item(count).getFirstChild().getNodeValue();
						else
							value = value + " ," + nodes.item(count).getFirstChild().getNodeValue();
					}
				}
			}
					
			child = getNamedChild(expression, "paramRef");
			if (child != null) 
			{						
				paramName = child.getAttributes().getNamedItem("name").getNodeValue();
				String[] paramValue = obtainParamValue(child);
				value = paramValue[0];
				name = paramValue[1];
				parameter = true;
			}
			child = getNamedChild(expression, "column");
			// A column operand resets the parameter flag, even after a paramRef.
			if (child != null) 
			{						
				parameter = false;
				paramName = name;				
			}
			aggregate = new SimpleFilterExpressionBean(name, operator, value, paramName, parameter);
		}
		if ( ObserverTrace.isTracing ) 
		{
			ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
						 "Parsing aggregate: " + name + (parameter?" with ":" without ") + " parameters");
		}			
		/* In this case only one aggregate filter expression is set. */		
		Vector aggrs = new Vector();
		aggrs.add(aggregate);
		return aggrs;
	}

	
	/**
	 * Get the specified child of a node.
	 * 
	 * @param element     Node whose child is to be returned
	 * @param childName   Name of the child to be returned
	 * 
	 * @return Node for the specified child, or null if not
	 * found.
	 */
	private Node getNamedChild(Node element, String childName) {
		NodeList children = element.getChildNodes(); 
		for (int index=0; index < children.getLength(); index++) {					
			Node child = children.item(index);           	
			if (child.getNodeName().equals(childName)) {
				return (child);
			}			
		} 							
		return null;
	}

	public void executeDynamicLink(ActionEvent event) throws AbortProcessingException, ClientException {
		String linkName;
		String linkAction;
		String nextPage = null;
		
		setNavigatorTarget(null);
		
		if ( (event != null) && (event instanceof DynamicLinkEvent) ) {
						
			// get event source and query id
			DynamicLinkEvent dynamicLinkEvent = (DynamicLinkEvent)event;
			linkName = dynamicLinkEvent.getQueryName();
			linkAction = dynamicLinkEvent.getLinkAction();
			if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, 
												 "after event: linkAction: "+ linkAction + " - linkName: " + linkName ); }
			// An empty action means "run the stored query" whose id is the link name. The name
			// must parse as an integer.
			if (linkAction == null || linkAction.equals("")){
				queryID = new Integer(linkName);				
				setNavigatorTarget(prepareExecute(Integer.parseInt(linkName)));
			}
			else {
				// perform the requested action
				dynamicQueryProvider.performAction( linkName, linkAction );
				
				// define the next page for some actions
				
				// "MODIFY"
				if (linkAction.equals("MODIFY")) {
					try{
						// MODIFY keeps the id so that saving updates the existing stored query.
						queryID = new Integer(linkName);
						if (parseXMLQuery(dynamicQueryProvider.getQuery(Integer.parseInt(linkName)))) {
							reportWizardBean.setQueryId(queryID);
							nextPage = reportWizardBean.editQuery();
							setNavigatorTarget(nextPage);
						} else {
							if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Error during parsing of a query!" ); }						
							nextPage = "error";
							setNavigatorTarget(nextPage);
						}
					} catch (EJBRemoteException ex) {
						if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, ex ); }
						Util.setException( ex );
						throw ex;
					}
				}
				// "COPY"
				if (linkAction.equals("COPY")) {
					try{
						// COPY clears the id and prefixes the name, so saving creates a new query.
						queryID = null;
						if (parseXMLQuery(dynamicQueryProvider.getQuery(Integer.parseInt(linkName)))) {
							nextPage = reportWizardBean.createQuery();
							String tmp = reportWizardBean.getReportName();
							reportWizardBean.setReportName("Copy of " + tmp );
							setNavigatorTarget(nextPage);
						} else {
							if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "Error during parsing of a query!" ); }						
							nextPage = "error";
							setNavigatorTarget(nextPage);
						}
					} catch (EJBRemoteException ex) {
						if ( ObserverTrace.isTracing ) { ObserverTrace.trace( TraceLogger.TYPE_EVENT, ex ); }
						Util.setException( ex );
						throw ex;
					}
				}
			}
		}
	}
	
	/**
	 * These six names are the aggregate columns. getAggregateName and createAggregateExpression
	 * use the same list.
	 */
	private boolean isAggregate(String name)
	{
		if ("NR_ACT_EVENT".equals(name))
		{
			return true;
		}
		if ("NR_PRC_EVENT".equals(name))
		{
			return true;
		}
		if ("NR_ACT_IN_STATE".equals(name))
		{
			return true;
		}
		if ("NR_PRC_IN_STATE".equals(name))
		{
			return true;
		}
		if ("AVG_DUR_ACT".equals(name))
		{
			return true;
		}
		if ("AVG_DUR_PRC".equals(name))
		{
			return true;
		}
		return false;
	}	
	
	private String setAggregateName(String name)
	{
		if (name.endsWith("_SECONDARY"))
		{
			return name.substring(0, name.lastIndexOf("_SECONDARY"));
		}
		return name;
	}	
	
	private String getAggregateName(String name)
	{
		String actName = name;
		if ("NR_ACT_EVENT".equals(name)
			||"NR_PRC_EVENT".equals(name)
			||"NR_ACT_IN_STATE".equals(name)
			||"NR_PRC_IN_STATE".equals(name)
			||"AVG_DUR_ACT".equals(name)
			||"AVG_DUR_PRC".equals(name))
		{
			actName = name + "_SECONDARY";
		}
		return actName;
	}
	
	private UDExpressionComp createAggregateExpression(SimpleFilterExpressionBean aggrExp)
	{
		if (ObserverTrace.isTracing) { ObserverTrace.entry(aggrExp.getName()); };
		String sortInfo = null;
		
		/* retrieve the sort information from the result list, as it was not provided in the filter list. */
		Iterator iter = reportWizardBean.getResultAttributes().iterator();
		while (iter.hasNext())
		{
			ResultAttributeBean temp = (ResultAttributeBean) iter.next();
			if (temp.getColumnName().equals(aggrExp.getName()))
			{
				sortInfo = temp.getSortInfo();
			}
		}
		UDExpressionComp udExpressionComp = new UDExpressionComp(aggrExp.getName(), aggrExp.getDisplayName(), null, sortInfo);
		UDOperatorComp udOperatorComp = null;
		UDColumnFunctionComp udColumnFunctionComp = null;
				
		boolean average = false;
		/* create a select comp */
	    UDSelectComp udSelectComp = new UDSelectComp(null, null);
		UDWhereComp udWhereComp = new UDWhereComp();
		UDConstantComp udTTimestampComp=null;
		if ("NR_ACT_EVENT".equals(aggrExp.getName()))
		{
			udExpressionComp.addChild(new UDDescriptionComp("Number of activity events"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("count");
			udColumnFunctionComp.addChild(new UDColumnComp("AIID"));
         	udSelectComp.addChild(udColumnFunctionComp);
			// "ALL" means no restriction, so the aggregate gets no where clause.
			if ("ALL".equals(aggrExp.getQueryValue()))
			{
				udWhereComp = null;
			}
			else
			{
				udOperatorComp = new UDOperatorComp("in");
				udOperatorComp.addChild(new UDColumnComp("ACT_EVENT"));
				/* Is the filter a parameter ? */
				if (aggrExp.isParameter())
				{
					// The paramRef name is the aggregate name plus "_Param", which
					// parseAggregateExpression looks for when reading back.
					udOperatorComp.addChild(new UDParamRefComp(aggrExp.getName()+"_Param")); 
				}
				else
				{
					/* No parameter, then we have to use a constant comp. */
					UDConstantComp udConstantComp = new UDConstantComp("string", null);
					// Constant lists are split on comma and space, for example "A, B" gives A and
					// B.
					StringTokenizer delim = new StringTokenizer(aggrExp.getQueryValue(), ", ");
					while (delim.hasMoreElements())
					{
						udConstantComp.addChild(new UDValueComp(delim.nextToken()));
					}
					udOperatorComp.addChild(udConstantComp);
				}
				udWhereComp.addChild(udOperatorComp);
			}
		}
		if ("NR_PRC_EVENT".equals(aggrExp.getName()))
		{
			udExpressionComp.addChild(new UDDescriptionComp("Number of process events"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("count");
			udColumnFunctionComp.addChild(new UDColumnComp("PIID"));
         	udSelectComp.addChild(udColumnFunctionComp);
			if ("ALL".equals(aggrExp.getQueryValue()))
			{
				udWhereComp = null;
			}
			else
			{
				udOperatorComp = new UDOperatorComp("in");
				udOperatorComp.addChild(new UDColumnComp("PRC_EVENT"));
				/* Is the filter a parameter ? */
				if (aggrExp.isParameter())
				{
					udOperatorComp.addChild(new UDParamRefComp(aggrExp.getName()+"_Param")); 
				}
				else
				{
					/* No parameter, then we have to use a constant comp. */
					UDConstantComp udConstantComp = new UDConstantComp("string", null);
					StringTokenizer delim = new StringTokenizer(aggrExp.getQueryValue(), ", ");
					while (delim.hasMoreElements())
					{
						udConstantComp.addChild(new UDValueComp(delim.nextToken()));
					}
					udOperatorComp.addChild(udConstantComp);
				}
				udWhereComp.addChild(udOperatorComp);
			}
		}
		if ("NR_ACT_IN_STATE".equals(aggrExp.getName()))
		{
			udExpressionComp.addChild(new UDDescriptionComp("Number of activity instances"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("count");
			udColumnFunctionComp.addChild(new UDColumnComp("AIID"));
         	udSelectComp.addChild(udColumnFunctionComp);
			if ("ALL".equals(aggrExp.getQueryValue()))
			{
				udWhereComp = null;
			}
			else
			{
				udOperatorComp = new UDOperatorComp("in");
				udOperatorComp.addChild(new UDColumnComp("ACT_STATE"));
				/* Is the filter a parameter ? */
				if (aggrExp.isParameter())
				{
					udOperatorComp.addChild(new UDParamRefComp(aggrExp.getName()+"_Param")); 
				}
				else
				{
					/* No parameter, then we have to use a constant comp. */
					UDConstantComp udConstantComp = new UDConstantComp("string", null);
					StringTokenizer delim = new StringTokenizer(aggrExp.getQueryValue(), ", ");
					while (delim.hasMoreElements())
					{
						udConstantComp.addChild(new UDValueComp(delim.nextToken()));
					}
					udOperatorComp.addChild(udConstantComp);
				}
				udWhereComp.addChild(udOperatorComp);
			}
		}
		if ("NR_PRC_IN_STATE".equals(aggrExp.getName()))
		{
			udExpressionComp.addChild(new UDDescriptionComp("Number of process instances"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("count");
			udColumnFunctionComp.addChild(new UDColumnComp("PIID"));
         	udSelectComp.addChild(udColumnFunctionComp);
			if ("ALL".equals(aggrExp.getQueryValue()))
			{
				udWhereComp = null;
			}
			else
			{
				udOperatorComp = new UDOperatorComp("in");
				udOperatorComp.addChild(new UDColumnComp("PRC_STATE"));
				/* Is the filter a parameter ? */
				if (aggrExp.isParameter())
				{
					udOperatorComp.addChild(new UDParamRefComp(aggrExp.getName()+"_Param")); 
				}
				else
				{
					/* No parameter, then we have to use a constant comp. */
					UDConstantComp udConstantComp = new UDConstantComp("string", null);
					StringTokenizer delim = new StringTokenizer(aggrExp.getQueryValue(), ", ");
					while (delim.hasMoreElements())
					{
						udConstantComp.addChild(new UDValueComp(delim.nextToken()));
					}
					udOperatorComp.addChild(udConstantComp);
				}
				udWhereComp.addChild(udOperatorComp);
			}
		}
		if ("AVG_DUR_ACT".equals(aggrExp.getName()))
		{
			average = true;
			udExpressionComp.addChild(new UDDescriptionComp("Average activity duration"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("avg");
			UDOperatorComp udMinusComp = new UDOperatorComp("minus"); 
			/*
			 * The average duration of an activity is defined as the completed timestamp minus the started timestamp.
			 * If the field "ACT_COMPLETED" is null, the current timestamp is taken instead.
			 */
			UDOperatorComp udCoalesce = new UDOperatorComp("coalesce");
			udCoalesce.addChild(new UDColumnComp("ACT_COMPLETED"));
			udTTimestampComp = new UDConstantComp("timestamp", null); 
			udTTimestampComp.addChild(new UDCurrentTSComp());		
			udCoalesce .addChild(udTTimestampComp);			
			
			UDColumnComp udSecColumnComp = new UDColumnComp("ACT_STARTED");
			udMinusComp.addChild(udCoalesce);
			udMinusComp.addChild(udSecColumnComp);
			udColumnFunctionComp.addChild(udMinusComp);
       		// Averages never carry a where clause.
       		udWhereComp = null;
		}
		if ("AVG_DUR_PRC".equals(aggrExp.getName()))
		{
			average = true;
			udExpressionComp.addChild(new UDDescriptionComp("Average process duration"));				 
			udColumnFunctionComp = new UDColumnFunctionComp("avg");
			UDOperatorComp udMinusComp = new UDOperatorComp("minus"); 
			/*
			 * The average duration of a process is defined as the completed timestamp minus the started timestamp.
			 * If the field "PRC_COMPLETED" is null, the current timestamp is taken instead.
			 */
			UDOperatorComp udCoalesce = new UDOperatorComp("coalesce");
			udCoalesce.addChild(new UDColumnComp("PRC_COMPLETED"));
			udTTimestampComp = new UDConstantComp("timestamp", null); 
			udTTimestampComp.addChild(new UDCurrentTSComp());		
			udCoalesce .addChild(udTTimestampComp);			
			
			UDColumnComp udSecColumnComp = new UDColumnComp("PRC_STARTED");
			udMinusComp.addChild(udCoalesce);
			udMinusComp.addChild(udSecColumnComp);
			udColumnFunctionComp.addChild(udMinusComp);
			udWhereComp = null;
		}
		/*
		 * If we have an average, then the select is not necessary to be set, 
		 * otherwise we add it to the expression.
		 */
		if (average)
		{
			udExpressionComp.addChild(udColumnFunctionComp);				 						
		}
		else
		{
			udExpressionComp.addChild(udSelectComp);	
		}
		if (udWhereComp != null)
			udExpressionComp.addChild(udWhereComp);
		if (ObserverTrace.isTracing) { ObserverTrace.exit(); };
		return udExpressionComp;
	}
	
	public void setNavigatorTarget(String target)
	{
		this.navigatorTarget = target;
	}
	
	/**
	 * The method has no "get" prefix, so JSF reads it as a method binding returning the navigation
	 * outcome, not as a property.
	 */
	public String navigatorTarget()
	{
		if (ObserverTrace.isTracing) { ObserverTrace.trace( TraceLogger.TYPE_DEBUG, "navigatorTarget -> navigating to: " + navigatorTarget); }						
		return navigatorTarget;
	}
	
	public DynamicQueryProvider getDynamicQueryProvider() {
		return dynamicQueryProvider;
	}

	public void setDynamicQueryProvider(DynamicQueryProvider dynamicQueryProvider) {
		this.dynamicQueryProvider = dynamicQueryProvider;
	}

	public ReportWizardBean getReportWizardBean() {
		return reportWizardBean;
	}

	public void setReportWizardBean(ReportWizardBean reportWizardBean) {
		this.reportWizardBean = reportWizardBean;
	}

}

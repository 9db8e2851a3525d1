package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.HashMap;

public class PolymorphicJavaImplJET extends Generator
{
	protected final String NL = System.getProperties().getProperty("line.separator");
	protected final String importHeader = "import java.util.HashMap;" + NL
			+ "import Collaboration.BusObj;" + NL
			+ "import Collaboration.BusObjArray;" + NL
			+ "import Collaboration.CollaborationException;" + NL
			+ "import CxCommon.CxExecutionContext;" + NL
			+ "import CxCommon.Dtp.DtpMapService;" + NL
			+ "import CxCommon.Exceptions.CxMissingIDException;" + NL
			+ "import CxCommon.Exceptions.MapFailureException;" + NL
			+ "import CxCommon.Exceptions.MapNotFoundException;" + NL
			+ "import CxCommon.Exceptions.NoNeedToCleanUpXrefOnConsumeFailException;" + NL
			+ "" + NL
			+ "import com.ibm.wbiserver.relationshipservice.common.ExecutionContext;" + NL
			+ "import com.ibm.websphere.bo.BOFactory;" + NL
			+ "import com.ibm.websphere.sca.Service;" + NL
			+ "import com.ibm.websphere.sca.ServiceBusinessException;" + NL
			+ "import com.ibm.websphere.sca.ServiceManager;" + NL
			+ "import com.ibm.websphere.sca.Ticket;" + NL
			+ "import commonj.sdo.DataObject;" + NL
			+ "" + NL
			+ "public class Run_map_";
	
	protected final String classOpening = "Impl " + NL
										+ "{" + NL
										+ "" + NL
										+ "	private static BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\");" + NL
										+ "	private static String mapName = \"";
	protected final String mapNameEnd = "\";" + NL 
									  + "	private static HashMap reverseMaps = new HashMap();" + NL
									  + "	static {";
	protected final String reverseMapEntryStart = NL + "		reverseMaps.put(\"";
	protected final String bgSeparator = "BG\",\"";
	protected final String reverseMapEntryEnd = "\");";
	protected final String staticInitEnd = NL + "	}" + NL
									   + "" + NL
									   + "	/**" + NL
									   + "	 * Temporary store of the input DataObject in case a fault needs to be returned" + NL
									   + "	 */" + NL
									   + "	private DataObject input = null;" + NL
									   + "	" + NL
									   + "	/**" + NL
									   + "	 * Default constructor." + NL
									   + "	 */" + NL
									   + "	public Run_map_";
	protected final String constructorAndAccessors = "Impl() " + NL
											   + "	{" + NL
											   + "		super();" + NL
											   + "	}" + NL
											   + "" + NL
											   + "	/**" + NL
											   + "	 * Return a reference to the component service instance for this implementation" + NL
											   + "	 * class.  This method should be used when passing this service to a partner reference" + NL
											   + "	 * or if you want to invoke this component service asynchronously.    " + NL
											   + "	 *" + NL
											   + "	 * @generated (com.ibm.wbit.java)" + NL
											   + "	 */" + NL
											   + "	private Object getMyService() " + NL
											   + "	{" + NL
											   + "		return (Object) ServiceManager.INSTANCE.locateService(\"self\");" + NL
											   + "	}" + NL
											   + "" + NL
											   + "	/**" + NL
					  						   + "	 * This method is used to locate the service for the reference" + NL
					  						   + "	 * named \"Output_PortTypePartner\".  This will return an instance of " + NL
					  						   + "	 * {@link com.ibm.websphere.sca.Service}.  This is the dynamic" + NL
					  						   + "	 * interface which is used to invoke operations on the reference service" + NL
					  						   + "	 * either synchronously or asynchronously.  You will need to pass the operation" + NL
					  						   + "	 * name in order to invoke an operation on the service." + NL
					  						   + "	 *" + NL
					  						   + "	 * @generated (com.ibm.wbit.java)" + NL
					  						   + "	 *" + NL
					  						   + "	 * @return Service" + NL
					  						   + "	 */" + NL
					  						   + "	public Service locateService_Output_PortTypePartner() " + NL
					  						   + "	{" + NL
					  						   + "		return (Service) ServiceManager.INSTANCE.locateService(\"Output_PortTypePartner\");" + NL
					  						   + "	}" + NL
					  						   + "" + NL
					  						   + "	/**" + NL
											   + "	 * Method generated to support implemention of operation \"Async\" " + NL
											   + "	 * " + NL
											   + "	 * The presence of commonj.sdo.DataObject as the return type and/or as a parameter " + NL
											   + "	 * type conveys that its a complex type. Please refer to the WSDL Definition for more information " + NL
											   + "	 * on the type of input, output and fault(s)." + NL
											   + "	 */" + NL
											   + "	public void Async(DataObject input) " + NL
											   + "	{" + NL
											   + "	" + NL
											   + "		try" + NL
											   + "		{" + NL
											   + "			//Call the map" + NL
											   + "			BusObj[] polyMapResults = RunMap(this.mapName, input);" + NL
											   + "" + NL
											   + "			for (int i = 0; i < polyMapResults.length; i++)" + NL
											   + "			{" + NL
											   + "				String resultType = polyMapResults[i].getType();" + NL
											   + "				// Only continue with those BOs that were mapped (i.e. are different than a default of the BO type)" + NL
											   + "				BusObj defBO = new BusObj(resultType);" + NL
											   + "				defBO.setDefaultAttrValues();" + NL
											   + "				if (!polyMapResults[i].getContent().equals(defBO.getContent(),true,false))" + NL
											   + "				{" + NL
											   + "					this.locateService_Output_PortTypePartner().invoke(resultType + \"BG_Async\", polyMapResults[i].getBusinessGraph());					" + NL
											   + "				}" + NL
											   + "			}" + NL
											   + "		}" + NL
											   + "		catch (Exception e)" + NL
											   + "		{" + NL
											   + "			e.printStackTrace();" + NL
											   + "		}" + NL
											   + "" + NL
											   + "	}" + NL
											   + "" + NL
											   + "	/**" + NL
											   + "	 * Method generated to support implemention of operation \"Sync\" " + NL
											   + "	 * " + NL
					  						   + "	 * This WSDL operation has fault(s) defined. The presence of commonj.sdo.DataObject as the return type and/or as a parameter " + NL
					  						   + "	 * type conveys that its a complex type. Please refer to the WSDL Definition for more information " + NL
											   + "	 * on the type of input, output and fault(s)." + NL
											   + "	 * @throws NoNeedToCleanUpXrefOnConsumeFailException" + NL
											   + "	 * @throws CxMissingIDException" + NL
					  						   + "	 * @throws MapNotFoundException" + NL
											   + "	 * @throws MapFailureException" + NL
											   + "	 */" + NL
											   + "	public DataObject Sync(DataObject input)" + NL
											   + "	{" + NL
											   + "		DataObject response = input;" + NL
											   + "		DataObject output = null;" + NL
											   + "" + NL
											   + "		try" + NL
											   + "		{" + NL
											   + "			//Call the map" + NL
											   + "			BusObj[] polyMapResults = RunMap(this.mapName, input);" + NL
											   + "" + NL
											   + "			for (int i = 0; i < polyMapResults.length; i++)" + NL
											   + "			{" + NL
											   + "				String resultType = polyMapResults[i].getType();" + NL
											   + "				// Only continue with those BOs that were mapped (i.e. are different than a default of the BO type)" + NL
					  						   + "				BusObj defBO = new BusObj(resultType);" + NL
					  						   + "				defBO.setDefaultAttrValues();" + NL
					  						   + "				if (!polyMapResults[i].getContent().equals(defBO.getContent(),true,false))" + NL
					  						   + "				{" + NL
													   + "					output = (DataObject)this.locateService_Output_PortTypePartner().invoke(resultType + \"BG_Sync\", polyMapResults[i].getBusinessGraph());" + NL
													   + "					String reverseMap = (String) reverseMaps.get(output.getType().getName());" + NL
													   + "					if (reverseMap!=null) " + NL
													   + "					{" + NL
													   + "						BusObj[] mapResults = RunMap(reverseMap, output);" + NL
													   + "						response = mapResults[0].getBusinessGraph();" + NL
													   + "					}else{" + NL
													   + "					    response = output;" + NL
													   + "					}" + NL
					  						   + "				}" + NL
					  						   + "			}" + NL		
					  						   + "		}" + NL
					  						   + "		catch (Exception e)" + NL
					  						   + "		{" + NL
					  						   + "			return this.createWICSFault(null, e.getMessage());" + NL
					  						   + "		}" + NL
					  						   + "" + NL
					  						   + "		return response;" + NL
					  						   + "	}" + NL
					  						   + "" + NL
					  						   + "	/**" + NL
					  						   + "	 * Creates a WICSFault object to return the status" + NL
					  						   + "	 * " + NL
					  						   + "	 * @param subType" + NL
					  						   + "	 * @param description" + NL
					  						   + "	 * @return" + NL
					  						   + "	 */" + NL
					  						   + "	private DataObject createWICSFault(String subType, String description)" + NL
					  						   + "	{" + NL
					  						   + "		DataObject fault = Run_map_";
					  						   protected final String createFaultAndRunMap = "Impl.boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\", \"WBIAdapterResponse\");" + NL
							  						 + "		" + NL
							  						 + "		if (subType == null)" + NL
							  						 + "		{" + NL
							  						 + "			subType = \"AppUnknown\";" + NL
							  						 + "		}" + NL
							  						 + "		" + NL
							  						 + "		fault.set(\"type\", \"ServiceCallException\");" + NL
							  						 + "		fault.set(\"subtype\", subType);" + NL
							  						 + "		" + NL
							  						 + "		if (description != null)" + NL
							  						 + "		{" + NL
							  						 + "			fault.set(\"description\", description);" + NL
							  						 + "		}" + NL
							  						 + "		" + NL
							  						 + "		return fault;" + NL
					  						   + "	}" + NL
					  						   + "" + NL
					  						   + "	/**" + NL
					  						   + "	 *Run the specified polymorphic map" + NL
					  						   + "	 */" + NL
					  						   + "	public BusObj[] RunMap(String mapName, DataObject srcBG) throws ServiceBusinessException, MapFailureException, MapNotFoundException, CxMissingIDException, NoNeedToCleanUpXrefOnConsumeFailException, CollaborationException " + NL
					  						   + "	{" + NL
					  						   + "" + NL
					  						   + "		String mapType = DtpMapService.NONETYPE;" + NL
					  						   + "		CxExecutionContext ctx = new CxExecutionContext();" + NL
					  						   + "		ExecutionContext ec = new ExecutionContext();" + NL
					  						   + "		ec.setCallingContext(ExecutionContext.SERVICE_CALL_REQUEST);" + NL
					  						   + "		ctx.setExecutionContext(ec);" + NL
					  						   + "		" + NL
					  						   + "		" + NL
					  						   + "	" + NL
					  						   + "		// Convert srcBG to a BusObj and put in an array" + NL
					  						   + "		BusObj bo = new BusObj(srcBG);" + NL
					  						   + "		BusObjArray srcBOs = new BusObjArray(bo.getType());" + NL
					  						   + "		srcBOs.addElement(bo);" + NL
					  						   + "		" + NL
					  						   + "		//Call the map " + NL
					  						   + "		BusObj[] polyMapResults = DtpMapService.runMap(mapName, mapType, srcBOs.getElements(), ctx); " + NL
					  						   + "" + NL
							  		           + "		return polyMapResults;" + NL
							  		           + "	}" + NL
							  		           + "" ;
							  		           
			protected final String callbackStart = NL + "	/**" + NL
												 + "	 * Method generated to support the async implementation using callback" + NL
												 + "	 */" + NL
												 + "	public void on";
			protected final String callbackBody = "BG_SyncResponse(Ticket __ticket, DataObject returnValue, Exception exception) " + NL
												+ "	{" + NL
												+ "		throw new IllegalStateException(\"Async Callback not supported\");" + NL
												+ "	}";
			protected final String classEnd = NL + NL + "}";
			public static final String COPYRIGHT = "(C) Copyright Sample Vendor 2004, 2006.";
	  
			public String generate(Object argument)
	  		{
	    		final StringBuffer stringBuffer = new StringBuffer();
	    		ArrayList arrayList = (ArrayList)argument;
				String collaborationName = (String) arrayList.get(0);
				String mapName = (String) arrayList.get(1);
				Object[] bgNames = (Object[]) arrayList.get(2);
				HashMap faultSchemas = (HashMap) arrayList.get(3);
				
				// Header
				stringBuffer.append(importHeader);
		    	stringBuffer.append(mapName);
		    	stringBuffer.append(classOpening);
		    	stringBuffer.append(mapName);
		    	stringBuffer.append(mapNameEnd);
		    	
		    	// Reverse map entries, one per business graph
		    	Object bgHeader = null;
		    	for (int i=0; i<bgNames.length; i++) {
		    		String bgName = bgNames[i].toString();
		    		stringBuffer.append(reverseMapEntryStart);
		    		stringBuffer.append(bgName);
		    		stringBuffer.append(bgSeparator);
		    		String reverseMapName = (String) faultSchemas.get(bgName);
		    		stringBuffer.append(reverseMapName);
		    		stringBuffer.append(reverseMapEntryEnd);
		    	}
		    	
		    	stringBuffer.append(staticInitEnd);
		    	stringBuffer.append(mapName);
		    	stringBuffer.append(constructorAndAccessors);
		    	stringBuffer.append(mapName);
		    	
		    	stringBuffer.append(createFaultAndRunMap);
		    	
		    	//callbacks
		    	Object bgName1 = null;
		    	for (int i=0; i<bgNames.length; i++) {
		    		String bgName = bgNames[i].toString();
		    		stringBuffer.append(callbackStart);
		    		stringBuffer.append(bgName);
			    	stringBuffer.append(callbackBody);
		    	}
		    	
		    	// Close java file
		    	stringBuffer.append(classEnd);
		    	
		    	return stringBuffer.toString();
	  		}
}

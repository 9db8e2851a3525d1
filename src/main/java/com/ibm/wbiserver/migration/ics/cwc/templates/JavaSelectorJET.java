package com.ibm.wbiserver.migration.ics.cwc.templates;

import com.ibm.wbiserver.migration.ics.Generator;

import java.util.ArrayList;
import java.util.Set;

public class JavaSelectorJET extends Generator
{
	protected final String NL = System.getProperties().getProperty("line.separator");
	protected final String TEXT_1 = "import java.util.HashMap;"
		+ NL
		+ ""
		+ NL
		+ "import commonj.sdo.DataObject;"
		+ NL
		+ ""
		+ NL
		+ "import com.ibm.websphere.bo.BOFactory;"
		+ NL
		+ "import com.ibm.websphere.sca.Service;"
		+ NL
		+ "import com.ibm.websphere.sca.ServiceManager;"
		+ NL
		+ "import com.ibm.websphere.sca.ServiceRuntimeException;"
		+ NL
		+ "import com.ibm.websphere.sca.Ticket;"
		+ NL
		+ ""
		+ NL
		+ "public class JavaSelector"
		+ NL
		+ "{"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	private static final HashMap subTypes = new HashMap();"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	private static BOFactory boFactory = null;"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	static"
		+ NL
		+ "	{"
		+ NL
		+ "		JavaSelector.boFactory = (BOFactory)ServiceManager.INSTANCE.locateService(\"com/ibm/websphere/bo/BOFactory\"); //$NON-NLS-1$"
		+ NL
		+ "		// -1 is the default \"AppUnknown\""
		+ NL
		+ "		subTypes.put(new Integer(-2), \"AppTimeOut\");"
		+ NL
		+ "		subTypes.put(new Integer(-3), \"AppLogOnFailure\");"
		+ NL
		+ "		subTypes.put(new Integer(-4), \"AppRetrieveByContentFailed\");"
		+ NL
		+ "		subTypes.put(new Integer(-5), \"AppMultipleHits\");"
		+ NL
		+ "		//There is no -6"
		+ NL
		+ "		subTypes.put(new Integer(-7), \"AppBusObjDoesNotExist\");"
		+ NL
		+ "		subTypes.put(new Integer(-8), \"AppRequestNotYetSent\");"
		+ NL
		+ "	}"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	private Service myService = null;"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	private Service executeService = null;"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	private Service asyncInService = null;"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 */"
		+ NL
		+ "	public JavaSelector()"
		+ NL
		+ "	{"
		+ NL
		+ "		super();"
		+ NL
		+ "	}"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * @generated \"Java Implementation (com.ibm.wbit.java)\""
		+ NL
		+ "	 * Return a reference to the component service instance for this implementation"
		+ NL
		+ "	 * class.  This should be used when passing this service to another reference api"
		+ NL
		+ "	 * or if you want to invoke yourself asynchrously."
		+ NL
		+ "	 */"
		+ NL
		+ "	private Service getMyService()"
		+ NL
		+ "	{"
		+ NL
		+ "		if (myService == null)"
		+ NL
		+ "		{"
		+ NL
		+ "			myService = (Service)ServiceManager.INSTANCE.locateService(\"self\");"
		+ NL
		+ "		}"
		+ NL
		+ "		"
		+ NL
		+ "		return myService;"
		+ NL
		+ "	}"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * This method is used to locate the service for the reference"
		+ NL
		+ "	 * named \"Collaboration\".  This will return an instance of "
		+ NL
		+ "	 * {@link com.ibm.websphere.sca.Service}.  This is the dynamic"
		+ NL
		+ "	 * interface which is used to invoke operations on the reference service"
		+ NL
		+ "	 * either synchronously or asynchronously.  "
		+ NL
		+ "	 *"
		+ NL
		+ "	 * @generated (com.ibm.wbit.java)"
		+ NL
		+ "	 *"
		+ NL
		+ "	 * @return Service"
		+ NL
		+ "	 */"
		+ NL
		+ "	public Service locateService_Execute()"
		+ NL
		+ "	{"
		+ NL
		+ "		if (executeService == null)"
		+ NL
		+ "		{"
		+ NL
		+ "			executeService = (Service)ServiceManager.INSTANCE.locateService(\"Execute\");"
		+ NL
		+ "		}"
		+ NL
		+ "		"
		+ NL
		+ "		return executeService;"
		+ NL
		+ "	}"
		+ NL
		+ "	"
		+ NL
		+ "		/**"
		+ NL
		+ "	 * This method is used to locate the service for the reference"
		+ NL
		+ "	 * named \"Collaboration\".  This will return an instance of "
		+ NL
		+ "	 * {@link com.ibm.websphere.sca.Service}.  This is the dynamic"
		+ NL
		+ "	 * interface which is used to invoke operations on the reference service"
		+ NL
		+ "	 * either synchronously or asynchronously.  "
		+ NL
		+ "	 *"
		+ NL
		+ "	 * @generated (com.ibm.wbit.java)"
		+ NL
		+ "	 *"
		+ NL
		+ "	 * @return Service"
		+ NL
		+ "	 */"
		+ NL
		+ "	public Service locateService_AsyncIn()"
		+ NL
		+ "	{"
		+ NL
		+ "		if (asyncInService == null)"
		+ NL
		+ "		{"
		+ NL
		+ "			asyncInService = (Service)ServiceManager.INSTANCE.locateService(\"Async_In\");"
		+ NL
		+ "		}"
		+ NL
		+ ""
		+ NL
		+ "		return asyncInService;"
		+ NL
		+ "	}"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * Method generated to support implemention of operation \"boTypeBG\" defined for WSDL port type "
		+ NL
		+ "	 * named \"interface.Native_PortType\"."
		+ NL
		+ "	 * "
		+ NL
		+ "	 * The presence of commonj.sdo.DataObject as the return type and/or as a parameter "
		+ NL
		+ "	 * type conveys that its a complex type. Please refer to the WSDL Definition for more information "
		+ NL
		+ "	 * on the type of input, output and fault(s)."
		+ NL
		+ "	 *"
		+ NL
		+ "	 * Forwards the AsyncMessage to the Connector"
		+ NL
		+ "	 * @param input"
		+ NL
		+ "	 */"
		+ NL
		+ "	 "
		+ NL
		+ "	public void Async(DataObject input)"
		+ NL
		+ "	{"
		+ NL
		+ "		if (isAsyncIn())"
		+ NL
		+ "		{"
		+ NL
		+ "			this.locateService_AsyncIn().invoke(\"";
	protected final String TEXT_2 = "_Async_Input\", input);"
		+ NL
		+ "		}"
		+ NL
		+ "		else"
		+ NL
		+ "		{"
		+ NL
		+ "			this.locateService_Execute().invoke(\"Execute_Async\", input);"
		+ NL
		+ "		}"
		+ NL
		+ "	}"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * Method generated to support async inbound service call routing"
		+ NL
		+ "	 */"
		+ NL
		+ "	public boolean isAsyncIn()"
		+ NL
		+ "	{"
		+ NL
		+ "		//Add custom stuff here"
		+ NL
		+ "		//TODO"
		+ NL
		+ "		return false;"
		+ NL
		+ "	}"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * Method generated to support implemention of operation \"boTypeBG\" defined for WSDL port type "
		+ NL
		+ "	 * named \"interface.Native_PortType\"."
		+ NL
		+ "	 * "
		+ NL
		+ "	 * The presence of commonj.sdo.DataObject as the return type and/or as a parameter "
		+ NL
		+ "	 * type conveys that its a complex type. Please refer to the WSDL Definition for more information "
		+ NL
		+ "	 * on the type of input, output and fault(s)."
		+ NL
		+ "	 *"
		+ NL
		+ "	 * Forwards the SyncMessage to the BPEL port"
		+ NL
		+ "	 * and returns the proper result"
		+ NL
		+ "	 * @param input"
		+ NL
		+ "	 */"
		+ NL
		+ "	public DataObject Sync(DataObject input)"
		+ NL
		+ "	{"
		+ NL
		+ "		DataObject response = null;"
		+ NL
		+ "		DataObject output = null;"
		+ NL
		+ "		"
		+ NL
		+ "		try"
		+ NL
		+ "		{"
		+ NL
		+ "			output = (DataObject)this.locateService_Execute().invoke(\"Execute_Sync\", input);"
		+ NL
		+ "		}"
		+ NL
		+ "		catch (Exception e)"
		+ NL
		+ "		{"
		+ NL
		+ "			return this.createWICSFault(null, null);"
		+ NL
		+ "		}"
		+ NL
		+ ""
		+ NL
		+ "		if (output == null)"
		+ NL
		+ "		{"
		+ NL
		+ "			response = input;"
		+ NL
		+ "		}"
		+ NL
		+ "		else if (\"WBIAdapterResponse\".equals(output.getType().getName()))"
		+ NL
		+ "		{"
		+ NL
		+ "			String subTypes = (String)JavaSelector.subTypes.get(new Integer(output.getInt(\"Status\")));"
		+ NL
		+ "			String description = String.valueOf(output.get(\"Description\"));"
		+ NL
		+ "			return this.createWICSFault(subTypes , description);"
		+ NL
		+ "		}"
		+ NL
		+ "		else if (input.getType().getName().equals(output.getType().getName()))"
		+ NL
		+ "		{"
		+ NL
		+ "			response = output;"
		+ NL
		+ "		}"
		+ NL
		+ "		else"
		+ NL
		+ "		{"
		+ NL
		+ "			return this.createWICSFault(null, null);"
		+ NL
		+ "		}"
		+ NL
		+ "		"
		+ NL
		+ "		return response;"
		+ NL
		+ "		"
		+ NL
		+ "	}"
		+ NL
		+ "	"
		+ NL
		+ "	/**"
		+ NL
		+ "	 * Creates a WICSFault object to return the status"
		+ NL
		+ "	 * "
		+ NL
		+ "	 * @param subType"
		+ NL
		+ "	 * @param description"
		+ NL
		+ "	 * @return"
		+ NL
		+ "	 */"
		+ NL
		+ "	private DataObject createWICSFault(String subType, String description)"
		+ NL
		+ "	{"
		+ NL
		+ "		DataObject fault = JavaSelector.boFactory.create(\"http://www.ibm.com/websphere/crossworlds/2002/FaultSchema/WICSFault\", \"WBIAdapterResponse\");"
		+ NL
		+ "		"
		+ NL
		+ "		if (subType == null)"
		+ NL
		+ "		{"
		+ NL
		+ "			subType = \"AppUnknown\";"
		+ NL
		+ "		}"
		+ NL
		+ "		"
		+ NL
		+ "		fault.set(\"type\", \"ServiceCallException\");"
		+ NL
		+ "		fault.set(\"subtype\", subType);"
		+ NL
		+ "		"
		+ NL
		+ "		if (description != null)"
		+ NL
		+ "		{"
		+ NL
		+ "			fault.set(\"description\", description);"
		+ NL
		+ "		}"
		+ NL
		+ "		"
		+ NL
		+ "		return fault;"
		+ NL
		+ "	}"
		+ NL
		+ ""
		+ NL
		+ "	/**"
		+ NL
		+ "	 * Method generated to support the async implementation using callback"
		+ NL
		+ "	 * for the operation \"interface.Native_PortType#boTypeBG(DataObject bgWithCollabName)\""
		+ NL
		+ "	 * of wsdl interface \"interface.Native_PortType\"	"
		+ NL
		+ "	 */"
		+ NL
		+ "	public void onResponse(Ticket ticket, DataObject returnValue, Exception exception)"
		+ NL
		+ "	{"
		+ NL
		+ "		throw new IllegalStateException(\"Async Callback not supported\");"
		+ NL
		+ "	}"
		+ NL
		+ "	"
		+ NL
		+ "}// end class";
	public String generate(Object argument)
	{
		final StringBuffer stringBuffer = new StringBuffer();
 		ArrayList argArray = (ArrayList)argument;
 		Set opSet = (Set)argArray.get(0);
  		String portType = (String)argArray.get(1);
  		String intfName = (String)argArray.get(2);
		stringBuffer.append(TEXT_1);
		stringBuffer.append(intfName);
		stringBuffer.append(TEXT_2);
		return stringBuffer.toString();
	}
	public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006.";
}

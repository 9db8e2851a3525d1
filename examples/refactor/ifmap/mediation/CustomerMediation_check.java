package mediation;
	

import commonj.sdo.DataObject;
import com.ibm.wbiserverspi.mediation.JavaMediation;
import com.ibm.wbiserverspi.mediation.MediateException;

/**
 * This class is generated.
 * 
 * @generated
 */
public class CustomerMediation_check  extends JavaMediation {

		public Object mediate(DataObject input) throws MediateException {
			DataObject customer = ((com.ibm.websphere.bo.BOFactory) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory")).create("http://example/orders", "Customer");
customer.set("street", customer.getString("streetName"));

//@generated:com.ibm.wbit.activity.ui
//<?xml version="1.0" encoding="UTF-8"?>
//<activity:CompositeActivity xmi:version="2.0" xmlns:xmi="http://www.omg.org/XMI" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xmlns:activity="http:///com/ibm/wbit/activity.ecore" name="ActivityMethod">
//  <parameters name="input">
//    <type xsi:type="activity:JavaElementType" name="commonj.sdo.DataObject"/>
//  </parameters>
//  <result name="output">
//    <type xsi:type="activity:JavaElementType" name="commonj.sdo.DataObject"/>
//  </result>
//  <executableElements xsi:type="activity:Expression" value="customer = createBO(&quot;http://example/orders&quot;, &quot;Customer&quot;)">
//    <type xsi:type="activity:JavaElementType" name="void"/>
//  </executableElements>
//  <executableElements xsi:type="activity:Expression" value="customer.street = customer.streetName">
//    <type xsi:type="activity:JavaElementType" name="void"/>
//  </executableElements>
//  <localVariables name="customer">
//    <type xsi:type="activity:XSDElementType" name="Customer" namespace="http://example/orders"/>
//  </localVariables>
//</activity:CompositeActivity>
//@generated:end
//!SMAP!*S WBIACTDBG
//!SMAP!*L
//!SMAP!1:1,1
//!SMAP!2:2,1
//!SMAP!1000000:29,1
			return customer;
		}
		
}

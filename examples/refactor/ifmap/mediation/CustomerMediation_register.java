package mediation;
	

import commonj.sdo.DataObject;
import com.ibm.wbiserverspi.mediation.JavaMediation;
import com.ibm.wbiserverspi.mediation.MediateException;

/**
 * This class is generated.
 * 
 * @generated
 */
public class CustomerMediation_register  extends JavaMediation {

		public Object mediate(DataObject input) throws MediateException {
			com.ibm.websphere.bo.BOFactory factory = (com.ibm.websphere.bo.BOFactory) com.ibm.websphere.sca.ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
			DataObject customer = factory.create("http://example/orders", "Customer");
			DataObject note = factory.create("http://example/orders", "CustomerNote");
			customer.set("street", input.get("street"));
			return customer;
		}
		
}

// Stand-in for the server's business-object services holder; it hands on the services of the SCA runtime's stand-in.
package com.ibm.ws.bo;

import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOXMLSerializer;
import com.ibm.websphere.sca.ServiceManager;

public class BOUtility {
    public static BOXMLSerializer XML_SERIALIZER = (BOXMLSerializer) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOXMLSerializer");
    public static BODataObject DATA_OBJECT = (BODataObject) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BODataObject");
    public static Object FACTORY = ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOFactory");
}

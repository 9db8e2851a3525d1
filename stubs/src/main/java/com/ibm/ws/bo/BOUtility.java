// Stand-in for the server's business-object services holder; no business-object runtime is set up here.
package com.ibm.ws.bo;

import com.ibm.websphere.bo.BODataObject;
import com.ibm.websphere.bo.BOXMLSerializer;

public class BOUtility {
    public static BOXMLSerializer XML_SERIALIZER;
    public static BODataObject DATA_OBJECT;
    public static Object FACTORY;
}

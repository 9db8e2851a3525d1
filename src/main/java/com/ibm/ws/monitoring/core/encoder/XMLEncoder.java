/*
 * Writes a payload type and a business-object element into a Common Base Event. The amount of data
 * written depends on the payload level. The value must be an SDO DataObject whose type is backed
 * by an EMF classifier. The element records the object's namespace and type name. At FULL it adds
 * the whole serialized object, and at the other levels it adds only what a business graph carries.
 */
package com.ibm.ws.monitoring.core.encoder;

import com.ibm.ws.monitoring.core.MonitoringConstants;
import com.ibm.ws.monitoring.core.PayloadLevel;
import com.ibm.ws.monitoring.core.Serializer;
import com.ibm.wsspi.monitoring.MessageConstants;
import com.ibm.wsspi.monitoring.encoding.BOEncoder;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;

public class XMLEncoder implements BOEncoder, MonitoringConstants, MessageConstants {

    public static final String COPYRIGHT = "(C) Copyright Example Corporation 2005, 2006.";

    /**
     * Adds the payload type and the business object data to the event, as far as the payload level asks for.
     */
    public void append(CommonBaseEvent cbe, String name, Object obj, PayloadLevel payloadLevel) {
		
//if the payload type is set - override
    
		if (cbe.getExtendedDataElements("PayloadType").size()>0){
			((ExtendedDataElement)cbe.getExtendedDataElements("PayloadType").get(0)).setValuesAsString(payloadLevel.stringValue());
		} else {
			cbe.addExtendedDataElement("PayloadType",payloadLevel.stringValue());
		}
//determine the tns and type
		Type t = ((commonj.sdo.DataObject) obj).getType();
		String tns = t.getURI();
		
		// The casts here require an EMF-based SDO type; any other DataObject implementation throws
		// ClassCastException.
		EType sdot = (EType) t;
		EClassifier eclass = sdot.getEClassifier();

		String type = ExtendedMetaData.INSTANCE.getName(eclass);

		// The child element is named after the caller's name plus _BO, so several objects in one
		// event get separate elements.
		ExtendedDataElement ede = cbe.addExtendedDataElement(name+"_BO");

			ede.setTypeAsInt(0);
			ede.addChild("TNS", tns);
			ede.addChild("TYPE", type);
		if(payloadLevel == PayloadLevel.FULL) {
				ede.addChildWithHexValueAsByteArray("Raw Data", Serializer.serializeObject(obj, payloadLevel));
		} else if (payloadLevel == PayloadLevel.DIGEST) {
				String uri = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";
				String className = "BusinessGraph";
				EPackage boPackage = EPackage.Registry.INSTANCE.getEPackage(uri);
				EClass boClass = (EClass) boPackage.getEClassifier(className);
                if (boClass.isSuperTypeOf((EClass) eclass)) {
                    if(getDOVerb(obj) != null)
                        ede.addChild("Verb", getDOVerb(obj).toString());
                    if(getDOProperties(obj) != null)
                        ede.addChildWithHexValueAsByteArray("Properties", Serializer.serializeObject(getDOProperties(obj), PayloadLevel.FULL));
                }
		} else { //METADATA
				String uri = "http://www.ibm.com/xmlns/prod/websphere/bo/6.0.0";
				String className = "BusinessGraph";
				EPackage boPackage = EPackage.Registry.INSTANCE.getEPackage(uri);
				EClass boClass = (EClass) boPackage.getEClassifier(className);
                
                if (boClass.isSuperTypeOf((EClass) eclass)) {
                    if (getDOVerb(obj) != null) {
                        ede.addChild("Verb", getDOVerb(obj).toString());
                    }
                }

		}
}
    private Object getDOVerb(Object d) {
        return ((DataObject) d).get("verb");
    }

    private DataObject getDOProperties(Object d) {
        return ((DataObject) d).getDataObject("properties");
    }
}

// Stand-in for the SCA runtime's multipart model package com.ibm.wsspi.sca.multipart (application server).
package com.ibm.wsspi.sca.multipart;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.sdo.util.SDOUtil;

import commonj.sdo.Type;

/**
 * The package of the abstract class Multipart: a class that has it as a supertype is a message
 * (or document/literal wrapper) whose properties are the parts.
 */
public interface MultipartPackage extends EPackage {
    String eNS_URI = "http://www.ibm.com/xmlns/prod/websphere/sca/multipart";

    MultipartPackage eINSTANCE = com.ibm.wsspi.sca.multipart.impl.MultipartPackageImpl.init();

    Type MULTIPART_TYPE = SDOUtil.adaptType(eINSTANCE.getMultipart());

    EClass getMultipart();
}

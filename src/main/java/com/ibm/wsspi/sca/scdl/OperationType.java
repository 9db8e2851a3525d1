/*
 * Describes one operation of an InterfaceType: a name, a wrapped-style flag, SDO input and output
 * Types, a list of exception Types with lookup by URI and name, a wrapper-type test, and a
 * compatibility check against another OperationType. It also extends a same-named interface from
 * another package.
 */
package com.ibm.wsspi.sca.scdl;

import com.ibm.wsspi.sca.multipart.MultipartPackage;
import commonj.sdo.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.EProperty;
import org.eclipse.emf.ecore.sdo.EType;
import org.eclipse.emf.ecore.sdo.SDOPackage;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The model object <b>OperationType</b>, written from its Impl class and the package metadata.
 */
public interface OperationType extends EObject, com.ibm.websphere.sca.scdl.OperationType {
    String getName();

    void setName(String newName);

    /**
     * Primitive boolean, so unlike the Boolean qualifier values this flag cannot be null.
     */
    boolean isWrappedStyle();

    void setWrappedStyle(boolean newWrappedStyle);

    InterfaceType getInterfaceType();

    void setInterfaceType(InterfaceType newInterfaceType);

    /**
     * Input and output are commonj.sdo Type objects rather than EMF classifiers.
     */
    Type getInputType();

    void setInputType(Type newInputType);

    Type getOutputType();

    void setOutputType(Type newOutputType);

    /**
     * Raw List; getExceptionType below selects one entry by URI and name.
     */
    List getExceptionTypes();

    Type getExceptionType(String uri, String name);

    /**
     * Takes any SDO Type and answers with a boolean.
     */
    boolean isWrapperType(Type type);

    /**
     * InterfaceType.isCompatible offers the same check at interface level.
     */
    boolean isCompatible(OperationType targetOperationType);

}

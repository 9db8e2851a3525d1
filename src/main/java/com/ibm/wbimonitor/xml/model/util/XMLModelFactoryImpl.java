package com.ibm.wbimonitor.xml.model.util;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * The base of the monitor's XML models' factories: an object of a class is made by the class XImpl
 * in the package impl beside the factory; an enumeration's value is its Java constant.
 */
public abstract class XMLModelFactoryImpl extends EFactoryImpl {

    /**
     * The Impl class is looked up in the concrete factory's own package, through the class loader
     * of this class. It is built with its no-argument constructor, so every concrete class needs
     * one there.
     */
    public EObject create(EClass eClass) {
        try {
            return (EObject) Class.forName(getClass().getPackage().getName() + "." + eClass.getName() + "Impl") //$NON-NLS-1$ //$NON-NLS-2$
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier", e); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    public Object createFromString(EDataType eDataType, String value) {
        if (eDataType instanceof EEnum) {
            // The lookup is by literal, the form written in the file, not by name.
            EEnumLiteral literal = ((EEnum) eDataType).getEEnumLiteralByLiteral(value);
            if (literal == null) {
                throw new IllegalArgumentException("The value '" + value + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            return literal.getInstance();
        }
        return super.createFromString(eDataType, value);
    }

    public String convertToString(EDataType eDataType, Object value) {
        if (eDataType instanceof EEnum) {
            // Written with toString, which createFromString reads back by literal. Each enum's
            // toString must therefore give its literal.
            return value == null ? null : value.toString();
        }
        return super.convertToString(eDataType, value);
    }
}

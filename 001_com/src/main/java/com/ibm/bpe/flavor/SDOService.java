/*
 * Declares the data-object operations the engine needs. They cover creating objects by namespace
 * and type, by Type, or by element, and copying and comparing them. They also cover looking up
 * types, writing objects to and reading them from streams, and converting objects between the SCA
 * and WSDL type forms. Further helpers deal with any-type content, simple-content wrappers,
 * property QNames and enum literals. The interface holds no state.
 */
package com.ibm.bpe.flavor;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.xml.namespace.QName;

/**
 * SDO Service interface
 *
 */
public interface SDOService {
    static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2007, 2009.\n\n";

    public DataObject create(String namespaceURI, String typeName);

    public DataObject createByType(Type type);

    public DataObject createByElement(String namespaceURI, String localName);

    public DataObject copy(DataObject dataObject);

    public Type getType(String namespaceURI, String typeName);

    public Type getTypeByElement(String namespaceURI, String localName);

    /**
     * Unlike the overload below, this one takes no prefix or local name for the written root
     * element.
     */
    public void serialize(DataObject dataObject, OutputStream out) throws IOException;

    /**
     * serialize a SDO dataobject to an XML stream
     * 
     * @param dataObject 
     * @param prefix
     * @param localName
     * @param out
     * @throws IOException
     */
    public void serialize(DataObject dataObject, String prefix, String localName, OutputStream out) throws IOException;

    public DataObject deserialize(InputStream in) throws IOException;

    /**
     * The boolean parameter selects whether the input is validated; the one-argument overload
     * leaves that choice to the implementation.
     */
    public DataObject deserialize(InputStream in, boolean validate) throws IOException;

    public boolean isEqual(DataObject dataObject1, DataObject dataObject2);

    /**
     * Test if the given type is an SCA type.
     * 
     * @param type
     * @return
     */
    public boolean isSCAType(Type type);

    public boolean isWSDLType(Type type);

    /**
     * This and convertToSCAType form a matched pair taking the same ceiValid flag; isSCAType and
     * isWSDLType test which form a Type is in.
     */
    public DataObject convertToWSDLType(DataObject dataObject, boolean ceiValid);

    public DataObject convertToSCAType(DataObject dataObject, boolean ceiValid);

    public Type getSCAType(Type type);

    public boolean isOpenContentSupported();

    public DataObject createWrapperForSimpleContent(Object simpleContent);

    public boolean isSDOE(Type type);

    public Object getAnyValue(DataObject sourceDataObject);

    public Object getSimpleAnyTypeValue(DataObject anyDO);

    /**
     * The overloads accept either an object or a bare Type, so callers without an instance can
     * still test for the any type.
     */
    public boolean isAnyType(DataObject dataObject);

    public boolean isAnyType(Type type);

    public boolean isSimpleAnyType(DataObject dataObject);

    public boolean hasAny(DataObject dataObject);

    public QName getPropertyQName(Property property);

    public Object getEnumLiteralFromStringValue(Type type, Object enumValue);

}

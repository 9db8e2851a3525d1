package com.ibm.bpe.flavor;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Interface to all SDO functions used by the BPE
 * 
 */
public interface SDOService {
	/**
	 * Implementations are chosen through the flavor returned by FlavorManager.getSDOService().
	 */
	public final static String COPYRIGHT = "\n\n"
			+ "(C) Copyright Example Vendor 2007, 2010.\n\n";

	/**
	 * @param uri
	 * @param name
	 * @return New instance of a SDO object
	 */
	public DataObject create(String uri, String name);

	/**
	 * @param type
	 * @return New instance of a SDO object of specified type
	 */
	public DataObject createByType(Type type);

	/**
	 * 
	 * @param uri
	 * @param elementName
	 * @return new instance of a SDO object of specified element
	 */
	public DataObject createByElement(String uri, String elementName);

	/**
	 * @param typedInstance
	 * @return copy of the specified object
	 */
	public DataObject copy(DataObject typedInstance);

	/**
	 * @param uri
	 * @param name
	 * @return SDO object type for name interpreted as type
	 */
	public Type getType(String uri, String name);

	/**
	 * @param uri
	 * @param elementName
	 * @return SDO object type for name interpreted as element
	 */
	public Type getTypeByElement(String uri, String elementName);

	/**
	 * Serialize a SDO object to a stream
	 * 
	 * @param dataObject
	 * @param outStream
	 * @throws IOException
	 */
	public void serialize(DataObject dataObject, OutputStream outStream)
			throws IOException;

	/**
	 * Serialize a SDO object to a stream, with this object represented as an
	 * element in the stream
	 * 
	 * @param dataObject
	 * @param uri
	 * @param elementName
	 * @param outStream
	 * @throws IOException
	 */
	public void serialize(DataObject dataObject, String uri,
			String elementName, OutputStream outStream) throws IOException;

	/**
	 * From a istream, create a new SDO object
	 * 
	 * @param istream
	 * @return SDO object
	 * @throws IOException
	 */
	public DataObject deserialize(InputStream istream) throws IOException;

	/**
	 * Like deserialize(InputStream), but the options map is passed to the underlying loader. Valid
	 * keys depend on the implementation.
	 */
	public DataObject deserialize(InputStream istream, Map options)
			throws IOException;

	/**
	 * Read a SDO object from an istream. Optionally keep white spaces in the
	 * XML as white spaces
	 */
	public DataObject deserialize(InputStream istream, boolean keepWhiteSpaces)
			throws IOException;

	/**
	 * Read a SDO object from an istream. Optionally keep white spaces in the
	 * XML as white spaces
	 */
	public DataObject deserialize(InputStream istream,
			boolean keepWhiteSpaces, Map options) throws IOException;

	/**
	 * @param data1
	 * @param data2
	 * @return true if both specified objects are equal false if not
	 */
	public boolean isEqual(DataObject data1, DataObject data2);

	/**
	 * @param type
	 * @return true if the specified type is an SCA type
	 */
	public boolean isSCAType(Type type);

	/**
	 * @param type
	 * @return true if the specified type is a WSDL type
	 */
	public boolean isWSDLType(Type type);

	/**
	 * @param valueSca
	 * @param keepWhiteSpaces
	 * @return DataObject the value of the specified SCA Object in WSDL format
	 */
	public DataObject convertToWSDLType(DataObject valueSca,
			boolean keepWhiteSpaces);

	/**
	 * @param valueWSDL
	 * @param forAnyType
	 * @return DataObject the value of the specified WSDL Object in SCA format
	 */
	public DataObject convertToSCAType(DataObject valueWSDL, boolean forAnyType);

	/**
	 * @param typeWSDL
	 * @return Type SCA type for the specified WSDL type
	 */
	public Type getSCAType(Type typeWSDL);

	/**
	 * This SDO function returns true if any type supports openContent
	 */
	public boolean isOpenContentSupported();

	/**
	 * This SDO function creates a wrapper SDO object for the given simple value.
	 */
	public DataObject createWrapperForSimpleContent(Object value);

	/**
	 * 
	 * @param type
	 * @return true if we assume that the specified type is an SDOE type,
	 *         where SDOE is the generated EMF model for an SDO data type model.
	 **/
	public boolean isSDOE(Type type);

	/**
	 * 
	 * @return which implementation of BO to use
	 */
	public String getBOMode();

	/**
	 * This SDO specific function returns the value of the anyObject i.e. which
	 * is physically stored in the SDO Beside the primitives the value can be
	 * also a DataObject in case of complexValues
	 * 
	 * @param sdoParent
	 * @return Object
	 */
	public Object getAnyValue(DataObject sdoParent);

	/**
	 * This SDO specific function returns the value which can be stored in a
	 * SimpleAnyType i.e. which is physically stored in the SDO The value is
	 * always a primitive
	 * 
	 * @param sdoAny
	 * @return Object
	 */
	public Object getSimpleAnyTypeValue(DataObject sdoAny);

	/**
	 * This SDO specific function checks whether the given Object is a any type
	 * object (or list of any types).
	 * 
	 * @param obj
	 * @return boolean
	 */
	public boolean isAnyType(DataObject obj);
	/**
	 * Type-level version of isAnyType(DataObject); it checks a type instead of an instance.
	 */
	public boolean isAnyType(Type type);


	/**
	 * This SDO specific function checks whether the given Object is a simple any
	 * type object (or list of any types).
	 * 
	 * @param obj
	 * @return boolean
	 */
	public boolean isSimpleAnyType(DataObject obj);

	/**
	 * Checks if the given SdoParent has an any in it or not.
	 * 
	 * @param sdoParent
	 */
	public boolean hasAny(DataObject sdoParent);

	/**
	 * @param property
	 * @return returns the property qname
	 */
	public QName getPropertyQName(Property property);

	/**
	 * @param type
	 * @param value
	 * @return returns the Java equivalent of the SCA typed enum value
	 */
	public Object getEnumLiteralFromStringValue(Type type,Object value);

}

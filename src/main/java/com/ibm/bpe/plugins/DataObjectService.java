package com.ibm.bpe.plugins;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Service for creating, copying, serializing and comparing DataObjects.
 */
public interface DataObjectService {
  
  /**
   * A public constant, so it is inlined into every class that references it.
   */
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor Inc. 2007.\n\n";

  
  /**
   * Creates a DataObject of the given type.
   */
  public DataObject create(   final String namespaceURI,
                             final String typeName);
  
  /**
   * Creates an instance directly from a type already resolved, for example one returned by
   * getType.
   */
  public DataObject createByType( final Type type);

  /**
   * Looks the type up through a global element declaration rather than a type name.
   */
  public DataObject createByElement(  final String namespaceURI,
                                      final String typeName);
                                      
  /**
   * Produces a new DataObject from the given one.
   */
  public DataObject copy( final DataObject data);

  /**
   * Returns the type definition for the given namespace and type name.
   */

  public Type getType(  final String namespaceURI,
                              final String typeName);
                          
  /**
   * Resolves the type of a global element declaration, in contrast to getType, which takes a type
   * name.
   */
  public Type getTypeByElement(  final String namespaceURI,
                                  final String elementName);

  /**
   *  Serializes a DataObject to the given stream.
   */
  public void serialize( final DataObject dataObject, final OutputStream stream) throws IOException;
  /**
   *  Deserializes a DataObject from the given stream.
   */

  public DataObject deserialize( final InputStream stream) throws IOException;

  /**
   * Compares two DataObjects for equality.
   */
  public boolean equality(  final DataObject data1,
                                    final DataObject data2);



}

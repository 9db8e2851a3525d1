package com.ibm.bpe.database;

import com.ibm.bpe.message.QueryPropertyHandler;
import com.ibm.bpe.util.SerializerDeserializer;

/**
 * Abstract Tom base class for the unreviewed mode.
 *
 * @see Tom
 */
public abstract class TomUnreviewed extends Tom {

  ////////////////////////////////////////////////
  //  static members and constants
  ////////////////////////////////////////////////

  /** the copyright */
  public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2010.\n\n";

  ////////////////////////////////////////////////
  //  constructors
  ////////////////////////////////////////////////

  /**
   * the standard constructor.
   */
  public TomUnreviewed() {
    // All behaviour comes from Tom; this class adds no state.
    super();
  }


  /**
   * constructor passing the serializer and the query property handler to Tom
   */
  public TomUnreviewed(SerializerDeserializer serializer, QueryPropertyHandler propertyHandler) {
    // Both arguments are passed straight to Tom's constructor.
    super(serializer, propertyHandler);
  }  
  
}

package com.ibm.bpe.debug;

import com.ibm.bpe.ilm.PropertyAlias;
import com.ibm.bpe.util.Assert;
import com.ibm.wbi.debug.CorrelationSet;
import com.ibm.wbi.debug.ObjectDoesNotExist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Wraps an engine correlation set for the debugger. The constructor argument must really be a
 * com.ibm.bpe.ilm.CorrelationSet; any other type fails the cast with ClassCastException.
 */
class ScopedCorrelationSet implements CorrelationSet {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004, 2008.\n\n";

  /** Constructor */
  public ScopedCorrelationSet( Serializable cset ) {
    Assert.precondition( cset != null, "cset != null" );

    _ilmCset = (com.ibm.bpe.ilm.CorrelationSet)cset;
    // cache the list of aliases
    _ilmAliases = _ilmCset.getPropertyAliases();
  } /* End of constructor ScopedCorrelationSet( Serializable ) */

  /** Answers this correlationset's name. */
  public String getName() {
    Assert.precondition( _ilmCset != null, "_ilmCset != null" );

    String answer = _ilmCset.getName();

    return answer;
  } /* End of method getName() */

  /** Answer a list of property names. */
  public List getProperties() {
    Assert.precondition( _ilmAliases != null, "_ilmAliases != null" );

    // A new list is built on each call, so callers may change it without affecting the cached
    // aliases.
    List answer = new ArrayList();

    Iterator iter = _ilmAliases.iterator();
    while( iter.hasNext() ) {
      PropertyAlias alias = (PropertyAlias)iter.next();
      answer.add( alias.getPropertyName() );
    }

    return answer;
  } /* End of method getProperties() */

  /** Answer the property with a given name. */
  public CorrelationSet.Property getProperty( String name ) throws ObjectDoesNotExist {
    Assert.precondition( _ilmAliases != null, "_ilmAliases != null" );
    Assert.precondition( name != null, "name != null" );

    Property answer = null;

    // This guards against a null name when assertions do not throw. Such a call returns null.
    if ( name != null && _ilmAliases != null ) {
      Iterator iter = _ilmAliases.iterator();
      while( iter.hasNext() ) {
        PropertyAlias alias = (PropertyAlias)iter.next();
        if ( name.equals( alias.getPropertyName() ) ) {
          answer = new Property( alias );
          break;
        }
      }
    }

    // When no alias has the given name, null is returned rather than ObjectDoesNotExist being
    // thrown. With duplicate names, the first match wins.
    return answer;
  } /* End of method getProperty( String ) */

  /** A helper class that encapsulates a properties alias. */
  public class Property implements CorrelationSet.Property {
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2004.\n\n";

    /** Constructor */
    public Property( PropertyAlias alias ) {
      Assert.precondition( alias != null, "alias != null" );

      _alias = alias;
    } /* End of constructor Property( PropertyAlias ) */

    /** Returns the property's name. */
    public String getName() {
      Assert.precondition( _alias != null, "_alias != null" );

      String answer = _alias.getPropertyName();

      return answer;
    } /* End of method getName() */

    /** Answer the property value.
      * 
      * @return Object returns the set value
      */
    public Object getValue() {
      Assert.precondition( _alias != null, "_alias != null" );

      Object answer = _alias.getValue();

      return answer;
    } /* End of method getValue() */

    private PropertyAlias _alias = null;
  } /* End of class Property */

  private com.ibm.bpe.ilm.CorrelationSet _ilmCset = null;
  private List _ilmAliases = null;
}

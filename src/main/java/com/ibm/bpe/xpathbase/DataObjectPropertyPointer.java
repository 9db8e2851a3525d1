package com.ibm.bpe.xpathbase;

import com.ibm.bpe.api.ProcessError;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.flavor.FlavorManager;
import com.ibm.bpe.flavor.SDOService;
import com.ibm.bpe.message.SDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.Environment;
import com.ibm.bpe.util.Iso8601ToJavaConverter;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Sequence;
import commonj.sdo.Type;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.JXPathException;
import org.apache.commons.jxpath.ri.model.NodePointer;
import org.apache.commons.jxpath.ri.model.beans.PropertyPointer;

/**
 * Pointer for a DataObject property.
 */
public class DataObjectPropertyPointer extends PropertyPointer {

  /**
   * copyright identifier
   */
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2004, 2011.\n\n";

  /**
   * data obj
   */
  private DataObject _obj;

  /**
   * type
   */
  private Type _type;

  /**
   * names
   */
  private String[] _names = null;

  /**
   * sequence index
   */
  private int[] _sequenceIndex;

  /**
   * sequence value map
   */
  private Map<String, List<Object>> _sequenceValueMap;

  /**
   * name
   */
  private String _name = null;

  /**
   * serial version UID
   */
  private static final long serialVersionUID = 1L;

  /**
   * property not set
   */
  private static final int PROPERTY_NOT_SET = -1;

  /**
   * Create a new DataObjectPropertyPointer.
   * 
   * @param parent The parent pointer
   * @param obj The DataObject
   */
  public DataObjectPropertyPointer(NodePointer parent, DataObject obj) {
    super(parent);
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Every method reads _obj and _type without a null check, so a null DataObject is rejected
    // here, at construction.
    Assert.assertion(obj != null, "obj != null");
    this._obj = obj;
    this._type = this._obj.getType();
    if (TraceLog.isTracing) {
      String str = null;
      if (this._type != null) {
        str = "{" + this._type.getURI() + "}" + this._type.getName();
      }
      TraceLog.exit("_type= " + str);
    }
  }

  /**
   * Indicate whether nodes of this pointer are containers.
   * 
   * @return boolean
   */
  public boolean isContainer() {
    // Always true, so JXPath keeps navigating into the value instead of treating this pointer as a
    // leaf.
    return true;
  }

  /**
   * getBaseValue
   * 
   * @return Object
   */
  public Object getBaseValue() {
    Object ret = null;
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry(getPropertyName());
      }

      Property p = this._type.getProperty(getPropertyName());
      if (p != null) {
        Type t = p.getType();
        boolean isSimpleType = t.isDataType();
        // With default values disabled, an unset simple property returns the marker string instead
        // of its default. setValue recognises that marker and unsets the target, so a copy of an
        // unset value stays unset.
        if (Environment.disableDefaultValues() && isSimpleType && //
            !this._obj.isSet(getPropertyName())) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property is not set");
          }
          /*
           * In order to simulate a speciall state for a simple types, we need a special field here
           */
          ret = FIELD_IS_NOT_SET;
        } else {
          ret = this._obj.get(getPropertyName());
        }
      } else {
        /*
         * Special case for xs:any - the type does not know the property name, so get the value
         * directly by name.
         */
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot evaluate property (xs:any)");
        }
        // For xs:any the type has no Property, so the value is read by name straight from the
        // DataObject.
        ret = this._obj.get(getPropertyName());
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(ret);
      }
      return ret;
    } catch (Error err) {
      // Errors and runtime exceptions are logged for first-failure data capture and then rethrown
      // unchanged, so callers still see the original exception.
      FFDCFilter.processException(err, getClass().getName() + ".getBaseValue", "150", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".getBaseValue", "154", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
  }

  /**
   * Return the number of properties for this node.
   * 
   * @return int
   */
  public int getPropertyCount() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    // Triggers the lazy build of _names, and with it the sequence maps, on first use.
    int count = getPropertyNames().length;
    if (TraceLog.isTracing) {
      TraceLog.exit(new Integer(count));
    }
    return count;
  }

  /**
   * Return the list of property names for this node.
   * 
   * @return String[]
   */
  public String[] getPropertyNames() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      // _names is computed once and cached. _sequenceIndex and _sequenceValueMap are filled only
      // in the open-content branch, so anything that reads them relies on this method having run
      // first.
      if (this._names == null) {

        SDOService sdoService = FlavorManager.getInstance().getSDOService();
        if (sdoService.isOpenContentSupported() && //
            this._type.isSequenced() && this._obj.getSequence() != null &&
            this._obj.getSequence().size() > 0) {

          TraceLog.trace(TraceLogger.TYPE_DEBUG, "DataObject with open content - actual size "
              + Integer.toString(this._obj.getSequence().size()));
          /*
           * Properly handle sequence, countaining open contents
           */
          Sequence seq = this._obj.getSequence();
          List<String> names = new ArrayList<String>(seq.size() + this._type.getProperties().size());

          this._sequenceValueMap = new HashMap<String, List<Object>>(seq.size());
          // The index array is sized for the worst case of every sequence entry plus every
          // declared property, so only the first s slots are meaningful; slots past the filled
          // range stay zero.
          this._sequenceIndex = new int[seq.size() + this._type.getProperties().size()];

          int s = 0;
          for (int i = 0; i < seq.size(); i++) {
            Property p = seq.getProperty(i);
            if (p != null) {
              String name = sdoService.getPropertyQName(p).getLocalPart();
              // Names are added once per sequence entry, so a repeated element shows up more than
              // once in _names and in the property count.
              names.add(name);

              /*
               * we need a map from the property to the values in the sequence, so that we can query
               * them later using the e.g. /PartnerLinkType/status[4] notation
               */
              List<Object> values = this._sequenceValueMap.get(name);
              if (values == null) {
                values = new ArrayList<Object>();
                this._sequenceValueMap.put(name, values);
              }

              /*
               * if the value is added to the sequence with an unspecified type, we need to use the
               * AnyType or SimpleAnyType
               */
              values.add(unwrapAnyType(seq.getValue(i)));

              // Records the sequence position of the entry behind this name, so _sequenceIndex[k]
              // holds the sequence index for _names[k]. Entries without a Property are skipped, so
              // s advances only for named entries and the two arrays stay aligned.
              this._sequenceIndex[s++] = i;
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Item in sequence without corresponding Property; i= " + i + "; value= "
                        + seq.getValue(i));
              }
            }
          }

          /*
           * Do not forget, that the sequence can be empty but the type may have properties.
           */
          List<?> properties = this._type.getProperties();
          int size = properties.size();
          for (int i = 0; i < size; i++) {
            // check if name is already in sequence
            if (!names.contains(((Property) properties.get(i)).getName())) {
              String name = sdoService.getPropertyQName((Property) properties.get(i))
                  .getLocalPart();
              names.add(name);

              // Declared properties that never appear in the sequence get PROPERTY_NOT_SET, which
              // makes getImmediateNode read them through the type instead of through
              // _sequenceValueMap.
              this._sequenceIndex[s++] = PROPERTY_NOT_SET;
            }
          }

          this._names = new String[names.size()];
          for (int i = 0; i < names.size(); i++) {
            this._names[i] = names.get(i);
          }
        } else {
          List<?> properties = this._type.getProperties();
          int size = properties.size();
          this._names = new String[size];
          for (int i = 0; i < size; i++) {
            this._names[i] = sdoService.getPropertyQName((Property) properties.get(i))
                .getLocalPart();

            /*
             * WESB replaces empty namespaces by ":", so we overcome here this problem by setting
             * the name without prefix into JXPath
             */
            if (this._names[i] == null ||
            /*
             * implicit because of WESB
             */
            this._names[i] != null && this._names[i].startsWith(":")) {
              // Falls back to the unqualified property name when the qualified local part is
              // missing or starts with ":". That keeps JXPath step names matching the names used
              // in getProperty lookups.
              this._names[i] = ((Property) properties.get(i)).getName();
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "WESB fix= " + this._names[i]);
              }
            }
          }
          // A null _sequenceIndex marks the plain-type layout, for which getSequenceIndex reports
          // every property as not set.
          this._sequenceIndex = null;
        }
      } // if (_names == null)
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".getPropertyNames", "251", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".getPropertyNames", "255", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    if (TraceLog.isTracing) {
      StringBuffer propertyNames = new StringBuffer();
      for (int i = 0; i < this._names.length; i++) {
        propertyNames.append(this._names[i]);
        if (i < this._names.length - 1) {
          propertyNames.append(", ");
        }
      }
      TraceLog.trace(TraceLogger.TYPE_DEBUG, propertyNames.toString());
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
    return this._names;
  }

  /**
   * Returns the name of the property that this pointer points to. Returns an asterisk if
   * propertyIndex is outside the limits. The asterisk signifies "all properties" as in
   * "/foo/bar/@*". Also trims the namespace prefix.
   * 
   * @return String
   */
  public String getPropertyName() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    if (this._name == null) {
      // getPropertyNames also fills _names, so it has to run before _names is indexed.
      if (this.propertyIndex >= 0 && this.propertyIndex < getPropertyNames().length) {
        this._name = this._names[this.propertyIndex];
      } else {
        // An index outside the name array means "all properties", the same meaning as "@*" in a
        // path.
        this._name = "*";
      }
    }

    // Any prefix before the first colon is stripped from the cached name, for example "tns:status"
    // becomes "status". A leading colon, where indexOf returns 0, is left as it is.
    if (this._name != null && this._name.indexOf(":") > 0) {
      this._name = this._name.substring(this._name.indexOf(":") + 1);
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(this._name);
    }
    return this._name;
  }

  /**
   * Set a property name, making it a named property pointer.
   * 
   * @param propertyName The new property name
   */
  public void setPropertyName(String propertyName) {
    if (TraceLog.isTracing) {
      TraceLog.entry(propertyName);
    }
    // Integer.MIN_VALUE marks a pointer that is addressed by name rather than by position.
    // getPropertyIndex resolves it lazily against the name list. Setting the index first matters,
    // because setPropertyIndex clears _name.
    setPropertyIndex(Integer.MIN_VALUE);
    this._name = propertyName;
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Get the index of the property pointed to.
   * 
   * @see org.apache.commons.jxpath.ri.model.NodePointer#getPropertyIndex()
   * @return int
   */
  @Override
  public int getPropertyIndex() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // Resolves a by-name pointer to the position of the first matching name. If nothing matches,
    // the index stays Integer.MIN_VALUE.
    if (this.propertyIndex == Integer.MIN_VALUE) {
      String[] names = getPropertyNames();
      for (int i = 0; i < names.length; i++) {
        if (names[i].equals(this._name)) {
          // We stash and restore the index here
          int stashedIndex = this.index;
          setPropertyIndex(i);
          setIndex(stashedIndex);
          break;
        }
      }
    }

    int index = super.getPropertyIndex();
    if (TraceLog.isTracing) {
      TraceLog.exit(Integer.toString(index));
    }
    return index;
  }

  /**
   * Set the property index.
   * 
   * @param propertyIndex propertyIndex
   */
  @Override
  public void setPropertyIndex(int propertyIndex) {
    if (TraceLog.isTracing) {
      TraceLog.entry(Integer.toString(propertyIndex));
    }

    // Clearing _name only on a real change keeps a name set through setPropertyName, even when the
    // same index is assigned again.
    if (this.propertyIndex != propertyIndex) {
      super.setPropertyIndex(propertyIndex);
      this._name = null;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Get the index of the property pointed to in the underlying sequence.
   * 
   * The property index and sequence index might differ due to the property ordering.
   * 
   * @return int Sequence index or -1
   */
  private int getSequenceIndex() {
    /*
     * Retrieve the property index of the pointer. It reflects the name the property from the path
     * (e.g. /partnerlinkType) and it points in the name array to the right index.
     */
    int pi = getPropertyIndex();
    // Any property index outside the array, including the unresolved Integer.MIN_VALUE, maps to
    // PROPERTY_NOT_SET.
    return this._sequenceIndex != null && pi >= 0 && //
        pi < this._sequenceIndex.length ? //
        this._sequenceIndex[pi] : PROPERTY_NOT_SET;
  }

  /**
   * createPath
   * 
   * @param context JXPath Context
   * @return NodePointer
   */
  public NodePointer createPath(JXPathContext context) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }
      // Creates the node only when nothing is there yet. An existing node is returned unchanged,
      // which makes repeated createPath calls harmless.
      if (getImmediateNode() == null) {
        DataObjectFactory factory = new DataObjectFactory();
        // this.index is passed through so the factory can create the element at the requested
        // position of a many-valued property.
        boolean success = factory.createObject(context, this, this._obj, getPropertyName(),
            this.index);
        if (!success) {
          throw new JXPathException("Factory "
              + factory.getClass().getName() + " could not create an object for path: "
              + asPath() + ". \n" + factory.getReason() + "\n");
        }
      }

      if (TraceLog.isTracing) {
        TraceLog.exit(this);
      }
      return this;
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".createPath", "402", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".createPath", "406", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
  }

  /**
   * Create the object pointed at by this pointer and set the specified value to it.
   * 
   * @param context Context the pointer belongs to.
   * @param value The new Object to create.
   * @return NodePointer
   */
  public NodePointer createPath(JXPathContext context, Object value) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry("value=\"" + value + "\"");
      }
      String propertyName = getPropertyName();
      if (propertyName != null && this._obj != null && this._type != null) {
        // The property is looked up by the declared name only. An open-content name that the type
        // does not declare gives null here.
        Property p = this._type.getProperty(propertyName);
        if (p == null) {
          // Undeclared (open-content) name: the value is set directly by name.
          this._obj.set(propertyName, value);
          if (TraceLog.isTracing) {
            TraceLog.exit(this);
          }
          return this;
        }
        Type t = p.getType();
        boolean isAnyType = FlavorManager.getInstance().getSDOService().isAnyType(t);

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + propertyName + ", isMany= "
              + p.isMany() + ", propertyType= {" + t.getURI() + "}" + t.getName() + ", isAbstract= "
              + t.isAbstract() + ", isAnyType= " + isAnyType);
        }
        /*
         * xs:any types are not created via the factory; only the value is set
         */
        if (isAnyType) {
          // do nothing
        } else {
          createPath(context);
        }
      } // if (propertyName != null && _obj != null && _type != null) {
      // setValue runs for every declared name, and also when the guarded block above was skipped.
      setValue(value);

      if (TraceLog.isTracing) {
        TraceLog.exit(this);
      }
      return this;
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".createPath","´455", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".createPath", "459", this);
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
  }

  /**
   * getImmediateNode
   * 
   * @return Object
   */
  public Object getImmediateNode() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    String propertyName = null;
    Object value = null;
    try {
      propertyName = getPropertyName();
      if (propertyName.equals("*")) {
        value = null;
      } else {
        SDOService sdoService = FlavorManager.getInstance().getSDOService();

        /*
         * Special handling for sequence containing open content.
         */
        if (sdoService.isOpenContentSupported() && //
            this._type.isSequenced() && this._obj.getSequence() != null &&
            this._obj.getSequence().size() > 0 && //
            getSequenceIndex() != PROPERTY_NOT_SET) {

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG,
                "Getting value for property index " + getPropertyIndex());
          }
          // The values come from _sequenceValueMap, which getPropertyNames filled when it ran, not
          // from this sequence call.
          this._obj.getSequence();
          // Sequence index may differ from property index
          // see getPropertyIndex() in this pointer object.
          List<Object> list = this._sequenceValueMap.get(propertyName);
          // A single occurrence is returned as a bare value and several as a List. The later index
          // step only subscripts Lists, so a single value is not indexed.
          if (list.size() == 1) {
            value = list.get(0);
          } else {
            value = list; // with more than a single value, put them in a list
          }
        } else {
          Property p = this._type.getProperty(getPropertyName());
          if (p != null) {
            Type t = p.getType();
            boolean isSimpleType = t.isDataType();
            /*
             * When value is not set and a default value exist, we already have the correct default
             * value here Alternatively we may simulate a special state
             */
            if (Environment.disableDefaultValues() && isSimpleType && !this._obj.isSet(propertyName)) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Property is not set");
              }
              /*
               * In order to simulate a speciall state for a simple types, we need a special field
               * here
               */
              value = FIELD_IS_NOT_SET;
            } else {
              value = this._obj.get(propertyName);
            }
          } else {
            /*
             * Special case for xs:any - the type does not know the property name, so get the
             * value directly by name.
             */
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Cannot evaluate property (xs:any)");
            }
            value = this._obj.get(propertyName);
          }
        }

        // Integer.MIN_VALUE means no position was given in the path. Out-of-range positions yield
        // null rather than an exception, which JXPath treats as a node that is not there.
        if (this.index != Integer.MIN_VALUE) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting value for " //
                + propertyName + "[" + this.index + "])");
          }
          // Sequence values are subscripted only for types the SDO service reports as SDOE. Any
          // other value that is neither a Sequence nor a List is returned whole, whatever the
          // index.
          if (value instanceof Sequence && sdoService.isSDOE(this._type)) {
            if (this.index < ((Sequence) value).size() && this.index >= 0) {
              value = ((Sequence) value).getValue(this.index);
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Specified index does not exist: " + this.index);
              }
              value = null;
            }
          } else if (value instanceof List) {
            if (this.index < ((List<?>) value).size() && this.index >= 0) {
              value = ((List<?>) value).get(this.index);
            } else {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG,
                    "Specified index does not exist: " + this.index);
              }
              value = null;
            }
          }
        } else {

          /*
           * convert DataType DataTime values to Calendar on this access
           */
          Property p = this._type.getProperty(propertyName);
          // The type is matched only by the simple name "DateTime". A literal that is not ISO 8601
          // is kept as its string rather than failing the read.
          if (value != null && p != null && p.getType().getName().equals("DateTime")) {
            String literal = value.toString();

            if (Iso8601ToJavaConverter.isDateTime(literal)) {
              value = Iso8601ToJavaConverter.dateTime2GregorianCalendar(literal);
            } else {
              value = literal;
            }
          }

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Getting value for " + propertyName);
          }
        }
      }
      /*
       * de-wrapping (SimpleAny)Type needed, if we have open content support
       */
      value = unwrapAnyType(value);
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".getImmediateNode", "558", this,
          new Object[] {
              this._obj, propertyName });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".getImmediateNode", "562", this,
          new Object[] {
              this._obj, propertyName });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    return value;
  }

  /**
   * @param value
   * @return the value or, if the value was an any type or simple any type wrapper, the unwrapped
   *         value.
   */
  private Object unwrapAnyType(Object value) {
    try {
      if (TraceLog.isTracing) {
        TraceLog.entry();
      }

      SDOService sdoService = FlavorManager.getInstance().getSDOService();
      if (sdoService.isOpenContentSupported()) {
        if (value instanceof DataObject) {
          DataObject any = (DataObject) value;

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "instance class: " + value.getClass().getName());
          }

          if (sdoService.isSimpleAnyType(any)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "AnySimpleType wrapper removed");
            }
            value = sdoService.getSimpleAnyTypeValue(any);
          } else if (sdoService.isAnyType(any)) {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "any wrapper removed");
            }
            value = sdoService.getAnyValue(any);
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "value is not a DataObject");
          }
        }
      }
      if (TraceLog.isTracing) {
        TraceLog.exit(value);
      }
      return value;
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() +
          ".unwrapAnyType", "615", this, new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() +
          ".unwrapAnyType", "619", this, new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
  }

  /**
   * Set the value of the property represented by this pointer.
   * 
   * @param value The new Value
   */
  public void setValue(Object value) {
    if (TraceLog.isTracing) {
      TraceLog.entry("value= \"" + value + "\"");
    }
    try {
      Property prop = this._type.getProperty(getPropertyName());
      SDOService sdoService = FlavorManager.getInstance().getSDOService();

      /*
       * Special handling for sequence containing open content.
       */
      if (value instanceof Sequence && sdoService.isSDOE(this._type)) {
        /*
         * "value" is sequence (e.g. result from JXPath XPath().selectNodes()")
         */
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Setting sequence value (" + getPropertyName() + "): " + value);
        }
        Sequence source = (Sequence) value;
        // The existing target sequence is appended to, not cleared, so source entries are added
        // after any entries it already holds.
        Object target = getImmediateNode();
        for (int i = 0; i < source.size(); i++) {
          ((Sequence) target).add(source.getProperty(i), source.getValue(i));
        }
      } else if (this.index != Integer.MIN_VALUE && isIndexedProperty()) {
        /*
         * Indexed value
         */
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Setting list value (" + getPropertyName() + "[" + this.index + "]): " + value);
        }
        List list = this._obj.getList(prop);
        if (value == null) {
          // A null assigned to an indexed position removes that element, which shifts all later
          // elements down by one.
          list.remove(this.index);
        } else {
          Object val = getTypeCorrectedValue(value, prop);
          list.set(this.index, val);
        }
      } else {
        /*
         * Simple value (pernitve or complex type)
         */
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "Setting simple value (" + getPropertyName() + "): " + value);
        }

        // A string that names an enumeration literal of the target type is replaced by that
        // literal before it is stored.
        Object enumLiteral = sdoService.getEnumLiteralFromStringValue(prop.getType(), value);
        if (enumLiteral != null) {
          value = enumLiteral;
        }

        // The unset-marker string is handled before any conversion, so it is never stored as an
        // ordinary string value.
        if (value instanceof String && //
            FIELD_IS_NOT_SET.equals((String) value)) {
          /*
           * When value is not set and a default value exist, we already have the correct default
           * value here Alternatively we may simulate a special state
           */
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Source Property is not set - unset target");
          }
          this._obj.unset(prop);
        } else if (!(value instanceof List) && !isIndexedProperty() ||//
            this._obj.getList(prop) == null) {
          if (value != null && !(value instanceof DataObject)) {
            /*
             * Type conversion
             */
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from " +
                  value.getClass().getName() + " to " +
                  prop.getType().getInstanceClass().getName() + " is many " + isIndexedProperty());
            }

            // Appends rather than replaces. This is reached only when getList returned null, so
            // the call fails at runtime.
            if (isIndexedProperty()) {
              this._obj.getList(prop).add(value);
            } else if (value instanceof Double) {
              this._obj.setDouble(prop, ((Double) value).doubleValue());
            } else if (value instanceof Boolean) {
              this._obj.setBoolean(prop, ((Boolean) value).booleanValue());
            } else if (value instanceof String) {
              this._obj.setString(prop, (String) value);
            } else if (value instanceof Integer) {
              this._obj.setInt(prop, ((Integer) value).intValue());
            } else if (value instanceof Long) {
              this._obj.setLong(prop, ((Long) value).longValue());
            } else if (value instanceof Short) {
              this._obj.setShort(prop, ((Short) value).shortValue());
            } else if (value instanceof Float) {
              this._obj.setFloat(prop, ((Float) value).floatValue());
            } else if (value instanceof BigDecimal) {
              this._obj.setBigDecimal(prop, (BigDecimal) value);
            } else if (value instanceof BigInteger) {
              this._obj.setBigInteger(prop, (BigInteger) value);
            } else if (value instanceof Date) {
              this._obj.setDate(prop, (Date) value);
            } else {
              this._obj.set(prop, value);
            }
          } else {
            this._obj.set(prop, value);
          }
        } else {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Simple type is a list " + prop.getType().getName());
          }
          // Skipping the clear when the source is the target list itself matters: clearing first
          // would erase the very values being copied in.
          if (value != this._obj.getList(prop)) {
            this._obj.getList(prop).clear();
            if (value instanceof List) {
              for (int i = 0; i < ((List<?>) value).size(); i++) {
                Object element = ((List<?>) value).get(i);
                if (element instanceof DataObject) {
                  // DataObject elements are copied before they are added, so the source graph
                  // keeps its own children. Adding the same instance would otherwise move it,
                  // because a containment list takes ownership of what it holds.
                  element = SDOMessageHandler.copyMessage((Serializable) element);
                }
                this._obj.getList(prop).add(element);
              }
            } else {
              this._obj.getList(prop).add(value);
            }
          }
        }
      }
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".setValue", "760", this,
          new Object[] { this._obj, getPropertyName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".setValue", "764", this,
          new Object[] { this._obj, getPropertyName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * getTypeCorrectedValue
   * 
   * @param value Value
   * @param prop Property
   * @return Object
   */
  private Object getTypeCorrectedValue(Object value, Property prop) {
    if (TraceLog.isTracing) {
      TraceLog.entry(prop);
    }
    Object ret = value;
    try {
      Object enumLiteral = FlavorManager.getInstance().getSDOService()
          .getEnumLiteralFromStringValue(prop.getType(), value);
      if (enumLiteral != null) {
        ret = enumLiteral;
      }

      if (value != null && !(value instanceof DataObject)) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "Type conversion from " +
              value.getClass().getName() + " to " + prop.getType().getInstanceClass().getName());
        }

        String targetTypeName = prop.getType().getInstanceClass().getName();
        // Target types are matched by instance-class name, covering both the primitive and the
        // wrapper form. A Double becomes an int by truncation, so 3.9 gives 3. Other values are
        // parsed from their toString and throw NumberFormatException when the text is not a
        // number.
        if (targetTypeName.equals("int") || targetTypeName.equals("java.lang.Integer")) {
          if (value instanceof Integer) {
            ret = value;
          } else if (value instanceof Double) {
            ret = new Integer(((Double) value).intValue());
          } else
            ret = new Integer(value.toString());
        } else if (targetTypeName.equals("long") || targetTypeName.equals("java.lang.Long")) {
          if (value instanceof Long) {
            ret = value;
          } else if (value instanceof Double) {
            // Truncates toward zero in the same way, so -2.7 gives -2.
            ret = new Long(((Double) value).longValue());
          } else
            ret = new Long(value.toString());
        } else if (targetTypeName.equals("[B")) {
          if (value instanceof byte[]) {
            ret = value;
          } else {
            // For byte[] targets, any value that is not already a byte array is read as Base64
            // text.
            ret = Base64.decode(value.toString());
          }
        } else if (targetTypeName.equals("double") || targetTypeName.equals("java.lang.Double")) {
          if (value instanceof Double) {
            ret = value;
          } else
            ret = new Double(value.toString());
        } else if (targetTypeName.equals("float") || targetTypeName.equals("java.lang.Float")) {
          if (value instanceof Float) {
            ret = value;
          } else
            ret = new Float(value.toString());
        } else if (targetTypeName.equals("boolean") || targetTypeName.equals("java.lang.Boolean")) {
          if (value instanceof Boolean) {
            ret = value;
          } else
            ret = new Boolean(value.toString());
        } else if (targetTypeName.equals("java.lang.String")) {
          if (value instanceof String) {
            ret = value;
          } else
            ret = value.toString();
        } else if (targetTypeName.equals("java.util.Date")) {
          if (value instanceof Date) {
            ret = value;
          } else {
            try {
              // Parse failures are wrapped in ProcessError, so callers see a ProcessError instead
              // of the checked parse exception.
              ret = new UTCDate(value.toString()).getDate();
            } catch (Exception e) {
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, e);
              }
              throw new ProcessError(e);
            }
          }
        } else {
          // unknown simple datatype
          ret = value;
        }
      }

    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() +
          ".getTypeCorrectedValue", "866", this, new Object[] { prop.getName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() +
          ".getTypeCorrectedValue", "870", this, new Object[] { prop.getName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }

    if (TraceLog.isTracing) {
      TraceLog.exit(ret);
    }
    return ret;
  }

  /**
   * Remove and destroy the property represented by this pointer.
   */
  public void remove() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    try {
      Property prop = this._type.getProperty(getPropertyName());

      // A positioned pointer removes only that element of the list. Without a position, a
      // containment value is deleted from the graph, and any other value is unset.
      if (this.index != Integer.MIN_VALUE) {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG,
              "removing list value (" + getPropertyName() + "[" + this.index + "])");
        }
        List<?> list = this._obj.getList(prop);
        list.remove(this.index);
      } else {
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "removing simple value (" + getPropertyName());
        }
        if (prop.isContainment()) {
          // delete() detaches the contained object and its whole subtree; unset would only clear
          // the reference.
          DataObject dataObj = this._obj.getDataObject(prop);
          if (dataObj != null) {
            dataObj.delete();
          }
        } else {
          this._obj.unset(prop);
        }
      }
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".remove", "917", this,
          new Object[] { getPropertyName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".remove", "921", this,
          new Object[] { getPropertyName() });
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  /**
   * Is the property referenced by this NodePointer an actual property of the parent NodePointer,
   * either a property of the type or, for open sequenced types, an open content property found in
   * the sequence.
   * 
   * @see org.apache.commons.jxpath.ri.model.beans.PropertyPointer#isActualProperty()
   * @return boolean
   */
  protected boolean isActualProperty() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean ret = false;
    try {
      ret = this._type.getProperty(getPropertyName()) != null;

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "propertyName= " + getPropertyName());
      }

      // Names missing from the type are still accepted when they occur as open-content entries in
      // a sequenced open type. This keeps JXPath from treating them as absent.
      if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && !ret && //
          this._type.isOpen() && this._type.isSequenced()) {
        Sequence seq = this._obj.getSequence();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "check open content");
        }

        for (int i = 0; i < seq.size(); i++) {
          Property p = seq.getProperty(i);
          if (p != null && p.getName().equals(getPropertyName())) {
            ret = true;
            break;
          }
        }
      }
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".isActualProperty", "969", this,
          new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".isActualProperty", "973", this,
          new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(ret));
    }
    return ret;
  }

  /**
   * Is the property pointed to by this pointer a many-valued property or an open content property
   * holding a list.
   * 
   * @return boolean
   */
  protected boolean isIndexedProperty() {
    if (TraceLog.isTracing) {
      TraceLog.entry();
    }
    boolean ret = false;
    try {
      Property prop = this._type.getProperty(getPropertyName());

      if (FlavorManager.getInstance().getSDOService().isOpenContentSupported() && //
          prop == null && this._type.isOpen() && this._type.isSequenced()) {

        Sequence seq = this._obj.getSequence();

        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "check open content");
        }
        for (int i = 0; i < seq.size(); i++) {
          // The first sequence entry with a matching name supplies the property; later duplicates
          // carry the same Property.
          Property openProp = seq.getProperty(i);
          if (openProp != null && openProp.getName().equals(getPropertyName())) {
            prop = openProp;
            break;
          }
        }
      }

      if (prop != null) {
        // Open-content properties are not declared as many-valued, so an open property counts as
        // indexed only when its current value is a List.
        if (prop.isMany() || prop.isOpenContent() && //
            this._obj.get(prop) instanceof List) { /* workaround for open content */
          ret = true;
        }
      }
    } catch (Error err) {
      FFDCFilter.processException(err, getClass().getName() + ".isIndexedProperty", "1024", this,
          new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, err);
      }
      throw err;
    } catch (RuntimeException rte) {
      FFDCFilter.processException(rte, getClass().getName() + ".isIndexedProperty", "1028", this,
          new Object[] {});
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, rte);
      }
      throw rte;
    }
    if (TraceLog.isTracing) {
      TraceLog.exit(new Boolean(ret));
    }
    return ret;
  }

  /**
   * marker string to indicate that the field is not set
   */
  public static String FIELD_IS_NOT_SET = "PMR66557.6X8.760-FieldIsNotSet";
}

package com.ibm.bpe.interop;

import com.ibm.bpe.api.PIID;
import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpatheval.BasicXPathEvaluator;
import com.ibm.websphere.bo.BOCopy;
import com.ibm.websphere.bo.BOFactory;
import com.ibm.websphere.sca.ServiceManager;

import commonj.sdo.DataObject;
import commonj.sdo.Property;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class WMQWFHelper {

  /** Copyright notice */
  final public static String COPYRIGHT = "\n\n" //$NON-NLS-1$
      + "(C) Copyright IBM Corporation 2006, 2010." + "\n\n"; //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Default constructor from super class.
   */
  public WMQWFHelper() {
    super();
  }

  /**
   * Create a new correlation ID, the Base64 encoding of a newly generated
   * process instance ID.
   */
  public static String createCorrelationID() {
    // The ID is a new 16-byte PIID, Base64-encoded so it can be carried as text.
    PIID processInstanceID = IdHelper.newPIID(true, (byte)16);
    return Base64.encode(processInstanceID.toByteArray());
  }

  /**
   * Create a new business object of the given type if the given one is null.
   * 
   * @param obj
   * @param objType
   * @return The given object, or a newly created one of objType
   */
  public static DataObject initializeBO(DataObject obj, Type objType) {

    if (obj == null) {
      BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE
          .locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
      obj = boFactory.createByType(objType);
    }
    return obj;
  }

  /**
   * Date and byte[] are mutable, so they are cloned to keep source and target from sharing state;
   * other values are passed on as they are.
   */
  private static Object copyPrimitive(Object value) {

    Object result = value;
    if (value instanceof Date)
      result = ((Date) value).clone();
    else if (value instanceof byte[])
      result = ((byte[]) value).clone();
    return result;
  }

  /**
   * Merge data exists on source object into the target object.
   * 
   * @param source The source object to merge 
   * @param target The target object, must not be null
   */
  private static void mergeData(Object source, Object target) {

    // Recursive calls pass tgt.get(...) as the target, so a property that is set but holds null
    // would fail this assertion.
    Assert.assertion(target != null,
        "The target object must be set and cannot be NULL."); //$NON-NLS-1$    

    BOCopy boCopy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy"); //$NON-NLS-1$

    Object value = null;
    if (TraceLog.isTracing) {
      if ((source != null) && (target != null)) {
        TraceLog.entry("merge " + source.toString() + " to " + target.toString());  //$NON-NLS-1$  //$NON-NLS-2$
      } else {
        TraceLog.entry(); 
      }
    }

    if (source != null) {

      // source is a DataObject -> iterate all properties
      if (source instanceof DataObject) {

        // cast objects to to DataObject
        DataObject src = (DataObject) source;
        DataObject tgt = (DataObject) target;

        // scan object for properties
        Property currentProp = null;
        Iterator iter = src.getType().getProperties().iterator();
        while (iter.hasNext()) {
          currentProp = (Property) iter.next();
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found property of source: " + currentProp.getName());  //$NON-NLS-1$
          }

          // Unset source properties are skipped, so the merge never clears target data.
          if (src.isSet(currentProp)) {
            // flag for source is set

            // get the value
            value = src.get(currentProp);

            // For many-valued properties, an existing target list is merged element by element;
            // otherwise a deep copy of the source list is set.
            if (currentProp.isMany()) {
              // 0 or more

              // check if data is set in target 
              if (tgt.isSet(currentProp.getName())) {
                // yes: merge data 
                mergeData(value, tgt.get(currentProp));
              } else {
                // no: set data
                tgt.set(currentProp, arrayCopy((java.util.List) value));
              }
            } else {
              // single

              if (currentProp.isContainment()) {
                // complex element
                // check if data is set in target 
                if (tgt.isSet(currentProp.getName())) {
                  // yes: merge data 
                  mergeData(value, tgt.get(currentProp));
                } else {
                  // no: set data
                  // copy child complex element
                  tgt.set(currentProp, boCopy.copy((DataObject) value));
                }
              } else {
                // simple element
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "set value: " + value); //$NON-NLS-1$
                }
                // A single simple value always overwrites the target's value.
                tgt.set(currentProp, copyPrimitive(value));
              }

            }
          } else {
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "NOT SET"); //$NON-NLS-1$
            }
          }
        }
      } else {
        // Is it a List, but not a DataObject ???  
        if (source instanceof java.util.List) {

          // cast objects to to List
          java.util.List src = (java.util.List) source;
          java.util.List tgt = (java.util.List) target;

          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found List[" + src.size() + "]"); //$NON-NLS-1$ //$NON-NLS-2$
          }

          // iterate on all elements of the list
          for (int i = 0; i < src.size(); i++) {
            value = src.get(i);

            if (value != null) {
              // list not empty at position
              if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "found ListElement: " + value); //$NON-NLS-1$
              }

              if (value instanceof java.util.List) {
                // List in List
                if (tgt.size() <= i) {
                  // add element
                  tgt.add(arrayCopy((java.util.List) value));
                } else {
                  //merge element
                  mergeData(value, tgt.get(i));
                }
              } else {
                if (value instanceof DataObject) {
                  // complex value  
                  if (tgt.size() <= i) {
                    // add element
                    tgt.add(boCopy.copy((DataObject) value));
                  } else {
                    // complex element
                    mergeData(value, tgt.get(i));
                  }
                } else {
                  // simple value
                  if (value != null) {
                    if (tgt.size() <= i) {
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "add element to target[" + i //$NON-NLS-1$
                            + "]: " + value); //$NON-NLS-1$
                      }
                      tgt.add(copyPrimitive(value));
                    } else {
                      // simple element
                      if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "replace element at target[" + i //$NON-NLS-1$
                            + "]: " + value); //$NON-NLS-1$
                      }
                      tgt.set(i, copyPrimitive(value));
                    }
                  }
                }
              }
            }
          }

        } else {
          // Is it a primitive ???   
          if (TraceLog.isTracing) {
            // Plain values at this level produce no change; callers handle simple values before
            // recursing.
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found a primitive type - should" //$NON-NLS-1$
                + " never happen: " //$NON-NLS-1$
                + source.getClass().getName() + "=" + source); //$NON-NLS-1$
          }

        }
      }
    }
    // no else part - nothing to do for an not set source              
    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  private static void createTargetPath(DataObject target, String targetPath, Object value) {

    if (TraceLog.isTracing) {
      TraceLog.entry("create path to " + targetPath + " on " + target.getType().getName()); //$NON-NLS-1$ //$NON-NLS-2$
    }
    try {
      BasicXPathEvaluator bxe = BasicXPathEvaluator.create();

      bxe.setValue(targetPath, target, value);

    } catch (Exception e) {
      // Any failure while evaluating the path is rethrown unchecked, so merge does not declare
      // checked exceptions.
      e.printStackTrace();
      throw new RuntimeException(e);
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }
  }

  public static boolean isSet(DataObject obj, String path) {
    boolean result = false;

    if (obj != null) {
      // "/" stands for the whole object, so it counts as set whenever the object is non-null.
      if ("/".equals(path))
        result = true;
      else {
        try {
          // The get below resolves the path; any exception other than IllegalArgumentException
          // makes the path count as not set, while IllegalArgumentException is rethrown to the
          // caller.
          result = obj.isSet(path);
          // resolve the path; a path that cannot be resolved counts as not set
          obj.get(path);
        } catch (IllegalArgumentException iae) {
          throw iae;
        } catch (Exception e) {
          // path not set - nothing to do
          result = false;
        }
      }
    }
    if (TraceLog.isTracing) {
      TraceLog.exit("leaving isSet for path " + path + " return: " + result); //$NON-NLS-1$//$NON-NLS-2$
    }
    return result;
  }

  /**
   * Deep copy of a list: nested lists are copied recursively, DataObjects go through BOCopy, and
   * Date or byte[] values are cloned.
   */
  private static java.util.List arrayCopy(java.util.List list) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    BOCopy boCopy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy"); //$NON-NLS-1$

    Iterator iter = list.iterator();
    java.util.List result = new ArrayList();
    Object value = null;
    while (iter.hasNext()) {
      value = iter.next();
      if (value instanceof java.util.List) {
        result.add(arrayCopy((java.util.List) value));
      } else {
        if (value instanceof DataObject) {
          result.add(boCopy.copy((DataObject) value));
        } else {
          result.add(copyPrimitive(value));
        }
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return result;
  }

  /**
   * Merge data from source data object to target object based on the given paths.
   * 
   * The general xpaths for getting and setting have the format "/" followed by the
   * Java form of the operation name and each segment separated by another "/", i.e. 
   * 
   *   source path:   "/getCustomer/return/Name"
   *   target path    "/customerInfo/Name"   
   *   
   * @param source Message from service adapter
   * @param target Input message to service adapter
   * @return The target object, created if it was null
   */
  public static DataObject merge(DataObject source, String sourcePath, DataObject target,
      String targetPath, Type targetType) {

    if (TraceLog.isTracing) {
      TraceLog.entry();
    }

    // A null source, or a source path that is not set, leaves the target as it is and returns it,
    // possibly still null.
    if (source != null) {

      boolean srcPathRoot = "/".equals(sourcePath);
      boolean tgtPathRoot = "/".equals(targetPath);

      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "from " + source.getType().getName() + " path: " //$NON-NLS-1$ //$NON-NLS-2$
            + sourcePath);
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "to   " + targetType.getName() + " path: " //$NON-NLS-1$ //$NON-NLS-2$
            + targetPath); 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable source: " + "\n" //$NON-NLS-1$ //$NON-NLS-2$
            + BpelSDOMessageHandler.messageToTraceString(source));
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable target: " + "\n" //$NON-NLS-1$ //$NON-NLS-2$
            + BpelSDOMessageHandler.messageToTraceString(target));
      }

      BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE
          .locateService("com/ibm/websphere/bo/BOFactory"); //$NON-NLS-1$
      BOCopy boCopy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy"); //$NON-NLS-1$

      // get a copy of the source node and create new node in target object
      Object value = null;

      // check if source is set 
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "check if source is set..."); //$NON-NLS-1$
      }

      if (isSet(source, sourcePath)) {
        // Source path is set

        // check if target is set 
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "check if target is set..."); //$NON-NLS-1$
        }

        if (target == null) {
          if (TraceLog.isTracing) {
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is not set, create it" + " and copy source");  //$NON-NLS-1$  //$NON-NLS-2$
          }
          // get object/value of the source path 
          if (srcPathRoot) {
            value = source;
          } else {
            value = source.get(sourcePath);
          }

          // With a root target path, the source value is expected to be a DataObject; any other
          // value fails the cast.
          if (tgtPathRoot) {
            // target path is root, but the target is null, 
            // so copy the source DataObject as new target
            target = boCopy.copy((DataObject) value);

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "target copied, since targetPath is \"/\": " //$NON-NLS-1$
                  + target);
            }
          } else {
            // target is not set -> create new from targetType, since target = null
            target = boFactory.createByType(targetType);

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "target created: " + target); //$NON-NLS-1$
            }

            if (value instanceof java.util.List) {
              createTargetPath(target, targetPath, arrayCopy((java.util.List) value));
            } else {
              if (value instanceof DataObject) {
                // copy data object
                createTargetPath(target, targetPath, boCopy.copy((DataObject) value));
              } else {
                // create simple data, e.g. primitive value, Date, byte[]
                createTargetPath(target, targetPath, copyPrimitive(value));
              }
            }
          }
        } else {
          // target is not null
          // check if target path is set

          if (isSet(target, targetPath)) {
            // target and target path are set -> merge data

            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is set, merge it"); //$NON-NLS-1$
            }
            // get source value
            if (srcPathRoot) {
              value = source;
            } else {
              value = source.get(sourcePath);
            }

            // Complex values are merged into the existing target data, and simple values replace
            // it.
            if ((value instanceof DataObject) || (value instanceof java.util.List)) {
              // is java object

              if (tgtPathRoot) {
                // target path is: '/' and target is not equal null
                mergeData(value, target);
              } else
                // target path is other than '/' and target is not NULL
                mergeData(value, target.get(targetPath));
            } else {
              // primitive value -> overwrite existing value
              createTargetPath(target, targetPath, copyPrimitive(value));
            }

          } else {
            // target not set, but target root is set -> merge source node 
            // as target path node to target root
            if (TraceLog.isTracing) {
              TraceLog.trace(TraceLogger.TYPE_DEBUG, "target path is not set, set it"); //$NON-NLS-1$
            }

            // get source value
            if (srcPathRoot) {
              value = source;
            } else {
              value = source.get(sourcePath);
            }

            if (value instanceof DataObject) {
              createTargetPath(target, targetPath, boCopy.copy((DataObject) value));
            } else {
              if (value instanceof java.util.List) {
                createTargetPath(target, targetPath, arrayCopy((java.util.List) value));
              } else {
                // found primitive or array
                if (TraceLog.isTracing) {
                  TraceLog.trace(TraceLogger.TYPE_DEBUG, "found primitive or array, set: " + value); //$NON-NLS-1$
                }
                // Unlike the other branches, this value is set without copyPrimitive, so a Date or
                // byte[] here is shared with the source.
                createTargetPath(target, targetPath, value);
              }
            }
          }
        }
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + //$NON-NLS-1$
              "*************************************************************************************"); //$NON-NLS-1$
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is now: " + "\n" //$NON-NLS-1$ //$NON-NLS-2$
              + BpelSDOMessageHandler.messageToTraceString(target));
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "" + //$NON-NLS-1$
              "*************************************************************************************"); //$NON-NLS-1$
        }
      } else {
        // no source data to be processed:
        // source path is not set -> nothing to do
        if (TraceLog.isTracing) {
          TraceLog.trace(TraceLogger.TYPE_DEBUG, "source path " + sourcePath //$NON-NLS-1$
              + " is not set, nothing to do..."); //$NON-NLS-1$
        }
      }
    } else {
      if (TraceLog.isTracing) {
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is null nothing to do..."); //$NON-NLS-1$
      }
    }

    if (TraceLog.isTracing) {
      TraceLog.exit();
    }

    return target;
  }
}

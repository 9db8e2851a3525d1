/*
 * Copies and merges SDO business data between data objects, and creates Base64 correlation IDs.
 * merge is the entry point: it checks the source and target paths with isSet. It then builds a new
 * target, places a copy at the target path through createTargetPath, or folds the source into
 * existing target data with mergeData. mergeData, arrayCopy and copyPrimitive recurse over
 * DataObjects and Lists, so the target receives copies rather than the source's DataObject or List
 * references. The BOCopy and BOFactory services are looked up from the ServiceManager on each call
 * that needs them.
 */
package com.ibm.bpe.interop;

import com.ibm.bpe.database.IdHelper;
import com.ibm.bpe.engine.BpelSDOMessageHandler;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.xpathbase.BasicXPathEvaluator;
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

    public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2006, 2007.\n\n"; //$NON-NLS-N$

    /**
     * Base64-encodes the bytes of a fresh id from IdHelper.newPIID, so each call yields a new
     * string.
     */
    public static String createCorrelationID() {
        return Base64.encode(IdHelper.newPIID(true, (byte) 16).toByteArray());
    }

    /**
     * Returns bo unchanged when it is non-null. Only a null bo makes the factory create a new,
     * empty business object of the given type, so callers can pass an optional object and still
     * get a DataObject back.
     */
    public static DataObject initializeBO(DataObject bo, final Type type) {
        if (null == bo) {
            // the factory is taken from the service manager

            final BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE
                    .locateService("com/ibm/websphere/bo/BOFactory");
            bo = boFactory.createByType(type);
        }
        return bo;
    }

    /**
     * Clones the two mutable value kinds handled here, Date and byte[], so the target gets its own
     * copy. Every other value, including null, is returned as the same reference and is shared
     * between source and target.
     */
    private static Object copyPrimitive(final Object o) {
        Object copy = o;
        if (o instanceof Date) {
            copy = ((Date) o).clone();
        } else if (o instanceof byte[]) {
            copy = ((byte[]) o).clone();
        }
        return copy;
    }

    /**
     * Merges the data held in to into the object from: to supplies the data and from receives it,
     * as merge calls it. Both are expected to be the same shape, a DataObject pair or a List pair,
     * because from is cast without a check. A null to does nothing, and a null from fails the
     * assertion.
     */
    private static void mergeData(final Object to, final Object from) {

        Assert.assertion(from != null, "The target object must be set and cannot be NULL.");
        final BOCopy copy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

        Object property = null;

        if (TraceLog.isTracing) {
            if ((to != null) && (from != null)) {
                TraceLog.entry("merge " + to.toString() + " to " + from.toString());//$NON-NLS-N$
            } else {
                TraceLog.entry();
            }
        }

        if (to != null) {
            if (to instanceof DataObject) {
                final DataObject source = (DataObject) to;
                final DataObject target = (DataObject) from;

                DataObject o = null;
                // Walks the properties of the source's type and looks each one up on the target by
                // the same Property or its name, so the target is expected to share the source's
                // type.
                List<Property> props = source.getType().getProperties();

                for (Property prop : props) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "found property of source: " + prop.getName());//$NON-NLS-N$
                    }

                    // Properties unset on the source are skipped, so a merge only adds or
                    // overwrites target values and never clears one.
                    if (source.isSet(prop)) {
                        final Object obj = source.get(prop);
                        // If the target already holds this many-valued property, the two lists are
                        // merged by index through the List branch below. Otherwise a deep copy of
                        // the whole source list is set.
                        if (prop.isMany()) {
                            if (target.isSet(prop.getName())) {
                                mergeData(obj, target.get(prop));
                            } else {
                                target.set(prop, arrayCopy((List) obj));
                            }
                        } else if (prop.isContainment()) {
                            if (target.isSet(prop.getName())) {
                                mergeData(obj, target.get(prop));
                            } else {
                                target.set(prop, copy.copy((DataObject) obj));
                            }

                        } else {
                            if (TraceLog.isTracing) {
                                TraceLog.trace(TraceLogger.TYPE_DEBUG, "set value: " + obj);//$NON-NLS-N$
                            }
                            // A single non-containment value simply overwrites the target's value,
                            // with Date and byte[] cloned first.
                            target.set(prop, copyPrimitive(obj));
                        }

                    } else {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "NOT SET");//$NON-NLS-N$
                        }
                    }
                }
            } else if (to instanceof List) {
                // Lists are merged by position. Below the target's size, a nested List or
                // DataObject is merged into targetList.get(i) and a plain value replaces the
                // entry; from the target's size on, copies are appended. Example: source [1,2,3]
                // onto target [9] gives [1,2,3], and source [1] onto target [9,8] gives [1,8],
                // keeping the target's extra tail.
                final List sourceList = ((List) to);
                final List targetList = (List) from;

                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "found List[" + sourceList.size() + "]");//$NON-NLS-N$
                }

                for (int i = 0; i < sourceList.size(); ++i) {
                    final Object listElement = sourceList.get(i);
                    // Null source entries are skipped, so the target entry at that index stays as
                    // it was.
                    if (listElement != null) {
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found ListElement: " + listElement);//$NON-NLS-N$
                        }
                        if (listElement instanceof List) {
                            if (targetList.size() <= i) {
                                targetList.add(arrayCopy((List) listElement));
                            } else {
                                mergeData(listElement, targetList.get(i));
                            }

                        } else if (listElement instanceof DataObject) {
                            if (targetList.size() <= i) {
                                targetList.add(copy.copy((DataObject) listElement));
                            } else {
                                mergeData(listElement, targetList.get(i));
                            }
                        } else if (listElement != null) {
                            if (targetList.size() <= i) {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "add element to target[" + i + "]: " + listElement);//$NON-NLS-N$
                                }
                                targetList.add(copyPrimitive(listElement));
                            } else {
                                if (TraceLog.isTracing) {
                                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "replace element at target[" + i + "]: " + listElement);//$NON-NLS-N$
                                }
                                targetList.set(i, copyPrimitive(listElement));
                            }
                        }
                    }
                }
            } else {
                // Only DataObject and List sources are merged here. Any other value is traced and
                // otherwise ignored; merge sends plain values through createTargetPath instead.
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "found a primitive type - should never happen: "
                            + to.getClass().getName() + "=" + to);//$NON-NLS-N$
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Sets value at targetPath on dataObject through the XPath evaluator, which the trace
     * describes as creating the path. Any failure is printed and rethrown as an unchecked
     * RuntimeException, so a bad path aborts the whole merge.
     */
    private static void createTargetPath(final DataObject dataObject, final String targetPath, final Object value) {
        if (TraceLog.isTracing) {
            TraceLog.entry("create path to " + targetPath + " on " + dataObject.getType().getName());//$NON-NLS-N$
        }
        try {
            BasicXPathEvaluator.create().setValue(targetPath, dataObject, value);
        } catch (final Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        if (TraceLog.isTracing) {
            TraceLog.exit();
        }
    }

    /**
     * Checks if a path is set. If path is "/" - returns true.
     * 
     * @param dataObject
     * @param path
     *            to check
     * @return boolean
     */
    public static boolean isSet(final DataObject dataObject, final String path) {

        boolean ret = false;

        if (dataObject != null) {
            // The root path names the object itself and counts as set without asking SDO, which
            // lets merge address whole objects.
            if ("/".equals(path)) {//$NON-NLS-N$
                ret = true;
            } else {
                try {
                    // isSet and get are both called for the path
                    // to find non resolvable paths.

                    ret = dataObject.isSet(path);

                    // try to extract every value from the path
                    dataObject.get(path);
                } catch (final IllegalArgumentException e) {
                    // An IllegalArgumentException goes to the caller unchanged, while any other
                    // failure during isSet or get counts as not set. So a path that isSet reports
                    // as set, but that get cannot resolve, still yields false.
                    throw e;
                } catch (final Exception e) {
                    ret = false;
                }
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("leaving isSet for path " + path + " return: " + ret);//$NON-NLS-N$
        }

        return ret;
    }

    /**
     * Builds a new ArrayList holding a deep copy of each element: nested lists recursively,
     * DataObjects via BOCopy, and other values via copyPrimitive. Null elements stay null, so [a,
     * null, [b]] copies to [a', null, [b']] with the same size and order.
     */
    private static List arrayCopy(final List list) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        final BOCopy copy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");
        final Iterator listIt = list.iterator();
        Object c = null;
        Object elementNext = null;

        final List copyList = new ArrayList();
        while (listIt.hasNext()) {
            elementNext = listIt.next();

            if (elementNext instanceof List) {
                c = arrayCopy((List) elementNext);
                copyList.add(c);
            } else if (elementNext instanceof DataObject) {
                c = copy.copy((DataObject) elementNext);
                copyList.add(c);
            } else {
                c = copyPrimitive(elementNext);
                copyList.add(c);
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        return copyList;
    }

    /**
     * Moves the data at path fp of source into path tp of target and returns the target to use
     * afterwards; "/" as either path means the whole object. When source is null or fp is unset on
     * it, nothing changes and target is returned as given, possibly null. targetType is needed
     * only to create a new target for a non-root tp.
     */
    public static DataObject merge(final DataObject source, final String fp, DataObject target, final String tp,
            final Type targetType) {
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }

        if (source != null) {
            boolean fromRoot = false;

            if ("/".equals(fp)) {//$NON-NLS-N$
                fromRoot = true;
            }

            boolean toRoot = false;

            if ("/".equals(tp)) {//$NON-NLS-N$
                toRoot = true;
            }

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "from " + source.getType().getName() + " path: " + fp);//$NON-NLS-N$
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "to   " + targetType.getName() + " path: " + tp);//$NON-NLS-N$

                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable source: \n"
                        + BpelSDOMessageHandler.messageToTraceString(source));
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Variable target: \n"
                        + BpelSDOMessageHandler.messageToTraceString(target));
            }

            // the BOFactory is taken from the service manager
            final BOFactory boFactory = (BOFactory) ServiceManager.INSTANCE
                    .locateService("com/ibm/websphere/bo/BOFactory");

            final BOCopy copy = (BOCopy) ServiceManager.INSTANCE.locateService("com/ibm/websphere/bo/BOCopy");

            // used property to move data
            // this property can be a list object with more than one list item
            Object property = null;

            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "check if source is set...");
            }
            if (isSet(source, fp)) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "check if target is set...");
                }
                if (target == null) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is not set, create it and copy source");
                    }
                    // With no target yet and tp "/", the copied source value itself becomes the
                    // target, so it must be a DataObject. Otherwise an empty object of targetType
                    // is created and a copy is placed at tp.
                    if (fromRoot) {
                        property = source;
                    } else {
                        property = source.get(fp);
                    }

                    if (toRoot) {
                        target = copy.copy((DataObject) property);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "target copied, since targetPath is \"/\": "
                                    + target);
                        }
                    } else {
                        target = boFactory.createByType(targetType);
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "target created: " + target);
                        }
                        if (property instanceof List) {
                            createTargetPath(target, tp, arrayCopy((List) property));
                        } else if (property instanceof DataObject) {
                            createTargetPath(target, tp, copy.copy((DataObject) property));
                        } else {
                            createTargetPath(target, tp, copyPrimitive(property));
                        }
                    }
                } else // target != null
                if (isSet(target, tp)) {
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is set, merge it");
                    }

                    if (fromRoot) {
                        property = source;
                    } else {
                        property = source.get(fp);
                    }

                    // Structured values are merged into the existing target data, keeping target
                    // fields the source does not set. Example: fp "/a" holding {x=1} onto tp "/b"
                    // holding {x=0,y=2} leaves {x=1,y=2} at "/b". A plain value replaces the one
                    // at tp.
                    if (property instanceof DataObject || property instanceof List) {
                        if (toRoot) {
                            mergeData(property, target);
                        } else {
                            mergeData(property, target.get(tp));
                        }
                    } else {
                        createTargetPath(target, tp, copyPrimitive(property));
                    }

                } else { // target is not set
                    if (TraceLog.isTracing) {
                        TraceLog.trace(TraceLogger.TYPE_DEBUG, "target path is not set, set it");
                    }
                    if (fromRoot) {
                        property = source;
                    } else {
                        property = source.get(fp);
                    }

                    // The target exists but tp is unset, so a copy of the value is placed there.
                    // Plain values are set as they are, without copyPrimitive, so a Date or byte[]
                    // stays shared with the source in this case.
                    if (property instanceof DataObject) {
                        createTargetPath(target, tp, copy.copy((DataObject) property));
                    } else if (property instanceof List) {
                        createTargetPath(target, tp, arrayCopy((List) property));
                    } else { // primitive or array type
                        if (TraceLog.isTracing) {
                            TraceLog.trace(TraceLogger.TYPE_DEBUG, "found primitive or array, set: " + property);
                        }
                        createTargetPath(target, tp, property);
                    }

                }
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "*************************************************************************************");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "target is now: \n"
                            + BpelSDOMessageHandler.messageToTraceString(target));
                    TraceLog.trace(TraceLogger.TYPE_DEBUG,
                            "*************************************************************************************");
                }
            } else {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "source path " + fp + " is not set, nothing to do...");
                }
            }
        } else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "source is null nothing to do...");
            }
        }

        if (TraceLog.isTracing) {
            TraceLog.exit();
        }

        // Callers must use this return value, because a new target may have been created in place
        // of the null they passed in.
        return target;

    }

}

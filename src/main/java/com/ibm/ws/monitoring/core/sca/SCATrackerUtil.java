package com.ibm.ws.monitoring.core.sca;

import com.ibm.ws.ffdc.FFDCFilter;
import com.ibm.wsspi.monitoring.MessageConstants;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashSet;

/**
 * SCATracker Utilities, to add observers, get observers and find methods.
 * please do add methods when they are to generic command snippets.
 */
public class SCATrackerUtil implements MessageConstants {
    /** Constant containing the copyright string. **/
    public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2005, 2006.";
    private static final String FAILED_TO_ADD_SCATRACKER_$CLASS = "Failed to add SCATracker Class:{0}";
    private static final String A_CLASS_IMPLEMENTING_$INTERFACE_IS_REQUIRED = "A class implementing:{0} is required";
    private static final String A_$CLASS_THAT_HAS_AN_ACCESSIBLE_NULL_ARG_CONSTRUCTOR_IS_REQUIRED = "A class that has an accessible null arg constructor is required:{0}";


    /**
     * Holds classes, not instances, so adding the same observer class twice has no effect.
     */
    private static final HashSet observerClasses = new HashSet(2);

    /**
     * add an SCATracker Observer Class to be used for all SCA communications
     * @param observerClass
     */
    public synchronized static void addObserver(Class observerClass) {
        // A class that does not implement ObserverFactory is logged and reported to FFDC, then
        // ignored. The exception is never thrown to the caller.
        if (!observerFactoryClass.isAssignableFrom(observerClass)) {
            Object args[] = { observerClass };
            LOGGER.info(MessageFormat.format(FAILED_TO_ADD_SCATRACKER_$CLASS, args));
            IllegalArgumentException e = new IllegalArgumentException(MessageFormat
                    .format(A_CLASS_IMPLEMENTING_$INTERFACE_IS_REQUIRED, new Object[] { observerFactoryClass }));
            FFDCFilter.processException(e, new StringBuffer().append(trackerUtilClass).append(".addObserver").toString(), "44");
            return;
        }
        Class args[] = {};
        try {
            // getConstructor finds only public constructors. A class without a public no-arg
            // constructor goes to the NoSuchMethodException branch and is not added.
            Constructor constructor = observerClass.getConstructor(args);
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            observerClasses.add(observerClass);
            LOGGER.info(new StringBuffer().append("Adding SCATracker Class:").append(observerClass).toString());
        } catch (NoSuchMethodException e) {
            IllegalArgumentException ex =
                new IllegalArgumentException(MessageFormat.format(A_$CLASS_THAT_HAS_AN_ACCESSIBLE_NULL_ARG_CONSTRUCTOR_IS_REQUIRED,
                                                                  new Object[] { observerClass }));
            ex.initCause(e);
            // Like the interface check, this failure is only reported to FFDC. The caller gets no
            // exception.
            FFDCFilter.processException(ex, new StringBuffer().append(trackerUtilClass).append(".addObserver").toString(), "58");
        }
    }

    /**
     * get a Copy of the installed SCA Observer classes.
     * @return Class []
     */
    public synchronized static Class[] getObservers() {
        // Returns a fresh array, so callers cannot change the registered set. If nothing is
        // registered, the array is empty.
        Class[] classes = new Class[observerClasses.size()];
        observerClasses.toArray(classes);
        return classes;
    }

    /**
     * These are resolved during class initialization, in textual order. A missing class throws
     * NoClassDefFoundError and makes the whole utility unusable.
     */
    static Class observerFactoryClass = loadClass("com.ibm.wsspi.monitoring.scaobserver.ObserverFactory");
    static Class trackerUtilClass = loadClass("com.ibm.ws.monitoring.core.sca.SCATrackerUtil");

    static Class operationClass = loadClass("com.ibm.wsspi.monitoring.scaobserver.Operation");
    static Class throwableClass = loadClass("java.lang.Throwable");

    /**
     * get <code>public void m()</code> defined in Role
     * @param Role
     * @param m
     * @return method
     */
    public static Method getM(Class Role, String m) {
        try {
            // A null parameter array is treated as no parameters, so this finds only the public
            // no-arg method m.
            return Role.getMethod(m, null);
        } catch (NoSuchMethodException e) {
            FFDCFilter.processException(e, new StringBuffer().append(trackerUtilClass).append(".getM").toString(), "75");
            // The method is reported to FFDC first and then treated as a programming error.
            // Callers get an AssertionError, not a checked exception.
            throw new AssertionError(e);
        }
    }


    /**
     * get <code>public void o(Operation op)</code>
     * defined in Role
     * @param Role
     * @param o
     * @return method
     */
    public static Method getO(Class Role, String o) {
        try {
            return Role.getMethod(o, new Class[] { operationClass });
        } catch (NoSuchMethodException e) {
            FFDCFilter.processException(e, new StringBuffer().append(trackerUtilClass).append(".getO").toString(), "85");
            throw new AssertionError(e);
        }
    }

    /**
     * get <code>public void f(Operation op, Throwable t)</code>
     * defined in Role
     * @param Role
     * @param f
     * @return method
     */
    public static Method getF(Class Role, String f) {
        try {
            // The parameter order must be Operation then Throwable, the same as the failure
            // callbacks.
            return Role.getMethod(f, new Class[] { operationClass, throwableClass });
        } catch (NoSuchMethodException e) {
            FFDCFilter.processException(e, new StringBuffer().append(trackerUtilClass).append(".getO").toString(), "94");
            throw new AssertionError(e);
        }
    }


    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns a missing class into an error at static initialization and keeps the original
            // ClassNotFoundException as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

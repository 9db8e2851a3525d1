package com.ibm.wsspi.al;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The artifact loader context of the current thread: the loader template and the application
 * whose artifacts are loaded. Contexts nest; unset returns to the one set before.
 */
public final class ALContext {

    /**
     * Each thread has its own stack of {template, application} pairs, and the top pair is the
     * current context. Setting a context pushes over the one before it.
     */
    private static final ThreadLocal<Deque<String[]>> CONTEXTS = new ThreadLocal<Deque<String[]>>() {
        protected Deque<String[]> initialValue() {
            return new ArrayDeque<String[]>();
        }
    };

    private ALContext() {
    }

    /**
     * Sets the context of the current thread to the application, loaded with the given template.
     * @throws InvalidConfigException if the template or the application name is missing
     */
    public static void setContext(String templateName, String applicationName) throws InvalidConfigException {
        // Both names are checked before the push, so a rejected call leaves the stack as it was.
        if (templateName == null || templateName.length() == 0) {
            throw new InvalidConfigException("No artifact loader template given for application " + applicationName);
        }
        if (applicationName == null || applicationName.length() == 0) {
            throw new InvalidConfigException("No application given for artifact loader template " + templateName);
        }
        CONTEXTS.get().push(new String[] { templateName, applicationName });
    }

    /** Removes the context set last on the current thread; nothing if none is set. */
    public static void unset() {
        Deque<String[]> contexts = CONTEXTS.get();
        if (!contexts.isEmpty()) {
            // Only this thread's stack is changed. Entries never unset stay for as long as the
            // thread lives.
            contexts.pop();
        }
    }
}

/*
 * Supplies the BPC options deployment task: createTask builds the two-column BPCOptions table,
 * prepareTask fills it with one row per option name and an empty value, and completeTask copies
 * each row whose value was filled in into the application's options. The option list given to the
 * constructor decides which rows appear. completeTask reads the table data that prepareTask set on
 * the task.
 */
package com.ibm.bpe.processarchive;

import com.ibm.websphere.management.application.client.AppDeploymentController;
import com.ibm.websphere.management.application.client.AppDeploymentException;
import com.ibm.websphere.management.application.client.AppDeploymentInfo;
import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.application.client.AppDeploymentTaskHelper;
import com.ibm.ws.management.application.client.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * Helper that creates, prepares and completes the BPC options task.
 */
public class BPCOptionsHelper implements AppDeploymentTaskHelper, ProcessAppConstants
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Example Vendor 2003, 2007.\n\n";

    Hashtable prefs = null;
    List options = null;

    public BPCOptionsHelper() {
        prefs = new Hashtable();
    }

    public BPCOptionsHelper(Hashtable preferences) {
        this();
        if(preferences != null) {
            // Copies the caller's entries one by one, so later changes to that table do not reach
            // prefs.
            for (Enumeration iter = preferences.keys(); iter.hasMoreElements();) {
                Object key = iter.nextElement();
                prefs.put(key, preferences.get(key));
            }
        }
    }

    public BPCOptionsHelper(Hashtable prefs, List options) {
        this();
        if(prefs != null) {
            for (Enumeration iter = prefs.keys(); iter.hasMoreElements();) {
                Object key = iter.nextElement();
                this.prefs.put(key, prefs.get(key));
            }
        }
        // Keeps the caller's list itself, so later changes to it show up in prepareTask.
        this.options = options;
    }


    public AppDeploymentTask createTask(AppDeploymentController controller, String taskName) {
        return new BPCOptions(controller);
    }

    public void prepareTask(AppDeploymentInfo info, AppDeploymentTask task)
        throws AppDeploymentException {

        // set headers, followed by one row per option with an empty value
        Vector headers = new Vector();
        // The vector is flat and read in pairs: options ["A","B"] give Option, Value, A, "", B,
        // "".
        headers.add("Option");
        headers.add("Value");
        if (options != null)
        {
            for (int i = 0; i < options.size(); i++)
            {
                headers.add((String) options.get(i));
                headers.add("");
            }
        }
        task.setTaskData(util.buildTaskData(headers, 2));
    }

    public void completeTask(AppDeploymentInfo info, AppDeploymentTask task)
        throws AppDeploymentException {
        Hashtable opts = info.getAppOptions();
        String[][] values = task.getTaskData();
        for (int i = 0; i < values.length; i++)
        {
            // An empty value leaves the option untouched, so an existing entry in opts keeps its
            // value.
            if (!values[i][1].equals(""))
            {
                opts.put(values[i][0], values[i][1]);
            }
        }
        info.setAppOptions(opts);
    }
}

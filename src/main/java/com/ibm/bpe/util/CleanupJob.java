/*
 * Holds the settings of one cleanup job: a display name, a slice size, an order number, an age
 * limit, and lists of templates and states whose items are to be deleted. The age limit is kept as
 * a five-field string of minutes, hours, days, months and years. setDeleteOlderThan only validates
 * and stores that string, and getDeleteOlderThan turns it into an XSD date-time cutoff measured
 * back from the current time on each call. getCopy builds a separate job, copying template entries
 * through their own getCopy, and traceJobDetails writes every setting to the trace.
 * getDeleteOlderThan, and so traceJobDetails while tracing, needs setDeleteOlderThan to have run
 * first.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class CleanupJob implements Serializable
{
    public static final String COPYRIGHT = "\n\n" +
            "(C) Copyright IBM Corporation 2008, 2010.\n\n";



    private static final long serialVersionUID = 1L;
    /**
     * Fully qualified class name, prefixed to the method name to form the FFDC source identifier.
     */
    private static final String _className = CleanupJob.class.getName();
    private String _displayName;
    /**
     * Raw age string as passed to setDeleteOlderThan, with null turned into "0 0 0 0 0". It stays
     * null until that method runs, and the cutoff date is always derived from it and never stored.
     */
    private String _deleteOlderThanDisplayString;
    /**
     * Template entries to delete. getCopy copies each entry, while getTemplates returns a new list
     * holding the same entries.
     */
    List<TemplateForDeletion> _templatesForDeletion = new ArrayList<TemplateForDeletion>();
    /**
     * States to delete, held untyped. getStates returns this list itself, so changes made through
     * the returned list change the job.
     */
    List _statesForDeletion = new ArrayList();
    boolean _isTemplateNamespaceUsed = false;
    private int _orderNumber = 0;
    /**
     * Null until a setSlice call stores a value. The string setter maps 0 and unparsable input to
     * 10.
     */
    private Integer _slice;

    /**
     * Parse a comma separated list of strings into a list, trimming spaces on the
     * beginning and ending of the strings.
     *
     * @param string - a comma separated sting such as "ACTIVE, READY, WAITING"
     *
     * @return the trimmed list entries, empty if the string is null
     */
    static List<String> parseCommaSeparatedList(String string)
    {
        List<String> result = new ArrayList<String>();
        if (string != null)
        {
            // StringTokenizer skips empty tokens between adjacent commas, but a blank token is
            // kept after trimming: "A,,B" gives [A, B], while "A, ,B" gives [A, "", B].
            StringTokenizer st = new StringTokenizer(string, ",");
            while (st.hasMoreTokens())
            {
                result.add(st.nextToken().trim());
            }
        }

        return result;
    }
    
    public void setDisplayName(String name)
    {
        _displayName = name;
    }
    
    public String getDisplayName()
    {
        return _displayName;
    }
    
    
    
    public void setSlice(String sliceString)
    {
        if (TraceLog.isTracing)
            TraceLog.entry("Set cleanup service slice: " + sliceString);
        
        // Null or blank input leaves any earlier slice unchanged, so _slice can remain null.
        if (sliceString != null && sliceString.trim().length() > 0)
        {
            try
            {
                Integer slice = new Integer(sliceString);
                // Zero is replaced by the default of 10, and any other value, negatives included,
                // is stored as given. Example: "5" gives 5 and "0" gives 10.
                if (slice.intValue() != 0)
                {
                    _slice = slice;
                }
                else
                {
                    _slice = new Integer(10);
                }
            }
            catch (Exception ex)
            {
                if (TraceLog.isTracing)
                {
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Caught Exception when trying to get the slice value, using default of 10.");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                }
                // Input that is not an integer, such as "ten", is logged as a warning naming the
                // text and then replaced by 10.
                MessageLogger logger = MessageLogger.newMessageLogger(getClass().getName());
                logger.message(MessageLogger.TYPE_WARNING, "Configuration.InvalidSliceValue", new Object[] {sliceString});
                _slice = new Integer(10);
            }
        }
        
        if (TraceLog.isTracing)
            TraceLog.exit("Cleanup service slice set to: " + _slice);
    }
    
    
    public void setSlice(int slice)
    {
        if (TraceLog.isTracing)
            TraceLog.entry("Set cleanup service slice: " + slice);
        // Unlike the string setter, this stores the value unchanged, including 0.
        _slice = new Integer(slice);
    }
    
    
    
    public Integer getSlice()
    {
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job slice: " + _slice);
        }
        return _slice;
    }
    
    

    public void setDeleteOlderThan(String deleteOlderThanString)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("Set cleanup service job delete older than: " + deleteOlderThanString);
        }

        String deleteOlderThan = null;
        
        if (deleteOlderThanString == null) {
            deleteOlderThanString = "0 0 0 0 0";
        }
        
        // The string, with null replaced, is stored before validation, so it stays set even when
        // this method then throws.
        _deleteOlderThanDisplayString = deleteOlderThanString;
        

        // Fields are split on spaces, and a run of spaces counts as one separator. Any field count
        // other than five is rejected below.
        StringTokenizer st = new StringTokenizer(deleteOlderThanString, " ");
        int numberOfTokens = st.countTokens();
        if (numberOfTokens == 5) {
            try {
                
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());

                // Fields are subtracted from now in the order minutes, hours, days, months, years.
                // Example: "30 2 1 0 0" gives a cutoff 1 day, 2 hours and 30 minutes before the
                // current time.
                int timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.MINUTE, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.HOUR, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.DATE, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.MONTH, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.YEAR, -timeSpec);

                // The cutoff computed here serves only validation and the exit trace;
                // getDeleteOlderThan recomputes it from the stored string.
                deleteOlderThan = (new UTCDate(calendar.getTime().getTime())).toXsdString();
            }
            
            catch (Exception ex) {
                // Any parse failure, such as a non-numeric field, is reported to FFDC together
                // with the input string and then reaches the caller as IllegalArgumentException.
                FFDCFilter.processException(ex, _className + ".setDeleteOlderThan", "151", this, new Object[]{deleteOlderThanString});
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error parsing deleteOlderThan");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Delete older than format invalid: <" + deleteOlderThanString + ">.");
                }
                throw new IllegalArgumentException("Delete older than format invalid: <" + deleteOlderThanString + ">");
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Delete older than format invalid: <" + deleteOlderThanString + ">, default to null.");
            }
            // A wrong field count, for example "1 2 3", throws without an FFDC report.
            throw new IllegalArgumentException("Delete older than format invalid: <" + deleteOlderThanString + ">");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job delete older than would be set to: " + deleteOlderThan);
        }
    }
    
    

    public String getDeleteOlderThan()
    {
        String deleteOlderThan = null;

        // Needs setDeleteOlderThan to have run first, because with a null display string the
        // tokenizer throws NullPointerException.
        StringTokenizer st = new StringTokenizer(_deleteOlderThanDisplayString, " ");
        int numberOfTokens = st.countTokens();
        if (numberOfTokens == 5) {
            try {
                
                // The cutoff is measured from the time of this call, so repeated calls on the same
                // job return later values as time passes.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());

                int timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.MINUTE, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.HOUR, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.DATE, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.MONTH, -timeSpec);
                timeSpec = Integer.parseInt(st.nextToken());
                calendar.add(Calendar.YEAR, -timeSpec);

                deleteOlderThan = (new UTCDate(calendar.getTime().getTime())).toXsdString();
            }
            
            catch (Exception ex) {
                if (TraceLog.isTracing) {
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, "Error parsing deleteOlderThan");
                    TraceLog.trace(TraceLogger.TYPE_DEBUG, ex);
                    TraceLog.trace(TraceLogger.TYPE_EVENT, "Delete older than format invalid: <" + _deleteOlderThanDisplayString + ">.");
                }
                FFDCFilter.processException(ex, _className + ".getDeleteOlderThan", "256", this);
                throw new IllegalArgumentException("Delete older than format invalid: <" + _deleteOlderThanDisplayString + ">");
            }
        }
        else {
            if (TraceLog.isTracing) {
                TraceLog.trace(TraceLogger.TYPE_EVENT, "Delete older than format invalid: <" + _deleteOlderThanDisplayString + ">, default to null.");
            }
            throw new IllegalArgumentException("Delete older than format invalid: <" + _deleteOlderThanDisplayString + ">");
        }

        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job delete older than: " + deleteOlderThan);
        }

        return deleteOlderThan;
    }
    
    
    
    public String getDeleteOlderThanDisplayString()
    {
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job delete older than display string: " + _deleteOlderThanDisplayString );
        }
        return _deleteOlderThanDisplayString;
    }

    public List getStates()
    {
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job states: " + _statesForDeletion);
        }

        return _statesForDeletion;
    }

    public boolean isTemplateNamespaceUsed()
    {
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job template namespace used: " + _isTemplateNamespaceUsed);
        }
        return _isTemplateNamespaceUsed;
    }
    
    
    
    public List<TemplateForDeletion> getTemplates()
    {
        // A fresh list lets callers add or remove entries without affecting the job, but the
        // entries themselves are shared.
        List<TemplateForDeletion> templates = new ArrayList<TemplateForDeletion>();
        for (int i = 0; i < _templatesForDeletion.size(); i++)
        {
            templates.add( (_templatesForDeletion.get(i)) );
        }
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job templates: " + templates);
        }

        return templates;
    }

    
    
    public void setOrderNumber(int orderNumber)
    {
        if (TraceLog.isTracing) {
            TraceLog.entry("Cleanup service job order number: " + orderNumber);
        }
        _orderNumber = orderNumber;
    }

    
    
    public int getOrderNumber()
    {
        if (TraceLog.isTracing) {
            TraceLog.exit("Cleanup service job order number: " + _orderNumber);
        }
        return _orderNumber;
    }

    
    
    public CleanupJob getCopy()
    {
        // Scalar fields and the display string are copied directly. The cutoff is not stored, so
        // the copy recomputes it from the same string.
        CleanupJob result = new CleanupJob();
        
        result._displayName = _displayName;
        result._deleteOlderThanDisplayString = _deleteOlderThanDisplayString;
        result._isTemplateNamespaceUsed = _isTemplateNamespaceUsed;
        result._slice = _slice;
        result._orderNumber = _orderNumber;
        
        // States go into a new list but the elements are shared, while templates are copied one by
        // one through their own getCopy.
        result._statesForDeletion = new ArrayList();
        for (int i=0; i<_statesForDeletion.size(); i++)
        {
            result._statesForDeletion.add(_statesForDeletion.get(i));
        }
        
        result._templatesForDeletion = new ArrayList<TemplateForDeletion>();
        for (int i=0; i<_templatesForDeletion.size(); i++)
        {
            result._templatesForDeletion.add(_templatesForDeletion.get(i).getCopy());
        }
        
        // When tracing is on, this calls getDeleteOlderThan, so copying a job with a missing or
        // malformed age string throws IllegalArgumentException or NullPointerException.
        result.traceJobDetails();
        
        return result;
    }


    public void traceJobDetails()
    {
        if (TraceLog.isTracing) {

            // The cutoff is computed first, so a missing or malformed age string aborts the trace
            // with an exception before any line is written.
            String deleteOlderThan = getDeleteOlderThan();
            
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Job name: " + this._displayName);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Slice: " + this._slice);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Delete older than: " + deleteOlderThan);
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "Order number: " + this._orderNumber);
            for (int i=0; i<this._templatesForDeletion.size(); i++)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "Template name: " + this._templatesForDeletion.get(i).getName());
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "  namespace: " + this._templatesForDeletion.get(i).getNamespace());
            }
            for (int i=0; i<this._statesForDeletion.size(); i++)
            {
                TraceLog.trace(TraceLogger.TYPE_DEBUG, "State: " + this._statesForDeletion.get(i));
            }
        }
    }


}

/*
 * Groups the process-version templates that the Tom returns by process app name, producing one
 * ProcessAppData per distinct name and attaching a SnapshotData for every template. Two passes
 * over the same template list do the work: the first creates the app entries and the second fills
 * them.
 */
package com.ibm.bpe.util;

import com.ibm.bpe.database.PcVersionTemplate;
import com.ibm.bpe.database.Tom;
import com.ibm.bpe.framework.ProcessAppData;
import com.ibm.bpe.framework.SnapshotData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This helper services are used for the process apps functionality.
 * 
 */
public class ProcessAppHelper {
    
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
    
    /**
     * Returns a list of ProcessAppData objects, each with its snapshots.
     * 
     * @param tom 
     * @return the ProcessAppData objects
     */
    public static Collection<ProcessAppData> getProcessApps(Tom tom) {
        
        if (TraceLog.isTracing) {
            TraceLog.entry();
        }
        
        // Stays null if the Tom call or a loop throws, so the exit trace in the finally block then
        // logs a null result.
        Collection<ProcessAppData> result = null;
        
        try {
        
            Map<String, ProcessAppData> processAppDataMap = new HashMap<String, ProcessAppData>();
    
            // fill processAppDataMap with ProcessAppData
            List<PcVersionTemplate> templates = tom.getPcVersionTemplates();

            for (PcVersionTemplate template : templates) {
                String processAppName = template.getProcessAppName();
                // Only the first template seen for a name creates the entry, so that template's
                // acronym is the one kept; for templates A/s1, A/s2 and B/s3 the map ends with two
                // entries, A and B.
                if (!processAppDataMap.containsKey(processAppName)) {
                    processAppDataMap.put(processAppName, new ProcessAppData(processAppName, template.getProcessAppAcronym()));
                }
            }

            // fill processAppDataMap with SnapshotData
            for (PcVersionTemplate template : templates) {
                SnapshotData snapshotData = new SnapshotData (template.getSnapshotName(), template.getSnapshotId());
                // The first pass made an entry for every name, so this lookup finds one; in the
                // example A gets s1 and s2 and B gets s3.
                processAppDataMap.get(template.getProcessAppName()).addSnapshotData(snapshotData);
            }
            
            // This is the map's values view; an empty template list yields an empty collection.
            result = processAppDataMap.values();
        } finally {
            if (TraceLog.isTracing) {
                TraceLog.exit("result collection: " + result);
            }
        }
        
        return result;
    }


}

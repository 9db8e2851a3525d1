package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.util.QueryUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.Collator;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * This converter class converts an inbound string list to a human readable form.
 */
public class StaffListConverter extends SimpleStaffConverter {

  private String separator = ", ";

  public StaffListConverter() {
    super();
  }

  /**
   * Specify a separator
   * 
   * @param dispToServerSeparator
   */
  public StaffListConverter(String dispToServerSeparator) {
    // Replaces the default ", " separator used to join sorted multi-entry lists.
    this.separator = dispToServerSeparator;
  }

  /**
   * Returns the staff information within a string. Multiple entries are sorted by the locale's collation and joined
   * with the separator; a single entry is converted by the parent converter.
   */
  @Override
  public String getAsString(Object staffList, Locale l) {

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry(staffList + ", Locale " + l.getDisplayName());
    }

    List<String> convertedStaffList = null;

    String value = null;

    // Any other type, including null, leaves the list null so the method returns null without
    // reaching the parent converter.
    if (staffList instanceof List) {
      convertedStaffList = (List<String>) staffList;
    } else if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Object is not of type List<String> - "
          + (staffList == null ? "null" : staffList.getClass().getName()));
    }

    if (convertedStaffList != null) {

      // Only lists with two or more entries are sorted and joined; one entry goes to the parent
      // converter, and an empty list returns null.
      if (convertedStaffList.size() > 1) {

        // sort
        Collections.sort(convertedStaffList, Collator.getInstance(l));

        // convert
        value = QueryUtils.convertToStringList(convertedStaffList, this.separator);

      } else if (convertedStaffList.size() == 1) {
        // The single element is passed on without the separator.
        value = super.getAsString(convertedStaffList.get(0), l);
      }
    }

    if (BPCClientTrace.isTracing) {
      BPCClientTrace.exit(">>> staff value is " + value);
    }

    return value;
  }

}

/*
 * Supplies the texts of the coded diagnostic messages for the data management activities as a list
 * resource bundle. Each entry pairs a key such as DMA00012 with a pattern that starts with a CWWBI
 * message identifier. The key's digits carry over into the identifier, so DMA00133 yields
 * CWWBI0133E. The trailing letter matches the wording: DMA00121 is an information message,
 * DMA00122 a warning and DMA00123 an error. The no-argument DMARuntimeException constructor passes
 * the key DMA00014 to DMAException.resolveMessage.
 */
package com.ibm.bpe.customactivities.dma;

import java.util.ListResourceBundle;

/**
 * Base bundle of the DMAMessages family: ResourceBundle.getBundle falls back to it when no
 * locale-suffixed class matches, and it is the parent that a suffixed bundle such as
 * DMAMessages_en consults for keys that bundle lacks.
 */
public class DMAMessages extends ListResourceBundle {

  /**
   * Hands the key/value pairs to ListResourceBundle, which reads them on the first lookup and
   * copies them into its own hash table. A null key or value anywhere in the array makes that load
   * throw NullPointerException. The shared static array itself is returned, not a copy.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each row is a two-element {key, pattern} pair. The patterns follow java.text.MessageFormat
   * quoting: a doubled apostrophe prints one apostrophe and quoted braces print literally. So
   * ''{0}'' with argument T1 renders as 'T1', and in DMA00124 '''{'{1}'}'{2}'' with arguments ns
   * and Order renders as '{ns}Order'. DMA00100 leaves its {0} unquoted. DMA00105 and DMA00106
   * together bound a result set position to 0 through the count minus 1, for example 0 to 2 for
   * three result sets. Keys are not consecutive, and DMA00008 is followed by DMA00010.
   */
  private static final Object[][] resources = {
    { "DMA00001", "CWWBI0001E: An unknown extension of class ''{0}'' was encountered: ''{1}.''" },
    { "DMA00002", "CWWBI0002E: The INTO portion of the SELECT INTO/VALUES INTO statement could not be deleted: ''{0}.''" },
    { "DMA00003", "CWWBI0003E: The actual number of columns (''{0}'') does not match the number of output parameters (''{1}'') of the SELECT INTO statement: ''{2}.''" },
    { "DMA00004", "CWWBI0004W: The result of a SELECT INTO statement ''{0}'' contains no rows. Output parameters will not be filled." },
    { "DMA00005", "CWWBI0005E: The result of a scalar fullselect, SELECT INTO statement, or VALUES INTO statement is more than one row. The statement affected is ''{0}.''" },
    { "DMA00006", "CWWBI0006W: An SQLException exception occurred while running the cleanup statements." },
    { "DMA00007", "CWWBI0007W: An SQLException exception occurred when the database connection was being closed." },
    { "DMA00008", "CWWBI0008E: There are ''{0}'' too few input set references specified." },
    { "DMA00010", "CWWBI0010E: The JNDI name of the set reference data source (''{0}'') does not match the JNDI name of the data source of the SQL snippet (''{1}'')." },
    { "DMA00011", "CWWBI0011E: An exception occurred while processing an activity. A fault will be thrown." },
    { "DMA00012", "CWWBI0012E: A fault will be thrown (QName: ''{0}'', message: ''{1}'', SQL error code: ''{2}'', SQL state: ''{3}'')." },
    { "DMA00013", "CWWBI0013E: An unknown extension was found in the mixed content of an SQL statement definition (feature map entry: ''{0}'', ''{1}'')." },
    { "DMA00014", "CWWBI0014E: An internal error occurred." },
    { "DMA00016", "CWWBI0016E: SELECT INTO and VALUES INTO statement ''{0}'' must have at least one output parameter." },
    { "DMA00019", "CWWBI0019I: The cleanup statements for table ''{0}'' were not run." },
    { "DMA00020", "CWWBI0020W: The result set reference for position ''{0}'' cannot be found. This result set is being skipped." },
    { "DMA00021", "CWWBI0021W: The model extension with namespace ''{0}'' and xsi:type ''{1}'' cannot be converted to a Java class name." },
    { "DMA00025", "CWWBI0025E: Variable ''{0}'' does not contain a valid set reference." },
    { "DMA00026", "CWWBI0026E: The data management activity will not be processed because an error occurred when starting the process.  The exception message is: ''{0}.''" },
    { "DMA00027", "CWWBI0027E: The data type of variable ''{0}'' in query ''{1}'' cannot be inferred." },
    { "DMA00028", "CWWBI0028E: The value of variable ''{0}'' in query ''{1}'' is not a simple type. The actual type is ''{2}.''" },
    { "DMA00029", "CWWBI0029E: An exception occurred when starting the process instance. The process will not run." },
    { "DMA00030", "CWWBI0030W: An exception occurred when the process instance cleanup statement ''{0}'' was run. The exception will be ignored." },
    { "DMA00031", "CWWBI0031W: An exception occurred while opening a connection for the data source using the JNDI name ''{0}.'' The process instance cleanup statement ''{1}'' will be ignored. A stack trace will follow." },
    { "DMA00032", "CWWBI0032E: An exception occurred during the installation of the process template." },
    { "DMA00033", "CWWBI0033W: An exception occurred while uninstalling the process template. The exception will be ignored." },
    { "DMA00034", "CWWBI0034E: The value for the SQL parameter ''{0}'' in the variable ''{1}'' is null." },
    { "DMA00036", "CWWBI0036E: A set reference with cleanup settings to ''Drop table at end of activity'' was not prepared in the same activity." },
    { "DMA00037", "CWWBI0037E: An exception occurred while opening the enterprise archive (EAR) file." },
    { "DMA00038", "CWWBI0038W: An exception occurred while processing an AtomicSQLSnippetSequence operation, rollback will be triggered." },
    { "DMA00039", "CWWBI0039W: The value of InvokeInformationService parameter ''{0}'' is null." },
    { "DMA00100", "CWWBI0100E: The unknown SQL body type {0} was found." },
    { "DMA00101", "CWWBI0101E: An unknown extension was found in mixed content of the SQL statement definition (feature map entry: ''{0}'', ''{1}'')." },
    { "DMA00102", "CWWBI0102E: The specified SQL statement is empty." },
    { "DMA00104", "CWWBI0104E: The attribute ''position'' on multiple result set references is not present." },
    { "DMA00105", "CWWBI0105E: Negative position ''{0}'' is not valid for a result set reference." }, 
    { "DMA00106", "CWWBI0106E: Position ''{0}'' of the result set reference is larger than the number of actual result sets minus 1 (''{1}'')." }, 
    { "DMA00107", "CWWBI0107E: The result set reference contains a duplicate position, ''{0}.''" },
    { "DMA00108", "CWWBI0108E: There is no position ''{0}'' in the result set references." },
    { "DMA00110", "CWWBI0110E: No data source variable has been specified." },  
    { "DMA00111", "CWWBI0111W: The data source specification contains both a variable attribute and an inline data source definition. The inline definition will be used." },
    { "DMA00113", "CWWBI0113E: A schema name can be provided only if the ''Generate name'' attribute is set to ''no''." },
    { "DMA00114", "CWWBI0114E: A table name can be provided only if the ''Generate name'' attribute is set to ''no.''" },
    { "DMA00115", "CWWBI0115E: The set reference specification of the statement contains neither a variable attribute nor an inline set reference definition." },
    { "DMA00116", "CWWBI0116W: The set reference specification contains both a variable attribute and an inline set reference definition. The inline definition will be used." },
    { "DMA00118", "CWWBI0118E: The parameter specification element must contain either a property or a query attribute." },
    { "DMA00119", "CWWBI0119E: The specified variable does not exist: ''{0}.''" },
    { "DMA00121", "CWWBI0121I: Validation created the following information message: ''{0}.''" },
    { "DMA00122", "CWWBI0122W: A validation warning occurred: ''{0}.''" },
    { "DMA00123", "CWWBI0123E: A validation error occurred: ''{0}.''" },
    { "DMA00124", "CWWBI0124E: Variable ''{0}'' has the wrong type (the actual type is '''{'{1}'}'{2}'', but the expected type is '''{'{3}'}'{4}'')." },
    { "DMA00125", "CWWBI0125E: Parameter ''{0}'' for the query for the RetrieveSet activity can only be of kind IN." },
    { "DMA00126", "CWWBI0126E: The query of the RetrieveSet activity contains other set references than the one in variable ''{0}'' defined as the source." },
    { "DMA00127", "CWWBI0127E: The preparation and cleanup attributes of input set reference ''{0}'' must be set to ''no.''" },
    { "DMA00128", "CWWBI0128E: The preparation attribute for the result set reference at position ''{0}'' is set to ''no'' but the cleanup attribute is not." },
    { "DMA00129", "CWWBI0129E: The SQL statement seems to be a SELECT INTO or VALUES INTO statement but it has no output parameters defined." },    
    { "DMA00130", "CWWBI0130E: The SQL activity has an output parameter but the statement does not seem to be a SELECT INTO, VALUES INTO or CALL." },    
    { "DMA00131", "CWWBI0131E: The SQL activity has ''{0}'' result set references defined but seems to be none of the statement types ''{1}''." },  
    { "DMA00132", "CWWBI0132E: The variable ''{0}'' is specified in the <processName>.ids file but it does not exist in the process." },  
    { "DMA00133", "CWWBI0133E: The Information Service Activity is not supported." },
  };

}

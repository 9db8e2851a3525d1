/*
 * Supplies the migration tool's user-visible text as a Java resource bundle: each entry maps a
 * lookup key to an English string, most of them MessageFormat patterns that begin with a CWWIC
 * message number. Callers resolve a key through the ResourceBundle machinery, which on its first
 * lookup reads the table returned by getContents into an internal map and answers later lookups
 * from that map. The values then have their {n} parameters filled in by MessageFormat. Keys are
 * grouped by the area that reports them, such as collaborations, the command line, progress
 * counts, XML parsing, the Java snippet parser, pooling and XmlSnippet evaluation.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * Message bundle keyed by the strings that are passed as exception messages and log message names.
 * Values are MessageFormat patterns, so {n} is the n-th parameter.
 */
public class ICSMigrationPIIMessages extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it loads its lookup table, which happens once per bundle
	 * instance on the first key request, not on every getString. It walks the rows in order and
	 * puts each key and value into a map. If the same key appeared twice, the later row would win.
	 * A null key or value would fail that load with a NullPointerException. A key absent from
	 * every row leads getString to throw MissingResourceException, unless a parent bundle supplies
	 * it, so a caller's key string must match a row here exactly.
	 */
	public Object[][] getContents() {
		// Returns the single static array itself rather than a copy, so every instance of this
		// bundle reads the same rows. No state is built per call. The order of the rows has no
		// effect on lookup, because the bundle indexes them by key. Rows can therefore be added
		// anywhere in the table, but each key must stay unique. The grouping comments inside the
		// table exist only for people reading it and are not seen by the bundle.
		return resources;
	}
	
	/**
	 * Each row is a two-element array holding the key String and its value. Values are
	 * MessageFormat patterns, so a single quote starts quoting, and a literal apostrophe must be
	 * written as two quotes, as in haven''t. Double quotes carry no special meaning. One parameter
	 * may appear more than once, as {0} does in the unknowncwtype entry. {0, number, integer}
	 * formats by locale. For example, migrating.bo with arguments 3, 1200 and Customer gives
	 * "Migrating Business Object 3 of 1,200: "Customer"" in an English locale. The multi-line help
	 * text is joined from string literals when the class is compiled.
	 */
	static final private Object[][] resources = {
        // Collaboration Messages
    { "cwc.asyncin", "CWWIC2000E: Collaboration {0} has Multiple Triggering Ports and a Correlation Set with an Async In operation.  Migration only handles the Async In case of one triggering port." },
    { "cwc.referenced.collaboration.template.not.found", "CWWIC2001E: Collaboration: \"{0}\" - cannot find referenced Collaboration Template: \"{1}\"." },

    { "cwt.triggeringports.null", "CWWIC3001E: There must be at least one triggering port to migrate this cwt" },
    { "cwt.correlationset", "CWWIC3002E: Correlation Sets have been setup for {0}, however, they may not work exactly as expected." },
    { "cwt.comment.reply.sync", "Only reply if the receive is Synchronous" },
    { "cwt.step.init", "Init Code" },
    { "cwt.step.success", "Success" },
    { "cwt.step.otherwise", "Otherwise Code" },
    
    { "cfg.map.missing", "CWWIC4000E: Unable to find explicitly bound map: \"{0}\"" },
    { "cfg.map.multiple.output", "CWWIC4001E: No implicit output map chosen to convert from \"{0}\" because multiple qualifying maps were found" },
    { "cfg.map.multiple", "CWWIC4002E: No implicit map chosen to convert from \"{0}\" to \"{1}\" because multiple qualifying maps were found" },
    { "cfg.map.not.found", "CWWIC4003W: Unable to locate implicit map for converting \"{0}\", Business Object will be treated as natively supported by \"{1}\"" },
    
		// Migrator Messages
	{ "reposMigrate.help",
			"Usage: reposMigrate [-options] <input repository> <module output directory>\n" +
			"\n" +
			"where:\n" +
			"\n" +
			"\t<input repository>\n" +
			"\t\tSpecifies the input jar file\n" +
			"\t<module output directory>\n" +
			"\t\tSpecfies the output file directory\n" +
			"\n" +
			"where options include:\n" +
			"\n" +
			"\t-lv\n" +
			"\t\tSets log level to verbose\n" +
			"\t-wi\n" +
			"\t\tIgnore Java conversion errors (only display warnings)\n"+
			"\t-fh\n" +
			"\t\tHalt migration at first failure\n" +
			"\t-es\n" +
			"\t\tEnable Event Sequencing on all generated artifacts\n" +
			"\t-ml\n" +
			"\t\tMaintain loop structure when migrating collaboration templates\n" +
			"\t-td <template directory>\n" +
			"\t\tSpecfies the directory containing the custom template files"
	},
	{ "invalid.arguments.input_and_output_required", "CWWIC0006E: Missing required arguments" },
	{ "invalid.arguments.template_dir.missing_argument", "CWWIC0007E: -td flag used without required directory argument" },
	{ "invalid.arguments.unknown_flag", "CWWIC0008E: Unknown command line flag: \"{0}\""},
	{ "invalid.arguments.unknown_arg", "CWWIC0009E: Unknown command line argument: \"{0}\""},
	{ "invalid.arguments.unknown_param", "CWWIC0010E: Unknown wizard parameter: \"{0}\""},
	{ "reposMigrator.unexpected_exception", "CWWIC0011E: Unexpected Exception: \"{0}\""},
	{ "reposMigrator.fileUtil.exists.fail", "CWWIC0012E: Failed to verify existance of directory: \"{0}\""},
	{ "reposMigrator.fileUtil.mkdirs.fail", "CWWIC0013E: Failed to create directory: \"{0}\""},
	{ "reposMigrator.fileUtil.delete_file.fail", "CWWIC0014E: Failed to delete file: \"{0}\""},
	{ "reposMigrator.fileUtil.delete_directory.fail", "CWWIC0015E: Failed to delete directory: \"{0}\""},
	{ "reposMigrator.fileUtil.copy_directory.fail", "CWWIC0016E: Failed to copy directory \"{0}\" to \"{1}\""},
	{ "reposMigrator.fileUtil.copy_file.fail", "CWWIC0017E: Failed to copy file \"{0}\" to \"{1}\""},
	{ "reposMigrator.jarUtil.unjar.fail", "CWWIC0018E: Failed to unjar the contents of file: \"{0}\" to directory: \"{1}\""},
	{ "reposMigrator.jarUtil.jar.fail", "CWWIC0019E: Failed to jar the contents of directory: \"{0}\" to file: \"{1}\""},
	{ "reposMigrator.jarFile.reading", "CWWIC0020I: Reading input repository: \"{0}\""},
	{ "reposMigrator.jarFile.read_success", "CWWIC0021I: Successfully read input repository"},
	{ "reposMigrator.jarFile.no_artifacts_found", "CWWIC0022E: No artifacts were found in the input repository"},
	{ "reposMigrator.jarFile.unknown_artifact", "CWWIC0023W: The migration does not handle the kind of artifact \"{0}\"; it is left out"},
	{ "file.write.failed", "CWWIC0003E: Failure to write to file \"{0}\" the data: \"{1}\""},
	{ "doc.serialize.failed", "CWWIC0004E: Failure to serialize XML Document"}, 
	{ "doc.serialize.file.failed", "CWWIC0005E: Failure to serialize XML Document to file: \"{0}\""},
	
	// Migration Progress Messages
	{ "reposMigrator.found.bo", "CWWIC0100I: Business Objects found: {0, number, integer}" },
	{ "reposMigrator.found.rel", "CWWIC0101I: Relationships found: {0, number, integer}" },
	{ "reposMigrator.found.map", "CWWIC0102I: Maps found: {0, number, integer}" },
	{ "reposMigrator.found.tmpl", "CWWIC0103I: Collaboration Templates found: {0, number, integer}" },
	{ "reposMigrator.found.collab", "CWWIC0104I: Collaboration Objects found: {0, number, integer}" },
	{ "reposMigrator.found.conn", "CWWIC0105I: Connectors found: {0, number, integer}" },
	{ "reposMigrator.found.dbconn", "CWWIC0106I: Database Connections found: {0, number, integer}" },
	{ "reposMigrator.found.sch", "CWWIC0107I: Schedules found: {0, number, integer}" },
	{ "reposMigrator.migrating.bo", "CWWIC0108I: Migrating Business Object {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.rel", "CWWIC0109I: Migrating Relationship {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.map", "CWWIC0110I: Migrating Map {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.tmpl", "CWWIC0111I: Migrating Collaboration Template {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.collab", "CWWIC0112I: Migrating Collaboration Object {0, number, integer} of {1, number, integer}: \"{2}\"" },	
	{ "reposMigrator.migrating.conn", "CWWIC0113I: Migrating Connector {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.dbconn", "CWWIC0114I: Migrating Database Connection {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrating.sch", "CWWIC0115I: Migrating Schedule {0, number, integer} of {1, number, integer}: \"{2}\"" },
	{ "reposMigrator.migrate_success", "CWWIC0116I: Successfully Migrated: \"{0}\""},
	{ "reposMigrator.migrate_failed", "CWWIC0117E: Migration failed for: \"{0}\""},
	{ "reposMigrator.comleting_modules", "CWWIC0118I: Completing Modules"},
	{ "reposMigrator.complete", "CWWIC0119I: Migration Complete"},
	
	// XML Parse Messages
	{ "xml.parse.string.failed", "CWWIC0001E: Failure to parse XML: \"{0}\""},
	{ "xml.parse.file.failed", "CWWIC0000E: Failure to parse XML from input file at: \"{0}\""},
	{ "xml.parse.stream.failed", "CWWIC0002E: Failure to parse XML from InputStream"},
	
	// Plugin Messages	
	{ "plugin.migration.start", "CWWIC0200I: Attempting migration of ICS repository" },
	{ "plugin.migration.lib_copy", "CWWIC0201I: Copying Artifacts to Library" },
	{ "plugin.migration.module_create", "CWWIC0202I: Creating Module: \"{0}\"" },
	{ "plugin.migration.module_copy", "CWWIC0203I: Copying Artifacts to Module: \"{0}\"" },
	
	// Java Parser Messages
	{ "java_parser.exception.during.parsing", "CWWIC0300E: Exception during parsing of custom code: {0}" },
	{ "java_parser.error.during.parsing", "CWWIC0301E: Errors encountered during parsing of custom code: {0}" },
	{ "java_parser.interface", "CWWIC0302W: No interface declarations allowed in custom snippets" },
	{ "java_parser.class", "CWWIC0303W: No class declarations allowed in custom snippets" },
	{ "java_parser.method", "CWWIC0304W: No method declarations allowed in custom snippets" },
	{ "java_parser.static_initializer", "CWWIC0305W: No static initializer allowed in custom snippets" },
	{ "java_parser.initializer", "CWWIC0306W: No instance initializer allowed in custom snippets" },
	{ "java_parser.static", "CWWIC0307W: \"static\" modifier is not allowed in custom snippets" },
	{ "java_parser.final", "CWWIC0308W: \"final\" modifier is not allowed in custom snippets" },
	{ "java_parser.transient", "CWWIC0309W: \"transient\" modifier is not allowed in custom snippets" },
	{ "java_parser.volatile", "CWWIC0310W: \"volatile\" modifier is not allowed in custom snippets" },
	
	// Pool Deployer Messages
	{ "pool_deployer.jdbc_url.invalid", "CWWIC0400E: Invalid/Unrecognized JDBC URL format: \"{0}\""},

	
	// XmlSnippet Messages
		{"xmlsnippet.template.missing", "CWWIC1000E: Failure to find template with name {0}"},
		{"xmlsnippet.template.documenterror", "CWWIC1001E: Failure to load xml document standard_template {0}"},
		{"xmlsnippet.template.notemplates", "CWWIC1002E: The xml document, {0}, does not contain any valid templates"},
		{"xmlsnippet.template.invaliddirectory", "CWWIC1003E: Failure to provide a valid custom template directory {0}"},
		{"xmlsnippet.template.null", "CWWIC1004E: The template passed in to the EvaluateSnippetWithTemplateAndTypesConversion constructor was null"},
		{"xmlsnippet.template.templateoverride", "CWWIC1005E: A template with the name, {0}, already exists.  That template will be overriden with this new template information."},
		{"xmlsnippet.typesconversion.documenterror", "CWWIC1006E: Failure to load xml document typesConversion {0} - {1}"},
		{"xmlsnippet.typesconversion.nofromrule", "CWWIC1007E: Unable to find types conversion rule for fromType {0}"},
		{"xmlsnippet.typesconversion.notorule", "CWWIC1008E: Failure to find types conversion rule for fromType {0} to toType {1}"},
		{"xmlsnippet.typesconversion.invalidtotype", "CWWIC1009E: The toType value for the method getValueAfterConversion is invalid: [{0}]"},
		{"xmlsnippet.typesconversion.invalidfromtype", "CWWIC1010E: The fromType value for the method getValueAfterConversion is invalid: [{0}]"},
		{"xmlsnippet.typesconversion.dopriviledged", "CWWIC1011E: You do not have the right priviledges to get the resource {0}"},
		{"xmlsnippet.snippet.documenterror", "CWWIC1012E: Failure to find a correctly structured xml fragment {0}"},
		{"xmlsnippet.snippet.missingparam", "CWWIC1013E: Unable to find a parameter for Snippet, {0}, with the name {1}"},
		{"xmlsnippet.snippet.boattr.unknownattribute", "CWWIC1014E: BOAttr Objects do not contain the attribute, {0}, that was being searched for"},
		{"xmlsnippet.snippet.invalidobject", "CWWIC1015E: The Object found is undefined.  Unable to evaluate Object of type {0}"},
		{"xmlsnippet.snippet.nullfragment", "CWWIC1016E: The xmlSnippet fragment is null and should never be"},
		{"xmlsnippet.snippet.invalidtype", "CWWIC1017E: The xmlSnippet type is not a valid type.  {0} is not a valid type."},
		{"xmlsnippet.snippet.invalidcwtype", "CWWIC1018E: The cwtype {0} is not a valid type.  No evaluation will occur."},
		{"xmlsnippet.snippet.unknowncwtype", "CWWIC1019E: No conversion rule was found for cwtype, {0}.  {0} will be returned without further evaluation."},
		{"xmlsnippet.snippet.null", "CWWIC1020E: The snippet passed in to the EvaluateSnippetWithTemplateAndTypesConversion constructor was null"},
		{"xmlsnippet.snippet.nullnode", "CWWIC1021E: The node passed in to the SnippetHandler createSnippet method was null"},
		{"xmlsnippet.snippet.invalidchildtype", "CWWIC1022E: We found a child of type: {0} which we haven''t taken care of"},
		{"xmlsnippet.snippet.outofbounds", "CWWIC1023E: The index position being accessed {0} is greater than the Object[] size, {1}.  Returning the value of {1} modulo {0} = {2}."},
		{"xmlsnippet.snippet.nullvalue", "CWWIC1024E: The snippet parameter, {0}, has no value associated with it. Therefore position {0}[{1}] is invalid and an empty String will be returned."},
		{"xmlsnippet.snippet.embeddedfragment", "CWWIC1025E: Unable to convert assembly editor XML to java code because of the following error: {0}"},
		{"xmlsnippet.snippet.cantfindconstant", "CWWIC1026E: Unable to find a constant with the name {0}.  {0} will be returned rather than it''s value."},
		{"xmlsnippet.snippet.cantfindconstanttype", "CWWIC1027E: Unable to find the type of the constant that the param {0} references.  The type of the the param will be returned."}
	};
}

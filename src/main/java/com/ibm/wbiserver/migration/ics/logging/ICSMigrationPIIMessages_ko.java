/*
 * Supplies a fixed table of message texts for the ICS migration tool's logging, keyed by dotted
 * names such as "reposMigrator.found.bo", for lookup through the standard java.util.ResourceBundle
 * machinery under the "ko" locale suffix. ListResourceBundle calls getContents to obtain the
 * static key/value array and builds its own lookup map from it; after that, getString or getObject
 * resolves a key to its text. Every text except the trailing cwt.* rows and the help row begins
 * with a CWWIC message code, and many carry numbered placeholders that a caller fills in when
 * formatting. Nothing here changes after class initialization, and the class only hands back its
 * one shared array.
 */
package com.ibm.wbiserver.migration.ics.logging;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale's language is "ko" and the
 * base name is com.ibm.wbiserver.migration.ics.logging.ICSMigrationPIIMessages. A key that is
 * absent here is then looked up in any parent bundle that getBundle links in. getString throws
 * MissingResourceException when no bundle in that chain holds the key.
 */
public class ICSMigrationPIIMessages_ko extends ListResourceBundle 
{
	/**
	 * ListResourceBundle invokes this the first time it needs a lookup and copies each row into a
	 * HashMap, so each bundle instance reads the array once. The first element of a row is the key
	 * and the second is the value, and a null in either position makes that load throw
	 * NullPointerException. Row order has no effect on lookup, so CWWIC0301E sitting before
	 * CWWIC0300E changes nothing. If a key appeared twice, the later row's value would replace the
	 * earlier one in the map.
	 */
	public Object[][] getContents()  
	{
		// Returns the static array itself rather than a copy, so every instance and every call
		// share the same rows. Edits made to elements through this reference would reach any
		// bundle instance that loads afterward.
		return resources;
	}
    
	/**
	 * Each row is {key, text}, and the placeholders follow java.text.MessageFormat pattern syntax:
	 * {0}, {1} and {2} take the format arguments by position, and "{0, number, integer}" renders a
	 * number as an integer, so 2.6 prints as 3. The reposMigrator.migrating.* rows place {1}
	 * before {0} in the text. With arguments (3, 10, "Order"), 10 appears first, then 3, then
	 * Order inside the escaped double quotes. In xmlsnippet.snippet.unknowncwtype, {0} occurs
	 * twice and both spots receive the same argument. Rows with no braces, such as
	 * reposMigrator.complete, come out unchanged. The reposMigrate.help value is a single String
	 * joined from literals, in which \n ends each usage line and \t indents the option names and
	 * their descriptions.
	 */
	private static final Object[][] resources =
	{		
		{"xml.parse.file.failed","CWWIC0000E: \uc785\ub825 \ud30c\uc77c\uc5d0\uc11c XML \uad6c\ubb38 \ubd84\uc11d \uc911 \uc7a5\uc560: \"{0}\""},
		{"xml.parse.string.failed","CWWIC0001E: XML \uad6c\ubb38 \ubd84\uc11d \uc7a5\uc560: \"{0}\""},
		{"xml.parse.stream.failed","CWWIC0002E: InputStream\uc5d0\uc11c XMl \uad6c\ubb38 \ubd84\uc11d \uc7a5\uc560"},
		{"file.write.failed","CWWIC0003E: \"{0}\" \ud30c\uc77c\uc5d0 \ub370\uc774\ud130\ub97c \uc4f0\ub294 \ub370 \uc7a5\uc560: \"{1}\""},
		{"doc.serialize.failed","CWWIC0004E: XML \ubb38\uc11c \uc9c1\ub82c\ud654 \uc7a5\uc560"},
		{"doc.serialize.file.failed","CWWIC0005E: \ud30c\uc77c\uc5d0 XML \ubb38\uc11c \uc9c1\ub82c\ud654 \uc7a5\uc560: \"{0}\""},
		{"invalid.arguments.input_and_output_required","CWWIC0006E: \ub204\ub77d\ub41c \ud544\uc218 \uc778\uc218"},
		{"invalid.arguments.template_dir.missing_argument","CWWIC0007E: \ud544\uc218 \ub514\ub809\ud1a0\ub9ac \uc778\uc218 \uc5c6\uc774 -td \ud50c\ub798\uadf8 \uc0ac\uc6a9"},
		{"invalid.arguments.unknown_flag","CWWIC0008E: \uc54c \uc218 \uc5c6\ub294 \uba85\ub839\ud589 \ud50c\ub798\uadf8: \"{0}\""},
		{"invalid.arguments.unknown_arg","CWWIC0009E: \uc54c \uc218 \uc5c6\ub294 \uba85\ub839\ud589 \uc778\uc218: \"{0}\""},
		{"invalid.arguments.unknown_param","CWWIC0010E: \uc54c \uc218 \uc5c6\ub294 \ub9c8\ubc95\uc0ac \ub9e4\uac1c\ubcc0\uc218: \"{0}\""},
		{"reposMigrator.unexpected_exception","CWWIC0011E: \uc608\uc0c1\uce58 \uc54a\uc740 \uc608\uc678: \"{0}\""},
		{"reposMigrator.fileUtil.exists.fail","CWWIC0012E: \ub514\ub809\ud1a0\ub9ac\uc758 \uc874\uc7ac \ud655\uc778: \"{0}\""},
		{"reposMigrator.fileUtil.mkdirs.fail","CWWIC0013E: \ub514\ub809\ud1a0\ub9ac \uc791\uc131 \uc2e4\ud328: \"{0}\""},
		{"reposMigrator.fileUtil.delete_file.fail","CWWIC0014E: \ud30c\uc77c \uc0ad\uc81c \uc2e4\ud328: \"{0}\""},
		{"reposMigrator.fileUtil.delete_directory.fail","CWWIC0015E: \ub514\ub809\ud1a0\ub9ac \uc0ad\uc81c \uc2e4\ud328: \"{0}\""},
		{"reposMigrator.fileUtil.copy_directory.fail","CWWIC0016E: \"{0}\" \ub514\ub809\ud1a0\ub9ac\ub97c \"{1}\"\uc5d0 \ubcf5\uc0ac \uc2e4\ud328"},
		{"reposMigrator.fileUtil.copy_file.fail","CWWIC0017E: \"{0}\" \ud30c\uc77c\uc744 \"{1}\"\uc5d0 \ubcf5\uc0ac \uc2e4\ud328"},
		{"reposMigrator.jarUtil.unjar.fail","CWWIC0018E: \"{0}\" \ud30c\uc77c \ucee8\ud150\uce20\ub97c \"{1}\" \ub514\ub809\ud1a0\ub9ac\uc5d0 unjar \uc2e4\ud328"},
		{"reposMigrator.jarUtil.jar.fail","CWWIC0019E: \"{0}\" \ub514\ub809\ud1a0\ub9ac \ucee8\ud150\uce20\ub97c \"{1}\" \ud30c\uc77c\uc5d0 jar \uc2e4\ud328"},
		{"reposMigrator.jarFile.reading","CWWIC0020I: \uc785\ub825 \uc800\uc7a5\uc18c \uc77d\ub294 \uc911: \"{0}\""},
		{"reposMigrator.jarFile.read_success","CWWIC0021I: \uc785\ub825 \uc800\uc7a5\uc18c\ub97c \uc77d\uc5c8\uc2b5\ub2c8\ub2e4."},
		{"reposMigrator.jarFile.no_artifacts_found","CWWIC0022E: \uc785\ub825 \uc800\uc7a5\uc18c\uc5d0\uc11c \uc544\ud2f0\ud329\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"reposMigrator.found.bo","CWWIC0100I: \ubc1c\uacac\ub41c \ube44\uc988\ub2c8\uc2a4 \uc624\ube0c\uc81d\ud2b8: {0, number, integer}"},
		{"reposMigrator.found.rel","CWWIC0101I: \ubc1c\uacac\ub41c \uad00\uacc4: {0, number, integer}"},
		{"reposMigrator.found.map","CWWIC0102I: \ubc1c\uacac\ub41c \ub9f5: {0, number, integer}"},
		{"reposMigrator.found.tmpl","CWWIC0103I: \ubc1c\uacac\ub41c \ud611\uc5c5 \ud15c\ud50c\ub9ac\ud2b8: {0, number, integer}"},
		{"reposMigrator.found.collab","CWWIC0104I: \ubc1c\uacac\ub41c \ud611\uc5c5 \uc624\ube0c\uc81d\ud2b8: {0, number, integer}"},
		{"reposMigrator.found.conn","CWWIC0105I: \ubc1c\uacac\ub41c \ucee4\ub125\ud130: {0, number, integer}"},
		{"reposMigrator.found.dbconn","CWWIC0106I: \ubc1c\uacac\ub41c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc5f0\uacb0: {0, number, integer}"},
		{"reposMigrator.found.sch","CWWIC0107I: \ubc1c\uacac\ub41c \uc2a4\ucf00\uc904: {0, number, integer}"},
		{"reposMigrator.migrating.bo","CWWIC0108I: {1, number, integer}\uc758 \ube44\uc988\ub2c8\uc2a4 \uc624\ube0c\uc81d\ud2b8 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.rel","CWWIC0109I: {1, number, integer}\uc758 \uad00\uacc4 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.map","CWWIC0110I: {1, number, integer}\uc758 \ub9f5 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.tmpl","CWWIC0111I: {1, number, integer}\uc758 \ud611\uc5c5 \ud15c\ud50c\ub9ac\ud2b8 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.collab","CWWIC0112I: {1, number, integer}\uc758 \ud611\uc5c5 \uc624\ube0c\uc81d\ud2b8 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.conn","CWWIC0113I: {1, number, integer}\uc758 \ucee4\ub125\ud130 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.dbconn","CWWIC0114I: {1, number, integer}\uc758 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc5f0\uacb0 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrating.sch","CWWIC0115I: {1, number, integer}\uc758 \uc2a4\ucf00\uc904 {0, number, integer} \uc774\uc8fc \uc911: \"{2}\""},
		{"reposMigrator.migrate_success","CWWIC0116I: \uc774\uc8fc \uc644\ub8cc: \"{0}\""},
		{"reposMigrator.migrate_failed", "CWWIC0117E: \uc774\uc8fc \uc2e4\ud328: \"{0}\""},
		{"reposMigrator.comleting_modules", "CWWIC0118I: \ubaa8\ub4c8 \uc644\ub8cc \uc911"},
		{"reposMigrator.complete", "CWWIC0119I: \uc774\uc8fc \uc644\ub8cc"},
		{"plugin.migration.start", "CWWIC0200I: ICS \uc800\uc7a5\uc18c \uc774\uc8fc \uc2dc\ub3c4 \uc911"},		
		{"plugin.migration.lib_copy", "CWWIC0201I: \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0 \uc544\ud2f0\ud329\ud2b8 \ubcf5\uc0ac \uc911"},
		{"plugin.migration.module_create", "CWWIC0202I: \ubaa8\ub4c8 \uc791\uc131 \uc911: \"{0}\""},
		{"plugin.migration.module_copy", "CWWIC0203I: \ubaa8\ub4c8\uc5d0 \uc544\ud2f0\ud329\ud2b8 \ubcf5\uc0ac \uc911: \"{0}\""},
		{"java_parser.error.during.parsing", "CWWIC0301E: \uc0ac\uc6a9\uc790 \uc815\uc758 \ucf54\ub4dc\uc758 \uad6c\ubb38 \ubd84\uc11d \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}"},
		{"java_parser.exception.during.parsing", "CWWIC0300E: \uc0ac\uc6a9\uc790 \uc815\uc758 \ucf54\ub4dc\uc758 \uad6c\ubb38 \ubd84\uc11d \uc911 \uc608\uc678 \ubc1c\uc0dd: {0}"},		
		{"java_parser.interface", "CWWIC0302W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \uc778\ud130\ud398\uc774\uc2a4 \uc120\uc5b8\uc744 \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.class", "CWWIC0303W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \ud074\ub798\uc2a4 \uc120\uc5b8\uc744 \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.method", "CWWIC0304W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \uba54\uc18c\ub4dc \uc120\uc5b8\uc744 \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.static_initializer", "CWWIC0305W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 static \ucd08\uae30\ud654 \ud504\ub85c\uadf8\ub7a8\uc744 \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.initializer", "CWWIC0306W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \uc778\uc2a4\ud134\uc2a4 \ucd08\uae30\ud654 \ud504\ub85c\uadf8\ub7a8\uc744 \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.static", "CWWIC0307W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \"static\" \uc218\uc815\uc790\ub97c \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.final", "CWWIC0308W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \"final\" \uc218\uc815\uc790\ub97c \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.transient", "CWWIC0309W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \"transient\" \uc218\uc815\uc790\ub97c \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"java_parser.volatile", "CWWIC0310W: \uc0ac\uc6a9\uc790 \uc815\uc758 \uc2a4\ub2c8\ud3ab\uc5d0\uc11c\ub294 \"volatile\" \uc218\uc815\uc790\ub97c \ud5c8\uc6a9\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"pool_deployer.jdbc_url.invalid", "CWWIC0400E: \uc720\ud6a8\ud558\uc9c0 \uc54a\uc740/\uc778\uc2dd\ub418\uc9c0 \uc54a\ub294 JDBC URL \ud615\uc2dd: \"{0}\""},
		{"cwc.asyncin","CWWIC2000E: {0} \ud611\uc5c5\uc5d0 Async In \uc870\uc791\uc774 \uc788\ub294 \ub2e4\uc911 \ud2b8\ub9ac\uac70\ub9c1 \ud3ec\ud2b8 \ubc0f \uc0c1\uad00 \uc138\ud2b8\uac00 \uc788\uc2b5\ub2c8\ub2e4. \uc774\uc8fc\ub9cc\uc774 \ud558\ub098\uc758 \ud2b8\ub9ac\uac70\ub9c1 \ud3ec\ud2b8\uc758 Async In \uacbd\uc6b0\ub97c \ucc98\ub9ac\ud569\ub2c8\ub2e4."},
		{"cwc.referenced.collaboration.template.not.found","CWWIC2001E: \ud611\uc5c5: \"{0}\" - \ucc38\uc870\ub41c \ud611\uc5c5 \ud15c\ud50c\ub9ac\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c: \"{1}\""},
		{"cwt.triggeringports.null","CWWIC3001E: \uc774 cwt\ub97c \uc774\uc8fc\ud558\ub294 \ub370 \ucd5c\uc18c\ud55c \ud558\ub098\uc758 \ud2b8\ub9ac\uac70\ub9c1 \ud3ec\ud2b8\uac00 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4."},
		{"cwt.correlationset","CWWIC3002E: \uc0c1\uad00 \uc138\ud2b8\ub294 {0}\uc5d0 \ub300\ud574 \uc124\uc815\ub418\uc5c8\uc73c\ub098 \uc608\uc0c1\ud55c \ub300\ub85c \ub611\uac19\uc774 \uc791\ub3d9\ud558\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
		{"cfg.map.missing","CWWIC4000E: \uba85\uc2dc\uc801\uc73c\ub85c \ubc14\uc778\ub4dc\ub41c \ub9f5\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4: \"{0}\""},
		{"cfg.map.multiple.output","CWWIC4001E: \ub2e4\uc911 \uc870\ud68c \ub9f5\uc774 \uc788\uc73c\ubbc0\ub85c \"{0}\"\uc5d0\uc11c \ubcc0\ud658\ud558\uae30 \uc704\ud574 \uc120\ud0dd\ud55c \ub0b4\ubd80 \ucd9c\ub825 \ub9f5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"cfg.map.multiple","CWWIC4002E: \ub2e4\uc911 \uc870\ud68c \ub9f5\uc774 \uc788\uc73c\ubbc0\ub85c \"{0}\"\uc5d0\uc11c \"{1}\"(\uc73c)\ub85c \ubcc0\ud658\ud558\uae30 \uc704\ud574 \uc120\ud0dd\ud55c \ub0b4\ubd80 \ub9f5\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"cfg.map.not.found","CWWIC4003W: \"{0}\"\uc744 \ubcc0\ud658\ud558\uae30 \uc704\ud574 \uba85\uc2dc\uc801\uc778 \ub9f5\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ube44\uc988\ub2c8\uc2a4 \uc624\ube0c\uc81d\ud2b8\ub294 \"{1}\"\uc5d0 \uc704\ud574 \uc9c0\uc6d0\ub418\ub294 \uac83\uc73c\ub85c \uc5ec\uaca8\uc9d1\ub2c8\ub2e4."},
		{"xmlsnippet.template.missing","CWWIC1000E: \uc774\ub984\uc774 {0}\uc778 \ud15c\ud50c\ub9ac\ud2b8 \ucc3e\uae30 \uc7a5\uc560"},
		{"xmlsnippet.template.documenterror","CWWIC1001E: xml \ubb38\uc11c standard_template {0} \ub85c\ub4dc \uc7a5\uc560"},
		{"xmlsnippet.template.notemplates","CWWIC1002E: {0} xml \ubb38\uc11c\uc5d0 \uc720\ud6a8\ud55c \ud15c\ud50c\ub9ac\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.template.invaliddirectory","CWWIC1003E: \uc720\ud6a8\ud55c \uc0ac\uc6a9\uc790 \uc815\uc758 \ud15c\ud50c\ub9ac\ud2b8 \ub514\ub809\ud1a0\ub9ac {0} \uc81c\uacf5 \uc7a5\uc560"},
		{"xmlsnippet.template.null","CWWIC1004E: EvaluateSnippetWithTemplateAndTypesConversion \uc0dd\uc131\uc790\ub85c \uc804\ub2ec\ub41c \ud15c\ud50c\ub9ac\ud2b8\uac00 \ub110\uc785\ub2c8\ub2e4."},
		{"xmlsnippet.template.templateoverride","CWWIC1005E: \uc774\ub984\uc774 {0}\uc778 \ud15c\ud50c\ub9ac\ud2b8\uac00 \uc774\ubbf8 \uc874\uc7ac\ud569\ub2c8\ub2e4. \ud574\ub2f9 \ud15c\ud50c\ub9ac\ud2b8 \uc704\ud574 \uc0c8 \ud15c\ud50c\ub9ac\ud2b8 \uc815\ubcf4\ub97c \uacb9\uccd0\uc501\ub2c8\ub2e4."},
		{"xmlsnippet.typesconversion.documenterror","CWWIC1006E: xml \ubb38\uc11c typesConversion {0} \ub85c\ub4dc \uc7a5\uc560 - {1}"},
		{"xmlsnippet.typesconversion.nofromrule","CWWIC1007E: fromType {0}\uc5d0 \ub300\ud55c \uc720\ud615 \ubcc0\ud658 \uaddc\uce59\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.typesconversion.notorule","CWWIC1008E: fromType {0}\uc5d0\uc11c toType {1}(\uc73c)\ub85c\uc758 \uc720\ud615 \ubcc0\ud658 \uaddc\uce59 \ucc3e\uae30 \uc7a5\uc560"},
		{"xmlsnippet.typesconversion.invalidtotype","CWWIC1009E: getValueAfterConversion \uba54\uc18c\ub4dc\uc5d0 \ub300\ud55c toType \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: [{0}]"},
		{"xmlsnippet.typesconversion.invalidfromtype","CWWIC1010E: getValueAfterConversion \uba54\uc18c\ub4dc\uc5d0 \ub300\ud55c fromType \uac12\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: [{0}]"},
		{"xmlsnippet.typesconversion.dopriviledged","CWWIC1011E: {0} \uc790\uc6d0\uc744 \uac00\uc838\uc62c \uad8c\ud55c \ud2b9\uad8c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.documenterror","CWWIC1012E: \uc62c\ubc14\ub974\uac8c \uad6c\uc870\ud654\ub41c xml \ub2e8\ud3b8 {0} \ucc3e\uae30 \uc2e4\ud328"},
		{"xmlsnippet.snippet.missingparam","CWWIC1013E: \uc774\ub984\uc774 {1}\uc778 \uc2a4\ub2c8\ud3ab\uc5d0 \ub300\ud55c {0} \ub9e4\uac1c\ubcc0\uc218\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.boattr.unknownattribute","CWWIC1014E: BOAttr \uc624\ube0c\uc81d\ud2b8\uc5d0 \uac80\uc0c9\ub418\uace0 \uc788\ub294 {0} \uc18d\uc131\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.invalidobject","CWWIC1015E: \ubc1c\uacac\ub41c \uc624\ube0c\uc81d\ud2b8\uac00 \uc815\uc758\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. {0} \uc720\ud615\uc758 \uc624\ube0c\uc81d\ud2b8\ub97c \ud3c9\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.nullfragment","CWWIC1016E: xmlSnippet \ub2e8\ud3b8\uc774 \ub110\uc774\ubbc0\ub85c \ub2e4\uc74c\uc774 \ub420 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.invalidtype","CWWIC1017E: xmlSnippet \uc720\ud615\uc774 \uc720\ud6a8\ud55c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4. {0}\uc774(\uac00) \uc720\ud6a8\ud55c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.invalidcwtype","CWWIC1018E: {0} cwtype\uc774 \uc720\ud6a8\ud55c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4. \ud3c9\uac00\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.unknowncwtype","CWWIC1019E: cwtype, {0}\uc5d0 \ub300\ud55c \ubcc0\ud658 \uaddc\uce59\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. {0}\uc774(\uac00) \ud5a5\ud6c4 \ud3c9\uac00 \uc5c6\uc774 \ub9ac\ud134\ub429\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.null","CWWIC1020E: EvaluateSnippetWithTemplateAndTypesConversion \uc0dd\uc131\uc790\ub85c \uc804\ub2ec\ub41c \ud15c\ud50c\ub9ac\ud2b8\uac00 \ub110\uc785\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.nullnode","CWWIC1021E: SnippetHandler createSnippet \uba54\uc18c\ub4dc\ub85c \uc804\ub2ec\ub41c \ub178\ub4dc\uac00 \ub110\uc785\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.invalidchildtype","CWWIC1022E: \ud558\uc704 \uc720\ud615 {0}\uc740(\ub294) \uc8fc\uc758\ud560 \ud544\uc694\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.outofbounds","CWWIC1023E: {0}\uc5d0 \uc561\uc138\uc2a4\ub418\uace0 \uc788\ub294 \uc0c9\uc778 \uc704\uce58\uac00 Object[] \ud06c\uae30 {1}\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4. {1} modulo {0} = {2} \uac12 \ub9ac\ud134 \uc911."},
		{"xmlsnippet.snippet.nullvalue","CWWIC1024E: {0} \uc2a4\ub2c8\ud3ab \ub9e4\uac1c\ubcc0\uc218\uc5d0 \uc774 \ub9e4\uac1c\ubcc0\uc218\uc640 \uc5f0\uad00\ub41c \uac12\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. \ub530\ub77c\uc11c {0}[{1}] \uc704\uce58\uac00 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc73c\uba70 \ube48 \ubb38\uc790\uc5f4\uc774 \ub9ac\ud134\ub429\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.embeddedfragment","CWWIC1025E: {0} \uc624\ub958\ub85c \uc778\ud574 \uc5b4\uc148\ube14\ub9ac \ud3b8\uc9d1\uae30 XML\uc744 Java \ucf54\ub4dc\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.cantfindconstant","CWWIC1026E: \uc774\ub984\uc774 {0}\uc778 \uc0c1\uc218\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud574\ub2f9 \uac12\uc774 \uc544\ub2cc {0}\uc774(\uac00) \ub9ac\ud134\ub429\ub2c8\ub2e4."},
		{"xmlsnippet.snippet.cantfindconstanttype","CWWIC1027E: {0} \ub9e4\uac1c\ubcc0\uc218\uac00 \ucc38\uc870\ud558\ub294 \uc0c1\uc218 \uc720\ud615\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub9e4\uac1c\ubcc0\uc218 \uc720\ud615\uc774 \ub9ac\ud134\ub429\ub2c8\ub2e4."},		
		{"cwt.comment.reply.sync", "\uc218\uc2e0\uc774 \ub3d9\uae30\uc778 \uacbd\uc6b0\uc5d0\ub9cc \uc751\ub2f5\ud558\uc2ed\uc2dc\uc624."},
		{"cwt.step.init", "\ucd08\uae30 \ucf54\ub4dc"},
		{"cwt.step.success", "\uc131\uacf5"},
		{"cwt.step.otherwise", "\uadf8 \uc774\uc678\uc758 \ucf54\ub4dc"},
		{"reposMigrate.help",
			"\uc0ac\uc6a9\ubc95: reposMigrate [-options] <input repository> <module output directory>" +
			"\n\n" +
			"\uc5ec\uae30\uc11c:" +
			"\n\n" +	
			"\t<input repository>" +
			"\n" +	
			"\t\t\uc785\ub825 Jar \ud30c\uc77c\uc744 \uc9c0\uc815\ud569\ub2c8\ub2e4." +
			"\n" +	
			"\t<module output directory>" +
			"\n" +	
			"\t\t\ucd9c\ub825 \ud30c\uc77c \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4." +
			"\n\n" +	
			"\uc5ec\uae30\uc11c \uc635\uc158\uc740 \ub2e4\uc74c\uacfc \uac19\uc2b5\ub2c8\ub2e4." +
			"\n\n" +	
			"\t-lv" +
			"\n" +	
			"\t\t\ub85c\uadf8 \ub808\ubca8\uc744 verbose\ub85c \uc124\uc815\ud569\ub2c8\ub2e4." +
			"\n" +	
			"\t-wi" +
			"\n" +	
			"\t\tJava \ubcc0\ud658 \uc624\ub958\ub97c \ubb34\uc2dc\ud569\ub2c8\ub2e4(\uacbd\uace0\ub9cc \ud45c\uc2dc)" +
			"\n" +	
			"\t-fh" +
			"\n" +	
			"\t\t\ucd5c\ucd08 \uc624\ub958 \uc2dc \uc774\uc8fc\ub97c \uc815\uc9c0\ud569\ub2c8\ub2e4." +
			"\n" +	
			"\t-es" +
			"\n" +	
			"\t\t\uc0dd\uc131\ub41c \ubaa8\ub4e0 \uc544\ud2f0\ud329\ud2b8\uc5d0\uc11c \uc774\ubca4\ud2b8\ub97c \uc21c\uc11c\ud654\ud569\ub2c8\ub2e4." +
			"\n" +	
			"\t-ml" +
			"\n" +	
			"\t\t\ud611\uc5c5 \ud15c\ud50c\ub9ac\ud2b8 \uc774\uc8fc \uc2dc \ub8e8\ud504 \uad6c\uc870\ub97c \uc720\uc9c0\ubcf4\uc218\ud569\ub2c8\ub2e4." +
			"\n" +	
			"\t-td <template directory>" +
			"\n" +	
			"\t\t\uc0ac\uc6a9\uc790 \uc815\uc758 \ud15c\ud50c\ub9ac\ud2b8 \ud30c\uc77c\uc774 \ub4e4\uc5b4 \uc788\ub294 \ub514\ub809\ud1a0\ub9ac\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4."},
	};   

   
}

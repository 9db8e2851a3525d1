package com.ibm.wbiserver.commondb;

import java.util.ListResourceBundle;

/**
 * Lookup goes through the inherited ListResourceBundle code, which reads the key/value pairs from
 * getContents once and caches them in a map. Keys missing here fall back to a parent bundle if one
 * is set, otherwise getString throws MissingResourceException. A null key or value in the table
 * makes loading fail with a NullPointerException.
 */
public class CommonDBValidators_zh extends ListResourceBundle{
	/**
	 * Returns the shared static array itself rather than a copy, so a caller that writes into it
	 * would change the table for every later use of this class.
	 */
	@Override
	public Object[][] getContents() {
		// Each inner array must hold exactly a String key followed by its value; keys should stay
		// unique, because a repeated key would overwrite the earlier entry when the map is built.
		return resources;
	}

	/**
	 * Placeholder numbers follow the caller's argument order, not the order of the Chinese
	 * sentence. For example, in "Validator.dbName.maxLength" the text shows {1} before {0}: {0} is
	 * the item being checked and {1} is the character limit. With the arguments "数据库名称" and 8, the
	 * message becomes "不支持字符数超过 8 个的 数据库名称". Translations can reorder placeholders but must not
	 * renumber them.
	 */
	private static final Object[][] resources = new Object[][] {
		////////////////////////////////////////////////////////////
		// HELP
		////////////////////////////////////////////////////////////
		{"dbName.help", "CWLDB0536I: 数据库名称"},
		{"dbUserId.help", "CWLDB0537I: 数据库用户名"},
		{"dbPassword.help", "CWLDB0538I: 数据库密码"},
		{"dbHostName.help", "CWLDB0539I: 数据库服务器主机名"},
		{"dbServerPort.help", "CWLDB0540I: 数据库服务器端口"},
		{"dbLocation.help", "CWLDB0541I: 数据库安装位置"},
		{"dbInstance.help", "CWLDB0542I: 数据库实例名"},
		{"dbJDBCClasspath.help", "CWLDB0543I: JDBC 驱动程序文件所在的位置"},
		{"dbSchemaName.help", "CWLDB0544I: 数据库模式名"},
		{"cdbSchemaName.help", "CWLDB0593I: 公共数据库模式名"},
		{"dbConnectionLocation.help", "CWLDB0545I: 数据库位置名"},
		{"dbStorageGroup.help", "CWLDB0546I: 数据库存储器组名"},
		{"dbAlreadyConfigured.help", "CWLDB0547I: 用于 WESB 到 WPS 扩充的 Websphere Process Server 数据库配置标志"},
		{"dbCommonForME.help", 	"CWLDB0549I: 用于指示消息传递引擎是否应使用数据存储的公共数据库的标志。"},
		{"fileStoreForME.help", "CWLDB0550I: 用于指示消息传递引擎是否应使用文件存储的文件的标志。"},
		{"dbType.help", "CWLDB0534I: 数据库产品类型"},
		{"dbDriverType.help", "CWLDB0535I: 数据库驱动程序类型" },
		{"dbCreateNew.help", "CWLDB0532I: 是否创建新的数据库"},
		{"dbDelayConfig.help", "CWLDB0533I: 应该延迟创建和插入表吗？"},

		{"dbCommonUserId.help", "CWLDB0578I: 公共数据库对象的 Oracle 数据库模式或用户名"},
		{"dbCommonPassword.help", "CWLDB0579I: 公共数据库对象的 Oracle 数据库密码"},
		{"dbSysUserId.help", "CWLDB0576I: Oracle 数据库 sysdba 用户"},
		{"dbSysPassword.help", "CWLDB0577I: Oracle 数据库 sysdba 密码"},
		{"dbSysMeUserId.help", "CWLDB0580I: SCA SYS ME 数据库对象的 Oracle 数据库模式或用户名"},		{"dbSysMePassword.help", "CWLDB0581I: SCA SYS ME 数据库对象的 Oracle 数据库密码"},
		{"dbAppMeUserId.help", "CWLDB0582I: SCA APP ME 数据库对象的 Oracle 数据库模式或用户名"},
		{"dbAppMePassword.help", "CWLDB0583I: SCA SYS ME 数据库对象的 Oracle 数据库密码"},
		{"dbCeiMeUserId.help", "CWLDB0584I: CEI ME 数据库对象的 Oracle 数据库模式或用户名"},
		{"dbCeiMePassword.help", "CWLDB0585I: CEI ME 数据库对象的 Oracle 数据库密码"},
		{"dbCeiUserId.help", "CWLDB0586I: CEI 数据库对象的 Oracle 数据库模式或用户名"},
		{"dbCeiPassword.help", "CWLDB0587I: CEI 数据库对象的 Oracle 数据库密码"},

		////////////////////////////////////////////////////////////
		// VALIDATIONS
		////////////////////////////////////////////////////////////

		{"Validator.isNull", "CWLDB0551E: {0} 不能为空或 null。"},
		{"Validator.hasSpace", "CWLDB0552E: {0} 不能包含空格。"},
		{"Validator.notNumeric","CWLDB0553E: “{0}”包含一个或多个非数字的字符。"},
		{"Validator.invalidChars","CWLDB0554E: “{0}”包含一个或多个无效的字符。"},
		{"Validator.invalidDir", "CWLDB0555E: {0}“{1}”不存在或无效。"},
		{"Validator.fileNotFound", "CWLDB0556E: {0}“{1}”没有包含有效的数据库驱动程序文件“{2}”。"},
		{"Validator.dbType", "CWLDB0558E: 数据库类型“{0}”不受支持。"},
		{"Validator.dbType.ND", "CWLDB0559E: 数据库类型“{0}”不支持进行网络部署。"},
		{"Validator.dbType.managed", "CWLDB0571E: 数据库类型“{0}”与 Deployment Manager 概要文件的数据库类型“{1}”不一致。"},
		{"Validator.dbDriverType", "CWLDB0560E: 不支持数据库驱动程序类型“{0}”。"},
		{"Validator.dbName", "CWLDB0561E: 数据库名称“{0}”无效。"},
		{"Validator.dbHostName", "CWLDB0562E: 数据库主机名“{0}”无效。"},
		{"Validator.dbHostName.noRemoteDBExecution", "CWLDB0590E: 当未选择延迟执行数据库脚本时，不支持在创建概要文件期间在远程主机上创建新的数据库。"},
		{"Validator.dbHostName.noRemoteDBExecutionND", "CWLDB0591E: 不支持在创建概要文件期间在远程主机上创建新的数据库。"},
		{"Validator.dbInstance", "CWLDB0563E: 数据库实例名无效。"},
		{"DbConnectionValidator.classNotFound", "CWLDB0564E: 找不到 JDBC 驱动程序。"},
		{"DbConnectionValidator.dbExists", "CWLDB0565E: 数据库已存在。"},
		{"DbConnectionValidator.dbNotAvailable", "CWLDB0566E: 无法连接至数据库。"},
		{"DbConnectionValidator.invalidUserPwd", "CWLDB0567E: 用户或密码无效。"},
		{"DbConnectionValidator.invalidParams", "CWLDB0568E: 数据库参数不可用于验证数据库连接。"},
		{"Validator.dbAlreadyConfigured", "CWLDB0569E: 未对 Websphere Process Server 执行数据库配置。这是因为 dbAlreadyConfigured 参数未正确设置或已经配置。"},

		{"Validator.dbName.maxLength", "CWLDB0572E: 不支持字符数超过 {1} 个的 {0}。"},
		{"Validator.dbCreateNew.derby", "CWLDB0570E: 创建概要文件时，数据库类型“{0}”不支持“使用现有数据库”选项。"},
		{"Validator.dbCreateNew", "CWLDB0557E: 数据库类型“{0}”不支持创建新的数据库。"},
		{"Validator.dbDriverType.dbType", "CWLDB0573E: 数据库类型“{0}”的驱动程序类型“{1}”不支持在创建概要文件期间创建新的数据库。"},
		{"Validator.dbCommonForME.dbType", "CWLDB0575E: 消息传递引擎配置不支持“{0}”作为其数据存储。"},
		{"Validator.fileStoreForME", "CWLDB0574E: 消息传递引擎配置不支持值为“{0}”的 fileStoreForME 参数，也不支持值为“{1}”的 dbCommonForME 参数。"},
		{"Validator.dbSchemaName", "CWLDB0594E: 不推荐使用 {0} 参数，设置 dbSchemaName 或 cdbSchemaName，然而不要同时设置两者。"},
		{"Validator.dbDelayConfig.noExecuteForNonISeries", "CWLDB0589E: iSeries 系统上必须存在概要文件，才能对 iSeries 数据库执行数据库脚本。"	},
		{"Validator.MSSQLSERVER_Embedded.deprecation", "CWLDB0592I: 不推荐使用 WebSphere Application Server Connect JDBC 驱动程序。"	},
		{"Validator.notEmpty", "CWLDB0588E: 设置 Oracle 的 dbPassword 时，无法设置 {0}。" },

		////////////////////////////////////////////////////////////
		// DEPRECATION MESSAGES
		////////////////////////////////////////////////////////////
		{"dbSchemaNameValidator.deprecation", "不推荐：不推荐使用“dbSchemaName”参数，请使用“cdbSchemaName”。"},
	};

}

/*
 * Supplies the Japanese texts for the same staff-support keys as a ListResourceBundle table that
 * ResourceBundle.getBundle loads for a Japanese locale. Each value keeps the same message code
 * prefix as the iw bundle, so a given code names the same message in either language. Service
 * terms are followed by a parenthesised alternative wording.
 */
package com.ibm.task.staffsupport.resources;

import java.util.ListResourceBundle;

/**
 * Japanese-locale bundle for the same messages. It has no staffsupport.contact.ibm.error row, so
 * that key falls back along the parent chain to the base bundle.
 */
public class StaffSupportMessages_ja extends ListResourceBundle {

	/**
	 * Returns the static array directly, not a copy. The base ResourceBundle calls this when it
	 * builds its key map on the first lookup, and later lookups read that map.
	 */
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Keys must match the caller's strings exactly, including the literal "{0}" in
	 * staffsupport.configerror.{0}. A key absent from this table is not an error here; it is
	 * looked up in the parent bundle. Only when no bundle in the chain has the key does getString
	 * throw MissingResourceException.
	 */
	private static final Object[][] resources = {

	{"staffsupport.activity.log",	"CWWBS0011I: アクティビティー・ログを検討してください。"},
	{"staffsupport.binding.info",	"CWWBS0016I: 担当者ディレクトリー構成 (スタッフ・プラグイン構成) \"{0}\" を \"{1}\" にバインドしています。"},
	{"staffsupport.configerror",	"CWWBS0005E: 担当者ディレクトリー構成 (スタッフ・プラグイン構成) の読み取り中にエラーが発生しました。"},
	{"staffsupport.configerror.{0}","CWWBS0006E: 担当者ディレクトリー構成 (スタッフ・プラグイン構成) \"{0}\" の処理中にエラーが発生しました。"},
	{"staffsupport.creation.error", "CWWBS0007E: 担当者ディレクトリー構成 (スタッフ・プラグイン構成) \"{0}\" が作成されませんでした。"},
	{"staffsupport.delete.with.config.error",	"CWWBS0025E: このプロバイダーに対して構成が存在します。"},
	{"staffsupport.deploystaffquery.error",	"CWWBS0023E: XSL 変換エラーが発生しました。"},
	{"staffsupport.disabled",		"CWWBS0031W: 担当者割り当てサービス (スタッフ・サービス) は、直前のエラーにより使用不可です。"},
	{"staffsupport.error",			"CWWBS0014E: 担当者割り当てサービス (スタッフ・サービス) のエラーが発生しました: \"{0}\""},
	{"staffsupport.exception",		"CWWBS0003E: 予期しない例外が発生しました: \"{0}\""},
	{"staffsupport.exception.trace","CWWBS0009I: 例外トレース情報: {0}"},
	{"staffsupport.filenotfound", "CWWBS0029E: ファイルが見つからないエラーが発生しました: \"{0}\"。"},
	{"staffsupport.hash.changed", "CWWBS0027E: 担当者ディレクトリー・プロバイダー (スタッフ・プラグイン・プロバイダー) JAR ファイル \"{0}\" が変更されました。"},
	{"staffsupport.info",			"CWWBS0015I: 担当者割り当てサービス (スタッフ・サービス) の情報: \"{0}\""},
	{"staffsupport.initializing",	"CWWBS0000I: 担当者割り当てサービス (スタッフ・サービス) の初期化中です。"},
	{"staffsupport.mapping.error",	"CWWBS0022E: 担当者割り当て基準 (スタッフ動詞) のマッピング・エラーが発生しました。"},
	{"staffsupport.naming.error",	"CWWBS0008E: 担当者割り当てサービス (スタッフ・サービス) は、ネーム・サービスを使用して担当者ディレクトリー (スタッフ・プラグイン) 構成を検索することができませんでした。"},
	{"staffsupport.naming.lookup.error",	"CWWBS0010E: JNDI 名 \"{0}\" が見つかりませんでした。"},
	{"staffsupport.no.service.error",	"CWWBS0033E: 担当者割り当てサービス (スタッフ・サービス) が {0} サービスを解決できませんでした。"},
	{"staffsupport.not.enabled",	"CWWBS0030I: 担当者割り当てサービス (スタッフ・サービス) は使用不可です。"},
	{"staffsupport.plugin.file.error",	"CWWBS0020E: 担当者ディレクトリー (スタッフ・プラグイン) 構成エラー \"{0}\" が発生しました。"},
	{"staffsupport.resolvestaffquery.error", "CWWBS0024E: 担当者解決 (スタッフ解決) 中にエラーが発生しました。"},
	{"staffsupport.started.success","CWWBS0032I: 担当者割り当てサービス (スタッフ・サービス) が正常に開始しました。"},
	{"staffsupport.starting",		"CWWBS0001I: 担当者割り当てサービス (スタッフ・サービス) の開始中です。"},
	{"staffsupport.stopping",		"CWWBS0002I: 担当者割り当てサービス (スタッフ・サービス) の停止中です。"},
	{"staffsupport.stylesheet.not.found", "CWWBS0017E: XSL 変換ファイル \"{0}\" が見つかりませんでした。"},
	{"staffsupport.transformer.config.error", "CWWBS0018E: XSL 変換ファイルを適用中にエラーが発生しました。"},
	{"staffsupport.transformer.error", "CWWBS0019E: XSL 変換ファイルを適用中にエラーが発生しました。"},
	{"staffsupport.unable.to.open.jar.file", "CWWBS0034E: JAR ファイル {0} をオープンできません。"},
	{"staffsupport.unavailable",	"CWWBS0004E: 担当者割り当てサービス (スタッフ・サービス) を使用できません。"},
	{"staffsupport.unknowntype",	"CWWBS0028E: 不明なタイプ \"{0}\" が検出されました。"}
	};
}

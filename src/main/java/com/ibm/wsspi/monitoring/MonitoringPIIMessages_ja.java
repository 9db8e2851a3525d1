/*
 * Supplies the Japanese texts of the monitoring messages as a key-to-pattern table, which
 * java.util.ResourceBundle loads for this locale. Keys and message codes match the other language
 * bundles.
 */
package com.ibm.wsspi.monitoring;

import java.util.ListResourceBundle;

public class MonitoringPIIMessages_ja extends ListResourceBundle {

	/**
	 * ListResourceBundle turns this table into its key map when the bundle is first used.
	 */
	@Override
	public Object[][] getContents() {
		return resources;
	}

	/**
	 * Markers are filled by index, not by where they appear, so CWLBS0009W can place {1} before
	 * {0}: with arguments ("specA", "typeB", "kindC") the text names typeB first, while callers
	 * still pass the arguments in the same order as for every other locale.
	 */
	private static final Object[][] resources = {
		{ "eCREATED_$LOGGER_MISSING_$BUNDLE", "CWLBS0006E: ロガーが <{0}> を作成しました。バンドル <{1}> が見つかりません。" },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$EVENT_POINT", "CWLBS0002E: イベント・ポイント <{0}> のロガー名を作成できません。" },
		{ "eUNEXPECTED_RUNTIME_EXCEPTION", "CWLBS0000E: 予期しないランタイム例外が発生しました。" },
		{ "eANONYMOUS_LOGGER_REPLACING_$INVALID", "CWLBS0007E: 正しくないロガー <{0}> が無名ロガーに置き換えられました。" },
		{ "eFAILED_TO_CREATE_LOGGER_FOR_$ELEMENT_$USING", "CWLBS0001E: エレメント <{0}> のロガー名を作成できません。ロガー <{1}> にフォールバックします。" },
		{ "eFAILED_TO_INITIALIZE_EVENT_POINT_$SOURCE_$NATURE", "CWLBS0003E: イベント・ポイント <{0}><{1}> を初期化できません。" },
		{ "eFAILED_TO_CREATE_STATIC_MONITOR_$TYPE_$NAME", "CWLBS0005E: 静的モニター <{0}><{1}> の作成に失敗しました。" },
		{ "eFAILED_TO_FIRE_$EVENT_POINT_$NATURE", "CWLBS0004E: <{0}> 性質 <{1}> からイベントを起動できません。" },
		{ "wCANNOT_FIND_LOADED_MES_FOR_$COMPONENT_TYPE", "CWLBS0008W: コンポーネント・タイプ <{0}> のモニター・イベント仕様 (.mes) が見つかりません。" },
		{ "w$MONITORING_SPEC_$TYPE_REFERS_INVALID_ELEMENT_$KIND", "CWLBS0009W: タイプ <{1}> のモニター仕様 <{0}> が無効なエレメント・タイプ <{2}> を参照しています。" },
		{ "w$CANNOT_ACCESS_ECS_EMITTER", "CWLBS0010W: ecs エミッターをアクティブ状態にできません。" },
		{ "wCANNOT_LOCATE_ARTIFACT_$TYPE_$NAME_$SCOPE", "CWLBS0011W: 成果物ローダーが成果物タイプ <{0}> 名前 <{1}> スコープ <{2}> の検索を打ち切りました。" }
		};
}

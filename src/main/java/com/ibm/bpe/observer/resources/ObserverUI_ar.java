/*
 * Supplies the Arabic user-interface text for the Observer screens. It maps string keys to display
 * strings for buttons, navigation and popup menus, view titles, list columns, state and event
 * names, error text, search and report-wizard labels, filter choices, login text and help text.
 * The single method hands the whole key/value table to the standard ListResourceBundle machinery.
 * That machinery answers each key lookup from the table. The class holds no state beyond that one
 * static table.
 */
package com.ibm.bpe.observer.resources;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class from the base name plus the "_ar" locale suffix. Keys
 * missing here are looked up in the parent bundle chain, and a key found nowhere raises
 * MissingResourceException. Every key and value must be non-null, or building the lookup table
 * fails with a NullPointerException. Keys are matched exactly and case-sensitively, so a key here
 * must match the caller's key character for character. A key listed twice keeps only the later
 * value. Some values carry {0}/{1} placeholders; keep these when editing, because the table stores
 * them unchanged.
 */
public class ObserverUI_ar extends ListResourceBundle {
			
		/**
		 * ListResourceBundle calls this on the first lookup and builds its lookup map from the
		 * returned pairs. Each inner array must have exactly two elements: the String key first
		 * and its value second.
		 */
		@Override
		public Object[][] getContents() {
			// Returns the shared static array itself rather than a copy, so the same key/value
			// pairs back every instance of this bundle.
			return resources;
		}
		
		/*
		 * Strings of this resource bundle are:
		 * NAVIGATION : navigation menu
		 * TITLE : title of the different views of the Observer
		 * LIST : String for special list
		 * BUTTON : button labels for ui buttons 
		 * ERROR : Error messages
		 * HELP : placeholder for help
		 */
		private static final Object[][] resources = new Object[][] {
			//Button labels
			{"ACTION.APPLY", "تطبيق"}, //$NON-NLS-1$
			{"ACTION.RESET", "ارجاع"}, //$NON-NLS-1$
			{"ACTION.CONTINUE_WITH_ALL", "الاستمرار مع الكل"}, //$NON-NLS-1$
			{"ACTION.CONTINUE_WITH_SELECTED", "الاستمرار مع ما هو محدد"}, //$NON-NLS-1$
			{"ACTION.INSTANCES_BY_STATE", "لقطات صور النسخ"}, //$NON-NLS-1$
			{"ACTION.RETURN.ACTIVITIES", "<<الأنشطة"}, //$NON-NLS-1$
			{"ACTION.RETURN.PROCESS.TEMPLATES","<<قوالب العملية"}, //$NON-NLS-1$
			{"ACTION.RETURN.ACTIVITY.TEMPLATES", "<<قوالب النشاط"}, //$NON-NLS-1$
			{"ACTION.SEARCH", "احالة"}, //$NON-NLS-1$
			{"ACTION.RETURN.HUMAN","<<المستخدمين"}, //$NON-NLS-1$
			{"ACTION.RETURN.INSTANCES_BY_STATE", "<<لقطات صور النسخ"}, //$NON-NLS-1$
			//Navigation Menu	
			{"ACTION.HOME","الصفحة الرئيسية"}, //$NON-NLS-1$
			{"NAVIGATION.OVERVIEW", "نبذة عامة"}, //$NON-NLS-1$
			{"NAVIGATION.STATISTICS", "مرحبا"}, //$NON-NLS-1$
			{"NAVIGATION.LISTS", "كشوف"}, //$NON-NLS-1$
			{"NAVIGATION.LISTS.PROCESSES", "عمليات"}, //$NON-NLS-1$
			{"NAVIGATION.LISTS.ACTIVITIES", "الأنشطة"}, //$NON-NLS-1$
			{"NAVIGATION.LISTS.HUMAN","المستخدمين"}, //$NON-NLS-1$
		   
			{"NAVIGATION.GRAPHS", "مخططات"}, //$NON-NLS-1$
			{"NAVIGATION.GRAPHS.PROCESSES.BY_STATE", "لقطة صورة  للعملية"}, //$NON-NLS-1$
			{"NAVIGATION.GRAPHS.ACTIVITIES.BY_STATE", "لقطة صورة  للنشاط"}, //$NON-NLS-1$
			{"NAVIGATION.GRAPHS.PROCESSES.BY_PERIOD", "العمليات لكل فترة"}, //$NON-NLS-1$
			{"NAVIGATION.GRAPHS.ACTIVITIES.BY_PERIOD", "الأنشطة لكل فترة"}, //$NON-NLS-1$
    
			{"NAVIGATION.USERQUERIES","الكشوف المعرفة بواسطة المستخدم"},//$NON-NLS-1$
			{"NAVIGATION.USERQUERIES.PROCESSES", "تقارير العملية"},//$NON-NLS-1$
			{"NAVIGATION.USERQUERIES.ACTIVITIES", "تقارير النشاط"},//$NON-NLS-1$
			{"NAVIGATION.USERQUERIES.NEWQUERY", "تكوين تقرير جديد"},//$NON-NLS-1$

			//popup menu
			{"NAVIGATION.MENU.SEARCH", "تقرير جديد"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.DELETE", "حذف التقرير"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.MODIFY", "تعديل التقرير"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.COPY", "نسخ التقرير"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.MOVEUP", "تحريك التقرير الى أعلى"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.MOVEDOWN", "تحريك التقرير الى أسفل"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.SHOWPOPUP", "عرض القائمة المنبثقة"}, //$NON-NLS-1$
			{"NAVIGATION.MENU.CLOSEPOPUP", "اغلاق القائمة المنبثقة"}, //$NON-NLS-1$
		
			//titles of different views of the Observer
			{"TITLE.OBSERVER", "WebSphere Business Process Choreographer Observer"}, //$NON-NLS-1$ //$NON-NLS-2$
			{"TITLE.PROCESS.INSTANCE.LIST", "نسخ العملية"}, //$NON-NLS-1$
			{"TITLE.PROCESS.TEMPLATES.LIST", "قوالب العملية"}, //$NON-NLS-1$
			{"TITLE.SEARCH.PROCESS.TEMPLATES", "معيار البحث"}, //$NON-NLS-1$
			{"TITLE.NOT_IMPLEMENTED", "غير مجهز"}, //$NON-NLS-1$
			{"TITLE.NO.RESULTS.FOUND", "لم يتم ايجاد نتائج"}, //$NON-NLS-1$
			
			//process list
			{"PROCESS.INSTANCES.REFRESH", "تجديد"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.ACTIVE","فعال"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.VALID_FROM", "صحيح من"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.INSTANCE_NAME","كود النسخة"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.TEMPLATE_NAME", "اسم القالب"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.ACTIVITIES", "الأنشطة"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.LIST.EVENTS", "الأحداث"}, //$NON-NLS-1$
			//process instance state
			{"PROCESS.INSTANCES.STATE.STARTED", "بدء"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.COMPLETED", "تام"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.COMPENSATING", "تعويض"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.COMPENSATED", "تم تعويضه"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.FAILED", "فشل"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
			{"PROCESS.INSTANCES.STATE.SUSPENDED", "معلق"}, //$NON-NLS-1$
		    {"PROCESS.INSTANCES.STATE.RESUMED", "استئناف"}, //$NON-NLS-1$
	
			//process template graph
			{"PROCESS.TEMPLATES.GRAPH.BY.STATE.TITLE", "لقطة الصورة لنسخة العملية"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.STATE.REFRESH", "تجديد"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.STATE.RETURN.PROCESS.TEMPLATES", "<<قوالب العملية"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.STATE.HELP", "هذه الصفحة تعرض احصائية لعدد نسخ العملية في حالات معينة."}, //$NON-NLS-1$
			
			//process template list
			{"PROCESS.TEMPLATES.LIST.TEMPLATE_NAME", "اسم القالب"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.VALID_FROM", "متاح بدءا من"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.INSTANCES.EXIST", "المراحل"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.INSTANCES.STARTED", "المراحل التي تم بدءها"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.INSTANCES.ENDED", "المراحل التي انتهت"}, //$NON-NLS-1$
			
			{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.REFRESH", "تجديد"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.RETURN.PROCESS.TEMPLATES", "<<قوالب العملية"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.TITLE","صفحة نسخ العملية مجمعة طبقا لشريحة الوقت"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.HELP", "تعرض هذه الصفحة احصائيات لعدد نسخ العمليات في شريحة وقت محددة."}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.LABEL.YAXIS", "عمليات"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.GRAPH.BY.PERIOD.LABEL.XAXIS", "وقت البدء:"}, //$NON-NLS-1$
			
			// process events
			{"PROCESS.EVENT.COMPLETED", "تام"}, //$NON-NLS-1$
			{"PROCESS.EVENT.RESTARTED", "تم اعادة البدء"}, //$NON-NLS-1$
			{"PROCESS.EVENT.RESUMED", "استئناف"}, //$NON-NLS-1$
			{"PROCESS.EVENT.STARTED", "بدء"}, //$NON-NLS-1$
			
			// process template details
			{"PROCESS.TEMPLATES.LIST.GRAPH.HELP", "هذه الصفحة تعرض كشف بقوالب العمليات طبقا لمعيار البحث."}, //$NON-NLS-1$
			{"PROCESS_COLUMNS", "أعمدة"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.GRAPH.TITLE", "قوالب العملية المحددة"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.AVG_DURATION", "متوسط الفترة بالثواني"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.SEARCH.CRITERIA", "معيار البحث:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.SKIPPED", "قوالب التخطي:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.SEL.STATES", "الحالة المحددة:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.RANKING", "فرز:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.TIME.FRAME", "اطار الوقت:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.NUMBER.TEMPLATES", "عدد قوالب العمليات التي تم العثور عليها:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.DURATION","طول شريحة الوقت:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.NUMBER.PERIODS", "عدد شرائح الوقت:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.START.DATE", "تاريخ البدء:"}, //$NON-NLS-1$
			{"PROCESS.TEMPLATES.LIST.HELP.TOTAL", "أقصى اجمالي:"}, //$NON-NLS-1$
			
				// P.InstanceDetailHandler labels
				{"PROCESS.INSTANCE.DETAIL.TITLE", "تفاصيل نسخة العملية"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.IHELP", "هذه الصفحة تعرض معلومات عن نسخة عملية واحدة"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TAB.ACTIVITY", "النشاط"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TAB.SCOPE", "نطاق"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TAB.VARIABLE", "متغير"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TAB.OTHER", "أخرى"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TAB.LINK", "وصلة"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.TEMPLATE_NAME", "اسم قوالب العملية:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.INSTANCE_NAME", "اسم أو كود النسخة:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.STATE", "الحالة:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.VALID_FROM", "صحيح من:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.STARTED", "بدء:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.COMPLETED", "تم:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.WORK_TIME", "وقت العمل بالثواني:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.ELAPSED_TIME", "الوقت المنقضي بالثواني:"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.HELP.NUMBER.ACTIVITIES", "عدد الأنشطة التي تم ايجادها"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.PI.LIST.EVENT", "حدث"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.PI.LIST.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.PI.LIST.TITLE", "أحداث العملية"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.LIST.ACTIVITY_NAME", "اسم النشاط أو الكود"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.LIST.STATE", "الحالة"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.LIST.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.LIST.EVENTS", "الأحداث"}, //$NON-NLS-1$
				{"PROCESS.INSTANCE.DETAIL.LIST.TITLE", "كشف الأنشطة"}, //$NON-NLS-1$

				// Problem handler labels
				{"ERROR.EXCEPTION.KEY", "مفتاح الاستثناء"}, //$NON-NLS-1$
				{"ERROR.EXCEPTION.MESSAGE", "رسالة خطأ لاعتراض"}, //$NON-NLS-1$
				{"ERROR.EXCEPTION.STACK", "تتبع تجميع الاعتراضات"}, //$NON-NLS-1$
				{"ERROR.ALL.EXCEPTIONS", "كل رسائل الخطأ"}, //$NON-NLS-1$
				{"ERROR.ALL.EXCEPTION.STACKS", "التتبع الكامل لتجميع الاعتراضات"}, //$NON-NLS-1$
				{"ERROR.MESSAGE", "رسالة الخطأ"}, //$NON-NLS-1$
				{"ERROR.ENGLISH.ONLY","(انجليزية فقط)."}, //$NON-NLS-1$
				{"ERROR.PAGE.EXPIRED", "انتهت الصفحة."}, //$NON-NLS-1$
				{"ERROR.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$
				{"ERROR.NO.MESSAGE","لا توجد رسالة خطأ"},//$NON-NLS-1
				{"ERROR.OCCURED", "حدث خطأ"}, //$NON-NLS-1$
				{"ERROR.TITLE.UNHANDLED", "خطأ لم يتم التعامل معه"}, //$NON-NLS-1$
				{"ERROR.TITLE.UNHANDLED.ARGS", "خطأ لم يتم التعامل معه {0} {1}"}, //$NON-NLS-1$
				{"ERROR.CLASS", "فئة الخطأ"}, //$NON-NLS-1$
				{"ERROR.TITLE", "خطأ"}, //$NON-NLS-1$
				{"ERROR.CONTACT.ADMINISTRATOR", "اتصل بموجه النظام الخاص بك."}, //$NON-NLS-1$
				{"ERROR.USERID", "كود المستخدم"}, //$NON-NLS-1$

				// Typed labels
				{"TYPE.STRING", "سلسلة حروف"}, //$NON-NLS-1$
				{"TYPE.INTEGER", "رقم صحيح"}, //$NON-NLS-1$
				{"TYPE.DURATION","المدة"}, //$NON-NLS-1$
				{"TYPE.BYTES", "بايت"}, //$NON-NLS-1$
				{"TYPE.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$

				// Intervals labels
				{"INTERVAL_SECOND", "ثواني"}, //$NON-NLS-1$
				{"INTERVAL_MINUTE", "دقائق"}, //$NON-NLS-1$
				{"INTERVAL_HOUR","ساعات"}, //$NON-NLS-1$
				{"INTERVAL_DAY", "أيام"}, //$NON-NLS-1$
				{"INTERVAL_WEEK", "أسابيع"}, //$NON-NLS-1$
				{"INTERVAL_MONTH", "شهور"}, //$NON-NLS-1$
				{"INTERVAL_QUARTER", "ربع سنة"}, //$NON-NLS-1$
				{"INTERVAL_YEAR", "سنوات"}, //$NON-NLS-1$
				{"INTERVAL_MILLISECOND", "مليثانية"}, //$NON-NLS-1$

				// Search panel labels
				{"SEARCH.CRITERIA", "<<معيار"}, //$NON-NLS-1$
				{"SEARCH.REFINE.LABEL", "تنقيح معيار البحث الخاص بك"}, //$NON-NLS-1$
				{"SEARCH.FOCUS.STATES.LABEL", "التركيز على الحالة:"}, //$NON-NLS-1$
				{"SEARCH.FROM.LABEL", "من:"}, //$NON-NLS-1$
				{"SEARCH.TO.LABEL", "الى:"}, //$NON-NLS-1$
				{"SEARCH.DURATION.UNIT.LABEL","طول شريحة الوقت:"}, //$NON-NLS-1$
				{"SEARCH.ORDER.LABEL", "فرز:"}, //$NON-NLS-1$
				{"SELECT.SORT.ASCENDING", "تصاعدي"}, //$NON-NLS-1$
				{"SELECT.SORT.DESCENDING", "تنازلي"}, //$NON-NLS-1$
				{"SELECT.SORT.NOSORT", "بدون فرز"}, //$NON-NLS-1$
				{"SEARCH.NUMBER.PERIODS.LABEL", "عدد شرائح الوقت:"}, //$NON-NLS-1$
				{"SEARCH.NUMBER.RESULTS.LABEL", "عدد النتائج المعروضة:"}, //$NON-NLS-1$
				{"SEARCH.NUMBER.SKIPPED.RESULTS.LABEL", "عدد النتائج التي تم تخطيها:"}, //$NON-NLS-1$
				{"SEARCH.RESULT.ORDER.FIRST", "تصاعدي"}, //$NON-NLS-1$
				{"SEARCH.RESULT.ORDER.LAST", "تنازلي"}, //$NON-NLS-1$
				{"SEARCH.DURATION.HOUR", "ساعة"}, //$NON-NLS-1$
				{"SEARCH.DURATION.DAY", "يوم"}, //$NON-NLS-1$
				{"SEARCH.DURATION.MONTH", "شهر"}, //$NON-NLS-1$
				{"SEARCH.DURATION.YEAR", "سنة"}, //$NON-NLS-1$
				
				{"STAFF.LIST.ACTION.CRITERIA", "المعيار"}, //$NON-NLS-1$
				{"STAFF.LIST.ACTION.ACTIVITIES_BY_STATE", "لقطة صورة النشاط"}, //$NON-NLS-1$
				{"STAFF.LIST.IHELP", "تعرض هذه الصفحة كشف بالمستخدمين طبقا لمعيار البحث."}, //$NON-NLS-1$
				{"STAFF.LIST.TITLE",  "المستخدمين"}, //$NON-NLS-1$
				{"STAFF.LIST.ACTIVITIES", "الأنشطة"}, //$NON-NLS-1$
				{"STAFF.LIST.AVG_DURATION","متوسط الفترة بالثواني"}, //$NON-NLS-1$
				{"STAFF.LIST.USER_NAME","اسم المستخدم"},//$NON-NLS-1$
				{"STAFF.LIST.ACTIVE","فعال"}, //$NON-NLS-1$
				// Human List help values
				{"STAFF.LIST.HELP.RANKING", "فرز:"}, //$NON-NLS-1$
				{"STAFF.LIST.HELP.NUMBER.USERS", "عدد المستخدمين الذين تم ايجادهم:"}, //$NON-NLS-1$
				{"STAFF.LIST.HELP.TIME.FRAME", "اطار الوقت:"}, //$NON-NLS-1$
				{"STAFF.LIST.HELP.SEARCH.CRITERIA", "معيار البحث:"}, //$NON-NLS-1$
				{"STAFF.LIST.HELP.SKIPPED", "الأنشطة التي تم تخطيها:"}, //$NON-NLS-1$
				{"STAFF.LIST.HELP.TOTAL", "أقصى اجمالي:"}, //$NON-NLS-1$
				
				// ProcessTemplatesGraph parameters
				{"ACTIVITY_COLUMNS", "أعمدة"}, //$NON-NLS-1$
				{"AGGREGATE_COLUMNS","تجميعات" },//$NON-NLS-1$
				{"BUTTON.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"AVAILABLE.ACTIONS", "التصرفات المتاحة"}, //$NON-NLS-1$
				{"SEARCH", "بحث"}, //$NON-NLS-1$

				//Graph labels
				{"ACTIVITIES.GRAPH.LABEL.YAXIS", "الأنشطة"}, //$NON-NLS-1$
				{"ACTIVITES.GRAPH.BY.PERIOD.LABEL.XAXIS", "وقت البدء:"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.PERIOD.TITLE", "صفحة نسخ النشاط مجمعة طبقا لشريحة الوقت"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.PERIOD.ACTION.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.PERIOD.HELP", "تعرض هذه الصفحة احصائيات لعدد نسخ النشاط في شريحة وقت محددة."}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.PERIOD.RETURN.ACTIVITIES", "<<قوالب النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.STATE.TITLE", "لقطة صورة نسخة النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.STATE.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.STATE.HELP", "تعرض هذه الصفحة احصائيات لعدد نسخ النشاط في حالات معينة."}, //$NON-NLS-1$
				{"ACTIVITIES.GRAPH.BY.STATE.RETURN.ACTIVITIES", "<<قوالب النشاط"}, //$NON-NLS-1$

				// activity status
				{"ACTIVITY.STATE.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.WAITING", "منتظر"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.RUNNING", "تشغيل"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.FINISHED", "منتهي"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.FAILING","جاري الفشل"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.TERMINATING","جاري انهائه"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.FAILED", "فشل"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.INACTIVE", "غير فعال"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.SKIPPED", "تخطي"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.CLAIMED", "مطلوب"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.STARTED", "بدء"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.STOPPED", "متوقف"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.EXPIRED", "منتهي الصلاحية"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.PROCESSING.UNDO", "فك التشغيل"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.ESCALATED", "تصعيد"}, //$NON-NLS-1$
				{"ACTIVITY.STATE.UNKNOWN", "غير معروف"}, //$NON-NLS-1$

				// activity event
				{"ACTIVITY.EVENT.STARTED", "بدء"}, //$NON-NLS-1$
				{"ACTIVITY.EVENT.COMPLETED", "تام"}, //$NON-NLS-1$
				{"ACTIVITY.EVENT.CLAIM.CANCELED", "الغاء المطالبة"}, //$NON-NLS-1$
				{"ACTIVITY.EVENT.FORCE.COMPLETED", "اتمام المحاولة الجبرية"}, //$NON-NLS-1$
				{"ACTIVITY.EVENT.FORCE.RETRIED", "اعادة محاولة"}, //$NON-NLS-1$

				// Task state
				{"TASK.STATE.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"TASK.STATE.WAITING", "منتظر"}, //$NON-NLS-1$
				{"TASK.STATE.RUNNING", "تشغيل"}, //$NON-NLS-1$
				{"TASK.STATE.FINISHED", "منتهي"}, //$NON-NLS-1$
				{"TASK.STATE.FAILING", "جاري الفشل"}, //$NON-NLS-1$
				{"TASK.STATE.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$
				{"TASK.STATE.FAILED", "فشل"}, //$NON-NLS-1$
				{"TASK.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"TASK.STATE.SKIPPED", "تخطي"}, //$NON-NLS-1$
				{"TASK.STATE.CLAIMED", "مطلوب"}, //$NON-NLS-1$
				{"TASK.STATE.STOPPED", "متوقف"}, //$NON-NLS-1$
				{"TASK.STATE.EXPIRED", "منتهي الصلاحية"}, //$NON-NLS-1$
				{"TASK.STATE.PROCESSING.UNDO", "فك التشغيل"}, //$NON-NLS-1$
				{"TASK.STATE.CLAIM.CANCELED", "الغاء المطالبة"}, //$NON-NLS-1$

				// Process state
				{"PROCESS.STATE.SUSPENDED", "معلق"}, //$NON-NLS-1$
				{"PROCESS.STATE.SUSPENDING", "جاري تعليقه"}, //$NON-NLS-1$
				{"PROCESS.STATE.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"PROCESS.STATE.RUNNING", "تشغيل"}, //$NON-NLS-1$
				{"PROCESS.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"PROCESS.STATE.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$
				{"PROCESS.STATE.COMPENSATING", "تعويض"}, //$NON-NLS-1$
				{"PROCESS.STATE.COMPENSATED", "تم تعويضه"}, //$NON-NLS-1$
				{"PROCESS.STATE.DELETED", "محذوف"}, //$NON-NLS-1$
				{"PROCESS.STATE.FAILING", "جاري الفشل"},
				{"PROCESS.STATE.FAILED", "فشل"}, //$NON-NLS-1$
				{"PROCESS.STATE.COMPENSATION.FAILED", "فشل التعويض"}, //$NON-NLS-1$
				{"PROCESS.STATE.FINISHED", "منتهي"},
				{"PROCESS.STATE.INDOUBT", "به شك"}, //$NON-NLS-1$

				// Activity Detail Handler labels
				{"ACTIVITIES.INSTANCE.DETAIL.TITLE", "تفاصيل نسخة النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.IHELP", "هذه الصفحة تعرض معلومات عن نسخة نشاط مفرد"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.ACTION.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.ACTION.STATES", "الحالات"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.TEMPLATE_NAME", "اسم القالب:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.INSTANCE_NAME", "اسم أو كود النسخة:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.STATE", "الحالة:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.STARTED", "بدء:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.COMPLETED", "تم:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.WORK_TIME", "وقت العمل بالثواني:"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.LIST.EVENT_NAME", "اسم الحدث"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCE.DETAIL.EVENT_CODE", "كود الحدث"}, //$NON-NLS-1$
				// Process Activity Instance list labels
				{"ACTIVITIES.INSTANCES.LIST.TEMPLATE_NAME", "اسم القالب"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.INSTANCE_NAME", "اسم أو كود النسخة"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.EVENTS", "الأحداث"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.TITLE", "نسخ النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.TAB.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.TAB.COMPLETED", "تام"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.ACTION.ACTIVITIES", "<<قوالب النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.ACTION.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.IHELP", "تعرض هذه الصفحة معلومات عن نسخ النشاط مجمعة طبقا لأحدث حدث خاص بها. يتم فرز الكشف طبقا لخاتم الوقت لأقدم حدث لأحد النسخ."}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.TAB.STARTED", "بدء"}, //$NON-NLS-1$
				{"ACTIVITIES.INSTANCES.LIST.TAB.Failed", "فشل"}, //$NON-NLS-1$


				// Staff Activity Instance list labels
				{"STAFF.ACTIVITY.INSTANCES.IHELP", "تعرض هذه الصفحة معلومات عن نسخ النشاط مجمعة طبقا لأحدث حدث خاص بها. يتم فرز الكشف طبقا لخاتم الوقت لأقدم حدث لأحد النسخ."}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.INSTANCE_NAME", "اسم أو كود النسخة"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.TEMPLATE_NAME", "اسم القالب"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.USER_NAME", "مستخدم"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.EVENTS", "الأحداث"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TITLE", "نسخ النشاط للمستخدمين"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TAB.CLAIMED", "مطلوب"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TAB.CLAIM_CANCELED", "الغاء المطالبة"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TAB.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TAB.COMPLETED", "تام"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.TAB.FINISHED", "منتهي"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.HUMANS", "<<المستخدمين"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCES.LIST.ACTION.REFRESH", "تجديد"}, //$NON-NLS-1$

				// Activity Instance list labels
				{"ACTIVITIES.LIST.GRAPH.TITLE", "اختيار قوالب النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.GRAPH.HELP", "تعرض هذه الصفحة كشف بقوالب النشاط طبقا لمعيار البحث."}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.TITLE", "قوالب النشاط"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.IHELP", "تعرض هذه الصفحة كشف بقوالب النشاط طبقا لمعيار البحث."}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.INSTANCES", "المراحل"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.AVG_DURATION", "متوسط الفترة بالثواني"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.ACTIVITY_NAME", "اسم النشاط أو الكود"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.ACTIVE", "فعال"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.ACTION.CRITERIA", "المعيار"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.ACTION.INSTANCES_BY_STATE", "لقطات صور النسخ"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.SEARCH.CRITERIA", "معيار البحث:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.SKIPPED", "الأنشطة التي تم تخطيها:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.SEL.STATES", "الحالة المحددة:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.RANKING",  "فرز:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.TIME.FRAME",  "اطار الوقت:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.NUMBER.ACTIVITIES", "عدد قوالب النشاط التي تم ايجادها:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.NUMBER.PERIODS", "عدد شرائح الوقت:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.DURATION", "طول شريحة الوقت:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.START.DATE", "تاريخ البدء:"}, //$NON-NLS-1$
				{"ACTIVITIES.LIST.HELP.TOTAL", "أقصى اجمالي:"}, //$NON-NLS-1$

				// Staff activity instance detail labels
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.TITLE", "تفاصيل نسخة نشاط المستخدم"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.REFRESH", "تجديد"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.ACTION.STATES", "الحالات"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.TEMPLATE_NAME", "اسم القالب:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.INSTANCE_NAME", "اسم أو كود النسخة:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.USER_NAME", "اسم المستخدم:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.STATE", "الحالة:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.CLAIMED", "مطالب به:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.READY", "جاهز:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY..INSTANCE.DETAIL.LIST.EVENT_NAME", "اسم الحدث"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.TIMESTAMP", "خاتم الوقت"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.EVENT_CODE", "كود الحدث"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.WORK_TIME", "وقت العمل بالثواني:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.IDLE_TIME", "وقت عدم التشغيل Idle:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.COMPLETED", "تم:"}, //$NON-NLS-1$
				{"STAFF.ACTIVITY.INSTANCE.DETAIL.IHELP", "تعرض هذه الصفحة معلومات عن نسخة النشاط لأحد المستخدمين"}, //$NON-NLS-1$

				// Searchpanel buttons
				{"DYNAMIC.SEARCH.BUTTON.ADD", "اضافة"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.CANCEL", "الغاء"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.BACK", "للخلف"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.NEXT", "تالي"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.EXECUTE", "تشغيل"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.CONTINUE", "استمر"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.FINISH", "انتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.SAVE", "حفظ"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.SAVE_REPORT", "حفظ التقرير..."}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.BUTTON.EDIT", "تحرير"}, //$NON-NLS-1$
				{"SEARCH.CONTINUE", "استمر"}, //$NON-NLS-1$
		
				// Searchpanel labels
				{"DYNAMIC.SEARCH.TITLE", "تقرير ديناميكية"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.EDIT.TITLE", "تكوين تقرير"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.ACTIVITY.REPORT", "تقرير النشاط:"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.ACTIVITY.STATE.REPORT", "تقرير لقطة الصورة للنشاط:"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.ACTIVITY.EVENT.REPORT", "تقرير فترة النشاط:"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.PROCESS.REPORT", "تشغيل تقرير:"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.PROCESS.STATE.REPORT", "تقرير لقطة الصورة للعملية:"}, //$NON-NLS-1$
				{"DYNAMIC.SEARCH.KIND.PROCESS.EVENT.REPORT", "تقرير فترة العملية:"}, //$NON-NLS-1$

				// Dynamic Report result
				{"DYNAMIC.RESULT.TITLE", "نتائج التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.RESULT.IHELP", "تعرض هذه الصفحة نتائج تقرير المعرف بواسطة المستخدم:"}, //$NON-NLS-1$
				{"DYNAMIC.PROCESS.KIND.TITLE", "تحديد نوع التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.PROCESS.KIND.STATE.DESCRIPTION", "عمليات الوثائق والخصائص للتاريخ والوقت المحدد، على سبيل المثال، حالة عملية الطلب في منتصف يوم الأربعاء."}, //$NON-NLS-1$
				{"DYNAMIC.PROCESS.KIND.EVENT.DESCRIPTION", "عمليات الوثائق والخصائص لفترات التقرير المحددة، على سبيل المثال، كل العمليات التي بدأت في آخر ثلاثة شهور."}, //$NON-NLS-1$
				{"DYNAMIC.PROCESS.KIND.IHELP", "حدد نوع التقرير الذي تريد تكوينه."}, //$NON-NLS-1$
				{"DYNAMIC.ACTIVITY.KIND.TITLE", "تحديد نوع التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.ACTIVITY.KIND.STATE.DESCRIPTION", "أنشطة الوثائق والخصائص للتاريخ والوقت المحدد، على سبيل المثال، حالة النشاط CheckOrder في منتصف يوم الأربعاء."}, //$NON-NLS-1$
				{"DYNAMIC.ACTIVITY.KIND.EVENT.DESCRIPTION", "أنشطة الوثائق والخصائص لفترات التقرير المحددة، على سبيل المثال، كل الأنشطة التي حدث بها فشل في آخر ثلاثة شهور."}, //$NON-NLS-1$
				{"DYNAMIC.ACTIVITY.KIND.IHELP", "حدد نوع التقرير الذي تريد تكوينه."}, //$NON-NLS-1$
				{"DYNAMIC.KIND.EVENT.LABEL", "تقرير الفترة"}, //$NON-NLS-1$
				{"DYNAMIC.KIND.STATE.LABEL", "لقطة صورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.SCHEDULE.TITLE", "تحديد نوع لقطة الصورة"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.SCHEDULE.IHELP", "حدد متى تريد أخذ لقطة الصورة."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.SCHEDULE.CURRENT", "أخذ لقطة الصورة الآن"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.SCHEDULE.MULTI", "آخذ لقطات صور متكررة طبقا لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.SCHEDULE.SINGLE", "أخذ لقطة الصورة في تاريخ ووقت محدد"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.DATE.TITLE", "وضع محددات لقطة الصورة"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.DATE.IHELP", "حدد التاريخ والوقت لتقرير الحالة."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.DATE.EXPLANATION", "التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.SCHEDULE.TITLE", "تحديد نوع الفترة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.SINGLE", "تقرير عن الأنشطة في فترة محددة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.CURRENT", "تقرير عن كل الأنشطة حتى الآن"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.ACTIVITY.SCHEDULE.MULTI", "تقرير عن الأنشطة طبقا لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PROCESS.SCHEDULE.SINGLE", "تقرير عن العمليات في فترة محددة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PROCESS.SCHEDULE.CURRENT", "تقرير عن كل العمليات حتى الآن"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PROCESS.SCHEDULE.MULTI", "تقرير عن العمليات طبقا لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.DATE.TITLE", "تحديد التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.DATE.IHELP", "حدد تواريخ البدء والانتهاء للفترة."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.DATE.START.EXPLANATION", "تاريخ ووقت البدء للفترة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.DATE.END.EXPLANATION", "تاريخ ووقت الانتهاء للفترة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PERIOD.TITLE", "تحديد التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PERIOD.IHELP", "حدد المعلومات الخاصة بدورة التقرير."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PERIOD.STARTPERIOD", "حدد تاريخ البدء وعدد الفترات بعد تاريخ البدء."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PERIOD.ENDPERIOD", "حدد تاريخ الانتهاء وعدد الفترات قبل تاريخ الانتهاء."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.PERIOD.STARTEND", "حدد تاريخ البدء وتاريخ الانتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.CURRENT.TITLE", "تحديد التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.CURRENT.IHELP", "حدد تاريخ البدء للفترة. تاريخ الانتهاء سيكون هو التاريخ الحالي."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.CURRENT.EXPLANATION", "تاريخ ووقت البدء للفترة"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.TITLE", "تحديد التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.IHELP", "حدد المعلومات الخاصة بدورة التقرير."}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.START.EXPLANATION", "تاريخ ووقت البدء لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.LENGTH.EXPLANATION", "طول شريحة الوقت"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.END.EXPLANATION", "تاريخ ووقت الانتهاء لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.LENGTH.LABEL", "الطول:"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.INTERVAL.LABEL", "العدد:"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.START.INTERVALS.EXPLANATION", "عدد شرائح الوقت بعد تاريخ البدء"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.MULTI.END.INTERVALS.EXPLANATION", "عدد شرائح الوقت قبل تاريخ الانتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.TITLE", "تحديد التاريخ والوقت"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.IHELP", "حدد المعلومات الخاصة بدورة التقرير."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.START.EXPLANATION", "تاريخ ووقت البدء لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.LENGTH.EXPLANATION", "الوقت بين لقطات الصور"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.END.EXPLANATION", "تاريخ ووقت الانتهاء لدورة التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.LENGTH.LABEL", "الطول:"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.INTERVAL.LABEL", "العدد:"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.START.INTERVALS.EXPLANATION", "عدد لقطات الصور بعد تاريخ البدء"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.MULTI.END.INTERVALS.EXPLANATION", "عدد لقطات الصور قبل تاريخ الانتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.PERIOD.TITLE", "وضع محددات لقطة الصورة"}, //$NON-NLS-1$
				{"DYNAMIC.STATE.PERIOD.IHELP", "حدد المعلومات الخاصة بدورة التقرير."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.PERIOD.STARTPERIOD", "حدد تاريخ البدء وعدد لقطات الصور بعد تاريخ البدء."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.PERIOD.ENDPERIOD", "حدد تاريخ الانتهاء وعدد لقطات الصور قبل تاريخ الانتهاء."}, //$NON-NLS-1$
				{"DYNAMIC.STATE.PERIOD.STARTEND", "حدد تاريخ البدء وتاريخ الانتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.EXECUTE.TITLE", "تشغيل التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EXECUTE.PARAMETERS", "معاملات التقرير القابلة للتعديل من خلال المستخدم"}, //$NON-NLS-1$
				{"DYNAMIC.EXECUTE.IHELP", "بعض الخواص المميزة للتقرير قابلة للتعديل. يمكن قبول قيم المعاملات أو ادخال قيم جديدة."}, //$NON-NLS-1$
				{"DYNAMIC.EXECUTE.PARAMETER", "المعامل"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.DATE", "التاريخ:"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.DATE.PATTERN", "(yyyy-mm-dd)"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.TIME", "الوقت:"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.TIME.PATTERN", "(hh:mm:ss)"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.STARTDATE", "تاريخ البدء"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.THRESHOLD", "الحد المسموح"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.ENDDATE", "تاريخ الانتهاء"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.PERIODS", "عدد شرائح الوقت"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.PERIODLENGTH", "طول شريحة الوقت"}, //$NON-NLS-1$
				{"DYNAMIC.DATE.PARAMETER", "استخدام هذه المحددات كمعامل"},  //$NON-NLS-1$
				{"DYNAMIC.SELECT.TITLE", "تحديد محتويات التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.IHELP", "حدد المعلومات التي سيتم تضمينها في التقرير، على سبيل المثال، اسم القالب أو وقت الحدث. ستظهر هذه المعلومات في أعمدة التقرير الخاص بك."}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.ATTRIBUTE", "اسم الخاصية المميزة"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.PARAMETER", "استخدام الحد كمعامل"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.THRESHOLD.EXPLANATION", "عدد النتائج المعروضة"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.THRESHOLD", "الحد المسموح:"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.PARAMETER", "المعامل"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.SORT", "فرز"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.TYPE", "النوع"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.COLUMN", "اسم الخاصية المميزة"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.IHELP", "حدد الشروط التي سيتم من خلالها فرز محتويات التقرير. ستقوم هذه الشروط بترشيح بيانات المحتويات لجعل التقرير الخاص بك أكثر تحديدا، على سبيل المثال، يمكنك تحديد وقت الحدث بتاريخ ووقت معين."}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.VALUE", "القيمة"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.EXPRESSION", "شرط"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.ACTION", "التصرف"}, //$NON-NLS-1$
				{"DYNAMIC.FILTER.TITLE", "ترشيح المحتويات"}, //$NON-NLS-1$
				{"DYNAMIC.SELECT.ACTION", "التصرف"}, //$NON-NLS-1$
				{"DYNAMIC.SAVE.LABEL", "اسم التقرير:"}, //$NON-NLS-1$
				{"DYNAMIC.SAVE.EXPLANATION", "أدخل اسم التقرير"}, //$NON-NLS-1$
				{"DYNAMIC.EVENT.SCHEDULE.IHELP", "حدد نوع فترة التقرير."}, //$NON-NLS-1$

				{"DYNAMIC.UNIT.SECONDS",  "ثواني"}, //$NON-NLS-1$
				{"DYNAMIC.UNIT.MINUTES",  "دقائق"}, //$NON-NLS-1$
				{"DYNAMIC.UNIT.HOURS",  "ساعات"}, //$NON-NLS-1$
				{"DYNAMIC.UNIT.DAYS",  "أيام"}, //$NON-NLS-1$
				{"DYNAMIC.UNIT.MONTHS",  "شهور"}, //$NON-NLS-1$
				{"DYNAMIC.UNIT.YEARS",  "سنوات"}, //$NON-NLS-1$

				// Filter activity events
				{"FILTER.ACTIVITY.EVENT.ALL", "كل الأحداث"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.CLAIMED", "مطلوب"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.CLAIM_CANCELED", "الغاء المطالبة"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.COMPLETED", "تام"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.EXPIRED", "منتهي الصلاحية"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.FAILED", "فشل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.FAILING", "جاري الفشل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.FORCE_COMPLETED", "اتمام المحاولة الجبرية"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.FORCE_RETRIED", "اعادة المحاولة جبريا"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.MESSAGE_RECEIVED", "تم استلام رسالة"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.SKIPPED", "تخطي"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.STARTED", "بدء"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.STOPPED", "متوقف"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENT.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.EVENTT.STARTED", "بدء"}, //$NON-NLS-1$

				// Filter activity kinds
				{"FILTER.ACTIVITY.KIND.ASSIGN", "تخصيص"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.ATOMIC_SQL_SNIPPET_SEQUENCE", "AtomicSQLSnippetSequence"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.COMPENSATE", "تعويض"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.CUSTOM", "تهيئة"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.EMPTY", "خالي"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.FLOW", "تدفق"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.FLOW_END", "FlowEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.FOR_EACH_PARALLEL", "ForEachParallel"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.FOR_EACH_SERIAL", "ForEachSerial"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.INVOKE", "استدعاء"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.INVOKE_END", "InvokeEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.INVOKE_INFORMATION_SERVICE", "InvokeInformationService"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.PICK", "التقاط"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.PICK_END", "PickEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.RECEIVE", "استلام"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.REPLY", "رد"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.RETHROW", "اعادة تكوين"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.RETRIEVE_SET", "RetrieveSet"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.SCOPE", "نطاق"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.SCOPE_END", "ScopeEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.SCRIPT", "نص منسق"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.SEQUENCE", "التسلسل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.SEQUENCE_END", "SequenceEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.SQL_SNIPPET", "SQLSnippet"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.STAFF", "Staff"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.SWITCH", "تبديل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.SWITCH_END", "SwitchEnd"}, //$NON-NLS-1$ //$NON-NLS-2$
				{"FILTER.ACTIVITY.KIND.TERMINATE", "انهاء"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.THROW", "اصدار"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.WAIT", "انتظر"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.WHILE", "أثناء"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.KIND.WHILE_END", "WhileEnd"}, //$NON-NLS-1$ //$NON-NLS-2$

				// Filter activity states
				{"FILTER.ACTIVITY.STATE.ALL", "كل الحالات"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.CLAIMED", "مطلوب"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.EXPIRED", "منتهي الصلاحية"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.FAILED", "فشل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.FAILING", "جاري الفشل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.FINISHED", "منتهي"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.INACTIVE", "غير فعال"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.PROCESSING_UNDO", "جاري تنفيذ التراجع"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.RUNNING", "تشغيل"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.SKIPPED", "تخطي"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.STOPPED", "متوقف"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$
				{"FILTER.ACTIVITY.STATE.WAITING", "منتظر"}, //$NON-NLS-1$

				// Filter columns
				{"FILTER.COLUMN.ACT_COMPLETED", "اتمام النشاط في"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_EVENT", "حدث النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_EVENT_CNT", "عدد أحداث النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_KIND", "نوع النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_LAST_USER", "اسم العائلة لمستخدم النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_NAME", "اسم النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_STARTED", "بدء النشاط في"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ACT_STATE", "حالة النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.AIID", "كود نسخة النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.ATID", "كود قالب النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.AVG_DUR_ACT", "متوسط المدة للأنشطة (كود قالب النشاط)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.AVG_DUR_ACT_SECONDARY", "متوسط المدة للأنشطة (مدة)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.AVG_DUR_PRC", "متوسط المدة للعمليات (كود أو اسم قالب العملية)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.AVG_DUR_PRC_SECONDARY", "متوسط المدة للعمليات (مدة)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.EVENT_TIME", "وقت الحدث"}, //$NON-NLS-1$
				{"FILTER.COLUMN.EXCEPTION_TEXT", "نص الخطأ"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_ACT_EVENT", "عدد أحداث النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_ACT_EVENT_SECONDARY", "عدد أحداث النشاط (عدد)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_ACT_IN_STATE", "عدد الأنشطة في الحالة (الحالات)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_ACT_IN_STATE_SECONDARY", "عدد الأنشطة في الحالة (عدد)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_PRC_EVENT", "عدد أحداث العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_PRC_EVENT_SECONDARY", "عدد أحداث العملية (عدد)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_PRC_IN_STATE", "عدد العمليات في الحالة (الحالات)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.NR_PRC_IN_STATE_SECONDARY", "عدد العمليات في الحالة (عدد)"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PIID", "كود نسخة العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_ACT_CNT", "عدد أنشطة العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_ACT_EVENT_CNT", "عدد أحداث نشاط العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_COMPLETED", "اتمام العملية في"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_DELETED", "وقت حذف العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_EVENT", "حدث العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_EVENT_CNT", "عدد أحداث العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_LAST_USER", "اسم العائلة لمستخدم العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_STARTED", "بدء العملية في"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_STATE", "حالة العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_TEMPL_NAME", "اسم قالب العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRC_WORK_TIME", "وقت تشغيل العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PRINCIPAL", "المفوض"}, //$NON-NLS-1$
				{"FILTER.COLUMN.PTID", "كود قالب العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.AVG_DUR_ACT", "متوسط المدة للأنشطة"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.AVG_DUR_PRC", "متوسط المدة للعمليات"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.NR_ACT_EVENT", "عدد أحداث النشاط"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.NR_ACT_IN_STATE", "عدد الأنشطة في الحالة"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.NR_PRC_EVENT", "عدد أحداث العملية"}, //$NON-NLS-1$
				{"FILTER.COLUMN.SELECT.NR_PRC_IN_STATE", "عدد العمليات في الحالة"}, //$NON-NLS-1$
				{"FILTER.COLUMN.TIMESLICE_EVENT", "عدد شرائح الوقت"}, //$NON-NLS-1$
				{"FILTER.COLUMN.TIMESLICE_STATE", "رقم لقطة الصورة"}, //$NON-NLS-1$
				{"FILTER.COLUMN.USER_NAME", "اسم المستخدم"}, //$NON-NLS-1$
				{"FILTER.COLUMN.VALID_FROM", "صحيح من"}, //$NON-NLS-1$
				{"FILTER.DATE", "التاريخ:"}, //$NON-NLS-1$
				{"FILTER.DURATION", "الفترة:"}, //$NON-NLS-1$
				{"FILTER.TIME", "الوقت:"}, //$NON-NLS-1$
				{"FILTER.ERROR.EMPTY.VALUE", "أدخل قيمة للمرشح"}, //$NON-NLS-1$

				// Filter operators
				{"FILTER.OPERATOR.EQUAL", "يساوي"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.NOTEQUAL", "لا يساوي"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.GREATER", "أكبر من"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.SMALLER", "أصغر من"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.GREATEREQUAL", "أكبر من أو يساوي"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.SMALLEREQUAL", "أصغر من أو يساوي"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.LIKE", "مثل"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.NOTLIKE", "ليس مثل"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.ISNULL", "بقيمة صفرية"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.ISNOTNULL", "ليس بقيمة صفرية"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.IN", "في"}, //$NON-NLS-1$
				{"FILTER.OPERATOR.NOTIN", "ليس في"}, //$NON-NLS-1$

				// Filter process events
				{"FILTER.PROCESS.EVENT.ALL", "كل الأحداث"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.COMPENSATED", "تم تعويضه"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.COMPENSATING", "تعويض"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.COMPENSATION_FAILED", "فشل التعويض"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.COMPLETED", "تام"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.DELETED", "محذوف"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.FAILED", "فشل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.FAILING", "جاري الفشل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.RESTARTED", "تم اعادة البدء"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.RESUMED", "استئناف"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.STARTED", "بدء"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.SUSPENDED", "معلق"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"FILTER.PROCESS.EVENT.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$

				// Filter process states
				{"FILTER.PROCESS.STATE.ALL", "كل الحالات"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.COMPENSATED", "تم تعويضه"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.COMPENSATING", "تعويض"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.COMPENSATION_FAILED", "فشل التعويض"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.DELETED", "محذوف"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.FAILED", "فشل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.FAILING", "جاري الفشل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.FINISHED", "منتهي"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.INDOUBT", "غير مؤكد"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.READY", "جاهز للعمل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.RUNNING", "تشغيل"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.SUSPENDED", "معلق"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.TERMINATED", "تم انهائه"}, //$NON-NLS-1$
				{"FILTER.PROCESS.STATE.TERMINATING", "جاري انهائه"}, //$NON-NLS-1$

				{"DYNAMIC.SUMMARY.ATTRIBUTES", "يتضمن التقرير الخواص المميزة التالية:"}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.PROCESSES.STATES", "تريد اصدار تقرير بلقطة صورة لنسخ العملية."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.ACTIVITIES.STATES", "تريد اصدار تقرير بلقطة صورة لنسخ النشاط."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.PROCESSES.EVENTS", "تريد اصدار تقرير بالخواص المميزة لنسخ العملية في فترة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.ACTIVITIES.EVENTS", "تريد اصدار تقرير بالخواص المميزة لنسخ النشاط في فترة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.TITLE", "الملخص"}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.IHELP", "تقوم هذه الصفحة بتلخيص تعريف التقرير."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.GENERAL", "المحددات"}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.NAME", "اسم التقرير:"}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.MODIFY.DATES", "تعديل التاريخ ومحددات دورة التقرير للتقرير الخاص بك."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.MODIFY.SELECT", "تعديل محتويات النتائج."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.MODIFY.FILTER", "تعديل محددات ترشيح البيانات."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.CURRENT", "يتضمن التقرير الخواص المميزة الحالية للنسخ المصنفة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.ONCE", "التقارير يتضمن معلومات للنسخ المصنفة على {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.MULTI", "التقرير يتضمن لقطات صور تقريرية للنسخ المصنفة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.MULTI.START", "دروة التقرير تبدأ في {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.MULTI.LENGTH", "الوقت بين كل من لقطات الصور هو {0} {1}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.MULTI.INTERVALS", "دورة التقرير لها {0} لقطة صورة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.STATE.MULTI.END", "دروة التقرير تنتهي في {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.CURRENT", "التقرير يتضمن معلومات للنسخ المصنفة حتى التاريخ والوقت الحالي. سيقوم التقرير بتغطية الأحداث منذ {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.ONCE", "التقرير يتضمن معلومات للنسخ المصنفة من {0} الى {1}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.MULTI", "التقارير يتضمن معلومات لفترات تقرير متكررة."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.MULTI.START", "دروة التقرير تبدأ في {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.MULTI.LENGTH", "الوقت بين كل من شرائح الوقت هو {0} {1}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.MULTI.INTERVALS", "دورة التقرير لها {0} شريحة وقت."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.EVENT.MULTI.END", "دروة التقرير تنتهي في {0}."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.THRESHOLD", "النتائج محددة بعدد {0} ادخال."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.THRESHOLD.UNLIMITED", "عدد ادخالات النتائج غير محدود."}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.FILTERS", "تنطبق محددات الترشيح التالية على التقرير:"}, //$NON-NLS-1$
				{"DYNAMIC.SUMMARY.SAVE", "حفظ هذا التقرير"}, //$NON-NLS-1$

				// Validation messages
				{"VALIDATION.MESSAGE.INVALID.DATE", "اطار-الوقت المحدد غير صحيح. وقت الانتهاء يجب أن يكون بعد وقت البدء."}, //$NON-NLS-1$
				{"VALIDATION.MESSAGE.INVALID.THRESHOLD", "قيمة الحد غير صحيحة. يمكنك استخدام -1 أو قيمة أكبر من 0."}, //$NON-NLS-1$
				{"VALIDATION.MESSAGE.INVALID.INTEGER", "حدد قيمة صحيحة."}, //$NON-NLS-1$
				{"VALIDATION.MESSAGE.WRONG.DATE.FORMAT", "نسق تاريخ/وقت البحث المحدد يحتوي على حروف غير صحيحة."}, //$NON-NLS-1$

	// Search panel date names
				{"SEARCH.MONTH.JANUARY", "يناير"}, //$NON-NLS-1$
				{"SEARCH.MONTH.FEBRUARY", "فبراير"}, //$NON-NLS-1$
				{"SEARCH.MONTH.MARCH", "مارس"}, //$NON-NLS-1$
				{"SEARCH.MONTH.APRIL", "ابريل"}, //$NON-NLS-1$
				{"SEARCH.MONTH.MAY", "مايو"}, //$NON-NLS-1$
				{"SEARCH.MONTH.JUNE", "يونيو"}, //$NON-NLS-1$
				{"SEARCH.MONTH.JULY", "يوليو"}, //$NON-NLS-1$
				{"SEARCH.MONTH.AUGUST","أغسطس"}, //$NON-NLS-1$
				{"SEARCH.MONTH.SEPTEMBER", "سبتمبر"}, //$NON-NLS-1$
				{"SEARCH.MONTH.OCTOBER", "أكتوبر"}, //$NON-NLS-1$
				{"SEARCH.MONTH.NOVEMBER", "نوفمبر"}, //$NON-NLS-1$
				{"SEARCH.MONTH.DECEMBER", "ديسمبر"}, //$NON-NLS-1$
				{"SEARCH.DATE.DELIMITER", "-"}, //$NON-NLS-1$
				{"SEARCH.TIME.DELIMITER", ":"}, //$NON-NLS-1$
				{"SEARCH.TEXT.DELIMITER", "؛"}, //$NON-NLS-1$
				{"SEARCH.PERIOD.INTERVAL.YEAR", "365 يوم"}, //$NON-NLS-1$
				{"SEARCH.PERIOD.INTERVAL.MONTH", "30 يوم"}, //$NON-NLS-1$
				{"SEARCH.PERIOD.INTERVAL.DAY", "يوم"}, //$NON-NLS-1$
				{"SEARCH.PERIOD.INTERVAL.HOUR", "ساعة"}, //$NON-NLS-1$

				{"WELCOME", "مرحبا"},   //$NON-NLS-1$
				{"LOGIN.TITLE",   "بدء الاتصال مع Business Process Choreographer Observer"},   //$NON-NLS-1$
				{"LOGIN.TEXT", "الصفحة المطلوبة متاحة فقط للمستخدمين المسجلين. برجاء ادخال كود المستخدم وكلمة السرية الخاصة بك ثم اضغط على بدء الاتصال."},   //$NON-NLS-1$
				{"LOGIN.HEAD.TEXT", "مرحبا، برجاء ادخال المعلومات الخاصة بك."},   //$NON-NLS-1$
				{"LOGIN.ERROR", "كود المستخدم وكلمة السرية الخاصة بك غير متلائمين."},   //$NON-NLS-1$
				{"LOGIN.NOCOOKIES", "اتاحة دعم cookie في برنامج التصفح الخاص بك"},   //$NON-NLS-1$
				{"LOGIN.USERID", "كود المستخدم:"},   //$NON-NLS-1$
				{"LOGIN.PASSWORD", "كلمة السرية:"},   //$NON-NLS-1$
				{"LOGIN.BUTTON", "بدء الاتصال"}, //$NON-NLS-1$
				{"LOGOUT", "انهاء اتصال"}, //$NON-NLS-1$

				{"STATISTICS.TITLE", "مرحبا"}, //$NON-NLS-1$
				{"STATISTICS.HELP", "تعرض هذه الصفحة البيانات المتاحة في الكشوف والمخططات والتقارير"}, //$NON-NLS-1$
				{"STATISTICS.TOTAL_PROCESSES", "اجمالي عدد قوالب العملية"}, //$NON-NLS-1$
				{"STATISTICS.TOTAL_ACTIVITIES", "اجمالي عدد قوالب النشاط"}, //$NON-NLS-1$
				{"STATISTICS.TOTAL_USERS", "اجمالي عدد المستخدمين"}, //$NON-NLS-1$
				{"STATISTICS.TOTAL_EVENTS", "اجمالي عدد الأحداث"}, //$NON-NLS-1$
				{"STATISTICS.FROM_DATE", "من"}, //$NON-NLS-1$
				{"STATISTICS.TO_DATE", "الى"}, //$NON-NLS-1$

				{"HELP", "مساعدة"},   //$NON-NLS-1$
				{"HELP.TITLE", "مساعدة"},   //$NON-NLS-1$
				{"HELP.NO.RESULTS.FOUND", "لم يتم ايجاد ادخالات قاعدة بيانات بمعيار البحث المحدد بواسطتك"},  //$NON-NLS-1$
				{"HELP.NOT_IMPLEMENTED", "هذه الخاصية غير متضمنة في هذه النسخة من Business Process Choreographer Observer"}, //$NON-NLS-1$
				{"HELP.ON.ERROR", "البحث عن مزيد من المعلومات."},   //$NON-NLS-1$
				
				{"IHELP.ERROR.DETAILS", "هذه الصفحة تعرض تفاصيل لخطأ حدث."}, //$NON-NLS-1$
				{"IHELP.UNHANDLED.ERROR.DETAILS", "هذه الصفحة تعرض تفاصيل لخطأ حدث ولم يتم التعامل معه. اضغط على المفتاح للاستمرار في العمل."}, //$NON-NLS-1$
				{"IHELP.PROCESS.TEMPLATES.LIST", "هذه الصفحة تعرض كشف بقوالب العمليات طبقا لمعيار البحث"}, //$NON-NLS-1$
				{"IHELP.PROCESS.INSTANCE.LIST", "هذه الصفحة تعرض معلومات عن نسخ العمليات المجمعة بواسطة أحدث الأحداث الخاصة بهم. يتم فرز الكشف طبقا لخاتم الوقت لأقدم حدث لأحد النسخ."}, //$NON-NLS-1$
				{"IHELP.SEARCH.PROCESS.TEMPLATES", "استخدم هذه الصفحة لتعريف معيار البحث للتقرير المحدد"}, //$NON-NLS-1$
				
				
				{"HELPDISPATCHER.INFOCENTERLINK", "مركز المعلومات"}, //$NON-NLS-1$
				{"HELPDISPATCHER.NAVIGATORLINK", "صفحة لوحة تجول المساعدة"}, //$NON-NLS-1$
				{"HELPDISPATCHER.ONLINEHELP", "للحصول على المزيد من المعلومات عن الصفحة الحالية اضغط على شارة المساعدة"}, //$NON-NLS-1$
				{"HELPDISPATCHER.NAVIGATORHELP", "للحصول على المزيد من المعلومات عن Business Process Choreographer Observer أنظر"}, //$NON-NLS-1$
				{"HELPDISPATCHER.INFOCENTER", "للحصول على المزيد من المعلومات عن Business Process Choreographer Observer يمكنك زيارة الموقع "}, //$NON-NLS-1$
				{"HELPDISPATCHER.TITLE", "مساعدة"}   //$NON-NLS-1$
		
			};
							
}

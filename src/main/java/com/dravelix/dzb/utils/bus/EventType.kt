/*
 * Defines the integer codes that identify events passed around the app, with the value deciding
 * which handler reacts. The codes are grouped by range: 1001 to 1023 for home and Me screen
 * progress and completion updates, 2001 to 2003 for feature actions, 4002 to 4011 and 6001 to 6003
 * for the scan and delete steps of the cleaning suggestions, 7001 to 7002 for junk cleaning, and
 * 8001 to 8006 for the speed test. Five-digit values are used for item clicks. The class only
 * groups these names and is never instantiated.
 */
package com.dravelix.dzb.utils.bus

/**
 * @describe Event定義
 *
 */
class EventType private constructor() {
	/**
	 * Each value is a compile-time constant inlined where it is used, so callers read EventType.X
	 * without any instance, and changing a value means recompiling the code that uses it.
	 */
	companion object {
		const val SPEED_DOWNLOAD_TESTING = 8002
		const val SPEED_UPLOAD_TESTING = 8005
		const val KS_PROGRESS = 1016

		const val COOLED = 1001 // 降溫完成

		const val VIRUS_KILLED = 1002 // 已殺毒

		const val CACHE = 1003 // 建議加速，去清理

		const val PRIVACY_KILLED = 1004 // 隱私掃描完成

		const val NETWORK_KILLED = 1005 // 網路診測完成

		const val SECURITY_KILLED = 1006 // 安全掃描完成

		const val MEMORY_CLEANED = 1007 // 記憶體已加速

		const val PROGRESS = 1008 // 更新首頁右下角的進度切換UI

		const val SEARCH = 1009 // 顯示搜尋按鈕

		const val RUBBISH_PROGRESS = 1010 // 首頁垃圾清理UI進度顯示

		const val ME_UPDATE = 1011 // Me fragment顯示默認清理進度

		const val FINISH_ADS = 1022

		const val PERMISSION_UPDATE = 1012 // 更新ME頁面通知權限＋打開權限之後的刷新操作

		const val NOTIFY_LIST = 1013 // 更新ME的一鍵連顯示狀態

		const val MAIN_UPDATE = 1014

		const val MAIN_PERMISSION = 1015 // 更新首頁安心＋的提示列表

		const val TIKTOK_PROGRESS = 1021 // 抖音UI進度顯示

		const val RUBBISH_UI = 1017 // 垃圾清理UI

		const val WATER_MELON_UI = 1018 // 吃瓜群眾UI

		const val RED_ENVELOP_UI = 1019 // 搶紅包UI

		const val TOOL_NOTIFICATION_BUBBLE = 1020 // 實時保護通知提示＋相關UI

        const val SECURITY_SUGGEST_ITEM_CLICK = 10021

        const val VOLUME_SUGGEST_ITEM_CLICK = 10011

        const val VOLUME_MAX_ITEM_CLICK = 10012

        const val FINISH_ITEM_CLICK = 10022

        const val REWARD_LOAD_ING = 10023

        const val TOOL_ITEM_CLICK = 9001

		const val IM_ITEM_ACTION = 3001//首頁切換到签项扫描界面

		const val PING_TESTING = 8001

		const val SPEED_TEST_SUCCESS = 8003

		const val SPEED_TEST_FAILED = 8004

		const val SPEED_TEST_EXIT = 8006

		const val IM_IMAGE_DONE_ACTION = 4002//完成

		const val IM_VIDEO_DONE_ACTION = 4003//完成

		const val IM_VOICE_DONE_ACTION = 4005//完成

		const val IM_DOWNLOAD_DONE_ACTION = 4004//完成

		const val IM_ASSURED_SCANNED_FILE = 4008    // 清理建議：搶紅包首次扫描

		const val IM_EMOJI_DONE_ACTION = 4006    // 清理建議：搶紅包扫描表情包

		const val IM_SCANNED_FILE = 4007     // 清理建議：搶紅包扫描其它

		const val IM_UPDATE_ITEM_WHEN_DELETED =
				4009   // 清理建議：刪除搶紅包安全列表 -> 刷新清理建議列表 -> 回到清理

		const val IM_UPDATE_ITEM_WHEN_ALL_DELETED = 4010  // 清理建議：刪除搶紅包全部文件 -> 更新进首頁安心+

		const val IM_DEEP_SCAN_DONE = 4011  // 清理建議：深度清理扫描完成 -> 刷新沙發+

		const val IM_CLEAN_ASSURED_DONE = 6001  // 清理建議：安全清理已刪除 -> 回到清理，刷新更多 -> 刷新红点 -> 刷新首頁安心+

		const val IM_DELETING_ASSURED = 6002  // 清理建議：安全列表刪除中 -> 刷新清理建議列表

		const val IM_DELETING_SELECTED_CHANGED = 6003  // 清理建議：刪除狀態已修改 -> 刷新清理建議列表

		const val NETWORK_ACTION = 2002

		const val PRIVACY_ACTION = 2001

		const val APP_UNINSTALL = 1023

		const val SECURITY_ACTION = 2003

		const val IM_ITEM_CLICK = 5001


		const val CLEANER_COPY_SELECTED_DONE = 7001    // 垃圾清理：拷贝选中的推荐垃圾

		const val CLEANER_DELETE_SELECTED_DONE = 7002 // 垃圾清理：刪除选中的推荐垃圾
	}
	
	init {
		// The constructor is private, so only reflection can reach it; throwing here makes any
		// such attempt fail with the class name in the message.
		throw IllegalStateException("Utility class: ${EventType::class.java.name}")
	}
}

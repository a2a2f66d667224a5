/*
 * Holds the table from root-view tag strings to layout resource ids that
 * DataBinderMapperImpl.getLayoutId reads. A static initializer fills it once with one entry per
 * data-bound layout, 23 in all. Its keys are the same strings getDataBinder compares against view
 * tags, so the two files must change together.
 */
package app.welvavel.hdvideo.downloader;

import java.util.HashMap;

public abstract class LayoutTagMap {
	/**
	 * A raw HashMap with String keys and Integer values, sized for the 23 entries. It is public
	 * and static, and getLayoutId casts each value it finds to Integer, so every value stored here
	 * must stay an Integer.
	 */
	public static final HashMap tagToLayoutId = new HashMap<Object, Object>(23);

	static {
		// Each key follows the "layout/<layout name>_0" pattern; for example,
		// "layout/activity_main_0" maps to R.layout.activity_main.
		tagToLayoutId.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
		tagToLayoutId.put("layout/activity_policy_0", Integer.valueOf(R.layout.activity_policy));
		tagToLayoutId.put("layout/dialog_denied_permission_0", Integer.valueOf(R.layout.dialog_denied_permission));
		tagToLayoutId.put("layout/dialog_edit_bookmark_0", Integer.valueOf(R.layout.dialog_edit_bookmark));
		tagToLayoutId.put("layout/dialog_error_billing_0", Integer.valueOf(R.layout.dialog_error_billing));
		tagToLayoutId.put("layout/dialog_file_private_0", Integer.valueOf(R.layout.dialog_file_private));
		tagToLayoutId.put("layout/dialog_purchase_0", Integer.valueOf(R.layout.dialog_purchase));
		tagToLayoutId.put("layout/dialog_troy_vpn_cp_0", Integer.valueOf(R.layout.dialog_troy_vpn_cp));
		tagToLayoutId.put("layout/dialog_url_copied_0", Integer.valueOf(R.layout.dialog_url_copied));
		tagToLayoutId.put("layout/fragment_browser_0", Integer.valueOf(R.layout.fragment_browser));
		tagToLayoutId.put("layout/fragment_empty_0", Integer.valueOf(R.layout.fragment_empty));
		tagToLayoutId.put("layout/fragment_history_0", Integer.valueOf(R.layout.fragment_history));
		tagToLayoutId.put("layout/fragment_main_0", Integer.valueOf(R.layout.fragment_main));
		tagToLayoutId.put("layout/fragment_private_folder_0", Integer.valueOf(R.layout.fragment_private_folder));
		tagToLayoutId.put("layout/fragment_set_pin_0", Integer.valueOf(R.layout.fragment_set_pin));
		tagToLayoutId.put("layout/fragment_videos_0", Integer.valueOf(R.layout.fragment_videos));
		tagToLayoutId.put("layout/layout_policy_empty_0", Integer.valueOf(R.layout.layout_policy_empty));
		tagToLayoutId.put("layout/view_loading_billing_0", Integer.valueOf(R.layout.view_loading_billing));
		tagToLayoutId.put("layout/view_medium_native_cp_0", Integer.valueOf(R.layout.view_medium_native_cp));
		tagToLayoutId.put("layout/view_native_cp_0", Integer.valueOf(R.layout.view_native_cp));
		tagToLayoutId.put("layout/view_native_cp_expand_0", Integer.valueOf(R.layout.view_native_cp_expand));
		tagToLayoutId.put("layout/view_set_email_0", Integer.valueOf(R.layout.view_set_email));
		tagToLayoutId.put("layout/view_small_native_cp_0", Integer.valueOf(R.layout.view_small_native_cp));
	}
}

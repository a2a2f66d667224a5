/*
 * Resolves this module's data-bound layouts to their generated binding classes. A static table
 * turns each layout resource id into a small internal id from 1 to 23. getDataBinder looks that id
 * up, checks that the root view's tag equals the expected "layout/<name>_0" string, and constructs
 * the matching binding; it returns null for layouts it does not know. getLayoutId goes the other
 * way, from a tag string to a resource id, through LayoutTagMap, and collectDependencies lists six
 * further mappers. The tag strings here and the keys in LayoutTagMap must stay identical for both
 * directions to agree.
 */
package app.welvavel.hdvideo.downloader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.welvavel.hdvideo.downloader.databinding.ActivityMainBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ActivityPolicyBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogDeniedPermissionBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogEditBookmarkBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogErrorBillingBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogFilePrivateBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogPurchaseBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogTroyVpnCpBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.DialogUrlCopiedBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentBrowserBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentEmptyBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentHistoryBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentMainBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentPrivateFolderBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentSetPinBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.FragmentVideosBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.LayoutPolicyEmptyBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewLoadingBillingBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewMediumNativeCpBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewNativeCpBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewNativeCpExpandBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewSetEmailBindingImpl;
import app.welvavel.hdvideo.downloader.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBindingKeys;
import unnamed.MiscUtils2;

public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * These internal ids, one per layout, are the switch cases in getDataBinder. The static block
	 * below writes the same numbers as literals rather than through these constants. Changing a
	 * value here without changing the matching put call sends that layout into the wrong case or
	 * the default.
	 */
	private static final int LAYOUT_ACTIVITYMAIN = 1;

	private static final int LAYOUT_ACTIVITYPOLICY = 2;

	private static final int LAYOUT_DIALOGDENIEDPERMISSION = 3;

	private static final int LAYOUT_DIALOGEDITBOOKMARK = 4;

	private static final int LAYOUT_DIALOGERRORBILLING = 5;

	private static final int LAYOUT_DIALOGFILEPRIVATE = 6;

	private static final int LAYOUT_DIALOGPURCHASE = 7;

	private static final int LAYOUT_DIALOGTROYVPNCP = 8;

	private static final int LAYOUT_DIALOGURLCOPIED = 9;

	private static final int LAYOUT_FRAGMENTBROWSER = 10;

	private static final int LAYOUT_FRAGMENTEMPTY = 11;

	private static final int LAYOUT_FRAGMENTHISTORY = 12;

	private static final int LAYOUT_FRAGMENTMAIN = 13;

	private static final int LAYOUT_FRAGMENTPRIVATEFOLDER = 14;

	private static final int LAYOUT_FRAGMENTSETPIN = 15;

	private static final int LAYOUT_FRAGMENTVIDEOS = 16;

	private static final int LAYOUT_LAYOUTPOLICYEMPTY = 17;

	private static final int LAYOUT_VIEWLOADINGBILLING = 18;

	private static final int LAYOUT_VIEWMEDIUMNATIVECP = 19;

	private static final int LAYOUT_VIEWNATIVECP = 20;

	private static final int LAYOUT_VIEWNATIVECPEXPAND = 21;

	private static final int LAYOUT_VIEWSETEMAIL = 22;

	private static final int LAYOUT_VIEWSMALLNATIVECP = 23;

	/**
	 * Maps layout resource id to internal id and is sized for the 23 entries. SparseIntArray.get
	 * returns 0 for a missing key, so no internal id may be 0: getDataBinder reads 0 as a layout
	 * this module has not registered.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

	static {
		// Each resource id gets the internal id of the constant with the same name. For example,
		// R.layout.fragment_main is stored with 13, which getDataBinder later matches to
		// LAYOUT_FRAGMENTMAIN.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, 2);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, 3);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_bookmark, 4);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_billing, 5);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_private, 6);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, 7);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_troy_vpn_cp, 8);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_url_copied, 9);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, 10);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, 11);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 12);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, 13);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_folder, 14);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_pin, 15);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, 16);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_empty, 17);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_billing, 18);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_medium_native_cp, 19);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp, 20);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp_expand, 21);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_set_email, 22);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_native_cp, 23);
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 6 matches the six mappers added below. The returned list lets the data
		// binding runtime resolve layouts through those mappers as well as this one.
		ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(6);
		arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		arrayList.add(new com.example.crossexchange.DataBinderMapperImpl());
		arrayList.add(new com.obroria.billing.library.DataBinderMapperImpl());
		arrayList.add(new com.obroria.designsystem.DataBinderMapperImpl());
		arrayList.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
		arrayList.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
		return arrayList;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Turns a BR variable id into its name by looking it up in DataBindingKeys.keyNames and
		// casting the result to String.
		return (String)DataBindingKeys.keyNames.get(localId);
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// Translates the resource id into the internal id. R.layout.dialog_purchase gives 7, and
		// any resource id not put in the table gives 0.
		int internal_id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		// An id of 0 skips the whole block and reaches the final return of null, so an
		// unregistered layout yields null rather than an exception.
		if (internal_id > 0) {
			Object tag = view.getTag();
			// The tag is compared below against an expected string, so a registered layout whose
			// root view has no tag fails here before any binding is built.
			if (tag == null)
				throw new RuntimeException("view must have a tag");
			// Every case follows one pattern. If the tag equals "layout/<layout name>_0", the
			// binding for that layout is constructed with the given component and view. Otherwise
			// an IllegalArgumentException is thrown, with a message built by
			// MiscUtils2.concatObject from the received tag and a fixed text naming the layout. A
			// view carrying another layout's tag therefore fails even when the resource id is
			// known.
			switch (internal_id) {
				// The current table never reaches this branch, since every value from 1 to 23 put
				// in the static block has its own case. It would return null only for an internal
				// id added to the table without a case.
				default:
					return null;
				// Example: a view inflated from view_small_native_cp has internal id 23 and must
				// be tagged "layout/view_small_native_cp_0" to receive a
				// ViewSmallNativeCpBindingImpl.
				case LAYOUT_VIEWSMALLNATIVECP:
					if ("layout/view_small_native_cp_0".equals(tag))
						return new ViewSmallNativeCpBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_small_native_cp is invalid. Received: "));
				case LAYOUT_VIEWSETEMAIL:
					if ("layout/view_set_email_0".equals(tag))
						return new ViewSetEmailBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_set_email is invalid. Received: "));
				case LAYOUT_VIEWNATIVECPEXPAND:
					if ("layout/view_native_cp_expand_0".equals(tag))
						return new ViewNativeCpExpandBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_native_cp_expand is invalid. Received: "));
				case LAYOUT_VIEWNATIVECP:
					if ("layout/view_native_cp_0".equals(tag))
						return new ViewNativeCpBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_native_cp is invalid. Received: "));
				case LAYOUT_VIEWMEDIUMNATIVECP:
					if ("layout/view_medium_native_cp_0".equals(tag))
						return new ViewMediumNativeCpBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_medium_native_cp is invalid. Received: "));
				case LAYOUT_VIEWLOADINGBILLING:
					if ("layout/view_loading_billing_0".equals(tag))
						return new ViewLoadingBillingBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for view_loading_billing is invalid. Received: "));
				case LAYOUT_LAYOUTPOLICYEMPTY:
					if ("layout/layout_policy_empty_0".equals(tag))
						return new LayoutPolicyEmptyBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for layout_policy_empty is invalid. Received: "));
				case LAYOUT_FRAGMENTVIDEOS:
					if ("layout/fragment_videos_0".equals(tag))
						return new FragmentVideosBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_videos is invalid. Received: "));
				case LAYOUT_FRAGMENTSETPIN:
					if ("layout/fragment_set_pin_0".equals(tag))
						return new FragmentSetPinBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_set_pin is invalid. Received: "));
				case LAYOUT_FRAGMENTPRIVATEFOLDER:
					if ("layout/fragment_private_folder_0".equals(tag))
						return new FragmentPrivateFolderBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_private_folder is invalid. Received: "));
				case LAYOUT_FRAGMENTMAIN:
					if ("layout/fragment_main_0".equals(tag))
						return new FragmentMainBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_main is invalid. Received: "));
				case LAYOUT_FRAGMENTHISTORY:
					if ("layout/fragment_history_0".equals(tag))
						return new FragmentHistoryBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_history is invalid. Received: "));
				case LAYOUT_FRAGMENTEMPTY:
					if ("layout/fragment_empty_0".equals(tag))
						return new FragmentEmptyBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_empty is invalid. Received: "));
				case LAYOUT_FRAGMENTBROWSER:
					if ("layout/fragment_browser_0".equals(tag))
						return new FragmentBrowserBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for fragment_browser is invalid. Received: "));
				case LAYOUT_DIALOGURLCOPIED:
					if ("layout/dialog_url_copied_0".equals(tag))
						return new DialogUrlCopiedBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_url_copied is invalid. Received: "));
				case LAYOUT_DIALOGTROYVPNCP:
					if ("layout/dialog_troy_vpn_cp_0".equals(tag))
						return new DialogTroyVpnCpBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_troy_vpn_cp is invalid. Received: "));
				case LAYOUT_DIALOGPURCHASE:
					if ("layout/dialog_purchase_0".equals(tag))
						return new DialogPurchaseBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_purchase is invalid. Received: "));
				case LAYOUT_DIALOGFILEPRIVATE:
					if ("layout/dialog_file_private_0".equals(tag))
						return new DialogFilePrivateBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_file_private is invalid. Received: "));
				case LAYOUT_DIALOGERRORBILLING:
					if ("layout/dialog_error_billing_0".equals(tag))
						return new DialogErrorBillingBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_error_billing is invalid. Received: "));
				case LAYOUT_DIALOGEDITBOOKMARK:
					if ("layout/dialog_edit_bookmark_0".equals(tag))
						return new DialogEditBookmarkBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_edit_bookmark is invalid. Received: "));
				case LAYOUT_DIALOGDENIEDPERMISSION:
					if ("layout/dialog_denied_permission_0".equals(tag))
						return new DialogDeniedPermissionBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for dialog_denied_permission is invalid. Received: "));
				case LAYOUT_ACTIVITYPOLICY:
					if ("layout/activity_policy_0".equals(tag))
						return new ActivityPolicyBindingImpl(bindingComponent, view);
					throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for activity_policy is invalid. Received: "));
				// activity_main is the only case that breaks out of the switch. Its tag check and
				// construction follow the switch, and every other case returns or throws, so code
				// after the switch runs only for internal id 1.
				case LAYOUT_ACTIVITYMAIN:
					break;
			}
			if ("layout/activity_main_0".equals(tag))
				return new ActivityMainBindingImpl(bindingComponent, view);
			// Fails the same way as the other cases when the activity_main root view carries a
			// different tag.
			throw new IllegalArgumentException(MiscUtils2.concatObject(tag,  "The tag for activity_main is invalid. Received: "));
		}
		// Reached only when the resource id was not in the table.
		return null;
	}

	@Override
	public int getLayoutId(String paramString) {
		// A null tag yields 0 without touching the map.
		if (paramString == null)
			return 0;
		// The raw map value is cast to Integer. For example, "layout/fragment_main_0" returns
		// R.layout.fragment_main, while any string outside the 23 keys gives null and so 0.
		Integer integer = (Integer)LayoutTagMap.tagToLayoutId.get(paramString);
		return (integer == null) ? 0 : integer.intValue();
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// This multi-view variant never builds a binding. It returns null for a null or empty
		// array, for a layout not in the table, or when the first view has a tag. Only views[0] is
		// inspected.
		if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null)
			return null;
		// Reached only for a registered layout whose first view has no tag, matching the tag
		// requirement of the single-view getDataBinder.
		throw new RuntimeException("view must have a tag");
	}
}

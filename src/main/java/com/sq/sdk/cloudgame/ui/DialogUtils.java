/*
 * Static helpers that show dialogs and popup menus and pass each shown instance to the GrowingIO
 * VdsAgent hooks for tracking. showOkDialog goes through CloudPlayerDialog; the other helpers use
 * plain AlertDialog, PopupMenu or CloudDialog.
 */
package com.sq.sdk.cloudgame.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sq.sdk.cloudgame.R;
import com.sq.sdk.cloudgame.handler.HotFixHandler;

import java.util.Locale;

public final class DialogUtils {
	public static CloudPlayerDialog showOkDialog(Context context, String content, CloudPlayerDialog.DialogListener confirmListener) {
		// Only a confirm text is set, so CloudPlayerDialog uses its single-button layout. The
		// dialog stays non-cancelable by the Builder default.
		CloudPlayerDialog dialog = new CloudPlayerDialog.Builder(context)
			.content(content)
			.confirm(HotFixHandler.getString(R.string.unisdk_dialog_cloudplay_ok))
			.confirmListener(confirmListener)
			.build();

		dialog.show();
		return dialog;
	}

	public static void showPopupMenu(Context context, View view, int menuResId, int selectedIndex,
		PopupMenu.OnMenuItemClickListener menuItemClickListener) {
		final PopupMenu resolutionPopMenu = new PopupMenu(context, view);
		resolutionPopMenu.getMenuInflater().inflate(menuResId, resolutionPopMenu.getMenu());
		// selectedIndex must be within the inflated menu's item count, or getItem throws.
		resolutionPopMenu.getMenu().getItem(selectedIndex).setChecked(true);
		resolutionPopMenu.show();
		VdsAgent.showPopupMenu(resolutionPopMenu);
		// The click listener is attached after the menu is shown; it still receives item clicks
		// made after this call.
		resolutionPopMenu.setOnMenuItemClickListener(menuItemClickListener);
	}

	public static void showSelectedDialog(Context context, int layoutId, int selectedIndex,
		CloudDialog.Listener choiceListener) {
		CloudDialog choiceDialog = new CloudDialog(context, layoutId, choiceListener);
		// selectedIndex is handed unchanged to the CloudDialog's radioGroup before the dialog is
		// shown.
		choiceDialog.radioGroup.check(selectedIndex);
		Dialog dialog = choiceDialog.dialog;
		dialog.show();
		VdsAgent.showDialog(dialog);
	}

	/**
	 * 两项文本中，中文环境取第一项，其他语言取第二项
	 */
	public static String getDialogCustomizeDefineText(String[] definedText) {
		// Anything other than exactly two entries, including null, yields null. For example,
		// {"确定", "OK"} returns "确定" when the default locale language is "zh".
		if (definedText == null || definedText.length != 2) {
			return null;
		}
		String lang = Locale.getDefault().getLanguage();
		if ("zh".equals(lang)) {
			return definedText[0];
		} else {
			return definedText[1];
		}
	}

	public static void showSimpleChooseDialog(Context context, String title, String[] items,
		DialogInterface.OnClickListener itemClickListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		// The first item is preselected; each tap goes to itemClickListener without dismissing the
		// dialog.
		builder.setSingleChoiceItems(items, 0, itemClickListener);
		AlertDialog dialog = builder.show();
		VdsAgent.showAlertDialogBuilder(builder,dialog);
	}

	/**
	 * Shows the caller's builder and returns the created dialog so the caller can dismiss it
	 * later.
	 */
	public static AlertDialog showDialog(AlertDialog.Builder builder) {
		AlertDialog dialog = builder.show();
		VdsAgent.showAlertDialogBuilder(builder, dialog);
		return dialog;
	}
}

// Stand-in for Facebook's wall-post dialog (a sign-in service, not rebuilt; see README.md).
package net.jalmedex.android2d;

import android.app.Dialog;
import android.content.Context;

import com.fennedor.R;

/**
 * Stand-in for the Facebook wall-post dialog: Facebook is a sign-in service and is not rebuilt
 * here, so this is a plain dialog and nothing is posted.
 */
public class WallPostDialog extends Dialog {

	public WallPostDialog(Context context) {
		super(context);
		setTitle(R.string.app_name);
	}
}

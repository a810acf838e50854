/*
 * Handles a dialog button press by clearing the pending ad held on App.instance and then finishing
 * the given Main2Activity. The same happens whichever button was pressed, since which is never
 * read.
 */
package app.views;

import android.content.DialogInterface;

import com.Melrivex.Rtkeybrd.App;
import com.Melrivex.Rtkeybrd.Main2Activity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public DialogConfirmListener(Main2Activity activity) {
        this.activity = activity;
    }

    public final Main2Activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        App.instance.pendingAd = null;
        activity.finish();
    }
}

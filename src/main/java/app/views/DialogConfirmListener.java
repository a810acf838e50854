package app.views;

import android.app.Activity;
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
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Drops the app-wide pending ad before finishing, so it is no longer held once this
        // activity closes.
        Activity activity2 = this.activity;
        Intrinsics.checkParameterIsNotNull(activity2, "this$0");
        App.instance.pendingAd = null;
        activity2.finish();
    }
}

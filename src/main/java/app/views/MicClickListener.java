package app.views;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MicClickListener implements View.OnClickListener {
    public MicClickListener(TextTranslateActivity activity) {
        this.activity = activity;
    }

    public final TextTranslateActivity activity;

    @Override
    public final void onClick(View view) {
        // Starts speech input only when record-audio is granted; otherwise asks for the
        // permission with the activity's request code so the answer can be matched to this
        // request.
        Intrinsics.checkParameterIsNotNull(activity, "this$0");
        boolean granted = true;
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        }
        if (granted) {
            activity.startSpeechInput();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, activity.recordAudioRequestCode);
        }
    }
}

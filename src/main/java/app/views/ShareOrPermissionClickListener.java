/*
 * Handles a click for either the text-translation screen or the voice-translation screen,
 * depending on mode. Mode 0 sends the translated output as plain text through the system share
 * chooser. Any other mode marks the voice-translation screen's source side as active and starts
 * listening, or first asks for record-audio permission.
 */
package app.views;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.VoiceTranslationActivity;

import kotlin.jvm.internal.Intrinsics;

// mode 0 shares the translated text, any other mode starts voice input on the source side.
public final class ShareOrPermissionClickListener implements View.OnClickListener {
    public ShareOrPermissionClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                // The output is shared even when empty, since no length check is made here.
                String textToShare = activity.getBinding().outputText.getText().toString();
                Intrinsics.checkParameterIsNotNull(textToShare, "textToShare");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", textToShare);
                intent.setType("text/plain");
                // A chooser with no title shows the app picker on every share. Any exception while
                // starting it is caught and shown as a toast instead of crashing.
                Intent chooser = Intent.createChooser(intent, null);
                try {
                    activity.startActivity(chooser);
                } catch (Exception e) {
                    Toast.makeText(activity, "No app available to share text", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                VoiceTranslationActivity activity = (VoiceTranslationActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                // Set before the permission check, so the source side is chosen even when only the
                // permission prompt appears.
                activity.targetSide = false;
                // Listens once record-audio is granted; otherwise asks for it with the activity's
                // request code.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) {
                    activity.startListening(0);
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.RECORD_AUDIO"}, activity.recordAudioRequestCode);
                }
            }
        }
    }
}

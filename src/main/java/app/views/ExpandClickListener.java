/*
 * Opens TextExpandActivity with the text shown on the owner screen, passed under the "Expnd_Text"
 * extra, or shows a "No Data Available" toast when that text is empty. Mode 0 reads the
 * translation output of a TextTranslateActivity. Every other mode reads the result text of a
 * VoiceTextActivity.
 */
package app.views;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.Melrivex.Rtkeybrd.TextExpandActivity;
import com.Melrivex.Rtkeybrd.TextTranslateActivity;
import com.Melrivex.Rtkeybrd.VoiceTextActivity;

import kotlin.jvm.internal.Intrinsics;

// Opens the shown text in the expanded view; mode 0 serves text translation, others voice text.
public final class ExpandClickListener implements View.OnClickListener {
    public ExpandClickListener(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final AppCompatActivity owner;

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only for empty text. Length is checked without trimming, so a
        // single space still counts as text.
        boolean hasText = true;
        switch (mode) {
            case 0:
                TextTranslateActivity activity = (TextTranslateActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity, "this$0");
                // The text is read once for this check and again for the extra, so the value sent
                // is whatever the view holds at the second read.
                if (activity.getBinding().outputText.getText().toString().length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    Intent intent = new Intent(activity, TextExpandActivity.class);
                    intent.putExtra("Expnd_Text", activity.getBinding().outputText.getText().toString());
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, "No Data Available", Toast.LENGTH_SHORT).show();
                return;
            default:
                // Every mode except 0 lands here, so a TextTranslateActivity owner paired with
                // mode 1 throws ClassCastException.
                VoiceTextActivity activity2 = (VoiceTextActivity) owner;
                Intrinsics.checkParameterIsNotNull(activity2, "this$0");
                if (activity2.getBinding().resultText.getText().toString().length() <= 0) {
                    hasText = false;
                }
                if (hasText) {
                    Intent intent2 = new Intent(activity2, TextExpandActivity.class);
                    intent2.putExtra("Expnd_Text", activity2.getBinding().resultText.getText().toString());
                    activity2.startActivity(intent2);
                    return;
                }
                Toast.makeText(activity2, "No Data Available", Toast.LENGTH_SHORT).show();
        }
    }
}

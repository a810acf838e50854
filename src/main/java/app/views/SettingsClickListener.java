/*
 * Handles a click by launching Settings_Act from the keyboard service. The activity starts in a
 * new task, with the service's application context as the Intent's context.
 */
package app.views;

import android.content.Intent;
import android.view.View;

import com.Melrivex.Rtkeybrd.MainSftKeybrd;
import com.Melrivex.Rtkeybrd.Settings_Act;

// mode 0 opens the keyboard's settings from the service.
public final class SettingsClickListener implements View.OnClickListener {
    public SettingsClickListener(MainSftKeybrd service, int mode) {
        this.service = service;
        this.mode = mode;
    }

    public final MainSftKeybrd service;
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 leaves the click without effect.
        if (mode == 0) {
            Intent intent = new Intent(service.getApplicationContext(), Settings_Act.class);
            // The service is not an activity, so Android needs FLAG_ACTIVITY_NEW_TASK to start one
            // from it; without the flag startActivity throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            service.startActivity(intent);
        }
    }
}

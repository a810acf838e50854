package app.views;

import com.Melrivex.Rtkeybrd.MainSftKeybrd;

// Shows the emoji layout in place of the current one.
public final class EmoticonClickRunnable implements Runnable {
    public EmoticonClickRunnable(MainSftKeybrd service) {
        this.service = service;
    }

    public final MainSftKeybrd service;

    /**
     * This changes what the keyboard view shows, so it must run on the main thread.
     */
    @Override
    public final void run() {
        service.keyboardView.setKeyboard(service.emojiKeyboard);
    }
}

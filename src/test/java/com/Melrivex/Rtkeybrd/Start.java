package com.Melrivex.Rtkeybrd;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import app.views.AutoCompleteTrie;
import theme.ThemeManager;

/**
 * The app's start, as README gives it: `mvn -B test -Dtest=Start -Dtext="..."`. Binds the keyboard
 * to a text field the way the framework does, types the text through the soft keys, prints the
 * field and the prediction bar, and saves the keyboard as target/keyboard.png; then launches the
 * launcher, Main2Activity, and saves it as target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {

    // A text field for the keyboard to type into. As the framework does, it tells the keyboard
    // where the selection and the composing text stand once each edit is done.
    static class Field extends EditText {
        MainSftKeybrd service;
        int selStart, selEnd;

        Field(Context context) {
            super(context);
        }

        @Override
        public void onEndBatchEdit() {
            // The old selection is kept before updating, since onUpdateSelection takes both the
            // previous and the new one.
            int oldStart = selStart, oldEnd = selEnd;
            selStart = getSelectionStart();
            selEnd = getSelectionEnd();
            int start = selStart, end = selEnd;
            int composingStart = BaseInputConnection.getComposingSpanStart(getText());
            int composingEnd = BaseInputConnection.getComposingSpanEnd(getText());
            // Posted, not called, as the framework reports after the edit; it arrives only when
            // the main looper is idled.
            post(() -> service.onUpdateSelection(oldStart, oldEnd, start, end, composingStart, composingEnd));
        }
    }

    // Places the field, focused, in an activity's focused window.
    static <T extends Field> T field(T field) {
        Activity activity = (Activity) field.getContext();
        activity.setContentView(field);
        field.requestFocus();
        return field;
    }

    static Field field() {
        return field(new Field(Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get()));
    }

    // Binds a new keyboard service to the field, given the type, and shows it.
    static <T extends MainSftKeybrd> T bind(Class<T> type, Field field, int inputType, int imeOptions) {
        // Cleared so each bound service loads ThemeManager's preferences again; tests change them
        // between binds.
        ThemeManager.instance.prefs = null;
        T service = Robolectric.buildService(type).create().get();
        // Gives the service's window a token, as the framework does before a keyboard is shown.
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                from(IBinder.class, new Binder()));
        startInput(service, field, inputType, imeOptions, false);
        service.showWindow(true);
        idle();
        // The dictionary loads in the background once per process.
        try {
            // Up to 3 seconds; binds after the first return at once while the trie stays loaded.
            Screens.waitUntil(() -> !AutoCompleteTrie.instance.root.children.isEmpty());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return service;
    }

    // Starts the service's input on the field, as the framework does when an editor gets focus.
    static void startInput(MainSftKeybrd service, Field field, int inputType, int imeOptions, boolean restarting) {
        field.service = service;
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        // Fills info from the field's input type and options, as a real editor does.
        InputConnection ic = field.onCreateInputConnection(info);
        // restarting true is how a restart on the same field is signalled.
        ReflectionHelpers.callInstanceMethod(service, "doStartInput", from(InputConnection.class, ic),
                from(EditorInfo.class, info), from(boolean.class, restarting));
    }

    static void idle() {
        Screens.idle();
    }

    // Lays the view out 1080 pixels wide, as tall as the given measure spec, and saves it.
    static void savePng(View view, int heightSpec, String path) throws IOException {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + path);
    }

    @Test
    public void keyboard() throws IOException {
        Field field = field();
        MainSftKeybrd service = bind(MainSftKeybrd.class, field, InputType.TYPE_CLASS_TEXT, 0);
        // "Th" when no -Dtext is given.
        String text = System.getProperty("text", "Th");
        // By code point, as KeyboardTest types, so an emoji is sent as one key.
        text.codePoints().forEach(c -> {
            service.onKey(c, null);
            idle();
        });
        System.out.println("Field: " + field.getText());
        System.out.println("Prediction bar: " + (service.predictionView.getVisibility() == View.VISIBLE
                ? service.predictionAdapter.words : "(hidden)"));
        savePng(service.inputLayout, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                "target/keyboard.png");
    }

    @Test
    public void launcher() throws IOException {
        Main2Activity home = Screens.home();
        savePng(home.getWindow().getDecorView(), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY),
                "target/launcher.png");
    }
}

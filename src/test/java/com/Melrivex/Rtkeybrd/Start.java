package com.Melrivex.Rtkeybrd;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import app.views.AutoCompleteTrie;

/**
 * The app's start, as README gives it: `mvn -B test -Dtest=Start -Dtext="..."`. Binds the keyboard
 * to a text field the way the framework does, types the text through the soft keys, prints the
 * field and the prediction bar, and saves the keyboard as target/keyboard.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Start {

    // Binds a new keyboard service to a new field of the given type and shows it.
    static MainSftKeybrd bind(EditText field, int inputType, int imeOptions) {
        MainSftKeybrd service = Robolectric.buildService(MainSftKeybrd.class).create().get();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                from(IBinder.class, new Binder()));
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(service, "doStartInput", from(InputConnection.class, ic),
                from(EditorInfo.class, info), from(boolean.class, false));
        service.showWindow(true);
        idle();
        // The dictionary loads in the background once per process.
        for (int i = 0; i < 300 && AutoCompleteTrie.instance.root.children.isEmpty(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            idle();
        }
        return service;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void savePng(View view, String path) throws IOException {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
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
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        MainSftKeybrd service = bind(field, InputType.TYPE_CLASS_TEXT, 0);
        String text = System.getProperty("text", "Th");
        text.codePoints().forEach(c -> service.onKey(c, null));
        idle();
        System.out.println("Field: " + field.getText());
        System.out.println("Prediction bar: " + (service.predictionView.getVisibility() == View.VISIBLE
                ? service.predictionAdapter.words : "(hidden)"));
        savePng(service.inputLayout, "target/keyboard.png");
    }
}

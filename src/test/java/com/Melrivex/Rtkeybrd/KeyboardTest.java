package com.Melrivex.Rtkeybrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    MainSftKeybrd service;
    EditText field;

    // Binds a new service to a new field of the given type, as the framework does, and shows it.
    MainSftKeybrd start(int inputType, int imeOptions) {
        service = Robolectric.buildService(MainSftKeybrd.class).create().get();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(service, "mWindow"), "setToken",
                from(IBinder.class, new Binder()));
        field = new EditText(RuntimeEnvironment.getApplication());
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        EditorInfo info = new EditorInfo();
        InputConnection ic = field.onCreateInputConnection(info);
        ReflectionHelpers.callInstanceMethod(service, "doStartInput", from(InputConnection.class, ic),
                from(EditorInfo.class, info), from(boolean.class, false));
        service.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @Test
    public void startsOnAnEditorAndShowsTheArabicKeyboard() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        assertNotNull(service.keyboardView);
        assertSame(service.arabicKeyboard, service.keyboardView.getKeyboard());
        service.onKey('ب', null);
        service.onKey('ا', null);
        assertEquals("با", field.getText().toString());
    }
}

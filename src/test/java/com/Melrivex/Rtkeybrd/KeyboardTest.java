/*
 * Tests the soft keyboard service under Robolectric. Each test binds a new service to a focused
 * text field through the Start helpers, then feeds key codes to onKey or clicks views in the
 * service's own layout. After every step it runs the main looper, so the selection updates posted
 * by the field reach the service before the next key. It then checks the field's text, the
 * keyboard set on the view and which bars are visible. The field and service members hold the
 * current pair, so the typing and clicking helpers work only after start, next or a direct bind.
 */
package com.Melrivex.Rtkeybrd;

import static com.Melrivex.Rtkeybrd.Start.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import app.views.EnterKeyKeyboard;
import theme.ThemeManager;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * The application context supplies preferences, colours, the clipboard and permissions.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The field and service the current test is working on; start and next replace them.
     */
    Start.Field field;
    MainSftKeybrd service;

    MainSftKeybrd start(int inputType, int imeOptions) {
        field = Start.field();
        service = Start.bind(MainSftKeybrd.class, field, inputType, imeOptions);
        return service;
    }

    /**
     * Stores INPUT_LANGUAGE as 1 before binding, which opens in English; with nothing stored,
     * Arabic is shown. commit writes the value synchronously, so the new service sees it.
     */
    MainSftKeybrd startEnglish() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INPUT_LANGUAGE", 1).commit();
        return start(InputType.TYPE_CLASS_TEXT, 0);
    }

    // Moves the keyboard on to a new field of that type.
    void next(int inputType) {
        field = Start.field();
        // The restarting flag is false, so the service takes this as a new editor, not a restart.
        Start.startInput(service, field, inputType, 0, false);
        idle();
    }

    void type(String text) {
        // Typing goes by code points, not chars, so a character outside the basic plane is one
        // key. The idle after each key delivers the posted onUpdateSelection before the next key
        // arrives.
        text.codePoints().forEach(c -> {
            service.onKey(c, null);
            idle();
        });
    }

    String text() {
        return field.getText().toString();
    }

    Keyboard shown() {
        // Tests compare this with assertSame against the service's keyboard fields, so the
        // identity of the keyboard matters, not its layout.
        return service.keyboardView.getKeyboard();
    }

    void click(int id) {
        // The id is looked up in the service's input layout, not in an activity.
        service.inputLayout.findViewById(id).performClick();
        idle();
    }

    // Taps the prediction bar's word at that place.
    void tapWord(int position) {
        View bar = service.predictionView;
        // The bar has no size until it is measured and laid out, and only laid-out positions get a
        // view holder. A 2000 by 100 frame gives room for the words; an unplaced position would
        // return null here.
        bar.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 2000, 100);
        service.predictionView.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static Keyboard.Key key(Keyboard keyboard, int code) {
        for (Keyboard.Key key : keyboard.getKeys()) {
            // Only the first code of each key is compared; null means no key has that code.
            if (key.codes[0] == code) {
                return key;
            }
        }
        return null;
    }

    int color(String name) {
        // Looks the colour up by name, so "theme_bg_" plus 3 gives theme_bg_3. An unknown name
        // gives id 0, and getColor then throws.
        return app.getColor(app.getResources().getIdentifier(name, "color", app.getPackageName()));
    }

    @Test
    public void startsOnAnEditorAndShowsItsKeyboardInEveryTheme() {
        // Themes 0 through 13, 14 in all. Each round binds a new service, and bind clears
        // ThemeManager's prefs, so the stored theme is read afresh.
        for (int theme = 0; theme <= 13; theme++) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("theme_pref", theme).commit();
            start(InputType.TYPE_CLASS_TEXT, 0);
            assertTrue(service.isInputViewShown());
            assertSame(service.arabicKeyboard, shown());
            // The background must be a ColorDrawable, or the cast fails.
            assertEquals(color("theme_bg_" + theme), ((ColorDrawable) service.inputLayout.getBackground()).getColor());
            assertEquals(View.VISIBLE, service.buttonLayout.getVisibility());
        }
    }

    @Test
    public void englishTypingShowsPredictionsInTheTypedCase() {
        startEnglish();
        // English starts shifted, so the first letter comes out as a capital and the rest stay
        // lower case.
        type("Th");
        assertEquals("Th", text());
        assertEquals(View.VISIBLE, service.predictionView.getVisibility());
        // While predictions show, the button row is hidden.
        assertEquals(View.INVISIBLE, service.buttonLayout.getVisibility());
        List<String> words = service.predictionAdapter.words;
        assertTrue(words.containsAll(Arrays.asList("The", "That", "This")));
        // Tapping "That" replaces the composing "Th" and adds a space after it.
        tapWord(words.indexOf("That"));
        assertEquals("That ", text());
        // A separator commits what was typed, not the first suggestion ("will").
        type("wi.");
        assertEquals("That wi.", text());
        // Upper case typed gives upper case suggestions.
        type(" WH");
        // The suggestions follow the case of what was typed, so "WH" offers "WHAT".
        assertTrue(service.predictionAdapter.words.contains("WHAT"));
    }

    @Test
    public void arabicIsTheDefaultAndTheLanguageChoiceIsKept() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        type("سلام");
        assertEquals("سلام", text());
        click(R.id.btn_switch_language);
        assertSame(service.englishKeyboard, shown());
        // While English shows, the button is labelled with the other language.
        assertEquals(app.getString(R.string.label_arabic), service.switchLanguageButton.getText().toString());
        // Key codes -14 and -15 pick Arabic and English directly, whatever is shown.
        service.onKey(-14, null);
        assertSame(service.arabicKeyboard, shown());
        service.onKey(-15, null);
        assertSame(service.englishKeyboard, shown());
        // The next field opens in English too.
        next(InputType.TYPE_CLASS_TEXT);
        assertSame(service.englishKeyboard, shown());
        click(R.id.btn_switch_language);
        assertSame(service.arabicKeyboard, shown());
        // Once Arabic shows again, the label goes back to the English one.
        assertEquals(app.getString(R.string.eng_ime), service.switchLanguageButton.getText().toString());
    }

    @Test
    public void shiftGivesOneCapitalAndCapsLockKeepsThem() {
        startEnglish();
        // English starts with shift on, and it drops after one letter.
        assertTrue(service.keyboardView.isShifted());
        type("h");
        assertEquals("H", text());
        assertFalse(service.keyboardView.isShifted());
        // Shift from lower case shows englishKeyboardC for one letter; "E" then returns to
        // englishKeyboard. Shift followed by -11 locks englishShiftKeyboard through "LL" until -12
        // releases it. The pieces add up to H, E, LL and o, giving "HELLo".
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertSame(service.englishKeyboardC, shown());
        type("E");
        assertSame(service.englishKeyboard, shown());
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        service.onKey(-11, null);
        assertSame(service.englishShiftKeyboard, shown());
        type("LL");
        assertSame(service.englishShiftKeyboard, shown());
        service.onKey(-12, null);
        assertSame(service.englishKeyboard, shown());
        type("o");
        assertEquals("HELLo", text());
    }

    @Test
    public void passwordsGetNoPredictionAndAutoCompleteTakesTheFirstSuggestion() {
        startEnglish();
        // A password field keeps the first capital ("The") but gets no composing word and no
        // prediction bar.
        next(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        type("the");
        assertEquals("The", text());
        assertEquals(0, service.composing.length());
        assertEquals(View.INVISIBLE, service.predictionView.getVisibility());

        // With autocomplete on, a space replaces the composing word with the first suggestion, so
        // "wi " becomes "Will ". The last "wi" has no separator after it and stays as typed.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefKeyboardAutoComplate", true).commit();
        next(InputType.TYPE_CLASS_TEXT);
        type("wi wi");
        assertEquals("Will wi", text());
    }

    @Test
    public void symbolNumberAndEmailLayouts() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // From Arabic, mode change shows symbol page 1, shift shows page 2, and -800 shows the
        // Urdu symbols. Mode change then goes back to Arabic letters.
        service.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertSame(service.arabicSymbolsKeyboard1, shown());
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertSame(service.arabicSymbolsKeyboard2, shown());
        service.onKey(-800, null);
        assertSame(service.urduSymbolsKeyboard, shown());
        service.onKey(Keyboard.KEYCODE_MODE_CHANGE, null);
        assertSame(service.arabicKeyboard, shown());
        // -15 switches to English and -200 opens the English symbols. Shift turns to their second
        // page, and -12 returns to English letters.
        service.onKey(-15, null);
        service.onKey(-200, null);
        assertSame(service.symbolsEngKeyboard, shown());
        service.onKey(Keyboard.KEYCODE_SHIFT, null);
        assertSame(service.symbolsEngKeyboard2, shown());
        service.onKey(-12, null);
        assertSame(service.englishKeyboard, shown());

        next(InputType.TYPE_CLASS_NUMBER);
        assertSame(service.numKeyboard, shown());
        // The language button leaves the number keyboard in place.
        click(R.id.btn_switch_language);
        assertSame(service.numKeyboard, shown());
        type("42");
        assertEquals("42", text());

        next(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        assertSame(service.englishEmailKeyboard, shown());
        // The email keyboard has a key for each code from -54 to -46, nine in all.
        for (int code = -54; code <= -46; code++) {
            assertNotNull(key(shown(), code));
        }
        type("me@mail");
        // Key -46 appends ".com" to the typed text.
        service.onKey(-46, null);
        assertEquals("me@mail.com", text());
    }

    @Test
    public void enterPerformsTheEditorsActionAndIsLabelledForIt() {
        int[] actions = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_SEND,
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE};
        // A null label stands for Search and Done, which show an icon instead; the next checks
        // demand an icon exactly when the label is null.
        String[] labels = {"Go", "Next", "Send", null, null};
        for (int i = 0; i < actions.length; i++) {
            start(InputType.TYPE_CLASS_TEXT, actions[i]);
            List<Integer> performed = new ArrayList<>();
            // A new list each round means only this editor's actions are counted.
            field.setOnEditorActionListener((view, action, event) -> performed.add(action));
            EnterKeyKeyboard.TouchKey enter = service.arabicKeyboard.enterKey;
            assertEquals(labels[i], enter.label == null ? null : enter.label.toString());
            assertEquals(labels[i] == null, enter.icon != null);
            // The newline key runs the editor action once and inserts no newline, leaving "ب".
            type("ب\n");
            assertEquals(Arrays.asList(actions[i]), performed);
            assertEquals("ب", text());
        }
        // An editor that takes new lines has no enter action.
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        type("ب\nا");
        assertEquals("ب\nا", text());
    }

    @Test
    public void deleteShrinksTheWordOrReachesTheEditor() {
        startEnglish();
        type("abc");
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        // Delete on the composing "Abc" shrinks the word to "Ab" in both the field and the
        // composing buffer; two more deletes empty it.
        assertEquals("Ab", text());
        assertEquals("Ab", service.composing.toString());
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        assertEquals("", text());
        // Text set straight on the field has no composing word, so delete reaches the editor and
        // removes the character before the cursor at 2.
        field.setText("xy");
        field.setSelection(2);
        service.onKey(Keyboard.KEYCODE_DELETE, null);
        idle();
        assertEquals("x", text());
    }

    @Test
    public void longPressTypesTheHintDrawnOnTheKey() throws IOException {
        startEnglish();
        LatinKeyboardView_te view = service.keyboardView;
        for (Keyboard.Key key : service.englishKeyboard.getKeys()) {
            // String.valueOf turns a null label into "null", so icon-only keys are skipped without
            // a crash. In key order q comes before a, and their hints give "1@".
            if ("q".equals(String.valueOf(key.label)) || "a".equals(String.valueOf(key.label))) {
                assertTrue(view.onLongPress(key));
            }
        }
        idle();
        assertEquals("1@", text());
        // The hints are drawn on a keyboard whose first key shows only an icon.
        Keyboard.Key first = shown().getKeys().get(0);
        // Key 0 is made icon-only so drawing the hints also covers a key with no label. The
        // unspecified height lets the view pick its own height.
        first.label = null;
        first.icon = new ColorDrawable(Color.BLACK);
        Start.savePng(view, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), "target/hints.png");
    }

    @Test
    public void copyPutsTheFieldsTextOnTheClipboard() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        field.setText("hello");
        // The copy button copies the field's whole text into the clipboard's first item and shows
        // a toast.
        click(R.id.btn_cpyText);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    // Hides its window when asked, as the framework does for a real keyboard.
    public static class HidingKeyboard extends MainSftKeybrd {
        @Override
        public void requestHideSelf(int flags) {
            // Hiding here sets isInputViewShown false at once, so the hide paths in the test can
            // be checked.
            hideWindow();
        }
    }

    @Test
    public void hideCommitsTheWordAndHidesTheKeyboard() {
        field = Start.field();
        // Binding directly, because start always binds MainSftKeybrd, not this subclass.
        service = Start.bind(HidingKeyboard.class, field, InputType.TYPE_CLASS_TEXT, 0);
        type("word");
        // The hide button commits the composing "word" and clears the buffer.
        click(R.id.keybrd_btn_hide);
        assertFalse(service.isInputViewShown());
        assertEquals("word", text());
        assertEquals(0, service.composing.length());
        // Two more hide routes, key -3 and a downward swipe, each run after reshowing the window
        // and typing " his". Each must commit its word, which gives "word his his".
        for (Runnable hide : new Runnable[]{() -> service.onKey(-3, null), service::swipeDown}) {
            service.showWindow(true);
            type(" his");
            hide.run();
            assertFalse(service.isInputViewShown());
            assertEquals(0, service.composing.length());
        }
        assertEquals("word his his", text());
    }

    @Test
    public void voiceTypesWhatIsHeardOnlyWithThePermission() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // With the permission denied, the mic click creates no recogniser and shows no mic panel.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.mic);
        assertNull(service.speechRecognizer);
        assertEquals(View.INVISIBLE, service.micLayout.getVisibility());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(R.id.mic);
        assertEquals(View.VISIBLE, service.micLayout.getVisibility());
        assertEquals(View.INVISIBLE, service.buttonLayout.getVisibility());
        // With the permission, the click creates a recogniser that has been sent an intent. The
        // results delivered to it are typed, the mic panel hides and the button row returns.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        assertNotNull(shadowOf(recognizer).getLastRecognizerIntent());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello there")));
        shadowOf(recognizer).triggerOnResults(results);
        idle();
        assertEquals("hello there", text());
        assertEquals(View.INVISIBLE, service.micLayout.getVisibility());
        assertEquals(View.VISIBLE, service.buttonLayout.getVisibility());
    }

    @Test
    public void emojiButtonShowsEmojiThatType() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        click(R.id.btn_insert_emoticon);
        assertSame(service.emojiKeyboard, shown());
        // The emoji keyboard has a key whose code is 0x1F600. onKey gets that key's codes array,
        // and the single code point becomes two UTF-16 chars in the field.
        Keyboard.Key smile = key(shown(), 0x1F600);
        service.onKey(smile.codes[0], smile.codes);
        assertEquals("😀", text());
    }

    @Test
    public void aSettingChangedThereTakesEffectOnTheNextKey() {
        startEnglish();
        click(R.id.btn_settings);
        // The settings screen is started from the application context, so the intent is read from
        // the application's shadow.
        assertEquals(Settings_Act.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Settings_Act settings = Robolectric.buildActivity(Settings_Act.class).setup().get();
        ((CheckBoxPreference) settings.findPreference("prefPrediction")).setChecked(false);
        type("the");
        assertEquals("The", text());
        assertEquals(0, service.composing.length());
        assertEquals(View.INVISIBLE, service.predictionView.getVisibility());
    }

    @Test
    public void aThemeChosenOnTheThemeScreenShowsOnTheNextStartOnce() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        click(R.id.btn_theme);
        assertEquals(SplashActivity_04.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        SplashActivity_04 themes = Robolectric.buildActivity(SplashActivity_04.class).setup().get();
        ListView list = themes.findViewById(R.id.themes);
        // The item at position 7, with id 7, is chosen, and the theme screen finishes after the
        // choice.
        list.performItemClick(null, 7, 7);
        assertTrue(themes.isFinishing());

        // Starting the view again rebuilds the input layout in theme 7 with its candidate colour,
        // moves the keyboard view into it and shows Arabic. The second start keeps that layout,
        // and theme_selected_pref reads false, so the rebuild happens once per choice.
        service.onStartInputView(service.getCurrentInputEditorInfo(), false);
        View rebuilt = service.inputLayout;
        assertEquals(color("theme_bg_7"), ((ColorDrawable) rebuilt.getBackground()).getColor());
        assertEquals(color("cr_txtnew8"), service.candidateColor);
        assertSame(service.keyboardView, rebuilt.findViewById(R.id.input_kepd));
        assertSame(service.arabicKeyboard, shown());
        service.onStartInputView(service.getCurrentInputEditorInfo(), false);
        assertSame(rebuilt, service.inputLayout);
        assertFalse(ThemeManager.instance.prefs.getBoolean("theme_selected_pref", true));
    }

    @Test
    public void hardwareKeysTakeTheSoftKeysPath() {
        startEnglish();
        // Hardware key events run through onKeyDown into the same composing path: auto-shift gives
        // "Hi", and DEL shrinks it to "H".
        service.onKeyDown(KeyEvent.KEYCODE_H, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_H));
        service.onKeyDown(KeyEvent.KEYCODE_I, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_I));
        assertEquals("Hi", service.composing.toString());
        service.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("H", text());
        service.onKeyDown(KeyEvent.KEYCODE_SPACE,
                new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0, KeyEvent.META_ALT_ON));
        // Space with Alt held adds "android" after the word once the posted work runs.
        idle();
        assertEquals("Handroid", text());
    }

    // An editor that takes the completion it is handed.
    static class CompletingField extends Start.Field {
        CompletingField(Context context) {
            super(context);
        }

        @Override
        public void onCommitCompletion(CompletionInfo completion) {
            // Replaces the whole text with the picked completion, so the test can see which one
            // was chosen.
            setText(completion.getText());
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void fullscreenCompletionsArePickedBySwipeOrTap() {
        field = Start.field(new CompletingField(Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get()));
        int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
        service = Start.bind(MainSftKeybrd.class, field, type, 0);
        // The framework starts the input again once the window knows it is fullscreen.
        Start.startInput(service, field, type, 0, true);
        assertTrue(service.fullscreenInput);
        CompletionInfo[] completions = {new CompletionInfo(0, 0, "apple"), new CompletionInfo(1, 1, "apricot")};
        service.onDisplayCompletions(completions);
        // The completions fill the prediction bar in the order given.
        assertEquals(Arrays.asList("apple", "apricot"), service.predictionAdapter.words);
        // A right swipe picks the first completion.
        service.swipeRight();
        assertEquals("apple", text());
        // The completions are shown again so that the bar holds both before the tap.
        service.onDisplayCompletions(completions);
        tapWord(1);
        assertEquals("apricot", text());
    }
}

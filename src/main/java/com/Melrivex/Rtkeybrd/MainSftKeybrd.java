/*
 * Runs a soft keyboard input method that switches between Arabic- and English-named key layouts,
 * builds words from typed letters and shows dictionary suggestions in a horizontal prediction bar.
 * Soft key presses arrive in onKey, which either swaps the layout shown in keyboardView or hands
 * the character to commitChar. Letters and digits collect in the composing buffer, which
 * updateSuggestions writes to the editor as composing text and looks up in the shared
 * AutoCompleteTrie. A suggestion tap, a separator or an editor action ends the word through
 * commitCandidate, which commits the chosen candidate or the raw buffer and empties composing.
 * Hardware keys take a similar route through onKeyDown and handleHardwareKey. The platform calls
 * onCreate (preferences, dictionary), then onInitializeInterface (layouts), then onCreateInputView
 * (themed view and buttons), and each later field passes through onStartInput and
 * onStartInputView, which reset per-field state.
 */
package com.Melrivex.Rtkeybrd;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.crash.WordMatcher;

import app.views.CandidateView;
import app.views.AutoCompleteTrie;
import app.views.EnterKeyKeyboard;
import app.views.SettingsClickListener;
import app.views.SpeechListener;
import app.views.EmoticonClickRunnable;

import androidx.core.content.PermissionChecker;

import theme.ThemeManager;

import icons.ImeHelper;

/**
 * Input method service that is its own key listener and its own preference listener, so keyboard
 * events and settings changes both update the flags and layouts held in the fields below.
 */
@SuppressLint("NewApi")
public class MainSftKeybrd extends InputMethodService implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {


    /**
     * Static list that onCreate fills with thirteen short, common words.
     */
    public static final ArrayList commonWords = new ArrayList();
    /**
     * Handler that the emoticon button posts an EmoticonClickRunnable to.
     */
    public UiHandler uiHandler = new UiHandler();
    /**
     * Set from AutoCompleteTrie.instance, which onCreate builds only when it is still null, so
     * every service instance in the process shares one dictionary.
     */
    public AutoCompleteTrie dictionary;
    /**
     * Adapter that currently fills predictionView; showCompletions and selectCandidate replace it
     * with a new one rather than updating it in place.
     */
    public PredictionAdapter predictionAdapter;
    /**
     * Completions that the editor offered through onDisplayCompletions; a tap at position n
     * commits completions[n], so the order must match the prediction bar.
     */
    public CompletionInfo[] completions;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefEditor;
    /**
     * Key view found inside whichever theme layout was inflated; it is replaced whenever the
     * layout is rebuilt.
     */
    public LatinKeyboardView_te keyboardView;
    /**
     * Each layout is a separate object, and onKey picks the next layout by comparing against these
     * references, so two layouts built from the same XML still count as different states.
     */
    public EnterKeyKeyboard arabicKeyboard,
            arabicKeyboardB,
            arabicEmailKeyboard2,
            arabicEmailKeyboard,
            arabicSymbolsKeyboard1,
            arabicSymbolsKeyboard2,
            urduSymbolsKeyboard,
            symbolsEngKeyboard,
            symbolsEngKeyboard2,
            numKeyboard,
            englishKeyboard,
            englishEmailKeyboard,
            englishShiftKeyboard,
            englishShiftEmailKeyboard,
            englishKeyboardC,
            englishKeyboardCEmail,
            currentKeyboard,
            emojiKeyboard,
            symbolsArabicKeyboard;
    public RecyclerView predictionView;
    public ImageView micButton;
    public TextView promptView;
    public Intent speechIntent;
    public SpeechRecognizer speechRecognizer;
    public LinearLayout buttonLayout, micLayout, inputLayout;
    /**
     * Set when the microphone panel opens and cleared by the next soft key press.
     */
    public boolean micActive = false;
    public Button switchLanguageButton;
    public int themeIndex = 0;
    public Drawable buttonBackground;
    /**
     * True while the alternate Arabic page is shown after a toggle; the next ordinary character
     * returns to the base Arabic layout and clears it.
     */
    public boolean symbolsToggled = false;
    /**
     * inputLanguage 0 selects the Arabic layouts and 1 the English ones; it is saved under
     * INPUT_LANGUAGE and read again in onCreate and onStartInputView.
     */
    public int lastMaxWidth, inputLanguage = 0;
    /**
     * Time of the last delete, used by handleDelete to skip vibration and sound for deletes that
     * come less than 80 ms apart.
     */
    public long lastKeyTime = 0;
    /**
     * Theme text colour that onCreateCandidatesView picks and every new PredictionAdapter uses for
     * its words.
     */
    public int candidateColor;
    public String targetPackage;
    public Vibrator vibrator;
    /**
     * Holds "ADD_SPACE" when the next commitCandidate that picks a suggestion should add a
     * trailing space; that path resets it to empty.
     */
    public String pendingAction = "";
    public MainSftKeybrd instance;
    /**
     * When set, a non-word character commits the first suggestion instead of the word as typed.
     */
    public boolean autoCompleteEnabled;
    public ImeHelper inputHelper;
    /**
     * True for e-mail fields; suggestions are hidden and automatic shifting is skipped while it is
     * set.
     */
    public boolean emailField = false;
    public boolean vibrateEnabled, soundEnabled, autoCapitalize, keyPreviewEnabled, predictionEnabled;
    /**
     * Tracks the shift state that updateShift and the shift key last applied to the English
     * layout, and decides which way the next toggle goes.
     */
    public boolean shiftOn;
    public EditorInfo editorInfo;
    /**
     * Meta-key state carried between hardware key events through MetaKeyKeyListener.
     */
    public long metaState;
    /**
     * Letters and digits typed since the last commit; it mirrors the editor's composing region and
     * is the query for suggestions.
     */
    public StringBuilder composing = new StringBuilder();
    /**
     * Characters from resources that end a word; a subset listed in specialSeparators goes through
     * commitChar instead.
     */
    public String wordSeparators;
    public String specialSeparators;
    public CandidateView candidatesView;
    /**
     * Current suggestions; commitCandidate indexes into this list, so it must match the order the
     * prediction bar shows.
     */
    public List<String> candidates;
    public int inputVariation = 0;
    /**
     * True for number, phone and date fields; the language button is ignored and the layout
     * switches fall back to numKeyboard while it is set.
     */
    public Boolean numericField = false;
    /**
     * True only when the field asked for auto-completion and the IME is in fullscreen mode; then
     * taps commit the editor's own completions.
     */
    public boolean fullscreenInput;

    /**
     * Inflates one of fourteen theme layouts, reads the key-feedback preferences and wires every
     * toolbar button; it assumes onCreate has set prefs and onInitializeInterface has built the
     * layouts.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateInputView() {
        // Recognition intent kept in a field; the microphone button builds its own request on each
        // tap.
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);


        // Cleared first, so an earlier view is never reused when the stored index matches no case.
        inputLayout = null;
        keyboardView = null;
        // The stored index must lie in 0–13, since only those values inflate a layout and set
        // keyboardView, which the following lines use.
        themeIndex = prefs.getInt(getResources().getString(R.string.theme_pref), 2);
        switch (themeIndex) {

            case 0:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 1:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_1, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 2:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_2, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 3:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_3, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 4:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_4, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 5:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_5, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 6:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_6, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 7:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_7, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 8:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_8, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 9:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_9, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 10:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_10, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 11:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_11, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 12:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_12, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;
            case 13:
                inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_13, null);
                keyboardView = inputLayout.findViewById(R.id.input_kepd);
                break;


        }

        // Routes presses, releases, text and swipes from the key view to this service.
        keyboardView.setOnKeyboardActionListener(this);
        vibrateEnabled = prefs.getBoolean("keyboardVibrate", false);
        soundEnabled = prefs.getBoolean("keyboardSound", false);
        keyPreviewEnabled = prefs.getBoolean("prefKeyPreview", true);
        autoCompleteEnabled = prefs.getBoolean("prefKeyboardAutoComplate", false);
        // Also hides the prediction bar when predictions are turned off in settings.
        loadPredictionPref();
        // Must be found before updateLanguageKeyboard, which sets this button's label.
        switchLanguageButton = inputLayout.findViewById(R.id.btn_switch_language);
        //setting the prediction bar recyclerview
        predictionView = inputLayout.findViewById(R.id.prediction);
        // Horizontal list so suggestions sit in one scrolling row.
        predictionView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        candidates = new ArrayList<String>();
        buttonLayout = inputLayout.findViewById(R.id.layouButtonTp);

        // Runs after predictionView and buttonLayout are found, because it may call
        // hideCandidates, which toggles both.
        updateLanguageKeyboard();
        setCandidatesView(onCreateCandidatesView());
        // Preview starts off; onPress turns it on only for character keys.
        keyboardView.setPreviewEnabled(false);

        View previewText = keyboardView.findViewById(R.id.previewText);

        if (previewText != null) {
            ViewGroup.LayoutParams params = previewText.getLayoutParams();
            // Height in density-independent pixels: on a screen with density 2.0 the preview is
            // 200 × 2.0 = 400 px tall.
            params.height = (int) (200 * getResources().getDisplayMetrics().density);
            previewText.setLayoutParams(params);
        }


        ImageView btnEmoticon = inputLayout.findViewById(R.id.btn_insert_emoticon);
        btnEmoticon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Posted instead of run inline, so the emoticon action runs after the click
                // handler returns.
                uiHandler.post(new EmoticonClickRunnable(MainSftKeybrd.this));
            }
        });

        ImageView btnSetting = inputLayout.findViewById(R.id.btn_settings);
        btnSetting.setOnClickListener(new SettingsClickListener(this, 0));
        // Package of the app that owns the focused field.
        targetPackage = getCurrentInputEditorInfo().packageName;

        this.micLayout = this.inputLayout.findViewById(R.id.microphoneIconLay);

        this.promptView = this.inputLayout.findViewById(R.id.promptText);

        // Grows the prompt from zero to full size around its centre over one second.
        Animation anim = new ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
        anim.setDuration(1000);

        promptView.startAnimation(anim);
        this.micButton = this.inputLayout.findViewById(R.id.mic);
        ImageView back = inputLayout.findViewById(R.id.btnBack);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buttonLayout.setVisibility(View.VISIBLE);
                micLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Opens the listening panel only when audio recording is permitted; without the permission
        // the tap does nothing.
        this.micButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            public void onClick(View view) {
                if ((PermissionChecker.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED) && (micLayout != null)) {
                    micActive = true;
                    buttonLayout.setVisibility(View.INVISIBLE);
                    micLayout.setVisibility(View.VISIBLE);
                    if (speechRecognizer != null) {
                        // Releases the previous recognizer before making a new one, so taps do not
                        // leave recognizers running.
                        speechRecognizer.destroy();
                    }
                    speechRecognizer = SpeechRecognizer.createSpeechRecognizer(MainSftKeybrd.this);
                    speechRecognizer.setRecognitionListener(new SpeechListener(MainSftKeybrd.this));
                    if (speechRecognizer != null) {
                        Intent localIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        localIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        localIntent.putExtra("android.speech.extra.LANGUAGE", "en-US");
                        // Results are delivered to SpeechListener; any later soft key press in
                        // onKey stops and cancels listening.
                        speechRecognizer.startListening(localIntent);
                    }
                }
            }
        });

        ImageView btnTheme = inputLayout.findViewById(R.id.btn_theme);
        btnTheme.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The service has no activity task, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                Intent i = new Intent(getApplicationContext(), SplashActivity_04.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        ImageView btncopyText = inputLayout.findViewById(R.id.btn_cpyText);
        btncopyText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                CharSequence text = null;
                // Reads the editor's whole text; when the editor returns nothing, the button does
                // nothing and shows no toast.
                ExtractedText extractedText = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                if (extractedText != null && extractedText.text != null) {

                    int count = extractedText.text.length();
                    // Selects the full text, so getSelectedText returns all of it; the selection
                    // stays in place afterwards.
                    getCurrentInputConnection().setSelection(0, count);

                    // When the editor gives no selected text, the toast says there is nothing to
                    // copy.
                    text = getCurrentInputConnection().getSelectedText(0);
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    String message = null;
                    if (text != null) {
                        final ClipData clipData = ClipData.newPlainText("newtext", text.toString());
                        clipboard.setPrimaryClip(clipData);
                        message = "Text Copied";
                    } else {
                        message = "Nothing to copy";
                    }
                    Context context = MainSftKeybrd.this;
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

                }

            }
        });

        // Commits any word in progress before hiding, so typed letters are not lost.
        ImageView btnHide = inputLayout.findViewById(R.id.keybrd_btn_hide);
        btnHide.setOnClickListener(new View.OnClickListener() {


            public void onClick(View view) {
                commitCandidate(getCurrentInputConnection(), 0);

                requestHideSelf(0);
                keyboardView.closing();
            }
        });

        switchLanguageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Number, phone and date fields keep numKeyboard, so the button does nothing
                // there.
                if (numericField) {
                    return;
                }
                // The label always names the language the next tap switches to, e.g. after
                // switching to Arabic it shows the English label.
                if (inputLanguage == 1) {
                    switchToArabic(-14);
                    switchLanguageButton.setText(R.string.eng_ime);
                } else {
                    switchToEnglish();
                    switchLanguageButton.setText(R.string.label_arabic);
                }
            }
        });


        return inputLayout;


    }

    /**
     * Commits the suggestion at the tapped index; outside fullscreen completion mode both
     * remaining branches do the same thing, so any other tap commits with a trailing space.
     */
    public void selectCandidate(int index) {
        // If fullscreen input, handle candidate selection via CompletionInfo if available
        if (this.fullscreenInput && this.completions != null && index >= 0 && index < this.completions.length) {
            // The index is bounds-checked against completions above, so the bar must list
            // completions in the same order.
            CompletionInfo ci = this.completions[index];
            System.out.println("ci ->->->> " + ci);
            InputConnection ic = getCurrentInputConnection();
            // The editor inserts the completion itself; composing is not involved.
            ic.commitCompletion(ci);
            if (predictionAdapter != null) {
                // Clears the list the old adapter holds before a new adapter is built over
                // candidates.
                predictionAdapter.words.clear();
                predictionAdapter.notifyDataSetChanged();
            }
            predictionAdapter = new PredictionAdapter(candidates, candidateColor);
            predictionView.setAdapter(predictionAdapter);
            updateShift(getCurrentInputEditorInfo());
        } else if (composing.length() > 0) {
            // commit the chosen suggestion with a trailing space
            System.out.println("index " + index);
            // Makes commitCandidate append a space after the chosen word.
            pendingAction = "ADD_SPACE";
            commitCandidate(getCurrentInputConnection(), index);
        } else if (composing.length() == 0) {
            // commit the chosen suggestion with a trailing space
            System.out.println("index " + index);
            pendingAction = "ADD_SPACE";
            commitCandidate(getCurrentInputConnection(), index);
        }
    }

    /**
     * Runs once per service creation: loads preferences, separators and the shared dictionary
     * before any view exists.
     */
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();

        instance = this;
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Settings changes made while the keyboard runs reach onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);
        // The dictionary file is parsed only once per process; later service instances reuse
        // AutoCompleteTrie.instance.
        if (AutoCompleteTrie.instance == null) {
            InputStream inputStream = getResources().openRawResource(R.raw.dict);
            AutoCompleteTrie.instance = new AutoCompleteTrie(inputStream);
        }
        dictionary = AutoCompleteTrie.instance;
        commonWords.add("the");
        commonWords.add("of");
        commonWords.add("and");
        commonWords.add("to");
        commonWords.add("in");
        commonWords.add("for");
        commonWords.add("is");
        commonWords.add("on");
        commonWords.add("that");
        commonWords.add("by");
        commonWords.add("with");
        commonWords.add("this");
        commonWords.add("i");
        // Helper created with this service as both of its constructor arguments, and its service
        // field is then also set to this service.
        inputHelper = new ImeHelper(this, this);
        inputHelper.service = this;
    }

    /**
     * Resets per-field state and picks a layout and enter-key label from the field's input type;
     * within this class, currentKeyboard only decides which keyboard's enter key is relabelled,
     * while the drawn layout is set by updateLanguageKeyboard.
     */
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        editorInfo = attribute;
        // A new field starts with no word in progress.
        composing.setLength(0);
        updateCandidateVisibility();
        // Meta state survives a restart of the same field but is cleared for a new one.
        if (!restarting) {
            metaState = 0;
        }

        // Defaults are restored before the type checks below can turn predictions off again.
        predictionEnabled = true;
        fullscreenInput = false;
        completions = null;

        // We are now going to initialize our state based on the type of
        // text being edited.
        switch (editorInfo.inputType & InputType.TYPE_MASK_CLASS) {
            // Text fields use the Arabic or English letters depending on inputLanguage.
            case InputType.TYPE_CLASS_TEXT: {
                numericField = false;
                currentKeyboard = (inputLanguage == 0) ? arabicKeyboard : englishKeyboard;
                // We now look for a few special variations of text that will
                // modify our behavior.
                loadPredictionPref();
                // The variation decides whether predictions are shown: passwords, e-mail, URI,
                // filter and web text fields all turn them off.
                int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
                inputVariation = variation;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    // Do not display predictions / what the user is typing
                    // when they are entering a password
                    predictionEnabled = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    // Our predictions are not useful for e-mail addresses
                    // or URIs.
                    predictionEnabled = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    // But we should still take note of this state because
                    // we do not want to autocapitalize the first letter
                    // of every email address.
                    emailField = true;
                    hideCandidates();

                } else {
                    emailField = false;
                }

                // Fields that supply their own completions turn off dictionary predictions;
                // completions are used only when the IME is also fullscreen.
                if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionEnabled = false;
                    fullscreenInput = isFullscreenMode();
                }

                // Web edit text fields get no predictions; otherwise the
                // shift state follows the cursor caps mode.
                if (inputVariation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                    // Web text fields never predict; shift then follows the editor's caps mode,
                    // applied only while the plain English layout is shown.
                    predictionEnabled = false;
                    if (editorInfo != null
                            && keyboardView != null
                            && englishKeyboard == keyboardView.getKeyboard()) {
                        int caps = 0;
                        EditorInfo ei = getCurrentInputEditorInfo();
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                                caps = ic.getCursorCapsMode(editorInfo.inputType);
                            }
                            autoCapitalize = (caps != 0);
                        }
                        if (editorInfo.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT)
                            autoCapitalize = false;
                        if (!emailField)
                            keyboardView.setShifted(false);
                    }
                } else {
                    // Other text fields set shift through the normal rule, which acts only for
                    // inputLanguage 1.
                    updateShift(editorInfo);
                }

            }
            break;
            // Number, phone and date fields share one numeric layout and clear the symbol toggle.
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_PHONE:
            case InputType.TYPE_CLASS_DATETIME:
                // Numbers or dates default to the number keyboard, with
                // no extra features.
                numericField = true;
                currentKeyboard = numKeyboard;
                symbolsToggled = false;

                break;

            case 0x00000021:
                // We will use the emailed based keyboard
                currentKeyboard = (inputLanguage == 0) ? arabicEmailKeyboard : englishEmailKeyboard;
                // We will now mark this field as an emailed field

                emailField = true;
                break;

            case 0x000000d1:
                currentKeyboard = (inputLanguage == 0) ? arabicEmailKeyboard : englishEmailKeyboard;
                // We will now mark this field as an emailed field

                emailField = true;
                break;


            // Any other class keeps letters, using the e-mail layout only if emailField is still
            // set from earlier.
            default:
                // For all unknown input types, default to the alphabetic
                // keyboard with no special features.
                numericField = false;
                if (inputLanguage == 0) {
                    if (emailField) {
                        currentKeyboard = arabicEmailKeyboard;
                    } else {
                        if (!emailField) {
                            currentKeyboard = arabicKeyboard;
                        }
                    }
                } else {
                    if (emailField) {
                        currentKeyboard = englishEmailKeyboard;
                    } else {
                        if (!emailField) {
                            currentKeyboard = englishKeyboard;
                        }
                    }
                }

                // updateShift reads the editor's text, so a failing editor call is printed and
                // ignored rather than stopping field setup.
                try {
                    updateShift(editorInfo);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

        }

        // Update the label on the enter key, depending on what the application
        // says it will do.

        EnterKeyKeyboard current = currentKeyboard;
        // Resources used to relabel the enter key.
        Resources res = getResources();

        // imeOptions carries the action the app wants for the enter key.
        int options = attribute.imeOptions;

        // Layouts without an enter key are left unchanged.
        Keyboard.Key enterKey = current.enterKey;
        if (enterKey != null) {
            // IME_FLAG_NO_ENTER_ACTION is kept in the mask, so a field that sets it with, say,
            // IME_ACTION_SEARCH matches no action case and falls to the default icon.
            switch (options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = res.getText(R.string.label_go_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = res.getText(R.string.label_next_key);
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    // Search keeps its old preview and shows an icon instead of text.
                    enterKey.icon = res.getDrawable(R.mipmap.search);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = res.getText(R.string.label_send_key);
                    break;
                // Plain fields, DONE and flagged actions all get the arrow icon.
                default:
                    enterKey.icon = res.getDrawable(R.mipmap.next);
                    enterKey.label = null;
                    break;
            }
        }
    }

    /**
     * Reapplies the saved language each time the keyboard appears and rebuilds the whole view once
     * after a new theme is chosen.
     */
    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        this.editorInfo = info;

        // Refreshed here because the focused app can change between inputs.
        targetPackage = getCurrentInputEditorInfo().packageName;
        System.out.print("package name of selected app ==> " + targetPackage);


        // Picks up a language change saved while the keyboard was hidden.
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        updateLanguageKeyboard();
        ThemeManager themeManager = ThemeManager.instance;

        String theme_selected_pref = getResources().getString(R.string.theme_selected_pref);
        Context context = getApplicationContext();

        // Check if the preferences are not initialized
        if (themeManager.prefs == null) {
            // ThemeManager reads its private preference file, which is opened here the first time
            // it is needed.
            themeManager.prefs = context.getSharedPreferences(context.getString(R.string.app_pref_name), Context.MODE_PRIVATE);
        }

        // Rebuild the keyboard when a new theme has been selected
        Boolean isInitialized = themeManager.prefs.getBoolean(theme_selected_pref, false);
        // Flag set to true elsewhere when a theme is picked; only then is the view rebuilt.
        if (isInitialized) {
            // Empties the old layout before a new one replaces it.
            inputLayout.removeAllViews();
            int themeIndex = prefs.getInt(getResources().getString(R.string.theme_pref), 2);
            // The value from ThemeManager overrides the default-preference value read just above.
            themeIndex = themeManager.getInt(getResources().getString(R.string.theme_pref), getApplicationContext());
            switch (themeIndex) {

                case 0:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 1:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_1, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 2:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_2, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 3:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_3, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 4:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_4, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 5:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_5, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 6:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_6, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 7:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_7, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;

                case 8:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_8, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 9:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_9, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 10:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_10, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 11:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_11, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 12:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_12, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;
                case 13:
                    inputLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.bg_theme_13, null);
                    keyboardView = inputLayout.findViewById(R.id.input_kepd);
                    break;


            }
            // onCreateInputView inflates the chosen theme again and rewires all buttons; its
            // result becomes the new input view.
            setInputView(onCreateInputView());
            keyboardView.closing();


        }
        // Clears the flag, so the rebuild happens only once per theme selection.
        themeManager.putBoolean(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext());
    }

    /**
     * Commits a whole string from a key, such as the domain suffixes in onKey, after ending any
     * word in progress.
     */
    @Override
    public void onText(CharSequence text) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound();

        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        // Batch edit makes the word commit and the text arrive as one change in the editor.
        ic.beginBatchEdit();

        // Index 0 commits the first suggestion if there is one, otherwise the typed word.
        commitCandidate(ic, 0);
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShift(getCurrentInputEditorInfo());
    }


    /**
     * Shows completions that the app provides, but only in fullscreen completion mode; otherwise
     * they are ignored.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {

        // onStartInput sets fullscreenInput only for auto-complete fields in fullscreen mode.
        if (this.fullscreenInput) {
            this.completions = completions;
            if (this.completions == null) {
                showCandidates(null, false, false);
            } else {
                List<String> list = new ArrayList<String>();
                // Null entries are skipped, so list positions can drift from completions indices
                // when the editor sends nulls.
                for (CompletionInfo ci : completions) {
                    if (ci != null) list.add(ci.getText().toString());
                }
                // The completions fill the prediction bar, so a tap there picks one.
                showCompletions(list, true, true);
            }
        }

    }


    /**
     * Fills the prediction bar with a fresh adapter when the list is non-empty and the field is
     * not e-mail; an empty or null list hides the bar and shows the toolbar buttons.
     */
    public void showCompletions(List<String> wordChoices, boolean completions,
                                boolean typedWordValid) {
        System.out.println("completions>> " + wordChoices);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completions);
        System.out.println("typedWordValid>> " + typedWordValid);

        if (wordChoices != null && wordChoices.size() > 0) {

            // E-mail fields never show suggestions, even if asked.
            if (emailField) {
                hideCandidates();
                return;
            }
            showCandidatesView();
            if (predictionAdapter != null) {
                // The old adapter holds the caller's list, not a copy, so clear() empties that
                // list object.
                predictionAdapter.words.clear();
                predictionAdapter.notifyDataSetChanged();
            }
            // A new adapter per update, coloured with the theme's candidate colour.
            predictionAdapter = new PredictionAdapter(wordChoices, candidateColor);
            try {
                predictionView.setAdapter(predictionAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Hiding touches views that may not exist yet, so a failure is printed and ignored.
            try {
                hideCandidates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only toggles the platform candidates view; it does not touch the prediction bar.
     */
    public void showCandidates(List<String> wordChoices, boolean completions,
                               boolean typedWordValid) {
        System.out.println("completions>> " + wordChoices);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completions);
        System.out.println("typedWordValid>> " + typedWordValid);
        // Shown for a non-empty list, hidden for null or empty.
        setCandidatesViewShown(wordChoices != null && wordChoices.size() > 0);
    }

    /**
     * Helper to send a key down / key up pair to the current editor.
     */
    public void sendKeyPress(int keyEventCode) {
        // Down then up, so the editor sees one complete key press; it needs a live input
        // connection.
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    public void onPress(int primaryCode) {

        // Any code not in this list counts as a character key.
        if (primaryCode != Keyboard.KEYCODE_SHIFT
                && primaryCode != Keyboard.KEYCODE_MODE_CHANGE
                && primaryCode != -11
                && primaryCode != -12
                && primaryCode != -14
                && primaryCode != -17
                && primaryCode != -15
                && primaryCode != 10
                && primaryCode != ' '
                && primaryCode != -100
                && primaryCode != -200
                && primaryCode != -16
                && primaryCode != '\u200C') {
            try {
                if (keyPreviewEnabled)
                    keyboardView.setPreviewEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Control keys never show a preview, even when previews are enabled.
            keyboardView.setPreviewEnabled(false);
        }
    }

    /**
     * Preview is turned off on every release, so it shows only while a key is held.
     */
    public void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Central dispatch for soft keys: separators finish words, Enter runs the editor action,
     * negative codes switch layouts or open screens, and all other codes go to commitChar; every
     * press ends by closing the microphone panel.
     */
    public void onKey(int primaryCode, int[] keyCodes) {
        View previewText = keyboardView.findViewById(R.id.previewText);
        // Preview height in dp: 300 for code 66 and 200 otherwise; at density 3.0, 200 dp becomes
        // 600 px.
        float height = 200;
        if (previewText != null) {
            ViewGroup.LayoutParams params = previewText.getLayoutParams();
            if (primaryCode == 66) {
                height = 300;
            }
            params.height = (int) (height * getResources().getDisplayMetrics().density);
            previewText.setLayoutParams(params);
        }


        // Checked before the Enter branch, so Enter (10) reaches the editor-action branch only
        // when the separators string does not contain it.
        if (this.wordSeparators.contains(String.valueOf((char) primaryCode))) {

            // Special separators take the commitChar route, which also finishes the pending word
            // before inserting the character.
            if (this.specialSeparators.contains(String.valueOf((char) primaryCode))) {
                commitChar(primaryCode);
            } else {
                // otherwise just finish any completion and add this to the text
                if (vibrateEnabled)
                    vibrateKey();
                if (soundEnabled)
                    playKeySound();

                // Ends the word before the separator is inserted.
                commitCandidate(getCurrentInputConnection(), 0);
                // Enter and digits go out as real key events, and other separators as committed
                // text.
                if (primaryCode == 10) {
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);
                } else if (primaryCode >= 48 && primaryCode <= 57) {
                    // The keycode that sendKeyPress expects is of form "KEYCODE_x",
                    // therefore we can just add the start index of KEYCODE_x to the
                    // key value that was pressed to get the correct keycode.
                    sendKeyPress((primaryCode - 48) + KeyEvent.KEYCODE_0);
                } else getCurrentInputConnection().commitText(
                        "" + (char) primaryCode, 1);
                updateShift(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == 10) {
            // Enter: the current word is finished according to the prediction settings, then the
            // editor action runs.
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            // Kept for performEditorAction below.
            InputConnection ic = getCurrentInputConnection();
            // perform the editor's action for the enter key
            int action = getCurrentInputEditorInfo().imeOptions
                    & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
            // Same masking as the label in onStartInput, so the key does what its label shows.
            switch (action) {
                case EditorInfo.IME_ACTION_GO:
                case EditorInfo.IME_ACTION_SEARCH:
                case EditorInfo.IME_ACTION_SEND:
                case EditorInfo.IME_ACTION_NEXT:
                    // With code 10 isWordChar is false, so the word is either completed to the
                    // first suggestion or committed as typed before the action runs.
                    if (predictionEnabled) {
                        if (isWordChar(primaryCode)) {
                            composing.append((char) primaryCode);
                            updateSuggestionsQuiet();
                        } else if (autoCompleteEnabled) {
                            commitCandidate(getCurrentInputConnection(), 0);
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                    }
                    // Runs even with predictions off, so Go, Search, Send and Next always reach
                    // the app.
                    ic.performEditorAction(action);
                    break;
                // Done: with predictions off, the action runs at once.
                case EditorInfo.IME_ACTION_DONE:
                    if (!predictionEnabled) {
                        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                    } else {
                        try {
                            if (isWordChar(primaryCode)) {
                                composing.append((char) primaryCode);
                                updateSuggestionsQuiet();
                            } else if (autoCompleteEnabled) {
                                commitCandidate(getCurrentInputConnection(), 0);
                            } else {
                                getCurrentInputConnection().commitText(composing, 1);
                            }
                            ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // No action: the word as typed is committed, followed by a newline character.
                default:
                    // commitCodePoint(10) inserts the newline as text rather than a key event.
                    if (!predictionEnabled) {
                        getCurrentInputConnection().commitText(composing, 1);
                        commitCodePoint(primaryCode);
                    } else {
                        // The first branch needs a letter or digit, so for Enter the else path
                        // commits the word and a newline.
                        try {
                            if (isWordChar(primaryCode)) {
                                composing.append((char) primaryCode);
                                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                                updateSuggestionsQuiet();
                            } else {
                                getCurrentInputConnection().commitText(composing, 1);
                                commitCodePoint(primaryCode);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            // Empty when the editor text cannot be read.
            String content = "";
            try {
                InputConnection inputConnection = getCurrentInputConnection();
                // Reads the field's text to tell an empty field from a non-empty one; a null
                // result throws and falls to the catch below.
                ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                content = extractedText.text.toString();

                // In the English non-email layout an emptied field turns shift on so the next
                // letter is capital.
                if (inputLanguage == 1 && !emailField) {
                    if (content.length() > 0) {
                        try {
                            keyboardView.setShifted(false);
                        } catch (Exception e) {
                            keyboardView.setShifted(true);
                        }
                    } else {
                        keyboardView.setShifted(true);
                    }
                }
                // Nothing to delete in an empty field; e-mail fields only drop shift.
                if (content.equals("")) {
                    //after email no any character we need to hide shift keyboard
                    if (emailField) {
                        keyboardView.setShifted(false);
                    }
                } else {
                    handleDelete(primaryCode);
                }
            } catch (Exception e) {
                // If the text cannot be read, delete as usual.
                handleDelete(primaryCode);

            }
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // Shift: each layout maps to its partner; both chains below test the keyboard captured
            // before any change, so a switch by the first chain does not feed the second.
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                // The local name hides the field of the same name; only the shown layout is used
                // here.
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                if (currentKeyboard == englishKeyboard) {
                    // When updateShift has already shifted the plain English layout, the shift key
                    // turns it off instead of moving to capitals.
                    if (shiftOn) {
                        keyboardView.setKeyboard(englishKeyboard);
                        keyboardView.setShifted(false);
                        autoCapitalize = false;
                        shiftOn = false;
                    } else {
                        // Moves to the capital layout; autoCapitalize false makes the next
                        // uppercase letter return to lower case in the default branch, a one-shot
                        // shift.
                        keyboardView.setKeyboard(emailField ? englishKeyboardCEmail : englishKeyboardC);
                        autoCapitalize = false;
                    }
                } else if (currentKeyboard == englishKeyboardC) {
                    keyboardView.setKeyboard(englishKeyboard);
                    autoCapitalize = false;
                } else if (currentKeyboard == symbolsEngKeyboard) {
                    keyboardView.setKeyboard(numericField ? numKeyboard : symbolsEngKeyboard2);
                }
                // The e-mail layouts follow the same rule with their own capital page.
                if (currentKeyboard == englishEmailKeyboard) {
                    if (shiftOn) {
                        keyboardView.setKeyboard(englishEmailKeyboard);
                        keyboardView.setShifted(false);
                        autoCapitalize = false;
                        shiftOn = false;
                    } else {
                        keyboardView.setKeyboard(englishKeyboardCEmail);
                        autoCapitalize = false;
                    }
                } else if (currentKeyboard == englishKeyboardCEmail) {
                    keyboardView.setKeyboard(englishEmailKeyboard);
                    autoCapitalize = false;
                } else if (currentKeyboard == null) {
                    // With no keyboard set, only numeric fields get one.
                    keyboardView.setKeyboard(numericField ? numKeyboard : null);
                } else if (currentKeyboard == symbolsEngKeyboard2) {
                    keyboardView.setKeyboard(numericField ? numKeyboard : symbolsEngKeyboard);
                } else if (currentKeyboard == arabicSymbolsKeyboard1) {
                    keyboardView.setKeyboard(numericField ? numKeyboard : arabicSymbolsKeyboard2);
                } else if (currentKeyboard == arabicSymbolsKeyboard2) {
                    keyboardView.setKeyboard(numericField ? numKeyboard : arabicSymbolsKeyboard1);
                } else if (currentKeyboard == arabicKeyboard) {
                    // The Arabic pages toggle, and symbolsToggled makes the next character return
                    // to page A.
                    keyboardView.setKeyboard(arabicKeyboardB);
                    symbolsToggled = true;
                } else if (currentKeyboard == arabicKeyboardB) {
                    keyboardView.setKeyboard(arabicKeyboard);
                    symbolsToggled = false;
                } else if (currentKeyboard == arabicEmailKeyboard) {
                    keyboardView.setKeyboard(arabicEmailKeyboard2);
                } else if (currentKeyboard == arabicEmailKeyboard2) {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                }
            }
        } else if (primaryCode == -15) {
            // Switches to English and saves the choice.
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            switchToEnglish();
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Cancel ends the word and hides the keyboard, like the hide button.
            commitCandidate(getCurrentInputConnection(), 0);
            requestHideSelf(0);
            keyboardView.closing();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            // Mode change moves between letters and the Arabic symbol pages; numeric fields stay
            // on numKeyboard.
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                // From any Arabic or Urdu symbol page back to letters (e-mail letters in e-mail
                // fields); from anything else to symbol page 1.
                EnterKeyKeyboard nextKeyboard = (currentKeyboard == arabicSymbolsKeyboard1 ||
                        currentKeyboard == arabicSymbolsKeyboard2 ||
                        currentKeyboard == urduSymbolsKeyboard)
                        ? (emailField ? arabicEmailKeyboard : arabicKeyboard) :
                        (numericField ? numKeyboard : arabicSymbolsKeyboard1);
                // Symbol page 1 always opens unshifted.
                if (nextKeyboard == arabicSymbolsKeyboard1) {
                    arabicSymbolsKeyboard1.setShifted(false);
                }
                keyboardView.setKeyboard(nextKeyboard);
                // Leaving for symbols cancels the one-character return to page A.
                if (symbolsToggled) symbolsToggled = false;


            }
        } else if (primaryCode == -17) {
            // Settings screen opened from the service, hence the new-task flag.
            Intent settingsIntent = new Intent(getApplicationContext(), Settings_Act.class);
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(settingsIntent);
        } else if (primaryCode == -16) {
            openSplash();
        } else if (primaryCode == -11) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            // Shift-lock layout: autoCapitalize true keeps the default branch from switching back
            // after each capital letter.
            keyboardView.setKeyboard(emailField ? englishShiftEmailKeyboard : englishShiftKeyboard);
            autoCapitalize = true;
        } else if (primaryCode == -12) {
            // Returns to the plain English layout, with feedback because the code is -12.
            restoreKeyboard(primaryCode);

        } else if (primaryCode == -301) {

            if (keyboardView != null) {
                // Codes -301 and -402 open the same Arabic symbol layout.
                keyboardView.setKeyboard(symbolsArabicKeyboard);
            }

        } else if (primaryCode == -402) {

            if (keyboardView != null) {
                keyboardView.setKeyboard(symbolsArabicKeyboard);
            }

        } else if (primaryCode == -14) {
            // Switches to Arabic and saves the choice.
            switchToArabic(primaryCode);
        } else if (primaryCode == -200) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                // Both arms of the condition give the same result: English symbols, or numKeyboard
                // in numeric fields.
                keyboardView.setKeyboard((currentKeyboard == numKeyboard) ? (numericField ? numKeyboard : symbolsEngKeyboard) : (numericField ? numKeyboard : symbolsEngKeyboard));
            }
        } else if (primaryCode == -800) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                // Same pattern for the Urdu symbol page.
                keyboardView.setKeyboard((currentKeyboard == numKeyboard) ? (numericField ? numKeyboard : urduSymbolsKeyboard) : (numericField ? numKeyboard : urduSymbolsKeyboard));
            }
        } else if (primaryCode == -300) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                // Switches to the emoji layout.
                keyboardView.setKeyboard(emojiKeyboard);
            }
        } else if (primaryCode == -999) {

        } else if (primaryCode == -16) {
            openSplash();
        } else if (primaryCode == -100) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                // From Arabic page A to B; the next chain tests the same captured keyboard, so
                // only one of them switches.
                if (currentKeyboard == arabicKeyboard) {
                    keyboardView.setKeyboard(arabicKeyboardB);
                    symbolsToggled = true;
                }
                // E-mail Arabic page 1 moves to page 2 and is also marked to return after one
                // character.
                if (currentKeyboard == arabicEmailKeyboard) {
                    keyboardView.setKeyboard(arabicEmailKeyboard2);
                    symbolsToggled = true;
                } else if (currentKeyboard == emojiKeyboard) {
                    keyboardView.setKeyboard(emojiKeyboard);
                } else if (currentKeyboard == symbolsArabicKeyboard) {
                    // Leaves the symbol page for Arabic page B (or e-mail page 2) and keeps it
                    // there, since the toggle flag is cleared.
                    keyboardView.setKeyboard(emailField ? arabicEmailKeyboard2 : arabicKeyboardB);
                    symbolsToggled = false;
                }
            }
        } else if (primaryCode == -101) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound();
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                // Returns from Arabic page B to page A only when B is shown.
                if (currentKeyboard == arabicKeyboardB) {
                    keyboardView.setKeyboard(arabicKeyboard);
                    symbolsToggled = false;
                }
            }
        } else if (primaryCode == -46) {
            // Domain suffix keys commit their text through onText, which first finishes the
            // pending word.
            onText(".com");
        } else if (primaryCode == -47) {
            onText(".gov");
        } else if (primaryCode == -48) {
            onText(".go.us");
        } else if (primaryCode == -49) {
            onText(".edu");
        } else if (primaryCode == -50) {
            onText(".or.us");
        } else if (primaryCode == -51) {
            onText(".org");
        } else if (primaryCode == -52) {
            onText(".co.us");
        } else if (primaryCode == -53) {
            onText(".net");
        } else if (primaryCode == -54) {
            onText(".us");
        } else {
            // An uppercase letter typed without shift-lock returns the English layout to lower
            // case, e.g. shift then 'A' gives "A" and the next key is lower case.
            if (primaryCode >= 'A' && primaryCode <= 'Z' && !autoCapitalize) {
                restoreKeyboard(primaryCode);
            }
            // One character on a toggled Arabic page sends the layout back to the base page.
            if (symbolsToggled) {
                keyboardView.setKeyboard(emailField ? arabicEmailKeyboard : arabicKeyboard);
                symbolsToggled = false;
            }
            // Feedback, shifting, composing and suggestions all happen inside commitChar.
            commitChar(primaryCode);
        }

        // Any soft key closes the microphone panel.
        micActive = false;
        if (micLayout != null) {
            micLayout.setVisibility(View.INVISIBLE);
        }

        // Stops and cancels recognition so results do not arrive after the user has typed.
        if (speechRecognizer != null) {
            speechRecognizer.stopListening();
            speechRecognizer.cancel();
        }

    }

    /**
     * Deletes one character, preferring the composing buffer: more than one letter shrinks the
     * word and refreshes suggestions, exactly one clears the word, and an empty buffer sends a
     * real delete key to the editor.
     */
    public void handleDelete(int primaryCode) {

        // Feedback only when more than 80 ms have passed since the last delete; e.g. swipes 50 ms
        // apart give feedback only on the first.
        if ((System.currentTimeMillis() - lastKeyTime) > 80) {
            if (vibrateEnabled)
                vibrateKey();
            if (soundEnabled)
                playKeySound();
        }


        // The three branches depend on this length.
        int length = composing.length();
        // E.g. "hel" becomes "he", and suggestions are looked up for "he".
        if (length > 1) {
            if (!emailField) {
                showCandidatesView();
            } else {
                hideCandidates();
            }
            composing.delete(length - 1, length);

            updateSuggestions();
        } else if (length > 0) {
            // Replacing the composing region with empty text removes the last letter from the
            // editor.
            composing.setLength(0);
            hideCandidates();
            // Commits an empty string, which clears the composing text in the editor.
            getCurrentInputConnection().commitText("", 0);
            clearComposing();
        } else {
            // No word in progress, so the editor handles the delete itself.
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }

        // Shift is re-evaluated after every delete outside e-mail fields, so deleting back to an
        // empty field re-enables the capital.
        if (!emailField) {
            updateShift(getCurrentInputEditorInfo());
        }
        // Recorded after the delete for the 80 ms check above.
        lastKeyTime = System.currentTimeMillis();
    }


    /**
     * Reloads every flag whatever key changed, including after saveInputLanguage writes
     * INPUT_LANGUAGE.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        vibrateEnabled = prefs.getBoolean("keyboardVibrate", false);
        soundEnabled = this.prefs.getBoolean("keyboardSound", false);
        keyPreviewEnabled = this.prefs.getBoolean("prefKeyPreview", true);
        autoCompleteEnabled = this.prefs.getBoolean("prefKeyboardAutoComplate", false);
        loadPredictionPref();
    }


    /**
     * Writes composing to the editor, fetches suggestions for its lowercase form, and shows them
     * in the prediction bar.
     */
    public void updateSuggestions() {

        candidates = new ArrayList<String>();
        InputConnection ic = getCurrentInputConnection();


        // Cursor position 1 keeps the cursor just after the composing text.
        ic.setComposingText(composing, 1);

        // Lookups are lowercase, so "Hel" and "hel" give the same raw suggestions.
        candidates = (List) dictionary.suggest(composing.toString()
                .toLowerCase());


        // Each suggestion is adjusted by WordMatcher.matchCase against the typed text, in place.
        for (int i = 0; i < candidates.size(); i++) {
            candidates.set(i, WordMatcher.matchCase(composing.toString(),
                    candidates.get(i)));
        }

        // Replaces the prediction bar's adapter with these suggestions.
        showCompletions(candidates, true, true);


    }

    /**
     * Like updateSuggestions, but it only toggles the platform candidates view and leaves the
     * prediction bar as it is.
     */
    public void updateSuggestionsQuiet() {
        InputConnection ic = getCurrentInputConnection();
        ic.setComposingText(composing, 1);

        candidates = (List) dictionary.suggest(composing.toString()
                .toLowerCase());

        for (int i = 0; i < candidates.size(); i++) {
            candidates
                    .set(
                            i,
                            WordMatcher.matchCase(
                                    composing.toString(),
                                    candidates.get(i)));
        }

        // Shows or hides the candidates view by whether any suggestion was found.
        showCandidates(candidates, true, true);
    }

    /**
     * Ends the current word: commits candidates[index] when that index exists, otherwise the typed
     * text, then empties composing; with no word, or in e-mail fields, it only hides the bar.
     */
    public void commitCandidate(InputConnection ic, int index) {
        // E-mail fields never commit here, even with letters in composing.
        if (composing.length() > 0 && !emailField) {
            showCandidatesView();
            CharSequence fullWord = composing;
            // An index past the end of the list falls back to the typed word.
            if (candidates != null && candidates.size() > index) {
                String selected = candidates.get(index);
                fullWord = selected;
                // replace the composing with full word
                if (pendingAction == "ADD_SPACE") {
                    // The space is added only after a tapped suggestion, which set pendingAction
                    // to "ADD_SPACE".
                    ic.commitText(selected + " ", 1);
                    pendingAction = "";
                } else {
                    ic.commitText(fullWord, 1);
                }

            } else {
                // Commits the word exactly as typed when there is no suggestion at that index.
                ic.commitText(fullWord, 1);
            }
            // Emptied after committing, so the next letter starts a new word.
            composing.setLength(0);
            updateCandidateVisibility();
        } else {
            // Nothing to commit, so only the bar is hidden.
            hideCandidates();
        }
    }

    /**
     * Outside fullscreen completion mode, shows the typed word alone as the only candidate, or
     * hides candidates when nothing is typed.
     */
    public void updateCandidateVisibility() {
        try {
            // In fullscreen completion mode the editor's completions are left as they are.
            if (!fullscreenInput) {
                if (composing.length() > 0) {
                    setCandidatesViewShown(true);
                    candidates = new ArrayList<String>();
                    // A one-entry list holding the typed word.
                    candidates.add(composing.toString());
                    showCandidates(candidates, true, true);
                } else {
                    setCandidatesViewShown(false);
                    showCandidates(null, false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vibrates for 70 ms, using VibrationEffect on API 26 and later and the older call below that.
     */
    @SuppressLint("NewApi")
    public void vibrateKey() {
        // VibrationEffect exists only from API 26, so older devices use the deprecated duration
        // call.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
        else
            vibrator.vibrate(70);
    }

    /**
     * Plays the system key click through AudioManager.
     */
    public void playKeySound() {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The key click, played at half volume.
        am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * Outside fullscreen mode, the app's content area ends at the top of the visible keyboard,
     * prediction bar included.
     */
    @SuppressLint("NewApi")
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            // Setting content to visible top makes the app lay out above all of the keyboard's
            // visible area.
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Commits any word in progress before a rotation or other change, so the letters reach the
     * editor.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        InputConnection ic = getCurrentInputConnection();
        // E-mail fields only hide the bar; the word is not committed here.
        if (composing.length() > 0) {
            if (!emailField) {
                showCandidatesView();
                if (ic != null) {
                    ic.commitText(composing, 1);
                }
            } else {
                hideCandidates();
            }
        } else {
            try {
                hideCandidates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called last, after the word has been committed.
        super.onConfigurationChanged(configuration);
    }

    /**
     * Builds the candidates strip around a CandidateView and styles the language button for the
     * theme; any failure, including an unknown theme index, returns null.
     */
    @Override
    public View onCreateCandidatesView() {

        try {
            LayoutInflater inflater = LayoutInflater.from(
                    getApplicationContext());
            View viewLayout = inflater.inflate(R.layout.mylayout, null);
            LinearLayout wordsBar = viewLayout.findViewById(
                    R.id.wordsbar);
            // The CandidateView keeps a reference to this service through setService.
            this.candidatesView = new CandidateView(this);
            this.candidatesView.setService(this);

            // Visibility follows composing, as elsewhere in this class.
            if (composing.length() > 0) {
                if (!emailField) {
                    showCandidatesView();
                } else {
                    hideCandidates();
                }
            } else {
                hideCandidates();
            }

            // Uses the themeIndex that onCreateInputView read, so it must run after that read.
            switch (themeIndex) {
                case 0:

                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn1);
                    candidateColor = getResources().getColor(R.color.textcrnew23);

                    break;
                case 1:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn2);
                    candidateColor = getResources().getColor(R.color.gary_second_theme);
                    break;
                case 2:


                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn1);
                    candidateColor = getResources().getColor(R.color.BlueJay);


                    break;
                case 3:

                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn4);
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 4:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn5);
                    candidateColor = getResources().getColor(R.color.bg_color5);
                    break;
                case 5:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn6);
                    candidateColor = getResources().getColor(R.color.White);
                    break;
                case 6:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn7);
                    candidateColor = getResources().getColor(R.color.White);
                    break;
                case 7:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn8);
                    candidateColor = getResources().getColor(R.color.cr_txtnew8);
                    break;
                case 8:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn9);
                    candidateColor = getResources().getColor(R.color.White);
                    break;
                case 9:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    candidateColor = getResources().getColor(R.color.White);
                    break;
                case 10:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn11);
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 11:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn_12);
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                case 12:
                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn_13);
                    candidateColor = getResources().getColor(R.color.bg_color14);

                    break;
                case 13:

                    buttonBackground = getResources().getDrawable(R.drawable.keyboard_btn_14);
                    candidateColor = getResources().getColor(R.color.white);
                    break;
                // Thrown inside the outer try, so an unknown index ends in the catch and returns
                // null.
                default:
                    throw new IllegalStateException("Unexpected value: " + themeIndex);


            }
            try {
                // A null background leaves the button unchanged.
                switchLanguageButton.setBackground(buttonBackground);
            } catch (NullPointerException e) {

            }
            switchLanguageButton.setTextColor(candidateColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Half the weight of the parent row.
            params.weight = 0.5f;
            wordsBar.setLayoutParams(params);
            wordsBar.addView(this.candidatesView);
            return wordsBar;
        } catch (Exception e) {
            // Any failure returns null, which leaves no candidates view.
            return null;
        }
    }

    /**
     * Shows the prediction bar in place of the toolbar buttons; a missing view is printed and
     * ignored.
     */
    public void showCandidatesView() {

        try {

            if (!predictionView.equals(null)) {
                // The bar and the toolbar share the same space, so one becomes visible as the
                // other is made invisible.
                predictionView.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.INVISIBLE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Opposite of showCandidatesView: toolbar buttons back, prediction bar invisible.
     */
    public void hideCandidates() {
        try {
            if (!predictionView.equals(null)) {
                predictionView.setVisibility(View.INVISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Releases the recognizer so it does not outlive the service.
     */
    @Override
    public void onDestroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    /**
     * Clears the word when a field loses focus and resets the layout choice to Arabic.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composing.setLength(0);
        updateCandidateVisibility();
        // composing was just emptied, so this is always true and the candidates view is hidden;
        // onStartInput assigns numericField again for the next field.
        numericField = !(composing.length() > 0);
        if (numericField) {
            setCandidatesViewShown(false);
        } else {
            setCandidatesViewShown(true);
        }
        // Only the field is reset; the shown layout is set again by updateLanguageKeyboard in
        // onStartInputView.
        currentKeyboard = arabicKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * Character.toChars turns a code point above U+FFFF into a surrogate pair, so one key can
     * commit a full emoji.
     */
    public void commitCodePoint(int c) {
        getCurrentInputConnection().commitText(
                String.valueOf(Character.toChars(c)), 1);
    }

    /**
     * Builds every layout object on the first call; later calls rebuild them only when the
     * available width has changed.
     */
    @Override
    public void onInitializeInterface() {
        // The first build skips this check and leaves lastMaxWidth unchanged; it is recorded only
        // when a later call finds a different width.
        if (arabicKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth)
                return;
            lastMaxWidth = displayWidth;
        }
        // Every field is reassigned, so identity checks in onKey only ever compare against the
        // newest set.
        arabicKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_arab_a);
        arabicEmailKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_arabic_email);
        arabicKeyboardB = new EnterKeyKeyboard(this, R.xml.keypad_arab_b);
        arabicEmailKeyboard2 = new EnterKeyKeyboard(this, R.xml.keypad_arabic_email2);
        arabicSymbolsKeyboard1 = new EnterKeyKeyboard(this, R.xml.keypad_symbols_arb1);
        arabicSymbolsKeyboard2 = new EnterKeyKeyboard(this, R.xml.keypad_symbols_arb2);
        urduSymbolsKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_urdu_symbols);
        symbolsEngKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_symbols_eng);
        symbolsEngKeyboard2 = new EnterKeyKeyboard(this, R.xml.keypad_symbols_eng2);
        numKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_num);
        englishKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_eng_a);
        englishEmailKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_eng_email);
        englishKeyboardC = new EnterKeyKeyboard(this, R.xml.keypad_eng_c);
        englishKeyboardCEmail = new EnterKeyKeyboard(this, R.xml.keypad_eng_c_email);
        englishShiftKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_eng_shift);
        englishShiftEmailKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_eng_shift_email);
        emojiKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_qwerty_emoji);
        // Same XML as arabicSymbolsKeyboard2 but a separate object, so onKey treats it as its own
        // state.
        symbolsArabicKeyboard = new EnterKeyKeyboard(this, R.xml.keypad_symbols_arb2);
    }

    /**
     * Drops the word in progress when the cursor leaves the end of the composing region, so a
     * later commit does not replace text elsewhere.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);

        try {
            // Only runs when predictions or autocomplete are on; otherwise composing is left
            // alone.
            if (predictionEnabled || autoCompleteEnabled) {
                // After a commit the editor reports no composing region (candidatesEnd -1), so
                // this also clears composing that was committed as typed.
                if (composing.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {

                    if (!emailField) {
                        showCandidatesView();
                        // The buffer is emptied before clearComposing so it hides the bar.
                        composing.setLength(0);
                        clearComposing();
                        InputConnection inputConnection = getCurrentInputConnection();
                        if (inputConnection != null) {
                            // The editor keeps the composed text as normal text and forgets the
                            // region.
                            inputConnection.finishComposingText();
                        }
                    } else {
                        hideCandidates();
                    }
                } else if (composing.length() == 0) {
                    // No word: make sure the bar is hidden.
                    hideCandidates();
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Letters and digits in any script count, as Character defines them; everything else ends a
     * word.
     */
    public boolean isWordChar(int primaryCode) {
        return Character.isLetter(primaryCode)
                || Character.isDigit(primaryCode);
    }

    /**
     * Reads the prediction setting, default on, and hides the bar at once when it is off.
     */
    public void loadPredictionPref() {
        predictionEnabled = prefs.getBoolean("prefPrediction", true);
        if (!predictionEnabled) {
            hideCandidates();
        }
    }

    /**
     * Turns a hardware key into a character and feeds it to onKey; returns false when the key has
     * no character or no editor is connected, so the platform handles it.
     */
    public boolean handleHardwareKey(int keyCode, KeyEvent event) {

        try {
            // Meta state is updated before the lookup, so Shift and Alt affect the character.
            int unicodeChar = event.getUnicodeChar(MetaKeyKeyListener
                    .getMetaState(metaState = MetaKeyKeyListener.handleKeyDown(
                            metaState, keyCode, event)));
            // Clears one-shot modifiers after the key.
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            InputConnection ic = getCurrentInputConnection();
            // Zero means no printable character, e.g. arrow keys.
            if (unicodeChar == 0 || ic == null) {
                return false;
            }
            // Dead keys carry the accent flag; masking leaves the accent's code point.
            if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                unicodeChar = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
            }
            // Only a word in progress can take part in accent combining.
            if (composing.length() > 0 && !emailField) {
                showCandidatesView();
                char accent = composing
                        .charAt(composing.length() - 1);
                // Combines the last composed character with this key; when the pair makes a
                // composed character, that character replaces the last one.
                int composed = KeyEvent.getDeadChar(accent, unicodeChar);
                if (composed != 0) {
                    unicodeChar = composed;
                    composing.setLength(composing.length() - 1);
                }
            } else {
                hideCandidates();
            }
            // From here the key takes the soft-key path, with separators, Enter and letters
            // treated alike.
            onKey(unicodeChar, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Keys other than delete, space and enter are intercepted only while prediction is on.
     * Otherwise the app receives them directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter always goes to the app, and Back closes an open popup first when the key view
        // handles it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                // In e-mail fields or with nothing composed, DEL is left to the app.
                if (composing.length() > 0 && !emailField) {
                    showCandidatesView();
                    // A composed word shrinks through the soft-key path. Otherwise DEL falls
                    // through to the app.
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                } else {
                    hideCandidates();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                // Only the first Back press is checked, not auto-repeats.
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space types the word ANDROID
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                // Space with predictions on goes through handleHardwareKey, so it can finish the
                // word.
                if (predictionEnabled) {
                    if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                // Returning false leaves Enter to the app.
                return false;

            default:
                if (predictionEnabled) {
                    if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same handling as onKeyDown, applied to long presses.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DEL:
                if (composing.length() > 0 && !emailField) {
                    showCandidatesView();
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                } else {
                    hideCandidates();
                }
                break;
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null) {
                    if (keyboardView.handleBack()) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space types the word ANDROID
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                if (predictionEnabled) {
                    if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;

            default:
                if (predictionEnabled) {
                    if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                }
                break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Tracks modifier releases only when predictions are on, the same condition under which
     * onKeyDown uses metaState.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (predictionEnabled) {
            // Without this, a released Shift would still affect the next key.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Swipe down commits the word and hides the keyboard, like the hide button.
     */
    @Override
    public void swipeDown() {
        commitCandidate(getCurrentInputConnection(), 0);
        requestHideSelf(0);
        keyboardView.closing();
    }

    /**
     * Swipe left deletes one character through handleDelete.
     */
    @Override
    public void swipeLeft() {
        handleDelete(Keyboard.KEYCODE_DELETE);
    }

    /**
     * Swipe right picks the first completion only in fullscreen completion mode.
     */
    @Override
    public void swipeRight() {
        if (this.fullscreenInput) selectCandidate(0);
    }

    /**
     * Swipe up does nothing.
     */
    @Override
    public void swipeUp() {
    }

    /**
     * Returns to the lower-case English layout (e-mail variant in e-mail fields) unless the field
     * is numeric.
     */
    public void restoreKeyboard(int primaryCode) {
        if (!numericField) {
            // Feedback only for code -12; the uppercase-letter path gets its feedback from
            // commitChar instead.
            if (primaryCode == -12 && vibrateEnabled) {
                vibrateKey();
            }
            if (primaryCode == -12 && soundEnabled) {
                playKeySound();
            }
            // Picks the layout by emailField alone, whatever layout was shown.
            keyboardView.setKeyboard(!emailField ? englishKeyboard : englishEmailKeyboard);
        }

    }

    /**
     * Inserts one character: uppercases it while shifted, adds letters and digits to composing
     * with fresh suggestions, and for anything else finishes the word and commits the character.
     */
    public void commitChar(int primaryCode) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) {
            playKeySound();
        }
        // Uses Character.toUpperCase, so 'a' (97) becomes 'A' (65) while the view is shifted.
        if (isInputViewShown() && keyboardView.isShifted()) {
            primaryCode = Character.toUpperCase(primaryCode);
        }

        if (predictionEnabled) {
            try {


                // Numeric and e-mail fields commit each character at once, with no word building.
                if (numericField || emailField) {
                    commitCodePoint(primaryCode);

                } else {
                    if (composing.length() > 0 && !emailField) {
                        showCandidatesView();
                    } else {
                        hideCandidates();
                    }
                    // E.g. "he" + 'l' gives composing "hel" and suggestions for "hel".
                    if (isWordChar(primaryCode)) {

                        composing.append((char) primaryCode);
                        try {
                            updateSuggestions();
                        } catch (NullPointerException nullPointerException) {
                            nullPointerException.printStackTrace();
                        }


                    } else {
                        // With autocomplete on, the punctuation first commits the first
                        // suggestion; otherwise the typed word.
                        if (autoCompleteEnabled) {
                            commitCandidate(getCurrentInputConnection(), 0);
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                        commitCodePoint(primaryCode);

                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            commitCodePoint(primaryCode);
        }
        // Shift is updated after every character outside e-mail fields.
        if (!emailField) {
            updateShift(getCurrentInputEditorInfo());
        }


    }

    /**
     * Sets the English layout's shift from the editor's caps mode; it acts only when inputLanguage
     * is 1 and the plain englishKeyboard is shown.
     */
    public void updateShift(EditorInfo editorInfo) {
        // Other layouts carry their own case, so shift is not adjusted on them.
        if (inputLanguage == 1 && editorInfo != null && keyboardView != null && englishKeyboard == keyboardView.getKeyboard()) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                if (ei != null && ei.inputType != InputType.TYPE_NULL) {
                    // Non-zero when the editor wants a capital at the cursor, e.g. at the start of
                    // a sentence.
                    caps = ic.getCursorCapsMode(editorInfo.inputType);
                }
                autoCapitalize = (caps != 0);
            }
            // Without editor caps: a non-empty field turns shift off, and an empty field toggles
            // it from shiftOn.
            if (!autoCapitalize) {
                try {
                    if (!emailField) {
                        InputConnection inputConnection = getCurrentInputConnection();
                        ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
                        // Any text in the field means no automatic capital.
                        if (extractedText.text.toString().length() > 0) {
                            keyboardView.setShifted(false);
                            shiftOn = false;
                        } else if (shiftOn || emailField) {
                            keyboardView.setShifted(false);
                            shiftOn = false;
                        } else {
                            keyboardView.setShifted(true);
                            shiftOn = true;
                        }
                    }
                } catch (NullPointerException e) {
                    // Text unreadable: toggle as if the field were empty.
                    if (shiftOn || emailField) {
                        keyboardView.setShifted(false);
                        shiftOn = false;
                    } else {
                        keyboardView.setShifted(true);
                        shiftOn = true;
                    }
                } catch (Exception e) {
                    if (shiftOn || emailField) {
                        keyboardView.setShifted(false);
                        shiftOn = false;
                    } else {
                        keyboardView.setShifted(true);
                        shiftOn = true;
                    }
                }
            } else {
                // Caps wanted: shift only when not already on, and shiftOn records it.
                if (!shiftOn && !emailField) {
                    keyboardView.setShifted(true);
                    shiftOn = autoCapitalize;
                }
            }
        }
    }


    /**
     * Outside fullscreen completion mode, shows the typed word as the only suggestion in the
     * prediction bar, or hides the bar when nothing is typed.
     */
    public void clearComposing() {
        try {
            // Completions from the editor are left untouched.
            if (!fullscreenInput) {
                if (composing.length() <= 0) {
                    hideCandidates();
                    // Passing null hides the bar through showCompletions.
                    showCompletions(null, false, false);
                } else if (!emailField) {
                    showCandidatesView();
                    candidates = new ArrayList<String>();
                    candidates.add(composing.toString());
                    showCompletions(candidates, true, true);
                } else {
                    hideCandidates();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the layout for inputLanguage and the field type and labels the language button with
     * the other language; an empty English text field starts shifted.
     */
    public void updateLanguageKeyboard() {
        int length = 0;
        try {
            InputConnection inputConnection = getCurrentInputConnection();
            ExtractedText extractedText = inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
            // Stays 0 when the editor is missing or gives no text.
            length = extractedText.text.toString().length();
        } catch (Exception e) {

        }

        // Numeric fields always get numKeyboard, and only the button label changes.
        if (!numericField) {
            if (inputLanguage == 0) {
                switchLanguageButton.setText(R.string.eng_ime);
                if (emailField) {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                    hideCandidates();
                } else {
                    keyboardView.setKeyboard(arabicKeyboard);
                }
            } else {
                switchLanguageButton.setText(R.string.label_arabic);
                if (emailField) {
                    hideCandidates();
                    keyboardView.setKeyboard(englishEmailKeyboard);
                } else {
                    // Empty field: shift on for the first letter, and the method returns before
                    // the unshift below.
                    if (length <= 0) {
                        keyboardView.setKeyboard(englishKeyboard);
                        keyboardView.setShifted(true);
                        shiftOn = true;
                        return;
                    } else {
                        keyboardView.setKeyboard(englishKeyboard);
                    }
                }
                keyboardView.setShifted(false);
                shiftOn = false;
            }
        } else {
            if (inputLanguage == 0) {
                switchLanguageButton.setText(R.string.eng_ime);
            } else {
                switchLanguageButton.setText(R.string.label_arabic);
            }
            // Set even when a letters layout was shown.
            keyboardView.setKeyboard(numKeyboard);
        }
    }

    /**
     * Opens the theme screen from the service with a new task.
     */
    public void openSplash() {

        Intent i = new Intent(this, SplashActivity_04.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Shows English letters (e-mail variant if needed), saves the language and clears the Arabic
     * toggle; nothing changes when there is no key view.
     */
    @SuppressLint("NewApi")
    public void switchToEnglish() {
        if (this.vibrateEnabled) {
            vibrateKey();
        }
        if (this.soundEnabled) {
            playKeySound();
        }
        if (this.keyboardView != null) {
            EnterKeyKeyboard selectedKeyboard = !emailField ? this.englishKeyboard : this.englishEmailKeyboard;
            this.keyboardView.setKeyboard(selectedKeyboard);
            // Saved before the field changes; the preference listener then reloads its flags.
            saveInputLanguage(1);
            this.inputLanguage = 1;
            this.symbolsToggled = false;
        }
    }

    /**
     * Shows Arabic letters (e-mail variant if needed) and saves the choice.
     */
    @SuppressLint("NewApi")
    public void switchToArabic(int primaryCode) {
        if (this.vibrateEnabled) {
            vibrateKey();
        }
        if (this.soundEnabled) {
            playKeySound();
        }
        if (this.keyboardView != null) {
            EnterKeyKeyboard selectedKeyboard = !emailField ? this.arabicKeyboard : this.arabicEmailKeyboard;
            this.keyboardView.setKeyboard(selectedKeyboard);
            saveInputLanguage(0);
            this.inputLanguage = 0;
        }
    }

    /**
     * Writes the language under the key that onCreate and onStartInputView read.
     */
    public void saveInputLanguage(int language) {
        this.prefEditor = this.prefs.edit();
        this.prefEditor.putInt("INPUT_LANGUAGE", language);
        // commit() writes synchronously, so the next onStartInputView reads the new value.
        this.prefEditor.commit();
    }

    /**
     * Adapter for the prediction bar: one row per word, coloured with the theme colour; it keeps
     * the list it is given.
     */
    public class PredictionAdapter extends RecyclerView.Adapter<PredictionAdapter.WordViewHolder> {

        /**
         * The caller's list; showCompletions clears it when the adapter is replaced.
         */
        public List<String> words;
        public int textColor;

        public PredictionAdapter(List<String> words, int color) {
            this.words = words;
            this.textColor = color;
        }

        @NonNull
        @Override
        public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated from row_country and hold the word's TextView.
            return new WordViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_country, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull WordViewHolder holder, int position) {
            // Colour is set on every bind, because rows are reused.
            holder.wordView.setTextColor(textColor);
            holder.wordView.setText(words.get(position));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        /**
         * Row holder whose click commits that row's word.
         */
        public class WordViewHolder extends RecyclerView.ViewHolder {
            public TextView wordView;

            public WordViewHolder(@NonNull View itemView) {
                super(itemView);

                wordView = itemView.findViewById(R.id.words);
                wordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position the row has at the moment of the tap.
                        int position = getAdapterPosition();
                        // In fullscreen completion mode the tap commits the editor's completion at
                        // the same position.
                        if (fullscreenInput && completions != null && position >= 0 && position < completions.length) {
                            CompletionInfo ci = completions[position];
                            System.out.println("ci ->->->> " + ci);
                            getCurrentInputConnection().commitCompletion(ci);
                            // reset the candidate strip
                            if (candidatesView != null) {
                                // Empties the candidate strip and clears its selection and
                                // highlight before redrawing.
                                candidatesView.suggestions = CandidateView.EMPTY_LIST;
                                candidatesView.selectedIndex = -1;
                                candidatesView.touchedIndex = -1;
                                candidatesView.highlightStart = -1;
                                candidatesView.highlightEnd = -1;
                                candidatesView.invalidate();
                            }
                            updateShift(getCurrentInputEditorInfo());
                        }
                        // commit the tapped suggestion with a trailing space
                        System.out.println("index " + position);
                        // commitCandidate then commits candidates[position] with a space, or only
                        // hides the bar when no word is in progress.
                        pendingAction = "ADD_SPACE";
                        commitCandidate(getCurrentInputConnection(), position);
                    }
                });
            }
        }
    }

}

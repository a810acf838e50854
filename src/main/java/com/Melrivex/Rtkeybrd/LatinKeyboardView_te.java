/*
 * Draws a small hint character over many keys of an Android KeyboardView and turns long presses on
 * chosen keys into fixed key codes sent to the action listener. onDraw lets the base view paint
 * the keys, reads a theme index from the default SharedPreferences to pick the hint colour and
 * font, then walks every key and, by its label, draws one hint string near the key's top using
 * KeyGeometry.computeX for x and a dimen-based offset for y. Under themes 0 and 2 onDraw also
 * rewrites each key's label, a change that stays on the shared Key objects between draws.
 * onLongPress checks the key's first code, then its label, and either sends a replacement code and
 * consumes the press or defers to KeyboardView. getKeyboard narrows the attached keyboard to
 * EnterKeyKeyboard, so onDraw needs one attached before it runs.
 */
package com.Melrivex.Rtkeybrd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import com.marathi.marathikeyboardesy.language.keyboardmart.R;

import app.views.EnterKeyKeyboard;

import util.KeyGeometry;

import resources.KeyDrawables;

public class LatinKeyboardView_te extends KeyboardView
{
    /**
     * Paint set up once in the constructor with anti-aliasing, black colour, the default bold
     * typeface and a 100 px text size; it is public, so callers outside the class can read or
     * change it.
     */
    public Paint textPaint;

    /**
     * Inflation constructor: KeyboardView is built from the layout attributes first, then
     * textPaint is configured.
     */
    public LatinKeyboardView_te(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        // Typeface.defaultFromStyle returns the platform's default family in the requested style,
        // here BOLD.
        Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);

        textPaint.setTypeface(tf);
        // setTextSize takes raw pixels, so 100f gives the same pixel height on every screen
        // density.
        textPaint.setTextSize(100f);
    }

    /**
     * Runs on every redraw, and a new hintPaint and a fresh asset typeface are built each time,
     * which is the allocation the lint suppression covers. Keys are drawn by super.onDraw, then
     * hints go on top in one pass over getKeyboard().getKeys().
     */
    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        // Must come first: anything drawn before it would be painted over by the key backgrounds
        // and labels.
        super.onDraw(canvas);


        // Local Paint used only for hint text; its size, font and colour are set below before any
        // drawText call.
        Paint hintPaint = new Paint();
        hintPaint.setTextAlign(Paint.Align.LEFT);
        // Every theme branch below sets the size again to density * 13, so on each path this dimen
        // value is replaced before the paint is used.
        hintPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));
        int textColor;
        // Theme index stored as an int under the key named by R.string.theme_pref in the default
        // SharedPreferences; 0 is used when nothing is stored, so a fresh install takes the first
        // branch.
        int themeIndex=PreferenceManager.getDefaultSharedPreferences(getContext()).getInt(getResources().getString(R.string.theme_pref),0);
        // Each branch sets the same asset font (bold), size, anti-aliasing, subpixel text and left
        // alignment; they differ in the colour resource and, for themes 0 and 2 only, in rewriting
        // the key labels.
        if (themeIndex == 0) {

            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);

            // Scales 13 by the display density, e.g. a density of 2.0 gives 26 px and 3.0 gives 39
            // px, so hints keep a similar physical size across screens.
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);

            hintPaint.setTextAlign(Paint.Align.LEFT);
            // Replaces each non-null key label with what enlargeLabel returns for its string form;
            // keys with a null label, such as icon-only keys, are left as they are. The Key
            // objects belong to the keyboard, so the new labels persist after this draw.
            for (Keyboard.Key key : getKeyboard().getKeys()) {
                if (key.label != null)
                    key.label = enlargeLabel(key.label.toString());
            }
            // Context.getColor resolves the colour resource for the current theme of the context;
            // it needs API level 23 or higher.
            textColor = getContext().getColor(R.color.gray_new);
        } else if (themeIndex == 1) {
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            // Theme 1 uses its own grey and, unlike themes 0 and 2, leaves the key labels
            // untouched.
            textColor = getContext().getColor(R.color.gary_second_theme);
        } else if (themeIndex == 2){
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
               // Same label rewrite as for theme 0, run on every draw while theme 2 is selected.
               for (Keyboard.Key key : getKeyboard().getKeys()) {
                    if (key.label != null)
                        key.label = enlargeLabel(key.label.toString());
                }
            textColor = getContext().getColor(R.color.gray_new);
        }else if (themeIndex == 3){
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            // Theme 3 differs from the others only in this colour resource.
            textColor = getContext().getColor(R.color.bg_text_color4);
        }else if (themeIndex == 4){
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            textColor = getContext().getColor(R.color.bg_color5);
        }

        else if (themeIndex == 5 || themeIndex == 8){
            // Indexes 5 and 8 share this branch and both get R.color.White.
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            // R.color.White and the R.color.white used in the fallback branch are separate
            // resource names and may hold different values.
            textColor = getContext().getColor(R.color.White);
        }
        else if (themeIndex == 6){
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            textColor = getContext().getColor(R.color.bg_crnew5);
        }
        else if (themeIndex == 7 || themeIndex == 10){
            // Indexes 7 and 10 share this branch and both get R.color.gnt_white.
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            textColor = getContext().getColor(R.color.gnt_white);
        }else if (themeIndex == 12) {
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            // Only index 12 reaches this colour; 11 has no branch of its own.
            textColor = getContext().getColor(R.color.bg_color14);
        }

                else {
            // Fallback for every index with no branch of its own, such as 9, 11, anything above 12
            // and any negative value.
            Typeface typeface = Typeface.create(Typeface.createFromAsset(getContext().getAssets(), "font/made_tummy_regular.ttf"), Typeface.BOLD);
            hintPaint.setTypeface(typeface);
            float textSize = getResources().getDisplayMetrics().density * 13;
            hintPaint.setTextSize(textSize);
            hintPaint.setAntiAlias(true);
            hintPaint.setSubpixelText(true);
            hintPaint.setTextAlign(Paint.Align.LEFT);
            // Fallback hint colour, so an unknown stored index still yields readable hints rather
            // than failing.
            textColor = getContext().getColor(R.color.white);
        }
        // Applied once after the chain, because each branch only chooses textColor and never sets
        // the paint colour itself.
        hintPaint.setColor(textColor);

        // Takes the first key in the keyboard's list; with an empty key list iterator().next()
        // throws NoSuchElementException, so a keyboard with no keys cannot be drawn here.
        Keyboard.Key firstKey = getKeyboard().getKeys().iterator().next();
        CharSequence firstLabel = firstKey.label;

        // Vertical distance in pixels from a key's top edge to the hint's text baseline; all hints
        // except one use key.y + hintBaseline.
        int hintBaseline = getResources().getDimensionPixelSize(R.dimen.dp13);

        // draw the secondary (long-press) character on top of each matching key
        for(Keyboard.Key key:getKeyboard().getKeys())
        {
            // Keys with no label get no hint. Branches are tested in order and the first match
            // wins, so each key gets at most one hint per draw.
            if(key.label!=null){
                // This comparison uses toString() on the label, while the later ones call equals
                // on the label object itself.
                if (key.label.toString().equals("\u0d32"))
                {
                   // x comes from KeyGeometry.computeX with the key width, the key's x and two
                   // extra integers; this key uses 2 and 10, whereas most letter keys use 2 and
                   // 15.
                   canvas.drawText("\u0d62", KeyGeometry.computeX(key.width, 2, key.x, 10), key.y + hintBaseline, hintPaint);
                }

                else if (key.label.equals("q"))
                {
                    // Digit hints on the top letter row, q through p giving 1 through 9 and then
                    // 0; onLongPress has a matching label branch for each of these letters.
                    canvas.drawText("1", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("w"))
                {
                    canvas.drawText("2", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("e"))
                {
                    canvas.drawText("3", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("r"))
                {
                    canvas.drawText("4", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("t"))
                {
                    canvas.drawText("5", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("y"))
                {
                    canvas.drawText("6", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("u"))
                {
                    canvas.drawText("7", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("i"))
                {
                    canvas.drawText("8", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("o"))
                {
                    canvas.drawText("9", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("p"))
                {
                    // The p key's hint is "0", the last digit of the row, rather than a further
                    // number.
                    canvas.drawText("0", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1781"))
                {
                    // This hint's baseline is a fixed 30 px below the key top rather than
                    // hintBaseline. Its offset therefore stays the same on every screen
                    // density while the others follow the dimen.
                    canvas.drawText("\u17d8", KeyGeometry.computeX(key.width, 13, key.x,5), key.y+30, hintPaint);
                }
                else if (key.label .equals("\u178f")){
                    // The branches from here down to the digit-like run pair one key label with
                    // one hint string, all with computeX arguments 2 and 5.
                    canvas.drawText("\u17b1", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1799")){
                    canvas.drawText("\u17a7", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u179f")){
                    canvas.drawText("\u17b3", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1790")){
                    canvas.drawText("\u17a9", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u179b")){
                    // Label comparisons are exact, so a key whose label carries extra characters,
                    // such as a trailing space, matches none of these branches.
                    canvas.drawText("\u17a6", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u179b")){
                    canvas.drawText("\u17b0", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1794")){
                    canvas.drawText("\u17ad", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1793")){
                    canvas.drawText("\u1792", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u178c")){
                    canvas.drawText("\u179e", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1783")){
                    canvas.drawText("\u179d", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u178d")){
                    canvas.drawText("\u17dc", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17a3")){
                    canvas.drawText("\u17dd", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17d5")){
                    canvas.drawText("\u17d1", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17ac")){
                    canvas.drawText("\u17d9", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u1789")){
                    canvas.drawText("\u17d7", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e1")){
                    // This key alone in its run uses 10 instead of 5 as the last computeX
                    // argument, giving it its own x placement.
                    canvas.drawText("\u17f1", KeyGeometry.computeX(key.width, 2, key.x,10), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e2")){
                    // Each remaining branch of this run maps one key label to one hint string with
                    // the same 2 and 5 placement arguments.
                    canvas.drawText("\u17f2", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e3")){
                        canvas.drawText("\u17f3", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                    }
                else if (key.label .equals("\u17e4")){
                    canvas.drawText("\u17f4", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e5")){
                    canvas.drawText("\u17f5", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e6")){
                    canvas.drawText("\u17f6", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e7")){
                    canvas.drawText("\u17f7", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e8")){
                    canvas.drawText("\u17f8", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e9")){
                    canvas.drawText("\u17f9", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("\u17e0")){
                    canvas.drawText("\u17f0", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                //symbols_object
                else if (key.label .equals("a"))
                {
                    // The symbol hints on a..m match the characters onLongPress sends for these
                    // labels.
                    canvas.drawText("@", KeyGeometry.computeX(key.width, 2, key.x,10), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("s"))
                {
                    // Symbol hints for the home and bottom letter rows use last computeX argument
                    // 15, except a, x and v, which use 10.
                    canvas.drawText("#", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("d"))
                {
                    canvas.drawText("&", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("f"))
                {
                    canvas.drawText("*", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("g"))
                {
                    canvas.drawText("-", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("h"))
                {
                    canvas.drawText("+", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("j"))
                {
                    canvas.drawText("=", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("k"))
                {
                    canvas.drawText("(", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("l"))
                {
                    canvas.drawText(")", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("z"))
                {
                    canvas.drawText("_", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("x"))
                {
                    // One of the three symbol keys placed with 10 instead of 15.
                    canvas.drawText("$", KeyGeometry.computeX(key.width, 2, key.x,10), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("c"))
                {
                    // Escaped double quote, so the hint drawn is a single " character.
                    canvas.drawText("\"", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("v"))
                {
                    // The v key's hint is a single apostrophe, placed with 10.
                    canvas.drawText("'", KeyGeometry.computeX(key.width, 2, key.x,10), key.y+hintBaseline, hintPaint);
                }
                else if (key.label .equals("b"))
                {
                    canvas.drawText(":", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("n"))
                {
                    canvas.drawText(";", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                } else if (key.label.equals("m"))
                {
                    // Last entry of the symbol run; keys after this point use labels that end in a
                    // space.
                    canvas.drawText("/", KeyGeometry.computeX(key.width, 2, key.x,15), key.y+hintBaseline, hintPaint);
                }
                //phonetic

                else if (key.label.equals("u "))
                {
                    // Labels in this run end with a space, so "u " is a separate key from "u": "u"
                    // matches the earlier branch and shows "7", while "u " reaches this one and
                    // shows "ū".
                    canvas.drawText("ū", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("i "))
                {
                    canvas.drawText("ì", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("o "))
                {
                    canvas.drawText("ó", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("a "))
                {
                    canvas.drawText("ã", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("c "))
                {
                    canvas.drawText("č", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("n "))
                {
                    canvas.drawText("ñ", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("E "))
                {
                    // Uppercase labels with a trailing space get uppercase accented hints; there
                    // is no lowercase "e " branch in this run.
                    canvas.drawText("Ë", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                } else if (key.label.equals("U "))
                {
                    canvas.drawText("Ū", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("I "))
                {
                    canvas.drawText("Ì", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("O "))
                {
                    canvas.drawText("Ó", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("A "))
                {
                    canvas.drawText("Á", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("C "))
                {
                    canvas.drawText("Č", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }
                else if (key.label.equals("N "))
                {
                    // Last of the accented hints; all of this run uses computeX arguments 2 and 5.
                    canvas.drawText("Ñ", KeyGeometry.computeX(key.width, 2, key.x,5), key.y+hintBaseline, hintPaint);
                }

                else if ("show".equals(firstLabel) && firstKey.label.equals("picturePath") && firstKey.label.equals("Light_Gray"))
                {
                    Drawable drawable;
                    if (firstLabel == null) {
                        drawable = KeyDrawables.getDrawable();
                        if (firstKey.codes[0] == 10) {
                            drawable = KeyDrawables.getDrawable();
                        }

                    } else if (firstLabel.equals("ABC") || firstKey.label.equals(",") || firstKey.label.equals("1/2") || firstKey.label.equals("2/2") ||
                            firstKey.label.equals(".") || firstKey.label.equals("123") || firstKey.label.equals("Next")  ||  firstKey.label.equals("Go")||  firstKey.label.equals("Done") ||  firstKey.label.equals(".com")
                    )
                    {
                        drawable = KeyDrawables.getDrawable();
                    }
                    else
                    {
                        throw null;
                    }
                    drawable.draw(canvas);
                }
            }
        }

    }

    public final CharSequence enlargeLabel(String label) {
        SpannableString s = new SpannableString(label);
        // The second argument true makes 36 a size in device-independent pixels rather than raw
        // pixels.
        AbsoluteSizeSpan bigSize = new AbsoluteSizeSpan(36, true);
        // The span covers the whole string from 0 to its length with flags 0; an empty label gives
        // a span over zero characters.
        s.setSpan(bigSize, 0, label.length(), 0);
        return label;
    }

    /**
     * Narrows KeyboardView's keyboard to EnterKeyKeyboard. A keyboard of any other type makes the
     * cast throw ClassCastException, and with none attached the result is null, which onDraw then
     * dereferences through getKeys().
     */
    @Override
    public EnterKeyKeyboard getKeyboard() {
        return (EnterKeyKeyboard) super.getKeyboard();
    }
    /**
     * Called by KeyboardView when a key is held. Returning true tells the base class the press was
     * handled; returning super's result lets it open the key's popup keyboard if the key defines
     * one.
     */
    @Override
    public final boolean onLongPress(Keyboard.Key popupKey) {
        // Null-label keys skip all custom handling and go straight to the base behaviour.
        if(popupKey.label!=null)
        {
            // The cancel key's long press is reported to the listener as -100. Each handled case
            // returns true, so KeyboardView treats the press as consumed and does not open a
            // popup keyboard for that key.
            if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
                getOnKeyboardActionListener().onKey(-100, null);
                return true;

            } else if (popupKey.codes[0] == 3378) {
                // Each of these branches sends one fixed replacement code through onKey with a
                // null key-code array, and the base popup is not shown.
                getOnKeyboardActionListener().onKey(3426, null);
                return true;
            } else if (popupKey.codes[0] == 3375) {
                getOnKeyboardActionListener().onKey(3340, null);
                return true;
            } else if (popupKey.codes[0] == 3383) {
                getOnKeyboardActionListener().onKey(3427, null);
                return true;

            } else if (popupKey.codes[0] == 3384) {
                getOnKeyboardActionListener().onKey(3425, null);
                return true;
            } else if (popupKey.codes[0] == 3368) {
                getOnKeyboardActionListener().onKey(3369, null);
                return true;
            } else if (popupKey.codes[0] == 3377) {
                getOnKeyboardActionListener().onKey(3396, null);
                return true;
            } else if (popupKey.codes[0] == 3364) {
                getOnKeyboardActionListener().onKey(3386, null);
                return true;
            } else if (popupKey.codes[0] == 3376) {
                getOnKeyboardActionListener().onKey(3424, null);
                return true;
            } else if (popupKey.codes[0] == 3370) {
                getOnKeyboardActionListener().onKey(3389, null);
                return true;
            } else if (popupKey.codes[0] == 3404) {
                getOnKeyboardActionListener().onKey(3415, null);
                return true;
            } else if (popupKey.codes[0] == 3436) {
                getOnKeyboardActionListener().onKey(3455, null);
                return true;
            } else if (popupKey.codes[0] == 3433) {
                getOnKeyboardActionListener().onKey(3406, null);
                return true;

            } else if (popupKey.label.equals("q")) {
                getOnKeyboardActionListener().onKey(49, null);
                return true;
            } else if (popupKey.label.equals("w")) {
                getOnKeyboardActionListener().onKey(50, null);
                return true;
            } else if (popupKey.label.equals("e")) {

                getOnKeyboardActionListener().onKey(51, null);
                return true;
            } else if (popupKey.label.equals("r")) {
                getOnKeyboardActionListener().onKey(52, null);
                return true;
            } else if (popupKey.label.equals("t")) {
                getOnKeyboardActionListener().onKey(53, null);
                return true;
            } else if (popupKey.label.equals("y")) {
                getOnKeyboardActionListener().onKey(54, null);
                return true;
            } else if (popupKey.label.equals("u")) {
                getOnKeyboardActionListener().onKey(55, null);
                return true;
            } else if (popupKey.label.equals("i")) {
                getOnKeyboardActionListener().onKey(56, null);
                return true;

            } else if (popupKey.label.equals("o")) {
                getOnKeyboardActionListener().onKey(57, null);
                return true;
            } else if (popupKey.label.equals("p")) {
                // p sends the lowest code of the row, matching its "0" hint position at the end of
                // the row.
                getOnKeyboardActionListener().onKey(48, null);
                return true;
            } else if (popupKey.label.equals("a")) {
                getOnKeyboardActionListener().onKey(64, null);
                return true;
            } else if (popupKey.label.equals("s")) {
                getOnKeyboardActionListener().onKey(35, null);
                return true;

            } else if (popupKey.label.equals("d")) {
                getOnKeyboardActionListener().onKey(38, null);
                return true;
            } else if (popupKey.label.equals("f")) {
                getOnKeyboardActionListener().onKey(42, null);
                return true;
            } else if (popupKey.label.equals("g")) {
                getOnKeyboardActionListener().onKey(45, null);
                return true;

            } else if (popupKey.label.equals("h")) {
                getOnKeyboardActionListener().onKey(43, null);
                return true;
            } else if (popupKey.label.equals("j")) {
                getOnKeyboardActionListener().onKey(61, null);
                return true;
            } else if (popupKey.label.equals("k")) {
                getOnKeyboardActionListener().onKey(40, null);
                return true;

            } else if (popupKey.label.equals("l")) {
                getOnKeyboardActionListener().onKey(41, null);
                return true;
            } else if (popupKey.label.equals("z")) {
                getOnKeyboardActionListener().onKey(95, null);
                return true;
            } else if (popupKey.label.equals("x")) {
                // Each of these remaining letter branches also returns true, so none of them opens
                // a popup keyboard.
                getOnKeyboardActionListener().onKey(36, null);
                return true;


            } else if (popupKey.label.equals("c")) {
                getOnKeyboardActionListener().onKey(34, null);
                return true;
            } else if (popupKey.label.equals("v")) {
                getOnKeyboardActionListener().onKey(39, null);
                return true;
            } else if (popupKey.label.equals("b")) {
                getOnKeyboardActionListener().onKey(58, null);
                return true;

            } else if (popupKey.label.equals("n")) {
                getOnKeyboardActionListener().onKey(59, null);
                return true;
            } else if (popupKey.label.equals("m")) {
                getOnKeyboardActionListener().onKey(47, null);
                return true;
            } else {
                // Labels not listed above, including the trailing-space phonetic labels, get the
                // base long-press behaviour, which may open a popup keyboard.
                return super.onLongPress(popupKey);
            }
        }
        else
        {
            // Same fallback for keys without a label, so icon-only keys keep the default
            // long-press handling.
            return super.onLongPress(popupKey);
        }
    }

}
